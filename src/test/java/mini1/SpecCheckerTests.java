package mini1;

import java.lang.reflect.Modifier;

import org.junit.Assert;
import org.junit.Test;

/**
 * Rules that SpecChecker's own tests leave out.
 */
public class SpecCheckerTests {

	/**
	 * A non-conforming class is told each modifier that differs, and an interface is not also
	 * told about abstract.
	 */
	@Test
	public void getModifierDiffNamesEachDifference() {
		Assert.assertEquals("It should not be final. ",
				SpecChecker.getModifierDiff(Modifier.PUBLIC, Modifier.PUBLIC | Modifier.FINAL));
		Assert.assertEquals("It should be static. It should be public. It should not be private. ",
				SpecChecker.getModifierDiff(Modifier.PUBLIC | Modifier.STATIC, Modifier.PRIVATE));
		Assert.assertEquals("It should not be interface. ", SpecChecker.getModifierDiff(Modifier.PUBLIC,
				Modifier.PUBLIC | Modifier.INTERFACE | Modifier.ABSTRACT));
	}

	/**
	 * Chars that differ but are not a neighbouring swap, or differ only at the last index, give
	 * false.
	 */
	@Test
	public void differByOneSwapNeedsNeighbours() {
		Assert.assertFalse(FromLoopToNuts.differByOneSwap("abcd", "cbad"));
		Assert.assertFalse(FromLoopToNuts.differByOneSwap("abc", "abd"));
	}
}
