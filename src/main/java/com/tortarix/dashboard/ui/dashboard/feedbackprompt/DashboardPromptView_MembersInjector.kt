/*
 * Sets three fields on a DashboardPromptView that already exists, for Dagger member injection.
 * injectMembers pulls one value from each stored provider and hands it to the matching static
 * inject method, which assigns the field. create only wraps the providers.
 */
package com.tortarix.dashboard.ui.dashboard.feedbackprompt

import com.tortarix.animation.blend.JavaBlend
import com.tortarix.laboratory.Laboratory
import com.tortarix.metrics.OpsMetricsPublisher

import dagger.MembersInjector

import javax.inject.Provider

public class DashboardPromptView_MembersInjector(
  private val animator: Provider<JavaBlend>,
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
  private val laboratory: Provider<Laboratory>,
) : MembersInjector<DashboardPromptView> {
  /**
   * Calls get() on each provider once per call and assigns the animator first, then the metrics
   * publisher, then the laboratory.
   */
  override fun injectMembers(instance: DashboardPromptView) {
    injectAnimator(instance, animator.get())
    injectOpsMetricsPublisher(instance, opsMetricsPublisher.get())
    injectLaboratory(instance, laboratory.get())
  }

  public companion object {
    @JvmStatic
    public fun create(
      animator: Provider<JavaBlend>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
      laboratory: Provider<Laboratory>,
    ): MembersInjector<DashboardPromptView> =
        DashboardPromptView_MembersInjector(animator, opsMetricsPublisher, laboratory)

    /**
     * Static setters let each of the view's fields be assigned on its own, without a
     * MembersInjector instance.
     */
    @JvmStatic
    public fun injectAnimator(instance: DashboardPromptView, animator: JavaBlend) {
      instance.animator = animator
    }

    @JvmStatic
    public fun injectOpsMetricsPublisher(
      instance: DashboardPromptView,
      opsMetricsPublisher: OpsMetricsPublisher,
    ) {
      instance.opsMetricsPublisher = opsMetricsPublisher
    }

    @JvmStatic
    public fun injectLaboratory(instance: DashboardPromptView, laboratory: Laboratory) {
      instance.laboratory = laboratory
    }
  }
}
