/*
 * Builds DemoShakerImpl instances for Dagger by holding one Provider per constructor argument. get
 * resolves every provider at call time and passes the results, in constructor order, to
 * newInstance, which just calls the constructor; create wraps a set of providers in a new factory.
 * Because every argument is positional, the order in the primary constructor, create, get and
 * newInstance must match DemoShakerImpl's constructor exactly.
 */
package com.tortarix.demo

import android.content.SharedPreferences
import android.hardware.SensorManager
import android.os.Handler
import android.os.Vibrator
import com.tortarix.authentication.Authenticator
import com.tortarix.banner.GlobalBanner
import com.tortarix.magellan.Navigator
import com.tortarix.magellan.NavigatorWrapper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.shake.ShakeDetector
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

/**
 * Each property is a Provider rather than a value, so dependencies are not fetched until get runs.
 */
class DemoShakerImpl_Factory(
  private val authenticator: Provider<Authenticator>,
  private val rootNavigator: Provider<Navigator>,
  private val navigatorWrapper: Provider<NavigatorWrapper>,
  private val vibrator: Provider<Vibrator>,
  private val shakeDetector: Provider<ShakeDetector>,
  private val sensorManager: Provider<SensorManager>,
  private val prefs: Provider<SharedPreferences>,
  private val demoModeConfig: Provider<DemoModeSettings>,
  private val demoModeRandomizer: Provider<DemoModeRandomizer>,
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
  private val globalBanner: Provider<GlobalBanner>,
  private val handler: Provider<Handler>
) : Factory<DemoShakerImpl> {
  /**
   * No caching happens here: each call fetches all twelve dependencies and builds a new
   * DemoShakerImpl.
   */
  override fun get(): DemoShakerImpl {
    return DemoShakerImpl_Factory.newInstance(authenticator.get(),
        rootNavigator.get(), navigatorWrapper.get(), vibrator.get(),
        shakeDetector.get(), sensorManager.get(), prefs.get(),
        demoModeConfig.get(), demoModeRandomizer.get(),
        opsMetricsPublisher.get(), globalBanner.get(), handler.get())
  }

  companion object {
    @JvmStatic
    fun create(authenticator: Provider<Authenticator>,
        rootNavigator: Provider<Navigator>,
        navigatorWrapper: Provider<NavigatorWrapper>, vibrator: Provider<Vibrator>,
        shakeDetector: Provider<ShakeDetector>,
        sensorManager: Provider<SensorManager>, prefs: Provider<SharedPreferences>,
        demoModeConfig: Provider<DemoModeSettings>,
        demoModeRandomizer: Provider<DemoModeRandomizer>,
        opsMetricsPublisher: Provider<OpsMetricsPublisher>,
        globalBanner: Provider<GlobalBanner>,
        handler: Provider<Handler>): DemoShakerImpl_Factory =
        DemoShakerImpl_Factory(authenticator, rootNavigator,
            navigatorWrapper, vibrator, shakeDetector, sensorManager,
            prefs, demoModeConfig, demoModeRandomizer,
            opsMetricsPublisher, globalBanner, handler)

    /**
     * Takes already resolved dependencies, so callers holding plain instances can build a
     * DemoShakerImpl without providers.
     */
    @JvmStatic
    fun newInstance(authenticator: Authenticator, rootNavigator: Navigator,
        navigatorWrapper: NavigatorWrapper, vibrator: Vibrator, shakeDetector: ShakeDetector,
        sensorManager: SensorManager, prefs: SharedPreferences,
        demoModeConfig: DemoModeSettings, demoModeRandomizer: DemoModeRandomizer,
        opsMetricsPublisher: OpsMetricsPublisher, globalBanner: GlobalBanner, handler: Handler):
        DemoShakerImpl = DemoShakerImpl(authenticator, rootNavigator, navigatorWrapper, vibrator,
        shakeDetector, sensorManager, prefs, demoModeConfig, demoModeRandomizer,
        opsMetricsPublisher, globalBanner, handler)
  }
}
