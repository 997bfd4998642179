/*
 * Binds the demo-mode services, and each provider is marked @SingleIn(AppScope::class) so one
 * app-scope component reuses a single instance. The settings wrap SharedPreferences, and the
 * randomizer reads those settings. The shaker combines sensors, vibration, navigation,
 * preferences, the settings, the randomizer, metrics and the global banner. The banner takes the
 * network and demo error notifiers plus a deferred DemoShaker, because the shaker and the banner
 * each depend on the other.
 */
package com.tortarix

import android.content.SharedPreferences
import android.hardware.SensorManager
import android.os.Handler
import android.os.Vibrator

import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.authentication.Authenticator
import com.tortarix.banner.GlobalBanner
import com.tortarix.banner.GlobalBannerImpl
import com.tortarix.demo.DemoModeErrorNotifier
import com.tortarix.demo.DemoModeErrorNotifierImpl
import com.tortarix.demo.DemoModeRandomizer
import com.tortarix.demo.DemoModeRandomizerImpl
import com.tortarix.demo.DemoModeSettings
import com.tortarix.demo.DemoModeSettingsImpl
import com.tortarix.demo.DemoShaker
import com.tortarix.demo.DemoShakerImpl
import com.tortarix.di.AppScope
import com.tortarix.error.notifier.NetworkErrorNotifier
import com.tortarix.magellan.Navigator
import com.tortarix.magellan.NavigatorWrapper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.navigation.UserProfilePortal
import com.tortarix.random.Random
import com.tortarix.shake.ShakeDetector

import dagger.Provides

import javax.inject.Provider

@dagger.Module
object DemoModule {

  @SingleIn(AppScope::class)
  @Provides
  fun provideDemoModeSettings(prefs: SharedPreferences): DemoModeSettings =
      DemoModeSettingsImpl(prefs)

  /**
   * The randomizer receives the scoped DemoModeSettings, so it sees the same settings object the
   * shaker gets.
   */
  @SingleIn(AppScope::class)
  @Provides
  fun provideDemoModeRandomizer(random: Random, demoConfig: DemoModeSettings): DemoModeRandomizer =
      DemoModeRandomizerImpl(random, demoConfig)

  /**
   * All twelve collaborators are passed by position, so their order here must match
   * DemoShakerImpl's constructor parameters. Reordering two arguments of the same type would still
   * compile.
   */
  @SingleIn(AppScope::class)
  @Provides
  fun provideDemoShaker(
    authenticator: Authenticator,
    navigator: Navigator,
    navigatorWrapper: NavigatorWrapper,
    vibrator: Vibrator,
    shakeDetector: ShakeDetector,
    sensorManager: SensorManager,
    prefs: SharedPreferences,
    demoModeConfig: DemoModeSettings,
    demoModeRandomizer: DemoModeRandomizer,
    opsMetricsPublisher: OpsMetricsPublisher,
    globalBanner: GlobalBanner,
    handler: Handler,
  ): DemoShaker =
      DemoShakerImpl(
          authenticator,
          navigator,
          navigatorWrapper,
          vibrator,
          shakeDetector,
          sensorManager,
          prefs,
          demoModeConfig,
          demoModeRandomizer,
          opsMetricsPublisher,
          globalBanner,
          handler,
      )

  /**
   * It has no dependencies, so the implementation is built with no arguments and then reused
   * within the scope.
   */
  @SingleIn(AppScope::class)
  @Provides
  fun provideDemoModeErrorNotifier(): DemoModeErrorNotifier = DemoModeErrorNotifierImpl()

  /**
   * DemoShaker arrives as a Provider because provideDemoShaker itself requires a GlobalBanner.
   * Taking the shaker directly would form a dependency cycle. Through the Provider, the shaker is
   * only built when get is invoked.
   */
  @SingleIn(AppScope::class)
  @Provides
  fun provideGlobalBanner(
    networkErrorNotifier: NetworkErrorNotifier,
    demoModeErrorNotifier: DemoModeErrorNotifier,
    navigator: Navigator,
    userProfilePortal: UserProfilePortal,
    demoShaker: Provider<DemoShaker>,
    opsMetricsPublisher: OpsMetricsPublisher,
    handler: Handler,
  ): GlobalBanner =
      GlobalBannerImpl(
          networkErrorNotifier,
          demoModeErrorNotifier,
          navigator,
          userProfilePortal,
          demoShaker,
          opsMetricsPublisher,
          handler,
      )
}
