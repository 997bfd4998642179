/*
 * Assigns four dependencies of a DestinationSettingsView, each pulled from its own Provider: a
 * Blend, money formatting, markup text and link launching. injectMembers calls get() on every
 * Provider and passes the value to the matching companion setter, which writes it straight to the
 * view's field.
 */
package com.tortarix.autopilot.settings

import com.tortarix.blend.Blend
import com.tortarix.links.LinkLauncher
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter

import dagger.MembersInjector

import javax.inject.Provider

@Suppress(
  "KotlinRedundantDiagnosticSuppress",
)
class DestinationSettingsView_MembersInjector :
    MembersInjector<DestinationSettingsView> {
  /**
   * Although its type is Blend, this is stored and injected under the name animator, and its
   * setter writes instance.animator.
   */
  private val animator: Provider<Blend>

  private val moneyFormatter: Provider<MoneyFormatter>

  private val markupText: Provider<MarkupText>

  private val linkLauncher: Provider<LinkLauncher>

  constructor(
    animator: Provider<Blend>,
    moneyFormatter: Provider<MoneyFormatter>,
    markupText: Provider<MarkupText>,
    linkLauncher: Provider<LinkLauncher>,
  ) {
    this.animator = animator
    this.moneyFormatter = moneyFormatter
    this.markupText = markupText
    this.linkLauncher = linkLauncher
  }

  /**
   * Each call asks the Providers again, so injecting the same view twice replaces all four fields
   * with whatever the Providers return at that time.
   */
  public override fun injectMembers(instance: DestinationSettingsView): Unit {
    injectAnimator(instance, animator.get())
    injectMoneyFormatter(instance, moneyFormatter.get())
    injectMarkupText(instance, markupText.get())
    injectLinkLauncher(instance, linkLauncher.get())
  }

  public companion object {
    /**
     * Returns the injector typed as the interface. A caller that needs only one field can skip
     * this and call that field's setter directly.
     */
    @JvmStatic
    public fun create(
      animator: Provider<Blend>,
      moneyFormatter: Provider<MoneyFormatter>,
      markupText: Provider<MarkupText>,
      linkLauncher: Provider<LinkLauncher>,
    ): MembersInjector<DestinationSettingsView> = DestinationSettingsView_MembersInjector(animator, moneyFormatter, markupText, linkLauncher)

    @JvmStatic
    public fun injectAnimator(instance: DestinationSettingsView, animator: Blend): Unit {
      instance.animator = animator
    }

    @JvmStatic
    public fun injectMoneyFormatter(instance: DestinationSettingsView,
        moneyFormatter: MoneyFormatter): Unit {
      instance.moneyFormatter = moneyFormatter
    }

    @JvmStatic
    public fun injectMarkupText(instance: DestinationSettingsView, markupText: MarkupText): Unit {
      instance.markupText = markupText
    }

    @JvmStatic
    public fun injectLinkLauncher(instance: DestinationSettingsView, linkLauncher: LinkLauncher):
        Unit {
      instance.linkLauncher = linkLauncher
    }
  }
}
