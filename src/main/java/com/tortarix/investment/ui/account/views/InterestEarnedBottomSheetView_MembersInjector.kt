/*
 * Fills the dependency fields of an InterestEarnedBottomSheetView from six Dagger providers. The
 * constructor and create only store the providers. injectMembers calls get() on each provider at
 * that moment and passes the result to a matching static setter, which assigns the view's field
 * directly. The setters can also be called alone to set a single field.
 */
package com.tortarix.investment.ui.account.views

import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.ui.toolkit.unofficial.snackbar.SnackbarDisplayer
import dagger.MembersInjector
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class InterestEarnedBottomSheetView_MembersInjector : MembersInjector<InterestEarnedBottomSheetView> {
  private val moneyFormatter: Provider<MoneyFormatter>

  private val themer: Provider<Themer>

  private val rxDisposer: Provider<RxDisposer>

  private val markupText: Provider<MarkupText>

  private val snackbarDisplayer: Provider<SnackbarDisplayer>

  private val investmentAccountDashboardAnalytics: Provider<InvestmentAccountDashboardAnalytics>

  /**
   * Storing the providers defers their resolution, so building this injector fetches no
   * dependency.
   */
  public constructor(moneyFormatter: Provider<MoneyFormatter>, themer: Provider<Themer>,
      rxDisposer: Provider<RxDisposer>, markupText: Provider<MarkupText>,
      snackbarDisplayer: Provider<SnackbarDisplayer>,
      investmentAccountDashboardAnalytics: Provider<InvestmentAccountDashboardAnalytics>) {
    this.moneyFormatter = moneyFormatter
    this.themer = themer
    this.rxDisposer = rxDisposer
    this.markupText = markupText
    this.snackbarDisplayer = snackbarDisplayer
    this.investmentAccountDashboardAnalytics = investmentAccountDashboardAnalytics
  }

  /**
   * Must run before the view reads any of these fields. Each get() is called anew on every call,
   * so the provider's own scoping decides whether views share an instance. If a get() throws, the
   * fields after it stay unset.
   */
  override public fun injectMembers(instance: InterestEarnedBottomSheetView) {
    injectMoneyFormatter(instance, moneyFormatter.get())
    injectThemer(instance, themer.get())
    injectRxDisposer(instance, rxDisposer.get())
    injectMarkupText(instance, markupText.get())
    injectSnackbarDisplayer(instance, snackbarDisplayer.get())
    injectInvestmentAccountDashboardAnalytics(instance, investmentAccountDashboardAnalytics.get())
  }

  public companion object {
    /**
     * Static factory that builds the same injector the constructor does, with the arguments in the
     * same order.
     */
    @JvmStatic
    public fun create(moneyFormatter: Provider<MoneyFormatter>, themer: Provider<Themer>,
        rxDisposer: Provider<RxDisposer>, markupText: Provider<MarkupText>,
        snackbarDisplayer: Provider<SnackbarDisplayer>,
        investmentAccountDashboardAnalytics: Provider<InvestmentAccountDashboardAnalytics>):
        MembersInjector<InterestEarnedBottomSheetView> =
        InterestEarnedBottomSheetView_MembersInjector(moneyFormatter, themer, rxDisposer,
        markupText, snackbarDisplayer, investmentAccountDashboardAnalytics)

    /**
     * Each setter is a plain assignment with no checks beyond Kotlin's non-null parameter types.
     * Calling one again overwrites the field.
     */
    @JvmStatic
    public fun injectMoneyFormatter(instance: InterestEarnedBottomSheetView,
        moneyFormatter: MoneyFormatter) {
      instance.moneyFormatter = moneyFormatter
    }

    @JvmStatic
    public fun injectThemer(instance: InterestEarnedBottomSheetView, themer: Themer) {
      instance.themer = themer
    }

    @JvmStatic
    public fun injectRxDisposer(instance: InterestEarnedBottomSheetView, rxDisposer: RxDisposer) {
      instance.rxDisposer = rxDisposer
    }

    @JvmStatic
    public fun injectMarkupText(instance: InterestEarnedBottomSheetView, markupText: MarkupText) {
      instance.markupText = markupText
    }

    @JvmStatic
    public
        fun injectSnackbarDisplayer(instance: InterestEarnedBottomSheetView,
        snackbarDisplayer: SnackbarDisplayer) {
      instance.snackbarDisplayer = snackbarDisplayer
    }

    /**
     * Set last in injectMembers, so this field is not assigned if any earlier provider throws.
     */
    @JvmStatic
    public
        fun injectInvestmentAccountDashboardAnalytics(instance: InterestEarnedBottomSheetView,
        investmentAccountDashboardAnalytics: InvestmentAccountDashboardAnalytics) {
      instance.investmentAccountDashboardAnalytics = investmentAccountDashboardAnalytics
    }
  }
}
