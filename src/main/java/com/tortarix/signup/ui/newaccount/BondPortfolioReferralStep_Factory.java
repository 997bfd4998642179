/*
 * Builds BondPortfolioReferralStep objects that need both injected services and values known only
 * at call time. The factory holds one Provider per service. get resolves every provider when it is
 * called and passes the results, plus the caller's flow id and completion callback, to
 * newInstance, which calls the constructor. The constructor and create only store the providers,
 * so no service is resolved before get runs.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.ReferralProgramCtaDetailRenderer;
import com.tortarix.api.v1.SuspendApi;
import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.links.LinkLauncher;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.repository.RepositoryManager;
import com.tortarix.text.MarkupText;
import com.tortarix.text.MoneyFormatter;
import com.tortarix.ui.referrals.AppChooserReceiver;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class BondPortfolioReferralStep_Factory {
  /**
   * Only providers are stored, not their values, so each get asks every provider again. Whether
   * that returns a new or a shared object depends on how each provider is scoped.
   */
  private final Provider<CoroutineScope> parentScopeProvider;

  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<SuspendApi> apiProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<AppChooserReceiver> appChooserReceiverProvider;

  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<ReferralProgramCtaDetailRenderer> referralProgramCtaDetailRendererProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<MarkupText> markupTextProvider;

  /**
   * Stores the eleven providers without calling them. A null provider therefore fails only when
   * get reaches it, not here.
   */
  public BondPortfolioReferralStep_Factory(Provider<CoroutineScope> parentScopeProvider,
      Provider<RepositoryManager> repositoryManagerProvider, Provider<SuspendApi> apiProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<AppChooserReceiver> appChooserReceiverProvider,
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<ReferralProgramCtaDetailRenderer> referralProgramCtaDetailRendererProvider,
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<MarkupText> markupTextProvider) {
    this.parentScopeProvider = parentScopeProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.apiProvider = apiProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.appChooserReceiverProvider = appChooserReceiverProvider;
    this.linkLauncherProvider = linkLauncherProvider;
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.referralProgramCtaDetailRendererProvider = referralProgramCtaDetailRendererProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.markupTextProvider = markupTextProvider;
  }

  /**
   * Resolves the providers in the order of the newInstance parameters and appends flownId and
   * completionAction last. The two call-time values go through unchanged and unchecked, so a null
   * callback reaches the step as null.
   */
  public BondPortfolioReferralStep get(String flownId, Function0<Unit> completionAction) {
    return newInstance(parentScopeProvider.get(), repositoryManagerProvider.get(), apiProvider.get(), moneyFormatterProvider.get(), appChooserReceiverProvider.get(), linkLauncherProvider.get(), networkErrorToasterProvider.get(), productMetricsPublisherFactoryProvider.get(), referralProgramCtaDetailRendererProvider.get(), toolbarHelperProvider.get(), markupTextProvider.get(), flownId, completionAction);
  }

  /**
   * Static entry point that does the same as the constructor. It lets a Dagger component build the
   * factory from its providers.
   */
  public static BondPortfolioReferralStep_Factory create(
      Provider<CoroutineScope> parentScopeProvider,
      Provider<RepositoryManager> repositoryManagerProvider, Provider<SuspendApi> apiProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<AppChooserReceiver> appChooserReceiverProvider,
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<ReferralProgramCtaDetailRenderer> referralProgramCtaDetailRendererProvider,
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<MarkupText> markupTextProvider) {
    return new BondPortfolioReferralStep_Factory(parentScopeProvider, repositoryManagerProvider, apiProvider, moneyFormatterProvider, appChooserReceiverProvider, linkLauncherProvider, networkErrorToasterProvider, productMetricsPublisherFactoryProvider, referralProgramCtaDetailRendererProvider, toolbarHelperProvider, markupTextProvider);
  }

  /**
   * Takes services that are already resolved, so code that holds objects rather than providers can
   * build a step directly. The arguments map one to one, in the same order, onto the
   * BondPortfolioReferralStep constructor, so that order must stay in line with the constructor.
   */
  public static BondPortfolioReferralStep newInstance(CoroutineScope parentScope,
      RepositoryManager repositoryManager, SuspendApi api, MoneyFormatter moneyFormatter,
      AppChooserReceiver appChooserReceiver, LinkLauncher linkLauncher,
      NetworkErrorToaster networkErrorToaster,
      ProductMetricsPublisherFactory productMetricsPublisherFactory,
      ReferralProgramCtaDetailRenderer referralProgramCtaDetailRenderer,
      ToolbarHelper toolbarHelper, MarkupText markupText, String flownId,
      Function0<Unit> completionAction) {
    return new BondPortfolioReferralStep(parentScope, repositoryManager, api, moneyFormatter, appChooserReceiver, linkLauncher, networkErrorToaster, productMetricsPublisherFactory, referralProgramCtaDetailRenderer, toolbarHelper, markupText, flownId, completionAction);
  }
}
