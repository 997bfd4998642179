/*
 * Fills the four injected helpers of StockPortfolioPercentReturnsBottomSheetView from Dagger
 * providers. The constructor, or create, stores one Provider for each helper. Each injectMembers
 * call then asks every provider for an instance and passes it to a static helper, which assigns
 * the matching lateinit property on the view. The static helpers can also be called alone to set a
 * single property.
 */
package com.tortarix.stockinvesting

import com.tortarix.links.LinkLauncher
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import dagger.MembersInjector
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class StockPortfolioPercentReturnsBottomSheetView_MembersInjector :
    MembersInjector<StockPortfolioPercentReturnsBottomSheetView> {
  private val moneyFormatter: Provider<MoneyFormatter>

  private val markupText: Provider<MarkupText>

  private val linkLauncher: Provider<LinkLauncher>

  private val themer: Provider<Themer>

  public constructor(
    moneyFormatter: Provider<MoneyFormatter>,
    markupText: Provider<MarkupText>,
    linkLauncher: Provider<LinkLauncher>,
    themer: Provider<Themer>
  ) {
    this.moneyFormatter = moneyFormatter
    this.markupText = markupText
    this.linkLauncher = linkLauncher
    this.themer = themer
  }

  /**
   * Each get() may return a new or a shared instance, depending on how that provider is bound. The
   * view's properties are set in the order formatter, markup, launcher, themer.
   */
  override fun injectMembers(instance: StockPortfolioPercentReturnsBottomSheetView) {
    injectMoneyFormatter(instance, moneyFormatter.get())
    injectMarkupText(instance, markupText.get())
    injectLinkLauncher(instance, linkLauncher.get())
    injectThemer(instance, themer.get())
  }

  public companion object {
    @JvmStatic
    public fun create(
      moneyFormatter: Provider<MoneyFormatter>,
      markupText: Provider<MarkupText>,
      linkLauncher: Provider<LinkLauncher>,
      themer: Provider<Themer>
    ): MembersInjector<StockPortfolioPercentReturnsBottomSheetView> =
        StockPortfolioPercentReturnsBottomSheetView_MembersInjector(moneyFormatter, markupText,
        linkLauncher, themer)

    @JvmStatic
    public fun injectMoneyFormatter(instance: StockPortfolioPercentReturnsBottomSheetView,
        moneyFormatter: MoneyFormatter) {
      // Writes straight to the view's public lateinit property, so the view must already exist.
      // The other three helpers follow the same pattern.
      instance.moneyFormatter = moneyFormatter
    }

    @JvmStatic
    public fun injectMarkupText(instance: StockPortfolioPercentReturnsBottomSheetView,
        markupText: MarkupText) {
      instance.markupText = markupText
    }

    @JvmStatic
    public fun injectLinkLauncher(instance: StockPortfolioPercentReturnsBottomSheetView,
        linkLauncher: LinkLauncher) {
      instance.linkLauncher = linkLauncher
    }

    @JvmStatic
    public fun injectThemer(instance: StockPortfolioPercentReturnsBottomSheetView, themer: Themer) {
      instance.themer = themer
    }
  }
}
