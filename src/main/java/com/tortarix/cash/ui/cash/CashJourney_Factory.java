/*
 * Builds CashJourney objects from six injected collaborators plus two values known only at call
 * time, a node id and an exit callback. The providers are stored once in the constructor. Each get
 * call resolves all six of them and hands the results, with the two call-time values, to
 * newInstance, which calls the CashJourney constructor. CashJourneyFactory_Impl reaches this class
 * through get, while create and newInstance are static entry points for wiring code that holds
 * either providers or ready instances.
 */
package com.tortarix.cash.ui.cash;

import com.tortarix.cash.category.CashCategoryJourneyFactory;
import com.tortarix.cash.ui.cash.manage.CashAccountManagementJourneyFactory;
import com.tortarix.cash.ui.cash.manage.FindATMScreenFactory;
import com.tortarix.navigation.CashPortal;
import com.tortarix.navigation.ExitCondition;
import com.tortarix.navigation.TransferPortal;
import com.tortarix.ui.disclosure.StaticDisclosureStepFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CashJourney_Factory {
  /**
   * Each provider is kept unresolved, so its get runs once per journey built rather than when this
   * factory is constructed.
   */
  private final Provider<StaticDisclosureStepFactory> staticDisclosureStepFactoryProvider;

  private final Provider<TransferPortal> transferPortalProvider;

  private final Provider<CashPortal> cashPortalProvider;

  private final Provider<CashCategoryJourneyFactory> cashCategoryJourneyFactoryProvider;

  private final Provider<CashAccountManagementJourneyFactory> cashAccountManagementJourneyFactoryProvider;

  private final Provider<FindATMScreenFactory> findATMScreenFactoryProvider;

  public CashJourney_Factory(
      Provider<StaticDisclosureStepFactory> staticDisclosureStepFactoryProvider,
      Provider<TransferPortal> transferPortalProvider,
      Provider<CashPortal> cashPortalProvider,
      Provider<CashCategoryJourneyFactory> cashCategoryJourneyFactoryProvider,
      Provider<CashAccountManagementJourneyFactory> cashAccountManagementJourneyFactoryProvider,
      Provider<FindATMScreenFactory> findATMScreenFactoryProvider) {
    this.staticDisclosureStepFactoryProvider = staticDisclosureStepFactoryProvider;
    this.transferPortalProvider = transferPortalProvider;
    this.cashPortalProvider = cashPortalProvider;
    this.cashCategoryJourneyFactoryProvider = cashCategoryJourneyFactoryProvider;
    this.cashAccountManagementJourneyFactoryProvider = cashAccountManagementJourneyFactoryProvider;
    this.findATMScreenFactoryProvider = findATMScreenFactoryProvider;
  }

  /**
   * Resolves the providers in the same order as newInstance's parameters; nodeId and
   * journeyExitCallback pass through untouched, so a null here reaches the CashJourney constructor
   * as is.
   */
  public CashJourney get(String nodeId,
      Function1<? super ExitCondition, Unit> journeyExitCallback) {
    return newInstance(staticDisclosureStepFactoryProvider.get(), transferPortalProvider.get(), cashPortalProvider.get(), cashCategoryJourneyFactoryProvider.get(), cashAccountManagementJourneyFactoryProvider.get(), findATMScreenFactoryProvider.get(), nodeId, journeyExitCallback);
  }

  /**
   * Static counterpart of the constructor, taking the six providers in the same order.
   */
  public static CashJourney_Factory create(
      Provider<StaticDisclosureStepFactory> staticDisclosureStepFactoryProvider,
      Provider<TransferPortal> transferPortalProvider,
      Provider<CashPortal> cashPortalProvider,
      Provider<CashCategoryJourneyFactory> cashCategoryJourneyFactoryProvider,
      Provider<CashAccountManagementJourneyFactory> cashAccountManagementJourneyFactoryProvider,
      Provider<FindATMScreenFactory> findATMScreenFactoryProvider) {
    return new CashJourney_Factory(staticDisclosureStepFactoryProvider, transferPortalProvider, cashPortalProvider, cashCategoryJourneyFactoryProvider, cashAccountManagementJourneyFactoryProvider, findATMScreenFactoryProvider);
  }

  /**
   * Bypasses the providers for callers that already hold the dependencies; the argument order
   * mirrors the CashJourney constructor, with the six collaborators first and the two call-time
   * values last.
   */
  public static CashJourney newInstance(StaticDisclosureStepFactory staticDisclosureStepFactory,
      TransferPortal transferPortal, CashPortal cashPortal,
      CashCategoryJourneyFactory cashCategoryJourneyFactory,
      CashAccountManagementJourneyFactory cashAccountManagementJourneyFactory,
      FindATMScreenFactory findATMScreenFactory, String nodeId,
      Function1<? super ExitCondition, Unit> journeyExitCallback) {
    return new CashJourney(staticDisclosureStepFactory, transferPortal, cashPortal, cashCategoryJourneyFactory, cashAccountManagementJourneyFactory, findATMScreenFactory, nodeId, journeyExitCallback);
  }
}
