/*
 * Checks a send-check input against the message triggers configured for its source account, and
 * adds two fixed rules. validate keeps each trigger whose amount range contains the check amount
 * and maps it to a CheckPaymentValidation. It then appends a zero-amount error and a
 * missing-recipient error when those cases apply.
 */
package com.tortarix.check.sendcheck

import com.tortarix.Mockable
import com.tortarix.model.CheckPaymentInfo
import com.tortarix.model.CheckPaymentMessageTrigger
import com.tortarix.model.CheckPaymentMessageTriggerSeverity
import com.tortarix.model.CheckPaymentRequestInfo
import com.tortarix.numbers.isEqualToIgnoringScale
import com.tortarix.numbers.isEqualToOrGreaterThanIgnoringScale
import com.tortarix.numbers.isLessThanIgnoringScale
import java.math.BigDecimal

@Mockable
open class SendCheckValidator(private val checkInfo: CheckPaymentRequestInfo) {

  open fun validate(sendCheckInput: SendCheckContext): List<CheckPaymentValidation> {
    // The source account must be set before validate is called; a null throws here.
    val sourceAccount: CheckPaymentInfo = sendCheckInput.sourceAccount!!
    val accountExternalId = sourceAccount.accountExternalId
    val checkPaymentMessageTriggers = checkInfo.findCheckPaymentInfo(accountExternalId).checkPaymentMessageTriggers
    val results: MutableList<CheckPaymentValidation> = ArrayList()
    // Ranges are half-open, and a null bound leaves that side open. With min 100 and max 500, an
    // amount of 100 matches and 500 does not. Comparisons ignore scale, so 100.00 counts as equal
    // to 100.
    val triggers = checkPaymentMessageTriggers
        .filter { trigger: CheckPaymentMessageTrigger ->
      (trigger.minInclusive == null || isEqualToOrGreaterThanIgnoringScale(
          sendCheckInput.checkAmount, trigger.minInclusive)) &&
          (trigger.maxExclusive == null || isLessThanIgnoringScale(sendCheckInput.checkAmount,
              trigger.maxExclusive))
    }.map(CheckPaymentValidation.Companion::from)
    results.addAll(triggers)
    if (isEqualToIgnoringScale(sendCheckInput.checkAmount, BigDecimal.ZERO)) {
      results.add(CheckPaymentValidation(CheckPaymentMessageTriggerSeverity.ERROR, "The minimum transfer is $1",
          CheckPaymentMessageCode.MISSING_AMOUNT))
    }
    if (sendCheckInput.recipient == null) {
      results.add(CheckPaymentValidation(CheckPaymentMessageTriggerSeverity.ERROR, "", CheckPaymentMessageCode.MISSING_RECIPIENT))
    }
    return results
  }
}
