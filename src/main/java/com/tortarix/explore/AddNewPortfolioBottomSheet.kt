/*
 * Frame view, whose default style attribute is toolkitCardStyle, that inflates its own layout and
 * wires two buttons to callbacks from the caller. The caller builds the view, then calls setupView
 * with the compatible accounts and two actions. Tapping the add-to-new button runs the first
 * action. Tapping the add-to-existing button passes the account list to the second. The animator
 * field is filled from outside by member injection.
 */
package com.tortarix.explore

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import com.tortarix.Mockable
import com.tortarix.blend.Blend
import com.tortarix.core.R
import com.tortarix.explore.databinding.ExploreBottomSheetAddNewPortfolioBinding
import com.tortarix.model.AbstractCompatibleAccountDetails
import com.tortarix.model.CompatibleAccounts
import javax.inject.Inject

@Mockable
class AddNewPortfolioBottomSheet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.toolkitCardStyle,
    @StyleRes defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    @Inject
    internal lateinit var animator: Blend

    /**
     * Inflated during construction and attached to this view, so the button views already exist
     * when setupView runs.
     */
    val binding = ExploreBottomSheetAddNewPortfolioBinding.inflate(LayoutInflater.from(context), this, true)

    fun setupView(
        compatibleAccounts: CompatibleAccounts,
        newPortfolioAction: () -> Unit,
        existingAccountAction: (List<AbstractCompatibleAccountDetails>) -> Unit
    ) {
        if (compatibleAccounts.accounts.isEmpty()) {
            // TODO set visibility GONE and show Get Started Bottom Sheet
        }

        // Visibility is set on every call, so this button shows even when the account list is
        // empty.
        binding.addToExistingButton.visibility = View.VISIBLE
        binding.addToNewButton.setOnClickListener {
            newPortfolioAction()
        }
        // The listener captures the list passed to this call; calling setupView again replaces
        // both listeners with the new arguments.
        binding.addToExistingButton.setOnClickListener {
            existingAccountAction.invoke(compatibleAccounts.accounts)
        }
    }
}
