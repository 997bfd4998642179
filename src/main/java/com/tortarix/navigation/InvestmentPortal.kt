package com.tortarix.navigation

import com.tortarix.magellan.LegacyJourney
import com.tortarix.magellan.Screen
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.model.AccountRequest
import com.tortarix.model.ManagedPortfolioTaxBracketCategory
import com.tortarix.model.ManagedPortfolioTaxBracketCategoryCode
import com.tortarix.model.investment.Asset
import com.tortarix.model.referral.ReferralNavSource
import com.tortarix.ui.account.model.WrappedInvestmentId
import com.tortarix.ui.investment.EditPortfolioContext

/**
 * Investment Portal interface to expose navigation into and from the investment part of the app
 */
interface InvestmentPortal {

  /**
   * Entry screen that loads the account identified by [accountId].
   *
   * @param stockPortfolioId has the same format of the deeplink
   * @param deeplinkToManageAccount deeplinks into the account's management screen
   */
  fun getAccountLoadingScreen(
    accountId: String,
    stockPortfolioId: String?,
    deeplinkToManageAccount: Boolean,
    autoScrollToActivitySection: Boolean,
    goBack: () -> Unit,
  ): NavigableCompat

  /**
   * Only editPortfolioContext and exitJourney are required. assetsToRemove defaults to null,
   * whereas currentAssets defaults to an empty list. Kotlin default values are not visible to Java
   * callers.
   */
  fun getEditManagedPortfolioJourney(
    editPortfolioContext: EditPortfolioContext,
    currentAssets: List<Asset> = emptyList(),
    assetToAdd: Asset? = null,
    assetsToRemove: List<Asset>? = null,
    goToFlavorSelectionFirst: Boolean = false,
    exitJourney: () -> Unit
  ): NavigableCompat

  /**
   * This takes the whole tax bracket category, whereas getInvestmentMix takes only a category
   * code.
   */
  fun getInvestmentMixTaxEstimates(baseCustomProperties: EventCustomProperties,
                                   taxBracketCategory: ManagedPortfolioTaxBracketCategory): NavigableCompat

  fun getInvestmentMix(
    investmentMixVariant: InvestmentMixVariant,
    taxLevel: ManagedPortfolioTaxBracketCategoryCode,
    baseCustomProperties: EventCustomProperties,
    onClickYourEstimatedTaxRates: (() -> Unit)?
  ): NavigableCompat

  /**
   * @param onResult receives the [TaxLevelSummaryJourneyResult] of the journey.
   */
  fun getTaxLevelSummaryJourney(
    accountType: TaxLevelSummaryAccountTypeVariant,
    entryState: TaxLevelSummaryEntryState,
    onResult: (TaxLevelSummaryJourneyResult) -> Unit,
  ): NavigableCompat

  /**
   * The step does not navigate to referrals itself. It hands a ReferralNavSource to the caller's
   * navigateToReferrals.
   */
  fun getInvestmentAccountActivityStep(
    wrappedInvestmentId: WrappedInvestmentId,
    navigateToReferrals: (ReferralNavSource) -> Unit,
  ): NavigableCompat

  /**
   * Unlike most members here, the two learn-more members return a Screen rather than a
   * NavigableCompat.
   */
  fun getLearnMoreInvestmentMerchandisingScreen(): Screen<*>

  fun getLearnMoreInvestmentMerchandisingEffortlessScreen(): Screen<*>

  /**
   * This returns a LegacyJourney, so callers need the legacy navigation types rather than
   * NavigableCompat.
   */
  fun getInvestmentAccountDashboardStaticJourney(accountRequest: AccountRequest): LegacyJourney<*>
}
