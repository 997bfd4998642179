/*
 * Holds mutable per-tab state: whether the tab is selected and a panel view that is built lazily
 * and then cached.
 */
package com.tortarix.basis.ui.chiptabs

import android.content.Context
import android.view.View

internal data class InternalChipTabData(
    val displayName: String,
    val displayCount: Int? = null,
    val iconRes: Int? = null,
    var isSelected: Boolean = false,
    val createPanel: (Context) -> View,
    var panel: View?,
    val resetViewsWhenSwitched: Boolean,
    val updateContainer: (View) -> Unit,
) {

    /**
     * Calls createPanel only while panel is null and returns the same cached view on later calls,
     * until something sets panel back to null.
     */
    fun getPanel(context: Context): View {
        if (panel == null) {
            panel = createPanel(context)
        }
        return panel!!
    }
}
