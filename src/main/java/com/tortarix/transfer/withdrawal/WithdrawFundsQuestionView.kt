/*
 * Reuses the shared withdraw-funds layout for a single question. init hides the account-related
 * parts, disables continue, and routes choice taps and continue clicks to the screen. showQuestion
 * rebuilds one row per answer.
 */
package com.tortarix.transfer.withdrawal

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.tortarix.magellan.BaseScreenView
import com.tortarix.model.Answer
import com.tortarix.transfer.TransferComponentProvider
import com.tortarix.transfer.databinding.TransferWithdrawFundsAnswerBinding
import com.tortarix.transfer.databinding.TransferWithdrawFundsBinding
import javax.inject.Inject

/**
 * A question headline with one choice row per answer and a continue button that stays off until
 * an answer is chosen.
 */
class WithdrawFundsQuestionView(context: Context) : BaseScreenView<WithdrawFundsQuestionScreen>(context) {

  @Inject
  lateinit var inputManager: InputMethodManager

  val binding = TransferWithdrawFundsBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    // Injection runs before showQuestion, which needs inputManager; without an injector it stays
    // uninitialized.
    TransferComponentProvider.injector()?.inject(this)
    binding.linkAnotherAccount.visibility = View.GONE
    binding.additionalAction.visibility = View.GONE
    binding.bankAccountSelectMessage.visibility = View.GONE
    // Continue stays disabled until the screen calls enableContinue after an answer is chosen.
    binding.continueFlow.isEnabled = false
    // screen is read when the event fires, not during init, so the screen must be attached by
    // then.
    binding.choicesContainer.setOnChoiceMadeListener { screen.answerChosen(it) }
    binding.continueFlow.setOnClickListener { screen.continueWithAnswer() }
  }

  fun showQuestion(header: String?, subHeader: String, answers: List<Answer>) {
    // Hides the soft keyboard for this window before the question is drawn.
    inputManager.hideSoftInputFromWindow(windowToken, 0)
    binding.header.text = header
    binding.subHeader.text = subHeader
    // An empty sub-header, such as the one produced when there are no sub-texts, is hidden.
    binding.subHeader.visibility = if (subHeader.isEmpty()) View.GONE else View.VISIBLE
    // Old rows are removed first so that showing a question again never duplicates rows. Row order
    // equals answer order, which answerChosen indexes into.
    binding.choicesContainer.removeAllViews()
    answers.forEach { answer ->
      val row = TransferWithdrawFundsAnswerBinding.inflate(LayoutInflater.from(context), binding.choicesContainer, false)
      row.answerText.text = answer.text
      row.answerDescription.text = answer.subText
      // Only a null subText hides the description; an empty one still shows it.
      row.answerDescription.visibility = if (answer.subText == null) View.GONE else View.VISIBLE
      binding.choicesContainer.addView(row.root)
    }
  }

  fun chooseAnswer(index: Int) {
    // The index is a row position and must match a row added by showQuestion.
    binding.choicesContainer.setChosenIndex(index)
  }

  fun enableContinue() {
    binding.continueFlow.isEnabled = true
  }
}
