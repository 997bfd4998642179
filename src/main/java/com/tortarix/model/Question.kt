/*
 * Represents one question as a Kotlin data class with read-only properties, bound to JSON keys by
 * Jackson annotations, together with four nested enums and a builder. Each enum's visit() maps
 * every constant to one method of its visitor interface. Each abstract default visitor answers
 * every case from a single supplier, so subclasses override only the cases they need. Instances
 * are made either by Jackson or through Builder, which accepts values in any order and checks the
 * required properties only when build() or buildForTesting() runs. copyToBuilder() and with(that)
 * go the other way, loading an existing Question into a new builder so that a modified copy can be
 * built.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.util.function.Supplier

/**
 * Every property maps to the JSON key of the same name. questionType is the only constructor
 * parameter without a default, so every construction path must supply it. The four list properties
 * default to empty lists, and through Nulls.AS_EMPTY an explicit JSON null for them is read as an
 * empty list rather than null. As a data class, equals and hashCode cover all twenty properties,
 * with lists compared by content.
 */
@JsonClassDescription("")
data class Question(
    @JsonProperty("genericQuestionType")
    val genericQuestionType: GenericQuestionTypeEnum? = null,
    @JsonProperty("questionType")
    val questionType: QuestionTypeEnum,
    @JsonProperty("question")
    val question: String? = null,
    @JsonProperty("questionId")
    val questionId: Long? = null,
    @JsonProperty("includeInMfaAnswers")
    val includeInMfaAnswers: Boolean? = null,
    @JsonProperty("text")
    val text: String? = null,
    @JsonProperty("required")
    val required: RequiredEnum? = null,
    @JsonProperty("subTexts")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val subTexts: List<String> = mutableListOf(),
    @JsonProperty("formattedSubTexts")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val formattedSubTexts: List<FormattedString> = mutableListOf(),
    @JsonProperty("label")
    val label: String? = null,
    @JsonProperty("placeholder")
    val placeholder: String? = null,
    @JsonProperty("answer")
    val answer: String? = null,
    @JsonProperty("potentialAnswers")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val potentialAnswers: List<Answer> = mutableListOf(),
    @JsonProperty("answersWithFollowup")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val answersWithFollowup: List<String> = mutableListOf(),
    @JsonProperty("followupTemplate")
    val followupTemplate: Answer? = null,
    @JsonProperty("minYearsAgo")
    val minYearsAgo: Int? = null,
    @JsonProperty("capitalization")
    val capitalization: CapitalizationEnum? = null,
    @JsonProperty("image")
    val image: Image? = null,
    @JsonProperty("maxLength")
    val maxLength: Int? = null,
    @JsonProperty("isOptional")
    val isOptional: Boolean? = null
) {
    // By default Jackson matches the JSON string against constant names. An unrecognized string
    // becomes ENUM_DEFAULT_VALUE only when the mapper enables
    // READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE; otherwise deserialization fails.
    enum class CapitalizationEnum {

        NONE,

        WORD,

        /**
         * This is the fallback target for unrecognized input, but it is also an ordinary constant,
         * so it can be set through the builder and written back out like any other.
         */
        @JsonEnumDefaultValue
        ENUM_DEFAULT_VALUE;

        /**
         * Dispatches to the visitor method for this constant and returns its result. Because the
         * when is an expression with no else branch, it must list every constant. Adding a
         * constant therefore stops compilation until both this when and the visitor interface gain
         * the new case, which keeps visitors exhaustive.
         */
        @Suppress("UNCHECKED_CAST")
        fun <T> visit(visitor: CapitalizationEnumVisitor<T>): T {
            return when (this) {
                NONE -> visitor.caseNone(this)
                WORD -> visitor.caseWord(this)
                ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
            }
        }

        /**
         * One method per constant, each receiving the constant itself, so a direct implementation
         * gets a compile error whenever a constant is added.
         */
        interface CapitalizationEnumVisitor<T> {

            fun caseNone(value: CapitalizationEnum): T

            fun caseWord(value: CapitalizationEnum): T

            fun caseEnumDefaultValue(value: CapitalizationEnum): T
        }

        /**
         * Base visitor whose every case returns defaultSupplier.get(). A subclass overrides only
         * the cases it cares about, and all others fall back. The supplier is queried on each
         * fallback call, not once at construction.
         */
        abstract class DefaultCapitalizationEnumVisitor<T> : CapitalizationEnumVisitor<T> {
            /**
             * Set by exactly one of the three constructors and never reassigned afterwards; every
             * case method reads it.
             */
            private val defaultSupplier: Supplier<T>

            /**
             * The lambda captures defaultValue, so every fallback returns that same object. A
             * mutable default is therefore shared across all calls.
             */
            constructor(defaultValue: T) {
                this.defaultSupplier = Supplier { defaultValue }
            }

            /**
             * Lets the fallback be computed per call, for example producing a fresh object on each
             * unhandled visit.
             */
            constructor(defaultSupplier: Supplier<T>) {
                this.defaultSupplier = defaultSupplier
            }

            /**
             * Makes every fallback throw. Each call creates a new instance of defaultError through
             * its no-argument constructor and throws it. If the class cannot be instantiated
             * reflectively, InstantiationException or IllegalAccessException is wrapped in a plain
             * RuntimeException, so callers see that instead of defaultError. Nothing is checked at
             * construction; any problem surfaces on the first fallback call.
             */
            constructor(defaultError: Class<out RuntimeException>) {
                this.defaultSupplier = Supplier {
                    try {
                        throw defaultError.newInstance()
                    } catch (e: InstantiationException) {
                        throw RuntimeException(e)
                    } catch (e: IllegalAccessException) {
                        throw RuntimeException(e)
                    }
                }
            }

            override fun caseNone(value: CapitalizationEnum): T = defaultSupplier.get()

            override fun caseWord(value: CapitalizationEnum): T = defaultSupplier.get()

            /**
             * ENUM_DEFAULT_VALUE falls back like every other case. A subclass that wants
             * unrecognized input handled differently from its other unhandled cases must override
             * this method.
             */
            override fun caseEnumDefaultValue(value: CapitalizationEnum): T = defaultSupplier.get()
        }
    }

    // Has the same constant names in the same order as QuestionTypeEnum, but it is a separate
    // type. Values are not interchangeable, each type has its own visitor, and a constant added to
    // one is not added to the other.
    enum class GenericQuestionTypeEnum {

        SELECT_MULTIPLE,

        SELECT,

        BOOLEAN,

        TEXT,

        SYMBOL,

        TIN,

        NAME,

        EMAIL,

        POSTAL_CODE,

        DATE,

        DATE_TIME,

        MONEY,

        INTEGER,

        PHONE_NUMBER,

        PORTFOLIO,

        COUNTRY,

        RADIO,

        CHECKBOX,

        HIDDEN,

        PASSWORD,

        INFO,

        EXCLUSIVE_CHECKBOX,

        BOOLEAN_WITH_EXTERNAL_ACCOUNTS,

        FIXED_ANSWER_CHECKBOX,

        IMAGE_TEXT,

        IMAGE_SELECT,

        IGNORED,

        /**
         * Unknown JSON strings land here under the same mapper setting as for CapitalizationEnum,
         * and visit routes this constant to caseEnumDefaultValue.
         */
        @JsonEnumDefaultValue
        ENUM_DEFAULT_VALUE;

        /**
         * Exhaustive dispatch as in CapitalizationEnum.visit: each of the 28 constants calls the
         * visitor method with the matching name, for example DATE_TIME calls caseDateTime.
         */
        @Suppress("UNCHECKED_CAST")
        fun <T> visit(visitor: GenericQuestionTypeEnumVisitor<T>): T {
            return when (this) {
                SELECT_MULTIPLE -> visitor.caseSelectMultiple(this)
                SELECT -> visitor.caseSelect(this)
                BOOLEAN -> visitor.caseBoolean(this)
                TEXT -> visitor.caseText(this)
                SYMBOL -> visitor.caseSymbol(this)
                TIN -> visitor.caseTin(this)
                NAME -> visitor.caseName(this)
                EMAIL -> visitor.caseEmail(this)
                POSTAL_CODE -> visitor.casePostalCode(this)
                DATE -> visitor.caseDate(this)
                DATE_TIME -> visitor.caseDateTime(this)
                MONEY -> visitor.caseMoney(this)
                INTEGER -> visitor.caseInteger(this)
                PHONE_NUMBER -> visitor.casePhoneNumber(this)
                PORTFOLIO -> visitor.casePortfolio(this)
                COUNTRY -> visitor.caseCountry(this)
                RADIO -> visitor.caseRadio(this)
                CHECKBOX -> visitor.caseCheckbox(this)
                HIDDEN -> visitor.caseHidden(this)
                PASSWORD -> visitor.casePassword(this)
                INFO -> visitor.caseInfo(this)
                EXCLUSIVE_CHECKBOX -> visitor.caseExclusiveCheckbox(this)
                BOOLEAN_WITH_EXTERNAL_ACCOUNTS -> visitor.caseBooleanWithExternalAccounts(this)
                FIXED_ANSWER_CHECKBOX -> visitor.caseFixedAnswerCheckbox(this)
                IMAGE_TEXT -> visitor.caseImageText(this)
                IMAGE_SELECT -> visitor.caseImageSelect(this)
                IGNORED -> visitor.caseIgnored(this)
                ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
            }
        }

        /**
         * Implementing this interface directly requires all 28 methods; extending
         * DefaultGenericQuestionTypeEnumVisitor requires none.
         */
        interface GenericQuestionTypeEnumVisitor<T> {

            fun caseSelectMultiple(value: GenericQuestionTypeEnum): T

            fun caseSelect(value: GenericQuestionTypeEnum): T

            fun caseBoolean(value: GenericQuestionTypeEnum): T

            fun caseText(value: GenericQuestionTypeEnum): T

            fun caseSymbol(value: GenericQuestionTypeEnum): T

            fun caseTin(value: GenericQuestionTypeEnum): T

            fun caseName(value: GenericQuestionTypeEnum): T

            fun caseEmail(value: GenericQuestionTypeEnum): T

            fun casePostalCode(value: GenericQuestionTypeEnum): T

            fun caseDate(value: GenericQuestionTypeEnum): T

            fun caseDateTime(value: GenericQuestionTypeEnum): T

            fun caseMoney(value: GenericQuestionTypeEnum): T

            fun caseInteger(value: GenericQuestionTypeEnum): T

            fun casePhoneNumber(value: GenericQuestionTypeEnum): T

            fun casePortfolio(value: GenericQuestionTypeEnum): T

            fun caseCountry(value: GenericQuestionTypeEnum): T

            fun caseRadio(value: GenericQuestionTypeEnum): T

            fun caseCheckbox(value: GenericQuestionTypeEnum): T

            fun caseHidden(value: GenericQuestionTypeEnum): T

            fun casePassword(value: GenericQuestionTypeEnum): T

            fun caseInfo(value: GenericQuestionTypeEnum): T

            fun caseExclusiveCheckbox(value: GenericQuestionTypeEnum): T

            fun caseBooleanWithExternalAccounts(value: GenericQuestionTypeEnum): T

            fun caseFixedAnswerCheckbox(value: GenericQuestionTypeEnum): T

            fun caseImageText(value: GenericQuestionTypeEnum): T

            fun caseImageSelect(value: GenericQuestionTypeEnum): T

            fun caseIgnored(value: GenericQuestionTypeEnum): T

            fun caseEnumDefaultValue(value: GenericQuestionTypeEnum): T
        }

        /**
         * Uses the same fallback scheme as DefaultCapitalizationEnumVisitor. Example: a subclass
         * constructed with defaultValue false that overrides only caseDate and caseDateTime to
         * return true yields true for DATE and DATE_TIME. It yields false for the other 26
         * constants, ENUM_DEFAULT_VALUE included.
         */
        abstract class DefaultGenericQuestionTypeEnumVisitor<T> : GenericQuestionTypeEnumVisitor<T> {
            private val defaultSupplier: Supplier<T>

            constructor(defaultValue: T) {
                this.defaultSupplier = Supplier { defaultValue }
            }

            constructor(defaultSupplier: Supplier<T>) {
                this.defaultSupplier = defaultSupplier
            }

            /**
             * Throwing fallback as described for CapitalizationEnum: the exception is created anew
             * on each unhandled visit, not once here.
             */
            constructor(defaultError: Class<out RuntimeException>) {
                this.defaultSupplier = Supplier {
                    try {
                        throw defaultError.newInstance()
                    } catch (e: InstantiationException) {
                        throw RuntimeException(e)
                    } catch (e: IllegalAccessException) {
                        throw RuntimeException(e)
                    }
                }
            }

            override fun caseSelectMultiple(value: GenericQuestionTypeEnum): T = defaultSupplier.get()

            override fun caseSelect(value: GenericQuestionTypeEnum): T = defaultSupplier.get()

            override fun caseBoolean(value: GenericQuestionTypeEnum): T = defaultSupplier.get()

            override fun caseText(value: GenericQuestionTypeEnum): T = defaultSupplier.get()

            override fun caseSymbol(value: GenericQuestionTypeEnum): T = defaultSupplier.get()

            override fun caseTin(value: GenericQuestionTypeEnum): T = defaultSupplier.get()

            override fun caseName(value: GenericQuestionTypeEnum): T = defaultSupplier.get()

            override fun caseEmail(value: GenericQuestionTypeEnum): T = defaultSupplier.get()

            override fun casePostalCode(value: GenericQuestionTypeEnum): T = defaultSupplier.get()

            override fun caseDate(value: GenericQuestionTypeEnum): T = defaultSupplier.get()

            override fun caseDateTime(value: GenericQuestionTypeEnum): T = defaultSupplier.get()

            override fun caseMoney(value: GenericQuestionTypeEnum): T = defaultSupplier.get()

            override fun caseInteger(value: GenericQuestionTypeEnum): T = defaultSupplier.get()

            override fun casePhoneNumber(value: GenericQuestionTypeEnum): T = defaultSupplier.get()

            override fun casePortfolio(value: GenericQuestionTypeEnum): T = defaultSupplier.get()

            override fun caseCountry(value: GenericQuestionTypeEnum): T = defaultSupplier.get()

            override fun caseRadio(value: GenericQuestionTypeEnum): T = defaultSupplier.get()

            override fun caseCheckbox(value: GenericQuestionTypeEnum): T = defaultSupplier.get()

            override fun caseHidden(value: GenericQuestionTypeEnum): T = defaultSupplier.get()

            override fun casePassword(value: GenericQuestionTypeEnum): T = defaultSupplier.get()

            override fun caseInfo(value: GenericQuestionTypeEnum): T = defaultSupplier.get()

            override fun caseExclusiveCheckbox(value: GenericQuestionTypeEnum): T = defaultSupplier.get()

            override fun caseBooleanWithExternalAccounts(value: GenericQuestionTypeEnum): T = defaultSupplier.get()

            override fun caseFixedAnswerCheckbox(value: GenericQuestionTypeEnum): T = defaultSupplier.get()

            override fun caseImageText(value: GenericQuestionTypeEnum): T = defaultSupplier.get()

            override fun caseImageSelect(value: GenericQuestionTypeEnum): T = defaultSupplier.get()

            override fun caseIgnored(value: GenericQuestionTypeEnum): T = defaultSupplier.get()

            override fun caseEnumDefaultValue(value: GenericQuestionTypeEnum): T = defaultSupplier.get()
        }
    }

    // This is the type of the constructor's one mandatory property. It shares its constant list
    // with GenericQuestionTypeEnum but is a distinct type. When Jackson reads an unrecognized
    // string with the default-value feature enabled, questionType becomes ENUM_DEFAULT_VALUE
    // rather than null, so code branching on it sees that constant for unknown input.
    enum class QuestionTypeEnum {

        SELECT_MULTIPLE,

        SELECT,

        BOOLEAN,

        TEXT,

        SYMBOL,

        TIN,

        NAME,

        EMAIL,

        POSTAL_CODE,

        DATE,

        DATE_TIME,

        MONEY,

        INTEGER,

        PHONE_NUMBER,

        PORTFOLIO,

        COUNTRY,

        RADIO,

        CHECKBOX,

        HIDDEN,

        PASSWORD,

        INFO,

        EXCLUSIVE_CHECKBOX,

        BOOLEAN_WITH_EXTERNAL_ACCOUNTS,

        FIXED_ANSWER_CHECKBOX,

        IMAGE_TEXT,

        IMAGE_SELECT,

        IGNORED,

        @JsonEnumDefaultValue
        ENUM_DEFAULT_VALUE;

        /**
         * Exhaustive dispatch with one visitor call per constant, by matching name; for example
         * IMAGE_SELECT calls caseImageSelect.
         */
        @Suppress("UNCHECKED_CAST")
        fun <T> visit(visitor: QuestionTypeEnumVisitor<T>): T {
            return when (this) {
                SELECT_MULTIPLE -> visitor.caseSelectMultiple(this)
                SELECT -> visitor.caseSelect(this)
                BOOLEAN -> visitor.caseBoolean(this)
                TEXT -> visitor.caseText(this)
                SYMBOL -> visitor.caseSymbol(this)
                TIN -> visitor.caseTin(this)
                NAME -> visitor.caseName(this)
                EMAIL -> visitor.caseEmail(this)
                POSTAL_CODE -> visitor.casePostalCode(this)
                DATE -> visitor.caseDate(this)
                DATE_TIME -> visitor.caseDateTime(this)
                MONEY -> visitor.caseMoney(this)
                INTEGER -> visitor.caseInteger(this)
                PHONE_NUMBER -> visitor.casePhoneNumber(this)
                PORTFOLIO -> visitor.casePortfolio(this)
                COUNTRY -> visitor.caseCountry(this)
                RADIO -> visitor.caseRadio(this)
                CHECKBOX -> visitor.caseCheckbox(this)
                HIDDEN -> visitor.caseHidden(this)
                PASSWORD -> visitor.casePassword(this)
                INFO -> visitor.caseInfo(this)
                EXCLUSIVE_CHECKBOX -> visitor.caseExclusiveCheckbox(this)
                BOOLEAN_WITH_EXTERNAL_ACCOUNTS -> visitor.caseBooleanWithExternalAccounts(this)
                FIXED_ANSWER_CHECKBOX -> visitor.caseFixedAnswerCheckbox(this)
                IMAGE_TEXT -> visitor.caseImageText(this)
                IMAGE_SELECT -> visitor.caseImageSelect(this)
                IGNORED -> visitor.caseIgnored(this)
                ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
            }
        }

        /**
         * Implementing this interface directly requires all 28 methods;
         * DefaultQuestionTypeEnumVisitor supplies them all as fallbacks.
         */
        interface QuestionTypeEnumVisitor<T> {

            fun caseSelectMultiple(value: QuestionTypeEnum): T

            fun caseSelect(value: QuestionTypeEnum): T

            fun caseBoolean(value: QuestionTypeEnum): T

            fun caseText(value: QuestionTypeEnum): T

            fun caseSymbol(value: QuestionTypeEnum): T

            fun caseTin(value: QuestionTypeEnum): T

            fun caseName(value: QuestionTypeEnum): T

            fun caseEmail(value: QuestionTypeEnum): T

            fun casePostalCode(value: QuestionTypeEnum): T

            fun caseDate(value: QuestionTypeEnum): T

            fun caseDateTime(value: QuestionTypeEnum): T

            fun caseMoney(value: QuestionTypeEnum): T

            fun caseInteger(value: QuestionTypeEnum): T

            fun casePhoneNumber(value: QuestionTypeEnum): T

            fun casePortfolio(value: QuestionTypeEnum): T

            fun caseCountry(value: QuestionTypeEnum): T

            fun caseRadio(value: QuestionTypeEnum): T

            fun caseCheckbox(value: QuestionTypeEnum): T

            fun caseHidden(value: QuestionTypeEnum): T

            fun casePassword(value: QuestionTypeEnum): T

            fun caseInfo(value: QuestionTypeEnum): T

            fun caseExclusiveCheckbox(value: QuestionTypeEnum): T

            fun caseBooleanWithExternalAccounts(value: QuestionTypeEnum): T

            fun caseFixedAnswerCheckbox(value: QuestionTypeEnum): T

            fun caseImageText(value: QuestionTypeEnum): T

            fun caseImageSelect(value: QuestionTypeEnum): T

            fun caseIgnored(value: QuestionTypeEnum): T

            fun caseEnumDefaultValue(value: QuestionTypeEnum): T
        }

        /**
         * Fallback visitor for QuestionTypeEnum, with the same three constructor forms as the
         * other default visitors.
         */
        abstract class DefaultQuestionTypeEnumVisitor<T> : QuestionTypeEnumVisitor<T> {
            private val defaultSupplier: Supplier<T>

            constructor(defaultValue: T) {
                this.defaultSupplier = Supplier { defaultValue }
            }

            constructor(defaultSupplier: Supplier<T>) {
                this.defaultSupplier = defaultSupplier
            }

            /**
             * Throws a fresh defaultError on each unhandled visit. Instantiation failures surface
             * at that moment as a wrapping RuntimeException, not at construction.
             */
            constructor(defaultError: Class<out RuntimeException>) {
                this.defaultSupplier = Supplier {
                    try {
                        throw defaultError.newInstance()
                    } catch (e: InstantiationException) {
                        throw RuntimeException(e)
                    } catch (e: IllegalAccessException) {
                        throw RuntimeException(e)
                    }
                }
            }

            override fun caseSelectMultiple(value: QuestionTypeEnum): T = defaultSupplier.get()

            override fun caseSelect(value: QuestionTypeEnum): T = defaultSupplier.get()

            override fun caseBoolean(value: QuestionTypeEnum): T = defaultSupplier.get()

            override fun caseText(value: QuestionTypeEnum): T = defaultSupplier.get()

            override fun caseSymbol(value: QuestionTypeEnum): T = defaultSupplier.get()

            override fun caseTin(value: QuestionTypeEnum): T = defaultSupplier.get()

            override fun caseName(value: QuestionTypeEnum): T = defaultSupplier.get()

            override fun caseEmail(value: QuestionTypeEnum): T = defaultSupplier.get()

            override fun casePostalCode(value: QuestionTypeEnum): T = defaultSupplier.get()

            override fun caseDate(value: QuestionTypeEnum): T = defaultSupplier.get()

            override fun caseDateTime(value: QuestionTypeEnum): T = defaultSupplier.get()

            override fun caseMoney(value: QuestionTypeEnum): T = defaultSupplier.get()

            override fun caseInteger(value: QuestionTypeEnum): T = defaultSupplier.get()

            override fun casePhoneNumber(value: QuestionTypeEnum): T = defaultSupplier.get()

            override fun casePortfolio(value: QuestionTypeEnum): T = defaultSupplier.get()

            override fun caseCountry(value: QuestionTypeEnum): T = defaultSupplier.get()

            override fun caseRadio(value: QuestionTypeEnum): T = defaultSupplier.get()

            override fun caseCheckbox(value: QuestionTypeEnum): T = defaultSupplier.get()

            override fun caseHidden(value: QuestionTypeEnum): T = defaultSupplier.get()

            override fun casePassword(value: QuestionTypeEnum): T = defaultSupplier.get()

            override fun caseInfo(value: QuestionTypeEnum): T = defaultSupplier.get()

            override fun caseExclusiveCheckbox(value: QuestionTypeEnum): T = defaultSupplier.get()

            override fun caseBooleanWithExternalAccounts(value: QuestionTypeEnum): T = defaultSupplier.get()

            override fun caseFixedAnswerCheckbox(value: QuestionTypeEnum): T = defaultSupplier.get()

            override fun caseImageText(value: QuestionTypeEnum): T = defaultSupplier.get()

            override fun caseImageSelect(value: QuestionTypeEnum): T = defaultSupplier.get()

            override fun caseIgnored(value: QuestionTypeEnum): T = defaultSupplier.get()

            override fun caseEnumDefaultValue(value: QuestionTypeEnum): T = defaultSupplier.get()
        }
    }

    // Unknown JSON strings map to ENUM_DEFAULT_VALUE under the same mapper setting as the other
    // enums. Because the required property itself is nullable, the two states differ: null means
    // the value was absent or null, while ENUM_DEFAULT_VALUE means an unrecognized string.
    enum class RequiredEnum {

        ZERO,

        ZERO_OR_ONE,

        ZERO_OR_MORE,

        ONE,

        ONE_OR_MORE,

        @JsonEnumDefaultValue
        ENUM_DEFAULT_VALUE;

        /**
         * Exhaustive dispatch over the six constants; for example ZERO_OR_MORE calls
         * caseZeroOrMore.
         */
        @Suppress("UNCHECKED_CAST")
        fun <T> visit(visitor: RequiredEnumVisitor<T>): T {
            return when (this) {
                ZERO -> visitor.caseZero(this)
                ZERO_OR_ONE -> visitor.caseZeroOrOne(this)
                ZERO_OR_MORE -> visitor.caseZeroOrMore(this)
                ONE -> visitor.caseOne(this)
                ONE_OR_MORE -> visitor.caseOneOrMore(this)
                ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
            }
        }

        interface RequiredEnumVisitor<T> {

            fun caseZero(value: RequiredEnum): T

            fun caseZeroOrOne(value: RequiredEnum): T

            fun caseZeroOrMore(value: RequiredEnum): T

            fun caseOne(value: RequiredEnum): T

            fun caseOneOrMore(value: RequiredEnum): T

            fun caseEnumDefaultValue(value: RequiredEnum): T
        }

        /**
         * Fallback visitor for RequiredEnum. Example: a subclass constructed with defaultValue 0
         * that overrides caseOne and caseOneOrMore to return 1 maps ONE and ONE_OR_MORE to 1 and
         * the other four constants to 0.
         */
        abstract class DefaultRequiredEnumVisitor<T> : RequiredEnumVisitor<T> {
            private val defaultSupplier: Supplier<T>

            constructor(defaultValue: T) {
                this.defaultSupplier = Supplier { defaultValue }
            }

            constructor(defaultSupplier: Supplier<T>) {
                this.defaultSupplier = defaultSupplier
            }

            /**
             * Unhandled constants, ENUM_DEFAULT_VALUE included, throw a new defaultError on each
             * call.
             */
            constructor(defaultError: Class<out RuntimeException>) {
                this.defaultSupplier = Supplier {
                    try {
                        throw defaultError.newInstance()
                    } catch (e: InstantiationException) {
                        throw RuntimeException(e)
                    } catch (e: IllegalAccessException) {
                        throw RuntimeException(e)
                    }
                }
            }

            override fun caseZero(value: RequiredEnum): T = defaultSupplier.get()

            override fun caseZeroOrOne(value: RequiredEnum): T = defaultSupplier.get()

            override fun caseZeroOrMore(value: RequiredEnum): T = defaultSupplier.get()

            override fun caseOne(value: RequiredEnum): T = defaultSupplier.get()

            override fun caseOneOrMore(value: RequiredEnum): T = defaultSupplier.get()

            override fun caseEnumDefaultValue(value: RequiredEnum): T = defaultSupplier.get()
        }
    }

    // Mutable collector for Question properties. Setters may be called in any order and any number
    // of times, the last call wins, and nothing is checked until build() or buildForTesting(). It
    // has no synchronization, so one instance must not be shared across threads while it is being
    // filled.
    class Builder {
        private var genericQuestionType: GenericQuestionTypeEnum? = null

        /**
         * Nullable here although non-null in Question; validate() rejects null at build time.
         */
        private var questionType: QuestionTypeEnum? = null

        private var question: String? = null

        private var questionId: Long? = null

        private var includeInMfaAnswers: Boolean? = null

        private var text: String? = null

        private var required: RequiredEnum? = null

        /**
         * List fields start as empty lists so that the add methods work on a fresh builder. They
         * become null only if a list setter receives null, after which add calls for that list do
         * nothing and build() fails.
         */
        private var subTexts: MutableList<String>? = mutableListOf()

        private var formattedSubTexts: MutableList<FormattedString>? = mutableListOf()

        private var label: String? = null

        private var placeholder: String? = null

        private var answer: String? = null

        private var potentialAnswers: MutableList<Answer>? = mutableListOf()

        private var answersWithFollowup: MutableList<String>? = mutableListOf()

        private var followupTemplate: Answer? = null

        private var minYearsAgo: Int? = null

        private var capitalization: CapitalizationEnum? = null

        private var image: Image? = null

        private var maxLength: Int? = null

        private var isOptional: Boolean? = null

        /**
         * Every setter returns this builder through apply so that calls chain, and passing null
         * clears the stored value.
         */
        fun genericQuestionType(genericQuestionType: GenericQuestionTypeEnum?) = apply {
            this.genericQuestionType = genericQuestionType
        }

        fun questionType(questionType: QuestionTypeEnum?) = apply {
            this.questionType = questionType
        }

        fun question(question: String?) = apply {
            this.question = question
        }

        fun questionId(questionId: Long?) = apply {
            this.questionId = questionId
        }

        fun includeInMfaAnswers(includeInMfaAnswers: Boolean?) = apply {
            this.includeInMfaAnswers = includeInMfaAnswers
        }

        fun text(text: String?) = apply {
            this.text = text
        }

        fun required(required: RequiredEnum?) = apply {
            this.required = required
        }

        /**
         * Stores a copy made by toMutableList, so later changes to the caller's list do not reach
         * the builder. Passing null replaces the list with null and disables addSubTexts. For
         * example, subTexts(null).addSubTexts("a") leaves subTexts null, and build() then throws.
         */
        fun subTexts(subTexts: List<String>?) = apply {
            this.subTexts = subTexts?.toMutableList()
        }

        /**
         * Appends to the current list rather than replacing it. For example,
         * subTexts(listOf("x")).addSubTexts("y", "z") yields [x, y, z], and duplicates are kept.
         */
        fun addSubTexts(vararg subTexts: String) = apply {
            this.subTexts?.addAll(subTexts.asList())
        }

        /**
         * Same copy-on-set and null behavior as subTexts.
         */
        fun formattedSubTexts(formattedSubTexts: List<FormattedString>?) = apply {
            this.formattedSubTexts = formattedSubTexts?.toMutableList()
        }

        fun addFormattedSubTexts(vararg formattedSubTexts: FormattedString) = apply {
            this.formattedSubTexts?.addAll(formattedSubTexts.asList())
        }

        fun label(label: String?) = apply {
            this.label = label
        }

        fun placeholder(placeholder: String?) = apply {
            this.placeholder = placeholder
        }

        fun answer(answer: String?) = apply {
            this.answer = answer
        }

        fun potentialAnswers(potentialAnswers: List<Answer>?) = apply {
            this.potentialAnswers = potentialAnswers?.toMutableList()
        }

        /**
         * Order matters: the potentialAnswers setter replaces the whole list. So
         * addPotentialAnswers(a).potentialAnswers(listOf(b)) ends with only [b], while the reverse
         * order ends with [b, a].
         */
        fun addPotentialAnswers(vararg potentialAnswers: Answer) = apply {
            this.potentialAnswers?.addAll(potentialAnswers.asList())
        }

        fun answersWithFollowup(answersWithFollowup: List<String>?) = apply {
            this.answersWithFollowup = answersWithFollowup?.toMutableList()
        }

        /**
         * Appends to the current answersWithFollowup list and is a no-op if that list was set to
         * null.
         */
        fun addAnswersWithFollowup(vararg answersWithFollowup: String) = apply {
            this.answersWithFollowup?.addAll(answersWithFollowup.asList())
        }

        fun followupTemplate(followupTemplate: Answer?) = apply {
            this.followupTemplate = followupTemplate
        }

        fun minYearsAgo(minYearsAgo: Int?) = apply {
            this.minYearsAgo = minYearsAgo
        }

        fun capitalization(capitalization: CapitalizationEnum?) = apply {
            this.capitalization = capitalization
        }

        fun image(image: Image?) = apply {
            this.image = image
        }

        fun maxLength(maxLength: Int?) = apply {
            this.maxLength = maxLength
        }

        fun isOptional(isOptional: Boolean?) = apply {
            this.isOptional = isOptional
        }

        /**
         * Checks the required properties, then constructs a Question. The built instance receives
         * the builder's own list objects, not copies. Any add calls on this builder after build()
         * therefore also change that Question's lists, and repeated build() calls share those
         * lists.
         */
        fun build(): Question {
            // Must run before the constructor call because the !! operators below rely on it. It
            // also turns a null into an IllegalArgumentException that names the property, instead
            // of a NullPointerException.
            validate()
            return Question(
                genericQuestionType = genericQuestionType,
                questionType = questionType!!,
                question = question,
                questionId = questionId,
                includeInMfaAnswers = includeInMfaAnswers,
                text = text,
                required = required,
                subTexts = subTexts!!,
                formattedSubTexts = formattedSubTexts!!,
                label = label,
                placeholder = placeholder,
                answer = answer,
                potentialAnswers = potentialAnswers!!,
                answersWithFollowup = answersWithFollowup!!,
                followupTemplate = followupTemplate,
                minYearsAgo = minYearsAgo,
                capitalization = capitalization,
                image = image,
                maxLength = maxLength,
                isOptional = isOptional
            )
        }

        /**
         * Performs the same validation and the same construction as build(), including sharing the
         * builder's list objects with the result.
         */
        fun buildForTesting(): Question {
            validate()
            return Question(
                genericQuestionType = genericQuestionType,
                questionType = questionType!!,
                question = question,
                questionId = questionId,
                includeInMfaAnswers = includeInMfaAnswers,
                text = text,
                required = required,
                subTexts = subTexts!!,
                formattedSubTexts = formattedSubTexts!!,
                label = label,
                placeholder = placeholder,
                answer = answer,
                potentialAnswers = potentialAnswers!!,
                answersWithFollowup = answersWithFollowup!!,
                followupTemplate = followupTemplate,
                minYearsAgo = minYearsAgo,
                capitalization = capitalization,
                image = image,
                maxLength = maxLength,
                isOptional = isOptional
            )
        }

        /**
         * Only questionType and the four lists are required; all other properties may stay null.
         * require throws IllegalArgumentException with the message shown, and the checks run in
         * this order, so with several nulls only the first is reported. For example,
         * with().build() reports questionType.
         */
        private fun validate() {
            require(questionType != null) { "Question: Required property questionType is null" }
            require(subTexts != null) { "Question: Required property subTexts is null" }
            require(formattedSubTexts != null) { "Question: Required property formattedSubTexts is null" }
            require(potentialAnswers != null) { "Question: Required property potentialAnswers is null" }
            require(answersWithFollowup != null) { "Question: Required property answersWithFollowup is null" }
        }
    }

    // Starts a builder preloaded with every property of this instance. The list setters copy the
    // lists, so edits through the returned builder leave this Question unchanged. For example,
    // q.copyToBuilder().label("x").build() yields a Question equal to q except for its label.
    fun copyToBuilder(): Builder {
        return Builder()
            .genericQuestionType(genericQuestionType)
            .questionType(questionType)
            .question(question)
            .questionId(questionId)
            .includeInMfaAnswers(includeInMfaAnswers)
            .text(text)
            .required(required)
            .subTexts(subTexts)
            .formattedSubTexts(formattedSubTexts)
            .label(label)
            .placeholder(placeholder)
            .answer(answer)
            .potentialAnswers(potentialAnswers)
            .answersWithFollowup(answersWithFollowup)
            .followupTemplate(followupTemplate)
            .minYearsAgo(minYearsAgo)
            .capitalization(capitalization)
            .image(image)
            .maxLength(maxLength)
            .isOptional(isOptional)
    }

    companion object {
        /**
         * Returns an empty builder, callable from Java as Question.with(). Its lists start empty,
         * but questionType is null, so build() fails until questionType(...) is called.
         */
        @JvmStatic
        fun with(): Question.Builder {
            return Question.Builder()
        }

        /**
         * Behaves like copyToBuilder when that is non-null. When that is null, every setter
         * receives null, lists included, so the four lists become null and add calls on them do
         * nothing. build() then fails on questionType, and once that is set it fails on subTexts,
         * unless each list setter is given a non-null list.
         */
        @JvmStatic
        fun with(that: Question?): Question.Builder {
            return Question.Builder()
                .genericQuestionType(that?.genericQuestionType)
                .questionType(that?.questionType)
                .question(that?.question)
                .questionId(that?.questionId)
                .includeInMfaAnswers(that?.includeInMfaAnswers)
                .text(that?.text)
                .required(that?.required)
                .subTexts(that?.subTexts)
                .formattedSubTexts(that?.formattedSubTexts)
                .label(that?.label)
                .placeholder(that?.placeholder)
                .answer(that?.answer)
                .potentialAnswers(that?.potentialAnswers)
                .answersWithFollowup(that?.answersWithFollowup)
                .followupTemplate(that?.followupTemplate)
                .minYearsAgo(that?.minYearsAgo)
                .capitalization(that?.capitalization)
                .image(that?.image)
                .maxLength(that?.maxLength)
                .isOptional(that?.isOptional)
        }
    }
}
