/*
 * Holds one payment-check message rule: an optional numeric range, a severity, a text and a code,
 * read from and written to JSON under the listed property names. Instances come from the
 * constructor, from Jackson, or from the nested Builder. The Builder is started by with() or
 * copyToBuilder() and finished by build(), which checks the three required fields before
 * constructing the trigger.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

@JsonClassDescription("")
data class CheckPaymentMessageTrigger(
      @param:JsonProperty("minInclusive") val minInclusive: BigDecimal? = null,
      @param:JsonProperty("maxExclusive") val maxExclusive: BigDecimal? = null,
      @param:JsonProperty("severity") val severity: CheckPaymentMessageTriggerSeverity,
      @param:JsonProperty("message") val message: String,
      @param:JsonProperty("messageCode") val messageCode: CheckPaymentMessageTriggerMessageCode)
 {
  /**
   * Returns a new Builder preloaded with every field of this instance, so an altered copy can be
   * built while this one stays unchanged.
   */
  fun copyToBuilder() : Builder = Companion.with(this)

  class Builder {
    // All builder fields start null; the two bounds may stay null, but severity, message and
    // messageCode must be set before build().
    private var minInclusive: BigDecimal? = null

    private var maxExclusive: BigDecimal? = null

    private var severity: CheckPaymentMessageTriggerSeverity? = null

    private var message: String? = null

    private var messageCode: CheckPaymentMessageTriggerMessageCode? = null

    fun minInclusive(minInclusive: BigDecimal?) : Builder = apply {
      this.minInclusive  = minInclusive
    }

    fun maxExclusive(maxExclusive: BigDecimal?) : Builder = apply {
      this.maxExclusive  = maxExclusive
    }

    fun severity(severity: CheckPaymentMessageTriggerSeverity?) : Builder = apply {
      this.severity  = severity
    }

    fun message(message: String?) : Builder = apply {
      this.message  = message
    }

    fun messageCode(messageCode: CheckPaymentMessageTriggerMessageCode?) : Builder = apply {
      this.messageCode  = messageCode
    }

    // Throws IllegalArgumentException for the first required field still null, checked in the
    // order severity, message, messageCode.
    private fun validate() {
      require(this.severity != null) { "CheckPaymentMessageTrigger: Required property severity is null" }
      require(this.message != null) { "CheckPaymentMessageTrigger: Required property message is null" }
      require(this.messageCode != null) { "CheckPaymentMessageTrigger: Required property messageCode is null" }
    }

    // Validation runs first, so the non-null assertions below cannot fail; an unset bound gives a
    // trigger with that bound null.
    fun build(): CheckPaymentMessageTrigger {
      validate()
      return CheckPaymentMessageTrigger(
        minInclusive = this.minInclusive,
        maxExclusive = this.maxExclusive,
        severity = this!!.severity!!,
        message = this!!.message!!,
        messageCode = this!!.messageCode!!)
    }

    // Performs the same validate-then-construct steps as build().
    fun buildForTesting(): CheckPaymentMessageTrigger {
      validate()
      return CheckPaymentMessageTrigger(
        minInclusive = this.minInclusive,
        maxExclusive = this.maxExclusive,
        severity = this!!.severity!!,
        message = this!!.message!!,
        messageCode = this!!.messageCode!!)
    }
  }

  companion object {
    @JvmStatic
    fun with() : Builder = Builder()

    /**
     * Accepts null. Every safe call then passes null, so with(null) gives a builder with no fields
     * set.
     */
    @JvmStatic
    fun with(that: CheckPaymentMessageTrigger?) : Builder {
      val builder = Builder()
      builder.minInclusive(that?.minInclusive)
      builder.maxExclusive(that?.maxExclusive)
      builder.severity(that?.severity)
      builder.message(that?.message)
      builder.messageCode(that?.messageCode)
      return builder
    }

  }
}
