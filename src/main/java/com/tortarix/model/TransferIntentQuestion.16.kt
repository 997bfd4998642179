package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * Each name here must equal the "type" value sent on the wire. A subtype left out of this list can
 * never be produced by deserialization and falls back to the default.
 */
@JsonClassDescription("")
@JsonSubTypes(
  JsonSubTypes.Type(
    value = TransferIntentQuestion.PlocPaydownCheckboxTransferIntentQuestion::class,
    name = "PlocPaydownCheckboxTransferIntentQuestion"
  ),
  JsonSubTypes.Type(
    value = TransferIntentQuestion.AddressTransferIntentQuestion::class,
    name = "AddressTransferIntentQuestion"
  ),
  JsonSubTypes.Type(
    value = TransferIntentQuestion.SelectRecurringFrequencyTransferIntentQuestion::class,
    name = "SelectRecurringFrequencyTransferIntentQuestion"
  ),
  JsonSubTypes.Type(
    value = TransferIntentQuestion.StockDepositSplitTransferIntentQuestion::class,
    name = "StockDepositSplitTransferIntentQuestion"
  ),
  JsonSubTypes.Type(
    value = TransferIntentQuestion.SelectIraContributionTypeTransferIntentQuestion::class,
    name = "SelectIraContributionTypeTransferIntentQuestion"
  ),
  JsonSubTypes.Type(
    value = TransferIntentQuestion.SelectIraWithdrawalTransferIntentQuestion::class,
    name = "SelectIraWithdrawalTransferIntentQuestion"
  ),
  JsonSubTypes.Type(
    value = TransferIntentQuestion.SelectTransferIntentQuestion.SelectOneTransferIntentQuestion::class,
    name = "SelectOneTransferIntentQuestion"
  ),
  JsonSubTypes.Type(
    value = TransferIntentQuestion.NumericOnlyWithConfirmTransferIntentQuestion::class,
    name = "NumericOnlyWithConfirmTransferIntentQuestion"
  ),
  JsonSubTypes.Type(
    value = TransferIntentQuestion.NumericOnlyTransferIntentQuestion::class,
    name = "NumericOnlyTransferIntentQuestion"
  ),
  JsonSubTypes.Type(
    value = TransferIntentQuestion.TextTransferIntentQuestion::class,
    name = "TextTransferIntentQuestion"
  ),
  JsonSubTypes.Type(
    value = TransferIntentQuestion.SelectScheduleTypeTransferIntentQuestion::class,
    name = "SelectScheduleTypeTransferIntentQuestion"
  ),
  JsonSubTypes.Type(
    value = TransferIntentQuestion.SelectNumberTransferIntentQuestion::class,
    name = "SelectNumberTransferIntentQuestion"
  ),
  JsonSubTypes.Type(
    value = TransferIntentQuestion.MoneyTransferIntentQuestion::class,
    name = "MoneyTransferIntentQuestion"
  ),
  JsonSubTypes.Type(
    value = TransferIntentQuestion.DateTransferIntentQuestion::class,
    name = "DateTransferIntentQuestion"
  ),
  JsonSubTypes.Type(
    value = TransferIntentQuestion.SelectBankAccountTypeTransferIntentQuestion::class,
    name = "SelectBankAccountTypeTransferIntentQuestion"
  ),
  JsonSubTypes.Type(
    value = TransferIntentQuestion.DefaultEmptyTransferIntentQuestion::class,
    name = "default-empty"
  )
)
/**
 * The "type" property picks the subclass by the names listed above, and visible = true also hands
 * that property to the chosen subclass. A missing or unlisted type name deserializes to
 * DefaultEmptyTransferIntentQuestion rather than failing.
 */
@JsonTypeInfo(
  use = JsonTypeInfo.Id.NAME,
  include = JsonTypeInfo.As.PROPERTY,
  property = "type",
  visible = true,
  defaultImpl = TransferIntentQuestion.DefaultEmptyTransferIntentQuestion::class
)
sealed class TransferIntentQuestion(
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
  @JsonClassDescription("")
  data class TextTransferIntentQuestion(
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
    @JsonProperty("notice")
    val notice: TransferIntentNotice? = null
  ) : TransferIntentQuestion(
      question, text, subText, editable, optional, placeholder
    ) {

    /**
     * The setters return this concrete Builder type, so chained calls keep access to answer() and
     * notice().
     */
    class Builder : TransferIntentQuestion.Builder<TextTransferIntentQuestion.Builder,
        TextTransferIntentQuestion>() {
      private var answer: String? = null

      private var notice: TransferIntentNotice? = null

      override fun question(
        question: TransferIntentQuestionKey?
      ): TextTransferIntentQuestion.Builder {
        this.question = question
        return this
      }

      override fun text(text: String?): TextTransferIntentQuestion.Builder {
        this.text = text
        return this
      }

      override fun subText(subText: String?): TextTransferIntentQuestion.Builder {
        this.subText = subText
        return this
      }

      override fun editable(editable: Boolean?): TextTransferIntentQuestion.Builder {
        this.editable = editable
        return this
      }

      override fun optional(optional: Boolean?): TextTransferIntentQuestion.Builder {
        this.optional = optional
        return this
      }

      override fun placeholder(placeholder: String?): TextTransferIntentQuestion.Builder {
        this.placeholder = placeholder
        return this
      }

      fun answer(answer: String?): TextTransferIntentQuestion.Builder  = apply {
        this.answer = answer
      }

      fun notice(notice: TransferIntentNotice?): TextTransferIntentQuestion.Builder  = apply {
        this.notice = notice
      }

      /**
       * build() and buildForTesting() run the same validation and construct the same object.
       */
      override fun build(): TextTransferIntentQuestion {
        this.validate()
        // These `!!` cannot throw, because validate() has just rejected a null question, editable
        // or optional.
        return TextTransferIntentQuestion(
          question!!, text, subText, editable!!, optional!!, placeholder, answer, notice
        )
      }

      override fun buildForTesting(): TextTransferIntentQuestion {
        this.validate()
        return TextTransferIntentQuestion(
          question!!, text, subText, editable!!, optional!!, placeholder, answer, notice
        )
      }

      /**
       * Only question, editable and optional are required. text, subText, placeholder, answer and
       * notice may stay null.
       */
      private fun validate() {
        require(question != null) {
          "TextTransferIntentQuestion: Required property question is null"
        }
        require(editable != null) {
          "TextTransferIntentQuestion: Required property editable is null"
        }
        require(optional != null) {
          "TextTransferIntentQuestion: Required property optional is null"
        }
      }
    }

    /**
     * The builder copies every field, so calling build() on it at once yields an instance equal to
     * this one.
     */
    fun copyToBuilder(): TextTransferIntentQuestion.Builder = with(this)

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }

      if (other !is TextTransferIntentQuestion) {
        return false
      }

      // The key is compared by identity, not equals, so two questions are equal only when they
      // hold the same key instance. Every other field uses structural equality.
      if (question !== other.question) {
        return false
      }

      if (text != other.text) {
        return false
      }

      if (subText != other.subText) {
        return false
      }

      if (editable != other.editable) {
        return false
      }

      if (optional != other.optional) {
        return false
      }

      if (placeholder != other.placeholder) {
        return false
      }

      if (answer != other.answer) {
        return false
      }

      if (notice != other.notice) {
        return false
      }

      return true
    }

    /**
     * This must agree with equals: the same fields, each mixed in with a factor of 31. Int
     * overflow wraps silently.
     */
    override fun hashCode(): Int {
      var result = question.hashCode()
      // For a null String, Kotlin's nullable hashCode() returns 0, so null fields add nothing
      // before the next multiply.
      result = result * 31 + text.hashCode()
      result = result * 31 + subText.hashCode()
      // Booleans contribute 1 or 0 rather than Boolean.hashCode()
      result = result * 31 + (if (editable) 1 else 0)
      result = result * 31 + (if (optional) 1 else 0)
      result = result * 31 + placeholder.hashCode()
      result = result * 31 + answer.hashCode()
      result = result * 31 + notice.hashCode()
      return result
    }

    /**
     * Null fields print as "null", for example "TextTransferIntentQuestion(question=...,
     * text=null, ...)".
     */
    override fun toString(): String {
      val stringBuilder = StringBuilder()
      stringBuilder.apply {
          append("TextTransferIntentQuestion(")
          append("question=$question")
          append(", text=$text")
          append(", subText=$subText")
          append(", editable=$editable")
          append(", optional=$optional")
          append(", placeholder=$placeholder")
          append(", answer=$answer")
          append(", notice=$notice")
        }
        .append(")")
      return stringBuilder.toString()
    }

    companion object {
      /**
       * Passing null sets every field to null, including editable and optional. build() then fails
       * until question, editable and optional are set again.
       */
      @JvmStatic
      fun with(that: TextTransferIntentQuestion?): TextTransferIntentQuestion.Builder =
          TextTransferIntentQuestion.Builder()
          .apply {
            // The order of these calls does not matter, because each setter writes only its own
            // field.
            answer(that?.answer)
            notice(that?.notice)
            question(that?.question)
            text(that?.text)
            subText(that?.subText)
            editable(that?.editable)
            optional(that?.optional)
            placeholder(that?.placeholder)
          }

      /**
       * Returns a fresh builder with none of this class's fields set. question must be set before
       * build(). editable and optional keep whatever values the base Builder starts with.
       */
      @JvmStatic
      fun with(): TextTransferIntentQuestion.Builder = TextTransferIntentQuestion.Builder()
          .apply {
          }
    }
  }

  // There is one visit overload per listed subtype. visitDefault takes the base type, for
  // instances that have no overload of their own, such as DefaultEmptyTransferIntentQuestion. A
  // new subtype needs an overload here as well as an entry in @JsonSubTypes.
  interface TransferIntentQuestionVisitor<T> {
    fun visit(subclassInstance: AddressTransferIntentQuestion): T

    fun visit(subclassInstance: DateTransferIntentQuestion): T

    fun visit(subclassInstance: MoneyTransferIntentQuestion): T

    fun visit(subclassInstance: NumericOnlyTransferIntentQuestion): T

    fun visit(subclassInstance: NumericOnlyWithConfirmTransferIntentQuestion): T

    fun visit(subclassInstance: PlocPaydownCheckboxTransferIntentQuestion): T

    fun visit(subclassInstance: SelectBankAccountTypeTransferIntentQuestion): T

    fun visit(subclassInstance: SelectIraContributionTypeTransferIntentQuestion): T

    fun visit(subclassInstance: SelectIraWithdrawalTransferIntentQuestion): T

    fun visit(subclassInstance: SelectNumberTransferIntentQuestion): T

    fun visit(subclassInstance: SelectRecurringFrequencyTransferIntentQuestion): T

    fun visit(subclassInstance: SelectScheduleTypeTransferIntentQuestion): T

    fun visit(subclassInstance: SelectTransferIntentQuestion.SelectOneTransferIntentQuestion): T

    fun visit(subclassInstance: StockDepositSplitTransferIntentQuestion): T

    fun visit(subclassInstance: TextTransferIntentQuestion): T

    fun visitDefault(instance: TransferIntentQuestion): T
  }
}
