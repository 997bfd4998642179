/*
 * Fills nine dependency fields of WithdrawFundsSelectExternalAccountScreen through Dagger's
 * MembersInjector interface. The constructor or the static create factory stores one Provider per
 * field. Each injectMembers call then pulls a value from every provider and assigns it through a
 * matching static setter. The setters write package-private fields of the screen directly, so this
 * class has to stay in the screen's package, and every field listed here must stay non-private
 * there.
 */
package com.tortarix.transfer.withdrawal;

import com.tortarix.api.v1.DefaultApi;
import com.tortarix.authentication.Authenticator;
import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.navigation.AuthPortal;
import com.tortarix.navigation.LinkingPortal;
import com.tortarix.repository.Repository;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Each field below holds the source of one screen dependency; none of them is read until
 * injectMembers runs.
 */
public final class WithdrawFundsSelectExternalAccountScreen_MembersInjector implements MembersInjector<WithdrawFundsSelectExternalAccountScreen> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<DefaultApi> apiProvider;

  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<LinkingPortal> linkingPortalProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<AuthPortal> authPortalProvider;

  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  /**
   * Only stores the providers; no values are fetched here. The parameter order must match the
   * order create passes them in.
   */
  public WithdrawFundsSelectExternalAccountScreen_MembersInjector(
      Provider<Repository> repositoryProvider, Provider<DefaultApi> apiProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<LinkingPortal> linkingPortalProvider, Provider<Toaster> toasterProvider,
      Provider<AuthPortal> authPortalProvider, Provider<Authenticator> authenticatorProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.apiProvider = apiProvider;
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.linkingPortalProvider = linkingPortalProvider;
    this.toasterProvider = toasterProvider;
    this.authPortalProvider = authPortalProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  /**
   * Static factory that returns the injector as the MembersInjector interface. It forwards the
   * nine providers to the constructor in the same order.
   */
  public static MembersInjector<WithdrawFundsSelectExternalAccountScreen> create(
      Provider<Repository> repositoryProvider, Provider<DefaultApi> apiProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<LinkingPortal> linkingPortalProvider, Provider<Toaster> toasterProvider,
      Provider<AuthPortal> authPortalProvider, Provider<Authenticator> authenticatorProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new WithdrawFundsSelectExternalAccountScreen_MembersInjector(repositoryProvider, apiProvider, networkErrorToasterProvider, opsMetricsPublisherProvider, linkingPortalProvider, toasterProvider, authPortalProvider, authenticatorProvider, toolbarHelperProvider);
  }

  /**
   * Fetches one value from each provider on every call and assigns it, in declaration order, from
   * repository to toolbar helper. Injecting the same screen twice replaces each field with
   * whatever its provider returns the second time.
   */
  @Override
  public void injectMembers(WithdrawFundsSelectExternalAccountScreen instance) {
    WithdrawFundsSelectExternalAccountScreen_MembersInjector.injectRepository(instance, repositoryProvider.get());
    WithdrawFundsSelectExternalAccountScreen_MembersInjector.injectApi(instance, apiProvider.get());
    WithdrawFundsSelectExternalAccountScreen_MembersInjector.injectNetworkErrorToaster(instance, networkErrorToasterProvider.get());
    WithdrawFundsSelectExternalAccountScreen_MembersInjector.injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    WithdrawFundsSelectExternalAccountScreen_MembersInjector.injectLinkingPortal(instance, linkingPortalProvider.get());
    WithdrawFundsSelectExternalAccountScreen_MembersInjector.injectToaster(instance, toasterProvider.get());
    WithdrawFundsSelectExternalAccountScreen_MembersInjector.injectAuthPortal(instance, authPortalProvider.get());
    WithdrawFundsSelectExternalAccountScreen_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
    WithdrawFundsSelectExternalAccountScreen_MembersInjector.injectToolbarHelper(instance, toolbarHelperProvider.get());
  }

  /**
   * This static setter and the eight that follow each assign exactly one field. A caller can set a
   * single dependency without going through the providers.
   */
  public static void injectRepository(WithdrawFundsSelectExternalAccountScreen instance,
      Repository repository) {
    instance.repository = repository;
  }

  /**
   * The field is named api on the screen, so the setter name follows it rather than the type name.
   */
  public static void injectApi(WithdrawFundsSelectExternalAccountScreen instance, DefaultApi api) {
    instance.api = api;
  }

  public static void injectNetworkErrorToaster(WithdrawFundsSelectExternalAccountScreen instance,
      NetworkErrorToaster networkErrorToaster) {
    instance.networkErrorToaster = networkErrorToaster;
  }

  public static void injectOpsMetricsPublisher(WithdrawFundsSelectExternalAccountScreen instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    // The field on this screen is named opsMetricsPublisher, unlike the metricsPublisher name used
    // on the review view.
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectLinkingPortal(WithdrawFundsSelectExternalAccountScreen instance,
      LinkingPortal linkingPortal) {
    instance.linkingPortal = linkingPortal;
  }

  public static void injectToaster(WithdrawFundsSelectExternalAccountScreen instance,
      Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectAuthPortal(WithdrawFundsSelectExternalAccountScreen instance,
      AuthPortal authPortal) {
    instance.authPortal = authPortal;
  }

  public static void injectAuthenticator(WithdrawFundsSelectExternalAccountScreen instance,
      Authenticator authenticator) {
    instance.authenticator = authenticator;
  }

  public static void injectToolbarHelper(WithdrawFundsSelectExternalAccountScreen instance,
      ToolbarHelper toolbarHelper) {
    // Last assignment in injectMembers, so the toolbar helper is the final field set on each
    // injection.
    instance.toolbarHelper = toolbarHelper;
  }
}
