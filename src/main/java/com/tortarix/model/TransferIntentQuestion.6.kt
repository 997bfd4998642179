package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonSubTypes.Type
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * The "type" property picks the subclass; visible = true also passes it to the chosen subclass. A
 * missing or unrecognised type falls back to DefaultEmptyTransferIntentQuestion instead of
 * failing.
 */
@JsonClassDescription("")
@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.PROPERTY,
        property = "type",
        visible = true,
        defaultImpl = TransferIntentQuestion.DefaultEmptyTransferIntentQuestion::class
)
/**
 * Each name must equal the incoming "type" value exactly. Renaming a class here does not change
 * its name in JSON, but editing a name string does.
 */
@JsonSubTypes(
        Type(value = TransferIntentQuestion.PlocPaydownCheckboxTransferIntentQuestion::class, name = "PlocPaydownCheckboxTransferIntentQuestion"),
        Type(value = TransferIntentQuestion.AddressTransferIntentQuestion::class, name = "AddressTransferIntentQuestion"),
        Type(value = TransferIntentQuestion.SelectRecurringFrequencyTransferIntentQuestion::class, name = "SelectRecurringFrequencyTransferIntentQuestion"),
        Type(value = TransferIntentQuestion.StockDepositSplitTransferIntentQuestion::class, name = "StockDepositSplitTransferIntentQuestion"),
        Type(value = TransferIntentQuestion.SelectIraContributionTypeTransferIntentQuestion::class, name = "SelectIraContributionTypeTransferIntentQuestion"),
        Type(value = TransferIntentQuestion.SelectIraWithdrawalTransferIntentQuestion::class, name = "SelectIraWithdrawalTransferIntentQuestion"),
        Type(value = TransferIntentQuestion.SelectTransferIntentQuestion.SelectOneTransferIntentQuestion::class, name = "SelectOneTransferIntentQuestion"),
        Type(value = TransferIntentQuestion.NumericOnlyWithConfirmTransferIntentQuestion::class, name = "NumericOnlyWithConfirmTransferIntentQuestion"),
        Type(value = TransferIntentQuestion.NumericOnlyTransferIntentQuestion::class, name = "NumericOnlyTransferIntentQuestion"),
        Type(value = TransferIntentQuestion.TextTransferIntentQuestion::class, name = "TextTransferIntentQuestion"),
        Type(value = TransferIntentQuestion.SelectScheduleTypeTransferIntentQuestion::class, name = "SelectScheduleTypeTransferIntentQuestion"),
        Type(value = TransferIntentQuestion.SelectNumberTransferIntentQuestion::class, name = "SelectNumberTransferIntentQuestion"),
        Type(value = TransferIntentQuestion.MoneyTransferIntentQuestion::class, name = "MoneyTransferIntentQuestion"),
        Type(value = TransferIntentQuestion.DateTransferIntentQuestion::class, name = "DateTransferIntentQuestion"),
        Type(value = TransferIntentQuestion.SelectBankAccountTypeTransferIntentQuestion::class, name = "SelectBankAccountTypeTransferIntentQuestion"),
        Type(value = TransferIntentQuestion.DefaultEmptyTransferIntentQuestion::class, name = "default-empty")
)
sealed class TransferIntentQuestion(
        open val question: TransferIntentQuestionKey,
        open val text: String?,
        open val subText: String?,
        open val editable: Boolean,
        open val optional: Boolean,
        open val placeholder: String?
) {
    @JsonClassDescription("")
    data class PlocPaydownCheckboxTransferIntentQuestion constructor(
            @JsonProperty("question")
            override val question: TransferIntentQuestionKey,
            @JsonProperty("text") override val text: String? = null,
            @JsonProperty("subText") override val subText: String? = null,
            @JsonProperty("editable") override val editable: Boolean = true,
            @JsonProperty("optional") override val optional: Boolean = false,
            @JsonProperty("placeholder") override val placeholder: String? = null,
            @JsonProperty("answer") val answer: TransferDestinationSelection? = null,
            @JsonProperty("checkbox") val checkbox: PlocPaydownCheckbox
    ) : TransferIntentQuestion(question, text, subText, editable, optional, placeholder) {
        /**
         * Copies every field, so an edited builder rebuilds an equal instance unless fields are
         * changed.
         */
        fun copyToBuilder(): PlocPaydownCheckboxTransferIntentQuestion.Builder = PlocPaydownCheckboxTransferIntentQuestion.with(this)

        class Builder : TransferIntentQuestion.Builder<TransferIntentQuestion.PlocPaydownCheckboxTransferIntentQuestion.Builder, TransferIntentQuestion.PlocPaydownCheckboxTransferIntentQuestion>() {
            // Builder fields are nullable so that a missing required value is reported by
            // validate() instead of at construction.
            private var checkbox: PlocPaydownCheckbox? = null
            private var answer: TransferDestinationSelection? = null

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

            // Passing null clears the value, and build() will then throw.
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

            fun answer(answer: TransferDestinationSelection?): Builder {
                this.answer = answer
                return this
            }

            fun checkbox(checkbox: PlocPaydownCheckbox?): Builder {
                this.checkbox = checkbox
                return this
            }

            // Only question, editable, optional and checkbox are required. Text, subText,
            // placeholder and answer may stay null.
            private fun validate() {
                if(this.question == null) {
                    throw IllegalArgumentException("PlocPaydownCheckboxTransferIntentQuestion: Required property question is null")
                }
                if(this.editable == null) {
                    throw IllegalArgumentException("PlocPaydownCheckboxTransferIntentQuestion: Required property editable is null")
                }
                if(this.optional == null) {
                    throw IllegalArgumentException("PlocPaydownCheckboxTransferIntentQuestion: Required property optional is null")
                }
                if(this.checkbox == null) {
                    throw IllegalArgumentException("PlocPaydownCheckboxTransferIntentQuestion: Required property checkbox is null")
                }
            }

            // The !! operators cannot throw after validate(); they are needed because the null
            // checks in validate() do not smart-cast these fields.
            override fun build(): PlocPaydownCheckboxTransferIntentQuestion {
                validate()
                return PlocPaydownCheckboxTransferIntentQuestion(question!!, text, subText, editable!!, optional!!, placeholder, answer, checkbox!!)
            }

            // Same checks and result as build().
            override fun buildForTesting(): PlocPaydownCheckboxTransferIntentQuestion {
                validate()
                return PlocPaydownCheckboxTransferIntentQuestion(question!!, text, subText, editable!!, optional!!, placeholder, answer, checkbox!!)
            }
        }

        companion object {
            /**
             * with(null) gives a builder with every field null, including editable and optional,
             * so build() throws until they are set.
             */
            @JvmStatic fun with(that: PlocPaydownCheckboxTransferIntentQuestion?): PlocPaydownCheckboxTransferIntentQuestion.Builder = Builder().answer(that?.answer).checkbox(that?.checkbox).question(that?.question).text(that?.text).subText(that?.subText).editable(that?.editable).optional(that?.optional).placeholder(that?.placeholder)
            /**
             * Unlike the constructor, which defaults editable to true and optional to false, this
             * builder starts with them null, so both must be set before build().
             */
            @JvmStatic fun with(): PlocPaydownCheckboxTransferIntentQuestion.Builder = Builder()
        }
    }
}
