/*
 * Defines a sealed family of risk-input errors, each holding an optional message. Jackson reads
 * and writes them using a "type" property that names the kind, and falls back to the default-empty
 * kind when the type is missing or unknown. Each kind has a builder that shares the generic
 * message setter. copyToBuilder or the companion with() start a builder from an existing instance.
 * Callers branch on the kind through visit(), which sends each instance to the matching visitor
 * method; DefaultRiskInputsErrorVisitor answers every case it is not told otherwise about.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.util.function.Supplier

@JsonClassDescription(value = "")
@JsonTypeInfo(visible = true, use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY,
        property = "type" , defaultImpl = RiskInputsError.DefaultEmptyRiskInputsError::class)
/**
 * JSON type names do not always match class names: {"type":"unrecognized-answer","message":"x"}
 * becomes InvalidAnswerRiskInputsError("x"), and {"message":"x"} with no type becomes
 * DefaultEmptyRiskInputsError("x") through defaultImpl.
 */
@JsonSubTypes(value = [
    JsonSubTypes.Type(value = RiskInputsError.MissingRequiredAnswerRiskInputsError::class, name = "missing-required-answer"),
    JsonSubTypes.Type(value = RiskInputsError.NonEditableAccountRequestRiskInputsError::class, name = "non-editable-account-request"),
    JsonSubTypes.Type(value = RiskInputsError.InvalidAnswerRiskInputsError::class, name = "unrecognized-answer"),
    JsonSubTypes.Type(value = RiskInputsError.DefaultEmptyRiskInputsError::class, name = "default-empty")],
)
sealed class RiskInputsError (
    open val message: String? = null,
){

    /**
     * There is one overload per data-class kind; visitDefault receives the default-empty kind and
     * anything else visit() does not match.
     */
    interface RiskInputsErrorVisitor<T>{
        fun visit(subclassInstance: MissingRequiredAnswerRiskInputsError) :T
        fun visit(subclassInstance: NonEditableAccountRequestRiskInputsError) :T
        fun visit(subclassInstance: InvalidAnswerRiskInputsError) :T
        fun visitDefault(instance: RiskInputsError) :T
    }
    /**
     * This class is open and not a data class, so two instances with the same message are not
     * equal under the default identity equals.
     */
    open class DefaultEmptyRiskInputsError @JvmOverloads constructor(
        @JsonProperty("message")
        override val message: String? = null,
    ) : RiskInputsError(message) {

        /**
         * No companion with() exists here, so the builder is seeded directly; message() comes from
         * the base Builder and returns this Builder through its cast.
         */
        fun copyToBuilder(): Builder = Builder().`message`(message)
        class Builder : RiskInputsError.Builder<Builder, RiskInputsError>() {
            // This narrows the base Builder's return type RiskInputsError to the concrete class.
            override fun build(): DefaultEmptyRiskInputsError {
                validate()
                return DefaultEmptyRiskInputsError(message)
            }

            override fun buildForTesting(): DefaultEmptyRiskInputsError {
                validate()
                return DefaultEmptyRiskInputsError(message)
            }

            // Nothing is checked, so build() and buildForTesting() return the same result for the
            // same message.
            private fun validate() {
            }
        }
    }

    @JsonClassDescription(value = "")
    data class MissingRequiredAnswerRiskInputsError @JvmOverloads constructor(
        @JsonProperty("message")
        override val message: String? = null,
    ) : RiskInputsError(message) {

        /**
         * This delegates to the companion with(this), so the builder starts with this instance's
         * message; changing the builder leaves this immutable instance untouched.
         */
        fun copyToBuilder(): Builder = with(this)
        class Builder : RiskInputsError.Builder<Builder, MissingRequiredAnswerRiskInputsError>() {
            // The override returns the concrete Builder, so chained calls keep the subclass type
            // without relying on the base class's cast.
            override fun message(message: String?) : Builder =
                apply { this.message = message }

            override fun build(): MissingRequiredAnswerRiskInputsError {
                validate()
                return MissingRequiredAnswerRiskInputsError(message)
            }

            override fun buildForTesting(): MissingRequiredAnswerRiskInputsError {
                validate()
                return MissingRequiredAnswerRiskInputsError(message)
            }

            private fun validate() {
            }
        }

        companion object {
            @JvmStatic
            fun with() = Builder()
            @JvmStatic
            fun with(that: MissingRequiredAnswerRiskInputsError?): Builder {
                val builder = Builder()
                builder.`message`(that?.message)
                return builder
            }
        }
    }

    @JsonClassDescription(value = "")
    data class NonEditableAccountRequestRiskInputsError @JvmOverloads constructor(
        @JsonProperty("message")
        override val message: String? = null,
    ) : RiskInputsError(message) {

        /**
         * This matches MissingRequiredAnswerRiskInputsError: it starts a builder holding this
         * message through the companion.
         */
        fun copyToBuilder(): Builder = with(this)
        class Builder : RiskInputsError.Builder<Builder, NonEditableAccountRequestRiskInputsError>() {
            override fun message(message: String?) : Builder =
                apply { this.message = message }

            override fun build(): NonEditableAccountRequestRiskInputsError {
                validate()
                return NonEditableAccountRequestRiskInputsError(message)
            }

            override fun buildForTesting(): NonEditableAccountRequestRiskInputsError {
                validate()
                return NonEditableAccountRequestRiskInputsError(message)
            }

            private fun validate() {
            }
        }

        companion object {
            @JvmStatic
            fun with() = Builder()
            @JvmStatic
            fun with(that: NonEditableAccountRequestRiskInputsError?): Builder {
                val builder = Builder()
                builder.`message`(that?.message)
                return builder
            }
        }
    }

    @JsonClassDescription(value = "")
    data class InvalidAnswerRiskInputsError @JvmOverloads constructor(
        @JsonProperty("message")
        override val message: String? = null,
    ) : RiskInputsError(message) {

        /**
         * This starts a builder from this instance's message, like the other data kinds.
         */
        fun copyToBuilder(): Builder = with(this)
        class Builder : RiskInputsError.Builder<Builder, InvalidAnswerRiskInputsError>() {
            override fun message(message: String?) : Builder =
                apply { this.message = message }

            override fun build(): InvalidAnswerRiskInputsError {
                validate()
                return InvalidAnswerRiskInputsError(message)
            }

            override fun buildForTesting(): InvalidAnswerRiskInputsError {
                validate()
                return InvalidAnswerRiskInputsError(message)
            }

            private fun validate() {
            }
        }

        companion object {
            @JvmStatic
            fun with() = Builder()
            @JvmStatic
            fun with(that: InvalidAnswerRiskInputsError?): Builder {
                val builder = Builder()
                builder.`message`(that?.message)
                return builder
            }
        }
    }

    /**
     * The branches are checked in order. A subclass of the open DefaultEmptyRiskInputsError
     * matches the first branch and goes to visitDefault.
     */
    fun <T> visit(visitor: RiskInputsErrorVisitor<T>) : T = when(this){
        is DefaultEmptyRiskInputsError -> visitor.visitDefault(this)
        is MissingRequiredAnswerRiskInputsError -> visitor.visit(this)
        is NonEditableAccountRequestRiskInputsError -> visitor.visit(this)
        is InvalidAnswerRiskInputsError -> visitor.visit(this)
        else -> visitor.visitDefault(this)
    }

    // Answers every visit with the supplied default, or throws the given exception type.
    abstract class DefaultRiskInputsErrorVisitor<T> : RiskInputsErrorVisitor<T> {
        /**
         * The supplier is called again on every visit, so each call gets a fresh result; a
         * throwing supplier throws on each call.
         */
        private val defaultSupplier: Supplier<T>
        constructor(defaultSupplier: Supplier<T>) { this.defaultSupplier = defaultSupplier }
        /**
         * The same defaultValue object is returned on every visit, not a copy.
         */
        constructor(defaultValue: T) { this.defaultSupplier = Supplier { defaultValue } }
        constructor(defaultError: Class<out RuntimeException>) {
            this.defaultSupplier = Supplier {
                // newInstance needs a no-argument constructor it can reach. If construction fails,
                // the reflection exception is wrapped in a RuntimeException instead of throwing
                // the requested type.
                try { throw defaultError.newInstance() }
                catch (e: InstantiationException) { throw RuntimeException(e) }
                catch (e: IllegalAccessException) { throw RuntimeException(e) }
            }
        }

        override fun visit(subclassInstance: RiskInputsError.MissingRequiredAnswerRiskInputsError): T =
            defaultSupplier.get()
        override fun visit(subclassInstance: RiskInputsError.NonEditableAccountRequestRiskInputsError): T =
            defaultSupplier.get()
        override fun visit(subclassInstance: RiskInputsError.InvalidAnswerRiskInputsError): T =
            defaultSupplier.get()
        override fun visitDefault(instance: RiskInputsError): T =
            defaultSupplier.get()
    }

    /**
     * The self-referencing B lets the shared message() return the concrete builder for chaining.
     * Its cast is unchecked and holds only when B is the builder's own class, as each nested
     * Builder declares.
     */
    abstract class Builder<B : Builder<B, T>, T : RiskInputsError> {
        protected var message: String? = null

        open fun message(message: String?): B = apply { this.message = message } as B
        abstract fun build(): T
        abstract fun buildForTesting(): T
    }
}
