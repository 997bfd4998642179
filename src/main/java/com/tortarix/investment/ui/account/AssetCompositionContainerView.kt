/*
 * A vertical LinearLayout that injects itself when it is constructed, through the investment
 * component or through fakeInject when there is no component, and then inflates its content into
 * itself through the binding.
 */
package com.tortarix.investment.ui.account

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.tortarix.InvestmentComponent
import com.tortarix.InvestmentComponentProvider
import com.tortarix.fakeinject.fakeInject
import com.tortarix.investment.databinding.InvestmentAssetCompositionContainerBinding
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.text.MoneyFormatter
import javax.inject.Inject

/**
 * The asset composition section: its header (return spinner, tooltip) above the asset list, from
 * investment_asset_composition_container.
 */
open class AssetCompositionContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher

  @Inject lateinit var moneyFormatter: MoneyFormatter

  /**
   * Assigned once in init. The inflate call attaches the layout to this view, so binding.getRoot()
   * becomes a child of it.
   */
  val binding: InvestmentAssetCompositionContainerBinding

  init {
    orientation = VERTICAL
    val component: InvestmentComponent? =
        InvestmentComponentProvider.injector()
    // A null component sends injection to fakeInject. These fields are lateinit, so reading one
    // that was never set throws.
    if (component != null) {
      component.inject(this)
    } else {
      fakeInject()
    }
    binding = InvestmentAssetCompositionContainerBinding.inflate(LayoutInflater.from(context), this, true)
  }
}
