/*
 * Shows or hides the view's "link more accounts" prompt based on whether any balance sheet
 * recommendation is pending, and starts the account linking flow when asked. createView injects
 * the fields before building the view, so the repository is ready when onSubscribe subscribes. The
 * view calls back into goToLinkAccounts when its clickable text is tapped.
 */
package com.tortarix.path.ui.balancesheet

import android.content.Context

import com.tortarix.Mockable
import com.tortarix.magellan.rx2.RxScreen
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.dashboard.isPending
import com.tortarix.navigation.LinkingPortal
import com.tortarix.path.PathComponentProvider
import com.tortarix.repository.Repository

import javax.inject.Inject

@Mockable
class LinkAccountsSection: RxScreen<LinkAccountsSectionView>() {
    @Inject lateinit var repository: Repository
    @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher
    @Inject lateinit var linkingPortal: LinkingPortal

    override fun createView(context: Context): LinkAccountsSectionView {
        // If injector() returns null, nothing is injected and the lateinit fields stay unset.
        PathComponentProvider.injector()?.inject(this)
        return LinkAccountsSectionView(context)
    }

    public override fun onSubscribe(context: Context) {
        // Each emitted summary re-checks the whole list, so the prompt follows the latest
        // recommendations; an empty list counts as nothing pending and hides it.
        autoDispose(repository.balanceSheetRecommendations.subscribe { summary ->
            if (summary.sortedBalanceSheetRecommendations.any { it.isPending() }) {
                // The safe call skips the update when no view is attached.
                view?.showLinkMoreAccounts()
            } else {
                view?.hideLinkMoreAccounts()
            }
        })
    }

    fun goToLinkAccounts() {
        // All other start arguments keep their defaults
        linkingPortal.start(linkingFlowEntrySource = LinkingPortal.LinkingFlowEntrySource.PATH_RETIREMENT_PLANNING)
    }
}
