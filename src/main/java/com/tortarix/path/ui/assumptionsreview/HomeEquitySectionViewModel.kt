package com.tortarix.path.ui.assumptionsreview

import com.tortarix.model.HomeEquityExtraction

/**
 * Carries the rent flag and the linked-home extractions to render.
 */
data class HomeEquitySectionViewModel(
  val hasCurrentRent: Boolean,
  val extractions: List<HomeEquityExtraction>,
)
