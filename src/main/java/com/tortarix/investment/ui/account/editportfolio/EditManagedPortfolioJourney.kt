/*
 * Runs the screen flow for editing a managed portfolio. It starts at either curated portfolio
 * selection or the allocation editor, then branches to ETF browsing, asset detail, transition
 * preferences and confirmation, investment mix and account type selection. Each method builds a
 * step and pushes it, replaces the top, or rewrites the back stack through the inherited
 * navigator. New-account paths cast the shared editPortfolioContext to NewAccountRequest and write
 * state into it, while existing-account paths rewind to an allocation step already on the stack.
 * onCreate must inject the fields before the factory or portal methods run.
 */
package com.tortarix.investment.ui.account.editportfolio

import android.content.Context

import com.tortarix.InvestmentComponentProvider
import com.tortarix.Mockable
import com.tortarix.laboratory.BuildVariants
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.Direction
import com.tortarix.magellan.NavigationType
import com.tortarix.magellan.NavigatorWrapper
import com.tortarix.magellan.SimpleLegacyJourney
import com.tortarix.model.AbstractAllocationUpdate
import com.tortarix.model.AbstractSearchResult
import com.tortarix.model.AccountSubtype
import com.tortarix.model.AssetCategory
import com.tortarix.model.CategorizedAsset
import com.tortarix.model.DiRpRemoval
import com.tortarix.model.ManagedPortfolioFlavor
import com.tortarix.model.ManagedPortfolioTaxBracketCategory
import com.tortarix.model.PortfolioTransition
import com.tortarix.model.investment.Asset
import com.tortarix.navigation.AssetDetailPortal
import com.tortarix.navigation.InvestmentMixVariant
import com.tortarix.navigation.SignUpPortal
import com.tortarix.navigation.TransferPortal
import com.tortarix.toaster.Toaster
import com.tortarix.ui.investment.AssetDetailSource
import com.tortarix.ui.investment.EditPortfolioContext
import com.tortarix.ui.investment.EditPortfolioContext.NewAccountRequest
import com.tortarix.ui.investment.getCustomPropertiesForMifuEventPublishing
import com.tortarix.ui.investment.isAutomatedInvestingRequest
import com.tortarix.ui.investment.isExistingAccount
import com.tortarix.ui.investment.extensions.ExploreContext

import java.math.BigDecimal

import javax.inject.Inject

/**
 * The constructor asset arguments only seed the first allocation step, and are ignored when
 * goToFlavorSelectionFirst is true; exitJourney runs from goBack once the navigator has nothing
 * left to pop.
 */
@Mockable
open class EditManagedPortfolioJourney(
    val editPortfolioContext: EditPortfolioContext,
    val exitJourney: () -> Unit,
    val currentAssetAllocation: List<Asset> = emptyList(),
    val assetToAdd: Asset? = null,
    val assetsToRemove: List<Asset>? = null,
    val goToFlavorSelectionFirst: Boolean = false,
) : SimpleLegacyJourney() {
    /**
     * These lateinit fields are set only by the inject call in onCreate, and reading one before
     * that throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var navigatorWrapper: NavigatorWrapper

    @Inject lateinit var transferPortal: TransferPortal

    @Inject lateinit var signUpPortal: SignUpPortal

    @Inject lateinit var toaster: Toaster

    @Inject lateinit var buildVariants: BuildVariants

    @Inject lateinit var laboratory: Laboratory

    /**
     * Used by goToTransitionPreferencesStep and goToTransitionReviewStep to build steps that need
     * more than this journey's own arguments.
     */
    @Inject lateinit var transitionPreferencesStepFactory: TransitionPreferencesStepFactory

    @Inject lateinit var transitionConfirmationStepFactory: TransitionConfirmationStepFactory

    @Inject lateinit var assetDetailPortal: AssetDetailPortal

    override fun onCreate(context: Context) {
        // The safe call skips injection when injector() returns null, which leaves every injected
        // field unset.
        InvestmentComponentProvider.injector()?.inject(this)

        when {
            goToFlavorSelectionFirst -> {
                goToCuratedPortfolioSelectionScreen()
            }
            else -> navigateToManagedPortfolioEdit(
                editPortfolioContext,
                currentAssetAllocation,
                assetToAdd,
                assetsToRemove,
                false
            )
        }
    }

    /**
     * With singleTop false, a new allocation step is pushed on top of the stack. With singleTop
     * true, the stack is rewound to the nearest allocation step, and that step is swapped for a
     * fresh one. The method is also handed to the asset detail portal as a callback.
     */
    fun navigateToManagedPortfolioEdit(
        editPortfolioContext: EditPortfolioContext,
        currentAssets: List<Asset>,
        assetToAdd: Asset?,
        assetsToRemove: List<Asset>?,
        singleTop: Boolean
    ) {
        if (singleTop) {
            val step = EditManagedPortfolioAllocationStep(
                editPortfolioContext, this, currentAssets, assetToAdd, assetsToRemove
            )
            // Example: with the stack [Start, Allocation, BrowseEtf, Detail], the loop pops
            // Detail, BrowseEtf and Allocation, then pushes the new step, leaving [Start,
            // Allocation']. The check throws IllegalStateException first if no entry has exactly
            // the same runtime class, so the loop never empties the stack looking for one.
            navigator.navigate(
                { backStack ->
                    check(backStack.any { it.javaClass == step.javaClass }) {
                        "a screen with type of targetScreen, ${step.javaClass} doesn't exist on " +
                            "current backStack"
                    }
                    while (backStack.size > 0) {
                        val current = backStack.pop()
                        if (current.javaClass == step.javaClass) {
                            backStack.push(step)
                            break
                        }
                    }
                },
                NavigationType.GO,
                Direction.BACKWARD
            )
        } else {
            val step = EditManagedPortfolioAllocationStep(
                editPortfolioContext,
                this,
                currentAssets,
                assetToAdd,
                assetsToRemove
            )
            // This branch does not look at the stack, so an earlier allocation step stays below
            // the new one.
            navigator.goTo(step)
        }
    }

    fun goToCuratedPortfolioSelectionScreen() {
        navigator.goTo(CuratedPortfolioSelectionStep(this, editPortfolioContext))
    }

    fun goToCuratedPortfolioSelectionScreenFromEditManagedPortfolioStep(
        recommendedRiskScore: BigDecimal?
    ) {
        // Existing accounts go straight forward, while new accounts record the risk score and
        // rebuild the stack around a single selection step.
        if (editPortfolioContext.isExistingAccount()) {
            goToCuratedPortfolioSelectionScreen()
        } else {
            if (editPortfolioContext is NewAccountRequest) {
                // recommendedRiskScore may be null, and a null still overwrites any earlier
                // selection on the request.
                editPortfolioContext.selectedRiskScore = recommendedRiskScore
            }
            val step = CuratedPortfolioSelectionStep(
                this, editPortfolioContext as NewAccountRequest
            )
            navigator.navigate(
                {
                    // Earlier selection steps are dropped anywhere in the stack, so the pushed
                    // step is the only one left.
                    it.removeAll { backStackNode ->
                        backStackNode is CuratedPortfolioSelectionStep
                    }
                    it.push(step)
                },
                NavigationType.GO
            )
        }
    }

    fun navigateFromCuratedPortfolioSelectionScreen() {
        navigator.goTo(BuildPortfolioAnimationStep(this))
    }

    fun navigateFromBuildPortfolioAnimationScreen() {
        // Removing the animation step without an animation keeps back navigation from landing on
        // it, and this must happen before the next navigation below.
        navigator.navigate(
            { backStack ->
                backStack.removeAll { backStackNode ->
                    backStackNode is BuildPortfolioAnimationStep
                }
            },
            NavigationType.NO_ANIM
        )
        goToEditManagedPortfolioStepFromCuratedPortfolioSelectionScreen()
    }

    fun goToEditManagedPortfolioStepFromCuratedPortfolioSelectionScreen() {
        if (editPortfolioContext.isExistingAccount()) {
            // The logging context is set before any step is built, so steps created next see the
            // account or onboarding value.
            editPortfolioContext.contextForEventLogging = ExploreContext.ACCOUNT.analyticsValue
            // singleTop is true here, so an allocation step must already be on the back stack, or
            // the check in navigateToManagedPortfolioEdit throws.
            navigateToManagedPortfolioEdit(editPortfolioContext, listOf(), null, null, true)
        } else {
            // The step gets no asset arguments and is stored on the persist context of the
            // new-account request.
            val step = EditManagedPortfolioAllocationStep(editPortfolioContext, this)
            editPortfolioContext.contextForEventLogging = ExploreContext.ONBOARDING.analyticsValue
            (editPortfolioContext as NewAccountRequest).newAccountContext.newAccountPersistContext
                .editManagedPortfolioJourney = step
            var hasBackstackIncluded = false
            // An allocation step already on the back stack is replaced rather than stacked again
            navigator.navigate(
                {
                    // removeAll returns true when at least one allocation step was removed. The
                    // branch below reads this flag after navigate returns, so it relies on the
                    // lambda having run by then.
                    hasBackstackIncluded =
                        it.removeAll { step -> step is EditManagedPortfolioAllocationStep }
                },
                NavigationType.SHOW
            )
            if (hasBackstackIncluded) {
                navigator.replace(step)
            } else {
                navigator.goTo(step)
            }
        }
    }

    fun goToBrowseEtfScreen(
        currentAssetAllocation: List<Asset>,
        assetCategory: AssetCategory? = null,
        categorizedAssets: List<CategorizedAsset> = emptyList(),
        assetsFromSearchResults: List<AbstractSearchResult> = emptyList()
    ) {
        // categorizedAssets is accepted but not passed to BrowseEtfStep.
        navigator.goTo(
            BrowseEtfStep(
                this,
                editPortfolioContext,
                currentAssetAllocation,
                assetCategory,
                assetsFromSearchResults
            )
        )
    }

    fun goToTransitionPreferencesStep(
        allocations: AbstractAllocationUpdate,
        util: InvestmentAllocationSubmissionUtil
    ) {
        val step = transitionPreferencesStepFactory.create(
            this, editPortfolioContext, allocations, util
        )
        navigator.goTo(step)
    }

    fun goToTransitionReviewStep(
        selectedTransitionType: PortfolioTransition,
        diRpRemoval: DiRpRemoval,
        util: InvestmentAllocationSubmissionUtil,
        canChangeTransitionType: Boolean
    ) {
        val step = transitionConfirmationStepFactory.create(
            selectedTransitionType,
            diRpRemoval,
            canChangeTransitionType,
            util
        )
        // When the transition type is fixed, the confirmation replaces the top screen rather than
        // stacking on it, so back does not return to that screen.
        if (!canChangeTransitionType) {
            navigator.replace(step)
        } else {
            navigator.goTo(step)
        }
    }

    fun goToInvestmentMix(taxBracketCategory: ManagedPortfolioTaxBracketCategory) {
        // Automated investing requests get the AUTOMATED_INVESTING mix, and every other context
        // gets BOND_PORTFOLIO.
        val investmentMixVariant = if (editPortfolioContext.isAutomatedInvestingRequest()) {
            InvestmentMixVariant.AUTOMATED_INVESTING
        } else {
            InvestmentMixVariant.BOND_PORTFOLIO
        }
        // The trailing lambda opens the tax estimates screen with the same bracket category that
        // was passed in here.
        navigator.goTo(
            InvestmentMixStep(
                investmentMixVariant,
                taxBracketCategory.taxBracketCategoryCode,
                editPortfolioContext.getCustomPropertiesForMifuEventPublishing(),
                { goToInvestmentMixTaxEstimates(taxBracketCategory) }
            )
        )
    }

    fun goToInvestmentMixTaxEstimates(
        taxBracketCategory: ManagedPortfolioTaxBracketCategory
    ) {
        navigator.goTo(
            InvestmentMixTaxEstimatesStep(
                editPortfolioContext.getCustomPropertiesForMifuEventPublishing(),
                taxBracketCategory
            )
        )
    }

    fun navigateToAssetDetail(
        editPortfolioContext: EditPortfolioContext,
        asset: Asset,
        currentAssetAllocation: List<Asset>,
        analyticsSource: AssetDetailSource
    ) {
        // The portal gets three callbacks: account type selection, one that throws
        // UnsupportedOperationException if it is ever invoked in this context, and
        // navigateToManagedPortfolioEdit for returning to the allocation editor.
        navigator.goTo(
            assetDetailPortal.getAssetDetailForEditManagedPortfolio(
                asset,
                analyticsSource,
                currentAssetAllocation,
                editPortfolioContext,
                ::navigateToAccountTypeSelectionStep,
                { throw UnsupportedOperationException("This should not be called from an edit portfolio context") },
                ::navigateToManagedPortfolioEdit
            )
        )
    }

    fun navigateToAccountTypeSelectionStep(
        allowedAccountSubtypes: List<AccountSubtype>,
        managedPortfolioFlavor: ManagedPortfolioFlavor?
    ) {
        navigator.goTo(
            signUpPortal.getAccountTypeSelectionFlow(
                allowedAccountSubtypes,
                managedPortfolioFlavor
            )
        )
    }

    fun goBack() {
        // When the navigator reports that it could not go back, the whole journey ends through the
        // caller's exitJourney.
        if (!navigator.goBack()) {
            exitJourney()
        }
    }
}
