/*
 * Wraps ExploreInvestmentsBinding.inflate as a plain function object taking a LayoutInflater.
 */
package com.tortarix.explore

import android.view.LayoutInflater
import com.tortarix.explore.databinding.ExploreInvestmentsBinding

object ExploreInvestmentsBindingInflater : (LayoutInflater) -> ExploreInvestmentsBinding {
  override fun invoke(it: LayoutInflater): ExploreInvestmentsBinding = ExploreInvestmentsBinding.inflate(it)
}
