/*
 * Sets the four injected properties of a HowDidYouHearAboutUsReferralStep from Dagger providers.
 * injectMembers takes one value from each Provider and passes it to the matching static setter, in
 * a fixed order: dashboard portal, toolbar helper, themer, then metrics publisher. The static
 * setters can also be called on their own, and create builds an injector from the four providers.
 */
package com.tortarix.prefunded.hdyhau

import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.navigation.DashboardPortal
import com.tortarix.theme.Themer
import dagger.MembersInjector
import javax.inject.Provider

public class HowDidYouHearAboutUsReferralStep_MembersInjector(
  private val dashboardPortal: Provider<DashboardPortal>,
  private val toolbarHelper: Provider<ToolbarHelper>,
  private val themer: Provider<Themer>,
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
) : MembersInjector<HowDidYouHearAboutUsReferralStep> {

  /**
   * get is called on every injection, so whether two steps share an object depends on how each
   * provider is scoped.
   */
  override fun injectMembers(instance: HowDidYouHearAboutUsReferralStep) {
    injectDashboardPortal(instance, dashboardPortal.get())
    injectToolbarHelper(instance, toolbarHelper.get())
    injectThemer(instance, themer.get())
    injectOpsMetricsPublisher(instance, opsMetricsPublisher.get())
  }

  /**
   * These helpers are JvmStatic, so Java callers can reach them without going through the
   * companion.
   */
  public companion object {
    @JvmStatic
    public fun create(
      dashboardPortal: Provider<DashboardPortal>,
      toolbarHelper: Provider<ToolbarHelper>,
      themer: Provider<Themer>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
    ): MembersInjector<HowDidYouHearAboutUsReferralStep> =
      HowDidYouHearAboutUsReferralStep_MembersInjector(dashboardPortal, toolbarHelper, themer, opsMetricsPublisher)

    @JvmStatic
    public fun injectDashboardPortal(
      instance: HowDidYouHearAboutUsReferralStep,
      dashboardPortal: DashboardPortal,
    ) {
      // This plain assignment compiles only while the step's property stays writable from this
      // package.
      instance.dashboardPortal = dashboardPortal
    }

    @JvmStatic
    public fun injectToolbarHelper(
      instance: HowDidYouHearAboutUsReferralStep,
      toolbarHelper: ToolbarHelper,
    ) {
      instance.toolbarHelper = toolbarHelper
    }

    @JvmStatic
    public fun injectThemer(instance: HowDidYouHearAboutUsReferralStep, themer: Themer) {
      instance.themer = themer
    }

    @JvmStatic
    public fun injectOpsMetricsPublisher(
      instance: HowDidYouHearAboutUsReferralStep,
      opsMetricsPublisher: OpsMetricsPublisher,
    ) {
      // This is the last of the four setters that injectMembers runs.
      instance.opsMetricsPublisher = opsMetricsPublisher
    }
  }
}
