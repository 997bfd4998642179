/*
 * A FrameLayout that inflates the dashboard layout and gives its controller, the DashboardStep
 * held in `screen`, methods to fill its section containers, welcome banner, MFA notice and notice
 * list. Pull-to-refresh, the disclosure button and the account buttons call back into `screen`;
 * all other content is handed in as ready-made views or models. `initEventPublisher` must run
 * before any method that publishes metrics. `showAccountsTab` must run before `showBottomButtons`
 * and `showSignUpOpenAccountCard`, because both look up views inside the tab it adds.
 * `finishedLoading` swaps the loading placeholder for the refreshable content.
 */
package com.tortarix.dashboard.ui.dashboard

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.tortarix.Mockable
import com.tortarix.api.GlobalMessageState
import com.tortarix.basis.ui.ToolkitButtonView
import com.tortarix.basis.ui.containers.ToolkitNoticeView
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.basis.ui.list.ToolkitListView
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.blend.Blend
import com.tortarix.blend.dsl.fadeIn
import com.tortarix.blend.dsl.fadeOut
import com.tortarix.common.GlobalMessageView
import com.tortarix.dashboard.R
import com.tortarix.dashboard.databinding.DashboardTabAccountsBinding
import com.tortarix.dashboard.ui.dashboard.accounts.AccountListSectionView
import com.tortarix.dashboard.ui.dashboard.feedbackprompt.DashboardPromptView
import com.tortarix.magellan.Navigator
import com.tortarix.metrics.EventComponentImpression
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.AbstractAccountOverview
import com.tortarix.model.AbstractCallOut
import com.tortarix.model.CallOutType
import com.tortarix.navigation.PreFundedPortal
import com.tortarix.ui.authentication.SetupMfaNoticeView
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import com.tortarix.views.LoadingLayout
import com.tortarix.views.bindView

@Mockable
class DashboardView(
    context: Context,
    val screen: DashboardStep,
    val animator: Blend,
    private val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
    private val preFundedAccountPortal: PreFundedPortal,
) : FrameLayout(context) {

  var pathGraphSectionContainer: ViewGroup by bindView(R.id.pathGraphSectionContainer)
  private var accountRequestListSectionContainer: ViewGroup by bindView(R.id.accountRequestListSectionContainer)
  var autopilotIntroCardContainer: ViewGroup by bindView(R.id.autopilotIntroCardContainer)
  internal var dashboardPromptView: DashboardPromptView by bindView(R.id.feedbackPromptView)
  var globalMessageView: GlobalMessageView by bindView(R.id.globalMessageView)
  /**
   * Despite its name, this is the LoadingLayout that wraps the content. The touch methods below
   * delegate to it, and the MFA notice methods hide and show it.
   */
  var disableTouchEvents: LoadingLayout by bindView(R.id.loadingLayout)
  var setupMfaNotice: SetupMfaNoticeView by bindView(R.id.setupMfaNotice)
  var refreshLayout: SwipeRefreshLayout by bindView(R.id.refresh)
  var loading: FrameLayout by bindView(R.id.dashboardLoading)
  var accountsContainer: FrameLayout by bindView(R.id.dashboardAccountsContainer)
  private var disclosureButton: ToolkitButtonView by bindView(R.id.disclosureButton)
  var cardContainer: LinearLayout by bindView(R.id.cardContainer)

  var dashboarBelowContentMerchContainer: FrameLayout by bindView(R.id.dashboarBelowContentMerchContainer)

  var welcomeBannerTitleText: ToolkitTextView by bindView(R.id.welcomeBannerTitleText)
  var welcomeBannerBodyText: ToolkitTextView by bindView(R.id.welcomeBannerBodyText)
  var welcomeBannerContainer: LinearLayout by bindView(R.id.welcomeBannerContainer)
  var welcomeBannerCtaButton: ToolkitButtonView by bindView(R.id.welcomeBannerCtaButton)
  var welcomeBannerIcon: ToolkitMulticolorImageView by bindView(R.id.welcomeBannerIcon)
  var dashboardNotices: ToolkitListView by bindView(R.id.dashboardNotices)

  /**
   * Set only by initEventPublisher. Reading it earlier, for example from a banner setup or a
   * notice click, throws UninitializedPropertyAccessException.
   */
  lateinit var productMetricsPublisher: ProductMetricsPublisher

  init {
    // The refresh layout and the disclosure button live in this inflated layout, so inflation has
    // to happen before their listeners are attached.
    inflate(context, R.layout.dashboard, this)
    refreshLayout.setOnRefreshListener { screen.refresh() }
    disclosureButton.setOnClickListener { screen.goToDisclosureScreen() }
  }

  /**
   * Shows only the title and body: the icon and the CTA are hidden. An impression is published
   * only for the joint-secondary callout type; any other type still gets the text but no metric.
   */
  fun setupWelcomeBannerForJointAccessSecondary(welcomeCallout: AbstractCallOut.WelcomeMessageCallOut) {
    welcomeBannerContainer.visibility = VISIBLE
    welcomeBannerTitleText.text = welcomeCallout.title
    welcomeBannerBodyText.text = welcomeCallout.body
    welcomeBannerIcon.visibility = GONE
    welcomeBannerCtaButton.visibility = GONE
    if (welcomeCallout.callOutType === CallOutType.WELCOME_JOINT_ACCOUNT_SECONDARY) {
      productMetricsPublisher.publishEventModel(
        EventComponentImpression.with().targetElement(
            "welcome-message-joint-secondary",
            ).build(),
        )
    }
  }

  /**
   * The icon is always shown, but its drawable is set only for the pre-funded and post-funded
   * types. Only the post-funded branch touches the CTA button, so in the other cases its
   * visibility stays as it was.
   */
  fun setupWelcomeBanner(
    welcomeCallout: AbstractCallOut.WelcomeMessageCallOut,
    welcomePostFundedOnClickListener: (String) -> Unit,
  ) {
    welcomeBannerContainer.visibility = VISIBLE
    welcomeBannerTitleText.text = welcomeCallout.title
    welcomeBannerBodyText.text = welcomeCallout.body
    welcomeBannerIcon.visibility = VISIBLE
    if (welcomeCallout.callOutType === CallOutType.WELCOME_NEW_CASH_ACCOUNT_PRE_FUNDED) {
      productMetricsPublisher.publishEventModel(
        EventComponentImpression.with().targetElement(
            "welcome-message-not-funded-component",
            ).build(),
        )
      welcomeBannerIcon.imageDrawable = MulticolorDrawable(R.drawable.dashboard_welcome_multicolor)
    } else if (welcomeCallout.callOutType === CallOutType.WELCOME_NEW_CASH_ACCOUNT_POST_FUNDED) {
      // The post-funded impression carries the callout's estimated end-of-month balance as an
      // extra property, unlike the plain pre-funded impression.
      productMetricsPublisher.publishComponentImpressions(
        "ready-set-grow-funded-component",
        mapOf(
          "estimated-cash-balance" to welcomeCallout.estimatedBalanceAtEndOfMonth,
        ),
      )
      welcomeBannerIcon.imageDrawable = MulticolorDrawable(R.drawable.dashboard_welcome_ready_set_grow_multicolor)
      welcomeBannerCtaButton.visibility = VISIBLE
      welcomeBannerCtaButton.text = welcomeCallout.ctaText
      // Records the link click first, then passes the callout's account id to the caller's
      // listener.
      welcomeBannerCtaButton.setOnClickListener {
        productMetricsPublisher.publishEventModel(
          EventLinkClick.with().targetElement("see-what-earning-interest-looks-like")
            .clickType(EventLinkClick.ClickTypeEnum.HYPERLINK).build(),
        )
        welcomePostFundedOnClickListener(welcomeCallout.accountId)
      }
    }
  }

  fun setupMfaNoticeActions(
    onDismissed: (AbstractCallOut.MfaForAllCallOut?) -> Unit,
    contactUs: () -> Unit,
  ) {
    setupMfaNotice.setUpActions(onDismissed, contactUs)
  }

  /**
   * Both the page category and the page name are "global-dashboard", so every event from this view
   * is attributed to that page.
   */
  fun initEventPublisher() {
    this.productMetricsPublisher = productMetricsPublisherFactory.create(
      PageCategory(
        "global-dashboard",
      ),
      PageName("global-dashboard"),
    )
  }

  /**
   * Replaces any earlier placeholder; finishedLoading empties this container again once its
   * fade-out completes.
   */
  fun attachLoadingView(loadingSectionView: View) {
    loading.removeAllViews()
    loading.addView(loadingSectionView)
  }

  fun setDashboardGlobalMessageBanner(globalMessageState: GlobalMessageState, activity: Activity) {
    globalMessageView.setGlobalMessage(globalMessageState, activity)
  }

  /**
   * Appends rather than replaces, so each call stacks another view in the card container, unlike
   * the below-content variant.
   */
  fun setMerchandisingView(view: View) {
    cardContainer.addView(view)
  }

  /**
   * Clears the container before adding, so only the latest view stays, and makes the normally
   * hidden container visible.
   */
  fun setMerchandisingViewBelowContent(view: View) {
    dashboarBelowContentMerchContainer.visibility = VISIBLE
    dashboarBelowContentMerchContainer.removeAllViews()
    dashboarBelowContentMerchContainer.addView(view)
  }

  /**
   * Each call inflates a new accounts-tab layout and appends its root to accountsContainer. Later
   * lookups by id and getChildAt(0) reach the first root added.
   */
  fun showAccountsTab(
    accountListView: AccountListSectionView,
    addonInvestmentMerchandisingSection: View,
  ) {
    // Disables the list's overscroll effect while it is embedded in the tab.
    accountListView.accountToolkitList.overScrollMode = View.OVER_SCROLL_NEVER

    val bindings = DashboardTabAccountsBinding.inflate(LayoutInflater.from(context))
    bindings.accountListSectionContainer.addView(accountListView)
    bindings.addonInvestmentMerchandisingSectionContainer.addView(addonInvestmentMerchandisingSection)
    accountsContainer.addView(bindings.root)
  }

  /**
   * Finds the buttons inside the accounts tab. If showAccountsTab has not run yet, findViewById
   * returns null and setting the listener throws.
   */
  fun showBottomButtons() {
    accountsContainer.findViewById<View>(R.id.openNewAccountButton).setOnClickListener {
      screen.openNewAccount(context.getString(R.string.dashboard_open_new_account))
    }
    accountsContainer.findViewById<View>(R.id.linkExistingAccountButton).setOnClickListener {
      screen.linkExistingAccount(context.getString(R.string.dashboard_link_existing_account))
    }
  }

  fun setPathGraphSectionView(pathGraphSection: View) {
    pathGraphSectionContainer.removeAllViews()
    pathGraphSectionContainer.addView(pathGraphSection)
  }

  /**
   * Like the other single-section setters, this clears the container first, so repeated calls
   * replace the section instead of piling up.
   */
  fun setAccountRequestListSectionView(accountRequestListSection: View) {
    accountRequestListSectionContainer.removeAllViews()
    accountRequestListSectionContainer.addView(accountRequestListSection)
  }

  internal fun showSignUpOpenAccountCard() {
    // Re-binds to the first child of accountsContainer, which is the tab root added by
    // showAccountsTab. The click leads to the same open-account action as the bottom button.
    val bindings = DashboardTabAccountsBinding.bind(accountsContainer.getChildAt(0))
    bindings.signUpOpenAccountCardView.setCardViewForSignUpOpenAccount {
      screen.openNewAccount(context.getString(R.string.dashboard_open_new_account))
    }
    bindings.signUpOpenAccountCardView.visibility = VISIBLE
  }

  /**
   * Replaces the intro card and then reveals the container, which is otherwise left at its layout
   * visibility.
   */
  fun setAutopilotIntroCardView(introCardView: View) {
    autopilotIntroCardContainer.removeAllViews()
    autopilotIntroCardContainer.addView(introCardView)
    autopilotIntroCardContainer.visibility = VISIBLE
  }

  internal fun disableTouchEvents() {
    disableTouchEvents.disableTouchEvents()
  }

  internal fun enableTouchEvents() {
    disableTouchEvents.enableTouchEvents()
  }

  /**
   * Runs two 200 ms phases: the loading container fades out, then the refresh layout fades in. The
   * placeholder is removed only if the final fade-out was not interrupted, so an interrupted
   * transition leaves it attached.
   */
  internal fun finishedLoading() {
    animator {
      duration(200)
      target(loading).animations { fadeOut() }
      doOnFinishedUnlessLastAnimationInterrupted { loading.removeAllViews() }
    }.then {
      duration(200)
      target(refreshLayout).animations { fadeIn() }
    }.start()

    // Runs right away, not after the animation, so the pull-to-refresh spinner stops as soon as
    // loading is reported finished.
    refreshLayout.isRefreshing = false
  }

  /**
   * Configures the notice before showing it. It records on the screen that the notice is up, hides
   * the loading layout holding the regular content, and hides the bottom navigation so the notice
   * takes over the tab.
   */
  fun showSetupMfaNotice(
    metricPhaseName: String,
    dashboardTabsScreen: BottomNavigationManager,
    callout: AbstractCallOut.MfaForAllCallOut,
  ) {
    setupMfaNotice.setUpMetric(metricPhaseName)
    setupMfaNotice.setupCallout(callout)
    screen.isShowingMfaNotice = true
    disableTouchEvents.visibility = GONE
    setupMfaNotice.visibility = VISIBLE
    dashboardTabsScreen.hideBottomNavigation()
  }

  /**
   * Mirrors showSetupMfaNotice step by step: it clears the flag, restores the content, hides the
   * notice and brings the bottom navigation back.
   */
  fun hideSetupMfaNotice(dashboardTabsScreen: BottomNavigationManager) {
    screen.isShowingMfaNotice = false
    disableTouchEvents.visibility = VISIBLE
    setupMfaNotice.visibility = GONE
    dashboardTabsScreen.showBottomNavigation()
  }

  fun showAccountsContainer() {
    accountsContainer.visibility = VISIBLE
  }

  /**
   * Builds a single INFO-level notice whose title also serves as the click metric's label. Tapping
   * it opens the pre-funded account screen without the survey, then logs the click with the
   * account type, the account id, the location and a fixed actionable-tasks flag.
   */
  fun populateAccountNotOpenCard(navigator: Navigator, account: AbstractAccountOverview) {
    val notice = ToolkitListItemViewModel.Notice(
      context.getString(R.string.dashboard_account_not_open_card_title_actionable_tasks),
      ToolkitNoticeView.Level.INFO,
      ToolkitNoticeView.Action(
        text = context.getString(
          R.string.dashboard_account_not_open_card_action_text_actionable_tasks,
        ),
        onClick = {
          navigator.goTo(
            preFundedAccountPortal.getPrefundedAccountScreen(
              account = account,
              showSurvey = false,
            ),
          )
          productMetricsPublisher.publishClick(
            targetElement = "tap-pfd-entrypoint",
            "other-cta",
            context.getString(R.string.dashboard_account_not_open_card_title_actionable_tasks),
            mapOf(
              "account_type" to account.accountType.name,
              "account_id" to account.accountId,
              "location" to "global-dashboard",
              "hasActionableTasks" to true.toString(),
            ),
          )
        },
      ),
    )
    // Replaces the list's whole contents, so this notice becomes the only item and any previously
    // shown notices are dropped.
    dashboardNotices.adapter.replaceAll(listOf(notice))
  }
}
