package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.math.BigDecimal
import java.util.function.Supplier

/**
 * Each name below must equal the "type" value sent on the wire. A new subclass needs an entry here
 * and a matching visit overload in DefaultTransferIntentQuestionVisitor.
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
  JsonSubTypes.Type(name = "default-empty", value = TransferIntentQuestion.DefaultEmptyTransferIntentQuestion::class),
)
/**
 * Picks the subclass from the JSON "type" property by its registered name. A missing or
 * unregistered name falls back to DefaultEmptyTransferIntentQuestion rather than failing. With
 * visible set, the type value is also handed to the deserializer as an ordinary property.
 */
@JsonTypeInfo(
  defaultImpl = TransferIntentQuestion.DefaultEmptyTransferIntentQuestion::class,
  include = JsonTypeInfo.As.PROPERTY,
  property = "type",
  use = JsonTypeInfo.Id.NAME,
  visible = true,
)
sealed class TransferIntentQuestion(
  /**
   * The associated question that is being answered.
   */
  @param:JsonProperty("question") open val question: TransferIntentQuestionKey,
  /**
   * The question or statement related to the associated [.question].
   */
  @param:JsonProperty("text") open val text: String?,
  /**
   * Optional extra context or subtext for the question, shown beneath the primary text.
   */
  @param:JsonProperty("subText") open val subText: String?,
  /**
   * True if an answer can be submitted for this question.
   */
  open val editable: Boolean,
  /**
   * True if an answer is not required for this question.
   */
  @param:JsonProperty("optional") open val optional: Boolean,
  /**
   * If the question is user-editable, a human-readable placeholder value that can be presented on
   * the client in order to guide answers for this question.
   */
  @param:JsonProperty("placeholder") open val placeholder: String?,
) {

  /**
   * Convenience abstraction for dealing with the [TransferIntentQuestionVisitor] visitor
   * interface to provide a simple default handler for all subclasses and an overridable default for
   * a new subclass.
   */
  abstract class DefaultTransferIntentQuestionVisitor<T> : TransferIntentQuestionVisitor<T> {

    /**
     * Every visit overload delegates to this one supplier, so all subclasses yield the same result
     * unless a subclass visitor overrides its overload.
     */
    private val defaultSupplier: Supplier<T>

    /**
     * The same defaultValue instance is returned on every visit.
     */
    constructor(defaultValue: T) {
      defaultSupplier = Supplier { defaultValue }
    }

    /**
     * The supplier is invoked once per visit, so it can produce a fresh value each time.
     */
    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * Each visit builds a fresh exception through its public no-arg constructor and throws it. If
     * that constructor is missing or inaccessible, the reflective failure is wrapped in a
     * RuntimeException.
     */
    constructor(defaultError: Class<out RuntimeException>) {
      defaultSupplier = Supplier {
        try {
          // The thrown exception is a RuntimeException, so neither catch clause below intercepts
          // it. They only handle failures while creating it.
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      }
    }

    override fun visit(subclassInstance: PlocPaydownCheckboxTransferIntentQuestion): T {
      return defaultSupplier.get()
    }

    override fun visit(subclassInstance: AddressTransferIntentQuestion): T {
      return defaultSupplier.get()
    }

    override fun visit(subclassInstance: SelectRecurringFrequencyTransferIntentQuestion): T {
      return defaultSupplier.get()
    }

    override fun visit(subclassInstance: StockDepositSplitTransferIntentQuestion): T {
      return defaultSupplier.get()
    }

    override fun visit(subclassInstance: SelectIraContributionTypeTransferIntentQuestion): T {
      return defaultSupplier.get()
    }

    override fun visit(subclassInstance: SelectIraWithdrawalTransferIntentQuestion): T {
      return defaultSupplier.get()
    }

    override fun visit(subclassInstance: SelectTransferIntentQuestion.SelectOneTransferIntentQuestion): T {
      return defaultSupplier.get()
    }

    override fun visit(subclassInstance: NumericOnlyWithConfirmTransferIntentQuestion): T {
      return defaultSupplier.get()
    }

    override fun visit(subclassInstance: NumericOnlyTransferIntentQuestion): T {
      return defaultSupplier.get()
    }

    override fun visit(subclassInstance: TextTransferIntentQuestion): T {
      return defaultSupplier.get()
    }

    override fun visit(subclassInstance: SelectScheduleTypeTransferIntentQuestion): T {
      return defaultSupplier.get()
    }

    override fun visit(subclassInstance: SelectNumberTransferIntentQuestion): T {
      return defaultSupplier.get()
    }

    override fun visit(subclassInstance: MoneyTransferIntentQuestion): T {
      return defaultSupplier.get()
    }

    override fun visit(subclassInstance: DateTransferIntentQuestion): T {
      return defaultSupplier.get()
    }

    override fun visit(subclassInstance: SelectBankAccountTypeTransferIntentQuestion): T {
      return defaultSupplier.get()
    }

    /**
     * Handles instances with no dedicated overload, such as DefaultEmptyTransferIntentQuestion.
     */
    override fun visitDefault(instance: TransferIntentQuestion): T {
      return defaultSupplier.get()
    }
  }

  // Kotlin callers omitting editable or optional get true and false respectively. The builder
  // applies no such defaults and requires both to be set.
  @JsonClassDescription("")
  data class MoneyTransferIntentQuestion(
    @param:JsonProperty("question") override val question: TransferIntentQuestionKey,
    // The question or statement related to the associated [.question].
    @param:JsonProperty("text") override val text: String? = null,
    // Optional extra context or subtext for the question, shown beneath the primary text.
    @param:JsonProperty("subText") override val subText: String? = null,
    // True if an answer can be submitted for this question.
    @param:JsonProperty("editable") override val editable: Boolean = true,
    // True if an answer is not required for this question.
    @param:JsonProperty("optional") override val optional: Boolean = false,
    // If the question is user-editable, a human-readable placeholder value that can be presented on
    // the client in order to guide answers for this question.
    @param:JsonProperty("placeholder") override val placeholder: String? = null,
    @param:JsonProperty("answer") val answer: BigDecimal? = null,
    @param:JsonProperty("notice") val notice: TransferIntentNotice? = null,
  ) : TransferIntentQuestion(question, text, subText, editable, optional, placeholder) {

    /**
     * Returns a builder prefilled from this instance. Building it yields a new question, and this
     * one stays unchanged.
     */
    fun copyToBuilder(): Builder {
      return with(this)
    }

    class Builder : TransferIntentQuestion.Builder<Builder, MoneyTransferIntentQuestion>() {

      /**
       * Both start null and stay optional, so build passes them through as given.
       */
      private var answer: BigDecimal? = null
      private var notice: TransferIntentNotice? = null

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

      fun answer(answer: BigDecimal?): Builder {
        this.answer = answer
        return this
      }

      fun notice(notice: TransferIntentNotice?): Builder {
        this.notice = notice
        return this
      }

      /**
       * Throws IllegalArgumentException naming the first missing required property. This
       * guarantees the non-null assertions in build cannot fail.
       */
      private fun validate() {
        requireNotNull(question) { "MoneyTransferIntentQuestion: Required property question is null" }
        requireNotNull(editable) { "MoneyTransferIntentQuestion: Required property editable is null" }
        requireNotNull(optional) { "MoneyTransferIntentQuestion: Required property optional is null" }
      }

      override fun build(): MoneyTransferIntentQuestion {
        validate()
        return MoneyTransferIntentQuestion(
          question!!,
          text,
          subText,
          editable!!,
          optional!!,
          placeholder,
          answer,
          notice,
        )
      }

      /**
       * Validates and constructs exactly as build does.
       */
      override fun buildForTesting(): MoneyTransferIntentQuestion {
        validate()
        return MoneyTransferIntentQuestion(
          question!!,
          text,
          subText,
          editable!!,
          optional!!,
          placeholder,
          answer,
          notice,
        )
      }
    }

    companion object {

      @JvmStatic
      fun with(): Builder {
        return Builder()
      }

      /**
       * Passing null yields a builder with every property null, the same as with(). Building it
       * then fails validation on question.
       */
      @JvmStatic
      fun with(that: MoneyTransferIntentQuestion?): Builder {
        return with()
          .answer(that?.answer)
          .notice(that?.notice)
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
