/*
 * Picks the message trigger that applies to an entered amount. validate sorts the info's trigger
 * list in place by orderPriority, highest first, which changes the shared CheckDepositInfo. It
 * then returns the first trigger whose maxInclusive the amount exceeds, or null when none is
 * exceeded.
 */
package com.tortarix.check.checkdeposit

import com.tortarix.Mockable
import com.tortarix.model.CheckDepositInfo
import com.tortarix.numbers.isGreaterThanIgnoringScale
import java.math.BigDecimal

@Mockable
open class CheckDepositValidator (
    private val checkDepositInfo: CheckDepositInfo
) {
    fun validate(amountInput: BigDecimal): CheckDepositValidation? {
        (checkDepositInfo.messageTriggers as MutableList)
            .apply { if (size > 1) sortByDescending { it.orderPriority } }

        // Example: with triggers (priority 2, max 1000) and (priority 1, max 500), 1200 matches
        // priority 2, 700 matches priority 1, and 400 returns null.
        for(trigger in checkDepositInfo.messageTriggers){
             if ((amountInput.isGreaterThanIgnoringScale(trigger.maxInclusive))) {
                return CheckDepositValidation.from(trigger)
            }
        }
        return null
    }
}
