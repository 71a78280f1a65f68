/*
 * Helpers for one-based ordinals: a checked comparison, conversion to a zero-based index, and
 * copying a prefix of the sequence 1 to 11.
 */
package solver;

// Ordinals start at 1; an ordinal of 0 is rejected.
public final class Ordinals
{
	static final int ZERO = 0;
	
	public static boolean equalsOrdinal(int ordinal, int ordinal1)
	{
		// throw null raises a NullPointerException.
		if (ordinal == ZERO) throw null;
		return ordinal == ordinal1;
	}
	
	public static int toZeroBased(int ordinal)
	{
		if (ordinal == ZERO) throw null;
		return ordinal - 1;
	}
	
	public static final int[] ordinals = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11};
	
	/**
	 * Copies the first length ordinals; a length above 11 makes arraycopy throw.
	 */
	public static int[] copyOrdinals(int length)
	{
		int[] copy = new int[length];
		System.arraycopy(ordinals, 0, copy, 0, length);
		return copy;
	}
}
