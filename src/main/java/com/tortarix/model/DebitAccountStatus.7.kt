package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import kotlin.jvm.JvmStatic

/**
 * A missing or unrecognised "type" property deserializes to DefaultEmptyDebitAccountStatus instead
 * of failing. visible = true also passes the "type" value on to the subtype being deserialized.
 */
@JsonClassDescription("")
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type", defaultImpl = DebitAccountStatus.DefaultEmptyDebitAccountStatus::class, visible = true)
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
    JsonSubTypes.Type(name = "default-empty", value = DebitAccountStatus.DefaultEmptyDebitAccountStatus::class)
)
/**
 * Every status subtype carries these two flags, so callers can read them without knowing the
 * concrete type.
 */
sealed class DebitAccountStatus(
    open val shouldPoll: Boolean,
    open val isUpgradeCancelable: Boolean,
) {

    /**
     * Status in which the user has to complete identity verification.
     *
     * @param debitAccountId The id of the debit account.
     * @param message The message to show to the user.
     * @param retriesAllowed The total number of retries available to the user.
     * @param retriesRemaining The current number of retries left.
     * @param lastFourDigitsPhoneNumber The last four digits of the phone number.
     * @param shouldPoll If true, poll to get status updates.
     * @param isUpgradeCancelable If true, the link debit account operation can be cancelled by the user.
     */
    data class IdvRequiredDebitAccountStatus(
        @JsonProperty("shouldPoll")
        override val shouldPoll: Boolean = false,
        @JsonProperty("isUpgradeCancelable")
        override val isUpgradeCancelable: Boolean = false,
        @JsonProperty("debitAccountId")
        val debitAccountId: String,
        @JsonProperty("message")
        val message: String,
        @JsonProperty("retriesAllowed")
        val retriesAllowed: Int,
        @JsonProperty("retriesRemaining")
        val retriesRemaining: Int,
        @JsonProperty("lastFourDigitsPhoneNumber")
        val lastFourDigitsPhoneNumber: String
    ) : DebitAccountStatus(shouldPoll, isUpgradeCancelable) {

        /**
         * Fields start as null rather than taking the constructor defaults, so an unset value
         * fails in build(). For example, shouldPoll has no implicit false here and must be set
         * explicitly.
         */
        class Builder : DebitAccountStatus.Builder<Builder, IdvRequiredDebitAccountStatus>() {
            private var debitAccountId: String? = null
            private var message: String? = null
            private var retriesAllowed: Int? = null
            private var retriesRemaining: Int? = null
            private var lastFourDigitsPhoneNumber: String? = null

            override fun shouldPoll(shouldPoll: Boolean?) = apply { this.setShouldPoll(shouldPoll) }

            override fun isUpgradeCancelable(isUpgradeCancelable: Boolean?) = apply { this.setUpgradeCancelable(isUpgradeCancelable) }
            fun debitAccountId(debitAccountId: String?) = apply { this.debitAccountId = debitAccountId }
            fun message(message: String?) = apply { this.message = message }
            fun retriesAllowed(retriesAllowed: Int?) = apply { this.retriesAllowed = retriesAllowed }
            fun retriesRemaining(retriesRemaining: Int?) = apply { this.retriesRemaining = retriesRemaining }
            fun lastFourDigitsPhoneNumber(lastFourDigitsPhoneNumber: String?) = apply { this.lastFourDigitsPhoneNumber = lastFourDigitsPhoneNumber }
            /**
             * Only nulls are checked. Empty strings pass, and so does retriesRemaining greater
             * than retriesAllowed (for example 5 of 3).
             */
            private fun validate() {
                requireNotNull(getShouldPoll()) { "${IdvRequiredDebitAccountStatus::class.java.simpleName}: Required property shouldPoll is null" }
                requireNotNull(isUpgradeCancelable()) { "${IdvRequiredDebitAccountStatus::class.java.simpleName}: Required property isUpgradeCancelable is null" }
                requireNotNull(debitAccountId) { "${IdvRequiredDebitAccountStatus::class.java.simpleName}: Required property debitAccountId is null" }
                requireNotNull(message) { "${IdvRequiredDebitAccountStatus::class.java.simpleName}: Required property message is null" }
                requireNotNull(retriesAllowed) { "${IdvRequiredDebitAccountStatus::class.java.simpleName}: Required property retriesAllowed is null" }
                requireNotNull(retriesRemaining) { "${IdvRequiredDebitAccountStatus::class.java.simpleName}: Required property retriesRemaining is null" }
                requireNotNull(lastFourDigitsPhoneNumber) { "${IdvRequiredDebitAccountStatus::class.java.simpleName}: Required property lastFourDigitsPhoneNumber is null" }
            }

            override fun build(): IdvRequiredDebitAccountStatus {
                validate()
                // The !! assertions cannot throw, because validate() has already rejected every
                // null.
                return IdvRequiredDebitAccountStatus(getShouldPoll()!!, isUpgradeCancelable()!!, debitAccountId!!, message!!, retriesAllowed!!, retriesRemaining!!, lastFourDigitsPhoneNumber!!)
            }

            /**
             * This currently builds and validates exactly like build().
             */
            override fun buildForTesting(): IdvRequiredDebitAccountStatus {
                validate()
                return IdvRequiredDebitAccountStatus(getShouldPoll()!!, isUpgradeCancelable()!!, debitAccountId!!, message!!, retriesAllowed!!, retriesRemaining!!, lastFourDigitsPhoneNumber!!)
            }
        }

        /**
         * This returns a new prefilled builder. Changes made through it never alter this immutable
         * instance.
         */
        fun copyToBuilder() = with(this)

        companion object {
            @JvmStatic
            fun with(): Builder = Builder()

            // Passing null yields a builder with every property unset, so build() fails on
            // shouldPoll first.
            @JvmStatic
            fun with(that: IdvRequiredDebitAccountStatus?): Builder = Builder()
                .debitAccountId(that?.debitAccountId)
                .message(that?.message)
                .retriesAllowed(that?.retriesAllowed)
                .retriesRemaining(that?.retriesRemaining)
                .lastFourDigitsPhoneNumber(that?.lastFourDigitsPhoneNumber)
                .shouldPoll(that?.shouldPoll)
                .isUpgradeCancelable(that?.isUpgradeCancelable)
        }
    }

    // T is the concrete builder itself, so fluent calls on the shared properties keep returning
    // the subtype builder. The unchecked casts depend on every subclass passing its own type as T.
    abstract class Builder<T : Builder<T, V>, V : DebitAccountStatus> {
        private var shouldPoll: Boolean? = null
        private var isUpgradeCancelable: Boolean? = null

        /**
         * These base versions store nothing and only return this. A subtype builder must override
         * both to call the protected setters, or the value is lost and validate() rejects it as
         * null.
         */
        open fun shouldPoll(shouldPoll: Boolean?): T = this as T
        open fun isUpgradeCancelable(isUpgradeCancelable: Boolean?): T = this as T

        protected fun getShouldPoll(): Boolean? = shouldPoll
        /**
         * This overloads the fluent isUpgradeCancelable(Boolean?). The zero-argument form reads
         * the stored value, and the one-argument form sets it.
         */
        protected fun isUpgradeCancelable(): Boolean? = isUpgradeCancelable

        protected fun setShouldPoll(shouldPoll: Boolean?) {
            this.shouldPoll = shouldPoll
        }

        protected fun setUpgradeCancelable(isUpgradeCancelable: Boolean?) {
            this.isUpgradeCancelable = isUpgradeCancelable
        }

        abstract fun build(): V

        abstract fun buildForTesting(): V
    }
}
