package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls

/**
 * Each name here is the wire value of "type" and must stay unique. Renaming one sends payloads
 * using the old name to the default subclass.
 */
@JsonClassDescription
@JsonSubTypes(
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
  JsonSubTypes.Type(name = "default-empty", value = AccountRequestRequirement.DefaultEmptyAccountRequestRequirement::class),
)
/**
 * The "type" property picks the subclass by its registered name. visible = true also hands that
 * property to the chosen subclass during deserialization. A missing or unregistered name falls
 * back to DefaultEmptyAccountRequestRequirement instead of failing the whole read.
 */
@JsonTypeInfo(
  include = JsonTypeInfo.As.PROPERTY,
  use = JsonTypeInfo.Id.NAME,
  property = "type",
  visible = true,
  defaultImpl = AccountRequestRequirement.DefaultEmptyAccountRequestRequirement::class,
)
/**
 * Every subclass overrides both properties and passes them to this constructor, so code holding
 * the base type can read them without knowing the subclass.
 */
sealed class AccountRequestRequirement(
  @param:JsonProperty("satisfied")
  open val satisfied: Boolean? = null,
  @param:JsonProperty("afterSubmit")
  open val afterSubmit: AfterSubmit? = null,
) {

  @JsonClassDescription
  data class TrustChapterScreenAccountRequestRequirement(
    @JsonProperty("satisfied")
    override val satisfied: Boolean? = null,
    @JsonProperty("afterSubmit")
    override val afterSubmit: AfterSubmit? = null,
  ) : AccountRequestRequirement(satisfied, afterSubmit) {

    /**
     * The self type parameter lets the inherited setters return this concrete Builder, so calls
     * can be chained.
     */
    class Builder : AccountRequestRequirement.Builder<Builder, TrustChapterScreenAccountRequestRequirement>() {

      override fun satisfied(satisfied: Boolean?): Builder {
        setSatisfied(satisfied)

        return this
      }

      override fun afterSubmit(afterSubmit: AfterSubmit?): Builder {
        setAfterSubmit(afterSubmit)

        return this
      }

      override fun build(): TrustChapterScreenAccountRequestRequirement {
        validate()
        return TrustChapterScreenAccountRequestRequirement(getSatisfied(), getAfterSubmit())
      }

      /**
       * Builds the same object and runs the same checks as build().
       */
      override fun buildForTesting(): TrustChapterScreenAccountRequestRequirement {
        validate()
        return TrustChapterScreenAccountRequestRequirement(getSatisfied(), getAfterSubmit())
      }

      /**
       * No checks are needed because both properties are nullable and may be left unset.
       */
      private fun validate() {}
    }

    /**
     * Copies every property into a new builder, so the copy can be changed and rebuilt without
     * touching this instance.
     */
    fun copyToBuilder(): Builder = TrustChapterScreenAccountRequestRequirement.with(this)

    companion object {

      @JvmStatic
      fun with(): Builder = TrustChapterScreenAccountRequestRequirement.Builder()

      // Passing null gives a builder with satisfied and afterSubmit both null, the same as the
      // constructor defaults.
      @JvmStatic
      fun with(that: TrustChapterScreenAccountRequestRequirement?): Builder = TrustChapterScreenAccountRequestRequirement.Builder().apply {
          this.satisfied(that?.satisfied)
          this.afterSubmit(that?.afterSubmit)
        }
    }
  }

  // Nulls.AS_EMPTY turns an explicit JSON null for "requirements" into an empty list, so the
  // property is never null after deserialization.
  @JsonClassDescription
  data class TrustDetailsAccountRequestRequirement(
    @JsonProperty("satisfied")
    override val satisfied: Boolean? = null,
    @JsonProperty("afterSubmit")
    override val afterSubmit: AfterSubmit? = null,
    @JsonProperty("requirements")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val requirements: List<PersonRequirement> = mutableListOf(),
  ) : AccountRequestRequirement(satisfied, afterSubmit) {

    class Builder : AccountRequestRequirement.Builder<Builder, TrustDetailsAccountRequestRequirement>() {

      /**
       * Starts empty, so a builder that never sets requirements builds with an empty list rather
       * than failing.
       */
      private var requirements: MutableList<PersonRequirement>? = mutableListOf()

      override fun satisfied(satisfied: Boolean?): Builder {
        setSatisfied(satisfied)

        return this
      }

      override fun afterSubmit(afterSubmit: AfterSubmit?): Builder {
        setAfterSubmit(afterSubmit)

        return this
      }

      fun requirements(requirements: List<PersonRequirement>?): Builder {
        // toMutableList() makes a new list, so later addRequirements calls never change the
        // caller's list. Passing null clears the list and makes build() fail.
        this.requirements = requirements?.toMutableList()

        return this
      }

      fun addRequirements(vararg requirements: PersonRequirement): Builder {
        // After requirements(null) the list is null and this call silently adds nothing, so
        // build() still fails validation.
        this.requirements?.addAll(requirements.toList())

        return this
      }

      private fun validate() {
        require(requirements != null) { "TrustDetailsAccountRequestRequirement: Required property requirements is null" }
      }

      override fun build(): TrustDetailsAccountRequestRequirement {
        validate()
        // validate() has already rejected a null list, so the !! cannot throw here.
        return TrustDetailsAccountRequestRequirement(getSatisfied(), getAfterSubmit(), this.requirements!!)
      }

      override fun buildForTesting(): TrustDetailsAccountRequestRequirement {
        validate()
        return TrustDetailsAccountRequestRequirement(getSatisfied(), getAfterSubmit(), this.requirements!!)
      }
    }

    fun copyToBuilder(): Builder = TrustDetailsAccountRequestRequirement.with(this)

    companion object {

      @JvmStatic
      fun with(): Builder = TrustDetailsAccountRequestRequirement.Builder()

      @JvmStatic
      fun with(that: TrustDetailsAccountRequestRequirement?): Builder = TrustDetailsAccountRequestRequirement.Builder().apply {
          this.requirements(that?.requirements)
          this.satisfied(that?.satisfied)
          this.afterSubmit(that?.afterSubmit)
        }
    }
  }

}
