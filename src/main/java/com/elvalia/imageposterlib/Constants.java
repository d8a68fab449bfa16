/*
 * Four integer state values, with posterState derived as 17 + 20 - 10 = 27.
 */
package com.elvalia.imageposterlib;

public class Constants {

    public static final int selectionState = 17;
    public static final int onboardingState = 20;
    public static final int posterState = selectionState + onboardingState - 10;
    public static final int itemState = 29;

}
