/*
 * Carries the single required rollover institution string as a JSON-mapped value. It is built
 * through a Builder that stays nullable while being filled and checks the value only when build()
 * runs.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class CollegeRolloverFundingMethodRequest(
  @JsonProperty(value = "rolloverInstitution")
  val rolloverInstitution: String
) {
  fun copyToBuilder(): Builder {
    return Builder().rolloverInstitution(rolloverInstitution)
  }

  class Builder {
    private var rolloverInstitution: String? = null

    fun rolloverInstitution(rolloverInstitution: String?) = apply {
      this.rolloverInstitution = rolloverInstitution
    }

    /**
     * Rejects only null, with IllegalArgumentException; an empty string passes.
     */
    private fun validate() {
      require(!(rolloverInstitution == null)) { "CollegeRolloverFundingMethodRequest: Required property rolloverInstitution is null" }
    }

    fun build(): CollegeRolloverFundingMethodRequest {
      validate()
      // The !! is reached only after validate() has ruled out null.
      return CollegeRolloverFundingMethodRequest(
            rolloverInstitution = rolloverInstitution!!
          )
    }

    fun buildForTesting(): CollegeRolloverFundingMethodRequest {
      validate()
      return CollegeRolloverFundingMethodRequest(
        rolloverInstitution = rolloverInstitution!!
      )
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: CollegeRolloverFundingMethodRequest?): Builder = Builder().rolloverInstitution(that?.rolloverInstitution)
  }
}
