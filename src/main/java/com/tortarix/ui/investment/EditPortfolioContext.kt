/*
 * Represents the portfolio being edited as one of two cases: an already funded investment account
 * or a pending new-account request. It also holds the editing state both cases share, such as the
 * chosen risk score and flavor. The extension functions below branch on the case to derive the
 * account subtype, id, eligibility flags and the properties attached to published events. A new
 * request takes its flavor and risk score from its account request when it is constructed, while a
 * funded account starts from its constructor values. The current user's owner type limits editing
 * only for funded accounts.
 */
package com.tortarix.ui.investment

import com.tortarix.Mockable
import com.tortarix.model.AbstractAccountOverview
import com.tortarix.model.AllocationRiskAssessment
import com.tortarix.model.EligiblePortfolioFlavor
import com.tortarix.model.JointAccessAccountOwnerType
import com.tortarix.model.ManagedPortfolioFlavor
import com.tortarix.model.PortfolioBackgroundColor
import com.tortarix.model.TlhStatus
import com.tortarix.ui.newaccount.NewAccountContext
import java.math.BigDecimal
import com.tortarix.avro.toAccountSubtypeAvroEnum
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.model.AccountSubtype
import com.tortarix.ui.investment.EditPortfolioContext.FundedAccount
import com.tortarix.ui.investment.EditPortfolioContext.NewAccountRequest
import com.tortarix.ui.newaccount.isAutomatedInvestingRequest
import com.tortarix.ui.newaccount.isBondPortfolioRequest
import com.tortarix.ui.newaccount.isJointAutomatedInvestingRequest

/**
 * The sealed hierarchy lets every when below cover both cases without an else branch, so adding a
 * subclass forces each of them to be updated.
 */
@Mockable
sealed class EditPortfolioContext(
  open val riskScoreSavedOnServer: BigDecimal? = null,
  open var selectedRiskScore: BigDecimal? = null,
  var portfolioFlavor: EligiblePortfolioFlavor? = null,
  var eligiblePortfolioFlavors: List<EligiblePortfolioFlavor>? = null,
  var riskAssessment: AllocationRiskAssessment? = null,
  var isAddingEtfFromExplore: Boolean = false,
  var isSwitchingExistingPortfolio: Boolean = false,
  open var contextForEventLogging: String? = null
) {

  /**
   * For a non-custom flavor this returns null when the eligible list is unset or has no entry with
   * that managed flavor.
   */
  fun getEligiblePortfolioFlavor(flavor: ManagedPortfolioFlavor) =
    when (flavor) {
      // The custom flavor is built here with empty text and images, so it is available even when
      // the eligible list lacks it.
      ManagedPortfolioFlavor.CUSTOM -> EligiblePortfolioFlavor.with()
        .flavor("CUSTOM")
        .managedPortfolioFlavor(ManagedPortfolioFlavor.CUSTOM)
        .title("Custom")
        .description("")
        .imageUrl("")
        .desktopImageUrl("")
        .portfolioBackgroundColor(PortfolioBackgroundColor.ENUM_DEFAULT_VALUE)
        .build()
      else -> eligiblePortfolioFlavors?.find { it.managedPortfolioFlavor == flavor }
    }

  /**
   * Only the two risk-score values reach the base constructor, so the other base fields keep their
   * defaults until set.
   */
  data class FundedAccount(
    val fundedAccountOverview: AbstractAccountOverview.InvestmentAccountOverview,
    val tlhStatus: TlhStatus,
    val currentUserType: JointAccessAccountOwnerType? = null,
    override val riskScoreSavedOnServer: BigDecimal? = null,
    override var selectedRiskScore: BigDecimal? = null,
    override var contextForEventLogging: String? = null
  ) : EditPortfolioContext(riskScoreSavedOnServer, selectedRiskScore)

  data class NewAccountRequest(
    val newAccountContext: NewAccountContext,
    override val riskScoreSavedOnServer: BigDecimal? = null,
    override var selectedRiskScore: BigDecimal? = null,
    override var contextForEventLogging: String? = null
  ) : EditPortfolioContext(riskScoreSavedOnServer, selectedRiskScore) {
    /**
     * This runs after the constructor properties are assigned, so the account request's risk score
     * replaces any selectedRiskScore argument passed in.
     */
    init {
      // Start from the flavor and risk score already chosen on the account request
      portfolioFlavor = newAccountContext.accountRequest.eligiblePortfolioFlavor
      selectedRiskScore = newAccountContext.accountRequest.selectedRiskScore
    }
  }
}

val EditPortfolioContext.accountType: AccountSubtype
    get() = when (this) {
        is FundedAccount -> fundedAccountOverview.accountType
        is NewAccountRequest -> newAccountContext.accountType
    }

fun EditPortfolioContext.isExistingAccount(): Boolean = this is FundedAccount

fun EditPortfolioContext.isFreeTierEligible(): Boolean? =
    when (this) {
        is FundedAccount -> fundedAccountOverview.isFreeTierEligible
        is NewAccountRequest -> newAccountContext.accountRequest.isFreeTierEligible
    }

/**
 * For a new request this throws if accountRequestId is null, so callers need a request that
 * already has an id.
 */
val EditPortfolioContext.id: String
    get() = when (this) {
        is FundedAccount -> fundedAccountOverview.accountId
        is NewAccountRequest -> newAccountContext.accountRequestId!!
    }

/**
 * Only a funded account whose status is TLH_ENABLED returns true, and a new request always returns
 * false.
 */
fun EditPortfolioContext.isTlhEnabled(): Boolean = this is FundedAccount && tlhStatus == TlhStatus.TLH_ENABLED

fun EditPortfolioContext.getAddonFlag(): String =
    when (this) {
        is NewAccountRequest -> "new"
        is FundedAccount -> "addon"
    }

/**
 * A funded account puts its account id under the account_request_id key and sends no
 * account_subtype. A new request sends its request id, which may be null, and its subtype name.
 */
fun EditPortfolioContext.getMapForMifuEventPublishing(): Map<String, String?> =
    when (this) {
        is NewAccountRequest -> mapOf(
            "account_request_id" to newAccountContext.accountRequestId,
            "account_subtype" to newAccountContext.accountType.name,
            "addon_flag" to getAddonFlag(),
        )
        is FundedAccount -> mapOf(
            "account_request_id" to id,
            "addon_flag" to getAddonFlag(),
        )
    }

/**
 * This mirrors the map above as typed event properties, converting the subtype to its Avro enum
 * only for new requests.
 */
fun EditPortfolioContext.getCustomPropertiesForMifuEventPublishing(): EventCustomProperties =
    when (this) {
        is NewAccountRequest -> EventCustomProperties.with()
            .accountRequestId(newAccountContext.accountRequestId)
            .accountSubtype(newAccountContext.accountType.toAccountSubtypeAvroEnum())
            .addonFlag(getAddonFlag())
            .build()
        is FundedAccount -> EventCustomProperties.with()
            .accountRequestId(id)
            .addonFlag(getAddonFlag())
            .build()
    }

/**
 * These request checks delegate to the new-account context and always return false for funded
 * accounts.
 */
fun EditPortfolioContext.isAutomatedInvestingRequest(): Boolean =
    when (this) {
        is FundedAccount -> false
        is NewAccountRequest -> newAccountContext.isAutomatedInvestingRequest()
    }

fun EditPortfolioContext.isJointAutomatedInvestingRequest(): Boolean =
    when (this) {
        is FundedAccount -> false
        is NewAccountRequest -> newAccountContext.isJointAutomatedInvestingRequest()
    }

fun EditPortfolioContext.isBondPortfolioRequest(): Boolean =
    when (this) {
        is FundedAccount -> false
        is NewAccountRequest -> newAccountContext.isBondPortfolioRequest()
    }

/**
 * A new request is always editable, while a funded account is editable only when the current user
 * counts as primary.
 */
val EditPortfolioContext.canEditPortfolio: Boolean
    get() = when (this) {
        is FundedAccount -> currentUserType.isCurrentUserPrimary()
        is NewAccountRequest -> true
    }

// A missing owner type is treated as the primary owner.
fun JointAccessAccountOwnerType?.isCurrentUserPrimary() =
    when (this) {
        JointAccessAccountOwnerType.PRIMARY, null -> true
        // Secondary joint owners, trustees and the unrecognized default value all lose edit
        // rights.
        JointAccessAccountOwnerType.JOINT_SECONDARY,
        JointAccessAccountOwnerType.TRUSTEE,
        JointAccessAccountOwnerType.ENUM_DEFAULT_VALUE,
        -> false
    }
