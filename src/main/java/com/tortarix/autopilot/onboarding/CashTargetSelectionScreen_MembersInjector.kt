/*
 * Sets the nine dependency fields of CashTargetSelectionScreen from providers. The injector holds
 * one provider per field. injectMembers calls each provider's get() in turn and hands the result
 * to a static setter that assigns the matching property. The companion's create builds the
 * injector from the same nine providers in the same order.
 */
package com.tortarix.autopilot.onboarding

import com.tortarix.blend.Blend
import com.tortarix.laboratory.Laboratory
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.repository.Repository
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster
import dagger.MembersInjector
import javax.inject.Provider

/**
 * The constructor order must match the argument order in create, because create passes its
 * providers through by position. The Blend provider is assigned to the screen's animator property.
 */
class CashTargetSelectionScreen_MembersInjector(
  private val toaster: Provider<Toaster>,
  private val toolbarHelper: Provider<ToolbarHelper>,
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
  private val repository: Provider<Repository>,
  private val themer: Provider<Themer>,
  private val laboratory: Provider<Laboratory>,
  private val markupText: Provider<MarkupText>,
  private val moneyFormatter: Provider<MoneyFormatter>,
  private val animator: Provider<Blend>
) : MembersInjector<CashTargetSelectionScreen> {
  /**
   * Each get() runs once per call, in the order written. If one get() throws, the fields before it
   * are already set and the fields after it stay unset.
   */
  override fun injectMembers(instance: CashTargetSelectionScreen) {
    injectToaster(instance, toaster.get())
    injectToolbarHelper(instance, toolbarHelper.get())
    injectOpsMetricsPublisher(instance, opsMetricsPublisher.get())
    injectRepository(instance, repository.get())
    injectThemer(instance, themer.get())
    injectLaboratory(instance, laboratory.get())
    injectMarkupText(instance, markupText.get())
    injectMoneyFormatter(instance, moneyFormatter.get())
    // This is the last step, so the animator is set only after every other get() has succeeded.
    injectAnimator(instance, animator.get())
  }

  companion object {
    /**
     * Returns a new injector on each call; the providers are stored as given and are not called
     * until injectMembers runs.
     */
    @JvmStatic
    public fun create(
      toaster: Provider<Toaster>,
      toolbarHelper: Provider<ToolbarHelper>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
      repository: Provider<Repository>,
      themer: Provider<Themer>,
      laboratory: Provider<Laboratory>,
      markupText: Provider<MarkupText>,
      moneyFormatter: Provider<MoneyFormatter>,
      animator: Provider<Blend>
    ): MembersInjector<CashTargetSelectionScreen> =
        CashTargetSelectionScreen_MembersInjector(toaster, toolbarHelper, opsMetricsPublisher,
        repository, themer, laboratory, markupText, moneyFormatter, animator)

    /**
     * Each setter only assigns one property, so a test can set a single field without building an
     * injector.
     */
    @JvmStatic
    public fun injectToaster(instance: CashTargetSelectionScreen, toaster: Toaster) {
      instance.toaster = toaster
    }

    @JvmStatic
    public fun injectToolbarHelper(instance: CashTargetSelectionScreen, toolbarHelper: ToolbarHelper)
        {
      instance.toolbarHelper = toolbarHelper
    }

    @JvmStatic
    public fun injectOpsMetricsPublisher(instance: CashTargetSelectionScreen,
        opsMetricsPublisher: OpsMetricsPublisher) {
      instance.opsMetricsPublisher = opsMetricsPublisher
    }

    @JvmStatic
    public fun injectRepository(instance: CashTargetSelectionScreen, repository: Repository) {
      instance.repository = repository
    }

    @JvmStatic
    public fun injectThemer(instance: CashTargetSelectionScreen, themer: Themer) {
      instance.themer = themer
    }

    @JvmStatic
    public fun injectLaboratory(instance: CashTargetSelectionScreen, laboratory: Laboratory) {
      instance.laboratory = laboratory
    }

    @JvmStatic
    public fun injectMarkupText(instance: CashTargetSelectionScreen, markupText: MarkupText) {
      instance.markupText = markupText
    }

    @JvmStatic
    public fun injectMoneyFormatter(instance: CashTargetSelectionScreen,
        moneyFormatter: MoneyFormatter) {
      instance.moneyFormatter = moneyFormatter
    }

    @JvmStatic
    public fun injectAnimator(instance: CashTargetSelectionScreen, animator: Blend) {
      // The parameter's Blend type, not its name, decides which object is assigned to the animator
      // property.
      instance.animator = animator
    }
  }
}
