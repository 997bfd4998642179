/*
 * Runs the flow in which a user reviews a recommended asset allocation update for an investment
 * account. Each navigateTo method pushes one step or nested journey onto the navigator. Step
 * callbacks then call the next navigateTo method, so taxable accounts go intro → tax questionnaire
 * → tax level summary → keep-account step, and non-taxable accounts go from intro straight to
 * confirm. An experiment flag picks the newer or the legacy intro and decides whether an account
 * type is derived at construction. The tax level from the summary journey is kept in a field and
 * passed to the confirm step.
 */
package com.tortarix.investment.ui.account.updatessa

import android.content.Context

import com.tortarix.InvestmentComponentProvider
import com.tortarix.Mockable
import com.tortarix.investment.ui.account.editportfolio.InvestmentMixStep
import com.tortarix.investment.ui.account.taxlevelsummary.TaxLevelSummaryJourneyFactory
import com.tortarix.laboratory.Experiment
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.DialogCreator
import com.tortarix.magellan.SimpleLegacyJourney
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.model.AbstractAccountOverview
import com.tortarix.model.AbstractRecommendedAssetAllocationUpdateStatus
import com.tortarix.model.ManagedPortfolioFlavor
import com.tortarix.model.ManagedPortfolioTaxBracketCategoryCode
import com.tortarix.model.RecommendedAssetAllocationUpdateAction
import com.tortarix.model.SaaModel
import com.tortarix.navigation.InvestmentMixVariant
import com.tortarix.navigation.SignUpPortal
import com.tortarix.navigation.TaxBracketInformationConfirmationEntryState
import com.tortarix.navigation.TaxLevelSummaryAccountTypeVariant
import com.tortarix.navigation.TaxLevelSummaryEntryState
import com.tortarix.navigation.TaxLevelSummaryJourneyResult
import com.tortarix.toaster.Toaster

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@Mockable
public open class UpdateAssetAllocationJourney @AssistedInject constructor(
  private val toaster: Toaster,
  private val laboratory: Laboratory,
  private val newAssetAllocationUpdateIntroStepFactory: NewAssetAllocationUpdateIntroStepFactory,
  private val taxLevelSummaryJourneyFactory: TaxLevelSummaryJourneyFactory,
  private val assetAllocationUpdateCompareStepFactory: AssetAllocationUpdateCompareStepFactory,
  private val signUpPortal: SignUpPortal,
  @Assisted public val accountOverview: AbstractAccountOverview.InvestmentAccountOverview,
  @Assisted public val status: AbstractRecommendedAssetAllocationUpdateStatus.NeedsReviewRecommendedAssetAllocationUpdateStatus,
  @Assisted public val launchScreen: UpdateAssetAllocationLaunchScreen,
  @Assisted public val exitJourney: () -> Unit,
) : SimpleLegacyJourney() {
  /**
   * Assigned once in init; it is non-null only when the 2024 trial was enabled at construction
   * time.
   */
  public val updateAssetAllocationAccountType: UpdateAssetAllocationAccountType?

  public enum class UpdateAssetAllocationLaunchScreen(public val analyticsLaunchContext: String) {
    // analyticsLaunchContext is the string reported for each entry point; for example,
    // ACCOUNT_DASHBOARD reports "merchandising".
    ACCOUNT_SETTINGS("account-settings"),
    ACCOUNT_DASHBOARD("merchandising")
  }

  /**
   * Null until the tax level summary completes, and reset to null when that journey exits, so the
   * confirm step never gets a level from an abandoned summary.
   */
  private var overriddenTaxLevel: ManagedPortfolioTaxBracketCategoryCode? = null

  /**
   * One dialog component per journey, reached through the attachFieldToLifecycle delegate;
   * showDialog is its only use here.
   */
  private val dialogComponent: DialogComponent by attachFieldToLifecycle(DialogComponent())

  init {
    // Kotlin's enum valueOf throws IllegalArgumentException if proposedHighestTierSaaModel matches
    // no SaaModel constant.
    updateAssetAllocationAccountType = when (laboratory.isTrialEnabled(
      Experiment.ASSET_ALLOCATIONS_UPDATE_2024)) {
      true -> getAllocationUpdateAccountType(SaaModel.valueOf(status.proposedHighestTierSaaModel),
        status.taxBracketCategoryCode)

      false -> null
    }
  }

  override fun onCreate(context: Context) {
    // Members are injected before the first navigation; if injector() returns null, the safe call
    // skips injection.
    InvestmentComponentProvider.injector()?.inject(this@UpdateAssetAllocationJourney)

    navigateToAssetUpdateAllocationIntro()
  }

  public fun navigateToAssetUpdateAllocationIntro() {
    // The trial is checked again here; the new intro step is built from the account type computed
    // in init.
    when (laboratory.isTrialEnabled(Experiment.ASSET_ALLOCATIONS_UPDATE_2024)) {
      true -> navigator.goTo(
        newAssetAllocationUpdateIntroStepFactory.create(
          assetAllocationAccountType = updateAssetAllocationAccountType!!,
          onResult = { result ->
            when (result) {
              NewAssetAllocationUpdateIntroResult.Continue -> {
                // The three taxable account types collect tax information first, while NonTaxable
                // skips the tax steps and goes straight to confirm with the UPDATE action.
                when (updateAssetAllocationAccountType!!) {
                  is UpdateAssetAllocationAccountType.AutomatedInvesting,
                  is UpdateAssetAllocationAccountType.AutomatedInvestingCalifornia,
                  is UpdateAssetAllocationAccountType.BondPortfolio -> {
                    navigateToTaxQuestionnaire()
                  }

                  is UpdateAssetAllocationAccountType.NonTaxable -> {
                    navigateToAssetAllocationConfirm(
                      RecommendedAssetAllocationUpdateAction.UPDATE)
                  }
                }
              }

              NewAssetAllocationUpdateIntroResult.Exit -> {
                exitJourney()
              }
            }
          }
        )
      )

      // The legacy intro step is given the journey itself rather than a result callback.
      false -> navigator.goTo(
        AssetAllocationUpdateIntroStep(this@UpdateAssetAllocationJourney)
      )
    }
  }

  public fun navigateToTaxQuestionnaire() {
    // The questionnaire needs a non-null flavor; its error callback is empty, so an error there
    // starts no navigation from this journey.
    navigator.goTo(
      signUpPortal.startTaxQuestionnaireFlowForAccount(
        entryState = TaxBracketInformationConfirmationEntryState.AssetAllocationUpdate(
          accountId = accountOverview.accountId,
          managedPortfolioFlavor = accountOverview.flavor!!
        ),
        onFlowComplete = {
          val isBondFlavor = accountOverview.flavor!!.equals(ManagedPortfolioFlavor.BOND)

          when (isBondFlavor) {
            // A BOND flavor selects the BOND_PORTFOLIO variant; any other flavor selects
            // AUTOMATED_INVESTING.
            true -> navigateToTaxLevelSummaryJourney(
              TaxLevelSummaryAccountTypeVariant.BOND_PORTFOLIO)

            false -> navigateToTaxLevelSummaryJourney(
              TaxLevelSummaryAccountTypeVariant.AUTOMATED_INVESTING)
          }
        },
        onFlowError = { }
      )
    )
  }

  public fun navigateToTaxLevelSummaryJourney(
    accountType: TaxLevelSummaryAccountTypeVariant
  ) {
    navigator.goTo(
      taxLevelSummaryJourneyFactory.create(
        accountTypeVariant = accountType,
        entryState = TaxLevelSummaryEntryState.AssetAllocationUpdate(
          accountId = accountOverview.accountId,
          managedPortfolioFlavor = accountOverview.flavor!!
        ),
        onResult = { result ->
          when (result) {
            is TaxLevelSummaryJourneyResult.Complete -> {
              // The level is stored before moving on, so a confirm step built later receives it.
              overriddenTaxLevel = result.overriddenTaxLevel
              navigateToAssetAllocationUpdateKeepAccount()
            }

            TaxLevelSummaryJourneyResult.Exit -> {
              // The override is cleared, and the user returns to the step under the summary
              // journey instead of leaving the flow.
              overriddenTaxLevel = null
              navigator.goBack()
            }

            TaxLevelSummaryJourneyResult.Error -> {
              // An error shows a generic toast and then leaves the whole flow through exitJourney.
              toaster.showShortErrorToast(com.tortarix.interfaces.R.string.interfaces_unknown_error)
              exitJourney()
            }
          }
        }
      )
    )
  }

  public fun navigateToAssetAllocationUpdateKeepAccount() {
    // If no account type was derived, the step falls back to 3 years to hold.
    navigator.goTo(
      AssetAllocationUpdateKeepAccountStep(
        journey = this@UpdateAssetAllocationJourney,
        numYearsToHold = updateAssetAllocationAccountType?.numYearsToHold ?: 3
      )
    )
  }

  public fun navigateToAssetAllocationConfirm(
    recommendedOption: RecommendedAssetAllocationUpdateAction
  ) {
    // overriddenTaxLevel is read when this step is built; on the non-taxable path the summary
    // journey never runs, so it is null there.
    navigator.goTo(
      AssetAllocationUpdateConfirmStep(
        initialUpdatedRecommendationAllocation = status,
        accountOverview = accountOverview,
        overriddenTaxLevel = this@UpdateAssetAllocationJourney.overriddenTaxLevel,
        recommendedOption,
        onComparePortfolioUpdatesClicked = this@UpdateAssetAllocationJourney::navigateToCompareAssetChanges,
        onConfirmationSuccess = { exitJourney() },
        onAllocationUpdateStatusError = { exitJourney() }
      )
    )
  }

  public fun navigateToCompareAssetChanges(taxLevelToShow: ManagedPortfolioTaxBracketCategoryCode?) {
    // Maps the account type to an investment mix variant; NonTaxable has none.
    val taxLevelVariant: InvestmentMixVariant? = when (updateAssetAllocationAccountType!!) {
      is UpdateAssetAllocationAccountType.AutomatedInvesting,
      is UpdateAssetAllocationAccountType.AutomatedInvestingCalifornia -> {
        InvestmentMixVariant.AUTOMATED_INVESTING
      }

      is UpdateAssetAllocationAccountType.BondPortfolio -> {
        InvestmentMixVariant.BOND_PORTFOLIO
      }

      is UpdateAssetAllocationAccountType.NonTaxable -> {
        null
      }
    }

    // The tax-optimisation link callback exists only when both a variant and taxLevelToShow are
    // present. For example, BondPortfolio with a null taxLevelToShow, or NonTaxable with any
    // level, passes null.
    navigator.goTo(
      assetAllocationUpdateCompareStepFactory.create(
        accountType = updateAssetAllocationAccountType!!,
        allocationItems = status.items,
        onHowWeTaxOptimizeClicked = if (taxLevelVariant != null && taxLevelToShow != null) {
          {
            navigateToHowWeTaxOptimize(taxLevelVariant, taxLevelToShow)
          }
        } else {
          null
        }
      )
    )
  }

  public fun navigateToHowWeTaxOptimize(
    investmentMixVariant: InvestmentMixVariant,
    taxLevel: ManagedPortfolioTaxBracketCategoryCode
  ) {
    // The investment mix step starts with empty analytics properties and no handler for the
    // estimated-tax-rates link.
    navigator.goTo(
      InvestmentMixStep(
        investmentMixVariant = investmentMixVariant,
        taxLevel = taxLevel,
        baseCustomProperties = EventCustomProperties(),
        onClickYourEstimatedTaxRates = null
      )
    )
  }

  /**
   * Steps show dialogs through the journey's own dialog component.
   */
  public fun showDialog(dialogCreator: DialogCreator) {
    dialogComponent.showDialog(dialogCreator)
  }

  /**
   * Lets steps leave the flow through the same exitJourney callback the journey uses.
   */
  public fun exit() {
    exitJourney()
  }
}
