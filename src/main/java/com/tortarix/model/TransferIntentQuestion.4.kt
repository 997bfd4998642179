package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonSubTypes.Type
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeInfo.As
import kotlin.jvm.JvmStatic

/**
 * A payload whose "type" is missing or matches no name below is read as
 * DefaultEmptyTransferIntentQuestion rather than failing. visible = true also passes the "type"
 * value on to the chosen subtype's deserializer.
 */
@JsonClassDescription("")
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    defaultImpl = TransferIntentQuestion.DefaultEmptyTransferIntentQuestion::class,
    include = As.PROPERTY,
    property = "type",
    visible = true,
)
/**
 * These names are the values carried in the JSON "type" property, so renaming one stops existing
 * payloads from mapping to that class. "default-empty" also selects the fallback type explicitly.
 */
@JsonSubTypes(
    Type(name = "SelectOneTransferIntentQuestion" , value = TransferIntentQuestion.SelectTransferIntentQuestion.SelectOneTransferIntentQuestion::class),
    Type(name = "SelectNumberTransferIntentQuestion" , value = TransferIntentQuestion.SelectNumberTransferIntentQuestion::class),
    Type(name = "MoneyTransferIntentQuestion" , value = TransferIntentQuestion.MoneyTransferIntentQuestion::class),
    Type(name = "TextTransferIntentQuestion" , value = TransferIntentQuestion.TextTransferIntentQuestion::class),
    Type(name = "NumericOnlyTransferIntentQuestion" , value = TransferIntentQuestion.NumericOnlyTransferIntentQuestion::class),
    Type(name = "NumericOnlyWithConfirmTransferIntentQuestion" , value = TransferIntentQuestion.NumericOnlyWithConfirmTransferIntentQuestion::class),
    Type(name = "SelectBankAccountTypeTransferIntentQuestion" , value = TransferIntentQuestion.SelectBankAccountTypeTransferIntentQuestion::class),
    Type(name = "DateTransferIntentQuestion" , value = TransferIntentQuestion.DateTransferIntentQuestion::class),
    Type(name = "SelectScheduleTypeTransferIntentQuestion" , value = TransferIntentQuestion.SelectScheduleTypeTransferIntentQuestion::class),
    Type(name = "SelectRecurringFrequencyTransferIntentQuestion", value = TransferIntentQuestion.SelectRecurringFrequencyTransferIntentQuestion::class),
    Type(name = "SelectIraWithdrawalTransferIntentQuestion", value = TransferIntentQuestion.SelectIraWithdrawalTransferIntentQuestion::class),
    Type(name = "SelectIraContributionTypeTransferIntentQuestion", value = TransferIntentQuestion.SelectIraContributionTypeTransferIntentQuestion::class),
    Type(name = "StockDepositSplitTransferIntentQuestion", value = TransferIntentQuestion.StockDepositSplitTransferIntentQuestion::class),
    Type(name = "AddressTransferIntentQuestion", value = TransferIntentQuestion.AddressTransferIntentQuestion::class),
    Type(name = "PlocPaydownCheckboxTransferIntentQuestion", value = TransferIntentQuestion.PlocPaydownCheckboxTransferIntentQuestion::class),
    Type(name = "default-empty", value = TransferIntentQuestion.DefaultEmptyTransferIntentQuestion::class),
)
/**
 * Every subtype overrides these six properties and passes them up, so code holding only the base
 * type can read them without a cast.
 */
sealed class TransferIntentQuestion(
        open val question: TransferIntentQuestionKey,
        open val text: String?,
        open val subText: String?,
        open val editable: Boolean,
        open val optional: Boolean,
        open val placeholder: String?,
) {

    // T is the concrete builder itself, so the setters declared here return that subtype and
    // chained calls keep access to subtype-only setters such as answer.
    abstract class Builder<T : Builder<T, V>, V : TransferIntentQuestion> {
        /**
         * Every field starts null, including the Booleans. A builder therefore does not pick up
         * the data class defaults (editable = true, optional = false), and a build fails unless
         * editable and optional are set.
         */
        private var question: TransferIntentQuestionKey? = null
        private var text: String? = null
        private var subText: String? = null
        private var editable: Boolean? = null
        private var optional: Boolean? = null
        private var placeholder: String? = null

        protected fun getQuestion(): TransferIntentQuestionKey? = question

        abstract fun question(question: TransferIntentQuestionKey?): T

        protected fun setQuestion(question: TransferIntentQuestionKey?) {
            this.question = question
        }

        protected fun getText(): String? = text

        abstract fun text(text: String?): T

        protected fun setText(text: String?) {
            this.text = text
        }

        protected fun getSubText(): String? = subText

        abstract fun subText(subText: String?): T

        protected fun setSubText(subText: String?) {
            this.subText = subText
        }

        protected fun getEditable(): Boolean? = editable

        abstract fun editable(editable: Boolean?): T

        protected fun setEditable(editable: Boolean?) {
            this.editable = editable
        }

        protected fun getOptional(): Boolean? = optional

        abstract fun optional(optional: Boolean?): T

        protected fun setOptional(optional: Boolean?) {
            this.optional = optional
        }

        protected fun getPlaceholder(): String? = placeholder

        abstract fun placeholder(placeholder: String?): T

        protected fun setPlaceholder(placeholder: String?) {
            this.placeholder = placeholder
        }

        /**
         * Implementations are expected to reject a builder whose required fields are still null.
         */
        abstract fun build(): V

        /**
         * Whether this path validates is left to each subtype.
         */
        abstract fun buildForTesting(): V
    }

    @JsonClassDescription("")
    data class DefaultEmptyTransferIntentQuestion(
        override val question: TransferIntentQuestionKey,
        override val text: String? = null,
        override val subText: String? = null,
        override val editable: Boolean = true,
        override val optional: Boolean = false,
        override val placeholder: String? = null,
    ) : TransferIntentQuestion(question, text, subText, editable, optional, placeholder) {
        companion object {
            @JvmStatic
            fun with(): Builder =
                Builder()

            /**
             * A null argument gives the same all-null builder as with(). A non-null one copies
             * every field, so changing one value and building reproduces the rest.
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

        class Builder :
                TransferIntentQuestion.Builder<Builder, DefaultEmptyTransferIntentQuestion>() {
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

            /**
             * checkNotNull throws IllegalStateException, unlike NumericOnlyTransferIntentQuestion,
             * whose validate throws IllegalArgumentException. text, subText and placeholder may
             * stay null.
             */
            private fun validate() {
                checkNotNull(getQuestion()) {
                    "DefaultEmptyTransferIntentQuestion: Required property question is null"
                }
                checkNotNull(getEditable()) {
                    "DefaultEmptyTransferIntentQuestion: Required property editable is null"
                }
                checkNotNull(getOptional()) {
                    "DefaultEmptyTransferIntentQuestion: Required property optional is null"
                }
            }

            /**
             * The !! below cannot fail, because validate has already rejected null question,
             * editable and optional.
             */
            override fun build(): DefaultEmptyTransferIntentQuestion {
                validate()
                return DefaultEmptyTransferIntentQuestion(
                    question = getQuestion()!!,
                    text = getText(),
                    subText = getSubText(),
                    editable = getEditable()!!,
                    optional = getOptional()!!,
                    placeholder = getPlaceholder(),
                )
            }

            /**
             * This skips validate, so a missing required field surfaces as a NullPointerException
             * from !! instead of the named message.
             */
            override fun buildForTesting(): DefaultEmptyTransferIntentQuestion =
                DefaultEmptyTransferIntentQuestion(
                    question = getQuestion()!!,
                    text = getText(),
                    subText = getSubText(),
                    editable = getEditable()!!,
                    optional = getOptional()!!,
                    placeholder = getPlaceholder(),
                )
        }
    }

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
         * Copies every field, including answer, into a fresh builder. Later builder changes do not
         * alter this instance.
         */
        fun copyToBuilder(): Builder = with(this)

        companion object {
            @JvmStatic
            fun with(): Builder =
                Builder()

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

        class Builder :
                TransferIntentQuestion.Builder<Builder, NumericOnlyTransferIntentQuestion>() {
            /**
             * Not checked by validate, so a question may be built with no answer.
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
             * requireNotNull throws IllegalArgumentException naming the first missing property.
             * Checks run in order, so only question is reported when several are null.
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
             * Unlike the DefaultEmptyTransferIntentQuestion builder, this still runs validate, so
             * it fails exactly as build does.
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
}
