/*
 * A FrameLayout that inflates the market-changes tooltip layout into itself and fills it with a
 * description paragraph and a three-item bullet list. The constructor injects themer and
 * laboratory through the investment component and then inflates the binding. The text is not
 * filled in until setUpView is called, so callers must call it after construction.
 */
package com.tortarix.investment.ui.account.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tortarix.InvestmentComponentProvider
import com.tortarix.basis.ui.lists.ToolkitBulletList
import com.tortarix.basis.ui.lists.ToolkitBulletListVariant
import com.tortarix.investment.R
import com.tortarix.investment.databinding.InvestmentBottomSheetMarketChangesTooltipBinding
import com.tortarix.laboratory.Laboratory
import com.tortarix.theme.Themer
import javax.inject.Inject

public class MarketChangesTooltipBottomSheet : FrameLayout {
    public val binding: InvestmentBottomSheetMarketChangesTooltipBinding

    @Inject public lateinit var themer: Themer

    @Inject public lateinit var laboratory: Laboratory

    /**
     * Both shorter constructors delegate to the three-argument one, passing null attrs and 0
     * defStyle, so every construction path runs injection and inflation.
     */
    public constructor(context: Context) : this(context, null) {
    }

    public constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
    }

    public constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        // When injector() returns null, the safe call skips injection, and any later read of
        // themer or laboratory throws UninitializedPropertyAccessException.
        InvestmentComponentProvider.injector()?.inject(this)
        // With attachToRoot set to true, the inflated views become children of this layout.
        // binding is a val, so it must be assigned here.
        binding = InvestmentBottomSheetMarketChangesTooltipBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Each call rebuilds the list view model from the string resources, so calling it again shows
     * the same three items.
     */
    public fun setUpView() {
        binding.whyDoBondPricesChangeDescription.textRes = (
                R.string.investment_bond_price_changes_tooltip_why_do_etf_prices_change_description)
        val bulletText1 = context.getString(
                R.string.investment_bond_price_changes_tooltip_why_do_etf_prices_change_description_bullet_1)
        val bullet1 = ToolkitBulletList.ItemViewModel(bulletText1)
        val bulletText2 = context.getString(
                R.string.investment_bond_price_changes_tooltip_why_do_etf_prices_change_description_bullet_2)
        val bullet2 = ToolkitBulletList.ItemViewModel(bulletText2)
        val bulletText3 = context.getString(
                R.string.investment_bond_price_changes_tooltip_why_do_etf_prices_change_description_bullet_3)
        val bullet3 = ToolkitBulletList.ItemViewModel(bulletText3)
        // The bullets appear in this list's order.
        val bulletList = mutableListOf(bullet1, bullet2, bullet3)
        binding.whyDoBondPricesChangeBulletList.viewModel = (ToolkitBulletList.ViewModel(
                ToolkitBulletListVariant.BODY, bulletList))
    }
}
