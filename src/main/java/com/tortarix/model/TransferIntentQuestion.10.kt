package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls
import com.tortarix.model.TransferIntentChoice.NumericTransferIntentChoice
import kotlin.jvm.JvmStatic

/**
 * The "type" property picks the subclass. A missing or unlisted value falls back to
 * DefaultEmptyTransferIntentQuestion, and visible = true also passes "type" to the chosen
 * subclass.
 */
@Suppress("WeakerAccess")
@JsonTypeInfo(
  use = JsonTypeInfo.Id.NAME,
  include = JsonTypeInfo.As.PROPERTY,
  defaultImpl = TransferIntentQuestion.DefaultEmptyTransferIntentQuestion::class,
  visible = true,
  property = "type"
)
/**
 * Each name must match the JSON "type" string exactly. "default-empty" lets the fallback class
 * also be requested by name.
 */
@JsonSubTypes(
  value = [
    JsonSubTypes.Type(value = TransferIntentQuestion.PlocPaydownCheckboxTransferIntentQuestion::class, name = "PlocPaydownCheckboxTransferIntentQuestion"),
    JsonSubTypes.Type(value = TransferIntentQuestion.AddressTransferIntentQuestion::class, name = "AddressTransferIntentQuestion"),
    JsonSubTypes.Type(value = TransferIntentQuestion.SelectRecurringFrequencyTransferIntentQuestion::class, name = "SelectRecurringFrequencyTransferIntentQuestion"),
    JsonSubTypes.Type(value = TransferIntentQuestion.StockDepositSplitTransferIntentQuestion::class, name = "StockDepositSplitTransferIntentQuestion"),
    JsonSubTypes.Type(value = TransferIntentQuestion.SelectIraContributionTypeTransferIntentQuestion::class, name = "SelectIraContributionTypeTransferIntentQuestion"),
    JsonSubTypes.Type(value = TransferIntentQuestion.SelectIraWithdrawalTransferIntentQuestion::class, name = "SelectIraWithdrawalTransferIntentQuestion"),
    JsonSubTypes.Type(value = TransferIntentQuestion.SelectTransferIntentQuestion.SelectOneTransferIntentQuestion::class, name = "SelectOneTransferIntentQuestion"),
    JsonSubTypes.Type(value = TransferIntentQuestion.NumericOnlyWithConfirmTransferIntentQuestion::class, name = "NumericOnlyWithConfirmTransferIntentQuestion"),
    JsonSubTypes.Type(value = TransferIntentQuestion.NumericOnlyTransferIntentQuestion::class, name = "NumericOnlyTransferIntentQuestion"),
    JsonSubTypes.Type(value = TransferIntentQuestion.TextTransferIntentQuestion::class, name = "TextTransferIntentQuestion"),
    JsonSubTypes.Type(value = TransferIntentQuestion.SelectScheduleTypeTransferIntentQuestion::class, name = "SelectScheduleTypeTransferIntentQuestion"),
    JsonSubTypes.Type(value = TransferIntentQuestion.SelectNumberTransferIntentQuestion::class, name = "SelectNumberTransferIntentQuestion"),
    JsonSubTypes.Type(value = TransferIntentQuestion.MoneyTransferIntentQuestion::class, name = "MoneyTransferIntentQuestion"),
    JsonSubTypes.Type(value = TransferIntentQuestion.DateTransferIntentQuestion::class, name = "DateTransferIntentQuestion"),
    JsonSubTypes.Type(value = TransferIntentQuestion.SelectBankAccountTypeTransferIntentQuestion::class, name = "SelectBankAccountTypeTransferIntentQuestion"),
    JsonSubTypes.Type(value = TransferIntentQuestion.DefaultEmptyTransferIntentQuestion::class, name = "default-empty")
  ]
)
@JsonClassDescription
sealed class TransferIntentQuestion(
  open val question: TransferIntentQuestionKey,
  open val text: String? = null,
  open val subText: String? = null,
  open val editable: Boolean = true,
  open val optional: Boolean = false,
  open val placeholder: String? = null
) {
  @JsonClassDescription
  data class SelectNumberTransferIntentQuestion(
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
    @JsonProperty("choices")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val choices: MutableList<NumericTransferIntentChoice> = mutableListOf(),
    @JsonProperty("answer")
    val answer: Int? = null
  ) : TransferIntentQuestion(question, text, subText, editable, optional, placeholder) {
    class Builder : TransferIntentQuestion.Builder<Builder, SelectNumberTransferIntentQuestion>() {
      /**
       * This starts as an empty list so addChoices works without calling choices() first.
       */
      private var choices: MutableList<NumericTransferIntentChoice>? = mutableListOf()
      private var answer: Int? = null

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

      fun choices(
        choices: List<NumericTransferIntentChoice>?
      ): Builder {
        // A null argument clears the list. Otherwise the input is copied, so later changes to the
        // caller's list do not reach the builder.
        this.choices = choices?.toMutableList()
        return this
      }

      fun addChoices(
        vararg choices: NumericTransferIntentChoice
      ): Builder {
        // This does nothing once choices has been set to null, and build() will then fail in
        // validate().
        this.choices?.addAll(choices.toList())
        return this
      }

      fun answer(answer: Int?): Builder {
        this.answer = answer
        return this
      }

      /**
       * Only these four fields are required. text, subText, placeholder and answer may stay null.
       * A failure throws IllegalArgumentException naming the field.
       */
      private fun validate() {
        requireNotNull(question) { "SelectNumberTransferIntentQuestion: Required property question is null" }
        requireNotNull(editable) { "SelectNumberTransferIntentQuestion: Required property editable is null" }
        requireNotNull(optional) { "SelectNumberTransferIntentQuestion: Required property optional is null" }
        requireNotNull(choices) { "SelectNumberTransferIntentQuestion: Required property choices is null" }
      }

      override fun build(): SelectNumberTransferIntentQuestion {
        validate()
        // The !! calls cannot throw because validate() has already rejected nulls. choices is
        // passed by reference, so addChoices on this builder after build() also changes the built
        // object's list.
        return SelectNumberTransferIntentQuestion(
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

      override fun buildForTesting(): SelectNumberTransferIntentQuestion {
        validate()
        return SelectNumberTransferIntentQuestion(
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

    /**
     * The builder holds its own copy of choices, so editing it leaves this instance unchanged.
     */
    fun copyToBuilder(): Builder {
      return SelectNumberTransferIntentQuestion.with(this)
    }

    companion object {
      @JvmStatic
      fun with(): Builder {
        return Builder()
      }

      @JvmStatic
      fun with(that: SelectNumberTransferIntentQuestion?): Builder {
        return Builder()
          .choices(that?.choices)
          .answer(that?.answer)
          .question(that?.question)
          .text(that?.text)
          .subText(that?.subText)
          .editable(that?.editable)
          .optional(that?.optional)
          .placeholder(that?.placeholder)
      }
    }
  }
}
