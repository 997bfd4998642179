package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls

/**
 * Jackson reads the "type" property to pick the subclass. A missing or unlisted name falls back to
 * DefaultEmptyMutationResponse instead of failing. visible = true also passes "type" through to
 * the chosen subclass.
 */
@JsonClassDescription
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type", visible = true,
    defaultImpl = MutationResponse.DefaultEmptyMutationResponse::class
)
/**
 * Each name must match the JSON "type" value exactly. A subclass left out here is read as
 * DefaultEmptyMutationResponse.
 */
@JsonSubTypes(value = [
    JsonSubTypes.Type(name = "DebitAccountStatusResponse", value = MutationResponse.DebitAccountStatusResponse::class),
    JsonSubTypes.Type(name = "IdentityDocumentUploadLinkSmsSendResponse", value = MutationResponse.IdentityDocumentUploadLinkSmsSendResponse::class),
    JsonSubTypes.Type(name = "CheckFeaturesEligibilityResponse", value = MutationResponse.CheckFeaturesEligibilityResponse::class),
    JsonSubTypes.Type(name = "DebitAccountRequestValidateResponse", value = MutationResponse.DebitAccountRequestValidateResponse::class),
    JsonSubTypes.Type(name = "MfaDeviceConfirmResponse", value = MutationResponse.MfaDeviceConfirmResponse::class),
    JsonSubTypes.Type(name = "DebitAccountRequestSubmitResponse", value = MutationResponse.DebitAccountRequestSubmitResponse::class),
    JsonSubTypes.Type(name = "CreateAppSpecificPasswordResponse", value = MutationResponse.CreateAppSpecificPasswordResponse::class),
    JsonSubTypes.Type(name = "DebitAccountRequestCreateResponse", value = MutationResponse.DebitAccountRequestCreateResponse::class),
    JsonSubTypes.Type(name = "AddDebitCardOrderRequestResponse", value = MutationResponse.AddDebitCardOrderRequestResponse::class),
    JsonSubTypes.Type(name = "GeneratorMfaDeviceAddResponse", value = MutationResponse.GeneratorMfaDeviceAddResponse::class),
    JsonSubTypes.Type(name = "CancelDebitAccountUpgradeResponse", value = MutationResponse.CancelDebitAccountUpgradeResponse::class),
    JsonSubTypes.Type(name = "SmsMfaDeviceAddResponse", value = MutationResponse.SmsMfaDeviceAddResponse::class),
    JsonSubTypes.Type(name = "MfaDisableResponse", value = MutationResponse.MfaDisableResponse::class),
    JsonSubTypes.Type(name = "RevokeAppSpecificPasswordResponse", value = MutationResponse.RevokeAppSpecificPasswordResponse::class),
    JsonSubTypes.Type(name = "DebitAccountIdUploadResponse", value = MutationResponse.DebitAccountIdUploadResponse::class),
    JsonSubTypes.Type(name = "MobileCheckDepositResponse", value = MutationResponse.MobileCheckDepositResponse::class),
    JsonSubTypes.Type(name = "ContactUsGreenDotStatusResponse", value = MutationResponse.ContactUsGreenDotStatusResponse::class),
    JsonSubTypes.Type(name = "ConfirmAccountOwnerInformationResponse", value = MutationResponse.ConfirmAccountOwnerInformationResponse::class),
    JsonSubTypes.Type(name = "CheckPaymentRequestSubmitResponse", value = MutationResponse.CheckPaymentRequestSubmitResponse::class),
    JsonSubTypes.Type(name = "default-empty", value = MutationResponse.DefaultEmptyMutationResponse::class)
])
sealed class MutationResponse(open val errors: List<MutationError>, open val success: Boolean) {

    // Through Nulls.AS_EMPTY a JSON null for errors becomes an empty list, and an absent errors
    // field takes the empty default, so errors is never null after reading.
    @JsonClassDescription
    data class CreateAppSpecificPasswordResponse(
            @JsonProperty("errors") @JsonSetter(nulls = Nulls.AS_EMPTY)
            override val errors: List<MutationError> = ArrayList(),
            @JsonProperty("success")
            override val success: Boolean,
            @JsonProperty("appSpecificPassword")
            val appSpecificPassword: AppSpecificPassword? = null,
            @JsonProperty("plaintextPassword")
            val plaintextPassword: String? = null
    ) : MutationResponse(errors, success) {

        fun copyToBuilder(): Builder = with(this)

        companion object {
            @JvmStatic
            fun with() = Builder()

            // Passing null gives a builder with errors and success unset, so build() throws until
            // both are supplied again.
            @JvmStatic
            fun with(that: CreateAppSpecificPasswordResponse?) = with()
                    .appSpecificPassword(that?.appSpecificPassword)
                    .plaintextPassword(that?.plaintextPassword)
                    .errors(that?.errors)
                    .success(that?.success)
        }

        class Builder : MutationResponse.Builder<Builder, CreateAppSpecificPasswordResponse>() {
            private var appSpecificPassword: AppSpecificPassword? = null
            private var plaintextPassword: String? = null

            override fun errors(errors: List<MutationError>?) = this.also {
                // Copies the list, so a later addErrors never changes the caller's list or the
                // source response's list. A null argument unsets errors, which build() then
                // rejects.
                this.errors = errors?.toMutableList()
            }

            override fun addErrors(vararg errors: MutationError) = this.also {
                // Has no effect while errors is still null. For example, with().addErrors(e) keeps
                // no error, so call errors(...) first.
                this.errors?.addAll(errors.toList())
            }

            override fun success(success: Boolean?) = this.also {
                this.success = success
            }

            fun appSpecificPassword(appSpecificPassword: AppSpecificPassword?) = this.also {
                this.appSpecificPassword = appSpecificPassword
            }

            fun plaintextPassword(plaintextPassword: String?) = this.also {
                this.plaintextPassword = plaintextPassword
            }

            /**
             * require throws IllegalArgumentException naming the missing property. It runs before
             * the !! in build(), so those can never throw.
             */
            private fun validate() {
                require(errors != null) {
                    "CreateAppSpecificPasswordResponse: Required property errors is null"
                }
                require(success != null) {
                    "CreateAppSpecificPasswordResponse: Required property success is null"
                }
            }

            /**
             * build and buildForTesting run the same validation and produce the same object.
             */
            override fun build() = this.also { validate() }.let {
                CreateAppSpecificPasswordResponse(errors!!, success!!, appSpecificPassword, plaintextPassword)
            }

            override fun buildForTesting() = this.also { validate() }.let {
                CreateAppSpecificPasswordResponse(errors!!, success!!, appSpecificPassword, plaintextPassword)
            }
        }
    }

    // A null or absent errors reads as an empty list, as in CreateAppSpecificPasswordResponse. An
    // absent status stays null.
    @JsonClassDescription
    data class DebitAccountIdUploadResponse(
            @JsonProperty("errors") @JsonSetter(nulls = Nulls.AS_EMPTY)
            override val errors: List<MutationError> = ArrayList(),
            @JsonProperty("success")
            override val success: Boolean,
            @JsonProperty("status")
            val status: DebitAccountStatus? = null
    ) : MutationResponse(errors, success) {

        fun copyToBuilder(): Builder = with(this)

        companion object {
            @JvmStatic
            fun with() = Builder()

            // A null source leaves errors and success unset, so build() fails until both are
            // given.
            @JvmStatic
            fun with(that: DebitAccountIdUploadResponse?) = with()
                    .status(that?.status)
                    .errors(that?.errors)
                    .success(that?.success)
        }

        class Builder : MutationResponse.Builder<Builder, DebitAccountIdUploadResponse>() {
            private var status: DebitAccountStatus? = null

            override fun errors(errors: List<MutationError>?) = this.also {
                // The list is copied, so the source response's errors are never changed through
                // this builder.
                this.errors = errors?.toMutableList()
            }

            /**
             * Ignored until errors(...) has set a list.
             */
            override fun addErrors(vararg errors: MutationError) = this.also {
                this.errors?.addAll(errors.toList())
            }

            override fun success(success: Boolean?) = this.also {
                this.success = success
            }

            fun status(status: DebitAccountStatus?) = this.also {
                this.status = status
            }

            private fun validate() {
                require(errors != null) {
                    "DebitAccountIdUploadResponse: Required property errors is null"
                }
                require(success != null) {
                    "DebitAccountIdUploadResponse: Required property success is null"
                }
            }

            override fun build() = this.also { validate() }.let {
                DebitAccountIdUploadResponse(errors!!, success!!, status)
            }

            override fun buildForTesting() = this.also { validate() }.let {
                DebitAccountIdUploadResponse(errors!!, success!!, status)
            }
        }
    }
}
