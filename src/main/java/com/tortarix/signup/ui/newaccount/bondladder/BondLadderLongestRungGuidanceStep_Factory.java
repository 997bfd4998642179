/*
 * Builds BondLadderLongestRungGuidanceStep objects purely from caller arguments; the factory holds
 * no providers, so get() and newInstance do the same thing.
 */
package com.tortarix.signup.ui.newaccount.bondladder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BondLadderLongestRungGuidanceStep_Factory {
  public BondLadderLongestRungGuidanceStep_Factory() {
  }

  public BondLadderLongestRungGuidanceStep get(BondLadderLongestRungGuidanceAnalytics analytics,
      Function1<? super BondLadderLongestRungGuidanceStep.Result, Unit> onResult) {
    return newInstance(analytics, onResult);
  }

  // Returns a new, stateless factory on each call, and every instance behaves the same.
  public static BondLadderLongestRungGuidanceStep_Factory create() {
    return new BondLadderLongestRungGuidanceStep_Factory();
  }

  public static BondLadderLongestRungGuidanceStep newInstance(
      BondLadderLongestRungGuidanceAnalytics analytics,
      Function1<? super BondLadderLongestRungGuidanceStep.Result, Unit> onResult) {
    return new BondLadderLongestRungGuidanceStep(analytics, onResult);
  }
}
