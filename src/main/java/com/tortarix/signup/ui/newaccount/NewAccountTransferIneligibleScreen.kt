/*
 * Screen shown for an external funding source that cannot be used, offering the user three ways
 * forward. createView injects dependencies and builds the view, then onSubscribe hides the toolbar
 * and gives the view the funding source and the target account type. The actions return to the
 * stored funding source screen, return to account type selection or the new account hub, or open
 * the transfer web page for this external account.
 */
package com.tortarix.signup.ui.newaccount

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.Direction
import com.tortarix.magellan.NavigationType
import com.tortarix.magellan.NavigatorWrapper
import com.tortarix.magellan.rx2.RxScreen
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.model.AbstractAccountTransferGuidance
import com.tortarix.navigation.NewAccountHubSource
import com.tortarix.navigation.SignUpPortal
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.ui.newaccount.NewAccountContext
import javax.inject.Inject

@Mockable
class NewAccountTransferIneligibleScreen(
  private val newAcctContext: NewAccountContext,
  private val fundingSource: AbstractAccountTransferGuidance.ExternalAccountTransferGuidance
) : RxScreen<NewAccountTransferIneligibleView>() {

  @Inject
  lateinit var navigatorWrapper: NavigatorWrapper

  @Inject
  lateinit var linkLauncher: LinkLauncher

  @Inject
  lateinit var toolbarHelper: ToolbarHelper
  @Inject
  lateinit var signUpPortal: SignUpPortal

  /**
   * The external account id is appended directly after the trailing equals sign as the query
   * value.
   */
  val TRANSFERS_WEBSITE_PERMALINK =
    "https://www.finance.example/permalink/transfer-account-selection?externalAccountId="

  override fun createView(context: Context): NewAccountTransferIneligibleView {
    // Injection must happen here, before onSubscribe reads toolbarHelper. If the injector is null,
    // the lateinit fields stay unset and reading them throws.
    SignUpComponentProvider.injector()?.inject(this)
    return NewAccountTransferIneligibleView(context)
  }

  override fun onSubscribe(context: Context) {
    toolbarHelper.setToolbarConfig(ToolbarConfig(shown = false))
    view!!.setFundingSourceAndTargetApplication(fundingSource, newAcctContext.accountType)
  }

  fun changeFundingMethod() {
    val fundingSourceScreen = newAcctContext.newAccountPersistContext.fundingSourceScreen
    // Throws if no funding source screen was stored in the persist context.
    navigatorWrapper.goBackTo(fundingSourceScreen!!)
  }

  fun changeAccountType() {
    // With no saved account type screen, history is cleared to the root and the hub is opened as a
    // backward move. Otherwise that saved screen is reused as the single top.
    if (newAcctContext.accountTypeScreenReferenceForBackNavigation == null) {
      navigatorWrapper.clearHistoryUntilRootAndGoTo(signUpPortal.getNewAccountHub(NewAccountHubSource.DEFAULT),
          NavigationType.GO, Direction.BACKWARD)
    } else {
      val accountTypeReference = newAcctContext.accountTypeScreenReferenceForBackNavigation
      navigatorWrapper.goToSingleTop(accountTypeReference!!)
    }
  }

  fun initiateTransferOnWebsite() {
    linkLauncher.launchLink(TRANSFERS_WEBSITE_PERMALINK + fundingSource.externalAccountId)
  }
}
