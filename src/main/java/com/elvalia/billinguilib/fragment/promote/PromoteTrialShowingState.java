/*
 * Two named states for showing a trial promotion, nothing more.
 */
package com.elvalia.billinguilib.fragment.promote;

public enum PromoteTrialShowingState {
  COUNTING, SKIPPABLE
}
