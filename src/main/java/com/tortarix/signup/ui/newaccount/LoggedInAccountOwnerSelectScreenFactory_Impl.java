/*
 * Builds LoggedInAccountOwnerSelectScreen instances from two arguments known only at runtime, an
 * account base type and a next-step callback. The dependencies that come from providers are left
 * to LoggedInAccountOwnerSelectScreen_Factory, which this class wraps and forwards to.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.model.AccountSubtype;
import com.tortarix.model.CashAccountEligibility;
import com.tortarix.model.StitchedOnboardingIntention;
import com.tortarix.views.LoadingStateDisplayer;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function7;

import kotlinx.coroutines.CoroutineScope;

public final class LoggedInAccountOwnerSelectScreenFactory_Impl implements LoggedInAccountOwnerSelectScreenFactory {
  private final LoggedInAccountOwnerSelectScreen_Factory delegateFactory;

  LoggedInAccountOwnerSelectScreenFactory_Impl(
      LoggedInAccountOwnerSelectScreen_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Passes both runtime arguments unchanged to the wrapped factory's get, so each call builds a
   * new screen.
   */
  @Override
  public LoggedInAccountOwnerSelectScreen create(
      LoggedInAccountOwnerSelectScreen.AccountBaseType accountBaseType,
      Function7<? super CoroutineScope, ? super AccountSubtype, ? super CashAccountEligibility, ? super LoadingStateDisplayer, ? super String, ? super String, ? super StitchedOnboardingIntention, Unit> nextActivity) {
    return delegateFactory.get(accountBaseType, nextActivity);
  }

  /**
   * Wraps one Impl in an InstanceFactory, so every get() on the returned Provider yields that same
   * object.
   */
  public static Provider<LoggedInAccountOwnerSelectScreenFactory> create(
      LoggedInAccountOwnerSelectScreen_Factory delegateFactory) {
    return InstanceFactory.create(new LoggedInAccountOwnerSelectScreenFactory_Impl(delegateFactory));
  }
}
