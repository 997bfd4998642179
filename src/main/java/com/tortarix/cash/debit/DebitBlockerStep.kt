/*
 * Shows a blocker screen built from a DebitBlockerModel. createView injects dependencies and
 * builds a BlockerView, and onShow then hides the toolbar and copies the model's headline, body,
 * icon and buttons into that view. setModel dereferences view, so it can only run after createView
 * has produced one.
 */
package com.tortarix.cash.debit

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.cash.CashComponentProvider
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.ui.toolkit.templates.BlockerStep
import com.tortarix.ui.toolkit.templates.BlockerView
import javax.inject.Inject

@Mockable
class DebitBlockerStep(var model: DebitBlockerModel) : BlockerStep() {

  @Inject lateinit var toolbarHelper: ToolbarHelper

  override fun createView(context: Context): BlockerView {
    CashComponentProvider.injector()?.inject(this)
    return BlockerView(context, this)
  }

  override fun onShow(context: Context) {
    toolbarHelper.setToolbarConfig(ToolbarConfig(shown = false))
    setModel()
  }

  fun setModel() {
    view!!.setHeadline(model.titleRes)
    view!!.setBody(model.bodyText)
    view!!.setBlockerIcon(model.blockerIcon)
    view!!.setPrimaryButton(model.primaryButtonTextRes, model.primaryButtonListener)
    setUpSecondaryButton()
  }

  fun setUpSecondaryButton() {
    // Binding model to a local value lets the SoftFail smart cast work on the mutable property.
    // Any other model kind leaves the secondary button untouched.
    when (val model = model) {
      is DebitBlockerModel.SoftFail -> view!!.setSecondaryButton(model.secondaryButtonTxt, model.secondaryListener)
      else -> Unit
    }
  }
}
