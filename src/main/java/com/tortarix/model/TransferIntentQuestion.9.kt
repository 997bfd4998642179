package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls
import com.fasterxml.jackson.annotation.JsonTypeInfo.As
import com.tortarix.model.TransferIntentChoice.IraWithdrawalIntentTransferIntentChoice
import com.tortarix.model.WithdrawalIntent.IraWithdrawalIntent
import kotlin.jvm.JvmStatic

/**
 * Base type of the questions asked while setting up a transfer. The JSON "type" property selects the subtype.
 */
@JsonTypeInfo(
  use = JsonTypeInfo.Id.NAME,
  include = As.PROPERTY,
  property = "type",
  visible = true,
  defaultImpl = TransferIntentQuestion.DefaultEmptyTransferIntentQuestion::class
)
/**
 * A "type" that is absent or not listed here deserializes as DefaultEmptyTransferIntentQuestion
 * instead of failing, so each new subtype needs an entry whose name matches the JSON value
 * exactly.
 */
@JsonSubTypes(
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
)
@JsonClassDescription
@Suppress("ktlint:parameter-list-wrapping", "ktlint:final-newline")
sealed class TransferIntentQuestion(
  @get:JsonProperty("question")
  open val question: TransferIntentQuestionKey,

  @get:JsonProperty("text")
  open val text: String? = null,

  @get:JsonProperty("subText")
  open val subText: String? = null,

  @get:JsonProperty("editable")
  open val editable: Boolean,

  @get:JsonProperty("optional")
  open val optional: Boolean,

  @get:JsonProperty("placeholder")
  open val placeholder: String? = null
) {

  /** IRA withdrawal question. See [WithdrawalIntent] for additional details. */
  @JsonClassDescription
  data class SelectIraWithdrawalTransferIntentQuestion(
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
    val answer: IraWithdrawalIntent? = null,
    @JsonProperty("choices")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val choices: List<IraWithdrawalIntentTransferIntentChoice> = mutableListOf()
  ) : TransferIntentQuestion(question, text, subText, editable, optional, placeholder) {

    /**
     * Choices are copied into a new list, so changes made through the builder never reach this
     * instance.
     */
    fun copyToBuilder(): Builder {
      return with(this)
    }

    /**
     * Every setter returns this same builder, so calls can be chained before build.
     */
    class Builder : TransferIntentQuestion.Builder<Builder, SelectIraWithdrawalTransferIntentQuestion>() {
      private var answer: IraWithdrawalIntent? = null
      /**
       * Starts empty so addChoices works without calling choices first, matching the data class,
       * where a JSON null for choices also becomes an empty list.
       */
      private var choices: MutableList<IraWithdrawalIntentTransferIntentChoice>? = mutableListOf()

      override fun question(question: TransferIntentQuestionKey?) = this.apply { this.question = question }

      override fun text(text: String?) = this.apply { this.text = text }

      override fun subText(subText: String?) = this.apply { this.subText = subText }

      override fun editable(editable: Boolean?) = this.apply { this.editable = editable }

      override fun optional(optional: Boolean?) = this.apply { this.optional = optional }

      override fun placeholder(placeholder: String?) = this.apply { this.placeholder = placeholder }

      fun answer(answer: IraWithdrawalIntent?) = this.apply { this.answer = answer }

      /**
       * toMutableList makes a new list, so later addChoices calls never change the list the caller
       * passed in. Passing null clears choices, and build then fails.
       */
      fun choices(choices: List<IraWithdrawalIntentTransferIntentChoice>?) = this.apply { this.choices = choices?.toMutableList() }

      /**
       * Does nothing while choices is null, so elements added after choices(null) are silently
       * dropped.
       */
      fun addChoices(vararg choices: IraWithdrawalIntentTransferIntentChoice) = this.apply { this.choices?.addAll(choices.toList()) }

      /**
       * Only question, editable, optional and choices are required. The text, subText, placeholder
       * and answer properties may stay null. A failed check throws IllegalArgumentException and
       * names the property.
       */
      private fun validate() {
        require(question != null, { "SelectIraWithdrawalTransferIntentQuestion: Required property question is null" })
        require(editable != null, { "SelectIraWithdrawalTransferIntentQuestion: Required property editable is null" })
        require(optional != null, { "SelectIraWithdrawalTransferIntentQuestion: Required property optional is null" })
        require(choices != null, { "SelectIraWithdrawalTransferIntentQuestion: Required property choices is null" })
      }

      override fun build(): SelectIraWithdrawalTransferIntentQuestion {
        validate()
        // These non-null assertions cannot fail, because validate has already rejected every null
        // they cover.
        return SelectIraWithdrawalTransferIntentQuestion(question = question!!, text = text, subText = subText, editable = editable!!, optional = optional!!, placeholder = placeholder, answer = answer, choices = choices!!)
      }

      /**
       * Applies the same validation and values as build, so tests cannot produce an instance that
       * build would reject.
       */
      override fun buildForTesting(): SelectIraWithdrawalTransferIntentQuestion {
        validate()
        return SelectIraWithdrawalTransferIntentQuestion(
          question = question!!,
          text = text,
          subText = subText,
          editable = editable!!,
          optional = optional!!,
          placeholder = placeholder,
          answer = answer,
          choices = choices!!
        )
      }
    }

    companion object {
      @JvmStatic
      fun with() = Builder()

      /**
       * Passing null sets every property to null, including choices, editable and optional. Those
       * must be set again before build, or validation fails.
       */
      @JvmStatic
      fun with(that: SelectIraWithdrawalTransferIntentQuestion?) = Builder()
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
