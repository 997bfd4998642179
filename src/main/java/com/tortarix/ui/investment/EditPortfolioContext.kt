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

  fun getEligiblePortfolioFlavor(flavor: ManagedPortfolioFlavor) =
    when (flavor) {
      // CUSTOM is built here so it resolves even when it is absent from eligiblePortfolioFlavors;
      // any other flavor gives null when that list is null or lacks it.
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
   * Only constructor properties take part in equals, hashCode and copy; base state such as
   * portfolioFlavor or riskAssessment resets to its default in a copy.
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
    init {
      // Start from the flavor and risk score already chosen on the account request
      portfolioFlavor = newAccountContext.accountRequest.eligiblePortfolioFlavor
      // This replaces any selectedRiskScore passed to the constructor, and copy() runs it again,
      // so the account request's score always wins.
      selectedRiskScore = newAccountContext.accountRequest.selectedRiskScore
    }
  }
}
