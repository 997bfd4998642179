package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls

/**
 * Each name here must match the "type" value exactly. A subclass that is not listed can only be
 * reached through the default.
 */
@JsonClassDescription("")
@JsonSubTypes(value = [
    JsonSubTypes.Type(
        value = MutationResponse.DebitAccountStatusResponse::class,
        name = "DebitAccountStatusResponse"
    ),
    JsonSubTypes.Type(
        value = MutationResponse.IdentityDocumentUploadLinkSmsSendResponse::class,
        name = "IdentityDocumentUploadLinkSmsSendResponse"
    ),
    JsonSubTypes.Type(
        value = MutationResponse.CheckFeaturesEligibilityResponse::class,
        name = "CheckFeaturesEligibilityResponse"
    ),
    JsonSubTypes.Type(
        value = MutationResponse.DebitAccountRequestValidateResponse::class,
        name = "DebitAccountRequestValidateResponse"
    ),
    JsonSubTypes.Type(
        value = MutationResponse.MfaDeviceConfirmResponse::class,
        name = "MfaDeviceConfirmResponse"
    ),
    JsonSubTypes.Type(
        value = MutationResponse.DebitAccountRequestSubmitResponse::class,
        name = "DebitAccountRequestSubmitResponse"
    ),
    JsonSubTypes.Type(
        value = MutationResponse.CreateAppSpecificPasswordResponse::class,
        name = "CreateAppSpecificPasswordResponse"
    ),
    JsonSubTypes.Type(
        value = MutationResponse.DebitAccountRequestCreateResponse::class,
        name = "DebitAccountRequestCreateResponse"
    ),
    JsonSubTypes.Type(
        value = MutationResponse.AddDebitCardOrderRequestResponse::class,
        name = "AddDebitCardOrderRequestResponse"
    ),
    JsonSubTypes.Type(
        value = MutationResponse.GeneratorMfaDeviceAddResponse::class,
        name = "GeneratorMfaDeviceAddResponse"
    ),
    JsonSubTypes.Type(
        value = MutationResponse.CancelDebitAccountUpgradeResponse::class,
        name = "CancelDebitAccountUpgradeResponse"
    ),
    JsonSubTypes.Type(
        value = MutationResponse.SmsMfaDeviceAddResponse::class,
        name = "SmsMfaDeviceAddResponse"
    ),
    JsonSubTypes.Type(
        value = MutationResponse.MfaDisableResponse::class,
        name = "MfaDisableResponse"
    ),
    JsonSubTypes.Type(
        value = MutationResponse.RevokeAppSpecificPasswordResponse::class,
        name = "RevokeAppSpecificPasswordResponse"
    ),
    JsonSubTypes.Type(
        value = MutationResponse.DebitAccountIdUploadResponse::class,
        name = "DebitAccountIdUploadResponse"
    ),
    JsonSubTypes.Type(
        value = MutationResponse.MobileCheckDepositResponse::class,
        name = "MobileCheckDepositResponse"
    ),
    JsonSubTypes.Type(
        value = MutationResponse.ContactUsGreenDotStatusResponse::class,
        name = "ContactUsGreenDotStatusResponse"
    ),
    JsonSubTypes.Type(
        value = MutationResponse.ConfirmAccountOwnerInformationResponse::class,
        name = "ConfirmAccountOwnerInformationResponse"
    ),
    JsonSubTypes.Type(
        value = MutationResponse.CheckPaymentRequestSubmitResponse::class,
        name = "CheckPaymentRequestSubmitResponse"
    ),
    JsonSubTypes.Type(
        value = MutationResponse.DefaultEmptyMutationResponse::class,
        name = "default-empty"
    )
])
/**
 * The "type" property picks the subclass by the names registered above. A missing or unregistered
 * name falls back to DefaultEmptyMutationResponse instead of failing. Because visible is true, the
 * "type" value is also passed on to the chosen subclass.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    visible = true,
    defaultImpl = MutationResponse.DefaultEmptyMutationResponse::class
)
/**
 * The errors field keeps Nulls.AS_EMPTY, so a JSON null arrives as an empty list rather than null.
 */
sealed class MutationResponse(
    @JsonProperty("errors")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    open val errors: List<MutationError> = listOf(),
    @JsonProperty("success")
    open val success: Boolean
) {

    // Both fields are required when built through Builder. An empty errors list is valid.
    @JsonClassDescription("")
    data class ConfirmAccountOwnerInformationResponse(
        @JsonProperty("errors")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        override val errors: List<MutationError> = mutableListOf(),
        @JsonProperty("success")
        override val success: Boolean
    ) : MutationResponse(errors, success) {

        /**
         * The returned builder holds its own copy of errors, so editing it leaves this instance
         * unchanged.
         */
        fun copyToBuilder() = with(this)

        class Builder internal constructor() : MutationResponse.Builder<ConfirmAccountOwnerInformationResponse.Builder, ConfirmAccountOwnerInformationResponse>() {

            override fun errors(errors: List<MutationError>?) = apply {
                // The list is copied into a new mutable list, so a later addErrors never changes
                // the caller's list. Passing null clears errors, and build() then fails.
                this.errors = errors?.toMutableList()
            }

            override fun addErrors(vararg errors: MutationError) = apply {
                // This does nothing while errors is null, so call errors() first. Otherwise the
                // added items are silently dropped.
                this.errors?.addAll(errors.toList())
            }

            override fun success(success: Boolean?) = apply {
                this.success = success
            }

            // Throws IllegalArgumentException naming the class and the first missing property.
            // Errors is checked before success.
            private fun validate() {
                require(errors != null) { "ConfirmAccountOwnerInformationResponse: Required property errors is null" }
                require(success != null) { "ConfirmAccountOwnerInformationResponse: Required property success is null" }
            }

            override fun build(): ConfirmAccountOwnerInformationResponse {
                validate()
                return ConfirmAccountOwnerInformationResponse(
                        errors = errors!!,
                        success = success!!
                )
            }

            // This currently runs the same checks as build() and gives the same result.
            override fun buildForTesting(): ConfirmAccountOwnerInformationResponse {
                validate()
                return ConfirmAccountOwnerInformationResponse(
                     errors = errors!!,
                     success = success!!
                )
            }
        }

        companion object {
            @JvmStatic
            fun with() = Builder()

            /**
             * With a null argument, every field is null. build() then fails until errors and
             * success are set.
             */
            @JvmStatic
            fun with(that: ConfirmAccountOwnerInformationResponse?) = Builder()
                    .errors(that?.errors)
                    .success(that?.success)
        }
    }

    // Status is required. accountId and accountName may be absent in JSON and stay null.
    @JsonClassDescription("")
    data class ContactUsGreenDotStatusResponse(
        @JsonProperty("errors")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        override val errors: List<MutationError> = mutableListOf(),
        @JsonProperty("success")
        override val success: Boolean,
        @JsonProperty("status")
        val status: ContactUsGreenDotStatus,
        @JsonProperty("accountId")
        val accountId: String? = null,
        @JsonProperty("accountName")
        val accountName: String? = null
    ) : MutationResponse(errors, success) {

        fun copyToBuilder() = with(this)

        class Builder internal constructor() : MutationResponse.Builder<ContactUsGreenDotStatusResponse.Builder, ContactUsGreenDotStatusResponse>() {

            private var status: ContactUsGreenDotStatus? = null
            private var accountId: String? = null
            private var accountName: String? = null

            override fun errors(errors: List<MutationError>?) = apply {
                this.errors = errors?.toMutableList()
            }

            override fun addErrors(vararg errors: MutationError) = apply {
                this.errors?.addAll(errors.toList())
            }

            override fun success(success: Boolean?) = apply {
                this.success = success
            }

            fun status(status: ContactUsGreenDotStatus?) = apply {
                this.status = status
            }

            fun accountId(accountId: String?) = apply {
                this.accountId = accountId
            }

            fun accountName(accountName: String?) = apply {
                this.accountName = accountName
            }

            private fun validate() {
                require(errors != null) { "ContactUsGreenDotStatusResponse: Required property errors is null" }
                require(success != null) { "ContactUsGreenDotStatusResponse: Required property success is null" }
                // accountId and accountName are not checked, so a built response may carry null
                // for either.
                require(status != null) { "ContactUsGreenDotStatusResponse: Required property status is null" }
            }

            override fun build(): ContactUsGreenDotStatusResponse {
                validate()
                return ContactUsGreenDotStatusResponse(
                        errors = errors!!,
                        success = success!!,
                        status = status!!,
                        accountId = accountId,
                        accountName = accountName
                )
            }

            override fun buildForTesting(): ContactUsGreenDotStatusResponse {
                validate()
                return ContactUsGreenDotStatusResponse(
                     errors = errors!!,
                     success = success!!,
                     status = status!!,
                     accountId = accountId,
                     accountName = accountName
                )
            }
        }

        companion object {
            @JvmStatic
            fun with() = Builder()

            /**
             * Every field is copied, including the optional ones. A round trip through
             * copyToBuilder().build() therefore gives an equal instance.
             */
            @JvmStatic
            fun with(that: ContactUsGreenDotStatusResponse?) = Builder()
                    .status(that?.status)
                    .accountId(that?.accountId)
                    .accountName(that?.accountName)
                    .errors(that?.errors)
                    .success(that?.success)
        }
    }
}
