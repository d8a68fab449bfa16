/*
 * Holds four fixed int values, each assigned exactly once in the static initializer.
 */
package ui;

public class LayoutSizes {

    public static final int sizeA;
    public static final int sizeB;
    public static final int sizeC;
    public static final int sizeD;

    static {
        sizeA = 12;
        sizeB = 15;
        sizeC = 17;
        sizeD = 29;
    }
}
