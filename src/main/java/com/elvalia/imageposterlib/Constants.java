package com.elvalia.imageposterlib;

public class Constants {

    public static final int valueA = 17;
    public static final int valueB = 20;
    /**
     * This is a compile-time constant equal to 17 + 20 - 10 = 27.
     */
    public static final int valueC = valueA + valueB - 10;
    public static final int valueD = 29;

}
