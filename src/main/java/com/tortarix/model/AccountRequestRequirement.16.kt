package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonSubTypes.Type
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeInfo.As
import com.fasterxml.jackson.annotation.JsonTypeInfo.Id
import com.fasterxml.jackson.annotation.Nulls

/**
 * Deserialization reads the "type" property to pick a subclass. A missing or unlisted type yields
 * DefaultEmptyAccountRequestRequirement instead of failing. Because visible is true, "type" is
 * also passed on to the chosen subclass.
 */
@JsonClassDescription("")
@JsonTypeInfo(use = Id.NAME, include = As.PROPERTY, property = "type", visible = true, defaultImpl = AccountRequestRequirement.DefaultEmptyAccountRequestRequirement::class)
@JsonSubTypes(value = [Type(value = AccountRequestRequirement.RiskSelectionAccountRequestRequirement::class, name = "risk-selection"), Type(value = AccountRequestRequirement.BondPortfolioSubjectiveQuestionAccountRequestRequirement::class, name = "bond-subjective"), Type(value = AccountRequestRequirement.TrustRevokersAccountRequestRequirement::class, name = "trust-revokers"), Type(value = AccountRequestRequirement.SecondaryAccountOwnerAccountRequestRequirement::class, name = "secondary-account-owner"), Type(value = AccountRequestRequirement.LegalChapterScreenSecondaryOwnerAccountRequestRequirement::class, name = "legal-chapter-screen-secondary-owner"), Type(value = AccountRequestRequirement.ReviewAccountRequestRequirement::class, name = "review"), Type(value = AccountRequestRequirement.TrustGrantorsAccountRequestRequirement::class, name = "trust-grantors"), Type(value = AccountRequestRequirement.TrustDetailsAccountRequestRequirement::class, name = "trust-details"), Type(value = AccountRequestRequirement.AccountOwnerInformationAccountRequestRequirement::class, name = "account-owner-information"), Type(value = AccountRequestRequirement.LegalChapterScreenAccountRequestRequirement::class, name = "legal-chapter-screen"), Type(value = AccountRequestRequirement.CollegeBeneficiaryAccountRequestRequirement::class, name = "college-beneficiary"), Type(value = AccountRequestRequirement.PortfolioSelectionAccountRequestRequirement::class, name = "portfolio-selection"), Type(value = AccountRequestRequirement.TrusteeSecondaryRequirement::class, name = "trustee-secondary"), Type(value = AccountRequestRequirement.TaxBracketInformationSummaryAccountRequestRequirement::class, name = "tax-information-summary"), Type(value = AccountRequestRequirement.RegulatoryAccountRequestRequirement::class, name = "regulatory"), Type(value = AccountRequestRequirement.CollegeChapterScreenAccountRequestRequirement::class, name = "college-chapter-screen"), Type(value = AccountRequestRequirement.RiskInputsAccountRequestRequirement::class, name = "risk-inputs"), Type(value = AccountRequestRequirement.DebitCardOrderAccountRequestRequirement::class, name = "debit-card-order"), Type(value = AccountRequestRequirement.AccountOwnerAccountRequestRequirement::class, name = "account-owner"), Type(value = AccountRequestRequirement.FundingMethodAccountRequestRequirement::class, name = "funding-method"), Type(value = AccountRequestRequirement.TrustSuccessorsAccountRequestRequirement::class, name = "trust-successors"), Type(value = AccountRequestRequirement.BondLadderSelectionAccountRequestRequirement::class, name = "bond-ladder-selection"), Type(value = AccountRequestRequirement.TaxBracketCategoryInputsConfirmationAccountRequestRequirement::class, name = "tax-inputs-confirmation"), Type(value = AccountRequestRequirement.TrustTypeAccountRequestRequirement::class, name = "trust-type"), Type(value = AccountRequestRequirement.TrusteeSecondariesAccountRequestRequirement::class, name = "trustee-secondaries"), Type(value = AccountRequestRequirement.TrustChapterScreenAccountRequestRequirement::class, name = "trust-chapter-screen"), Type(value = AccountRequestRequirement.AcknowledgmentAccountRequestRequirement::class, name = "acknowledgment"), Type(value = AccountRequestRequirement.TrustBeneficiariesAccountRequestRequirement::class, name = "trust-beneficiaries"), Type(value = AccountRequestRequirement.PortfolioTaxBracketCategorySelectionAccountRequestRequirement::class, name = "portfolio-tax-bracket-category-selection"), Type(value = AccountRequestRequirement.WelcomeScreenAccountRequestRequirement::class, name = "welcome-screen"), Type(value = AccountRequestRequirement.PassivePlusIntentAccountRequestRequirement::class, name = "passive-plus-intent"), Type(value = AccountRequestRequirement.MfaRequiredAccountRequestRequirement::class, name = "mfa-required"), Type(value = AccountRequestRequirement.TrusteePowersAccountRequestRequirement::class, name = "trustee-powers"), Type(value = AccountRequestRequirement.StockPortfolioChapterScreenAccountRequestRequirement::class, name = "stock-portfolio-chapter-screen"), Type(value = AccountRequestRequirement.TaxBracketCategoryInputsAccountRequestRequirement::class, name = "tax-inputs"), Type(value = AccountRequestRequirement.PortfolioRiskSelectionAccountRequestRequirement::class, name = "portfolio-risk-selection"), Type(value = AccountRequestRequirement.DefaultEmptyAccountRequestRequirement::class, name = "default-empty")])
/**
 * The private constructor means only the nested subclasses can extend this type, so the subtype
 * list below covers every shape.
 */
abstract class AccountRequestRequirement private constructor(
  public open val satisfied: Boolean? = null,
  public open val afterSubmit: AfterSubmit? = null
) {

  // A JSON null for "requirements" is read as an empty list, so a deserialized instance never
  // holds a null list.
  @JsonClassDescription("")
  data class SecondaryAccountOwnerAccountRequestRequirement(
    @JsonProperty("satisfied") public override val satisfied: Boolean? = null,
    @JsonProperty("afterSubmit") public override val afterSubmit: AfterSubmit? = null,
    @JsonProperty("requirements") @JsonSetter(nulls = Nulls.AS_EMPTY) public val requirements: List<PersonRequirement> = mutableListOf(),
    @JsonProperty("existingSecondaryPersons") public val existingSecondaryPersons: PersonPicker? = null
  ) : AccountRequestRequirement(satisfied, afterSubmit) {

    /**
     * Returns a new builder preloaded with this instance's values. Editing the builder leaves this
     * instance unchanged.
     */
    public fun copyToBuilder(): Builder =
        with(this)

    /**
     * Builder for SecondaryAccountOwnerAccountRequestRequirement
     */
    public class Builder : AccountRequestRequirement.Builder<SecondaryAccountOwnerAccountRequestRequirement.Builder, SecondaryAccountOwnerAccountRequestRequirement>() {

      // This starts as an empty list, so build succeeds even if requirements is never set. It only
      // becomes null through requirements(null), including with(null).
      private var requirements: MutableList<PersonRequirement>? = mutableListOf()

      private var existingSecondaryPersons: PersonPicker? = null

      /**
       * @see AccountRequestRequirement.SecondaryAccountOwnerAccountRequestRequirement.satisfied
       */
      public override fun satisfied(satisfied: Boolean?): Builder {
        // Overriding with the narrower Builder return type keeps chained calls on this subclass's
        // builder, so requirements() and the other subclass setters stay reachable.
        this.satisfied = satisfied
        return this
      }

      /**
       * @see AccountRequestRequirement.SecondaryAccountOwnerAccountRequestRequirement.afterSubmit
       */
      public override fun afterSubmit(afterSubmit: AfterSubmit?): Builder {
        this.afterSubmit = afterSubmit
        return this
      }

      public fun requirements(requirements: List<PersonRequirement>?): Builder {
        // The copy detaches the builder from the caller's list, so a later addRequirements never
        // mutates it. Passing null stores null, and build then throws.
        this.requirements = requirements?.toMutableList()
        return this
      }

      public fun addRequirements(vararg requirements: PersonRequirement):
          Builder {
        // When requirements was set to null, this silently adds nothing rather than creating a new
        // list. Calling requirements(emptyList()) first restores adding.
        this.requirements?.addAll(requirements.toList())
        return this
      }

      public fun existingSecondaryPersons(existingSecondaryPersons: PersonPicker?):
          Builder {
        this.existingSecondaryPersons = existingSecondaryPersons
        return this
      }

      private fun validate() {
        // This is the only required property. An empty list passes; only null is rejected.
        if(requirements == null) {
          throw IllegalArgumentException("SecondaryAccountOwnerAccountRequestRequirement: Required property requirements is null")
        }

      }

      public override fun build(): SecondaryAccountOwnerAccountRequestRequirement {
        validate()
        // The requirements!! below relies on validate having already thrown for null.
        return SecondaryAccountOwnerAccountRequestRequirement(
            satisfied = satisfied,
            afterSubmit = afterSubmit,
            requirements = requirements!!,
            existingSecondaryPersons = existingSecondaryPersons
        )
      }

      // This runs the same validation as build, so it rejects the same input.
      public override fun buildForTesting(): SecondaryAccountOwnerAccountRequestRequirement {
        validate()
        return SecondaryAccountOwnerAccountRequestRequirement(
            satisfied = satisfied,
            afterSubmit = afterSubmit,
            requirements = requirements!!,
            existingSecondaryPersons = existingSecondaryPersons
        )
      }
    }

    public companion object {
      @JvmStatic
      public fun with(): Builder =
          Builder()

      /**
       * Copies every property, including the inherited satisfied and afterSubmit. requirements is
       * copied into a fresh mutable list, so builder edits stay off the source.
       */
      @JvmStatic
      public fun with(that: SecondaryAccountOwnerAccountRequestRequirement?):
          Builder {
        val builder = Builder()
        // With a null source this sets requirements to null. Unless requirements is set again,
        // build throws, unlike the no-argument with().
        builder.requirements(that?.requirements)
        builder.existingSecondaryPersons(that?.existingSecondaryPersons)
        builder.satisfied(that?.satisfied)
        builder.afterSubmit(that?.afterSubmit)
        return builder
      }
    }
  }

  @JsonClassDescription("")
  data class StockPortfolioChapterScreenAccountRequestRequirement(
    @JsonProperty("satisfied") public override val satisfied: Boolean? = null,
    @JsonProperty("afterSubmit") public override val afterSubmit: AfterSubmit? = null
  ) : AccountRequestRequirement(satisfied, afterSubmit) {

    public fun copyToBuilder(): Builder =
        with(this)

    /**
     * Builder for StockPortfolioChapterScreenAccountRequestRequirement
     */
    public class Builder : AccountRequestRequirement.Builder<StockPortfolioChapterScreenAccountRequestRequirement.Builder, StockPortfolioChapterScreenAccountRequestRequirement>() {

      /**
       * @see AccountRequestRequirement.StockPortfolioChapterScreenAccountRequestRequirement.satisfied
       */
      public override fun satisfied(satisfied: Boolean?):
          Builder {
        this.satisfied = satisfied
        return this
      }

      /**
       * @see AccountRequestRequirement.StockPortfolioChapterScreenAccountRequestRequirement.afterSubmit
       */
      public override fun afterSubmit(afterSubmit: AfterSubmit?):
          Builder {
        this.afterSubmit = afterSubmit
        return this
      }

      // There are no required properties, so every combination of values builds.
      private fun validate() {
      }

      public override fun build(): StockPortfolioChapterScreenAccountRequestRequirement {
        validate()
        return StockPortfolioChapterScreenAccountRequestRequirement(
            satisfied = satisfied,
            afterSubmit = afterSubmit
        )
      }

      public override fun buildForTesting(): StockPortfolioChapterScreenAccountRequestRequirement {
        validate()
        return StockPortfolioChapterScreenAccountRequestRequirement(
            satisfied = satisfied,
            afterSubmit = afterSubmit
        )
      }
    }

    public companion object {
      @JvmStatic
      public fun with(): Builder =
          Builder()

      @JvmStatic
      public fun with(that: StockPortfolioChapterScreenAccountRequestRequirement?):
          Builder {
        // A null source gives a builder with both values null, the same as the no-argument with().
        val builder = Builder()
        builder.satisfied(that?.satisfied)
        builder.afterSubmit(that?.afterSubmit)
        return builder
      }
    }
  }
}
