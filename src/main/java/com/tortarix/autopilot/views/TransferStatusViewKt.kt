/*
 * Chooses the label and visibility of the autopilot action button from a transfer state code.
 * Codes that call for a user step, such as renewing a link, reactivating, adding an account or
 * editing settings or the plan, set the matching label and show the button. Every other code hides
 * it. The when has no else branch, so adding a new code to the enum makes this fail to compile
 * until the code is placed here.
 */
@file:JvmName("TransferStatusViewKt")

package com.tortarix.autopilot.views

import android.view.View
import com.tortarix.autopilot.R
import com.tortarix.basis.ui.ToolkitButtonView
import com.tortarix.model.AutopilotTransferStateCode

/**
 * The returned Boolean and the visibility always agree, because the also block sets VISIBLE for
 * true and GONE for false.
 */
fun ToolkitButtonView.maybeShowActionButton(
  code: AutopilotTransferStateCode
): Boolean {
  // All three link-related codes share the renew-link label.
  return when (code) {
    AutopilotTransferStateCode.BAD_LINK,
    AutopilotTransferStateCode.BAD_LINK_STATE,
    AutopilotTransferStateCode.TRANSFER_PAUSED_DUE_TO_BAD_LINK -> {
      textRes = R.string.autopilot_renew_link
      true
    }
    AutopilotTransferStateCode.AUTOPILOT_PLAN_PAUSED -> {
      textRes = R.string.autopilot_reactivate_autopilot
      true
    }
    AutopilotTransferStateCode.AUTOPILOT_PLAN_CONTRIBUTION_LIMITED -> {
      textRes = R.string.autopilot_add_account
      true
    }
    AutopilotTransferStateCode.AUTOPILOT_PLAN_FAILED -> {
      textRes = R.string.autopilot_edit_settings
      true
    }
    AutopilotTransferStateCode.SKIPPED_MAX_TRANSFER_AMOUNT_REACHED,
    AutopilotTransferStateCode.SKIPPED_TARGET_AMOUNT_REACHED -> {
      textRes = R.string.autopilot_edit_plan
      true
    }
    // These codes take no button action. The label is left as it was, and only the visibility
    // changes, to GONE.
    AutopilotTransferStateCode.TRANSFER_SCHEDULED,
    AutopilotTransferStateCode.TRANSFER_INITIATED,
    AutopilotTransferStateCode.TRANSFER_POSTED,
    AutopilotTransferStateCode.TRANSFER_PAUSED,
    AutopilotTransferStateCode.SKIPPED_INSUFFICIENT_BALANCE,
    AutopilotTransferStateCode.SKIPPED_INSUFFICIENT_BALANCE_LESS_THAN_BUFFER,
    AutopilotTransferStateCode.NO_TRANSFER,
    AutopilotTransferStateCode.ESTIMATED_TRANSFER,
    AutopilotTransferStateCode.NO_ESTIMATED_TRANSFER,
    AutopilotTransferStateCode.DELETED_SOURCE_ACCOUNT,
    AutopilotTransferStateCode.LINK_STALE,
    AutopilotTransferStateCode.SKIPPED_UNTIL_NEXT_PROCESSING_DATE,
    AutopilotTransferStateCode.SKIPPED_PRIOR_TRANSFER_NOT_VERIFIED,
    AutopilotTransferStateCode.ENUM_DEFAULT_VALUE -> false
  }.also { visibility = if (it) View.VISIBLE else View.GONE }
}
