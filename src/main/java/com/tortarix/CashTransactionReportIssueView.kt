/*
 * Shows a panel that lets the user report a problem with a cash-account transaction to support, by
 * email or by phone. The init block injects dependencies, inflates the layout and then applies a
 * themed background, which needs the injected themer. Afterwards the caller picks one of the two
 * setUp methods. Each sets the labels and a click listener on the action button. A click records
 * metrics, dismisses the dialog through the list arguments, and then opens email or the dialer.
 */
package com.tortarix

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.tortarix.basis.ui.ToolkitButtonView
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.cashtransactions.R
import com.tortarix.email.EmailSender
import com.tortarix.fakeinject.fakeInject
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.SimpleCashAccountTransaction
import com.tortarix.model.SimpleCashAccountTransactionType
import com.tortarix.phonecall.PhoneCaller
import com.tortarix.text.PhoneNumberFormatter
import com.tortarix.theme.Themer
import com.tortarix.views.bindView
import javax.inject.Inject

/**
 * The same constant is formatted for display and passed raw to the dialer, so the number shown and
 * the number dialed always match.
 */
private const val REPORT_ISSUE_CASH_TRANSACTION_PHONE_NUMBER = "5550100123"

class CashTransactionReportIssueView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  /**
   * These lateinit fields are only assigned by the inject call in init, and reading any of them
   * earlier throws UninitializedPropertyAccessException.
   */
  @Inject lateinit var themer: Themer
  @Inject lateinit var emailSender: EmailSender
  @Inject lateinit var phoneCaller: PhoneCaller
  @Inject lateinit var phoneNumberFormatter: PhoneNumberFormatter
  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher

  var reportIssueContactAction: ToolkitButtonView by bindView(
    R.id.reportIssueContactAction
  )
  var reportIssueContactInfo: ToolkitTextView by bindView(
    R.id.reportIssueContactInfo
  )
  var reportIssueContactDescription: ToolkitTextView by bindView(
    R.id.reportIssueContactDescription
  )

  init {
    // Falls back to fake injection when no component has been set up
    CashTransactionsComponentProvider.injector()?.inject(this) ?: fakeInject()
    inflate(context, R.layout.cash_transactions_report_issue, this)
    // This line must stay after injection, because themer is read here.
    setBackgroundColor(themer.getColor(com.tortarix.colorsystem.R.attr.colorToolkitSurface, this))
    orientation = VERTICAL
  }

  /**
   * Each setUp call installs a new click listener on the same button and replaces the previous
   * one, so only the last call made takes effect.
   */
  fun setUpToContactUsingEmail(
    transaction: SimpleCashAccountTransaction,
    cashTransactionListArguments: CashTransactionListArguments
  ) {
    reportIssueContactAction.textRes = R.string.cash_transactions_email_us
    reportIssueContactDescription.textRes = R.string.cash_transactions_email_info
    reportIssueContactInfo.textRes = R.string.cash_transactions_report_issue_email

    reportIssueContactAction.setOnClickListener {
      // The metrics are published before the dialog is dismissed and before the app hands off to
      // email.
      recordMetrics(
        transaction,
        cashTransactionListArguments.categoryOrAccountIdForMetrics,
        "email"
      )
      cashTransactionListArguments.dismissDialog()
      emailSender.sendEmailToSupport(
        "Cash Account Transaction Question",
        """
          |-------------------------
          |Transaction ID: ${transaction.id}
          |External Identifier: ${transaction.externalIdentifier}
          |Type: ${transaction.type}
          |Amount: ${transaction.netAmount}
          |Date: ${transaction.postedAt}
          |
        """.trimMargin()
      )
    }
  }

  fun setUpToContactUsingPhone(
    transaction: SimpleCashAccountTransaction,
    cashTransactionListArguments: CashTransactionListArguments
  ) {
    reportIssueContactAction.textRes = R.string.cash_transactions_call_us
    reportIssueContactDescription.textRes = R.string.cash_transactions_call_info
    // The description shows the formatted number, while the click handler below passes the
    // unformatted digits to the dialer.
    reportIssueContactInfo.text = phoneNumberFormatter.phoneNumber(REPORT_ISSUE_CASH_TRANSACTION_PHONE_NUMBER)
    reportIssueContactAction.setOnClickListener {
      recordMetrics(
        transaction,
        cashTransactionListArguments.categoryOrAccountIdForMetrics,
        "call"
      )
      cashTransactionListArguments.dismissDialog()
      phoneCaller.goToMakePhoneCall(REPORT_ISSUE_CASH_TRANSACTION_PHONE_NUMBER)
    }
  }

  /**
   * The account id comes from categoryOrAccountIdForMetrics, so it may carry a category id
   * instead. A CHECK_PAYMENT transaction publishes two events per click, and every other type
   * publishes one.
   */
  private fun recordMetrics(transaction: SimpleCashAccountTransaction, accountId: String, cta: String) {
    opsMetricsPublisher.publishEventWithPayload(
      "fast-cash",
      "transaction-view-press-cta",
      mapOf(
        "transaction-id" to transaction.id,
        "cta" to cta,
        "account-id" to accountId
      )
    )
    if (transaction.type == SimpleCashAccountTransactionType.CHECK_PAYMENT) {
      recordSendCheckMetric(transaction.id)
    }
  }

  /**
   * The payload holds only the transaction id, because the account and the cta are already in the
   * first event.
   */
  private fun recordSendCheckMetric(transactionId: String) {
    opsMetricsPublisher.publishEventWithPayload(
      "fast-cash",
      "send-check-report-issue",
      mapOf(
        "transaction-id" to transactionId
      )
    )
  }
}
