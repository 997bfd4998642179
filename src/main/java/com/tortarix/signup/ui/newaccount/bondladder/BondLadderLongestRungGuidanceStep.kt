/*
 * Shows a Compose guidance screen about the longest rung and reports outcomes through the caller's
 * onResult. Each time the step is shown, it publishes a page view and emits ResetRequirement
 * before setting content. The content's callbacks then emit SatisfyRequirement after tracking the
 * continue click, emit GoBack, or forward accordion clicks to analytics.
 */
package com.tortarix.signup.ui.newaccount.bondladder

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.signup.ui.newaccount.bondladder.composable.BondLadderLongestRungGuidance
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@Mockable
class BondLadderLongestRungGuidanceStep
@AssistedInject
constructor(
    @Assisted val bondLadderLongestRungGuidanceAnalytics: BondLadderLongestRungGuidanceAnalytics,
    @Assisted val onResult: (Result) -> Unit
) : ComposeStep() {
    override fun onShow(
        context: Context,
        binding: ComposeViewBinding
    ) {
        bondLadderLongestRungGuidanceAnalytics.sendPageView()
        // Sent on every show, so a caller tracking this requirement clears it until the user
        // presses continue again.
        onResult(Result.ResetRequirement)
        setContent {
            BondLadderLongestRungGuidance(
                uiState = BondLadderLongestRungGuidanceUiState(
                    continueCallback = {
                        bondLadderLongestRungGuidanceAnalytics.trackContinueClicked()
                        onResult(Result.SatisfyRequirement)
                    },
                    goBack = {
                        onResult(Result.GoBack)
                    },
                    onTrackAccordionClick = {
                        bondLadderLongestRungGuidanceAnalytics.trackAccordionClicked(it)
                    }
                )
            )
        }
    }

    // Outcomes delivered to onResult as singleton objects.
    sealed interface Result {
        object ResetRequirement : Result

        object SatisfyRequirement : Result

        object GoBack : Result

        object ExitToGlobalDash : Result
    }
}
