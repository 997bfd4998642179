/*
 * Builds SentryLogger instances from an injected OpsMetricsPublisher and a base ILogger given per
 * call; get resolves the publisher, then newInstance constructs the logger.
 */
package com.tortarix.error.sentry

import com.tortarix.metrics.OpsMetricsPublisher
import io.sentry.ILogger
import javax.inject.Provider

@Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier", "RedundantSuppression")
public class SentryLogger_Factory(
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>
) {
  /**
   * The publisher is fetched from its Provider on each call.
   */
  public fun `get`(base: ILogger): SentryLogger = newInstance(opsMetricsPublisher.get(), base)

  public companion object {
    @JvmStatic
    public fun create(opsMetricsPublisher: Provider<OpsMetricsPublisher>): SentryLogger_Factory
        = SentryLogger_Factory(opsMetricsPublisher)

    @JvmStatic
    public fun newInstance(opsMetricsPublisher: OpsMetricsPublisher, base: ILogger): SentryLogger =
        SentryLogger(opsMetricsPublisher, base)
  }
}
