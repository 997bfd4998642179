/*
 * Pairs a required validation code with optional application details for JSON mapping, and adds a
 * builder that collects both and will not build without the code. The copy methods load the
 * builder from an existing instance, passing on the same object references rather than copies.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class CoTrusteeApplicationDetailsResponse(
  @JsonProperty("validationCode") val validationCode: com.tortarix.model.CoTrusteeValidationCode,
  @JsonProperty("coTrusteeApplicationDetails") val coTrusteeApplicationDetails: com.tortarix.model.CoTrusteeApplicationDetails? = null
) {

  fun copyToBuilder(): Builder = Builder().also { other ->
    other.validationCode(validationCode)
    other.coTrusteeApplicationDetails(coTrusteeApplicationDetails)
  }

  /**
   * Every field starts null, so a fresh builder cannot build until validationCode is set.
   */
  class Builder() {
    private var validationCode: com.tortarix.model.CoTrusteeValidationCode? = null
    private var coTrusteeApplicationDetails: com.tortarix.model.CoTrusteeApplicationDetails? = null



    fun validationCode(validationCode: com.tortarix.model.CoTrusteeValidationCode?) = apply {
      this.validationCode = validationCode
    }

    fun coTrusteeApplicationDetails(coTrusteeApplicationDetails: com.tortarix.model.CoTrusteeApplicationDetails?) = apply {
      this.coTrusteeApplicationDetails = coTrusteeApplicationDetails
    }
    
    /**
     * Only validationCode is checked. A null coTrusteeApplicationDetails is carried into the
     * result as null.
     */
    private fun validate() {
      require(validationCode != null) { "CoTrusteeApplicationDetailsResponse: Required property validationCode is null"}
    }
    
    /**
     * A missing code surfaces as IllegalArgumentException from validate. Once validate passes, the
     * !! only unwraps the value it checked.
     */
    fun build(): com.tortarix.model.CoTrusteeApplicationDetailsResponse {
      validate()
      return com.tortarix.model.CoTrusteeApplicationDetailsResponse(
        validationCode = validationCode!!,
        coTrusteeApplicationDetails = coTrusteeApplicationDetails
      )
    }

    /**
     * Runs the same check and construction as build.
     */
    fun buildForTesting(): com.tortarix.model.CoTrusteeApplicationDetailsResponse {
      validate()
      return com.tortarix.model.CoTrusteeApplicationDetailsResponse(
        validationCode = validationCode!!,
        coTrusteeApplicationDetails = coTrusteeApplicationDetails
      )
    }
  }

  companion object {

    @JvmStatic
    fun with(): Builder = Builder()

    /**
     * A null argument leaves both fields null, the same as with().
     */
    @JvmStatic
    fun with(that:com.tortarix.model.CoTrusteeApplicationDetailsResponse?): Builder = Builder().also { other ->
      other.validationCode(that?.validationCode)
      other.coTrusteeApplicationDetails(that?.coTrusteeApplicationDetails)
    }
  }
}
