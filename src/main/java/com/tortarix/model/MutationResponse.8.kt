package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonSubTypes.Type
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeInfo.As
import com.fasterxml.jackson.annotation.JsonTypeInfo.Id
import com.fasterxml.jackson.annotation.Nulls
import com.tortarix.model.MfaDevice.GeneratorMfaDevice
import java.util.function.Supplier
import kotlin.jvm.JvmStatic

/**
 * MutationResponse contains the result of an attempted mutation
 */
@JsonClassDescription("")
@JsonSubTypes(
    value = arrayOf(
        Type(MutationResponse.DebitAccountStatusResponse::class, name = "DebitAccountStatusResponse"),
        Type(MutationResponse.IdentityDocumentUploadLinkSmsSendResponse::class, name = "IdentityDocumentUploadLinkSmsSendResponse"),
        Type(MutationResponse.CheckFeaturesEligibilityResponse::class, name = "CheckFeaturesEligibilityResponse"),
        Type(MutationResponse.DebitAccountRequestValidateResponse::class, name = "DebitAccountRequestValidateResponse"),
        Type(MutationResponse.MfaDeviceConfirmResponse::class, name = "MfaDeviceConfirmResponse"),
        Type(MutationResponse.DebitAccountRequestSubmitResponse::class, name = "DebitAccountRequestSubmitResponse"),
        Type(MutationResponse.CreateAppSpecificPasswordResponse::class, name = "CreateAppSpecificPasswordResponse"),
        Type(MutationResponse.DebitAccountRequestCreateResponse::class, name = "DebitAccountRequestCreateResponse"),
        Type(MutationResponse.AddDebitCardOrderRequestResponse::class, name = "AddDebitCardOrderRequestResponse"),
        Type(MutationResponse.GeneratorMfaDeviceAddResponse::class, name = "GeneratorMfaDeviceAddResponse"),
        Type(MutationResponse.CancelDebitAccountUpgradeResponse::class, name = "CancelDebitAccountUpgradeResponse"),
        Type(MutationResponse.SmsMfaDeviceAddResponse::class, name = "SmsMfaDeviceAddResponse"),
        Type(MutationResponse.MfaDisableResponse::class, name = "MfaDisableResponse"),
        Type(MutationResponse.RevokeAppSpecificPasswordResponse::class, name = "RevokeAppSpecificPasswordResponse"),
        Type(MutationResponse.DebitAccountIdUploadResponse::class, name = "DebitAccountIdUploadResponse"),
        Type(MutationResponse.MobileCheckDepositResponse::class, name = "MobileCheckDepositResponse"),
        Type(MutationResponse.ContactUsGreenDotStatusResponse::class, name = "ContactUsGreenDotStatusResponse"),
        Type(MutationResponse.ConfirmAccountOwnerInformationResponse::class, name = "ConfirmAccountOwnerInformationResponse"),
        Type(MutationResponse.CheckPaymentRequestSubmitResponse::class, name = "CheckPaymentRequestSubmitResponse"),
        Type(MutationResponse.DefaultEmptyMutationResponse::class, name = "default-empty")
    )
)
/**
 * Deserialization picks the subclass from the "type" property. A missing or unlisted type falls
 * back to DefaultEmptyMutationResponse. Because visible is true, the "type" value also reaches the
 * subclass deserializer instead of being consumed.
 */
@JsonTypeInfo(
    include = As.PROPERTY,
    use = Id.NAME,
    defaultImpl = MutationResponse.DefaultEmptyMutationResponse::class,
    property = "type",
    visible = true
)
sealed class MutationResponse protected constructor(
    open val errors: List<MutationError>,
    open val success: Boolean
) {

    // In JSON, a null or absent "errors" becomes an empty list. "success" has no default, so it
    // must be present.
    @JsonClassDescription("")
    data class GeneratorMfaDeviceAddResponse (
        @JsonProperty(
            value = "errors"
        )
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        override val errors: List<MutationError> = ArrayList<MutationError>(),

        @JsonProperty(
            value = "success"
        )
        override val success: Boolean,

        @JsonProperty(
            value = "mfaDevice"
        )
        val mfaDevice: GeneratorMfaDevice? = null,

        @JsonProperty(
            value = "mfaSecret"
        )
        val mfaSecret: String? = null
    ) : MutationResponse(errors, success) {

        class Builder : MutationResponse.Builder<GeneratorMfaDeviceAddResponse.Builder, GeneratorMfaDeviceAddResponse>() {

            private var mfaDevice: GeneratorMfaDevice? = null
            private var mfaSecret: String? = null

            override fun errors(errors: List<MutationError>?) : GeneratorMfaDeviceAddResponse.Builder {
                // The list is copied into a new mutable list, so later addErrors calls never
                // change the caller's list. Passing null clears errors, and build() then fails.
                this.setErrors(errors?.toMutableList())
                return this
            }

            override fun addErrors(vararg errors: MutationError) : GeneratorMfaDeviceAddResponse.Builder {
                // This appends to the list already held by the builder. If getErrors() is null,
                // the errors are silently dropped, so call errors() first.
                this.getErrors()?.addAll(errors.toList())
                return this
            }

            override fun success(success: Boolean?) : GeneratorMfaDeviceAddResponse.Builder {
                this.setSuccess(success)
                return this
            }

            fun mfaDevice(mfaDevice: GeneratorMfaDevice?): GeneratorMfaDeviceAddResponse.Builder {
                this.mfaDevice = mfaDevice
                return this
            }

            fun mfaSecret(mfaSecret: String?): GeneratorMfaDeviceAddResponse.Builder {
                this.mfaSecret = mfaSecret
                return this
            }

            /**
             * Only errors and success are required; mfaDevice and mfaSecret may stay null. A null
             * required field throws IllegalArgumentException with the named property.
             */
            private fun validate() {
                requireNotNull(this.getErrors()) {
                    "GeneratorMfaDeviceAddResponse: Required property errors is null"
                }
                requireNotNull(this.getSuccess()) {
                    "GeneratorMfaDeviceAddResponse: Required property success is null"
                }
            }

            override fun build(): MutationResponse.GeneratorMfaDeviceAddResponse {
                this.validate()
                return GeneratorMfaDeviceAddResponse(
                    errors = this.getErrors()!!,
                    success = this.getSuccess()!!,
                    mfaDevice = this.mfaDevice,
                    mfaSecret = this.mfaSecret
                )
            }

            /**
             * This runs the same checks as build() and produces an identical instance.
             */
            override fun buildForTesting(): MutationResponse.GeneratorMfaDeviceAddResponse {
                this.validate()
                return GeneratorMfaDeviceAddResponse(
                    errors = this.getErrors()!!,
                    success = this.getSuccess()!!,
                    mfaDevice = this.mfaDevice,
                    mfaSecret = this.mfaSecret
                )
            }
        }

        companion object {

            @JvmStatic
            fun with(): MutationResponse.GeneratorMfaDeviceAddResponse.Builder = MutationResponse.GeneratorMfaDeviceAddResponse.Builder()

            @JvmStatic
            fun with(that: GeneratorMfaDeviceAddResponse?): MutationResponse.GeneratorMfaDeviceAddResponse.Builder {
                // Passing null leaves every field null, so build() fails until errors and success
                // are set. The errors list is copied, so changes made through the builder do not
                // reach the source instance.
                return MutationResponse.GeneratorMfaDeviceAddResponse.Builder().mfaDevice(that?.mfaDevice).mfaSecret(that?.mfaSecret).errors(that?.errors).success(that?.success)
            }
        }

        /**
         * This returns a builder pre-filled with this instance's fields, for making a changed
         * copy.
         */
        fun copyToBuilder() = MutationResponse.GeneratorMfaDeviceAddResponse.with(this)
    }

    // Every visit returns the default, so subclasses override only the cases they handle.
    // Everything else gets the default value, supplier result or exception.
    abstract class DefaultMutationResponseVisitor<T> : MutationResponseVisitor<T> {

        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) {
            // The value is captured once, so every unhandled visit returns that same object.
            this.defaultSupplier = Supplier {
                defaultValue
            }
        }

        /**
         * The supplier runs on each unhandled visit, so it can give a new value per call.
         */
        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Every visit throws a fresh instance of the given class. That class needs an accessible
         * no-argument constructor. If reflection fails to create it, the failure is rethrown
         * wrapped in a RuntimeException.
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

        override fun visit(subclassInstance: DebitAccountStatusResponse) : T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: IdentityDocumentUploadLinkSmsSendResponse) : T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: CheckFeaturesEligibilityResponse) : T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: DebitAccountRequestValidateResponse) : T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: MfaDeviceConfirmResponse) : T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: DebitAccountRequestSubmitResponse) : T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: CreateAppSpecificPasswordResponse) : T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: DebitAccountRequestCreateResponse) : T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: AddDebitCardOrderRequestResponse) : T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: GeneratorMfaDeviceAddResponse) : T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: CancelDebitAccountUpgradeResponse) : T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: SmsMfaDeviceAddResponse) : T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: MfaDisableResponse) : T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: RevokeAppSpecificPasswordResponse) : T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: DebitAccountIdUploadResponse) : T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: MobileCheckDepositResponse) : T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: ContactUsGreenDotStatusResponse) : T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: ConfirmAccountOwnerInformationResponse) : T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: CheckPaymentRequestSubmitResponse) : T {
            return defaultSupplier.get()
        }

        /**
         * This is reached for instances without their own visit overload, such as
         * DefaultEmptyMutationResponse. It yields the same default as the typed overloads.
         */
        override fun visitDefault(instance: MutationResponse) : T {
            return defaultSupplier.get()
        }
    }
}
