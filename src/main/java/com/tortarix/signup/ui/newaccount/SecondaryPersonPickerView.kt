/*
 * A frame layout for the secondary person picker. It inflates its layout and binds the list, the
 * loading overlay and the flow watermark. It renders one card for each person row, followed by one
 * card that adds a co-owner. Taps on a card go back to the owning step. The step drives the view
 * through setupField, addSecondaryPersons and the two loading toggles.
 */
package com.tortarix.signup.ui.newaccount

import android.content.Context
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.google.android.material.card.MaterialCardView
import com.tortarix.Mockable
import com.tortarix.fakeinject.fakeInject
import com.tortarix.model.PersonPicker
import com.tortarix.model.PersonRow
import com.tortarix.signup.R
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.views.LoadingLayout
import com.tortarix.views.bindView
import com.tortarix.views.flow.FlowWatermarkCallbacks
import com.tortarix.views.flow.FlowWatermarkLayout

@Mockable
class SecondaryPersonPickerView(
  val step: SecondaryPersonPickerStep,
  context: Context
) : FrameLayout(context) {
  var secondaryPersonPickerList:
    LinearLayout by bindView(R.id.secondaryPersonPickerList)
  var disableLayout: LoadingLayout by bindView(R.id.disableLayout)
  var flowWatermark: FlowWatermarkLayout by bindView(R.id.flowWatermark)
  /**
   * This is a var, so callers can replace how item views are built. Both the person rows and the
   * co-owner card use it.
   */
  var createUserSourceItemView: (Context) -> UserSourceItemView = { UserSourceItemView(it) }

  init {
    // Inflation runs before anything reads the bound child views, so their ids can be found.
    inflate(context, R.layout.signup_secondary_person_picker, this)
    // Fall back to fake injection when no sign-up component is available
    SignUpComponentProvider.injector()?.inject(this) ?: fakeInject()
  }

  fun setupField(navCalbacks: FlowWatermarkCallbacks) {
    flowWatermark.showNavBarAndSetupBackAndCancelCallbacks(navCalbacks)
  }

  fun addSecondaryPersons(personPicker: PersonPicker) {
    // Clearing first stops repeated calls from stacking duplicate cards. For example, two rows
    // give three cards, and an empty row list gives only the add-co-owner card.
    secondaryPersonPickerList.removeAllViews()
    personPicker.rows.forEach { addSecondaryPerson(it) }
    addCoownerButton()
  }

  private fun addSecondaryPerson(personRow: PersonRow) {
    val userSourceItemView = createUserSourceItemView(context)
    userSourceItemView.setText(personRow.displayName)
    userSourceItemView.setTextAppearance(com.tortarix.core.R.style.TextAppearance_Tortarix_Body)
    val cardView = MaterialCardView(context)
    cardView.addView(userSourceItemView)
    // The lambda captures this row, so each card reports its own person.
    cardView.setOnClickListener { step.onSecondaryPersonSelected(personRow) }
    secondaryPersonPickerList.addView(cardView)
  }

  private fun addCoownerButton() {
    val userSourceItemView = createUserSourceItemView(context)
    userSourceItemView.setText(
      userSourceItemView.getResources().getString(
        R.string.signup_secondary_person_picker_someone_else
      )
    )
    userSourceItemView.setIcon(SingleColorDrawable(com.tortarix.ui.toolkit.R.drawable.ui_toolkit_add_accounts_singlecolor))
    userSourceItemView.setTextAppearance(com.tortarix.ui.toolkit.R.style.AddButtonTextAppearance)
    val cardView = MaterialCardView(context)
    cardView.addView(userSourceItemView)
    // The add-co-owner card is always the last child, after every person card.
    cardView.setOnClickListener { step.onAddCoownerSelected() }
    secondaryPersonPickerList.addView(cardView)
  }

  fun showLoading() {
    // Blocks touches while the journey's dialog action is in progress.
    disableLayout.disableTouchEventsAndShowLoading()
  }

  fun hideLoading() {
    // Restores touches that showLoading blocked.
    disableLayout.enableTouchEventsAndHideLoading()
  }
}
