/*
 * AccountSettings is an immutable, JSON-mapped record of account-level boolean flags plus nested
 * detail, party, bank, beneficiary and withholding objects. Its Builder gathers values one at a
 * time in nullable fields, and build or buildForTesting turns them into an instance once validate
 * confirms that all twelve required values are present. The companion's with(that) seeds a builder
 * from an existing instance, and copyToBuilder calls it on this. Callers can then change a few
 * fields and rebuild, while the original record stays untouched.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class AccountSettings(
    @JsonProperty("isIra")
    val isIra: Boolean,
    @JsonProperty("showBeneficiaries")
    val showBeneficiaries: Boolean,
    @JsonProperty("showPassiveplusFeatures")
    val showPassiveplusFeatures: Boolean,
    @JsonProperty("showPendingBankVerification")
    val showPendingBankVerification: Boolean,
    @JsonProperty("showInterestedParties")
    val showInterestedParties: Boolean,
    @JsonProperty("showBeneficiaryInfo")
    val showBeneficiaryInfo: Boolean,
    @JsonProperty("showIraWithholding")
    val showIraWithholding: Boolean,
    @JsonProperty("accountDetails")
    val accountDetails: AccountSettingsDetails,
    @JsonProperty("interestedParties")
    val interestedParties: InterestedPartyList,
    @JsonProperty("transferableBanks")
    val transferableBanks: TransferableBanks,
    @JsonProperty("beneficiaries")
    val beneficiaries: BeneficiaryList,
    @JsonProperty("beneficiaryInfo")
    val beneficiaryInfo: BeneficiaryInfoList,
    @JsonProperty("iraWithholdingMetadata")
    val iraWithholdingMetadata: IraWithholdingMetadata? = null,
) {
  /**
   * Returns a new Builder holding every current value, including iraWithholdingMetadata. Nested
   * objects are passed by reference rather than cloned, so the builder and this instance share the
   * same nested objects until a setter replaces one.
   */
  fun copyToBuilder(): Builder = with(this)

  companion object {
    // Starts from an all-null builder, so build will throw until each required property has been
    // set.
    @JvmStatic fun with(): Builder = Builder()

    // Copies each property into a fresh builder through its setter. With a null argument, every
    // that?. expression is null, so the result equals with(), and build on it fails first on
    // isIra.
    @JvmStatic
    fun with(that: AccountSettings?): Builder =
        with()
            .isIra(that?.isIra)
            .showBeneficiaries(that?.showBeneficiaries)
            .showPassiveplusFeatures(that?.showPassiveplusFeatures)
            .showPendingBankVerification(that?.showPendingBankVerification)
            .showInterestedParties(that?.showInterestedParties)
            .showBeneficiaryInfo(that?.showBeneficiaryInfo)
            .showIraWithholding(that?.showIraWithholding)
            .accountDetails(that?.accountDetails)
            .interestedParties(that?.interestedParties)
            .transferableBanks(that?.transferableBanks)
            .beneficiaries(that?.beneficiaries)
            .beneficiaryInfo(that?.beneficiaryInfo)
            .iraWithholdingMetadata(that?.iraWithholdingMetadata)
  }

  /**
   * Every field is nullable so the builder can sit in a partial state between setter calls. Nulls
   * are rejected only when validate runs.
   */
  class Builder {
    private var isIra: Boolean? = null
    private var showBeneficiaries: Boolean? = null
    private var showPassiveplusFeatures: Boolean? = null
    private var showPendingBankVerification: Boolean? = null
    private var showInterestedParties: Boolean? = null
    private var showBeneficiaryInfo: Boolean? = null
    private var showIraWithholding: Boolean? = null
    private var accountDetails: AccountSettingsDetails? = null
    private var interestedParties: InterestedPartyList? = null
    private var transferableBanks: TransferableBanks? = null
    private var beneficiaries: BeneficiaryList? = null
    private var beneficiaryInfo: BeneficiaryInfoList? = null
    private var iraWithholdingMetadata: IraWithholdingMetadata? = null

    /**
     * Each setter stores its argument and returns this same builder through apply, which allows
     * chained calls. Passing null clears a value set earlier, for example isIra(true).isIra(null)
     * leaves isIra unset.
     */
    fun isIra(isIra: Boolean?): Builder = apply { this.isIra = isIra }

    fun showBeneficiaries(showBeneficiaries: Boolean?): Builder = apply {
      this.showBeneficiaries = showBeneficiaries
    }

    fun showPassiveplusFeatures(showPassiveplusFeatures: Boolean?): Builder = apply {
      this.showPassiveplusFeatures = showPassiveplusFeatures
    }

    fun showPendingBankVerification(showPendingBankVerification: Boolean?): Builder = apply {
      this.showPendingBankVerification = showPendingBankVerification
    }

    fun showInterestedParties(showInterestedParties: Boolean?): Builder = apply {
      this.showInterestedParties = showInterestedParties
    }

    fun showBeneficiaryInfo(showBeneficiaryInfo: Boolean?): Builder = apply {
      this.showBeneficiaryInfo = showBeneficiaryInfo
    }

    fun showIraWithholding(showIraWithholding: Boolean?): Builder = apply {
      this.showIraWithholding = showIraWithholding
    }

    fun accountDetails(accountDetails: AccountSettingsDetails?): Builder = apply {
      this.accountDetails = accountDetails
    }

    fun interestedParties(interestedParties: InterestedPartyList?): Builder = apply {
      this.interestedParties = interestedParties
    }

    fun transferableBanks(transferableBanks: TransferableBanks?): Builder = apply {
      this.transferableBanks = transferableBanks
    }

    fun beneficiaries(beneficiaries: BeneficiaryList?): Builder = apply {
      this.beneficiaries = beneficiaries
    }

    fun beneficiaryInfo(beneficiaryInfo: BeneficiaryInfoList?): Builder = apply {
      this.beneficiaryInfo = beneficiaryInfo
    }

    fun iraWithholdingMetadata(iraWithholdingMetadata: IraWithholdingMetadata?): Builder = apply {
      this.iraWithholdingMetadata = iraWithholdingMetadata
    }

    /**
     * Checks the required properties in declaration order and throws IllegalArgumentException on
     * the first null one, so the message names only that property. iraWithholdingMetadata is not
     * checked because the record allows it to be null.
     */
    private fun validate() {
      require(isIra != null) {
        "AccountSettings: Required property isIra is null"
      }
      require(showBeneficiaries != null) {
        "AccountSettings: Required property showBeneficiaries is null"
      }
      require(showPassiveplusFeatures != null) {
        "AccountSettings: Required property showPassiveplusFeatures is null"
      }
      require(showPendingBankVerification != null) {
        "AccountSettings: Required property showPendingBankVerification is null"
      }
      require(showInterestedParties != null) {
        "AccountSettings: Required property showInterestedParties is null"
      }
      require(showBeneficiaryInfo != null) {
        "AccountSettings: Required property showBeneficiaryInfo is null"
      }
      require(showIraWithholding != null) {
        "AccountSettings: Required property showIraWithholding is null"
      }
      require(accountDetails != null) {
        "AccountSettings: Required property accountDetails is null"
      }
      require(interestedParties != null) {
        "AccountSettings: Required property interestedParties is null"
      }
      require(transferableBanks != null) {
        "AccountSettings: Required property transferableBanks is null"
      }
      require(beneficiaries != null) {
        "AccountSettings: Required property beneficiaries is null"
      }
      require(beneficiaryInfo != null) {
        "AccountSettings: Required property beneficiaryInfo is null"
      }
    }

    /**
     * validate runs first, so the !! operators below cannot throw NullPointerException; a missing
     * value surfaces instead as IllegalArgumentException with a named property. For example, if
     * every value except beneficiaries is set, this throws "AccountSettings: Required property
     * beneficiaries is null". iraWithholdingMetadata passes through as is and may be null.
     */
    fun build(): AccountSettings {
      validate()
      return AccountSettings(
          isIra = isIra!!,
          showBeneficiaries = showBeneficiaries!!,
          showPassiveplusFeatures = showPassiveplusFeatures!!,
          showPendingBankVerification = showPendingBankVerification!!,
          showInterestedParties = showInterestedParties!!,
          showBeneficiaryInfo = showBeneficiaryInfo!!,
          showIraWithholding = showIraWithholding!!,
          accountDetails = accountDetails!!,
          interestedParties = interestedParties!!,
          transferableBanks = transferableBanks!!,
          beneficiaries = beneficiaries!!,
          beneficiaryInfo = beneficiaryInfo!!,
          iraWithholdingMetadata = iraWithholdingMetadata,
      )
    }

    /**
     * Runs the same validation and the same constructor call as build, so for a given builder
     * state it returns an equal AccountSettings or throws the same exception.
     */
    fun buildForTesting(): AccountSettings {
      validate()
      return AccountSettings(
          isIra = isIra!!,
          showBeneficiaries = showBeneficiaries!!,
          showPassiveplusFeatures = showPassiveplusFeatures!!,
          showPendingBankVerification = showPendingBankVerification!!,
          showInterestedParties = showInterestedParties!!,
          showBeneficiaryInfo = showBeneficiaryInfo!!,
          showIraWithholding = showIraWithholding!!,
          accountDetails = accountDetails!!,
          interestedParties = interestedParties!!,
          transferableBanks = transferableBanks!!,
          beneficiaries = beneficiaries!!,
          beneficiaryInfo = beneficiaryInfo!!,
          iraWithholdingMetadata = iraWithholdingMetadata,
      )
    }
  }
}
