/*
 * Models the success-and-errors answers of the API as one sealed hierarchy that Jackson resolves
 * by the "type" property, with one data class per answer shape. Every subclass repeats the errors
 * list and success flag and passes them up to the base constructor, so code holding only an
 * AbstractApiResponse can read both. Each subclass also has a hand-written Builder: with() starts
 * empty, with(that) or copyToBuilder() starts from an existing instance, the setters fill fields,
 * and build() checks the required ones before calling the constructor.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal

/**
 * The answer of the API calls that report success and errors. The "type" value is the subclass's
 * simple name.
 */
@JsonClassDescription("")
@JsonSubTypes(value = [
    JsonSubTypes.Type(value = AbstractApiResponse.BooleanApiResponse::class, name = "BooleanApiResponse"),
    JsonSubTypes.Type(value = AbstractApiResponse.StringApiResponse::class, name = "StringApiResponse"),
    JsonSubTypes.Type(value = AbstractApiResponse.IntegerApiResponse::class, name = "IntegerApiResponse"),
    JsonSubTypes.Type(value = AbstractApiResponse.MfaVerificationResponse::class, name = "MfaVerificationResponse"),
    JsonSubTypes.Type(value = AbstractApiResponse.TransferIntentResponse::class, name = "TransferIntentResponse"),
    JsonSubTypes.Type(value = AbstractApiResponse.IdvCheckStatusResponse::class, name = "IdvCheckStatusResponse"),
    JsonSubTypes.Type(value = AbstractApiResponse.CashCategoryRequestResponse::class, name = "CashCategoryRequestResponse"),
    JsonSubTypes.Type(value = AbstractApiResponse.CashCategoryTransferRequestResponse::class, name = "CashCategoryTransferRequestResponse"),
    JsonSubTypes.Type(value = AbstractApiResponse.CashCategoryDeleteResponse::class, name = "CashCategoryDeleteResponse"),
    JsonSubTypes.Type(value = AbstractApiResponse.CashCategoryUpdateResponse::class, name = "CashCategoryUpdateResponse"),
    JsonSubTypes.Type(value = AbstractApiResponse.CashAccountClosureEligibilityResponse::class, name = "CashAccountClosureEligibilityResponse"),
    JsonSubTypes.Type(value = AbstractApiResponse.CashWithdrawalTransferTimingResponse::class, name = "CashWithdrawalTransferTimingResponse"),
    JsonSubTypes.Type(value = AbstractApiResponse.JointAccessInviteSubmissionResponse::class, name = "JointAccessInviteSubmissionResponse"),
    JsonSubTypes.Type(value = AbstractApiResponse.JointAccessInviteValidationResponse::class, name = "JointAccessInviteValidationResponse"),
    JsonSubTypes.Type(value = AbstractApiResponse.JointAccessInviteCancellationResponse::class, name = "JointAccessInviteCancellationResponse"),
    JsonSubTypes.Type(value = AbstractApiResponse.UpdateMobileCheckDepositResponse::class, name = "UpdateMobileCheckDepositResponse"),
    JsonSubTypes.Type(value = AbstractApiResponse.AllocationUpdateResponse::class, name = "AllocationUpdateResponse"),
    JsonSubTypes.Type(value = AbstractApiResponse.AllocationRiskAssessmentResponse::class, name = "AllocationRiskAssessmentResponse"),
    JsonSubTypes.Type(value = AbstractApiResponse.BuyAndSellCapabilitiesResponse::class, name = "BuyAndSellCapabilitiesResponse"),
    JsonSubTypes.Type(value = AbstractApiResponse.LocationsResult::class, name = "LocationsResult"),
    JsonSubTypes.Type(value = AbstractApiResponse.GetStockPortfolioMovableDestinationsResponse::class, name = "GetStockPortfolioMovableDestinationsResponse"),
    JsonSubTypes.Type(value = AbstractApiResponse.StockPortfolioInvestResponse::class, name = "StockPortfolioInvestResponse"),
    JsonSubTypes.Type(value = AbstractApiResponse.ExternalAccountApiResponse::class, name = "ExternalAccountApiResponse"),
    JsonSubTypes.Type(value = AbstractApiResponse.AchRelationshipCreateResponse::class, name = "AchRelationshipCreateResponse"),
    JsonSubTypes.Type(value = AbstractApiResponse.RegulatoryInputsResponse::class, name = "RegulatoryInputsResponse"),
    JsonSubTypes.Type(value = AbstractApiResponse.UpdateIraWithholdingSettingsResponse::class, name = "UpdateIraWithholdingSettingsResponse"),
    JsonSubTypes.Type(value = AbstractApiResponse.SetAndSignTrustInformationDetailsResponse::class, name = "SetAndSignTrustInformationDetailsResponse"),
    JsonSubTypes.Type(value = AbstractApiResponse.RecordIraAgreementForAccountsResponse::class, name = "RecordIraAgreementForAccountsResponse"),
    JsonSubTypes.Type(value = AbstractApiResponse.MoneyMarketTransferRequestResult::class, name = "MoneyMarketTransferRequestResult"),
    JsonSubTypes.Type(value = AbstractApiResponse.IraWithdrawalTaxWithholdingInformationResponse::class, name = "IraWithdrawalTaxWithholdingInformationResponse"),
    JsonSubTypes.Type(value = AbstractApiResponse.GetLiquidationAmountResponse::class, name = "GetLiquidationAmountResponse"),
    JsonSubTypes.Type(value = AbstractApiResponse.AbstractStockPortfolioCreationResponse::class, name = "AbstractStockPortfolioCreationResponse"),
    JsonSubTypes.Type(value = AbstractApiResponse.AbstractAddStocksToStockPortfolioResponse.AccountAddStocksToStockPortfolioResponse::class, name = "AccountAddStocksToStockPortfolioResponse"),
    JsonSubTypes.Type(value = AbstractApiResponse.AbstractAddStocksToStockPortfolioResponse.AccountRequestAddStocksToStockPortfolioResponse::class, name = "AccountRequestAddStocksToStockPortfolioResponse"),
    JsonSubTypes.Type(value = AbstractApiResponse.DefaultEmptyAbstractApiResponse::class, name = "default-empty")
])
/**
 * The "type" property names the subclass. A missing or unknown name falls back to
 * DefaultEmptyAbstractApiResponse instead of failing; visible = true hands the "type" value on.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    visible = true,
    defaultImpl = AbstractApiResponse.DefaultEmptyAbstractApiResponse::class
)
/**
 * Sealed, so Kotlin code can switch over it exhaustively;
 * AbstractAddStocksToStockPortfolioResponse is a sealed branch of its own holding two of the
 * cases. Registered type names match the simple class names, except
 * DefaultEmptyAbstractApiResponse, which is listed as "default-empty"; the add-stocks parent
 * itself has no name and is never chosen. The base's errors and success are open and every
 * subclass overrides them, so reads through the base type return the subclass's values.
 * Nulls.AS_EMPTY turns an explicit "errors": null into an empty list.
 */
sealed class AbstractApiResponse(
  @JsonProperty("errors") @JsonSetter(nulls = Nulls.AS_EMPTY)
  open val errors: List<ApiResponseError> = listOf(),
  @JsonProperty("success")
  open val success: Boolean = false
) {
  // An answer whose single payload is a nullable Boolean, so callers see three states: true,
  // false, or null when none was given. As a data class, its equals, hashCode, toString and copy
  // all cover errors, success and result.
  @JsonClassDescription("")
  data class BooleanApiResponse(
    @JsonProperty("errors") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val errors: List<ApiResponseError> = listOf(),
    @JsonProperty("success")
    override val success: Boolean = false,
    @JsonProperty("result")
    val result: Boolean? = null
  ) : AbstractApiResponse(errors, success) {
    /**
     * Returns a fresh Builder preloaded with this instance's fields, so one field can change
     * without touching the others. For example, a response with success false and result null
     * becomes success true and result true through
     * copyToBuilder().success(true).result(true).build(), and this instance stays as it was.
     */
    fun copyToBuilder(): Builder = with(this)

    /**
     * Mutable counterpart of the data class. Its fields start at the constructor's defaults, an
     * empty error list and success false, so with().build() yields a BooleanApiResponse equal to
     * BooleanApiResponse().
     */
    class Builder {
      // Nullable so that a null passed to the setter can be held until validate reports it.
      private var errors: MutableList<ApiResponseError>? = ArrayList()
      private var success: Boolean? = false
      private var result: Boolean? = null
      // Keeps a copy made by toMutableList, so later changes to the caller's list do not reach the
      // builder; passing null makes build fail unless errors is set again.
      fun errors(errors: List<ApiResponseError>?): Builder = apply { this.errors = errors?.toMutableList() }
      // Appends in order to the current list; after errors(null) the safe call skips the append
      // and the list stays null.
      fun addErrors(vararg errors: ApiResponseError): Builder = apply { this.errors?.addAll(errors) }
      // null is accepted here, but build then fails in validate.
      fun success(success: Boolean?): Builder = apply { this.success = success }
      fun result(result: Boolean?): Builder = apply { this.result = result }
      // require throws IllegalArgumentException with the message given. errors is checked before
      // success, so when both are null only the errors message appears.
      private fun validate() {
        require(errors != null) { "BooleanApiResponse: Required property errors is null" }
        require(success != null) { "BooleanApiResponse: Required property success is null" }
      }
      fun build(): BooleanApiResponse {
        validate()
        // The !! operators cannot fail once validate has passed; result is optional and passes
        // through as it is, null included.
        return BooleanApiResponse(errors!!, success!!, result)
      }
      // Same checks and result as build.
      fun buildForTesting(): BooleanApiResponse = build()
    }

    companion object {
      /**
       * Equivalent to the Builder constructor, exposed as a static method for Java callers.
       */
      @JvmStatic
      fun with(): Builder = Builder()

      /**
       * Copies all three fields. The error list goes through the setter, so the builder works on
       * its own copy and later addErrors calls leave that.errors unchanged.
       */
      @JvmStatic
      fun with(that: BooleanApiResponse): Builder = Builder().errors(that.errors).success(that.success).result(that.result)
    }
  }

  // Like BooleanApiResponse but with a String result; an empty string and null stay distinct,
  // since nothing here maps one to the other.
  @JsonClassDescription("")
  data class StringApiResponse(
    @JsonProperty("errors") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val errors: List<ApiResponseError> = listOf(),
    @JsonProperty("success")
    override val success: Boolean = false,
    @JsonProperty("result")
    val result: String? = null
  ) : AbstractApiResponse(errors, success) {
    /**
     * Example: a response with result "a" gives, after copyToBuilder().result(null).build(), an
     * equal response except that result is null.
     */
    fun copyToBuilder(): Builder = with(this)

    /**
     * Same shape as every Builder in this file: the shared fields default to an empty list and
     * false, and result to null.
     */
    class Builder {
      private var errors: MutableList<ApiResponseError>? = ArrayList()
      private var success: Boolean? = false
      private var result: String? = null
      fun errors(errors: List<ApiResponseError>?): Builder = apply { this.errors = errors?.toMutableList() }
      fun addErrors(vararg errors: ApiResponseError): Builder = apply { this.errors?.addAll(errors) }
      fun success(success: Boolean?): Builder = apply { this.success = success }
      fun result(result: String?): Builder = apply { this.result = result }
      private fun validate() {
        require(errors != null) { "StringApiResponse: Required property errors is null" }
        require(success != null) { "StringApiResponse: Required property success is null" }
      }
      fun build(): StringApiResponse {
        // Runs on every build; with().build() passes it, since errors and success have non-null
        // defaults.
        validate()
        return StringApiResponse(errors!!, success!!, result)
      }
      fun buildForTesting(): StringApiResponse = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: StringApiResponse): Builder = Builder().errors(that.errors).success(that.success).result(that.result)
    }
  }

  // Integer answer. The result is nullable, so on the JVM it is a boxed Integer, and 0 is a real
  // value distinct from no value.
  @JsonClassDescription("")
  data class IntegerApiResponse(
    @JsonProperty("errors") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val errors: List<ApiResponseError> = listOf(),
    @JsonProperty("success")
    override val success: Boolean = false,
    @JsonProperty("result")
    val result: Int? = null
  ) : AbstractApiResponse(errors, success) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var errors: MutableList<ApiResponseError>? = ArrayList()
      private var success: Boolean? = false
      // Starts null, matching the constructor default, so a builder that never calls result builds
      // a response without one.
      private var result: Int? = null
      fun errors(errors: List<ApiResponseError>?): Builder = apply { this.errors = errors?.toMutableList() }
      fun addErrors(vararg errors: ApiResponseError): Builder = apply { this.errors?.addAll(errors) }
      fun success(success: Boolean?): Builder = apply { this.success = success }
      // Takes Int?, so a Java caller can pass an Integer or null.
      fun result(result: Int?): Builder = apply { this.result = result }
      private fun validate() {
        require(errors != null) { "IntegerApiResponse: Required property errors is null" }
        require(success != null) { "IntegerApiResponse: Required property success is null" }
      }
      fun build(): IntegerApiResponse {
        validate()
        // Example: with().success(true).result(3).build() yields an empty error list, success true
        // and result 3.
        return IntegerApiResponse(errors!!, success!!, result)
      }
      fun buildForTesting(): IntegerApiResponse = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: IntegerApiResponse): Builder = Builder().errors(that.errors).success(that.success).result(that.result)
    }
  }

  // Carries the verification state and the device it concerns, both optional and independent: a
  // response may hold either, both or neither, and nothing here ties state to device.
  @JsonClassDescription("")
  data class MfaVerificationResponse(
    @JsonProperty("errors") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val errors: List<ApiResponseError> = listOf(),
    @JsonProperty("success")
    override val success: Boolean = false,
    @JsonProperty("state")
    val state: MfaVerificationState? = null,
    @JsonProperty("device")
    val device: MfaDevice? = null
  ) : AbstractApiResponse(errors, success) {
    /**
     * Lets a caller replace one part while keeping the other, for example
     * copyToBuilder().device(newDevice).build() keeps state.
     */
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var errors: MutableList<ApiResponseError>? = ArrayList()
      private var success: Boolean? = false
      private var state: MfaVerificationState? = null
      private var device: MfaDevice? = null
      fun errors(errors: List<ApiResponseError>?): Builder = apply { this.errors = errors?.toMutableList() }
      fun addErrors(vararg errors: ApiResponseError): Builder = apply { this.errors?.addAll(errors) }
      fun success(success: Boolean?): Builder = apply { this.success = success }
      fun state(state: MfaVerificationState?): Builder = apply { this.state = state }
      fun device(device: MfaDevice?): Builder = apply { this.device = device }
      private fun validate() {
        require(errors != null) { "MfaVerificationResponse: Required property errors is null" }
        require(success != null) { "MfaVerificationResponse: Required property success is null" }
      }
      fun build(): MfaVerificationResponse {
        validate()
        // Neither state nor device is validated, so only errors and success can make build fail.
        return MfaVerificationResponse(errors!!, success!!, state, device)
      }
      fun buildForTesting(): MfaVerificationResponse = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      /**
       * state and device are copied by reference; only the error list is copied into a new list.
       */
      @JvmStatic
      fun with(that: MfaVerificationResponse): Builder = Builder().errors(that.errors).success(that.success).state(that.state).device(that.device)
    }
  }

  // Wraps one optional transfer intent view. Success false with a null intent and success true
  // with one are both accepted, as nothing here links the two.
  @JsonClassDescription("")
  data class TransferIntentResponse(
    @JsonProperty("errors") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val errors: List<ApiResponseError> = listOf(),
    @JsonProperty("success")
    override val success: Boolean = false,
    @JsonProperty("transferIntent")
    val transferIntent: TransferIntentView? = null
  ) : AbstractApiResponse(errors, success) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var errors: MutableList<ApiResponseError>? = ArrayList()
      private var success: Boolean? = false
      private var transferIntent: TransferIntentView? = null
      fun errors(errors: List<ApiResponseError>?): Builder = apply { this.errors = errors?.toMutableList() }
      fun addErrors(vararg errors: ApiResponseError): Builder = apply { this.errors?.addAll(errors) }
      fun success(success: Boolean?): Builder = apply { this.success = success }
      fun transferIntent(transferIntent: TransferIntentView?): Builder = apply { this.transferIntent = transferIntent }
      private fun validate() {
        require(errors != null) { "TransferIntentResponse: Required property errors is null" }
        require(success != null) { "TransferIntentResponse: Required property success is null" }
      }
      fun build(): TransferIntentResponse {
        validate()
        // transferIntent is passed on without any check, null or not.
        return TransferIntentResponse(errors!!, success!!, transferIntent)
      }
      fun buildForTesting(): TransferIntentResponse = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      /**
       * Starting from an instance and calling transferIntent(null) yields the same response
       * without the intent.
       */
      @JvmStatic
      fun with(that: TransferIntentResponse): Builder = Builder().errors(that.errors).success(that.success).transferIntent(that.transferIntent)
    }
  }

  // Unlike most answers here, status is required: the constructor has no default for it, so no
  // instance exists without one.
  @JsonClassDescription("")
  data class IdvCheckStatusResponse(
    @JsonProperty("errors") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val errors: List<ApiResponseError> = listOf(),
    @JsonProperty("success")
    override val success: Boolean = false,
    @JsonProperty("status")
    val status: IdvCheckStatus
  ) : AbstractApiResponse(errors, success) {
    /**
     * Unlike with(), a builder from copyToBuilder already holds a status, so it builds without
     * further calls.
     */
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var errors: MutableList<ApiResponseError>? = ArrayList()
      private var success: Boolean? = false
      // Starts null although the built field is non-null, so a builder must receive a status
      // before build.
      private var status: IdvCheckStatus? = null
      fun errors(errors: List<ApiResponseError>?): Builder = apply { this.errors = errors?.toMutableList() }
      fun addErrors(vararg errors: ApiResponseError): Builder = apply { this.errors?.addAll(errors) }
      fun success(success: Boolean?): Builder = apply { this.success = success }
      fun status(status: IdvCheckStatus?): Builder = apply { this.status = status }
      private fun validate() {
        require(errors != null) { "IdvCheckStatusResponse: Required property errors is null" }
        require(success != null) { "IdvCheckStatusResponse: Required property success is null" }
        // Checked last: with().build() passes the errors and success checks, which have defaults,
        // and fails here with the status message.
        require(status != null) { "IdvCheckStatusResponse: Required property status is null" }
      }
      fun build(): IdvCheckStatusResponse {
        validate()
        // status!! cannot throw here, because validate has already rejected null.
        return IdvCheckStatusResponse(errors!!, success!!, status!!)
      }
      fun buildForTesting(): IdvCheckStatusResponse = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: IdvCheckStatusResponse): Builder = Builder().errors(that.errors).success(that.success).status(that.status)
    }
  }

  // Returns the category's id, name and icon, all optional; a failed request can come back with
  // all three null and still build.
  @JsonClassDescription("")
  data class CashCategoryRequestResponse(
    @JsonProperty("errors") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val errors: List<ApiResponseError> = listOf(),
    @JsonProperty("success")
    override val success: Boolean = false,
    @JsonProperty("id")
    val id: String? = null,
    @JsonProperty("name")
    val name: String? = null,
    @JsonProperty("icon")
    val icon: IconType? = null
  ) : AbstractApiResponse(errors, success) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var errors: MutableList<ApiResponseError>? = ArrayList()
      private var success: Boolean? = false
      private var id: String? = null
      private var name: String? = null
      // All three category fields start null, matching their constructor defaults.
      private var icon: IconType? = null
      fun errors(errors: List<ApiResponseError>?): Builder = apply { this.errors = errors?.toMutableList() }
      fun addErrors(vararg errors: ApiResponseError): Builder = apply { this.errors?.addAll(errors) }
      fun success(success: Boolean?): Builder = apply { this.success = success }
      fun id(id: String?): Builder = apply { this.id = id }
      fun name(name: String?): Builder = apply { this.name = name }
      fun icon(icon: IconType?): Builder = apply { this.icon = icon }
      private fun validate() {
        require(errors != null) { "CashCategoryRequestResponse: Required property errors is null" }
        require(success != null) { "CashCategoryRequestResponse: Required property success is null" }
      }
      fun build(): CashCategoryRequestResponse {
        validate()
        // Example: with().success(true).id("c1").name("Rent").build() gives icon null and an empty
        // error list.
        return CashCategoryRequestResponse(errors!!, success!!, id, name, icon)
      }
      fun buildForTesting(): CashCategoryRequestResponse = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      /**
       * Copies all five fields, so copyToBuilder().build() gives a response equal to the original.
       */
      @JvmStatic
      fun with(that: CashCategoryRequestResponse): Builder = Builder().errors(that.errors).success(that.success).id(that.id).name(that.name).icon(that.icon)
    }
  }

  // Carries a header and a body text, each optional and set independently; a response may hold one
  // without the other.
  @JsonClassDescription("")
  data class CashCategoryTransferRequestResponse(
    @JsonProperty("errors") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val errors: List<ApiResponseError> = listOf(),
    @JsonProperty("success")
    override val success: Boolean = false,
    @JsonProperty("header")
    val header: String? = null,
    @JsonProperty("body")
    val body: String? = null
  ) : AbstractApiResponse(errors, success) {
    /**
     * Keeps header and body, so only the fields the caller changes differ in the new instance.
     */
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var errors: MutableList<ApiResponseError>? = ArrayList()
      private var success: Boolean? = false
      private var header: String? = null
      private var body: String? = null
      fun errors(errors: List<ApiResponseError>?): Builder = apply { this.errors = errors?.toMutableList() }
      fun addErrors(vararg errors: ApiResponseError): Builder = apply { this.errors?.addAll(errors) }
      fun success(success: Boolean?): Builder = apply { this.success = success }
      // header and body are plain setters with no trimming or checks; whatever string is passed is
      // built as it is.
      fun header(header: String?): Builder = apply { this.header = header }
      fun body(body: String?): Builder = apply { this.body = body }
      private fun validate() {
        require(errors != null) { "CashCategoryTransferRequestResponse: Required property errors is null" }
        require(success != null) { "CashCategoryTransferRequestResponse: Required property success is null" }
      }
      fun build(): CashCategoryTransferRequestResponse {
        validate()
        // Arguments follow the constructor's order: errors, success, header, body.
        return CashCategoryTransferRequestResponse(errors!!, success!!, header, body)
      }
      fun buildForTesting(): CashCategoryTransferRequestResponse = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: CashCategoryTransferRequestResponse): Builder = Builder().errors(that.errors).success(that.success).header(that.header).body(that.body)
    }
  }

  // Nothing but the shared fields, so whether the delete worked is read from success and errors
  // alone. JSON such as {"type":"CashCategoryDeleteResponse","errors":null,"success":true} becomes
  // success true with an empty error list.
  @JsonClassDescription("")
  data class CashCategoryDeleteResponse(
    @JsonProperty("errors") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val errors: List<ApiResponseError> = listOf(),
    @JsonProperty("success")
    override val success: Boolean = false
  ) : AbstractApiResponse(errors, success) {
    /**
     * With no extra fields, this mostly serves to change success or add errors:
     * copyToBuilder().addErrors(e).build() keeps success and appends e after the existing errors.
     */
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var errors: MutableList<ApiResponseError>? = ArrayList()
      private var success: Boolean? = false
      fun errors(errors: List<ApiResponseError>?): Builder = apply { this.errors = errors?.toMutableList() }
      fun addErrors(vararg errors: ApiResponseError): Builder = apply { this.errors?.addAll(errors) }
      fun success(success: Boolean?): Builder = apply { this.success = success }
      private fun validate() {
        require(errors != null) { "CashCategoryDeleteResponse: Required property errors is null" }
        require(success != null) { "CashCategoryDeleteResponse: Required property success is null" }
      }
      fun build(): CashCategoryDeleteResponse {
        validate()
        // With only errors and success, validate checks nothing else; with().build() gives success
        // false and no errors.
        return CashCategoryDeleteResponse(errors!!, success!!)
      }
      fun buildForTesting(): CashCategoryDeleteResponse = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: CashCategoryDeleteResponse): Builder = Builder().errors(that.errors).success(that.success)
    }
  }

  // Carries the category's name and icon after an update, both optional; unlike
  // CashCategoryRequestResponse, it has no id field.
  @JsonClassDescription("")
  data class CashCategoryUpdateResponse(
    @JsonProperty("errors") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val errors: List<ApiResponseError> = listOf(),
    @JsonProperty("success")
    override val success: Boolean = false,
    @JsonProperty("name")
    val name: String? = null,
    @JsonProperty("icon")
    val icon: IconType? = null
  ) : AbstractApiResponse(errors, success) {
    /**
     * Example: copyToBuilder().name("Travel").build() keeps the icon and errors and changes only
     * the name.
     */
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var errors: MutableList<ApiResponseError>? = ArrayList()
      private var success: Boolean? = false
      private var name: String? = null
      private var icon: IconType? = null
      fun errors(errors: List<ApiResponseError>?): Builder = apply { this.errors = errors?.toMutableList() }
      fun addErrors(vararg errors: ApiResponseError): Builder = apply { this.errors?.addAll(errors) }
      fun success(success: Boolean?): Builder = apply { this.success = success }
      fun name(name: String?): Builder = apply { this.name = name }
      // Setting icon to null clears an icon copied in by with(that).
      fun icon(icon: IconType?): Builder = apply { this.icon = icon }
      private fun validate() {
        require(errors != null) { "CashCategoryUpdateResponse: Required property errors is null" }
        require(success != null) { "CashCategoryUpdateResponse: Required property success is null" }
      }
      fun build(): CashCategoryUpdateResponse {
        validate()
        // name and icon pass through unchecked.
        return CashCategoryUpdateResponse(errors!!, success!!, name, icon)
      }
      fun buildForTesting(): CashCategoryUpdateResponse = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: CashCategoryUpdateResponse): Builder = Builder().errors(that.errors).success(that.success).name(that.name).icon(that.icon)
    }
  }

  // Eligibility is required and has no default, so neither the constructor nor the builder
  // produces a response without one.
  @JsonClassDescription("")
  data class CashAccountClosureEligibilityResponse(
    @JsonProperty("errors") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val errors: List<ApiResponseError> = listOf(),
    @JsonProperty("success")
    override val success: Boolean = false,
    @JsonProperty("eligibility")
    val eligibility: CashAccountClosureEligibilityType
  ) : AbstractApiResponse(errors, success) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var errors: MutableList<ApiResponseError>? = ArrayList()
      private var success: Boolean? = false
      // Null until eligibility is called, so with().success(false).build() still throws: a failure
      // response needs an eligibility too.
      private var eligibility: CashAccountClosureEligibilityType? = null
      fun errors(errors: List<ApiResponseError>?): Builder = apply { this.errors = errors?.toMutableList() }
      fun addErrors(vararg errors: ApiResponseError): Builder = apply { this.errors?.addAll(errors) }
      fun success(success: Boolean?): Builder = apply { this.success = success }
      fun eligibility(eligibility: CashAccountClosureEligibilityType?): Builder = apply { this.eligibility = eligibility }
      private fun validate() {
        require(errors != null) { "CashAccountClosureEligibilityResponse: Required property errors is null" }
        require(success != null) { "CashAccountClosureEligibilityResponse: Required property success is null" }
        // Reached only when errors and success are non-null; its message names eligibility.
        require(eligibility != null) { "CashAccountClosureEligibilityResponse: Required property eligibility is null" }
      }
      fun build(): CashAccountClosureEligibilityResponse {
        validate()
        // eligibility!! cannot throw, since validate has already rejected null.
        return CashAccountClosureEligibilityResponse(errors!!, success!!, eligibility!!)
      }
      fun buildForTesting(): CashAccountClosureEligibilityResponse = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      /**
       * Copies the eligibility, so a builder made from an instance passes all three checks unless
       * a setter clears one.
       */
      @JvmStatic
      fun with(that: CashAccountClosureEligibilityResponse): Builder = Builder().errors(that.errors).success(that.success).eligibility(that.eligibility)
    }
  }

  // Optionally carries the transfer timing dialog details, a type nested in
  // AbstractTransferIntentActionDetails; when they are absent the field is null, not an empty
  // object.
  @JsonClassDescription("")
  data class CashWithdrawalTransferTimingResponse(
    @JsonProperty("errors") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val errors: List<ApiResponseError> = listOf(),
    @JsonProperty("success")
    override val success: Boolean = false,
    @JsonProperty("transferTimingDialog")
    val transferTimingDialog: AbstractTransferIntentActionDetails.TransferTimingDialogActionDetails? = null
  ) : AbstractApiResponse(errors, success) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var errors: MutableList<ApiResponseError>? = ArrayList()
      private var success: Boolean? = false
      private var transferTimingDialog: AbstractTransferIntentActionDetails.TransferTimingDialogActionDetails? = null
      fun errors(errors: List<ApiResponseError>?): Builder = apply { this.errors = errors?.toMutableList() }
      fun addErrors(vararg errors: ApiResponseError): Builder = apply { this.errors?.addAll(errors) }
      fun success(success: Boolean?): Builder = apply { this.success = success }
      fun transferTimingDialog(transferTimingDialog: AbstractTransferIntentActionDetails.TransferTimingDialogActionDetails?): Builder = apply { this.transferTimingDialog = transferTimingDialog }
      private fun validate() {
        require(errors != null) { "CashWithdrawalTransferTimingResponse: Required property errors is null" }
        require(success != null) { "CashWithdrawalTransferTimingResponse: Required property success is null" }
      }
      fun build(): CashWithdrawalTransferTimingResponse {
        validate()
        // The dialog details pass through unchecked, null included.
        return CashWithdrawalTransferTimingResponse(errors!!, success!!, transferTimingDialog)
      }
      fun buildForTesting(): CashWithdrawalTransferTimingResponse = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      /**
       * Copies the dialog reference, so the new builder and this response point at the same
       * details object.
       */
      @JvmStatic
      fun with(that: CashWithdrawalTransferTimingResponse): Builder = Builder().errors(that.errors).success(that.success).transferTimingDialog(that.transferTimingDialog)
    }
  }

  // Returns the new invitation's id when there is one. invitationId is optional, so success true
  // does not by itself guarantee an id.
  @JsonClassDescription("")
  data class JointAccessInviteSubmissionResponse(
    @JsonProperty("errors") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val errors: List<ApiResponseError> = listOf(),
    @JsonProperty("success")
    override val success: Boolean = false,
    @JsonProperty("invitationId")
    val invitationId: String? = null
  ) : AbstractApiResponse(errors, success) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var errors: MutableList<ApiResponseError>? = ArrayList()
      private var success: Boolean? = false
      private var invitationId: String? = null
      fun errors(errors: List<ApiResponseError>?): Builder = apply { this.errors = errors?.toMutableList() }
      fun addErrors(vararg errors: ApiResponseError): Builder = apply { this.errors?.addAll(errors) }
      fun success(success: Boolean?): Builder = apply { this.success = success }
      // Takes the id as given; an empty string is kept and not turned into null.
      fun invitationId(invitationId: String?): Builder = apply { this.invitationId = invitationId }
      private fun validate() {
        require(errors != null) { "JointAccessInviteSubmissionResponse: Required property errors is null" }
        require(success != null) { "JointAccessInviteSubmissionResponse: Required property success is null" }
      }
      fun build(): JointAccessInviteSubmissionResponse {
        validate()
        return JointAccessInviteSubmissionResponse(errors!!, success!!, invitationId)
      }
      fun buildForTesting(): JointAccessInviteSubmissionResponse = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      /**
       * Copies invitationId too, so building at once gives an equal instance.
       */
      @JvmStatic
      fun with(that: JointAccessInviteSubmissionResponse): Builder = Builder().errors(that.errors).success(that.success).invitationId(that.invitationId)
    }
  }

  // Shared fields only. Data-class equality compares them by value, so an instance built with
  // with() and one built by the constructor with listOf() and the same success are equal.
  @JsonClassDescription("")
  data class JointAccessInviteValidationResponse(
    @JsonProperty("errors") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val errors: List<ApiResponseError> = listOf(),
    @JsonProperty("success")
    override val success: Boolean = false
  ) : AbstractApiResponse(errors, success) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var errors: MutableList<ApiResponseError>? = ArrayList()
      private var success: Boolean? = false
      fun errors(errors: List<ApiResponseError>?): Builder = apply { this.errors = errors?.toMutableList() }
      fun addErrors(vararg errors: ApiResponseError): Builder = apply { this.errors?.addAll(errors) }
      fun success(success: Boolean?): Builder = apply { this.success = success }
      private fun validate() {
        require(errors != null) { "JointAccessInviteValidationResponse: Required property errors is null" }
        // These two checks are the whole validation, since the class adds no fields.
        require(success != null) { "JointAccessInviteValidationResponse: Required property success is null" }
      }
      fun build(): JointAccessInviteValidationResponse {
        validate()
        return JointAccessInviteValidationResponse(errors!!, success!!)
      }
      fun buildForTesting(): JointAccessInviteValidationResponse = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: JointAccessInviteValidationResponse): Builder = Builder().errors(that.errors).success(that.success)
    }
  }

  // Shared fields only. As a data class it destructures in constructor order, so val (errors,
  // success) = response reads both.
  @JsonClassDescription("")
  data class JointAccessInviteCancellationResponse(
    @JsonProperty("errors") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val errors: List<ApiResponseError> = listOf(),
    @JsonProperty("success")
    override val success: Boolean = false
  ) : AbstractApiResponse(errors, success) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var errors: MutableList<ApiResponseError>? = ArrayList()
      private var success: Boolean? = false
      fun errors(errors: List<ApiResponseError>?): Builder = apply { this.errors = errors?.toMutableList() }
      fun addErrors(vararg errors: ApiResponseError): Builder = apply { this.errors?.addAll(errors) }
      fun success(success: Boolean?): Builder = apply { this.success = success }
      private fun validate() {
        require(errors != null) { "JointAccessInviteCancellationResponse: Required property errors is null" }
        require(success != null) { "JointAccessInviteCancellationResponse: Required property success is null" }
      }
      fun build(): JointAccessInviteCancellationResponse {
        validate()
        // Example: with().addErrors(e).build() yields success false and errors [e].
        return JointAccessInviteCancellationResponse(errors!!, success!!)
      }
      fun buildForTesting(): JointAccessInviteCancellationResponse = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: JointAccessInviteCancellationResponse): Builder = Builder().errors(that.errors).success(that.success)
    }
  }

  // shouldPoll is a nullable Boolean, so true, false and absent are all possible; nothing here
  // turns a missing value into false.
  @JsonClassDescription("")
  data class UpdateMobileCheckDepositResponse(
    @JsonProperty("errors") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val errors: List<ApiResponseError> = listOf(),
    @JsonProperty("success")
    override val success: Boolean = false,
    @JsonProperty("shouldPoll")
    val shouldPoll: Boolean? = null
  ) : AbstractApiResponse(errors, success) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var errors: MutableList<ApiResponseError>? = ArrayList()
      private var success: Boolean? = false
      private var shouldPoll: Boolean? = null
      fun errors(errors: List<ApiResponseError>?): Builder = apply { this.errors = errors?.toMutableList() }
      fun addErrors(vararg errors: ApiResponseError): Builder = apply { this.errors?.addAll(errors) }
      fun success(success: Boolean?): Builder = apply { this.success = success }
      // Not validated, so a response may be built without any polling hint.
      fun shouldPoll(shouldPoll: Boolean?): Builder = apply { this.shouldPoll = shouldPoll }
      private fun validate() {
        require(errors != null) { "UpdateMobileCheckDepositResponse: Required property errors is null" }
        require(success != null) { "UpdateMobileCheckDepositResponse: Required property success is null" }
      }
      fun build(): UpdateMobileCheckDepositResponse {
        validate()
        return UpdateMobileCheckDepositResponse(errors!!, success!!, shouldPoll)
      }
      fun buildForTesting(): UpdateMobileCheckDepositResponse = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      /**
       * Copies shouldPoll along with the shared fields, so copyToBuilder().success(true).build()
       * keeps the original hint.
       */
      @JvmStatic
      fun with(that: UpdateMobileCheckDepositResponse): Builder = Builder().errors(that.errors).success(that.success).shouldPoll(that.shouldPoll)
    }
  }

  // Shared fields only. Its generated toString lists them in constructor order, for example
  // AllocationUpdateResponse(errors=[], success=true).
  @JsonClassDescription("")
  data class AllocationUpdateResponse(
    @JsonProperty("errors") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val errors: List<ApiResponseError> = listOf(),
    @JsonProperty("success")
    override val success: Boolean = false
  ) : AbstractApiResponse(errors, success) {
    /**
     * copyToBuilder().success(false).build() gives the same errors with success turned off.
     */
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var errors: MutableList<ApiResponseError>? = ArrayList()
      private var success: Boolean? = false
      fun errors(errors: List<ApiResponseError>?): Builder = apply { this.errors = errors?.toMutableList() }
      fun addErrors(vararg errors: ApiResponseError): Builder = apply { this.errors?.addAll(errors) }
      fun success(success: Boolean?): Builder = apply { this.success = success }
      private fun validate() {
        require(errors != null) { "AllocationUpdateResponse: Required property errors is null" }
        require(success != null) { "AllocationUpdateResponse: Required property success is null" }
      }
      fun build(): AllocationUpdateResponse {
        validate()
        // Any builder that kept its defaults reaches this point, since both of them pass validate.
        return AllocationUpdateResponse(errors!!, success!!)
      }
      fun buildForTesting(): AllocationUpdateResponse = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: AllocationUpdateResponse): Builder = Builder().errors(that.errors).success(that.success)
    }
  }

  // Carries an optional risk assessment; null means none came back, and the builder never fills
  // one in by itself.
  @JsonClassDescription("")
  data class AllocationRiskAssessmentResponse(
    @JsonProperty("errors") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val errors: List<ApiResponseError> = listOf(),
    @JsonProperty("success")
    override val success: Boolean = false,
    @JsonProperty("assessment")
    val assessment: AllocationRiskAssessment? = null
  ) : AbstractApiResponse(errors, success) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var errors: MutableList<ApiResponseError>? = ArrayList()
      private var success: Boolean? = false
      private var assessment: AllocationRiskAssessment? = null
      fun errors(errors: List<ApiResponseError>?): Builder = apply { this.errors = errors?.toMutableList() }
      fun addErrors(vararg errors: ApiResponseError): Builder = apply { this.errors?.addAll(errors) }
      fun success(success: Boolean?): Builder = apply { this.success = success }
      fun assessment(assessment: AllocationRiskAssessment?): Builder = apply { this.assessment = assessment }
      private fun validate() {
        require(errors != null) { "AllocationRiskAssessmentResponse: Required property errors is null" }
        require(success != null) { "AllocationRiskAssessmentResponse: Required property success is null" }
      }
      fun build(): AllocationRiskAssessmentResponse {
        validate()
        // assessment is the only optional field, so build succeeds whether or not it was set.
        return AllocationRiskAssessmentResponse(errors!!, success!!, assessment)
      }
      fun buildForTesting(): AllocationRiskAssessmentResponse = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      /**
       * The new builder shares the assessment object with this response; only the error list is a
       * new copy.
       */
      @JvmStatic
      fun with(that: AllocationRiskAssessmentResponse): Builder = Builder().errors(that.errors).success(that.success).assessment(that.assessment)
    }
  }

  // Reports buying and selling as two separate nullable flags, so there are nine combinations. For
  // example, canBuy true with canSell null is accepted, and nothing here derives one flag from the
  // other.
  @JsonClassDescription("")
  data class BuyAndSellCapabilitiesResponse(
    @JsonProperty("errors") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val errors: List<ApiResponseError> = listOf(),
    @JsonProperty("success")
    override val success: Boolean = false,
    @JsonProperty("canBuy")
    val canBuy: Boolean? = null,
    @JsonProperty("canSell")
    val canSell: Boolean? = null
  ) : AbstractApiResponse(errors, success) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var errors: MutableList<ApiResponseError>? = ArrayList()
      private var success: Boolean? = false
      private var canBuy: Boolean? = null
      private var canSell: Boolean? = null
      fun errors(errors: List<ApiResponseError>?): Builder = apply { this.errors = errors?.toMutableList() }
      fun addErrors(vararg errors: ApiResponseError): Builder = apply { this.errors?.addAll(errors) }
      fun success(success: Boolean?): Builder = apply { this.success = success }
      fun canBuy(canBuy: Boolean?): Builder = apply { this.canBuy = canBuy }
      // Independent of canBuy: setting one flag leaves the other as it was.
      fun canSell(canSell: Boolean?): Builder = apply { this.canSell = canSell }
      private fun validate() {
        require(errors != null) { "BuyAndSellCapabilitiesResponse: Required property errors is null" }
        require(success != null) { "BuyAndSellCapabilitiesResponse: Required property success is null" }
      }
      fun build(): BuyAndSellCapabilitiesResponse {
        validate()
        // Neither flag is validated.
        return BuyAndSellCapabilitiesResponse(errors!!, success!!, canBuy, canSell)
      }
      fun buildForTesting(): BuyAndSellCapabilitiesResponse = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      /**
       * Copies both flags, nulls included.
       */
      @JvmStatic
      fun with(that: BuyAndSellCapabilitiesResponse): Builder = Builder().errors(that.errors).success(that.success).canBuy(that.canBuy).canSell(that.canSell)
    }
  }

  // A list of locations with an optional total count. locations is a MutableList and, like errors,
  // turns an explicit JSON null into an empty list. totalResultCount is a BigDecimal that nothing
  // here compares with the list's size.
  @JsonClassDescription("")
  data class LocationsResult(
    @JsonProperty("errors") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val errors: List<ApiResponseError> = listOf(),
    @JsonProperty("success")
    override val success: Boolean = false,
    @JsonProperty("locations") @JsonSetter(nulls = Nulls.AS_EMPTY)
    val locations: MutableList<Location> = mutableListOf(),
    @JsonProperty("totalResultCount")
    val totalResultCount: BigDecimal? = null
  ) : AbstractApiResponse(errors, success) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var errors: MutableList<ApiResponseError>? = ArrayList()
      private var success: Boolean? = false
      // Starts as an empty list, so a builder that never touches locations builds an empty result.
      private var locations: MutableList<Location>? = ArrayList()
      private var totalResultCount: BigDecimal? = null
      fun errors(errors: List<ApiResponseError>?): Builder = apply { this.errors = errors?.toMutableList() }
      fun addErrors(vararg errors: ApiResponseError): Builder = apply { this.errors?.addAll(errors) }
      fun success(success: Boolean?): Builder = apply { this.success = success }
      // Stores a copy; null is held but then rejected by validate.
      fun locations(locations: List<Location>?): Builder = apply { this.locations = locations?.toMutableList() }
      // Appends in argument order; after locations(null) the append is skipped and build fails on
      // the locations check.
      fun addLocations(vararg locations: Location): Builder = apply { this.locations?.addAll(locations) }
      fun totalResultCount(totalResultCount: BigDecimal?): Builder = apply { this.totalResultCount = totalResultCount }
      private fun validate() {
        require(errors != null) { "LocationsResult: Required property errors is null" }
        require(success != null) { "LocationsResult: Required property success is null" }
        // Unlike most classes here, a third check covers the list, which the constructor requires.
        require(locations != null) { "LocationsResult: Required property locations is null" }
      }
      fun build(): LocationsResult {
        validate()
        // Arguments follow the constructor's order: errors, success, locations, totalResultCount,
        // the last of which may be null.
        return LocationsResult(errors!!, success!!, locations!!, totalResultCount)
      }
      fun buildForTesting(): LocationsResult = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      /**
       * Copies the list through the setter, so adding locations to the new builder leaves this
       * result's list as it was.
       */
      @JvmStatic
      fun with(that: LocationsResult): Builder = Builder().errors(that.errors).success(that.success).locations(that.locations).totalResultCount(that.totalResultCount)
    }
  }

  // Lists the destinations the stock portfolio can move to, plus a separate isMoveEligible flag.
  // Both are non-null with defaults, an empty list and false; nothing ties the flag to the list,
  // so eligibility true with no destinations is accepted.
  @JsonClassDescription("")
  data class GetStockPortfolioMovableDestinationsResponse(
    @JsonProperty("errors") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val errors: List<ApiResponseError> = listOf(),
    @JsonProperty("success")
    override val success: Boolean = false,
    @JsonProperty("stockPortfolioMovableDestinations") @JsonSetter(nulls = Nulls.AS_EMPTY)
    val stockPortfolioMovableDestinations: List<StockPortfolioMovableDestination> = listOf(),
    @JsonProperty("isMoveEligible")
    val isMoveEligible: Boolean = false
  ) : AbstractApiResponse(errors, success) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var errors: MutableList<ApiResponseError>? = ArrayList()
      private var success: Boolean? = false
      // Starts empty, so with().build() gives no destinations and isMoveEligible false.
      private var stockPortfolioMovableDestinations: MutableList<StockPortfolioMovableDestination>? = ArrayList()
      // Defaults to false, the constructor's default, but is nullable so that isMoveEligible(null)
      // can be caught by validate.
      private var isMoveEligible: Boolean? = false
      fun errors(errors: List<ApiResponseError>?): Builder = apply { this.errors = errors?.toMutableList() }
      fun addErrors(vararg errors: ApiResponseError): Builder = apply { this.errors?.addAll(errors) }
      fun success(success: Boolean?): Builder = apply { this.success = success }
      fun stockPortfolioMovableDestinations(stockPortfolioMovableDestinations: List<StockPortfolioMovableDestination>?): Builder = apply { this.stockPortfolioMovableDestinations = stockPortfolioMovableDestinations?.toMutableList() }
      // Appends destinations in order to the builder's own copy.
      fun addStockPortfolioMovableDestinations(vararg stockPortfolioMovableDestinations: StockPortfolioMovableDestination): Builder = apply { this.stockPortfolioMovableDestinations?.addAll(stockPortfolioMovableDestinations) }
      fun isMoveEligible(isMoveEligible: Boolean?): Builder = apply { this.isMoveEligible = isMoveEligible }
      private fun validate() {
        require(errors != null) { "GetStockPortfolioMovableDestinationsResponse: Required property errors is null" }
        require(success != null) { "GetStockPortfolioMovableDestinationsResponse: Required property success is null" }
        require(stockPortfolioMovableDestinations != null) { "GetStockPortfolioMovableDestinationsResponse: Required property stockPortfolioMovableDestinations is null" }
        // Four checks, the most in this file: errors, success, the destination list, then
        // isMoveEligible.
        require(isMoveEligible != null) { "GetStockPortfolioMovableDestinationsResponse: Required property isMoveEligible is null" }
      }
      fun build(): GetStockPortfolioMovableDestinationsResponse {
        validate()
        // All four arguments are non-null by now, including isMoveEligible, which the constructor
        // takes as a plain Boolean.
        return GetStockPortfolioMovableDestinationsResponse(errors!!, success!!, stockPortfolioMovableDestinations!!, isMoveEligible!!)
      }
      fun buildForTesting(): GetStockPortfolioMovableDestinationsResponse = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      /**
       * Example: copyToBuilder().isMoveEligible(true).build() keeps the destinations and changes
       * only the flag.
       */
      @JvmStatic
      fun with(that: GetStockPortfolioMovableDestinationsResponse): Builder = Builder().errors(that.errors).success(that.success).stockPortfolioMovableDestinations(that.stockPortfolioMovableDestinations).isMoveEligible(that.isMoveEligible)
    }
  }

  // Shared fields only. Because of JvmStatic, Java code can call
  // StockPortfolioInvestResponse.with() as a static method without going through Companion.
  @JsonClassDescription("")
  data class StockPortfolioInvestResponse(
    @JsonProperty("errors") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val errors: List<ApiResponseError> = listOf(),
    @JsonProperty("success")
    override val success: Boolean = false
  ) : AbstractApiResponse(errors, success) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      // errors starts as a new ArrayList in each builder, so two builders never share a list.
      private var errors: MutableList<ApiResponseError>? = ArrayList()
      private var success: Boolean? = false
      fun errors(errors: List<ApiResponseError>?): Builder = apply { this.errors = errors?.toMutableList() }
      fun addErrors(vararg errors: ApiResponseError): Builder = apply { this.errors?.addAll(errors) }
      fun success(success: Boolean?): Builder = apply { this.success = success }
      private fun validate() {
        require(errors != null) { "StockPortfolioInvestResponse: Required property errors is null" }
        require(success != null) { "StockPortfolioInvestResponse: Required property success is null" }
      }
      fun build(): StockPortfolioInvestResponse {
        validate()
        // Any builder whose errors and success are non-null gets here.
        return StockPortfolioInvestResponse(errors!!, success!!)
      }
      fun buildForTesting(): StockPortfolioInvestResponse = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: StockPortfolioInvestResponse): Builder = Builder().errors(that.errors).success(that.success)
    }
  }

  // Carries the external account, which is optional; a builder that never calls externalAccount
  // builds a response with it null.
  @JsonClassDescription("")
  data class ExternalAccountApiResponse(
    @JsonProperty("errors") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val errors: List<ApiResponseError> = listOf(),
    @JsonProperty("success")
    override val success: Boolean = false,
    @JsonProperty("externalAccount")
    val externalAccount: ExternalAccount? = null
  ) : AbstractApiResponse(errors, success) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var errors: MutableList<ApiResponseError>? = ArrayList()
      private var success: Boolean? = false
      private var externalAccount: ExternalAccount? = null
      fun errors(errors: List<ApiResponseError>?): Builder = apply { this.errors = errors?.toMutableList() }
      fun addErrors(vararg errors: ApiResponseError): Builder = apply { this.errors?.addAll(errors) }
      fun success(success: Boolean?): Builder = apply { this.success = success }
      fun externalAccount(externalAccount: ExternalAccount?): Builder = apply { this.externalAccount = externalAccount }
      private fun validate() {
        require(errors != null) { "ExternalAccountApiResponse: Required property errors is null" }
        require(success != null) { "ExternalAccountApiResponse: Required property success is null" }
      }
      fun build(): ExternalAccountApiResponse {
        validate()
        return ExternalAccountApiResponse(errors!!, success!!, externalAccount)
      }
      fun buildForTesting(): ExternalAccountApiResponse = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      /**
       * The account object is shared by reference between this response and the new builder.
       */
      @JvmStatic
      fun with(that: ExternalAccountApiResponse): Builder = Builder().errors(that.errors).success(that.success).externalAccount(that.externalAccount)
    }
  }

  // Returns the id of the created ACH relationship, which is optional; callers must handle null
  // even when success is true, as nothing here requires both together.
  @JsonClassDescription("")
  data class AchRelationshipCreateResponse(
    @JsonProperty("errors") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val errors: List<ApiResponseError> = listOf(),
    @JsonProperty("success")
    override val success: Boolean = false,
    @JsonProperty("achRelationshipId")
    val achRelationshipId: String? = null
  ) : AbstractApiResponse(errors, success) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var errors: MutableList<ApiResponseError>? = ArrayList()
      private var success: Boolean? = false
      private var achRelationshipId: String? = null
      fun errors(errors: List<ApiResponseError>?): Builder = apply { this.errors = errors?.toMutableList() }
      fun addErrors(vararg errors: ApiResponseError): Builder = apply { this.errors?.addAll(errors) }
      fun success(success: Boolean?): Builder = apply { this.success = success }
      // Stored as given, with no format check.
      fun achRelationshipId(achRelationshipId: String?): Builder = apply { this.achRelationshipId = achRelationshipId }
      private fun validate() {
        require(errors != null) { "AchRelationshipCreateResponse: Required property errors is null" }
        require(success != null) { "AchRelationshipCreateResponse: Required property success is null" }
      }
      fun build(): AchRelationshipCreateResponse {
        validate()
        return AchRelationshipCreateResponse(errors!!, success!!, achRelationshipId)
      }
      fun buildForTesting(): AchRelationshipCreateResponse = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      /**
       * Example: copyToBuilder().achRelationshipId(null).build() yields the same response without
       * an id.
       */
      @JvmStatic
      fun with(that: AchRelationshipCreateResponse): Builder = Builder().errors(that.errors).success(that.success).achRelationshipId(that.achRelationshipId)
    }
  }

  // Shared fields only. The data-class copy(success = true) keeps the same errors list object,
  // whereas copyToBuilder().success(true).build() gives the new response its own list.
  @JsonClassDescription("")
  data class RegulatoryInputsResponse(
    @JsonProperty("errors") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val errors: List<ApiResponseError> = listOf(),
    @JsonProperty("success")
    override val success: Boolean = false
  ) : AbstractApiResponse(errors, success) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var errors: MutableList<ApiResponseError>? = ArrayList()
      private var success: Boolean? = false
      fun errors(errors: List<ApiResponseError>?): Builder = apply { this.errors = errors?.toMutableList() }
      fun addErrors(vararg errors: ApiResponseError): Builder = apply { this.errors?.addAll(errors) }
      fun success(success: Boolean?): Builder = apply { this.success = success }
      private fun validate() {
        require(errors != null) { "RegulatoryInputsResponse: Required property errors is null" }
        require(success != null) { "RegulatoryInputsResponse: Required property success is null" }
      }
      fun build(): RegulatoryInputsResponse {
        validate()
        // errors!! and success!! are non-null here, because validate has just checked both.
        return RegulatoryInputsResponse(errors!!, success!!)
      }
      fun buildForTesting(): RegulatoryInputsResponse = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: RegulatoryInputsResponse): Builder = Builder().errors(that.errors).success(that.success)
    }
  }

  // Shared fields only. The messages carry the class name: with().errors(null).build() throws
  // IllegalArgumentException saying "UpdateIraWithholdingSettingsResponse: Required property
  // errors is null".
  @JsonClassDescription("")
  data class UpdateIraWithholdingSettingsResponse(
    @JsonProperty("errors") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val errors: List<ApiResponseError> = listOf(),
    @JsonProperty("success")
    override val success: Boolean = false
  ) : AbstractApiResponse(errors, success) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var errors: MutableList<ApiResponseError>? = ArrayList()
      private var success: Boolean? = false
      fun errors(errors: List<ApiResponseError>?): Builder = apply { this.errors = errors?.toMutableList() }
      fun addErrors(vararg errors: ApiResponseError): Builder = apply { this.errors?.addAll(errors) }
      fun success(success: Boolean?): Builder = apply { this.success = success }
      private fun validate() {
        require(errors != null) { "UpdateIraWithholdingSettingsResponse: Required property errors is null" }
        require(success != null) { "UpdateIraWithholdingSettingsResponse: Required property success is null" }
      }
      fun build(): UpdateIraWithholdingSettingsResponse {
        validate()
        return UpdateIraWithholdingSettingsResponse(errors!!, success!!)
      }
      fun buildForTesting(): UpdateIraWithholdingSettingsResponse = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      /**
       * The copy starts from this response's values, so building it at once passes both checks.
       */
      @JvmStatic
      fun with(that: UpdateIraWithholdingSettingsResponse): Builder = Builder().errors(that.errors).success(that.success)
    }
  }

  // Shared fields only; Jackson picks it when "type" is
  // "SetAndSignTrustInformationDetailsResponse".
  @JsonClassDescription("")
  data class SetAndSignTrustInformationDetailsResponse(
    @JsonProperty("errors") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val errors: List<ApiResponseError> = listOf(),
    @JsonProperty("success")
    override val success: Boolean = false
  ) : AbstractApiResponse(errors, success) {
    fun copyToBuilder(): Builder = with(this)

    /**
     * Fields start at an empty error list and success false, so only an explicit null can fail
     * validation.
     */
    class Builder {
      private var errors: MutableList<ApiResponseError>? = ArrayList()
      private var success: Boolean? = false
      fun errors(errors: List<ApiResponseError>?): Builder = apply { this.errors = errors?.toMutableList() }
      fun addErrors(vararg errors: ApiResponseError): Builder = apply { this.errors?.addAll(errors) }
      fun success(success: Boolean?): Builder = apply { this.success = success }
      private fun validate() {
        require(errors != null) { "SetAndSignTrustInformationDetailsResponse: Required property errors is null" }
        require(success != null) { "SetAndSignTrustInformationDetailsResponse: Required property success is null" }
      }
      fun build(): SetAndSignTrustInformationDetailsResponse {
        validate()
        // Example: with().success(true).build() yields
        // SetAndSignTrustInformationDetailsResponse(errors=[], success=true).
        return SetAndSignTrustInformationDetailsResponse(errors!!, success!!)
      }
      fun buildForTesting(): SetAndSignTrustInformationDetailsResponse = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: SetAndSignTrustInformationDetailsResponse): Builder = Builder().errors(that.errors).success(that.success)
    }
  }

  // Shared fields only. Two instances with equal error lists and the same success have the same
  // hashCode, so they collapse to one entry in a HashSet.
  @JsonClassDescription("")
  data class RecordIraAgreementForAccountsResponse(
    @JsonProperty("errors") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val errors: List<ApiResponseError> = listOf(),
    @JsonProperty("success")
    override val success: Boolean = false
  ) : AbstractApiResponse(errors, success) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var errors: MutableList<ApiResponseError>? = ArrayList()
      private var success: Boolean? = false
      fun errors(errors: List<ApiResponseError>?): Builder = apply { this.errors = errors?.toMutableList() }
      fun addErrors(vararg errors: ApiResponseError): Builder = apply { this.errors?.addAll(errors) }
      fun success(success: Boolean?): Builder = apply { this.success = success }
      private fun validate() {
        require(errors != null) { "RecordIraAgreementForAccountsResponse: Required property errors is null" }
        require(success != null) { "RecordIraAgreementForAccountsResponse: Required property success is null" }
      }
      fun build(): RecordIraAgreementForAccountsResponse {
        validate()
        return RecordIraAgreementForAccountsResponse(errors!!, success!!)
      }
      fun buildForTesting(): RecordIraAgreementForAccountsResponse = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      /**
       * Copying and building again gives an instance equal to this one.
       */
      @JvmStatic
      fun with(that: RecordIraAgreementForAccountsResponse): Builder = Builder().errors(that.errors).success(that.success)
    }
  }

  // Shared fields only, registered under its simple name like the others. Built with no arguments,
  // it reports success false and no errors.
  @JsonClassDescription("")
  data class MoneyMarketTransferRequestResult(
    @JsonProperty("errors") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val errors: List<ApiResponseError> = listOf(),
    @JsonProperty("success")
    override val success: Boolean = false
  ) : AbstractApiResponse(errors, success) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var errors: MutableList<ApiResponseError>? = ArrayList()
      private var success: Boolean? = false
      fun errors(errors: List<ApiResponseError>?): Builder = apply { this.errors = errors?.toMutableList() }
      fun addErrors(vararg errors: ApiResponseError): Builder = apply { this.errors?.addAll(errors) }
      // The last call wins: success(true) followed by success(null) leaves null, and build then
      // fails.
      fun success(success: Boolean?): Builder = apply { this.success = success }
      private fun validate() {
        require(errors != null) { "MoneyMarketTransferRequestResult: Required property errors is null" }
        require(success != null) { "MoneyMarketTransferRequestResult: Required property success is null" }
      }
      fun build(): MoneyMarketTransferRequestResult {
        validate()
        return MoneyMarketTransferRequestResult(errors!!, success!!)
      }
      fun buildForTesting(): MoneyMarketTransferRequestResult = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: MoneyMarketTransferRequestResult): Builder = Builder().errors(that.errors).success(that.success)
    }
  }

  // Shared fields only. addErrors keeps order across calls, so addErrors(a, b) followed by
  // addErrors(c) builds errors [a, b, c].
  @JsonClassDescription("")
  data class IraWithdrawalTaxWithholdingInformationResponse(
    @JsonProperty("errors") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val errors: List<ApiResponseError> = listOf(),
    @JsonProperty("success")
    override val success: Boolean = false
  ) : AbstractApiResponse(errors, success) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var errors: MutableList<ApiResponseError>? = ArrayList()
      private var success: Boolean? = false
      fun errors(errors: List<ApiResponseError>?): Builder = apply { this.errors = errors?.toMutableList() }
      fun addErrors(vararg errors: ApiResponseError): Builder = apply { this.errors?.addAll(errors) }
      fun success(success: Boolean?): Builder = apply { this.success = success }
      private fun validate() {
        require(errors != null) { "IraWithdrawalTaxWithholdingInformationResponse: Required property errors is null" }
        require(success != null) { "IraWithdrawalTaxWithholdingInformationResponse: Required property success is null" }
      }
      fun build(): IraWithdrawalTaxWithholdingInformationResponse {
        validate()
        return IraWithdrawalTaxWithholdingInformationResponse(errors!!, success!!)
      }
      fun buildForTesting(): IraWithdrawalTaxWithholdingInformationResponse = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: IraWithdrawalTaxWithholdingInformationResponse): Builder = Builder().errors(that.errors).success(that.success)
    }
  }

  // Shared fields only. Setters overwrite, so success(true) followed by success(false) builds
  // success false.
  @JsonClassDescription("")
  data class GetLiquidationAmountResponse(
    @JsonProperty("errors") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val errors: List<ApiResponseError> = listOf(),
    @JsonProperty("success")
    override val success: Boolean = false
  ) : AbstractApiResponse(errors, success) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var errors: MutableList<ApiResponseError>? = ArrayList()
      private var success: Boolean? = false
      // Replaces the whole list, dropping errors added earlier by addErrors.
      fun errors(errors: List<ApiResponseError>?): Builder = apply { this.errors = errors?.toMutableList() }
      fun addErrors(vararg errors: ApiResponseError): Builder = apply { this.errors?.addAll(errors) }
      fun success(success: Boolean?): Builder = apply { this.success = success }
      private fun validate() {
        require(errors != null) { "GetLiquidationAmountResponse: Required property errors is null" }
        require(success != null) { "GetLiquidationAmountResponse: Required property success is null" }
      }
      fun build(): GetLiquidationAmountResponse {
        validate()
        return GetLiquidationAmountResponse(errors!!, success!!)
      }
      fun buildForTesting(): GetLiquidationAmountResponse = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: GetLiquidationAmountResponse): Builder = Builder().errors(that.errors).success(that.success)
    }
  }

  // A concrete data class, registered under this name and built directly. It returns the
  // externalized id of the created stock portfolio, which is required and has no default, and an
  // optional initial icon identifier.
  @JsonClassDescription("")
  data class AbstractStockPortfolioCreationResponse(
    @JsonProperty("errors") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val errors: List<ApiResponseError> = listOf(),
    @JsonProperty("success")
    override val success: Boolean = false,
    @JsonProperty("externalizedStockPortfolioId")
    val externalizedStockPortfolioId: String,
    @JsonProperty("initialStockIconIdentifier")
    val initialStockIconIdentifier: IconIdentifier.StockPortfolioIconIdentifier? = null
  ) : AbstractApiResponse(errors, success) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var errors: MutableList<ApiResponseError>? = ArrayList()
      private var success: Boolean? = false
      // Null until set, so with().success(true).build() throws with the
      // externalizedStockPortfolioId message.
      private var externalizedStockPortfolioId: String? = null
      private var initialStockIconIdentifier: IconIdentifier.StockPortfolioIconIdentifier? = null
      fun errors(errors: List<ApiResponseError>?): Builder = apply { this.errors = errors?.toMutableList() }
      fun addErrors(vararg errors: ApiResponseError): Builder = apply { this.errors?.addAll(errors) }
      fun success(success: Boolean?): Builder = apply { this.success = success }
      fun externalizedStockPortfolioId(externalizedStockPortfolioId: String?): Builder = apply { this.externalizedStockPortfolioId = externalizedStockPortfolioId }
      // The icon identifier is the StockPortfolio variant of IconIdentifier and stays optional.
      fun initialStockIconIdentifier(initialStockIconIdentifier: IconIdentifier.StockPortfolioIconIdentifier?): Builder = apply { this.initialStockIconIdentifier = initialStockIconIdentifier }
      private fun validate() {
        require(errors != null) { "AbstractStockPortfolioCreationResponse: Required property errors is null" }
        require(success != null) { "AbstractStockPortfolioCreationResponse: Required property success is null" }
        // The only required field beyond the shared ones; the icon is not checked.
        require(externalizedStockPortfolioId != null) { "AbstractStockPortfolioCreationResponse: Required property externalizedStockPortfolioId is null" }
      }
      fun build(): AbstractStockPortfolioCreationResponse {
        validate()
        // initialStockIconIdentifier is passed without !!, as it stays optional.
        return AbstractStockPortfolioCreationResponse(errors!!, success!!, externalizedStockPortfolioId!!, initialStockIconIdentifier)
      }
      fun buildForTesting(): AbstractStockPortfolioCreationResponse = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      /**
       * Copies the id and the icon, so the copy builds without setting the id again.
       */
      @JvmStatic
      fun with(that: AbstractStockPortfolioCreationResponse): Builder = Builder().errors(that.errors).success(that.success).externalizedStockPortfolioId(that.externalizedStockPortfolioId).initialStockIconIdentifier(that.initialStockIconIdentifier)
    }
  }

  // Sealed middle layer grouping the two add-stocks answers, so a when over it needs just those
  // two cases. Its constructor takes errors and success as plain parameters and hands them to the
  // base. It has no name in JsonSubTypes and no Builder, so only its subclasses are ever built.
  sealed class AbstractAddStocksToStockPortfolioResponse(
    errors: List<ApiResponseError>,
    success: Boolean
  ) : AbstractApiResponse(errors, success) {
    /**
     * The add-stocks answer with shared fields only, registered as
     * "AccountAddStocksToStockPortfolioResponse"; it is both an
     * AbstractAddStocksToStockPortfolioResponse and an AbstractApiResponse.
     */
    @JsonClassDescription("")
    data class AccountAddStocksToStockPortfolioResponse(
      @JsonProperty("errors") @JsonSetter(nulls = Nulls.AS_EMPTY)
      override val errors: List<ApiResponseError> = listOf(),
      @JsonProperty("success")
      override val success: Boolean = false
    ) : AbstractAddStocksToStockPortfolioResponse(errors, success) {
      /**
       * Returns a builder of this subclass, since the parent layer has none.
       */
      fun copyToBuilder(): Builder = with(this)

      class Builder {
        private var errors: MutableList<ApiResponseError>? = ArrayList()
        private var success: Boolean? = false
        fun errors(errors: List<ApiResponseError>?): Builder = apply { this.errors = errors?.toMutableList() }
        fun addErrors(vararg errors: ApiResponseError): Builder = apply { this.errors?.addAll(errors) }
        fun success(success: Boolean?): Builder = apply { this.success = success }
        private fun validate() {
          require(errors != null) { "AccountAddStocksToStockPortfolioResponse: Required property errors is null" }
          require(success != null) { "AccountAddStocksToStockPortfolioResponse: Required property success is null" }
        }
        fun build(): AccountAddStocksToStockPortfolioResponse {
          validate()
          // Example: with().success(true).build() yields success true and an empty error list.
          return AccountAddStocksToStockPortfolioResponse(errors!!, success!!)
        }
        fun buildForTesting(): AccountAddStocksToStockPortfolioResponse = build()
      }

      companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: AccountAddStocksToStockPortfolioResponse): Builder = Builder().errors(that.errors).success(that.success)
      }
    }

    /**
     * The add-stocks answer that carries a required accountRequestId; the constructor has no
     * default for it, so every instance has one.
     */
    @JsonClassDescription("")
    data class AccountRequestAddStocksToStockPortfolioResponse(
      @JsonProperty("errors") @JsonSetter(nulls = Nulls.AS_EMPTY)
      override val errors: List<ApiResponseError> = listOf(),
      @JsonProperty("success")
      override val success: Boolean = false,
      @JsonProperty("accountRequestId")
      val accountRequestId: String
    ) : AbstractAddStocksToStockPortfolioResponse(errors, success) {
      fun copyToBuilder(): Builder = with(this)

      class Builder {
        private var errors: MutableList<ApiResponseError>? = ArrayList()
        private var success: Boolean? = false
        // Starts null: copying from an instance fills it, but a fresh with() does not.
        private var accountRequestId: String? = null
        fun errors(errors: List<ApiResponseError>?): Builder = apply { this.errors = errors?.toMutableList() }
        fun addErrors(vararg errors: ApiResponseError): Builder = apply { this.errors?.addAll(errors) }
        fun success(success: Boolean?): Builder = apply { this.success = success }
        fun accountRequestId(accountRequestId: String?): Builder = apply { this.accountRequestId = accountRequestId }
        private fun validate() {
          require(errors != null) { "AccountRequestAddStocksToStockPortfolioResponse: Required property errors is null" }
          require(success != null) { "AccountRequestAddStocksToStockPortfolioResponse: Required property success is null" }
          // Checked after the shared fields; its failure message names accountRequestId.
          require(accountRequestId != null) { "AccountRequestAddStocksToStockPortfolioResponse: Required property accountRequestId is null" }
        }
        fun build(): AccountRequestAddStocksToStockPortfolioResponse {
          validate()
          return AccountRequestAddStocksToStockPortfolioResponse(errors!!, success!!, accountRequestId!!)
        }
        fun buildForTesting(): AccountRequestAddStocksToStockPortfolioResponse = build()
      }

      companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        /**
         * Copies the id with the shared fields, so copyToBuilder().build() cannot fail on the id
         * check.
         */
        @JvmStatic
        fun with(that: AccountRequestAddStocksToStockPortfolioResponse): Builder = Builder().errors(that.errors).success(that.success).accountRequestId(that.accountRequestId)
      }
    }

  }

  // Holds only the shared fields. Unlike every other subclass, success has no default value, so
  // code constructing it must pass success explicitly.
  @JsonClassDescription("")
  data class DefaultEmptyAbstractApiResponse(
    @JsonProperty("errors") @JsonSetter(nulls = Nulls.AS_EMPTY)
    override val errors: List<ApiResponseError> = listOf(),
    @JsonProperty("success")
    override val success: Boolean
  ) : AbstractApiResponse(errors, success) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
      private var errors: MutableList<ApiResponseError>? = ArrayList()
      // The only builder whose success starts null: with().build() throws
      // "DefaultEmptyAbstractApiResponse: Required property success is null", while
      // with().success(false).build() works.
      private var success: Boolean? = null
      fun errors(errors: List<ApiResponseError>?): Builder = apply { this.errors = errors?.toMutableList() }
      fun addErrors(vararg errors: ApiResponseError): Builder = apply { this.errors?.addAll(errors) }
      fun success(success: Boolean?): Builder = apply { this.success = success }
      private fun validate() {
        require(errors != null) { "DefaultEmptyAbstractApiResponse: Required property errors is null" }
        require(success != null) { "DefaultEmptyAbstractApiResponse: Required property success is null" }
      }
      fun build(): DefaultEmptyAbstractApiResponse {
        validate()
        // Passes success unboxed to a constructor that has no default for it.
        return DefaultEmptyAbstractApiResponse(errors!!, success!!)
      }
      fun buildForTesting(): DefaultEmptyAbstractApiResponse = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      /**
       * Copying from an instance fills success, so copyToBuilder().build() passes validation.
       */
      @JvmStatic
      fun with(that: DefaultEmptyAbstractApiResponse): Builder = Builder().errors(that.errors).success(that.success)
    }
  }
}
