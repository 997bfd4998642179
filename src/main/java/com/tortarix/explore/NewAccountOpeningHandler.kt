/*
 * Opens the account-opening flow for an eligible portfolio flavor in one of two ways. The first
 * asks the API which account types fit the flavor and passes them to the journey's type-selection
 * step. The second sets the flavor on an existing account request and passes a built context to
 * the sign-up portal. Failures end in a network error message or a generic retry toast rather than
 * an exception to the caller.
 */
package com.tortarix.explore

import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.toDataOrThrow
import com.tortarix.api.v1.SuspendApi
import com.tortarix.common.R
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.error.classify.ClassifiedNetworkException
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.EligiblePortfolioFlavor
import com.tortarix.navigation.SignUpPortal
import com.tortarix.toaster.Toaster
import com.tortarix.ui.newaccount.NewAccountContext
import com.tortarix.ui.newaccount.NewAccountPersistContext

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Mockable
class NewAccountOpeningHandler
@Inject constructor(
  var suspendApi: SuspendApi,
  var signUpPortal: SignUpPortal,
  var networkErrorToaster: NetworkErrorToaster,
  var toaster: Toaster,
  var laboratory: Laboratory,
) {
  fun goToAccountOpeningFlow(
    journey: ExploreJourney,
    portfolioFlavor: EligiblePortfolioFlavor,
    shownScope: CoroutineScope,
  ) {
    // The request runs in the caller's scope, so this call returns at once and the work is
    // cancelled along with that scope.
    shownScope.launch {
      val accountTypesApiResponse = suspendApi.getEligibleAccountTypesForFlavor(portfolioFlavor.flavor)
      // Every result other than Success goes to the error toaster with its network error
      // throwable; the !! makes a missing throwable throw inside the coroutine.
      when (accountTypesApiResponse) {
        is ApiResult.Success ->
          journey.navigateToAccountTypeSelectionStep(accountTypesApiResponse.data.accountTypes, portfolioFlavor.managedPortfolioFlavor)
        else -> networkErrorToaster.showErrorMessage(accountTypesApiResponse.networkErrorThrowable!!)
      }
    }
  }

  // Suspends in the caller's coroutine and runs two calls in order; the flavor is set on the id
  // returned by the fetch, not on the id passed in.
  suspend fun addPortfolioToExistingAccountRequest(startScreen: NavigableCompat, accountRequestId: String, flavor: EligiblePortfolioFlavor) {
    try {
      val accountRequest = suspendApi.getAccountRequest(accountRequestId)
        .toDataOrThrow()

      val setFlavorResponse = suspendApi.setFlavorForAccountRequest(accountRequest.id, flavor.managedPortfolioFlavor)
      val setFlavorSuccess = setFlavorResponse.toDataOrThrow<AbstractApiResponse.BooleanApiResponse>().success
      // Only a true success flag opens the sign-up flow; false shows a retry toast and navigates
      // nowhere.
      if (setFlavorSuccess) {
        // startScreen becomes the back-navigation target, and each call starts with a new, empty
        // persist context.
        signUpPortal.handleNewAccountOpeningRequirement(
          NewAccountContext(
            accountTypeScreenReferenceForBackNavigation = startScreen,
            accountType = accountRequest.subType,
            accountRequestId = accountRequest.id,
            accountRequest = accountRequest,
            newAccountPersistContext = NewAccountPersistContext(),
            managedPortfolioFlavor = flavor.managedPortfolioFlavor,
          ),
          null,
        )
      } else {
        toaster.showShortErrorToast(R.string.common_please_try_again_later)
      }
    } catch (exception: ClassifiedNetworkException) {
      // Only ClassifiedNetworkException is caught here; any other exception from either call
      // reaches the caller.
      networkErrorToaster.showErrorMessage(exception)
    }
  }
}
