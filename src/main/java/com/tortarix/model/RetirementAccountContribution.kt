/*
 * Holds one retirement account's contribution data as an immutable value that Jackson reads from
 * and writes to JSON under the listed property names, plus a mutable Builder for putting one
 * together in code. Data enters either from JSON straight into the primary constructor, or through
 * Builder setters into build(). build() runs validate() first and then copies the builder's
 * nullable fields into the constructor, non-null-asserting the required ones. copyToBuilder and
 * with(that) go the other way, loading every property of an existing instance into a fresh Builder
 * so a caller can change a few fields and build again. The two string lists are copied on the way
 * in and on the way out, so a built object never shares a mutable list with a builder.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal

@JsonClassDescription("")
data class RetirementAccountContribution(
  @JsonProperty("retirementAccountContributionType")
  val retirementAccountContributionType: RetirementAccountContributionType? = null,
  @JsonProperty("clientId")
  val clientId: String? = null,
  @JsonProperty("currentBalance")
  val currentBalance: RetirementMoney,
  @JsonProperty("currentSavings")
  val currentSavings: RetirementMoneys,
  @JsonProperty("monthlyCurrentSavings")
  val monthlyCurrentSavings: RetirementMoneys? = null,
  @JsonProperty("currentSavingsClientOverride")
  val currentSavingsClientOverride: RetirementMoneys? = null,
  @JsonProperty("displayName")
  val displayName: String,
  @JsonProperty("subtypeName")
  val subtypeName: String,
  @JsonProperty("geometricMeanWithFees")
  val geometricMeanWithFees: BigDecimal,
  @JsonProperty("externalGoalId")
  val externalGoalId: String? = null,
  @JsonProperty("externalAccountId")
  val externalAccountId: String? = null,
  @JsonProperty("biAccountId")
  val biAccountId: String? = null,
  @JsonProperty("customerAccountId")
  val customerAccountId: String? = null,
  @JsonProperty("customerAccountSubType")
  val customerAccountSubType: AccountSubtype? = null,
  @JsonProperty("externalAccountSubType")
  val externalAccountSubType: ExternalAccountSubtype? = null,
  @JsonProperty("institution")
  val institution: String? = null,
  @JsonProperty("institutionName")
  val institutionName: String? = null,
  @JsonProperty("website")
  val website: String? = null,
  @JsonProperty("userLinked")
  val userLinked: Boolean = false,
  @JsonProperty("supportedExternalGoalIds")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  val supportedExternalGoalIds: List<String> = mutableListOf(),
  @JsonProperty("netEquity")
  val netEquity: BigDecimal? = null,
  @JsonProperty("linkedExternalAccountExternalIds")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  val linkedExternalAccountExternalIds: List<String> = mutableListOf(),
  @JsonProperty("shouldDisplaySavingsAdvice")
  val shouldDisplaySavingsAdvice: Boolean? = null,
  @JsonProperty("institutionLogoIdentifier")
  val institutionLogoIdentifier: InstitutionLogoIdentifier? = null,
  @JsonProperty("estimatedInterestRate")
  val estimatedInterestRate: BigDecimal? = null,
  @JsonProperty("externalAccountLinkExternalId")
  val externalAccountLinkExternalId: String? = null
) {
  // Because the instance is immutable, changes made on the returned builder never reach this
  // object; only a later build() produces the altered copy.
  fun copyToBuilder(): Builder = Companion.with(this)

  companion object {
    // The fresh builder starts with userLinked false, shouldDisplaySavingsAdvice true, both lists
    // empty and everything else null. build() fails until the five required values are set.
    // @JvmStatic lets Java callers reach this as a static method.
    @JvmStatic
    fun with(): Builder = Builder()

    // Passes every property through its setter, including nulls. With that = null, every setter
    // receives null, so unlike with() the builder ends with userLinked, shouldDisplaySavingsAdvice
    // and both lists null. build() then throws on userLinked until that value and both lists are
    // set again. From an instance whose shouldDisplaySavingsAdvice is null, the builder's default
    // of true is overwritten with null.
    @JvmStatic
    fun with(that: RetirementAccountContribution?): Builder = Builder()
        .retirementAccountContributionType(that?.retirementAccountContributionType)
        .clientId(that?.clientId)
        .currentBalance(that?.currentBalance)
        .currentSavings(that?.currentSavings)
        .monthlyCurrentSavings(that?.monthlyCurrentSavings)
        .currentSavingsClientOverride(that?.currentSavingsClientOverride)
        .displayName(that?.displayName)
        .subtypeName(that?.subtypeName)
        .geometricMeanWithFees(that?.geometricMeanWithFees)
        .externalGoalId(that?.externalGoalId)
        .externalAccountId(that?.externalAccountId)
        .biAccountId(that?.biAccountId)
        .customerAccountId(that?.customerAccountId)
        .customerAccountSubType(that?.customerAccountSubType)
        .externalAccountSubType(that?.externalAccountSubType)
        .institution(that?.institution)
        .institutionName(that?.institutionName)
        .website(that?.website)
        .userLinked(that?.userLinked)
        .supportedExternalGoalIds(that?.supportedExternalGoalIds)
        .netEquity(that?.netEquity)
        .linkedExternalAccountExternalIds(that?.linkedExternalAccountExternalIds)
        .shouldDisplaySavingsAdvice(that?.shouldDisplaySavingsAdvice)
        .institutionLogoIdentifier(that?.institutionLogoIdentifier)
        .estimatedInterestRate(that?.estimatedInterestRate)
        .externalAccountLinkExternalId(that?.externalAccountLinkExternalId)
  }

  // Every field is nullable so any partial state can be held; nothing is checked until build() or
  // buildForTesting(). Each setter returns the same builder for chaining. The builder can be built
  // more than once, and later changes do not alter objects already built.
  class Builder {
    private var retirementAccountContributionType: RetirementAccountContributionType? = null
    private var clientId: String? = null
    /**
     * Required: stays null until set, and validate() rejects a null here.
     */
    private var currentBalance: RetirementMoney? = null
    private var currentSavings: RetirementMoneys? = null
    private var monthlyCurrentSavings: RetirementMoneys? = null
    private var currentSavingsClientOverride: RetirementMoneys? = null
    private var displayName: String? = null
    private var subtypeName: String? = null
    private var geometricMeanWithFees: BigDecimal? = null
    private var externalGoalId: String? = null
    private var externalAccountId: String? = null
    private var biAccountId: String? = null
    private var customerAccountId: String? = null
    private var customerAccountSubType: AccountSubtype? = null
    private var externalAccountSubType: ExternalAccountSubtype? = null
    private var institution: String? = null
    private var institutionName: String? = null
    private var website: String? = null
    /**
     * Starts false to match the constructor default, but because it is nullable, userLinked(null)
     * makes build() fail.
     */
    private var userLinked: Boolean? = false
    /**
     * Starts empty. The setter replaces the list with a copy, and the add method appends to it.
     * Setting it to null makes the add method a no-op and makes build() fail.
     */
    private var supportedExternalGoalIds: MutableList<String>? = mutableListOf()
    private var netEquity: BigDecimal? = null
    private var linkedExternalAccountExternalIds: MutableList<String>? = mutableListOf()
    /**
     * Defaults to true here, while the constructor default is null. An object built without
     * calling this setter therefore carries true, but one read from JSON that omits the property
     * carries null.
     */
    private var shouldDisplaySavingsAdvice: Boolean? = true
    private var institutionLogoIdentifier: InstitutionLogoIdentifier? = null
    private var estimatedInterestRate: BigDecimal? = null
    private var externalAccountLinkExternalId: String? = null

    /**
     * Like every setter below, this overwrites the field unconditionally, null included, and
     * performs no checks.
     */
    fun retirementAccountContributionType(retirementAccountContributionType: RetirementAccountContributionType?): Builder = apply { this.retirementAccountContributionType = retirementAccountContributionType }

    fun clientId(clientId: String?): Builder = apply { this.clientId = clientId }

    /**
     * Accepts null so with(that) can pass values straight through; the non-null rule is enforced
     * only by validate().
     */
    fun currentBalance(currentBalance: RetirementMoney?): Builder = apply { this.currentBalance = currentBalance }

    fun currentSavings(currentSavings: RetirementMoneys?): Builder = apply { this.currentSavings = currentSavings }

    fun monthlyCurrentSavings(monthlyCurrentSavings: RetirementMoneys?): Builder = apply { this.monthlyCurrentSavings = monthlyCurrentSavings }

    fun currentSavingsClientOverride(currentSavingsClientOverride: RetirementMoneys?): Builder = apply { this.currentSavingsClientOverride = currentSavingsClientOverride }

    fun displayName(displayName: String?): Builder = apply { this.displayName = displayName }

    fun subtypeName(subtypeName: String?): Builder = apply { this.subtypeName = subtypeName }

    fun geometricMeanWithFees(geometricMeanWithFees: BigDecimal?): Builder = apply { this.geometricMeanWithFees = geometricMeanWithFees }

    fun externalGoalId(externalGoalId: String?): Builder = apply { this.externalGoalId = externalGoalId }

    fun externalAccountId(externalAccountId: String?): Builder = apply { this.externalAccountId = externalAccountId }

    fun biAccountId(biAccountId: String?): Builder = apply { this.biAccountId = biAccountId }

    fun customerAccountId(customerAccountId: String?): Builder = apply { this.customerAccountId = customerAccountId }

    fun customerAccountSubType(customerAccountSubType: AccountSubtype?): Builder = apply { this.customerAccountSubType = customerAccountSubType }

    fun externalAccountSubType(externalAccountSubType: ExternalAccountSubtype?): Builder = apply { this.externalAccountSubType = externalAccountSubType }

    fun institution(institution: String?): Builder = apply { this.institution = institution }

    fun institutionName(institutionName: String?): Builder = apply { this.institutionName = institutionName }

    fun website(website: String?): Builder = apply { this.website = website }

    fun userLinked(userLinked: Boolean?): Builder = apply { this.userLinked = userLinked }

    /**
     * Stores a copy via toMutableList, so later add calls never change the caller's list and later
     * changes to the caller's list never reach the builder. Null clears the field.
     */
    fun supportedExternalGoalIds(supportedExternalGoalIds: List<String>?): Builder = apply { this.supportedExternalGoalIds =
        supportedExternalGoalIds?.toMutableList() }

    /**
     * Appends in the order given and keeps duplicates: with().addSupportedExternalGoalIds("a",
     * "a") yields ["a", "a"]. If the list was set to null, the safe call skips the append silently
     * instead of creating a list.
     */
    fun addSupportedExternalGoalIds(vararg supportedExternalGoalIds: String): Builder = apply { this.supportedExternalGoalIds?.addAll(supportedExternalGoalIds.toList()) }

    fun netEquity(netEquity: BigDecimal?): Builder = apply { this.netEquity = netEquity }

    /**
     * Same copy-on-set rule as supportedExternalGoalIds: the caller's list is copied, and null
     * clears the field.
     */
    fun linkedExternalAccountExternalIds(linkedExternalAccountExternalIds: List<String>?): Builder = apply { this.linkedExternalAccountExternalIds = linkedExternalAccountExternalIds?.toMutableList() }

    /**
     * Appends in order and keeps duplicates, and does nothing if the list was set to null.
     */
    fun addLinkedExternalAccountExternalIds(vararg linkedExternalAccountExternalIds: String): Builder = apply { this.linkedExternalAccountExternalIds?.addAll(linkedExternalAccountExternalIds.toList()) }

    fun shouldDisplaySavingsAdvice(shouldDisplaySavingsAdvice: Boolean?): Builder = apply { this.shouldDisplaySavingsAdvice = shouldDisplaySavingsAdvice }

    fun institutionLogoIdentifier(institutionLogoIdentifier: InstitutionLogoIdentifier?): Builder = apply { this.institutionLogoIdentifier = institutionLogoIdentifier }

    fun estimatedInterestRate(estimatedInterestRate: BigDecimal?): Builder = apply { this.estimatedInterestRate = estimatedInterestRate }

    fun externalAccountLinkExternalId(externalAccountLinkExternalId: String?): Builder = apply { this.externalAccountLinkExternalId = externalAccountLinkExternalId }

    /**
     * Checks exactly the eight fields that build() dereferences with !!. The first null found, in
     * this order, throws IllegalArgumentException naming that property, so the !! assertions in
     * build() cannot throw NullPointerException.
     */
    private fun validate() {
      require(currentBalance != null) { "RetirementAccountContribution: Required property currentBalance is null" }

      require(currentSavings != null) { "RetirementAccountContribution: Required property currentSavings is null" }

      require(displayName != null) { "RetirementAccountContribution: Required property displayName is null" }

      require(subtypeName != null) { "RetirementAccountContribution: Required property subtypeName is null" }

      require(geometricMeanWithFees != null) { "RetirementAccountContribution: Required property geometricMeanWithFees is null" }

      // userLinked can be null here only if a caller passed null explicitly, including via
      // with(null).
      require(userLinked != null) { "RetirementAccountContribution: Required property userLinked is null" }

      require(supportedExternalGoalIds != null) { "RetirementAccountContribution: Required property supportedExternalGoalIds is null" }

      require(linkedExternalAccountExternalIds != null) { "RetirementAccountContribution: Required property linkedExternalAccountExternalIds is null" }
    }

    /**
     * Validation runs before construction, so an incomplete builder never yields an object. Both
     * lists are copied with toList(), so the returned object keeps its own snapshot, and further
     * add calls on this builder do not affect it.
     */
    fun build(): RetirementAccountContribution {
      validate()
      // Optional fields are passed as they stand, null included, so any that were not set end up
      // null on the built object.
      return RetirementAccountContribution(retirementAccountContributionType =
          this.retirementAccountContributionType,
          clientId = this.clientId, currentBalance = this.currentBalance!!, currentSavings =
          this.currentSavings!!, monthlyCurrentSavings = this.monthlyCurrentSavings,
          currentSavingsClientOverride = this.currentSavingsClientOverride, displayName =
          this.displayName!!, subtypeName = this.subtypeName!!, geometricMeanWithFees =
          this.geometricMeanWithFees!!, externalGoalId = this.externalGoalId,
          externalAccountId = this.externalAccountId, biAccountId = this.biAccountId,
          customerAccountId = this.customerAccountId, customerAccountSubType =
          this.customerAccountSubType, externalAccountSubType = this.externalAccountSubType,
          institution = this.institution, institutionName = this.institutionName, website =
          this.website, userLinked = this.userLinked!!, supportedExternalGoalIds =
          this.supportedExternalGoalIds!!.toList(), netEquity = this.netEquity, linkedExternalAccountExternalIds =
          this.linkedExternalAccountExternalIds!!.toList(), shouldDisplaySavingsAdvice =
          this.shouldDisplaySavingsAdvice, institutionLogoIdentifier =
          this.institutionLogoIdentifier, estimatedInterestRate = this.estimatedInterestRate,
          externalAccountLinkExternalId = this.externalAccountLinkExternalId)
    }

    /**
     * Runs the same validation and the same constructor call as build(), so for the same builder
     * state the two return equal objects.
     */
    fun buildForTesting(): RetirementAccountContribution {
      validate()
      return RetirementAccountContribution(retirementAccountContributionType =
          this.retirementAccountContributionType,
          clientId = this.clientId, currentBalance = this.currentBalance!!, currentSavings =
          this.currentSavings!!, monthlyCurrentSavings = this.monthlyCurrentSavings,
          currentSavingsClientOverride = this.currentSavingsClientOverride, displayName =
          this.displayName!!, subtypeName = this.subtypeName!!, geometricMeanWithFees =
          this.geometricMeanWithFees!!, externalGoalId = this.externalGoalId,
          externalAccountId = this.externalAccountId, biAccountId = this.biAccountId,
          customerAccountId = this.customerAccountId, customerAccountSubType =
          this.customerAccountSubType, externalAccountSubType = this.externalAccountSubType,
          institution = this.institution, institutionName = this.institutionName, website =
          this.website, userLinked = this.userLinked!!, supportedExternalGoalIds =
          this.supportedExternalGoalIds!!.toList(), netEquity = this.netEquity, linkedExternalAccountExternalIds =
          this.linkedExternalAccountExternalIds!!.toList(), shouldDisplaySavingsAdvice =
          this.shouldDisplaySavingsAdvice, institutionLogoIdentifier =
          this.institutionLogoIdentifier, estimatedInterestRate = this.estimatedInterestRate,
          externalAccountLinkExternalId = this.externalAccountLinkExternalId)
    }
  }
}
