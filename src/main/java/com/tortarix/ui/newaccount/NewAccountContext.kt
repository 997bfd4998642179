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
