/*
 * A sign-up step that lists existing secondary persons from the journey and offers a separate
 * choice to add a co-owner. On show it applies a toolbar config built with false, resets the
 * journey's picker state, wires back and cancel callbacks, and fills the view. The dialogs opened
 * through those callbacks toggle the view's loading overlay. Each selection launches a coroutine
 * in shownScope. It passes the journey's selection result to the journey's slide-transition
 * handler.
 */
package com.tortarix.signup.ui.newaccount

import android.app.Activity
import android.content.Context
import com.tortarix.Mockable
import com.tortarix.magellan.LegacyStep
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.model.PersonPicker
import com.tortarix.model.PersonRow
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

@Mockable
class SecondaryPersonPickerStep @AssistedInject constructor(
  private val toolbarHelper: ToolbarHelper,
  @Assisted private val journey: NewAccountSecondaryPersonJourney
) : LegacyStep<SecondaryPersonPickerView>() {
  /**
   * Read once, when the step is built. The two !! throw if the journey has no requirement or no
   * existing secondary persons at that point.
   */
  var personPicker: PersonPicker =
    journey.secondaryOwnerAccountRequestRequirement!!.existingSecondaryPersons!!

  override fun createView(context: Context) = SecondaryPersonPickerView(this, context)

  override fun onShow(context: Context) {
    toolbarHelper.setToolbarConfig(ToolbarConfig(false))
    journey.resetSecondaryPersonPickerStep()
    // view!! throws if no view exists when onShow runs.
    view!!.setupField(
      navCalbacks = journey.navCalbacksWithApi { dialogCreator ->
        dialogComponent.showDialog { activity: Activity ->
          dialogCreator(activity,
            { view!!.showLoading() },
            { view!!.hideLoading() })
        }
      }
    )
    view!!.addSecondaryPersons(personPicker)
  }

  fun onSecondaryPersonSelected(personRow: PersonRow) {
    shownScope.launch {
      journey.handleSlideTransitionPersonFlowResult(
        journey.selectSecondaryPerson(personRow)
      )
    }
  }

  fun onAddCoownerSelected() {
    shownScope.launch {
      journey.handleSlideTransitionPersonFlowResult(journey.selectAddCoowner())
    }
  }
}
