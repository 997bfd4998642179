/*
 * Builds the agreement bottom-sheet view for a given activity, passing the sign-agreement step and
 * the setup step's link launcher, with null and 0 for the two middle arguments.
 */
package com.tortarix.transfer.moneytransfer

import android.app.Activity
import android.view.View

import com.tortarix.model.TransferIntentStep

internal class SignAgreementBottomSheetFactory(
  private val signAgreementStep: TransferIntentStep.SignAgreementTransferIntentStep,
  private val moneyTransferSetupStep: OneTransferSetupStep,
) : (Activity) -> View {
  override fun invoke(activity: Activity): View {
    return OneTransferAgreementBottomSheetView(activity, null, 0, signAgreementStep, moneyTransferSetupStep.linkLauncher)
  }
}
