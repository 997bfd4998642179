/*
 * Fills the three dependency fields of CashCategoryAutopilotEducationStep from providers.
 * injectMembers asks each provider for a value and passes it to the matching static setter. The
 * create method builds an injector from the three providers.
 */
package com.tortarix.autopilot.onboarding

import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.theme.Themer
import dagger.MembersInjector
import javax.inject.Provider

class CashCategoryAutopilotEducationStep_MembersInjector(
    private val toolbarHelper: Provider<ToolbarHelper>,
    private val themer: Provider<Themer>,
    private val opsMetricsPublisher: Provider<OpsMetricsPublisher>
) : MembersInjector<CashCategoryAutopilotEducationStep> {
  override fun injectMembers(instance: CashCategoryAutopilotEducationStep) {
    // get() is called on every injectMembers call, so whether the same object is returned again
    // depends on the provider. If a get() throws, the fields set before it stay set and the later
    // ones stay uninitialised.
    injectToolbarHelper(instance, toolbarHelper.get())
    injectThemer(instance, themer.get())
    injectOpsMetricsPublisher(instance, opsMetricsPublisher.get())
  }

  companion object {
    @JvmStatic
    public fun create(
      toolbarHelper: Provider<ToolbarHelper>,
      themer: Provider<Themer>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>
    ): MembersInjector<CashCategoryAutopilotEducationStep> =
        CashCategoryAutopilotEducationStep_MembersInjector(toolbarHelper, themer,
        opsMetricsPublisher)

    /**
     * The setters are static, so a single field can be set without building an injector.
     */
    @JvmStatic
    public fun injectToolbarHelper(instance: CashCategoryAutopilotEducationStep,
        toolbarHelper: ToolbarHelper) {
      instance.toolbarHelper = toolbarHelper
    }

    @JvmStatic
    public fun injectThemer(instance: CashCategoryAutopilotEducationStep, themer: Themer) {
      instance.themer = themer
    }

    @JvmStatic
    public fun injectOpsMetricsPublisher(instance: CashCategoryAutopilotEducationStep,
        opsMetricsPublisher: OpsMetricsPublisher) {
      instance.opsMetricsPublisher = opsMetricsPublisher
    }
  }
}
