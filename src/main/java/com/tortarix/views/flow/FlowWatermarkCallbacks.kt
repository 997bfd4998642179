/*
 * Bundles the back and cancel click handlers for the watermark nav bar.
 */
package com.tortarix.views.flow

import android.view.View
import com.tortarix.Mockable

@Mockable
open class FlowWatermarkCallbacks(
    val navBackCallback: (View) -> Unit, val navCancelCallback: (View) -> Unit
)
