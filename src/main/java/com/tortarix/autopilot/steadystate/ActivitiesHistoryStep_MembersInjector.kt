/*
 * Fills the five injected properties of ActivitiesHistoryStep from Providers. create wraps the
 * providers in a MembersInjector. injectMembers then takes one value from each provider and
 * assigns it through the matching static helper, in a fixed order. The helpers write straight onto
 * the step's properties, so they can also be called on their own for a single field.
 */
package com.tortarix.autopilot.steadystate

import com.tortarix.links.LinkLauncher
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster
import dagger.MembersInjector
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class ActivitiesHistoryStep_MembersInjector(
  private val toaster: Provider<Toaster>,
  private val toolbarHelper: Provider<ToolbarHelper>,
  private val themer: Provider<Themer>,
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
  private val linkLauncher: Provider<LinkLauncher>
) : MembersInjector<ActivitiesHistoryStep> {
  /**
   * get() is called on every injectMembers call, so whether two steps share one instance depends
   * on how each Provider is scoped.
   */
  override fun injectMembers(instance: ActivitiesHistoryStep) {
    injectToaster(instance, toaster.get())
    injectToolbarHelper(instance, toolbarHelper.get())
    injectThemer(instance, themer.get())
    injectOpsMetricsPublisher(instance, opsMetricsPublisher.get())
    injectLinkLauncher(instance, linkLauncher.get())
  }

  companion object {
    @JvmStatic
    fun create(
      toaster: Provider<Toaster>,
      toolbarHelper: Provider<ToolbarHelper>,
      themer: Provider<Themer>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
      linkLauncher: Provider<LinkLauncher>
    ): MembersInjector<ActivitiesHistoryStep> =
      ActivitiesHistoryStep_MembersInjector(
        toaster,
        toolbarHelper,
        themer,
        opsMetricsPublisher,
        linkLauncher
      )

    @JvmStatic
    fun injectToaster(instance: ActivitiesHistoryStep, toaster: Toaster) {
      // toaster is internal on the step, so this assignment compiles only within the same module.
      instance.toaster = toaster
    }

    @JvmStatic
    fun injectToolbarHelper(instance: ActivitiesHistoryStep, toolbarHelper: ToolbarHelper) {
      instance.toolbarHelper = toolbarHelper
    }

    @JvmStatic
    fun injectThemer(instance: ActivitiesHistoryStep, themer: Themer) {
      instance.themer = themer
    }

    @JvmStatic
    fun injectOpsMetricsPublisher(
      instance: ActivitiesHistoryStep,
      opsMetricsPublisher: OpsMetricsPublisher
    ) {
      instance.opsMetricsPublisher = opsMetricsPublisher
    }

    @JvmStatic
    fun injectLinkLauncher(instance: ActivitiesHistoryStep, linkLauncher: LinkLauncher) {
      instance.linkLauncher = linkLauncher
    }
  }
}
