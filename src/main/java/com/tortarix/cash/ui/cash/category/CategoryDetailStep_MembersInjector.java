/*
 * Fills eleven dependency fields of an already constructed CategoryDetailStep through Dagger's
 * MembersInjector contract. The constructor, or create, captures the providers, which are not read
 * until injectMembers. That method takes one value from each provider in turn and routes it
 * through the matching static injectX setter. Each setter is a bare assignment into a non-private
 * field of the step, so the same setters can be reused to set one field directly. Unlike the
 * dashboard step's injector, this one fills the api field from a SuspendApi and adds a transaction
 * repository, two portals and a laboratory.
 */
package com.tortarix.cash.ui.cash.category;

import com.tortarix.api.v1.SuspendApi;
import com.tortarix.cash.debit.CashTransactionRepository;
import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.magellan.NavigatorWrapper;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.navigation.CashPortal;
import com.tortarix.navigation.TransferPortal;
import com.tortarix.theme.Themer;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryDetailStep_MembersInjector implements MembersInjector<CategoryDetailStep> {
  /**
   * Each provider feeds exactly one field. Holding providers rather than values defers creating
   * any dependency until injectMembers.
   */
  private final Provider<Themer> themerProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  /**
   * The api field is filled from a SuspendApi provider, not a DefaultApi provider, so the step's
   * api field must accept a SuspendApi for the assignment in injectApi to compile.
   */
  private final Provider<SuspendApi> apiProvider;

  private final Provider<CashTransactionRepository> cashTransactionRepositoryProvider;

  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  private final Provider<CashPortal> cashPortalProvider;

  private final Provider<Laboratory> laboratoryProvider;

  private final Provider<TransferPortal> transferPortalProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<NavigatorWrapper> navigatorWrapperProvider;

  /**
   * The argument order fixes which provider feeds which field. Since every parameter type is
   * distinct, a swapped pair fails to compile rather than wiring the wrong dependency.
   */
  public CategoryDetailStep_MembersInjector(Provider<Themer> themerProvider,
      Provider<Toaster> toasterProvider, Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<SuspendApi> apiProvider,
      Provider<CashTransactionRepository> cashTransactionRepositoryProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<CashPortal> cashPortalProvider, Provider<Laboratory> laboratoryProvider,
      Provider<TransferPortal> transferPortalProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider) {
    this.themerProvider = themerProvider;
    this.toasterProvider = toasterProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.apiProvider = apiProvider;
    this.cashTransactionRepositoryProvider = cashTransactionRepositoryProvider;
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.cashPortalProvider = cashPortalProvider;
    this.laboratoryProvider = laboratoryProvider;
    this.transferPortalProvider = transferPortalProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.navigatorWrapperProvider = navigatorWrapperProvider;
  }

  public static void injectThemer(CategoryDetailStep instance, Themer themer) {
    instance.themer = themer;
  }

  public static void injectToaster(CategoryDetailStep instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectToolbarHelper(CategoryDetailStep instance, ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  /**
   * Like every setter here, it assigns the argument as given, null included, and a later call
   * replaces the earlier value.
   */
  public static void injectApi(CategoryDetailStep instance, SuspendApi api) {
    instance.api = api;
  }

  public static void injectCashTransactionRepository(CategoryDetailStep instance,
      CashTransactionRepository cashTransactionRepository) {
    instance.cashTransactionRepository = cashTransactionRepository;
  }

  public static void injectNetworkErrorToaster(CategoryDetailStep instance,
      NetworkErrorToaster networkErrorToaster) {
    instance.networkErrorToaster = networkErrorToaster;
  }

  public static void injectCashPortal(CategoryDetailStep instance, CashPortal cashPortal) {
    instance.cashPortal = cashPortal;
  }

  public static void injectLaboratory(CategoryDetailStep instance, Laboratory laboratory) {
    instance.laboratory = laboratory;
  }

  public static void injectTransferPortal(CategoryDetailStep instance, TransferPortal transferPortal) {
    instance.transferPortal = transferPortal;
  }

  public static void injectProductMetricsPublisherFactory(CategoryDetailStep instance,
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    instance.productMetricsPublisherFactory = productMetricsPublisherFactory;
  }

  public static void injectNavigatorWrapper(CategoryDetailStep instance,
      NavigatorWrapper navigatorWrapper) {
    instance.navigatorWrapper = navigatorWrapper;
  }

  /**
   * Providers are read in the listed order, from themer through navigatorWrapper, and each value
   * is stored before the next provider is asked. If one get call throws, the fields before it keep
   * their new values and the rest keep their old ones. Repeated calls query every provider again
   * and overwrite all eleven fields.
   */
  @Override
  public void injectMembers(CategoryDetailStep instance) {
    injectThemer(instance, themerProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectApi(instance, apiProvider.get());
    injectCashTransactionRepository(instance, cashTransactionRepositoryProvider.get());
    injectNetworkErrorToaster(instance, networkErrorToasterProvider.get());
    injectCashPortal(instance, cashPortalProvider.get());
    injectLaboratory(instance, laboratoryProvider.get());
    injectTransferPortal(instance, transferPortalProvider.get());
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactoryProvider.get());
    injectNavigatorWrapper(instance, navigatorWrapperProvider.get());
  }

  /**
   * Static counterpart to the constructor: it takes the same eleven providers in the same order
   * and returns the injector under its MembersInjector interface type.
   */
  public static MembersInjector<CategoryDetailStep> create(Provider<Themer> themerProvider,
      Provider<Toaster> toasterProvider, Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<SuspendApi> apiProvider,
      Provider<CashTransactionRepository> cashTransactionRepositoryProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<CashPortal> cashPortalProvider, Provider<Laboratory> laboratoryProvider,
      Provider<TransferPortal> transferPortalProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider) {
    return new CategoryDetailStep_MembersInjector(themerProvider, toasterProvider, toolbarHelperProvider, apiProvider, cashTransactionRepositoryProvider, networkErrorToasterProvider, cashPortalProvider, laboratoryProvider, transferPortalProvider, productMetricsPublisherFactoryProvider, navigatorWrapperProvider);
  }
}
