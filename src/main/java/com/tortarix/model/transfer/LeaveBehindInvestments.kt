/*
 * Holds four lists of transfer recommendations, grouped by leave-behind feasibility and cash. The
 * class has no logic beyond data-class equality and copying.
 */
package com.tortarix.model.transfer

import com.tortarix.model.TransferRecommendation

data class LeaveBehindInvestments(
  val investments: List<TransferRecommendation>,
  val infeasibleLeaveBehindInvestments: List<TransferRecommendation>,
  val feasibleLeaveBehindInvestments: List<TransferRecommendation>,
  val feasibleLeaveBehindCash: List<TransferRecommendation>
)
