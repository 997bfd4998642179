/*
 * Incentive is an immutable record that Jackson maps to and from JSON under the property names in
 * its annotations. Its nested Builder gathers each value as a nullable field, checks that the ten
 * required ones are set, and then calls the constructor. To change an existing incentive, call
 * with(that) or copyToBuilder() to load its values into a new Builder, change some, and call
 * build().
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal
import org.joda.time.DateTime

@JsonClassDescription("")
data class Incentive(
    @JsonProperty("name") val name: String,
    @JsonProperty("incentiveType") val incentiveType: IncentiveTypes,
    @JsonProperty("invalidateOnAccountClosure") val invalidateOnAccountClosure: Boolean,
    @JsonProperty("config") val config: AbstractIncentiveConfig,
    @JsonProperty("qualifyingAccountTypes") val qualifyingAccountTypes: QualifyingAccountTypes,
    @JsonProperty("rewardCouplingStrategy") val rewardCouplingStrategy: RewardCouplingStrategy,
    @JsonProperty("isExpired") val isExpired: Boolean,
    @JsonProperty("isApproved") val isApproved: Boolean,
    @JsonProperty("isEmployeeEligible") val isEmployeeEligible: Boolean,
    @JsonProperty("createdAt") val createdAt: DateTime,
    @JsonProperty("budget") val budget: BigDecimal? = null,
    @JsonProperty("startDate") val startDate: DateTime? = null,
    @JsonProperty("endDate") val endDate: DateTime? = null
) {

    /**
     * Every field starts as null, and the setters also accept null, so a value can be cleared as
     * well as set. build does not reset these fields, so one builder can produce several equal
     * instances.
     */
    class Builder {
        private var name: String? = null
        private var incentiveType: IncentiveTypes? = null
        private var invalidateOnAccountClosure: Boolean? = null
        private var config: AbstractIncentiveConfig? = null
        private var qualifyingAccountTypes: QualifyingAccountTypes? = null
        private var rewardCouplingStrategy: RewardCouplingStrategy? = null
        private var isExpired: Boolean? = null
        private var isApproved: Boolean? = null
        private var isEmployeeEligible: Boolean? = null
        private var createdAt: DateTime? = null
        /**
         * These three values are optional. If they are never set, they reach the constructor as
         * null, which matches the constructor's defaults.
         */
        private var budget: BigDecimal? = null
        private var startDate: DateTime? = null
        private var endDate: DateTime? = null

        /**
         * Each setter uses apply and returns the same builder, so calls can be chained in any
         * order before build.
         */
        fun name(name: String?) = apply { this.name = name }
        fun incentiveType(incentiveType: IncentiveTypes?) = apply { this.incentiveType = incentiveType }
        fun invalidateOnAccountClosure(invalidateOnAccountClosure: Boolean?) = apply { this.invalidateOnAccountClosure = invalidateOnAccountClosure }
        fun config(config: AbstractIncentiveConfig?) = apply { this.config = config }
        fun qualifyingAccountTypes(qualifyingAccountTypes: QualifyingAccountTypes?) = apply { this.qualifyingAccountTypes = qualifyingAccountTypes }
        fun rewardCouplingStrategy(rewardCouplingStrategy: RewardCouplingStrategy?) = apply { this.rewardCouplingStrategy = rewardCouplingStrategy }
        fun isExpired(isExpired: Boolean?) = apply { this.isExpired = isExpired }
        fun isApproved(isApproved: Boolean?) = apply { this.isApproved = isApproved }
        fun isEmployeeEligible(isEmployeeEligible: Boolean?) = apply { this.isEmployeeEligible = isEmployeeEligible }
        fun createdAt(createdAt: DateTime?) = apply { this.createdAt = createdAt }
        fun budget(budget: BigDecimal?) = apply { this.budget = budget }
        fun startDate(startDate: DateTime?) = apply { this.startDate = startDate }
        fun endDate(endDate: DateTime?) = apply { this.endDate = endDate }

        /**
         * The checks run in declaration order and stop at the first failure, so only the first
         * missing field is reported. require throws IllegalArgumentException with the given
         * message. budget, startDate and endDate are not checked.
         */
        private fun validate() {
            require(name != null) { "Incentive: Required property name is null" }
            require(incentiveType != null) { "Incentive: Required property incentiveType is null" }
            require(invalidateOnAccountClosure != null) { "Incentive: Required property invalidateOnAccountClosure is null" }
            require(config != null) { "Incentive: Required property config is null" }
            require(qualifyingAccountTypes != null) { "Incentive: Required property qualifyingAccountTypes is null" }
            require(rewardCouplingStrategy != null) { "Incentive: Required property rewardCouplingStrategy is null" }
            require(isExpired != null) { "Incentive: Required property isExpired is null" }
            require(isApproved != null) { "Incentive: Required property isApproved is null" }
            require(isEmployeeEligible != null) { "Incentive: Required property isEmployeeEligible is null" }
            require(createdAt != null) { "Incentive: Required property createdAt is null" }
        }

        /**
         * validate runs before the !! assertions, so a missing field fails with a message. For
         * example, if name is left null, the caller gets IllegalArgumentException("Incentive:
         * Required property name is null") instead of a NullPointerException.
         */
        fun build(): Incentive {
            validate()
            return Incentive(
                name!!,
                incentiveType!!,
                invalidateOnAccountClosure!!,
                config!!,
                qualifyingAccountTypes!!,
                rewardCouplingStrategy!!,
                isExpired!!,
                isApproved!!,
                isEmployeeEligible!!,
                createdAt!!,
                budget,
                startDate,
                endDate
            )
        }

        /**
         * The body matches build step for step, so with the same builder state both methods return
         * equal instances.
         */
        fun buildForTesting(): Incentive {
            validate()
            return Incentive(
                name!!,
                incentiveType!!,
                invalidateOnAccountClosure!!,
                config!!,
                qualifyingAccountTypes!!,
                rewardCouplingStrategy!!,
                isExpired!!,
                isApproved!!,
                isEmployeeEligible!!,
                createdAt!!,
                budget,
                startDate,
                endDate
            )
        }
    }

    /**
     * The returned builder is a separate object, so changing it leaves this instance as it is.
     */
    fun copyToBuilder(): Builder = with(this)

    companion object {
        // @JvmStatic lets Java callers use Incentive.with() directly, without going through the
        // Companion instance.
        @JvmStatic
        fun with() = Builder()

        // If that is null, every safe call yields null and the builder starts empty, the same as
        // with(). Calling build on it then fails at the first check, for name.
        @JvmStatic
        fun with(that: Incentive?) = Builder()
            .name(that?.name)
            .incentiveType(that?.incentiveType)
            .invalidateOnAccountClosure(that?.invalidateOnAccountClosure)
            .config(that?.config)
            .qualifyingAccountTypes(that?.qualifyingAccountTypes)
            .rewardCouplingStrategy(that?.rewardCouplingStrategy)
            .isExpired(that?.isExpired)
            .isApproved(that?.isApproved)
            .isEmployeeEligible(that?.isEmployeeEligible)
            .createdAt(that?.createdAt)
            .budget(that?.budget)
            .startDate(that?.startDate)
            .endDate(that?.endDate)
    }
}
