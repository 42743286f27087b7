package mini1;

import java.util.Random;

/**
 * Loop exercises: counting, comparing and scanning strings, drawing random numbers and
 * iterating a formula.
 */
public class FromLoopToNuts {

	/**
	 * No instances: every method is static.
	 */
	private FromLoopToNuts()
	{
	}

	/**
	 * Returns the number of indices, up to the shorter string's length, at which s and t hold the
	 * same char.
	 */
	public static int countMatches(String s, String t)
	{
		int count = 0;
		for (int i = 0; i < s.length() && i < t.length(); ++i) {
			if (s.charAt(i) == t.charAt(i)) {
				++count;
			}
		}
		return count;
	}

	/**
	 * Returns true when text, comma-separated ints, has equal differences between neighbouring
	 * numbers. The empty string and fewer than three numbers are true; a term that is not an int
	 * makes it false.
	 */
	public static boolean isArithmetic(String text)
	{
		if (text.length() == 0) {
			return true;
		}
		String[] terms = text.split(",");
		long[] nums = new long[terms.length];
		for (int i = 0; i < terms.length; ++i) {
			try {
				nums[i] = Integer.parseInt(terms[i]);
			} catch (NumberFormatException e) {
				return false;
			}
		}
		for (int i = 2; i < nums.length; ++i) {
			if (nums[i] - nums[i - 1] != nums[1] - nums[0]) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Returns s with each run of one char repeated side by side made a single char.
	 */
	public static String eliminateRuns(String s)
	{
		String result = "";
		for (int i = 0; i < s.length(); ++i) {
			if (i == 0 || s.charAt(i) != s.charAt(i - 1)) {
				result += s.charAt(i);
			}
		}
		return result;
	}

	/**
	 * Draws rand.nextInt(bound) until the last three draws are equal and returns how many draws
	 * it took.
	 */
	public static int threeInARow(Random rand, int bound)
	{
		int older = rand.nextInt(bound);
		int old = rand.nextInt(bound);
		int latest = rand.nextInt(bound);
		int count = 3;
		while (latest != old || old != older) {
			older = old;
			old = latest;
			latest = rand.nextInt(bound);
			++count;
		}
		return count;
	}

	/**
	 * From a = b = 0, repeats (a, b) = (a * a - b * b + x, 2 * a * b + y) while a * a + b * b is at
	 * most 4 and fewer than maxIterations steps are taken; returns the number of steps.
	 */
	public static int findEscapeCount(double x, double y, int maxIterations)
	{
		double a = 0;
		double b = 0;
		int count = 0;
		while (a * a + b * b <= 4 && count < maxIterations) {
			double nextA = a * a - b * b + x;
			b = 2 * a * b + y;
			a = nextA;
			++count;
		}
		return count;
	}

	/**
	 * Returns true when s and t have the same length and t is s with one pair of neighbouring
	 * chars exchanged. Identical strings give false.
	 */
	public static boolean differByOneSwap(String s, String t)
	{
		if (s.length() != t.length()) {
			return false;
		}
		int i = 0;
		while (i < s.length() && s.charAt(i) == t.charAt(i)) {
			++i;
		}
		// i is the first index that differs; it and the next must be exchanged, the rest equal.
		if (i + 1 >= s.length() || s.charAt(i) != t.charAt(i + 1) || s.charAt(i + 1) != t.charAt(i)) {
			return false;
		}
		return s.substring(i + 2).equals(t.substring(i + 2));
	}

	/**
	 * Returns how often t occurs in s, the search going on after the end of each match.
	 */
	public static int countSubstrings(String t, String s)
	{
		int count = 0;
		int i = 0;
		while (i + t.length() <= s.length()) {
			if (s.startsWith(t, i)) {
				++count;
				i += Math.max(t.length(), 1);
			} else {
				++i;
			}
		}
		return count;
	}

	/**
	 * Returns how often t occurs in s, counting every start index.
	 */
	public static int countSubstringsWithOverlap(String t, String s)
	{
		int count = 0;
		for (int i = 0; i + t.length() <= s.length(); ++i) {
			if (s.startsWith(t, i)) {
				++count;
			}
		}
		return count;
	}
}
