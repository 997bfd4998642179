/*
 * Dagger assisted factory that builds LegalIntroStep from per-call journey, context, metric name
 * and person flow.
 */
package com.tortarix.signup.ui.newaccount

import com.tortarix.ui.newaccount.NewAccountContext

import dagger.assisted.AssistedFactory

@AssistedFactory
interface LegalIntroStepFactory {
  fun create(
    journey: NewAccountAbstractPersonJourney?,
    newAccountContext: NewAccountContext,
    metricName: String,
    personFlow: PersonFlowVersion
  ): LegalIntroStep
}
