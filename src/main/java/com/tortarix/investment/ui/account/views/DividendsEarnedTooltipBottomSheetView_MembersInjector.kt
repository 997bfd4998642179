/*
 * Fills the dependency properties of a DividendsEarnedTooltipBottomSheetView through Dagger's
 * MembersInjector interface. The constructor, or the static create, stores one Provider per
 * dependency. injectMembers then calls get() on each Provider and passes the value to the matching
 * static inject method, which assigns one property on the view. The inject methods can also be
 * called on their own to set a single property.
 */
package com.tortarix.investment.ui.account.views

import com.tortarix.blend.Blend
import com.tortarix.links.LinkLauncher
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster
import dagger.MembersInjector
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class DividendsEarnedTooltipBottomSheetView_MembersInjector : MembersInjector<DividendsEarnedTooltipBottomSheetView> {
  /**
   * Providers are held rather than values, so each get() runs only when injectMembers runs, and
   * the provider's own scope decides whether views share an instance.
   */
  private val themer: Provider<Themer>

  private val markupText: Provider<MarkupText>

  /**
   * The Blend provider is stored under the name animator and fills the view property of the same
   * name.
   */
  private val animator: Provider<Blend>

  private val toaster: Provider<Toaster>

  private val moneyFormatter: Provider<MoneyFormatter>

  private val linkLauncher: Provider<LinkLauncher>

  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>

  public constructor(
    themer: Provider<Themer>,
    markupText: Provider<MarkupText>,
    animator: Provider<Blend>,
    toaster: Provider<Toaster>,
    moneyFormatter: Provider<MoneyFormatter>,
    linkLauncher: Provider<LinkLauncher>,
    opsMetricsPublisher: Provider<OpsMetricsPublisher>
  ) {
    this.themer = themer
    this.markupText = markupText
    this.animator = animator
    this.toaster = toaster
    this.moneyFormatter = moneyFormatter
    this.linkLauncher = linkLauncher
    this.opsMetricsPublisher = opsMetricsPublisher
  }

  /**
   * Each provider's get() is called exactly once per call, in the fixed order below; if one
   * throws, the properties before it stay set and the later ones are not assigned.
   */
  override fun injectMembers(instance: DividendsEarnedTooltipBottomSheetView): Unit {
    DividendsEarnedTooltipBottomSheetView_MembersInjector.injectThemer(instance,
        themer.get())
    DividendsEarnedTooltipBottomSheetView_MembersInjector.injectMarkupText(instance,
        markupText.get())
    DividendsEarnedTooltipBottomSheetView_MembersInjector.injectAnimator(instance, animator.get())
    DividendsEarnedTooltipBottomSheetView_MembersInjector.injectToaster(instance, toaster.get())
    DividendsEarnedTooltipBottomSheetView_MembersInjector.injectMoneyFormatter(instance,
        moneyFormatter.get())
    DividendsEarnedTooltipBottomSheetView_MembersInjector.injectLinkLauncher(instance,
        linkLauncher.get())
    DividendsEarnedTooltipBottomSheetView_MembersInjector.injectOpsMetricsPublisher(instance,
        opsMetricsPublisher.get())
  }

  public companion object {
    @JvmStatic
    public fun create(
      themer: Provider<Themer>,
      markupText: Provider<MarkupText>,
      animator: Provider<Blend>,
      toaster: Provider<Toaster>,
      moneyFormatter: Provider<MoneyFormatter>,
      linkLauncher: Provider<LinkLauncher>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>
    ): MembersInjector<DividendsEarnedTooltipBottomSheetView> =
        DividendsEarnedTooltipBottomSheetView_MembersInjector(themer, markupText, animator, toaster,
        moneyFormatter, linkLauncher, opsMetricsPublisher)

    /**
     * Every inject method only assigns its argument to the view's property; non-null parameter
     * types make Kotlin reject a null passed in from Java.
     */
    @JvmStatic
    public fun injectThemer(instance: DividendsEarnedTooltipBottomSheetView, themer: Themer):
        Unit {
      instance.themer = themer
    }

    @JvmStatic
    public fun injectMarkupText(instance: DividendsEarnedTooltipBottomSheetView, markupText:
        MarkupText): Unit {
      instance.markupText = markupText
    }

    @JvmStatic
    public fun injectAnimator(instance: DividendsEarnedTooltipBottomSheetView, animator: Blend):
        Unit {
      instance.animator = animator
    }

    @JvmStatic
    public fun injectToaster(instance: DividendsEarnedTooltipBottomSheetView, toaster: Toaster):
        Unit {
      instance.toaster = toaster
    }

    @JvmStatic
    public fun injectMoneyFormatter(instance: DividendsEarnedTooltipBottomSheetView,
        moneyFormatter: MoneyFormatter): Unit {
      instance.moneyFormatter = moneyFormatter
    }

    @JvmStatic
    public fun injectLinkLauncher(instance: DividendsEarnedTooltipBottomSheetView,
        linkLauncher: LinkLauncher): Unit {
      instance.linkLauncher = linkLauncher
    }

    @JvmStatic
    public fun injectOpsMetricsPublisher(instance: DividendsEarnedTooltipBottomSheetView,
        opsMetricsPublisher: OpsMetricsPublisher): Unit {
      // This is the last assignment in injectMembers, so the view has every dependency set only
      // after this line runs.
      instance.opsMetricsPublisher = opsMetricsPublisher
    }
  }
}
