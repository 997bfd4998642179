/*
 * Models one message trigger as a Jackson-mapped value: two optional BigDecimal bounds plus a
 * required severity, message and message code. Jackson builds it through the annotated
 * constructor. Code can instead fill the nested Builder, whose build() checks the required values
 * and then calls the constructor. copyToBuilder() and with(that) seed a builder from an existing
 * instance, so a changed copy can be built without touching the original.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

@JsonClassDescription("")
data class CashCategoryTransferMessageTrigger(
    @JsonProperty("minInclusive")
    val minInclusive: BigDecimal? = null,
    @JsonProperty("maxExclusive")
    val maxExclusive: BigDecimal? = null,
    @JsonProperty("severity")
    val severity: CashCategoryTransferMessageTriggerSeverity,
    @JsonProperty("message")
    val message: String,
    @JsonProperty("messageCode")
    val messageCode: CashCategoryTransferMessageTriggerMessageCode
) {
    fun copyToBuilder(): Builder = Companion.with(this)

    /**
     * Fields stay nullable until build(). Each setter returns the builder, so calls chain in any
     * order, and a later call overwrites an earlier one.
     */
    class Builder {
        private var minInclusive: BigDecimal? = null
        private var maxExclusive: BigDecimal? = null
        private var severity: CashCategoryTransferMessageTriggerSeverity? = null
        private var message: String? = null
        private var messageCode: CashCategoryTransferMessageTriggerMessageCode? = null

        fun minInclusive(minInclusive: BigDecimal?) = apply { this.minInclusive = minInclusive }

        fun maxExclusive(maxExclusive: BigDecimal?) = apply { this.maxExclusive = maxExclusive }

        fun severity(severity: CashCategoryTransferMessageTriggerSeverity?) = apply {
            this.severity = severity
        }

        fun message(message: String?) = apply { this.message = message }

        fun messageCode(messageCode: CashCategoryTransferMessageTriggerMessageCode?) = apply {
            this.messageCode = messageCode
        }

        // Runs before the constructor call, so a missing required value fails with an
        // IllegalArgumentException that names the property instead of a NullPointerException from
        // the !! below. minInclusive and maxExclusive may stay null and are never compared with
        // each other.
        private fun validate() {
            requireNotNull(severity) {
                "CashCategoryTransferMessageTrigger: Required property severity is null"
            }
            requireNotNull(message) { "CashCategoryTransferMessageTrigger: Required property message is null" }
            requireNotNull(messageCode) {
                "CashCategoryTransferMessageTrigger: Required property messageCode is null"
            }
        }

        fun build() = let {
            validate()

            CashCategoryTransferMessageTrigger(
                minInclusive = minInclusive,
                maxExclusive = maxExclusive,
                severity = severity!!,
                message = message!!,
                messageCode = messageCode!!
            )
        }

        fun buildForTesting() = build()
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: CashCategoryTransferMessageTrigger?): Builder = that.let { Builder().apply {
            minInclusive(that?.minInclusive)
            maxExclusive(that?.maxExclusive)
            severity(that?.severity)
            message(that?.message)
            messageCode(that?.messageCode)
        } }
    }
}
