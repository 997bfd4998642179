package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription(
  "",
)
/**
 * These names are the wire values of "type", so renaming one breaks payloads that already use it.
 * "trustee-secondary" and "trustee-secondaries" map to different classes.
 */
@JsonSubTypes(
  value = [
      JsonSubTypes.Type(name = "risk-selection", value = AccountRequestRequirement.RiskSelectionAccountRequestRequirement::class),
      JsonSubTypes.Type(name = "bond-subjective", value = AccountRequestRequirement.BondPortfolioSubjectiveQuestionAccountRequestRequirement::class),
      JsonSubTypes.Type(name = "trust-revokers", value = AccountRequestRequirement.TrustRevokersAccountRequestRequirement::class),
      JsonSubTypes.Type(name = "secondary-account-owner", value = AccountRequestRequirement.SecondaryAccountOwnerAccountRequestRequirement::class),
      JsonSubTypes.Type(name = "legal-chapter-screen-secondary-owner", value = AccountRequestRequirement.LegalChapterScreenSecondaryOwnerAccountRequestRequirement::class),
      JsonSubTypes.Type(name = "review", value = AccountRequestRequirement.ReviewAccountRequestRequirement::class),
      JsonSubTypes.Type(name = "trust-grantors", value = AccountRequestRequirement.TrustGrantorsAccountRequestRequirement::class),
      JsonSubTypes.Type(name = "trust-details", value = AccountRequestRequirement.TrustDetailsAccountRequestRequirement::class),
      JsonSubTypes.Type(name = "account-owner-information", value = AccountRequestRequirement.AccountOwnerInformationAccountRequestRequirement::class),
      JsonSubTypes.Type(name = "legal-chapter-screen", value = AccountRequestRequirement.LegalChapterScreenAccountRequestRequirement::class),
      JsonSubTypes.Type(name = "college-beneficiary", value = AccountRequestRequirement.CollegeBeneficiaryAccountRequestRequirement::class),
      JsonSubTypes.Type(name = "portfolio-selection", value = AccountRequestRequirement.PortfolioSelectionAccountRequestRequirement::class),
      JsonSubTypes.Type(name = "trustee-secondary", value = AccountRequestRequirement.TrusteeSecondaryRequirement::class),
      JsonSubTypes.Type(name = "tax-information-summary", value = AccountRequestRequirement.TaxBracketInformationSummaryAccountRequestRequirement::class),
      JsonSubTypes.Type(name = "regulatory", value = AccountRequestRequirement.RegulatoryAccountRequestRequirement::class),
      JsonSubTypes.Type(name = "college-chapter-screen", value = AccountRequestRequirement.CollegeChapterScreenAccountRequestRequirement::class),
      JsonSubTypes.Type(name = "risk-inputs", value = AccountRequestRequirement.RiskInputsAccountRequestRequirement::class),
      JsonSubTypes.Type(name = "debit-card-order", value = AccountRequestRequirement.DebitCardOrderAccountRequestRequirement::class),
      JsonSubTypes.Type(name = "account-owner", value = AccountRequestRequirement.AccountOwnerAccountRequestRequirement::class),
      JsonSubTypes.Type(name = "funding-method", value = AccountRequestRequirement.FundingMethodAccountRequestRequirement::class),
      JsonSubTypes.Type(name = "trust-successors", value = AccountRequestRequirement.TrustSuccessorsAccountRequestRequirement::class),
      JsonSubTypes.Type(name = "bond-ladder-selection", value = AccountRequestRequirement.BondLadderSelectionAccountRequestRequirement::class),
      JsonSubTypes.Type(name = "tax-inputs-confirmation", value = AccountRequestRequirement.TaxBracketCategoryInputsConfirmationAccountRequestRequirement::class),
      JsonSubTypes.Type(name = "trust-type", value = AccountRequestRequirement.TrustTypeAccountRequestRequirement::class),
      JsonSubTypes.Type(name = "trustee-secondaries", value = AccountRequestRequirement.TrusteeSecondariesAccountRequestRequirement::class),
      JsonSubTypes.Type(name = "trust-chapter-screen", value = AccountRequestRequirement.TrustChapterScreenAccountRequestRequirement::class),
      JsonSubTypes.Type(name = "acknowledgment", value = AccountRequestRequirement.AcknowledgmentAccountRequestRequirement::class),
      JsonSubTypes.Type(name = "trust-beneficiaries", value = AccountRequestRequirement.TrustBeneficiariesAccountRequestRequirement::class),
      JsonSubTypes.Type(name = "portfolio-tax-bracket-category-selection", value = AccountRequestRequirement.PortfolioTaxBracketCategorySelectionAccountRequestRequirement::class),
      JsonSubTypes.Type(name = "welcome-screen", value = AccountRequestRequirement.WelcomeScreenAccountRequestRequirement::class),
      JsonSubTypes.Type(name = "passive-plus-intent", value = AccountRequestRequirement.PassivePlusIntentAccountRequestRequirement::class),
      JsonSubTypes.Type(name = "mfa-required", value = AccountRequestRequirement.MfaRequiredAccountRequestRequirement::class),
      JsonSubTypes.Type(name = "trustee-powers", value = AccountRequestRequirement.TrusteePowersAccountRequestRequirement::class),
      JsonSubTypes.Type(name = "stock-portfolio-chapter-screen", value = AccountRequestRequirement.StockPortfolioChapterScreenAccountRequestRequirement::class),
      JsonSubTypes.Type(name = "tax-inputs", value = AccountRequestRequirement.TaxBracketCategoryInputsAccountRequestRequirement::class),
      JsonSubTypes.Type(name = "portfolio-risk-selection", value = AccountRequestRequirement.PortfolioRiskSelectionAccountRequestRequirement::class),
      JsonSubTypes.Type(name = "default-empty", value = AccountRequestRequirement.DefaultEmptyAccountRequestRequirement::class)
  ]
)
/**
 * An unknown or missing "type" value deserializes to DefaultEmptyAccountRequestRequirement instead
 * of failing, and visible = true also passes "type" on to the chosen subtype.
 */
@JsonTypeInfo(
  defaultImpl = AccountRequestRequirement.DefaultEmptyAccountRequestRequirement::class,
  include = JsonTypeInfo.As.PROPERTY,
  property = "type",
  use = JsonTypeInfo.Id.NAME,
  visible = true,
)
/**
 * A sealed class confines subtypes to this file. Both shared fields may be null, so callers must
 * handle an unset state.
 */
sealed class AccountRequestRequirement(
  open val satisfied: Boolean?,
  open val afterSubmit: AfterSubmit?
) {
  @JsonClassDescription(
    "",
  )
  data class TaxBracketInformationSummaryAccountRequestRequirement(
    @JsonProperty("satisfied")
    override val satisfied: Boolean? = null,
    @JsonProperty("afterSubmit")
    override val afterSubmit: AfterSubmit? = null,
    @JsonProperty("requirements")
    @param:JsonSetter(
      nulls = Nulls.AS_EMPTY,
    )
    val requirements: List<PersonRequirement> = mutableListOf()
  ) : AccountRequestRequirement(satisfied, afterSubmit) {
    /**
     * The builder copies the list, so changes made through it leave this instance untouched.
     */
    fun copyToBuilder(): Builder = with(this)

    class Builder : AccountRequestRequirement.Builder<Builder, TaxBracketInformationSummaryAccountRequestRequirement>() {
      // The list starts out empty so addRequirements works without calling requirements() first.
      private var requirements: MutableList<PersonRequirement>? = mutableListOf()

      override fun satisfied(satisfied: Boolean?) = apply { this.satisfied = satisfied }

      override fun afterSubmit(afterSubmit: AfterSubmit?) = apply { this.afterSubmit = afterSubmit }

      // toMutableList copies the input, so later additions never change the caller's list or the
      // source instance.
      fun requirements(requirements: List<PersonRequirement>?) = apply { this.requirements = requirements?.toMutableList() }

      // After requirements(null), this safe call drops the added items silently, and build() then
      // fails validation.
      fun addRequirements(vararg requirements: PersonRequirement) = apply { this.requirements?.addAll(requirements.toList()) }

      private fun validate() {
        // Throws IllegalArgumentException when requirements was set to null.
        requireNotNull(requirements) {
          "TaxBracketInformationSummaryAccountRequestRequirement: Required property requirements is null"
        }
      }

      override fun build(): TaxBracketInformationSummaryAccountRequestRequirement {
        validate()
        // The !! cannot fail here, because validate() has already rejected null.
        return TaxBracketInformationSummaryAccountRequestRequirement(satisfied, afterSubmit, requirements!!)
      }

      // This behaves the same as build(): it runs the same validation and produces the same
      // result.
      override fun buildForTesting(): TaxBracketInformationSummaryAccountRequestRequirement {
        validate()
        return TaxBracketInformationSummaryAccountRequestRequirement(satisfied, afterSubmit, requirements!!)
      }
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      /**
       * with(null) leaves requirements null, so build() on that builder throws until
       * requirements() gets a list. with() starts from an empty list, and with().build() gives
       * requirements = [].
       */
      @JvmStatic
      fun with(that: TaxBracketInformationSummaryAccountRequestRequirement?): Builder = Builder().requirements(that?.requirements)
          .satisfied(that?.satisfied)
          .afterSubmit(that?.afterSubmit)
    }
  }

  @JsonClassDescription(
    "",
  )
  data class TrustBeneficiariesAccountRequestRequirement(
    @JsonProperty("satisfied")
    override val satisfied: Boolean? = null,
    @JsonProperty("afterSubmit")
    override val afterSubmit: AfterSubmit? = null
  ) : AccountRequestRequirement(satisfied, afterSubmit) {
    fun copyToBuilder(): Builder = with(this)

    class Builder : AccountRequestRequirement.Builder<Builder, TrustBeneficiariesAccountRequestRequirement>() {
      override fun satisfied(satisfied: Boolean?) = apply { this.satisfied = satisfied }

      override fun afterSubmit(afterSubmit: AfterSubmit?) = apply { this.afterSubmit = afterSubmit }

      // Nothing is required here, so this check is empty and build() always succeeds.
      @Suppress("UNUSED_EXPRESSION")
      private fun validate() {}

      override fun build(): TrustBeneficiariesAccountRequestRequirement {
        validate()
        return TrustBeneficiariesAccountRequestRequirement(satisfied, afterSubmit)
      }

      override fun buildForTesting(): TrustBeneficiariesAccountRequestRequirement {
        validate()
        return TrustBeneficiariesAccountRequestRequirement(satisfied, afterSubmit)
      }
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      /**
       * with(null) yields a builder with both fields null, and building from it succeeds.
       */
      @JvmStatic
      fun with(that: TrustBeneficiariesAccountRequestRequirement?): Builder = Builder().satisfied(that?.satisfied)
          .afterSubmit(that?.afterSubmit)
    }
  }
}
