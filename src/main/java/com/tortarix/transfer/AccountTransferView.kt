/*
 * Renders an account transfer's status screen: it picks one of three cards (contra error,
 * conversion prompt, or day-based progress), shows a cancel button when the status allows it, and
 * rebuilds the list of step rows. setAccountTransferStatus is the entry point. Each card method
 * hides the other two before showing its own, so only one card is visible at a time. Button clicks
 * are forwarded to the owning screen.
 */
package com.tortarix.transfer

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.tortarix.magellan.BaseScreenView
import com.tortarix.model.AbstractAccountOverview
import com.tortarix.model.AccountTransferStatus
import com.tortarix.model.AccountTransferStep
import com.tortarix.model.AccountTransferStepState
import com.tortarix.model.link.getLogoDrawable
import com.tortarix.time.Clock
import com.tortarix.time.DateFormat
import com.tortarix.transfer.accounttransfer.AccountTransferStepRowView
import com.tortarix.transfer.databinding.TransferAccountTransferBinding

import javax.inject.Inject

import org.joda.time.Days

class AccountTransferView(context: Context) : BaseScreenView<AccountTransferScreen>(context) {

  /**
   * Set during init and read by showProgressCard to count the days elapsed.
   */
  @Inject lateinit var clock: Clock

  val binding = TransferAccountTransferBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    // Injection only happens when the provider returns an injector, and clock must be set before a
    // progress card is drawn.
    TransferComponentProvider.injector()?.let { it.inject(this) }
    binding.conversionPromptContainer.conversionPromptButton.setOnClickListener {
      goToConversionScreen()
    }
  }

  fun setAccountTransferStatus(status: AccountTransferStatus, account: AbstractAccountOverview) {
    // Only the first incomplete step is checked, so an issue on a later step does not trigger the
    // error card.
    val errorStep = status.steps.firstOrNull { it.state != AccountTransferStepState.COMPLETE }
    // Precedence is a reported contra issue first, then a required client confirmation, then
    // progress; status.portfolio must be non-null whenever no error card is chosen.
    if (errorStep != null && errorStep.contraReportedIssue != null) {
      showErrorCard(errorStep)
    } else if (status.portfolio!!.requiresClientConfirmation) {
      showConversionPromptCard()
    } else {
      showProgressCard(status, account.accountDisplayName)
    }
    if (status.cancelable) {
      binding.cancel.visibility = View.VISIBLE
      binding.cancel.setOnClickListener {
        screen.showCancelDialog()
      }
    }
    // Step rows are listed whichever card is shown.
    addTasks(status.steps)
  }

  private fun showProgressCard(status: AccountTransferStatus, accountName: String) {
    binding.conversionPromptContainer.root.visibility = View.GONE
    binding.contraErrorContainer.root.visibility = View.GONE

    // Example: requested on the 1st, expected on the 11th and today the 4th gives totalDays 10,
    // daysSoFar 3 and progress 0.3.
    val totalDays = Days.daysBetween(status.requestedDate, status.expectedCompletionDate).days
    val daysSoFar = Days.daysBetween(status.requestedDate, clock.now().toLocalDate()).days
    val progress = daysSoFar.toFloat() / totalDays
    val progressDate = binding.progressContainer.progressDate
    // The cast yields null when the date label's parent is not a ConstraintLayout, and the label's
    // position is then left unchanged.
    val lp = progressDate.layoutParams as? ConstraintLayout.LayoutParams

    binding.progressContainer.progressFromAccountIcon.imageDrawable = status.institutionLogoIdentifier.getLogoDrawable()
    binding.progressContainer.progressFromAccountName.text = status.institutionDisplayName
    binding.progressContainer.progressToAccountName.text = accountName
    binding.progressContainer.progressBar.max = totalDays
    binding.progressContainer.progressBar.progress = daysSoFar
    binding.progressContainer.progressDate.text = context.getString(R.string.transfer_account_today,
        clock.now().toLocalDate().toString(DateFormat.MONTH_DAY_YEAR_SLASH_FORMAT))
    if (lp != null) {
      // The bias slides the today label along the bar to match the fill; 0.3 places it 30% of the
      // way across.
      lp.horizontalBias = progress
    }
    binding.progressContainer.root.visibility = View.VISIBLE
  }

  private fun showConversionPromptCard() {
    binding.contraErrorContainer.root.visibility = View.GONE
    binding.progressContainer.root.visibility = View.GONE
    binding.conversionPromptContainer.root.visibility = View.VISIBLE
  }

  private fun showErrorCard(step: AccountTransferStep) {
    binding.progressContainer.root.visibility = View.GONE
    binding.conversionPromptContainer.root.visibility = View.GONE
    binding.contraErrorContainer.contraErrorHeadline.text = step.clientMessage
    binding.contraErrorContainer.contraErrorDescription.text = step.clientSubMessage
    binding.contraErrorContainer.root.visibility = View.VISIBLE
  }

  private fun addTasks(steps: List<AccountTransferStep>) {
    // Clearing first keeps repeated status updates from stacking duplicate rows.
    binding.taskListContainer.removeAllViews()
    steps.forEach { step ->
      binding.taskListContainer.addView(AccountTransferStepRowView(context).apply { setStep(step) })
    }
  }

  fun disableTouchEvents() {
    binding.disableLayout.disableTouchEvents()
  }

  fun enableTouchEvents() {
    binding.disableLayout.enableTouchEvents()
  }

  fun goToConversionScreen() {
    screen.reviewConversionPlan()
  }
}
