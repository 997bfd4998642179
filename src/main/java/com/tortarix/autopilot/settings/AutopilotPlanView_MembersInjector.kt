package com.tortarix.autopilot.settings

import com.tortarix.blend.Blend
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import dagger.MembersInjector
import javax.inject.Provider

/**
 * Sets each of the four view properties from its Provider, so the view must expose them as
 * mutable, non-private fields.
 */
class AutopilotPlanView_MembersInjector(
  private val animator: Provider<Blend>,
  private val moneyFormatter: Provider<MoneyFormatter>,
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
  private val themer: Provider<Themer>
) : MembersInjector<AutopilotPlanView> {
  /**
   * Injects dependencies into the [AutopilotPlanView] annotated properties.
   *
   * @param instance the [AutopilotPlanView] in which to inject the members
   */
  override fun injectMembers(instance: AutopilotPlanView) {
    // get() runs once per injection, so whether views share an instance depends on how each
    // Provider is bound.
    injectAnimator(instance, animator.get())
    injectMoneyFormatter(instance, moneyFormatter.get())
    injectOpsMetricsPublisher(instance, opsMetricsPublisher.get())
    injectThemer(instance, themer.get())
  }

  /**
   * The per-field setters are static, so a single property can be set without building an
   * injector.
   */
  companion object {
    /**
     * Create an instance of [MembersInjector] that injects members into an instance of
     * [AutopilotPlanView].
     */
    @JvmStatic
    fun create(
      animator: Provider<Blend>,
      moneyFormatter: Provider<MoneyFormatter>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
      themer: Provider<Themer>
    ): MembersInjector<AutopilotPlanView> =
        AutopilotPlanView_MembersInjector(animator, moneyFormatter, opsMetricsPublisher, themer)

    /**
     * Injects the given value into the [animator] property in  [AutopilotPlanView].
     */
    @JvmStatic
    fun injectAnimator(instance: AutopilotPlanView, animator: Blend) {
      instance.animator = animator
    }

    /**
     * Injects the given value into the [moneyFormatter] property in  [AutopilotPlanView].
     */
    @JvmStatic
    fun injectMoneyFormatter(instance: AutopilotPlanView, moneyFormatter: MoneyFormatter) {
      instance.moneyFormatter = moneyFormatter
    }

    /**
     * Injects the given value into the [opsMetricsPublisher] property in  [AutopilotPlanView].
     */
    @JvmStatic
    fun injectOpsMetricsPublisher(instance: AutopilotPlanView, opsMetricsPublisher: OpsMetricsPublisher) {
      instance.opsMetricsPublisher = opsMetricsPublisher
    }

    /**
     * Injects the given value into the [themer] property in  [AutopilotPlanView].
     */
    @JvmStatic
    fun injectThemer(instance: AutopilotPlanView, themer: Themer) {
      instance.themer = themer
    }
  }
}
