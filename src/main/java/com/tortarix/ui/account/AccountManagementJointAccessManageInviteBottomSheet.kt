/*
 * Holds the content of a bottom sheet for a pending joint-access invite: it shows the invitee's
 * email and sends Resend and Cancel taps to callbacks. The buttons do nothing until setupView
 * attaches their listeners. enableButtons and disableButtons always switch both buttons together.
 */
package com.tortarix.ui.account

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tortarix.common.databinding.CommonAccountManagementJointAccessManageInviteBottomSheetBinding

class AccountManagementJointAccessManageInviteBottomSheet @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

  val binding: CommonAccountManagementJointAccessManageInviteBottomSheetBinding

  init {
    binding = CommonAccountManagementJointAccessManageInviteBottomSheetBinding.inflate(
      LayoutInflater.from(context),
      this,
      true,
    )
  }

  fun setupView(
    email: String,
    onResendInviteClicked: (String) -> Unit,
    onCancelInviteClicked: (String) -> Unit,
  ) {
    binding.bottomSheetEmail.text = email

    binding.bottomSheetResend.setOnClickListener {
      // The callback receives the button's own label text, not the email; null text becomes an
      // empty string.
      onResendInviteClicked(binding.bottomSheetResend.text?.toString().orEmpty())
    }
    binding.bottomSheetCancel.setOnClickListener {
      onCancelInviteClicked(binding.bottomSheetCancel.text?.toString().orEmpty())
    }
  }

  fun enableButtons() {
    binding.bottomSheetResend.isEnabled = true
    binding.bottomSheetCancel.isEnabled = true
  }

  fun disableButtons() {
    binding.bottomSheetResend.isEnabled = false
    binding.bottomSheetCancel.isEnabled = false
  }
}
