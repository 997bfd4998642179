/*
 * Models the questions a transfer-intent flow can carry as a sealed family of immutable
 * Jackson-mapped classes. Each class shares the six base fields question, text, subText, editable,
 * optional and placeholder, and most add an answer and extra data. Jackson picks the concrete
 * class from the "type" property and falls back to DefaultEmptyTransferIntentQuestion. Every
 * concrete class has a fluent Builder built on the self-typed base Builder: with() starts empty,
 * with(that) or copyToBuilder() copies an instance, and build() runs validate() before calling the
 * constructor. visit() sends each instance to the matching TransferIntentQuestionVisitor method.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import kotlin.jvm.JvmStatic
import org.joda.time.LocalDate
import java.math.BigDecimal
import java.util.function.Supplier
import com.fasterxml.jackson.annotation.JsonSubTypes.Type
import com.fasterxml.jackson.annotation.JsonTypeInfo.As
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import com.tortarix.model.TransferIntentChoice.BankAccountTypeTransferIntentChoice
import com.tortarix.model.TransferIntentChoice.IraWithdrawalIntentTransferIntentChoice
import com.tortarix.model.WithdrawalIntent.IraWithdrawalIntent
import com.tortarix.model.TransferIntentChoice.NumericTransferIntentChoice
import com.tortarix.model.TransferIntentChoice.ScheduleTypeTransferIntentChoice
import com.tortarix.model.TransferIntentChoice.GenericTransferIntentChoice
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonTypeInfo.Id

/**
 * The name strings below are the literal values of the "type" property. Renaming a Kotlin class
 * leaves its wire name unchanged. Editing a name string means a payload with the old string no
 * longer matches any entry, so it deserializes through defaultImpl as
 * DefaultEmptyTransferIntentQuestion.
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
 * Type ids are read from and written to a "type" property that sits beside the other fields.
 * visible = true leaves that property in the input given to the chosen class's deserializer.
 * defaultImpl sends a missing or unregistered id to DefaultEmptyTransferIntentQuestion instead of
 * raising an unknown-subtype error.
 */
@JsonTypeInfo(
  use = JsonTypeInfo.Id.NAME,
  include = JsonTypeInfo.As.PROPERTY,
  property = "type",
  visible = true,
  defaultImpl = TransferIntentQuestion.DefaultEmptyTransferIntentQuestion::class
)
/**
 * The base fields are open, so each subtype redeclares them as its own constructor properties with
 * the same JSON names and defaults and passes them up. editable defaults to true and optional to
 * false here, in every subtype and in the base Builder, so a question built with no flags set is
 * editable and required.
 */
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
    // Double dispatch: the when picks the overload for the runtime class, so visitor code never
    // casts. DefaultEmptyTransferIntentQuestion is tested first and goes to visitDefault; because
    // that class is open, its subclasses go there too. SelectOneTransferIntentQuestion is matched
    // by its own class, not by its abstract parent. A new subtype needs a branch here, an overload
    // in TransferIntentQuestionVisitor and one in DefaultTransferIntentQuestionVisitor, or it
    // falls into the else branch.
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

    // Address question whose answer is a DomesticAddress. shouldValidate is the only added
    // constructor input with no default, so both the constructor and the builder need it. answer
    // may stay null when nothing has been entered.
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
         * Delegates to the companion with(this), so the returned builder starts with this
         * instance's values. Changing and building that builder produces a new instance and leaves
         * this one as it was.
         */
        fun copyToBuilder(): Builder {
            return with(this)
        }

        /**
         * Keeps shouldValidate and answer as nullable builder state next to the inherited base
         * fields. Every setter returns this same builder, so calls can chain in any order before
         * build().
         */
        class Builder : TransferIntentQuestion.Builder<AddressTransferIntentQuestion.Builder, AddressTransferIntentQuestion>() {
            /**
             * Null until a setter assigns it. There is no fallback, so validate() rejects a build
             * that never set it.
             */
            private var shouldValidate: Boolean? = null
            private var answer: DomesticAddress? = null

            /**
             * Each override narrows the declared return type to
             * AddressTransferIntentQuestion.Builder, so a chain that starts with a base setter can
             * still reach shouldValidate() and answer().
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

            /**
             * Passing null here removes the base default of true, and build() then fails until
             * editable is set again.
             */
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

            /**
             * Accepts null so that with(that) can pass a missing value straight through. The check
             * against null happens only in validate().
             */
            fun shouldValidate(shouldValidate: Boolean?): AddressTransferIntentQuestion.Builder {
                this.shouldValidate = shouldValidate
                return this
            }

            fun answer(answer: DomesticAddress?): AddressTransferIntentQuestion.Builder {
                this.answer = answer
                return this
            }

            /**
             * Checks only the four inputs the constructor needs as non-null, in a fixed order, so
             * the IllegalArgumentException names the first one missing. text, subText, placeholder
             * and answer may remain null.
             */
            private fun validate() {
                require(question != null) { "AddressTransferIntentQuestion: Required property question is null" }
                require(editable != null) { "AddressTransferIntentQuestion: Required property editable is null" }
                require(optional != null) { "AddressTransferIntentQuestion: Required property optional is null" }
                require(shouldValidate != null) { "AddressTransferIntentQuestion: Required property shouldValidate is null" }
            }

            /**
             * validate() runs first, so the !! assertions below only run on fields already
             * checked. A missing required field therefore surfaces as IllegalArgumentException
             * with a named property, not as NullPointerException.
             */
            override fun build(): AddressTransferIntentQuestion {
                validate()
                return AddressTransferIntentQuestion(question!!, text, subText, editable!!, optional!!, placeholder, shouldValidate!!, answer)
            }

            /**
             * Runs the same checks and the same constructor call as build(). The two bodies are
             * separate copies, so a change to one has to be repeated in the other.
             */
            override fun buildForTesting(): AddressTransferIntentQuestion {
                validate()
                return AddressTransferIntentQuestion(question!!, text, subText, editable!!, optional!!, placeholder, shouldValidate!!, answer)
            }
        }

        companion object {
            /**
             * A fresh builder already has editable = true and optional = false from the base.
             * Setting question and shouldValidate is enough for build() to pass.
             */
            @JvmStatic
            fun with(): AddressTransferIntentQuestion.Builder {
                return Builder()
            }

            /**
             * Copies every field through the public setters. If that is null, each setter receives
             * null, which also clears editable and optional. In that case build() fails until
             * question, editable, optional and shouldValidate are all set.
             */
            @JvmStatic
            fun with(that: AddressTransferIntentQuestion?): AddressTransferIntentQuestion.Builder {
                return AddressTransferIntentQuestion.with().shouldValidate(that?.shouldValidate)
                        .answer(that?.answer).question(that?.question).text(that?.text).subText(
                                that?.subText).editable(that?.editable).optional(that?.optional)
                        .placeholder(that?.placeholder)
            }
        }
    }

  // Self-typed builder base so that chained setters return the concrete builder type.
  abstract class Builder<T: Builder<T, V>, V: TransferIntentQuestion> {
    @JvmField
    protected var question: TransferIntentQuestionKey? = null
    @JvmField
    protected var text: String? = null
    @JvmField
    protected var subText: String? = null
    /**
     * Starts at true to match the constructor default, so a builder that never calls editable()
     * builds an editable question.
     */
    @JvmField
    protected var editable: Boolean? = true
    /**
     * Starts at false, the same as every constructor default for optional. A question is therefore
     * required unless optional(true) is called.
     */
    @JvmField
    protected var optional: Boolean? = false
    @JvmField
    protected var placeholder: String? = null

        /**
         * Protected accessor pairs, used by NumericOnlyTransferIntentQuestion.Builder instead of
         * direct field access. They read and write the same fields as the fluent setters, so the
         * two styles can be mixed on one builder.
         */
        protected fun getQuestion(): TransferIntentQuestionKey? = question
        protected fun setQuestion(question: TransferIntentQuestionKey?) {
            this.question = question
        }

        protected fun getText(): String? = text
        protected fun setText(text: String?) {
            this.text = text
        }

        protected fun getSubText(): String? = subText
        protected fun setSubText(subText: String?) {
            this.subText = subText
        }

        protected fun getEditable(): Boolean? = editable
        protected fun setEditable(editable: Boolean?) {
            this.editable = editable
        }

        protected fun getOptional(): Boolean? = optional
        protected fun setOptional(optional: Boolean?) {
            this.optional = optional
        }

        protected fun getPlaceholder(): String? = placeholder
        protected fun setPlaceholder(placeholder: String?) {
            this.placeholder = placeholder
        }
    /**
     * The base fluent setters return this cast to T. The cast is unchecked and holds only when a
     * subclass passes its own class as T, which every builder in this hierarchy does.
     */
    open fun question(question: TransferIntentQuestionKey?): T{
      this.question = question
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
    /**
     * Accepts null so copy builders can pass a missing value straight through. Each subclass's
     * validate() is what rejects it at build time.
     */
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
    /**
     * Contract for subclasses: return a fully built V. Every implementation here throws
     * IllegalArgumentException naming the missing property when a required field is null.
     */
    abstract fun build(): V
    /**
     * A second build entry point. Every implementation here runs the same validation as build()
     * before constructing.
     */
    abstract fun buildForTesting(): V
  }

  // Date question carrying two Joda LocalDate values, answer and minDate. Neither has to be set,
  // so only the base fields are checked on build.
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
      /**
       * Returns an empty builder with the base defaults for editable and optional.
       */
      @JvmStatic
      fun with(): DateTransferIntentQuestion.Builder = DateTransferIntentQuestion.Builder()
      /**
       * Copies answer and minDate first, then the base fields. The order has no effect, because
       * each setter writes a separate field. with(null) leaves question, editable and optional
       * null, so build() fails until they are set.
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
     * Same values as the instance, handed over through with(this), so later setter calls change
     * only the builder.
     */
    fun copyToBuilder(): DateTransferIntentQuestion.Builder = DateTransferIntentQuestion.with(this)
    /**
     * Uses apply in each setter so the expression returns this builder typed as Builder. answer
     * and minDate start null and may stay null through build().
     */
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
      // Only the three base fields the constructor needs as non-null are checked. answer and
      // minDate are passed through as they are.
      private fun validate() {
        require(this.question != null) { "DateTransferIntentQuestion: Required property question is null" }
        require(this.editable != null) { "DateTransferIntentQuestion: Required property editable is null" }
        require(this.optional != null) { "DateTransferIntentQuestion: Required property optional is null" }
      }
      // Named arguments map each builder field to the parameter of the same name. Because answer
      // and minDate are both LocalDate, a positional call could swap them without a compile error
      // if the constructor order changed; the names prevent that.
      override fun build(): DateTransferIntentQuestion {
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
      // Mirrors build(): the same validation and the same named-argument constructor call.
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

  // Fallback class that Jackson uses for missing or unknown type ids, handled by visitDefault. It
  // carries only the six base fields. It is an open class, not a data class, so equals and
  // hashCode are inherited identity checks: two instances with equal fields are not equal.
  open class DefaultEmptyTransferIntentQuestion(
    @JsonProperty("question") override val question: TransferIntentQuestionKey,
    @JsonProperty("text") override val text: String? = null,
    @JsonProperty("subText") override val subText: String? = null,
    @JsonProperty("editable") override val editable: Boolean = true,
    @JsonProperty("optional") override val optional: Boolean = false,
    @JsonProperty("placeholder") override val placeholder: String? = null
  ) : TransferIntentQuestion(question, text, subText, editable, optional, placeholder){
    /**
     * Builds the copy inline instead of going through with(this), but sets the same six fields, so
     * both paths leave the builder in the same state.
     */
    fun copyToBuilder(): DefaultEmptyTransferIntentQuestion.Builder = DefaultEmptyTransferIntentQuestion.Builder()
    .question(question)
    .text(text)
    .subText(subText)
    .editable(editable)
    .optional(optional)
    .placeholder(placeholder)

    /**
     * Declares V as the base TransferIntentQuestion, yet build() and buildForTesting() return
     * DefaultEmptyTransferIntentQuestion. Kotlin allows that narrower return type as a covariant
     * override.
     */
    class Builder: TransferIntentQuestion.Builder<Builder, TransferIntentQuestion>() {
      // The messages name TransferIntentQuestion instead of this class, so a failure here reads
      // like a base-class error in logs.
      private fun validate() {
        require(this.question != null) { "TransferIntentQuestion: Required property question is null" }
        require(this.editable != null) { "TransferIntentQuestion: Required property editable is null" }
        require(this.optional != null) { "TransferIntentQuestion: Required property optional is null" }
      }
      // Checks the three required base fields, then constructs with named arguments. The result
      // has no subtype-specific data.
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
      // Same validation and construction as build().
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

        companion object {
            /**
             * Static on the JVM, so Java callers use DefaultEmptyTransferIntentQuestion.with()
             * directly.
             */
            @JvmStatic
            fun with(): Builder =
                Builder()

            /**
             * Copies the six base fields. A null that gives null editable and optional, which
             * validate() then rejects.
             */
            @JvmStatic
            fun with(that: DefaultEmptyTransferIntentQuestion?): Builder =
                Builder()
                    .question(that?.question)
                    .text(that?.text)
                    .subText(that?.subText)
                    .editable(that?.editable)
                    .optional(that?.optional)
                    .placeholder(that?.placeholder)
        }
  }

  /**
   * Convenience abstraction for dealing with the [TransferIntentQuestionVisitor] visitor
   * interface to provide a simple default handler for all subclasses and an overridable default for
   * a new subclass.
   */
  abstract class DefaultTransferIntentQuestionVisitor<T> : TransferIntentQuestionVisitor<T> {

    /**
     * Shared by every visit overload and by visitDefault. get() runs on each call, so a supplier
     * can compute a new value, or throw, every time.
     */
    private val defaultSupplier: Supplier<T>

    /**
     * Wraps a fixed value. Every visit returns that same reference, so a mutable default object is
     * shared by all calls.
     */
    constructor(defaultValue: T) {
      defaultSupplier = Supplier { defaultValue }
    }

    /**
     * Uses the given supplier as it is. It is invoked once per visit call and never cached.
     */
    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * Each visit creates a new instance of defaultError through its no-argument constructor and
     * throws it. InstantiationException or IllegalAccessException from reflection is wrapped in
     * RuntimeException. A class without an accessible no-argument constructor therefore fails only
     * when a visit runs, not when the visitor is constructed.
     */
    constructor(defaultError: Class<out RuntimeException>) {
      defaultSupplier = Supplier {
        try {
          // The created exception is thrown as it is, so callers catch the requested
          // RuntimeException subtype, not a wrapper.
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      }
    }

    /**
     * Each overload below ignores its argument and returns defaultSupplier.get(). A subclass
     * overrides only the types it handles. For example, overriding
     * visit(TextTransferIntentQuestion) to return its answer leaves every other type returning the
     * default.
     */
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

    /**
     * The select-one overload takes the nested SelectOneTransferIntentQuestion type. There is no
     * overload for its abstract parent, matching the branches in visit().
     */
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
     * Reached for DefaultEmptyTransferIntentQuestion, for its subclasses and for the else branch
     * of visit(). It returns the same default as the typed overloads unless overridden.
     */
    override fun visitDefault(instance: TransferIntentQuestion): T {
      return defaultSupplier.get()
    }
  }

  // Money question with a BigDecimal answer and an optional TransferIntentNotice. The @param:
  // use-site target puts JsonProperty on the constructor parameters, which is where the unprefixed
  // annotations in the other subtypes end up as well.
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
     * Returns a builder filled from this instance through the companion with(this).
     */
    fun copyToBuilder(): Builder {
      return with(this)
    }

    /**
     * Adds answer and notice to the inherited base fields. Each override returns Builder, so
     * chains keep access to answer() and notice().
     */
    class Builder : TransferIntentQuestion.Builder<Builder, MoneyTransferIntentQuestion>() {

      /**
       * BigDecimal value stored as given, with no rounding or scaling before build().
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

      /**
       * Stores the notice reference. It may stay null, since the class default is null.
       */
      fun notice(notice: TransferIntentNotice?): Builder {
        this.notice = notice
        return this
      }

      /**
       * requireNotNull throws IllegalArgumentException with the lazily built message. That is the
       * same exception type the other builders get from require or explicit throws, so callers can
       * catch one type for every subtype.
       */
      private fun validate() {
        requireNotNull(question) { "MoneyTransferIntentQuestion: Required property question is null" }
        requireNotNull(editable) { "MoneyTransferIntentQuestion: Required property editable is null" }
        requireNotNull(optional) { "MoneyTransferIntentQuestion: Required property optional is null" }
      }

      /**
       * Positional arguments must follow the constructor order: the six base fields, then answer,
       * then notice.
       */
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
       * Same validation and positional construction as build().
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

      /**
       * A fresh builder that only needs question set before build() succeeds.
       */
      @JvmStatic
      fun with(): Builder {
        return Builder()
      }

      /**
       * Copies answer and notice, then the base fields. with(null) yields null editable and
       * optional, which build() rejects.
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

    // Numeric-entry question whose answer is kept as a String. Characters such as leading zeros
    // pass through unchanged, and nothing here parses or checks the digits.
    @JsonClassDescription("")
    data class NumericOnlyTransferIntentQuestion(
        @JsonProperty("question") override val question: TransferIntentQuestionKey,
        @JsonProperty("text") override val text: String? = null,
        @JsonProperty("subText") override val subText: String? = null,
        @JsonProperty("editable") override val editable: Boolean = true,
        @JsonProperty("optional") override val optional: Boolean = false,
        @JsonProperty("placeholder") override val placeholder: String? = null,
        @JsonProperty("answer") val answer: String? = null,
    ) : TransferIntentQuestion(question, text, subText, editable, optional, placeholder) {
        /**
         * Expression-bodied copy through with(this).
         */
        fun copyToBuilder(): Builder = with(this)

        companion object {
            @JvmStatic
            fun with(): Builder =
                Builder()

            // Copies the base fields first and answer last, unlike most copy factories here. The
            // order has no effect, since the setters touch separate fields.
            @JvmStatic
            fun with(that: NumericOnlyTransferIntentQuestion?): Builder =
                Builder()
                    .question(that?.question)
                    .text(that?.text)
                    .subText(that?.subText)
                    .editable(that?.editable)
                    .optional(that?.optional)
                    .placeholder(that?.placeholder)
                    .answer(that?.answer)
        }

        /**
         * Goes through the base class's protected setters and getters instead of assigning the
         * fields. Those reach the same storage as the direct assignments in the other builders.
         */
        class Builder :
                TransferIntentQuestion.Builder<Builder, NumericOnlyTransferIntentQuestion>() {
            /**
             * Only subtype-specific state. It may remain null through build().
             */
            private var answer: String? = null

            override fun question(question: TransferIntentQuestionKey?): Builder {
                setQuestion(question)
                return this
            }

            override fun text(text: String?): Builder {
                setText(text)
                return this
            }

            override fun subText(subText: String?): Builder {
                setSubText(subText)
                return this
            }

            override fun editable(editable: Boolean?): Builder {
                setEditable(editable)
                return this
            }

            override fun optional(optional: Boolean?): Builder {
                setOptional(optional)
                return this
            }

            override fun placeholder(placeholder: String?): Builder {
                setPlaceholder(placeholder)
                return this
            }

            fun answer(answer: String?): Builder {
                this.answer = answer
                return this
            }

            /**
             * Reads the fields through getQuestion(), getEditable() and getOptional(), so it sees
             * whatever the fluent setters stored.
             */
            private fun validate() {
                requireNotNull(getQuestion()) {
                    "NumericOnlyTransferIntentQuestion: Required property question is null"
                }
                requireNotNull(getEditable()) {
                    "NumericOnlyTransferIntentQuestion: Required property editable is null"
                }
                requireNotNull(getOptional()) {
                    "NumericOnlyTransferIntentQuestion: Required property optional is null"
                }
            }

            /**
             * Builds with named arguments taken from the getters and the local answer.
             */
            override fun build(): NumericOnlyTransferIntentQuestion {
                validate()
                return NumericOnlyTransferIntentQuestion(
                    question = getQuestion()!!,
                    text = getText(),
                    subText = getSubText(),
                    editable = getEditable()!!,
                    optional = getOptional()!!,
                    placeholder = getPlaceholder(),
                    answer = answer,
                )
            }

            /**
             * Same validation and construction as build().
             */
            override fun buildForTesting(): NumericOnlyTransferIntentQuestion {
                validate()
                return NumericOnlyTransferIntentQuestion(
                    question = getQuestion()!!,
                    text = getText(),
                    subText = getSubText(),
                    editable = getEditable()!!,
                    optional = getOptional()!!,
                    placeholder = getPlaceholder(),
                    answer = answer,
                )
            }
        }
    }

    // Numeric entry question that adds a confirmPlaceholder string. It stays a data class, but its
    // hand-written equals, hashCode and toString replace the generated versions.
    @JsonClassDescription("")
    data class NumericOnlyWithConfirmTransferIntentQuestion(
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
        @JsonProperty("confirmPlaceholder")
        val confirmPlaceholder: String? = null
    ) : TransferIntentQuestion(question, text, subText, editable, optional, placeholder) {
        /**
         * Copies through the companion with(this).
         */
        fun copyToBuilder(): Builder {
            return NumericOnlyWithConfirmTransferIntentQuestion.with(this)
        }

        /**
         * Checks each field in declaration order and returns false at the first difference.
         * Because the generated version is replaced, any field added to the constructor must be
         * added here and in hashCode by hand.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NumericOnlyWithConfirmTransferIntentQuestion) return false
            if (question !== other.question) return false
            if (text != other.text) return false
            if (subText != other.subText) return false
            if (editable != other.editable) return false
            if (optional != other.optional) return false
            if (placeholder != other.placeholder) return false
            if (answer != other.answer) return false
            if (confirmPlaceholder != other.confirmPlaceholder) return false
            return true
        }

        /**
         * Standard fold with multiplier 31, starting from question's hash: a null field adds 0 and
         * a Boolean adds 1 or 0. For example, with every nullable field null, editable = true and
         * optional = false, the result is question.hashCode() * 31^7 + 31^4, where 31^4 = 923521.
         * Int arithmetic wraps on overflow.
         */
        override fun hashCode(): Int {
            var result = question.hashCode()
            result = 31 * result + (text?.hashCode() ?: 0)
            result = 31 * result + (subText?.hashCode() ?: 0)
            result = 31 * result + (if (editable) 1 else 0)
            result = 31 * result + (if (optional) 1 else 0)
            result = 31 * result + (placeholder?.hashCode() ?: 0)
            result = 31 * result + (answer?.hashCode() ?: 0)
            result = 31 * result + (confirmPlaceholder?.hashCode() ?: 0)
            return result
        }

        /**
         * Same layout as a generated data-class toString, listing every constructor property in
         * order.
         */
        override fun toString(): String {
            return "NumericOnlyWithConfirmTransferIntentQuestion(question=$question, text=$text, subText=$subText, editable=$editable, optional=$optional, placeholder=$placeholder, answer=$answer, confirmPlaceholder=$confirmPlaceholder)"
        }

        companion object {
            /**
             * Empty builder with the base defaults for editable and optional.
             */
            @JvmStatic
            fun with(): Builder = Builder()

            /**
             * Uses apply and calls each setter only for its side effect. The return values are
             * discarded, which works because each setter changes and returns this same builder.
             */
            @JvmStatic
            fun with(
                that: NumericOnlyWithConfirmTransferIntentQuestion?
            ): Builder = Builder().apply {
                this.answer(that?.answer)
                this.confirmPlaceholder(that?.confirmPlaceholder)
                this.question(that?.question)
                this.text(that?.text)
                this.subText(that?.subText)
                this.editable(that?.editable)
                this.optional(that?.optional)
                this.placeholder(that?.placeholder)
            }
        }

        /**
         * Adds answer and confirmPlaceholder. Both are optional, so only the base fields are
         * checked.
         */
        class Builder : TransferIntentQuestion.Builder<Builder, NumericOnlyWithConfirmTransferIntentQuestion>() {
            private var answer: String? = null
            private var confirmPlaceholder: String? = null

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

            fun answer(answer: String?): Builder {
                this.answer = answer
                return this
            }

            fun confirmPlaceholder(confirmPlaceholder: String?): Builder {
                this.confirmPlaceholder = confirmPlaceholder
                return this
            }

            /**
             * require throws IllegalArgumentException naming the first missing base field.
             */
            private fun validate() {
                require(question != null) { "NumericOnlyWithConfirmTransferIntentQuestion: Required property question is null" }
                require(editable != null) { "NumericOnlyWithConfirmTransferIntentQuestion: Required property editable is null" }
                require(optional != null) { "NumericOnlyWithConfirmTransferIntentQuestion: Required property optional is null" }
            }

            /**
             * Positional order follows the constructor: base fields, then answer, then
             * confirmPlaceholder.
             */
            override fun build(): NumericOnlyWithConfirmTransferIntentQuestion {
                this.validate()
                return NumericOnlyWithConfirmTransferIntentQuestion(
                    question!!,
                    text,
                    subText,
                    editable!!,
                    optional!!,
                    placeholder,
                    answer,
                    confirmPlaceholder
                )
            }

            /**
             * Same validation and construction as build().
             */
            override fun buildForTesting(): NumericOnlyWithConfirmTransferIntentQuestion {
                this.validate()
                return NumericOnlyWithConfirmTransferIntentQuestion(
                    question!!,
                    text,
                    subText,
                    editable!!,
                    optional!!,
                    placeholder,
                    answer,
                    confirmPlaceholder
                )
            }
        }
    }

    // Question whose answer is a TransferDestinationSelection and which needs a
    // PlocPaydownCheckbox. checkbox is declared after answer and has no default, so the
    // constructor and the builder both need it.
    @JsonClassDescription("")
    data class PlocPaydownCheckboxTransferIntentQuestion constructor(
            @JsonProperty("question")
            override val question: TransferIntentQuestionKey,
            @JsonProperty("text") override val text: String? = null,
            @JsonProperty("subText") override val subText: String? = null,
            @JsonProperty("editable") override val editable: Boolean = true,
            @JsonProperty("optional") override val optional: Boolean = false,
            @JsonProperty("placeholder") override val placeholder: String? = null,
            @JsonProperty("answer") val answer: TransferDestinationSelection? = null,
            @JsonProperty("checkbox") val checkbox: PlocPaydownCheckbox
    ) : TransferIntentQuestion(question, text, subText, editable, optional, placeholder) {
        /**
         * Fills a builder from this instance through the companion.
         */
        fun copyToBuilder(): PlocPaydownCheckboxTransferIntentQuestion.Builder = PlocPaydownCheckboxTransferIntentQuestion.with(this)

        /**
         * The fully qualified type arguments name the same Builder and class that the short forms
         * name in the other subtypes.
         */
        class Builder : TransferIntentQuestion.Builder<TransferIntentQuestion.PlocPaydownCheckboxTransferIntentQuestion.Builder, TransferIntentQuestion.PlocPaydownCheckboxTransferIntentQuestion>() {
            // Null until checkbox() is called. validate() throws if it is still null at build
            // time.
            private var checkbox: PlocPaydownCheckbox? = null
            private var answer: TransferDestinationSelection? = null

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

            fun answer(answer: TransferDestinationSelection?): Builder {
                this.answer = answer
                return this
            }

            fun checkbox(checkbox: PlocPaydownCheckbox?): Builder {
                this.checkbox = checkbox
                return this
            }

            // Explicit checks throw the same IllegalArgumentException that require gives, in the
            // order question, editable, optional, checkbox.
            private fun validate() {
                if(this.question == null) {
                    throw IllegalArgumentException("PlocPaydownCheckboxTransferIntentQuestion: Required property question is null")
                }
                if(this.editable == null) {
                    throw IllegalArgumentException("PlocPaydownCheckboxTransferIntentQuestion: Required property editable is null")
                }
                if(this.optional == null) {
                    throw IllegalArgumentException("PlocPaydownCheckboxTransferIntentQuestion: Required property optional is null")
                }
                if(this.checkbox == null) {
                    throw IllegalArgumentException("PlocPaydownCheckboxTransferIntentQuestion: Required property checkbox is null")
                }
            }

            // The positional arguments put answer before checkbox, matching the constructor.
            override fun build(): PlocPaydownCheckboxTransferIntentQuestion {
                validate()
                return PlocPaydownCheckboxTransferIntentQuestion(question!!, text, subText, editable!!, optional!!, placeholder, answer, checkbox!!)
            }

            // Same validation and construction as build().
            override fun buildForTesting(): PlocPaydownCheckboxTransferIntentQuestion {
                validate()
                return PlocPaydownCheckboxTransferIntentQuestion(question!!, text, subText, editable!!, optional!!, placeholder, answer, checkbox!!)
            }
        }

        companion object {
            /**
             * Copies answer, checkbox and the base fields. Copying any non-null instance gives a
             * builder whose validate() passes, because that instance's required fields are all
             * non-null.
             */
            @JvmStatic fun with(that: PlocPaydownCheckboxTransferIntentQuestion?): PlocPaydownCheckboxTransferIntentQuestion.Builder = Builder().answer(that?.answer).checkbox(that?.checkbox).question(that?.question).text(that?.text).subText(that?.subText).editable(that?.editable).optional(that?.optional).placeholder(that?.placeholder)
            /**
             * Empty builder. It needs question and checkbox before build().
             */
            @JvmStatic fun with(): PlocPaydownCheckboxTransferIntentQuestion.Builder = Builder()
        }
    }

    // Single-choice question over BankAccountTypeTransferIntentChoice items with a BankAccountType
    // answer. @JsonSetter(nulls = Nulls.AS_EMPTY) turns a JSON null for choices into an empty
    // list.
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
         * Copies through the companion with(this).
         */
        fun copyToBuilder(): Builder = SelectBankAccountTypeTransferIntentQuestion.with(this)
        class Builder : TransferIntentQuestion.Builder<Builder, SelectBankAccountTypeTransferIntentQuestion>() {
            private var answer: BankAccountType? = null
            // Starts as an empty list, so addChoices() works on a fresh builder. choices(null)
            // replaces it with null; after that addChoices() does nothing and build() fails.
            private var choices: MutableList<BankAccountTypeTransferIntentChoice>? = mutableListOf()
            override fun question(question: TransferIntentQuestionKey?): Builder = apply { this.question = question }
            override fun text(text: String?): Builder = apply { this.text = text }
            override fun subText(subText: String?): Builder = apply { this.subText = subText }
            override fun editable(editable: Boolean?): Builder = apply { this.editable = editable }
            override fun optional(optional: Boolean?): Builder = apply { this.optional = optional }
            override fun placeholder(placeholder: String?): Builder = apply { this.placeholder = placeholder }
            fun answer(answer: BankAccountType?) = apply { this.answer = answer }
            // toMutableList copies the caller's list. For example, choices(listOf(a)) followed by
            // addChoices(b) leaves the caller's list at [a] and the builder's at [a, b].
            fun choices(choices: List<BankAccountTypeTransferIntentChoice>?) = apply { this.choices = choices?.toMutableList() }
            // Appends in argument order after any existing choices. Duplicates are not filtered,
            // so adding the same choice twice lists it twice.
            fun addChoices(vararg choices: BankAccountTypeTransferIntentChoice) = apply { this.choices?.addAll(choices.toList()) }
            // Adds choices to the base checks. An empty list passes, and only null fails.
            private fun validate() {
                require(question != null) { "SelectBankAccountTypeTransferIntentQuestion: Required property question is null" }
                require(editable != null) { "SelectBankAccountTypeTransferIntentQuestion: Required property editable is null" }
                require(optional != null) { "SelectBankAccountTypeTransferIntentQuestion: Required property optional is null" }
                require(choices != null) { "SelectBankAccountTypeTransferIntentQuestion: Required property choices is null" }
            }
            // Passes answer then choices positionally, matching the constructor.
            override fun build(): SelectBankAccountTypeTransferIntentQuestion {
                validate()
                return SelectBankAccountTypeTransferIntentQuestion(question!!, text, subText, editable!!, optional!!, placeholder, answer, choices!!)
            }
            // Same validation and construction as build().
            override fun buildForTesting(): SelectBankAccountTypeTransferIntentQuestion {
                validate()
                return SelectBankAccountTypeTransferIntentQuestion(question!!, text, subText, editable!!, optional!!, placeholder, answer, choices!!)
            }
        }
        companion object {
            @JvmStatic
            fun with(): Builder = Builder()
            /**
             * Copies answer, choices and the base fields. Because choices() copies the list, the
             * new builder's list is separate from the source instance's.
             */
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

  // IRA contribution-type question. choices default to an empty ArrayList, and a JSON null for
  // choices is read as empty, so an instance holds a non-null list.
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

    companion object {
      // Empty builder whose choices list already exists, so addChoices() can be called at once.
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
      /**
       * Optional answer. It may remain null through build().
       */
      private var answer: IraContributionType? = null

      /**
       * Starts empty. Set to null by choices(null), which makes validate() fail.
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

      /**
       * Replaces any earlier choices with a mutable copy of the argument. Null clears the list to
       * null.
       */
      fun choices(choices: List<TransferIntentChoice.IraContributionTypeTransferIntentChoice>?): Builder {
        this.choices = choices?.toMutableList()
        return this
      }

      /**
       * Appends the given values to [choices] when it is set
       */
      fun addChoices(vararg choices: TransferIntentChoice.IraContributionTypeTransferIntentChoice): Builder {
        // With choices null the safe call skips the append, and the arguments are dropped without
        // an error.
        this.choices?.addAll(choices.toList())
        return this
      }

      /**
       * Four checks: the three base fields and choices.
       */
      private fun validate() {
        require(question != null) { "SelectIraContributionTypeTransferIntentQuestion: Required property question is null" }
        require(editable != null) { "SelectIraContributionTypeTransferIntentQuestion: Required property editable is null" }
        require(optional != null) { "SelectIraContributionTypeTransferIntentQuestion: Required property optional is null" }
        require(choices != null) { "SelectIraContributionTypeTransferIntentQuestion: Required property choices is null" }
      }

      /**
       * Named arguments keep answer and choices bound to the right parameters.
       */
      override fun build(): SelectIraContributionTypeTransferIntentQuestion {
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
        // Same validation and construction as build().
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
     * Copies through the companion with(this).
     */
    fun copyToBuilder(): Builder {
      return with(this)
    }

    /**
     * Setters use expression bodies with this.apply, so their return type is inferred as Builder,
     * matching T.
     */
    class Builder : TransferIntentQuestion.Builder<Builder, SelectIraWithdrawalTransferIntentQuestion>() {
      private var answer: IraWithdrawalIntent? = null
      /**
       * Starts empty. addChoices() appends to it until choices() replaces it.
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
       * Stores a mutable copy of the argument, or null, which validate() later rejects.
       */
      fun choices(choices: List<IraWithdrawalIntentTransferIntentChoice>?) = this.apply { this.choices = choices?.toMutableList() }

      /**
       * Appends in argument order. It has no effect while choices is null.
       */
      fun addChoices(vararg choices: IraWithdrawalIntentTransferIntentChoice) = this.apply { this.choices?.addAll(choices.toList()) }

      /**
       * The lazy message is passed as a lambda argument inside the parentheses, which behaves the
       * same as the trailing-lambda form used elsewhere.
       */
      private fun validate() {
        require(question != null, { "SelectIraWithdrawalTransferIntentQuestion: Required property question is null" })
        require(editable != null, { "SelectIraWithdrawalTransferIntentQuestion: Required property editable is null" })
        require(optional != null, { "SelectIraWithdrawalTransferIntentQuestion: Required property optional is null" })
        require(choices != null, { "SelectIraWithdrawalTransferIntentQuestion: Required property choices is null" })
      }

      /**
       * Named-argument construction after validation. answer may be null.
       */
      override fun build(): SelectIraWithdrawalTransferIntentQuestion {
        validate()
        return SelectIraWithdrawalTransferIntentQuestion(question = question!!, text = text, subText = subText, editable = editable!!, optional = optional!!, placeholder = placeholder, answer = answer, choices = choices!!)
      }

      /**
       * Same validation and construction as build().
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
       * Copies every field. A null that gives null editable, optional and choices, each of which
       * build() rejects.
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

  // Integer-choice question. Unlike the other select types it exposes choices as MutableList and
  // declares choices before answer, an order that positional callers such as its builder must
  // follow.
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
       * Starts empty, so addChoices() can be used on a fresh builder.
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

      /**
       * Stores a mutable copy of the argument. Null leaves the builder with no list.
       */
      fun choices(
        choices: List<NumericTransferIntentChoice>?
      ): Builder {
        this.choices = choices?.toMutableList()
        return this
      }

      /**
       * Appends in argument order, or does nothing when choices is null.
       */
      fun addChoices(
        vararg choices: NumericTransferIntentChoice
      ): Builder {
        this.choices?.addAll(choices.toList())
        return this
      }

      fun answer(answer: Int?): Builder {
        this.answer = answer
        return this
      }

      /**
       * requireNotNull throws IllegalArgumentException naming the first missing field among the
       * four checked.
       */
      private fun validate() {
        requireNotNull(question) { "SelectNumberTransferIntentQuestion: Required property question is null" }
        requireNotNull(editable) { "SelectNumberTransferIntentQuestion: Required property editable is null" }
        requireNotNull(optional) { "SelectNumberTransferIntentQuestion: Required property optional is null" }
        requireNotNull(choices) { "SelectNumberTransferIntentQuestion: Required property choices is null" }
      }

      /**
       * choices comes before answer here, matching the constructor order.
       */
      override fun build(): SelectNumberTransferIntentQuestion {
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

      /**
       * Same validation and construction as build().
       */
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
     * Fills a builder from this instance through the companion.
     */
    fun copyToBuilder(): Builder {
      return SelectNumberTransferIntentQuestion.with(this)
    }

    companion object {
      @JvmStatic
      fun with(): Builder {
        return Builder()
      }

      /**
       * Copies choices, answer and the base fields. with(null) leaves choices null, so build()
       * fails until choices() is given a list.
       */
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

  // Recurring-frequency question with a RecurringTransferFrequency answer and
  // RecurringFrequencyTransferIntentChoice items. A JSON null for choices becomes an empty list.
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
     * Copies through the companion with(this).
     */
    fun copyToBuilder(): Builder = with(this)

    /**
     * Setters return this via apply, with the type inferred as Builder.
     */
    class Builder : TransferIntentQuestion.Builder<Builder, SelectRecurringFrequencyTransferIntentQuestion>() {
      private var answer: RecurringTransferFrequency? = null
      // Starts empty. It is passed to the constructor as it is after validation.
      private var choices: MutableList<TransferIntentChoice.RecurringFrequencyTransferIntentChoice>? = mutableListOf()

      override fun question(question: TransferIntentQuestionKey?) = apply { this.question = question }
      override fun text(text: String?) = apply { this.text = text }
      override fun subText(subText: String?) = apply { this.subText = subText }
      override fun editable(editable: Boolean?) = apply { this.editable = editable }
      override fun optional(optional: Boolean?) = apply { this.optional = optional }
      override fun placeholder(placeholder: String?) = apply { this.placeholder = placeholder }

      fun answer(answer: RecurringTransferFrequency?) = apply { this.answer = answer }
      // Stores a mutable copy, so later addChoices() calls leave the caller's list unchanged.
      fun choices(choices: List<TransferIntentChoice.RecurringFrequencyTransferIntentChoice>?) =
        apply { this.choices = choices?.toMutableList() }

      // Appends in argument order. It is a no-op while choices is null.
      fun addChoices(vararg choices: TransferIntentChoice.RecurringFrequencyTransferIntentChoice) =
        apply { this.choices?.addAll(choices.toList()) }

      // Delegates to build(), so it runs the same validate() and constructor call, and any change
      // to build() applies here too.
      override fun buildForTesting(): SelectRecurringFrequencyTransferIntentQuestion {
        return build()
      }

      // Checks question, editable, optional and choices, and throws IllegalArgumentException at
      // the first null.
      private fun validate() {
        requireNotNull(question) { "SelectRecurringFrequencyTransferIntentQuestion: Required property question is null" }
        requireNotNull(editable) { "SelectRecurringFrequencyTransferIntentQuestion: Required property editable is null" }
        requireNotNull(optional) { "SelectRecurringFrequencyTransferIntentQuestion: Required property optional is null" }
        requireNotNull(choices) { "SelectRecurringFrequencyTransferIntentQuestion: Required property choices is null" }
      }

      // Named-argument construction after validation.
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

    // Schedule-type question with a TransferScheduleType answer and
    // ScheduleTypeTransferIntentChoice items. A JSON null for choices becomes an empty list.
    @JsonClassDescription("")
    data class SelectScheduleTypeTransferIntentQuestion

        // The explicit constructor keyword does not change behavior. The parameters and defaults
        // match the other select questions.
        constructor(
            @JsonProperty("question") override val question: TransferIntentQuestionKey,
            @JsonProperty("text") override val text: String? = null,
            @JsonProperty("subText") override val subText: String? = null,
            @JsonProperty("editable") override val editable: Boolean = true,
            @JsonProperty("optional") override val optional: Boolean = false,
            @JsonProperty("placeholder") override val placeholder: String? = null,
            @JsonProperty("answer") val answer: TransferScheduleType? = null,
            @JsonProperty("choices")
            @JsonSetter(nulls = Nulls.AS_EMPTY)
            val choices: List<ScheduleTypeTransferIntentChoice> = ArrayList(),
        ) : TransferIntentQuestion(question, text, subText, editable, optional, placeholder) {
            // Return type is inferred as Builder from with(this).
            fun copyToBuilder() = with(this)

            // The trailing comma after the second type argument is allowed Kotlin syntax and
            // changes nothing.
            class Builder :
                TransferIntentQuestion.Builder<
                        Builder,
                        SelectScheduleTypeTransferIntentQuestion,
                        >() {
                private var answer: TransferScheduleType? = null
                // Starts empty. choices(null) sets it to null, which validate() rejects.
                private var choices: MutableList<ScheduleTypeTransferIntentChoice>? = mutableListOf()

                override fun question(question: TransferIntentQuestionKey?) =
                    apply { this.question = question }

                override fun text(text: String?) = apply { this.text = text }

                override fun subText(subText: String?) = apply { this.subText = subText }

                override fun editable(editable: Boolean?) = apply { this.editable = editable }

                override fun optional(optional: Boolean?) = apply { this.optional = optional }

                override fun placeholder(placeholder: String?) =
                    apply { this.placeholder = placeholder }

                fun answer(answer: TransferScheduleType?) = apply { this.answer = answer }

                // Replaces the list with a mutable copy of the argument.
                fun choices(choices: List<ScheduleTypeTransferIntentChoice>?) =
                    apply { this.choices = choices?.toMutableList() }

                // Appends in argument order without removing duplicates.
                fun addChoices(vararg choices: ScheduleTypeTransferIntentChoice) =
                    apply { this.choices?.addAll(choices.toList()) }

                // Four require checks, so a missing field surfaces as IllegalArgumentException
                // with its name.
                private fun validate() {
                    require(question != null) {
                        "SelectScheduleTypeTransferIntentQuestion: Required property question is null"
                    }
                    require(editable != null) {
                        "SelectScheduleTypeTransferIntentQuestion: Required property editable is null"
                    }
                    require(optional != null) {
                        "SelectScheduleTypeTransferIntentQuestion: Required property optional is null"
                    }
                    require(choices != null) {
                        "SelectScheduleTypeTransferIntentQuestion: Required property choices is null"
                    }
                }

                // Named-argument construction. answer may be null.
                override fun build(): SelectScheduleTypeTransferIntentQuestion {
                    validate()
                    return SelectScheduleTypeTransferIntentQuestion(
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

                // Same validation and construction as build().
                override fun buildForTesting(): SelectScheduleTypeTransferIntentQuestion {
                    validate()
                    return SelectScheduleTypeTransferIntentQuestion(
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

            companion object {
                /**
                 * Empty builder with an empty choices list and the base flag defaults.
                 */
                @kotlin.jvm.JvmStatic fun with() = Builder()

                /**
                 * Copies answer, choices and the base fields. with(null) leaves the required
                 * fields null.
                 */
                @kotlin.jvm.JvmStatic
                fun with(that: SelectScheduleTypeTransferIntentQuestion?) =
                    Builder()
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

    // Abstract base for select questions over GenericTransferIntentChoice. The private constructor
    // lets only classes nested inside it extend it, here SelectOneTransferIntentQuestion. It is
    // not registered as a JSON subtype, so only its concrete subclass appears on the wire.
    @JsonClassDescription("")
    abstract class SelectTransferIntentQuestion private constructor(
        @JsonProperty("question") override val question: TransferIntentQuestionKey,
        @JsonProperty("text") override val text: String? = null,
        @JsonProperty("subText") override val subText: String? = null,
        @JsonProperty("editable") override val editable: Boolean = true,
        @JsonProperty("optional") override val optional: Boolean = false,
        @JsonProperty("placeholder") override val placeholder: String? = null,
        @JsonProperty(
            "choices"
        ) @JsonSetter(nulls = Nulls.AS_EMPTY) open val choices: List<GenericTransferIntentChoice> = ArrayList()
    ) : TransferIntentQuestion(question, text, subText, editable, optional, placeholder) {

        /**
         * Adds a protected choices list and its setters to the base builder. T is the concrete
         * builder, so choices() and addChoices() chain into subclass setters such as answer().
         */
        abstract class Builder<T : Builder<T, V>, V : SelectTransferIntentQuestion> : TransferIntentQuestion.Builder<T, V>() {

            /**
             * Starts empty. It is protected so the concrete builder's build() can pass it to the
             * constructor.
             */
            protected var choices: MutableList<GenericTransferIntentChoice>? = ArrayList()

            // Stores a mutable copy so later addChoices calls don't touch the caller's list
            open fun choices(choices: List<GenericTransferIntentChoice>?): T {
                this.choices = choices?.toMutableList()
                return this as T
            }

            /**
             * listOf(*choices) spreads the vararg into a list before appending. A null choices
             * list makes this a no-op.
             */
            open fun addChoices(vararg choices: GenericTransferIntentChoice): T {
                this.choices?.addAll(listOf(*choices))
                return this as T
            }

            /**
             * Left abstract so each concrete select builder constructs its own class.
             */
            abstract override fun build(): V
            abstract override fun buildForTesting(): V
        }

        /**
         * Generic single-choice question with a String answer. It overrides choices with the same
         * JSON name, default and null handling as its parent and passes the list up through the
         * private constructor.
         */
        @JsonClassDescription("")
        data class SelectOneTransferIntentQuestion(
            @JsonProperty("question") override val question: TransferIntentQuestionKey,
            @JsonProperty("text") override val text: String? = null,
            @JsonProperty("subText") override val subText: String? = null,
            @JsonProperty("editable") override val editable: Boolean = true,
            @JsonProperty("optional") override val optional: Boolean = false,
            @JsonProperty("placeholder") override val placeholder: String? = null,
            @JsonProperty(
                "choices"
            ) @JsonSetter(nulls = Nulls.AS_EMPTY) override val choices: List<GenericTransferIntentChoice> = ArrayList(),
            @JsonProperty("answer") val answer: String? = null
        ) : SelectTransferIntentQuestion(question, text, subText, editable, optional, placeholder, choices) {

            /**
             * Copies through the companion with(this).
             */
            fun copyToBuilder(): Builder {
                return SelectOneTransferIntentQuestion.with(this)
            }

            /**
             * Inherits the choices field and setters from the select builder and adds answer.
             */
            class Builder :
                SelectTransferIntentQuestion.Builder<Builder, SelectOneTransferIntentQuestion>() {

                private var answer: String? = null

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

                /**
                 * Same copy behavior as the parent setter. The override only narrows the return
                 * type to Builder.
                 */
                override fun choices(choices: List<GenericTransferIntentChoice>?): Builder {
                    this.choices = choices?.toMutableList()
                    return this
                }

                /**
                 * Appends in argument order. It does nothing when choices is null.
                 */
                override fun addChoices(vararg choices: GenericTransferIntentChoice): Builder {
                    this.choices?.addAll(listOf(*choices))
                    return this
                }

                fun answer(answer: String?): Builder {
                    this.answer = answer
                    return this
                }

                /**
                 * Explicit checks in the order question, editable, optional, choices, each
                 * throwing IllegalArgumentException.
                 */
                private fun validate() {
                    if (question == null) {
                        throw IllegalArgumentException("SelectOneTransferIntentQuestion: Required property question is null")
                    }
                    if (editable == null) {
                        throw IllegalArgumentException("SelectOneTransferIntentQuestion: Required property editable is null")
                    }
                    if (optional == null) {
                        throw IllegalArgumentException("SelectOneTransferIntentQuestion: Required property optional is null")
                    }
                    if (choices == null) {
                        throw IllegalArgumentException("SelectOneTransferIntentQuestion: Required property choices is null")
                    }
                }

                /**
                 * Positional order follows the constructor: base fields, choices, then answer.
                 */
                override fun build(): SelectOneTransferIntentQuestion {
                    validate()
                    return SelectOneTransferIntentQuestion(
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

                /**
                 * Same validation and construction as build().
                 */
                override fun buildForTesting(): SelectOneTransferIntentQuestion {
                    validate()
                    return SelectOneTransferIntentQuestion(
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

            companion object {

                @JvmStatic
                fun with(): Builder {
                    return Builder()
                }

                /**
                 * Copies answer and the base fields, then choices last. The order has no effect,
                 * because each setter writes a separate field.
                 */
                @JvmStatic
                fun with(that: SelectOneTransferIntentQuestion?): Builder {
                    return Builder()
                        .answer(that?.answer)
                        .question(that?.question)
                        .text(that?.text)
                        .subText(that?.subText)
                        .editable(that?.editable)
                        .optional(that?.optional)
                        .placeholder(that?.placeholder)
                        .choices(that?.choices)
                }
            }
        }
    }

  // Question carrying a required BigDecimal depositAmount, two InstrumentDepositPortion lists and
  // three required learn-more strings. It has no answer field. Both lists are MutableList, default
  // to empty and read a JSON null as empty.
  @JsonClassDescription("")
  public data class StockDepositSplitTransferIntentQuestion(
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
    @JsonProperty("depositAmount")
    public val depositAmount: BigDecimal,
    @JsonProperty("equalInstrumentDepositPortions")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    public val equalInstrumentDepositPortions: MutableList<InstrumentDepositPortion> = arrayListOf(),
    @JsonProperty("customInstrumentDepositPortions")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    public val customInstrumentDepositPortions: MutableList<InstrumentDepositPortion> = arrayListOf(),
    @JsonProperty("learnMoreCtaText")
    public val learnMoreCtaText: String,
    @JsonProperty("learnMoreTitle")
    public val learnMoreTitle: String,
    @JsonProperty("learnMoreDescription")
    public val learnMoreDescription: String
  ) : TransferIntentQuestion(question, text, subText, editable, optional, placeholder) {
    /**
     * Copies through the companion with(this).
     */
    public fun copyToBuilder(): Builder = with(this)

    companion object {
      @JvmStatic fun with(): Builder = Builder()
      // Return type is inferred as Builder from with(). It copies the six subtype fields first,
      // then the base fields.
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

    /**
     * Holds six extra fields. The two list fields start as empty lists and the other four start
     * null.
     */
    class Builder : TransferIntentQuestion.Builder<Builder, StockDepositSplitTransferIntentQuestion>() {
      private var depositAmount: BigDecimal? = null
      /**
       * Starts empty, so this list passes validate() even if never set.
       */
      private var equalInstrumentDepositPortions: MutableList<InstrumentDepositPortion>? = ArrayList()
      private var customInstrumentDepositPortions: MutableList<InstrumentDepositPortion>? = ArrayList()
      /**
       * Null until set. Like the other two learn-more strings it has no default and must be set
       * before build().
       */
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
       * Stores a mutable copy of the argument. Null makes validate() fail.
       */
      fun equalInstrumentDepositPortions(equalInstrumentDepositPortions: List<InstrumentDepositPortion>?) = apply { this.equalInstrumentDepositPortions = equalInstrumentDepositPortions?.toMutableList() }
      /**
       * Appends in argument order, or does nothing if the list was set to null.
       */
      fun addEqualInstrumentDepositPortions(vararg equalInstrumentDepositPortions: InstrumentDepositPortion) = apply { this.equalInstrumentDepositPortions?.addAll(equalInstrumentDepositPortions.toList()) }
      fun customInstrumentDepositPortions(customInstrumentDepositPortions: List<InstrumentDepositPortion>?) = apply { this.customInstrumentDepositPortions = customInstrumentDepositPortions?.toMutableList() }
      fun addCustomInstrumentDepositPortions(vararg customInstrumentDepositPortions: InstrumentDepositPortion) = apply { this.customInstrumentDepositPortions?.addAll(customInstrumentDepositPortions.toList()) }
      fun learnMoreCtaText(learnMoreCtaText: String?) = apply { this.learnMoreCtaText = learnMoreCtaText }
      fun learnMoreTitle(learnMoreTitle: String?) = apply { this.learnMoreTitle = learnMoreTitle }
      fun learnMoreDescription(learnMoreDescription: String?) = apply { this.learnMoreDescription = learnMoreDescription }
      /**
       * Checks nine fields in constructor order and throws at the first null. text, subText and
       * placeholder are the only optional inputs. For example, a builder with only question and
       * depositAmount set fails on learnMoreCtaText, because both lists start non-null and
       * editable and optional have defaults.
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

      /**
       * The positional order must match the constructor exactly. The trailing comma after the last
       * argument changes nothing.
       */
      override fun build(): StockDepositSplitTransferIntentQuestion {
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

      /**
       * Same validation and construction as build().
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
  }

  // Free-text question with a String answer and an optional TransferIntentNotice. Like
  // NumericOnlyWithConfirmTransferIntentQuestion, it replaces the generated equals, hashCode and
  // toString with hand-written ones.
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
     * Adds answer and notice. The base-field overrides return TextTransferIntentQuestion.Builder
     * for chaining.
     */
    class Builder : TransferIntentQuestion.Builder<TextTransferIntentQuestion.Builder,
        TextTransferIntentQuestion>() {
      /**
       * Optional. It is passed to the constructor as it is.
       */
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

      /**
       * Uses apply so the assignment and the return of this happen in one expression.
       */
      fun answer(answer: String?): TextTransferIntentQuestion.Builder  = apply {
        this.answer = answer
      }

      fun notice(notice: TransferIntentNotice?): TextTransferIntentQuestion.Builder  = apply {
        this.notice = notice
      }

      /**
       * Calls validate(), which is declared further down. Declaration order inside a class does
       * not affect calls.
       */
      override fun build(): TextTransferIntentQuestion {
        this.validate()
        return TextTransferIntentQuestion(
          question!!, text, subText, editable!!, optional!!, placeholder, answer, notice
        )
      }

      /**
       * Same validation and construction as build().
       */
      override fun buildForTesting(): TextTransferIntentQuestion {
        this.validate()
        return TextTransferIntentQuestion(
          question!!, text, subText, editable!!, optional!!, placeholder, answer, notice
        )
      }

      /**
       * Checks only the three base fields the constructor needs as non-null.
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
     * Fills a builder from this instance through the companion.
     */
    fun copyToBuilder(): TextTransferIntentQuestion.Builder = with(this)

    /**
     * Compares field by field in declaration order and returns false at the first difference.
     * Fields added to the constructor must be added here and in hashCode by hand.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }

      if (other !is TextTransferIntentQuestion) {
        return false
      }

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
     * text.hashCode() on a nullable String uses Kotlin's Any?.hashCode(), which gives 0 for null,
     * so results match the explicit ?: 0 form in NumericOnlyWithConfirmTransferIntentQuestion.
     * With every nullable field null, editable = true and optional = false, the result is
     * question.hashCode() * 31^7 + 31^4.
     */
    override fun hashCode(): Int {
      var result = question.hashCode()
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
     * Produces the same text a generated toString would. The closing parenthesis is appended to
     * the builder that apply returns.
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
       * Fills a new builder inside apply. The setters' return values are ignored, because each one
       * changes the same builder.
       */
      @JvmStatic
      fun with(that: TextTransferIntentQuestion?): TextTransferIntentQuestion.Builder =
          TextTransferIntentQuestion.Builder()
          .apply {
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
       * The empty apply block leaves the builder unchanged, so this is a plain new builder.
       */
      @JvmStatic
      fun with(): TextTransferIntentQuestion.Builder = TextTransferIntentQuestion.Builder()
          .apply {
          }
    }
  }

  // One typed overload for each concrete subtype plus visitDefault, sixteen methods in all.
  // Overloads are chosen at compile time from the static type, which is why visit() narrows with
  // when before calling. DefaultTransferIntentQuestionVisitor implements all of them with a single
  // default.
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

    /**
     * Receives the base type, so it works for DefaultEmptyTransferIntentQuestion and for any
     * instance that visit() routes to its else branch.
     */
    fun visitDefault(instance: TransferIntentQuestion): T
  }
}
