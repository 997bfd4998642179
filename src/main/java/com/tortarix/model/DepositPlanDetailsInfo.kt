/*
 * Holds the data of a deposit plan details payload, which Jackson reads from JSON by the property
 * names given, and offers a mutable builder to assemble or change one. with(that) copies each
 * field of an existing instance into a new Builder. copyToBuilder goes through the same path, so a
 * caller can change a few fields and build again. Every builder field stays nullable until build,
 * where validate rejects a missing required field before the constructor runs.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class DepositPlanDetailsInfo(@param:JsonProperty(value = "formattedCurrentBalanceHeader") val formattedCurrentBalanceHeader: String,
    @param:JsonProperty(value = "subHeader") val subHeader: String,
    @param:JsonProperty(value = "targetInfoHeader") val targetInfoHeader: String? = null,
    @param:JsonProperty(value = "institutionLogoIdentifier") val institutionLogoIdentifier: InstitutionLogoIdentifier? = null,
    @param:JsonProperty(value = "cashCategoryIconType") val cashCategoryIconType: IconType? = null,
    @param:JsonProperty(value = "targetBalanceInfoDetails") val targetBalanceInfoDetails: AutopilotTargetBalanceInfoDetails? = null,
    @param:JsonProperty(value = "isAccountReachable") val isAccountReachable: Boolean) {

  /**
   * The returned builder keeps its own copies of the field references, so setting values on it
   * leaves this instance unchanged, and build creates a new object.
   */
  fun copyToBuilder(): Builder = with(this)

  companion object {
    @JvmStatic
    fun with() = Builder()

    @JvmStatic
    fun with(that: DepositPlanDetailsInfo?): Builder = Builder()
        .formattedCurrentBalanceHeader(that?.formattedCurrentBalanceHeader)
        .subHeader(that?.subHeader)
        .targetInfoHeader(that?.targetInfoHeader)
        .institutionLogoIdentifier(that?.institutionLogoIdentifier)
        .cashCategoryIconType(that?.cashCategoryIconType)
        .targetBalanceInfoDetails(that?.targetBalanceInfoDetails)
        .isAccountReachable(that?.isAccountReachable)
  }

  class Builder() {
    private var formattedCurrentBalanceHeader: String? = null

    private var subHeader: String? = null

    private var targetInfoHeader: String? = null

    private var institutionLogoIdentifier: InstitutionLogoIdentifier? = null

    private var cashCategoryIconType: IconType? = null

    private var targetBalanceInfoDetails: AutopilotTargetBalanceInfoDetails? = null

    /**
     * Boxed so that an unset value stays null instead of false, which is what validate checks for.
     */
    private var isAccountReachable: Boolean? = null

    fun formattedCurrentBalanceHeader(formattedCurrentBalanceHeader: String?): Builder = apply {
      this.formattedCurrentBalanceHeader = formattedCurrentBalanceHeader
    }

    fun subHeader(subHeader: String?): Builder = apply {
      this.subHeader = subHeader
    }

    fun targetInfoHeader(targetInfoHeader: String?): Builder = apply {
      this.targetInfoHeader = targetInfoHeader
    }

    fun institutionLogoIdentifier(institutionLogoIdentifier: InstitutionLogoIdentifier?): Builder = apply {
      this.institutionLogoIdentifier = institutionLogoIdentifier
    }

    fun cashCategoryIconType(cashCategoryIconType: IconType?): Builder = apply {
      this.cashCategoryIconType = cashCategoryIconType
    }

    fun targetBalanceInfoDetails(targetBalanceInfoDetails: AutopilotTargetBalanceInfoDetails?): Builder
        = apply {
      this.targetBalanceInfoDetails = targetBalanceInfoDetails
    }

    fun isAccountReachable(isAccountReachable: Boolean?): Builder = apply {
      this.isAccountReachable = isAccountReachable
    }

    /**
     * requireNotNull throws IllegalArgumentException with the given message, naming the first
     * missing field in this order.
     */
    private fun validate() {
      requireNotNull(formattedCurrentBalanceHeader) { "DepositPlanDetailsInfo: Required property formattedCurrentBalanceHeader is null" }
      requireNotNull(subHeader) { "DepositPlanDetailsInfo: Required property subHeader is null" }
      requireNotNull(isAccountReachable) { "DepositPlanDetailsInfo: Required property isAccountReachable is null" }
    }

    fun build(): DepositPlanDetailsInfo {
      validate()
      // The !! assertions cannot throw here because validate has already checked those three
      // fields, while the optional fields pass through as null when unset.
      return DepositPlanDetailsInfo(formattedCurrentBalanceHeader!!, subHeader!!, targetInfoHeader,
          institutionLogoIdentifier, cashCategoryIconType, targetBalanceInfoDetails,
          isAccountReachable!!)
    }

    /**
     * Runs the same checks and returns the same result as build.
     */
    fun buildForTesting(): DepositPlanDetailsInfo {
      validate()
      return DepositPlanDetailsInfo(formattedCurrentBalanceHeader!!, subHeader!!, targetInfoHeader,
          institutionLogoIdentifier, cashCategoryIconType, targetBalanceInfoDetails,
          isAccountReachable!!)
    }
  }
}
