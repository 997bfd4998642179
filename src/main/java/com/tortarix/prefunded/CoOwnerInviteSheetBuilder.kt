/*
 * Builds the view for the manage co-owner invite bottom sheet: it inflates the layout, shows the
 * task's secondary email and wires the contact button. PrefundedAccountStep hands it to the sheet,
 * which later calls it with the Activity.
 */
package com.tortarix.prefunded

import android.app.Activity
import android.view.View
import com.tortarix.model.PrefundedAccountTask
import com.tortarix.prefunded.databinding.PrefundedManageCoOwnerInviteBottomSheetBinding

internal class CoOwnerInviteSheetBuilder(
  private val jointAccessPrefundedAccountTask: PrefundedAccountTask.JointAccessPrefundedAccountTask,
  private val step: PrefundedAccountStep
) : (Activity) -> View {

  override fun invoke(activity: Activity): View {
    val binding: PrefundedManageCoOwnerInviteBottomSheetBinding =
      PrefundedManageCoOwnerInviteBottomSheetBinding.inflate(activity.layoutInflater)
    val jointAccessPrefundedAccountTask = jointAccessPrefundedAccountTask
    val step = step
    binding.emailValue.text = jointAccessPrefundedAccountTask.secondaryEmail
    // Tapping contact support opens an email to support through the step's email sender.
    binding.contactSupportButton.setOnClickListener {
      step.emailSender.sendEmailToSupport()
    }
    return binding.root
  }
}
