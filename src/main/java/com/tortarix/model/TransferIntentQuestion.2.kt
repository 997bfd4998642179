package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import org.joda.time.LocalDate

// Polymorphic transfer intent question; the concrete variant is chosen by the "type" property.
@JsonClassDescription(value = "")
@JsonTypeInfo(
  use = JsonTypeInfo.Id.NAME,
  include = JsonTypeInfo.As.PROPERTY,
  property = "type",
  defaultImpl = TransferIntentQuestion.DefaultEmptyTransferIntentQuestion::class,
  visible = true
)
/**
 * Any "type" value not listed here, or a missing one, deserializes to
 * DefaultEmptyTransferIntentQuestion through defaultImpl. So a new variant must be added both here
 * and as a subclass, or it silently becomes the default.
 */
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
 * Subclasses override every property with a JSON-annotated constructor parameter. The base
 * constructor repeats the same defaults so both stay consistent.
 */
sealed class TransferIntentQuestion(
  open val question: TransferIntentQuestionKey,
  open val text: String? = null,
  open val subText: String? = null,
  open val editable: Boolean = true,
  open val optional: Boolean = false,
  open val placeholder: String? = null
) {

  // Self-typed builder base so that chained setters return the concrete builder type.
  abstract class Builder<T: Builder<T, V>, V: TransferIntentQuestion> {
    /**
     * These fields are nullable so validate can reject a null that a caller set explicitly. The
     * editable and optional defaults match the constructor defaults of TransferIntentQuestion.
     */
    protected var question: TransferIntentQuestionKey? = null
    protected var text: String? = null
    protected var subText: String? = null
    protected var editable: Boolean? = true
    protected var optional: Boolean? = false
    protected var placeholder: String? = null
    open fun question(question: TransferIntentQuestionKey?): T{
      this.question = question
      // This unchecked cast holds only when a subclass passes itself as T, as in Builder<Builder,
      // ...>. Otherwise the returned builder is not of type T.
      return this as T
    }
    open fun text(text: String?): T{
      this.text = text
      return this as T
    }
    open fun subText(subText: String?): T{
      this.subText = subText
      return this as T
    }
    open fun editable(editable: Boolean?): T{
      this.editable = editable
      return this as T
    }
    open fun optional(optional: Boolean?): T{
      this.optional = optional
      return this as T
    }
    open fun placeholder(placeholder: String?): T{
      this.placeholder = placeholder
      return this as T
    }
    abstract fun build(): V
    abstract fun buildForTesting(): V
  }

  @JsonClassDescription(value = "")
  data class DateTransferIntentQuestion(
    @JsonProperty("question") override val question: TransferIntentQuestionKey,
    @JsonProperty("text") override val text: String? = null,
    @JsonProperty("subText") override val subText: String? = null,
    @JsonProperty("editable") override val editable: Boolean = true,
    @JsonProperty("optional") override val optional: Boolean = false,
    @JsonProperty("placeholder") override val placeholder: String? = null,
    @JsonProperty("answer") val answer: LocalDate? = null,
    @JsonProperty("minDate") val minDate: LocalDate? = null
  ) : TransferIntentQuestion(question, text, subText, editable, optional, placeholder){
    companion object {
      @JvmStatic
      fun with(): DateTransferIntentQuestion.Builder = DateTransferIntentQuestion.Builder()
      /**
       * Passing null sets editable and optional to null and overwrites the builder defaults. For
       * example, with(null).question(k).build() fails validation with "Required property editable
       * is null" unless editable and optional are set again.
       */
      @JvmStatic
      fun with(that: DateTransferIntentQuestion?): DateTransferIntentQuestion.Builder =
          DateTransferIntentQuestion.Builder()
              .answer(that?.answer)
              .minDate(that?.minDate)
              .question(that?.question)
              .text(that?.text)
              .subText(that?.subText)
              .editable(that?.editable)
              .optional(that?.optional)
              .placeholder(that?.placeholder)
    }
    /**
     * Every constructor property is copied, so copyToBuilder().build() returns an instance equal
     * to this one under data class equality.
     */
    fun copyToBuilder(): DateTransferIntentQuestion.Builder = DateTransferIntentQuestion.with(this)
    class Builder: TransferIntentQuestion.Builder<Builder, DateTransferIntentQuestion>() {
      private var answer: LocalDate? = null
      private var minDate: LocalDate? = null
      override fun question(question: TransferIntentQuestionKey?): Builder = apply{ this.question = question }
      override fun text(text: String?): Builder = apply{ this.text = text }
      override fun subText(subText: String?): Builder = apply{ this.subText = subText }
      override fun editable(editable: Boolean?): Builder = apply{ this.editable = editable }
      override fun optional(optional: Boolean?): Builder = apply{ this.optional = optional }
      override fun placeholder(placeholder: String?): Builder = apply{ this.placeholder = placeholder }
      fun answer(answer: LocalDate?): Builder = apply{ this.answer = answer }
      fun minDate(minDate: LocalDate?): Builder = apply{ this.minDate = minDate }
      // Only question, editable and optional are checked. Text, subText, placeholder, answer and
      // minDate may stay null.
      private fun validate() {
        require(this.question != null) { "DateTransferIntentQuestion: Required property question is null" }
        require(this.editable != null) { "DateTransferIntentQuestion: Required property editable is null" }
        require(this.optional != null) { "DateTransferIntentQuestion: Required property optional is null" }
      }
      override fun build(): DateTransferIntentQuestion {
        validate()
        // The !! operators here cannot throw, because validate has already required question,
        // editable and optional to be non-null.
        return DateTransferIntentQuestion(
          question = this.question!!,
          text = this.text,
          subText = this.subText,
          editable = this.editable!!,
          optional = this.optional!!,
          placeholder = this.placeholder,
          answer = this.answer,
          minDate = this.minDate
        )
      }
      // This currently performs the same validation and construction as build.
      override fun buildForTesting(): DateTransferIntentQuestion {
        validate()
        return DateTransferIntentQuestion(
          question = this.question!!,
          text = this.text,
          subText = this.subText,
          editable = this.editable!!,
          optional = this.optional!!,
          placeholder = this.placeholder,
          answer = this.answer,
          minDate = this.minDate
        )
      }
    }
  }

  // This is the fallback for missing or unrecognised type ids and for the "default-empty" name. It
  // is open and not a data class, so equality is by identity.
  open class DefaultEmptyTransferIntentQuestion(
    @JsonProperty("question") override val question: TransferIntentQuestionKey,
    @JsonProperty("text") override val text: String? = null,
    @JsonProperty("subText") override val subText: String? = null,
    @JsonProperty("editable") override val editable: Boolean = true,
    @JsonProperty("optional") override val optional: Boolean = false,
    @JsonProperty("placeholder") override val placeholder: String? = null
  ) : TransferIntentQuestion(question, text, subText, editable, optional, placeholder){
    /**
     * All six shared properties are copied. Unlike DateTransferIntentQuestion, this class has no
     * companion with() factory.
     */
    fun copyToBuilder(): DefaultEmptyTransferIntentQuestion.Builder = DefaultEmptyTransferIntentQuestion.Builder()
    .question(question)
    .text(text)
    .subText(subText)
    .editable(editable)
    .optional(optional)
    .placeholder(placeholder)
    /**
     * V is TransferIntentQuestion, but build and buildForTesting narrow the return type to
     * DefaultEmptyTransferIntentQuestion, which Kotlin allows for overrides. Validation messages
     * name TransferIntentQuestion rather than this class.
     */
    class Builder: TransferIntentQuestion.Builder<Builder, TransferIntentQuestion>() {
      private fun validate() {
        require(this.question != null) { "TransferIntentQuestion: Required property question is null" }
        require(this.editable != null) { "TransferIntentQuestion: Required property editable is null" }
        require(this.optional != null) { "TransferIntentQuestion: Required property optional is null" }
      }
      override fun build(): DefaultEmptyTransferIntentQuestion {
        validate()
        return DefaultEmptyTransferIntentQuestion(
          question = this.question!!,
          text = this.text,
          subText = this.subText,
          editable = this.editable!!,
          optional = this.optional!!,
          placeholder = this.placeholder
        )
      }
      override fun buildForTesting(): DefaultEmptyTransferIntentQuestion {
        validate()
        return DefaultEmptyTransferIntentQuestion(
          question = this.question!!,
          text = this.text,
          subText = this.subText,
          editable = this.editable!!,
          optional = this.optional!!,
          placeholder = this.placeholder
        )
      }
    }
  }
}
