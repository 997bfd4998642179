/*
 * Builds MfaSetupSmsMetrics for Dagger. The class keeps one Provider per constructor argument. On
 * each get it pulls a value from every provider and passes them, in order, to newInstance, which
 * calls the constructor directly.
 */
package com.tortarix.mfasetup.ui.sms

import android.content.Context

import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.navigation.MfaSetupContext

import dagger.internal.Factory

import javax.inject.Provider

import kotlin.jvm.JvmStatic

/**
 * The providers are only stored here and are resolved when get runs, so creating the factory does
 * not create any of the dependencies.
 */
public class MfaSetupSmsMetrics_Factory(
  private val context: Provider<Context>,
  private val metricsContext: Provider<MfaSetupContext>,
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>
) : Factory<MfaSetupSmsMetrics> {
  override fun `get`(): MfaSetupSmsMetrics = newInstance(
      context.`get`(),
      metricsContext.`get`(),
      opsMetricsPublisher.`get`(),
      productMetricsPublisherFactory.`get`()
  )

  /**
   * create only wraps the four providers, while newInstance takes values that are already
   * resolved.
   */
  public companion object {
    @JvmStatic
    public fun create(
      context: Provider<Context>,
      metricsContext: Provider<MfaSetupContext>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
      productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>
    ): MfaSetupSmsMetrics_Factory = MfaSetupSmsMetrics_Factory(
        context,
        metricsContext,
        opsMetricsPublisher,
        productMetricsPublisherFactory
    )

    @JvmStatic
    public fun newInstance(
      context: Context,
      metricsContext: MfaSetupContext,
      opsMetricsPublisher: OpsMetricsPublisher,
      productMetricsPublisherFactory: ProductMetricsPublisherFactory
    ): MfaSetupSmsMetrics = MfaSetupSmsMetrics(
        context,
        metricsContext,
        opsMetricsPublisher,
        productMetricsPublisherFactory
    )
  }
}
