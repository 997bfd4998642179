/*
 * Supplies the generated view binding's inflate as a function from a LayoutInflater to the
 * dashboard binding.
 */
package com.tortarix.stockinvesting

import android.view.LayoutInflater
import com.tortarix.stockinvesting.databinding.StockPortfolioDashboardBinding

internal val stockPortfolioDashboardBindingInflater: (LayoutInflater) -> StockPortfolioDashboardBinding =
    StockPortfolioDashboardBinding::inflate
