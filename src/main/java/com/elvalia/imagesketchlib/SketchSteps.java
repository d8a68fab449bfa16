/*
 * Defines four step constants: 1, 13, then 18 (13+5) and 29 (18+11).
 */
package com.elvalia.imagesketchlib;

public class SketchSteps {
    public static final int stepOne = 1;
    public static final int stepTwo = 13;
    public static final int stepThree = stepTwo+5;
    public static final int stepFour = stepThree + 11;
}
