/*
 * Turns an incoming Intent into the screen to navigate to. The Intent goes through DeepLinkParser,
 * and the resulting DeepLink is matched by its type to a sign-up, cash or joint-access flow. It
 * returns null when that link type leads to no screen here. An email-click link either opens in a
 * Chrome custom tab or is wrapped back into a VIEW Intent and parsed again, so the two overridden
 * methods call each other. NoMatch and Redirectable links throw instead of returning.
 */
package com.tortarix.deeplink

import android.content.Intent
import android.net.Uri

import com.squareup.anvil.annotations.optional.ForScope
import com.tortarix.Mockable
import com.tortarix.crash.FilterTag
import com.tortarix.di.LoggedOutScope
import com.tortarix.error.ErrorReporter
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.Navigator
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.model.ManagedPortfolioFlavor
import com.tortarix.navigation.CashPortal
import com.tortarix.navigation.JointAccessPortal
import com.tortarix.navigation.NewAccountHubSource
import com.tortarix.navigation.SignUpPortal

import dagger.Reusable

import javax.inject.Inject

@ForScope(LoggedOutScope::class)
@Mockable
@Reusable
class LoggedOutDeepLinker @Inject constructor(
  private val linkLauncher: LinkLauncher,
  private val cashPortal: CashPortal,
  private val signUpPortal: SignUpPortal,
  private val deepLinkParser: DeepLinkParser,
  private val jointAccessPortal: JointAccessPortal,
  private val errorReporter: ErrorReporter,
) : DeepLinker {
  /**
   * Passed as the tag when a malformed joint-access invite is reported as a soft error.
   */
  private val TAG = "LoggedInDeepLinker"

  /**
   * Returns null as soon as the parser yields no deep link; otherwise the result comes entirely
   * from getNavigableForDeeplink.
   */
  override fun getScreenToNavigateToFromParsedIntentAndPublishMetrics(
    launchNavigable: NavigableCompat,
    navigator: Navigator,
    intent: Intent
  ): NavigableCompat? {
    val deepLink = deepLinkParser.parseDeepLink(intent)
    return deepLink?.let {
      getNavigableForDeeplink(launchNavigable, navigator, it)
    }
  }

  /**
   * Because the when below is an expression with no else branch, DeepLink must be sealed, and
   * every new subtype needs a branch here before the code compiles.
   */
  override fun getNavigableForDeeplink(
    launchNavigable: NavigableCompat,
    navigator: Navigator,
    deepLink: DeepLink
  ): NavigableCompat? {
    // A null result means this class offers no screen for that link type. NoMatch and Redirectable
    // throw IllegalStateException via error(), so callers must filter them out beforehand.
    return when (deepLink) {
      is DeepLink.AccountQuiz -> null
      is DeepLink.Activities -> null
      is DeepLink.AddPathEvent -> null
      is DeepLink.ApyBoost -> null
      is DeepLink.Autopilot -> null
      is DeepLink.Blogs -> null
      is DeepLink.CashAccount -> null
      is DeepLink.CashAccountInterest -> null
      is DeepLink.CashDrag -> null
      is DeepLink.CashMerchandising -> null
      is DeepLink.CashSoftFailureHandOff -> null
      is DeepLink.CashWithdrawalTiming -> null
      is DeepLink.CheckDeposit -> null
      is DeepLink.CoworkerRewardsHub -> null
      is DeepLink.Dashboard -> null
      is DeepLink.DebitPinHandoff -> null
      is DeepLink.DefaultStockPortfolio -> null
      is DeepLink.DepositFunds -> null
      is DeepLink.Explore -> null
      is DeepLink.ExploreAsset -> null
      is DeepLink.ExploreAssetCategory -> null
      is DeepLink.ExplorePortfolio -> null
      is DeepLink.ExploreStockCollection -> null
      is DeepLink.ExternalAccountLinks -> null
      is DeepLink.GenericIdvFlow -> null
      is DeepLink.InterestOnTheTable -> null
      is DeepLink.Invites -> null
      is DeepLink.LinkNewAccount -> null
      is DeepLink.LoanOriginationIntroduction -> null
      is DeepLink.ManageCashAccount -> null
      is DeepLink.NewAccount -> signUpPortal.getNewAccountHub(NewAccountHubSource.DEFAULT)
      is DeepLink.NewBondAccount -> signUpPortal.getAccountTypeSelectionFlow(
        managedPortfolioFlavor = ManagedPortfolioFlavor.BOND
      )
      is DeepLink.NewCashAccount -> signUpPortal.getAccountTypeSelectionFlowForCash()
      is DeepLink.NewInvestingAccount -> signUpPortal.createSignUpFlowForInvestingLoggedOut()
      is DeepLink.NoMatch -> error("NoMatch deep links not handled by deep linker")
      is DeepLink.OAuthLinking -> null
      is DeepLink.PathEvents -> null
      is DeepLink.PendingTransfer -> null
      is DeepLink.Redirectable -> error("Redirectable deep links not handled by deep linker")
      is DeepLink.Resume -> null
      is DeepLink.Settings -> null
      is DeepLink.Transfers -> null
      is DeepLink.TortarixAccounts -> null
      is DeepLink.TortarixStockAccount -> null
      is DeepLink.FindAtm -> cashPortal.getFindATMScreen()
      is DeepLink.BondLaddersIntroduction -> signUpPortal.createSignUpFlowForBondLaddersLoggedOut()
      is DeepLink.EmailClick -> {
        // For browser links, the URL is launched as a side effect, and null tells the caller there
        // is no in-app screen to push.
        if (deepLink.shouldOpenInBrowser) {
          linkLauncher.launchLinkWithChromeTabs(deepLink.deepLinkUrl)
          null
        } else {
          // This re-enters the parse step with resolvedDeepLinkUrl, so the final screen is
          // whatever that URL parses to. If the URL parses to another EmailClick, the recursion
          // continues.
          getScreenToNavigateToFromParsedIntentAndPublishMetrics(
            launchNavigable,
            navigator,
            Intent(Intent.ACTION_VIEW).setData(Uri.parse(deepLink.resolvedDeepLinkUrl))
          )
        }
      }
      is DeepLink.JointAccessInviteAccept -> {
        // An empty invite code gives no screen; it is reported as a soft error tagged as a
        // logged-out deeplink.
        if (deepLink.inviteCode.isEmpty()) {
          val error = IllegalStateException("Invite code was not formed correctly for joint access deeplink")
          errorReporter.reportSoftError(error, TAG, listOf(FilterTag("wf.softErrorType", "loggedOut_deeplink")))

          null
        } else {
          // When the verify-invite journey exits, it pops back on the same navigator passed into
          // this call.
          jointAccessPortal.getJointAccessVerifyInviteJourney(
            invitationToken = deepLink.inviteCode,
            exitJourney = { navigator.goBack() }
          )
        }
      }
    }
  }
}
