package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * The "type" property selects the subclass; when it is absent, Jackson builds
 * DefaultEmptyDebitAccountStatus. visible = true also leaves "type" in the data given to the
 * chosen subclass.
 */
@JsonTypeInfo(
  use = JsonTypeInfo.Id.NAME,
  defaultImpl = DebitAccountStatus.DefaultEmptyDebitAccountStatus::class,
  include = JsonTypeInfo.As.PROPERTY,
  property = "type",
  visible = true
)
/**
 * Each name here must equal the "type" value sent on the wire. Renaming a class does not change
 * its id, but renaming an id breaks reading existing payloads.
 */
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
  /* Default, empty status object */
  JsonSubTypes.Type(name = "default-empty", value = DebitAccountStatus.DefaultEmptyDebitAccountStatus::class),
)
@JsonClassDescription("")
sealed class DebitAccountStatus (
    open val shouldPoll: Boolean,
    open val isUpgradeCancelable: Boolean,
) {
    @JsonClassDescription("")
    data class AccountLockedIncurableDebitAccountStatus (
        @JsonProperty("shouldPoll") override val shouldPoll: Boolean = false,
        @JsonProperty("isUpgradeCancelable") override val isUpgradeCancelable: Boolean = false,
        @JsonProperty("message") val message: String,
    ) : DebitAccountStatus(shouldPoll, isUpgradeCancelable) {
        companion object {
            @JvmStatic
            fun with():AccountLockedIncurableDebitAccountStatus.Builder {
                return AccountLockedIncurableDebitAccountStatus.Builder()
            }

            @JvmStatic
            fun with(that:AccountLockedIncurableDebitAccountStatus?):AccountLockedIncurableDebitAccountStatus.Builder {
                return AccountLockedIncurableDebitAccountStatus.Builder()
                        .message(that?.message)
                        .shouldPoll(that?.shouldPoll)
                        .isUpgradeCancelable(that?.isUpgradeCancelable)
            }
        }
        /**
         * shouldPoll and isUpgradeCancelable live in the base Builder. The false defaults on the
         * data class do not apply here: each must be set explicitly.
         */
        class Builder : DebitAccountStatus.Builder<Builder, AccountLockedIncurableDebitAccountStatus>() {
            private var message: String? = null
            override fun shouldPoll(shouldPoll: Boolean?): Builder {this.shouldPoll = shouldPoll; return this }
            override fun isUpgradeCancelable(isUpgradeCancelable: Boolean?): Builder {this.isUpgradeCancelable = isUpgradeCancelable; return this }
            fun message(message: String?): Builder {this.message = message; return this }
            /**
             * Turns a missing field into an IllegalArgumentException that names the field. This
             * runs before the !! unwrapping, which therefore never throws.
             */
            private fun validate() {
                require(this.shouldPoll != null) { "AccountLockedIncurableDebitAccountStatus: Required property shouldPoll is null"  }
                require(this.isUpgradeCancelable != null) { "AccountLockedIncurableDebitAccountStatus: Required property isUpgradeCancelable is null"  }
                require(this.message != null) { "AccountLockedIncurableDebitAccountStatus: Required property message is null"  }
            }
            override fun build(): AccountLockedIncurableDebitAccountStatus {
                validate()
                return AccountLockedIncurableDebitAccountStatus(this.shouldPoll!!,
                        this.isUpgradeCancelable!!,
                        this.message!!)
            }
            /**
             * Runs the same checks and builds the same object as build().
             */
            override fun buildForTesting(): AccountLockedIncurableDebitAccountStatus {
                validate()
                return AccountLockedIncurableDebitAccountStatus(this.shouldPoll!!,
                        this.isUpgradeCancelable!!,
                        this.message!!)
            }
        }
        /**
         * Copies all three fields, so calling build() on the result succeeds unless a setter is
         * given null.
         */
        fun copyToBuilder(): Builder {
            return AccountLockedIncurableDebitAccountStatus.with(this)
        }
    }

    @JsonClassDescription("")
    data class AccountRestrictedClosingDebitAccountStatus (
        @JsonProperty("shouldPoll") override val shouldPoll: Boolean = false,
        @JsonProperty("isUpgradeCancelable") override val isUpgradeCancelable: Boolean = false,
        @JsonProperty("message") val message: String,
    ) : DebitAccountStatus(shouldPoll, isUpgradeCancelable) {
        companion object {
            @JvmStatic
            fun with():AccountRestrictedClosingDebitAccountStatus.Builder {
                return AccountRestrictedClosingDebitAccountStatus.Builder()
            }

            @JvmStatic
            fun with(that:AccountRestrictedClosingDebitAccountStatus?):AccountRestrictedClosingDebitAccountStatus.Builder {
                return AccountRestrictedClosingDebitAccountStatus.Builder()
                        .message(that?.message)
                        .shouldPoll(that?.shouldPoll)
                        .isUpgradeCancelable(that?.isUpgradeCancelable)
            }
        }
        /**
         * The boolean flags must be set explicitly here too; the constructor's false defaults only
         * help direct constructor calls.
         */
        class Builder : DebitAccountStatus.Builder<Builder, AccountRestrictedClosingDebitAccountStatus>() {
            private var message: String? = null
            override fun shouldPoll(shouldPoll: Boolean?): Builder {this.shouldPoll = shouldPoll; return this }
            override fun isUpgradeCancelable(isUpgradeCancelable: Boolean?): Builder {this.isUpgradeCancelable = isUpgradeCancelable; return this }
            fun message(message: String?): Builder {this.message = message; return this }
            /**
             * All three fields are required; any null fails with an IllegalArgumentException
             * naming the class and field.
             */
            private fun validate() {
                require(this.shouldPoll != null) { "AccountRestrictedClosingDebitAccountStatus: Required property shouldPoll is null"  }
                require(this.isUpgradeCancelable != null) { "AccountRestrictedClosingDebitAccountStatus: Required property isUpgradeCancelable is null"  }
                require(this.message != null) { "AccountRestrictedClosingDebitAccountStatus: Required property message is null"  }
            }
            override fun build(): AccountRestrictedClosingDebitAccountStatus {
                validate()
                return AccountRestrictedClosingDebitAccountStatus(this.shouldPoll!!,
                        this.isUpgradeCancelable!!,
                        this.message!!)
            }
            /**
             * Runs the same checks and builds the same object as build().
             */
            override fun buildForTesting(): AccountRestrictedClosingDebitAccountStatus {
                validate()
                return AccountRestrictedClosingDebitAccountStatus(this.shouldPoll!!,
                        this.isUpgradeCancelable!!,
                        this.message!!)
            }
        }
        fun copyToBuilder(): Builder {
            return AccountRestrictedClosingDebitAccountStatus.with(this)
        }
    }
}
