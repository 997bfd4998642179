package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls

/**
 * Each name here must equal the "type" value the server sends. A new subclass needs an entry here
 * and, if it is to be visited, an overload in MutationResponseVisitor.
 */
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
 * Jackson reads the subtype name from the "type" property. A payload with no type id falls back to
 * DefaultEmptyMutationResponse. visible = true also passes "type" on to the chosen subclass.
 */
@JsonTypeInfo(
  defaultImpl = MutationResponse.DefaultEmptyMutationResponse::class,
  include = JsonTypeInfo.As.PROPERTY,
  property = "type",
  use = JsonTypeInfo.Id.NAME,
  visible = true
)
/**
 * The private constructor means only classes nested here can extend MutationResponse. That keeps
 * the subtype list above and the visitor closed.
 */
public abstract class MutationResponse private constructor(
  public open val errors: List<MutationError>,
  public open val success: Boolean
) {

  // A JSON null for "errors" becomes an empty list through Nulls.AS_EMPTY, so errors is never null
  // after deserialisation.
  @JsonClassDescription("")
  public data class MobileCheckDepositResponse(
    @JsonProperty("errors") @JsonSetter(nulls = Nulls.AS_EMPTY)
    public override val errors: List<MutationError> = ArrayList(),
    @JsonProperty("success")
    public override val success: Boolean,
    @JsonProperty("status")
    public val status: AbstractCheckDepositStatus,
    @JsonProperty("responseCode")
    public val responseCode: Int? = null,
    @JsonProperty("responseSubCode")
    public val responseSubCode: Int? = null
  ) : MutationResponse(errors, success) {
    /**
     * The builder receives a fresh mutable copy of errors, so edits made through the builder leave
     * this instance unchanged.
     */
    public fun copyToBuilder(): Builder = MobileCheckDepositResponse.with(this)

    public class Builder : MutationResponse.Builder<Builder, MobileCheckDepositResponse>() {
      private var responseCode: Int? = null
      private var responseSubCode: Int? = null
      private var status: AbstractCheckDepositStatus? = null

      // This stores a mutable copy, so later changes to the caller's list do not reach the
      // builder. Passing null clears errors, and build() then fails validation.
      override fun errors(errors: List<MutationError>?): Builder {
        this.errors = errors?.toMutableList()
        return this
      }

      override fun addErrors(vararg errors: MutationError): Builder {
        this.errors?.addAll(errors.toList())
        return this
      }

      override fun success(success: Boolean?): Builder {
        this.success = success
        return this
      }

      public fun status(status: AbstractCheckDepositStatus?): Builder {
        this.status = status
        return this
      }

      public fun responseCode(responseCode: Int?): Builder {
        this.responseCode = responseCode
        return this
      }

      public fun responseSubCode(responseSubCode: Int?): Builder {
        this.responseSubCode = responseSubCode
        return this
      }

      // errors, success and status must be set. responseCode and responseSubCode may stay null.
      private fun validate() {
        require(errors != null) { "MobileCheckDepositResponse: Required property errors is null" }
        require(success != null) { "MobileCheckDepositResponse: Required property success is null" }
        require(status != null) { "MobileCheckDepositResponse: Required property status is null" }
      }

      override fun build(): MobileCheckDepositResponse {
        validate()
        return MobileCheckDepositResponse(errors!!, success!!, status!!, responseCode, responseSubCode)
      }

      // This runs the same checks as build() and builds an identical object.
      override fun buildForTesting(): MobileCheckDepositResponse {
        validate()
        return MobileCheckDepositResponse(errors!!, success!!, status!!, responseCode, responseSubCode)
      }
    }

    public companion object {
      @JvmStatic
      public fun with(): Builder = Builder()

      @JvmStatic
      public fun with(that: MobileCheckDepositResponse?): Builder {
        val builder = Builder()
        builder.status(that?.status)
          .responseCode(that?.responseCode)
          .responseSubCode(that?.responseSubCode)
          .errors(that?.errors)
          .success(that?.success)
        return builder
      }
    }
  }

  @JsonClassDescription("")
  public data class MfaDisableResponse(
    @JsonProperty("errors") @JsonSetter(nulls = Nulls.AS_EMPTY)
    public override val errors: List<MutationError> = ArrayList(),
    @JsonProperty("success")
    public override val success: Boolean
  ) : MutationResponse(errors, success) {
    public fun copyToBuilder(): Builder = MfaDisableResponse.with(this)

    public class Builder : MutationResponse.Builder<Builder, MfaDisableResponse>() {
      override fun errors(errors: List<MutationError>?): Builder {
        this.errors = errors?.toMutableList()
        return this
      }

      override fun addErrors(vararg errors: MutationError): Builder {
        this.errors?.addAll(errors.toList())
        return this
      }

      override fun success(success: Boolean?): Builder {
        this.success = success
        return this
      }

      // Both properties are required here. A default-constructed builder fails until errors and
      // success are set.
      private fun validate() {
        require(errors != null) { "MfaDisableResponse: Required property errors is null" }
        require(success != null) { "MfaDisableResponse: Required property success is null" }
      }

      override fun build(): MfaDisableResponse {
        validate()
        return MfaDisableResponse(errors!!, success!!)
      }

      override fun buildForTesting(): MfaDisableResponse {
        validate()
        return MfaDisableResponse(errors!!, success!!)
      }
    }

    public companion object {
      @JvmStatic
      public fun with(): Builder = Builder()

      @JvmStatic
      public fun with(that: MfaDisableResponse?): Builder {
        val builder = Builder()
        builder.errors(that?.errors)
          .success(that?.success)
        return builder
      }
    }
  }

  // There is one overload per listed subtype. visitDefault takes the base type, and
  // "default-empty" has no overload of its own.
  public interface MutationResponseVisitor<T : Any?> {
    public fun visitDefault(instance: MutationResponse): T

    public fun visit(subclassInstance: DebitAccountStatusResponse): T

    public fun visit(subclassInstance: IdentityDocumentUploadLinkSmsSendResponse): T

    public fun visit(subclassInstance: CheckFeaturesEligibilityResponse): T

    public fun visit(subclassInstance: DebitAccountRequestValidateResponse): T

    public fun visit(subclassInstance: MfaDeviceConfirmResponse): T

    public fun visit(subclassInstance: DebitAccountRequestSubmitResponse): T

    public fun visit(subclassInstance: CreateAppSpecificPasswordResponse): T

    public fun visit(subclassInstance: DebitAccountRequestCreateResponse): T

    public fun visit(subclassInstance: AddDebitCardOrderRequestResponse): T

    public fun visit(subclassInstance: GeneratorMfaDeviceAddResponse): T

    public fun visit(subclassInstance: CancelDebitAccountUpgradeResponse): T

    public fun visit(subclassInstance: SmsMfaDeviceAddResponse): T

    public fun visit(subclassInstance: MfaDisableResponse): T

    public fun visit(subclassInstance: RevokeAppSpecificPasswordResponse): T

    public fun visit(subclassInstance: DebitAccountIdUploadResponse): T

    public fun visit(subclassInstance: MobileCheckDepositResponse): T

    public fun visit(subclassInstance: ContactUsGreenDotStatusResponse): T

    public fun visit(subclassInstance: ConfirmAccountOwnerInformationResponse): T

    public fun visit(subclassInstance: CheckPaymentRequestSubmitResponse): T
  }
}
