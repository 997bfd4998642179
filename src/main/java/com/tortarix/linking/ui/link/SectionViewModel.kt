/*
 * Carries one section's link statuses with its header text, plus an optional description string
 * resource and header tap action.
 */
package com.tortarix.linking.ui.link

import androidx.annotation.StringRes
import com.tortarix.model.ExternalAccountLinkStatus

internal data class SectionViewModel(
    val statusList: List<ExternalAccountLinkStatus>,
    val header: String,
    @StringRes val descriptionRes: Int? = null,
    val onHeaderClickAction: (() -> Unit)? = null,
)
