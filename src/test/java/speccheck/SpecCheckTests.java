package speccheck;

import java.awt.HeadlessException;
import java.io.File;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.junit.Assert;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import mini1.SpecChecker;

/**
 * Grades through SpecCheck as SpecChecker's two modes do.
 */
public class SpecCheckTests {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Annotated tests declared out of order: one passing, one failing an assertion and one
	 * throwing.
	 */
	public static class Fixture {

		@Test
		@SpecCheckTest(order = 3, nPoints = 4, msg = "third")
		public void failsAssertion() {
			Assert.assertEquals(1, 2);
		}

		@Test
		@SpecCheckTest(order = 1, nPoints = 2, msg = "first")
		public void passes() {
		}

		@Test
		@SpecCheckTest(order = 2, msg = "second")
		public void throwsException() {
			throw new IllegalStateException("boom");
		}
	}

	/**
	 * The autograder mode: every FromLoopToNuts method passes SpecChecker, with no failure line.
	 */
	@Test
	public void gradesSpecCheckerFully() {
		Assert.assertEquals("Score: 40/40", SpecCheck.grade(SpecChecker.class));
	}

	/**
	 * Failures come in order with their msg and message; only passing tests earn points.
	 */
	@Test
	public void gradeReportsFailuresInOrder() {
		Assert.assertEquals("second -- java.lang.IllegalStateException: boom\n"
				+ "third -- expected:<1> but was:<2>\n"
				+ "Score: 2/6", SpecCheck.grade(Fixture.class));
	}

	/**
	 * The local mode zips the source under its package, then fails to open a window headless.
	 */
	@Test
	public void testAndZipWritesTheSource() throws Exception {
		String zipName = new File(folder.getRoot(), "SUBMIT_THIS_mini1").getPath();
		String source = "src/main/java/mini1/FromLoopToNuts.java";
		try {
			SpecCheck.testAndZip(SpecChecker.class, zipName, "mini1", source);
			Assert.fail("A window opened headless.");
		} catch (HeadlessException e) {
			// expected once the zip is written
		}
		try (ZipFile zip = new ZipFile(zipName + ".zip")) {
			ZipEntry entry = zip.getEntry("mini1/FromLoopToNuts.java");
			Assert.assertEquals(1, zip.size());
			Assert.assertArrayEquals(Files.readAllBytes(new File(source).toPath()),
					zip.getInputStream(entry).readAllBytes());
		}
	}

	/**
	 * A listed source that is missing leaves no zip behind.
	 */
	@Test
	public void testAndZipWritesNoZipForMissingSource() {
		String zipName = new File(folder.getRoot(), "SUBMIT_THIS_mini1").getPath();
		try {
			SpecCheck.testAndZip(Fixture.class, zipName, "mini1", "no/such/File.java");
			Assert.fail("A window opened headless.");
		} catch (HeadlessException e) {
			// expected
		}
		Assert.assertFalse(new File(zipName + ".zip").exists());
	}
}
