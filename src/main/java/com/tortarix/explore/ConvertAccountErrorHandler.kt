/*
 * Turns a selected compatible account into an edit-portfolio flow for the step's current flavor.
 * It builds an edit context from the account's subtype and narrows it to switching the existing
 * portfolio to that single flavor. It then navigates to the edit screen. A missing context, a
 * classified network error or a null pointer failure ends in an error toast instead.
 */
package com.tortarix.explore

import com.tortarix.error.classify.ClassifiedNetworkException
import com.tortarix.model.AbstractCompatibleAccountDetails
import com.tortarix.navigation.NewAccountHubSource
import com.tortarix.ui.investment.EditPortfolioContext
import com.tortarix.ui.investment.extensions.ExploreContext
import com.tortarix.ui.investment.extensions.getEditPortfolioContext
import kotlinx.coroutines.CoroutineScope

internal class ConvertAccountErrorHandler(
  private val selectedAccount: AbstractCompatibleAccountDetails,
  private val step: PortfolioDetailStep
) {

  suspend operator fun invoke(scope: CoroutineScope) {
    try {
      // Only the two known subtypes yield a context, and a pending account request also needs the
      // default new-account hub and the flavor.
      val editPortfolioContext: EditPortfolioContext? =
        when (val account = selectedAccount) {
          is AbstractCompatibleAccountDetails.CompatibleAccountDetails ->
            account.getEditPortfolioContext(step.suspendApi)

          is AbstractCompatibleAccountDetails.CompatibleAccountRequestDetails ->
            account.getEditPortfolioContext(
              step.suspendApi,
              step.signUpPortal.getNewAccountHub(NewAccountHubSource.DEFAULT),
              step.portfolio
            )
          else -> null
        }
      when (editPortfolioContext) {
        null -> step.toaster.showShortErrorToast("Cannot convert this account")
        else ->
          editPortfolioContext.apply {
            // These overrides restrict the edit screen to the step's flavor only and tag its
            // events as coming from explore.
            portfolioFlavor = step.portfolio
            eligiblePortfolioFlavors = listOf(step.portfolio)
            isSwitchingExistingPortfolio = true
            contextForEventLogging = ExploreContext.EXPLORE.analyticsValue
          }.also(step::goToEditPortfolio)
      }
    } catch (e: ClassifiedNetworkException) {
      step.networkErrorToaster.showErrorMessage(e)
    } catch (e: NullPointerException) {
      step.toaster.showShortErrorToast("Cannot convert this account")
    }
  }
}
