/*
 * Models one JSON-bound section of a screen: optional type, name and text plus lists of sub-texts,
 * questions and messages, with Jackson turning null lists into empty ones. SectionTypeEnum
 * separates question sections from message sections and offers a visitor so callers handle each
 * type through a typed callback. The Builder mirrors the one on ScreenFields: lists start empty,
 * setters copy their input, and build rejects any list left null.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.util.function.Supplier

@JsonClassDescription("")
data class Section(
    @JsonProperty("sectionType")
    val sectionType: SectionTypeEnum? = null,
    @JsonProperty("section")
    val section: String? = null,
    @JsonProperty("text")
    val text: String? = null,
    @JsonProperty("subTexts")
    @JsonSetter(
        nulls = Nulls.AS_EMPTY
    )
    val subTexts: List<String> = mutableListOf(),
    @JsonProperty("questions")
    @JsonSetter(
        nulls = Nulls.AS_EMPTY
    )
    val questions: List<Question> = mutableListOf(),
    @JsonProperty("messages")
    @JsonSetter(
        nulls = Nulls.AS_EMPTY
    )
    val messages: List<Message> = mutableListOf()
) {
    enum class SectionTypeEnum {
        QUESTION,
        MESSAGE,
        /**
         * Jackson maps an unrecognized sectionType to this constant only when the mapper enables
         * reading unknown enum values as the default; otherwise such input fails to deserialize.
         */
        @JsonEnumDefaultValue
        ENUM_DEFAULT_VALUE;

        /**
         * The when covers every constant without an else, so adding a constant stops this from
         * compiling until a matching case is added here and to the visitor interface.
         */
        fun <T> visit(visitor: SectionTypeEnumVisitor<T>): T {
            return when (this) {
                QUESTION -> visitor.caseQuestion(this)
                MESSAGE -> visitor.caseMessage(this)
                ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
            }
        }

        interface SectionTypeEnumVisitor<T> {

            fun caseQuestion(value: SectionTypeEnum): T

            fun caseMessage(value: SectionTypeEnum): T

            fun caseEnumDefaultValue(value: SectionTypeEnum): T
        }

        /**
         * Every case returns the value from defaultSupplier, so a subclass overrides only the
         * cases it cares about and the others fall back to the default.
         */
        abstract class DefaultSectionTypeEnumVisitor<T>: SectionTypeEnumVisitor<T> {

            private val defaultSupplier: Supplier<T>

            /**
             * The value is captured once, so every case not overridden returns that same object.
             */
            constructor(defaultValue: T) {
                this.defaultSupplier = Supplier { defaultValue }
            }

            /**
             * The supplier runs again on each case not overridden, so it can produce a fresh
             * result every time.
             */
            constructor(defaultSupplier: java.util.function.Supplier<T>) {
                this.defaultSupplier = defaultSupplier
            }

            /**
             * Each case not overridden throws a new instance of defaultError made through its
             * no-argument constructor, and reflection failures are rethrown wrapped in
             * RuntimeException. The cast to Supplier<T> has no effect at runtime because this
             * supplier never returns a value.
             */
            @Suppress("UNCHECKED_CAST")
            constructor(defaultError: Class<out RuntimeException>) {
                this.defaultSupplier = java.util.function.Supplier<RuntimeException> {
                    try {
                        throw  defaultError.newInstance()
                    } catch (e: InstantiationException) {
                        throw RuntimeException(e)
                    } catch (e: IllegalAccessException){
                        throw RuntimeException(e)
                    }
                } as java.util.function.Supplier<T>
            }

            override
            fun caseQuestion(value: SectionTypeEnum): T {
                return this.defaultSupplier.get()
            }
            
            override
            fun caseMessage(value: SectionTypeEnum): T {
                return this.defaultSupplier.get()
            }

            override
            fun caseEnumDefaultValue(value: SectionTypeEnum): T {
                return this.defaultSupplier.get()
            }
        }
    }

    /**
     * Copy Section
     */
    fun copyToBuilder(): Builder = with(this)

    /**
     * Builder for Section.
     */
    class Builder {
        private var sectionType: SectionTypeEnum? = null
        private var section: String? = null
        private var text: String? = null
        // Lists begin empty and become null only through a setter given null, which build then
        // rejects.
        private var subTexts: MutableList<String>? = mutableListOf()
        private var questions: MutableList<Question>? = mutableListOf()
        private var messages: MutableList<Message>? = mutableListOf()

        fun sectionType(sectionType: SectionTypeEnum?) = apply { this.sectionType = sectionType }
        fun section(section: String?) = apply { this.section = section }
        fun text(text: String?) = apply { this.text = text }
        fun subTexts(subTexts: List<String>?) = apply { this.subTexts = subTexts?.toMutableList() }
        // Appends to the current list; after subTexts(null) it does nothing.
        fun addSubTexts(vararg subTexts: String) = apply { this.subTexts?.addAll(subTexts.toList()) }
        fun questions(questions: List<Question>?) = apply { this.questions = questions?.toMutableList() }
        fun addQuestions(vararg questions: Question) = apply { this.questions?.addAll(questions.toList()) }
        fun messages(messages: List<Message>?) = apply { this.messages = messages?.toMutableList() }
        fun addMessages(vararg messages: Message) = apply { this.messages?.addAll(messages.toList()) }

        // Only the three lists are required; sectionType, section and text may be null.
        private fun validate() {
            this.subTexts ?: throw IllegalArgumentException("Section: Required property subTexts is null")
            this.questions ?: throw IllegalArgumentException("Section: Required property questions is null")
            this.messages ?: throw IllegalArgumentException("Section: Required property messages is null")
        }

        fun build(): Section {
            validate()
            return Section(
                this.sectionType,
                this.section,
                this.text,
                this.subTexts!!,
                this.questions!!,
                this.messages!!
            )
        }

        // Performs the same validation and construction as build.
        fun buildForTesting(): Section {
            validate()
            return Section(
                this.sectionType,
                this.section,
                this.text,
                this.subTexts!!,
                this.questions!!,
                this.messages!!
            )
        }
    }

    companion object {
        /**
         * Instantiate a builder for class Section
         */
        @JvmStatic
        fun with() = Builder()

        /**
         * Copies each property of that, with the lists copied through toMutableList; with(null)
         * leaves all three lists null, so building from it throws for subTexts unless the lists
         * are set again.
         */
        @JvmStatic
        fun with(that: Section?): Builder = Builder()
            .sectionType(that?.sectionType)
            .section(that?.section)
            .text(that?.text)
            .subTexts(that?.subTexts)
            .questions(that?.questions)
            .messages(that?.messages)
    }
}
