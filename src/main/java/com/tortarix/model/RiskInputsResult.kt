/*
 * Holds a risk score, an asset allocation plan and a list of errors as a JSON-mapped value, with a
 * Builder for assembling or copying one. Jackson turns a null "errors" into an empty list. The
 * builder starts errors as an empty list, and build() rejects a null list, so every instance made
 * by the builder has a non-null errors list.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal

@JsonClassDescription("")
data class RiskInputsResult(
    @JsonProperty("riskScore") val riskScore: BigDecimal? = null,
    @JsonProperty("assetAllocationPlan") val assetAllocationPlan: AssetAllocationPlan? = null,
    @JsonSetter(nulls = Nulls.AS_EMPTY) @JsonProperty("errors") val errors: MutableList<RiskInputsError> = mutableListOf()
) {

	/**
	 * Returns a builder pre-filled with this object's values; errors() copies the list, so later
	 * addErrors calls on the builder leave this object's list unchanged.
	 */
	fun copyToBuilder(): Builder = with(this)

	class Builder {
		private var riskScore: BigDecimal? = null
		private var assetAllocationPlan: AssetAllocationPlan? = null
		// Starts empty so addErrors works without calling errors() first; errors(null) makes it
		// null, after which addErrors silently does nothing and build() throws.
		private var errors: MutableList<RiskInputsError>? = mutableListOf()

		fun riskScore(riskScore: BigDecimal?) = apply { this.riskScore = riskScore }

		fun assetAllocationPlan(assetAllocationPlan: AssetAllocationPlan?) = apply { this.assetAllocationPlan = assetAllocationPlan }

		fun errors(errors: List<RiskInputsError>?) = apply { this.errors = errors?.toMutableList() }

		fun addErrors(vararg errors: RiskInputsError) = apply { this.errors?.addAll(errors.toList()) }

		private fun validate() {
			if (errors === null) {
				throw IllegalArgumentException("RiskInputsResult: Required property errors is null")
			}
		}

		fun build(): RiskInputsResult {
			validate()
			return RiskInputsResult(
				riskScore, 
				assetAllocationPlan, 
				errors!!
			)
		}

		fun buildForTesting(): RiskInputsResult {
			validate()
			return RiskInputsResult(
				riskScore, 
				assetAllocationPlan, 
				errors!!
			)
		}

	}

	companion object {
    	@JvmStatic
    	fun with() = Builder()
    	@JvmStatic
    	fun with(that: RiskInputsResult?) = with().apply {
        	this.riskScore(that?.riskScore)
        	this.assetAllocationPlan(that?.assetAllocationPlan)
        	this.errors(that?.errors)
    	}
	}
}
