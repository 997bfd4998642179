/*
 * Sets four dependencies on a LearnMoreInvestmentMerchandisingScreen from Dagger providers. The
 * injector keeps one Provider per dependency, and injectMembers calls get() on each one and passes
 * the result to the matching static setter in the companion object. It sets the toaster first,
 * then the sign-up portal, the metrics publisher and the toolbar helper. The companion's create
 * builds an injector from the same providers, and its setters can also assign one field on their
 * own without an injector.
 */
package com.tortarix.investment.ui.account.merchandising

import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.navigation.SignUpPortal
import com.tortarix.toaster.Toaster

import dagger.MembersInjector

import javax.inject.Provider

public class LearnMoreInvestmentMerchandisingScreen_MembersInjector(
  private val toaster: Provider<Toaster>,
  private val signUpPortal: Provider<SignUpPortal>,
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
  private val toolbarHelper: Provider<ToolbarHelper>,
) : MembersInjector<LearnMoreInvestmentMerchandisingScreen> {
  /**
   * Calls get() once per dependency on every injection, so whether screens share one object
   * depends on how each provider is bound. Every assignment goes through the companion setters, so
   * the screen's properties must stay writable from here.
   */
  override fun injectMembers(instance: LearnMoreInvestmentMerchandisingScreen) {
    injectToaster(instance, toaster.get())
    injectSignUpPortal(instance, signUpPortal.get())
    injectOpsMetricsPublisher(instance, opsMetricsPublisher.get())
    injectToolbarHelper(instance, toolbarHelper.get())
  }

  public companion object {
    @JvmStatic
    public fun create(
      toaster: Provider<Toaster>,
      signUpPortal: Provider<SignUpPortal>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
      toolbarHelper: Provider<ToolbarHelper>,
    ): MembersInjector<LearnMoreInvestmentMerchandisingScreen> =
        LearnMoreInvestmentMerchandisingScreen_MembersInjector(toaster, signUpPortal,
        opsMetricsPublisher, toolbarHelper)

    @JvmStatic
    public fun injectToaster(instance: LearnMoreInvestmentMerchandisingScreen, toaster: Toaster) {
      // Replaces any toaster already on the instance, since this is a plain property assignment.
      instance.toaster = toaster
    }

    @JvmStatic
    public fun injectSignUpPortal(instance: LearnMoreInvestmentMerchandisingScreen,
        signUpPortal: SignUpPortal) {
      instance.signUpPortal = signUpPortal
    }

    @JvmStatic
    public fun injectOpsMetricsPublisher(instance: LearnMoreInvestmentMerchandisingScreen,
        opsMetricsPublisher: OpsMetricsPublisher) {
      instance.opsMetricsPublisher = opsMetricsPublisher
    }

    @JvmStatic
    public fun injectToolbarHelper(instance: LearnMoreInvestmentMerchandisingScreen,
        toolbarHelper: ToolbarHelper) {
      instance.toolbarHelper = toolbarHelper
    }
  }
}
