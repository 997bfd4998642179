/*
 * Adapts NewAccountPersonJourney_Factory to the NewAccountPersonJourneyFactory interface, so
 * callers supply only the per-journey values. createNewAccountPersonJourney forwards all four
 * arguments in order. The static create wraps one adapter in a Dagger InstanceFactory that returns
 * it on each Provider.get.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.model.AccountRequestValidationResult;
import com.tortarix.ui.newaccount.NewAccountContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NewAccountPersonJourneyFactory_Impl implements NewAccountPersonJourneyFactory {
  private final NewAccountPersonJourney_Factory delegateFactory;

  NewAccountPersonJourneyFactory_Impl(NewAccountPersonJourney_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * The Kotlin Function1 callback, which takes a Boolean, and the boolean flag pass through
   * untouched: this method neither calls the callback nor reads the flag.
   */
  @Override
  public NewAccountPersonJourney createNewAccountPersonJourney(NewAccountContext newAccountContext,
      AccountRequestValidationResult accountRequestValidationResult,
      Function1<? super Boolean, Unit> constructingInitialUserProfileInDefaultScope,
      boolean createInitialUserProfileWithDefaultValues) {
    return delegateFactory.get(newAccountContext, accountRequestValidationResult, constructingInitialUserProfileInDefaultScope, createInitialUserProfileWithDefaultValues);
  }

  public static Provider<NewAccountPersonJourneyFactory> create(
      NewAccountPersonJourney_Factory delegateFactory) {
    return InstanceFactory.create(new NewAccountPersonJourneyFactory_Impl(delegateFactory));
  }
}
