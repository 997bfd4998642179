/*
 * Holds whether a user has beneficiaries and the list of them, and builds it through a Builder.
 * When read from JSON, a null beneficiaries list becomes empty. Values reach the Builder through
 * its setters or through with and copyToBuilder, and build checks both properties before
 * constructing. Nothing compares hasBeneficiary with whether the list is empty.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import kotlin.jvm.JvmStatic

/**
 * Contains list of beneficiaries.
 *
 * @property hasBeneficiary true if user has beneficiaries assigned, false otherwise.
 * @property beneficiaries list of beneficiary information.
 */
@JsonClassDescription
data class BeneficiaryInfoList(
    @JsonProperty("hasBeneficiary")
    val hasBeneficiary: Boolean,
    @JsonProperty("beneficiaries")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val beneficiaries: List<BeneficiaryInfo> = mutableListOf(),
) {
  fun copyToBuilder(): Builder = with(this)

  class Builder {
    private var hasBeneficiary: Boolean? = null
    // Starts as an empty list so addBeneficiaries works at once. After beneficiaries(null) it is
    // null, later adds are skipped without error, and build fails.
    private var beneficiaries: MutableList<BeneficiaryInfo>? = mutableListOf()

    fun hasBeneficiary(hasBeneficiary: Boolean?) = apply { this.hasBeneficiary = hasBeneficiary }

    // toMutableList gives the builder its own copy, so edits here leave the caller's list
    // unchanged.
    fun beneficiaries(beneficiaries: List<BeneficiaryInfo>?) = apply { this.beneficiaries = beneficiaries?.toMutableList() }

    fun addBeneficiaries(vararg beneficiaries: BeneficiaryInfo) = apply { this.beneficiaries?.addAll(beneficiaries.toList()) }

    private fun validate() {
      require(hasBeneficiary != null) { "BeneficiaryInfoList: Required property hasBeneficiary is null" }
      requireNotNull(beneficiaries) { "BeneficiaryInfoList: Required property beneficiaries is null" }
    }

    fun build(): BeneficiaryInfoList {
      validate()
      // The built object keeps this builder's list, so adding through the same builder afterwards
      // also changes that object's list.
      return BeneficiaryInfoList(hasBeneficiary!!, beneficiaries!!)
    }

    fun buildForTesting(): BeneficiaryInfoList {
      validate()
      return BeneficiaryInfoList(hasBeneficiary!!, beneficiaries!!)
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    /**
     * with(null) leaves both properties null, so build on that builder throws
     * IllegalArgumentException for hasBeneficiary.
     */
    @JvmStatic
    fun with(that: BeneficiaryInfoList?): Builder =
        Builder().hasBeneficiary(that?.hasBeneficiary).beneficiaries(that?.beneficiaries)
  }
}
