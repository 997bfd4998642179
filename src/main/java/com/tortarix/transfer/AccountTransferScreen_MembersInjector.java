/*
 * Fills six fields of an AccountTransferScreen: a toaster, DefaultApi, repository, ops metrics
 * publisher, toolbar helper and a factory for product metrics publishers. The constructor and
 * create store one provider per field. injectMembers calls get() on each in a fixed order and
 * hands the result to a static setter that writes the screen's matching field. Each static setter
 * works on its own, so a caller with values in hand can set fields without providers.
 */
package com.tortarix.transfer;

import com.tortarix.api.v1.DefaultApi;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.repository.Repository;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountTransferScreen_MembersInjector implements MembersInjector<AccountTransferScreen> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<DefaultApi> apiProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  /**
   * Supplies a ProductMetricsPublisherFactory rather than a publisher, and the screen receives the
   * factory itself.
   */
  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  /**
   * Only stores the six providers; none is called here, so no value exists until injectMembers
   * runs.
   */
  public AccountTransferScreen_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<DefaultApi> apiProvider, Provider<Repository> repositoryProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    this.toasterProvider = toasterProvider;
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
  }

  public static MembersInjector<AccountTransferScreen> create(Provider<Toaster> toasterProvider,
      Provider<DefaultApi> apiProvider, Provider<Repository> repositoryProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    // Returned as MembersInjector, so callers see only injectMembers.
    return new AccountTransferScreen_MembersInjector(
        toasterProvider,
        apiProvider,
        repositoryProvider,
        opsMetricsPublisherProvider,
        toolbarHelperProvider,
        productMetricsPublisherFactoryProvider);
  }

  @Override
  public void injectMembers(AccountTransferScreen instance) {
    // Runs from the toaster to the product metrics factory; a get() that throws ends the call with
    // the earlier fields set and the later ones untouched.
    injectToaster(instance, toasterProvider.get());
    injectApi(instance, apiProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    // Last in the sequence, so it is assigned only if all five earlier providers returned without
    // throwing.
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactoryProvider.get());
  }

  public static void injectToaster(AccountTransferScreen instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectApi(AccountTransferScreen instance, DefaultApi api) {
    instance.api = api;
  }

  public static void injectRepository(AccountTransferScreen instance, Repository repository) {
    instance.repository = repository;
  }

  public static void injectOpsMetricsPublisher(AccountTransferScreen instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectToolbarHelper(AccountTransferScreen instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  /**
   * Assigns the factory with no null check and overwrites whatever the screen held before.
   */
  public static void injectProductMetricsPublisherFactory(AccountTransferScreen instance,
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    instance.productMetricsPublisherFactory = productMetricsPublisherFactory;
  }
}
