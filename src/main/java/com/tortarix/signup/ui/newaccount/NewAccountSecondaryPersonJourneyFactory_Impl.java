/*
 * Adapts NewAccountSecondaryPersonJourney_Factory to the NewAccountSecondaryPersonJourneyFactory
 * interface. A caller builds a journey by passing only the per-journey values: the context, the
 * validated account request and the completion callback. The delegate adds every injected
 * dependency.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.model.AccountRequestValidationResult;
import com.tortarix.ui.newaccount.NewAccountContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewAccountSecondaryPersonJourneyFactory_Impl implements NewAccountSecondaryPersonJourneyFactory {
  private final NewAccountSecondaryPersonJourney_Factory delegateFactory;

  NewAccountSecondaryPersonJourneyFactory_Impl(
      NewAccountSecondaryPersonJourney_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NewAccountSecondaryPersonJourney createNewAccountSecondaryPersonJourney(
      NewAccountContext newAccountContext, AccountRequestValidationResult accountRequest,
      Function1<? super Boolean, Unit> onComplete) {
    return delegateFactory.get(newAccountContext, accountRequest, onComplete);
  }

  public static Provider<NewAccountSecondaryPersonJourneyFactory> create(
      NewAccountSecondaryPersonJourney_Factory delegateFactory) {
    // InstanceFactory wraps this one adapter in a Provider that returns the same instance on every
    // get, so all users share a single adapter over the delegate.
    return InstanceFactory.create(new NewAccountSecondaryPersonJourneyFactory_Impl(delegateFactory));
  }
}
