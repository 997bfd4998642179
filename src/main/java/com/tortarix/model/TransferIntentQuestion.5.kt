package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import kotlin.jvm.JvmStatic

@JsonClassDescription("")
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, defaultImpl = TransferIntentQuestion.DefaultEmptyTransferIntentQuestion::class, visible = true, property = "type")
@JsonSubTypes(
    JsonSubTypes.Type(TransferIntentQuestion.PlocPaydownCheckboxTransferIntentQuestion::class, name = "PlocPaydownCheckboxTransferIntentQuestion"),
    JsonSubTypes.Type(TransferIntentQuestion.AddressTransferIntentQuestion::class, name = "AddressTransferIntentQuestion"),
    JsonSubTypes.Type(TransferIntentQuestion.SelectRecurringFrequencyTransferIntentQuestion::class, name = "SelectRecurringFrequencyTransferIntentQuestion"),
    JsonSubTypes.Type(TransferIntentQuestion.StockDepositSplitTransferIntentQuestion::class, name = "StockDepositSplitTransferIntentQuestion"),
    JsonSubTypes.Type(TransferIntentQuestion.SelectIraContributionTypeTransferIntentQuestion::class, name = "SelectIraContributionTypeTransferIntentQuestion"),
    JsonSubTypes.Type(TransferIntentQuestion.SelectIraWithdrawalTransferIntentQuestion::class, name = "SelectIraWithdrawalTransferIntentQuestion"),
    JsonSubTypes.Type(TransferIntentQuestion.SelectTransferIntentQuestion.SelectOneTransferIntentQuestion::class, name = "SelectOneTransferIntentQuestion"),
    JsonSubTypes.Type(TransferIntentQuestion.NumericOnlyWithConfirmTransferIntentQuestion::class, name = "NumericOnlyWithConfirmTransferIntentQuestion"),
    JsonSubTypes.Type(TransferIntentQuestion.NumericOnlyTransferIntentQuestion::class, name = "NumericOnlyTransferIntentQuestion"),
    JsonSubTypes.Type(TransferIntentQuestion.TextTransferIntentQuestion::class, name = "TextTransferIntentQuestion"),
    JsonSubTypes.Type(TransferIntentQuestion.SelectScheduleTypeTransferIntentQuestion::class, name = "SelectScheduleTypeTransferIntentQuestion"),
    JsonSubTypes.Type(TransferIntentQuestion.SelectNumberTransferIntentQuestion::class, name = "SelectNumberTransferIntentQuestion"),
    JsonSubTypes.Type(TransferIntentQuestion.MoneyTransferIntentQuestion::class, name = "MoneyTransferIntentQuestion"),
    JsonSubTypes.Type(TransferIntentQuestion.DateTransferIntentQuestion::class, name = "DateTransferIntentQuestion"),
    JsonSubTypes.Type(TransferIntentQuestion.SelectBankAccountTypeTransferIntentQuestion::class, name = "SelectBankAccountTypeTransferIntentQuestion"),
    JsonSubTypes.Type(TransferIntentQuestion.DefaultEmptyTransferIntentQuestion::class, name = "default-empty")
)
/**
 * The private constructor means only classes nested in this one can extend it, so the subtype list
 * above can name every implementation.
 */
abstract class TransferIntentQuestion private constructor(
    question: TransferIntentQuestionKey,
    text: String? = null,
    subText: String? = null,
    editable: Boolean = true,
    optional: Boolean = false,
    placeholder: String? = null
) {
    // Subtypes override these properties. The base backing fields assigned in init keep the
    // constructor's copy, while every read goes through the subtype's override.
    open val question: TransferIntentQuestionKey
    open val text: String?
    open val subText: String?
    open val editable: Boolean
    open val optional: Boolean
    open val placeholder: String?
    init {
        this.question = question
        this.text = text
        this.subText = subText
        this.editable = editable
        this.optional = optional
        this.placeholder = placeholder
    }

    @JsonClassDescription("")
    data class NumericOnlyWithConfirmTransferIntentQuestion(
        @JsonProperty("question")
        override val question: TransferIntentQuestionKey,
        @JsonProperty("text")
        override val text: String? = null,
        @JsonProperty("subText")
        override val subText: String? = null,
        @JsonProperty("editable")
        override val editable: Boolean = true,
        @JsonProperty("optional")
        override val optional: Boolean = false,
        @JsonProperty("placeholder")
        override val placeholder: String? = null,
        @JsonProperty("answer")
        val answer: String? = null,
        @JsonProperty("confirmPlaceholder")
        val confirmPlaceholder: String? = null
    ) : TransferIntentQuestion(question, text, subText, editable, optional, placeholder) {
        /**
         * This copies all eight fields into a fresh builder, so build() on it yields an object
         * equal to this one.
         */
        fun copyToBuilder(): Builder {
            return NumericOnlyWithConfirmTransferIntentQuestion.with(this)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NumericOnlyWithConfirmTransferIntentQuestion) return false
            // The question key is compared by reference identity, not by equals(). Keys that are
            // equal but are distinct instances make the two questions unequal.
            if (question !== other.question) return false
            if (text != other.text) return false
            if (subText != other.subText) return false
            if (editable != other.editable) return false
            if (optional != other.optional) return false
            if (placeholder != other.placeholder) return false
            if (answer != other.answer) return false
            if (confirmPlaceholder != other.confirmPlaceholder) return false
            return true
        }

        override fun hashCode(): Int {
            var result = question.hashCode()
            result = 31 * result + (text?.hashCode() ?: 0)
            result = 31 * result + (subText?.hashCode() ?: 0)
            // Booleans add 1 or 0 here, not Boolean.hashCode(). For example, editable=true and
            // optional=false add 1 and then 0 at their steps. Equal objects still hash alike
            // because equals checks the same eight fields.
            result = 31 * result + (if (editable) 1 else 0)
            result = 31 * result + (if (optional) 1 else 0)
            result = 31 * result + (placeholder?.hashCode() ?: 0)
            result = 31 * result + (answer?.hashCode() ?: 0)
            result = 31 * result + (confirmPlaceholder?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "NumericOnlyWithConfirmTransferIntentQuestion(question=$question, text=$text, subText=$subText, editable=$editable, optional=$optional, placeholder=$placeholder, answer=$answer, confirmPlaceholder=$confirmPlaceholder)"
        }

        companion object {
            @JvmStatic
            fun with(): Builder = Builder()

            /**
             * Passing null sets every field to null, including editable and optional. The
             * constructor defaults of true and false are not applied, so build() fails until both
             * are set.
             */
            @JvmStatic
            fun with(
                that: NumericOnlyWithConfirmTransferIntentQuestion?
            ): Builder = Builder().apply {
                // Each setter only assigns its own field, so the order of these calls does not
                // matter.
                this.answer(that?.answer)
                this.confirmPlaceholder(that?.confirmPlaceholder)
                this.question(that?.question)
                this.text(that?.text)
                this.subText(that?.subText)
                this.editable(that?.editable)
                this.optional(that?.optional)
                this.placeholder(that?.placeholder)
            }
        }

        /**
         * The self-typed parameter lets the overridden base setters return this Builder, so
         * chained calls keep access to answer() and confirmPlaceholder().
         */
        class Builder : TransferIntentQuestion.Builder<Builder, NumericOnlyWithConfirmTransferIntentQuestion>() {
            private var answer: String? = null
            private var confirmPlaceholder: String? = null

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

            fun answer(answer: String?): Builder {
                this.answer = answer
                return this
            }

            fun confirmPlaceholder(confirmPlaceholder: String?): Builder {
                this.confirmPlaceholder = confirmPlaceholder
                return this
            }

            /**
             * Only the non-nullable constructor parameters are checked. text, subText,
             * placeholder, answer and confirmPlaceholder may stay null.
             */
            private fun validate() {
                require(question != null) { "NumericOnlyWithConfirmTransferIntentQuestion: Required property question is null" }
                require(editable != null) { "NumericOnlyWithConfirmTransferIntentQuestion: Required property editable is null" }
                require(optional != null) { "NumericOnlyWithConfirmTransferIntentQuestion: Required property optional is null" }
            }

            override fun build(): NumericOnlyWithConfirmTransferIntentQuestion {
                // validate() runs first, so the !! below cannot throw. A missing field fails with
                // an IllegalArgumentException that names it.
                this.validate()
                return NumericOnlyWithConfirmTransferIntentQuestion(
                    question!!,
                    text,
                    subText,
                    editable!!,
                    optional!!,
                    placeholder,
                    answer,
                    confirmPlaceholder
                )
            }

            /**
             * This builds exactly the same object as build(), with the same validation.
             */
            override fun buildForTesting(): NumericOnlyWithConfirmTransferIntentQuestion {
                this.validate()
                return NumericOnlyWithConfirmTransferIntentQuestion(
                    question!!,
                    text,
                    subText,
                    editable!!,
                    optional!!,
                    placeholder,
                    answer,
                    confirmPlaceholder
                )
            }
        }
    }
}
