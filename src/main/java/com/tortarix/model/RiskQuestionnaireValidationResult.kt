/*
 * Carries a list of person requirements and an optional spousal-link flag as a JSON-mapped value,
 * with a Builder for assembling or copying one. Jackson turns a null "requirements" into an empty
 * list, and the builder's validate() rejects a null list before either build method constructs the
 * object.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class RiskQuestionnaireValidationResult(
    @JsonSetter(nulls = Nulls.AS_EMPTY) @JsonProperty("requirements") val requirements: MutableList<PersonRequirement> = mutableListOf(),
    @JsonProperty("hasSpousalLink") val hasSpousalLink: Boolean? = null
) {

	fun copyToBuilder(): Builder = with(this)

	class Builder {
		// Starts empty so addRequirements works at once; passing null to requirements() disables
		// adding and makes build() throw.
		private var requirements: MutableList<PersonRequirement>? = mutableListOf()
		private var hasSpousalLink: Boolean? = null

		// Copies into a new mutable list, so the caller's list and the builder's list never share
		// later additions.
		fun requirements(requirements: List<PersonRequirement>?) = apply { this.requirements = requirements?.toMutableList() }

		fun addRequirements(vararg requirements: PersonRequirement) = apply { this.requirements?.addAll(requirements.toList()) }

		fun hasSpousalLink(hasSpousalLink: Boolean?) = apply { this.hasSpousalLink = hasSpousalLink }

		private fun validate() {
			if (requirements === null) {
				throw IllegalArgumentException("RiskQuestionnaireValidationResult: Required property requirements is null")
			}
		}

		fun build(): RiskQuestionnaireValidationResult {
			validate()
			return RiskQuestionnaireValidationResult(
				requirements!!, 
				hasSpousalLink
			)
		}

		fun buildForTesting(): RiskQuestionnaireValidationResult {
			validate()
			return RiskQuestionnaireValidationResult(
				requirements!!, 
				hasSpousalLink
			)
		}

	}

	companion object {
    	@JvmStatic
    	fun with() = Builder()
    	@JvmStatic
    	fun with(that: RiskQuestionnaireValidationResult?) = with().apply {
        	this.requirements(that?.requirements)
        	this.hasSpousalLink(that?.hasSpousalLink)
    	}
	}
}
