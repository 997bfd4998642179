/*
 * A survey step for a single follow-up multi-select item. It has its inherited dependencies
 * injected on creation. On show it runs the base setup and then fills the view from that item.
 */
package com.tortarix.prefunded.hdyhau

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.model.MultiSelectQuestionItem
import com.tortarix.prefunded.PreFundedComponent
import com.tortarix.prefunded.PreFundedComponentProvider
import com.tortarix.prefunded.databinding.PrefundedHowDidYouHearAboutUsSelectionBinding

@Mockable
open class HowDidYouHearAboutUsGeneralSelectionStep(
    val multiSelectQuestionItem: MultiSelectQuestionItem,
    journey: HowDidYouHearAboutUsSurveyJourney,
) : HowDidYouHearAboutUsAbstractSelectionStep(journey) {
    override fun onCreate(context: Context) {
        val injector: PreFundedComponent? = PreFundedComponentProvider.injector()
        // The cast makes the call resolve to the inject overload that takes the abstract base
        // type.
        injector?.inject(this as HowDidYouHearAboutUsAbstractSelectionStep)
    }

    override fun onShow(context: Context, binding: PrefundedHowDidYouHearAboutUsSelectionBinding) {
        super.onShow(context, binding)
        setUpView(multiSelectQuestionItem, context, binding)
    }
}
