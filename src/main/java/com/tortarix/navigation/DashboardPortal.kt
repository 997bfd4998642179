/*
 * Declares how callers reach the dashboard tabs screen and related screens, along with the tab,
 * deeplink and result types these calls exchange. Callers get a NavigableCompat from a
 * getDashboardScreen overload and pick the first tab with DashboardTabs; the Explore tab can also
 * carry an ExploreDeeplink. The overloads that take onResult report user actions back as
 * DashboardTabsResult values. The three overloads without a callback are deprecated in favour of
 * those.
 */
package com.tortarix.navigation

import com.tortarix.magellan.Navigator
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.model.AbstractAccountOverview
import com.tortarix.model.AbstractCallOut
import com.tortarix.model.AccountTransferStatus
import com.tortarix.model.ExternalAccount
import com.tortarix.model.RetirementPlan
import com.tortarix.model.RewardsLandingSource
import com.tortarix.model.referral.ReferralNavSource
import com.tortarix.ui.account.model.WrappedAbstractStockPortfolioOverview

interface DashboardPortal {

  fun isDashboardTabsScreen(screen: NavigableCompat): Boolean

  fun isDashboardScreen(screen: NavigableCompat): Boolean

  fun getTlhLandingScreen(): NavigableCompat

  val activityScreen: NavigableCompat

  /**
   * The replacement template leaves the when body empty, so each migrated call site must add its
   * own DashboardTabsResult branches.
   */
  @Deprecated(
    "Replace with result callback variant.",
    replaceWith = ReplaceWith(
      """
        getDashboardScreen { result ->
          when (result) {
            
          }
        }
      """
    )
  )
  /**
   * Kotlin prefers a candidate that fills every parameter without defaults, so
   * getDashboardScreen(navigator) resolves here rather than to the startingTab overload.
   */
  fun getDashboardScreen(
    navigator: Navigator
  ): NavigableCompat

  @Deprecated(
    "Replace with result callback variant.",
    replaceWith = ReplaceWith(
      """
        getDashboardScreen(startingTab) { result ->
          when (result) {
            
          }
        }
      """
    )
  )
  fun getDashboardScreen(
    navigator: Navigator,
    startingTab: DashboardTabs = DashboardTabs.Dashboard
  ): NavigableCompat

  @Deprecated(
    "Replace with result callback variant.",
    replaceWith = ReplaceWith(
      """
        getDashboardScreen(startingTab, navigationSourceForMetrics) { result ->
          when (result) {
            
          }
        }
      """
    )
  )
  /**
   * Unlike the callback variant, this overload requires a non-null ReferralNavSource and has no
   * default for it.
   */
  fun getDashboardScreen(
    navigator: Navigator,
    startingTab: DashboardTabs = DashboardTabs.Dashboard,
    navigationSourceForMetrics: ReferralNavSource
  ): NavigableCompat

  /**
   * Because Kotlin prefers candidates that need no defaults, getDashboardScreen(navigator, tab) {
   * } picks the startingTab-only overload, and getDashboardScreen(navigator) { } picks the
   * navigator-only one. This overload is chosen only when a navigation source is passed.
   */
  fun getDashboardScreen(
    navigator: Navigator,
    startingTab: DashboardTabs = DashboardTabs.Dashboard,
    navigationSourceForMetrics: ReferralNavSource? = null,
    onResult: (DashboardTabsResult) -> Unit
  ): NavigableCompat

  fun getDashboardScreen(
    navigator: Navigator,
    startingTab: DashboardTabs = DashboardTabs.Dashboard,
    onResult: (DashboardTabsResult) -> Unit
  ): NavigableCompat

  fun getDashboardScreen(
    navigator: Navigator,
    onResult: (DashboardTabsResult) -> Unit
  ): NavigableCompat

  /**
   * Being sealed, a when over a tab is exhaustive without an else branch.
   */
  sealed class DashboardTabs {
    object Dashboard : DashboardTabs()
    object Transfers : DashboardTabs()
    object Profile : DashboardTabs()
    /**
     * A null deeplink opens Explore without a specific target.
     */
    data class Explore(val deeplink: ExploreDeeplink? = null) : DashboardTabs()

    data class Invites(
      val landingSource: RewardsLandingSource = RewardsLandingSource.DASHBOARD
    ) : DashboardTabs()
  }

  /**
   * The identifier types differ per target: a String for portfolios, an Int for assets and asset
   * categories, and a Long plus a display name for stock collections.
   */
  sealed class ExploreDeeplink {
    data class Portfolio(val portfolioId: String) : ExploreDeeplink()
    data class Asset(val assetId: Int) : ExploreDeeplink()
    data class AssetCategory(val assetCategoryId: Int) : ExploreDeeplink()
    data class StockCollection(
      val stockCollectionId: Long,
      val stockCollectionName: String
    ) : ExploreDeeplink()
  }

  /**
   * Sealed, so a when in onResult must cover every subtype or add an else branch. The
   * parameterless actions are objects, and the rest carry the data for the item tapped.
   */
  sealed interface DashboardTabsResult {
    object VerifyWorkEmailClicked : DashboardTabsResult
    data class CashGhostCardClicked(val cashAccountCallOut: AbstractCallOut.CashAccountCallOut?) :
      DashboardTabsResult
    data class CreateCashCategoryClicked(val cashAccount: AbstractAccountOverview.CashAccountOverview) :
      DashboardTabsResult
    data class AccountOverviewClicked(
      val accountOverview: AbstractAccountOverview,
      val autoScrollToPlocSection: Boolean
    ) : DashboardTabsResult
    data class PendingJointAccessClicked(val accountOverview: AbstractAccountOverview) :
      DashboardTabsResult
    data class CashCategoryClicked(val accountId: String, val accountName: String) :
      DashboardTabsResult
    data class ExternalAccountClicked(val externalAccount: ExternalAccount, val retirementPlan: RetirementPlan?) :
      DashboardTabsResult
    data class ManualExternalAccountClicked(val externalAccount: ExternalAccount) :
      DashboardTabsResult
    data class ExternalTortarixAccountClicked(val externalAccount: ExternalAccount) :
      DashboardTabsResult
    /**
     * Both the real-estate and mortgage results carry the full external account list alongside the
     * tapped entry.
     */
    data class RealEstateClicked(val realEstate: ExternalAccount, val externalAccounts: List<ExternalAccount>) :
      DashboardTabsResult
    data class MortgageClicked(val mortgage: ExternalAccount, val externalAccounts: List<ExternalAccount>) :
      DashboardTabsResult
    data class StockPortfolioAcatsItemClicked(val transferStatus: AccountTransferStatus) :
      DashboardTabsResult
    data class StockPortfolioClicked(val wrappedStockPortfolioOverview: WrappedAbstractStockPortfolioOverview) :
      DashboardTabsResult
    /**
     * Carries a NavigableCompat instead of model data.
     */
    data class StockPortfolioOpenedAndViewed(val dashboard: NavigableCompat) :
      DashboardTabsResult
  }
}
