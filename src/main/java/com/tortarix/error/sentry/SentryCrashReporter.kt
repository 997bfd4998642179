/*
 * Reports crashes, messages and breadcrumbs to Sentry through SentryWrapper, and acts as Sentry's
 * before-send hook by passing each outgoing event to an interceptor taken fresh from its provider.
 * install configures and starts the SDK and then sets the user. onCreate and onDestroy register
 * and remove the preference listener and the navigation listener as a pair. Exceptions go through
 * SentryRateLimiter before they are captured. A "from" callback and the following "to" callback
 * are joined into one navigation breadcrumb.
 */
package com.tortarix.error.sentry

import android.content.Context
import android.content.SharedPreferences

import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.Mockable
import com.tortarix.authentication.ReadAuthenticator
import com.tortarix.crash.CrashReporter
import com.tortarix.crash.FilterTag
import com.tortarix.di.AppScope
import com.tortarix.laboratory.BuildVariants
import com.tortarix.magellan.lifecycle.LifecycleAwareComponent
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.magellan.navigation.NavigationListener
import com.tortarix.magellan.navigation.NavigationPropagator
import com.tortarix.time.Clock

import io.sentry.Breadcrumb
import io.sentry.Hint
import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.android.core.SentryAndroid
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.protocol.User

import javax.inject.Inject
import javax.inject.Provider

@SingleIn(AppScope::class)
@Mockable
open class SentryCrashReporter @Inject constructor(
  private val sentryWrapper: SentryWrapper,
  private val sentryRateLimiter: SentryRateLimiter,
  private val authenticator: ReadAuthenticator,
  private val clock: Clock,
  private val prefs: SharedPreferences,
  private val buildVariants: BuildVariants,
  private val sentryLoggerFactory: SentryLoggerFactory,
  private val sentryEventInterceptorProvider: Provider<SentryEventInterceptor>
) : LifecycleAwareComponent(), CrashReporter, NavigationListener,
  SentryOptions.BeforeSendCallback {

  /**
   * Keeps the Sentry user in step when the externalized id preference changes, but only in release
   * builds; install sets the user in every build.
   */
  private val onExternalizedUserIdChangeListener =
    SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
      if (key == "externalized_user_id" && buildVariants.isRelease) {
        sentryWrapper.setUser(userWithId)
      }
    }

  /**
   * Set the first time the limiter refuses an exception and never cleared here, so at most one
   * "rate limit reached" report is sent per instance.
   */
  private var sentryRateLimited = false

  override fun onCreate(context: Context) {
    prefs.registerOnSharedPreferenceChangeListener(onExternalizedUserIdChangeListener)
    NavigationPropagator.addNavigableListener(this)
  }

  override fun onDestroy(context: Context) {
    prefs.unregisterOnSharedPreferenceChangeListener(onExternalizedUserIdChangeListener)
    NavigationPropagator.removeNavigableListener(this)
  }

  override fun install(context: Context, dsn: String) {
    val options = Sentry.OptionsConfiguration<SentryAndroidOptions> { options ->
      options.dsn = dsn
      options.environment = buildVariants.flavor
      options.isEnableAutoSessionTracking = true
      // A session ends once the app stays in the background longer than 120_000 ms, which is two
      // minutes.
      options.sessionTrackingIntervalMillis = 120_000L
      options.isSendDefaultPii = false
      options.isEnableAutoActivityLifecycleTracing = true
      // Samples 5% of transactions for performance tracing.
      options.tracesSampleRate = 0.05
      // Routes every event through execute below before it is sent.
      options.beforeSend = this
      // Returning null drops the breadcrumb, so a click is dropped only when its view id and class
      // both match a toolkit component.
      options.setBeforeBreadcrumb { breadcrumb: Breadcrumb, _ ->
        // Drop click breadcrumbs coming from toolkit components
        if (breadcrumb.category?.startsWith("ui.click") == true && isToolkitComponent(breadcrumb)) {
          null
        } else {
          breadcrumb
        }
      }
      // Debug output is switched on, but the diagnostic level keeps it to ERROR, and it is written
      // through a logger built around the SDK's default logger.
      options.isDebug = true
      options.setDiagnosticLevel(SentryLevel.ERROR)
      options.setLogger(sentryLoggerFactory.create(options.logger))
    }
    SentryAndroid.init(context, options)
    // Sets the user right after init, so events carry either the externalized id or the guest id.
    sentryWrapper.setUser(userWithId)
  }

  /**
   * A new interceptor is taken from the provider for each event, and a null result tells Sentry to
   * drop the event.
   */
  override fun execute(event: SentryEvent, hint: Hint): SentryEvent? {
    return sentryEventInterceptorProvider.get().intercept(event, hint)
  }

  override fun recordBreadcrumb(breadcrumb: com.tortarix.crash.Breadcrumb) {
    sentryWrapper.addBreadcrumb(breadcrumb.toSentryBreadcrumb())
  }

  override fun clearBreadcrumbs() {
    sentryWrapper.clearBreadcrumbs()
  }

  override fun captureMessage(
    message: String,
    filterTags: List<FilterTag>,
    level: SentryLevel
  ) {
    // With no tags the plain overload is used; otherwise each tag is written onto the event's
    // scope, and a later duplicate key overwrites an earlier one.
    if (filterTags.isEmpty()) {
      sentryWrapper.captureMessage(message, level)
    } else {
      sentryWrapper.captureMessage(message, { scope ->
        filterTags.forEach { filterTag ->
          scope.setTag(filterTag.key, filterTag.value)
        }
      }, level)
    }
  }

  override fun sendException(throwable: Throwable, filterTags: List<FilterTag>) {
    val exceptionReport = SentryRateLimiter.ExceptionReport(clock.now().millis)
    if (sentryRateLimiter.shouldReportException(exceptionReport)) {
      if (filterTags.isEmpty()) {
        sentryWrapper.captureException(throwable)
      } else {
        sentryWrapper.captureException(throwable, {
          filterTags.forEach { filterTag ->
            it.setTag(filterTag.key, filterTag.value)
          }
        })
      }
    } else {
      // When the limiter refuses, the throwable itself is dropped. Only the first refusal sends a
      // synthetic IllegalStateException, and later refusals send nothing.
      if (!sentryRateLimited) {
        sentryRateLimited = true
        val cause = IllegalStateException("Sentry Reporter Rate Limit Reached")
        sentryWrapper.captureException(cause)
      }
    }
  }

  private val userWithId: User
    get() {
      // Prefers the externalized id, converted to a string, and falls back to the guest id.
      val user =
        authenticator.userIdExternalized?.toString()
          ?: authenticator.guestId
      return User().apply {
        id = user
      }
    }

  /**
   * Holds the screen passed to onNavigatedFrom until the matching onNavigatedTo arrives.
   */
  private var pendingFrom: NavigableCompat? = null
  private var pendingTo: NavigableCompat? = null
  /**
   * Records a breadcrumb only if a "from" came first, then clears both. For example, from A
   * followed by to B logs A to B, but a lone "to" C logs nothing and only resets.
   */
  override fun onNavigatedTo(navigable: NavigableCompat) {
    pendingTo = navigable.currentNavigable
    maybeResolveNavFromToPair()
    pendingFrom = null
    pendingTo = null
  }

  override fun onNavigatedFrom(navigable: NavigableCompat) {
    pendingFrom = navigable.currentNavigable
  }

  /**
   * Uses the simple class names of the two navigables as the breadcrumb's endpoints.
   */
  private fun maybeResolveNavFromToPair() {
    val pendingFrom = pendingFrom
    val pendingTo = pendingTo
    if (pendingFrom == null || pendingTo == null) return
    recordBreadcrumb(
      com.tortarix.crash.Breadcrumb.Navigation(
        pendingFrom::class.java.simpleName,
        pendingTo::class.java.simpleName,
      )
    )
  }

  /**
   * Reads the view id and class from the breadcrumb data, and keeps the click if either is missing
   * or not a String. All three matchers are evaluated before any() tests them.
   */
  private fun isToolkitComponent(breadcrumb: Breadcrumb): Boolean =
    with(Pair(breadcrumb.getData("view.id"), breadcrumb.getData("view.class"))) {
      val viewId = this.first
      val viewClass = this.second
      if (viewId !is String || viewClass !is String) return false
      return listOf(
        isToolkitButtonView(viewId, viewClass),
        isToolkitListItemView(viewId, viewClass),
        isToolkitTextFieldView(viewId, viewClass)
      ).any { it }
    }

  /**
   * Each matcher needs both the exact view id and the exact fully qualified class name.
   */
  private fun isToolkitButtonView(viewId: String, viewClass: String): Boolean {
    return viewId == "wrappedButton" &&
      viewClass == "com.tortarix.basis.ui.wrappers.MaterialButtonWrapper"
  }

  private fun isToolkitListItemView(viewId: String, viewClass: String): Boolean {
    return viewId == "listItem" &&
      viewClass == "com.tortarix.basis.ui.list.ToolkitListItemView"
  }

  private fun isToolkitTextFieldView(viewId: String, viewClass: String): Boolean {
    return viewId == "inputEditText" &&
      viewClass == "com.tortarix.basis.ui.input.SelectableEditText"
  }
}
