/*
 * Blocker layout that the owning step fills through setters after construction. Each text, icon
 * and button setter writes its content and then makes that part visible, so parts never set keep
 * the visibility the inflated layout gives them. Bullets are appended to the container in call
 * order. Primary and secondary buttons share one bottom-buttons bar, so setting either one shows
 * the whole bar. showLoading and hideLoading toggle a covering layout that also blocks touches, so
 * each showLoading needs a later hideLoading to make the screen usable again.
 */
package com.tortarix.ui.toolkit.templates

import android.content.Context
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.StringRes
import com.tortarix.Mockable
import com.tortarix.basis.ui.ToolkitBottomButtonsView
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.ui.toolkit.R
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.views.BulletedItemView
import com.tortarix.views.LoadingLayout
import com.tortarix.views.bindView
import com.tortarix.views.setBottomPadding
import com.tortarix.colorsystem.R as ColorSystemR
import com.tortarix.core.R as CoreR

@Mockable
open class BlockerView(context: Context, val step: BlockerStep) : FrameLayout(context) {
    var container by bindView<LinearLayout>(R.id.container)
    var bottomButtons by bindView<ToolkitBottomButtonsView>(R.id.bottomButtons)
    var headline by bindView<ToolkitTextView>(R.id.headline)
    var body by bindView<ToolkitTextView>(R.id.body)
    var blockerIcon by bindView<ToolkitSingleColorImageView>(R.id.blocker_icon)
    var disableLayout by bindView<LoadingLayout>(R.id.disableLayout)

    init {
        // Inflates with this view as the attached root, so the layout's children become children
        // of this FrameLayout and the id bindings above find them here.
        inflate(context, R.layout.ui_toolkit_blocker, this)
    }

    /**
     * The Int overload takes a string resource id; the CharSequence overload below sets literal
     * text.
     */
    fun setBody(text: Int) {
        body.textRes = text
        body.visibility = VISIBLE
    }

    fun setBody(text: CharSequence) {
        body.text = text
        body.visibility = VISIBLE
    }

    fun setHeadline(text: Int) {
        headline.textRes = text
        headline.visibility = VISIBLE
    }

    fun setHeadline(text: CharSequence) {
        headline.text = text
        headline.visibility = VISIBLE
    }

    /**
     * Each call adds a new bullet after the existing children; nothing is replaced, so repeating a
     * message shows it twice.
     */
    fun addBullet(message: String) {
        container.addView(
            BulletedItemView.createBulletedItemViewWithMessage(context, message)
                .apply {
                    // Themed secondary content color, with medium bottom padding to space
                    // consecutive bullets.
                    setTextColor(themer.getColor(ColorSystemR.attr.colorToolkitContentSecondary, this))
                    setBottomPadding(CoreR.dimen.mediumPadding)
                }
        )
    }

    fun setPrimaryButton(
        @StringRes text: Int,
        listener: () -> Unit
    ) {
        // Visibility applies to the whole bar shared with setSecondaryButton.
        bottomButtons.visibility = VISIBLE
        bottomButtons.primaryTextRes = text
        bottomButtons.setPrimaryOnClickListener(listener)
    }

    fun setSecondaryButton(
        @StringRes text: Int,
        listener: () -> Unit
    ) {
        bottomButtons.visibility = VISIBLE
        bottomButtons.secondaryTextRes = text
        bottomButtons.setSecondaryOnClickListener(listener)
    }

    fun setBlockerIcon(icon: SingleColorDrawable) {
        blockerIcon.visibility = VISIBLE
        blockerIcon.imageDrawable = icon
    }

    /**
     * Touches stay disabled until hideLoading is called.
     */
    fun showLoading() {
        disableLayout.disableTouchEventsAndShowLoading()
    }

    fun hideLoading() {
        disableLayout.enableTouchEventsAndHideLoading()
    }
}
