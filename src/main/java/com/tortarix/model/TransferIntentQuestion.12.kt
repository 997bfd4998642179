package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls
import com.tortarix.model.TransferIntentChoice.ScheduleTypeTransferIntentChoice

/**
 * The subtype is picked from the "type" property. visible = true also passes that property to the
 * chosen class. A missing or unmapped name falls back to DefaultEmptyTransferIntentQuestion
 * instead of failing.
 */
@JsonClassDescription("")
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    visible = true,
    defaultImpl = TransferIntentQuestion.DefaultEmptyTransferIntentQuestion::class,
)
/**
 * Each name must match the incoming "type" string exactly. JSON that carries a name not listed
 * here deserializes as the default-empty fallback.
 */
@JsonSubTypes(
    JsonSubTypes.Type(
        TransferIntentQuestion.PlocPaydownCheckboxTransferIntentQuestion::class,
        name = "PlocPaydownCheckboxTransferIntentQuestion",
    ),
    JsonSubTypes.Type(
        TransferIntentQuestion.AddressTransferIntentQuestion::class,
        name = "AddressTransferIntentQuestion",
    ),
    JsonSubTypes.Type(
        TransferIntentQuestion.SelectRecurringFrequencyTransferIntentQuestion::class,
        name = "SelectRecurringFrequencyTransferIntentQuestion",
    ),
    JsonSubTypes.Type(
        TransferIntentQuestion.StockDepositSplitTransferIntentQuestion::class,
        name = "StockDepositSplitTransferIntentQuestion",
    ),
    JsonSubTypes.Type(
        TransferIntentQuestion.SelectIraContributionTypeTransferIntentQuestion::class,
        name = "SelectIraContributionTypeTransferIntentQuestion",
    ),
    JsonSubTypes.Type(
        TransferIntentQuestion.SelectIraWithdrawalTransferIntentQuestion::class,
        name = "SelectIraWithdrawalTransferIntentQuestion",
    ),
    JsonSubTypes.Type(
        TransferIntentQuestion.SelectTransferIntentQuestion.SelectOneTransferIntentQuestion::class,
        name = "SelectOneTransferIntentQuestion",
    ),
    JsonSubTypes.Type(
        TransferIntentQuestion.NumericOnlyWithConfirmTransferIntentQuestion::class,
        name = "NumericOnlyWithConfirmTransferIntentQuestion",
    ),
    JsonSubTypes.Type(
        TransferIntentQuestion.NumericOnlyTransferIntentQuestion::class,
        name = "NumericOnlyTransferIntentQuestion",
    ),
    JsonSubTypes.Type(
        TransferIntentQuestion.TextTransferIntentQuestion::class,
        name = "TextTransferIntentQuestion",
    ),
    JsonSubTypes.Type(
        TransferIntentQuestion.SelectScheduleTypeTransferIntentQuestion::class,
        name = "SelectScheduleTypeTransferIntentQuestion",
    ),
    JsonSubTypes.Type(
        TransferIntentQuestion.SelectNumberTransferIntentQuestion::class,
        name = "SelectNumberTransferIntentQuestion",
    ),
    JsonSubTypes.Type(
        TransferIntentQuestion.MoneyTransferIntentQuestion::class,
        name = "MoneyTransferIntentQuestion",
    ),
    JsonSubTypes.Type(
        TransferIntentQuestion.DateTransferIntentQuestion::class,
        name = "DateTransferIntentQuestion",
    ),
    JsonSubTypes.Type(
        TransferIntentQuestion.SelectBankAccountTypeTransferIntentQuestion::class,
        name = "SelectBankAccountTypeTransferIntentQuestion",
    ),
    JsonSubTypes.Type(
        TransferIntentQuestion.DefaultEmptyTransferIntentQuestion::class,
        name = "default-empty",
    ),
)
/**
 * Sealed, so every question kind is a nested subclass. Each subclass repeats the six shared fields
 * as overrides and passes them up.
 */
sealed class TransferIntentQuestion(
    open val question: TransferIntentQuestionKey,
    open val text: String?,
    open val subText: String?,
    open val editable: Boolean,
    open val optional: Boolean,
    open val placeholder: String?,
) {
    @JsonClassDescription("")
    data class SelectScheduleTypeTransferIntentQuestion
        // Kotlin callers who omit arguments get editable = true, optional = false, and no answer
        // or choices. An explicit JSON null for choices becomes an empty list, so choices is never
        // null.
        constructor(
            @JsonProperty("question") override val question: TransferIntentQuestionKey,
            @JsonProperty("text") override val text: String? = null,
            @JsonProperty("subText") override val subText: String? = null,
            @JsonProperty("editable") override val editable: Boolean = true,
            @JsonProperty("optional") override val optional: Boolean = false,
            @JsonProperty("placeholder") override val placeholder: String? = null,
            @JsonProperty("answer") val answer: TransferScheduleType? = null,
            @JsonProperty("choices")
            @JsonSetter(nulls = Nulls.AS_EMPTY)
            val choices: List<ScheduleTypeTransferIntentChoice> = ArrayList(),
        ) : TransferIntentQuestion(question, text, subText, editable, optional, placeholder) {
            // Returns a Builder prefilled from this instance, for making an altered copy.
            fun copyToBuilder() = with(this)

            class Builder :
                TransferIntentQuestion.Builder<
                        Builder,
                        SelectScheduleTypeTransferIntentQuestion,
                        >() {
                private var answer: TransferScheduleType? = null
                // Starts empty so addChoices works without first calling choices. After
                // choices(null), addChoices does nothing and build fails.
                private var choices: MutableList<ScheduleTypeTransferIntentChoice>? = mutableListOf()

                override fun question(question: TransferIntentQuestionKey?) =
                    apply { this.question = question }

                override fun text(text: String?) = apply { this.text = text }

                override fun subText(subText: String?) = apply { this.subText = subText }

                override fun editable(editable: Boolean?) = apply { this.editable = editable }

                override fun optional(optional: Boolean?) = apply { this.optional = optional }

                override fun placeholder(placeholder: String?) =
                    apply { this.placeholder = placeholder }

                fun answer(answer: TransferScheduleType?) = apply { this.answer = answer }

                // toMutableList copies the list, so later addChoices calls never change the
                // caller's list.
                fun choices(choices: List<ScheduleTypeTransferIntentChoice>?) =
                    apply { this.choices = choices?.toMutableList() }

                fun addChoices(vararg choices: ScheduleTypeTransferIntentChoice) =
                    apply { this.choices?.addAll(choices.toList()) }

                // text, subText, placeholder and answer may stay null. The four fields checked
                // here must be set, or require throws IllegalArgumentException with the message
                // shown.
                private fun validate() {
                    require(question != null) {
                        "SelectScheduleTypeTransferIntentQuestion: Required property question is null"
                    }
                    require(editable != null) {
                        "SelectScheduleTypeTransferIntentQuestion: Required property editable is null"
                    }
                    require(optional != null) {
                        "SelectScheduleTypeTransferIntentQuestion: Required property optional is null"
                    }
                    require(choices != null) {
                        "SelectScheduleTypeTransferIntentQuestion: Required property choices is null"
                    }
                }

                override fun build(): SelectScheduleTypeTransferIntentQuestion {
                    validate()
                    // validate has already run, so these !! never throw.
                    return SelectScheduleTypeTransferIntentQuestion(
                        question = question!!,
                        text = text,
                        subText = subText,
                        editable = editable!!,
                        optional = optional!!,
                        placeholder = placeholder,
                        answer = answer,
                        choices = choices!!,
                    )
                }

                // Runs the same checks and builds the same object as build.
                override fun buildForTesting(): SelectScheduleTypeTransferIntentQuestion {
                    validate()
                    return SelectScheduleTypeTransferIntentQuestion(
                        question = question!!,
                        text = text,
                        subText = subText,
                        editable = editable!!,
                        optional = optional!!,
                        placeholder = placeholder,
                        answer = answer,
                        choices = choices!!,
                    )
                }
            }

            companion object {
                @kotlin.jvm.JvmStatic fun with() = Builder()

                /**
                 * A null argument yields a builder with every field null. build then fails until
                 * question, editable, optional and choices are set. choices must be set through
                 * choices(...), because addChoices is ignored while the list is null.
                 */
                @kotlin.jvm.JvmStatic
                fun with(that: SelectScheduleTypeTransferIntentQuestion?) =
                    Builder()
                        .answer(that?.answer)
                        .choices(that?.choices)
                        .question(that?.question)
                        .text(that?.text)
                        .subText(that?.subText)
                        .editable(that?.editable)
                        .optional(that?.optional)
                        .placeholder(that?.placeholder)
            }
        }
}
