/*
 * Builds RewardsHubStep objects by pairing nineteen dependencies, held as javax.inject providers,
 * with three values supplied per call: the referral navigation source, the rewards landing source
 * and the result callback. The companion's create wraps the providers in a factory. Each get call
 * then resolves every provider once and hands the resulting objects, followed by the three
 * per-call values, to newInstance. newInstance is the single place here that calls the
 * RewardsHubStep constructor. No state is kept between calls besides the providers themselves.
 */
package com.tortarix.rewards

import android.content.ClipboardManager

import com.tortarix.ReferralProgramCtaDetailRenderer
import com.tortarix.api.v1.SuspendApi
import com.tortarix.common.PlayCoreServicesManager
import com.tortarix.crash.CrashReporter
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.laboratory.Laboratory
import com.tortarix.links.LinkLauncher
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.RewardsLandingSource
import com.tortarix.model.referral.ReferralNavSource
import com.tortarix.outboundtools.PlayStoreLauncher
import com.tortarix.text.MarkupText
import com.tortarix.time.Clock
import com.tortarix.toaster.Toaster
import com.tortarix.ui.referrals.AppChooserReceiver

import javax.inject.Provider

import kotlin.jvm.JvmStatic

import kotlinx.coroutines.CoroutineScope

/**
 * Holds providers rather than resolved objects, so nothing is fetched until get runs. Each field
 * is read once per get call and never cached here, so whether two steps share an instance depends
 * on how that provider is bound.
 */
class RewardsHubStep_Factory(
  private val parentScope: Provider<CoroutineScope>,
  private val api: Provider<SuspendApi>,
  private val rewardsHubClient: Provider<RewardsHubClient>,
  private val referralProgramCtaDetailRenderer: Provider<ReferralProgramCtaDetailRenderer>,
  private val markupText: Provider<MarkupText>,
  private val linkLauncher: Provider<LinkLauncher>,
  private val networkErrorToaster: Provider<NetworkErrorToaster>,
  private val appChooserReceiver: Provider<AppChooserReceiver>,
  private val clipboard: Provider<ClipboardManager>,
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
  private val toaster: Provider<Toaster>,
  private val iconAdapterFactory: Provider<IconAdapterFactory>,
  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
  private val categoryPageAdapterFactory: Provider<CategoryPageAdapterFactory>,
  private val playStoreLauncher: Provider<PlayStoreLauncher>,
  private val playCoreServicesManager: Provider<PlayCoreServicesManager>,
  private val crashReporter: Provider<CrashReporter>,
  private val laboratory: Provider<Laboratory>,
  private val clock: Provider<Clock>,
) {
  /**
   * Resolves all nineteen providers in constructor-parameter order and appends navSource,
   * landingSource and onResult last. onResult is passed through unchanged, so the step reports its
   * Result only to the function given for this particular call. Calling get twice builds two
   * separate steps through newInstance, each with its own callback and sources.
   */
  fun `get`(
    navSource: ReferralNavSource,
    landingSource: RewardsLandingSource,
    onResult: (RewardsHubStep.Result) -> Unit,
  ): RewardsHubStep = newInstance(parentScope.`get`(), api.`get`(), rewardsHubClient.`get`(),
      referralProgramCtaDetailRenderer.`get`(), markupText.`get`(), linkLauncher.`get`(),
      networkErrorToaster.`get`(), appChooserReceiver.`get`(), clipboard.`get`(),
      opsMetricsPublisher.`get`(), toaster.`get`(), iconAdapterFactory.`get`(),
      productMetricsPublisherFactory.`get`(), categoryPageAdapterFactory.`get`(),
      playStoreLauncher.`get`(), playCoreServicesManager.`get`(), crashReporter.`get`(),
      laboratory.`get`(), clock.`get`(), navSource, landingSource, onResult)

  /**
   * Holds two static-style entry points: create builds the factory from providers, while
   * newInstance skips providers entirely and takes already-resolved objects plus the per-call
   * values.
   */
  public companion object {
    // @JvmStatic lets Java callers reach create as a static method on RewardsHubStep_Factory
    // itself. It only stores the nineteen providers in the same order and calls none of them.
    @JvmStatic
    public fun create(
      parentScope: Provider<CoroutineScope>,
      api: Provider<SuspendApi>,
      rewardsHubClient: Provider<RewardsHubClient>,
      referralProgramCtaDetailRenderer: Provider<ReferralProgramCtaDetailRenderer>,
      markupText: Provider<MarkupText>,
      linkLauncher: Provider<LinkLauncher>,
      networkErrorToaster: Provider<NetworkErrorToaster>,
      appChooserReceiver: Provider<AppChooserReceiver>,
      clipboard: Provider<ClipboardManager>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
      toaster: Provider<Toaster>,
      iconAdapterFactory: Provider<IconAdapterFactory>,
      productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
      categoryPageAdapterFactory: Provider<CategoryPageAdapterFactory>,
      playStoreLauncher: Provider<PlayStoreLauncher>,
      playCoreServicesManager: Provider<PlayCoreServicesManager>,
      crashReporter: Provider<CrashReporter>,
      laboratory: Provider<Laboratory>,
      clock: Provider<Clock>,
    ): RewardsHubStep_Factory = RewardsHubStep_Factory(parentScope, api, rewardsHubClient,
        referralProgramCtaDetailRenderer, markupText, linkLauncher, networkErrorToaster,
        appChooserReceiver, clipboard, opsMetricsPublisher, toaster, iconAdapterFactory,
        productMetricsPublisherFactory, categoryPageAdapterFactory, playStoreLauncher,
        playCoreServicesManager, crashReporter, laboratory, clock)

    // Arguments go to RewardsHubStep positionally, so this parameter list must stay in the
    // constructor's order. Adding a dependency means updating the constructor, this list, the get
    // call above, create and the class fields together.
    @JvmStatic
    public fun newInstance(
      parentScope: CoroutineScope,
      api: SuspendApi,
      rewardsHubClient: RewardsHubClient,
      referralProgramCtaDetailRenderer: ReferralProgramCtaDetailRenderer,
      markupText: MarkupText,
      linkLauncher: LinkLauncher,
      networkErrorToaster: NetworkErrorToaster,
      appChooserReceiver: AppChooserReceiver,
      clipboard: ClipboardManager,
      opsMetricsPublisher: OpsMetricsPublisher,
      toaster: Toaster,
      iconAdapterFactory: IconAdapterFactory,
      productMetricsPublisherFactory: ProductMetricsPublisherFactory,
      categoryPageAdapterFactory: CategoryPageAdapterFactory,
      playStoreLauncher: PlayStoreLauncher,
      playCoreServicesManager: PlayCoreServicesManager,
      crashReporter: CrashReporter,
      laboratory: Laboratory,
      clock: Clock,
      navSource: ReferralNavSource,
      landingSource: RewardsLandingSource,
      onResult: (RewardsHubStep.Result) -> Unit,
    ): RewardsHubStep = RewardsHubStep(parentScope, api, rewardsHubClient,
        referralProgramCtaDetailRenderer, markupText, linkLauncher, networkErrorToaster,
        appChooserReceiver, clipboard, opsMetricsPublisher, toaster, iconAdapterFactory,
        productMetricsPublisherFactory, categoryPageAdapterFactory, playStoreLauncher,
        playCoreServicesManager, crashReporter, laboratory, clock, navSource, landingSource,
        onResult)
  }
}
