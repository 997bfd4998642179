package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls

/**
 * A missing or unknown "type" value deserializes as DefaultEmptyMutationResponse instead of
 * failing. With visible = true, the "type" property also reaches the subtype's deserializer. Each
 * name below must match the server's "type" string exactly.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type", visible = true, defaultImpl = MutationResponse.DefaultEmptyMutationResponse::class)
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

/**
 * The base keeps errors nullable, but each subtype narrows it to a non-null List.
 */
@JsonClassDescription
sealed class MutationResponse(
    open val errors : List<MutationError>?,
    open val success : Boolean) {

    // With Nulls.AS_EMPTY, an explicit JSON null for "errors" becomes an empty list, and the
    // ArrayList() default covers a missing property. Either way, errors is never null on a
    // deserialized instance.
    @JsonClassDescription
    data class DebitAccountRequestCreateResponse (

        @JsonSetter(nulls = Nulls.AS_EMPTY)
        @JsonProperty("errors")
        override val errors: List<MutationError> = ArrayList(),

        @JsonProperty("success")
        override val success: Boolean,

        @JsonProperty("request")
        val request: DebitAccountRequest? = null
    ) : MutationResponse(errors,success){

        /**
         * The builder gets its own copy of errors, so editing it leaves this instance unchanged.
         */
        fun copyToBuilder():Builder = with(this)

        class Builder : MutationResponse.Builder<Builder, DebitAccountRequestCreateResponse>() {

            private var request: DebitAccountRequest? = null

            override fun errors(errors: List<MutationError>?): Builder {
                // toMutableList() builds a new list, so a later addErrors() never changes the
                // caller's list or the list of an instance copied via with(that).
                setErrors(errors?.toMutableList())
                return this
            }

            override fun addErrors(vararg errors: MutationError): Builder {
                // This only appends to a list already set through errors(). When getErrors()
                // returns null, the errors passed here are not kept, so call errors() first.
                getErrors()?.addAll(errors.toList())
                return this
            }

            override fun success(success: Boolean?): Builder {
                setSuccess(success)
                return this
            }

            fun request(request: DebitAccountRequest?): Builder {
                this.request = request
                return this
            }

            private fun validate(){
                // require throws IllegalArgumentException, so build() fails until both errors()
                // and success() were called with non-null values. The !! in build() relies on this
                // check having passed.
                require(getErrors() != null) { "DebitAccountRequestCreateResponse: Required property errors is null" }
                require(getSuccess() != null) { "DebitAccountRequestCreateResponse: Required property success is null" }
            }

            override fun build(): DebitAccountRequestCreateResponse {
                validate()
                return DebitAccountRequestCreateResponse(
                    errors = getErrors()!!,
                    

                    success = getSuccess()!!,
                    

                    request = request
                )
            }

            // This builds exactly what build(), including the same validation.
            override fun buildForTesting(): DebitAccountRequestCreateResponse {
                validate()
                return DebitAccountRequestCreateResponse(
                    errors = getErrors()!!,
                    

                    success = getSuccess()!!,
                    

                    request = request
                )
            }
        }

        companion object {
            @JvmStatic
            fun with() : Builder = Builder()

            @JvmStatic
            fun with(that: DebitAccountRequestCreateResponse?): Builder {
                // with(null) passes null to every setter. The resulting builder has no errors or
                // success and fails validation until both are set.
                return with().apply {
                    request(that?.request)
                    this.errors(that?.errors)
                    this.success(that?.success)
                }
            }
        }

    }

    // The same contract as DebitAccountRequestCreateResponse applies here. "errors" is never null
    // after deserialization, and request, status and subCode may each be absent.
    @JsonClassDescription
    data class DebitAccountRequestSubmitResponse (

        @JsonSetter(nulls = Nulls.AS_EMPTY)
        @JsonProperty("errors")
        override val errors: List<MutationError> = ArrayList(),

        @JsonProperty("success")
        override val success: Boolean,

        @JsonProperty("request")
        val request: DebitAccountRequest? = null,

        @JsonProperty("status")
        val status: DebitAccountStatus? = null,

        @JsonProperty("subCode")
        val subCode: java.math.BigDecimal? = null
    ) : MutationResponse(errors,success){

        fun copyToBuilder():Builder = with(this)

        class Builder : MutationResponse.Builder<Builder, DebitAccountRequestSubmitResponse>() {

            private var request: DebitAccountRequest? = null

            private var status: DebitAccountStatus? = null

            private var subCode: java.math.BigDecimal? = null

            override fun errors(errors: List<MutationError>?): Builder {
                setErrors(errors?.toMutableList())
                return this
            }

            // When getErrors() returns null, these errors are not kept, so set a list with
            // errors() first.
            override fun addErrors(vararg errors: MutationError): Builder {
                getErrors()?.addAll(errors.toList())
                return this
            }

            override fun success(success: Boolean?): Builder {
                setSuccess(success)
                return this
            }

            fun request(request: DebitAccountRequest?): Builder {
                this.request = request
                return this
            }

            fun status(status: DebitAccountStatus?): Builder {
                this.status = status
                return this
            }

            fun subCode(subCode: java.math.BigDecimal?): Builder {
                this.subCode = subCode
                return this
            }

            // As in the create response, only errors and success are required. request, status and
            // subCode may stay null.
            private fun validate(){
                require(getErrors() != null) { "DebitAccountRequestSubmitResponse: Required property errors is null" }
                require(getSuccess() != null) { "DebitAccountRequestSubmitResponse: Required property success is null" }
            }

            override fun build(): DebitAccountRequestSubmitResponse {
                validate()
                return DebitAccountRequestSubmitResponse(
                    errors = getErrors()!!,
                    

                    success = getSuccess()!!,
                    

                    request = request,
                    

                    status = status,
                    

                    subCode = subCode
                )
            }

            override fun buildForTesting(): DebitAccountRequestSubmitResponse {
                validate()
                return DebitAccountRequestSubmitResponse(
                    errors = getErrors()!!,
                    

                    success = getSuccess()!!,
                    

                    request = request,
                    

                    status = status,
                    

                    subCode = subCode
                )
            }
        }

        companion object {
            @JvmStatic
            fun with() : Builder = Builder()

            @JvmStatic
            fun with(that: DebitAccountRequestSubmitResponse?): Builder {
                // request, status and subCode are copied by reference. errors goes through
                // errors(), which copies the list.
                return with().apply {
                    request(that?.request)
                    status(that?.status)
                    subCode(that?.subCode)
                    this.errors(that?.errors)
                    this.success(that?.success)
                }
            }
        }

    }

}
