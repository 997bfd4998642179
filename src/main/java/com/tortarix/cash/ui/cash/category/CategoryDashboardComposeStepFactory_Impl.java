/*
 * Adapts CategoryDashboardComposeStep_Factory to the CategoryDashboardComposeStepFactory
 * interface: create forwards the cash account details and a two-string metrics callback to the
 * delegate's get, and the static create wraps one adapter in a Dagger provider that returns that
 * same object on every call.
 */
package com.tortarix.cash.ui.cash.category;

import com.tortarix.model.AbstractAccountDetails;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CategoryDashboardComposeStepFactory_Impl implements CategoryDashboardComposeStepFactory {
  private final CategoryDashboardComposeStep_Factory delegateFactory;

  CategoryDashboardComposeStepFactory_Impl(
      CategoryDashboardComposeStep_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CategoryDashboardComposeStep create(AbstractAccountDetails.CashAccountDetails accountDetails,
      Function2<? super String, ? super String, Unit> metricsCallback) {
    return delegateFactory.get(accountDetails, metricsCallback);
  }

  public static Provider<CategoryDashboardComposeStepFactory> create(
      CategoryDashboardComposeStep_Factory delegateFactory) {
    return InstanceFactory.create(new CategoryDashboardComposeStepFactory_Impl(delegateFactory));
  }
}
