/*
 * Checks an entered amount against one transfer trigger and turns a matching trigger into a
 * validation message. validate evaluates the trigger's all and any sub-condition lists through
 * subConditionStatisfies. That method dispatches on each sub-condition's type with a visitor and
 * checks numeric ones through the private satisfies extension. A trigger that matches, or has no
 * conditions at all, yields getInvalidMessage's result, whose severity follows the trigger content
 * type; otherwise the amount comes back as valid.
 */
package com.tortarix.transfer.moneytransfer

import android.content.Context

import com.tortarix.basis.ui.input.stores.InputValidationResult
import com.tortarix.basis.ui.input.validators.InputValidator
import com.tortarix.model.IraContributionInput
import com.tortarix.model.TransferIntentTrigger
import com.tortarix.model.TransferIntentTriggerContent
import com.tortarix.model.TransferIntentTriggerSubCondition
import com.tortarix.model.TransferIntentTriggerSubCondition.IraContributionTriggerSubCondition
import com.tortarix.model.TransferIntentTriggerSubCondition.NumberContextTriggerSubCondition
import com.tortarix.model.TransferIntentTriggerSubCondition.ScheduleTypeTriggerSubCondition
import com.tortarix.model.TransferIntentTriggerSubCondition.TextLengthTriggerSubCondition
import com.tortarix.model.TransferIntentTriggerSubCondition.TextTriggerSubCondition
import com.tortarix.model.TransferIntentTriggerSubCondition.TransferIntentTriggerSubConditionVisitor
import com.tortarix.model.TransferIntentTriggerType
import com.tortarix.model.TransferScheduleType
import com.tortarix.text.MoneyFormatter

import java.math.BigDecimal
import com.tortarix.model.TransferIntentTriggerSubConditionOperator
import com.tortarix.numbers.isEqualToIgnoringScale
import com.tortarix.numbers.isEqualToOrGreaterThanIgnoringScale
import com.tortarix.numbers.isEqualToOrLessThanIgnoringScale
import com.tortarix.numbers.isGreaterThanIgnoringScale
import com.tortarix.numbers.isLessThanIgnoringScale

/**
 * The IRA contribution type and schedule type are fixed at construction, so only the amount varies
 * between validate calls.
 */
public class OneTransferNumberValidator(
    val trigger: TransferIntentTrigger,
    val iraContributionType: IraContributionInput?,
    val scheduleType: TransferScheduleType?,
    val context: Context,
    val moneyFormatter: MoneyFormatter
) : InputValidator<BigDecimal, BigDecimal> {
    override fun validate(partialValue: BigDecimal): InputValidationResult<BigDecimal> {
        // The all list matches only when it is present, non-empty and every sub-condition holds; a
        // null or empty list counts as no match rather than a vacuous true.
        val allConditionsPass =
            trigger.conditions?.all?.takeIf { it.isNotEmpty() }?.all {
                subConditionStatisfies(
                    it,
                    partialValue,
                    iraContributionType,
                    scheduleType
                )
            } ?: false
        // The any list matches as soon as one sub-condition holds; null or empty gives false.
        val anyConditionPasses =
            trigger.conditions?.any?.any {
                subConditionStatisfies(
                    it,
                    partialValue,
                    iraContributionType,
                    scheduleType
                )
            } ?: false
        // A match fires the trigger and returns its message, and null conditions always fire. For
        // an any list of [GREATER_THAN 1000], 1500 fires and 800 gives Valid(800). Conditions
        // present with both lists null or empty never fire.
        return if (allConditionsPass || anyConditionPasses || trigger.conditions == null) {
            getInvalidMessage(trigger.content, partialValue)
        } else {
            InputValidationResult.Valid(partialValue)
        }
    }

    private fun subConditionStatisfies(
        condition: TransferIntentTriggerSubCondition,
        partialValue: BigDecimal,
        iraContributionType: IraContributionInput?,
        scheduleType: TransferScheduleType?
    ): Boolean {
        // Text length, text and any type without its own visit method throw IllegalStateException
        // via error(), unless the all or any scan ended before reaching them; a null
        // iraContributionType or scheduleType matches only a null value.
        return condition.visit(object :
            TransferIntentTriggerSubConditionVisitor<Boolean> {
            override fun visit(
                subclassInstance: NumberContextTriggerSubCondition
            ): Boolean = subclassInstance.satisfies(partialValue)

            override fun visit(subclassInstance: IraContributionTriggerSubCondition): Boolean =
                iraContributionType == subclassInstance.value

            override fun visit(subclassInstance: ScheduleTypeTriggerSubCondition): Boolean =
                scheduleType == subclassInstance.value

            override fun visit(subclassInstance: TextLengthTriggerSubCondition): Boolean =
                error("Unknown condition send to one transfer flow. App does not support.")

            override fun visit(subclassInstance: TextTriggerSubCondition): Boolean =
                error("Unknown condition send to one transfer flow. App does not support.")

            override fun visitDefault(instance: TransferIntentTriggerSubCondition): Boolean =
                error("Unknown condition send to one transfer flow. App does not support.")
        })
    }

    private fun getInvalidMessage(
        content: TransferIntentTriggerContent,
        partialValue: BigDecimal
    ): InputValidationResult<BigDecimal> {
        val message = content.body.joinToString(separator = "\n")
        // The when is an enum expression and must be exhaustive: only ERROR rejects the amount,
        // while WARNING, INFO and the default keep it valid and attach the message.
        return when (content.type) {
            TransferIntentTriggerType.ERROR -> InputValidationResult.Invalid(message)
            TransferIntentTriggerType.WARNING,
            TransferIntentTriggerType.INFO,
            TransferIntentTriggerType.ENUM_DEFAULT_VALUE -> {
                InputValidationResult.ValidWithInfo(partialValue, message)
            }
        }
    }
}

// Checks the amount against the sub-condition's operator and value; the default enum value never matches.
private fun TransferIntentTriggerSubCondition.NumberContextTriggerSubCondition.satisfies(amount:
BigDecimal): Boolean = when (operator) {
    // EQUAL and UNEQUAL call the same helper with opposite results, so exactly one holds for a
    // given amount and value.
    TransferIntentTriggerSubConditionOperator.EQUAL ->
        amount.isEqualToIgnoringScale(
            value
        )
    TransferIntentTriggerSubConditionOperator.UNEQUAL ->
        !amount.isEqualToIgnoringScale(
            value
        )
    TransferIntentTriggerSubConditionOperator.GREATER_THAN ->
        amount.isGreaterThanIgnoringScale(
            value
        )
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
    // A default operator always yields false, so it fails any all list it is in and never makes an
    // any list match.
    TransferIntentTriggerSubConditionOperator.ENUM_DEFAULT_VALUE ->
        false
}
