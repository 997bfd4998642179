/*
 * Implements NewAccountHubStepFactory by forwarding each create call to a
 * NewAccountHubStep_Factory, which adds the injected dependencies to the five caller-supplied
 * arguments. The static create wraps one instance of this class in a Provider through Dagger's
 * InstanceFactory, so code that depends on the factory interface receives that single object.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.metrics.EventCustomProperties;
import com.tortarix.model.AccountSubtype;
import com.tortarix.model.ManagedPortfolioFlavor;

import dagger.internal.InstanceFactory;

import java.util.List;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NewAccountHubStepFactory_Impl implements NewAccountHubStepFactory {
  private final NewAccountHubStep_Factory delegateFactory;

  NewAccountHubStepFactory_Impl(NewAccountHubStep_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NewAccountHubStep create(EventCustomProperties eventCustomProperties,
      Function0<Unit> onAutomatedInvestingClicked,
      Function2<? super List<? extends AccountSubtype>, ? super ManagedPortfolioFlavor, Unit> onManagedPortfolioClicked,
      Function0<Unit> onFundingSelectionClicked,
      Function0<Unit> openSelfManagedPortfolioInvestingModal) {
    // Arguments are passed through unchanged and in the same order, and none of the callbacks is
    // invoked here.
    return delegateFactory.get(eventCustomProperties, onAutomatedInvestingClicked, onManagedPortfolioClicked, onFundingSelectionClicked, openSelfManagedPortfolioInvestingModal);
  }

  public static Provider<NewAccountHubStepFactory> create(NewAccountHubStep_Factory delegateFactory) {
    return InstanceFactory.create(new NewAccountHubStepFactory_Impl(delegateFactory));
  }
}
