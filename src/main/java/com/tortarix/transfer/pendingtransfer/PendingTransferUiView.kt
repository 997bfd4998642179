/*
 * Shows one pending transfer as a horizontal row. The constructor injects dependencies, sets
 * padding and layout params, and inflates transfer_pending_transfer into the view itself. After
 * that, setAccountAndTransfer binds a PendingTransferView: it resets the shared child views, may
 * show the account name, then branches on the transfer subtype to fill the header, summary,
 * frequency, available date or withdrawal notice. Last, it sets the edit, details and cancel
 * buttons. The injected Laboratory, MoneyFormatter and MarkupText feed the transfer's own header
 * and permission methods and the notice markup. The two frequency helpers map a
 * RecurringTransferFrequency to a string resource id for the recurring branches.
 */
package com.tortarix.transfer.pendingtransfer

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.tortarix.Mockable
import com.tortarix.basis.ui.ToolkitButtonView
import com.tortarix.basis.ui.containers.ToolkitNoticeView
import com.tortarix.basis.ui.extensions.appendCtaAsLinkWithArrow
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.fakeinject.fakeInject
import com.tortarix.laboratory.Experiment
import com.tortarix.laboratory.Laboratory
import com.tortarix.model.CheckPaymentFrequency
import com.tortarix.model.PendingTransferView
import com.tortarix.model.PendingTransferView.CashPaymentPendingTransferView
import com.tortarix.model.PendingTransferView.CheckPaymentPendingTransferView
import com.tortarix.model.PendingTransferView.CrossAccountTransferPendingTransferView
import com.tortarix.model.PendingTransferView.DdaTransactionPendingTransferView
import com.tortarix.model.PendingTransferView.DefaultEmptyPendingTransferView
import com.tortarix.model.PendingTransferView.DepositPendingTransferView
import com.tortarix.model.PendingTransferView.ExternalAccountTransferPendingTransferView
import com.tortarix.model.PendingTransferView.LiquidationLoanRepaymentPendingTransferView
import com.tortarix.model.PendingTransferView.LoanPendingTransferView
import com.tortarix.model.PendingTransferView.MobileCheckDepositPendingTransferView
import com.tortarix.model.PendingTransferView.RecurringCheckPaymentPendingTransferView
import com.tortarix.model.PendingTransferView.RecurringCrossAccountTransferPendingTransferView
import com.tortarix.model.PendingTransferView.RecurringDepositPendingTransferView
import com.tortarix.model.PendingTransferView.RecurringWithdrawalPendingTransferView
import com.tortarix.model.PendingTransferView.WireFeePendingTransferView
import com.tortarix.model.PendingTransferView.WithdrawalPendingTransferView
import com.tortarix.model.RecurringTransferFrequency
import com.tortarix.model.TransferPendingAction
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.time.DateFormat
import com.tortarix.transfer.R
import com.tortarix.transfer.TransferComponentProvider
import com.tortarix.ui.transfer.getWithdrawalTransferSummary
import com.tortarix.views.bindView
import com.tortarix.views.setPaddingRes
import javax.inject.Inject
import org.joda.time.format.DateTimeFormat

@Mockable
open class PendingTransferUiView : LinearLayout {

  /**
   * Trial flags source. The recurring withdrawal branch reads it directly, and it is passed to
   * getHeader, isEditable and isCancellable, so it must be injected before any bind.
   */
  @Inject
  lateinit var laboratory: Laboratory
  /**
   * Used only as an argument to each transfer's getHeader when building the state line.
   */
  @Inject
  lateinit var moneyFormatter: MoneyFormatter
  /**
   * Used only by the VERIFY_IDENTITY notice, which parses a marked-up string resource and attaches
   * a click to one named span.
   */
  @Inject
  lateinit var markupText: MarkupText

  /**
   * Each child view is reached through a bindView delegate keyed by an id in
   * transfer_pending_transfer. The delegate is kept in its own private field beside the public
   * property that reads through it.
   */
  private val transferAccountDelegate = bindView<TextView>(R.id.transferAccount)
  var transferAccount: TextView by transferAccountDelegate
  private val transferStateDelegate = bindView<TextView>(R.id.transferState)
  var transferState: TextView by transferStateDelegate
  private val transferSummaryDelegate = bindView<ToolkitTextView>(R.id.transferSummary)
  var transferSummary: ToolkitTextView by transferSummaryDelegate
  private val transferFrequencyDelegate = bindView<TextView>(R.id.transferFrequency)
  var transferFrequency: TextView by transferFrequencyDelegate
  private val transferNoticeDelegate = bindView<ToolkitNoticeView>(R.id.pendingTransferNotice)
  val transferNotice: ToolkitNoticeView by transferNoticeDelegate
  private val transferNoticeTextDelegate = bindView<ToolkitTextView>(R.id.pendingTransferNoticeText)
  val transferNoticeText: ToolkitTextView by transferNoticeTextDelegate
  private val availableDateDelegate = bindView<TextView>(R.id.availableDate)
  var availableDate: TextView by availableDateDelegate
  private val editTransferButtonDelegate = bindView<ToolkitButtonView>(R.id.pendingTransferEditButton)
  var editTransferButton: ToolkitButtonView by editTransferButtonDelegate
  private val seeTransferDetailsButtonDelegate = bindView<ToolkitButtonView>(R.id.pendingTransferSeeDetailsButton)
  var seeTransferDetailsButton: ToolkitButtonView by seeTransferDetailsButtonDelegate
  private val cancelTransferButtonDelegate = bindView<ToolkitButtonView>(R.id.pendingTransferCancelButton)
  var cancelTransferButton: ToolkitButtonView by cancelTransferButtonDelegate

  constructor(context: Context) : super(context) {
    // If injector() returns null, fakeInject() runs instead. Either way this happens before the
    // lateinit fields are read in setAccountAndTransfer.
    TransferComponentProvider.injector()?.inject(this) ?: fakeInject()
    val mediumPadding = com.tortarix.core.R.dimen.mediumPadding
    // The same medium padding resource is passed for the first, second and fourth arguments, and
    // null for the third.
    setPaddingRes(mediumPadding, mediumPadding, null, mediumPadding)
    setLayoutParams(LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    orientation = HORIZONTAL
    // The layout is inflated with this view as parent, so the bound child ids resolve inside this
    // row. It must run before setAccountAndTransfer touches any of them.
    inflate(context, R.layout.transfer_pending_transfer, this)
  }

  /**
   * A null displayForAccountId means the row is shown among several accounts, so the account name
   * is displayed. A non-null id also picks the cross-account wording. goToIdv and
   * goToWithdrawalVerification receive the withdrawal id. publishWithdrawalNoticeEvent fires once
   * per call when a withdrawal has a pending action. The last three callbacks receive this
   * transfer.
   */
  fun setAccountAndTransfer(
    displayForAccountId: String?,
    transfer: PendingTransferView,
    goToIdv: (String) -> Unit,
    goToWithdrawalVerification: (String) -> Unit,
    publishWithdrawalNoticeEvent: (TransferPendingAction) -> Unit,
    editTransfer: (PendingTransferView) -> Unit,
    seeTransferDetails: (PendingTransferView) -> Unit,
    cancelTransfer: (PendingTransferView) -> Unit
  ) {
    // Only these four are hidden on each call, and the notice click is cleared. Every branch below
    // shows just the ones it fills, so a repeat call never keeps an earlier transfer's account,
    // summary, frequency or notice.
    transferAccount.isVisible = false
    transferSummary.isVisible = false
    transferFrequency.isVisible = false
    transferNotice.isVisible = false
    transferNotice.setOnClickListener(null)
    // The account line and contentDescription are set only when no account id is given and the
    // transfer reports a non-null account name. Otherwise the account line stays hidden from the
    // reset above.
    if (displayForAccountId == null) {
      val accountName = transfer.getAccountName()
      if (accountName != null) {
        contentDescription = accountName
        transferAccount.text = accountName
        transferAccount.isVisible = true
      }
    }
    when (transfer) {
      is WithdrawalPendingTransferView -> {
        transferState.text = transfer.getHeader(laboratory, moneyFormatter, resources)
        // With no recipient display name, the summary stays hidden. A withdrawal that needs
        // confirmation uses the confirmation wording instead of the transfer-method summary.
        transfer.recipientDisplayName?.let { recipient ->
          transferSummary.text = if (transfer.requiresConfirmation) {
            resources.getString(
              com.tortarix.common.R.string.common_pending_withdrawal_require_confirmation_summary,
              recipient
            )
          } else {
            transfer.transferMethod.getWithdrawalTransferSummary(
              resources,
              recipient
            )
          }
          transferSummary.isVisible = true
        }
        // The event is published for every non-null pending action before the notice is chosen,
        // including ENUM_DEFAULT_VALUE, which then shows no notice.
        transfer.pendingAction?.let { pendingAction ->
          publishWithdrawalNoticeEvent(pendingAction)
          when (pendingAction) {
            TransferPendingAction.VERIFY_IDENTITY -> {
              // Only the span named idv_button is clickable here. The notice container itself
              // keeps the null listener set at the top.
              transferNoticeText.text =
                markupText.parse(R.string.transfer_pending_transfer_notice_pending_idv)
                  .onClick("idv_button") {
                    goToIdv(transfer.withdrawalId)
                  }
                  .toSpannableString()
              transferNotice.isVisible = true
            }
            // Here the whole notice container is the click target, calling
            // goToWithdrawalVerification. The appended text only renders the call to action.
            TransferPendingAction.VERIFY_MFA -> {
              transferNoticeText.text =
                resources.getString(R.string.transfer_pending_transfer_notice_pending_sms_verification)
              transferNoticeText.appendCtaAsLinkWithArrow("Verify identity", true)
              transferNotice.setOnClickListener {
                goToWithdrawalVerification(transfer.withdrawalId)
              }
              transferNotice.isVisible = true
            }
            // Documents and ops-review notices are text only, with no click handler.
            TransferPendingAction.UPLOAD_DOCUMENT -> {
              transferNoticeText.text =
                resources.getString(R.string.transfer_pending_transfer_notice_pending_documents)
              transferNotice.isVisible = true
            }
            TransferPendingAction.REVIEW_BY_OPS -> {
              transferNoticeText.text =
                resources.getString(R.string.transfer_pending_transfer_notice_pending_ops_approval)
              transferNotice.isVisible = true
            }
            TransferPendingAction.ENUM_DEFAULT_VALUE -> {
              transferNotice.isVisible = false
            }
          }
        }
      }
      is RecurringCrossAccountTransferPendingTransferView -> {
        transferState.text = transfer.getHeader(laboratory, moneyFormatter, resources)
        // The summary prints nextTransferAt with Joda's locale-dependent long date style. The
        // frequency line uses the deposit wording even for cross-account transfers.
        val summary = resources.getString(
          R.string.transfer_pending_recurring_deposit_next_transfer,
          DateTimeFormat.longDate().print(transfer.nextTransferAt)
        )
        transferSummary.text = summary
        transferSummary.isVisible = true
        transferFrequency.text = context.getText(getRecurringDepositsTransferFrequencyString(transfer.frequency))
        transferFrequency.isVisible = true
      }
      is RecurringDepositPendingTransferView -> {
        transferState.text = transfer.getHeader(laboratory, moneyFormatter, resources)
        // Same summary and frequency mapping as the recurring cross-account branch above.
        val summary = resources.getString(
          R.string.transfer_pending_recurring_deposit_next_transfer,
          DateTimeFormat.longDate().print(transfer.nextTransferAt)
        )
        transferSummary.text = summary
        transferSummary.isVisible = true
        transferFrequency.text = context.getText(getRecurringDepositsTransferFrequencyString(transfer.frequency))
        transferFrequency.isVisible = true
      }
      is RecurringWithdrawalPendingTransferView -> {
        // Both trials must be on to show the summary and frequency. If either is off, only the
        // header is set, and summary and frequency stay hidden from the reset.
        if (laboratory.isTrialEnabled(Experiment.CASH_MOVE_RECURRING_WITHDRAWAL) &&
          laboratory.isTrialEnabled(Experiment.CASH_MOVE_ANDROID_RECURRING_WITHDRAWAL)
        ) {
          transferState.text = transfer.getHeader(laboratory, moneyFormatter, resources)
          val summary = resources.getString(
            R.string.transfer_pending_recurring_withdrawal_next_transfer,
            DateTimeFormat.longDate().print(transfer.nextTransferAt)
          )
          transferSummary.text = summary
          transferSummary.isVisible = true
          // Uses the withdrawal frequency strings, unlike the two recurring deposit-style branches
          // above.
          transferFrequency.text = context.getText(getRecurringWithdrawalTransferFrequencyString(transfer.frequency))
          transferFrequency.isVisible = true
        } else {
          transferState.text = transfer.getHeader(laboratory, moneyFormatter, resources)
        }
      }
      is MobileCheckDepositPendingTransferView -> {
        // The account line is hidden even if it was just shown above. The summary names the
        // deposit's own account instead.
        transferAccount.isVisible = false
        transferState.text = transfer.getHeader(laboratory, moneyFormatter, resources)

        transferSummary.text = resources.getString(
          R.string.transfer_pending_check_deposit_summary_to,
          transfer.accountDisplayName
        )
        transferSummary.isVisible = true
        // The available date is shown only when fundsAvailableDate is non-null, formatted as month
        // name, day and year.
        transfer.fundsAvailableDate?.let {
          availableDate.text = it.toString(DateFormat.MONTH_NAME_DAY_YEAR_FORMAT)
          availableDate.isVisible = true
        }
      }
      is CashPaymentPendingTransferView -> {
        transferState.text = transfer.getHeader(laboratory, moneyFormatter, resources)
        // The summary text comes straight from the transfer's details, with no formatting
        // resource.
        transferSummary.text = transfer.details
        transferSummary.isVisible = true
      }
      is LiquidationLoanRepaymentPendingTransferView -> {
        transferState.text = transfer.getHeader(laboratory, moneyFormatter, resources)
        // The summary embeds the creation date in short month name, day, year form.
        transferSummary.text = context.getString(
          R.string.transfer_pending_loan_repayment_summary,
          transfer.createdAt.toString(DateFormat.SHORT_MONTH_NAME_DAY_YEAR_FORMAT)
        )
        transferSummary.isVisible = true
      }
      is CrossAccountTransferPendingTransferView -> {
        transferState.text = transfer.getHeader(laboratory, moneyFormatter, resources)
        // There are three cases. With no account id, both names are shown. If the id equals
        // sourceAccountId, the row reads "to" the target. Any other id, even one matching neither
        // account, reads "from" the source. For example, id A with source A and target B gives the
        // "to B" wording.
        transferSummary.text =
          if (displayForAccountId == null) {
            resources.getString(
              R.string.transfer_pending_cross_account_transfer_summary_all,
              transfer.sourceAccountDisplayName,
              transfer.targetAccountDisplayName
            )
          } else {
            if (displayForAccountId == transfer.sourceAccountId) {
              resources.getString(
                com.tortarix.common.R.string.common_pending_cross_account_transfer_summary_to,
                transfer.targetAccountDisplayName
              )
            } else {
              resources.getString(
                com.tortarix.common.R.string.common_pending_cross_transfer_summary_from,
                transfer.sourceAccountDisplayName
              )
            }
          }
        transferSummary.isVisible = true
      }
      is DepositPendingTransferView -> {
        transferState.text = transfer.getHeader(laboratory, moneyFormatter, resources)
        // An empty nickname leaves the summary hidden. Only a non-empty one is shown.
        if (transfer.bankNickname != "") {
          transferSummary.text =
            resources.getString(
              com.tortarix.common.R.string.common_pending_deposit_summary,
              transfer.bankNickname
            )
          transferSummary.isVisible = true
        }
      }
      is LoanPendingTransferView -> {
        transferState.text = transfer.getHeader(laboratory, moneyFormatter, resources)
        transferSummary.text = context.getText(R.string.transfer_pending_loan_withdrawal_summary)
        transferSummary.isVisible = true
      }
      is CheckPaymentPendingTransferView -> {
        transferState.text = transfer.getHeader(laboratory, moneyFormatter, resources)
        transferSummary.text = resources.getString(R.string.transfer_pending_check_payment_summary, transfer.payeeName)
        transferSummary.isVisible = true

        // paymentDate must be non-null for check payments. The !! throws a NullPointerException
        // otherwise.
        val paymentDate = transfer.paymentDate!!.toString(DateFormat.SHORT_MONTH_NAME_DAY_YEAR_FORMAT)
        val transferFrequencyString =
          if (transfer.frequency == CheckPaymentFrequency.ONE_TIME) {
            R.string.transfer_pending_check_payment_frequency
          } else {
            R.string.transfer_pending_check_payment_frequency_recurring
          }
        transferFrequency.text = resources.getString(transferFrequencyString, paymentDate)
        transferFrequency.isVisible = true
      }
      is RecurringCheckPaymentPendingTransferView,
      is DefaultEmptyPendingTransferView,
      is DdaTransactionPendingTransferView -> {
        // These three subtypes show only the header. Summary and frequency stay hidden from the
        // reset.
        transferState.text = transfer.getHeader(laboratory, moneyFormatter, resources)
      }
      // Wire fees leave the header and summary untouched
      is WireFeePendingTransferView -> Unit
      is ExternalAccountTransferPendingTransferView -> {
        // Callers must not pass external account transfers here. The call throws before any button
        // is configured.
        throw UnsupportedOperationException("Account transfer should not use pending transfer view")
      }
    }
    // Reached for every subtype except external account transfers. Each call replaces the three
    // button listeners with ones capturing this transfer, so a reused row never acts on an earlier
    // transfer.
    editTransferButton.isVisible = transfer.isEditable(laboratory)
    editTransferButton.setOnClickListener {
      editTransfer(transfer)
    }
    seeTransferDetailsButton.isVisible = transfer.canShowDetails()
    seeTransferDetailsButton.setOnClickListener {
      seeTransferDetails(transfer)
    }
    cancelTransferButton.isVisible = transfer.isCancellable(laboratory)
    cancelTransferButton.setOnClickListener {
      cancelTransfer(transfer)
    }
  }

  /**
   * Returns a string resource id for context.getText. DAILY and ENUM_DEFAULT_VALUE share the
   * generic default string, so, for example, WEEKLY maps to the weekly deposit string while DAILY
   * does not get its own.
   */
  fun getRecurringDepositsTransferFrequencyString(transferFrequency: RecurringTransferFrequency) =
    when (transferFrequency) {
      RecurringTransferFrequency.WEEKLY -> R.string.transfer_pending_deposit_transfer_frequency_weekly
      RecurringTransferFrequency.MONTHLY -> R.string.transfer_pending_deposit_transfer_frequency_monthly
      RecurringTransferFrequency.BIWEEKLY -> R.string.transfer_pending_deposit_transfer_frequency_biweekly
      RecurringTransferFrequency.PAYCHECK -> R.string.transfer_pending_deposit_transfer_frequency_paycheck
      RecurringTransferFrequency.QUARTERLY -> R.string.transfer_pending_deposit_transfer_frequency_quarterly
      RecurringTransferFrequency.ENUM_DEFAULT_VALUE, RecurringTransferFrequency.DAILY ->
        R.string.transfer_pending_deposit_transfer_summary_enum_default
    }

  /**
   * Mirrors the deposit mapping with withdrawal strings. DAILY and ENUM_DEFAULT_VALUE fall back to
   * the withdrawal default string.
   */
  fun getRecurringWithdrawalTransferFrequencyString(transferFrequency: RecurringTransferFrequency) =
    when (transferFrequency) {
      RecurringTransferFrequency.WEEKLY -> R.string.transfer_pending_withdrawal_transfer_frequency_weekly
      RecurringTransferFrequency.MONTHLY -> R.string.transfer_pending_withdrawal_transfer_frequency_monthly
      RecurringTransferFrequency.BIWEEKLY -> R.string.transfer_pending_withdrawal_transfer_frequency_biweekly
      RecurringTransferFrequency.PAYCHECK -> R.string.transfer_pending_withdrawal_transfer_frequency_paycheck
      RecurringTransferFrequency.QUARTERLY -> R.string.transfer_pending_withdrawal_transfer_frequency_quarterly
      RecurringTransferFrequency.ENUM_DEFAULT_VALUE, RecurringTransferFrequency.DAILY ->
        R.string.transfer_pending_withdrawal_transfer_summary_enum_default
    }
}
