/*
 * Drives a success screen as a navigation step. createView injects toolbarHelper and builds the
 * view, onShow hides the toolbar and loads the model into that view, and goBack runs the exit
 * callback supplied by the caller.
 */
package com.tortarix.cash.debit

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.cash.CashComponentProvider
import com.tortarix.magellan.LegacyStep
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import javax.inject.Inject

@Mockable
class WaveSuccessStep(
  private val successModel: SuccessScreenModel,
  val exitSuccess: () -> Unit
) : LegacyStep<WaveSuccessView>() {

  @Inject lateinit var toolbarHelper: ToolbarHelper

  override fun createView(context: Context): WaveSuccessView {
    // Injection must happen before onShow, which reads toolbarHelper; a null injector leaves it
    // unset.
    CashComponentProvider.injector()?.inject(this)
    return WaveSuccessView(context, this)
  }

  override fun onShow(context: Context) {
    toolbarHelper.setToolbarConfig(ToolbarConfig(shown = false))
    view!!.setSuccessModel(successModel)
  }

  fun goBack() {
    exitSuccess()
  }
}
