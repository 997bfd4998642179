/*
 * Creates a SatisfactionSurveySection from a page name and category; the "name" and "category"
 * qualifiers keep the two String arguments from being swapped.
 */
package com.tortarix.prefunded

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

@AssistedFactory
interface SatisfactionSurveySectionFactory {
  fun create(
    @Assisted("name") pageNameForMetrics: String,
    @Assisted("category") pageCategoryForMetrics: String
  ): SatisfactionSurveySection
}
