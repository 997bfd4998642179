/*
 * Fills five fields of an existing TaxBracketSpouseTortarixAccountStep with objects taken from
 * providers. injectMembers resolves every provider once per call and assigns the fields in a fixed
 * order: error toaster, ops metrics, product metrics factory, toolbar helper, themer. Each static
 * injectX method sets one field and can be used on its own. These methods write the step's fields
 * directly, so those fields must stay visible within this package.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.theme.Themer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaxBracketSpouseTortarixAccountStep_MembersInjector
    implements MembersInjector<TaxBracketSpouseTortarixAccountStep> {
  /**
   * Providers are stored unresolved and nothing is fetched until injectMembers runs, so the
   * injected objects reflect what the providers return at injection time, not at construction.
   */
  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<Themer> themerProvider;

  public TaxBracketSpouseTortarixAccountStep_MembersInjector(
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<Themer> themerProvider) {
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.themerProvider = themerProvider;
  }

  /**
   * Returns the MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<TaxBracketSpouseTortarixAccountStep> create(
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<Themer> themerProvider) {
    return new TaxBracketSpouseTortarixAccountStep_MembersInjector(networkErrorToasterProvider, opsMetricsPublisherProvider, productMetricsPublisherFactoryProvider, toolbarHelperProvider, themerProvider);
  }

  /**
   * Calling this again on the same step overwrites all five fields with whatever the providers
   * return at that point. No value is checked, so a null from a provider lands in the field as is.
   */
  @Override
  public void injectMembers(TaxBracketSpouseTortarixAccountStep instance) {
    injectNetworkErrorToaster(instance, networkErrorToasterProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactoryProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectThemer(instance, themerProvider.get());
  }

  /**
   * A direct field write with no null check. It is one of the five setters that injectMembers
   * chains, and it can be used alone when only this field must change.
   */
  public static void injectNetworkErrorToaster(
      TaxBracketSpouseTortarixAccountStep instance, NetworkErrorToaster networkErrorToaster) {
    instance.networkErrorToaster = networkErrorToaster;
  }

  public static void injectOpsMetricsPublisher(
      TaxBracketSpouseTortarixAccountStep instance, OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectProductMetricsPublisherFactory(
      TaxBracketSpouseTortarixAccountStep instance,
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    instance.productMetricsPublisherFactory = productMetricsPublisherFactory;
  }

  public static void injectToolbarHelper(
      TaxBracketSpouseTortarixAccountStep instance, ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  public static void injectThemer(TaxBracketSpouseTortarixAccountStep instance, Themer themer) {
    instance.themer = themer;
  }
}
