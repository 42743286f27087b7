package speccheck;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Grades a spec checker's tests and packs a student's sources for submission.
 */
public class SpecCheck {

	/**
	 * Runs every test method of the checker that carries both @Test and @SpecCheckTest, each
	 * through JUnit on a fresh instance, in ascending order, and returns the grade text: a line
	 * for each failed test with its msg and the failure's message, then "Score: N/M".
	 */
	public static String grade(Class<?> checker)
	{
		// Insertion into a list kept sorted by order.
		List<Method> tests = new ArrayList<Method>();
		for (Method m : checker.getMethods()) {
			if (m.isAnnotationPresent(Test.class) && m.isAnnotationPresent(SpecCheckTest.class)) {
				int i = tests.size();
				while (i > 0 && tests.get(i - 1).getAnnotation(SpecCheckTest.class).order()
						> m.getAnnotation(SpecCheckTest.class).order()) {
					--i;
				}
				tests.add(i, m);
			}
		}

		String text = "";
		int earned = 0;
		int total = 0;
		JUnitCore junit = new JUnitCore();
		for (Method m : tests) {
			SpecCheckTest spec = m.getAnnotation(SpecCheckTest.class);
			total += spec.nPoints();
			Result result = junit.run(Request.method(checker, m.getName()));
			if (result.wasSuccessful()) {
				earned += spec.nPoints();
			}
			for (Failure failure : result.getFailures()) {
				// An assertion tells its own text; any other exception is named with its message.
				Throwable e = failure.getException();
				String why = e instanceof AssertionError ? e.getMessage() : e.toString();
				text += spec.msg() + " -- " + why + "\n";
			}
		}
		return text + "Score: " + earned + "/" + total;
	}

	/**
	 * Grades the checker, writes zipName.zip holding each file under packageName/, and shows the
	 * grade text and the zip's path in a window; closing it ends the program. When a file is
	 * missing, no zip is written and the window names the file.
	 */
	public static void testAndZip(Class<?> checker, String zipName, String packageName, String... files)
	{
		String text = grade(checker) + "\n\n";
		String missing = "";
		for (String file : files) {
			if (!new File(file).isFile()) {
				missing += "Missing source file: " + file + "\n";
			}
		}

		if (missing.length() > 0) {
			text += missing + "No zip file was written.";
		} else {
			File zip = new File(zipName + ".zip");
			try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
				for (String file : files) {
					out.putNextEntry(new ZipEntry(packageName + "/" + new File(file).getName()));
					out.write(Files.readAllBytes(new File(file).toPath()));
					out.closeEntry();
				}
				text += "Submit this file: " + zip.getAbsolutePath();
			} catch (IOException e) {
				text += "Could not write " + zip.getAbsolutePath() + ": " + e;
			}
		}

		JTextArea area = new JTextArea(text, 20, 80);
		area.setEditable(false);
		JOptionPane.showMessageDialog(null, new JScrollPane(area), "SpecChecker " + packageName,
				JOptionPane.INFORMATION_MESSAGE);
		System.exit(0);
	}
}
