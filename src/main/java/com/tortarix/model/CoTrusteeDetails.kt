/*
 * Models a co-trustee's personal details, all six of them required, for JSON mapping, and supplies
 * a builder that gathers them field by field. The builder's setters accept nulls and leave every
 * check to validate, which build calls before it constructs the object. Date of birth, employment
 * status and the other values are plain strings, so no format is checked here.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class CoTrusteeDetails(
  @JsonProperty("fullName") val fullName: kotlin.String,
  @JsonProperty("dateOfBirth") val dateOfBirth: kotlin.String,
  @JsonProperty("employmentStatus") val employmentStatus: kotlin.String,
  @JsonProperty("employer") val employer: kotlin.String,
  @JsonProperty("emailAddress") val emailAddress: kotlin.String,
  @JsonProperty("physicalAddress") val physicalAddress: com.tortarix.model.DomesticAddress
) {


  /**
   * Reuses this instance's values, including the same DomesticAddress reference, so the builder
   * can change some fields and build a variant.
   */
  fun copyToBuilder(): Builder = Builder().also { other ->
    other.fullName(fullName)
    other.dateOfBirth(dateOfBirth)
    other.employmentStatus(employmentStatus)
    other.employer(employer)
    other.emailAddress(emailAddress)
    other.physicalAddress(physicalAddress)
  }

  /**
   * All six fields start null. Each must be set, directly or through copyToBuilder or with, before
   * build succeeds.
   */
  class Builder() {
    private var fullName: kotlin.String? = null
    private var dateOfBirth: kotlin.String? = null
    private var employmentStatus: kotlin.String? = null
    private var employer: kotlin.String? = null
    private var emailAddress: kotlin.String? = null
    private var physicalAddress: com.tortarix.model.DomesticAddress? = null



    fun fullName(fullName: kotlin.String?) = apply {
      this.fullName = fullName
    }

    fun dateOfBirth(dateOfBirth: kotlin.String?) = apply {
      this.dateOfBirth = dateOfBirth
    }

    fun employmentStatus(employmentStatus: kotlin.String?) = apply {
      this.employmentStatus = employmentStatus
    }

    fun employer(employer: kotlin.String?) = apply {
      this.employer = employer
    }

    fun emailAddress(emailAddress: kotlin.String?) = apply {
      this.emailAddress = emailAddress
    }

    fun physicalAddress(physicalAddress: com.tortarix.model.DomesticAddress?) = apply {
      this.physicalAddress = physicalAddress
    }
    
    /**
     * Checks the fields in declaration order and stops at the first null, so a builder holding
     * only fullName fails with the dateOfBirth message. Only null is rejected: an empty string
     * passes.
     */
    private fun validate() {
      require(fullName != null) { "CoTrusteeDetails: Required property fullName is null"}
      require(dateOfBirth != null) { "CoTrusteeDetails: Required property dateOfBirth is null"}
      require(employmentStatus != null) { "CoTrusteeDetails: Required property employmentStatus is null"}
      require(employer != null) { "CoTrusteeDetails: Required property employer is null"}
      require(emailAddress != null) { "CoTrusteeDetails: Required property emailAddress is null"}
      require(physicalAddress != null) { "CoTrusteeDetails: Required property physicalAddress is null"}
    }
    
    /**
     * Any missing field surfaces as IllegalArgumentException from validate. Once validate passes,
     * each !! only unwraps a value it already checked.
     */
    fun build(): com.tortarix.model.CoTrusteeDetails {
      validate()
      return com.tortarix.model.CoTrusteeDetails(
        fullName = fullName!!,
        dateOfBirth = dateOfBirth!!,
        employmentStatus = employmentStatus!!,
        employer = employer!!,
        emailAddress = emailAddress!!,
        physicalAddress = physicalAddress!!
      )
    }

    /**
     * Runs the same check and construction as build.
     */
    fun buildForTesting(): com.tortarix.model.CoTrusteeDetails {
      validate()
      return com.tortarix.model.CoTrusteeDetails(
        fullName = fullName!!,
        dateOfBirth = dateOfBirth!!,
        employmentStatus = employmentStatus!!,
        employer = employer!!,
        emailAddress = emailAddress!!,
        physicalAddress = physicalAddress!!
      )
    }
  }

  companion object {

    @JvmStatic
    fun with(): Builder = Builder()

    /**
     * Passing null leaves every field null, so the builder behaves like with() and build throws on
     * fullName first.
     */
    @JvmStatic
    fun with(that:com.tortarix.model.CoTrusteeDetails?): Builder = Builder().also { other ->
      other.fullName(that?.fullName)
      other.dateOfBirth(that?.dateOfBirth)
      other.employmentStatus(that?.employmentStatus)
      other.employer(that?.employer)
      other.emailAddress(that?.emailAddress)
      other.physicalAddress(that?.physicalAddress)
    }
  }
}
