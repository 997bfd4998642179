/*
 * Implements InvestmentPortal by turning each request into a concrete investment screen, step or
 * journey, so code outside this package reaches these entry points through the interface alone.
 * Most methods build their target directly and pass the arguments through by name. Only the tax
 * level summary journey is built through the injected TaxLevelSummaryJourneyFactory. No state is
 * held apart from that factory, so the methods can be called in any order and any number of times.
 */
package com.tortarix.investment

import com.squareup.anvil.annotations.ContributesBinding
import com.tortarix.di.AppScope
import com.tortarix.investment.ui.account.AccountLoadingJourney
import com.tortarix.investment.ui.account.InvestmentAccountActivityStep
import com.tortarix.investment.ui.account.editportfolio.EditManagedPortfolioJourney
import com.tortarix.investment.ui.account.editportfolio.InvestmentMixStep
import com.tortarix.investment.ui.account.editportfolio.InvestmentMixTaxEstimatesStep
import com.tortarix.investment.ui.account.merchandising.LearnMoreInvestmentMerchandisingEffortlessScreen
import com.tortarix.investment.ui.account.merchandising.LearnMoreInvestmentMerchandisingScreen
import com.tortarix.investment.ui.account.taxlevelsummary.TaxLevelSummaryJourneyFactory
import com.tortarix.investment.ui.trybeforeyoubuy.InvestmentAccountStaticDashboardJourney
import com.tortarix.magellan.LegacyJourney
import com.tortarix.magellan.Screen
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.model.AccountRequest
import com.tortarix.model.ManagedPortfolioTaxBracketCategory
import com.tortarix.model.ManagedPortfolioTaxBracketCategoryCode
import com.tortarix.model.investment.Asset
import com.tortarix.model.referral.ReferralNavSource
import com.tortarix.navigation.InvestmentMixVariant
import com.tortarix.navigation.InvestmentPortal
import com.tortarix.navigation.TaxLevelSummaryAccountTypeVariant
import com.tortarix.navigation.TaxLevelSummaryEntryState
import com.tortarix.navigation.TaxLevelSummaryJourneyResult
import com.tortarix.ui.account.model.WrappedInvestmentId
import com.tortarix.ui.investment.EditPortfolioContext

import dagger.Reusable

import javax.inject.Inject

/**
 * ContributesBinding binds this class as the InvestmentPortal implementation in AppScope. Reusable
 * lets Dagger reuse an instance without promising one per scope, which is fine because the class
 * keeps nothing mutable.
 */
@ContributesBinding(AppScope::class)
@Reusable
class InvestmentPortalImpl
@Inject
constructor(private val taxLevelSummaryJourneyFactory: TaxLevelSummaryJourneyFactory) :
  InvestmentPortal {

  // The returned journey loads the account first and only then picks the overview screen, so the
  // portfolio id, both flags and goBack are kept by the journey until that switch.
  override fun getAccountLoadingScreen(
    accountId: String,
    stockPortfolioId: String?,
    deeplinkToManageAccount: Boolean,
    autoScrollToActivitySection: Boolean,
    goBack: () -> Unit,
  ): NavigableCompat =
    AccountLoadingJourney(
      accountId = accountId,
      stockPortfolioId = stockPortfolioId,
      deeplinkToManageAccount = deeplinkToManageAccount,
      autoScrollToActivitySection = autoScrollToActivitySection,
      goBack = goBack,
    )

  // Each call builds a new screen; nothing is cached here, and the same holds for every other
  // getter in this class.
  override fun getLearnMoreInvestmentMerchandisingScreen(): Screen<*> =
    LearnMoreInvestmentMerchandisingScreen()

  override fun getLearnMoreInvestmentMerchandisingEffortlessScreen(): Screen<*> =
    LearnMoreInvestmentMerchandisingEffortlessScreen()

  // The static dashboard journey needs nothing beyond the account request, unlike the loading
  // journey above.
  override fun getInvestmentAccountDashboardStaticJourney(
    accountRequest: AccountRequest,
  ): LegacyJourney<*> = InvestmentAccountStaticDashboardJourney(accountRequest)

  // currentAssets is handed over as currentAssetAllocation. The nullable assetToAdd and
  // assetsToRemove pass through unchanged, so any handling of null belongs to
  // EditManagedPortfolioJourney.
  override fun getEditManagedPortfolioJourney(
    editPortfolioContext: EditPortfolioContext,
    currentAssets: List<Asset>,
    assetToAdd: Asset?,
    assetsToRemove: List<Asset>?,
    goToFlavorSelectionFirst: Boolean,
    exitJourney: () -> Unit,
  ): NavigableCompat =
    EditManagedPortfolioJourney(
      editPortfolioContext = editPortfolioContext,
      exitJourney = exitJourney,
      currentAssetAllocation = currentAssets,
      assetToAdd = assetToAdd,
      assetsToRemove = assetsToRemove,
      goToFlavorSelectionFirst = goToFlavorSelectionFirst,
    )

  override fun getInvestmentAccountActivityStep(
    wrappedInvestmentId: WrappedInvestmentId,
    navigateToReferrals: (ReferralNavSource) -> Unit,
  ): NavigableCompat = InvestmentAccountActivityStep(wrappedInvestmentId, navigateToReferrals)

  // onClickYourEstimatedTaxRates may be null and is forwarded as is; what the step shows without
  // it is decided by InvestmentMixStep.
  override fun getInvestmentMix(
    investmentMixVariant: InvestmentMixVariant,
    taxLevel: ManagedPortfolioTaxBracketCategoryCode,
    baseCustomProperties: EventCustomProperties,
    onClickYourEstimatedTaxRates: (() -> Unit)?,
  ): NavigableCompat =
    InvestmentMixStep(
      investmentMixVariant = investmentMixVariant,
      taxLevel = taxLevel,
      baseCustomProperties = baseCustomProperties,
      onClickYourEstimatedTaxRates = onClickYourEstimatedTaxRates,
    )

  // Builds the tax estimates step from the full bracket category, whereas getInvestmentMix takes
  // only a category code.
  override fun getInvestmentMixTaxEstimates(
    baseCustomProperties: EventCustomProperties,
    taxBracketCategory: ManagedPortfolioTaxBracketCategory,
  ): NavigableCompat =
    InvestmentMixTaxEstimatesStep(
      baseCustomProperties = baseCustomProperties,
      taxBracketCategory = taxBracketCategory,
    )

  // This is the only method that goes through the injected factory; accountType is passed on as
  // accountTypeVariant, and the journey's outcome comes back through onResult.
  override fun getTaxLevelSummaryJourney(
    accountType: TaxLevelSummaryAccountTypeVariant,
    entryState: TaxLevelSummaryEntryState,
    onResult: (TaxLevelSummaryJourneyResult) -> Unit,
  ): NavigableCompat =
    taxLevelSummaryJourneyFactory.create(
      accountTypeVariant = accountType,
      entryState = entryState,
      onResult = onResult,
    )
}
