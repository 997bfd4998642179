/*
 * Exposes view binding as a function that binds an existing ETF allocation adjustment view to its
 * generated binding class.
 */
package com.tortarix.investment.ui.account.editportfolio

import android.view.View

import com.tortarix.ui.toolkit.databinding.UiToolkitEtfAllocationAdjustmentCustomViewBinding

internal object EtfAllocationBinder : (View) -> UiToolkitEtfAllocationAdjustmentCustomViewBinding {
  override fun invoke(view: View): UiToolkitEtfAllocationAdjustmentCustomViewBinding =
      UiToolkitEtfAllocationAdjustmentCustomViewBinding.bind(view)
}
