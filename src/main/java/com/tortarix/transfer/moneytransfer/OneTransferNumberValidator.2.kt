package com.tortarix.transfer.moneytransfer

import com.tortarix.model.TransferIntentTriggerSubCondition
import com.tortarix.model.TransferIntentTriggerSubConditionOperator
import com.tortarix.numbers.isEqualToIgnoringScale
import com.tortarix.numbers.isEqualToOrGreaterThanIgnoringScale
import com.tortarix.numbers.isEqualToOrLessThanIgnoringScale
import com.tortarix.numbers.isGreaterThanIgnoringScale
import com.tortarix.numbers.isLessThanIgnoringScale
import java.math.BigDecimal

// Checks the amount against the sub-condition's operator and value; the default enum value never matches.
private fun TransferIntentTriggerSubCondition.NumberContextTriggerSubCondition.satisfies(amount:
BigDecimal): Boolean = when (operator) {
    // Comparisons ignore scale, so 5.0 and 5.00 count as equal, unlike BigDecimal.equals.
    TransferIntentTriggerSubConditionOperator.EQUAL ->
        amount.isEqualToIgnoringScale(
            value
        )
    // UNEQUAL is the exact negation of EQUAL, so 5.00 against 5 fails it.
    TransferIntentTriggerSubConditionOperator.UNEQUAL ->
        !amount.isEqualToIgnoringScale(
            value
        )
    TransferIntentTriggerSubConditionOperator.GREATER_THAN ->
        amount.isGreaterThanIgnoringScale(
            value
        )
    // An amount of 100.00 satisfies GREATER_THAN_OR_EQUAL 100 but not GREATER_THAN 100.
    TransferIntentTriggerSubConditionOperator.GREATER_THAN_OR_EQUAL ->
        amount.isEqualToOrGreaterThanIgnoringScale(
            value
        )
    TransferIntentTriggerSubConditionOperator.LESS_THAN ->
        amount.isLessThanIgnoringScale(
            value
        )
    TransferIntentTriggerSubConditionOperator.LESS_THAN_OR_EQUAL ->
        amount.isEqualToOrLessThanIgnoringScale(
            value
        )
    TransferIntentTriggerSubConditionOperator.ENUM_DEFAULT_VALUE ->
        false
}
