/*
 * Two promotion display states; getAllStates returns a fresh array of both, COUNTING first.
 */
package com.elvalia.dialogslib.promotefeaturefull;

public enum PromotionShowingState {
    COUNTING,
    SKIPPABLE;

    public static PromotionShowingState[] getAllStates() {
        return new PromotionShowingState[]{COUNTING, SKIPPABLE};
    }
}
