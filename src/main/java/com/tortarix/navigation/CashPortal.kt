package com.tortarix.navigation

import android.net.Uri
import com.fasterxml.jackson.core.JsonProcessingException
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.core.Navigable
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.model.AbstractAccountDetails
import com.tortarix.model.AbstractAccountOverview
import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.AccountSubtype
import com.tortarix.model.DebitAccountIdImageType
import com.tortarix.model.DebitAccountStatus
import com.tortarix.views.LoadingStateDisplayer

/**
 * Members that return a Navigable, NavigableCompat or LegacyStep leave it to the caller to show
 * the result. The start* members return nothing and take the screen to launch from.
 */
interface CashPortal {
  /**
   * Use for getting cash account category management details.
   */
  fun getCashAccountManagementScreen(accountId: String): Navigable

  /**
   * Use for getting cash account category details.
   */
  fun getCashAccountDetailScreen(accountId: String): NavigableCompat

  /**
   * Create and prompt user to create custom Budget Category
   * @param accountId: The cash account id used for category modification api
   * @param pageCategory: The page category used for metrics
   * @param pageName: The page name used for metrics
   */
  fun getCashCategoryCreationSection(
    accountId: String,
    pageCategory: String,
    pageName: String,
    successCallback: (AbstractApiResponse.CashCategoryRequestResponse) -> Unit
  ): LegacyStep<*>

  /**
   * Create and prompt user to create custom Budget Category
   *
   * @param accountOverviews: The cash account overviews used for displaying account details
   * on edit category screen
   * @param pageCategory: The page category used for metrics
   * @param pageName: The page name used for metrics
   */
  fun getCashCategoryCreationSection(
    accountOverviews: List<AbstractAccountOverview.CashAccountOverview>,
    pageCategory: String,
    pageName: String,
    creationSuccessCallback: (AbstractApiResponse.CashCategoryRequestResponse) -> Unit
  ): LegacyStep<*>

  fun getCashAccountClosureStep(accountId: String, accountSubtype: AccountSubtype?, exit: () -> Unit): Navigable

  fun getHardFailPrefundedBlockerScreen(bodyText: String, primaryButtonListener: () -> Unit): NavigableCompat

  fun getFullCashInterestExplainStep(accountId: String): NavigableCompat

  fun getCategoryCreationScreen(
    accountOverview: AbstractAccountOverview.CashAccountOverview,
    exitJourney: () -> Unit
  ): NavigableCompat

  fun getCategoryDetailScreen(
    accountId: String,
    accountName: String,
    exitJourney: () -> Unit
  ): NavigableCompat

  fun getFindATMScreen(): NavigableCompat

  fun startDebitFlow(loadingStateDisplayer: LoadingStateDisplayer, launchNavigable: NavigableCompat)

  fun startIdvFlow(
    cashAccountDetails: AbstractAccountDetails.CashAccountDetails,
    debitAccountStatus: DebitAccountStatus,
    idvScenario: IdentityVerificationScenario,
    launchScreen: NavigableCompat
  )

  /**
   * This overload takes the account overview instead of the full account details; the other three
   * arguments are the same.
   */
  fun startIdvFlow(
    cashAccountOverview: AbstractAccountOverview.CashAccountOverview,
    debitAccountStatus: DebitAccountStatus,
    idvScenario: IdentityVerificationScenario,
    launchScreen: NavigableCompat
  )

  /**
   * Nothing is returned here. The confirmed photos reach the caller only through
   * identityPhotoConfirmedCallback.
   */
  fun startIdvFlowForImageOnly(
    launchScreen: NavigableCompat,
    identityPhotoConfirmedCallback: IdentityPhotoConfirmedCallback
  )

  /**
   * The caller must handle JsonProcessingException when pushNotificationAdditionalDataString does
   * not parse as the expected JSON.
   */
  @Throws(JsonProcessingException::class)
  fun handleNotificationGoesToCashDashboard(pushNotificationAdditionalDataString: String)

  /**
   * Both URIs are non-null and arrive in a single call, so an implementer never gets one side of
   * the ID without the other.
   */
  interface IdentityPhotoConfirmedCallback {
    /**
     * @param debitAccountIdImageType the type of ID the user selected
     * @param frontPhotoUri representing content uri of the front photo of the ID
     * @param backPhotoUri representing content uri of the back photo of the ID
     */
    fun onIdentityPhotoConfirmed(
      debitAccountIdImageType: DebitAccountIdImageType,
      frontPhotoUri: Uri,
      backPhotoUri: Uri
    )
  }

  /**
   * Adding a value breaks every exhaustive when expression over StartParam until that expression
   * covers the new value.
   */
  enum class StartParam {
    MANAGE,
    CLOSE_ACCOUNT
  }
}
