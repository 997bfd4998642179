package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import kotlin.jvm.JvmStatic

/**
 * The "type" property picks the subclass. Because visible is true, that property also stays
 * readable to deserialization instead of being consumed. A missing or unrecognized "type" value
 * falls back to DefaultEmptyAccountRequestRequirement rather than failing the parse.
 */
@JsonClassDescription("")
@JsonTypeInfo(
  include = JsonTypeInfo.As.PROPERTY,
  property = "type",
  visible = true,
  use = JsonTypeInfo.Id.NAME,
  defaultImpl = AccountRequestRequirement.DefaultEmptyAccountRequestRequirement::class,
)
/**
 * These names are the wire identifiers, so renaming one stops stored or incoming payloads with the
 * old name from mapping to its class; they would then parse as the default-empty type. Several
 * names are not derived from the class name, for example "tax-information-summary" and
 * "tax-inputs", so match by the string here and not by the class name.
 */
@JsonSubTypes(
  value = [
    JsonSubTypes.Type(value = AccountRequestRequirement.RiskSelectionAccountRequestRequirement::class, name = "risk-selection"),
    JsonSubTypes.Type(value = AccountRequestRequirement.BondPortfolioSubjectiveQuestionAccountRequestRequirement::class, name = "bond-subjective"),
    JsonSubTypes.Type(value = AccountRequestRequirement.TrustRevokersAccountRequestRequirement::class, name = "trust-revokers"),
    JsonSubTypes.Type(value = AccountRequestRequirement.SecondaryAccountOwnerAccountRequestRequirement::class, name = "secondary-account-owner"),
    JsonSubTypes.Type(value = AccountRequestRequirement.LegalChapterScreenSecondaryOwnerAccountRequestRequirement::class, name = "legal-chapter-screen-secondary-owner"),
    JsonSubTypes.Type(value = AccountRequestRequirement.ReviewAccountRequestRequirement::class, name = "review"),
    JsonSubTypes.Type(value = AccountRequestRequirement.TrustGrantorsAccountRequestRequirement::class, name = "trust-grantors"),
    JsonSubTypes.Type(value = AccountRequestRequirement.TrustDetailsAccountRequestRequirement::class, name = "trust-details"),
    JsonSubTypes.Type(
      value = AccountRequestRequirement.AccountOwnerInformationAccountRequestRequirement::class,
      name = "account-owner-information"
    ),
    JsonSubTypes.Type(value = AccountRequestRequirement.LegalChapterScreenAccountRequestRequirement::class, name = "legal-chapter-screen"),
    JsonSubTypes.Type(value = AccountRequestRequirement.CollegeBeneficiaryAccountRequestRequirement::class, name = "college-beneficiary"),
    JsonSubTypes.Type(value = AccountRequestRequirement.PortfolioSelectionAccountRequestRequirement::class, name = "portfolio-selection"),
    JsonSubTypes.Type(value = AccountRequestRequirement.TrusteeSecondaryRequirement::class, name = "trustee-secondary"),
    JsonSubTypes.Type(value = AccountRequestRequirement.TaxBracketInformationSummaryAccountRequestRequirement::class, name = "tax-information-summary"),
    JsonSubTypes.Type(value = AccountRequestRequirement.RegulatoryAccountRequestRequirement::class, name = "regulatory"),
    JsonSubTypes.Type(
      value = AccountRequestRequirement.CollegeChapterScreenAccountRequestRequirement::class,
      name = "college-chapter-screen"
    ),
    JsonSubTypes.Type(value = AccountRequestRequirement.RiskInputsAccountRequestRequirement::class, name = "risk-inputs"),
    JsonSubTypes.Type(value = AccountRequestRequirement.DebitCardOrderAccountRequestRequirement::class, name = "debit-card-order"),
    JsonSubTypes.Type(value = AccountRequestRequirement.AccountOwnerAccountRequestRequirement::class, name = "account-owner"),
    JsonSubTypes.Type(value = AccountRequestRequirement.FundingMethodAccountRequestRequirement::class, name = "funding-method"),
    JsonSubTypes.Type(value = AccountRequestRequirement.TrustSuccessorsAccountRequestRequirement::class, name = "trust-successors"),
    JsonSubTypes.Type(
      value = AccountRequestRequirement.BondLadderSelectionAccountRequestRequirement::class,
      name = "bond-ladder-selection"
    ),
    JsonSubTypes.Type(
      value = AccountRequestRequirement.TaxBracketCategoryInputsConfirmationAccountRequestRequirement::class,
      name = "tax-inputs-confirmation"
    ),
    JsonSubTypes.Type(value = AccountRequestRequirement.TrustTypeAccountRequestRequirement::class, name = "trust-type"),
    JsonSubTypes.Type(
      value = AccountRequestRequirement.TrusteeSecondariesAccountRequestRequirement::class,
      name = "trustee-secondaries"
    ),
    JsonSubTypes.Type(
      value = AccountRequestRequirement.TrustChapterScreenAccountRequestRequirement::class,
      name = "trust-chapter-screen"
    ),
    JsonSubTypes.Type(value = AccountRequestRequirement.AcknowledgmentAccountRequestRequirement::class, name = "acknowledgment"),
    JsonSubTypes.Type(
      value = AccountRequestRequirement.TrustBeneficiariesAccountRequestRequirement::class,
      name = "trust-beneficiaries"
    ),
    JsonSubTypes.Type(
      value = AccountRequestRequirement.PortfolioTaxBracketCategorySelectionAccountRequestRequirement::class,
      name = "portfolio-tax-bracket-category-selection"
    ),
    JsonSubTypes.Type(value = AccountRequestRequirement.WelcomeScreenAccountRequestRequirement::class, name = "welcome-screen"),
    JsonSubTypes.Type(value = AccountRequestRequirement.PassivePlusIntentAccountRequestRequirement::class, name = "passive-plus-intent"),
    JsonSubTypes.Type(value = AccountRequestRequirement.MfaRequiredAccountRequestRequirement::class, name = "mfa-required"),
    JsonSubTypes.Type(value = AccountRequestRequirement.TrusteePowersAccountRequestRequirement::class, name = "trustee-powers"),
    JsonSubTypes.Type(
      value = AccountRequestRequirement.StockPortfolioChapterScreenAccountRequestRequirement::class,
      name = "stock-portfolio-chapter-screen"
    ),
    JsonSubTypes.Type(
      value = AccountRequestRequirement.TaxBracketCategoryInputsAccountRequestRequirement::class,
      name = "tax-inputs"
    ),
    JsonSubTypes.Type(value = AccountRequestRequirement.PortfolioRiskSelectionAccountRequestRequirement::class, name = "portfolio-risk-selection"),
    JsonSubTypes.Type(value = AccountRequestRequirement.DefaultEmptyAccountRequestRequirement::class, name = "default-empty"),
  ])
/**
 * Both base fields are nullable with null defaults, so a payload without "satisfied" or
 * "afterSubmit" still parses. Null means the value was absent, not false. Each subclass overrides
 * these fields and passes them up, so the base and subclass values stay the same.
 */
sealed class AccountRequestRequirement(
  @JsonProperty("satisfied") open val satisfied: Boolean? = null,
  @JsonProperty("afterSubmit") open val afterSubmit: AfterSubmit? = null,
) {
  @JsonClassDescription("")
  data class TrusteePowersAccountRequestRequirement(
    @JsonProperty("satisfied") override val satisfied: Boolean? = null,
    @JsonProperty("afterSubmit") override val afterSubmit: AfterSubmit? = null,
  ) : AccountRequestRequirement(satisfied, afterSubmit) {
    /**
     * Builds from a fresh builder seeded with this instance's values, so changes made through the
     * builder never alter this object.
     */
    fun copyToBuilder(): Builder = with(this)

    companion object {
      @JvmStatic fun with(): Builder = Builder()

      // A null argument gives the same result as with(): both fields stay null.
      @JvmStatic fun with(that: TrusteePowersAccountRequestRequirement?): Builder = Builder().satisfied(that?.satisfied).afterSubmit(that?.afterSubmit)
    }

    class Builder : AccountRequestRequirement.Builder<Builder, TrusteePowersAccountRequestRequirement>() {
      /**
       * Each setter returns the same builder so calls can be chained, and passing null clears the
       * field.
       */
      override fun satisfied(satisfied: Boolean?): Builder = apply { this.setSatisfied(satisfied) }

      override fun afterSubmit(afterSubmit: AfterSubmit?): Builder = apply { this.setAfterSubmit(afterSubmit) }

      /**
       * validate() accepts every combination, so build() never rejects input, including when both
       * fields are null.
       */
      override fun build(): TrusteePowersAccountRequestRequirement {
        validate()
        return TrusteePowersAccountRequestRequirement(
          satisfied = getSatisfied(),
          afterSubmit = getAfterSubmit(),
        )
      }

      /**
       * This currently builds exactly what build() does; keep the two in step if validation is
       * ever added to only one of them.
       */
      override fun buildForTesting(): TrusteePowersAccountRequestRequirement {
        validate()
        return TrusteePowersAccountRequestRequirement(
          satisfied = getSatisfied(),
          afterSubmit = getAfterSubmit(),
        )
      }

      private fun validate() {}
    }
  }

  // This follows the same rules as TrusteePowersAccountRequestRequirement: both fields are
  // nullable, with() accepts null, and neither build method rejects any input.
  @JsonClassDescription("")
  data class TrustTypeAccountRequestRequirement(
    @JsonProperty("satisfied") override val satisfied: Boolean? = null,
    @JsonProperty("afterSubmit") override val afterSubmit: AfterSubmit? = null,
  ) : AccountRequestRequirement(satisfied, afterSubmit) {
    fun copyToBuilder(): Builder = with(this)

    companion object {
      @JvmStatic fun with(): Builder = Builder()

      @JvmStatic fun with(that: TrustTypeAccountRequestRequirement?): Builder = Builder().satisfied(that?.satisfied).afterSubmit(that?.afterSubmit)
    }

    class Builder : AccountRequestRequirement.Builder<Builder, TrustTypeAccountRequestRequirement>() {
      override fun satisfied(satisfied: Boolean?): Builder = apply { this.setSatisfied(satisfied) }

      override fun afterSubmit(afterSubmit: AfterSubmit?): Builder = apply { this.setAfterSubmit(afterSubmit) }

      override fun build(): TrustTypeAccountRequestRequirement {
        validate()
        return TrustTypeAccountRequestRequirement(
          satisfied = getSatisfied(),
          afterSubmit = getAfterSubmit(),
        )
      }

      override fun buildForTesting(): TrustTypeAccountRequestRequirement {
        validate()
        return TrustTypeAccountRequestRequirement(
          satisfied = getSatisfied(),
          afterSubmit = getAfterSubmit(),
        )
      }

      /**
       * With no checks, build() and buildForTesting() return identical results.
       */
      private fun validate() {}
    }
  }
}
