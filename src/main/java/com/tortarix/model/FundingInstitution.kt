/*
 * Carries optional display and capability details of a funding institution, read from and written
 * to JSON under the listed property names. Every field defaults to null, so Jackson accepts
 * objects with any of them absent. Builder mirrors the fields: with() starts blank, with(that) and
 * copyToBuilder() fill it from an instance, and build() passes the values straight to the
 * constructor.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription(value = "")
data class FundingInstitution
constructor(
  @JsonProperty(value = "institutionName") val institutionName: kotlin.String? = null,
  @JsonProperty(value = "institution") val institution: kotlin.String? = null,
  @JsonProperty(value = "pinRequired") val pinRequired: kotlin.Boolean? = null,
  @JsonProperty(value = "logoImageUrl") val logoImageUrl: kotlin.String? = null,
  @JsonProperty(value = "headerImageUrl") val headerImageUrl: kotlin.String? = null,
  @JsonProperty(value = "plaidEligible") val plaidEligible: kotlin.Boolean? = null
) {
  companion object {
    @JvmStatic
    fun with(): Builder {
      return Builder()
    }

    /**
     * with(null) gives an all-null builder, and its build() returns an instance equal to
     * FundingInstitution(), since every field defaults to null.
     */
    @JvmStatic
    fun with(that: FundingInstitution?): Builder {
      return Builder()
        .institutionName(that?.institutionName)
        .institution(that?.institution)
        .pinRequired(that?.pinRequired)
        .logoImageUrl(that?.logoImageUrl)
        .headerImageUrl(that?.headerImageUrl)
        .plaidEligible(that?.plaidEligible)
    }
  }

  fun copyToBuilder(): Builder {
    return FundingInstitution.with(this)
  }

  class Builder() {
    private var institutionName: kotlin.String? = null
    private var institution: kotlin.String? = null
    /**
     * Boolean? keeps three states: true, false, and null for a value that is unknown or was not
     * sent.
     */
    private var pinRequired: kotlin.Boolean? = null
    private var logoImageUrl: kotlin.String? = null
    private var headerImageUrl: kotlin.String? = null
    private var plaidEligible: kotlin.Boolean? = null
    fun institutionName(institutionName: kotlin.String?): Builder =
      apply { this.institutionName = institutionName }
    fun institution(institution: kotlin.String?): Builder =
      apply { this.institution = institution }
    fun pinRequired(pinRequired: kotlin.Boolean?): Builder =
      apply { this.pinRequired = pinRequired }
    fun logoImageUrl(logoImageUrl: kotlin.String?): Builder =
      apply { this.logoImageUrl = logoImageUrl }
    fun headerImageUrl(headerImageUrl: kotlin.String?): Builder =
      apply { this.headerImageUrl = headerImageUrl }
    fun plaidEligible(plaidEligible: kotlin.Boolean?): Builder =
      apply { this.plaidEligible = plaidEligible }
    /**
     * No field is required, so this never throws and build() cannot fail. A rule added here
     * applies to build() and buildForTesting() alike, because both call it first.
     */
    private fun validate() {
    }

    fun build(): FundingInstitution {
      validate()
      return FundingInstitution(
        institutionName,
        institution,
        pinRequired,
        logoImageUrl,
        headerImageUrl,
        plaidEligible
      )
    }

    fun buildForTesting(): FundingInstitution {
      validate()
      return FundingInstitution(
        institutionName,
        institution,
        pinRequired,
        logoImageUrl,
        headerImageUrl,
        plaidEligible
      )
    }
  }
}
