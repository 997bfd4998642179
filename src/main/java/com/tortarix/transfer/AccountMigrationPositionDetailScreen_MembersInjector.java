/*
 * Wires six collaborators into an AccountMigrationPositionDetailScreen: a link launcher,
 * DefaultApi, repository, toaster, ops metrics publisher and toolbar helper. The constructor and
 * the static create each keep one provider per collaborator. injectMembers calls get() on them in
 * a fixed order and passes each value to a static setter that assigns the screen's matching field.
 * The static setters need no injector instance, so a caller holding ready values can set any
 * single field without providers.
 */
package com.tortarix.transfer;

import com.tortarix.api.v1.DefaultApi;
import com.tortarix.links.LinkLauncher;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.repository.Repository;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountMigrationPositionDetailScreen_MembersInjector implements MembersInjector<AccountMigrationPositionDetailScreen> {
  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<DefaultApi> apiProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  /**
   * Stores the providers without calling them, so each injection gets whatever its provider
   * returns when injectMembers runs.
   */
  public AccountMigrationPositionDetailScreen_MembersInjector(
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<DefaultApi> apiProvider,
      Provider<Repository> repositoryProvider,
      Provider<Toaster> toasterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    this.linkLauncherProvider = linkLauncherProvider;
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.toasterProvider = toasterProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  public static MembersInjector<AccountMigrationPositionDetailScreen> create(
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<DefaultApi> apiProvider,
      Provider<Repository> repositoryProvider,
      Provider<Toaster> toasterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    // Returned as the MembersInjector interface, so callers see only injectMembers.
    return new AccountMigrationPositionDetailScreen_MembersInjector(
        linkLauncherProvider,
        apiProvider,
        repositoryProvider,
        toasterProvider,
        opsMetricsPublisherProvider,
        toolbarHelperProvider);
  }

  @Override
  public void injectMembers(AccountMigrationPositionDetailScreen instance) {
    // Order matters when something fails: a get() that throws ends the method, leaving the fields
    // before it already assigned on the screen and those after it unset.
    injectLinkLauncher(instance, linkLauncherProvider.get());
    injectApi(instance, apiProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
  }

  public static void injectLinkLauncher(
      AccountMigrationPositionDetailScreen instance, LinkLauncher linkLauncher) {
    instance.linkLauncher = linkLauncher;
  }

  /**
   * Writes straight to the screen's api field, so that field must be reachable from this package.
   */
  public static void injectApi(AccountMigrationPositionDetailScreen instance, DefaultApi api) {
    instance.api = api;
  }

  public static void injectRepository(
      AccountMigrationPositionDetailScreen instance, Repository repository) {
    instance.repository = repository;
  }

  public static void injectToaster(AccountMigrationPositionDetailScreen instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectOpsMetricsPublisher(
      AccountMigrationPositionDetailScreen instance, OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectToolbarHelper(
      AccountMigrationPositionDetailScreen instance, ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }
}
