/*
 * Holds the JSON-bound input for creating a fake account, where emailAddress is the only required
 * field and the other eighteen are nullable and default to null. The nested Builder mirrors those
 * fields as nullable setters, and build or buildForTesting checks emailAddress before calling the
 * constructor. The companion's with() starts an empty builder, while with(that) preloads every
 * field from an existing instance. copyToBuilder relies on with(that), so a caller can change a
 * few fields and build a new object.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal
import org.joda.time.DateTime
import org.joda.time.LocalDate

@JsonClassDescription("")
data class FakeAccountInputParameters(

  @JsonProperty("emailAddress")
  val emailAddress: String,

  @JsonProperty("investments")
  val investments: HistoricalInvestments? = null,

  @JsonProperty("existingUserId")
  val existingUserId: BigDecimal? = null,

  @JsonProperty("firstName")
  val firstName: String? = null,

  @JsonProperty("lastName")
  val lastName: String? = null,

  @JsonProperty("birthDate")
  val birthDate: LocalDate? = null,

  @JsonProperty("pretaxAnnualIncome")
  val pretaxAnnualIncome: BigDecimal? = null,

  @JsonProperty("accountType")
  val accountType: AccountSubtype? = null,

  @JsonProperty("createDummyApplication")
  val createDummyApplication: Boolean? = null,

  @JsonProperty("accountState")
  val accountState: CustomerAccountState? = null,

  @JsonProperty("modelForEra")
  val modelForEra: SaaModel? = null,

  @JsonProperty("highestTierSaaModel")
  val highestTierSaaModel: SaaModel? = null,

  @JsonProperty("heldSaaModel")
  val heldSaaModel: SaaModel? = null,

  @JsonProperty("initialStrategy")
  val initialStrategy: InvestingStrategy? = null,

  @JsonProperty("alreadyAnsweredInstitutionalInvestor")
  val alreadyAnsweredInstitutionalInvestor: Boolean? = null,

  @JsonProperty("requiresSpousalConsent")
  val requiresSpousalConsent: Boolean? = null,

  @JsonProperty("fundingMethodType")
  val fundingMethodType: FakeAccountFundingMethodType? = null,

  @JsonProperty("requiresMfaSetup")
  val requiresMfaSetup: Boolean? = null,

  @JsonProperty("creationTime")
  val creationTime: DateTime? = null,
) {
  // Delegates to the companion's with(this), so the builder starts with every current value, and
  // building from it returns a new instance while this one stays unchanged.
  fun copyToBuilder(): Builder {
    return with(this)
  }

  // Mutable and meant for one caller at a time; every field starts null, and calling the same
  // setter twice keeps only the last value, so the order of setter calls does not matter.
  class Builder  {
    /**
     * Nullable here even though the built class requires it; the requirement is enforced only when
     * validate runs at build time.
     */
    private var emailAddress : String ?= null
    private var investments : HistoricalInvestments ?= null
    private var existingUserId : BigDecimal ?= null
    private var firstName : String ?= null
    private var lastName : String ?= null
    private var birthDate: LocalDate? = null
    private var pretaxAnnualIncome : BigDecimal ?= null
    private var accountType : AccountSubtype ?= null
    private var createDummyApplication : Boolean ?= null
    private var accountState : CustomerAccountState ?= null
    private var modelForEra : SaaModel ?= null
    private var highestTierSaaModel : SaaModel ?= null
    private var heldSaaModel : SaaModel ?= null
    private var initialStrategy : InvestingStrategy ?= null
    private var alreadyAnsweredInstitutionalInvestor : Boolean ?= null
    private var requiresSpousalConsent : Boolean ?= null
    private var fundingMethodType : FakeAccountFundingMethodType ?= null
    private var requiresMfaSetup : Boolean ?= null
    private var creationTime : DateTime ?= null

    /**
     * Each setter returns this same builder through apply so calls can be chained, and passing
     * null clears a value set earlier.
     */
    fun emailAddress(emailAddress : String?) = apply { this.emailAddress=emailAddress }
    fun investments(investments : HistoricalInvestments?) = apply { this.investments=investments }
    fun existingUserId(existingUserId : BigDecimal?) = apply { this.existingUserId=existingUserId }
    fun firstName(firstName : String?) = apply { this.firstName=firstName }
    fun lastName(lastName : String?) = apply { this.lastName=lastName }
    fun birthDate(birthDate : LocalDate?) = apply { this.birthDate=birthDate }
    fun pretaxAnnualIncome(pretaxAnnualIncome : BigDecimal?) = apply { this.pretaxAnnualIncome=pretaxAnnualIncome }
    fun accountType(accountType : AccountSubtype?) = apply { this.accountType=accountType }
    fun createDummyApplication(createDummyApplication : Boolean?) = apply { this.createDummyApplication=createDummyApplication }
    fun accountState(accountState : CustomerAccountState?) = apply { this.accountState=accountState }
    fun modelForEra(modelForEra : SaaModel?) = apply { this.modelForEra=modelForEra }
    fun highestTierSaaModel(highestTierSaaModel : SaaModel?) = apply { this.highestTierSaaModel=highestTierSaaModel }
    fun heldSaaModel(heldSaaModel : SaaModel?) = apply { this.heldSaaModel=heldSaaModel }
    fun initialStrategy(initialStrategy : InvestingStrategy?) = apply { this.initialStrategy=initialStrategy }
    fun alreadyAnsweredInstitutionalInvestor(alreadyAnsweredInstitutionalInvestor : Boolean?) = apply { this.alreadyAnsweredInstitutionalInvestor=alreadyAnsweredInstitutionalInvestor }
    fun requiresSpousalConsent(requiresSpousalConsent : Boolean?) = apply { this.requiresSpousalConsent=requiresSpousalConsent }
    fun fundingMethodType(fundingMethodType : FakeAccountFundingMethodType?) = apply { this.fundingMethodType=fundingMethodType }
    fun requiresMfaSetup(requiresMfaSetup : Boolean?) = apply { this.requiresMfaSetup=requiresMfaSetup }
    fun creationTime(creationTime : DateTime?) = apply { this.creationTime=creationTime }

    /**
     * Only emailAddress is checked, and only for null; every other field may stay null and reaches
     * the constructor as is.
     */
    private fun validate() {
      if (this.emailAddress == null) {
        throw IllegalArgumentException("FakeAccountInputParameters: Required property emailAddress is null")
      }
    }

    /**
     * validate runs first so that the !! below never meets null; a missing emailAddress surfaces
     * as an IllegalArgumentException naming the property rather than a NullPointerException.
     * Arguments are positional and must keep the constructor's order, so adding a field means
     * updating the constructor, the builder field, its setter, both build methods and with(that).
     */
    fun build(): FakeAccountInputParameters {
      validate()
      return FakeAccountInputParameters(
        this.emailAddress!!,
        this.investments,
        this.existingUserId,
        this.firstName,
        this.lastName,
        this.birthDate,
        this.pretaxAnnualIncome,
        this.accountType,
        this.createDummyApplication,
        this.accountState,
        this.modelForEra,
        this.highestTierSaaModel,
        this.heldSaaModel,
        this.initialStrategy,
        this.alreadyAnsweredInstitutionalInvestor,
        this.requiresSpousalConsent,
        this.fundingMethodType,
        this.requiresMfaSetup,
        this.creationTime
      )
    }

    /**
     * Performs exactly the same steps as build, with the same null check and the same argument
     * order, so both must be kept in step.
     */
    fun buildForTesting(): FakeAccountInputParameters {
      validate()
      return FakeAccountInputParameters(
        this.emailAddress!!,
        this.investments,
        this.existingUserId,
        this.firstName,
        this.lastName,
        this.birthDate,
        this.pretaxAnnualIncome,
        this.accountType,
        this.createDummyApplication,
        this.accountState,
        this.modelForEra,
        this.highestTierSaaModel,
        this.heldSaaModel,
        this.initialStrategy,
        this.alreadyAnsweredInstitutionalInvestor,
        this.requiresSpousalConsent,
        this.fundingMethodType,
        this.requiresMfaSetup,
        this.creationTime
      )
    }
  }

  // @JvmStatic on each method lets Java callers invoke them as static methods on the class rather
  // than through the Companion instance.
  companion object {
    @JvmStatic
    fun with() : Builder {
      return Builder()
    }

    /**
     * A null that yields a builder whose fields are all null, the same as with(), and building it
     * throws because emailAddress is missing. For example, with(existing).firstName("Ann").build()
     * returns a copy where only firstName differs and the other eighteen values are carried over.
     */
    @JvmStatic
    fun with(that: FakeAccountInputParameters?) : Builder {
      return Builder()
        .emailAddress(that?.emailAddress)
        .investments(that?.investments)
        .existingUserId(that?.existingUserId)
        .firstName(that?.firstName)
        .lastName(that?.lastName)
        .birthDate(that?.birthDate)
        .pretaxAnnualIncome(that?.pretaxAnnualIncome)
        .accountType(that?.accountType)
        .createDummyApplication(that?.createDummyApplication)
        .accountState(that?.accountState)
        .modelForEra(that?.modelForEra)
        .highestTierSaaModel(that?.highestTierSaaModel)
        .heldSaaModel(that?.heldSaaModel)
        .initialStrategy(that?.initialStrategy)
        .alreadyAnsweredInstitutionalInvestor(that?.alreadyAnsweredInstitutionalInvestor)
        .requiresSpousalConsent(that?.requiresSpousalConsent)
        .fundingMethodType(that?.fundingMethodType)
        .requiresMfaSetup(that?.requiresMfaSetup)
        .creationTime(that?.creationTime)
    }
  }
}
