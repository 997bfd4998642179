/*
 * Base step whose view is a new BlockerView given this step, so the view can reach its step.
 */
package com.tortarix.ui.toolkit.templates

import android.content.Context
import com.tortarix.magellan.LegacyStep

abstract class BlockerStep : LegacyStep<BlockerView>() {
    override fun createView(context: Context): BlockerView {
        return BlockerView(context, this)
    }
}
