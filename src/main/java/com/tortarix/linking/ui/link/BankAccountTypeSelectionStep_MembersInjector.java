/*
 * Fills the five dependency fields of a BankAccountTypeSelectionStep from Dagger providers. The
 * constructor, or the static create factory, keeps one Provider per dependency. injectMembers then
 * calls get() on each provider in turn and hands the result to a matching static setter, which
 * writes straight into the step's field. The setters assign those fields directly, so the fields
 * must stay visible to this package. Each setter can also be called alone to set a single field.
 */
package com.tortarix.linking.ui.link;

import com.tortarix.api.v1.DefaultApi;
import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.navigation.AuthPortal;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankAccountTypeSelectionStep_MembersInjector implements MembersInjector<BankAccountTypeSelectionStep> {
  /**
   * Providers are stored rather than their values, so every injectMembers call asks each provider
   * again instead of reusing an object fetched earlier.
   */
  private final Provider<Toaster> toasterProvider;

  private final Provider<DefaultApi> apiProvider;

  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  private final Provider<AuthPortal> authPortalProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  public BankAccountTypeSelectionStep_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<DefaultApi> apiProvider, Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<AuthPortal> authPortalProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    this.toasterProvider = toasterProvider;
    this.apiProvider = apiProvider;
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.authPortalProvider = authPortalProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
  }

  /**
   * Forwards to the constructor and returns the MembersInjector interface type, so callers need
   * not name this class's constructor.
   */
  public static MembersInjector<BankAccountTypeSelectionStep> create(
      Provider<Toaster> toasterProvider, Provider<DefaultApi> apiProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<AuthPortal> authPortalProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    return new BankAccountTypeSelectionStep_MembersInjector(toasterProvider, apiProvider, networkErrorToasterProvider, authPortalProvider, productMetricsPublisherFactoryProvider);
  }

  @Override
  public void injectMembers(BankAccountTypeSelectionStep instance) {
    // Fields are set in declaration order, toaster first; a provider that throws stops the
    // sequence and leaves the later fields of the instance unset.
    injectToaster(instance, toasterProvider.get());
    injectApi(instance, apiProvider.get());
    injectNetworkErrorToaster(instance, networkErrorToasterProvider.get());
    injectAuthPortal(instance, authPortalProvider.get());
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactoryProvider.get());
  }

  /**
   * Assigns with no null check, so passing null clears the step's toaster field.
   */
  public static void injectToaster(BankAccountTypeSelectionStep instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectApi(BankAccountTypeSelectionStep instance, DefaultApi api) {
    instance.api = api;
  }

  public static void injectNetworkErrorToaster(BankAccountTypeSelectionStep instance,
      NetworkErrorToaster networkErrorToaster) {
    instance.networkErrorToaster = networkErrorToaster;
  }

  public static void injectAuthPortal(BankAccountTypeSelectionStep instance, AuthPortal authPortal) {
    instance.authPortal = authPortal;
  }

  public static void injectProductMetricsPublisherFactory(BankAccountTypeSelectionStep instance,
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    instance.productMetricsPublisherFactory = productMetricsPublisherFactory;
  }
}
