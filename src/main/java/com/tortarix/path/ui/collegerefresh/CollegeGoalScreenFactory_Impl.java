/*
 * Supplies CollegeGoalScreen instances by forwarding each create call to a
 * CollegeGoalScreen_Factory. That factory adds the injected services to the caller's per-screen
 * arguments.
 */
package com.tortarix.path.ui.collegerefresh;

import com.tortarix.path.ui.advice.PathAdviceNavigator;
import com.tortarix.ui.path.collegerefresh.CollegeContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CollegeGoalScreenFactory_Impl implements CollegeGoalScreenFactory {
  /**
   * Shared by every create call. This object only forwards calls and holds no other state.
   */
  private final CollegeGoalScreen_Factory delegateFactory;

  CollegeGoalScreenFactory_Impl(CollegeGoalScreen_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CollegeGoalScreen create(CollegeContext collegeContext,
      PathAdviceNavigator pathAdviceNavigator, Function0<Unit> onUpdateClick,
      Function1<? super CollegeContext, Unit> onCollegeSelected,
      Function1<? super CollegeContext, Unit> onFinancialAidClick,
      Function1<? super CollegeContext, Unit> onContributionClick,
      Function1<? super CollegeContext, Unit> onOtherSourcesClick) {
    // Passes the seven runtime arguments on unchanged and in the same order.
    // CollegeGoalScreen_Factory.get then builds a new screen on each call.
    return delegateFactory.get(collegeContext, pathAdviceNavigator, onUpdateClick, onCollegeSelected, onFinancialAidClick, onContributionClick, onOtherSourcesClick);
  }

  public static Provider<CollegeGoalScreenFactory> create(
      CollegeGoalScreen_Factory delegateFactory) {
    // InstanceFactory wraps this one object, so every get() on the returned Provider yields the
    // same factory implementation.
    return InstanceFactory.create(new CollegeGoalScreenFactory_Impl(delegateFactory));
  }
}
