/*
 * Dagger factory for CashPortalImpl. It keeps one Provider per constructor dependency, and get()
 * asks each provider for a value and passes the values to newInstance, which calls the
 * constructor. create builds the factory from the same providers through a static method.
 * newInstance lets code that already holds the dependencies build the portal without providers.
 * Nothing is cached here: whether a dependency is shared or new on each call depends on how its
 * provider is bound.
 */
package com.tortarix.cash;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortarix.cash.category.CashCategoryJourneyFactory;
import com.tortarix.cash.debit.DebitActivationJourneyFactory;
import com.tortarix.cash.ui.cash.CashJourneyFactory;
import com.tortarix.cash.ui.cash.manage.CashAccountManagementJourneyFactory;
import com.tortarix.cash.ui.cash.manage.FindATMScreenFactory;
import com.tortarix.magellan.Navigator;
import com.tortarix.magellan.NavigatorWrapper;
import com.tortarix.navigation.TransferPortal;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds CashPortalImpl from its @Inject constructor; each get() constructs a new instance.
 */
public final class CashPortalImpl_Factory implements Factory<CashPortalImpl> {
  /**
   * The providers are stored unresolved, so no dependency is created until get() runs.
   */
  private final Provider<NavigatorWrapper> navigatorWrapperProvider;
  private final Provider<DebitActivationJourneyFactory> debitJourneyFactoryProvider;
  private final Provider<CashAccountManagementJourneyFactory> cashAccountManagementJourneyFactoryProvider;
  private final Provider<CashJourneyFactory> cashJourneyFactoryProvider;
  private final Provider<CashCategoryJourneyFactory> cashCategoryJourneyFactoryProvider;
  private final Provider<FindATMScreenFactory> findATMScreenFactoryProvider;
  private final Provider<Navigator> rootNavigatorProvider;
  private final Provider<TransferPortal> transferPortalProvider;
  private final Provider<ObjectMapper> objectMapperProvider;

  /**
   * The parameter order matches that of create, newInstance and the CashPortalImpl constructor,
   * and the providers are only stored here, not called.
   */
  public CashPortalImpl_Factory(Provider<NavigatorWrapper> navigatorWrapperProvider, Provider<DebitActivationJourneyFactory> debitJourneyFactoryProvider, Provider<CashAccountManagementJourneyFactory> cashAccountManagementJourneyFactoryProvider, Provider<CashJourneyFactory> cashJourneyFactoryProvider, Provider<CashCategoryJourneyFactory> cashCategoryJourneyFactoryProvider, Provider<FindATMScreenFactory> findATMScreenFactoryProvider, Provider<Navigator> rootNavigatorProvider, Provider<TransferPortal> transferPortalProvider, Provider<ObjectMapper> objectMapperProvider) {
    this.navigatorWrapperProvider = navigatorWrapperProvider;
    this.debitJourneyFactoryProvider = debitJourneyFactoryProvider;
    this.cashAccountManagementJourneyFactoryProvider = cashAccountManagementJourneyFactoryProvider;
    this.cashJourneyFactoryProvider = cashJourneyFactoryProvider;
    this.cashCategoryJourneyFactoryProvider = cashCategoryJourneyFactoryProvider;
    this.findATMScreenFactoryProvider = findATMScreenFactoryProvider;
    this.rootNavigatorProvider = rootNavigatorProvider;
    this.transferPortalProvider = transferPortalProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public CashPortalImpl get() {
    // Java evaluates the arguments left to right, so the providers are asked in declaration order,
    // each once per get(). A provider that throws stops construction before the portal is built.
    return newInstance(navigatorWrapperProvider.get(), debitJourneyFactoryProvider.get(), cashAccountManagementJourneyFactoryProvider.get(), cashJourneyFactoryProvider.get(), cashCategoryJourneyFactoryProvider.get(), findATMScreenFactoryProvider.get(), rootNavigatorProvider.get(), transferPortalProvider.get(), objectMapperProvider.get());
  }

  /**
   * This is equivalent to the constructor, reached through a static method.
   */
  public static CashPortalImpl_Factory create(Provider<NavigatorWrapper> navigatorWrapperProvider, Provider<DebitActivationJourneyFactory> debitJourneyFactoryProvider, Provider<CashAccountManagementJourneyFactory> cashAccountManagementJourneyFactoryProvider, Provider<CashJourneyFactory> cashJourneyFactoryProvider, Provider<CashCategoryJourneyFactory> cashCategoryJourneyFactoryProvider, Provider<FindATMScreenFactory> findATMScreenFactoryProvider, Provider<Navigator> rootNavigatorProvider, Provider<TransferPortal> transferPortalProvider, Provider<ObjectMapper> objectMapperProvider) {
    return new CashPortalImpl_Factory(navigatorWrapperProvider, debitJourneyFactoryProvider, cashAccountManagementJourneyFactoryProvider, cashJourneyFactoryProvider, cashCategoryJourneyFactoryProvider, findATMScreenFactoryProvider, rootNavigatorProvider, transferPortalProvider, objectMapperProvider);
  }

  /**
   * Calls the constructor directly with ready values, two of which are navigators: the
   * NavigatorWrapper comes first and the root Navigator seventh. The ObjectMapper is Jackson's.
   */
  public static CashPortalImpl newInstance(NavigatorWrapper navigatorWrapper, DebitActivationJourneyFactory debitJourneyFactory, CashAccountManagementJourneyFactory cashAccountManagementJourneyFactory, CashJourneyFactory cashJourneyFactory, CashCategoryJourneyFactory cashCategoryJourneyFactory, FindATMScreenFactory findATMScreenFactory, Navigator rootNavigator, TransferPortal transferPortal, ObjectMapper objectMapper) {
    return new CashPortalImpl(navigatorWrapper, debitJourneyFactory, cashAccountManagementJourneyFactory, cashJourneyFactory, cashCategoryJourneyFactory, findATMScreenFactory, rootNavigator, transferPortal, objectMapper);
  }
}
