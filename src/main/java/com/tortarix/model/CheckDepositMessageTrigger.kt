package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

/**
 * maxInclusive takes part in equals through BigDecimal.equals, which compares scale. Triggers with
 * 10.0 and 10.00 are therefore not equal, although compareTo reports them as the same amount.
 */
@JsonClassDescription("")
data class CheckDepositMessageTrigger(
    /**
     * A helper parameter that can optionally be used to order these message triggers when the client
     * is evaluating them
     */
    @param:JsonProperty("orderPriority")
    val orderPriority: Int,
    /**
     * The maximum amount that this item applies to, inclusive
     */
    @param:JsonProperty("maxInclusive")
    val maxInclusive: BigDecimal,
    /**
     * The severity this item communicates.  This is for display purposes only
     */
    @param:JsonProperty("severity")
    val severity: CheckDepositMessageTriggerSeverity,
    /**
     * The message that should be displayed to the user
     */
    @param:JsonProperty("message")
    val message: String,
    /**
     * * EXCEEDS_MONTHLY_LIMIT - The deposit amount is too high such that it would exceed the monthly limit
     * * EXCEEDS_SINGLE_CHECK_LIMIT - The deposit amount for a single check is above the allowed limit
     */
    @param:JsonProperty("messageCode")
    val messageCode: CheckDepositMessageTriggerMessageCode
) {
  /**
   * Converts this object to a builder for additional mutation before calling build to
   * construct a new instance of this object with the specified changes
   *
   * @return Builder object to facilitate creation
   */
  fun copyToBuilder(): Builder {
    return with(this)
  }

  /**
   * Builder class for [CheckDepositMessageTrigger]
   *
   * Call with() to construct a new builder
   */
  class Builder {
    /**
     * No property has a default, so with().build() throws at once, naming orderPriority.
     */
    private var orderPriority: Int? = null

    private var maxInclusive: BigDecimal? = null

    private var severity: CheckDepositMessageTriggerSeverity? = null

    private var message: String? = null

    private var messageCode: CheckDepositMessageTriggerMessageCode? = null

    /**
     * A helper parameter that can optionally be used to order these message triggers when the client
     * is evaluating them
     *
     * @param orderPriority
     * @return Builder instance for method chaining
     */
    fun orderPriority(orderPriority: Int?): Builder {
      // No range is enforced, and negative, zero or duplicate priorities are all accepted.
      this.orderPriority = orderPriority
      return this
    }

    /**
     * The maximum amount that this item applies to, inclusive
     *
     * @param maxInclusive
     * @return Builder instance for method chaining
     */
    fun maxInclusive(maxInclusive: BigDecimal?): Builder {
      // Stored as given. BigDecimal is immutable, so sharing the instance with the caller is
      // harmless.
      this.maxInclusive = maxInclusive
      return this
    }

    /**
     * The severity this item communicates.  This is for display purposes only
     *
     * @param severity
     * @return Builder instance for method chaining
     */
    fun severity(severity: CheckDepositMessageTriggerSeverity?): Builder {
      this.severity = severity
      return this
    }

    /**
     * The message that should be displayed to the user
     *
     * @param message
     * @return Builder instance for method chaining
     */
    fun message(message: String?): Builder {
      this.message = message
      return this
    }

    /**
     * * EXCEEDS_MONTHLY_LIMIT - The deposit amount is too high such that it would exceed the monthly limit
     * * EXCEEDS_SINGLE_CHECK_LIMIT - The deposit amount for a single check is above the allowed limit
     *
     * @param messageCode
     * @return Builder instance for method chaining
     */
    fun messageCode(messageCode: CheckDepositMessageTriggerMessageCode?): Builder {
      this.messageCode = messageCode
      return this
    }

    /**
     * Fields are checked in constructor order, so only the first missing one is reported. For
     * example, "CheckDepositMessageTrigger: Required property severity is null" appears even when
     * message and messageCode are also null.
     */
    private fun validate() {
      val msg = "CheckDepositMessageTrigger: "
      requireNotNull(orderPriority) { "${msg}Required property orderPriority is null" }
      requireNotNull(maxInclusive) { "${msg}Required property maxInclusive is null" }
      requireNotNull(severity) { "${msg}Required property severity is null" }
      requireNotNull(message) { "${msg}Required property message is null" }
      requireNotNull(messageCode) { "${msg}Required property messageCode is null" }
    }

    /**
     * Generate a new instance of [CheckDepositMessageTrigger]
     */
    fun build(): CheckDepositMessageTrigger {
      validate()
      return CheckDepositMessageTrigger(
          orderPriority!!,
          maxInclusive!!,
          severity!!,
          message!!,
          messageCode!!
      )
    }

    /**
     * Generate a new instance of [CheckDepositMessageTrigger]
     */
    fun buildForTesting(): CheckDepositMessageTrigger {
      validate()
      return CheckDepositMessageTrigger(
          orderPriority!!,
          maxInclusive!!,
          severity!!,
          message!!,
          messageCode!!
      )
    }
  }

  companion object {

    /**
     * Construct a new Builder with defaulted values
     */
    @JvmStatic
    fun with() = Builder()

    /**
     * Construct a new Builder initialized with the values from `that`
     *
     * @param that The instance to copy
     */
    @JvmStatic
    fun with(that: CheckDepositMessageTrigger?): Builder {
      // A null argument yields a builder equal to with(), with every field null.
      return with()
          .orderPriority(that?.orderPriority)
          .maxInclusive(that?.maxInclusive)
          .severity(that?.severity)
          .message(that?.message)
          .messageCode(that?.messageCode)
    }
  }
}
