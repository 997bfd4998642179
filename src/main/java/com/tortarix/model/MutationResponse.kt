/*
 * Models the result of a mutation call as a sealed family of Jackson-mapped response types. Each
 * carries a list of MutationError entries and a success flag, and most add their own payload
 * fields. Jackson picks the concrete type from the JSON "type" property and falls back to
 * DefaultEmptyMutationResponse when that name is missing or not registered. Each subtype has a
 * Builder derived from the shared generic MutationResponse.Builder, which owns the errors and
 * success state: with() or copyToBuilder() creates one, chained setters fill it, and build()
 * validates the required fields before constructing. visit() routes an instance to the matching
 * MutationResponseVisitor method, and DefaultMutationResponseVisitor answers every case it does
 * not override from a single default.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls
import java.util.ArrayList
import com.fasterxml.jackson.annotation.JsonSubTypes.Type
import com.fasterxml.jackson.annotation.JsonTypeInfo.As
import com.fasterxml.jackson.annotation.JsonTypeInfo.Id
import com.tortarix.model.MfaDevice.GeneratorMfaDevice
import java.util.function.Supplier
import kotlin.jvm.JvmStatic

/**
 * Maps each name that may appear in "type" to the subtype it selects; "default-empty" names the
 * fallback type explicitly. For a new subtype to be read by name and reach its own visitor method,
 * it needs an entry here, a branch in visit(), and a method in MutationResponseVisitor and in
 * DefaultMutationResponseVisitor.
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
 * The subtype name is read from a "type" property inside the same JSON object. visible = true also
 * exposes that property to the chosen subtype's deserialization instead of consuming it.
 * defaultImpl covers a name that is absent or matches no entry above.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    visible = true,
    defaultImpl = MutationResponse.DefaultEmptyMutationResponse::class
)
/**
 * Each subtype overrides errors and success with its own constructor properties and passes the
 * same values up here, so reading them through a MutationResponse reference gives the subtype's
 * values. Nulls.AS_EMPTY turns a JSON null for errors into an empty list rather than a null list.
 */
sealed class MutationResponse(
    @JsonProperty("errors")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    open val errors: List<MutationError> = listOf(),
    @JsonProperty("success")
    open val success: Boolean
) {
  // Dispatches on the runtime type. Each branch smart-casts this, so visitor.visit(this) binds at
  // compile time to the method for exactly that subtype. DefaultEmptyMutationResponse is checked
  // first and is an open class, so it and any subclass of it go to visitDefault. For example, a
  // response read from JSON whose type is "MfaDisableResponse" reaches
  // visitor.visit(MfaDisableResponse), and the visitor's return value becomes the result.
  fun <T> visit(visitor: MutationResponseVisitor<T>): T {
    // The final else sends any instance not matched by a branch to visitDefault as well, so every
    // call ends in one visitor method.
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

  // Response with only the shared errors and success fields, selected in JSON by the name
  // AddDebitCardOrderRequestResponse.
  @JsonClassDescription("")
  data class AddDebitCardOrderRequestResponse(
    @JsonProperty(value = "errors")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val errors: List<MutationError> = ArrayList(),
    @JsonProperty(value = "success")
    override val success: Boolean
  ) : MutationResponse(errors, success) {
    /**
     * Returns a Builder preloaded from this response. The errors are copied into a new mutable
     * list, so later addErrors calls on that Builder leave this instance's list unchanged: with
     * one error here, copyToBuilder().addErrors(e).build() has two errors, and this instance still
     * has one.
     */
    fun copyToBuilder(): Builder {
      return with(this)
    }

    /**
     * Its only state is the inherited errors and success fields; the overrides below behave like
     * the base setters but return this Builder type directly.
     */
    class Builder : MutationResponse.Builder<Builder, AddDebitCardOrderRequestResponse>() {
      override fun errors(errors: List<MutationError>?): Builder {
        // toMutableList makes a new list, so later addErrors calls never change the caller's list.
        // Passing null clears errors, which makes build() fail until a list is set again.
        this.errors = errors?.toMutableList()
        return this
      }

      override fun addErrors(vararg errors: MutationError): Builder {
        // Appends to the current list, which is the empty ArrayList the base Builder starts with
        // if errors() was never called. If errors was set to null, the safe call skips the append
        // and the null stays for validate() to reject.
        this.errors?.addAll(errors.toList())
        return this
      }

      override fun success(success: Boolean?): Builder {
        this.success = success
        return this
      }

      /**
       * validate() runs first so that the !! operators below cannot throw.
       */
      override fun build(): AddDebitCardOrderRequestResponse {
        validate()
        // Arguments are positional and must stay in constructor order: errors, then success. The
        // built response holds this Builder's own errors list rather than a copy, so further
        // addErrors calls on the same Builder also appear in the response already built.
        return AddDebitCardOrderRequestResponse(errors!!, success!!)
      }

      /**
       * Validates and constructs exactly as build() does, so the result is the same.
       */
      override fun buildForTesting(): AddDebitCardOrderRequestResponse {
        validate()
        return AddDebitCardOrderRequestResponse(errors!!, success!!)
      }

      /**
       * require throws IllegalArgumentException with the lazily built message. errors is checked
       * before success, so with(null).build() reports errors first, because errors(null) replaced
       * the starting empty list with null.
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
        return Builder()
      }

      /**
       * Copies both fields from that. Passing null leaves errors and success null, so errors(...)
       * and success(...) must be called again before build() succeeds.
       */
      @JvmStatic
      fun with(that: AddDebitCardOrderRequestResponse?): Builder {
        val builder = Builder()
        builder.errors(that?.errors)
        builder.success(that?.success)
        return builder
      }
    }
  }

  // Shared Builder state for every subtype. T is the concrete Builder type, so chained setters
  // keep returning the subtype's Builder, and V is the response type build() yields. errors starts
  // as an empty ArrayList rather than null, so a fresh Builder passes the errors check without any
  // errors() call and only needs success set for the two shared checks.
  abstract class Builder<T : Builder<T, V>, V : MutationResponse> {
    @JvmField
    protected var errors: MutableList<MutationError>? = ArrayList()

    @JvmField
    protected var success: Boolean? = null
    /**
     * Accessors that some subtype Builders use instead of the fields. They read and write the very
     * same state, so builders may use either form with the same effect.
     */
    protected fun getErrors(): MutableList<MutationError>? = errors
    protected fun setErrors(errors: MutableList<MutationError>?) { this.errors = errors }
    protected fun getSuccess(): Boolean? = success
    protected fun setSuccess(success: Boolean?) { this.success = success }

    /**
     * Each subtype supplies its own validation and construction here; the base class checks
     * nothing itself.
     */
    abstract fun build(): V

    abstract fun buildForTesting(): V

    open fun errors(errors: List<MutationError>?): T {
      this.errors = errors?.toMutableList()
      // Unchecked cast to the self type. It is correct only while each subclass passes its own
      // Builder as T, as every Builder here does.
      return this as T
    }

    open fun addErrors(vararg errors: MutationError): T {
      // Does nothing when errors is null, which leaves the null for validation to reject.
      this.errors?.addAll(errors.toList())
      return this as T
    }

    open fun success(success: Boolean?): T {
      this.success = success
      return this as T
    }
  }

  // Response with only errors and success, selected in JSON by the name
  // CancelDebitAccountUpgradeResponse.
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

      /**
       * validate() has just ensured that both values are non-null; the constructor arguments are
       * positional, errors then success.
       */
      override fun build(): CancelDebitAccountUpgradeResponse {
        validate()
        return CancelDebitAccountUpgradeResponse(errors!!, success!!)
      }

      override fun buildForTesting(): CancelDebitAccountUpgradeResponse {
        validate()
        return CancelDebitAccountUpgradeResponse(errors!!, success!!)
      }

      /**
       * Each require throws IllegalArgumentException whose message names the first missing
       * property, checking errors before success.
       */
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

      /**
       * Passing null yields a Builder whose errors is null, because errors(null) replaces the
       * starting empty list; build() then fails until errors(...) is given a list.
       */
      @JvmStatic
      fun with(that: CancelDebitAccountUpgradeResponse?): Builder {
        val builder = Builder()
        builder.errors(that?.errors)
        builder.success(that?.success)
        return builder
      }
    }
  }

  // Adds two optional fields, shouldPoll and checkPaymentScheduleId, which may be null in a built
  // response; only errors and success are validated.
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
      // Subtype-only state. The shared errors and success live in the base Builder and are reached
      // here through getErrors and setErrors.
      private var shouldPoll: Boolean? = null

      private var checkPaymentScheduleId: String? = null

      // apply returns this Builder, which matches the self type, while setErrors stores the new
      // copy made by toMutableList.
      override fun errors(errors: List<MutationError>?) = apply {
        this.setErrors(errors?.toMutableList())
      }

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

      // requireNotNull throws IllegalArgumentException with the message when its value is null;
      // shouldPoll and checkPaymentScheduleId are left unchecked.
      private fun validate() {
        requireNotNull(getErrors()) {
          "CheckPaymentRequestSubmitResponse: Required property errors is null"
        }
        requireNotNull(getSuccess()) {
          "CheckPaymentRequestSubmitResponse: Required property success is null"
        }
      }

      // Worked case: with().success(true).build() passes validation with the starting empty errors
      // list and yields errors = [], success = true, shouldPoll = null and checkPaymentScheduleId
      // = null.
      override fun build(): CheckPaymentRequestSubmitResponse {
        validate()
        return CheckPaymentRequestSubmitResponse(
            errors = getErrors()!!,
            success = getSuccess()!!,
            shouldPoll = this.shouldPoll,
            checkPaymentScheduleId = this.checkPaymentScheduleId
        )
      }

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
       * The order of the setters does not matter, since each writes a separate field. With null,
       * every field ends up null, including errors, so build() fails until errors and success are
       * set.
       */
      @JvmStatic
      fun with(that: CheckPaymentRequestSubmitResponse?) = Builder().apply {
        this.shouldPoll(that?.shouldPoll)
        this.checkPaymentScheduleId(that?.checkPaymentScheduleId)
        this.errors(that?.errors)
        this.success(that?.success)
      }
    }
  }

  // Requires a non-null checkFeaturesEligibility payload as well as errors and success, so build()
  // fails while that payload is unset.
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
      // Starts null, so even a fresh Builder from with() needs checkFeaturesEligibility(...)
      // before build() can succeed.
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

      // Checks run in the order errors, success, checkFeaturesEligibility; the first null one
      // decides the exception message.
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

      // Named arguments make this call independent of the constructor's parameter order;
      // validate() has already ruled out the nulls that !! would reject.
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

      /**
       * The payload is passed on as the same reference; only the errors list is copied into a new
       * list, by errors().
       */
      @JvmStatic
      fun with(that: CheckFeaturesEligibilityResponse?) = Builder().apply {
        this.checkFeaturesEligibility(that?.checkFeaturesEligibility)
        this.errors(that?.errors)
        this.success(that?.success)
      }
    }
  }

    // Response with only errors and success. Its Builder constructor is internal, so code outside
    // this module gets a Builder only through with() or copyToBuilder().
    @JsonClassDescription("")
    data class ConfirmAccountOwnerInformationResponse(
        @JsonProperty("errors")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        override val errors: List<MutationError> = mutableListOf(),
        @JsonProperty("success")
        override val success: Boolean
    ) : MutationResponse(errors, success) {

        fun copyToBuilder() = with(this)

        class Builder internal constructor() : MutationResponse.Builder<ConfirmAccountOwnerInformationResponse.Builder, ConfirmAccountOwnerInformationResponse>() {

            override fun errors(errors: List<MutationError>?) = apply {
                this.errors = errors?.toMutableList()
            }

            override fun addErrors(vararg errors: MutationError) = apply {
                this.errors?.addAll(errors.toList())
            }

            override fun success(success: Boolean?) = apply {
                this.success = success
            }

            // Both checks use require, which throws IllegalArgumentException; with(null) fails on
            // errors first.
            private fun validate() {
                require(errors != null) { "ConfirmAccountOwnerInformationResponse: Required property errors is null" }
                require(success != null) { "ConfirmAccountOwnerInformationResponse: Required property success is null" }
            }

            // The new response shares this Builder's errors list, so later addErrors calls on the
            // same Builder also change it.
            override fun build(): ConfirmAccountOwnerInformationResponse {
                validate()
                return ConfirmAccountOwnerInformationResponse(
                        errors = errors!!,
                        success = success!!
                )
            }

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
             * Chains errors and then success on the same Builder; passing null leaves both null.
             */
            @JvmStatic
            fun with(that: ConfirmAccountOwnerInformationResponse?) = Builder()
                    .errors(that?.errors)
                    .success(that?.success)
        }
    }

    // Requires a non-null status besides errors and success; accountId and accountName are
    // optional and may be null in a built response.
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

        /**
         * The internal constructor limits direct creation to this module; other callers go through
         * with() or copyToBuilder().
         */
        class Builder internal constructor() : MutationResponse.Builder<ContactUsGreenDotStatusResponse.Builder, ContactUsGreenDotStatusResponse>() {

            // Starts null, so status(...) must be called before build() succeeds, even on a fresh
            // Builder whose errors list is already empty.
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

            // status is checked last, so when errors and status are both null the message names
            // errors.
            private fun validate() {
                require(errors != null) { "ContactUsGreenDotStatusResponse: Required property errors is null" }
                require(success != null) { "ContactUsGreenDotStatusResponse: Required property success is null" }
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
             * Copies all five fields. Since status is required, with(null) needs status(...),
             * errors(...) and success(...) before build() passes.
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

    // Adds an optional appSpecificPassword object and an optional plaintextPassword string next to
    // errors and success; neither extra field is validated.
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

        /**
         * Delegates to the companion with(this) declared below, which copies all four fields into
         * a new Builder.
         */
        fun copyToBuilder(): Builder = with(this)

        companion object {
            @JvmStatic
            fun with() = Builder()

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

            /**
             * also runs the block and returns this Builder, the same result that apply gives in
             * the other subtypes.
             */
            override fun errors(errors: List<MutationError>?) = this.also {
                this.errors = errors?.toMutableList()
            }

            override fun addErrors(vararg errors: MutationError) = this.also {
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

            private fun validate() {
                require(errors != null) {
                    "CreateAppSpecificPasswordResponse: Required property errors is null"
                }
                require(success != null) {
                    "CreateAppSpecificPasswordResponse: Required property success is null"
                }
            }

            /**
             * also runs validate() and passes the Builder on, then let constructs the response, so
             * a failed check throws before the constructor runs. Arguments are positional in
             * constructor order: errors, success, appSpecificPassword, plaintextPassword.
             */
            override fun build() = this.also { validate() }.let {
                CreateAppSpecificPasswordResponse(errors!!, success!!, appSpecificPassword, plaintextPassword)
            }

            override fun buildForTesting() = this.also { validate() }.let {
                CreateAppSpecificPasswordResponse(errors!!, success!!, appSpecificPassword, plaintextPassword)
            }
        }
    }

    // Adds an optional status of type DebitAccountStatus; only errors and success are required.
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

            // with(null) leaves status, errors and success null. Of these only status may stay
            // null for build() to pass.
            @JvmStatic
            fun with(that: DebitAccountIdUploadResponse?) = with()
                    .status(that?.status)
                    .errors(that?.errors)
                    .success(that?.success)
        }

        class Builder : MutationResponse.Builder<Builder, DebitAccountIdUploadResponse>() {
            private var status: DebitAccountStatus? = null

            override fun errors(errors: List<MutationError>?) = this.also {
                this.errors = errors?.toMutableList()
            }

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

            /**
             * A positional constructor call in the order errors, success, status, made only after
             * validate() has returned inside also.
             */
            override fun build() = this.also { validate() }.let {
                DebitAccountIdUploadResponse(errors!!, success!!, status)
            }

            override fun buildForTesting() = this.also { validate() }.let {
                DebitAccountIdUploadResponse(errors!!, success!!, status)
            }
        }
    }

    // Adds an optional request payload. Its Builder reaches the shared fields through
    // getErrors/setErrors and getSuccess/setSuccess rather than the fields directly.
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

        fun copyToBuilder():Builder = with(this)

        class Builder : MutationResponse.Builder<Builder, DebitAccountRequestCreateResponse>() {

            private var request: DebitAccountRequest? = null

            // Stores a new copy of the list through setErrors, so the caller's list is not
            // affected by later addErrors calls.
            override fun errors(errors: List<MutationError>?): Builder {
                setErrors(errors?.toMutableList())
                return this
            }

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

            // Only errors and success are required; request may remain null in the built response.
            private fun validate(){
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
                // apply runs the three setters on the new Builder and returns it. With null, all
                // three fields end up null, so errors and success must be set again before
                // build().
                return with().apply {
                    request(that?.request)
                    this.errors(that?.errors)
                    this.success(that?.success)
                }
            }
        }

    }

    // Adds three optional fields: request, status and a BigDecimal subCode. Only errors and
    // success are required for build().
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

            private fun validate(){
                require(getErrors() != null) { "DebitAccountRequestSubmitResponse: Required property errors is null" }
                require(getSuccess() != null) { "DebitAccountRequestSubmitResponse: Required property success is null" }
            }

            // Named arguments map each Builder field onto the response. The two !! operators
            // cannot throw because validate() has just passed.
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

            /**
             * Copies request, status and subCode as the same references and the errors list into a
             * new list; success is copied as its Boolean value.
             */
            @JvmStatic
            fun with(that: DebitAccountRequestSubmitResponse?): Builder {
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

    // Declares errors and requirements as MutableList, so a holder of the built response can
    // change both lists in place. requirements is required, and, as with errors, a JSON null for
    // it becomes an empty list.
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
        /**
         * Names the companion explicitly; the result is the same copy-into-Builder as in the other
         * subtypes.
         */
        fun copyToBuilder(): Builder = Companion.with(this)

        class Builder : MutationResponse.Builder<Builder, DebitAccountRequestValidateResponse>() {
            // Starts as an empty list, so build() passes without requirements ever being set;
            // requirements(null) makes it null, and build() then fails.
            private var requirements: MutableList<DebitAccountRequestRequirement>? = mutableListOf()

            // errors is a MutableList in this response, and build() hands it this exact list
            // object from the Builder.
            override fun errors(errors: List<MutationError>?) = apply { this.errors = errors?.toMutableList() }
            override fun addErrors(vararg errors: MutationError) = apply { this.errors?.addAll(errors.toList()) }
            override fun success(success: Boolean?) = apply { this.success = success }
            fun requirements(requirements: List<DebitAccountRequestRequirement>?) = apply { this.requirements = requirements?.toMutableList() }
            // Appends to the current requirements list. After requirements(null) the safe call
            // skips the append and the null stays.
            fun addRequirements(vararg requirements: DebitAccountRequestRequirement) = apply { this.requirements?.addAll(requirements.toList()) }

            // Besides errors and success, requirements is validated too, in third place.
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

            // Delegates to build(), so it validates and constructs in exactly the same way.
            override fun buildForTesting(): DebitAccountRequestValidateResponse {
                return this.build()
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder = Builder()

            /**
             * The Builder is created first and returned by also after the chain. requirements()
             * and errors() each copy a non-null source list, so the new Builder never shares those
             * lists with that.
             */
            @JvmStatic
            fun with(that: DebitAccountRequestValidateResponse?): Builder = Builder().also { builder ->
                builder.requirements(that?.requirements)
                    .errors(that?.errors)
                    .success(that?.success)
            }
        }
    }

    // Adds an optional status. errors is declared as MutableList, and build() gives it the
    // Builder's list directly.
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
        fun copyToBuilder(): Builder = Companion.with(this)


        class Builder : MutationResponse.Builder<Builder, DebitAccountStatusResponse>() {
            private var status: DebitAccountStatus? = null


            // status is the only subtype field and is not validated, so a built response may hold
            // a null status.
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

            // Same as build(), including validation.
            override fun buildForTesting(): DebitAccountStatusResponse {
                return this.build()
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder = Builder()

            /**
             * Passing null leaves errors and success null, so build() fails until both are set.
             */
            @JvmStatic
            fun with(that: DebitAccountStatusResponse?): Builder = Builder().also { builder ->
                builder.status(that?.status)
                    .errors(that?.errors)
                    .success(that?.success)
            }
        }
    }

    // Fallback subtype that Jackson uses for the name "default-empty" and for any missing or
    // unregistered type name; it holds only errors and success. It is an open class, not a data
    // class, so it inherits equals and hashCode from Any and may be subclassed, and visit() sends
    // it and every subclass to visitDefault.
    open class DefaultEmptyMutationResponse(
            @JsonProperty("errors")
            @JsonSetter(nulls = Nulls.AS_EMPTY)
            override val errors: MutableList<MutationError> = mutableListOf(),
            @JsonProperty("success")
            override val success: Boolean
    ) : MutationResponse(errors, success){
        /**
         * Creates a fresh Builder and copies both fields into it. errors goes through the
         * inherited errors(), which stores a new mutable copy.
         */
        fun copyToBuilder(): Builder = Builder().let { builder ->
            builder.errors(errors)
            builder.success(success)
            builder
        }

        /**
         * Declares MutationResponse as its result type parameter, but build() narrows the return
         * type to DefaultEmptyMutationResponse, which an override may do. It uses the inherited
         * setters, whose results are cast to this Builder.
         */
        class Builder : MutationResponse.Builder<Builder, MutationResponse>() {
            private fun validate() {
                // The messages name MutationResponse rather than the subtype; errors is checked
                // before success.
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

            /**
             * Delegates to build().
             */
            override fun buildForTesting(): DefaultEmptyMutationResponse {
                return this.build()
            }
        }
    }

    // Adds an optional mfaDevice of type GeneratorMfaDevice, imported by its nested name from
    // MfaDevice, and an optional mfaSecret string; only errors and success are validated.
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

        /**
         * The setters spell out their return type as GeneratorMfaDeviceAddResponse.Builder, which
         * is this same Builder.
         */
        class Builder : MutationResponse.Builder<GeneratorMfaDeviceAddResponse.Builder, GeneratorMfaDeviceAddResponse>() {

            private var mfaDevice: GeneratorMfaDevice? = null
            private var mfaSecret: String? = null

            /**
             * setErrors stores a new mutable copy. Null leaves the Builder without errors until a
             * list is set again.
             */
            override fun errors(errors: List<MutationError>?) : GeneratorMfaDeviceAddResponse.Builder {
                this.setErrors(errors?.toMutableList())
                return this
            }

            override fun addErrors(vararg errors: MutationError) : GeneratorMfaDeviceAddResponse.Builder {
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
             * requireNotNull throws IllegalArgumentException; errors is checked before success.
             */
            private fun validate() {
                requireNotNull(this.getErrors()) {
                    "GeneratorMfaDeviceAddResponse: Required property errors is null"
                }
                requireNotNull(this.getSuccess()) {
                    "GeneratorMfaDeviceAddResponse: Required property success is null"
                }
            }

            /**
             * The return type is written with its full nested name. The built value shares this
             * Builder's errors list.
             */
            override fun build(): MutationResponse.GeneratorMfaDeviceAddResponse {
                this.validate()
                return GeneratorMfaDeviceAddResponse(
                    errors = this.getErrors()!!,
                    success = this.getSuccess()!!,
                    mfaDevice = this.mfaDevice,
                    mfaSecret = this.mfaSecret
                )
            }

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

            /**
             * Sets mfaDevice, mfaSecret, errors and success in one chain, each setter returning
             * the same Builder; with null, all four end up null.
             */
            @JvmStatic
            fun with(that: GeneratorMfaDeviceAddResponse?): MutationResponse.GeneratorMfaDeviceAddResponse.Builder {
                return MutationResponse.GeneratorMfaDeviceAddResponse.Builder().mfaDevice(that?.mfaDevice).mfaSecret(that?.mfaSecret).errors(that?.errors).success(that?.success)
            }
        }

        /**
         * Declared after the companion, it still calls the companion's with(this) to produce a
         * preloaded Builder.
         */
        fun copyToBuilder() = MutationResponse.GeneratorMfaDeviceAddResponse.with(this)
    }

    // Visitor base that answers every case, visitDefault included, from one default source. A
    // subclass overrides only the methods it handles, and all others fall back to that default.
    // Which default applies is fixed at construction by one of the three constructors.
    abstract class DefaultMutationResponseVisitor<T> : MutationResponseVisitor<T> {

        /**
         * Consulted on each call of a method that is not overridden. As a Supplier it lets a
         * default be produced fresh per call instead of being shared.
         */
        private val defaultSupplier: Supplier<T>

        /**
         * Wraps a fixed value, so every method that is not overridden returns this same object.
         */
        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier {
                defaultValue
            }
        }

        /**
         * Uses the caller's Supplier unchanged; it is invoked anew for each call of a method that
         * is not overridden.
         */
        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Makes every method that is not overridden throw. The Supplier creates a new instance of
         * the given exception class through its no-argument constructor and throws it. If the
         * class cannot be instantiated or accessed, that reflective failure is wrapped in a
         * RuntimeException and thrown instead.
         */
        constructor(defaultError: Class<out RuntimeException>) {
            this.defaultSupplier = Supplier {
                try {
                    // The new instance is thrown, not returned. For example, a visitor built with
                    // IllegalStateException::class.java throws a new IllegalStateException from
                    // each call it does not override.
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }

            }
        }

        /**
         * Each method below only calls the supplier, so its result is the fixed value, the
         * supplier's value or the exception the supplier throws.
         */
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
         * Reached through visit() for DefaultEmptyMutationResponse and its subclasses, and for any
         * instance that no branch there matches.
         */
        override fun visitDefault(instance: MutationResponse) : T {
            return defaultSupplier.get()
        }
    }

  // Response with only errors and success, selected in JSON by its own type name.
  @JsonClassDescription("")
  data class IdentityDocumentUploadLinkSmsSendResponse(
    @JsonProperty("errors") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val errors: List<MutationError> = mutableListOf(),
    @JsonProperty("success")
    override val success: Boolean
  ) : MutationResponse(errors = errors, success = success) {

    fun copyToBuilder(): Builder {
      return with(this)
    }

    class Builder :
        MutationResponse.Builder<Builder, IdentityDocumentUploadLinkSmsSendResponse>() {

      /**
       * apply returns this Builder; the stored list is a new copy made by toMutableList.
       */
      override fun errors(errors: List<MutationError>?) = apply {
        this.errors = errors?.toMutableList()
      }

      override fun addErrors(vararg errors: MutationError) = apply {
        this.errors?.addAll(errors.toList())
      }

      override fun success(success: Boolean?) = apply {
        this.success = success
      }

      /**
       * require throws IllegalArgumentException naming the first missing property; errors is
       * checked before success.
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
       * Starting from null leaves errors and success null, so build() fails until both are set.
       */
      @JvmStatic
      fun with(that: IdentityDocumentUploadLinkSmsSendResponse?) = Builder()
          .errors(that?.errors)
          .success(that?.success)
    }
  }

  // Adds an optional deviceSecret string. validate() does not check it, so a built response may
  // hold null for it.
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

      private var deviceSecret: String? = null

      override fun errors(errors: List<MutationError>?) = apply {
        this.errors = errors?.toMutableList()
      }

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

      /**
       * validate() guarantees the two !! values; deviceSecret is passed through as it was set,
       * including null.
       */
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
       * Copies deviceSecret first and then errors and success; the order does not matter, since
       * the fields are independent.
       */
      @JvmStatic
      fun with(that: MfaDeviceConfirmResponse?) = Builder()
          .deviceSecret(that?.deviceSecret)
          .errors(that?.errors)
          .success(that?.success)
    }
  }

  // Requires a non-null status of type AbstractCheckDepositStatus besides errors and success;
  // responseCode and responseSubCode are optional Ints.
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
    public fun copyToBuilder(): Builder = MobileCheckDepositResponse.with(this)

    public class Builder : MutationResponse.Builder<Builder, MobileCheckDepositResponse>() {
      private var responseCode: Int? = null
      private var responseSubCode: Int? = null
      private var status: AbstractCheckDepositStatus? = null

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

      // status is checked last. On a fresh Builder, which already has an empty errors list, only
      // success and status need setting for build() to pass.
      private fun validate() {
        require(errors != null) { "MobileCheckDepositResponse: Required property errors is null" }
        require(success != null) { "MobileCheckDepositResponse: Required property success is null" }
        require(status != null) { "MobileCheckDepositResponse: Required property status is null" }
      }

      override fun build(): MobileCheckDepositResponse {
        validate()
        // A positional call. The order errors, success, status, responseCode, responseSubCode must
        // match the constructor, because swapping the two Int codes would still compile.
        return MobileCheckDepositResponse(errors!!, success!!, status!!, responseCode, responseSubCode)
      }

      override fun buildForTesting(): MobileCheckDepositResponse {
        validate()
        return MobileCheckDepositResponse(errors!!, success!!, status!!, responseCode, responseSubCode)
      }
    }

    public companion object {
      @JvmStatic
      public fun with(): Builder = Builder()

      /**
       * The chain runs on the same Builder object, so returning builder afterwards returns the
       * fully set Builder.
       */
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

  // Response with only errors and success.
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

      private fun validate() {
        require(errors != null) { "MfaDisableResponse: Required property errors is null" }
        require(success != null) { "MfaDisableResponse: Required property success is null" }
      }

      override fun build(): MfaDisableResponse {
        validate()
        // Positional order errors, then success; both were checked just before.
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

      /**
       * with(null) leaves errors and success null, so build() throws until both are set.
       */
      @JvmStatic
      public fun with(that: MfaDisableResponse?): Builder {
        val builder = Builder()
        builder.errors(that?.errors)
          .success(that?.success)
        return builder
      }
    }
  }

  // Declares one method per subtype plus visitDefault, and visit() on MutationResponse chooses
  // among them. An implementation must supply every method or extend
  // DefaultMutationResponseVisitor. T may be a nullable type.
  public interface MutationResponseVisitor<T : Any?> {
    /**
     * Called for DefaultEmptyMutationResponse and for any instance that visit() does not match to
     * a subtype branch.
     */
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

  // Response with only errors and success, selected in JSON by its own type name.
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
    fun copyToBuilder(): Builder = with(this)

    class Builder : MutationResponse.Builder<Builder, RevokeAppSpecificPasswordResponse>() {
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

      // Checks errors before success and throws IllegalArgumentException on the first null.
      private fun validate() {
        require(this.errors != null) { "RevokeAppSpecificPasswordResponse: Required property errors is null" }
        require(this.success != null) { "RevokeAppSpecificPasswordResponse: Required property success is null" }
      }

      /**
       * Returns the built jackson-model.
       * @return the jackson-model.
       */
      override fun build(): RevokeAppSpecificPasswordResponse {
        // Once this returns, the !! operators below cannot throw.
        validate()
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
       * Passing null yields a Builder with errors and success null.
       */
      @JvmStatic
      fun with(that: RevokeAppSpecificPasswordResponse?): RevokeAppSpecificPasswordResponse.Builder =
          RevokeAppSpecificPasswordResponse.Builder()
              .errors(that?.errors)
              .success(that?.success)
    }
  }

  // Adds three optional fields, mfaDevice, isValid and resendAttemptsExceeded, none of which is
  // validated; only errors and success must be non-null.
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
    fun copyToBuilder(): Builder = with(this)

    class Builder : MutationResponse.Builder<Builder, SmsMfaDeviceAddResponse>() {
      private var mfaDevice: MfaDevice.SmsMfaDevice? = null

      private var isValid: Boolean? = null

      private var resendAttemptsExceeded: Boolean? = null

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

      // The optional fields are not checked, so a response may be built with all three null.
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
       * Copies the three optional fields and then errors and success, each setter returning the
       * same Builder.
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
