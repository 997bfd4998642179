/*
 * Dagger factory for PendingDeepLinkManagerImpl. get() resolves the parser and metrics providers
 * at call time and passes them to newInstance, which calls the constructor. create() only wraps
 * the two providers.
 */
package com.tortarix.deeplink

import com.tortarix.metrics.OpsMetricsPublisher

import dagger.internal.Factory

import javax.inject.Provider

public class PendingDeepLinkManagerImpl_Factory(
    private val deepLinkParser: Provider<DeepLinkParser>,
    private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
) : Factory<PendingDeepLinkManagerImpl> {
  /**
   * Every call constructs a new manager.
   */
  public override fun `get`(): PendingDeepLinkManagerImpl = newInstance(deepLinkParser.get(),
      opsMetricsPublisher.get())

  public companion object {
    @JvmStatic
    public fun create(deepLinkParser: Provider<DeepLinkParser>,
        opsMetricsPublisher: Provider<OpsMetricsPublisher>): PendingDeepLinkManagerImpl_Factory =
        PendingDeepLinkManagerImpl_Factory(deepLinkParser, opsMetricsPublisher)

    @JvmStatic
    public fun newInstance(deepLinkParser: DeepLinkParser,
        opsMetricsPublisher: OpsMetricsPublisher): PendingDeepLinkManagerImpl =
        PendingDeepLinkManagerImpl(deepLinkParser, opsMetricsPublisher)
  }
}
