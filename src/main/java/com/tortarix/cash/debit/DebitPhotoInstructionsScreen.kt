/*
 * Shows instructions for photographing an identity document, with a headline picked from the
 * document type in the current verification step and a body that names the user. Dependencies are
 * injected in createView, so they are set before onSubscribe hides the toolbar and fills the view.
 * When the user acknowledges, control goes back to the IdentityVerificationFlow with the same
 * step, and the permission obtainer is cleared when the screen is disposed.
 */
package com.tortarix.cash.debit

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.authentication.UserInfoManager
import com.tortarix.cash.CashComponentProvider
import com.tortarix.cash.R
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.rx2.RxScreen
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.model.DebitAccountIdImageType
import com.tortarix.permissions.PermissionObtainer
import javax.inject.Inject

@Mockable
class DebitPhotoInstructionsScreen(
  private val flow: IdentityVerificationFlow,
  private val currentStep: IdentityVerificationFlowStep.SelectedIdImageType
) : RxScreen<DebitPhotoInstructionsView>() {

  @Inject lateinit var userInfoManager: UserInfoManager
  @Inject lateinit var laboratory: Laboratory
  @Inject lateinit var permissionObtainer: PermissionObtainer
  @Inject lateinit var toolbarHelper: ToolbarHelper

  override fun createView(context: Context): DebitPhotoInstructionsView {
    CashComponentProvider.injector()?.inject(this)
    return DebitPhotoInstructionsView(context)
  }

  override fun onSubscribe(context: Context) {
    toolbarHelper.setToolbarConfig(ToolbarConfig(false))
    // getHeadline dereferences view, so it may only run while the view exists, as it does here.
    view!!.setDebitInstruction(userInfoManager.getUserFullName(), getHeadline())
  }

  override fun onDispose(context: Context) {
    permissionObtainer.clear()
  }

  fun onAcknowledged() {
    flow.acknowledgedInstructions(currentStep)
  }

  /**
   * A driver's license or a state ID each map to their own title string; ENUM_DEFAULT_VALUE throws
   * instead, which ends onSubscribe with an exception.
   */
  private fun getHeadline(): String = when (currentStep.idImageType) {
    DebitAccountIdImageType.DRIVERS_LICENSE -> view!!.context.getString(R.string.cash_debit_photo_instructions_title_drivers_license)
    DebitAccountIdImageType.STATE_ID -> view!!.context.getString(R.string.cash_debit_photo_instructions_title_state_id)
    DebitAccountIdImageType.ENUM_DEFAULT_VALUE -> throw IllegalStateException("IdentityVerificationFlow: Unrecognized document type")
  }

}
