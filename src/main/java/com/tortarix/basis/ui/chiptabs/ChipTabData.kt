/*
 * Describes one chip tab: its label, an optional count and icon, and a factory that builds its
 * panel view from a Context.
 */
package com.tortarix.basis.ui.chiptabs

import android.content.Context
import android.view.View

data class ChipTabData(
    val displayName: String,
    val displayCount: Int? = null,
    val iconRes: Int? = null,
    val createPanelLambda: (Context) -> View,
)
