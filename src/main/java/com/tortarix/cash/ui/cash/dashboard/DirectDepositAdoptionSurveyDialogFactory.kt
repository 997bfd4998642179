/*
 * Builds the direct deposit survey dialog for a given activity, with a custom title and a list of
 * answers from a string array. Each selected answer is forwarded to the matching response method
 * on the step.
 */
package com.tortarix.cash.ui.cash.dashboard

import android.app.Activity
import android.app.Dialog

import com.tortarix.cash.R
import com.tortarix.views.DialogCustomTitleWithDescription
import com.tortarix.views.Dialogs

internal class DirectDepositAdoptionSurveyDialogFactory(
    private val step: CashAccountDetailStep,
) : (Activity) -> Dialog {

  override operator fun invoke(activity: Activity): Dialog = Dialogs
      .dialogWith(activity)
      .setCustomTitle(
          DialogCustomTitleWithDescription(activity).apply {
            setTitle(R.string.cash_direct_deposit_survey_title)
          }
      )
      .setItems(R.array.cash_direct_deposit_survey_responses) { _, which ->
        when (which) {
          // Positions follow the resource array's order; any index other than 0, 1 or 2 is
          // ignored.
          0 -> step.onSetUpConfirmedResponse()
          1 -> step.onMaybeLaterResponse()
          2 -> step.onNoInterestResponse()
        }
      }
      .create()
}
