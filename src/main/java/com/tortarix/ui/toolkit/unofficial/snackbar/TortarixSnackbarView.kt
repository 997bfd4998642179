/*
 * Renders the content of a snackbar. The layout binding is inflated into this frame during
 * construction. setUpView then fills in the title and shows or hides the description and action
 * rows based on a ViewModel.
 */
package com.tortarix.ui.toolkit.unofficial.snackbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.tortarix.Mockable
import com.tortarix.core.R
import com.tortarix.ui.toolkit.databinding.UiToolkitTortarixSnackbarBinding
import com.tortarix.views.setSafeOnClickListener
import javax.inject.Inject

@Mockable
open class TortarixSnackbarView @Inject constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.toolkitCardStyle,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * This is inflated with attachToParent set to true, so the layout becomes this frame's child
     * at construction and setUpView can run right afterwards.
     */
    val binding = UiToolkitTortarixSnackbarBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    fun setUpView(vm: ViewModel) {
        binding.apply {
            title.text = vm.title
            // The row is hidden for null or empty text; for example, a null description makes the
            // elvis yield false.
            description.isVisible = vm.description?.isNotEmpty() ?: false
            description.text = vm.description
            // The button needs both a label and a handler, so a label without a handler stays
            // hidden.
            action.isVisible = vm.action != null && vm.onActionClicked != null
            action.text = vm.action
            action.setSafeOnClickListener(vm.onActionClicked)
        }
    }

    /**
     * Description and action are nullable, and a null value hides their rows in setUpView.
     */
    data class ViewModel(
        val parentView: View,
        val title: String,
        val description: String?,
        val action: String?,
        val onActionClicked: ((view: View) -> Unit)?
    )
}
