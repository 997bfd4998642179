/*
 * Holds an optional set of account restriction flags plus a large trader ID for an update request,
 * bound to JSON by Jackson, with a fluent Builder for construction. Every property is nullable and
 * defaults to null, so a request may carry any subset of values. The companion's with() starts an
 * empty Builder, while with(that) or copyToBuilder() seeds one from an existing instance. Setters
 * are then chained, and build() makes a new instance from whatever the Builder holds.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import kotlin.jvm.JvmStatic

@JsonClassDescription("")
data class AccountRestrictionsUpdateRequest(
  @JsonProperty("controlPerson")
  val controlPerson: Boolean? = null,
  @JsonProperty("subjectToBackupWithholding")
  val subjectToBackupWithholding: Boolean? = null,
  @JsonProperty("securityAffiliatedEmployee")
  val securityAffiliatedEmployee: Boolean? = null,
  @JsonProperty("isInstitutionalInvestor")
  val isInstitutionalInvestor: Boolean? = null,
  @JsonProperty("isAccreditedInvestor")
  val isAccreditedInvestor: Boolean? = null,
  @JsonProperty("hasLargeTraderId")
  val hasLargeTraderId: Boolean? = null,
  @JsonProperty("largeTraderId")
  val largeTraderId: String? = null
) {
  /**
   * Returns a Builder pre-filled with this instance's seven values, so a modified copy can be made
   * by calling only the setters that change before build().
   */
  fun copyToBuilder(): AccountRestrictionsUpdateRequest.Builder = Companion.with(this)

  companion object {
    @JvmStatic
    fun with(): AccountRestrictionsUpdateRequest.Builder = AccountRestrictionsUpdateRequest.Builder()

    // A null argument yields a Builder whose fields are all null, the same as with(). Otherwise
    // every property is copied one for one: an instance with controlPerson = true gives a Builder
    // whose build() again has controlPerson = true and the other six values unchanged.
    @JvmStatic
    fun with(that: AccountRestrictionsUpdateRequest?):
        AccountRestrictionsUpdateRequest.Builder = AccountRestrictionsUpdateRequest.Builder().apply {
      this.controlPerson(that?.controlPerson)
      this.subjectToBackupWithholding(that?.subjectToBackupWithholding)
      this.securityAffiliatedEmployee(that?.securityAffiliatedEmployee)
      this.isInstitutionalInvestor(that?.isInstitutionalInvestor)
      this.isAccreditedInvestor(that?.isAccreditedInvestor)
      this.hasLargeTraderId(that?.hasLargeTraderId)
      this.largeTraderId(that?.largeTraderId)
    }
  }

  /**
   * Mutable accumulator for one request. Each setter stores its argument, null included, and
   * returns this same Builder so that calls chain.
   */
  class Builder {
    private var controlPerson: Boolean? = null

    private var subjectToBackupWithholding: Boolean? = null

    private var securityAffiliatedEmployee: Boolean? = null

    private var isInstitutionalInvestor: Boolean? = null

    private var isAccreditedInvestor: Boolean? = null

    private var hasLargeTraderId: Boolean? = null

    private var largeTraderId: String? = null

    fun controlPerson(controlPerson: Boolean?):
        AccountRestrictionsUpdateRequest.Builder = apply {
      this.controlPerson = controlPerson
    }

    fun subjectToBackupWithholding(subjectToBackupWithholding: Boolean?):
        AccountRestrictionsUpdateRequest.Builder = apply {
      this.subjectToBackupWithholding = subjectToBackupWithholding
    }

    fun securityAffiliatedEmployee(securityAffiliatedEmployee: Boolean?):
        AccountRestrictionsUpdateRequest.Builder = apply {
      this.securityAffiliatedEmployee = securityAffiliatedEmployee
    }

    fun isInstitutionalInvestor(isInstitutionalInvestor: Boolean?):
        AccountRestrictionsUpdateRequest.Builder = apply {
      this.isInstitutionalInvestor = isInstitutionalInvestor
    }

    fun isAccreditedInvestor(isAccreditedInvestor: Boolean?):
        AccountRestrictionsUpdateRequest.Builder = apply {
      this.isAccreditedInvestor = isAccreditedInvestor
    }

    fun hasLargeTraderId(hasLargeTraderId: Boolean?):
        AccountRestrictionsUpdateRequest.Builder = apply {
      this.hasLargeTraderId = hasLargeTraderId
    }

    fun largeTraderId(largeTraderId: String?): AccountRestrictionsUpdateRequest.Builder = apply {
      this.largeTraderId = largeTraderId
    }

    /**
     * validate() performs no checks, so build() succeeds for any combination of values. This
     * includes all nulls, and a largeTraderId set while hasLargeTraderId is false.
     */
    fun build(): AccountRestrictionsUpdateRequest {
      validate()

      return AccountRestrictionsUpdateRequest(
          controlPerson = this.controlPerson,
          subjectToBackupWithholding = this.subjectToBackupWithholding,
          securityAffiliatedEmployee = this.securityAffiliatedEmployee,
          isInstitutionalInvestor = this.isInstitutionalInvestor,
          isAccreditedInvestor = this.isAccreditedInvestor,
          hasLargeTraderId = this.hasLargeTraderId,
          largeTraderId = this.largeTraderId
          )
    }

    /**
     * Runs the same validate() and passes the same values as build(), so the result is identical.
     */
    fun buildForTesting(): AccountRestrictionsUpdateRequest {
      validate()

      return AccountRestrictionsUpdateRequest(
          controlPerson = this.controlPerson,
          subjectToBackupWithholding = this.subjectToBackupWithholding,
          securityAffiliatedEmployee = this.securityAffiliatedEmployee,
          isInstitutionalInvestor = this.isInstitutionalInvestor,
          isAccreditedInvestor = this.isAccreditedInvestor,
          hasLargeTraderId = this.hasLargeTraderId,
          largeTraderId = this.largeTraderId
          )
    }

    private fun validate() {
    }
  }
}
