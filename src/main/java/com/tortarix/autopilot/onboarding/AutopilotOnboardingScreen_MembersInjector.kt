/*
 * Sets five dependencies on an AutopilotOnboardingScreen's properties using Dagger's
 * MembersInjector contract. The class holds one Provider per dependency. injectMembers asks each
 * provider for a value and passes it to a matching static setter in the companion. Those setters
 * can also be called directly with ready values.
 */
package com.tortarix.autopilot.onboarding

import com.tortarix.laboratory.Laboratory
import com.tortarix.links.LinkLauncher
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.theme.Themer

import dagger.MembersInjector

import javax.inject.Provider

class AutopilotOnboardingScreen_MembersInjector(
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
  private val themer: Provider<Themer>,
  private val linkLauncher: Provider<LinkLauncher>,
  private val toolbarHelper: Provider<ToolbarHelper>,
  private val laboratory: Provider<Laboratory>
) : MembersInjector<AutopilotOnboardingScreen> {
  /**
   * Each provider's get() runs once per call, in the order publisher, themer, link launcher,
   * toolbar helper, laboratory, so a provider that returns a new object per call gives each screen
   * its own instance.
   */
  override fun injectMembers(instance: AutopilotOnboardingScreen) {
    injectOpsMetricsPublisher(instance, opsMetricsPublisher.get())
    injectThemer(instance, themer.get())
    injectLinkLauncher(instance, linkLauncher.get())
    injectToolbarHelper(instance, toolbarHelper.get())
    injectLaboratory(instance, laboratory.get())
  }

  companion object {
    /**
     * Only stores the providers; no get() runs until injectMembers.
     */
    @JvmStatic
    public fun create(
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
      themer: Provider<Themer>,
      linkLauncher: Provider<LinkLauncher>,
      toolbarHelper: Provider<ToolbarHelper>,
      laboratory: Provider<Laboratory>
    ): MembersInjector<AutopilotOnboardingScreen> = AutopilotOnboardingScreen_MembersInjector(
        opsMetricsPublisher, themer, linkLauncher, toolbarHelper, laboratory
    )

    /**
     * Each static setter overwrites the screen's property with the given value, with no Provider
     * involved.
     */
    @JvmStatic
    public fun injectOpsMetricsPublisher(instance: AutopilotOnboardingScreen,
        opsMetricsPublisher: OpsMetricsPublisher) {
      instance.opsMetricsPublisher = opsMetricsPublisher
    }

    @JvmStatic
    public fun injectThemer(instance: AutopilotOnboardingScreen, themer: Themer) {
      instance.themer = themer
    }

    @JvmStatic
    public fun injectLinkLauncher(instance: AutopilotOnboardingScreen, linkLauncher: LinkLauncher) {
      instance.linkLauncher = linkLauncher
    }

    @JvmStatic
    public fun injectToolbarHelper(instance: AutopilotOnboardingScreen,
        toolbarHelper: ToolbarHelper) {
      instance.toolbarHelper = toolbarHelper
    }

    @JvmStatic
    public fun injectLaboratory(instance: AutopilotOnboardingScreen, laboratory: Laboratory) {
      instance.laboratory = laboratory
    }
  }
}
