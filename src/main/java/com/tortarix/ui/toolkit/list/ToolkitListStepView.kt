/*
 * A FrameLayout that inflates the toolkit list screen into itself and gives callers that screen's
 * list adapter and loading layout.
 */
package com.tortarix.ui.toolkit.list

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tortarix.Mockable
import com.tortarix.basis.ui.list.ToolkitListAdapter
import com.tortarix.ui.toolkit.databinding.UiToolkitListScreenBinding
import com.tortarix.views.LoadableView
import com.tortarix.views.LoadingLayout

@Mockable
open class ToolkitListStepView(context: Context) : FrameLayout(context), LoadableView<LoadingLayout> {
    /**
     * Inflated with attachToRoot set to true, so the screen becomes this view's child while the
     * view is being constructed.
     */
    var binding: UiToolkitListScreenBinding =
        UiToolkitListScreenBinding.inflate(LayoutInflater.from(getContext()), this, true)
    val adapter: ToolkitListAdapter
        get() = binding.toolkitList.adapter
    override fun getLoadingLayout(): LoadingLayout = binding.loadingLayout
}
