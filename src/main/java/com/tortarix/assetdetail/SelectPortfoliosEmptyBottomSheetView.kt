/*
 * Shows a vertical bottom sheet for the case with no portfolios, whose only wired action is the
 * see-portfolios button. The host supplies that button's behaviour through setUpView, and
 * navigator is filled during init.
 */
package com.tortarix.assetdetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.tortarix.Mockable
import com.tortarix.assetdetail.databinding.AssetDetailSelectPortfoliosEmptyBottomSheetBinding
import com.tortarix.fakeinject.fakeInject
import com.tortarix.magellan.Navigator

import javax.inject.Inject

@Mockable
class SelectPortfoliosEmptyBottomSheetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding = AssetDetailSelectPortfoliosEmptyBottomSheetBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    @Inject
    lateinit var navigator: Navigator

    init {
        // Falls back to fake injection when no component is available
        AssetDetailComponentProvider.injector()?.inject(this) ?: fakeInject()
        orientation = VERTICAL
    }

    fun setUpView(onClick: () -> Unit) {
        // Each call replaces the earlier listener, so only the latest handler runs.
        binding.seePortfoliosButton.setOnClickListener { onClick.invoke() }
    }
}
