/*
 * JSON model for deposit plan parameters: a required InvestingOutboxSourceAccountRule, a list of
 * DestinationAccountRule entries and a required LocalDate startDate, with a fluent Builder. The
 * builder collects nullable fields, validate rejects any that are still null, and build passes
 * them to the constructor. with(that) and copyToBuilder start a builder from an existing instance,
 * so one field can be changed before a new instance is built.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import com.tortarix.model.SourceAccountRule.InvestingOutboxSourceAccountRule
import org.joda.time.LocalDate

/**
 * When the JSON value for destinationAccountRules is null, it becomes an empty list. The other two
 * properties are non-null Kotlin types, so a missing value makes construction fail.
 */
@JsonClassDescription("")
data class OutboxDepositPlanParameters (
        @JsonProperty("investingOutboxSourceAccountRule")
        val `investingOutboxSourceAccountRule`: InvestingOutboxSourceAccountRule,
        @JsonProperty("destinationAccountRules")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        val `destinationAccountRules`: List<DestinationAccountRule> = mutableListOf(),
        @JsonProperty("startDate")
        val `startDate`: LocalDate
        ) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
        private var `investingOutboxSourceAccountRule`: InvestingOutboxSourceAccountRule? = null
        private var `startDate`: LocalDate? = null
        // Starts as an empty list, so a builder that sets only the two required values still
        // builds, with no destination rules.
        private var `destinationAccountRules`: MutableList<DestinationAccountRule>? = mutableListOf()

        fun `investingOutboxSourceAccountRule`(`investingOutboxSourceAccountRule`: InvestingOutboxSourceAccountRule?) = apply { this.`investingOutboxSourceAccountRule` = `investingOutboxSourceAccountRule`}
        // Copies the argument so the builder owns its list. Null sets the field to null, after
        // which addDestinationAccountRules does nothing and build throws.
        fun `destinationAccountRules`(`destinationAccountRules`: List<DestinationAccountRule>?) = apply { this.`destinationAccountRules` = `destinationAccountRules`?.toMutableList() }
        fun addDestinationAccountRules(vararg `destinationAccountRules`: DestinationAccountRule) = apply { this.`destinationAccountRules`?.addAll(`destinationAccountRules`.toList()) }
        fun `startDate`(`startDate`: LocalDate?) = apply { this.`startDate` = `startDate`}

        // Checks run in field order and stop at the first null. For example, with() followed only
        // by startDate(...) throws for investingOutboxSourceAccountRule, while the list check
        // passes because the list starts empty.
        private fun validate() {
            if (this.`investingOutboxSourceAccountRule` == null) {
                throw IllegalArgumentException("OutboxDepositPlanParameters: Required property investingOutboxSourceAccountRule is null")
            }
            if (this.`destinationAccountRules` == null) {
                throw IllegalArgumentException("OutboxDepositPlanParameters: Required property destinationAccountRules is null")
            }
            if (this.`startDate` == null) {
                throw IllegalArgumentException("OutboxDepositPlanParameters: Required property startDate is null")
            }
        }

        fun build(): OutboxDepositPlanParameters {
            this.validate()
            return OutboxDepositPlanParameters(
                this.`investingOutboxSourceAccountRule`!!,
                this.`destinationAccountRules`!!,
                this.`startDate`!!
            )
        }

        fun buildForTesting(): OutboxDepositPlanParameters {
            this.validate()
            return OutboxDepositPlanParameters(
                this.`investingOutboxSourceAccountRule`!!,
                this.`destinationAccountRules`!!,
                this.`startDate`!!
            )
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()
        /**
         * With null, all three fields are null, and build throws for
         * investingOutboxSourceAccountRule first.
         */
        @JvmStatic
        fun with(that: OutboxDepositPlanParameters?): Builder = Builder()
                .`investingOutboxSourceAccountRule`(that?.`investingOutboxSourceAccountRule`)
                .`destinationAccountRules`(that?.`destinationAccountRules`)
                .`startDate`(that?.`startDate`)
    }
}
