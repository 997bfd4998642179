/*
 * An immutable account summary that Jackson maps to and from JSON through the annotated property
 * names, with id, name and currentRate required and the bonus interest details and owners label
 * optional. Callers can use the constructor directly, or use the nested Builder. The builder
 * starts empty from with(), or is filled from an existing instance by with(that) or
 * copyToBuilder(). Chained setters change its fields, and build() checks the required fields
 * before it calls the constructor.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal
import kotlin.jvm.JvmStatic

@JsonClassDescription("")
data class CashAccountSummary
constructor(
        @JsonProperty("id") val id: String,
        @JsonProperty("name") val name: String,
        @JsonProperty("currentRate") val currentRate: BigDecimal,
        @JsonProperty("bonusInterestInformation") val bonusInterestInformation: BonusInterestInformation? = null,
        @JsonProperty("accountOwnersLabel") val accountOwnersLabel: JointAccessAccountOwnersLabel? = null
) {

    // Returns a builder holding all five current values, so a caller can change one property and
    // build a changed copy while this instance stays as it is.
    fun copyToBuilder(): Builder = CashAccountSummary.with(this)

    // The fields are nullable so the builder can be partly filled; missing required values are
    // only rejected when build or buildForTesting calls validate.
    class Builder {
        private var id: String? = null
        private var name: String? = null
        private var currentRate: BigDecimal? = null
        private var bonusInterestInformation: BonusInterestInformation? = null
        private var accountOwnersLabel: JointAccessAccountOwnersLabel? = null

        fun id(id: String?): Builder {
            this.id = id
            return this
        }

        fun name(name: String?): Builder {
            this.name = name
            return this
        }

        fun currentRate(currentRate: BigDecimal?): Builder {
            this.currentRate = currentRate
            return this
        }

        fun bonusInterestInformation(bonusInterestInformation: BonusInterestInformation?): Builder {
            this.bonusInterestInformation = bonusInterestInformation
            return this
        }

        fun accountOwnersLabel(accountOwnersLabel: JointAccessAccountOwnersLabel?): Builder {
            this.accountOwnersLabel = accountOwnersLabel
            return this
        }

        // Throws IllegalArgumentException for the first missing property, checked in the order id,
        // name, currentRate. Because of this, the !! assertions that follow run only on non-null
        // values.
        private fun validate() {
            require(id != null) {"CashAccountSummary: Required property id is null"}
            require(name != null) {"CashAccountSummary: Required property name is null"}
            require(currentRate != null) {"CashAccountSummary: Required property currentRate is null"}
        }

        fun build(): CashAccountSummary {
            validate()
            return CashAccountSummary(
                    id!!, name!!, currentRate!!, bonusInterestInformation, accountOwnersLabel)
        }

        // Does the same validation and construction as build.
        fun buildForTesting(): CashAccountSummary {
            validate()
            return CashAccountSummary(
                    id!!, name!!, currentRate!!, bonusInterestInformation, accountOwnersLabel)
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: CashAccountSummary?): Builder = Builder()
                .id(that?.id)
                .name(that?.name)
                .currentRate(that?.currentRate)
                .bonusInterestInformation(that?.bonusInterestInformation)
                .accountOwnersLabel(that?.accountOwnersLabel)
    }
}
