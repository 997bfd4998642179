package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonSubTypes.Type
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeInfo.As
import com.fasterxml.jackson.annotation.JsonTypeInfo.Id
import java.math.BigDecimal

/**
 * An unknown or missing "type" is read as DefaultEmptyTransferIntentQuestion instead of failing.
 * With visible = true, the "type" value also reaches the subtype's own deserialization.
 */
@JsonClassDescription("")
@JsonTypeInfo(
    use = Id.NAME,
    include = As.PROPERTY,
    property = "type",
    visible = true,
    defaultImpl = TransferIntentQuestion.DefaultEmptyTransferIntentQuestion::class
)
/**
 * Each name must match the incoming "type" value exactly. "default-empty" maps to the same class
 * as the fallback.
 */
@JsonSubTypes(
    Type(name = "PlocPaydownCheckboxTransferIntentQuestion", value = TransferIntentQuestion.PlocPaydownCheckboxTransferIntentQuestion::class),
    Type(name = "AddressTransferIntentQuestion", value = TransferIntentQuestion.AddressTransferIntentQuestion::class),
    Type(name = "SelectRecurringFrequencyTransferIntentQuestion", value = TransferIntentQuestion.SelectRecurringFrequencyTransferIntentQuestion::class),
    Type(name = "StockDepositSplitTransferIntentQuestion", value = TransferIntentQuestion.StockDepositSplitTransferIntentQuestion::class),
    Type(name = "SelectIraContributionTypeTransferIntentQuestion", value = TransferIntentQuestion.SelectIraContributionTypeTransferIntentQuestion::class),
    Type(name = "SelectIraWithdrawalTransferIntentQuestion", value = TransferIntentQuestion.SelectIraWithdrawalTransferIntentQuestion::class),
    Type(name = "SelectOneTransferIntentQuestion", value = TransferIntentQuestion.SelectTransferIntentQuestion.SelectOneTransferIntentQuestion::class),
    Type(name = "NumericOnlyWithConfirmTransferIntentQuestion", value = TransferIntentQuestion.NumericOnlyWithConfirmTransferIntentQuestion::class),
    Type(name = "NumericOnlyTransferIntentQuestion", value = TransferIntentQuestion.NumericOnlyTransferIntentQuestion::class),
    Type(name = "TextTransferIntentQuestion", value = TransferIntentQuestion.TextTransferIntentQuestion::class),
    Type(name = "SelectScheduleTypeTransferIntentQuestion", value = TransferIntentQuestion.SelectScheduleTypeTransferIntentQuestion::class),
    Type(name = "SelectNumberTransferIntentQuestion", value = TransferIntentQuestion.SelectNumberTransferIntentQuestion::class),
    Type(name = "MoneyTransferIntentQuestion", value = TransferIntentQuestion.MoneyTransferIntentQuestion::class),
    Type(name = "DateTransferIntentQuestion", value = TransferIntentQuestion.DateTransferIntentQuestion::class),
    Type(name = "SelectBankAccountTypeTransferIntentQuestion", value = TransferIntentQuestion.SelectBankAccountTypeTransferIntentQuestion::class),
    Type(name = "default-empty", value = TransferIntentQuestion.DefaultEmptyTransferIntentQuestion::class),
)
sealed class TransferIntentQuestion(
  open val question: TransferIntentQuestionKey,
  open val text: String?,
  open val subText: String?,
  open val editable: Boolean,
  open val optional: Boolean,
  open val placeholder: String?,
) {
  @JsonClassDescription("")
  data class StockDepositSplitTransferIntentQuestion @JsonCreator constructor(
    override val question: TransferIntentQuestionKey,
    override val text: String?,
    override val subText: String?,
    override val editable: Boolean,
    override val optional: Boolean,
    override val placeholder: String?,
    val depositAmount: BigDecimal,
    val equalInstrumentDepositPortions: List<InstrumentDepositPortion>,
    val customInstrumentDepositPortions: List<InstrumentDepositPortion>,
    val learnMoreCtaText: String,
    val learnMoreTitle: String,
    val learnMoreDescription: String,
  ) : TransferIntentQuestion(question, text, subText, editable, optional, placeholder) {
    /**
     * Fields are nullable so that unset required values can be detected. validate() turns them
     * into IllegalArgumentException before any `!!` runs.
     */
    class Builder : TransferIntentQuestion.Builder<Builder, StockDepositSplitTransferIntentQuestion>() {
      private var depositAmount: BigDecimal? = null
      /**
       * Both lists start empty, so a builder that never sets them still passes validation. Setting
       * them to null makes validation fail.
       */
      private var equalInstrumentDepositPortions: MutableList<InstrumentDepositPortion>? = ArrayList()
      private var customInstrumentDepositPortions: MutableList<InstrumentDepositPortion>? = ArrayList()
      private var learnMoreCtaText: String? = null
      private var learnMoreTitle: String? = null
      private var learnMoreDescription: String? = null
      override fun question(question: TransferIntentQuestionKey?) = apply { this.question = question }
      override fun text(text: String?) = apply { this.text = text }
      override fun subText(subText: String?) = apply { this.subText = subText }
      override fun editable(editable: Boolean?) = apply { this.editable = editable }
      override fun optional(optional: Boolean?) = apply { this.optional = optional }
      override fun placeholder(placeholder: String?) = apply { this.placeholder = placeholder }
      fun depositAmount(depositAmount: BigDecimal?) = apply { this.depositAmount = depositAmount }
      /**
       * The input is copied, so later changes to the caller's list don't reach this builder.
       */
      fun equalInstrumentDepositPortions(equalInstrumentDepositPortions: List<InstrumentDepositPortion>?) = apply { this.equalInstrumentDepositPortions = equalInstrumentDepositPortions?.toMutableList() }
      /**
       * Appends to what is already set. If the list was set to null, the items are silently
       * dropped.
       */
      fun addEqualInstrumentDepositPortions(vararg equalInstrumentDepositPortions: InstrumentDepositPortion) = apply { this.equalInstrumentDepositPortions?.addAll(equalInstrumentDepositPortions.toList()) }
      fun customInstrumentDepositPortions(customInstrumentDepositPortions: List<InstrumentDepositPortion>?) = apply { this.customInstrumentDepositPortions = customInstrumentDepositPortions?.toMutableList() }
      fun addCustomInstrumentDepositPortions(vararg customInstrumentDepositPortions: InstrumentDepositPortion) = apply { this.customInstrumentDepositPortions?.addAll(customInstrumentDepositPortions.toList()) }
      fun learnMoreCtaText(learnMoreCtaText: String?) = apply { this.learnMoreCtaText = learnMoreCtaText }
      fun learnMoreTitle(learnMoreTitle: String?) = apply { this.learnMoreTitle = learnMoreTitle }
      fun learnMoreDescription(learnMoreDescription: String?) = apply { this.learnMoreDescription = learnMoreDescription }
      /**
       * Checks run in this order, and the first null property names the exception. text, subText
       * and placeholder are never checked and may stay null.
       */
      private fun validate() {
        if (question == null) {
          throw IllegalArgumentException("StockDepositSplitTransferIntentQuestion: Required property question is null")
        }
        if (editable == null) {
          throw IllegalArgumentException("StockDepositSplitTransferIntentQuestion: Required property editable is null")
        }
        if (optional == null) {
          throw IllegalArgumentException("StockDepositSplitTransferIntentQuestion: Required property optional is null")
        }
        if (depositAmount == null) {
          throw IllegalArgumentException("StockDepositSplitTransferIntentQuestion: Required property depositAmount is null")
        }
        if (equalInstrumentDepositPortions == null) {
          throw IllegalArgumentException("StockDepositSplitTransferIntentQuestion: Required property equalInstrumentDepositPortions is null")
        }
        if (customInstrumentDepositPortions == null) {
          throw IllegalArgumentException("StockDepositSplitTransferIntentQuestion: Required property customInstrumentDepositPortions is null")
        }
        if (learnMoreCtaText == null) {
          throw IllegalArgumentException("StockDepositSplitTransferIntentQuestion: Required property learnMoreCtaText is null")
        }
        if (learnMoreTitle == null) {
          throw IllegalArgumentException("StockDepositSplitTransferIntentQuestion: Required property learnMoreTitle is null")
        }
        if (learnMoreDescription == null) {
          throw IllegalArgumentException("StockDepositSplitTransferIntentQuestion: Required property learnMoreDescription is null")
        }
      }

      override fun build(): StockDepositSplitTransferIntentQuestion {
        this.validate()
        // The builder's own list instances are passed in. Later add calls on this builder
        // therefore show up in the built object.
        return StockDepositSplitTransferIntentQuestion(
          question!!,
          text,
          subText,
          editable!!,
          optional!!,
          placeholder,
          depositAmount!!,
          equalInstrumentDepositPortions!!,
          customInstrumentDepositPortions!!,
          learnMoreCtaText!!,
          learnMoreTitle!!,
          learnMoreDescription!!,
        )
      }

      /**
       * Runs the same checks and construction as build().
       */
      override fun buildForTesting(): StockDepositSplitTransferIntentQuestion {
        this.validate()
        return StockDepositSplitTransferIntentQuestion(
          question!!,
          text,
          subText,
          editable!!,
          optional!!,
          placeholder,
          depositAmount!!,
          equalInstrumentDepositPortions!!,
          customInstrumentDepositPortions!!,
          learnMoreCtaText!!,
          learnMoreTitle!!,
          learnMoreDescription!!,
        )
      }
    }

    companion object {
      @JvmStatic fun with(): Builder = Builder()
      /**
       * Copies every field from `that`, with the lists copied as new mutable lists. For a null
       * `that` every field becomes null, including both lists. Unlike with(), the result then
       * fails build() until the lists are set again.
       */
      @JvmStatic fun with(that: StockDepositSplitTransferIntentQuestion?) = with()
        .depositAmount(that?.depositAmount)
        .equalInstrumentDepositPortions(that?.equalInstrumentDepositPortions)
        .customInstrumentDepositPortions(that?.customInstrumentDepositPortions)
        .learnMoreCtaText(that?.learnMoreCtaText)
        .learnMoreTitle(that?.learnMoreTitle)
        .learnMoreDescription(that?.learnMoreDescription)
        .question(that?.question)
        .text(that?.text)
        .subText(that?.subText)
        .editable(that?.editable)
        .optional(that?.optional)
        .placeholder(that?.placeholder)
    }
  }

}
