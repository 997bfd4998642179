/*
 * Builds a DemoShaker for Dagger by resolving twelve providers and passing the resulting instances
 * to DemoModule.provideDemoShaker. create() only stores the providers, and nothing is resolved
 * until get() runs. get() calls each provider once, in constructor order, and hands the results to
 * the static provideDemoShaker. That method can also be used without a factory instance, and it
 * turns a null result from the module into an exception. The factory keeps no instance of its own,
 * so every get() call runs the module method again.
 */
package com.tortarix

import android.content.SharedPreferences
import android.hardware.SensorManager
import android.os.Handler
import android.os.Vibrator

import com.tortarix.authentication.Authenticator
import com.tortarix.banner.GlobalBanner
import com.tortarix.demo.DemoModeRandomizer
import com.tortarix.demo.DemoModeSettings
import com.tortarix.demo.DemoShaker
import com.tortarix.magellan.Navigator
import com.tortarix.magellan.NavigatorWrapper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.shake.ShakeDetector

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

/**
 * Each dependency is held as a Provider, so it is looked up on each get() call and not when the
 * factory is constructed.
 */
class DemoModule_ProvideDemoShakerFactory(private val authenticator: Provider<Authenticator>, private val navigator: Provider<Navigator>, private val navigatorWrapper: Provider<NavigatorWrapper>, private val vibrator: Provider<Vibrator>, private val shakeDetector: Provider<ShakeDetector>, private val sensorManager: Provider<SensorManager>, private val prefs: Provider<SharedPreferences>, private val demoModeConfig: Provider<DemoModeSettings>, private val demoModeRandomizer: Provider<DemoModeRandomizer>, private val opsMetricsPublisher: Provider<OpsMetricsPublisher>, private val globalBanner: Provider<GlobalBanner>, private val handler: Provider<Handler>) : Factory<DemoShaker> {

  override fun get(): DemoShaker {
    // Providers are resolved left to right, so if any of them throws, construction stops before
    // the module method is reached.
    return Companion.provideDemoShaker(authenticator.get(), navigator.get(), navigatorWrapper.get(), vibrator.get(), shakeDetector.get(), sensorManager.get(), prefs.get(), demoModeConfig.get(), demoModeRandomizer.get(), opsMetricsPublisher.get(), globalBanner.get(), handler.get())
  }

  companion object {
    @JvmStatic
    fun create(authenticator: Provider<Authenticator>, navigator: Provider<Navigator>, navigatorWrapper: Provider<NavigatorWrapper>, vibrator: Provider<Vibrator>, shakeDetector: Provider<ShakeDetector>, sensorManager: Provider<SensorManager>, prefs: Provider<SharedPreferences>, demoModeConfig: Provider<DemoModeSettings>, demoModeRandomizer: Provider<DemoModeRandomizer>, opsMetricsPublisher: Provider<OpsMetricsPublisher>, globalBanner: Provider<GlobalBanner>, handler: Provider<Handler>): DemoModule_ProvideDemoShakerFactory {
      return DemoModule_ProvideDemoShakerFactory(authenticator, navigator, navigatorWrapper, vibrator, shakeDetector, sensorManager, prefs, demoModeConfig, demoModeRandomizer, opsMetricsPublisher, globalBanner, handler)
    }

    @JvmStatic
    fun provideDemoShaker(authenticator: Authenticator, navigator: Navigator, navigatorWrapper: NavigatorWrapper, vibrator: Vibrator, shakeDetector: ShakeDetector, sensorManager: SensorManager, prefs: SharedPreferences, demoModeConfig: DemoModeSettings, demoModeRandomizer: DemoModeRandomizer, opsMetricsPublisher: OpsMetricsPublisher, globalBanner: GlobalBanner, handler: Handler): DemoShaker {
      // checkNotNull throws with this message when the module method returns null, so callers of
      // get() never receive null.
      return Preconditions.checkNotNull(DemoModule.provideDemoShaker(authenticator, navigator, navigatorWrapper, vibrator, shakeDetector, sensorManager, prefs, demoModeConfig, demoModeRandomizer, opsMetricsPublisher, globalBanner, handler), "Cannot return null from a non-@Nullable @Provides method")
    }
  }
}
