package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

import kotlin.jvm.JvmStatic

/**
 * Each name is the wire value of the "type" property. Renaming a class leaves its wire name alone,
 * but editing a name string breaks payloads already using it. A subclass left out of this list
 * cannot be resolved by name.
 */
@JsonClassDescription("")
@JsonSubTypes(
    JsonSubTypes.Type(value = DebitAccountStatus.SuccessfulDebitAccountStatus::class, name = "SuccessfulDebitAccountStatus"),
    JsonSubTypes.Type(value = DebitAccountStatus.EnrollmentProcessingDebitAccountStatus::class, name = "EnrollmentProcessingDebitAccountStatus"),
    JsonSubTypes.Type(value = DebitAccountStatus.ManualReviewRequiredDebitAccountStatus::class, name = "ManualReviewRequiredDebitAccountStatus"),
    JsonSubTypes.Type(value = DebitAccountStatus.ErrorDebitAccountStatus::class, name = "ErrorDebitAccountStatus"),
    JsonSubTypes.Type(value = DebitAccountStatus.AccountLockedIncurableDebitAccountStatus::class, name = "AccountLockedIncurableDebitAccountStatus"),
    JsonSubTypes.Type(value = DebitAccountStatus.IneligibleDebitAccountStatus::class, name = "IneligibleDebitAccountStatus"),
    JsonSubTypes.Type(value = DebitAccountStatus.NotStartedDebitAccountStatus::class, name = "NotStartedDebitAccountStatus"),
    JsonSubTypes.Type(value = DebitAccountStatus.IdvProcessingDebitAccountStatus::class, name = "IdvProcessingDebitAccountStatus"),
    JsonSubTypes.Type(value = DebitAccountStatus.HardFailedDebitAccountStatus::class, name = "HardFailedDebitAccountStatus"),
    JsonSubTypes.Type(value = DebitAccountStatus.AccountLockedCurableDebitAccountStatus::class, name = "AccountLockedCurableDebitAccountStatus"),
    JsonSubTypes.Type(value = DebitAccountStatus.IdvRequiredDebitAccountStatus::class, name = "IdvRequiredDebitAccountStatus"),
    JsonSubTypes.Type(value = DebitAccountStatus.AccountRestrictedClosingDebitAccountStatus::class, name = "AccountRestrictedClosingDebitAccountStatus"),
    JsonSubTypes.Type(value = DebitAccountStatus.StartedDebitAccountStatus::class, name = "StartedDebitAccountStatus"),
    JsonSubTypes.Type(value = DebitAccountStatus.AccountRestrictedCurableDebitAccountStatus::class, name = "AccountRestrictedCurableDebitAccountStatus"),
    JsonSubTypes.Type(value = DebitAccountStatus.DefaultEmptyDebitAccountStatus::class, name = "default-empty")
)
/**
 * The "type" property picks the subclass. visible = true also hands that property to the chosen
 * subtype. A missing or unresolvable type id falls back to DefaultEmptyDebitAccountStatus instead
 * of failing, so unknown statuses arrive as a status that never polls.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type", visible = true, defaultImpl = DebitAccountStatus.DefaultEmptyDebitAccountStatus::class)
sealed class DebitAccountStatus(
  open val shouldPoll: Boolean,
  open val isUpgradeCancelable: Boolean
) {

  // The constructor defaults both flags to false, but Builder.validate() still requires both to be
  // set. Code that goes through the builder never gets these defaults.
  @JsonClassDescription("")
  @Suppress("BuilderExtension")
  data class StartedDebitAccountStatus(
    @JsonProperty(value = "shouldPoll") override val shouldPoll: Boolean = false,
    @JsonProperty(value = "isUpgradeCancelable") override val isUpgradeCancelable: Boolean = false,
    @JsonProperty(value = "requestId") val requestId: String,
    @JsonProperty(value = "message") val message: String
  ) : DebitAccountStatus(shouldPoll, isUpgradeCancelable) {

    /**
     * shouldPoll and isUpgradeCancelable are stored by the generic base builder. This class holds
     * only the subtype's own fields.
     */
    class Builder : DebitAccountStatus.Builder<Builder, StartedDebitAccountStatus>() {
      private var message: String? = null
      private var requestId: String? = null

      /**
       * The override returns this Builder rather than the base type, so a chain can still reach
       * requestId() and message() afterwards.
       */
      override fun shouldPoll(shouldPoll: Boolean?): Builder {
        this.shouldPoll = shouldPoll
        return this
      }

      override fun isUpgradeCancelable(isUpgradeCancelable: Boolean?): Builder {
        this.isUpgradeCancelable = isUpgradeCancelable
        return this
      }

      fun requestId(requestId: String?): Builder {
        this.requestId = requestId
        return this
      }

      fun message(message: String?): Builder {
        this.message = message
        return this
      }

      /**
       * Checks run in declaration order, so the IllegalArgumentException names only the first null
       * property.
       */
      private fun validate() {
        require(shouldPoll != null) { "StartedDebitAccountStatus: Required property shouldPoll is null" }
        require(isUpgradeCancelable != null) { "StartedDebitAccountStatus: Required property isUpgradeCancelable is null" }
        require(requestId != null) { "StartedDebitAccountStatus: Required property requestId is null" }
        require(message != null) { "StartedDebitAccountStatus: Required property message is null" }
      }

      override fun build(): StartedDebitAccountStatus {
        validate()
        // These !! cannot throw, because validate() has already rejected every null.
        return StartedDebitAccountStatus(shouldPoll!!, isUpgradeCancelable!!, requestId!!, message!!)
      }

      /**
       * This runs the same checks as build(), so partially filled test objects are rejected too.
       */
      override fun buildForTesting(): StartedDebitAccountStatus {
        validate()
        return StartedDebitAccountStatus(shouldPoll!!, isUpgradeCancelable!!, requestId!!, message!!)
      }
    }

    companion object {
      @JvmStatic
      fun with(): Builder {
        return Builder()
      }

      @JvmStatic
      fun with(that: StartedDebitAccountStatus?): Builder {
        val builder = Builder()
        builder.requestId(that?.requestId)
          .message(that?.message)
          .shouldPoll(that?.shouldPoll)
          .isUpgradeCancelable(that?.isUpgradeCancelable)
        return builder
      }
    }

    /**
     * Returns a builder prefilled from this instance. Changing the builder never touches this
     * immutable object.
     */
    fun copyToBuilder(): Builder {
      return with(this)
    }
  }

  @JsonClassDescription("")
  @Suppress("BuilderExtension")
  data class NotStartedDebitAccountStatus(
    @JsonProperty(value = "shouldPoll") override val shouldPoll: Boolean = false,
    @JsonProperty(value = "isUpgradeCancelable") override val isUpgradeCancelable: Boolean = false,
    @JsonProperty(value = "message") val message: String,
    @JsonProperty(value = "debitFeaturesTakeoverGroup") val debitFeaturesTakeoverGroup: DebitFeaturesTakeoverGroup
  ) : DebitAccountStatus(shouldPoll, isUpgradeCancelable) {

    /**
     * Same pattern as StartedDebitAccountStatus.Builder. Both flags plus message and
     * debitFeaturesTakeoverGroup must be set before build().
     */
    class Builder : DebitAccountStatus.Builder<Builder, NotStartedDebitAccountStatus>() {
      private var debitFeaturesTakeoverGroup: DebitFeaturesTakeoverGroup? = null
      private var message: String? = null

      override fun shouldPoll(shouldPoll: Boolean?): Builder {
        this.shouldPoll = shouldPoll
        return this
      }

      override fun isUpgradeCancelable(isUpgradeCancelable: Boolean?): Builder {
        this.isUpgradeCancelable = isUpgradeCancelable
        return this
      }

      fun message(message: String?): Builder {
        this.message = message
        return this
      }

      fun debitFeaturesTakeoverGroup(debitFeaturesTakeoverGroup: DebitFeaturesTakeoverGroup?): Builder {
        this.debitFeaturesTakeoverGroup = debitFeaturesTakeoverGroup
        return this
      }

      /**
       * Checks run in declaration order, so the IllegalArgumentException names only the first null
       * property.
       */
      private fun validate() {
        require(shouldPoll != null) { "NotStartedDebitAccountStatus: Required property shouldPoll is null" }
        require(isUpgradeCancelable != null) { "NotStartedDebitAccountStatus: Required property isUpgradeCancelable is null" }
        require(message != null) { "NotStartedDebitAccountStatus: Required property message is null" }
        require(debitFeaturesTakeoverGroup != null) { "NotStartedDebitAccountStatus: Required property debitFeaturesTakeoverGroup is null" }
      }

      override fun build(): NotStartedDebitAccountStatus {
        validate()
        return NotStartedDebitAccountStatus(shouldPoll!!, isUpgradeCancelable!!, message!!, debitFeaturesTakeoverGroup!!)
      }

      override fun buildForTesting(): NotStartedDebitAccountStatus {
        validate()
        return NotStartedDebitAccountStatus(shouldPoll!!, isUpgradeCancelable!!, message!!, debitFeaturesTakeoverGroup!!)
      }
    }

    companion object {
      @JvmStatic
      fun with(): Builder {
        return Builder()
      }

      @JvmStatic
      fun with(that: NotStartedDebitAccountStatus?): Builder {
        val builder = Builder()
        builder.message(that?.message)
          .debitFeaturesTakeoverGroup(that?.debitFeaturesTakeoverGroup)
          .shouldPoll(that?.shouldPoll)
          .isUpgradeCancelable(that?.isUpgradeCancelable)
        return builder
      }
    }

    fun copyToBuilder(): Builder {
      return with(this)
    }
  }

  // Fields are private and reach callers only through the getters below. Unlike the two hand-built
  // subtypes above, the flags here have no defaults.
  @JsonClassDescription("")
  @Suppress("BuilderExtension")
  @UseBuilder
  data class SuccessfulDebitAccountStatus(
    @JsonProperty(value = "shouldPoll") override val shouldPoll: Boolean,
    @JsonProperty(value = "isUpgradeCancelable") override val isUpgradeCancelable: Boolean,
    @JsonProperty("accountNumber") private val accountNumber: String,
    @JsonProperty("debitAccountId") private val debitAccountId: String,
    @JsonProperty("routingNumber") private val routingNumber: String,
    @JsonProperty("vendorAccountIdentifier") private val vendorAccountIdentifier: String,
    @JsonProperty("debitCard") private val debitCard: DebitCardView,
    @JsonProperty("virtualDebitCard") private val virtualDebitCard: DebitCardView,
    @JsonProperty("partnerBankName") private val partnerBankName: String,
    @JsonProperty("partnerBankAddress") private val partnerBankAddress: DomesticAddress,
    @JsonProperty("mailingAddress") private val mailingAddress: DomesticAddress,
    @JsonProperty("dailyLimits") private val dailyLimits: DailyLimits,
    @JsonProperty("partnerBankInfo") private val partnerBankInfo: CtaDetail,
    @JsonProperty("directDepositTimingInfo") private val directDepositTimingInfo: CtaDetail
  ) : DebitAccountStatus(shouldPoll, isUpgradeCancelable) {
    /**
     * A successful status with a routing number matching neither constant still reports false
     * here. Both isEnrolledFastBank() and isEnrolledSlowBank() follow the same rule, so exactly
     * one of them is true whenever this is true.
     */
    fun isEnrolled() = routingNumber == FAST_BANK_ROUTING_NUMBER || routingNumber == SLOW_BANK_ROUTING_NUMBER
    fun isEnrolledFastBank() = routingNumber == FAST_BANK_ROUTING_NUMBER
    fun isEnrolledSlowBank() = routingNumber == SLOW_BANK_ROUTING_NUMBER

    fun getAccountNumber() = accountNumber
    fun getDebitAccountId() = debitAccountId
    fun getVendorAccountIdentifier() = vendorAccountIdentifier
    fun getDebitCardView() = debitCard
    fun getVirtualDebitCardView() = virtualDebitCard
    fun getPartnerBankName() = partnerBankName

    /**
     * The state is re-derived from partnerBankAddress.stateOrProvince on every call rather than
     * stored.
     */
    fun getPartnerBankState() = PartnerBankState.fromString(partnerBankAddress.stateOrProvince)

    fun getPartnerBankAddress() = partnerBankAddress

    fun getMailingAddress() = mailingAddress

    fun getDailyLimits() = dailyLimits

    @AutoBuilder
    companion object

    fun copyToBuilder(): Builder {
      return Builder.with(this)
    }
  }

  @JsonClassDescription("")
  @Suppress("BuilderExtension")
  @UseBuilder
  data class AccountRestrictedCurableDebitAccountStatus(
    @JsonProperty(value = "shouldPoll") override val shouldPoll: Boolean,
    @JsonProperty(value = "isUpgradeCancelable") override val isUpgradeCancelable: Boolean
  ) : DebitAccountStatus(shouldPoll, isUpgradeCancelable) {

    /**
     * Every call builds a new banner with fixed text and the Info alert type. No field of this
     * status affects it.
     */
    fun accountRestrictionBannerDetails(): SimpleBannerData {
      return SimpleBannerData(
        bannerMessage = "Cash account - We’re verifying your information",
        alertType = Info
      )
    }

    @AutoBuilder
    companion object

    fun copyToBuilder(): Builder {
      return Builder.with(this)
    }
  }

  @JsonClassDescription("")
  @Suppress("BuilderExtension")
  @UseBuilder
  data class AccountRestrictedClosingDebitAccountStatus(
    @JsonProperty(value = "shouldPoll") override val shouldPoll: Boolean,
    @JsonProperty(value = "isUpgradeCancelable") override val isUpgradeCancelable: Boolean
  ) : DebitAccountStatus(shouldPoll, isUpgradeCancelable) {

    @AutoBuilder
    companion object

    fun copyToBuilder(): Builder {
      return Builder.with(this)
    }
  }

  @JsonClassDescription("")
  @Suppress("BuilderExtension")
  @UseBuilder
  data class IdvRequiredDebitAccountStatus(
    @JsonProperty(value = "shouldPoll") override val shouldPoll: Boolean,
    @JsonProperty(value = "isUpgradeCancelable") override val isUpgradeCancelable: Boolean
  ) : DebitAccountStatus(shouldPoll, isUpgradeCancelable) {

    @AutoBuilder
    companion object

    fun copyToBuilder(): Builder {
      return Builder.with(this)
    }
  }

  @JsonClassDescription("")
  @Suppress("BuilderExtension")
  @UseBuilder
  data class AccountLockedCurableDebitAccountStatus(
    @JsonProperty(value = "shouldPoll") override val shouldPoll: Boolean,
    @JsonProperty(value = "isUpgradeCancelable") override val isUpgradeCancelable: Boolean,
    @JsonProperty("message") val message: String
  ) : DebitAccountStatus(shouldPoll, isUpgradeCancelable) {

    @AutoBuilder
    companion object

    fun copyToBuilder(): Builder {
      return Builder.with(this)
    }
  }

  @JsonClassDescription("")
  @Suppress("BuilderExtension")
  @UseBuilder
  data class AccountLockedIncurableDebitAccountStatus(
    @JsonProperty(value = "shouldPoll") override val shouldPoll: Boolean,
    @JsonProperty(value = "isUpgradeCancelable") override val isUpgradeCancelable: Boolean,
    @JsonProperty("message") val message: String
  ) : DebitAccountStatus(shouldPoll, isUpgradeCancelable) {

    @AutoBuilder
    companion object

    fun copyToBuilder(): Builder {
      return Builder.with(this)
    }
  }

  // documentUploadOptions is read from and written to JSON under "documentOptions", not under its
  // property name.
  @JsonClassDescription("")
  @Suppress("BuilderExtension")
  @UseBuilder
  data class HardFailedDebitAccountStatus(
    @JsonProperty(value = "shouldPoll") override val shouldPoll: Boolean,
    @JsonProperty(value = "isUpgradeCancelable") override val isUpgradeCancelable: Boolean,
    @JsonProperty("failureId") val failureId: String,
    @JsonProperty("title") val title: String,
    @JsonProperty("description") val description: String,
    @JsonProperty("documentOptions") val documentUploadOptions: DocumentUploadOptionsView
  ) : DebitAccountStatus(shouldPoll, isUpgradeCancelable) {
    @AutoBuilder
    companion object

    fun copyToBuilder(): Builder {
      return Builder.with(this)
    }
  }

  // The JSON key is "resumeFlowResponse". The value may be null.
  @JsonClassDescription("")
  @Suppress("BuilderExtension")
  @UseBuilder
  data class IdvProcessingDebitAccountStatus(
    @JsonProperty(value = "shouldPoll") override val shouldPoll: Boolean,
    @JsonProperty(value = "isUpgradeCancelable") override val isUpgradeCancelable: Boolean,
    @JsonProperty("resumeFlowResponse") val resumeEnrollmentFlowResponse: ResumeEnrollmentFlowResponse?
  ) : DebitAccountStatus(shouldPoll, isUpgradeCancelable) {

    @AutoBuilder
    companion object

    fun copyToBuilder(): Builder {
      return Builder.with(this)
    }
  }

  @JsonClassDescription("")
  @Suppress("BuilderExtension")
  @UseBuilder
  data class IneligibleDebitAccountStatus(
    @JsonProperty(value = "shouldPoll") override val shouldPoll: Boolean,
    @JsonProperty(value = "isUpgradeCancelable") override val isUpgradeCancelable: Boolean,
    @JsonProperty("message") val message: String
  ) : DebitAccountStatus(shouldPoll, isUpgradeCancelable) {

    @AutoBuilder
    companion object

    fun copyToBuilder(): Builder {
      return Builder.with(this)
    }
  }

  @JsonClassDescription("")
  @Suppress("BuilderExtension")
  @UseBuilder
  data class ErrorDebitAccountStatus(
    @JsonProperty(value = "shouldPoll") override val shouldPoll: Boolean,
    @JsonProperty(value = "isUpgradeCancelable") override val isUpgradeCancelable: Boolean,
    @JsonProperty("message") val message: String
  ) : DebitAccountStatus(shouldPoll, isUpgradeCancelable) {

    @AutoBuilder
    companion object

    fun copyToBuilder(): Builder {
      return Builder.with(this)
    }
  }

  // isIneligibleToUpdateAfterFailed defaults to false in the constructor, while both flags have no
  // default.
  @JsonClassDescription("")
  @Suppress("BuilderExtension")
  @UseBuilder
  data class ManualReviewRequiredDebitAccountStatus(
    @JsonProperty(value = "shouldPoll") override val shouldPoll: Boolean,
    @JsonProperty(value = "isUpgradeCancelable") override val isUpgradeCancelable: Boolean,
    @JsonProperty(value = "isIneligibleToUpdateAfterFailed") val isIneligibleToUpdateAfterFailed: Boolean = false
  ) : DebitAccountStatus(shouldPoll, isUpgradeCancelable) {

    @AutoBuilder
    companion object

    fun copyToBuilder(): Builder {
      return Builder.with(this)
    }
  }

  // The JSON key for resumeEnrollmentFlowResponse is "resumeFlowResponse" and may be null. message
  // is required.
  @JsonClassDescription("")
  @Suppress("BuilderExtension")
  @UseBuilder
  data class EnrollmentProcessingDebitAccountStatus(
    @JsonProperty(value = "shouldPoll") override val shouldPoll: Boolean,
    @JsonProperty(value = "isUpgradeCancelable") override val isUpgradeCancelable: Boolean,
    @JsonProperty("resumeFlowResponse") val resumeEnrollmentFlowResponse: ResumeEnrollmentFlowResponse?,
    @JsonProperty("message") val message: String
  ) : DebitAccountStatus(shouldPoll, isUpgradeCancelable) {

    @AutoBuilder
    companion object

    fun copyToBuilder(): Builder {
      return Builder.with(this)
    }
  }

  // This is the target for the "default-empty" type id and for any payload whose type is missing
  // or unresolvable. It has no fields and no builder.
  @JsonClassDescription("")
  class DefaultEmptyDebitAccountStatus : DebitAccountStatus(false, false) {
    /**
     * These overrides are what shouldPoll and isUpgradeCancelable return. The arguments passed to
     * the superclass constructor only fill the base class's own fields, so changing those alone
     * would not change what callers see.
     */
    override val shouldPoll = false
    override val isUpgradeCancelable = false
  }
}
