/*
 * Lets callers build a survey section by supplying the account id, the metrics page name and
 * category pair, and the account subtype at runtime.
 */
package com.tortarix.prefunded

import com.tortarix.model.AccountSubtype
import dagger.assisted.AssistedFactory

@AssistedFactory
interface HowDidYouHearAboutUsSurveySectionFactory {
    fun create(
        accountId: String,
        screenNameAndCategoryForMetrics: Pair<String, String>,
        accountType: AccountSubtype,
    ): HowDidYouHearAboutUsSurveySection
}
