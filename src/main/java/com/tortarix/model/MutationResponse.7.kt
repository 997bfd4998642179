package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls

/**
 * A missing or unrecognized "type" value is read as DefaultEmptyMutationResponse instead of
 * failing, so new server response kinds still parse.
 */
@JsonClassDescription("")
@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type", visible = true, defaultImpl = MutationResponse.DefaultEmptyMutationResponse::class
)
@JsonSubTypes(
        JsonSubTypes.Type(value = MutationResponse.DebitAccountStatusResponse::class, name = "DebitAccountStatusResponse"),
        JsonSubTypes.Type(value = MutationResponse.IdentityDocumentUploadLinkSmsSendResponse::class, name = "IdentityDocumentUploadLinkSmsSendResponse"),
        JsonSubTypes.Type(value = MutationResponse.CheckFeaturesEligibilityResponse::class, name = "CheckFeaturesEligibilityResponse"),
        JsonSubTypes.Type(value = MutationResponse.DebitAccountRequestValidateResponse::class, name = "DebitAccountRequestValidateResponse"),
        JsonSubTypes.Type(value = MutationResponse.MfaDeviceConfirmResponse::class, name = "MfaDeviceConfirmResponse"),
        JsonSubTypes.Type(value = MutationResponse.DebitAccountRequestSubmitResponse::class, name = "DebitAccountRequestSubmitResponse"),
        JsonSubTypes.Type(value = MutationResponse.CreateAppSpecificPasswordResponse::class, name = "CreateAppSpecificPasswordResponse"),
        JsonSubTypes.Type(value = MutationResponse.DebitAccountRequestCreateResponse::class, name = "DebitAccountRequestCreateResponse"),
        JsonSubTypes.Type(value = MutationResponse.AddDebitCardOrderRequestResponse::class, name = "AddDebitCardOrderRequestResponse"),
        JsonSubTypes.Type(value = MutationResponse.GeneratorMfaDeviceAddResponse::class, name = "GeneratorMfaDeviceAddResponse"),
        JsonSubTypes.Type(value = MutationResponse.CancelDebitAccountUpgradeResponse::class, name = "CancelDebitAccountUpgradeResponse"),
        JsonSubTypes.Type(value = MutationResponse.SmsMfaDeviceAddResponse::class, name = "SmsMfaDeviceAddResponse"),
        JsonSubTypes.Type(value = MutationResponse.MfaDisableResponse::class, name = "MfaDisableResponse"),
        JsonSubTypes.Type(value = MutationResponse.RevokeAppSpecificPasswordResponse::class, name = "RevokeAppSpecificPasswordResponse"),
        JsonSubTypes.Type(value = MutationResponse.DebitAccountIdUploadResponse::class, name = "DebitAccountIdUploadResponse"),
        JsonSubTypes.Type(value = MutationResponse.MobileCheckDepositResponse::class, name = "MobileCheckDepositResponse"),
        JsonSubTypes.Type(value = MutationResponse.ContactUsGreenDotStatusResponse::class, name = "ContactUsGreenDotStatusResponse"),
        JsonSubTypes.Type(value = MutationResponse.ConfirmAccountOwnerInformationResponse::class, name = "ConfirmAccountOwnerInformationResponse"),
        JsonSubTypes.Type(value = MutationResponse.CheckPaymentRequestSubmitResponse::class, name = "CheckPaymentRequestSubmitResponse"),
        JsonSubTypes.Type(value = MutationResponse.DefaultEmptyMutationResponse::class, name = "default-empty")
)
sealed class MutationResponse(
       open val errors: MutableList<MutationError> =
            mutableListOf(),
   open val success: Boolean
) {
    @JsonClassDescription("")
    data class DebitAccountRequestValidateResponse(
      @JsonProperty(value = "errors")
      @JsonSetter(nulls = Nulls.AS_EMPTY)
      override val errors: MutableList<MutationError> = mutableListOf(),
      @JsonProperty(value = "success")
      override val success: Boolean,
      @JsonProperty(value = "requirements")
      @JsonSetter(nulls = Nulls.AS_EMPTY)
      val requirements: MutableList<DebitAccountRequestRequirement> = mutableListOf()
    ) : MutationResponse(errors, success) {
        fun copyToBuilder(): Builder = Companion.with(this)

        class Builder : MutationResponse.Builder<Builder, DebitAccountRequestValidateResponse>() {
            // Starts as an empty list, so a builder that never sets requirements still passes
            // validation. Passing null to requirements() clears it, and build() then fails.
            private var requirements: MutableList<DebitAccountRequestRequirement>? = mutableListOf()

            // toMutableList makes a new list, so later changes to the caller's list do not reach
            // the built response.
            override fun errors(errors: List<MutationError>?) = apply { this.errors = errors?.toMutableList() }
            override fun addErrors(vararg errors: MutationError) = apply { this.errors?.addAll(errors.toList()) }
            override fun success(success: Boolean?) = apply { this.success = success }
            fun requirements(requirements: List<DebitAccountRequestRequirement>?) = apply { this.requirements = requirements?.toMutableList() }
            // If requirements was set to null, this call adds nothing and build() still fails.
            fun addRequirements(vararg requirements: DebitAccountRequestRequirement) = apply { this.requirements?.addAll(requirements.toList()) }

            // This runs before the !! in build(), so missing values raise IllegalArgumentException
            // with a named property rather than a bare NullPointerException.
            private fun validate() {
                require(errors != null) { "DebitAccountRequestValidateResponse: Required property errors is null" }
                require(success != null) { "DebitAccountRequestValidateResponse: Required property success is null" }
                require(requirements != null) { "DebitAccountRequestValidateResponse: Required property requirements is null" }
            }

            override fun build(): DebitAccountRequestValidateResponse {
                validate()
                return DebitAccountRequestValidateResponse(
                  errors = errors!!,
                  success = success!!,
                  requirements = requirements!!
                )
            }

            // This uses the same validation as build(), so test objects must still have errors and
            // success set.
            override fun buildForTesting(): DebitAccountRequestValidateResponse {
                return this.build()
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder = Builder()

            /**
             * With null, every field is set to null, including requirements. Callers must set all
             * three again before build() succeeds.
             */
            @JvmStatic
            fun with(that: DebitAccountRequestValidateResponse?): Builder = Builder().also { builder ->
                builder.requirements(that?.requirements)
                    .errors(that?.errors)
                    .success(that?.success)
            }
        }
    }

    @JsonClassDescription("")
    data class DebitAccountStatusResponse(
      @JsonProperty(value = "errors")
      @JsonSetter(nulls = Nulls.AS_EMPTY)
      override val errors: MutableList<MutationError> = mutableListOf(),
      @JsonProperty(value = "success")
      override val success: Boolean,
      @JsonProperty(value = "status")
      val status: DebitAccountStatus? = null
    ) : MutationResponse(errors, success) {
        /**
         * The builder holds new copies of the lists, so changing it does not change this instance.
         */
        fun copyToBuilder(): Builder = Companion.with(this)


        class Builder : MutationResponse.Builder<Builder, DebitAccountStatusResponse>() {
            // Status is optional. It is not checked in validate(), and a parsed response may carry
            // null.
            private var status: DebitAccountStatus? = null


            fun status(status: DebitAccountStatus?) = apply { this.status = status }
            override fun errors(errors: List<MutationError>?) = apply { this.errors = errors?.toMutableList() }
            override fun addErrors(vararg errors: MutationError) = apply { this.errors?.addAll(errors.toList()) }
            override fun success(success: Boolean?) = apply { this.success = success }

            private fun validate() {
                require(errors != null) { "DebitAccountStatusResponse: Required property errors is null" }
                require(success != null) { "DebitAccountStatusResponse: Required property success is null" }
            }

            override fun build(): DebitAccountStatusResponse {
                validate()
                return DebitAccountStatusResponse(
                  errors = errors!!,
                  success = success!!,
                  status = status
                )
            }

            override fun buildForTesting(): DebitAccountStatusResponse {
                return this.build()
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder = Builder()

            /**
             * With null, errors and success are both null, so build() fails until they are set.
             */
            @JvmStatic
            fun with(that: DebitAccountStatusResponse?): Builder = Builder().also { builder ->
                builder.status(that?.status)
                    .errors(that?.errors)
                    .success(that?.success)
            }
        }
    }
    // This is the Jackson fallback for unknown or missing "type" values and is also listed under
    // "default-empty". It carries only errors and success.
    open class DefaultEmptyMutationResponse(
            @JsonProperty("errors")
            @JsonSetter(nulls = Nulls.AS_EMPTY)
            override val errors: MutableList<MutationError> = mutableListOf(),
            @JsonProperty("success")
            override val success: Boolean
    ) : MutationResponse(errors, success){
        /**
         * This carries over the current errors and success, so build() on the result passes
         * validation without further calls.
         */
        fun copyToBuilder(): Builder = Builder().let { builder ->
            builder.errors(errors)
            builder.success(success)
            builder
        }

        /**
         * The builder is typed against MutationResponse, but build() returns the narrower
         * DefaultEmptyMutationResponse.
         */
        class Builder : MutationResponse.Builder<Builder, MutationResponse>() {
            private fun validate() {
                require(errors != null) { "MutationResponse: Required property errors is null" }
                require(success != null) { "MutationResponse: Required property success is null" }
            }

            override fun build(): DefaultEmptyMutationResponse {
                validate()
                return DefaultEmptyMutationResponse(
                        errors = errors!!,
                        success = success!!
                )
            }

            override fun buildForTesting(): DefaultEmptyMutationResponse {
                return this.build()
            }
        }
    }
}
