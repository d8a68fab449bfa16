/*
 * Three named onboarding strategy constants, with no behavior attached.
 */
package com.elvalia.billinguilib.fragment;

public enum OnBoardingStrategy {
  FORCE_ONBOARD, ONBOARD_ONCE, DONT_ONBOARD
}
