/*
 * Integer arithmetic for stepped sequences: modulo keeps remainders in [0, divisor),
 * moduloDifference uses it to get (a - b) mod c, and progressionLast uses that to find the last
 * element that stepping from start actually reaches without passing end. The int and long
 * overloads run the same logic.
 */
package app.math;

public final class ProgressionMath {

    public static final int moduloDifference(int a, int b, int c) {
        // Each inner modulo lies in [0, c), so their difference lies in (-c, c) and cannot
        // overflow; for example a = 10, b = 1, c = 3 gives 1 - 1 = 0.
        return modulo(modulo(a, c) - modulo(b, c), c);
    }

    public static final long moduloDifference(long a, long b, long c) {
        return modulo(modulo(a, c) - modulo(b, c), c);
    }

    // Last value reached when stepping from start towards end by step.
    public static final int progressionLast(int start, int end, int step) {
        if (step > 0) {
            if (start < end) {
                // For start 0, end 10 and step 3, (10 - 0) mod 3 is 1, so the result is 9, the
                // last of 0, 3, 6, 9.
                return end - moduloDifference(end, start, step);
            }
        } else {
            // This branch is reached only when step is at most 0, so this check catches a step of
            // exactly zero.
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }
            if (start > end) {
                // For start 10, end 0 and step -3, (10 - 0) mod 3 is 1, so the result is 1, the
                // last of 10, 7, 4, 1.
                return end + moduloDifference(start, end, -step);
            }
        }
        // When start equals end, or already lies past end in the step's direction, end itself is
        // returned.
        return end;
    }

    public static final long progressionLast(long start, long end, long step) {
        if (step > 0) {
            if (start < end) {
                return end - moduloDifference(end, start, step);
            }
        } else {
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }
            if (start > end) {
                return end + moduloDifference(start, end, -step);
            }
        }
        return end;
    }

    // Remainder that is never negative for a positive divisor.
    public static final int modulo(int a, int b) {
        // Java's % keeps the sign of a, so -7 % 3 gives -1, which is then shifted to 2; a b of
        // zero throws ArithmeticException.
        int remainder = a % b;
        return remainder >= 0 ? remainder : remainder + b;
    }

    public static final long modulo(long a, long b) {
        // Same shift as the int version: -7 % 3 gives -1, which becomes 2.
        long remainder = a % b;
        return remainder >= 0 ? remainder : remainder + b;
    }
}
