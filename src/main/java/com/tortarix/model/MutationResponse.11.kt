package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
@JsonSubTypes(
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
)
/**
 * A missing or unrecognised "type" value deserializes as DefaultEmptyMutationResponse instead of
 * failing. visible = true also passes "type" on to the chosen subclass's deserializer.
 */
@JsonTypeInfo(
    defaultImpl = MutationResponse.DefaultEmptyMutationResponse::class,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    use = JsonTypeInfo.Id.NAME,
    visible = true
)
sealed class MutationResponse constructor(
  open val errors: List<MutationError>,
  open val success: Boolean
) {
  // A JSON null for errors becomes an empty list through Nulls.AS_EMPTY, so errors is never null
  // after deserialization.
  @JsonClassDescription("")
  data class RevokeAppSpecificPasswordResponse constructor(
    @JsonProperty("errors")
    @JsonSetter(
        nulls = Nulls.AS_EMPTY
    )
    override val errors: List<MutationError> = mutableListOf<MutationError>(),
    @JsonProperty("success")
    override val success: Boolean
  ) : MutationResponse(errors, success) {
    /**
     * The builder gets its own copy of errors, so editing it never changes this instance.
     */
    fun copyToBuilder(): Builder = with(this)

    class Builder : MutationResponse.Builder<Builder, RevokeAppSpecificPasswordResponse>() {
      override fun errors(errors: List<MutationError>?): Builder {
        // Copies into a new mutable list, so addErrors never changes the caller's list. A null
        // argument clears the field, and build() then fails.
        this.errors = errors?.toMutableList()
        return this
      }

      override fun addErrors(vararg errors: MutationError): Builder {
        // Only appends once errors(...) has set a list. On a fresh builder this call does nothing,
        // and build() still fails on errors.
        this.errors?.addAll(errors.toList())
        return this
      }

      override fun success(success: Boolean?): Builder {
        this.success = success
        return this
      }

      private fun validate() {
        // errors and success are the only required fields. Both start null in a fresh builder, so
        // each must be set explicitly, even to an empty list or false.
        require(this.errors != null) { "RevokeAppSpecificPasswordResponse: Required property errors is null" }
        require(this.success != null) { "RevokeAppSpecificPasswordResponse: Required property success is null" }
      }

      /**
       * Returns the built jackson-model.
       * @return the jackson-model.
       */
      override fun build(): RevokeAppSpecificPasswordResponse {
        validate()
        // validate() runs first, so the !! below cannot throw. An unset field fails with
        // IllegalArgumentException naming it instead.
        return RevokeAppSpecificPasswordResponse(
            errors = errors!!,
            success = success!!
        )
      }

      /**
       * Build for testing, do not use in prod source-code. **DO NOT USE** or there might be anger!
       */
      override fun buildForTesting(): RevokeAppSpecificPasswordResponse {
        validate()
        return RevokeAppSpecificPasswordResponse(
            errors = errors!!,
            success = success!!
        )
      }
    }

    companion object {
      @JvmStatic
      fun with(): RevokeAppSpecificPasswordResponse.Builder = RevokeAppSpecificPasswordResponse.Builder()

      /**
       * A null argument yields an empty builder, and build() fails unless errors and success are
       * then set.
       */
      @JvmStatic
      fun with(that: RevokeAppSpecificPasswordResponse?): RevokeAppSpecificPasswordResponse.Builder =
          RevokeAppSpecificPasswordResponse.Builder()
              .errors(that?.errors)
              .success(that?.success)
    }
  }

  // A JSON null for errors becomes an empty list through Nulls.AS_EMPTY. The three extra fields
  // stay null when absent.
  @JsonClassDescription("")
  data class SmsMfaDeviceAddResponse constructor(
    @JsonProperty("errors")
    @JsonSetter(
        nulls = Nulls.AS_EMPTY
    )
    override val errors: List<MutationError> = mutableListOf<MutationError>(),
    @JsonProperty("success")
    override val success: Boolean,
    @JsonProperty("mfaDevice")
    val mfaDevice: MfaDevice.SmsMfaDevice? = null,
    @JsonProperty("isValid")
    val isValid: Boolean? = null,
    @JsonProperty("resendAttemptsExceeded")
    val resendAttemptsExceeded: Boolean? = null
  ) : MutationResponse(errors, success) {
    /**
     * The builder gets its own copy of errors, so editing it never changes this instance.
     */
    fun copyToBuilder(): Builder = with(this)

    class Builder : MutationResponse.Builder<Builder, SmsMfaDeviceAddResponse>() {
      private var mfaDevice: MfaDevice.SmsMfaDevice? = null

      private var isValid: Boolean? = null

      private var resendAttemptsExceeded: Boolean? = null

      override fun errors(errors: List<MutationError>?): Builder {
        // Copies into a new mutable list, so addErrors never changes the caller's list. A null
        // argument clears the field, and build() then fails.
        this.errors = errors?.toMutableList()
        return this
      }

      override fun addErrors(vararg errors: MutationError): Builder {
        // Only appends once errors(...) has set a list. On a fresh builder this call does nothing,
        // and build() still fails on errors.
        this.errors?.addAll(errors.toList())
        return this
      }

      override fun success(success: Boolean?): Builder {
        this.success = success
        return this
      }

      fun mfaDevice(mfaDevice: MfaDevice.SmsMfaDevice?): Builder {
        this.mfaDevice = mfaDevice
        return this
      }

      fun isValid(isValid: Boolean?): Builder {
        this.isValid = isValid
        return this
      }

      fun resendAttemptsExceeded(resendAttemptsExceeded: Boolean?): Builder {
        this.resendAttemptsExceeded = resendAttemptsExceeded
        return this
      }

      // Only errors and success are checked. mfaDevice, isValid and resendAttemptsExceeded may
      // stay null and are passed through unchanged.
      private fun validate() {
        require(this.errors != null) { "SmsMfaDeviceAddResponse: Required property errors is null" }
        require(this.success != null) { "SmsMfaDeviceAddResponse: Required property success is null" }
      }

      /**
       * Returns the built jackson-model.
       * @return the jackson-model.
       */
      override fun build(): SmsMfaDeviceAddResponse {
        validate()
        return SmsMfaDeviceAddResponse(
            errors = errors!!,
            success = success!!,
            mfaDevice = mfaDevice,
            isValid = isValid,
            resendAttemptsExceeded = resendAttemptsExceeded
        )
      }

      /**
       * Build for testing, do not use in prod source-code. **DO NOT USE** or there might be anger!
       */
      override fun buildForTesting(): SmsMfaDeviceAddResponse {
        validate()
        return SmsMfaDeviceAddResponse(
            errors = errors!!,
            success = success!!,
            mfaDevice = mfaDevice,
            isValid = isValid,
            resendAttemptsExceeded = resendAttemptsExceeded
        )
      }
    }

    companion object {
      @JvmStatic
      fun with(): SmsMfaDeviceAddResponse.Builder = SmsMfaDeviceAddResponse.Builder()

      /**
       * A null argument yields an empty builder. Setter order does not matter because each setter
       * writes only its own field.
       */
      @JvmStatic
      fun with(that: SmsMfaDeviceAddResponse?): SmsMfaDeviceAddResponse.Builder =
          SmsMfaDeviceAddResponse.Builder()
              .mfaDevice(that?.mfaDevice)
              .isValid(that?.isValid)
              .resendAttemptsExceeded(that?.resendAttemptsExceeded)
              .errors(that?.errors)
              .success(that?.success)
    }
  }
}
