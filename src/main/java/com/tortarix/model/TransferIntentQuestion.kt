package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import kotlin.jvm.JvmStatic

/**
 * Each name here must equal the "type" value in the JSON. A new subclass needs an entry here and a
 * branch in visit, or it deserializes as the default and visits as visitDefault.
 */
@JsonClassDescription("")
@JsonSubTypes(
        JsonSubTypes.Type(name = "PlocPaydownCheckboxTransferIntentQuestion", value = TransferIntentQuestion.PlocPaydownCheckboxTransferIntentQuestion::class),
        JsonSubTypes.Type(name = "AddressTransferIntentQuestion", value = TransferIntentQuestion.AddressTransferIntentQuestion::class),
        JsonSubTypes.Type(name = "SelectRecurringFrequencyTransferIntentQuestion", value = TransferIntentQuestion.SelectRecurringFrequencyTransferIntentQuestion::class),
        JsonSubTypes.Type(name = "StockDepositSplitTransferIntentQuestion", value = TransferIntentQuestion.StockDepositSplitTransferIntentQuestion::class),
        JsonSubTypes.Type(name = "SelectIraContributionTypeTransferIntentQuestion", value = TransferIntentQuestion.SelectIraContributionTypeTransferIntentQuestion::class),
        JsonSubTypes.Type(name = "SelectIraWithdrawalTransferIntentQuestion", value = TransferIntentQuestion.SelectIraWithdrawalTransferIntentQuestion::class),
        JsonSubTypes.Type(name = "SelectOneTransferIntentQuestion", value = TransferIntentQuestion.SelectTransferIntentQuestion.SelectOneTransferIntentQuestion::class),
        JsonSubTypes.Type(name = "NumericOnlyWithConfirmTransferIntentQuestion", value = TransferIntentQuestion.NumericOnlyWithConfirmTransferIntentQuestion::class),
        JsonSubTypes.Type(name = "NumericOnlyTransferIntentQuestion", value = TransferIntentQuestion.NumericOnlyTransferIntentQuestion::class),
        JsonSubTypes.Type(name = "TextTransferIntentQuestion", value = TransferIntentQuestion.TextTransferIntentQuestion::class),
        JsonSubTypes.Type(name = "SelectScheduleTypeTransferIntentQuestion", value = TransferIntentQuestion.SelectScheduleTypeTransferIntentQuestion::class),
        JsonSubTypes.Type(name = "SelectNumberTransferIntentQuestion", value = TransferIntentQuestion.SelectNumberTransferIntentQuestion::class),
        JsonSubTypes.Type(name = "MoneyTransferIntentQuestion", value = TransferIntentQuestion.MoneyTransferIntentQuestion::class),
        JsonSubTypes.Type(name = "DateTransferIntentQuestion", value = TransferIntentQuestion.DateTransferIntentQuestion::class),
        JsonSubTypes.Type(name = "SelectBankAccountTypeTransferIntentQuestion", value = TransferIntentQuestion.SelectBankAccountTypeTransferIntentQuestion::class),
        JsonSubTypes.Type(name = "default-empty", value = TransferIntentQuestion.DefaultEmptyTransferIntentQuestion::class)
)
/**
 * Jackson picks the subclass from the "type" property; a missing or unlisted type becomes
 * DefaultEmptyTransferIntentQuestion instead of failing. With visible = true the type value is
 * also handed to the chosen class, not consumed.
 */
@JsonTypeInfo(defaultImpl = TransferIntentQuestion.DefaultEmptyTransferIntentQuestion::class, include = JsonTypeInfo.As.PROPERTY, property = "type", use = JsonTypeInfo.Id.NAME, visible = true)
abstract class TransferIntentQuestion private constructor(
        @JsonProperty("question")
        open val question: TransferIntentQuestionKey,
        @JsonProperty("text")
        open val text: String? = null,
        @JsonProperty("subText")
        open val subText: String? = null,
        @JsonProperty("editable")
        open val editable: Boolean = true,
        @JsonProperty("optional")
        open val optional: Boolean = false,
        @JsonProperty("placeholder")
        open val placeholder: String? = null
) {
    // Dispatches by runtime class, so callers never write their own type checks. Both
    // DefaultEmptyTransferIntentQuestion and any class without a branch go to visitDefault.
    fun <T> visit(visitor: TransferIntentQuestionVisitor<T>): T {
        return when (this) {
            is DefaultEmptyTransferIntentQuestion -> visitor.visitDefault(this)
            is PlocPaydownCheckboxTransferIntentQuestion -> visitor.visit(this)
            is AddressTransferIntentQuestion -> visitor.visit(this)
            is SelectRecurringFrequencyTransferIntentQuestion -> visitor.visit(this)
            is StockDepositSplitTransferIntentQuestion -> visitor.visit(this)
            is SelectIraContributionTypeTransferIntentQuestion -> visitor.visit(this)
            is SelectIraWithdrawalTransferIntentQuestion -> visitor.visit(this)
            is SelectTransferIntentQuestion.SelectOneTransferIntentQuestion -> visitor.visit(this)
            is NumericOnlyWithConfirmTransferIntentQuestion -> visitor.visit(this)
            is NumericOnlyTransferIntentQuestion -> visitor.visit(this)
            is TextTransferIntentQuestion -> visitor.visit(this)
            is SelectScheduleTypeTransferIntentQuestion -> visitor.visit(this)
            is SelectNumberTransferIntentQuestion -> visitor.visit(this)
            is MoneyTransferIntentQuestion -> visitor.visit(this)
            is DateTransferIntentQuestion -> visitor.visit(this)
            is SelectBankAccountTypeTransferIntentQuestion -> visitor.visit(this)
            // Unknown subtypes fall back to the default visit
            else -> visitor.visitDefault(this)
        }
    }

    @JsonClassDescription("")
    data class AddressTransferIntentQuestion(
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
            @JsonProperty("shouldValidate")
            val shouldValidate: Boolean,
            @JsonProperty("answer")
            val answer: DomesticAddress? = null
    ) : TransferIntentQuestion(question, text, subText, editable, optional, placeholder) {
        /**
         * Starts a builder holding all of this instance's values. Setter calls on it change only
         * the builder, never this object.
         */
        fun copyToBuilder(): Builder {
            return with(this)
        }

        /**
         * Fields are nullable so that an unset value can be told apart from a real one and
         * rejected in validate.
         */
        class Builder : TransferIntentQuestion.Builder<AddressTransferIntentQuestion.Builder, AddressTransferIntentQuestion>() {
            private var shouldValidate: Boolean? = null
            private var answer: DomesticAddress? = null

            /**
             * Overridden to return the concrete builder type, so shouldValidate and answer can
             * still be chained after the shared setters.
             */
            override fun question(question: TransferIntentQuestionKey?): AddressTransferIntentQuestion.Builder {
                this.question = question
                return this
            }

            override fun text(text: String?): AddressTransferIntentQuestion.Builder {
                this.text = text
                return this
            }

            override fun subText(subText: String?): AddressTransferIntentQuestion.Builder {
                this.subText = subText
                return this
            }

            override fun editable(editable: Boolean?): AddressTransferIntentQuestion.Builder {
                this.editable = editable
                return this
            }

            override fun optional(optional: Boolean?): AddressTransferIntentQuestion.Builder {
                this.optional = optional
                return this
            }

            override fun placeholder(placeholder: String?): AddressTransferIntentQuestion.Builder {
                this.placeholder = placeholder
                return this
            }

            fun shouldValidate(shouldValidate: Boolean?): AddressTransferIntentQuestion.Builder {
                this.shouldValidate = shouldValidate
                return this
            }

            fun answer(answer: DomesticAddress?): AddressTransferIntentQuestion.Builder {
                this.answer = answer
                return this
            }

            /**
             * Only question, editable, optional and shouldValidate are required. text, subText,
             * placeholder and answer may stay null.
             */
            private fun validate() {
                require(question != null) { "AddressTransferIntentQuestion: Required property question is null" }
                require(editable != null) { "AddressTransferIntentQuestion: Required property editable is null" }
                require(optional != null) { "AddressTransferIntentQuestion: Required property optional is null" }
                require(shouldValidate != null) { "AddressTransferIntentQuestion: Required property shouldValidate is null" }
            }

            /**
             * Throws IllegalArgumentException through require when a required value is unset.
             * After validate passes, the !! below cannot throw.
             */
            override fun build(): AddressTransferIntentQuestion {
                validate()
                return AddressTransferIntentQuestion(question!!, text, subText, editable!!, optional!!, placeholder, shouldValidate!!, answer)
            }

            /**
             * Runs the same checks and builds the same object as build.
             */
            override fun buildForTesting(): AddressTransferIntentQuestion {
                validate()
                return AddressTransferIntentQuestion(question!!, text, subText, editable!!, optional!!, placeholder, shouldValidate!!, answer)
            }
        }

        companion object {
            @JvmStatic
            fun with(): AddressTransferIntentQuestion.Builder {
                return Builder()
            }

            /**
             * A null argument gives a builder with every field null, just like with(). Building it
             * then fails on question until that is set.
             */
            @JvmStatic
            fun with(that: AddressTransferIntentQuestion?): AddressTransferIntentQuestion.Builder {
                // Each setter only assigns its own field, so the order of this chain has no
                // effect.
                return AddressTransferIntentQuestion.with().shouldValidate(that?.shouldValidate)
                        .answer(that?.answer).question(that?.question).text(that?.text).subText(
                                that?.subText).editable(that?.editable).optional(that?.optional)
                        .placeholder(that?.placeholder)
            }
        }
    }
}
