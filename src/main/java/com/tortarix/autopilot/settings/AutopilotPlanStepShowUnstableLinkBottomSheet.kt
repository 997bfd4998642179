/*
 * Builds the unstable-link sheet view for an activity. It shows the affected account, offers
 * alternative sources, and routes the cash account prompt to the step's cash account opening flow.
 */
package com.tortarix.autopilot.settings

import android.app.Activity
import android.view.View

import com.tortarix.autopilot.models.AutopilotAccount
import com.tortarix.autopilot.views.UnstableLinkBottomSheetView
import com.tortarix.model.AutopilotExternalSourceAccountWarningMessageType

class AutopilotPlanStepShowUnstableLinkBottomSheet(
    private val account: AutopilotAccount,
    private val accountList: List<AutopilotAccount>,
    private val step: AutopilotPlanStep
) :
        (Activity) -> View {
    override operator fun invoke(activity: Activity) = UnstableLinkBottomSheetView(activity)
            .apply {
                setUnstableAccount(account)
                // Keeps only accounts not flagged UNSTABLE_LINK. For example, from [A stable, B
                // flagged], only A is offered.
                setStableAccountAlternatives(accountList.filter {
                    it.warningMessage != AutopilotExternalSourceAccountWarningMessageType.UNSTABLE_LINK
                })
                onCashAccountPromptClicked =
                        AutopilotPlanStepShowUnstableLinkCashAccount(step)
            }
}
