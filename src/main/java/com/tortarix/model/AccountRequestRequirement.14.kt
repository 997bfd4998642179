package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls
import kotlin.jvm.JvmStatic

/**
 * Each name here is the wire value of "type". Renaming one stops matching payloads from reaching
 * that class, and they fall back to the default type instead.
 */
@JsonClassDescription("")
@JsonSubTypes(
  JsonSubTypes.Type(
    value = AccountRequestRequirement.RiskSelectionAccountRequestRequirement::class,
    name = "risk-selection",
  ),
  JsonSubTypes.Type(
    value = AccountRequestRequirement.BondPortfolioSubjectiveQuestionAccountRequestRequirement::class,
    name = "bond-subjective",
  ),
  JsonSubTypes.Type(
    value = AccountRequestRequirement.TrustRevokersAccountRequestRequirement::class,
    name = "trust-revokers",
  ),
  JsonSubTypes.Type(
    value = AccountRequestRequirement.SecondaryAccountOwnerAccountRequestRequirement::class,
    name = "secondary-account-owner",
  ),
  JsonSubTypes.Type(
    value = AccountRequestRequirement.LegalChapterScreenSecondaryOwnerAccountRequestRequirement::class,
    name = "legal-chapter-screen-secondary-owner",
  ),
  JsonSubTypes.Type(
    value = AccountRequestRequirement.ReviewAccountRequestRequirement::class,
    name = "review",
  ),
  JsonSubTypes.Type(
    value = AccountRequestRequirement.TrustGrantorsAccountRequestRequirement::class,
    name = "trust-grantors",
  ),
  JsonSubTypes.Type(
    value = AccountRequestRequirement.TrustDetailsAccountRequestRequirement::class,
    name = "trust-details",
  ),
  JsonSubTypes.Type(
    value = AccountRequestRequirement.AccountOwnerInformationAccountRequestRequirement::class,
    name = "account-owner-information",
  ),
  JsonSubTypes.Type(
    value = AccountRequestRequirement.LegalChapterScreenAccountRequestRequirement::class,
    name = "legal-chapter-screen",
  ),
  JsonSubTypes.Type(
    value = AccountRequestRequirement.CollegeBeneficiaryAccountRequestRequirement::class,
    name = "college-beneficiary",
  ),
  JsonSubTypes.Type(
    value = AccountRequestRequirement.PortfolioSelectionAccountRequestRequirement::class,
    name = "portfolio-selection",
  ),
  JsonSubTypes.Type(
    value = AccountRequestRequirement.TrusteeSecondaryRequirement::class,
    name = "trustee-secondary",
  ),
  JsonSubTypes.Type(
    value = AccountRequestRequirement.TaxBracketInformationSummaryAccountRequestRequirement::class,
    name = "tax-information-summary",
  ),
  JsonSubTypes.Type(
    value = AccountRequestRequirement.RegulatoryAccountRequestRequirement::class,
    name = "regulatory",
  ),
  JsonSubTypes.Type(
    value = AccountRequestRequirement.CollegeChapterScreenAccountRequestRequirement::class,
    name = "college-chapter-screen",
  ),
  JsonSubTypes.Type(
    value = AccountRequestRequirement.RiskInputsAccountRequestRequirement::class,
    name = "risk-inputs",
  ),
  JsonSubTypes.Type(
    value = AccountRequestRequirement.DebitCardOrderAccountRequestRequirement::class,
    name = "debit-card-order",
  ),
  JsonSubTypes.Type(
    value = AccountRequestRequirement.AccountOwnerAccountRequestRequirement::class,
    name = "account-owner",
  ),
  JsonSubTypes.Type(
    value = AccountRequestRequirement.FundingMethodAccountRequestRequirement::class,
    name = "funding-method",
  ),
  JsonSubTypes.Type(
    value = AccountRequestRequirement.TrustSuccessorsAccountRequestRequirement::class,
    name = "trust-successors",
  ),
  JsonSubTypes.Type(
    value = AccountRequestRequirement.BondLadderSelectionAccountRequestRequirement::class,
    name = "bond-ladder-selection",
  ),
  JsonSubTypes.Type(
    value = AccountRequestRequirement.TaxBracketCategoryInputsConfirmationAccountRequestRequirement::class,
    name = "tax-inputs-confirmation",
  ),
  JsonSubTypes.Type(
    value = AccountRequestRequirement.TrustTypeAccountRequestRequirement::class,
    name = "trust-type",
  ),
  JsonSubTypes.Type(
    value = AccountRequestRequirement.TrusteeSecondariesAccountRequestRequirement::class,
    name = "trustee-secondaries",
  ),
  JsonSubTypes.Type(
    value = AccountRequestRequirement.TrustChapterScreenAccountRequestRequirement::class,
    name = "trust-chapter-screen",
  ),
  JsonSubTypes.Type(
    value = AccountRequestRequirement.AcknowledgmentAccountRequestRequirement::class,
    name = "acknowledgment",
  ),
  JsonSubTypes.Type(
    value = AccountRequestRequirement.TrustBeneficiariesAccountRequestRequirement::class,
    name = "trust-beneficiaries",
  ),
  JsonSubTypes.Type(
    value = AccountRequestRequirement.PortfolioTaxBracketCategorySelectionAccountRequestRequirement::class,
    name = "portfolio-tax-bracket-category-selection",
  ),
  JsonSubTypes.Type(
    value = AccountRequestRequirement.WelcomeScreenAccountRequestRequirement::class,
    name = "welcome-screen",
  ),
  JsonSubTypes.Type(
    value = AccountRequestRequirement.PassivePlusIntentAccountRequestRequirement::class,
    name = "passive-plus-intent",
  ),
  JsonSubTypes.Type(
    value = AccountRequestRequirement.MfaRequiredAccountRequestRequirement::class,
    name = "mfa-required",
  ),
  JsonSubTypes.Type(
    value = AccountRequestRequirement.TrusteePowersAccountRequestRequirement::class,
    name = "trustee-powers",
  ),
  JsonSubTypes.Type(
    value = AccountRequestRequirement.StockPortfolioChapterScreenAccountRequestRequirement::class,
    name = "stock-portfolio-chapter-screen",
  ),
  JsonSubTypes.Type(
    value = AccountRequestRequirement.TaxBracketCategoryInputsAccountRequestRequirement::class,
    name = "tax-inputs",
  ),
  JsonSubTypes.Type(
    value = AccountRequestRequirement.PortfolioRiskSelectionAccountRequestRequirement::class,
    name = "portfolio-risk-selection",
  ),
  JsonSubTypes.Type(value = AccountRequestRequirement.DefaultEmptyAccountRequestRequirement::class, name = "default-empty"),
)
/**
 * The "type" property picks the subclass by its JsonSubTypes name. A missing or unrecognized type
 * falls back to DefaultEmptyAccountRequestRequirement instead of failing. Because visible is true,
 * "type" also reaches the subtype's own deserialization.
 */
@JsonTypeInfo(
  use = JsonTypeInfo.Id.NAME,
  property = "type",
  defaultImpl = AccountRequestRequirement.DefaultEmptyAccountRequestRequirement::class,
  include = JsonTypeInfo.As.PROPERTY,
  visible = true,
)
/**
 * Every subtype overrides satisfied and afterSubmit and passes them up, so both values can be read
 * without knowing the concrete type.
 */
sealed class AccountRequestRequirement(
  open val satisfied: Boolean?,
  open val afterSubmit: AfterSubmit?,
) {
  @JsonClassDescription("")
  data class ReviewAccountRequestRequirement(
    @JsonProperty(value = "satisfied") override val satisfied: Boolean? = null,
    @JsonProperty(value = "afterSubmit")
    override val afterSubmit: AfterSubmit? = null,
    @JsonProperty(value = "acknowledgmentGroups")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val acknowledgmentGroups: List<AccountRequestAcknowledgmentGroup> = mutableListOf(),
    @JsonProperty(value = "acknowledgmentGroups2")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val acknowledgmentGroups2: List<AccountRequestAcknowledgmentGroup2> = mutableListOf(),
    @JsonProperty(value = "reviewHeader") val reviewHeader: String? = null,
    @JsonProperty(value = "reviewSubheader") val reviewSubheader: String? = null,
    @JsonProperty(value = "reviewDetails") val reviewDetails: AbstractReviewDetails? = null,
  ) : AccountRequestRequirement(satisfied = satisfied, afterSubmit = afterSubmit) {
    /**
     * The builder receives copies of both lists, so editing it leaves this instance unchanged.
     */
    fun copyToBuilder(): Builder = with(this)

    class Builder :
      AccountRequestRequirement.Builder<Builder, ReviewAccountRequestRequirement>() {
      private var reviewDetails: AbstractReviewDetails? = null

      private var reviewHeader: String? = null

      private var reviewSubheader: String? = null

      // These start as empty lists, so a builder that never sets them still passes validation.
      private var acknowledgmentGroups: MutableList<AccountRequestAcknowledgmentGroup>? =
        mutableListOf()

      private var acknowledgmentGroups2: MutableList<AccountRequestAcknowledgmentGroup2>? =
        mutableListOf()

      override fun satisfied(satisfied: Boolean?): Builder = apply { this.satisfied = satisfied }

      override fun afterSubmit(afterSubmit: AfterSubmit?): Builder = apply {
        this.afterSubmit = afterSubmit
      }

      // A null argument clears the list to null, and build() then fails validation. A non-null
      // list is copied, so later addAcknowledgmentGroups calls never change the caller's list.
      fun acknowledgmentGroups(
        acknowledgmentGroups: List<AccountRequestAcknowledgmentGroup>?
      ): Builder = apply { this.acknowledgmentGroups = acknowledgmentGroups?.toMutableList() }

      // This appends to the current list. If the list was set to null, the safe call makes this a
      // silent no-op rather than starting a new list.
      fun addAcknowledgmentGroups(vararg acknowledgmentGroups: AccountRequestAcknowledgmentGroup):
        Builder = apply { this.acknowledgmentGroups?.addAll(acknowledgmentGroups.toList()) }

      fun acknowledgmentGroups2(acknowledgmentGroups2: List<AccountRequestAcknowledgmentGroup2>?):
        Builder = apply { this.acknowledgmentGroups2 = acknowledgmentGroups2?.toMutableList() }

      fun addAcknowledgmentGroups2(vararg acknowledgmentGroups2: AccountRequestAcknowledgmentGroup2):
        Builder = apply { this.acknowledgmentGroups2?.addAll(acknowledgmentGroups2.toList()) }

      fun reviewHeader(reviewHeader: String?): Builder = apply { this.reviewHeader = reviewHeader }

      fun reviewSubheader(reviewSubheader: String?): Builder = apply {
        this.reviewSubheader = reviewSubheader
      }

      fun reviewDetails(reviewDetails: AbstractReviewDetails?): Builder = apply {
        this.reviewDetails = reviewDetails
      }

      // Both lists are non-null in the data class but nullable in the builder. require throws
      // IllegalArgumentException before the !! in build() could throw a NullPointerException.
      private fun validate() {
        require(!(acknowledgmentGroups == null)) {
          "ReviewAccountRequestRequirement: Required property acknowledgmentGroups is null"
        }

        require(!(acknowledgmentGroups2 == null)) {
          "ReviewAccountRequestRequirement: Required property acknowledgmentGroups2 is null"
        }
      }

      public final override fun build(): ReviewAccountRequestRequirement {
        validate()
        return ReviewAccountRequestRequirement(
          satisfied = satisfied,
          afterSubmit = afterSubmit,
          acknowledgmentGroups = acknowledgmentGroups!!,
          acknowledgmentGroups2 = acknowledgmentGroups2!!,
          reviewHeader = reviewHeader,
          reviewSubheader = reviewSubheader,
          reviewDetails = reviewDetails,
        )
      }

      // This checks and builds exactly as build() does.
      public final override fun buildForTesting(): ReviewAccountRequestRequirement {
        validate()
        return ReviewAccountRequestRequirement(
          satisfied = satisfied,
          afterSubmit = afterSubmit,
          acknowledgmentGroups = acknowledgmentGroups!!,
          acknowledgmentGroups2 = acknowledgmentGroups2!!,
          reviewHeader = reviewHeader,
          reviewSubheader = reviewSubheader,
          reviewDetails = reviewDetails,
        )
      }
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      /**
       * Passing null here does not yield a blank builder. The acknowledgmentGroups(null) and
       * acknowledgmentGroups2(null) calls set both lists to null, so build() fails until both are
       * set again. Use the no-argument with() for a fresh builder.
       */
      @JvmStatic
      fun with(that: ReviewAccountRequestRequirement?): Builder = Builder()
          .acknowledgmentGroups(that?.acknowledgmentGroups)
          .acknowledgmentGroups2(that?.acknowledgmentGroups2)
          .reviewHeader(that?.reviewHeader)
          .reviewSubheader(that?.reviewSubheader)
          .reviewDetails(that?.reviewDetails)
          .satisfied(that?.satisfied)
          .afterSubmit(that?.afterSubmit)
    }
  }
}
