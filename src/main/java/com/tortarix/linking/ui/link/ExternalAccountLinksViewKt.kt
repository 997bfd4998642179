/*
 * Extension helpers that map one link status to a list row and decide whether a non-actionable
 * link belongs in the syncing section. The JvmName fixes the class name Java callers see.
 */
@file:JvmName("ExternalAccountLinksViewKt")

package com.tortarix.linking.ui.link

import android.content.res.Resources
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.linking.R
import com.tortarix.model.ExternalAccountLinkActionableState
import com.tortarix.model.ExternalAccountLinkStatus
import com.tortarix.model.ExternalAccountLinkStatusType

/**
 * The row shows the institution name and a pluralised account count (for example, 3 accounts uses
 * the quantity form for 3). It also shows the institution logo, and its right-hand value depends
 * on actionableState.
 */
internal fun ExternalAccountLinkStatus.toListItem(resources: Resources, onClick: () -> Unit): ToolkitListItemViewModel.ListItem {
    return ToolkitListItemViewModel.ListItem(
            primaryContent = financialInstitution.institutionName,
            secondaryContent = resources.getQuantityString(
                    R.plurals.linking_external_account_count_label,
                    accounts.count(),
                    accounts.count()
            ),
            onClick = onClick,
            mainAccessory = ToolkitListItemView.MainAccessory.Institution(
                    financialInstitution.institutionLogoIdentifier!!
            ),
            primaryValue = when (actionableState) {
                // Links that need migration and actionable links both show the renew call to
                // action.
                ExternalAccountLinkActionableState.ACTIONABLE,
                ExternalAccountLinkActionableState.NEEDS_MIGRATION -> {
                    ToolkitListItemView.Value.CallToAction(resources.getString(com.tortarix.models.R.string.models_external_account_links_renew))
                }
                // Healthy and non-actionable links show how long ago updatedAt was.
                ExternalAccountLinkActionableState.GOOD,
                ExternalAccountLinkActionableState.NON_ACTIONABLE -> ToolkitListItemView.Value.RelativeDate((updatedAt))
                // Unsupported and unknown-state rows show no right-hand value.
                ExternalAccountLinkActionableState.UNSUPPORTED -> null
                ExternalAccountLinkActionableState.ENUM_DEFAULT_VALUE -> null
            }
    )
}

/**
 * True only for SYNCING; updateView consults this only for NON_ACTIONABLE statuses.
 */
internal fun ExternalAccountLinkStatus.isSyncing(): Boolean {
    return when (info.type) {
        ExternalAccountLinkStatusType.GOOD -> false
        ExternalAccountLinkStatusType.SYNCING -> true
        ExternalAccountLinkStatusType.AUTHENTICATE -> false
        ExternalAccountLinkStatusType.MFA -> false
        ExternalAccountLinkStatusType.UNKNOWN -> false
        ExternalAccountLinkStatusType.ERROR -> false
        ExternalAccountLinkStatusType.POLLING_FAILED -> false
        ExternalAccountLinkStatusType.ENUM_DEFAULT_VALUE -> false
    }
}
