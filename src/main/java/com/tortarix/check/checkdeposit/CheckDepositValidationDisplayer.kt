/*
 * Updates the amount input after validation: it clears the old messages, sets the confirm button
 * from the sign of the amount, and then applies the optional validation. An ERROR shows its
 * message as an error and disables confirm even for a positive amount. Any non-null validation is
 * then reported to the ops metrics publisher.
 */
package com.tortarix.check.checkdeposit

import com.tortarix.Mockable
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.CheckDepositMessageTriggerSeverity
import com.tortarix.numbers.isStrictlyPositive
import java.math.BigDecimal

@Mockable
open class CheckDepositValidationDisplayer {
    fun showValidations(
        amount: BigDecimal,
        view: CheckDepositAmountInputView,
        validation: CheckDepositValidation?,
        opsMetricsPublisher: OpsMetricsPublisher
    ) {
        // Old messages are cleared first, so only the current validation's message stays on
        // screen.
        view.amountMessages.hideMessages()
        // Zero or negative amounts disable confirm; for example 0.00 disables and 12.50 enables,
        // unless an ERROR below disables it again.
        if (amount.isStrictlyPositive()) {
            view.enableConfirmButton()
        } else {
            view.disableConfirmButton()
        }

        validation?.let {
            when (it.severity) {
                CheckDepositMessageTriggerSeverity.ERROR -> {
                    view.amountMessages.showErrorMessage(it.message)
                    view.disableConfirmButton()
                }
                // These severities show an info message and leave the button as set above; other
                // severities show nothing.
                CheckDepositMessageTriggerSeverity.WARNING, CheckDepositMessageTriggerSeverity.ENUM_DEFAULT_VALUE -> {
                    view.amountMessages.showInfoMessage(it.message)
                }
                else -> {
                }
            }
            // Runs for every non-null validation, even when the severity showed no message.
            opsMetricsPublisher.publishEventWithPayload(
                "fast-cash",
                "check-amount-message-seen",
                mapOf(
                    "messageCode" to it.codeMessage,
                    "amount" to view.amountEditText.amount,
                    "message" to it.message
                )
            )
        }
    }
}
