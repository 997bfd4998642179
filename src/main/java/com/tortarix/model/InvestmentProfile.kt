/*
 * Holds an investment profile as an immutable value that Jackson maps to and from JSON through the
 * property name on each constructor parameter, with a mutable Builder for assembling one step by
 * step. Callers start from with() for an empty builder, or from with(existing) or copyToBuilder()
 * to prefill all seven values. They change what they need through the chained setters, then call
 * build(), which validates every field before constructing. No field has a default, so a builder
 * with any value unset fails at build time instead of producing a partial profile.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import kotlin.jvm.JvmStatic

@JsonClassDescription("")
public data class InvestmentProfile(
  @JsonProperty("contactInformation")
  public val contactInformation: Address,
  @JsonProperty("employmentInformation")
  public val employmentInformation: EmploymentInformation,
  @JsonProperty("personalInformation")
  public val personalInformation: PersonalInformation,
  @JsonProperty("taxInformation")
  public val taxInformation: TaxInformation,
  @JsonProperty("fullLegalName")
  public val fullLegalName: FullLegalName,
  @JsonProperty("hasActiveNameChangeRequest")
  public val hasActiveNameChangeRequest: Boolean,
  @JsonProperty("isEligibleForNameChangeRequest")
  public val isEligibleForNameChangeRequest: Boolean,
) {
  public class Builder {
    private var contactInformation: Address? = null

    private var employmentInformation: EmploymentInformation? = null

    private var personalInformation: PersonalInformation? = null

    private var taxInformation: TaxInformation? = null

    private var fullLegalName: FullLegalName? = null

    private var hasActiveNameChangeRequest: Boolean? = null

    private var isEligibleForNameChangeRequest: Boolean? = null

    /**
     * Each setter overwrites the stored value and returns this builder for chaining; passing null
     * clears a value set earlier, which build() then rejects.
     */
    public fun contactInformation(contactInformation: Address?): Builder = this.apply {
      this.contactInformation = contactInformation
    }

    public fun employmentInformation(employmentInformation: EmploymentInformation?): Builder = this.apply {
      this.employmentInformation = employmentInformation
    }

    public fun personalInformation(personalInformation: PersonalInformation?): Builder = this.apply {
      this.personalInformation = personalInformation
    }

    public fun taxInformation(taxInformation: TaxInformation?): Builder = this.apply {
      this.taxInformation = taxInformation
    }

    public fun fullLegalName(fullLegalName: FullLegalName?): Builder = this.apply {
      this.fullLegalName = fullLegalName
    }

    /**
     * The nullable Boolean keeps "unset" (null) apart from false, which is a real value and passes
     * validation.
     */
    public fun hasActiveNameChangeRequest(hasActiveNameChangeRequest: Boolean?): Builder = this.apply {
      this.hasActiveNameChangeRequest = hasActiveNameChangeRequest
    }

    public fun isEligibleForNameChangeRequest(isEligibleForNameChangeRequest: Boolean?): Builder = this.apply {
      this.isEligibleForNameChangeRequest = isEligibleForNameChangeRequest
    }

    /**
     * Checks fields in declaration order, and require throws IllegalArgumentException for the
     * first one still null, so a builder missing both taxInformation and fullLegalName reports
     * only taxInformation.
     */
    private fun validate() {
      require(contactInformation != null) {
        "InvestmentProfile: Required property contactInformation is null"
      }
      require(employmentInformation != null) {
        "InvestmentProfile: Required property employmentInformation is null"
      }
      require(personalInformation != null) {
        "InvestmentProfile: Required property personalInformation is null"
      }
      require(taxInformation != null) {
        "InvestmentProfile: Required property taxInformation is null"
      }
      require(fullLegalName != null) {
        "InvestmentProfile: Required property fullLegalName is null"
      }
      require(hasActiveNameChangeRequest != null) {
        "InvestmentProfile: Required property hasActiveNameChangeRequest is null"
      }
      require(isEligibleForNameChangeRequest != null) {
        "InvestmentProfile: Required property isEligibleForNameChangeRequest is null"
      }
    }

    /**
     * Construct the object instance.
     */
    public fun build(): InvestmentProfile {
      // Must come before construction, because it is what keeps the !! operators below from
      // throwing NullPointerException.
      validate()
      // The !! is needed because Kotlin cannot smart-cast mutable properties after the require
      // checks; nested objects are passed by reference, and this code makes no copies of them.
      return InvestmentProfile(
        contactInformation = contactInformation!!,
        employmentInformation = employmentInformation!!,
        personalInformation = personalInformation!!,
        taxInformation = taxInformation!!,
        fullLegalName = fullLegalName!!,
        hasActiveNameChangeRequest = hasActiveNameChangeRequest!!,
        isEligibleForNameChangeRequest = isEligibleForNameChangeRequest!!,
      )
    }

    /**
     * Construct the object instance for testing.
     */
    public fun buildForTesting(): InvestmentProfile {
      // Runs the same validation and construction as build(), so it offers no way to skip required
      // fields.
      validate()
      return InvestmentProfile(
        contactInformation = contactInformation!!,
        employmentInformation = employmentInformation!!,
        personalInformation = personalInformation!!,
        taxInformation = taxInformation!!,
        fullLegalName = fullLegalName!!,
        hasActiveNameChangeRequest = hasActiveNameChangeRequest!!,
        isEligibleForNameChangeRequest = isEligibleForNameChangeRequest!!,
      )
    }
  }

  /**
   * Create a new builder for this object type with properties set from this object.
   */
  public fun copyToBuilder(): Builder = Builder().apply {
    // Every field of this profile is non-null, so build() on the returned builder yields an equal
    // profile until a setter changes something.
    contactInformation(this@InvestmentProfile.contactInformation)
    employmentInformation(this@InvestmentProfile.employmentInformation)
    personalInformation(this@InvestmentProfile.personalInformation)
    taxInformation(this@InvestmentProfile.taxInformation)
    fullLegalName(this@InvestmentProfile.fullLegalName)
    hasActiveNameChangeRequest(this@InvestmentProfile.hasActiveNameChangeRequest)
    isEligibleForNameChangeRequest(this@InvestmentProfile.isEligibleForNameChangeRequest)
  }

  public companion object {
    /**
     * All seven fields start null, so build() fails until each has been set.
     */
    @JvmStatic
    public fun with(): Builder = Builder()

    @JvmStatic
    public fun with(that: InvestmentProfile?): Builder = Builder().apply {
      // The null-safe calls make with(null) equivalent to with(), while a non-null profile
      // prefills the builder just as copyToBuilder() does.
      contactInformation(that?.contactInformation)
      employmentInformation(that?.employmentInformation)
      personalInformation(that?.personalInformation)
      taxInformation(that?.taxInformation)
      fullLegalName(that?.fullLegalName)
      hasActiveNameChangeRequest(that?.hasActiveNameChangeRequest)
      isEligibleForNameChangeRequest(that?.isEligibleForNameChangeRequest)
    }
  }
}
