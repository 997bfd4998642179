/*
 * Walks the person requirements of a tax bracket summary requirement, one at a time. Creation
 * injects dependencies and then looks for the first unsatisfied requirement. The only kind handled
 * opens the summary step, which gets callbacks to show the investment mix and to mark the screen
 * seen. Marking it seen swaps in a satisfied copy and checks again. When nothing is left
 * unsatisfied, the satisfied requirements are sent to the server, and the response decides whether
 * signup continues or the user returns to the dashboard.
 */
package com.tortarix.signup.ui.newaccount.bondportfoliotaxinputssummary

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.magellan.NavigatorWrapper
import com.tortarix.magellan.SimpleLegacyJourney
import com.tortarix.model.AccountRequestRequirement
import com.tortarix.model.ManagedPortfolioTaxBracketCategory
import com.tortarix.model.PersonRequirement
import com.tortarix.model.PersonRequirementState
import com.tortarix.model.SetPersonRequirementStateRequest
import com.tortarix.navigation.InvestmentMixVariant
import com.tortarix.navigation.InvestmentPortal
import com.tortarix.navigation.SignUpPortal
import com.tortarix.signup.R
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.toaster.Toaster
import com.tortarix.ui.newaccount.NewAccountContext
import com.tortarix.ui.newaccount.customPropertiesForMifuEventPublishing
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

@Mockable
class BondPortfolioTaxInputsSummaryJourney @AssistedInject
internal constructor(
  private val suspendApi: SuspendApi,
  private val signUpPortal: SignUpPortal,
  private val toaster: Toaster,
  private val errorToaster: NetworkErrorToaster,
  private val navigatorWrapper: NavigatorWrapper,
  private val investmentPortal: InvestmentPortal,
  @Assisted private val newAccountContext: NewAccountContext,
  @Assisted
  private val taxInputSummaryAccountRequestRequirement: AccountRequestRequirement.TaxBracketInformationSummaryAccountRequestRequirement,
  @Assisted private val onExit: () -> Unit
) : SimpleLegacyJourney() {
  // The requirements are copied into a mutable list so that satisfied entries can be swapped in
  // without changing the incoming requirement's list.
  val requirements = taxInputSummaryAccountRequestRequirement.requirements.toMutableList()

  override fun onCreate(context: Context) {
    // Injection runs before the first requirement is handled; if the injector is null, injection
    // is skipped.
    SignUpComponentProvider.injector()?.inject(this)
    handleNextRequirement()
  }

  private fun handleNextRequirement() {
    // The first NOT_SATISFIED entry in list order wins, and saved entries are appended at the end
    // of the list.
    val requirementToSatisfy = requirements.firstOrNull {
      it.state == PersonRequirementState.NOT_SATISFIED
    }
    // An empty requirements list also takes this branch and submits a request with no
    // requirements.
    if (requirementToSatisfy == null) {
      // All requirements are satisfied, send a request to mark it as done
      submitAccountOwnerPersonFieldsUpdates()
    } else {
      when (requirementToSatisfy) {
        is PersonRequirement.TaxInputsSummaryPersonRequirement -> {
          navigator.goTo(
            BondPortfolioTaxInputsSummaryStep(
              newAccountContext,
              requirementToSatisfy,
              this::navigateToInvestmentMix,
              this::saveTaxInputsSummaryScreenSeen,
              onExit
            )
          )
        }

        else -> { // All known types are handled above so this shouldn't happen
          // error throws IllegalStateException, so any other unsatisfied requirement kind ends the
          // flow with a crash.
          error("No other requirements types expected here")
        }
      }
    }
  }

  fun saveTaxInputsSummaryScreenSeen() {
    // If no summary requirement is present, the safe cast yields null and that null goes to the
    // builder.
    val personRequirement = requirements.firstOrNull {
      it is PersonRequirement.TaxInputsSummaryPersonRequirement
    } as? PersonRequirement.TaxInputsSummaryPersonRequirement
    // Every summary entry is removed before the new one is added, so the next check cannot pick
    // the old unsatisfied entry again.
    requirements.removeIf { it is PersonRequirement.TaxInputsSummaryPersonRequirement }
    requirements.add(
      PersonRequirement.TaxInputsSummaryPersonRequirement.with(personRequirement)
        .state(PersonRequirementState.SATISFIED)
        .build()
    )
    handleNextRequirement()
  }

  fun navigateToInvestmentMix(
    taxBracketCategory: ManagedPortfolioTaxBracketCategory
  ) {
    navigator.goTo(
      investmentPortal.getInvestmentMix(
        InvestmentMixVariant.BOND_PORTFOLIO,
        taxBracketCategory.taxBracketCategoryCode,
        newAccountContext.customPropertiesForMifuEventPublishing
      ) {
        // Continuing from the mix screen opens the tax estimates for the same bracket category.
        navigateToInvestmentMixTaxEstimates(taxBracketCategory)
      }
    )
  }

  fun navigateToInvestmentMixTaxEstimates(
    taxBracketCategory: ManagedPortfolioTaxBracketCategory
  ) {
    navigator.goTo(
      investmentPortal.getInvestmentMixTaxEstimates(
        newAccountContext.customPropertiesForMifuEventPublishing,
        taxBracketCategory
      )
    )
  }

  private fun submitAccountOwnerPersonFieldsUpdates() {
    // Only SATISFIED entries are sent; requirements in any other state are left out of the
    // request.
    val satisfiedPersonRequirements = requirements.filter {
      it.state == PersonRequirementState.SATISFIED
    }
    val request = SetPersonRequirementStateRequest.with()
      .personRequirements(satisfiedPersonRequirements)
      .build()

    shownScope.launch {
      val result = suspendApi.setPersonRequirementStateForAccountRequest(
        newAccountContext.accountRequestId!!,
        request
      )
      when {
        result is ApiResult.Success -> {
          val errors = result.data.errors
          // A Success can still carry errors; any error shows a short error toast and goes back to
          // the dashboard root instead of continuing signup.
          if (errors.isEmpty()) {
            signUpPortal.handleNewAccountOpeningRequirement(newAccountContext)
          } else {
            toaster.showShortErrorToast(R.string.signup_non_editable_account_request_error_toast)
            navigatorWrapper.goBackToDashboardRoot()
          }
        }

        // Any other result type matches no branch, so nothing is shown.
        result is ApiResult.Failure || result is ApiResult.NetworkError -> {
          errorToaster.showErrorMessage(result.networkErrorThrowable!!)
        }
      }
    }
  }
}
