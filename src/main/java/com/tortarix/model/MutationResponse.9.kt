package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls

/**
 * Base mutation response that has \{ errors, success \}
 */
@JsonTypeInfo(
  use = JsonTypeInfo.Id.NAME,
  include = JsonTypeInfo.As.PROPERTY,
  property = "type",
  defaultImpl = MutationResponse.DefaultEmptyMutationResponse::class,
  visible = true
)
/**
 * Each name must match the incoming "type" value exactly. An absent or unlisted value deserializes
 * as DefaultEmptyMutationResponse, and visible = true also passes "type" on to the chosen class.
 */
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
@JsonClassDescription("")
sealed class MutationResponse(
  open val errors: List<MutationError> = mutableListOf(),
  open val success: Boolean
) {

  @JsonClassDescription("")
  data class IdentityDocumentUploadLinkSmsSendResponse(
    @JsonProperty("errors") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val errors: List<MutationError> = mutableListOf(),
    @JsonProperty("success")
    override val success: Boolean
  ) : MutationResponse(errors = errors, success = success) {

    /**
     * The builder holds its own copy of errors, so adding to it leaves this instance unchanged.
     */
    fun copyToBuilder(): Builder {
      return with(this)
    }

    class Builder :
        MutationResponse.Builder<Builder, IdentityDocumentUploadLinkSmsSendResponse>() {

      /**
       * Stores a mutable copy, so later addErrors calls never change the caller's list. Passing
       * null clears the value and makes build() fail.
       */
      override fun errors(errors: List<MutationError>?) = apply {
        this.errors = errors?.toMutableList()
      }

      /**
       * Does nothing while errors is null. On a builder from with(), call errors() first, or the
       * added errors are dropped and build() fails.
       */
      override fun addErrors(vararg errors: MutationError) = apply {
        this.errors?.addAll(errors.toList())
      }

      override fun success(success: Boolean?) = apply {
        this.success = success
      }

      /**
       * Checks the required values first, so build() throws IllegalArgumentException naming the
       * class instead of a NullPointerException from the !! below.
       */
      private fun validate() {
        require(this.errors != null) {
          "IdentityDocumentUploadLinkSmsSendResponse: Required property errors is null"
        }
        require(this.success != null) {
          "IdentityDocumentUploadLinkSmsSendResponse: Required property success is null"
        }
      }

      override fun build(): IdentityDocumentUploadLinkSmsSendResponse {
        validate()

        return IdentityDocumentUploadLinkSmsSendResponse(
            errors = errors!!,
            success = success!!
          )
      }

      /**
       * Runs the same checks and returns the same result as build().
       */
      override fun buildForTesting(): IdentityDocumentUploadLinkSmsSendResponse {
        validate()

        return IdentityDocumentUploadLinkSmsSendResponse(
            errors = errors!!,
            success = success!!
          )
      }
    }

    companion object {

      @JvmStatic
      fun with() = Builder()

      /**
       * A null argument yields a builder with every value unset, and build() fails until errors
       * and success are set.
       */
      @JvmStatic
      fun with(that: IdentityDocumentUploadLinkSmsSendResponse?) = Builder()
          .errors(that?.errors)
          .success(that?.success)
    }
  }

  @JsonClassDescription("")
  data class MfaDeviceConfirmResponse(
    @JsonProperty("errors") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val errors: List<MutationError> = mutableListOf(),
    @JsonProperty("success")
    override val success: Boolean,
    @JsonProperty("deviceSecret")
    val deviceSecret: String? = null
  ) : MutationResponse(errors = errors, success = success) {

    fun copyToBuilder(): Builder {
      return with(this)
    }

    class Builder : MutationResponse.Builder<Builder, MfaDeviceConfirmResponse>() {

      /**
       * Optional: validate() does not check it, so build() accepts null.
       */
      private var deviceSecret: String? = null

      override fun errors(errors: List<MutationError>?) = apply {
        this.errors = errors?.toMutableList()
      }

      /**
       * As above, this is a no-op until errors() has set a list.
       */
      override fun addErrors(vararg errors: MutationError) = apply {
        this.errors?.addAll(errors.toList())
      }

      override fun success(success: Boolean?) = apply {
        this.success = success
      }

      fun deviceSecret(deviceSecret: String?) = apply {
        this.deviceSecret = deviceSecret
      }

      private fun validate() {
        require(this.errors != null) {
          "MfaDeviceConfirmResponse: Required property errors is null"
        }
        require(this.success != null) {
          "MfaDeviceConfirmResponse: Required property success is null"
        }
      }

      override fun build(): MfaDeviceConfirmResponse {
        validate()

        return MfaDeviceConfirmResponse(
            errors = errors!!,
            success = success!!,
            deviceSecret = deviceSecret
          )
      }

      override fun buildForTesting(): MfaDeviceConfirmResponse {
        validate()

        return MfaDeviceConfirmResponse(
            errors = errors!!,
            success = success!!,
            deviceSecret = deviceSecret
          )
      }
    }

    companion object {

      @JvmStatic
      fun with() = Builder()

      /**
       * A null argument leaves every value unset, including deviceSecret.
       */
      @JvmStatic
      fun with(that: MfaDeviceConfirmResponse?) = Builder()
          .deviceSecret(that?.deviceSecret)
          .errors(that?.errors)
          .success(that?.success)
    }
  }
}
