package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls
import java.util.ArrayList

/**
 * Deserialization picks the subclass from the JSON "type" property. A missing or unlisted type
 * falls back to DefaultEmptyMutationResponse. With visible = true, the "type" value is also passed
 * on to the chosen subclass.
 */
@JsonClassDescription("")
@JsonTypeInfo(
  use = JsonTypeInfo.Id.NAME,
  include = JsonTypeInfo.As.PROPERTY,
  property = "type",
  defaultImpl = DefaultEmptyMutationResponse::class,
  visible = true
)
@Suppress("UNUSED_PARAMETER")
@JsonSubTypes(
  JsonSubTypes.Type(DebitAccountStatusResponse::class, name = "DebitAccountStatusResponse"),
  JsonSubTypes.Type(IdentityDocumentUploadLinkSmsSendResponse::class, name = "IdentityDocumentUploadLinkSmsSendResponse"),
  JsonSubTypes.Type(CheckFeaturesEligibilityResponse::class, name = "CheckFeaturesEligibilityResponse"),
  JsonSubTypes.Type(DebitAccountRequestValidateResponse::class, name = "DebitAccountRequestValidateResponse"),
  JsonSubTypes.Type(MfaDeviceConfirmResponse::class, name = "MfaDeviceConfirmResponse"),
  JsonSubTypes.Type(DebitAccountRequestSubmitResponse::class, name = "DebitAccountRequestSubmitResponse"),
  JsonSubTypes.Type(CreateAppSpecificPasswordResponse::class, name = "CreateAppSpecificPasswordResponse"),
  JsonSubTypes.Type(DebitAccountRequestCreateResponse::class, name = "DebitAccountRequestCreateResponse"),
  JsonSubTypes.Type(AddDebitCardOrderRequestResponse::class, name = "AddDebitCardOrderRequestResponse"),
  JsonSubTypes.Type(GeneratorMfaDeviceAddResponse::class, name = "GeneratorMfaDeviceAddResponse"),
  JsonSubTypes.Type(CancelDebitAccountUpgradeResponse::class, name = "CancelDebitAccountUpgradeResponse"),
  JsonSubTypes.Type(SmsMfaDeviceAddResponse::class, name = "SmsMfaDeviceAddResponse"),
  JsonSubTypes.Type(MfaDisableResponse::class, name = "MfaDisableResponse"),
  JsonSubTypes.Type(RevokeAppSpecificPasswordResponse::class, name = "RevokeAppSpecificPasswordResponse"),
  JsonSubTypes.Type(DebitAccountIdUploadResponse::class, name = "DebitAccountIdUploadResponse"),
  JsonSubTypes.Type(MobileCheckDepositResponse::class, name = "MobileCheckDepositResponse"),
  JsonSubTypes.Type(ContactUsGreenDotStatusResponse::class, name = "ContactUsGreenDotStatusResponse"),
  JsonSubTypes.Type(ConfirmAccountOwnerInformationResponse::class, name = "ConfirmAccountOwnerInformationResponse"),
  JsonSubTypes.Type(CheckPaymentRequestSubmitResponse::class, name = "CheckPaymentRequestSubmitResponse"),
  JsonSubTypes.Type(DefaultEmptyMutationResponse::class, name = "default-empty")
)
internal sealed class MutationResponse(
  open val errors: List<MutationError>,
  open val success: Boolean
) {
  @JsonClassDescription("")
  data class CheckPaymentRequestSubmitResponse(
    @JsonProperty("errors")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val errors: List<MutationError> = ArrayList(),
    @JsonProperty("success")
    override val success: Boolean,
    @JsonProperty("shouldPoll")
    val shouldPoll: Boolean? = null,
    @JsonProperty("checkPaymentScheduleId")
    val checkPaymentScheduleId: String? = null
  ) : MutationResponse(
      errors = errors,
      success = success
  ) {
    fun copyToBuilder(): Builder = with(this)

    class Builder : MutationResponse.Builder<Builder, CheckPaymentRequestSubmitResponse>() {
      private var shouldPoll: Boolean? = null

      private var checkPaymentScheduleId: String? = null

      // toMutableList() makes a new list, so later addErrors() calls never change the caller's
      // list. Passing null clears the errors.
      override fun errors(errors: List<MutationError>?) = apply {
        this.setErrors(errors?.toMutableList())
      }

      // Appends only to a list already set through errors(). While no list is set, this call has
      // no effect, so call errors() first.
      override fun addErrors(vararg errors: MutationError) = apply {
        this.getErrors()?.addAll(errors.toList())
      }

      override fun success(success: Boolean?) = apply {
        this.setSuccess(success)
      }

      fun shouldPoll(shouldPoll: Boolean?) = apply {
        this.shouldPoll = shouldPoll
      }

      fun checkPaymentScheduleId(checkPaymentScheduleId: String?) = apply {
        this.checkPaymentScheduleId = checkPaymentScheduleId
      }

      // Only errors and success are required. shouldPoll and checkPaymentScheduleId may stay null.
      // A failed check throws IllegalArgumentException with the message below.
      private fun validate() {
        requireNotNull(getErrors()) {
          "CheckPaymentRequestSubmitResponse: Required property errors is null"
        }
        requireNotNull(getSuccess()) {
          "CheckPaymentRequestSubmitResponse: Required property success is null"
        }
      }

      override fun build(): CheckPaymentRequestSubmitResponse {
        validate()
        // validate() has already rejected null errors and success, so these !! cannot throw.
        return CheckPaymentRequestSubmitResponse(
            errors = getErrors()!!,
            success = getSuccess()!!,
            shouldPoll = this.shouldPoll,
            checkPaymentScheduleId = this.checkPaymentScheduleId
        )
      }

      // Runs the same checks and builds the same object as build().
      override fun buildForTesting(): CheckPaymentRequestSubmitResponse {
        validate()
        return CheckPaymentRequestSubmitResponse(
            errors = getErrors()!!,
            success = getSuccess()!!,
            shouldPoll = this.shouldPoll,
            checkPaymentScheduleId = this.checkPaymentScheduleId
        )
      }
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      /**
       * A null source gives a builder with every field null. build() then fails until errors and
       * success are set.
       */
      @JvmStatic
      fun with(that: CheckPaymentRequestSubmitResponse?) = Builder().apply {
        this.shouldPoll(that?.shouldPoll)
        this.checkPaymentScheduleId(that?.checkPaymentScheduleId)
        // Goes through errors(), so the builder holds its own copy of the source's list.
        this.errors(that?.errors)
        this.success(that?.success)
      }
    }
  }

  @JsonClassDescription("")
  data class CheckFeaturesEligibilityResponse(
    @JsonProperty("errors")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val errors: List<MutationError> = ArrayList(),
    @JsonProperty("success")
    override val success: Boolean,
    @JsonProperty("checkFeaturesEligibility")
    val checkFeaturesEligibility: AbstractCheckFeaturesEligibility
  ) : MutationResponse(
      errors = errors,
      success = success
  ) {
    fun copyToBuilder(): Builder = with(this)

    class Builder : MutationResponse.Builder<Builder, CheckFeaturesEligibilityResponse>() {
      private var checkFeaturesEligibility: AbstractCheckFeaturesEligibility? = null

      override fun errors(errors: List<MutationError>?) = apply {
        this.setErrors(errors?.toMutableList())
      }

      override fun addErrors(vararg errors: MutationError) = apply {
        this.getErrors()?.addAll(errors.toList())
      }

      override fun success(success: Boolean?) = apply {
        this.setSuccess(success)
      }

      fun checkFeaturesEligibility(checkFeaturesEligibility: AbstractCheckFeaturesEligibility?) = apply {
        this.checkFeaturesEligibility = checkFeaturesEligibility
      }

      // Unlike CheckPaymentRequestSubmitResponse, this type also requires
      // checkFeaturesEligibility.
      private fun validate() {
        requireNotNull(getErrors()) {
          "CheckFeaturesEligibilityResponse: Required property errors is null"
        }
        requireNotNull(getSuccess()) {
          "CheckFeaturesEligibilityResponse: Required property success is null"
        }
        requireNotNull(checkFeaturesEligibility) {
          "CheckFeaturesEligibilityResponse: Required property checkFeaturesEligibility is null"
        }
      }

      override fun build(): CheckFeaturesEligibilityResponse {
        validate()
        return CheckFeaturesEligibilityResponse(
            errors = getErrors()!!,
            success = getSuccess()!!,
            checkFeaturesEligibility = this.checkFeaturesEligibility!!
        )
      }

      override fun buildForTesting(): CheckFeaturesEligibilityResponse {
        validate()
        return CheckFeaturesEligibilityResponse(
            errors = getErrors()!!,
            success = getSuccess()!!,
            checkFeaturesEligibility = this.checkFeaturesEligibility!!
        )
      }
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: CheckFeaturesEligibilityResponse?) = Builder().apply {
        // A null source leaves checkFeaturesEligibility unset, which validate() rejects.
        this.checkFeaturesEligibility(that?.checkFeaturesEligibility)
        this.errors(that?.errors)
        this.success(that?.success)
      }
    }
  }
}
