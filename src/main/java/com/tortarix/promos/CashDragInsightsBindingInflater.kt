/*
 * Singleton function object that inflates the cash drag insights view binding from a
 * LayoutInflater, passing no parent view.
 */
package com.tortarix.promos

import android.view.LayoutInflater
import com.tortarix.promos.databinding.PromosCashDragInsightsBinding

private object CashDragInsightsBindingInflater : (LayoutInflater) -> PromosCashDragInsightsBinding {
  override fun invoke(inflater: LayoutInflater) = PromosCashDragInsightsBinding.inflate(inflater)
}
