/*
 * Runs a tax-level summary flow for one account. On creation it gathers person requirements,
 * either straight from the onboarding entry state or by loading them for an account behind a
 * loading screen. handleNextRequirement shows the summary step for the first unsatisfied
 * requirement. When the user continues or picks an override, satisfyTaxInputsSummaryRequirement
 * marks it satisfied and loops back, until nothing is unsatisfied and exitJourney reports the
 * result. The step callbacks share the mutable `requirements` list and `overriddenTaxLevel`, and
 * the latter carries the user's choice into the Complete result.
 */
package com.tortarix.investment.ui.account.taxlevelsummary

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.investment.ui.account.editportfolio.InvestmentMixStep
import com.tortarix.investment.ui.account.taxleveloverride.TaxLevelOverrideResult.LearnMore
import com.tortarix.investment.ui.account.taxleveloverride.TaxLevelOverrideResult.TaxLevelOverridden
import com.tortarix.investment.ui.account.taxleveloverride.TaxLevelOverrideStepFactory
import com.tortarix.investment.ui.account.taxlevelsummary.TaxLevelSummaryResult.EditTaxLevel
import com.tortarix.magellan.core.SimpleJourney
import com.tortarix.model.ManagedPortfolioFlavor
import com.tortarix.model.ManagedPortfolioTaxBracketCategoryCode
import com.tortarix.model.PersonRequirement
import com.tortarix.model.PersonRequirement.TaxInputsSummaryPersonRequirement
import com.tortarix.model.PersonRequirementState
import com.tortarix.navigation.GenericLoadingPortal
import com.tortarix.navigation.InvestmentMixVariant
import com.tortarix.navigation.TaxLevelSummaryAccountTypeVariant
import com.tortarix.navigation.TaxLevelSummaryEntryState
import com.tortarix.navigation.TaxLevelSummaryEntryState.AssetAllocationUpdate
import com.tortarix.navigation.TaxLevelSummaryEntryState.EditPortfolioExisting
import com.tortarix.navigation.TaxLevelSummaryEntryState.EditPortfolioOnboarding
import com.tortarix.navigation.TaxLevelSummaryEntryState.ExistingAccountEntryState
import com.tortarix.navigation.TaxLevelSummaryEntryState.NewAccountEntryState
import com.tortarix.navigation.TaxLevelSummaryEntryState.Onboarding
import com.tortarix.navigation.TaxLevelSummaryJourneyResult
import com.tortarix.navigation.TaxLevelSummaryJourneyResult.Complete
import com.tortarix.toaster.Toaster
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@Mockable
class TaxLevelSummaryJourney @AssistedInject constructor(
    private val suspendApi: SuspendApi,
    private val toaster: Toaster,
    private val genericLoadingPortal: GenericLoadingPortal,
    private val taxLevelSummaryStepFactory: TaxLevelSummaryStepFactory,
    private val taxLevelOverrideStepFactory: TaxLevelOverrideStepFactory,
    @Assisted private val accountTypeVariant: TaxLevelSummaryAccountTypeVariant,
    @Assisted private val entryState: TaxLevelSummaryEntryState,
    @Assisted private val onResult: (TaxLevelSummaryJourneyResult) -> Unit,
) : SimpleJourney() {

    /**
     * Working copy of requirements: it is replaced when requirements load and edited in place by
     * satisfyTaxInputsSummaryRequirement.
     */
    private var requirements: MutableList<PersonRequirement> = mutableListOf()
    /**
     * Null means the recommended level was kept; otherwise it holds the level picked on the
     * override step.
     */
    private var overriddenTaxLevel: ManagedPortfolioTaxBracketCategoryCode? = null

    override fun onCreate(context: Context) {
        getPersonRequirements()
    }

    private fun getPersonRequirements() {
        // The local copy of the property lets each branch smart-cast to its subtype.
        when (val entryState = entryState) {
            is Onboarding -> {
                // toMutableList makes a new list, so later removals and additions leave the entry
                // state's own list untouched.
                requirements = entryState.requirement.requirements.toMutableList()
                handleNextRequirement()
            }
            is EditPortfolioOnboarding -> {
                // Requirements are not loaded for this entry state.
            }
            is AssetAllocationUpdate ->
                fetchTaxInputsSummaryRequirement(entryState.accountId)
            is EditPortfolioExisting ->
                fetchTaxInputsSummaryRequirement(entryState.accountId)
        }
    }

    private fun fetchTaxInputsSummaryRequirement(accountId: String) {
        // A loading screen is pushed first; only its success callback replaces the requirements
        // and moves the flow on.
        navigator.goTo(
            genericLoadingPortal.getLoadingNavigableWithSideEffect(
                load = { suspendApi.getTaxBracketInformationSummaryForAccount(accountId) },
                onSuccessSideEffect = { personRequirements ->
                    requirements = personRequirements.requirements
                    handleNextRequirement()
                },
            ),
        )
    }

    private fun handleNextRequirement() {
        // Requirements are searched in list order by state alone, so a list where every item is
        // SATISFIED, or an empty list, goes straight to exitJourney.
        val requirement = requirements.firstOrNull { it.state == PersonRequirementState.NOT_SATISFIED }
        if (requirement == null) {
            exitJourney()
        } else {
            // Any unsatisfied requirement of another type throws IllegalStateException.
            when (requirement) {
                is TaxInputsSummaryPersonRequirement -> navigateToTaxLevelSummary(requirement)
                else -> error("No other requirements types expected here")
            }
        }
    }

    private fun exitJourney() {
        // Only the three non-onboarding entry states call onResult; onboarding ends here without
        // reporting.
        when (entryState) {
            is AssetAllocationUpdate,
            is EditPortfolioExisting,
            is EditPortfolioOnboarding,
            -> onResult(Complete(overriddenTaxLevel))
            is Onboarding -> {
                /* NO-OP */
            }
        }
    }

    private fun navigateToTaxLevelSummary(taxLevelSummaryRequirement: TaxInputsSummaryPersonRequirement) {
        val taxLevelSummaryStep = taxLevelSummaryStepFactory.create(
            accountTypeVariant = accountTypeVariant,
            entryState = entryState,
            requirement = taxLevelSummaryRequirement,
            onResult = { result ->
                when {
                    // Exit is forwarded without touching requirements or the override.
                    result == TaxLevelSummaryResult.Exit -> onResult(TaxLevelSummaryJourneyResult.Exit)
                    result == TaxLevelSummaryResult.Continue -> {
                        // Clearing the override means accepting the recommendation reports
                        // Complete(null), even after an earlier override.
                        overriddenTaxLevel = null
                        satisfyTaxInputsSummaryRequirement()
                    }
                    // Only a toast is shown, and the summary step stays current.
                    result == TaxLevelSummaryResult.UpdateTaxInfo -> toaster.showComingSoonToast()
                    // Editing opens the override step, seeded with the level the summary
                    // recommended.
                    result is EditTaxLevel -> {
                        navigateToTaxLevelOverride(result.recommendedTaxLevel)
                    }
                }
            },
            onTaxLevelTooltipClicked = { taxLevel -> navigateToHowWeTaxOptimize(investmentMixVariant, taxLevel) },
        )

        // goTo is used when nothing is on the stack yet; otherwise replace is used, for instance
        // when the loading screen from fetchTaxInputsSummaryRequirement is already present.
        if (navigator.backStack.isEmpty()) {
            navigator.goTo(taxLevelSummaryStep)
        } else {
            navigator.replace(taxLevelSummaryStep)
        }
    }

    private fun navigateToTaxLevelOverride(recommendedTaxLevel: ManagedPortfolioTaxBracketCategoryCode) {
        // The recommended level is passed for both leading arguments.
        val taxLevelOverrideStep = taxLevelOverrideStepFactory.create(
            recommendedTaxLevel,
            recommendedTaxLevel,
            onResult = { result ->
                when (result) {
                    is LearnMore -> {
                        navigateToHowWeTaxOptimize(investmentMixVariant, result.taxLevel)
                    }
                    is TaxLevelOverridden -> {
                        // The override is stored before satisfying, so the Complete result that
                        // may follow carries it.
                        overriddenTaxLevel = result.selectedTaxLevelOverride
                        satisfyTaxInputsSummaryRequirement()
                    }
                }
            },
        )
        navigator.goTo(taxLevelOverrideStep)
    }

    private fun navigateToHowWeTaxOptimize(
        investmentMixVariant: InvestmentMixVariant,
        taxBracket: ManagedPortfolioTaxBracketCategoryCode,
    ) {
        // Opens the investment mix screen for the given tax level, with no handler for the
        // estimated-rates click.
        val investmentMixStep = InvestmentMixStep(
            investmentMixVariant = investmentMixVariant,
            taxLevel = taxBracket,
            baseCustomProperties = entryState.baseCustomProperties,
            onClickYourEstimatedTaxRates = null,
        )
        navigator.goTo(investmentMixStep)
    }

    /**
     * Recomputed on every read. It throws IllegalArgumentException when the entry state is neither
     * a new-account nor an existing-account state, at the moment a tooltip or learn-more action
     * reads it.
     */
    private val investmentMixVariant: InvestmentMixVariant
        get() {
            val managedPortfolioFlavor = when (val entryState = entryState) {
                is NewAccountEntryState -> entryState.newAccountContext.managedPortfolioFlavor
                is ExistingAccountEntryState -> entryState.managedPortfolioFlavor
                else -> throw IllegalArgumentException("Unexpected entry state for tax level summary journey")
            }
            // For example, a BOND flavor gives BOND_PORTFOLIO, and every other flavor gives
            // AUTOMATED_INVESTING.
            return if (managedPortfolioFlavor == ManagedPortfolioFlavor.BOND) {
                InvestmentMixVariant.BOND_PORTFOLIO
            } else {
                InvestmentMixVariant.AUTOMATED_INVESTING
            }
        }

    private fun satisfyTaxInputsSummaryRequirement() {
        // The first summary requirement found is used as the template for the satisfied copy; it
        // is null if the list has none.
        val originalRequirement = requirements
            .firstOrNull { it is TaxInputsSummaryPersonRequirement } as TaxInputsSummaryPersonRequirement?
        requirements.removeAll { it is TaxInputsSummaryPersonRequirement }
        requirements.add(
            TaxInputsSummaryPersonRequirement.with(originalRequirement)
                .state(PersonRequirementState.SATISFIED)
                .build(),
        )
        // Looping back either shows the next unsatisfied summary requirement or, once none are
        // left, ends the journey.
        handleNextRequirement()
    }
}
