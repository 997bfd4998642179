/*
 * Holds one account's summary as an immutable value that Jackson reads and writes under the JSON
 * names given by @JsonProperty. Every scalar field is optional, and the two list fields are never
 * null. A nested Builder mirrors each field as a mutable variable: callers start empty through
 * with(), or seed it from an instance through with(that) or copyToBuilder(), then change fields
 * with chained setters and call build(). build() first checks that both lists are present and
 * throws if either is null. Seeding copies the lists into fresh mutable lists, so edits made
 * through the builder don't reach the source instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import org.joda.time.DateTime

/**
 * All constructor parameters have defaults, so an instance can be made from any subset of named
 * arguments. A missing scalar stays null, while a missing ssdsPlanSummaries or tlhFeatures starts
 * as an empty list. For those two lists, JsonSetter with Nulls.AS_EMPTY also turns an explicit
 * JSON null into an empty list. As a data class, equality and hashCode cover every constructor
 * property, including list contents in order.
 */
@JsonClassDescription("")
data class AccountSummary(
    @JsonProperty("accountType")
    val accountType: AccountSubtype? = null,
    @JsonProperty("accountTypeDisplayName")
    val accountTypeDisplayName: String? = null,
    @JsonProperty("accountId")
    val accountId: String? = null,
    @JsonProperty("displayMarketValue")
    val displayMarketValue: java.math.BigDecimal? = null,
    @JsonProperty("futureAccountValue")
    val futureAccountValue: java.math.BigDecimal? = null,
    @JsonProperty("name")
    val name: String? = null,
    @JsonProperty("marketValue")
    val marketValue: java.math.BigDecimal? = null,
    @JsonProperty("state")
    val state: CustomerAccountState? = null,
    @JsonProperty("createdAt")
    val createdAt: DateTime? = null,
    @JsonProperty("performanceDaily")
    val performanceDaily: java.math.BigDecimal? = null,
    @JsonProperty("performanceOverall")
    val performanceOverall: java.math.BigDecimal? = null,
    @JsonProperty("timeWeightedReturn")
    val timeWeightedReturn: java.math.BigDecimal? = null,
    @JsonProperty("moneyWeightedReturn")
    val moneyWeightedReturn: java.math.BigDecimal? = null,
    @JsonProperty("funding")
    val funding: AccountFunding? = null,
    @JsonProperty("minimumDepositAmount")
    val minimumDepositAmount: java.math.BigDecimal? = null,
    @JsonProperty("maximumDepositAmount")
    val maximumDepositAmount: java.math.BigDecimal? = null,
    @JsonProperty("monthlyDepositRecommendation")
    val monthlyDepositRecommendation: java.math.BigDecimal? = null,
    @JsonProperty("oneTimeDepositRecommendation")
    val oneTimeDepositRecommendation: java.math.BigDecimal? = null,
    @JsonProperty("escrowedIn")
    val escrowedIn: java.math.BigDecimal? = null,
    @JsonProperty("escrowedOut")
    val escrowedOut: java.math.BigDecimal? = null,
    @JsonProperty("pendingTransactions")
    val pendingTransactions: PendingTransactions? = null,
    @JsonProperty("ssdsPlanSummaries")
    @JsonSetter(nulls=Nulls.AS_EMPTY)
    val ssdsPlanSummaries: List<SsdsPlanSummary?> = arrayListOf(),
    @JsonProperty("creditLineState")
    val creditLineState: CreditLineState? = null,
    @JsonProperty("creditLineSummary")
    val creditLineSummary: CreditLineSummary? = null,
    @JsonProperty("achFundingInfo")
    val achFundingInfo: AccountAchFundingInfo? = null,
    @JsonProperty("achFundingInfoForLoan")
    val achFundingInfoForLoan: AccountAchFundingInfo? = null,
    @JsonProperty("needsToSignMarginAgreement")
    val needsToSignMarginAgreement: Boolean? = null,
    @JsonProperty("needsToSignApexToOmniAcatAgreement")
    val needsToSignApexToOmniAcatAgreement: Boolean? = null,
    @JsonProperty("numFreeTrades")
    val numFreeTrades: Int? = null,
    @JsonProperty("tlhFeatures")
    @JsonSetter(nulls=Nulls.AS_EMPTY)
    val tlhFeatures: List<TlhFeature?> = arrayListOf(),
    @JsonProperty("passivePlusTierInfo")
    val passivePlusTierInfo: PassivePlusTierInfo? = null
) {

  // Returns a builder prefilled with every property of this instance by delegating to with(this).
  // For example, copyToBuilder().name("x").build() yields a copy that differs only in name. The
  // two lists pass through the builder's list setters, which copy them, so adding to the builder's
  // lists leaves this instance unchanged.
  fun copyToBuilder(): Builder {
    return Companion.with(this)
  }

  // Collects values for an AccountSummary one property at a time and keeps no reference to any
  // instance. build() reads the variables as they stand when it is called.
  class Builder {
    /**
     * Each scalar variable starts as null, matching the constructor default, so a property that is
     * never set ends up null in the built object.
     */
    private var accountType: AccountSubtype? = null

    private var accountTypeDisplayName: String? = null

    private var accountId: String? = null

    private var displayMarketValue: java.math.BigDecimal? = null

    private var futureAccountValue: java.math.BigDecimal? = null

    private var name: String? = null

    private var marketValue: java.math.BigDecimal? = null

    private var state: CustomerAccountState? = null

    private var createdAt: DateTime? = null

    private var performanceDaily: java.math.BigDecimal? = null

    private var performanceOverall: java.math.BigDecimal? = null

    private var timeWeightedReturn: java.math.BigDecimal? = null

    private var moneyWeightedReturn: java.math.BigDecimal? = null

    private var funding: AccountFunding? = null

    private var minimumDepositAmount: java.math.BigDecimal? = null

    private var maximumDepositAmount: java.math.BigDecimal? = null

    private var monthlyDepositRecommendation: java.math.BigDecimal? = null

    private var oneTimeDepositRecommendation: java.math.BigDecimal? = null

    private var escrowedIn: java.math.BigDecimal? = null

    private var escrowedOut: java.math.BigDecimal? = null

    private var pendingTransactions: PendingTransactions? = null

    /**
     * Starts as an empty list rather than null so that addSsdsPlanSummaries can append on a fresh
     * builder. It becomes null only after ssdsPlanSummaries(null) or with(null), and validate()
     * rejects that.
     */
    private var ssdsPlanSummaries: MutableList<SsdsPlanSummary?>? = arrayListOf()

    private var creditLineState: CreditLineState? = null

    private var creditLineSummary: CreditLineSummary? = null

    private var achFundingInfo: AccountAchFundingInfo? = null

    private var achFundingInfoForLoan: AccountAchFundingInfo? = null

    private var needsToSignMarginAgreement: Boolean? = null

    private var needsToSignApexToOmniAcatAgreement: Boolean? = null

    private var numFreeTrades: Int? = null

    /**
     * Follows the same rule as ssdsPlanSummaries: empty at start, null only after
     * tlhFeatures(null) or with(null), and build() refuses null.
     */
    private var tlhFeatures: MutableList<TlhFeature?>? = arrayListOf()

    private var passivePlusTierInfo: PassivePlusTierInfo? = null

    /**
     * Every setter stores its argument, null included, and returns this builder through apply.
     * Calls can therefore be chained in any order, and a later call for the same property
     * overwrites an earlier one.
     */
    fun accountType(accountType: AccountSubtype?) = 
      apply { this.accountType = accountType }


    fun accountTypeDisplayName(accountTypeDisplayName: String?) = 
      apply { this.accountTypeDisplayName = accountTypeDisplayName }


    fun accountId(accountId: String?) = 
      apply { this.accountId = accountId }


    fun displayMarketValue(displayMarketValue: java.math.BigDecimal?) = 
      apply { this.displayMarketValue = displayMarketValue }


    fun futureAccountValue(futureAccountValue: java.math.BigDecimal?) = 
      apply { this.futureAccountValue = futureAccountValue }


    fun name(name: String?) = 
      apply { this.name = name }


    fun marketValue(marketValue: java.math.BigDecimal?) = 
      apply { this.marketValue = marketValue }


    fun state(state: CustomerAccountState?) = 
      apply { this.state = state }


    fun createdAt(createdAt: DateTime?) = 
      apply { this.createdAt = createdAt }


    fun performanceDaily(performanceDaily: java.math.BigDecimal?) = 
      apply { this.performanceDaily = performanceDaily }


    fun performanceOverall(performanceOverall: java.math.BigDecimal?) = 
      apply { this.performanceOverall = performanceOverall }


    fun timeWeightedReturn(timeWeightedReturn: java.math.BigDecimal?) = 
      apply { this.timeWeightedReturn = timeWeightedReturn }


    fun moneyWeightedReturn(moneyWeightedReturn: java.math.BigDecimal?) = 
      apply { this.moneyWeightedReturn = moneyWeightedReturn }


    fun funding(funding: AccountFunding?) = 
      apply { this.funding = funding }


    fun minimumDepositAmount(minimumDepositAmount: java.math.BigDecimal?) = 
      apply { this.minimumDepositAmount = minimumDepositAmount }


    fun maximumDepositAmount(maximumDepositAmount: java.math.BigDecimal?) = 
      apply { this.maximumDepositAmount = maximumDepositAmount }


    fun monthlyDepositRecommendation(monthlyDepositRecommendation: java.math.BigDecimal?) = 
      apply { this.monthlyDepositRecommendation = monthlyDepositRecommendation }


    fun oneTimeDepositRecommendation(oneTimeDepositRecommendation: java.math.BigDecimal?) = 
      apply { this.oneTimeDepositRecommendation = oneTimeDepositRecommendation }


    fun escrowedIn(escrowedIn: java.math.BigDecimal?) = 
      apply { this.escrowedIn = escrowedIn }


    fun escrowedOut(escrowedOut: java.math.BigDecimal?) = 
      apply { this.escrowedOut = escrowedOut }


    fun pendingTransactions(pendingTransactions: PendingTransactions?) = 
      apply { this.pendingTransactions = pendingTransactions }


    /**
     * Replaces the whole list with a new mutable copy of the argument, so later adds don't change
     * the caller's list. Passing null stores null, which makes build() fail unless a non-null list
     * is set again.
     */
    fun ssdsPlanSummaries(ssdsPlanSummaries: List<SsdsPlanSummary?>?) = 
      apply { this.ssdsPlanSummaries = ssdsPlanSummaries?.toMutableList() }


    /**
     * Appends the given items after whatever the list already holds. For example, with one item
     * present, adding two gives three in call order. If the list is null, the safe call skips the
     * append and the items are dropped without error. Each item must be non-null here, although
     * the list type allows null entries.
     */
    fun addSsdsPlanSummaries(vararg ssdsPlanSummaries: SsdsPlanSummary) = 
      apply { this.ssdsPlanSummaries?.addAll(ssdsPlanSummaries.toList()) }


    fun creditLineState(creditLineState: CreditLineState?) = 
      apply { this.creditLineState = creditLineState }


    fun creditLineSummary(creditLineSummary: CreditLineSummary?) = 
      apply { this.creditLineSummary = creditLineSummary }


    fun achFundingInfo(achFundingInfo: AccountAchFundingInfo?) = 
      apply { this.achFundingInfo = achFundingInfo }


    fun achFundingInfoForLoan(achFundingInfoForLoan: AccountAchFundingInfo?) = 
      apply { this.achFundingInfoForLoan = achFundingInfoForLoan }


    fun needsToSignMarginAgreement(needsToSignMarginAgreement: Boolean?) = 
      apply { this.needsToSignMarginAgreement = needsToSignMarginAgreement }


    fun needsToSignApexToOmniAcatAgreement(needsToSignApexToOmniAcatAgreement: Boolean?) = 
      apply { this.needsToSignApexToOmniAcatAgreement = needsToSignApexToOmniAcatAgreement }


    fun numFreeTrades(numFreeTrades: Int?) = 
      apply { this.numFreeTrades = numFreeTrades }


    /**
     * Works like ssdsPlanSummaries(list): it copies the argument into a new mutable list, and null
     * stores null, which build() then rejects.
     */
    fun tlhFeatures(tlhFeatures: List<TlhFeature?>?) = 
      apply { this.tlhFeatures = tlhFeatures?.toMutableList() }


    /**
     * Appends the items after any already present, in call order. Nothing is appended while the
     * list is null, and no error is raised.
     */
    fun addTlhFeatures(vararg tlhFeatures: TlhFeature) = 
      apply { this.tlhFeatures?.addAll(tlhFeatures.toList()) }


    fun passivePlusTierInfo(passivePlusTierInfo: PassivePlusTierInfo?) = 
      apply { this.passivePlusTierInfo = passivePlusTierInfo }


    /**
     * Checks the only two properties the constructor types as non-null. Each require throws
     * IllegalArgumentException with its message when its list is null, before any object is made.
     */
    private fun validate() {
      require(ssdsPlanSummaries!=null) { "AccountSummary: Required property ssdsPlanSummaries is null" }
      require(tlhFeatures!=null) { "AccountSummary: Required property tlhFeatures is null" }
    }


    /**
     * Calls validate() first, so the !! assertions on the two lists cannot throw a
     * NullPointerException; a null list surfaces as IllegalArgumentException instead. Every other
     * variable is passed as it stands.
     */
    fun build(): AccountSummary {
      validate()
      // Named arguments keep each value on the right parameter even if the constructor's order
      // changes. A property added to the data class but not listed here silently takes its
      // default.
      return AccountSummary(accountType = accountType, accountTypeDisplayName = accountTypeDisplayName, accountId = accountId, displayMarketValue = displayMarketValue, futureAccountValue = futureAccountValue, name = name, marketValue = marketValue, state = state, createdAt = createdAt, performanceDaily = performanceDaily, performanceOverall = performanceOverall, timeWeightedReturn = timeWeightedReturn, moneyWeightedReturn = moneyWeightedReturn, funding = funding, minimumDepositAmount = minimumDepositAmount, maximumDepositAmount = maximumDepositAmount, monthlyDepositRecommendation = monthlyDepositRecommendation, oneTimeDepositRecommendation = oneTimeDepositRecommendation, escrowedIn = escrowedIn, escrowedOut = escrowedOut, pendingTransactions = pendingTransactions, ssdsPlanSummaries = ssdsPlanSummaries!!, creditLineState = creditLineState, creditLineSummary = creditLineSummary, achFundingInfo = achFundingInfo, achFundingInfoForLoan = achFundingInfoForLoan, needsToSignMarginAgreement = needsToSignMarginAgreement, needsToSignApexToOmniAcatAgreement = needsToSignApexToOmniAcatAgreement, numFreeTrades = numFreeTrades, tlhFeatures = tlhFeatures!!, passivePlusTierInfo = passivePlusTierInfo)
    }


    /**
     * Runs the same validation and passes the same values as build(), so from the same builder
     * state it returns an object equal to what build() would return.
     */
    fun buildForTesting(): AccountSummary {
      validate()
      return AccountSummary(accountType = accountType, accountTypeDisplayName = accountTypeDisplayName, accountId = accountId, displayMarketValue = displayMarketValue, futureAccountValue = futureAccountValue, name = name, marketValue = marketValue, state = state, createdAt = createdAt, performanceDaily = performanceDaily, performanceOverall = performanceOverall, timeWeightedReturn = timeWeightedReturn, moneyWeightedReturn = moneyWeightedReturn, funding = funding, minimumDepositAmount = minimumDepositAmount, maximumDepositAmount = maximumDepositAmount, monthlyDepositRecommendation = monthlyDepositRecommendation, oneTimeDepositRecommendation = oneTimeDepositRecommendation, escrowedIn = escrowedIn, escrowedOut = escrowedOut, pendingTransactions = pendingTransactions, ssdsPlanSummaries = ssdsPlanSummaries!!, creditLineState = creditLineState, creditLineSummary = creditLineSummary, achFundingInfo = achFundingInfo, achFundingInfoForLoan = achFundingInfoForLoan, needsToSignMarginAgreement = needsToSignMarginAgreement, needsToSignApexToOmniAcatAgreement = needsToSignApexToOmniAcatAgreement, numFreeTrades = numFreeTrades, tlhFeatures = tlhFeatures!!, passivePlusTierInfo = passivePlusTierInfo)
    }


  }

  // Factory entry points; @JvmStatic lets Java callers write AccountSummary.with() instead of
  // going through Companion.
  companion object {
    /**
     * Returns a fresh builder with all scalars null and both lists empty, so build() succeeds on
     * it right away.
     */
    @JvmStatic
    fun with() = Builder()


    /**
     * Copies each property of that into a new builder through the public setters. When that is
     * null, every safe call yields null, so both lists are set to null as well. with(null).build()
     * therefore throws unless both lists are set again, unlike with(), which starts them empty.
     */
    @JvmStatic
    fun with(that: AccountSummary?): Builder {
      return Builder().accountType(that?.accountType)
        .accountTypeDisplayName(that?.accountTypeDisplayName)
        .accountId(that?.accountId)
        .displayMarketValue(that?.displayMarketValue)
        .futureAccountValue(that?.futureAccountValue)
        .name(that?.name)
        .marketValue(that?.marketValue)
        .state(that?.state)
        .createdAt(that?.createdAt)
        .performanceDaily(that?.performanceDaily)
        .performanceOverall(that?.performanceOverall)
        .timeWeightedReturn(that?.timeWeightedReturn)
        .moneyWeightedReturn(that?.moneyWeightedReturn)
        .funding(that?.funding)
        .minimumDepositAmount(that?.minimumDepositAmount)
        .maximumDepositAmount(that?.maximumDepositAmount)
        .monthlyDepositRecommendation(that?.monthlyDepositRecommendation)
        .oneTimeDepositRecommendation(that?.oneTimeDepositRecommendation)
        .escrowedIn(that?.escrowedIn)
        .escrowedOut(that?.escrowedOut)
        .pendingTransactions(that?.pendingTransactions)
        .ssdsPlanSummaries(that?.ssdsPlanSummaries)
        .creditLineState(that?.creditLineState)
        .creditLineSummary(that?.creditLineSummary)
        .achFundingInfo(that?.achFundingInfo)
        .achFundingInfoForLoan(that?.achFundingInfoForLoan)
        .needsToSignMarginAgreement(that?.needsToSignMarginAgreement)
        .needsToSignApexToOmniAcatAgreement(that?.needsToSignApexToOmniAcatAgreement)
        .numFreeTrades(that?.numFreeTrades)
        .tlhFeatures(that?.tlhFeatures)
        .passivePlusTierInfo(that?.passivePlusTierInfo)
    }
  }
}
