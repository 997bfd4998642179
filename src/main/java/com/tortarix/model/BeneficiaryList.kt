/*
 * Groups primary and contingent beneficiaries with spousal consent information, and builds the
 * group through a Builder. When read from JSON, null lists become empty, but spousalConsentInfo
 * has no default and must be present. The Builder is filled by its setters, by the add methods, or
 * by with and copyToBuilder. build then runs validate and passes the builder's own lists into the
 * constructor.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import kotlin.jvm.JvmStatic

/**
 * Holds information for a list of beneficiaries
 * @property primaryBeneficiaries List of primary beneficiaries
 * @property contingentBeneficiaries List of contingent beneficiaries
 * @property spousalConsentInfo Spousal consent information
 */
@JsonClassDescription
data class BeneficiaryList(
    @JsonProperty("primaryBeneficiaries")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val primaryBeneficiaries: List<Beneficiary> = mutableListOf(),
    @JsonProperty("contingentBeneficiaries")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val contingentBeneficiaries: List<Beneficiary> = mutableListOf(),
    @JsonProperty("spousalConsentInfo")
    val spousalConsentInfo: SpousalConsentInformation,
) {
  /**
   * Goes through with(this), whose setters copy each list with toMutableList, so changes to the
   * builder never reach this instance.
   */
  fun copyToBuilder(): Builder = with(this)

  class Builder {
    // Both lists start empty so the add methods work on a fresh builder. Passing null to a list
    // setter sets that list to null.
    private var primaryBeneficiaries: MutableList<Beneficiary>? = mutableListOf()
    private var contingentBeneficiaries: MutableList<Beneficiary>? = mutableListOf()
    private var spousalConsentInfo: SpousalConsentInformation? = null

    fun primaryBeneficiaries(primaryBeneficiaries: List<Beneficiary>?) =
        apply { this.primaryBeneficiaries = primaryBeneficiaries?.toMutableList() }

    // The safe call skips the add when the list was set to null, leaving build to fail on it
    // later.
    fun addPrimaryBeneficiaries(vararg primaryBeneficiaries: Beneficiary) =
        apply { this.primaryBeneficiaries?.addAll(primaryBeneficiaries.toList()) }

    fun contingentBeneficiaries(contingentBeneficiaries: List<Beneficiary>?) =
        apply { this.contingentBeneficiaries = contingentBeneficiaries?.toMutableList() }

    fun addContingentBeneficiaries(vararg contingentBeneficiaries: Beneficiary) =
        apply { this.contingentBeneficiaries?.addAll(contingentBeneficiaries.toList()) }

    fun spousalConsentInfo(spousalConsentInfo: SpousalConsentInformation?) =
        apply { this.spousalConsentInfo = spousalConsentInfo }

    // spousalConsentInfo is the only property that starts null, so a fresh builder must set it
    // before build. The checks run in order, and the first null found throws
    // IllegalArgumentException with its message.
    private fun validate() {
      requireNotNull(primaryBeneficiaries) { "BeneficiaryList: Required property primaryBeneficiaries is null" }
      requireNotNull(contingentBeneficiaries) { "BeneficiaryList: Required property contingentBeneficiaries is null" }
      requireNotNull(spousalConsentInfo) { "BeneficiaryList: Required property spousalConsentInfo is null" }
    }

    fun build(): BeneficiaryList {
      validate()
      // The built object holds the builder's mutable lists themselves, so adding through this
      // builder after build also changes that object.
      return BeneficiaryList(
          primaryBeneficiaries!!,
          contingentBeneficiaries!!,
          spousalConsentInfo!!
      )
    }

    // Runs the same checks and returns the same result as build.
    fun buildForTesting(): BeneficiaryList {
      validate()
      return BeneficiaryList(
          primaryBeneficiaries!!,
          contingentBeneficiaries!!,
          spousalConsentInfo!!
      )
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    /**
     * with(null) sets all three properties to null, so build fails first on primaryBeneficiaries.
     */
    @JvmStatic
    fun with(that: BeneficiaryList?): Builder =
        Builder()
            .primaryBeneficiaries(that?.primaryBeneficiaries)
            .contingentBeneficiaries(that?.contingentBeneficiaries)
            .spousalConsentInfo(that?.spousalConsentInfo)
  }
}
