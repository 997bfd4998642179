/*
 * Models the outcome of validating a joint access invitation acceptance as a sealed family of
 * response variants that Jackson picks by the JSON "type" property, falling back to the empty
 * default variant when no registered name applies. Callers branch on the variant through visit(),
 * which hands the instance to the matching method of a visitor. The default visitor answers every
 * case from one supplier, so a subclass overrides only the cases it cares about. Each variant is
 * built through a Builder, obtained from its companion with() or from copyToBuilder(). Only the
 * expired variant carries data, and its builder refuses to build until inviteExpirationDays is
 * set.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.util.Objects
import java.util.function.Supplier

/**
 * Type ids are the simple names listed below, so
 * {"type":"ExpiredJointAccessInvitationAcceptValidationResponse","inviteExpirationDays":7} reads
 * as the expired variant holding 7, while an object with no type id is read through defaultImpl as
 * the empty default variant.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    defaultImpl = AbstractJointAccessInvitationAcceptValidationResponse.DefaultEmptyAbstractJointAccessInvitationAcceptValidationResponse::class,
    visible = true,
)
/**
 * Registering the empty default under "default-empty" gives it a name when it is written, so a
 * serialized default instance reads back as the same variant.
 */
@JsonSubTypes(
    JsonSubTypes.Type(value = AbstractJointAccessInvitationAcceptValidationResponse.PendingUserJointAccessInvitationAcceptValidationResponse::class, name = "PendingUserJointAccessInvitationAcceptValidationResponse"),
    JsonSubTypes.Type(value = AbstractJointAccessInvitationAcceptValidationResponse.ExpiredJointAccessInvitationAcceptValidationResponse::class, name = "ExpiredJointAccessInvitationAcceptValidationResponse"),
    JsonSubTypes.Type(value = AbstractJointAccessInvitationAcceptValidationResponse.InvalidUserJointAccessInvitationAcceptValidationResponse::class, name = "InvalidUserJointAccessInvitationAcceptValidationResponse"),
    JsonSubTypes.Type(value = AbstractJointAccessInvitationAcceptValidationResponse.ValidUserJointAccessInvitationAcceptValidationResponse::class, name = "ValidUserJointAccessInvitationAcceptValidationResponse"),
    JsonSubTypes.Type(value = AbstractJointAccessInvitationAcceptValidationResponse.DefaultEmptyAbstractJointAccessInvitationAcceptValidationResponse::class, name = "default-empty"),
)
/**
 * The private constructor of the sealed base lets only classes nested in its body call it, so
 * every variant of this response lives here.
 */
@JsonClassDescription("")
sealed class AbstractJointAccessInvitationAcceptValidationResponse private constructor() {
    /**
     * Every visit method returns defaultSupplier.get(); for example, a subclass built with
     * "unknown" that overrides only the expired case returns "unknown" for the pending, invalid,
     * valid and default variants.
     */
    abstract class DefaultAbstractJointAccessInvitationAcceptValidationResponseVisitor<T> :
        AbstractJointAccessInvitationAcceptValidationResponseVisitor<T> {
        /**
         * The supplier is invoked on each unhandled visit rather than once, so a supplier may hand
         * out a fresh value or throw each time.
         */
        private val defaultSupplier: Supplier<T>

        /**
         * The captured value is returned as is for every unhandled case, so a mutable default is
         * shared between calls.
         */
        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier<T> { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Each unhandled visit creates a new instance of defaultError through its no-argument
         * constructor and throws it, and a reflection failure in that step is rethrown wrapped in
         * a RuntimeException.
         */
        constructor(defaultError: Class<out RuntimeException?>) {
            this.defaultSupplier = Supplier<T> {
                try {
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        }

        override fun visit(subclassInstance: PendingUserJointAccessInvitationAcceptValidationResponse): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: ExpiredJointAccessInvitationAcceptValidationResponse): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: InvalidUserJointAccessInvitationAcceptValidationResponse): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: ValidUserJointAccessInvitationAcceptValidationResponse): T {
            return defaultSupplier.get()
        }

        /**
         * Reached for the empty default variant and for any instance that visit() cannot match to
         * a concrete variant.
         */
        override fun visitDefault(instance: AbstractJointAccessInvitationAcceptValidationResponse): T {
            return defaultSupplier.get()
        }
    }

    /**
     * Visitor interface of concrete subclasses of JointAccessInvitationAcceptValidationResponse.
     */
    interface AbstractJointAccessInvitationAcceptValidationResponseVisitor<T> {
        fun visit(subclassInstance: PendingUserJointAccessInvitationAcceptValidationResponse): T

        fun visit(subclassInstance: ExpiredJointAccessInvitationAcceptValidationResponse): T

        fun visit(subclassInstance: InvalidUserJointAccessInvitationAcceptValidationResponse): T

        fun visit(subclassInstance: ValidUserJointAccessInvitationAcceptValidationResponse): T

        /**
         * Visit instance of this if instance is not of a concrete subclass.
         */
        fun visitDefault(instance: AbstractJointAccessInvitationAcceptValidationResponse): T
    }

    /**
     * The empty default check runs first, so an instance of a subclass of the open default class
     * also goes to visitDefault. The last return covers any instance that matches none of the
     * checks.
     */
    fun <T> visit(visitor: AbstractJointAccessInvitationAcceptValidationResponseVisitor<T>): T {
        if (this is DefaultEmptyAbstractJointAccessInvitationAcceptValidationResponse) {
            return visitor.visitDefault(this)
        }
        if (this is PendingUserJointAccessInvitationAcceptValidationResponse) {
            return visitor.visit(this)
        }
        if (this is ExpiredJointAccessInvitationAcceptValidationResponse) {
            return visitor.visit(this)
        }
        if (this is InvalidUserJointAccessInvitationAcceptValidationResponse) {
            return visitor.visit(this)
        }
        if (this is ValidUserJointAccessInvitationAcceptValidationResponse) {
            return visitor.visit(this)
        }
        return visitor.visitDefault(this)
    }

    @JsonClassDescription("")
    class PendingUserJointAccessInvitationAcceptValidationResponse
        : AbstractJointAccessInvitationAcceptValidationResponse() {
        // The pending variant has no fields, so the builder it returns starts with nothing to
        // copy.
        fun copyToBuilder(): Builder {
            return Companion.with(this)
        }

        // Two instances are equal whenever their runtime classes match, since there is no state to
        // compare. Objects.hash() with no arguments always gives 1, which keeps hashCode
        // consistent with that.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            return true
        }

        override fun hashCode(): Int {
            return Objects.hash()
        }

        // Both build methods run the same empty validation and return a new instance, so either
        // one always succeeds.
        class Builder : AbstractJointAccessInvitationAcceptValidationResponse.Builder<Builder, PendingUserJointAccessInvitationAcceptValidationResponse>() {
            override fun build(): PendingUserJointAccessInvitationAcceptValidationResponse {
                validate()
                return PendingUserJointAccessInvitationAcceptValidationResponse()
            }

            override fun buildForTesting(): PendingUserJointAccessInvitationAcceptValidationResponse {
                validate()
                return PendingUserJointAccessInvitationAcceptValidationResponse()
            }

            private fun validate() {}
        }

        companion object {
            /**
             *
             *
             * Create a builder for this object.
             */
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            /**
             *
             *
             * Create a builder for this object, with all fields copied from that.
             */
            @JvmStatic
            fun with(that: PendingUserJointAccessInvitationAcceptValidationResponse?): Builder {
                // The argument is ignored, and null is accepted, because there are no fields to
                // copy.
                return Builder()
            }
        }
    }

    /**
     * As a data class, equality, hashCode and toString are derived from inviteExpirationDays
     * alone, and the JsonProperty on the constructor parameter binds the JSON field of the same
     * name.
     */
    @JsonClassDescription("")
    data class ExpiredJointAccessInvitationAcceptValidationResponse(
        @param:JsonProperty(
            "inviteExpirationDays"
        ) val inviteExpirationDays: Int,
    ) : AbstractJointAccessInvitationAcceptValidationResponse() {
        fun copyToBuilder(): Builder {
            return Companion.with(this)
        }

        class Builder : AbstractJointAccessInvitationAcceptValidationResponse.Builder<Builder, ExpiredJointAccessInvitationAcceptValidationResponse>() {
            /**
             * Held as a nullable Int so the builder can tell a value that was never set apart from
             * an explicit 0.
             */
            private var inviteExpirationDays: Int? = null
            fun inviteExpirationDays(inviteExpirationDays: Int?): Builder {
                this.inviteExpirationDays = inviteExpirationDays
                return this
            }

            /**
             * validate() throws IllegalArgumentException naming the missing property when the
             * field is null, so the !! below is only reached with a value: with() followed by
             * inviteExpirationDays(30) and build() yields the variant holding 30.
             */
            override fun build(): ExpiredJointAccessInvitationAcceptValidationResponse {
                validate()
                return ExpiredJointAccessInvitationAcceptValidationResponse(
                    inviteExpirationDays!!
                )
            }

            override fun buildForTesting(): ExpiredJointAccessInvitationAcceptValidationResponse {
                validate()
                return ExpiredJointAccessInvitationAcceptValidationResponse(
                    inviteExpirationDays!!
                )
            }

            /**
             * requireNotNull raises IllegalArgumentException with the message below, so a missing
             * field fails before construction instead of at the !!.
             */
            private fun validate() {
                requireNotNull(inviteExpirationDays) {
                    "ExpiredJointAccessInvitationAcceptValidationResponse: Required property inviteExpirationDays is null"
                }
            }
        }

        companion object {
            /**
             *
             *
             * Create a builder for this object.
             */
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            /**
             *
             *
             * Create a builder for this object, with all fields copied from that.
             */
            @JvmStatic
            fun with(that: ExpiredJointAccessInvitationAcceptValidationResponse?): Builder {
                // A null argument leaves the field unset, so with(null).build() throws until
                // inviteExpirationDays is supplied, while with(response) copies its days and can
                // be built straight away.
                val builder = Builder()
                builder.inviteExpirationDays(that?.inviteExpirationDays)
                return builder
            }
        }
    }

    @JsonClassDescription("")
    class InvalidUserJointAccessInvitationAcceptValidationResponse
        : AbstractJointAccessInvitationAcceptValidationResponse() {
        fun copyToBuilder(): Builder {
            return Companion.with(this)
        }

        // Equal to any instance of exactly this class. The constant hash of 1 from Objects.hash()
        // matches that rule.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            return true
        }

        override fun hashCode(): Int {
            return Objects.hash()
        }

        class Builder : AbstractJointAccessInvitationAcceptValidationResponse.Builder<Builder, InvalidUserJointAccessInvitationAcceptValidationResponse>() {
            override fun build(): InvalidUserJointAccessInvitationAcceptValidationResponse {
                validate()
                return InvalidUserJointAccessInvitationAcceptValidationResponse()
            }

            override fun buildForTesting(): InvalidUserJointAccessInvitationAcceptValidationResponse {
                validate()
                return InvalidUserJointAccessInvitationAcceptValidationResponse()
            }

            private fun validate() {}
        }

        companion object {
            /**
             *
             *
             * Create a builder for this object.
             */
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            /**
             *
             *
             * Create a builder for this object, with all fields copied from that.
             */
            @JvmStatic
            fun with(that: InvalidUserJointAccessInvitationAcceptValidationResponse?): Builder {
                // The argument is ignored, and may be null, because this variant carries no
                // fields.
                return Builder()
            }
        }
    }

    @JsonClassDescription("")
    class ValidUserJointAccessInvitationAcceptValidationResponse
        : AbstractJointAccessInvitationAcceptValidationResponse() {
        fun copyToBuilder(): Builder {
            return Companion.with(this)
        }

        // As with the other field-less variants, equality depends only on the runtime class, and
        // the hash is the constant 1.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            return true
        }

        override fun hashCode(): Int {
            return Objects.hash()
        }

        class Builder : AbstractJointAccessInvitationAcceptValidationResponse.Builder<Builder, ValidUserJointAccessInvitationAcceptValidationResponse>() {
            override fun build(): ValidUserJointAccessInvitationAcceptValidationResponse {
                validate()
                return ValidUserJointAccessInvitationAcceptValidationResponse()
            }

            override fun buildForTesting(): ValidUserJointAccessInvitationAcceptValidationResponse {
                validate()
                return ValidUserJointAccessInvitationAcceptValidationResponse()
            }

            private fun validate() {}
        }

        companion object {
            /**
             *
             *
             * Create a builder for this object.
             */
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            /**
             *
             *
             * Create a builder for this object, with all fields copied from that.
             */
            @JvmStatic
            fun with(that: ValidUserJointAccessInvitationAcceptValidationResponse?): Builder {
                // Returns a fresh builder whatever the argument is, since there is nothing to
                // copy.
                return Builder()
            }
        }
    }

    /**
     * Empty implementation of JointAccessInvitationAcceptValidationResponse
     */
    open class DefaultEmptyAbstractJointAccessInvitationAcceptValidationResponse
        : AbstractJointAccessInvitationAcceptValidationResponse() {
        // Creates the builder directly, because this class has no companion with() factory.
        fun copyToBuilder(): Builder {
            return Builder()
        }

        // The builder is declared with the abstract base as its product type, but both build
        // methods narrow the return type to the empty default class.
        class Builder : AbstractJointAccessInvitationAcceptValidationResponse.Builder<Builder, AbstractJointAccessInvitationAcceptValidationResponse>() {
            override fun build(): DefaultEmptyAbstractJointAccessInvitationAcceptValidationResponse {
                validate()
                return DefaultEmptyAbstractJointAccessInvitationAcceptValidationResponse()
            }

            override fun buildForTesting(): DefaultEmptyAbstractJointAccessInvitationAcceptValidationResponse {
                validate()
                return DefaultEmptyAbstractJointAccessInvitationAcceptValidationResponse()
            }

            private fun validate() {}
        }

        // Comparing runtime classes matters here because the class is open: an instance of a
        // subclass is never equal to a plain default instance, even though neither holds any
        // state.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            return true
        }

        override fun hashCode(): Int {
            return Objects.hash()
        }
    }

    /**
     * Curiously recurring template pattern
     */
    abstract class Builder<T : Builder<T, V>, V : AbstractJointAccessInvitationAcceptValidationResponse> {
        /**
         * T is the concrete builder type and V is the variant it produces. In every builder here,
         * build and buildForTesting run the same validation and construct the same result.
         */
        abstract fun build(): V

        abstract fun buildForTesting(): V
    }
}
