/*
 * Models a response that classifies a wire bank account as valid, unsupported or unspecified, and
 * lets Jackson pick the concrete subclass from the "type" property of incoming JSON; a missing or
 * unrecognized type falls back to the default-empty subclass. Each subclass has its own builder on
 * the shared abstract builder, and its validate step runs before construction. Callers branch on a
 * result through visit, which routes each instance to the matching visitor method. The default
 * visitor base class answers every case with one supplied value or exception, so a subclass
 * overrides only the cases it needs.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls
import java.util.Objects
import java.util.function.Supplier

@JsonClassDescription("")
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type", defaultImpl = AbstractWireBankAccountValidityResponse.DefaultEmptyAbstractWireBankAccountValidityResponse::class, visible = true)
@JsonSubTypes(
    JsonSubTypes.Type(value = AbstractWireBankAccountValidityResponse.UnsupportedWireBankAccountResponse::class, name = "UnsupportedWireBankAccountResponse"),
    JsonSubTypes.Type(value = AbstractWireBankAccountValidityResponse.ValidWireBankAccountResponse::class, name = "ValidWireBankAccountResponse"),
    JsonSubTypes.Type(AbstractWireBankAccountValidityResponse.DefaultEmptyAbstractWireBankAccountValidityResponse::class, name = "default-empty")
)
sealed class AbstractWireBankAccountValidityResponse {
    /**
     * Has no fields, so it equals any instance of exactly the same class and every instance shares
     * one hash; a subclass instance is not equal to it because the class comparison is exact.
     */
    open class DefaultEmptyAbstractWireBankAccountValidityResponse : AbstractWireBankAccountValidityResponse() {
        override fun equals(other: kotlin.Any?) = this === other || javaClass == other?.javaClass
        override fun hashCode() = Objects.hash()
        /**
         * There is no state to copy, so this returns a fresh builder.
         */
        fun copyToBuilder() = Builder()
        class Builder : AbstractWireBankAccountValidityResponse.Builder<DefaultEmptyAbstractWireBankAccountValidityResponse.Builder, AbstractWireBankAccountValidityResponse>() {
            override fun buildForTesting() = validate().run { DefaultEmptyAbstractWireBankAccountValidityResponse() }
            override fun build() = validate().run { DefaultEmptyAbstractWireBankAccountValidityResponse() }
            private fun validate() {}
        }

    }

    /**
     * T names the concrete builder type and V the response it produces, so each subclass builder's
     * build returns its own response type rather than the base class.
     */
    abstract class Builder<T : Builder<T, V>, V : AbstractWireBankAccountValidityResponse> {
        abstract fun buildForTesting(): V
        abstract fun build(): V
    }

    @JsonClassDescription("")
    data class UnsupportedWireBankAccountResponse(
        @JsonProperty("title") val title: String,
        @JsonProperty("body") @JsonSetter(nulls = Nulls.AS_EMPTY) val body: List<String> = ArrayList<String>()
    ) : AbstractWireBankAccountValidityResponse() {
        /**
         * Copies title and body into a new builder through the companion's with, so changes made
         * on the builder leave this instance untouched.
         */
        fun copyToBuilder() = with(this)

        class Builder : AbstractWireBankAccountValidityResponse.Builder<Builder, UnsupportedWireBankAccountResponse>() {
            private var title: String? = null
            // Starts as an empty list so addBody works without calling body first; body(null) sets
            // it to null, after which addBody does nothing and build fails validation.
            private var body: kotlin.collections.MutableList<String>? = ArrayList<String>()

            fun title(title: String?) = apply { this.title = title }
            // toMutableList copies the given list, so later addBody calls never change the
            // caller's list; for example, with(r).addBody("x") yields r's lines plus "x" while
            // r.body stays as it was.
            fun body(body: List<String>?) = apply { this.body = body?.toMutableList() }
            fun addBody(vararg body: String) = apply { this.body?.addAll(body.toList()) }
            // validate runs first and throws IllegalArgumentException when title or body is null,
            // so the !! assertions that follow cannot fail.
            override fun buildForTesting(): UnsupportedWireBankAccountResponse = validate().run { UnsupportedWireBankAccountResponse(title!!, body!!) }
            override fun build(): UnsupportedWireBankAccountResponse = validate().run { UnsupportedWireBankAccountResponse(title!!, body!!) }
            private fun validate() {
                require(title != null) { "UnsupportedWireBankAccountResponse: Required property title is null" }
                require(body != null) { "UnsupportedWireBankAccountResponse: Required property body is null" }
            }
        }

        companion object {
            /**
             * Passing null yields a builder whose title and body are both null, so build fails
             * until both are set.
             */
            @JvmStatic
            fun with(that: UnsupportedWireBankAccountResponse?) = Builder().title(that?.title).body(that?.body)

            @JvmStatic
            fun with() = Builder()
        }
    }

    @JsonClassDescription("")
    class ValidWireBankAccountResponse : AbstractWireBankAccountValidityResponse() {
        override fun equals(other: kotlin.Any?) = this === other || javaClass == other?.javaClass
        override fun hashCode() = Objects.hash()
        fun copyToBuilder() = with(this as ValidWireBankAccountResponse?)

        class Builder() : AbstractWireBankAccountValidityResponse.Builder<Builder, ValidWireBankAccountResponse>() {
            override fun buildForTesting(): ValidWireBankAccountResponse = validate().run { ValidWireBankAccountResponse() }
            override fun build(): ValidWireBankAccountResponse = validate().run { ValidWireBankAccountResponse() }
            private fun validate() {}
        }

        companion object {
            /**
             * The argument is ignored because this response has no fields to copy.
             */
            @JvmStatic
            fun with(that: ValidWireBankAccountResponse?) = Builder()

            @JvmStatic
            fun with() = Builder()
        }
    }

    /**
     * Dispatches on the runtime class; the default-empty subclass and the else branch both go to
     * visitDefault rather than to a typed visit overload.
     */
    fun <T> visit(visitor: AbstractWireBankAccountValidityResponseVisitor<T>): T =
        when (this) {
            is DefaultEmptyAbstractWireBankAccountValidityResponse -> visitor.visitDefault(this)
            is UnsupportedWireBankAccountResponse -> visitor.visit(this)
            is ValidWireBankAccountResponse -> visitor.visit(this)
            else -> visitor.visitDefault(this)
        }

    interface AbstractWireBankAccountValidityResponseVisitor<T> {
        fun visitDefault(instance: AbstractWireBankAccountValidityResponse): T
        fun visit(subclassInstance: UnsupportedWireBankAccountResponse): T
        fun visit(subclassInstance: ValidWireBankAccountResponse): T
    }

    /**
     * Each method returns defaultSupplier.get(), so any case a subclass does not override yields
     * the default.
     */
    abstract class DefaultAbstractWireBankAccountValidityResponseVisitor<T>(private val defaultSupplier: Supplier<T>) :
        AbstractWireBankAccountValidityResponseVisitor<T> {
        /**
         * Every default visit returns this same value object, not a copy.
         */
        constructor(defaultValue: T) : this(Supplier { defaultValue })

        // Every default visit throws a fresh instance of the given exception class
        constructor(defaultError: Class<out RuntimeException>) : this(Supplier<T> {
            // newInstance needs an accessible no-argument constructor; when instantiation fails,
            // the error is wrapped in a RuntimeException, so a default visit still ends in a
            // thrown exception.
            try {
                throw defaultError.newInstance()
            } catch (e: InstantiationException) {
                throw RuntimeException(e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException(e)
            }
        })

        override fun visitDefault(instance: AbstractWireBankAccountValidityResponse): T = defaultSupplier.get()
        override fun visit(subclassInstance: UnsupportedWireBankAccountResponse): T = defaultSupplier.get()
        override fun visit(subclassInstance: ValidWireBankAccountResponse): T = defaultSupplier.get()
    }
}
