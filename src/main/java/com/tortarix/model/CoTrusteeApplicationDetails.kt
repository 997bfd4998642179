/*
 * Models a co-trustee account application that Jackson reads and writes under the listed JSON
 * property names, and that code can also build through a fluent Builder. Builder holds every value
 * as nullable, so it can be filled in any order. build() then runs validate(), which rejects any
 * value still null, and passes the values to the constructor. with(that) and copyToBuilder() load
 * an existing instance into a new Builder. The Builder's list setters copy their input, so editing
 * the builder never changes the source instance's lists.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import kotlin.jvm.JvmStatic

/**
 * Jackson turns an explicit JSON null for the five list properties into an empty list, because of
 * Nulls.AS_EMPTY. Every other property is a non-null Kotlin type with no default.
 */
@JsonClassDescription("")
data class CoTrusteeApplicationDetails(
  @JsonProperty("accountTypeDescription") val accountTypeDescription: String,
  @JsonProperty("openingDepositAmount") val openingDepositAmount: String,
  @JsonProperty("trustName") val trustName: String,
  @JsonProperty("trustCreatedDate") val trustCreatedDate: String,
  @JsonProperty("trustGoverningState") val trustGoverningState: String,
  @JsonProperty("trustTin") val trustTin: String,
  @JsonProperty("trustType") val trustType: TrustTypes,
  @JsonProperty("revokers") @JsonSetter(nulls = Nulls.AS_EMPTY) val revokers: @JvmSuppressWildcards MutableList<String> = mutableListOf(),
  @JsonProperty("beneficiaries") @JsonSetter(nulls = Nulls.AS_EMPTY) val beneficiaries: @JvmSuppressWildcards MutableList<String> = mutableListOf(),
  @JsonProperty("grantors") @JsonSetter(nulls = Nulls.AS_EMPTY) val grantors: @JvmSuppressWildcards MutableList<String> = mutableListOf(),
  @JsonProperty("successors") @JsonSetter(nulls = Nulls.AS_EMPTY) val successors: @JvmSuppressWildcards MutableList<String> = mutableListOf(),
  @JsonProperty("agreesAdvisors") val agreesAdvisors: Boolean,
  @JsonProperty("agreesMargins") val agreesMargins: Boolean,
  @JsonProperty("agreesTransferOfAssets") val agreesTransferOfAssets: Boolean,
  @JsonProperty("coTrusteeDetails") @JsonSetter(nulls = Nulls.AS_EMPTY) val coTrusteeDetails: @JvmSuppressWildcards MutableList<CoTrusteeDetails> = mutableListOf(),
  @JsonProperty("trustAmendedDate") val trustAmendedDate: String
) {

  companion object {

    /**
     * Starts with every scalar null and every list empty. build() therefore fails until each of
     * the nine scalar and Boolean values has been set.
     */
    @JvmStatic
    fun with(): Builder = Builder()

    /**
     * A null argument sets every field to null, lists included. For example,
     * with(null).addRevokers("a") leaves revokers null, and build() throws on
     * accountTypeDescription first.
     */
    @JvmStatic
    fun with(that: CoTrusteeApplicationDetails?): Builder = Builder()
        .accountTypeDescription(that?.accountTypeDescription)
        .openingDepositAmount(that?.openingDepositAmount)
        .trustName(that?.trustName)
        .trustCreatedDate(that?.trustCreatedDate)
        .trustGoverningState(that?.trustGoverningState)
        .trustTin(that?.trustTin)
        .trustType(that?.trustType)
        .revokers(that?.revokers)
        .beneficiaries(that?.beneficiaries)
        .grantors(that?.grantors)
        .successors(that?.successors)
        .agreesAdvisors(that?.agreesAdvisors)
        .agreesMargins(that?.agreesMargins)
        .agreesTransferOfAssets(that?.agreesTransferOfAssets)
        .coTrusteeDetails(that?.coTrusteeDetails)
        .trustAmendedDate(that?.trustAmendedDate)
  }

  // The list setters copy this instance's lists with toMutableList. Later add calls on the builder
  // grow only the copies.
  fun copyToBuilder(): Builder = with(this)

  // Collects values across chained calls, each of which returns the same Builder. All checking
  // waits until build().
  class Builder {

    private var accountTypeDescription: String? = null
        private set
    private var openingDepositAmount: String? = null
        private set
    private var trustName: String? = null
        private set
    private var trustCreatedDate: String? = null
        private set
    private var trustGoverningState: String? = null
        private set
    private var trustTin: String? = null
        private set
    private var trustType: TrustTypes? = null
        private set
    // The list fields start as empty lists rather than null. A fresh builder therefore passes the
    // list checks in validate() even if no list method is called.
    private var revokers: MutableList<String>? = mutableListOf()
        private set
    private var beneficiaries: MutableList<String>? = mutableListOf()
        private set
    private var grantors: MutableList<String>? = mutableListOf()
        private set
    private var successors: MutableList<String>? = mutableListOf()
        private set
    private var agreesAdvisors: Boolean? = null
        private set
    private var agreesMargins: Boolean? = null
        private set
    private var agreesTransferOfAssets: Boolean? = null
        private set
    private var coTrusteeDetails: MutableList<CoTrusteeDetails>? = mutableListOf()
        private set
    private var trustAmendedDate: String? = null
        private set

    // Each scalar setter overwrites the stored value, so the last call wins. Passing null clears
    // the value, and build() then fails on it.
    fun accountTypeDescription(accountTypeDescription: String?): Builder = apply {
      this.accountTypeDescription = accountTypeDescription
    }

    fun openingDepositAmount(openingDepositAmount: String?): Builder = apply {
      this.openingDepositAmount = openingDepositAmount
    }

    fun trustName(trustName: String?): Builder = apply {
      this.trustName = trustName
    }

    fun trustCreatedDate(trustCreatedDate: String?): Builder = apply {
      this.trustCreatedDate = trustCreatedDate
    }

    fun trustGoverningState(trustGoverningState: String?): Builder = apply {
      this.trustGoverningState = trustGoverningState
    }

    fun trustTin(trustTin: String?): Builder = apply {
      this.trustTin = trustTin
    }

    fun trustType(trustType: TrustTypes?): Builder = apply {
      this.trustType = trustType
    }

    // Stores a new mutable copy of the given list. Null sets the field to null, which makes
    // addRevokers a no-op and build() throw.
    fun revokers(revokers: List<String>?): Builder = apply {
      this.revokers = revokers?.toMutableList()
    }

    // Appends to the current list in argument order and keeps duplicates. For example,
    // revokers(listOf("a")) followed by addRevokers("b", "a") gives [a, b, a]. If revokers is
    // null, the safe call adds nothing and raises no error.
    fun addRevokers(vararg revokers: String): Builder = apply {
      this.revokers?.addAll(revokers.toList())
    }

    // Follows the same copy-or-null rule as revokers, and addBeneficiaries then appends to that
    // copy.
    fun beneficiaries(beneficiaries: List<String>?): Builder = apply {
      this.beneficiaries = beneficiaries?.toMutableList()
    }

    fun addBeneficiaries(vararg beneficiaries: String): Builder = apply {
      this.beneficiaries?.addAll(beneficiaries.toList())
    }

    // Copies the list, or stores null, in the same way as revokers.
    fun grantors(grantors: List<String>?): Builder = apply {
      this.grantors = grantors?.toMutableList()
    }

    fun addGrantors(vararg grantors: String): Builder = apply {
      this.grantors?.addAll(grantors.toList())
    }

    // Copies the list, or stores null, in the same way as revokers.
    fun successors(successors: List<String>?): Builder = apply {
      this.successors = successors?.toMutableList()
    }

    fun addSuccessors(vararg successors: String): Builder = apply {
      this.successors?.addAll(successors.toList())
    }

    // A stored false is a set value and passes validate(). Only null, the starting state, fails.
    fun agreesAdvisors(agreesAdvisors: Boolean?): Builder = apply {
      this.agreesAdvisors = agreesAdvisors
    }

    fun agreesMargins(agreesMargins: Boolean?): Builder = apply {
      this.agreesMargins = agreesMargins
    }

    fun agreesTransferOfAssets(agreesTransferOfAssets: Boolean?): Builder = apply {
      this.agreesTransferOfAssets = agreesTransferOfAssets
    }

    // Copies the list of CoTrusteeDetails objects themselves. The elements are not duplicated.
    fun coTrusteeDetails(coTrusteeDetails: List<CoTrusteeDetails>?): Builder = apply {
      this.coTrusteeDetails = coTrusteeDetails?.toMutableList()
    }

    // Appends to the current list. It does nothing once coTrusteeDetails has been set to null.
    fun addCoTrusteeDetails(vararg coTrusteeDetails: CoTrusteeDetails): Builder = apply {
      this.coTrusteeDetails?.addAll(coTrusteeDetails.toList())
    }

    fun trustAmendedDate(trustAmendedDate: String?): Builder = apply {
      this.trustAmendedDate = trustAmendedDate
    }

    // Checks fields in declaration order and throws IllegalArgumentException naming only the first
    // null it meets. Empty strings and empty lists count as present.
    private fun validate() {
      accountTypeDescription ?: throw IllegalArgumentException("CoTrusteeApplicationDetails: Required property accountTypeDescription is null")
      openingDepositAmount ?: throw IllegalArgumentException("CoTrusteeApplicationDetails: Required property openingDepositAmount is null")
      trustName ?: throw IllegalArgumentException("CoTrusteeApplicationDetails: Required property trustName is null")
      trustCreatedDate ?: throw IllegalArgumentException("CoTrusteeApplicationDetails: Required property trustCreatedDate is null")
      trustGoverningState ?: throw IllegalArgumentException("CoTrusteeApplicationDetails: Required property trustGoverningState is null")
      trustTin ?: throw IllegalArgumentException("CoTrusteeApplicationDetails: Required property trustTin is null")
      trustType ?: throw IllegalArgumentException("CoTrusteeApplicationDetails: Required property trustType is null")
      revokers ?: throw IllegalArgumentException("CoTrusteeApplicationDetails: Required property revokers is null")
      beneficiaries ?: throw IllegalArgumentException("CoTrusteeApplicationDetails: Required property beneficiaries is null")
      grantors ?: throw IllegalArgumentException("CoTrusteeApplicationDetails: Required property grantors is null")
      successors ?: throw IllegalArgumentException("CoTrusteeApplicationDetails: Required property successors is null")
      agreesAdvisors ?: throw IllegalArgumentException("CoTrusteeApplicationDetails: Required property agreesAdvisors is null")
      agreesMargins ?: throw IllegalArgumentException("CoTrusteeApplicationDetails: Required property agreesMargins is null")
      agreesTransferOfAssets ?: throw IllegalArgumentException("CoTrusteeApplicationDetails: Required property agreesTransferOfAssets is null")
      coTrusteeDetails ?: throw IllegalArgumentException("CoTrusteeApplicationDetails: Required property coTrusteeDetails is null")
      trustAmendedDate ?: throw IllegalArgumentException("CoTrusteeApplicationDetails: Required property trustAmendedDate is null")
    }

    // Because validate() runs first, none of the !! operators below can throw. The built object
    // receives the builder's own list objects, so add calls made on this builder after build()
    // also change that object's lists.
    fun build(): CoTrusteeApplicationDetails {
      validate()
      return CoTrusteeApplicationDetails(
          accountTypeDescription!!,
          openingDepositAmount!!,
          trustName!!,
          trustCreatedDate!!,
          trustGoverningState!!,
          trustTin!!,
          trustType!!,
          revokers!!,
          beneficiaries!!,
          grantors!!,
          successors!!,
          agreesAdvisors!!,
          agreesMargins!!,
          agreesTransferOfAssets!!,
          coTrusteeDetails!!,
          trustAmendedDate!!)
    }

    // Runs exactly the same validation as build(). It carries no relaxed rules.
    fun buildForTesting(): CoTrusteeApplicationDetails = build()
  }
}
