/*
 * Shows the user's external account links as one list split into sections, or an empty state when
 * there is nothing to show. updateView puts each status into one bucket by its actionable state,
 * wraps each bucket in a SectionViewModel, and folds the non-empty sections into one flat list of
 * headers, dividers and rows. That list replaces the adapter's contents, and then the loading
 * overlay is hidden. Clicks go to the owning screen: rows to handleLinkClick, the add button to
 * trackNewAccount, and the unsupported tooltip to showUnsupportedTooltip.
 */
package com.tortarix.linking.ui.link

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.tortarix.Mockable
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.fakeinject.fakeInject
import com.tortarix.linking.LinkingComponentProvider
import com.tortarix.linking.R
import com.tortarix.linking.databinding.LinkingExternalAccountLinksBinding
import com.tortarix.magellan.BaseScreenView
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.ExternalAccountLinkActionableState
import com.tortarix.model.ExternalAccountLinkStatus
import com.tortarix.views.LoadableView
import com.tortarix.views.LoadingLayout
import javax.inject.Inject

@Mockable
class ExternalAccountLinksView(context: Context) : BaseScreenView<ExternalAccountLinksScreen>(context), LoadableView<LoadingLayout> {
    /**
     * Inflated and attached as a child of this view; being a property initializer, it runs before
     * the init block that wires binding.trackNewAccount.
     */
    val binding = LinkingExternalAccountLinksBinding.inflate(LayoutInflater.from(context), this, true)

    @Inject lateinit var animator: JavaBlend
    @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher
    /**
     * getLoadingLayout and the end of updateView both use this field, so reassigning it changes
     * which layout both of them show and hide.
     */
    var loadingLayoutView: LoadingLayout = binding.loadingLayout
    override fun getLoadingLayout(): LoadingLayout =
        loadingLayoutView

    /**
     * Runs at construction, so the lateinit fields are set before updateView publishes metrics;
     * reading them unset would throw UninitializedPropertyAccessException.
     */
    init {
        // Fall back to fake injection when no linking component is available
        LinkingComponentProvider.injector()?.inject(this) ?: fakeInject()
        binding.trackNewAccount.setPrimaryOnClickListener { trackNewAccount() }
    }

    fun updateView(externalAccountLinkStatuses: List<ExternalAccountLinkStatus>) {
        val actionableExternalAccountLinkStatuses = mutableListOf<ExternalAccountLinkStatus>()
        val nonActionableExternalAccountLinkStatuses = mutableListOf<ExternalAccountLinkStatus>()
        val goodExternalAccountLinkStatuses = mutableListOf<ExternalAccountLinkStatus>()
        val unknownExternalAccountLinkStatuses = mutableListOf<ExternalAccountLinkStatus>()
        val needsMigrationExternalAccountLinkStatuses = mutableListOf<ExternalAccountLinkStatus>()
        val unsupportedExternalAccountLinkStatuses = mutableListOf<ExternalAccountLinkStatus>()
        val syncingExternalAccountLinkStatuses = mutableListOf<ExternalAccountLinkStatus>()

        // Each status is added to at most one bucket, keyed on actionableState.
        for (externalAccountLinkStatus in externalAccountLinkStatuses) {
            when (externalAccountLinkStatus.actionableState) {
                ExternalAccountLinkActionableState.GOOD -> goodExternalAccountLinkStatuses.add(externalAccountLinkStatus)
                ExternalAccountLinkActionableState.ACTIONABLE -> actionableExternalAccountLinkStatuses.add(externalAccountLinkStatus)
                ExternalAccountLinkActionableState.NON_ACTIONABLE -> {
                    // NON_ACTIONABLE links whose info.type is SYNCING get their own section; every
                    // other NON_ACTIONABLE link stays in the non-actionable bucket.
                    if (externalAccountLinkStatus.isSyncing()) {
                        syncingExternalAccountLinkStatuses.add(externalAccountLinkStatus)
                    } else {
                        nonActionableExternalAccountLinkStatuses.add(externalAccountLinkStatus)
                    }
                }
                ExternalAccountLinkActionableState.NEEDS_MIGRATION -> needsMigrationExternalAccountLinkStatuses.add(externalAccountLinkStatus)
                ExternalAccountLinkActionableState.UNSUPPORTED -> unsupportedExternalAccountLinkStatuses.add(externalAccountLinkStatus)
                ExternalAccountLinkActionableState.ENUM_DEFAULT_VALUE -> unknownExternalAccountLinkStatuses.add(externalAccountLinkStatus)
            }
        }

        // Needs-migration links come first and share one section with actionable ones; for
        // example, 1 needing migration plus 2 actionable gives 3 rows under a header pluralised
        // for 3.
        val actionableStatuses = needsMigrationExternalAccountLinkStatuses + actionableExternalAccountLinkStatuses

        // Published once per updateView call whenever at least one unsupported link exists,
        // however many there are; every later call that still has one publishes again.
        if (unsupportedExternalAccountLinkStatuses.isNotEmpty()) {
            opsMetricsPublisher.publishEventWithPayload(
                    "account-linking",
                    "yodlee-migration",
                    WebStandardPayload(
                            "external-account-section-unsupported",
                            "impression"
                    )
            )
        }

        // The size is passed twice: once to pick the plural form and once as the format argument
        // of the header text.
        val actionableSectionViewModel = SectionViewModel(
                actionableStatuses,
                resources.getQuantityString(
                        R.plurals.linking_external_account_links_actionable_header,
                        actionableStatuses.size,
                        actionableStatuses.size
                ),
                R.string.linking_external_account_links_actionable_description)

        val healthySectionViewModel = SectionViewModel(
                goodExternalAccountLinkStatuses,
                context.getString(R.string.linking_external_account_links_healthy_header),
                R.string.linking_external_account_links_healthy_description)

        // This is the only section given a tooltip callback, so only it gets the learn-more call
        // to action and a clickable header.
        val unsupportedSectionViewModel = SectionViewModel(
                unsupportedExternalAccountLinkStatuses,
                context.getString(R.string.linking_external_account_links_unsupported_header),
                R.string.linking_external_account_links_unsupported_description,
                ::unsupportedTooltipClicked)

        val syncingSectionViewModel = SectionViewModel(
                syncingExternalAccountLinkStatuses,
                context.getString(R.string.linking_external_account_links_syncing_header),
                R.string.linking_external_account_links_syncing_description)

        val nonActionableSectionViewModel = SectionViewModel(
                nonActionableExternalAccountLinkStatuses,
                context.getString(R.string.linking_external_account_links_non_actionable_header),
                R.string.linking_external_account_links_non_actionable_description)

        val unknownSectionViewModel = SectionViewModel(
                unknownExternalAccountLinkStatuses,
                context.getString(R.string.linking_external_account_links_unknown_header),
                R.string.linking_external_account_links_unknown_description)

        // This order is the on-screen order of the sections; empty sections are dropped later but
        // do not reorder the others.
        val sections = listOf(
                actionableSectionViewModel,
                healthySectionViewModel,
                unsupportedSectionViewModel,
                syncingSectionViewModel,
                nonActionableSectionViewModel,
                unknownSectionViewModel
        )

        // Destructures each SectionViewModel as (statuses, title, descriptionRes,
        // onTooltipClicked). A Divider is added only when earlier items exist, so it never leads
        // the list. Example: 2 actionable, 0 healthy and 1 unsupported gives header, row, row,
        // Divider, header, row, which is 6 items.
        val listItems = sections.fold(emptyList<ToolkitListItemViewModel>()) { acc, (statuses, title, descriptionRes, onTooltipClicked) ->
            if (statuses.isNotEmpty()) {
                acc +
                        (if (acc.isNotEmpty()) listOf(ToolkitListItemViewModel.Divider) else emptyList()) +
                        ToolkitListItemViewModel.ListItem(
                                primaryContent = title,
                                secondaryContent = descriptionRes?.let { context.getString(descriptionRes) },
                                longformCallToAction = onTooltipClicked?.let { context.getString(com.tortarix.common.R.string.common_learn_more) },
                                onClick = onTooltipClicked
                        ) +
                        statuses.map {
                            // Each row's click passes its own status to the screen.
                            it.toListItem(resources) { screen.handleLinkClick(it) }
                        }
            } else {
                acc
            }
        }

        // Empty only when every bucket is empty, including when the input list is empty.
        if (listItems.isEmpty()) {
            binding.contentList.visibility = View.GONE
            binding.emptyStateContainer.visibility = View.VISIBLE
        } else {
            binding.contentList.visibility = View.VISIBLE
            binding.emptyStateContainer.visibility = View.GONE
        }

        // Called even for an empty list, so rows from an earlier update are cleared.
        binding.contentList.adapter.replaceAll(listItems)

        // Done last, so the overlay goes away only after the list content is in place.
        loadingLayoutView.enableTouchEventsAndHideLoading()
    }

    fun trackNewAccount() {
        screen.trackNewAccount()
    }

    fun unsupportedTooltipClicked() {
        screen.showUnsupportedTooltip()
    }
}
