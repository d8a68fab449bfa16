/*
 * Enumerates onboarding flows; IMAGE_POSTER is the only one defined.
 */
package com.elvalia.imageposterlib.onboarding;

public enum OnBoardType {
    IMAGE_POSTER
}
