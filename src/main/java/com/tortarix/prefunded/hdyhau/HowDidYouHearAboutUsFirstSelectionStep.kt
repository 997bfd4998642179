/*
 * A survey step that shows the first multi-select question. On creation it asks the PreFunded
 * component to inject the inherited dependencies. On every show it runs the base setup, records an
 * impression event, then builds the question's list.
 */
package com.tortarix.prefunded.hdyhau

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.model.AbstractQuestion
import com.tortarix.prefunded.PreFundedComponent
import com.tortarix.prefunded.PreFundedComponentProvider
import com.tortarix.prefunded.databinding.PrefundedHowDidYouHearAboutUsSelectionBinding

@Mockable
open class HowDidYouHearAboutUsFirstSelectionStep(
    val multiSelectQuestion: AbstractQuestion.MultiSelectQuestion,
    journey: HowDidYouHearAboutUsSurveyJourney,
) : HowDidYouHearAboutUsAbstractSelectionStep(journey) {
    override fun onCreate(context: Context) {
        // When the provider returns null, injection is skipped without any error.
        val injector: PreFundedComponent? = PreFundedComponentProvider.injector()
        injector?.inject(this)
    }

    override fun onShow(context: Context, binding: PrefundedHowDidYouHearAboutUsSelectionBinding) {
        super.onShow(context, binding)
        // This runs on every onShow, so coming back to this step records another impression.
        opsMetricsPublisher.publishEventWithPayload("how-did-you-hear-about-us",
            "hdyhau-form", mapOf("action" to "impression")
        )

        setUpList(multiSelectQuestion, context, binding)
    }
}
