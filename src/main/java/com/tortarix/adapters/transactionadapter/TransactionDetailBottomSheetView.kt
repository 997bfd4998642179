/*
 * The view builds itself: init inflates the detail layout into it and fills the injected fields.
 * After that, setTransactionDetails writes a TransactionViewModel into four text views. Each call
 * overwrites all four, so showing another transaction needs only another call.
 */
package com.tortarix.adapters.transactionadapter

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.tortarix.UiToolkitComponentProvider
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.error.ErrorReporter
import com.tortarix.fakeinject.fakeInject
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.time.DateFormat
import com.tortarix.ui.toolkit.R
import com.tortarix.views.bindView
import javax.inject.Inject

/**
 * The body of the bottom sheet for a transaction: its amount, memo, date and type.
 */
open class TransactionDetailBottomSheetView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

  @Inject lateinit var moneyFormatter: MoneyFormatter
  @Inject lateinit var themer: Themer
  @Inject lateinit var errorReporter: ErrorReporter
  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher

  private val amountView: ToolkitTextView by bindView(R.id.detailTransactionAmount)
  private val headerView: ToolkitTextView by bindView(R.id.detailTransactionHeader)
  private val dateView: ToolkitTextView by bindView(R.id.transactionDate)
  private val typeView: ToolkitTextView by bindView(R.id.transactionType)

  init {
    orientation = VERTICAL
    inflate(context, R.layout.ui_toolkit_transaction_detail_view, this)
    // injector() is null when no component is published; fakeInject() then runs instead of
    // injection.
    UiToolkitComponentProvider.injector()?.inject(this) ?: fakeInject()
  }

  fun setTransactionDetails(transaction: TransactionViewModel) {
    // A null amount or date skips formatting and sets null text; a present amount is formatted
    // with cents and sign.
    amountView.text = transaction.amount?.let { moneyFormatter.moneyWithCentsAndSign(it) }
    headerView.text = transaction.memo
    dateView.text = transaction.date?.toString(DateFormat.MONTH_NAME_DAY_YEAR_FORMAT)
    // The object type is shown as given, without formatting.
    typeView.text = transaction.objectType
  }
}
