/*
 * Builds SentryCrashReporter instances for dependency injection from one Provider per constructor
 * argument. get resolves seven providers at call time, but it passes the interceptor Provider
 * through unresolved, so the reporter fetches an interceptor for each event. create only stores
 * the providers, while newInstance builds a reporter from values that are already resolved.
 */
package com.tortarix.error.sentry

import android.content.SharedPreferences

import com.tortarix.authentication.ReadAuthenticator
import com.tortarix.laboratory.BuildVariants
import com.tortarix.time.Clock

import dagger.internal.Factory

import javax.inject.Provider

class SentryCrashReporter_Factory(
  private val sentryWrapper: Provider<SentryWrapper>,
  private val sentryRateLimiter: Provider<SentryRateLimiter>,
  private val authenticator: Provider<ReadAuthenticator>,
  private val clock: Provider<Clock>,
  private val prefs: Provider<SharedPreferences>,
  private val buildVariants: Provider<BuildVariants>,
  private val sentryLoggerFactory: Provider<SentryLoggerFactory>,
  private val sentryEventInterceptorProvider: Provider<SentryEventInterceptor>
) : Factory<SentryCrashReporter> {
  /**
   * Each call constructs a new reporter, so keeping a single instance is left to whoever holds
   * this factory.
   */
  public override fun `get`(): SentryCrashReporter = newInstance(
    sentryWrapper.get(),
    sentryRateLimiter.get(),
    authenticator.get(),
    clock.get(),
    prefs.get(),
    buildVariants.get(),
    sentryLoggerFactory.get(),
    sentryEventInterceptorProvider
  )

  public companion object {
    @JvmStatic
    public fun create(
      sentryWrapper: Provider<SentryWrapper>,
      sentryRateLimiter: Provider<SentryRateLimiter>,
      authenticator: Provider<ReadAuthenticator>,
      clock: Provider<Clock>,
      prefs: Provider<SharedPreferences>,
      buildVariants: Provider<BuildVariants>,
      sentryLoggerFactory: Provider<SentryLoggerFactory>,
      sentryEventInterceptorProvider: Provider<SentryEventInterceptor>
    ): SentryCrashReporter_Factory = SentryCrashReporter_Factory(
      sentryWrapper,
      sentryRateLimiter,
      authenticator,
      clock,
      prefs,
      buildVariants,
      sentryLoggerFactory,
      sentryEventInterceptorProvider
    )

    // Takes resolved dependencies except the interceptor, which stays a Provider so that it is
    // fetched lazily inside the reporter.
    @JvmStatic
    public fun newInstance(
      sentryWrapper: SentryWrapper,
      sentryRateLimiter: SentryRateLimiter,
      authenticator: ReadAuthenticator,
      clock: Clock,
      prefs: SharedPreferences,
      buildVariants: BuildVariants,
      sentryLoggerFactory: SentryLoggerFactory,
      sentryEventInterceptorProvider: Provider<SentryEventInterceptor>
    ): SentryCrashReporter = SentryCrashReporter(
      sentryWrapper,
      sentryRateLimiter,
      authenticator,
      clock,
      prefs,
      buildVariants,
      sentryLoggerFactory,
      sentryEventInterceptorProvider
    )
  }
}
