/*
 * Takes a Disposable and responds by blocking touch events on the binding's loading layout and
 * showing an opaque loading state there.
 */
package com.tortarix.promos

import com.tortarix.promos.databinding.PromosCashDragInsightsBinding
import io.reactivex.disposables.Disposable

private class CashDragInsightsShowLoading(
  private val binding: PromosCashDragInsightsBinding
) : (Disposable) -> Unit {
  override fun invoke(disposable: Disposable) {
    binding.loadingLayout.disableTouchEventsAndShowOpaqueLoading()
  }
}
