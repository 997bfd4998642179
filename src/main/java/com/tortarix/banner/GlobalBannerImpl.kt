package com.tortarix.banner

import android.os.Handler
import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.api.NetworkErrorType
import com.tortarix.demo.DemoModeErrorListener
import com.tortarix.demo.DemoModeErrorNotifier
import com.tortarix.demo.DemoShaker
import com.tortarix.di.AppScope
import com.tortarix.error.notifier.NetworkErrorListener
import com.tortarix.error.notifier.NetworkErrorNotifier
import com.tortarix.magellan.Navigator
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.navigation.UserProfilePortal
import javax.inject.Inject
import javax.inject.Provider

/**
 * Delay in milliseconds before the network error banner is shown, so a success arriving sooner can
 * suppress it.
 */
val GLOBAL_BANNER_DELAY_TIME: Long = 500

/**
 * Manages the behavior of a slim banner that can be displayed when a
 * non critical error occurs
 */
@SingleIn(AppScope::class)
class GlobalBannerImpl @Inject constructor(
  private val networkErrorNotifier: NetworkErrorNotifier,
  private val demoModeErrorNotifier: DemoModeErrorNotifier,
  private val navigator: Navigator,
  private val userProfilePortal: UserProfilePortal,
  private val demoShaker: Provider<DemoShaker>,
  private val opsMetricsPublisher: OpsMetricsPublisher,
  private val handler: Handler
) : GlobalBanner, NetworkErrorListener, DemoModeErrorListener {
  /**
   * Metrics tag: this is the interface's simple name, "GlobalBanner", not the implementation class
   * name.
   */
  private val GLOBAL_BANNER = GlobalBanner::class.java.simpleName
  /**
   * Never set back to false, not even by destroy.
   */
  private var isInitalized: Boolean = false
  var globalBannerDisplayer: GlobalBannerDisplayer? = null
  /**
   * A connection error sets this and any API success clears it; the delayed callback reads it to
   * decide whether to show the banner.
   */
  var showStillDisplayNetworkErrorBanner = false

  /**
   * Links the display of the GlobalBanner to the lifecycle of the [globalBannerDisplayer]
   */
  override fun init(globalBannerDisplayer: GlobalBannerDisplayer) {
    // This is one instance per AppScope, so a later init replaces the earlier displayer.
    this.globalBannerDisplayer = globalBannerDisplayer
    isInitalized = true

    opsMetricsPublisher.publishEvent(
        GLOBAL_BANNER,
        "globalBannerInitialize"
    )

    // destroy removes both of the listeners registered here.
    networkErrorNotifier.addListener(this)
    demoModeErrorNotifier.addListener(this)
    globalBannerDisplayer.bindClickListeners(
        {
          opsMetricsPublisher.publishEvent(
              GLOBAL_BANNER,
              "demoBannerTapped"
          )
          // DemoShaker is resolved through its Provider only when the banner is tapped.
          demoShaker.get().deactivateShakeToShare()
        },
        {
          // Skip navigation when the current screen is already in the settings journey, so
          // settings is not opened again.
          if (navigator.currentScreen()?.let { userProfilePortal.isSettingsJourney(it) } != true) {
            opsMetricsPublisher.publishEvent(
                GLOBAL_BANNER,
                "demoBannerSettingsTapped"
            )
            navigator.goTo(userProfilePortal.getSettingsNavigable())
          }
        })
  }

  /**
   * Get the initialized state of the init [GlobalBanner.init]
   */
  override fun isInitialized(): Boolean {
    return isInitalized
  }

  /**
   * Registers again for network error updates
   * Should be called in onResume() of the destination
   */
  override fun onResume() {
    // Only the network listener is added again; the demo mode listener stays as registered by
    // init.
    networkErrorNotifier.addListener(this)
  }

  /**
   * Add a new components state to the GlobalBanner
   */
  override fun addBannerState(bannerOptions: BannerOptions) {
    globalBannerDisplayer?.addBannerState(bannerOptions)
  }

  /**
   * Removes a components state from the GlobalBanner
   */
  override fun removeBannerState(bannerOptions: BannerOptions) {
    globalBannerDisplayer?.removeBannerState(bannerOptions)
  }

  /**
   * Unlinks the display of the GlobalBanner and stops listening for errors
   * Should be called on onDestroy() of the destination
   */
  override fun destroy() {
    opsMetricsPublisher.publishEvent(
        GLOBAL_BANNER,
        "globalBannerDestroy"
    )
    networkErrorNotifier.removeListener(this)
    demoModeErrorNotifier.removeListener(this)
    // Later calls become no-ops through the safe calls, but callbacks already posted still run and
    // still publish their metric.
    globalBannerDisplayer = null
  }

  /**
   * Implementation of the NetworkErrorListener
   * Handler for onApiRequestSucess
   */
  override fun onApiRequestSuccess() {
    showStillDisplayNetworkErrorBanner = false
    globalBannerDisplayer?.removeBannerState(BannerOptions.NETWORK_ERROR)
  }

  /**
   * Implementation of the NetworkErrorListener
   * Handler for onNetworkConnectionError
   */
  override fun onNetworkConnectionError(errorType: NetworkErrorType.ConnectivityError) {
    opsMetricsPublisher.publishEvent(
        GLOBAL_BANNER,
        "globalBannerConnectionError"
    )
    showStillDisplayNetworkErrorBanner = true

    // Example: an error at 0 ms followed by a success at 300 ms clears the flag, so at 500 ms the
    // metric records false and no banner is added.
    handler.postDelayed({
      opsMetricsPublisher.publishEventWithPayload(
          GLOBAL_BANNER,
          "networkErrorPaths",
          mapOf(
              "method" to errorType.requestMethod,
              "path" to errorType.requestPath,
              "showStillDisplayNetworkErrorBanner" to showStillDisplayNetworkErrorBanner
          )
      )

      if (showStillDisplayNetworkErrorBanner) {
        globalBannerDisplayer?.addBannerState(BannerOptions.NETWORK_ERROR)
      }
    }, GLOBAL_BANNER_DELAY_TIME)
  }

  /**
   * Implementation of the NetworkErrorListener
   * Handler for onMaintenanceMode
   */
  override fun onMaintenanceMode(errorType: NetworkErrorType.Maintenance) {
  }

  /**
   * Implementation of the NetworkErrorListener
   * Handler for onCertificatePinningError
   */
  override fun onCertificatePinningError(errorType: NetworkErrorType.CertificatePinning) {
  }

  override fun onValueChangedDuringDemoMode(errorType: NetworkErrorType) {
    opsMetricsPublisher.publishEvent(
        GLOBAL_BANNER,
        "onValueChangedDuringDemoMode"
    )
    // Does nothing if no displayer is attached.
    globalBannerDisplayer?.triggerDemoModeError()
  }
}
