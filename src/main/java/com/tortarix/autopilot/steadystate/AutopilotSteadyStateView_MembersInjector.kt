/*
 * Fills five dependencies into an AutopilotSteadyStateView that already exists, using Dagger field
 * injection instead of its constructor. injectMembers asks each provider for a value and passes it
 * to the matching static setter in the companion, which writes one field. create only wraps the
 * five providers in a new injector.
 */
package com.tortarix.autopilot.steadystate

import com.tortarix.animation.blend.JavaBlend
import com.tortarix.laboratory.BuildVariants
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import dagger.MembersInjector
import javax.inject.Provider

public class AutopilotSteadyStateView_MembersInjector(
  private val animator: Provider<JavaBlend>,
  private val moneyFormatter: Provider<MoneyFormatter>,
  private val buildVariants: Provider<BuildVariants>,
  private val markupText: Provider<MarkupText>,
  private val themer: Provider<Themer>,
) : MembersInjector<AutopilotSteadyStateView> {
  /**
   * Calls get on every provider each time it runs, so whether the view shares instances with other
   * objects depends on how each provider is scoped. The setters run in the order listed, and each
   * overwrites its field.
   */
  override fun injectMembers(instance: AutopilotSteadyStateView) {
    injectAnimator(instance, animator.get())
    injectMoneyFormatter(instance, moneyFormatter.get())
    injectBuildVariants(instance, buildVariants.get())
    injectMarkupText(instance, markupText.get())
    injectThemer(instance, themer.get())
  }

  public companion object {
    /**
     * Static factory that Java callers can reach without naming the constructor. It keeps the
     * providers and calls none of them yet.
     */
    @JvmStatic
    public fun create(
      animator: Provider<JavaBlend>,
      moneyFormatter: Provider<MoneyFormatter>,
      buildVariants: Provider<BuildVariants>,
      markupText: Provider<MarkupText>,
      themer: Provider<Themer>,
    ): MembersInjector<AutopilotSteadyStateView> =
        AutopilotSteadyStateView_MembersInjector(animator, moneyFormatter, buildVariants, markupText,
        themer)

    @JvmStatic
    public fun injectAnimator(instance: AutopilotSteadyStateView, animator: JavaBlend):
        Unit {
      instance.animator = animator
    }

    @JvmStatic
    public fun injectMoneyFormatter(instance: AutopilotSteadyStateView, moneyFormatter:
        MoneyFormatter): Unit {
      instance.moneyFormatter = moneyFormatter
    }

    @JvmStatic
    public fun injectBuildVariants(instance: AutopilotSteadyStateView, buildVariants:
        BuildVariants): Unit {
      instance.buildVariants = buildVariants
    }

    @JvmStatic
    public fun injectMarkupText(instance: AutopilotSteadyStateView, markupText: MarkupText): Unit {
      instance.markupText = markupText
    }

    @JvmStatic
    public fun injectThemer(instance: AutopilotSteadyStateView, themer: Themer): Unit {
      instance.themer = themer
    }
  }
}
