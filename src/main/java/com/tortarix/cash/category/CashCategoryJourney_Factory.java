/*
 * Builds CashCategoryJourney objects by pairing four injected dependencies, taken from Providers,
 * with two values the caller passes at creation time. get() takes a value from each Provider on
 * every call and hands all six to newInstance, which calls the constructor with the arguments in a
 * fixed order. The constructor and create() only store the Providers, so no dependency is fetched
 * until get() runs.
 */
package com.tortarix.cash.category;

import com.tortarix.cash.ui.cash.category.CategoryDashboardComposeStepFactory;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.navigation.TransferPortal;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CashCategoryJourney_Factory {
  private final Provider<TransferPortal> transferPortalProvider;

  private final Provider<Laboratory> laboratoryProvider;

  private final Provider<CategoryDashboardComposeStepFactory> categoryDashboardComposeStepFactoryProvider;

  /**
   * Provider of the factory interface that CashCategoryJourneyFactory_Impl implements around this
   * class; it is only called inside get(), so building this factory does not require that instance
   * to exist yet.
   */
  private final Provider<CashCategoryJourneyFactory> cashCategoryJourneyFactoryProvider;

  public CashCategoryJourney_Factory(Provider<TransferPortal> transferPortalProvider,
      Provider<Laboratory> laboratoryProvider,
      Provider<CategoryDashboardComposeStepFactory> categoryDashboardComposeStepFactoryProvider,
      Provider<CashCategoryJourneyFactory> cashCategoryJourneyFactoryProvider) {
    this.transferPortalProvider = transferPortalProvider;
    this.laboratoryProvider = laboratoryProvider;
    this.categoryDashboardComposeStepFactoryProvider = categoryDashboardComposeStepFactoryProvider;
    this.cashCategoryJourneyFactoryProvider = cashCategoryJourneyFactoryProvider;
  }

  public CashCategoryJourney get(CashCategoryStartParameters parameters,
      Function0<Unit> onBankLinkSuccess) {
    // Each Provider is asked again on every call; whether the same object comes back depends on
    // how that Provider is bound.
    return newInstance(transferPortalProvider.get(), laboratoryProvider.get(), categoryDashboardComposeStepFactoryProvider.get(), cashCategoryJourneyFactoryProvider.get(), parameters, onBankLinkSuccess);
  }

  public static CashCategoryJourney_Factory create(Provider<TransferPortal> transferPortalProvider,
      Provider<Laboratory> laboratoryProvider,
      Provider<CategoryDashboardComposeStepFactory> categoryDashboardComposeStepFactoryProvider,
      Provider<CashCategoryJourneyFactory> cashCategoryJourneyFactoryProvider) {
    return new CashCategoryJourney_Factory(transferPortalProvider, laboratoryProvider, categoryDashboardComposeStepFactoryProvider, cashCategoryJourneyFactoryProvider);
  }

  public static CashCategoryJourney newInstance(TransferPortal transferPortal,
      Laboratory laboratory, CategoryDashboardComposeStepFactory categoryDashboardComposeStepFactory,
      CashCategoryJourneyFactory cashCategoryJourneyFactory,
      CashCategoryStartParameters parameters, Function0<Unit> onBankLinkSuccess) {
    return new CashCategoryJourney(transferPortal, laboratory, categoryDashboardComposeStepFactory, cashCategoryJourneyFactory, parameters, onBankLinkSuccess);
  }
}
