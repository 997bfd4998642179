package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

@JsonClassDescription("")
@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.PROPERTY,
        property = "type",
        defaultImpl = DebitAccountStatus.DefaultEmptyDebitAccountStatus::class,
        visible = true
)
/**
 * The subclass is chosen from the "type" property. A missing or unknown value falls back to
 * DefaultEmptyDebitAccountStatus, whose own name is "default-empty". Renaming a subtype changes
 * its wire value, so payloads that still carry the old name would also land on the default.
 */
@JsonSubTypes(JsonSubTypes.Type(value = DebitAccountStatus.SuccessfulDebitAccountStatus::class, name = "SuccessfulDebitAccountStatus"), JsonSubTypes.Type(value = DebitAccountStatus.EnrollmentProcessingDebitAccountStatus::class, name = "EnrollmentProcessingDebitAccountStatus"), JsonSubTypes.Type(value = DebitAccountStatus.ManualReviewRequiredDebitAccountStatus::class, name = "ManualReviewRequiredDebitAccountStatus"), JsonSubTypes.Type(value = DebitAccountStatus.ErrorDebitAccountStatus::class, name = "ErrorDebitAccountStatus"), JsonSubTypes.Type(value = DebitAccountStatus.AccountLockedIncurableDebitAccountStatus::class, name = "AccountLockedIncurableDebitAccountStatus"), JsonSubTypes.Type(value = DebitAccountStatus.IneligibleDebitAccountStatus::class, name = "IneligibleDebitAccountStatus"), JsonSubTypes.Type(value = DebitAccountStatus.NotStartedDebitAccountStatus::class, name = "NotStartedDebitAccountStatus"), JsonSubTypes.Type(value = DebitAccountStatus.IdvProcessingDebitAccountStatus::class, name = "IdvProcessingDebitAccountStatus"), JsonSubTypes.Type(value = DebitAccountStatus.HardFailedDebitAccountStatus::class, name = "HardFailedDebitAccountStatus"), JsonSubTypes.Type(value = DebitAccountStatus.AccountLockedCurableDebitAccountStatus::class, name = "AccountLockedCurableDebitAccountStatus"), JsonSubTypes.Type(value = DebitAccountStatus.IdvRequiredDebitAccountStatus::class, name = "IdvRequiredDebitAccountStatus"), JsonSubTypes.Type(value = DebitAccountStatus.AccountRestrictedClosingDebitAccountStatus::class, name = "AccountRestrictedClosingDebitAccountStatus"), JsonSubTypes.Type(value = DebitAccountStatus.StartedDebitAccountStatus::class, name = "StartedDebitAccountStatus"), JsonSubTypes.Type(value = DebitAccountStatus.AccountRestrictedCurableDebitAccountStatus::class, name = "AccountRestrictedCurableDebitAccountStatus"), JsonSubTypes.Type(value = DebitAccountStatus.DefaultEmptyDebitAccountStatus::class, name = "default-empty"))
/**
 * Every status carries shouldPoll and isUpgradeCancelable. Each subclass overrides both as its own
 * constructor properties and passes them up.
 */
sealed class DebitAccountStatus(open val shouldPoll: Boolean, open val isUpgradeCancelable: Boolean) {

    // This is not a data class, so equals and hashCode come from Any. Two instances with the same
    // fields compare equal only when they are the same object.
    open class DefaultEmptyDebitAccountStatus(@JsonProperty("shouldPoll") override val shouldPoll: Boolean = false, @JsonProperty("isUpgradeCancelable") override val isUpgradeCancelable: Boolean = false) : DebitAccountStatus(shouldPoll, isUpgradeCancelable) {

        fun copyToBuilder(): Builder {
            return Builder()
                    .shouldPoll(shouldPoll)
                    .isUpgradeCancelable(isUpgradeCancelable)
        }

        /**
         * Unlike the other builders, this one inherits its shouldPoll and isUpgradeCancelable
         * setters instead of overriding them.
         */
        class Builder : DebitAccountStatus.Builder<Builder, DebitAccountStatus>() {

            override fun build(): DefaultEmptyDebitAccountStatus {
                // Validation runs before the !! casts. A missing field then fails with an
                // IllegalArgumentException that names the property, not a bare
                // NullPointerException.
                validate()
                return DefaultEmptyDebitAccountStatus(shouldPoll!!, isUpgradeCancelable!!)
            }

            /**
             * This is identical to build(), so tests get no relaxed validation.
             */
            override fun buildForTesting(): DefaultEmptyDebitAccountStatus {
                validate()
                return DefaultEmptyDebitAccountStatus(shouldPoll!!, isUpgradeCancelable!!)
            }


            private fun validate() {
                requireNotNull(shouldPoll) { "DebitAccountStatus: Required property shouldPoll is null" }
                requireNotNull(isUpgradeCancelable) { "DebitAccountStatus: Required property isUpgradeCancelable is null" }
            }
        }
    }

    // The false defaults apply only when the constructor is called directly. The builder starts
    // every field at null, so shouldPoll and isUpgradeCancelable must be set explicitly or build()
    // throws.
    @JsonClassDescription("")
    data class EnrollmentProcessingDebitAccountStatus(@JsonProperty("shouldPoll") override val shouldPoll: Boolean = false, @JsonProperty("isUpgradeCancelable") override val isUpgradeCancelable: Boolean = false, @JsonProperty("requestId") val requestId: String, @JsonProperty("message") val message: String) : DebitAccountStatus(shouldPoll, isUpgradeCancelable) {

        fun copyToBuilder(): Builder {
            // Every field is copied, so build() succeeds immediately. Call a setter before
            // building to change a field.
            return with(this)
        }

        class Builder : DebitAccountStatus.Builder<Builder, EnrollmentProcessingDebitAccountStatus>() {
            private var requestId: String? = null
            private var message: String? = null

            fun requestId(requestId: String?): Builder {
                this.requestId = requestId
                return this
            }

            fun message(message: String?): Builder {
                this.message = message
                return this
            }

            override fun build(): EnrollmentProcessingDebitAccountStatus {
                validate()
                return EnrollmentProcessingDebitAccountStatus(shouldPoll!!, isUpgradeCancelable!!, requestId!!, message!!)
            }

            override fun buildForTesting(): EnrollmentProcessingDebitAccountStatus {
                validate()
                return EnrollmentProcessingDebitAccountStatus(shouldPoll!!, isUpgradeCancelable!!, requestId!!, message!!)
            }

            override fun shouldPoll(shouldPoll: Boolean?): Builder {
                this.shouldPoll = shouldPoll
                return this
            }

            override fun isUpgradeCancelable(isUpgradeCancelable: Boolean?): Builder {
                this.isUpgradeCancelable = isUpgradeCancelable
                return this
            }

            /**
             * Only null is rejected here. An empty requestId or message passes validation.
             */
            private fun validate() {
                requireNotNull(shouldPoll) { "EnrollmentProcessingDebitAccountStatus: Required property shouldPoll is null" }
                requireNotNull(isUpgradeCancelable) { "EnrollmentProcessingDebitAccountStatus: Required property isUpgradeCancelable is null" }
                kotlin.requireNotNull(requestId) { "EnrollmentProcessingDebitAccountStatus: Required property requestId is null" }
                kotlin.requireNotNull(message) { "EnrollmentProcessingDebitAccountStatus: Required property message is null" }
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            /**
             * A null argument gives an all-null builder, the same as with(). build() then fails
             * until every required field is set.
             */
            @JvmStatic
            fun with(that: EnrollmentProcessingDebitAccountStatus?): Builder {
                return Builder()
                        .requestId(that?.requestId)
                        .message(that?.message)
                        .shouldPoll(that?.shouldPoll)
                        .isUpgradeCancelable(that?.isUpgradeCancelable)
            }
        }
    }

    // This follows the same builder rules as EnrollmentProcessingDebitAccountStatus, with message
    // as the only extra required field.
    @JsonClassDescription("")
    data class ErrorDebitAccountStatus(@JsonProperty("shouldPoll") override val shouldPoll: Boolean = false, @JsonProperty("isUpgradeCancelable") override val isUpgradeCancelable: Boolean = false, @JsonProperty("message") val message: String) : DebitAccountStatus(shouldPoll, isUpgradeCancelable) {

        fun copyToBuilder(): Builder {
            return with(this)
        }

        class Builder : DebitAccountStatus.Builder<Builder, ErrorDebitAccountStatus>() {
            private var message: String? = null

            fun message(message: String?): Builder {
                this.message = message
                return this
            }

            override fun build(): ErrorDebitAccountStatus {
                validate()
                return ErrorDebitAccountStatus(shouldPoll!!, isUpgradeCancelable!!, message!!)
            }

            override fun buildForTesting(): ErrorDebitAccountStatus {
                validate()
                return ErrorDebitAccountStatus(shouldPoll!!, isUpgradeCancelable!!, message!!)
            }

            override fun shouldPoll(shouldPoll: Boolean?): Builder {
                this.shouldPoll = shouldPoll
                return this
            }

            override fun isUpgradeCancelable(isUpgradeCancelable: Boolean?): Builder {
                this.isUpgradeCancelable = isUpgradeCancelable
                return this
            }

            private fun validate() {
                requireNotNull(shouldPoll) { "ErrorDebitAccountStatus: Required property shouldPoll is null" }
                requireNotNull(isUpgradeCancelable) { "ErrorDebitAccountStatus: Required property isUpgradeCancelable is null" }
                // An empty message passes validation; only null is rejected.
                kotlin.requireNotNull(message) { "ErrorDebitAccountStatus: Required property message is null" }
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            /**
             * As with the other status, a null argument leaves every field null, and build()
             * throws until they are filled in.
             */
            @JvmStatic
            fun with(that: ErrorDebitAccountStatus?): Builder {
                return Builder()
                        .message(that?.message)
                        .shouldPoll(that?.shouldPoll)
                        .isUpgradeCancelable(that?.isUpgradeCancelable)
            }
        }
    }

}
