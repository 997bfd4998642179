package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls
import kotlin.jvm.JvmStatic

/**
 * Each name here must match the "type" value sent in JSON. A subtype left out of this list cannot
 * be deserialized by name.
 */
@JsonClassDescription
@JsonSubTypes(
  JsonSubTypes.Type(value = TransferIntentQuestion.SelectTransferIntentQuestion.SelectOneTransferIntentQuestion::class, name = "SelectOneTransferIntentQuestion"),
  JsonSubTypes.Type(value = TransferIntentQuestion.NumericOnlyWithConfirmTransferIntentQuestion::class, name = "NumericOnlyWithConfirmTransferIntentQuestion"),
  JsonSubTypes.Type(value = TransferIntentQuestion.NumericOnlyTransferIntentQuestion::class, name = "NumericOnlyTransferIntentQuestion"),
  JsonSubTypes.Type(value = TransferIntentQuestion.TextTransferIntentQuestion::class, name = "TextTransferIntentQuestion"),
  JsonSubTypes.Type(value = TransferIntentQuestion.SelectScheduleTypeTransferIntentQuestion::class, name = "SelectScheduleTypeTransferIntentQuestion"),
  JsonSubTypes.Type(value = TransferIntentQuestion.SelectNumberTransferIntentQuestion::class, name = "SelectNumberTransferIntentQuestion"),
  JsonSubTypes.Type(value = TransferIntentQuestion.MoneyTransferIntentQuestion::class, name = "MoneyTransferIntentQuestion"),
  JsonSubTypes.Type(value = TransferIntentQuestion.DateTransferIntentQuestion::class, name = "DateTransferIntentQuestion"),
  JsonSubTypes.Type(value = TransferIntentQuestion.AddressTransferIntentQuestion::class, name = "AddressTransferIntentQuestion"),
  JsonSubTypes.Type(value = TransferIntentQuestion.SelectBankAccountTypeTransferIntentQuestion::class, name = "SelectBankAccountTypeTransferIntentQuestion"),
  JsonSubTypes.Type(value = TransferIntentQuestion.SelectIraWithdrawalTransferIntentQuestion::class, name = "SelectIraWithdrawalTransferIntentQuestion"),
  JsonSubTypes.Type(value = TransferIntentQuestion.PlocPaydownCheckboxTransferIntentQuestion::class, name = "PlocPaydownCheckboxTransferIntentQuestion"),
  JsonSubTypes.Type(value = TransferIntentQuestion.SelectIraContributionTypeTransferIntentQuestion::class, name = "SelectIraContributionTypeTransferIntentQuestion"),
  JsonSubTypes.Type(value = TransferIntentQuestion.StockDepositSplitTransferIntentQuestion::class, name = "StockDepositSplitTransferIntentQuestion"),
  JsonSubTypes.Type(value = TransferIntentQuestion.SelectRecurringFrequencyTransferIntentQuestion::class, name = "SelectRecurringFrequencyTransferIntentQuestion"),
  JsonSubTypes.Type(value = TransferIntentQuestion.DefaultEmptyTransferIntentQuestion::class, name = "default-empty"),
)
/**
 * If "type" is missing or names no listed subtype, Jackson builds
 * DefaultEmptyTransferIntentQuestion instead of failing. visible = true leaves "type" readable by
 * the chosen subtype.
 */
@JsonTypeInfo(
  use = JsonTypeInfo.Id.NAME,
  include = JsonTypeInfo.As.PROPERTY, // JSON property which holds the polymorphic type name
  property = "type", // The JSON key used to indicate the type of implementing class
  defaultImpl = TransferIntentQuestion.DefaultEmptyTransferIntentQuestion::class,
  visible = true,
)
sealed class TransferIntentQuestion(
  open val question: TransferIntentQuestionKey,
  open val text: String? = null,
  open val subText: String? = null,
  open val editable: Boolean = true,
  open val optional: Boolean = false,
  open val placeholder: String? = null,
) {
  // With Nulls.AS_EMPTY, an explicit JSON null for "choices" becomes an empty list, so choices is
  // never null after deserialization.
  @JsonClassDescription
  data class SelectRecurringFrequencyTransferIntentQuestion(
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
    val answer: RecurringTransferFrequency? = null,
    @JsonProperty("choices")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val choices: List<TransferIntentChoice.RecurringFrequencyTransferIntentChoice> = mutableListOf(),
  ) : TransferIntentQuestion(question, text, subText, editable, optional, placeholder) {
    /**
     * Returns a builder pre-filled from this instance. Its choices are a fresh mutable copy.
     */
    fun copyToBuilder(): Builder = with(this)

    class Builder : TransferIntentQuestion.Builder<Builder, SelectRecurringFrequencyTransferIntentQuestion>() {
      private var answer: RecurringTransferFrequency? = null
      // Starts empty, so addChoices works without calling choices() first. After choices(null),
      // addChoices does nothing and build() throws.
      private var choices: MutableList<TransferIntentChoice.RecurringFrequencyTransferIntentChoice>? = mutableListOf()

      override fun question(question: TransferIntentQuestionKey?) = apply { this.question = question }
      override fun text(text: String?) = apply { this.text = text }
      override fun subText(subText: String?) = apply { this.subText = subText }
      override fun editable(editable: Boolean?) = apply { this.editable = editable }
      override fun optional(optional: Boolean?) = apply { this.optional = optional }
      override fun placeholder(placeholder: String?) = apply { this.placeholder = placeholder }

      fun answer(answer: RecurringTransferFrequency?) = apply { this.answer = answer }
      // toMutableList copies the list, so later changes to the caller's list do not reach the
      // builder.
      fun choices(choices: List<TransferIntentChoice.RecurringFrequencyTransferIntentChoice>?) =
        apply { this.choices = choices?.toMutableList() }

      fun addChoices(vararg choices: TransferIntentChoice.RecurringFrequencyTransferIntentChoice) =
        apply { this.choices?.addAll(choices.toList()) }

      override fun buildForTesting(): SelectRecurringFrequencyTransferIntentQuestion {
        return build()
      }

      // Only these four are required. text, subText, placeholder and answer may stay null.
      private fun validate() {
        requireNotNull(question) { "SelectRecurringFrequencyTransferIntentQuestion: Required property question is null" }
        requireNotNull(editable) { "SelectRecurringFrequencyTransferIntentQuestion: Required property editable is null" }
        requireNotNull(optional) { "SelectRecurringFrequencyTransferIntentQuestion: Required property optional is null" }
        requireNotNull(choices) { "SelectRecurringFrequencyTransferIntentQuestion: Required property choices is null" }
      }

      // validate() runs before the !! unwraps, so a missing field raises IllegalArgumentException
      // naming the property rather than a bare NullPointerException.
      override fun build(): SelectRecurringFrequencyTransferIntentQuestion {
        validate()
        return SelectRecurringFrequencyTransferIntentQuestion(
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

    /**
     * with(null) sets every field to null, including choices. Such a builder fails build() until
     * question, editable, optional and choices are all set.
     */
    companion object {
      /** Creates an empty builder. */
      @JvmStatic
      fun with() = Builder()

      /**
       * Create a builder for this type, pre-populated with the values from [that]
       * */
      @JvmStatic
      fun with(that: SelectRecurringFrequencyTransferIntentQuestion?) = Builder().answer(that?.answer)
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
