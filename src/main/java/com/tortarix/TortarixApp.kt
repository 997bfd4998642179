/*
 * onCreate is an ordered chain: the component is built and its manager made before inject fills
 * the lateinit fields, and every later step reads one of those fields. onTerminate uninstalls the
 * installables and clears the shared navigation override before the component manager is torn
 * down, and calls super last.
 */
package com.tortarix

import android.app.Application
import android.content.Context
import com.tortarix.crash.CrashReporter
import com.tortarix.laboratory.BuildVariants
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.init.navigationOverrideProvider
import com.tortarix.magellan.navigation.NavigationOverrideProvider
import com.tortarix.notification.NotificationHelper
import com.tortarix.singular.AdvertisingIdRetriever
import com.tortarix.theme.AppThemeApplier
import javax.inject.Inject
import javax.inject.Provider

/**
 * The application: builds the app component, publishes the feature components, injects itself and
 * installs what the graph contributes as [Installable].
 */
open class TortarixApp : Application() {
  @Inject lateinit var advertisingIdRetriever: AdvertisingIdRetriever

  @Inject lateinit var notificationHelper: NotificationHelper

  /**
   * Held as a Provider, so the crash reporter is resolved only when onCreate calls get().
   */
  @Inject lateinit var crashReporter: Provider<CrashReporter>

  @Inject lateinit var laboratory: Laboratory

  @Inject lateinit var appThemeApplier: AppThemeApplier

  @Inject lateinit var buildVariants: BuildVariants

  @Inject lateinit var navigationRequestHandler: NavigationOverrideProvider

  @Inject lateinit var installables: Set<@JvmSuppressWildcards Installable>

  private lateinit var appComponentManager: AppComponentManager

  override fun onCreate() {
    super.onCreate()
    val appComponent = DaggerAppComponent.builder()
      .applicationModule(ApplicationModule(this))
      .build()
    appComponentManager = AppComponentManager.build(appComponent)
    // Fills every @Inject lateinit field above; reading any of them before this line throws
    // UninitializedPropertyAccessException.
    appComponent.inject(this)
    // No DSN ships with the app; Sentry stays off with an empty one.
    crashReporter.get().install(this, SENTRY_DSN)
    appThemeApplier.applySavedTheme()
    // Stores the injected handler in a top-level property that onTerminate sets back to null.
    navigationOverrideProvider = navigationRequestHandler
    advertisingIdRetriever.fetchSingularRequirements()
    notificationHelper.sendPushNotificationSettingsMetrics()
    // Installables run in the set's iteration order; one that throws stops the rest and fails
    // onCreate.
    installables.forEach { it.install() }
  }

  override fun onTerminate() {
    installables.forEach { it.uninstall() }
    navigationOverrideProvider = null
    appComponentManager.onTerminate()
    super.onTerminate()
  }

  /**
   * The app-level graph. Throws before onCreate has built it.
   */
  internal fun injector(): BaseAppComponent = appComponentManager.appComponentInjector

  /**
   * app() casts the application context; if the process runs a different Application class, the
   * cast throws ClassCastException.
   */
  companion object {
    private const val SENTRY_DSN = ""

    /**
     * The running TortarixApp; the context must belong to it.
     */
    @JvmStatic
    fun app(context: Context): TortarixApp = context.applicationContext as TortarixApp
  }
}
