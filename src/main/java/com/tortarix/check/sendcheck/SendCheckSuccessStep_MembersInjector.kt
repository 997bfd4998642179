/*
 * Dagger members injector that fills the metrics publisher and toolbar helper fields of an already
 * constructed SendCheckSuccessStep. create wraps the two providers, injectMembers resolves each
 * Provider and passes the value to the matching static inject method, and each of those methods
 * writes one field.
 */
package com.tortarix.check.sendcheck

import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import dagger.MembersInjector
import javax.inject.Provider

class SendCheckSuccessStep_MembersInjector(
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
  private val toolbarHelper: Provider<ToolbarHelper>
) : MembersInjector<SendCheckSuccessStep> {
  /**
   * Each call asks the providers again, so the scoping of those bindings decides whether steps
   * share one instance.
   */
  override fun injectMembers(instance: SendCheckSuccessStep) {
    injectOpsMetricsPublisher(instance, opsMetricsPublisher.get())
    injectToolbarHelper(instance, toolbarHelper.get())
  }

  companion object {
    @JvmStatic
    fun create(opsMetricsPublisher: Provider<OpsMetricsPublisher>,
        toolbarHelper: Provider<ToolbarHelper>): MembersInjector<SendCheckSuccessStep> = SendCheckSuccessStep_MembersInjector(opsMetricsPublisher,
        toolbarHelper)

    @JvmStatic
    fun injectOpsMetricsPublisher(instance: SendCheckSuccessStep,
        opsMetricsPublisher: OpsMetricsPublisher) {
      instance.opsMetricsPublisher = opsMetricsPublisher
    }

    @JvmStatic
    fun injectToolbarHelper(instance: SendCheckSuccessStep, toolbarHelper: ToolbarHelper) {
      instance.toolbarHelper = toolbarHelper
    }
  }
}
