/*
 * Checks a class named mini1.FromLoopToNuts in two ways: JUnit tests that call each of its static
 * methods with fixed inputs and compare exact results, and reflection checks that the class,
 * fields, constructors and methods have the required signatures and modifiers. Each test carries a
 * SpecCheckTest annotation giving its order and points. The existence check has order 0, the
 * structural check order 10, and the method tests orders 20 to 59. main either grades through
 * SpecCheck and prints the result or starts SpecCheck.testAndZip on the Swing event thread.
 * OurRandom feeds scripted values to threeInARow, and getModifierDiff and getTypesList build
 * failure messages.
 */
package mini1;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import javax.swing.SwingUtilities;

import org.junit.Assert;
import org.junit.Test;

import speccheck.SpecCheck;
import speccheck.SpecCheckTest;


/**
 * This class will run a series of tests on each method of FromLoopToNuts.
 */
public class SpecChecker {

	/**
	 * This can run in autograder mode and on local machine.
	 */
	public static void main(String[] args)
	{
		// Any command-line argument at all selects autograder mode; with no arguments the checker
		// runs interactively instead.
		boolean autograderMode = args.length > 0;
		if (autograderMode) {
			// The graded result comes back as a string and is printed to standard output rather
			// than shown in a window.
			String result = SpecCheck.grade(SpecChecker.class);
			System.out.println(result);
		} else {
			// The interactive path is queued on the Swing event dispatch thread, so main returns
			// right after scheduling it.
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					// Passes this class as the source of tests together with an output name, the
					// package name and the path of the source file under test.
					SpecCheck.testAndZip(
							SpecChecker.class,
							"SUBMIT_THIS_mini1",
							"mini1",
							"src/main/java/mini1/FromLoopToNuts.java"
							);
				}
				
			});
		}		
	}
	
	ByteArrayOutputStream baosTheirs; // capture their output in here.
	PrintStream outTheirs; // way to print into baos
	ByteArrayOutputStream baosOurs; // we can capture our output in here.
	PrintStream outOurs; // way to print into our baos.
	PrintStream sysoutSaved; // put System.out here after saving.

	// ----------------------------------------------------------
	// ----------------------------------------------------------
	// ---------------- BEGIN: METHOD TESTS ---------------------
	// ----------------------------------------------------------
	// ----------------------------------------------------------

	public void initializationError() {
		// This method has no Test annotation, so JUnit does not run it as a test; it only prints a
		// fixed word when called.
		System.out.println("foo");
	}

	//Tests for countMatches

	@Test
	@SpecCheckTest(order = 20, nPoints = 1, 
			msg = "For 'abcde' and 'xbydzzzzz', countMatches should return 2")
	public void testCountMatches1() {
		// Characters are compared at the same index: a/x differ, b/b match, c/y differ, d/d match,
		// e/z differ, giving 2. The extra z characters in t have no partner and add nothing.
		String s = "abcde";
		String t = "xbydzzzzz";
		Assert.assertEquals(2, FromLoopToNuts.countMatches(s, t));
	}

	@Test
	@SpecCheckTest(order = 21, nPoints = 1, 
			msg = "For 'abcde' and 'xbbbcccee', countMatches should return 1")
	public void testCountMatches2() {
		// Only index 1 (b/b) lines up; the later b, c and e in t sit at other positions, so
		// counting shared letters regardless of position would exceed the expected 1.
		String s = "abcde";
		String t = "xbbbcccee";
		Assert.assertEquals(1, FromLoopToNuts.countMatches(s, t));
	}

	@Test
	@SpecCheckTest(order = 22, nPoints = 1, 
			msg = "For 'abcdefg' and 'abcbe', countMatches should return 4")
	public void testCountMatches3() {
		// Here t is the shorter string, so comparison stops after its five characters: a, b, c
		// match, d/b differ, e/e match, giving 4.
		String s = "abcdefg";
		String t = "abcbe";
		Assert.assertEquals(4, FromLoopToNuts.countMatches(s, t));
	}

	@Test
	@SpecCheckTest(order = 23, nPoints = 1, 
			msg = "For 'bcbc' and 'abbcce', countMatches should return 2")
	public void testCountMatches3a() {
		// Same letters at shifted offsets: b/a and c/b differ, then b/b and c/c match, so 2.
		String s = "bcbc";
		String t = "abbcce";
		Assert.assertEquals(2, FromLoopToNuts.countMatches(s, t));
	}

	@Test
	@SpecCheckTest(order = 24, nPoints = 1, 
			msg = "For 'aabbc' and empty string, countMatches should return 0")
	public void testCountMatches4a() {
		// With an empty t there is no index to compare, so the count must be 0 and no character
		// access may run past the length of t.
		String t = "";
		String s = "aabbc";
		Assert.assertEquals(0, FromLoopToNuts.countMatches(s, t));
	}

	@Test
	@SpecCheckTest(order = 25, nPoints = 1, 
			msg = "For 'aabbccd' and 'bbccaa',  countMatches should return 0")
	public void testCountMatches5() {
		// Every letter of t also occurs in s, yet no index agrees (a/b, a/b, b/c, b/c, c/a, c/a),
		// so the result is 0.
		String s = "aabbccd";
		String t = "bbccaa";
		Assert.assertEquals(0, FromLoopToNuts.countMatches(s, t));
	}
	
		
	@Test
	@SpecCheckTest(order = 26, nPoints = 1, 
			msg = "Test for an arithmetic sequence:"
					+ "For isArithmetic(\"-2,5,12,19,26\"), result should be true. ")
	public void testIsArithmetic07() throws Exception {
		
		// Neighbour differences are 5-(-2)=7, 12-5=7, 19-12=7 and 26-19=7, so the sequence is
		// arithmetic; the leading minus sign must be read as part of the first number.
		boolean result = FromLoopToNuts.isArithmetic("-2,5,12,19,26");

		Assert.assertEquals(true, result);
	}
	
	@Test
	@SpecCheckTest(order = 27, nPoints = 1, 
			msg = "Test for empty string: For isArithmetic(\"\"), result should be true. ")
	public void testIsArithmetic01() throws Exception {
		
		// An empty string has no terms and is expected to count as arithmetic.
		String str = "";
		Assert.assertEquals(true, FromLoopToNuts.isArithmetic(str));
		
	}
	
	@Test
	@SpecCheckTest(order = 28, nPoints = 1, 
			msg = "Test for a string containing two numbers: For isArithmetic(\"12,13\"), result should be true. ")
	public void testIsArithmetic03() throws Exception {
		
		// Two terms give a single difference, 1, which has nothing to disagree with, so the answer
		// is true.
		String str = "12,13";
		Assert.assertEquals(true, FromLoopToNuts.isArithmetic(str));		
	}
	
	@Test
	@SpecCheckTest(order = 29, nPoints = 1, 
			msg = "Test for a non-arithmetic sequence: For isArithmetic(\"2,3,5,7\"), result should be false. ")
	public void testIsArithmetic04() throws Exception {
		
		// Differences are 1, 2, 2; the first already differs from the others, so false.
		String str = "2,3,5,7";
		Assert.assertEquals(false, FromLoopToNuts.isArithmetic(str));
	}
		
	@Test
	@SpecCheckTest(order = 30, nPoints = 1, 
			msg = "Test for a non-arithmetic sequence: For isArithmetic(\"1,3,5,7,12\"), result should be false. ")
	public void testIsArithmetic04a() throws Exception {
		
		// Differences are 2, 2, 2 and then 5, so only the final pair breaks the pattern and the
		// check must run up to the last term.
		String str = "1,3,5,7,12";
		Assert.assertEquals(false, FromLoopToNuts.isArithmetic(str));		
	}
	
	@Test
	@SpecCheckTest(order = 31, nPoints = 1, 
			msg = "Test for an invalid string: For isArithmetic(\"5,7,a\"), result should be false. ")
	public void testIsArithmetic05() throws Exception {
		
		// The third item is not a number; the expected result is false, so an exception escaping
		// the method would fail this test.
		String str = "5,7,a";
		Assert.assertEquals(false, FromLoopToNuts.isArithmetic(str));
	}
	
	@Test
	@SpecCheckTest(order = 32, nPoints = 1, 
	msg = "Test an arithmetic sequence"
			+ " from 1000000 to  1000000000 in increments of 500000. ")
	public void testIsArithmetic06() throws Exception {
		
		// Builds 201 comma-separated terms starting at 1,000,000 with step 500,000: the first term
		// here, then 200 more appended by the loop.
		int num = 1000000;
		int increment = 500000;

		// Create ascending arithmetic sequence with common delta = increment
		String s = "" + num;
		// num is advanced before the loop so the first appended term is 1,500,000 and the first
		// term is not repeated.
		num = num + increment;
		
		// After 200 iterations the last term written is 1,000,000 + 200 × 500,000 = 101,000,000,
		// which fits in an int; num ends at 101,500,000 but that value is never written.
		for (int i = 0; i < 200; i++) {
			s = s + "," + num;
			num = num + increment;
		}
		// The long input checks that many terms with multi-digit values are handled, not just
		// short strings.
		Assert.assertEquals(true, FromLoopToNuts.isArithmetic(s));	
	}
	
	
	// Test eliminateRuns.
	@Test
	@SpecCheckTest(order = 33, nPoints = 1, 
			msg = "eliminateRuns(\"abcde\") should return \"abcde\". ")
	public void testEliminateRuns1() {
		// No two neighbouring characters are equal, so the string must come back unchanged.
		String s = FromLoopToNuts.eliminateRuns("abcde" );
		Assert.assertEquals("abcde", s);
	}

	@Test
	@SpecCheckTest(order = 34, nPoints = 1, 
			msg = "eliminateRuns(\"\") should return \"\" (empty string). ")
	public void testEliminateRuns1a() {
		// Empty input must produce an empty string, with no index error on the missing first
		// character.
		String s = FromLoopToNuts.eliminateRuns("" );
		Assert.assertEquals("", s);
	}
	
	@Test
	@SpecCheckTest(order = 35, nPoints = 1, 
			msg = "eliminateRuns(\"aaaaaabccccdeeee\") should return \"abcde\". ")
	public void testEliminateRuns2() {
		// Runs of six a's, four c's and four e's each collapse to one character while the single b
		// and d stay, giving abcde.
		String s = FromLoopToNuts.eliminateRuns("aaaaaabccccdeeee" );
		Assert.assertEquals("abcde", s);
	}
	
	@Test
	@SpecCheckTest(order = 36, nPoints = 1, 
			msg = "eliminateRuns(\"aaaaaabaaadaaaa\") should return \"abada\". ")
	public void testEliminateRuns3() {
		// Only adjacent repeats merge: the a's separated by b and d form separate runs, each
		// keeping one a, so the result is abada rather than abd.
		String s = FromLoopToNuts.eliminateRuns("aaaaaabaaadaaaa" );
		Assert.assertEquals("abada", s);
	}


	
	/**
	 *  Test for threeInARow(Random r, int n)
	 */
	
	@Test
	@SpecCheckTest(order = 37, nPoints = 1, 
			msg = "threeInARow(new Random(42), 5) should return 7. ")
	public void testThreeInARow1() {
		// A fixed seed makes java.util.Random produce the same sequence on every run, so the
		// expected count is repeatable.
		Random r = new Random(42);
		int result = FromLoopToNuts.threeInARow(r, 5);
		// The count depends on how many values are drawn and with which bound, so an extra draw or
		// a different bound changes the result.
		Assert.assertEquals(7, result);
	}
	
	@Test
	@SpecCheckTest(order = 38, nPoints = 1, 
			msg = "threeInARow(new Random(42), 100) should return 868. ")
	public void testThreeInARow2() {
		// Same seed as the previous test with range 100; three equal values in a row are much
		// rarer, hence the far larger expected count.
		Random r = new Random(42);
		int result = FromLoopToNuts.threeInARow(r, 100);
		Assert.assertEquals(868, result);
	}
	
	@Test
	@SpecCheckTest(order = 39, nPoints = 1, 
			msg = "threeInARow(new Random(137), 100) should return 8086. ")
	public void testThreeInARow2a() {
		// A different seed with the same range gives a different but still fixed expected count.
		Random r = new Random(137);
		int result = FromLoopToNuts.threeInARow(r, 100);
		Assert.assertEquals(8086, result);
	}

	@Test
	@SpecCheckTest(order = 40, nPoints = 1, 
			msg = "threeInARow(new Random(), 1) should always return 3. ")
	public void testThreeInARow3() {
		// With range 1, nextInt(1) can only return 0, so the first three draws already form three
		// equal values in a row and the count is 3 for any seed.
		Random r = new Random();
		int result = FromLoopToNuts.threeInARow(r, 1);
		Assert.assertEquals(3, result);
	}
	
	@Test
	@SpecCheckTest(order = 41, nPoints = 1, 
			msg = "For a Random object r for which nextInt(10) initially returns 2, 0, 0, 5, 3, 4, 7, 7, 3, 6, 6, 6, "
					+ " threeInARow(r, 10) should return 12. ")
	public void testThreeInARow4() {
		
		// The script is 2, 0, 0, 5, 3, 4, 7, 7, 3, 6, 6, 6, 6; the pairs 0,0 and 7,7 stop at two,
		// and the first triple is 6, 6, 6 at draws 10 to 12, so the expected result is 12.
		Random r = new OurRandom(2, 0, 0, 5, 3, 4, 7, 7, 3, 6, 6, 6, 6);
		// The bound passed is 100, above every scripted value, so OurRandom returns each value
		// unchanged.
		int result = FromLoopToNuts.threeInARow(r, 100);
		Assert.assertEquals(12, result);
	}
	
	@Test
	@SpecCheckTest(order = 42, nPoints = 1, 
	msg = "For x = 1, y = 0.5, maxIterations = 10, the excape count should be 2")
	public void testFindEscapeCount() {
		// Each findEscapeCount test compares the returned int exactly, so where the counter starts
		// and when the escape condition is tested both decide whether the expected number is met.
		Assert.assertEquals(2, FromLoopToNuts.findEscapeCount(1, 0.5, 10));
	}


	@Test
	@SpecCheckTest(order = 43, nPoints = 1, 
	msg = "For x = 0.5, y = 0.3, maxIterations = 100, the excape count should be 6")
	public void testFindEscapeCount2() {
		Assert.assertEquals(6, FromLoopToNuts.findEscapeCount(0.5, 0.3, 100));
	}


	@Test
	@SpecCheckTest(order = 44, nPoints = 1, 
	msg = "For x = 0.005, y = 0.05, maxIterations = 1000, the excape count should be 1000")
	public void testFindEscapeCount4() {
		// The expected count equals maxIterations, 1000, so for this point the method must return
		// the cap itself once the limit is reached.
		Assert.assertEquals(1000, FromLoopToNuts.findEscapeCount(0.005, 0.05, 1000));
	}


	@Test
	@SpecCheckTest(order = 45, nPoints = 1, 
	msg = "For x = -0.123, y =  0.905, maxIterations = 100, the excape count should be 40")
	public void testFindEscapeCounta() {
		Assert.assertEquals(40, FromLoopToNuts.findEscapeCount(-0.123, 0.905, 100));
	}
	
	
	
	@Test
	@SpecCheckTest(order = 46, nPoints = 1, 
	msg = "For x = -0.12306026, y = 0.90507942, maxIterations = 100, the excape count should be 63")
	public void testFindEscapeCount4a() {
		// This point is the previous one given with more digits, and the expected count rises from
		// 40 to 63, so small changes in the coordinates change the result.
		Assert.assertEquals(63, FromLoopToNuts.findEscapeCount(-0.12306026, 0.90507942, 100));
	}
	
	// test for differByOneSwap
	@Test
	@SpecCheckTest(order = 47, nPoints = 1, 
			msg = "For strings \"banana\", \"banaan\" differByOneSwap should return true")
	public void testDifferByOneSwap1() {
		String msg = "For strings \"banana\", \"banaan\" differByOneSwap should return true"; 
		
		String s = "banana";
		String t = "banaan";
		
		// The strings differ only at indices 4 and 5 (n,a versus a,n); exchanging those two
		// characters makes them equal, so true.
		Assert.assertEquals( true, FromLoopToNuts.differByOneSwap(s, t));
	}

	@Test
	@SpecCheckTest(order = 48, nPoints = 1, 
			msg = "For strings \"apple\", \"appel\" differByOneSwap should return true")
	public void testDifferByOneSwap1b() {
		String msg = "For strings \"apple\", \"appel\" differByOneSwap should return true"; 
		
		String s = "apple";
		String t = "appel";
		
		// Indices 3 and 4 hold l,e versus e,l; exchanging them makes the strings equal, so true.
		Assert.assertEquals( true, FromLoopToNuts.differByOneSwap(s, t));
	}

	@Test
	@SpecCheckTest(order = 49, nPoints = 1, 
			msg = "For strings \"banana\", \"banana\" differByOneSwap should return false")
	public void testDifferByOneSwap2() {
		String msg = "For strings \"banana\", \"banana\" differByOneSwap should return false"; 
		
		String s = "banana";
		String t = "banana";
		
		// Identical strings need no exchange, and zero exchanges does not count as one, so the
		// expected result is false.
		Assert.assertEquals( false, FromLoopToNuts.differByOneSwap(s, t));
	}
	
	@Test
	@SpecCheckTest(order = 50, nPoints = 1, 
			msg = "For strings \"banana\", \"bnaaan\" differByOneSwap should return false")
	public void testDifferByOneSwap3() {
		String msg = "For strings \"banana\", \"bbaaan\" differByOneSwap should return false"; 
		
		String s = "banana";
		String t = "bnaaan";
		
		// The strings mismatch at four indices (1, 2, 4 and 5), more than one exchange of two
		// characters can fix, so false.
		Assert.assertEquals( false, FromLoopToNuts.differByOneSwap(s, t));
	}
		
	@Test
	@SpecCheckTest(order = 51, nPoints = 1, 
			msg = "For strings \"banana\", \"bnaa\" differByOneSwap should return false")
	public void testDifferByOneSwap7() {
		String msg = "For strings \"banana\", \"bnaa\" differByOneSwap should return false"; 
		
		String s = "banana";
		String t = "bnaa";
		
		// Lengths 6 and 4 differ, so no exchange can make the strings equal; the method must
		// return false without indexing past the shorter one.
		Assert.assertEquals( false, FromLoopToNuts.differByOneSwap(s, t));
	}
	

	// test countSubstringsWithOverlap
	
	@Test
	@SpecCheckTest(order = 52, nPoints = 1, 
			msg = "countSubstringsWithOverlap(\"ana\", \"banana\") should return 2. ")
	public void testCountOccurrences2a() {
		// ana occurs at indices 1 and 3 of banana; the two occurrences share the middle a, and
		// with overlap allowed both count.
		int result = FromLoopToNuts.countSubstringsWithOverlap("ana", "banana");
		Assert.assertEquals(2, result);
	}

	@Test
	@SpecCheckTest(order = 53, nPoints = 1, 
			msg = "countSubstringsWithOverlap(\"aa\", \"aaaaa\") should return 4. ")
	public void testCountOccurrences2() {
		// aa starts at indices 0, 1, 2 and 3 of aaaaa, giving 4 when overlap is allowed.
		int result = FromLoopToNuts.countSubstringsWithOverlap("aa", "aaaaa");
		Assert.assertEquals(4, result);
	}

	@Test
	@SpecCheckTest(order = 54, nPoints = 1, 
			msg = "countSubstringsWithOverlap(\"aa\", \"ababab\") should return 0. ")
	public void testCountOccurrences3() {
		// ababab contains no two adjacent a's, so there is no occurrence.
		int result = FromLoopToNuts.countSubstringsWithOverlap("aa", "ababab");
		Assert.assertEquals(0, result);
	}

	@Test
	@SpecCheckTest(order = 55, nPoints = 1, 
			msg = "countSubstringsWithOverlap(\"xyzx\", \"xyxyxyzxyzxyzxy\") should return 3. ")
	public void testCountOccurrences6() {
		// xyzx starts at indices 4, 7 and 10; each match shares its last x with the next match's
		// first x, and all three count.
		int result = FromLoopToNuts.countSubstringsWithOverlap("xyzx", "xyxyxyzxyzxyzxy");
		Assert.assertEquals(3, result);
	}
	
	// test countSubstrings

	@Test
	@SpecCheckTest(order = 56, nPoints = 1, 
			msg = "countSubstrings(\"ana\", \"banana\") should return 1. ")
	public void testCountOccurrences2b() {
		// Without overlap the match at index 1 uses indices 1 to 3, the search resumes at 4, and
		// the remaining na holds no ana, so 1.
		int result = FromLoopToNuts.countSubstrings("ana", "banana");
		Assert.assertEquals(1, result);
	}

	@Test
	@SpecCheckTest(order = 57, nPoints = 1, 
			msg = "countSubstrings(\"aa\", \"aaaaa\") should return 2. ")
	public void testCountOccurrences1() {
		// Matches at 0 and 2 use indices 0 to 3; the search resumes at 4, where a single a
		// remains, so 2.
		int result = FromLoopToNuts.countSubstrings("aa", "aaaaa");
		Assert.assertEquals(2, result);
	}

	@Test
	@SpecCheckTest(order = 58, nPoints = 1, 
			msg = "countSubstrings(\"aa\", \"ababab\") should return 0. ")
	public void testCountOccurrences4() {
		// With no occurrence at all, the non-overlapping count is also 0.
		int result = FromLoopToNuts.countSubstrings("aa", "ababab");
		Assert.assertEquals(0, result);
	}

	@Test
	@SpecCheckTest(order = 59, nPoints = 1, 
			msg = "countSubstrings(\"xyzx\", \"xyxyxyzxyzxyzxy\") should return 2. ")
	public void testCountOccurrences5() {
		// The match at 4 covers indices 4 to 7, so the search resumes at 8 and skips the
		// overlapping match at 7; the next match is at 10, giving 2 instead of the overlapping
		// count of 3.
		int result = FromLoopToNuts.countSubstrings("xyzx", "xyxyxyzxyzxyzxy");
		Assert.assertEquals(2, result);
	}




	// ----------------------------------------------------------
	// ----------------------------------------------------------
	// --------------- END: METHOD TESTS ----------------------
	// ----------------------------------------------------------
	// ----------------------------------------------------------

	// --------------------------------------------------------------
	// --------------------------------------------------------------
	// ---------------- BEGIN: MOCK CLASSES --------------------------
	// --------------------------------------------------------------
	// --------------------------------------------------------------
	
	/**
	 * Class to allow testing methods which use random number generation in methods.
	 */
	private static class OurRandom extends Random
	{
		/**
		 * Scripted values handed out by nextInt(int), in order.
		 */
		Integer[] nums;
		/**
		 * Position of the next scripted value; it stops at the last element, so once the script is
		 * used up that last value repeats on every call.
		 */
		int index;
		
		public OurRandom(Integer... nums)
		{
			// The varargs array is stored as given; at least one value is needed, since nextInt
			// reads nums[index] on every call.
			this.nums = nums;
			index = 0;
		}
		
		/**
		 * Returns the current scripted value capped at max, then advances index without passing
		 * the last slot. Example: with values 3, 6 and max 5, the calls return 3, then 5, 5, 5 and
		 * so on.
		 */
		@Override
		public int nextInt(int max) {
			// Limit our return value so that it doesn't exceed max.
			int ret = Math.min(nums[index], max);
			index = Math.min(index+1, nums.length-1);
			return ret;
		}

		@Override
		public int nextInt() {
			// Any use of the no-argument nextInt fails the running test, which holds the code
			// under test to drawing only through nextInt(int).
			Assert.fail("You should only be generating numbers with method nextInt(int n).");
			return 0;
		}

		@Override
		public double nextDouble() {
			// The return only satisfies the compiler, because Assert.fail throws an AssertionError
			// before it is reached.
			Assert.fail("You should only be generating numbers with method nextInt(int n).");
			return 0;
		}

		@Override
		public long nextLong() {
			// The same guard applies to longs.
			Assert.fail("You should only be generating numbers with method nextInt(int n).");
			return 0;
		}
		
		
	}
	
	// --------------------------------------------------------------
	// --------------------------------------------------------------
	// ---------------- END: MOCK CLASSES --------------------------
	// --------------------------------------------------------------
	// --------------------------------------------------------------
	
	// -----------------------------------
	// ---------- SPEC-CHECKER-SPECIFIC HELPER METHODS --------------------
	// -----------------------------------

		
	
	public static String getModifierDiff(int expected, int actual)
	{
		// Adds one sentence per modifier on which expected and actual disagree, worded from the
		// actual value: if actual has the flag, the sentence says it should not. Example: expected
		// PUBLIC | STATIC, actual PUBLIC gives It should be static. An empty result means none of
		// the listed flags differ.
		String msg = "";

		if (Modifier.isStatic(expected) != Modifier.isStatic(actual)) {
			msg += "It should " + (Modifier.isStatic(actual) ? "not " : "") + "be static. ";
		}
		
		if (Modifier.isPublic(expected) != Modifier.isPublic(actual)) {
			msg += "It should " + (Modifier.isPublic(actual) ? "not " : "") + "be public. ";
		}
		
		if (Modifier.isProtected(expected) != Modifier.isProtected(actual)) {
			msg += "It should " + (Modifier.isProtected(actual) ? "not " : "") + "be protected. ";
		}
		
		if (Modifier.isPrivate(expected) != Modifier.isPrivate(actual)) {
			msg += "It should " + (Modifier.isPrivate(actual) ? "not " : "") + "be private. ";
		}
		
		if (Modifier.isFinal(expected) != Modifier.isFinal(actual)) {
			msg += "It should " + (Modifier.isFinal(actual) ? "not " : "") + "be final. ";
		}
		
		// Interface types also carry the abstract flag, so abstract is compared only when both
		// sides agree on interface, which keeps one mismatch from producing two sentences.
		if (Modifier.isInterface(expected) != Modifier.isInterface(actual))
			msg += "It should " + (Modifier.isInterface(actual) ? "not " : "") + "be interface. ";
		else
		{
			if (Modifier.isAbstract(expected) != Modifier.isAbstract(actual)) {
				msg += "It should " + (Modifier.isAbstract(actual) ? "not " : "") + "be abstract. ";
			}
		}
		
		
		
		// Only the flags tested above are described; callers compare the full modifier values
		// themselves and use this text just for the message.
		return msg;
	}
	
	private static String getTypesList(Class<?>[] types)
	{
		// Joins canonical type names, each followed by .class, with comma separators; String and
		// int give java.lang.String.class, int.class, and an empty array gives an empty string.
		String list = "";
		if (types.length > 0) {
			list += (types[0].getCanonicalName() + ".class");
			for (int i = 1; i < types.length; ++i)
			{
				list += ", "  + types[i].getCanonicalName() + ".class";
			}
			return list;
		}
		else
			return list;
	}

	
	
	@SpecCheckTest(order=0, msg="CLASS NOT FOUND")
	@Test
	public void testForClasses() throws Exception {
		
		// Loading by fully qualified name fails on a wrong package or wrong case; this check has
		// order 0, the lowest here.
		try {
		Class.forName( "mini1.FromLoopToNuts" );
		
		} catch ( ClassNotFoundException e ) {
			Assert.fail("A class by the name of mini1.FromLoopToNuts "
								+ "could not be found. Check case, spelling, and that you "
								+ "created your class in the right package."			
							);
		}
	}
	@SpecCheckTest(order=10, msg="CLASS DOES NOT CONFORM TO SPECIFICATION")
	@Test
	public void testMini1FromLoopToNuts() throws Exception {
		
		// -----------------------------------
		// ---------- CLASS --------------------
		// -----------------------------------
		try {
		// The class modifiers must equal PUBLIC exactly, so adding final or abstract fails with a
		// message from getModifierDiff.
		Class<?> cls = Class.forName( "mini1.FromLoopToNuts" );
		Assert.assertTrue("The modifiers for class mini1.FromLoopToNuts are not correct. "
			+ getModifierDiff(Modifier.PUBLIC , cls.getModifiers()),
			Modifier.PUBLIC  == cls.getModifiers());
		
		
		} catch ( ClassNotFoundException e ) {
			// Assert.fail throws, so a missing class ends the test here and the later
			// Class.forName calls are reached only when the class exists.
			Assert.fail("A class by the name of mini1.FromLoopToNuts "
								+ "could not be found. Check case, spelling, and that you "
								+ "created your class in the right package."			
							);
		}
		
		// Loaded again here because cls above is scoped to the try block.
		Class<?> cls = Class.forName( "mini1.FromLoopToNuts" );
		List<Class<?>> interfaces = Arrays.asList(cls.getInterfaces());
		
		// -----------------------------------
		// ---------- FIELDS --------------------
		// -----------------------------------
		Field field = null;
		// Gathers every declared field, static or not, at any access level.
		List<Field> fields = new LinkedList<Field>();
		for (Field actual : Class.forName( "mini1.FromLoopToNuts" ).getDeclaredFields())
		{
			fields.add(actual);
		}
		
		// No one should have *public* fields. 
		for (Field actual : fields)
		{
			// Instance fields must be private or protected; public and package-private ones fail.
			if (!Modifier.isStatic(actual.getModifiers())) {
					Assert.assertTrue("Instance variables must be private (or possibly protected). mini1.FromLoopToNuts."
						+ actual.getName() + " is not. The only public variables should be specified constants, which must be static and final.",
						Modifier.isPrivate(actual.getModifiers()) || Modifier.isProtected(actual.getModifiers()));
			}
			else
			{
				// Static fields meet the same private-or-protected rule; only the message differs.
				Assert.assertTrue(String.format("Field mini1.FromLoopToNuts.%1$s is not in the specification. Any static fields you add should be private.",
									actual.getName()
							),

				Modifier.isPrivate(actual.getModifiers()) || Modifier.isProtected(actual.getModifiers()));
			}
		}
		// -----------------------------------
		// ---------- CONSTRUCTORS --------------------
		// -----------------------------------
		List<Class<?>> exceptions;
		List<Class<?>> outlawedExceptions;
		
		// ----------------- DEFAULT CONSTRUCTOR --------
		Constructor<?> ctor = null;
		
		try
		{
			// getDeclaredConstructor finds constructors at any access level, so a private
			// no-argument constructor is found.
			ctor = Class.forName( "mini1.FromLoopToNuts" ).getDeclaredConstructor();
		}
		catch (NoSuchMethodException e)
		{
			// Assert.fail throws, so ctor is not null on the check below.
			Assert.fail("You need a constructor in class mini1.FromLoopToNuts taking 0 arguments.");
		}		
		// The no-argument constructor must be exactly private, which keeps the class from being
		// instantiated outside itself; any other combination of flags fails.
		Assert.assertTrue("The modifiers for constructor mini1.FromLoopToNuts() are not correct. "
				+ getModifierDiff( Modifier.PRIVATE , ctor.getModifiers()),
				Modifier.PRIVATE  == ctor.getModifiers());

		
		exceptions = Arrays.asList(ctor.getExceptionTypes());
		outlawedExceptions = Arrays.asList(
				 );
		for(Class<?> exception : exceptions)
		{
			Assert.assertFalse("The specification requires constructor " + "mini1.FromLoopToNuts() to handle and not throw " + 
			exception.getName() + ".", outlawedExceptions.contains(exception));
		}
		
		// ----------------- NON-DEFAULT CONSTRUCTORS --------

		// Run through non-default constructors to put get best possible feedback.
		
		LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>();
		// Gathers every declared constructor so the no-argument one can be removed and the rest
		// examined.
		for (Constructor<?> actual : Class.forName( "mini1.FromLoopToNuts" ).getDeclaredConstructors()) {
			ctors.add(actual);
		}
		
		// remove default
		try {
			ctor = Class.forName( "mini1.FromLoopToNuts" ).getDeclaredConstructor();
			// Constructor equality compares declaring class and parameter types, so the freshly
			// looked-up object removes the matching list entry.
			ctors.remove(ctor);
		}
		catch (NoSuchMethodException e)
		{
			// ok, don't have a default constructor so keep going.
		}			
		
		for (Constructor<?> actual : ctors)
		{
			// Only public constructors with parameters fail; private, protected and
			// package-private extra constructors pass.
			if (Modifier.isPublic(actual.getModifiers())) {
				if (actual.getParameterTypes().length != 0) { // not the default			
					// replaceAll removes the .class suffixes that getTypesList adds, leaving plain
					// type names in the message.
					Assert.fail(String.format("Constructor %1$s(%2$s) is not in the specification. Any constructors you add should be private (or possibly protected).",
										actual.getName(),
										getTypesList(actual.getParameterTypes()).replaceAll(".class", "")
										));
				}
			}
		}
		
		// -----------------------------------
		// ---------- METHODS --------------------
		// -----------------------------------
		
		Method method = null;
		try
		{
			// Each required method is looked up by exact name and parameter types, so an overload
			// with other parameters does not satisfy the lookup.
			method = Class.forName( "mini1.FromLoopToNuts" ).getDeclaredMethod(
					"threeInARow", Random.class, int.class
				);
		}
		catch (NoSuchMethodException e)
		{
			Assert.fail("You need a threeInARow method in class mini1.FromLoopToNuts taking 2 arguments, having types java.util.Random, int.");
		}
		
		// The return type must match exactly; returning long or Integer instead of int fails.
		Assert.assertEquals("Your method threeInARow(java.util.Random, int) in class mini1.FromLoopToNuts has the wrong return type.",
			int.class,
			method.getReturnType());
				
		// Modifiers must equal PUBLIC | STATIC exactly, so adding final or synchronized fails as
		// well.
		int pubStatMod = Modifier.PUBLIC | Modifier.STATIC;
		Assert.assertTrue("The modifiers for method threeInARow(java.util.Random, int) in class mini1.FromLoopToNuts are not correct. "
			+ getModifierDiff(pubStatMod , method.getModifiers()),
			pubStatMod  == method.getModifiers());
		
		
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList(
				 );
		for(Class<?> exception : exceptions)
		{
			Assert.assertFalse("The specification requires method " + "threeInARow(java.util.Random, int) in class mini1.FromLoopToNuts to handle and not throw " + 
			exception.getName() + ".", outlawedExceptions.contains(exception));
		}
		
		
		
		
		
		try
		{
			// Parameter order matters: (double, double, int) is required, and any other order is
			// not found.
			method = Class.forName( "mini1.FromLoopToNuts" ).getDeclaredMethod(
					"findEscapeCount", double.class, double.class, int.class
				);
		}
		catch (NoSuchMethodException e)
		{
			Assert.fail("You need a findEscapeCount method in class mini1.FromLoopToNuts taking 3 arguments, having types double, double, int.");
		}
		
		Assert.assertEquals("Your method findEscapeCount(double, double, int) in class mini1.FromLoopToNuts has the wrong return type.",
			int.class,
			method.getReturnType());
				
		pubStatMod = Modifier.PUBLIC | Modifier.STATIC;
		Assert.assertTrue("The modifiers for method findEscapeCount(double, double, int) in class mini1.FromLoopToNuts are not correct. "
			+ getModifierDiff(pubStatMod , method.getModifiers()),
			pubStatMod  == method.getModifiers());
		
		
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList(
				 );
		for(Class<?> exception : exceptions)
		{
			Assert.assertFalse("The specification requires method " + "findEscapeCount(double, double, int) in class mini1.FromLoopToNuts to handle and not throw " + 
			exception.getName() + ".", outlawedExceptions.contains(exception));
		}
		
		
		
		
		try
		{
			method = Class.forName( "mini1.FromLoopToNuts" ).getDeclaredMethod(
					"countMatches", String.class, String.class
				);
		}
		catch (NoSuchMethodException e)
		{
			Assert.fail("You need a countMatches method in class mini1.FromLoopToNuts taking 2 arguments, having types java.lang.String, java.lang.String.");
		}
		
		Assert.assertEquals("Your method countMatches(java.lang.String, java.lang.String) in class mini1.FromLoopToNuts has the wrong return type.",
			int.class,
			method.getReturnType());
				
		pubStatMod = Modifier.PUBLIC | Modifier.STATIC;
		Assert.assertTrue("The modifiers for method countMatches(java.lang.String, java.lang.String) in class mini1.FromLoopToNuts are not correct. "
			+ getModifierDiff(pubStatMod , method.getModifiers()),
			pubStatMod  == method.getModifiers());
		
		
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList(
				 );
		for(Class<?> exception : exceptions)
		{
			Assert.assertFalse("The specification requires method " + "countMatches(java.lang.String, java.lang.String) in class mini1.FromLoopToNuts to handle and not throw " + 
			exception.getName() + ".", outlawedExceptions.contains(exception));
		}
		
		try
		{
			method = Class.forName( "mini1.FromLoopToNuts" ).getDeclaredMethod("isArithmetic", String.class);
		}
		catch (NoSuchMethodException e)
		{
			Assert.fail("You need a isArithmetic method in class mini1.FromLoopToNuts taking 1 argument, having type java.lang.String.");
		}
		
		// isArithmetic and differByOneSwap are the two checked methods that must return boolean.
		Assert.assertEquals("Your method isArithmetic(java.lang.String) in class mini1.FromLoopToNuts has the wrong return type.",
			boolean.class,
			method.getReturnType());
				
		pubStatMod = Modifier.PUBLIC | Modifier.STATIC;
		Assert.assertTrue("The modifiers for method isArithmetic(java.lang.String) in class mini1.FromLoopToNuts are not correct. "
			+ getModifierDiff(pubStatMod , method.getModifiers()),
			pubStatMod  == method.getModifiers());
		
		
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList(
				 );
		for(Class<?> exception : exceptions)
		{
			Assert.assertFalse("The specification requires method " + "isArithmetic(java.lang.String) in class mini1.FromLoopToNuts to handle and not throw " + 
			exception.getName() + ".", outlawedExceptions.contains(exception));
		}

		try
		{
			method = Class.forName( "mini1.FromLoopToNuts" ).getDeclaredMethod("eliminateRuns", String.class);
		}
		catch (NoSuchMethodException e)
		{
			Assert.fail("You need a eliminateRuns method in class mini1.FromLoopToNuts taking 1 argument, having type java.lang.String.");
		}
		
		// eliminateRuns is the only checked method whose return type must be String.
		Assert.assertEquals("Your method eliminateRuns(java.lang.String) in class mini1.FromLoopToNuts has the wrong return type.",
			String.class,
			method.getReturnType());
				
		pubStatMod = Modifier.PUBLIC | Modifier.STATIC;
		Assert.assertTrue("The modifiers for method eliminateRuns(java.lang.String) in class mini1.FromLoopToNuts are not correct. "
			+ getModifierDiff(pubStatMod , method.getModifiers()),
			pubStatMod  == method.getModifiers());
		
		
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList(
				 );
		for(Class<?> exception : exceptions)
		{
			Assert.assertFalse("The specification requires method " + "eliminateRuns(java.lang.String) in class mini1.FromLoopToNuts to handle and not throw " + 
			exception.getName() + ".", outlawedExceptions.contains(exception));
		}		
		

		try
		{
			method = Class.forName( "mini1.FromLoopToNuts" ).getDeclaredMethod("differByOneSwap", String.class, String.class);
		}
		catch (NoSuchMethodException e)
		{
			Assert.fail("You need a differByOneSwap method in class mini1.FromLoopToNuts taking 2 arguments, having types java.lang.String, java.lang.String.");
		}
		
		Assert.assertEquals("Your method differByOneSwap(java.lang.String, java.lang.String) in class mini1.FromLoopToNuts has the wrong return type.",
			boolean.class,
			method.getReturnType());
				
		pubStatMod = Modifier.PUBLIC | Modifier.STATIC;
		Assert.assertTrue("The modifiers for method differByOneSwap(java.lang.String, java.lang.String) in class mini1.FromLoopToNuts are not correct. "
			+ getModifierDiff(pubStatMod , method.getModifiers()),
			pubStatMod  == method.getModifiers());
		
		
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList(
				 );
		for(Class<?> exception : exceptions)
		{
			Assert.assertFalse("The specification requires method " + "differByOneSwap(java.lang.String, java.lang.String) in class mini1.FromLoopToNuts to handle and not throw " + 
			exception.getName() + ".", outlawedExceptions.contains(exception));
		}
		
		try
		{
			method = Class.forName( "mini1.FromLoopToNuts" ).getDeclaredMethod("countSubstrings", String.class, String.class);
		}
		catch (NoSuchMethodException e)
		{
			Assert.fail("You need a countSubstrings method in class mini1.FromLoopToNuts taking 2 arguments, having types java.lang.String, java.lang.String.");
		}
		
		Assert.assertEquals("Your method countSubstrings(java.lang.String, java.lang.String) in class mini1.FromLoopToNuts has the wrong return type.",
			int.class,
			method.getReturnType());
				
		pubStatMod = Modifier.PUBLIC | Modifier.STATIC;
		Assert.assertTrue("The modifiers for method countSubstrings(java.lang.String, java.lang.String) in class mini1.FromLoopToNuts are not correct. "
			+ getModifierDiff(pubStatMod , method.getModifiers()),
			pubStatMod  == method.getModifiers());
		
		
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList(
				 );
		for(Class<?> exception : exceptions)
		{
			Assert.assertFalse("The specification requires method " + "countSubstrings(java.lang.String, java.lang.String) in class mini1.FromLoopToNuts to handle and not throw " + 
			exception.getName() + ".", outlawedExceptions.contains(exception));
		}
		
		
		try
		{
			method = Class.forName( "mini1.FromLoopToNuts" ).getDeclaredMethod("countSubstringsWithOverlap", String.class, String.class);
		}
		catch (NoSuchMethodException e)
		{
			Assert.fail("You need a countSubstringsWithOverlap method in class mini1.FromLoopToNuts taking 2 arguments, having types java.lang.String, java.lang.String.");
		}
		
		Assert.assertEquals("Your method countSubstringsWithOverlap(java.lang.String, java.lang.String) in class mini1.FromLoopToNuts has the wrong return type.",
			int.class,
			method.getReturnType());
				
		pubStatMod = Modifier.PUBLIC | Modifier.STATIC;
		Assert.assertTrue("The modifiers for method countSubstringsWithOverlap(java.lang.String, java.lang.String) in class mini1.FromLoopToNuts are not correct. "
			+ getModifierDiff(pubStatMod , method.getModifiers()),
			pubStatMod  == method.getModifiers());
		
		
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList(
				 );
		for(Class<?> exception : exceptions)
		{
			Assert.assertFalse("The specification requires method " + "countSubstringsWithOverlap(java.lang.String, java.lang.String) in class mini1.FromLoopToNuts to handle and not throw " + 
			exception.getName() + ".", outlawedExceptions.contains(exception));
		}

		
		// Starts from every declared method and removes each specified one, so that only extra
		// methods remain for the final scan.
		LinkedList<Method> methods = new LinkedList<Method>();
		for (Method m : Class.forName("mini1.FromLoopToNuts").getDeclaredMethods()) {
			methods.add(m);
		}
		
		// remove specified methods
		try {
		// Method equality compares declaring class, name, parameter types and return type, so
		// remove finds the matching entry; a missing method has already failed the lookups above.
		method = Class.forName( "mini1.FromLoopToNuts" ).getDeclaredMethod("threeInARow", Random.class, int.class);
			methods.remove(method);
		}
		catch (NoSuchMethodException e)
		{
			// ok, do nothing...
		}
		
		try {
			method = Class.forName( "mini1.FromLoopToNuts" ).getDeclaredMethod("findEscapeCount", double.class, double.class, int.class);
				methods.remove(method);
			}
			catch (NoSuchMethodException e)
			{
				// ok, do nothing...
			}
		
		try {
			method = Class.forName( "mini1.FromLoopToNuts" ).getDeclaredMethod("countMatches", String.class, String.class);
				methods.remove(method);
			}
			catch (NoSuchMethodException e)
			{
				// ok, do nothing...
			}
		
		try {
			method = Class.forName( "mini1.FromLoopToNuts" ).getDeclaredMethod("isArithmetic", String.class);
				methods.remove(method);
			}
			catch (NoSuchMethodException e)
			{
				// ok, do nothing...
			}

		try {
			method = Class.forName( "mini1.FromLoopToNuts" ).getDeclaredMethod("eliminateRuns", String.class);
				methods.remove(method);
			}
			catch (NoSuchMethodException e)
			{
				// ok, do nothing...
			}

		try {
			method = Class.forName( "mini1.FromLoopToNuts" ).getDeclaredMethod("differByOneSwap", String.class, String.class);
				methods.remove(method);
			}
			catch (NoSuchMethodException e)
			{
				// ok, do nothing...
			}
		
		try {
			method = Class.forName( "mini1.FromLoopToNuts" ).getDeclaredMethod("countSubstrings", String.class, String.class);
				methods.remove(method);
			}
			catch (NoSuchMethodException e)
			{
				// ok, do nothing...
			}

		try {
			method = Class.forName( "mini1.FromLoopToNuts" ).getDeclaredMethod("countSubstringsWithOverlap", String.class, String.class);
				methods.remove(method);
			}
			catch (NoSuchMethodException e)
			{
				// ok, do nothing...
			}
		
			
		// What remains are methods outside the specification.
		for (Method m : methods) {
			// ok, maybe we found compiler-generated methods to use,
			// in which case, don't fret.
			if (m.isSynthetic()) {
				continue;
			}
			// Bridge methods are compiler-generated as well.
			if (m.isBridge()) {
				continue;
			}
			// The condition is not private and not protected, so package-private helpers are
			// rejected along with public ones.
			if (!Modifier.isPrivate(m.getModifiers())
					&&
				!Modifier.isProtected(m.getModifiers())) {
				// Found a public method. Is it main()?
				if (!m.getName().equals("main") ) {
					// A method named main passes whatever its parameters; any other non-private,
					// non-protected method ends the test with its name and parameter types.
					Assert.fail(String.format("Method mini1.FromLoopToNuts.%1$s(%2$s) is not in the specification. Any methods you add should be private (or possibly protected).",
								m.getName(),
								getTypesList(m.getParameterTypes()).replaceAll(".class","")
								));
				}
			}
		}
	}
	// -----------------------------------
	// ---------- END: TESTS FOR CLASS --------------------
	// -----------------------------------

}
