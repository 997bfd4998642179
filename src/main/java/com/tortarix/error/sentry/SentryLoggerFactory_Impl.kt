/*
 * Turns a SentryLogger_Factory into a SentryLoggerFactory, so callers pass only the base ILogger
 * and the delegate fills in the injected publisher.
 */
package com.tortarix.error.sentry

import dagger.internal.InstanceFactory
import io.sentry.ILogger
import javax.inject.Provider

@Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier", "RedundantSuppression")
public class SentryLoggerFactory_Impl(
  private val delegateFactory: SentryLogger_Factory
) : SentryLoggerFactory {
  /**
   * Each call builds a new SentryLogger through the delegate.
   */
  public override fun create(base: ILogger): SentryLogger = delegateFactory.get(base)

  public companion object {
    @JvmStatic
    public fun create(delegateFactory: SentryLogger_Factory): Provider<SentryLoggerFactory> =
        InstanceFactory.create(SentryLoggerFactory_Impl(delegateFactory)) as
            Provider<SentryLoggerFactory>
  }
}
