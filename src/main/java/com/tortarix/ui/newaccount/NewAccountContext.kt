/*
 * Holds the state gathered while a new account is opened, and derives analytics event properties
 * and request-classification predicates from it. The predicates combine the context's own subtype
 * and flavor with the request's subtype or eligible flavor, so either source can make them true.
 * Event publishing has two forms, a string map and a typed EventCustomProperties. Both are built
 * from the same four values, including a derived add-on flag. Nothing is mutated; every derived
 * value is recomputed on each read.
 */
package com.tortarix.ui.newaccount

import com.tortarix.Mockable
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.model.AccountRequest
import com.tortarix.model.AccountSubtype
import com.tortarix.model.ManagedPortfolioFlavor
import com.tortarix.model.ManagedPortfolioTaxBracketCategoryCode
import com.tortarix.model.StitchedOnboardingIntention
import com.tortarix.ui.transfer.addfunds.FundingSourceCompositeId
import java.math.BigDecimal
import com.tortarix.avro.toAccountSubtypeAvroEnum
import com.tortarix.avro.toAvroEnum
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.model.account.doesSubtypeSupportPortfolioFlavors
import com.tortarix.model.account.isBondLadderAccount
import com.tortarix.model.account.isJoint
import com.tortarix.model.account.isJointAutomatedInvesting
import com.tortarix.model.account.isJointBondPortfolio

@Mockable
data class NewAccountContext @JvmOverloads constructor(
    val accountTypeScreenReferenceForBackNavigation: NavigableCompat? = null,
    val accountType: AccountSubtype = AccountSubtype.PERSONAL,
    val isDebitAccountApplication: Boolean = false,
    val accountRequestId: String? = null,
    val isCustomPortfolio: Boolean = false,
    val riskScore: BigDecimal? = null,
    val riskScoreToDefaultInRiskSelection: BigDecimal? = null,
    val fundingSourceId: FundingSourceCompositeId? = null,
    val isRollverOver: Boolean = false,
    val accountRequest: AccountRequest,
    val newAccountPersistContext: NewAccountPersistContext,
    val orderedDebitCard: Boolean = false,
    val managedPortfolioFlavor: ManagedPortfolioFlavor = ManagedPortfolioFlavor.CORE,
    val stitchedOnboardingIntention: StitchedOnboardingIntention = StitchedOnboardingIntention.NONE,
    val recommendedTaxBracketCategoryCode: ManagedPortfolioTaxBracketCategoryCode? = null,
    val maxMaturityMonths: Int? = null,
)

/**
 * Values are nullable because the stitched-onboarding tracking name is null for
 * ENUM_DEFAULT_VALUE. The add-on flag treats a null add-on marker as "new".
 */
val NewAccountContext.mapForMifuEventPublishing: Map<String, String?>
  get() = mapOf(
    "account_request_id" to accountRequestId,
    "account_subtype" to accountType.name,
    "addon_flag" to addonFlag,
    "stitched_onboarding_intention" to stitchedOnboardingIntention.trackingName,
  )

/**
 * Typed counterpart of the map above. Both carry the same four fields, so change them together.
 */
val NewAccountContext.customPropertiesForMifuEventPublishing: EventCustomProperties
  get() = EventCustomProperties.with()
    .accountRequestId(accountRequestId)
    .accountSubtype(accountType.toAccountSubtypeAvroEnum())
    .addonFlag(addonFlag)
    .stitchedOnboardingIntention(stitchedOnboardingIntention.toAvroEnum())
    .build()

// A personal stock account opened through stitched onboarding always counts as new.
private val NewAccountContext.addonFlag: String
  get() = if (
    (accountType == AccountSubtype.PERSONAL_STOCK &&
      stitchedOnboardingIntention == StitchedOnboardingIntention.PERSONAL_STOCK_INVESTING) ||
    accountRequest.isAddOnAccountRequest != true
  ) "new" else "addon"

/**
 * This exhaustive when stops compiling if an intention value is added, which forces a tracking
 * name to be chosen for it.
 */
private val StitchedOnboardingIntention.trackingName: String?
  get() = when (this) {
    StitchedOnboardingIntention.NONE -> "none"
    // These hyphenated strings only reach the string map. The typed properties convert the
    // intention with toAvroEnum instead, so the two published forms of this field are derived
    // separately.
    StitchedOnboardingIntention.PERSONAL_STOCK_INVESTING -> "personal-stock-investing"
    // A null here becomes a null map value rather than a missing key, since the map always holds
    // all four keys.
    StitchedOnboardingIntention.ENUM_DEFAULT_VALUE -> null
  }

/**
 * True if either the context's own flavor or the request's eligible flavor is BOND.
 */
fun NewAccountContext.isBondPortfolioRequest() =
  managedPortfolioFlavor == ManagedPortfolioFlavor.BOND ||
    accountRequest.eligiblePortfolioFlavor?.managedPortfolioFlavor == ManagedPortfolioFlavor.BOND

/**
 * Only the context's subtype is checked here. Unlike isBondLadderRequest, the request's own
 * subtype is never consulted.
 */
fun NewAccountContext.isJointAccountRequest(): Boolean = accountType.isJoint()

/**
 * A subtype that supports portfolio flavors still counts only when no bond flavor is requested.
 */
fun NewAccountContext.isAutomatedInvestingRequest(): Boolean =
  accountType.doesSubtypeSupportPortfolioFlavors() && !isBondPortfolioRequest()

/**
 * True when either subtype is a bond ladder, so the context and the request may disagree. For
 * example, a context left at PERSONAL still yields true if the request's subType is a bond ladder
 * account.
 */
fun NewAccountContext.isBondLadderRequest(): Boolean =
  accountType.isBondLadderAccount() || accountRequest.subType.isBondLadderAccount()

/**
 * Checks the context's flavor first, then the request's eligible flavor. The null check guards the
 * non-null assertion.
 */
fun NewAccountContext.isJointAutomatedInvestingRequest(): Boolean =
  accountType.isJointAutomatedInvesting(managedPortfolioFlavor) ||
    (
      this.accountRequest.eligiblePortfolioFlavor?.managedPortfolioFlavor != null &&
        accountType.isJointAutomatedInvesting(
          accountRequest.eligiblePortfolioFlavor!!.managedPortfolioFlavor
        )
      )

/**
 * Mirrors isJointAutomatedInvestingRequest but uses isJointBondPortfolio. The second branch lets
 * the request's eligible flavor qualify even when the context keeps its default CORE flavor. A
 * request with no eligible flavor falls back to the context flavor alone.
 */
fun NewAccountContext.isJointAutomatedBondPortfolioRequest(): Boolean =
  accountType.isJointBondPortfolio(managedPortfolioFlavor) ||
    (
      this.accountRequest.eligiblePortfolioFlavor?.managedPortfolioFlavor != null &&
        accountType.isJointBondPortfolio(accountRequest.eligiblePortfolioFlavor!!.managedPortfolioFlavor)
      )
