/*
 * Lists the user's external account links and routes taps on them. createView injects
 * dependencies, builds the page-view metrics publisher and publishes a page view. onSubscribe then
 * sets up the toolbar with a track-account menu item, subscribes to the coordinator's link
 * statuses and only afterwards asks the coordinator to sync. Each status emission is filtered and
 * pushed into the view. Tapping a link either restarts authentication through a TrackAccountFlow
 * or opens an edit journey, depending on the link's actionable state.
 */
package com.tortarix.linking.ui.link

import android.content.Context
import android.view.MenuItem
import com.tortarix.Mockable
import com.tortarix.laboratory.Laboratory
import com.tortarix.link.LinkCoordinator
import com.tortarix.linking.LinkingComponentProvider
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.rx2.RxScreen
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.ExternalAccountLinkActionableState
import com.tortarix.model.ExternalAccountLinkStatus
import com.tortarix.model.link.isTortarixExternalAccount
import com.tortarix.navigation.LinkingPortal
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.toaster.Toaster
import javax.inject.Inject
import javax.inject.Provider

@Mockable
class ExternalAccountLinksScreen : RxScreen<ExternalAccountLinksView>() {
  @Inject lateinit var laboratory: Laboratory
  @Inject lateinit var linkCoordinator: LinkCoordinator
  @Inject lateinit var linkLauncher: LinkLauncher
  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher
  @Inject lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory
  @Inject lateinit var themer: Themer
  @Inject lateinit var toaster: Toaster
  @Inject lateinit var toolbarHelper: ToolbarHelper
  @Inject lateinit var trackAccountFlowProvider: Provider<TrackAccountFlow>

  lateinit var productMetricsPublisher: ProductMetricsPublisher

  override fun createView(context: Context): ExternalAccountLinksView {
    LinkingComponentProvider.injector()?.inject(this)
    // Injection must run before productMetricsPublisherFactory is read here; if injector()
    // returned null, the lateinit field would be unset and this read would throw.
    productMetricsPublisher = productMetricsPublisherFactory.create(
      PageCategory("profile-page"),
      PageName("linked-accounts-page")
    )

    productMetricsPublisher.publishPageView()

    return ExternalAccountLinksView(context)
  }

  override fun onSubscribe(context: Context) {
    toolbarHelper.setTitle(com.tortarix.linking.R.string.linking_external_account_links_title)
    // checkNotNull(view) throws IllegalStateException when no view is present, so onSubscribe
    // depends on the view that createView built.
    toolbarHelper.setToolbarConfig(
      ToolbarConfig(
        colorRes = themer.getColorRes(
          com.tortarix.colorsystem.R.attr.colorToolkitSurface, checkNotNull(view)
        ),
        menuUpdate = { menu ->
          val menuItem: MenuItem = menu.findItem(com.tortarix.common.R.id.trackAccount)
          menuItem.isVisible = true
          menuItem.setOnMenuItemClickListener {
            // Returning true on the next line marks the menu click as handled.
            trackNewAccount()
            true
          }
        },
        theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
      )
    )
    toolbarHelper.zeroActionBarElevation()
    checkNotNull(view).initializeLoadingToOpaqueVisible()

    // The subscription exists before syncStatuses runs below, so statuses emitted in response to
    // that sync already have a subscriber.
    autoDispose(
      linkCoordinator.linkStatusObservable.map {
        // Tortarix links are only listed when they have accounts
        it.statuses.externalAccountLinkStatuses
          .filter {
            // For example, a Tortarix-logo link with no accounts and a bank link with no accounts
            // yields only the bank link.
            if (it.financialInstitution.institutionLogoIdentifier.isTortarixExternalAccount) {
              it.accounts.isNotEmpty()
            } else {
              true
            }
          }
      }.subscribe { externalAccountLinkStatuses ->
        checkNotNull(view).updateView(externalAccountLinkStatuses)
      }
    )

    linkCoordinator.syncStatuses()
  }

  fun handleLinkClick(externalAccountLinkStatus: ExternalAccountLinkStatus) {
    when (externalAccountLinkStatus.actionableState) {
      // These two states log a renew event and restart authentication for the existing link; every
      // other state opens the edit journey.
      ExternalAccountLinkActionableState.ACTIONABLE, ExternalAccountLinkActionableState.NEEDS_MIGRATION -> {
        trackExternalAccountLinkRenewed(externalAccountLinkStatus)
        trackAccountFlowProvider.get().startAtAuthScreenForExistingLink(externalAccountLinkStatus)
      }
      ExternalAccountLinkActionableState.GOOD,
      ExternalAccountLinkActionableState.NON_ACTIONABLE,
      ExternalAccountLinkActionableState.UNSUPPORTED,
      ExternalAccountLinkActionableState.ENUM_DEFAULT_VALUE -> {
        // No flow is passed, so the journey uses the SETTINGS edit version, and removing the link
        // pops back to this screen.
        navigator.goTo(ExternalAccountEditJourney(externalAccountLinkStatus, { navigator.goBack() }))
      }
    }
  }

  private fun trackExternalAccountLinkRenewed(externalAccountLinkStatus: ExternalAccountLinkStatus) {
    // Both checkNotNull calls throw IllegalStateException when the institution identifier or
    // isOAuth is null, so the event is published only for institutions that carry both.
    opsMetricsPublisher.publishEventWithPayload(
      this,
      "RenewLinkExternalAccountsClicked",
      WebStandardPayload(
        "button",
        "click",
        TrackAccountPayload(
          vendor = externalAccountLinkStatus.financialInstitution.vendorIdentifier,
          identifier = checkNotNull(
            externalAccountLinkStatus
              .financialInstitution.institutionIdentifier
          ),
          isOAuth = checkNotNull(externalAccountLinkStatus.financialInstitution.isOAuth)
        )
      )
    )
  }

  fun trackNewAccount() {
    // Called from the toolbar's track-account item; it starts a new link flow tagged with this
    // screen as its entry source.
    trackAccountFlowProvider.get().start(linkingFlowEntrySource = LinkingPortal.LinkingFlowEntrySource.ACCOUNT_LINKS_SCREEN)
  }

  fun showUnsupportedTooltip() {
    // Opens the FAQ address from the companion constants file through linkLauncher.
    linkLauncher.launchLink(UNSUPPORTED_TOOLTIP_FAQ_LINK)
  }
}
