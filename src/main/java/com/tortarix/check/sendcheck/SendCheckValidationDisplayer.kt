/*
 * Renders a list of send-check validations onto a SendCheckView. resetValidationDisplay clears old
 * messages first, then the confirm button is set from whether any validation is an error. After
 * that, each recognized message code shows a message, and the two limit warnings also publish a
 * metrics event with the entered amount. showValidation picks error or info styling by severity.
 */
package com.tortarix.check.sendcheck

import com.tortarix.Mockable
import com.tortarix.check.R
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.CheckPaymentMessageTriggerSeverity
import dagger.Reusable
import javax.inject.Inject

@Reusable
@Mockable
open class SendCheckValidationDisplayer @Inject constructor(
  private val opsMetricsPublisher: OpsMetricsPublisher
) {

  open fun showValidations(
    view: SendCheckView,
    validations: List<CheckPaymentValidation>,
    showAmountValidations: Boolean
  ) {
    // The button is disabled here and enabled below, so it ends enabled only when no validation
    // has ERROR severity.
    resetValidationDisplay(view)
    if (validations.any { it.severity === CheckPaymentMessageTriggerSeverity.ERROR }) {
      view.disableConfirmButton()
    } else {
      view.enableConfirmButton()
    }
    val amount = view.amountEntry.amount
    for (validation in validations) {
      when (validation.messageCode) {
        CheckPaymentMessageCode.EXCEEDS_AVAILABLE_BALANCE -> {
          opsMetricsPublisher.publishEventWithPayload("fast-cash", "send-check-available-balance-warning", mapOf("amount-entered" to amount))
          showValidation(view, validation)
        }
        CheckPaymentMessageCode.EXCEEDS_TRANSACTION_LIMIT -> {
          opsMetricsPublisher.publishEventWithPayload("fast-cash", "send-check-transaction-limit-warning", mapOf("amount-entered" to amount))
          showValidation(view, validation)
        }
        // Missing-amount errors are shown only when the caller asks for them. MISSING_RECIPIENT
        // falls to the else branch and shows no text, though its ERROR severity still disables the
        // button above.
        CheckPaymentMessageCode.MISSING_AMOUNT -> if (showAmountValidations) {
          view.amountMessages.showErrorMessage(validation.message)
        }
        // An unrecognized code disables confirm even when no ERROR was present, which overrides
        // the enable step above.
        CheckPaymentMessageCode.ENUM_DEFAULT_VALUE -> {
          val unrecognizedMessage = view.resources.getString(R.string.check_send_check_unrecognized_message)
          view.amountMessages.showErrorMessage(unrecognizedMessage)
          view.disableConfirmButton()
        }
        else -> {}
      }
    }
  }

  private fun showValidation(
    view: SendCheckView,
    validation: CheckPaymentValidation
  ) {
    when (validation.severity) {
      CheckPaymentMessageTriggerSeverity.ERROR -> view.amountMessages.showErrorMessage(
          validation.message)
      CheckPaymentMessageTriggerSeverity.WARNING, CheckPaymentMessageTriggerSeverity.ENUM_DEFAULT_VALUE -> view.amountMessages.showColoredInfoMessage(
          validation.message)
      else -> {}
    }
  }

  private fun resetValidationDisplay(view: SendCheckView) {
    view.amountMessages.hideMessages()
    view.disableConfirmButton()
  }
}
