/*
 * Turns a phone shake into a switch for demo mode and keeps a demo banner in step with the screen
 * shown. After init stores the activity and registers for navigation events, start arms the shared
 * ShakeDetector with the stored sensitivity. Each shake reaches shakeListener, which logs a metric
 * and, for a logged-in, unlocked user with the feature allowed, calls activateShakeToShare.
 * Activation and deactivation write the demo flag to SharedPreferences, return to the dashboard
 * root and refresh the banner, and every navigation reruns setDemoBanner.
 */
package com.tortarix.demo

import android.app.Activity
import android.app.AlertDialog
import android.content.SharedPreferences
import android.hardware.SensorManager
import android.os.Handler
import android.os.Vibrator
import android.view.View
import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.authentication.Authenticator
import com.tortarix.banner.BannerOptions
import com.tortarix.banner.GlobalBanner
import com.tortarix.di.AppScope
import com.tortarix.magellan.Navigator
import com.tortarix.magellan.NavigatorWrapper
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.magellan.navigation.NavigationListener
import com.tortarix.magellan.navigation.NavigationPropagator
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.navigation.DashboardPortal
import com.tortarix.shake.ShakeDetector
import com.tortarix.vibrateCompat
import javax.inject.Inject

@SingleIn(AppScope::class)
class DemoShakerImpl @Inject constructor(
  private val authenticator: Authenticator,
  private val rootNavigator: Navigator,
  private val navigatorWrapper: NavigatorWrapper,
  private val vibrator: Vibrator,
  private val shakeDetector: ShakeDetector,
  private val sensorManager: SensorManager,
  private val prefs: SharedPreferences,
  private val demoModeConfig: DemoModeSettings,
  private val demoModeRandomizer: DemoModeRandomizer,
  private val opsMetricsPublisher: OpsMetricsPublisher,
  private val globalBanner: GlobalBanner,
  private val handler: Handler,
) : DemoShaker, NavigationListener {

  /**
   * Counts shakes seen by shakeListener; activateShakeToShare zeroes it, and the delayed check one
   * second later compares it with ACCELEROMETER_BROKEN_THRESHOLD.
   */
  private var shakeCount = 0

  /**
   * Set by init and cleared by onDestroy; the broken-sensor dialog is built on it.
   */
  private var activity: Activity? = null

  override val maxShakeSensitivity: Int = SENSITIVITY_HARDEST

  /**
   * Reads fall back to SENSITIVITY_HARDEST (17), so with nothing stored it equals
   * maxShakeSensitivity; writes reach the running detector at once and are then persisted.
   */
  override var shakeSensitivity: Int
    get() = prefs.getInt(SHAKE_TO_SHARE_SENSITIVITY, SENSITIVITY_HARDEST)
    set(value) {
      shakeDetector.setSensitivity(value)
      prefs.edit().putInt(SHAKE_TO_SHARE_SENSITIVITY, value).apply()
    }

  override fun init(activity: Activity) {
    this.activity = activity
    NavigationPropagator.addNavigableListener(this)
  }

  override fun onNavigatedTo(navigable: NavigableCompat) {
    setDemoBanner(navigable)
  }

  /**
   * The banner shows only for a logged-in, unlocked user, on a screen class without
   * DisabledDemoShakerScreen, while demo mode is enabled; a null screen changes nothing.
   */
  fun setDemoBanner(screen: NavigableCompat?) {
    if (screen == null) {
      return
    }
    if (authenticator.isLoggedInAndUnlocked() && !screen.javaClass.isAnnotationPresent(DisabledDemoShakerScreen::class.java)) {
      if (demoModeConfig.isDemoModeEnabled) {
        globalBanner.addBannerState(BannerOptions.DEMO_MODE)
      } else {
        globalBanner.removeBannerState(BannerOptions.DEMO_MODE)
      }
    } else {
      // Being logged out or locked, or landing on an annotated screen, also clears the stored demo
      // flag.
      globalBanner.removeBannerState(BannerOptions.DEMO_MODE)
      saveDemoModeDisabled()
    }
  }

  /**
   * A getter, so each read builds a new listener; start reads it once per call.
   */
  val shakeListener: ShakeDetector.Listener
    get() = ShakeDetector.Listener {
      shakeCount++
      val payload = HashMap<String, Any>()
      payload["shakeToShareEnable"] = demoModeConfig.isDemoModeEnabled
      payload["authenticator.isLoggedOut()"] = !authenticator.isLoggedInAndUnlocked()
      // Defaults to true, so shakes can activate demo mode until the broken-sensor dialog stores
      // false.
      payload["prefsStoredShakeToShareEnabled"] = prefs.getBoolean(SHAKE_TO_SHARE_ENABLED, true)
      opsMetricsPublisher.publishEventWithPayload("DemoShaker", "ShakeDetected", payload)
      if (authenticator.isLoggedInAndUnlocked() && prefs.getBoolean(SHAKE_TO_SHARE_ENABLED, true)) {
        activateShakeToShare()
      }
    }

  /**
   * The listener and sensitivity are set before the detector starts; the banner is then synced
   * with the current screen, since no navigation event may arrive.
   */
  override fun start() {
    shakeDetector.setSensitivity(shakeSensitivity)
    shakeDetector.setListener(shakeListener)
    shakeDetector.start(sensorManager)
    setDemoBanner(rootNavigator.currentScreen())
  }

  override fun stop() {
    shakeDetector.stop()
  }

  override fun restart() {
    stop()
    start()
  }

  override fun onDestroy() {
    NavigationPropagator.removeNavigableListener(this)
    activity = null
  }

  fun activateShakeToShare() {
    if (demoModeConfig.isDemoModeEnabled) {
      return
    }
    activate()
    opsMetricsPublisher.publishEventWithPayload("ShakeToShare", "TurnOn", null)
    shakeCount = 0
    // Shakes that keep arriving right after activation suggest a faulty sensor; offer to turn the feature off.
    handler.postDelayed({
      if (shakeCount >= ACCELEROMETER_BROKEN_THRESHOLD) {
        AlertDialog.Builder(activity)
          .setTitle(R.string.demo_motion_sensor_disable_title)
          .setMessage(R.string.demo_motion_sensor_broken_alert)
          .setPositiveButton(R.string.demo_motion_sensor_broken_alert_disable) { dialog, which ->
            prefs.edit().putBoolean(SHAKE_TO_SHARE_ENABLED, false).apply()
            // The preference is written first, so later shakes fail the check in shakeListener.
            deactivateShakeToShare()
          }
          .setNegativeButton(R.string.demo_motion_sensor_broken_alert_keep, null)
          .show()
      }
    }, 1000)
  }

  private fun activate() {
    saveDemoModeEnabled()
    demoModeRandomizer.reseedRandom()
    navigatorWrapper.goBackToDashboardRootWithStartingTab(DashboardPortal.DashboardTabs.Dashboard)
    vibrator.vibrateCompat(VIBRATE_DURATION_MS.toLong())
    // Requires a current screen; the !! throws when there is none.
    setDemoBanner(rootNavigator.currentScreen()!!)
  }

  override fun deactivateShakeToShare() {
    saveDemoModeDisabled()
    navigatorWrapper.goBackToDashboardRootWithStartingTab(DashboardPortal.DashboardTabs.Dashboard)
    globalBanner.removeBannerState(BannerOptions.DEMO_MODE)
    opsMetricsPublisher.publishEventWithPayload("ShakeToShare", "TurnOff", null)
  }

  override fun getShakeTestBottomSheetView(activity: Activity, primaryAction: View.OnClickListener): View {
    return ShakeTestBottomSheetView(
      activity,
      primaryAction,
      shakeDetector,
      sensorManager,
      shakeSensitivity,
    )
  }

  /**
   * Same activation as activateShakeToShare, but with no shake count or dialog and under its own
   * metric name.
   */
  override fun activateShakeToShareWithAccelerometerBroken() {
    if (demoModeConfig.isDemoModeEnabled) {
      return
    }
    activate()
    opsMetricsPublisher.publishEventWithPayload("ShakeToShareWithAccelerometerBroken", "TurnOn", null)
  }

  /**
   * Only the DEMO_MODE_ENABLED preference is written; the banner is not touched.
   */
  private fun setDemoMode(isEnabled: Boolean) {
    prefs.edit().putBoolean(DEMO_MODE_ENABLED, isEnabled).apply()
  }

  fun saveDemoModeEnabled() {
    setDemoMode(true)
  }

  fun saveDemoModeDisabled() {
    setDemoMode(false)
  }
}

private const val VIBRATE_DURATION_MS = 10
private const val ACCELEROMETER_BROKEN_THRESHOLD = 10
const val SENSITIVITY_HARDEST = 17
