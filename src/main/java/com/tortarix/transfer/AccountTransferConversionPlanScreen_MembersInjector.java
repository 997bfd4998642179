/*
 * Hands an AccountTransferConversionPlanScreen five collaborators: a toaster, DefaultApi,
 * repository, ops metrics publisher and toolbar helper. The constructor or create captures the
 * providers. injectMembers pulls one value from each in a fixed order and routes it through a
 * static setter that assigns the screen's matching field. Because the setters are static and take
 * the value directly, a caller can also set a single field without building the injector.
 */
package com.tortarix.transfer;

import com.tortarix.api.v1.DefaultApi;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.repository.Repository;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountTransferConversionPlanScreen_MembersInjector implements MembersInjector<AccountTransferConversionPlanScreen> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<DefaultApi> apiProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  /**
   * Only stores the providers; no value is fetched until injectMembers, so a provider that fails
   * does so there, not here.
   */
  public AccountTransferConversionPlanScreen_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<DefaultApi> apiProvider, Provider<Repository> repositoryProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    this.toasterProvider = toasterProvider;
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  public static MembersInjector<AccountTransferConversionPlanScreen> create(
      Provider<Toaster> toasterProvider,
      Provider<DefaultApi> apiProvider,
      Provider<Repository> repositoryProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new AccountTransferConversionPlanScreen_MembersInjector(
        toasterProvider,
        apiProvider,
        repositoryProvider,
        opsMetricsPublisherProvider,
        toolbarHelperProvider);
  }

  @Override
  public void injectMembers(AccountTransferConversionPlanScreen instance) {
    // The toaster is set first and the toolbar helper last; an exception from any get() stops the
    // sequence and leaves the later fields unset.
    injectToaster(instance, toasterProvider.get());
    injectApi(instance, apiProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
  }

  public static void injectToaster(AccountTransferConversionPlanScreen instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectApi(AccountTransferConversionPlanScreen instance, DefaultApi api) {
    instance.api = api;
  }

  public static void injectRepository(
      AccountTransferConversionPlanScreen instance, Repository repository) {
    instance.repository = repository;
  }

  public static void injectOpsMetricsPublisher(AccountTransferConversionPlanScreen instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  /**
   * Replaces any toolbar helper already on the screen; repeated calls keep only the last value.
   */
  public static void injectToolbarHelper(AccountTransferConversionPlanScreen instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }
}
