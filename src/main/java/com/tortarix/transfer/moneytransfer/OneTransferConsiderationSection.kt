/*
 * Renders one transfer consideration section as a vertical layout: a themed header badge followed
 * by one list row per metadatum. The init block injects dependencies and inflates the layout,
 * which `setupConsiderationRow` then fills. Each call clears both containers before adding views,
 * so rebinding a reused view replaces its content rather than appending to it. Tapping a row's
 * info accessory sends that row's metadatum to the caller's `onClick`.
 */
package com.tortarix.transfer.moneytransfer

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.widget.LinearLayout
import com.tortarix.Mockable
import com.tortarix.basis.ui.ToolkitBadgeView
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.model.TransferConsiderationSection
import com.tortarix.model.TransferReviewMetadatum
import com.tortarix.theme.Themer
import com.tortarix.transfer.R
import com.tortarix.transfer.TransferComponentProvider
import com.tortarix.ui.merchandisingframework.toTortarixTheme
import com.tortarix.ui.toolkit.highlight.LegacyReusableView
import com.tortarix.views.bindView
import javax.inject.Inject
import com.tortarix.colorsystem.R as ColorToolkitR

@Mockable
class OneTransferConsiderationSection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), LegacyReusableView {

    /**
     * Must be injected before `setupConsiderationRow` builds a row with a tooltip, because only
     * that path reads it.
     */
    @Inject lateinit var themer: Themer

    /**
     * Resolved from the layout inflated in init, so it can only be read after construction.
     */
    var considerationBadgeContainer: LinearLayout by bindView(R.id.considerationBadgeContainer)
    var listItemViewContainer: LinearLayout by bindView(R.id.considerationListItemContainer)

    init {
        orientation = LinearLayout.VERTICAL
        // The safe call skips injection when no injector is available.
        TransferComponentProvider.injector()?.inject(this)
        inflate(context, R.layout.transfer_one_transfer_consideration, this)
    }

    fun setupConsiderationRow(
        transferConsiderationSection: TransferConsiderationSection,
        onClick: (TransferReviewMetadatum) -> Unit
    ) {
        // The header's style resource is used for both the themed context and `defStyleRes`, so
        // the badge takes its look from the section's header theme.
        val tortarixTheme = transferConsiderationSection.headerTheme.toTortarixTheme()
        val themedContext = ContextThemeWrapper(context, tortarixTheme.styleRes)
        val badgeView = ToolkitBadgeView(
            context = themedContext,
            defStyleRes = tortarixTheme.styleRes
        ).apply {
            text = transferConsiderationSection.headerText
        }
        // Clearing first means a second bind of the same section leaves one badge, not two.
        considerationBadgeContainer.removeAllViews()
        considerationBadgeContainer.addView(badgeView)
        listItemViewContainer.removeAllViews()
        transferConsiderationSection.transferConsiderationMetadata.forEach {
            val infoRowView = ToolkitListItemView(context).apply {
                primaryContent = it.displayName
                // A null `displayValue` is shown as empty text.
                primaryValue = ToolkitListItemView.Value.Text(it.displayValue.orEmpty())
                // Only rows with a tooltip get the info accessory; its colour is resolved against
                // this view.
                if (it.tooltip != null) {
                    val contentInfoColor = themer.getColor(
                        ColorToolkitR.attr.colorToolkitContentInteractiveDefault,
                        this@OneTransferConsiderationSection
                    )
                    actionAccessory = ToolkitListItemView.ActionAccessory.Info(contentInfoColor) {
                        onClick(it)
                    }
                }
                secondaryContent = it.subtext
            }
            listItemViewContainer.addView(infoRowView)
        }
    }
}
