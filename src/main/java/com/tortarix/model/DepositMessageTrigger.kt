/*
 * Models one deposit message read from JSON: the conditions that trigger it, its severity, a
 * message code and its text. All four constructor parameters are non-null, so both Jackson and the
 * Builder must supply every property. The Builder keeps nullable fields that stay null until they
 * are set, and build() checks them.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import kotlin.jvm.JvmStatic

@JsonClassDescription("")
data class DepositMessageTrigger(
  @param:JsonProperty("triggeringConditions") val triggeringConditions: DepositMessageTriggeringConditions,
  @param:JsonProperty("severity") val severity: DepositMessageTriggerSeverity,
  @param:JsonProperty("messageCode") val messageCode: DepositMessageTriggerMessageCode,
  @param:JsonProperty("message") val message: String
) {
  fun copyToBuilder(): Builder = Companion.with(this)

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: DepositMessageTrigger?): Builder = Builder()
            .triggeringConditions(that?.triggeringConditions)
        .severity(that?.severity)
        .messageCode(that?.messageCode)
        .message(that?.message)
  }

  class Builder {
    /**
     * No field has a default, so each setter must be called with a non-null value before build()
     * can succeed.
     */
    private var triggeringConditions: DepositMessageTriggeringConditions? = null

    private var severity: DepositMessageTriggerSeverity? = null

    private var messageCode: DepositMessageTriggerMessageCode? = null

    private var message: String? = null

    fun triggeringConditions(triggeringConditions: DepositMessageTriggeringConditions?): Builder =
        this.also {
      this.triggeringConditions = triggeringConditions
    }

    fun severity(severity: DepositMessageTriggerSeverity?): Builder = this.also {
      this.severity = severity
    }

    fun messageCode(messageCode: DepositMessageTriggerMessageCode?): Builder = this.also {
      this.messageCode = messageCode
    }

    fun message(message: String?): Builder = this.also {
      this.message = message
    }

    /**
     * The first null field in the order listed throws IllegalArgumentException carrying that
     * field's message.
     */
    private fun validate() {
      require(triggeringConditions != null) {
        "DepositMessageTrigger: Required property triggeringConditions is null"
      }
      require(severity != null) { "DepositMessageTrigger: Required property severity is null" }
      require(messageCode != null) {
        "DepositMessageTrigger: Required property messageCode is null"
      }
      require(message != null) { "DepositMessageTrigger: Required property message is null" }
    }

    fun build(): DepositMessageTrigger {
      validate()

      // The !! assertions cannot throw here, because validate() has already rejected null fields.
      return DepositMessageTrigger(triggeringConditions = triggeringConditions!!, severity =
          severity!!, messageCode = messageCode!!, message = message!!)
    }

      /**
       * Runs the same validation and construction as build().
       */
      fun buildForTesting(): DepositMessageTrigger {
          validate()

          return DepositMessageTrigger(triggeringConditions = triggeringConditions!!, severity =
          severity!!, messageCode = messageCode!!, message = message!!)
      }
  }
}
