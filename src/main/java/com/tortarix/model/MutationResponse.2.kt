package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls

/**
 * Responses are picked by their "type" property, and a missing or unlisted type falls back to
 * DefaultEmptyMutationResponse. Because visible is true, the deserialized subclass also receives
 * "type".
 */
@JsonClassDescription("")
@JsonTypeInfo(
  use = JsonTypeInfo.Id.NAME,
  include = JsonTypeInfo.As.PROPERTY,
  property = "type",
  defaultImpl = MutationResponse.DefaultEmptyMutationResponse::class,
  visible = true
)
@JsonSubTypes(
  value = [
    JsonSubTypes.Type(
      name = "DebitAccountStatusResponse",
      value = MutationResponse.DebitAccountStatusResponse::class
    ),
    JsonSubTypes.Type(
      name = "IdentityDocumentUploadLinkSmsSendResponse",
      value = MutationResponse.IdentityDocumentUploadLinkSmsSendResponse::class
    ),
    JsonSubTypes.Type(
      name = "CheckFeaturesEligibilityResponse",
      value = MutationResponse.CheckFeaturesEligibilityResponse::class
    ),
    JsonSubTypes.Type(
      name = "DebitAccountRequestValidateResponse",
      value = MutationResponse.DebitAccountRequestValidateResponse::class
    ),
    JsonSubTypes.Type(
      name = "MfaDeviceConfirmResponse",
      value = MutationResponse.MfaDeviceConfirmResponse::class
    ),
    JsonSubTypes.Type(
      name = "DebitAccountRequestSubmitResponse",
      value = MutationResponse.DebitAccountRequestSubmitResponse::class
    ),
    JsonSubTypes.Type(
      name = "CreateAppSpecificPasswordResponse",
      value = MutationResponse.CreateAppSpecificPasswordResponse::class
    ),
    JsonSubTypes.Type(
      name = "DebitAccountRequestCreateResponse",
      value = MutationResponse.DebitAccountRequestCreateResponse::class
    ),
    JsonSubTypes.Type(
      name = "AddDebitCardOrderRequestResponse",
      value = MutationResponse.AddDebitCardOrderRequestResponse::class
    ),
    JsonSubTypes.Type(
      name = "GeneratorMfaDeviceAddResponse",
      value = MutationResponse.GeneratorMfaDeviceAddResponse::class
    ),
    JsonSubTypes.Type(
      name = "CancelDebitAccountUpgradeResponse",
      value = MutationResponse.CancelDebitAccountUpgradeResponse::class
    ),
    JsonSubTypes.Type(
      name = "SmsMfaDeviceAddResponse",
      value = MutationResponse.SmsMfaDeviceAddResponse::class
    ),
    JsonSubTypes.Type(
      name = "MfaDisableResponse",
      value = MutationResponse.MfaDisableResponse::class
    ),
    JsonSubTypes.Type(
      name = "RevokeAppSpecificPasswordResponse",
      value = MutationResponse.RevokeAppSpecificPasswordResponse::class
    ),
    JsonSubTypes.Type(
      name = "DebitAccountIdUploadResponse",
      value = MutationResponse.DebitAccountIdUploadResponse::class
    ),
    JsonSubTypes.Type(
      name = "MobileCheckDepositResponse",
      value = MutationResponse.MobileCheckDepositResponse::class
    ),
    JsonSubTypes.Type(
      name = "ContactUsGreenDotStatusResponse",
      value = MutationResponse.ContactUsGreenDotStatusResponse::class
    ),
    JsonSubTypes.Type(
      name = "ConfirmAccountOwnerInformationResponse",
      value = MutationResponse.ConfirmAccountOwnerInformationResponse::class
    ),
    JsonSubTypes.Type(
      name = "CheckPaymentRequestSubmitResponse",
      value = MutationResponse.CheckPaymentRequestSubmitResponse::class
    ),
    JsonSubTypes.Type(
      name = "default-empty",
      value = MutationResponse.DefaultEmptyMutationResponse::class
    )
  ]
)
/**
 * A JSON null for "errors" becomes an empty list through Nulls.AS_EMPTY, so errors is never null
 * after decoding.
 */
sealed class MutationResponse(
  @JsonProperty(value = "errors")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  open val errors: List<MutationError> = ArrayList(),
  @JsonProperty(value = "success")
  open val success: Boolean
) {
  fun <T> visit(visitor: MutationResponseVisitor<T>): T {
    // DefaultEmptyMutationResponse goes first, and the else branch sends any subclass without its
    // own branch to visitDefault. A new subclass needs an entry in JsonSubTypes and a branch here,
    // or it is decoded or visited as the default.
    return when (this) {
      is DefaultEmptyMutationResponse -> visitor.visitDefault(this)
      is DebitAccountStatusResponse -> visitor.visit(this)
      is IdentityDocumentUploadLinkSmsSendResponse -> visitor.visit(this)
      is CheckFeaturesEligibilityResponse -> visitor.visit(this)
      is DebitAccountRequestValidateResponse -> visitor.visit(this)
      is MfaDeviceConfirmResponse -> visitor.visit(this)
      is DebitAccountRequestSubmitResponse -> visitor.visit(this)
      is CreateAppSpecificPasswordResponse -> visitor.visit(this)
      is DebitAccountRequestCreateResponse -> visitor.visit(this)
      is AddDebitCardOrderRequestResponse -> visitor.visit(this)
      is GeneratorMfaDeviceAddResponse -> visitor.visit(this)
      is CancelDebitAccountUpgradeResponse -> visitor.visit(this)
      is SmsMfaDeviceAddResponse -> visitor.visit(this)
      is MfaDisableResponse -> visitor.visit(this)
      is RevokeAppSpecificPasswordResponse -> visitor.visit(this)
      is DebitAccountIdUploadResponse -> visitor.visit(this)
      is MobileCheckDepositResponse -> visitor.visit(this)
      is ContactUsGreenDotStatusResponse -> visitor.visit(this)
      is ConfirmAccountOwnerInformationResponse -> visitor.visit(this)
      is CheckPaymentRequestSubmitResponse -> visitor.visit(this)
      else -> visitor.visitDefault(this)
    }
  }

  @JsonClassDescription("")
  data class AddDebitCardOrderRequestResponse(
    @JsonProperty(value = "errors")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val errors: List<MutationError> = ArrayList(),
    @JsonProperty(value = "success")
    override val success: Boolean
  ) : MutationResponse(errors, success) {
    /**
     * The builder gets its own copy of errors, so editing it leaves this instance unchanged.
     */
    fun copyToBuilder(): Builder {
      return with(this)
    }

    class Builder : MutationResponse.Builder<Builder, AddDebitCardOrderRequestResponse>() {
      override fun errors(errors: List<MutationError>?): Builder {
        // toMutableList makes a new list, so adding errors later never changes the caller's list.
        this.errors = errors?.toMutableList()
        return this
      }

      /**
       * If errors(null) was called, this does nothing and build then fails on errors.
       */
      override fun addErrors(vararg errors: MutationError): Builder {
        this.errors?.addAll(errors.toList())
        return this
      }

      override fun success(success: Boolean?): Builder {
        this.success = success
        return this
      }

      override fun build(): AddDebitCardOrderRequestResponse {
        validate()
        // validate has already rejected nulls, so neither !! throws here.
        return AddDebitCardOrderRequestResponse(errors!!, success!!)
      }

      /**
       * This runs the same checks as build and returns the same result.
       */
      override fun buildForTesting(): AddDebitCardOrderRequestResponse {
        validate()
        return AddDebitCardOrderRequestResponse(errors!!, success!!)
      }

      /**
       * require throws IllegalArgumentException, and its message names the class and the null
       * property.
       */
      private fun validate() {
        require(!(errors == null)) {
            "AddDebitCardOrderRequestResponse: " +
                "Required property errors is null"
          }
        require(!(success == null)) {
            "AddDebitCardOrderRequestResponse: " +
                "Required property success is null"
          }
      }
    }

    companion object {
      @JvmStatic
      fun with(): Builder {
        // This builder needs success() before build. Errors may stay empty.
        return Builder()
      }

      @JvmStatic
      fun with(that: AddDebitCardOrderRequestResponse?): Builder {
        // with(null) sets errors to null, unlike with(), whose list starts empty. Both errors and
        // success must then be set before build, or validate throws.
        val builder = Builder()
        builder.errors(that?.errors)
        builder.success(that?.success)
        return builder
      }
    }
  }

  abstract class Builder<T : Builder<T, V>, V : MutationResponse> {
    /**
     * Errors starts as an empty list, so a builder that never calls errors() still passes
     * validate. Success has no default and must always be set.
     */
    protected var errors: MutableList<MutationError>? = ArrayList()

    protected var success: Boolean? = null

    abstract fun build(): V

    abstract fun buildForTesting(): V

    open fun errors(errors: List<MutationError>?): T {
      this.errors = errors?.toMutableList()
      // This unchecked cast holds only because each subclass passes itself as T.
      return this as T
    }

    open fun addErrors(vararg errors: MutationError): T {
      this.errors?.addAll(errors.toList())
      return this as T
    }

    open fun success(success: Boolean?): T {
      this.success = success
      return this as T
    }
  }

  @JsonClassDescription("")
  data class CancelDebitAccountUpgradeResponse(
    @JsonProperty(value = "errors")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val errors: List<MutationError> = ArrayList(),
    @JsonProperty(value = "success")
    override val success: Boolean
  ) : MutationResponse(errors, success) {
    fun copyToBuilder(): Builder {
      return with(this)
    }

    class Builder : MutationResponse.Builder<Builder, CancelDebitAccountUpgradeResponse>() {
      override fun errors(errors: List<MutationError>?): Builder {
        // This copies the list so that later addErrors calls stay inside the builder.
        this.errors = errors?.toMutableList()
        return this
      }

      /**
       * This has no effect once errors has been set to null.
       */
      override fun addErrors(vararg errors: MutationError): Builder {
        this.errors?.addAll(errors.toList())
        return this
      }

      override fun success(success: Boolean?): Builder {
        this.success = success
        return this
      }

      override fun build(): CancelDebitAccountUpgradeResponse {
        validate()
        // validate has already rejected nulls, so neither !! throws here.
        return CancelDebitAccountUpgradeResponse(errors!!, success!!)
      }

      /**
       * This runs the same checks as build.
       */
      override fun buildForTesting(): CancelDebitAccountUpgradeResponse {
        validate()
        return CancelDebitAccountUpgradeResponse(errors!!, success!!)
      }

      private fun validate() {
        require(!(errors == null)) {
            "CancelDebitAccountUpgradeResponse: " +
                "Required property errors is null"
          }
        require(!(success == null)) {
            "CancelDebitAccountUpgradeResponse: " +
                "Required property success is null"
          }
      }
    }

    companion object {
      @JvmStatic
      fun with(): Builder {
        return Builder()
      }

      @JvmStatic
      fun with(that: CancelDebitAccountUpgradeResponse?): Builder {
        // Passing null gives a builder with both properties null, so both must be set before
        // build.
        val builder = Builder()
        builder.errors(that?.errors)
        builder.success(that?.success)
        return builder
      }
    }
  }

}
