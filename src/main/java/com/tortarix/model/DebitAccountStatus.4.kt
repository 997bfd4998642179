package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.util.function.Supplier

// This file shows one section of the DebitAccountStatus class: the account-restricted curable
// status with its data, builder and companion, the generic builder base, and the visitor types.
// Members used here and declared in other sections:
//   public static final class AccountLockedCurableDebitAccountStatus extends DebitAccountStatus
//   public static final class AccountLockedIncurableDebitAccountStatus extends DebitAccountStatus
//   public static final class AccountRestrictedClosingDebitAccountStatus extends DebitAccountStatus
//   public static final class DefaultEmptyDebitAccountStatus extends DebitAccountStatus
//   public static final class EnrollmentProcessingDebitAccountStatus extends DebitAccountStatus
//   public static final class ErrorDebitAccountStatus extends DebitAccountStatus
//   public static final class HardFailedDebitAccountStatus extends DebitAccountStatus
//   public static final class IdvProcessingDebitAccountStatus extends DebitAccountStatus
//   public static final class IdvRequiredDebitAccountStatus extends DebitAccountStatus
//   public static final class IneligibleDebitAccountStatus extends DebitAccountStatus
//   public static final class ManualReviewRequiredDebitAccountStatus extends DebitAccountStatus
//   public static final class NotStartedDebitAccountStatus extends DebitAccountStatus
//   public static final class StartedDebitAccountStatus extends DebitAccountStatus
//   public static final class SuccessfulDebitAccountStatus extends DebitAccountStatus
@JsonClassDescription("")
@JsonSubTypes(
    JsonSubTypes.Type(name = "SuccessfulDebitAccountStatus", value = DebitAccountStatus.SuccessfulDebitAccountStatus::class),
    JsonSubTypes.Type(name = "EnrollmentProcessingDebitAccountStatus", value = DebitAccountStatus.EnrollmentProcessingDebitAccountStatus::class),
    JsonSubTypes.Type(name = "ManualReviewRequiredDebitAccountStatus", value = DebitAccountStatus.ManualReviewRequiredDebitAccountStatus::class),
    JsonSubTypes.Type(name = "ErrorDebitAccountStatus", value = DebitAccountStatus.ErrorDebitAccountStatus::class),
    JsonSubTypes.Type(name = "AccountLockedIncurableDebitAccountStatus", value = DebitAccountStatus.AccountLockedIncurableDebitAccountStatus::class),
    JsonSubTypes.Type(name = "IneligibleDebitAccountStatus", value = DebitAccountStatus.IneligibleDebitAccountStatus::class),
    JsonSubTypes.Type(name = "NotStartedDebitAccountStatus", value = DebitAccountStatus.NotStartedDebitAccountStatus::class),
    JsonSubTypes.Type(name = "IdvProcessingDebitAccountStatus", value = DebitAccountStatus.IdvProcessingDebitAccountStatus::class),
    JsonSubTypes.Type(name = "HardFailedDebitAccountStatus", value = DebitAccountStatus.HardFailedDebitAccountStatus::class),
    JsonSubTypes.Type(name = "AccountLockedCurableDebitAccountStatus", value = DebitAccountStatus.AccountLockedCurableDebitAccountStatus::class),
    JsonSubTypes.Type(name = "IdvRequiredDebitAccountStatus", value = DebitAccountStatus.IdvRequiredDebitAccountStatus::class),
    JsonSubTypes.Type(name = "AccountRestrictedClosingDebitAccountStatus", value = DebitAccountStatus.AccountRestrictedClosingDebitAccountStatus::class),
    JsonSubTypes.Type(name = "StartedDebitAccountStatus", value = DebitAccountStatus.StartedDebitAccountStatus::class),
    JsonSubTypes.Type(name = "AccountRestrictedCurableDebitAccountStatus", value = DebitAccountStatus.AccountRestrictedCurableDebitAccountStatus::class),
    JsonSubTypes.Type(name = "default-empty", value = DebitAccountStatus.DefaultEmptyDebitAccountStatus::class),
)
/**
 * Jackson picks the subclass from the "type" property by registered name. A missing or
 * unrecognised name deserializes to DefaultEmptyDebitAccountStatus rather than failing. With
 * visible = true, the "type" value is also passed on to the subclass deserializer instead of being
 * consumed.
 */
@JsonTypeInfo(
    defaultImpl = DebitAccountStatus.DefaultEmptyDebitAccountStatus::class,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    use = JsonTypeInfo.Id.NAME,
    visible = true,
)
/**
 * The private constructor means only classes nested here can extend this type, so the subtype list
 * above and the visitor overloads below stay in step.
 */
abstract class DebitAccountStatus private constructor(
    open val shouldPoll: Boolean,
    open val isUpgradeCancelable: Boolean,
) {

    @JsonClassDescription("")
    data class AccountRestrictedCurableDebitAccountStatus(
        @JsonProperty("shouldPoll") override val shouldPoll: Boolean = false,
        @JsonProperty("isUpgradeCancelable") override val isUpgradeCancelable: Boolean = false,
        @JsonProperty("message") val message: String,
        @JsonProperty("debitAccountId") val debitAccountId: String,
    ) : DebitAccountStatus(shouldPoll, isUpgradeCancelable) {

        /**
         * The overrides narrow the return type to this Builder so calls can chain into message()
         * and debitAccountId().
         */
        class Builder : DebitAccountStatus.Builder<Builder, AccountRestrictedCurableDebitAccountStatus>() {
            override fun shouldPoll(shouldPoll: Boolean?): Builder {
                this.shouldPoll = shouldPoll
                return this
            }

            override fun isUpgradeCancelable(isUpgradeCancelable: Boolean?): Builder {
                this.isUpgradeCancelable = isUpgradeCancelable
                return this
            }

            /**
             * Passing null clears the field. The error surfaces only at build time.
             */
            fun message(message: String?): Builder {
                this.message = message
                return this
            }

            fun debitAccountId(debitAccountId: String?): Builder {
                this.debitAccountId = debitAccountId
                return this
            }

            override fun build(): AccountRestrictedCurableDebitAccountStatus {
                // Validation comes first so that a missing field is reported by name rather than
                // by a bare NullPointerException.
                validate()
                return AccountRestrictedCurableDebitAccountStatus(
                    shouldPoll!!,
                    isUpgradeCancelable!!,
                    message!!,
                    debitAccountId!!,
                )
            }

            override fun buildForTesting(): AccountRestrictedCurableDebitAccountStatus {
                validate()
                return AccountRestrictedCurableDebitAccountStatus(
                    shouldPoll!!,
                    isUpgradeCancelable!!,
                    message!!,
                    debitAccountId!!,
                )
            }

            /**
             * The checks run in declaration order, so the error names only the first null
             * property. It throws IllegalArgumentException, which is raised before the !!
             * operators in build() could throw a NullPointerException.
             */
            private fun validate() {
                require(this.shouldPoll != null) { "AccountRestrictedCurableDebitAccountStatus: Required property shouldPoll is null" }
                require(this.isUpgradeCancelable != null) { "AccountRestrictedCurableDebitAccountStatus: Required property isUpgradeCancelable is null" }
                require(this.message != null) { "AccountRestrictedCurableDebitAccountStatus: Required property message is null" }
                require(this.debitAccountId != null) { "AccountRestrictedCurableDebitAccountStatus: Required property debitAccountId is null" }
            }

            private var message: String? = null

            private var debitAccountId: String? = null
        }

        /**
         * A round trip through copyToBuilder().build() yields an equal instance, because all four
         * properties are copied.
         */
        fun copyToBuilder(): Builder {
            return Companion.with(this)
        }

        companion object {
            @JvmStatic
            fun with(): Builder = Builder()

            @JvmStatic
            fun with(that: AccountRestrictedCurableDebitAccountStatus?): Builder {
                // When that is null, every setter receives null, including the two flags, which
                // overwrites their false defaults. Calling with(null).build() then fails on
                // shouldPoll until all four properties are set again.
                val builder: Builder = Builder()
                builder.message(that?.message)
                    .debitAccountId(that?.debitAccountId)
                    .shouldPoll(that?.shouldPoll)
                    .isUpgradeCancelable(that?.isUpgradeCancelable)
                return builder
            }
        }
    }

    abstract class Builder<T : Builder<T, V>, V : DebitAccountStatus> {
        /**
         * Both flags start as false, so a plain with() builder needs only message and
         * debitAccountId before build(). The setters accept null, though, and a null here makes
         * validate() throw.
         */
        protected var shouldPoll: Boolean? = false

        protected var isUpgradeCancelable: Boolean? = false

        /**
         * This unchecked cast holds only when T is the concrete builder class itself, as in
         * Builder<Builder, AccountRestrictedCurableDebitAccountStatus>.
         */
        @Suppress("UNCHECKED_CAST")
        open fun shouldPoll(shouldPoll: Boolean?): T {
            this.shouldPoll = shouldPoll
            return this as T
        }

        @Suppress("UNCHECKED_CAST")
        open fun isUpgradeCancelable(isUpgradeCancelable: Boolean?): T {
            this.isUpgradeCancelable = isUpgradeCancelable
            return this as T
        }

        abstract fun build(): V

        abstract fun buildForTesting(): V
    }

    // Each listed subtype has its own overload. DefaultEmptyDebitAccountStatus has none, so it is
    // left to visitDefault. Adding a subtype means adding an overload here and in
    // DefaultDebitAccountStatusVisitor.
    interface DebitAccountStatusVisitor<T> {

        fun visit(subclassInstance: SuccessfulDebitAccountStatus): T

        fun visit(subclassInstance: EnrollmentProcessingDebitAccountStatus): T

        fun visit(subclassInstance: ManualReviewRequiredDebitAccountStatus): T

        fun visit(subclassInstance: ErrorDebitAccountStatus): T

        fun visit(subclassInstance: AccountLockedIncurableDebitAccountStatus): T

        fun visit(subclassInstance: IneligibleDebitAccountStatus): T

        fun visit(subclassInstance: NotStartedDebitAccountStatus): T

        fun visit(subclassInstance: IdvProcessingDebitAccountStatus): T

        fun visit(subclassInstance: HardFailedDebitAccountStatus): T

        fun visit(subclassInstance: AccountLockedCurableDebitAccountStatus): T

        fun visit(subclassInstance: IdvRequiredDebitAccountStatus): T

        fun visit(subclassInstance: AccountRestrictedClosingDebitAccountStatus): T

        fun visit(subclassInstance: StartedDebitAccountStatus): T

        fun visit(subclassInstance: AccountRestrictedCurableDebitAccountStatus): T

        fun visitDefault(instance: DebitAccountStatus): T
    }

    // Every case returns the default, so a subclass overrides only the statuses it handles and
    // gets the fallback for the rest.
    abstract class DefaultDebitAccountStatusVisitor<T> : DebitAccountStatusVisitor<T> {

        private val defaultSupplier: Supplier<T>

        /**
         * The same value object is returned on every visit, so a mutable value is shared between
         * calls.
         */
        constructor(defaultValue: T) {
            defaultSupplier = Supplier { defaultValue }
        }

        /**
         * The supplier is invoked again on each unhandled visit, not once at construction.
         */
        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Each unhandled visit creates a new exception through the class's no-argument constructor
         * and throws it. If that constructor is missing or inaccessible, the reflective failure is
         * wrapped in a RuntimeException instead.
         */
        constructor(defaultError: Class<out RuntimeException>) {
            this.defaultSupplier = Supplier {
                try {
                    throw defaultError.newInstance() as Throwable
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }

            }
        }

        override fun visit(subclassInstance: SuccessfulDebitAccountStatus): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: EnrollmentProcessingDebitAccountStatus): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: ManualReviewRequiredDebitAccountStatus): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: ErrorDebitAccountStatus): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: AccountLockedIncurableDebitAccountStatus): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: IneligibleDebitAccountStatus): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: NotStartedDebitAccountStatus): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: IdvProcessingDebitAccountStatus): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: HardFailedDebitAccountStatus): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: AccountLockedCurableDebitAccountStatus): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: IdvRequiredDebitAccountStatus): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: AccountRestrictedClosingDebitAccountStatus): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: StartedDebitAccountStatus): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: AccountRestrictedCurableDebitAccountStatus): T {
            return defaultSupplier.get()
        }

        override fun visitDefault(instance: DebitAccountStatus): T {
            return defaultSupplier.get()
        }
    }
}
