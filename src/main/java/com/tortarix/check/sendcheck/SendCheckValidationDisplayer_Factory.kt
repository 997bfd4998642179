/*
 * Dagger factory for SendCheckValidationDisplayer. get resolves the metrics publisher Provider on
 * every call and passes it to newInstance, which only calls the constructor.
 */
package com.tortarix.check.sendcheck

import com.tortarix.metrics.OpsMetricsPublisher
import dagger.internal.Factory
import javax.inject.Provider

class SendCheckValidationDisplayer_Factory(
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>
) : Factory<SendCheckValidationDisplayer> {
  override fun `get`(): SendCheckValidationDisplayer = newInstance(opsMetricsPublisher.get())

  companion object {
    @JvmStatic
    fun create(opsMetricsPublisher: Provider<OpsMetricsPublisher>):
        SendCheckValidationDisplayer_Factory = SendCheckValidationDisplayer_Factory(opsMetricsPublisher)

    @JvmStatic
    fun newInstance(opsMetricsPublisher: OpsMetricsPublisher): SendCheckValidationDisplayer =
        SendCheckValidationDisplayer(opsMetricsPublisher)
  }
}
