/*
 * Holds one account request as an immutable Jackson-mapped data class and supplies a mutable
 * Builder for creating or altering one. Jackson fills the constructor from the JSON keys named in
 * @JsonProperty, and an explicit JSON null for any of the four list properties becomes an empty
 * list. To change a value, copyToBuilder (or with(that)) copies every property into a Builder, the
 * caller chains setters, and build runs validate before constructing a new instance. validate
 * throws IllegalArgumentException naming the first missing required property, checked in the order
 * id, isUserEditable, subType, then the four lists.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal

/**
 * The required constructor parameters are id, isUserEditable and subType; the four lists default
 * to empty lists and every other property defaults to null.
 */
@JsonClassDescription("")
data class AccountRequest(
  @JsonProperty("id") val id: String,
  @JsonProperty("riskScore") val riskScore: BigDecimal? = null,
  @JsonProperty("recommendedRiskScore") val recommendedRiskScore: BigDecimal? = null,
  @JsonProperty("selectedRiskScore") val selectedRiskScore: BigDecimal? = null,
  @JsonProperty("isUserEditable") val isUserEditable: Boolean,
  @JsonProperty("subType") val subType: AccountSubtype,
  @JsonProperty("passivePlusIntent") val passivePlusIntent: PassivePlusFeatureState? = null,
  @JsonProperty("activefundingMethods") @JsonSetter(
    nulls = Nulls.AS_EMPTY,
  ) val activefundingMethods: List<AccountRequestFundingMethod> = mutableListOf<AccountRequestFundingMethod>(),
  @JsonProperty("activeFundingMethods") @JsonSetter(
    nulls = Nulls.AS_EMPTY,
  ) val activeFundingMethods: List<AccountRequestFundingMethod> = mutableListOf<AccountRequestFundingMethod>(),
  @JsonProperty("interestRate") val interestRate: BigDecimal? = null,
  @JsonProperty("debitAccountRequestId") val debitAccountRequestId: String? = null,
  @JsonProperty("isFreeTierEligible") val isFreeTierEligible: Boolean? = null,
  @JsonProperty("financialIncentives") @JsonSetter(
    nulls = Nulls.AS_EMPTY,
  ) val financialIncentives: List<AbstractFinancialIncentive> = mutableListOf<AbstractFinancialIncentive>(),
  @JsonProperty("eligiblePortfolioFlavor") val eligiblePortfolioFlavor: EligiblePortfolioFlavor? = null,
  @JsonProperty("isTryBeforeYouBuy") val isTryBeforeYouBuy: Boolean? = null,
  @JsonProperty("stockPortfolios") @JsonSetter(
    nulls = Nulls.AS_EMPTY,
  ) val stockPortfolios: List<StockPortfolioOverview> = mutableListOf<StockPortfolioOverview>(),
  @JsonProperty("isEligibleForTbybExperiment") val isEligibleForTbybExperiment: Boolean? = null,
  @JsonProperty("isAddOnAccountRequest") val isAddOnAccountRequest: Boolean? = null,
  @JsonProperty("postSubmissionIntention") val postSubmissionIntention: PostSubmissionIntention? = null,
  @JsonProperty("stitchedOnboardingIntention") val stitchedOnboardingIntention: StitchedOnboardingIntention? = null,
  @JsonProperty("recommendedTaxBracketCategoryCode") val recommendedTaxBracketCategoryCode: ManagedPortfolioTaxBracketCategoryCode? = null,
) {
  // Goes through with(this), whose list setters store copies made by toMutableList, so adding to
  // the returned builder leaves this object's lists untouched.
  fun copyToBuilder(): Builder = with(this)

  // Keeps every property in a nullable var, so properties can be set in any order or cleared;
  // required values are enforced only when validate runs inside build or buildForTesting. Each
  // setter returns the same Builder for chaining.
  class Builder {
    // Required, yet it stays null until set, so a builder from with() fails build unless id is
    // given.
    private var id: String? = null

    private var riskScore: BigDecimal? = null

    private var recommendedRiskScore: BigDecimal? = null

    private var selectedRiskScore: BigDecimal? = null

    private var isUserEditable: Boolean? = null

    private var subType: AccountSubtype? = null

    private var passivePlusIntent: PassivePlusFeatureState? = null

    // Unlike the scalar fields, each list starts as an empty mutable list, so the add methods work
    // on a fresh builder and an untouched list passes validation.
    private var activefundingMethods: MutableList<AccountRequestFundingMethod>? = mutableListOf()

    // Kept apart from activefundingMethods above: each maps its own JSON key, and the builder
    // stores, copies and appends to them independently.
    private var activeFundingMethods: MutableList<AccountRequestFundingMethod>? = mutableListOf()

    private var interestRate: BigDecimal? = null

    private var debitAccountRequestId: String? = null

    private var isFreeTierEligible: Boolean? = null

    private var financialIncentives: MutableList<AbstractFinancialIncentive>? = mutableListOf()

    private var eligiblePortfolioFlavor: EligiblePortfolioFlavor? = null

    private var isTryBeforeYouBuy: Boolean? = null

    private var stockPortfolios: MutableList<StockPortfolioOverview>? = mutableListOf()

    private var isEligibleForTbybExperiment: Boolean? = null

    private var isAddOnAccountRequest: Boolean? = null

    private var postSubmissionIntention: PostSubmissionIntention? = null

    private var stitchedOnboardingIntention: StitchedOnboardingIntention? = null

    private var recommendedTaxBracketCategoryCode: ManagedPortfolioTaxBracketCategoryCode? = null

    fun id(id: String?): Builder = apply {
      this.id = id
    }

    fun riskScore(riskScore: BigDecimal?): Builder = apply {
      this.riskScore = riskScore
    }

    fun recommendedRiskScore(recommendedRiskScore: BigDecimal?): Builder = apply {
      this.recommendedRiskScore = recommendedRiskScore
    }

    fun selectedRiskScore(selectedRiskScore: BigDecimal?): Builder = apply {
      this.selectedRiskScore = selectedRiskScore
    }

    // Accepts null so a value copied from an instance can be cleared, but a null here makes build
    // throw.
    fun isUserEditable(isUserEditable: Boolean?): Builder = apply {
      this.isUserEditable = isUserEditable
    }

    fun subType(subType: AccountSubtype?): Builder = apply {
      this.subType = subType
    }

    fun passivePlusIntent(passivePlusIntent: PassivePlusFeatureState?): Builder = apply {
      this.passivePlusIntent = passivePlusIntent
    }

    fun activefundingMethods(activefundingMethods: List<AccountRequestFundingMethod>?): Builder =
      apply {
      // Stores a copy, so later changes to the caller's list do not reach the builder; passing
      // null clears the list, which build then rejects.
      this.activefundingMethods = activefundingMethods?.toMutableList()
    }

    fun addActivefundingMethods(vararg activefundingMethods: AccountRequestFundingMethod): Builder =
      apply {
      // Appends to whatever list is held: on a fresh builder, addActivefundingMethods(a, b) gives
      // [a, b], and a following call with c gives [a, b, c]. If the list was set to null, the safe
      // call skips the append and the list stays null.
      this.activefundingMethods?.addAll(activefundingMethods.toList())
    }

    fun activeFundingMethods(activeFundingMethods: List<AccountRequestFundingMethod>?): Builder =
      apply {
      this.activeFundingMethods = activeFundingMethods?.toMutableList()
    }

    fun addActiveFundingMethods(vararg activeFundingMethods: AccountRequestFundingMethod): Builder =
      apply {
      // Follows the same append rule as addActivefundingMethods, applied only to the
      // activeFundingMethods list.
      this.activeFundingMethods?.addAll(activeFundingMethods.toList())
    }

    fun interestRate(interestRate: BigDecimal?): Builder = apply {
      this.interestRate = interestRate
    }

    fun debitAccountRequestId(debitAccountRequestId: String?): Builder = apply {
      this.debitAccountRequestId = debitAccountRequestId
    }

    fun isFreeTierEligible(isFreeTierEligible: Boolean?): Builder = apply {
      this.isFreeTierEligible = isFreeTierEligible
    }

    fun financialIncentives(financialIncentives: List<AbstractFinancialIncentive>?): Builder =
      apply {
      this.financialIncentives = financialIncentives?.toMutableList()
    }

    fun addFinancialIncentives(vararg financialIncentives: AbstractFinancialIncentive): Builder =
      apply {
      this.financialIncentives?.addAll(financialIncentives.toList())
    }

    fun eligiblePortfolioFlavor(eligiblePortfolioFlavor: EligiblePortfolioFlavor?): Builder =
      apply {
      this.eligiblePortfolioFlavor = eligiblePortfolioFlavor
    }

    fun isTryBeforeYouBuy(isTryBeforeYouBuy: Boolean?): Builder = apply {
      this.isTryBeforeYouBuy = isTryBeforeYouBuy
    }

    fun stockPortfolios(stockPortfolios: List<StockPortfolioOverview>?): Builder = apply {
      this.stockPortfolios = stockPortfolios?.toMutableList()
    }

    fun addStockPortfolios(vararg stockPortfolios: StockPortfolioOverview): Builder = apply {
      // Follows the same append rule; after stockPortfolios(null), the call changes nothing.
      this.stockPortfolios?.addAll(stockPortfolios.toList())
    }

    fun isEligibleForTbybExperiment(isEligibleForTbybExperiment: Boolean?): Builder = apply {
      this.isEligibleForTbybExperiment = isEligibleForTbybExperiment
    }

    fun isAddOnAccountRequest(isAddOnAccountRequest: Boolean?): Builder = apply {
      this.isAddOnAccountRequest = isAddOnAccountRequest
    }

    fun postSubmissionIntention(postSubmissionIntention: PostSubmissionIntention?): Builder =
      apply {
      this.postSubmissionIntention = postSubmissionIntention
    }

    fun stitchedOnboardingIntention(stitchedOnboardingIntention: StitchedOnboardingIntention?):
      Builder = apply {
      this.stitchedOnboardingIntention = stitchedOnboardingIntention
    }

    fun recommendedTaxBracketCategoryCode(recommendedTaxBracketCategoryCode:
        ManagedPortfolioTaxBracketCategoryCode?): Builder = apply {
      this.recommendedTaxBracketCategoryCode = recommendedTaxBracketCategoryCode
    }

    // Checks exactly the properties that are non-null in the constructor, one at a time, so only
    // the first missing one is reported.
    private fun validate() {
      // requireNotNull throws IllegalArgumentException with the message below when id is null.
      requireNotNull(id) {
        "AccountRequest: Required property id is null"
      }

      requireNotNull(isUserEditable) {
        "AccountRequest: Required property isUserEditable is null"
      }

      requireNotNull(subType) {
        "AccountRequest: Required property subType is null"
      }

      // The lists can be null here only if a list setter was called with null, since they start
      // empty.
      requireNotNull(activefundingMethods) {
        "AccountRequest: Required property activefundingMethods is null"
      }

      requireNotNull(activeFundingMethods) {
        "AccountRequest: Required property activeFundingMethods is null"
      }

      requireNotNull(financialIncentives) {
        "AccountRequest: Required property financialIncentives is null"
      }

      requireNotNull(stockPortfolios) {
        "AccountRequest: Required property stockPortfolios is null"
      }
    }

    // Returns a new AccountRequest on each call, and the builder stays usable afterwards.
    fun build(): AccountRequest {
      validate()
      // Each !! applies only to a property that validate has just checked, so none of them throws
      // once validate returns. The list instances are passed on without copying, so the built
      // object shares them with this builder.
      return AccountRequest(
          id = id!!,
          riskScore = riskScore,
          recommendedRiskScore = recommendedRiskScore,
          selectedRiskScore = selectedRiskScore,
          isUserEditable = isUserEditable!!,
          subType = subType!!,
          passivePlusIntent = passivePlusIntent,
          activefundingMethods = activefundingMethods!!,
          activeFundingMethods = activeFundingMethods!!,
          interestRate = interestRate,
          debitAccountRequestId = debitAccountRequestId,
          isFreeTierEligible = isFreeTierEligible,
          financialIncentives = financialIncentives!!,
          eligiblePortfolioFlavor = eligiblePortfolioFlavor,
          isTryBeforeYouBuy = isTryBeforeYouBuy,
          stockPortfolios = stockPortfolios!!,
          isEligibleForTbybExperiment = isEligibleForTbybExperiment,
          isAddOnAccountRequest = isAddOnAccountRequest,
          postSubmissionIntention = postSubmissionIntention,
          stitchedOnboardingIntention = stitchedOnboardingIntention,
          recommendedTaxBracketCategoryCode = recommendedTaxBracketCategoryCode
      )
    }

    // Runs the same validate call and builds the object from the same arguments as build.
    fun buildForTesting(): AccountRequest {
      validate()
      return AccountRequest(
          id = id!!,
          riskScore = riskScore,
          recommendedRiskScore = recommendedRiskScore,
          selectedRiskScore = selectedRiskScore,
          isUserEditable = isUserEditable!!,
          subType = subType!!,
          passivePlusIntent = passivePlusIntent,
          activefundingMethods = activefundingMethods!!,
          activeFundingMethods = activeFundingMethods!!,
          interestRate = interestRate,
          debitAccountRequestId = debitAccountRequestId,
          isFreeTierEligible = isFreeTierEligible,
          financialIncentives = financialIncentives!!,
          eligiblePortfolioFlavor = eligiblePortfolioFlavor,
          isTryBeforeYouBuy = isTryBeforeYouBuy,
          stockPortfolios = stockPortfolios!!,
          isEligibleForTbybExperiment = isEligibleForTbybExperiment,
          isAddOnAccountRequest = isAddOnAccountRequest,
          postSubmissionIntention = postSubmissionIntention,
          stitchedOnboardingIntention = stitchedOnboardingIntention,
          recommendedTaxBracketCategoryCode = recommendedTaxBracketCategoryCode
      )
    }
  }

  companion object {
    /**
     * Gives a fresh builder with scalars null and lists empty, so id, isUserEditable and subType
     * must be set before build.
     */
    @JvmStatic
    fun with(): Builder = Builder()

    /**
     * Copies each property of that into a new builder through the public setters. With that null,
     * every setter receives null, lists included, so calling build straight away throws on id
     * first with "AccountRequest: Required property id is null".
     */
    @JvmStatic
    fun with(that: AccountRequest?): Builder = with()
        .id(that?.id)
        .riskScore(that?.riskScore)
        .recommendedRiskScore(that?.recommendedRiskScore)
        .selectedRiskScore(that?.selectedRiskScore)
        .isUserEditable(that?.isUserEditable)
        .subType(that?.subType)
        .passivePlusIntent(that?.passivePlusIntent)
        .activefundingMethods(that?.activefundingMethods)
        .activeFundingMethods(that?.activeFundingMethods)
        .interestRate(that?.interestRate)
        .debitAccountRequestId(that?.debitAccountRequestId)
        .isFreeTierEligible(that?.isFreeTierEligible)
        .financialIncentives(that?.financialIncentives)
        .eligiblePortfolioFlavor(that?.eligiblePortfolioFlavor)
        .isTryBeforeYouBuy(that?.isTryBeforeYouBuy)
        .stockPortfolios(that?.stockPortfolios)
        .isEligibleForTbybExperiment(that?.isEligibleForTbybExperiment)
        .isAddOnAccountRequest(that?.isAddOnAccountRequest)
        .postSubmissionIntention(that?.postSubmissionIntention)
        .stitchedOnboardingIntention(that?.stitchedOnboardingIntention)
        .recommendedTaxBracketCategoryCode(that?.recommendedTaxBracketCategoryCode)
  }
}
