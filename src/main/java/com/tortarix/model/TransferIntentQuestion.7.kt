package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls
import com.tortarix.model.TransferIntentChoice.BankAccountTypeTransferIntentChoice
import kotlin.jvm.JvmStatic

/**
 * An unknown or missing "type" value deserializes to DefaultEmptyTransferIntentQuestion instead of
 * failing. visible = true also leaves "type" readable by the chosen subtype.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type", defaultImpl = TransferIntentQuestion.DefaultEmptyTransferIntentQuestion::class, visible = true)
@JsonSubTypes(value = [JsonSubTypes.Type(TransferIntentQuestion.PlocPaydownCheckboxTransferIntentQuestion::class, name = "PlocPaydownCheckboxTransferIntentQuestion"), JsonSubTypes.Type(TransferIntentQuestion.AddressTransferIntentQuestion::class, name = "AddressTransferIntentQuestion"),
JsonSubTypes.Type(TransferIntentQuestion.SelectRecurringFrequencyTransferIntentQuestion::class, name = "SelectRecurringFrequencyTransferIntentQuestion"), JsonSubTypes.Type(TransferIntentQuestion.StockDepositSplitTransferIntentQuestion::class, name = "StockDepositSplitTransferIntentQuestion"),
JsonSubTypes.Type(TransferIntentQuestion.SelectIraContributionTypeTransferIntentQuestion::class, name = "SelectIraContributionTypeTransferIntentQuestion"), JsonSubTypes.Type(TransferIntentQuestion.SelectIraWithdrawalTransferIntentQuestion::class, name = "SelectIraWithdrawalTransferIntentQuestion"),
JsonSubTypes.Type(TransferIntentQuestion.SelectTransferIntentQuestion.SelectOneTransferIntentQuestion::class, name = "SelectOneTransferIntentQuestion"), JsonSubTypes.Type(TransferIntentQuestion.NumericOnlyWithConfirmTransferIntentQuestion::class, name = "NumericOnlyWithConfirmTransferIntentQuestion"),
JsonSubTypes.Type(TransferIntentQuestion.NumericOnlyTransferIntentQuestion::class, name = "NumericOnlyTransferIntentQuestion"), JsonSubTypes.Type(TransferIntentQuestion.TextTransferIntentQuestion::class, name = "TextTransferIntentQuestion"),
JsonSubTypes.Type(TransferIntentQuestion.SelectScheduleTypeTransferIntentQuestion::class, name = "SelectScheduleTypeTransferIntentQuestion"), JsonSubTypes.Type(TransferIntentQuestion.SelectNumberTransferIntentQuestion::class, name = "SelectNumberTransferIntentQuestion"),
JsonSubTypes.Type(TransferIntentQuestion.MoneyTransferIntentQuestion::class, name = "MoneyTransferIntentQuestion"), JsonSubTypes.Type(TransferIntentQuestion.DateTransferIntentQuestion::class, name = "DateTransferIntentQuestion"),
JsonSubTypes.Type(TransferIntentQuestion.SelectBankAccountTypeTransferIntentQuestion::class, name = "SelectBankAccountTypeTransferIntentQuestion"), JsonSubTypes.Type(TransferIntentQuestion.DefaultEmptyTransferIntentQuestion::class, name = "default-empty")])
@JsonClassDescription
sealed class TransferIntentQuestion(
      open val question: TransferIntentQuestionKey,
      open val text: String?,
      open val subText: String?,
      open val editable: Boolean,
      open val optional: Boolean,
      open val placeholder: String?,
) {
    // A JSON null for "choices" becomes an empty list, because of Nulls.AS_EMPTY. An absent
    // "editable" defaults to true and an absent "optional" to false.
    @JsonClassDescription
    data class SelectBankAccountTypeTransferIntentQuestion(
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
        val answer: BankAccountType? = null,
        @JsonProperty("choices")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        val choices: List<BankAccountTypeTransferIntentChoice> = mutableListOf(),
    ) : TransferIntentQuestion(question, text, subText, editable, optional, placeholder) {
        /**
         * The builder is prefilled with every field of this instance, so calling build() with no
         * changes gives an instance equal to this one.
         */
        fun copyToBuilder(): Builder = SelectBankAccountTypeTransferIntentQuestion.with(this)
        class Builder : TransferIntentQuestion.Builder<Builder, SelectBankAccountTypeTransferIntentQuestion>() {
            private var answer: BankAccountType? = null
            // Starts empty so that addChoices works without a prior choices() call. Once
            // choices(null) is called, addChoices does nothing and build() fails validation.
            private var choices: MutableList<BankAccountTypeTransferIntentChoice>? = mutableListOf()
            override fun question(question: TransferIntentQuestionKey?): Builder = apply { this.question = question }
            override fun text(text: String?): Builder = apply { this.text = text }
            override fun subText(subText: String?): Builder = apply { this.subText = subText }
            override fun editable(editable: Boolean?): Builder = apply { this.editable = editable }
            override fun optional(optional: Boolean?): Builder = apply { this.optional = optional }
            override fun placeholder(placeholder: String?): Builder = apply { this.placeholder = placeholder }
            fun answer(answer: BankAccountType?) = apply { this.answer = answer }
            // The list is copied, so later addChoices calls never modify the caller's list.
            fun choices(choices: List<BankAccountTypeTransferIntentChoice>?) = apply { this.choices = choices?.toMutableList() }
            fun addChoices(vararg choices: BankAccountTypeTransferIntentChoice) = apply { this.choices?.addAll(choices.toList()) }
            // These checks run before the non-null assertions in build(), so a missing field fails
            // with a message naming it, not a bare NullPointerException.
            private fun validate() {
                require(question != null) { "SelectBankAccountTypeTransferIntentQuestion: Required property question is null" }
                require(editable != null) { "SelectBankAccountTypeTransferIntentQuestion: Required property editable is null" }
                require(optional != null) { "SelectBankAccountTypeTransferIntentQuestion: Required property optional is null" }
                require(choices != null) { "SelectBankAccountTypeTransferIntentQuestion: Required property choices is null" }
            }
            override fun build(): SelectBankAccountTypeTransferIntentQuestion {
                validate()
                // Each !! here is already covered by validate(), so none of them can throw.
                return SelectBankAccountTypeTransferIntentQuestion(question!!, text, subText, editable!!, optional!!, placeholder, answer, choices!!)
            }
            // Runs the same validation and construction as build().
            override fun buildForTesting(): SelectBankAccountTypeTransferIntentQuestion {
                validate()
                return SelectBankAccountTypeTransferIntentQuestion(question!!, text, subText, editable!!, optional!!, placeholder, answer, choices!!)
            }
        }
        companion object {
            @JvmStatic
            fun with(): Builder = Builder()
            @JvmStatic
            fun with(that: SelectBankAccountTypeTransferIntentQuestion?): Builder = Builder().answer(that?.answer)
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
