/*
 * Inflates the blocker layout, raises the notice card's elevation and routes its two bottom
 * buttons to the owning screen. The primary button shows instructions and the secondary one
 * navigates back. The screen then calls one of two label setters to fill the button and warning
 * text for its flow. The transfer setter formats both warnings with the account subtype's display
 * name.
 */
package com.tortarix.ui.blocker

import android.content.Context
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.tortarix.Mockable
import com.tortarix.basis.ui.ToolkitBottomButtonsView
import com.tortarix.common.R
import com.tortarix.model.ExternalAccountSubtype
import com.tortarix.model.utils.ExternalAccountUtil
import com.tortarix.views.bindView

@Mockable
class NoTortarixAccountBlockerView(
  context: Context,
  val screen: NoTortarixAccountBlockerScreen,
) : FrameLayout(context) {
  /**
   * These child views are looked up by id in the layout inflated in init, so they are used only
   * after that inflate.
   */
  var instructionsAndBackButtons by bindView<ToolkitBottomButtonsView>(R.id.instructionsAndBackButtons)
  var noticeLayout: LinearLayout by bindView(R.id.noticeLayout)
  var warningPrimaryInfo: TextView by bindView(R.id.warningPrimaryInfo)
  var warningSecondaryInfo: TextView by bindView(R.id.warningSecondaryInfo)

  init {
    // This must run before the elevation and listener setup, which read the bound child views.
    inflate(context, R.layout.common_no_tortarix_account_blocker, this)
    ViewCompat.setElevation(
      noticeLayout,
      context.resources.getDimension(com.tortarix.core.R.dimen.defaultViewGroupElevation),
    )
    instructionsAndBackButtons.setPrimaryOnClickListener { newAccountInstructionsButton() }
    instructionsAndBackButtons.setSecondaryOnClickListener { backButton() }
  }

  fun newAccountInstructionsButton() = screen.showNewAccountInstructions()
  /**
   * The result of navigateBack is ignored here.
   */
  fun backButton() {
    screen.navigateBack()
  }

  /**
   * Both warnings take the same subtype display name, resolved from its string resource, as the
   * format argument of their description strings.
   */
  fun setNewAccountLabel(subtype: ExternalAccountSubtype) {
    instructionsAndBackButtons
        .primaryTextRes = R.string.common_no_tortarix_account_blocker_new_account_instructions
    instructionsAndBackButtons.secondaryTextRes = R.string.common_no_tortarix_account_blocker_back_to_path
    warningPrimaryInfo.text = context.getString(
        R.string.common_no_tortarix_account_blocker_primary_description,
      context.getString(ExternalAccountUtil.getSubtypeDisplayNameRes(subtype)),
    )
    warningSecondaryInfo.text = context.getString(
        R.string.common_no_tortarix_account_blocker_secondary_description,
      context.getString(ExternalAccountUtil.getSubtypeDisplayNameRes(subtype)),
    )
  }

  /**
   * The cash deposit text comes from fixed resources that take no arguments.
   */
  fun setCashDepositLabel() {
    instructionsAndBackButtons
        .primaryTextRes = R.string.common_no_opened_account_primary_button_label
    instructionsAndBackButtons
        .secondaryTextRes = R.string.common_no_opened_account_blocker_back_label
    warningPrimaryInfo.setText(R.string.common_no_opened_account_blocker_primary)
    warningSecondaryInfo.setText(R.string.common_no_opened_account_blocker_secondary)
  }
}
