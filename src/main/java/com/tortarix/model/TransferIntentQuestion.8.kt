package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls

/**
 * A payload whose "type" is missing or matches no listed name is read as
 * DefaultEmptyTransferIntentQuestion instead of failing. With visible = true, the "type" property
 * also stays in the input handed to the chosen subtype.
 */
@JsonClassDescription("")
@JsonTypeInfo(defaultImpl = TransferIntentQuestion.DefaultEmptyTransferIntentQuestion::class, include = JsonTypeInfo.As.PROPERTY, property = "type", use = JsonTypeInfo.Id.NAME, visible = true)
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
 * Each subtype passes its own values up to this class, so the base getters, and the required
 * markers on question, editable and optional, apply to every variant.
 */
sealed class TransferIntentQuestion(
  @get:JsonProperty("question", required = true) open val question: TransferIntentQuestionKey,
  @get:JsonProperty("text")
  open val text: String?,
  @get:JsonProperty("subText")
  open val subText: String?,
  @get:JsonProperty("editable", required = true) open val editable: Boolean,
  @get:JsonProperty("optional", required = true) open val optional: Boolean,
  @get:JsonProperty("placeholder")
  open val placeholder: String?
) {
  // A missing answer means no contribution type has been chosen. choices lists the options
  // offered, in order.
  @JsonClassDescription("")
  data class SelectIraContributionTypeTransferIntentQuestion(
    @JsonProperty("question") override val question: TransferIntentQuestionKey,
    @JsonProperty("text")
    override val text: String? = null,
    @JsonProperty("subText")
    override val subText: String? = null,
    @JsonProperty("editable") override val editable: Boolean = true,
    @JsonProperty("optional") override val optional: Boolean = false,
    @JsonProperty("placeholder")
    override val placeholder: String? = null,
    @JsonProperty("answer")
    val answer: IraContributionType? = null,
    @JsonProperty("choices")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val choices: List<TransferIntentChoice.IraContributionTypeTransferIntentChoice> = ArrayList()
  ) : TransferIntentQuestion(question, text, subText, editable, optional, placeholder) {
    /**
     * Returns a builder with all the values copied so that it can be modified and built
     */
    fun copyToBuilder(): Builder = with(this)

    /**
     * with(null) gives a builder whose fields are all null, including choices. build then fails
     * until question, editable, optional and choices are set.
     */
    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      /**
       * Returns a builder with all the values copied so that it can be modified and built
       */
      @JvmStatic
      fun with(that: SelectIraContributionTypeTransferIntentQuestion?): Builder =
        Builder().answer(that?.answer).choices(that?.choices).question(that?.question).text(that?.text).subText(that?.subText)
          .editable(that?.editable)
          .optional(that?.optional)
          .placeholder(that?.placeholder)
    }

    /**
     * Builder for building [SelectIraContributionTypeTransferIntentQuestion]
     */
    class Builder : TransferIntentQuestion.Builder<Builder, SelectIraContributionTypeTransferIntentQuestion>() {
      private var answer: IraContributionType? = null

      /**
       * Starting as an empty list lets addChoices work without calling choices first. After
       * choices(null) this is null, so addChoices adds nothing and build fails.
       */
      private var choices: MutableList<TransferIntentChoice.IraContributionTypeTransferIntentChoice>? = ArrayList()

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

      fun answer(answer: IraContributionType?): Builder {
        this.answer = answer
        return this
      }

      fun choices(choices: List<TransferIntentChoice.IraContributionTypeTransferIntentChoice>?): Builder {
        // The list is copied, so later addChoices calls never change the list the caller passed
        // in.
        this.choices = choices?.toMutableList()
        return this
      }

      /**
       * Appends the given values to [choices] when it is set
       */
      fun addChoices(vararg choices: TransferIntentChoice.IraContributionTypeTransferIntentChoice): Builder {
        // This does nothing when choices is null, so it never creates the list by itself.
        this.choices?.addAll(choices.toList())
        return this
      }

      /**
       * These checks run before the !! in build, so a missing field fails with an
       * IllegalArgumentException naming the property instead of a NullPointerException. answer,
       * text, subText and placeholder may stay null.
       */
      private fun validate() {
        require(question != null) { "SelectIraContributionTypeTransferIntentQuestion: Required property question is null" }
        require(editable != null) { "SelectIraContributionTypeTransferIntentQuestion: Required property editable is null" }
        require(optional != null) { "SelectIraContributionTypeTransferIntentQuestion: Required property optional is null" }
        // A choices field that is null in JSON still passes here, because the constructor's
        // Nulls.AS_EMPTY turns it into an empty list. Only the builder can reach this check with
        // null.
        require(choices != null) { "SelectIraContributionTypeTransferIntentQuestion: Required property choices is null" }
      }

      override fun build(): SelectIraContributionTypeTransferIntentQuestion {
        // This must come before the constructor call, whose !! would throw without a useful
        // message.
        validate()
        return SelectIraContributionTypeTransferIntentQuestion(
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

      /**
       * Only use this method from your tests; otherwise use [build]
       */
      override fun buildForTesting(): SelectIraContributionTypeTransferIntentQuestion {
        // Same checks and construction as build.
        validate()
        return SelectIraContributionTypeTransferIntentQuestion(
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
  }
}
