/*
 * A compound view with a horizontal strip of chips above a container that shows one panel. setup
 * turns the public ChipTabData items into internal data, marks the selected one, and gives each
 * item a click path that ends in updatePanel. setup then shows the first panel and scrolls to the
 * selected chip. selectedIndex is shared by setup, the converter and updatePanel. Child view
 * states are saved inside this view's own Bundle, not the usual per-id container.
 */
package com.tortarix.basis.ui.chiptabs

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.annotation.VisibleForTesting
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortarix.Mockable
import com.tortarix.basis.databinding.BasisChipTabsBinding
import com.tortarix.basis.ui.ToolkitComponent
import com.tortarix.core.R

/**
 * The pixel offset passed to scrollToPositionWithOffset, so the selected chip lands this far from
 * the start of the strip.
 */
private const val SCROLL_OFFSET_PX = 200

@Mockable
open class ToolkitChipTabsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.toolkitCardStyle,
    @StyleRes defStyleRes: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), ToolkitComponent {

    @VisibleForTesting
    val binding = BasisChipTabsBinding.inflate(LayoutInflater.from(context), this)

    private val adapter = ToolkitChipTabsAdapter()
    /**
     * Must be set before the items are converted, because isSelected is computed by comparing
     * against it.
     */
    private var selectedIndex = 0

    init {
        binding.chipTabsRecyclerView.adapter = adapter
        binding.chipTabsRecyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        orientation = VERTICAL
    }

    override val name: String
        get() = "Card"

    /**
     * indexOfFirst picks the first item whose name matches, so duplicate names resolve to the
     * earliest one.
     */
    fun setup(config: ChipTabConfig) {
        selectedIndex =
            config.items.indexOfFirst { it.displayName == config.selectedItemName }

        adapter.replaceAll(
            config.items.mapIndexed { index, item ->
                item.toInternalChipTabData(
                    config.resetViewsWhenSwitched,
                    index,
                    config.onSelectionChange
                )
            }
        )
        setInitialPanel()
        scrollToSelectedChip()
    }

    /**
     * If the layout has not happened yet, findLastCompletelyVisibleItemPosition returns
     * NO_POSITION (-1). That is below any valid index, so the strip then scrolls. Example: when
     * the last fully visible chip is 3 and chip 5 is selected, chip 5 is placed 200 px from the
     * start.
     */
    private fun scrollToSelectedChip() {
        val layoutManger = binding.chipTabsRecyclerView.layoutManager as LinearLayoutManager
        val lastVisibleChipPosition = layoutManger.findLastCompletelyVisibleItemPosition()
        if (lastVisibleChipPosition < selectedIndex) {
            layoutManger.scrollToPositionWithOffset(selectedIndex, SCROLL_OFFSET_PX)
        }
    }

    private fun ChipTabData.toInternalChipTabData(
        resetViewsWhenSwitched: Boolean,
        index: Int,
        onTabSelected: (ChipTabData) -> Unit,
    ): InternalChipTabData =
        InternalChipTabData(
            displayName = displayName,
            displayCount = displayCount,
            iconRes = iconRes,
            isSelected = index == selectedIndex,
            createPanel = createPanelLambda,
            panel = null,
            resetViewsWhenSwitched = resetViewsWhenSwitched,
            updateContainer = { panel ->
                onTabSelected(this)
                updatePanel(panel, index)
            }
        )

    /**
     * The old index is cleared and notified before selectedIndex is overwritten, so both chips are
     * restyled. Clicking the already-selected chip sets its flag false and then true, so it stays
     * selected.
     */
    internal fun updatePanel(panel: View, newIndex: Int) {
        adapter.items[selectedIndex].isSelected = false
        adapter.items[newIndex].isSelected = true
        adapter.notifyItemChanged(selectedIndex)
        adapter.notifyItemChanged(newIndex)
        selectedIndex = newIndex
        // Only one panel is shown at a time; the old one is removed before the new one is added.
        with(binding.panelContainer) {
            removeAllViews()
            addView(panel)
        }
    }

    private fun setInitialPanel() {
        val internalData = adapter.items[selectedIndex]
        val panel = internalData.getPanel(context)
        with(binding.panelContainer) {
            removeAllViews()
            addView(panel)
        }
    }

    /**
     * The parent's state and every child's state are packed into one Bundle under the two keys.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        bundle.putParcelable(SUPER_STATE_KEY, super.onSaveInstanceState())
        bundle.putSparseParcelableArray(SPARSE_STATE_KEY, saveChildViewStates())
        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        var superState = state
        if (state is Bundle) {
            val childViewStates = state.getSparseParcelableArray<Parcelable>(SPARSE_STATE_KEY)
            if (childViewStates != null) {
                restoreChildViewStates(childViewStates)
            }
            // Child states are restored first, and then the parent's state is passed on to the
            // superclass.
            superState = state.getParcelable(SUPER_STATE_KEY)
        }
        super.onRestoreInstanceState(superState)
    }

    /**
     * The freeze and thaw are limited to this view, so children do not write into the shared
     * container keyed by view id. Their state travels only inside this view's Bundle.
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    fun ViewGroup.restoreChildViewStates(childViewStates: SparseArray<Parcelable>) {
        children.forEach { view -> view.restoreHierarchyState(childViewStates) }
    }

    /**
     * Each child saves its whole hierarchy into one shared array, keyed by the ids of the views
     * inside it.
     */
    fun ViewGroup.saveChildViewStates(): SparseArray<Parcelable> = SparseArray<Parcelable>()
        .also { array -> children.forEach { view -> view.saveHierarchyState(array) } }

    companion object {
        private const val SPARSE_STATE_KEY = "SPARSE_STATE_KEY"
        private const val SUPER_STATE_KEY = "SUPER_STATE_KEY"
    }
}
