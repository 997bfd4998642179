package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls
import com.tortarix.model.TransferIntentChoice.GenericTransferIntentChoice

/**
 * Each name here must match the incoming "type" value exactly, and a new subtype is not
 * deserializable by name until it is listed.
 */
@JsonClassDescription("")
@JsonSubTypes(
    value = [JsonSubTypes.Type(
        name = "PlocPaydownCheckboxTransferIntentQuestion",
        value =
            TransferIntentQuestion.PlocPaydownCheckboxTransferIntentQuestion::class
    ), JsonSubTypes.Type(
        name = "AddressTransferIntentQuestion",
        value =
            TransferIntentQuestion.AddressTransferIntentQuestion::class
    ), JsonSubTypes.Type(
        name = "SelectRecurringFrequencyTransferIntentQuestion",
        value =
            TransferIntentQuestion.SelectRecurringFrequencyTransferIntentQuestion::class
    ), JsonSubTypes.Type(
        name = "StockDepositSplitTransferIntentQuestion",
        value =
            TransferIntentQuestion.StockDepositSplitTransferIntentQuestion::class
    ), JsonSubTypes.Type(
        name = "SelectIraContributionTypeTransferIntentQuestion",
        value = TransferIntentQuestion.SelectIraContributionTypeTransferIntentQuestion::class
    ),
        JsonSubTypes.Type(name = "SelectIraWithdrawalTransferIntentQuestion", value = TransferIntentQuestion.SelectIraWithdrawalTransferIntentQuestion::class),
        JsonSubTypes.Type(name = "SelectOneTransferIntentQuestion", value = TransferIntentQuestion.SelectTransferIntentQuestion.SelectOneTransferIntentQuestion::class),
        JsonSubTypes.Type(
            name = "NumericOnlyWithConfirmTransferIntentQuestion",
            value = TransferIntentQuestion.NumericOnlyWithConfirmTransferIntentQuestion::class
        ), JsonSubTypes.Type(name = "NumericOnlyTransferIntentQuestion", value = TransferIntentQuestion.NumericOnlyTransferIntentQuestion::class),
        JsonSubTypes.Type(name = "TextTransferIntentQuestion", value = TransferIntentQuestion.TextTransferIntentQuestion::class),
        JsonSubTypes.Type(
            name = "SelectScheduleTypeTransferIntentQuestion",
            value =
                TransferIntentQuestion.SelectScheduleTypeTransferIntentQuestion::class
        ), JsonSubTypes.Type(name = "SelectNumberTransferIntentQuestion", value = TransferIntentQuestion.SelectNumberTransferIntentQuestion::class),
        JsonSubTypes.Type(name = "MoneyTransferIntentQuestion", value = TransferIntentQuestion.MoneyTransferIntentQuestion::class),
        JsonSubTypes.Type(name = "DateTransferIntentQuestion", value = TransferIntentQuestion.DateTransferIntentQuestion::class),
        JsonSubTypes.Type(
            name = "SelectBankAccountTypeTransferIntentQuestion",
            value =
                TransferIntentQuestion.SelectBankAccountTypeTransferIntentQuestion::class
        ), JsonSubTypes.Type(name = "default-empty", value = TransferIntentQuestion.DefaultEmptyTransferIntentQuestion::class)]
)
/**
 * A missing or unrecognised "type" value deserializes into DefaultEmptyTransferIntentQuestion
 * instead of failing; visible = true also hands the "type" value on to the chosen subtype as an
 * ordinary property.
 */
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "type", defaultImpl = TransferIntentQuestion.DefaultEmptyTransferIntentQuestion::class, use = JsonTypeInfo.Id.NAME, visible = true)
abstract class TransferIntentQuestion private constructor(
    open val question: TransferIntentQuestionKey?,
    open val text: String?,
    open val subText: String?,
    open val editable: Boolean,
    open val optional: Boolean,
    open val placeholder: String?
) {

    @JsonClassDescription("")
    abstract class SelectTransferIntentQuestion private constructor(
        @JsonProperty("question") override val question: TransferIntentQuestionKey?,
        @JsonProperty("text") override val text: String? = null,
        @JsonProperty("subText") override val subText: String? = null,
        @JsonProperty("editable") override val editable: Boolean = true,
        @JsonProperty("optional") override val optional: Boolean = false,
        @JsonProperty("placeholder") override val placeholder: String? = null,
        @JsonProperty(
            "choices"
        ) @JsonSetter(nulls = Nulls.AS_EMPTY) open val choices: List<GenericTransferIntentChoice> = ArrayList()
    ) : TransferIntentQuestion(question, text, subText, editable, optional, placeholder) {

        abstract class Builder<T : Builder<T, V>, V : SelectTransferIntentQuestion> : TransferIntentQuestion.Builder<T, V>() {

            /**
             * Starts empty so addChoices works without a prior choices call.
             */
            protected var choices: MutableList<GenericTransferIntentChoice>? = ArrayList()

            // Stores a mutable copy so later addChoices calls don't touch the caller's list
            open fun choices(choices: List<GenericTransferIntentChoice>?): T {
                this.choices = choices?.toMutableList()
                // Unchecked cast; it holds only while T is the concrete builder subclass itself.
                return this as T
            }

            /**
             * Appends in argument order. After choices(null) the list is null, so this does
             * nothing and build later fails on choices.
             */
            open fun addChoices(vararg choices: GenericTransferIntentChoice): T {
                this.choices?.addAll(listOf(*choices))
                return this as T
            }

            abstract override fun build(): V
            abstract override fun buildForTesting(): V
        }

        @JsonClassDescription("")
        data class SelectOneTransferIntentQuestion(
            @JsonProperty("question") override val question: TransferIntentQuestionKey,
            @JsonProperty("text") override val text: String? = null,
            @JsonProperty("subText") override val subText: String? = null,
            @JsonProperty("editable") override val editable: Boolean = true,
            @JsonProperty("optional") override val optional: Boolean = false,
            @JsonProperty("placeholder") override val placeholder: String? = null,
            @JsonProperty(
                "choices"
            ) @JsonSetter(nulls = Nulls.AS_EMPTY) override val choices: List<GenericTransferIntentChoice> = ArrayList(),
            @JsonProperty("answer") val answer: String? = null
        ) : SelectTransferIntentQuestion(question, text, subText, editable, optional, placeholder, choices) {

            /**
             * The builder gets its own mutable copy of choices, so adding to it leaves this
             * instance unchanged.
             */
            fun copyToBuilder(): Builder {
                return SelectOneTransferIntentQuestion.with(this)
            }

            class Builder :
                SelectTransferIntentQuestion.Builder<Builder, SelectOneTransferIntentQuestion>() {

                /**
                 * Not checked by validate; a null answer is allowed.
                 */
                private var answer: String? = null

                override fun question(question: TransferIntentQuestionKey?): Builder {
                    this.question = question
                    return this
                }

                override fun text(text: String?): Builder {
                    this.text = text
                    return this
                }

                override fun subText(subText: String?): Builder {
                    this.subText = subText
                    return this
                }

                /**
                 * The builder accepts null here, but validate rejects it at build time.
                 */
                override fun editable(editable: Boolean?): Builder {
                    this.editable = editable
                    return this
                }

                override fun optional(optional: Boolean?): Builder {
                    this.optional = optional
                    return this
                }

                override fun placeholder(placeholder: String?): Builder {
                    this.placeholder = placeholder
                    return this
                }

                override fun choices(choices: List<GenericTransferIntentChoice>?): Builder {
                    this.choices = choices?.toMutableList()
                    return this
                }

                override fun addChoices(vararg choices: GenericTransferIntentChoice): Builder {
                    this.choices?.addAll(listOf(*choices))
                    return this
                }

                fun answer(answer: String?): Builder {
                    this.answer = answer
                    return this
                }

                /**
                 * Checks run in this order and stop at the first null, so only one missing
                 * property is reported per call. text, subText, placeholder and answer may stay
                 * null.
                 */
                private fun validate() {
                    if (question == null) {
                        throw IllegalArgumentException("SelectOneTransferIntentQuestion: Required property question is null")
                    }
                    if (editable == null) {
                        throw IllegalArgumentException("SelectOneTransferIntentQuestion: Required property editable is null")
                    }
                    if (optional == null) {
                        throw IllegalArgumentException("SelectOneTransferIntentQuestion: Required property optional is null")
                    }
                    if (choices == null) {
                        throw IllegalArgumentException("SelectOneTransferIntentQuestion: Required property choices is null")
                    }
                }

                /**
                 * The non-null assertions below cannot throw because validate has already rejected
                 * each null.
                 */
                override fun build(): SelectOneTransferIntentQuestion {
                    validate()
                    return SelectOneTransferIntentQuestion(
                        question!!,
                        text,
                        subText,
                        editable!!,
                        optional!!,
                        placeholder,
                        choices!!,
                        answer
                    )
                }

                /**
                 * Runs the same checks and builds the same value as build.
                 */
                override fun buildForTesting(): SelectOneTransferIntentQuestion {
                    validate()
                    return SelectOneTransferIntentQuestion(
                        question!!,
                        text,
                        subText,
                        editable!!,
                        optional!!,
                        placeholder,
                        choices!!,
                        answer
                    )
                }
            }

            companion object {

                @JvmStatic
                fun with(): Builder {
                    return Builder()
                }

                @JvmStatic
                fun with(that: SelectOneTransferIntentQuestion?): Builder {
                    return Builder()
                        .answer(that?.answer)
                        .question(that?.question)
                        .text(that?.text)
                        .subText(that?.subText)
                        .editable(that?.editable)
                        .optional(that?.optional)
                        .placeholder(that?.placeholder)
                        .choices(that?.choices)
                }
            }
        }
    }
}
