/*
 * A single chip tab: a horizontal row with a label, an optional icon and an optional count badge,
 * styled as selected or not. The adapter reuses these views for different items, so bind resets
 * every part from the given data. It picks one of two styling routines that set the same six
 * properties, so either state fully overwrites the other. Clicking the chip gets a panel from the
 * data and passes it to the data's updateContainer.
 */
package com.tortarix.basis.ui.chiptabs

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.annotation.VisibleForTesting
import com.tortarix.Mockable
import com.tortarix.basis.databinding.BasisChipTabBinding
import com.tortarix.basis.ui.ToolkitComponent
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.core.R
import com.tortarix.text.TextStyle
import com.tortarix.theme.getColorFromAttrRes
import com.tortarix.theme.getPrimaryContentColor
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.views.setMargin
import com.tortarix.views.setPaddingRes

@Mockable
open class ToolkitChipTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.toolkitBadgeStyle,
    @StyleRes defStyleRes: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), ToolkitComponent {

    /**
     * Inflated with this view as the parent, so the chip's label, icon and badge become children
     * of this LinearLayout.
     */
    @VisibleForTesting
    val binding = BasisChipTabBinding.inflate(LayoutInflater.from(context), this)

    init {
        // The width wraps the content and the height comes from a dimension resource, so every
        // chip has the same height whatever its label.
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            context.resources.getDimensionPixelSize(com.tortarix.basis.R.dimen.basis_chipTabsHeight)
        )
        setPaddingRes(R.dimen.xxSmallPadding)
        orientation = HORIZONTAL
    }

    val label: ToolkitTextView get() = binding.toolkitChipTabText
    val icon: ToolkitSingleColorImageView get() = binding.toolkitChipTabIcon
    val displayCountContainer: View get() = binding.displayCountContainer
    val displayCount: ToolkitTextView get() = binding.displayCount

    /**
     * A reused view may still show an earlier item, so a null count clears the text and hides the
     * badge, and a null icon hides the icon.
     */
    internal fun bind(data: InternalChipTabData, isFirstItem: Boolean, isLastItem: Boolean) {
        label.text = data.displayName
        setIcon(data.iconRes)
        data.displayCount?.let { setDisplayCount(it) } ?: run {
            displayCount.text = ""
            displayCountContainer.visibility = View.GONE
        }
        if (data.isSelected) {
            setStateToSelected()
        } else {
            setStateToNotSelected()
        }
        // Each bind replaces the click listener, so a recycled view never acts for the item it
        // showed before.
        setOnClickListener {
            // With resetViewsWhenSwitched, every click builds a fresh panel through createPanel;
            // otherwise the data's getPanel supplies it.
            val newPanel =
                if (data.resetViewsWhenSwitched) {
                    data.createPanel(context)
                } else {
                    data.getPanel(context)
                }
            data.updateContainer(newPanel)
        }
        // Sets the start and end margins only. For three chips, chip 0 gets contentPadding then
        // noPadding, chip 1 gets xSmallPadding then noPadding, and chip 2 gets xSmallPadding then
        // contentPadding. A single chip gets contentPadding on both sides.
        setMargin(
            if (isFirstItem) R.dimen.contentPadding else R.dimen.xSmallPadding,
            null,
            if (isLastItem) R.dimen.contentPadding else R.dimen.noPadding,
            null
        )
    }

    /**
     * Clearing the drawable when there is no icon stops a reused view from keeping the previous
     * item's icon.
     */
    private fun setIcon(iconRes: Int?) {
        iconRes?.let {
            icon.imageDrawable = SingleColorDrawable(iconRes)
            icon.visibility = View.VISIBLE
        } ?: run {
            icon.imageDrawable = null
            icon.visibility = View.GONE
        }
    }

    private fun setDisplayCount(count: Int) {
        displayCountContainer.visibility = View.VISIBLE
        displayCount.text = count.toString()
    }

    private fun setStateToNotSelected() {
        val primaryContentColor = context.getPrimaryContentColor()
        val primarySurfaceColor =
            context.getColorFromAttrRes(com.tortarix.colorsystem.R.attr.colorToolkitSurfaceTrack)
        label.textColor = primaryContentColor
        label.textStyle = TextStyle.SUBTEXT
        icon.tint = primaryContentColor
        displayCount.textColor = primaryContentColor
        // SRC_IN keeps the shape of the badge background but fills it with the surface color.
        displayCountContainer.background.colorFilter =
            PorterDuffColorFilter(primarySurfaceColor, PorterDuff.Mode.SRC_IN)
        setBackgroundResource(com.tortarix.basis.R.drawable.basis_chip_tab_not_selected_ripple)
    }

    /**
     * Unlike the unselected state, the label and the count use different interactive colors here.
     */
    private fun setStateToSelected() {
        val interactiveDefault =
            context.getColorFromAttrRes(com.tortarix.colorsystem.R.attr.colorToolkitContentInteractiveDefault)
        val activeContentColor =
            context.getColorFromAttrRes(com.tortarix.colorsystem.R.attr.colorToolkitContentInteractivePrimary)
        val selectedSurfaceColor =
            context.getColorFromAttrRes(com.tortarix.colorsystem.R.attr.colorToolkitSurfaceInteractivePrimary)

        label.textStyle = TextStyle.SUBTEXT_BOLD
        label.textColor = interactiveDefault
        icon.tint = interactiveDefault
        displayCount.textColor = activeContentColor
        displayCountContainer.background.colorFilter =
            PorterDuffColorFilter(selectedSurfaceColor, PorterDuff.Mode.SRC_IN)
        setBackgroundResource(com.tortarix.basis.R.drawable.basis_chip_tab_selected_ripple)
    }

    /**
     * This name is returned by the ToolkitComponent property.
     */
    override val name: String
        get() = "Chip Tab"
}
