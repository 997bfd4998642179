/*
 * Fills ten dependency fields of a BalanceSheetSection, from the repository and API through to the
 * toolbar helper. The constructor only stores one Provider per dependency, and nothing is fetched
 * until injectMembers runs. That method calls get() on each provider in turn and passes the result
 * to the matching static inject method. Each of those methods is a single field assignment, so it
 * can also be called on its own, for example to set one dependency in a test.
 */
package com.tortarix.path.ui.balancesheet;

import com.tortarix.api.OnErrorVerifier;
import com.tortarix.api.v1.DefaultApi;
import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.links.LinkLauncher;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.navigation.LinkingPortal;
import com.tortarix.repository.Repository;
import com.tortarix.text.MarkupText;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BalanceSheetSection_MembersInjector implements MembersInjector<BalanceSheetSection> {
  /**
   * One provider per injected field of BalanceSheetSection; each is kept for the life of this
   * injector so that every injectMembers call can ask it again.
   */
  private final Provider<Repository> repositoryProvider;

  private final Provider<DefaultApi> apiProvider;

  private final Provider<Laboratory> laboratoryProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<LinkingPortal> linkingPortalProvider;

  private final Provider<MarkupText> markupTextProvider;

  private final Provider<OnErrorVerifier> onErrorVerifierProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  /**
   * Providers are stored without checks; a null provider only shows up as a NullPointerException
   * when injectMembers reaches it.
   */
  public BalanceSheetSection_MembersInjector(
      Provider<Repository> repositoryProvider,
      Provider<DefaultApi> apiProvider,
      Provider<Laboratory> laboratoryProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<LinkingPortal> linkingPortalProvider,
      Provider<MarkupText> markupTextProvider,
      Provider<OnErrorVerifier> onErrorVerifierProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.apiProvider = apiProvider;
    this.laboratoryProvider = laboratoryProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.linkLauncherProvider = linkLauncherProvider;
    this.linkingPortalProvider = linkingPortalProvider;
    this.markupTextProvider = markupTextProvider;
    this.onErrorVerifierProvider = onErrorVerifierProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  /**
   * Same as calling the constructor, but typed as MembersInjector so that callers depend only on
   * the interface.
   */
  public static MembersInjector<BalanceSheetSection> create(
      Provider<Repository> repositoryProvider,
      Provider<DefaultApi> apiProvider,
      Provider<Laboratory> laboratoryProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<LinkingPortal> linkingPortalProvider,
      Provider<MarkupText> markupTextProvider,
      Provider<OnErrorVerifier> onErrorVerifierProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new BalanceSheetSection_MembersInjector(repositoryProvider, apiProvider, laboratoryProvider, opsMetricsPublisherProvider, networkErrorToasterProvider, linkLauncherProvider, linkingPortalProvider, markupTextProvider, onErrorVerifierProvider, toolbarHelperProvider);
  }

  @Override
  public void injectMembers(BalanceSheetSection instance) {
    // Fields are set in declaration order, repository first and toolbarHelper last; if one get()
    // throws, the fields before it stay assigned and the ones after it keep their old values.
    // Calling this again on the same instance calls every provider again and overwrites all ten
    // fields.
    injectRepository(instance, repositoryProvider.get());
    injectApi(instance, apiProvider.get());
    injectLaboratory(instance, laboratoryProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectNetworkErrorToaster(instance, networkErrorToasterProvider.get());
    injectLinkLauncher(instance, linkLauncherProvider.get());
    injectLinkingPortal(instance, linkingPortalProvider.get());
    injectMarkupText(instance, markupTextProvider.get());
    injectOnErrorVerifier(instance, onErrorVerifierProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
  }

  /**
   * Plain assignment with no null check: a null instance throws NullPointerException, and a null
   * repository is stored as is. The field must not be private for this class to write it.
   */
  public static void injectRepository(BalanceSheetSection instance, Repository repository) {
    instance.repository = repository;
  }

  public static void injectApi(BalanceSheetSection instance, DefaultApi api) {
    instance.api = api;
  }

  public static void injectLaboratory(BalanceSheetSection instance, Laboratory laboratory) {
    instance.laboratory = laboratory;
  }

  public static void injectOpsMetricsPublisher(BalanceSheetSection instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectNetworkErrorToaster(BalanceSheetSection instance,
      NetworkErrorToaster networkErrorToaster) {
    instance.networkErrorToaster = networkErrorToaster;
  }

  public static void injectLinkLauncher(BalanceSheetSection instance, LinkLauncher linkLauncher) {
    instance.linkLauncher = linkLauncher;
  }

  public static void injectLinkingPortal(BalanceSheetSection instance,
      LinkingPortal linkingPortal) {
    instance.linkingPortal = linkingPortal;
  }

  public static void injectMarkupText(BalanceSheetSection instance, MarkupText markupText) {
    instance.markupText = markupText;
  }

  /**
   * Like the other setters here, this replaces whatever verifier the section already held.
   */
  public static void injectOnErrorVerifier(BalanceSheetSection instance,
      OnErrorVerifier onErrorVerifier) {
    instance.onErrorVerifier = onErrorVerifier;
  }

  /**
   * This is the last setter injectMembers calls, so toolbarHelper is the final field set.
   */
  public static void injectToolbarHelper(BalanceSheetSection instance, ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }
}
