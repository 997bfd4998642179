/*
 * Builds a TaxBracketHomeAddressStep from three caller-supplied values by passing them, unchanged
 * and in the same order, to a TaxBracketHomeAddressStep_Factory that adds the injected services.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.model.PersonRequirement;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TaxBracketHomeAddressStepFactory_Impl implements TaxBracketHomeAddressStepFactory {
  private final TaxBracketHomeAddressStep_Factory delegateFactory;

  TaxBracketHomeAddressStepFactory_Impl(TaxBracketHomeAddressStep_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TaxBracketHomeAddressStep create(
      Function1<? super TaxBracketHomeAddressResult, Unit> onComplete,
      PersonRequirement.HomeAddressPersonRequirement homeAddressPersonRequirement,
      TaxBracketHomeAddressConfiguration requiredFields) {
    return delegateFactory.get(onComplete, homeAddressPersonRequirement, requiredFields);
  }

  /**
   * Wraps one new instance in an InstanceFactory, whose get returns that same object on every
   * call, so all users share the single wrapper and its delegate.
   */
  public static Provider<TaxBracketHomeAddressStepFactory> create(
      TaxBracketHomeAddressStep_Factory delegateFactory) {
    return InstanceFactory.create(new TaxBracketHomeAddressStepFactory_Impl(delegateFactory));
  }
}
