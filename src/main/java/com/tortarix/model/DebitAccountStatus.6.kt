package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import kotlin.jvm.JvmStatic

/**
 * Missing or unrecognised "type" values deserialize as DefaultEmptyDebitAccountStatus rather than
 * failing. With visible = true, the "type" property is also passed on to the subtype instead of
 * being consumed.
 */
@JsonTypeInfo(
  use = JsonTypeInfo.Id.NAME,
  include = JsonTypeInfo.As.PROPERTY,
  property = "type",
  defaultImpl = DebitAccountStatus.DefaultEmptyDebitAccountStatus::class,
  visible = true
)
/**
 * Each name must match the "type" value exactly, including case. "default-empty" maps to the same
 * class used as the fallback.
 */
@JsonSubTypes(
    JsonSubTypes.Type(name = "SuccessfulDebitAccountStatus", value = DebitAccountStatus.SuccessfulDebitAccountStatus::class),
    JsonSubTypes.Type(name = "EnrollmentProcessingDebitAccountStatus", value = DebitAccountStatus.EnrollmentProcessingDebitAccountStatus::class),
    JsonSubTypes.Type(name = "ManualReviewRequiredDebitAccountStatus", value = DebitAccountStatus.ManualReviewRequiredDebitAccountStatus::class),
    JsonSubTypes.Type(name = "ErrorDebitAccountStatus", value = DebitAccountStatus.ErrorDebitAccountStatus::class),
    JsonSubTypes.Type(name = "AccountLockedIncurableDebitAccountStatus", value = DebitAccountStatus.AccountLockedIncurableDebitAccountStatus::class),
    JsonSubTypes.Type(name = "IneligibleDebitAccountStatus", value = DebitAccountStatus.IneligibleDebitAccountStatus::class),
    JsonSubTypes.Type(name = "NotStartedDebitAccountStatus", value = DebitAccountStatus.NotStartedDebitAccountStatus::class),
    JsonSubTypes.Type(name = "IdvProcessingDebitAccountStatus", value = DebitAccountStatus.IdvProcessingDebitAccountStatus::class),
    JsonSubTypes.Type(name = "HardFailedDebitAccountStatus", value = DebitAccountStatus.HardFailedDebitAccountStatus::class),
    JsonSubTypes.Type(name = "AccountLockedCurableDebitAccountStatus", value = DebitAccountStatus.AccountLockedCurableDebitAccountStatus::class),
    JsonSubTypes.Type(name = "IdvRequiredDebitAccountStatus", value = DebitAccountStatus.IdvRequiredDebitAccountStatus::class),
    JsonSubTypes.Type(name = "AccountRestrictedClosingDebitAccountStatus", value = DebitAccountStatus.AccountRestrictedClosingDebitAccountStatus::class),
    JsonSubTypes.Type(name = "StartedDebitAccountStatus", value = DebitAccountStatus.StartedDebitAccountStatus::class),
    JsonSubTypes.Type(name = "AccountRestrictedCurableDebitAccountStatus", value = DebitAccountStatus.AccountRestrictedCurableDebitAccountStatus::class),
    JsonSubTypes.Type(name = "default-empty", value = DebitAccountStatus.DefaultEmptyDebitAccountStatus::class)
)
/**
 * Subclasses override shouldPoll and isUpgradeCancelable and hand the same values to this
 * constructor, so the base properties always agree with the subclass's.
 */
@JsonClassDescription("")
sealed class DebitAccountStatus(
  open val shouldPoll: Boolean,
  open val isUpgradeCancelable: Boolean
) {

  /**
   * HardFailedDebitAccountStatus
   */
  @JsonClassDescription("")
  data class HardFailedDebitAccountStatus(
    @JsonProperty("shouldPoll")
    override val shouldPoll: Boolean = false,
    @JsonProperty("isUpgradeCancelable")
    override val isUpgradeCancelable: Boolean = false,
    @JsonProperty("debitAccountId")
    val debitAccountId: String,
    @JsonProperty("message")
    val message: String,
    @JsonProperty("requestId")
    val requestId: String,
    @JsonProperty("retriesAllowed")
    val retriesAllowed: Int
  ) : DebitAccountStatus(
      shouldPoll = shouldPoll,
      isUpgradeCancelable = isUpgradeCancelable
   ) {

    /**
     * Returns a builder populated with the value of this object.
     *
     */
    fun copyToBuilder(): Builder = with(this)

    /**
     * Companion Static Functions for HardFailedDebitAccountStatus
     */
    companion object {
      /**
       * Returns a new instance of a builder for HardFailedDebitAccountStatus.
       *
       */
      @JvmStatic
      fun with(): Builder = Builder()

      /**
       * Returns a builder instance populated with the value of an existing instance.
       *
       * @param that
       *   An instance of HardFailedDebitAccountStatus
       */
      @JvmStatic
      fun with(that: HardFailedDebitAccountStatus?): Builder {
          // Passing null yields a builder with every field null, so calling build() on it fails
          // validation until each property is set.
          return Builder()
              .debitAccountId(that?.debitAccountId)
              .message(that?.message)
              .requestId(that?.requestId)
              .retriesAllowed(that?.retriesAllowed)
              .shouldPoll(that?.shouldPoll)
              .isUpgradeCancelable(that?.isUpgradeCancelable)
      }
    }


    /**
     * Builder for HardFailedDebitAccountStatus.
     */
    class Builder : DebitAccountStatus.Builder<HardFailedDebitAccountStatus.Builder, HardFailedDebitAccountStatus> {
      /**
       * Every field starts null, so a fresh builder is incomplete until all properties are set.
       */
      private var debitAccountId: String? = null
      private var message: String? = null
      private var requestId: String? = null
      private var retriesAllowed: Int? = null

      /**
       * Outside this module, builders come only from with() or copyToBuilder().
       */
      internal constructor()

      /**
       * Accepts null so that with(null) can chain through. A null left here is rejected later by
       * validate().
       */
      override fun shouldPoll(shouldPoll: Boolean?): Builder = apply {
        this.shouldPoll = shouldPoll
      }

      override fun isUpgradeCancelable(isUpgradeCancelable: Boolean?): Builder = apply {
        this.isUpgradeCancelable = isUpgradeCancelable
      }

      /**
       * Account ID
       */
      fun debitAccountId(debitAccountId: String?): Builder = apply {
        this.debitAccountId = debitAccountId
      }

      /**
       * Message
       */
      fun message(message: String?): Builder = apply {
        this.message = message
      }

      /**
       * Request id
       */
      fun requestId(requestId: String?): Builder = apply {
        this.requestId = requestId
      }

      /**
       * Number of retries allowed
       */
      fun retriesAllowed(retriesAllowed: Int?): Builder = apply {
        this.retriesAllowed = retriesAllowed
      }

      /**
       * The builder ignores the constructor defaults of false. shouldPoll and isUpgradeCancelable
       * start null and must be set explicitly, or build() throws IllegalArgumentException. Checks
       * run in order, so the message names the first missing property.
       */
      private fun validate() {
        require(shouldPoll != null) { "HardFailedDebitAccountStatus: Required property shouldPoll is null" }
        require(isUpgradeCancelable != null) { "HardFailedDebitAccountStatus: Required property isUpgradeCancelable is null" }
        require(debitAccountId != null) { "HardFailedDebitAccountStatus: Required property debitAccountId is null" }
        require(message != null) { "HardFailedDebitAccountStatus: Required property message is null" }
        require(requestId != null) { "HardFailedDebitAccountStatus: Required property requestId is null" }
        // Only presence is checked. Any Int, including zero or a negative number, passes.
        require(retriesAllowed != null) { "HardFailedDebitAccountStatus: Required property retriesAllowed is null" }
      }

      /**
       * validate() has already rejected every null, so the !! unwraps below cannot throw in
       * single-threaded use.
       */
      override fun build(): HardFailedDebitAccountStatus {
        validate()
        return HardFailedDebitAccountStatus(
          shouldPoll = shouldPoll!!,
          isUpgradeCancelable = isUpgradeCancelable!!,
          debitAccountId = debitAccountId!!,
          message = message!!,
          requestId = requestId!!,
          retriesAllowed = retriesAllowed!!
         )
      }

      /**
       * Applies the same validation and builds the same object as build().
       */
      override fun buildForTesting(): HardFailedDebitAccountStatus {
        validate()
        return HardFailedDebitAccountStatus(
          shouldPoll = shouldPoll!!,
          isUpgradeCancelable = isUpgradeCancelable!!,
          debitAccountId = debitAccountId!!,
          message = message!!,
          requestId = requestId!!,
          retriesAllowed = retriesAllowed!!
         )
      }
    }

  }

  /**
   * IdvProcessingDebitAccountStatus
   */
  @JsonClassDescription("")
  data class IdvProcessingDebitAccountStatus(
    @JsonProperty("shouldPoll")
    override val shouldPoll: Boolean = false,
    @JsonProperty("isUpgradeCancelable")
    override val isUpgradeCancelable: Boolean = false,
    @JsonProperty("message")
    val message: String
  ) : DebitAccountStatus(
      shouldPoll = shouldPoll,
      isUpgradeCancelable = isUpgradeCancelable
   ) {

    /**
     * Returns a builder populated with the value of this object.
     *
     */
    fun copyToBuilder(): Builder = with(this)

    /**
     * Companion Static Functions for IdvProcessingDebitAccountStatus
     */
    companion object {
      /**
       * Returns a new instance of a builder for IdvProcessingDebitAccountStatus.
       *
       */
      @JvmStatic
      fun with(): Builder = Builder()

      /**
       * Returns a builder instance populated with the value of an existing instance.
       *
       * @param that
       *   An instance of IdvProcessingDebitAccountStatus
       */
      @JvmStatic
      fun with(that: IdvProcessingDebitAccountStatus?): Builder {
          // Copies all three properties. With null input, every field stays null and build() will
          // throw.
          return Builder()
              .message(that?.message)
              .shouldPoll(that?.shouldPoll)
              .isUpgradeCancelable(that?.isUpgradeCancelable)
      }
    }


    /**
     * Builder for IdvProcessingDebitAccountStatus.
     */
    class Builder : DebitAccountStatus.Builder<IdvProcessingDebitAccountStatus.Builder, IdvProcessingDebitAccountStatus> {
      private var message: String? = null

      internal constructor()

      override fun shouldPoll(shouldPoll: Boolean?): Builder = apply {
        this.shouldPoll = shouldPoll
      }

      override fun isUpgradeCancelable(isUpgradeCancelable: Boolean?): Builder = apply {
        this.isUpgradeCancelable = isUpgradeCancelable
      }

      /**
       * Message
       */
      fun message(message: String?): Builder = apply {
        this.message = message
      }

      /**
       * As with the other status, shouldPoll and isUpgradeCancelable must be set explicitly
       * despite the constructor defaults.
       */
      private fun validate() {
        require(shouldPoll != null) { "IdvProcessingDebitAccountStatus: Required property shouldPoll is null" }
        require(isUpgradeCancelable != null) { "IdvProcessingDebitAccountStatus: Required property isUpgradeCancelable is null" }
        require(message != null) { "IdvProcessingDebitAccountStatus: Required property message is null" }
      }

      /**
       * validate() has already rejected every null, so the !! unwraps below cannot throw in
       * single-threaded use.
       */
      override fun build(): IdvProcessingDebitAccountStatus {
        validate()
        return IdvProcessingDebitAccountStatus(
          shouldPoll = shouldPoll!!,
          isUpgradeCancelable = isUpgradeCancelable!!,
          message = message!!
         )
      }

      /**
       * Applies the same validation and builds the same object as build().
       */
      override fun buildForTesting(): IdvProcessingDebitAccountStatus {
        validate()
        return IdvProcessingDebitAccountStatus(
          shouldPoll = shouldPoll!!,
          isUpgradeCancelable = isUpgradeCancelable!!,
          message = message!!
         )
      }
    }

  }

}
