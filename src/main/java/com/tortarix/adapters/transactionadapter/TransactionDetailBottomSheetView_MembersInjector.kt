/*
 * Fills the view's four @Inject fields: injectMembers takes one value from each Provider and
 * passes it to the matching static setter. The order is money formatter, themer, error reporter,
 * then ops metrics publisher. The setters can also be called alone to assign a single field.
 */
package com.tortarix.adapters.transactionadapter

import com.tortarix.error.ErrorReporter
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import dagger.MembersInjector
import javax.inject.Provider

public class TransactionDetailBottomSheetView_MembersInjector(
  private val moneyFormatter: Provider<MoneyFormatter>,
  private val themer: Provider<Themer>,
  private val errorReporter: Provider<ErrorReporter>,
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>
) : MembersInjector<TransactionDetailBottomSheetView> {
  /**
   * Provider.get() runs on every injection, so each view gets whatever its binding supplies at
   * that moment, whether a shared or a new instance.
   */
  override fun injectMembers(instance: TransactionDetailBottomSheetView) {
    injectMoneyFormatter(instance, moneyFormatter.get())
    injectThemer(instance, themer.get())
    injectErrorReporter(instance, errorReporter.get())
    injectOpsMetricsPublisher(instance, opsMetricsPublisher.get())
  }

  public companion object {
    @JvmStatic
    public fun injectMoneyFormatter(instance: TransactionDetailBottomSheetView, moneyFormatter: MoneyFormatter): Unit {
      instance.moneyFormatter = moneyFormatter
    }

    @JvmStatic
    public fun injectThemer(instance: TransactionDetailBottomSheetView, themer: Themer): Unit {
      instance.themer = themer
    }

    @JvmStatic
    public fun injectErrorReporter(instance: TransactionDetailBottomSheetView, errorReporter: ErrorReporter): Unit {
      instance.errorReporter = errorReporter
    }

    @JvmStatic
    public fun injectOpsMetricsPublisher(
      instance: TransactionDetailBottomSheetView,
      opsMetricsPublisher: OpsMetricsPublisher
    ): Unit {
      instance.opsMetricsPublisher = opsMetricsPublisher
    }
  }
}
