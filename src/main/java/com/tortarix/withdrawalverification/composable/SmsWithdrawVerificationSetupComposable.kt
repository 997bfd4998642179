/*
 * Draws the setup screen for SMS withdrawal verification: a close icon, a scrollable block with a
 * lock icon, a title and a subtitle, then two full-width buttons. The screen keeps no state of its
 * own, and each user action goes out through a callback, so the caller decides what sending a
 * code, contacting support or exiting does.
 */
package com.tortarix.withdrawalverification.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.tortarix.basis.composeui.ToolkitButton
import com.tortarix.basis.composeui.ToolkitButtonParams
import com.tortarix.basis.composeui.ToolkitIconContainer
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.legacy.LegacyIconParams
import com.tortarix.basis.composeui.legacy.LegacyLargeIcon
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.colorsystem.R as ColorSystemR
import com.tortarix.withdrawalverification.R

import unnamed.TortarixTheme

/**
 * All three callbacks default to empty lambdas, so a caller that omits them gets buttons that do
 * nothing; the PreviewParameter annotation only supplies last4Digits when tooling renders a
 * preview.
 */
@Composable
fun SmsWithdrawVerificationSetupComposable(
  @PreviewParameter(SamplePhoneNumberProvider::class) last4Digits: String,
  continueToEnterCode: () -> Unit = {},
  contactSupport: () -> Unit = {},
  exit: () -> Unit = {},
) {
  TortarixTheme {
    // The outer column stacks the close icon, the scroll area and the buttons; its test tag lets
    // UI tests find the whole screen.
    Column(
      modifier = Modifier
        .padding(
          start = Dimensions.contentPadding,
          top = Dimensions.contentPadding,
          end = Dimensions.contentPadding,
          bottom = Dimensions.contentPadding
        )
        .testTag("SmsVerificationSetup")
    ) {
      // The icon is the back control, so clicking it calls exit.
      ToolkitIconContainer(
        iconRes = ColorSystemR.drawable.x_singlecolor,
        modifier = Modifier
          .padding(bottom = Dimensions.xLargePadding)
          .clickable(onClick = { exit() })
          .testTag("backButton"),
      )
      // weight(1f) gives this column all the height the icon and buttons leave free, so the
      // buttons stay at the bottom and only the icon, title and subtitle scroll when the text
      // overflows.
      Column(
        modifier = Modifier
          .weight(1f)
          .verticalScroll(rememberScrollState())
      ) {
        LegacyLargeIcon(
          iconRes = ColorSystemR.drawable.lock_singlecolor,
          modifier = Modifier.padding(bottom = Dimensions.mediumPadding),
          size = LegacyIconParams.Size.Large,
          backgroundShape = LegacyIconParams.BackgroundShape.OUTLINE_CIRCLE
        )
        ToolkitText(
          text = stringResource(R.string.withdrawal_verification_mfa_setup_title),
          style = TextStyles.displayLargeSans,
          modifier = Modifier.padding(
            bottom = Dimensions.mediumPadding
          )
        )
        ToolkitText(
          stringResource(R.string.withdrawal_verification_sms_setup_subtitle),
          style = TextStyles.body
        )
      }
      // last4Digits is the format argument of the string resource, so the label shows the digits
      // inside the translated text.
      ToolkitButton(
        text = stringResource(
          R.string.withdrawal_verification_sms_setup_send_sms_code,
          last4Digits
        ),
        modifier = Modifier
          .fillMaxWidth()
          .padding(top = Dimensions.contentPadding)
          .testTag("SendCodeButton"),
        variant = ToolkitButtonParams.Variant.PRIMARY,
        onClick = continueToEnterCode
      )
      // The SUBTLE variant sets support apart as the secondary action.
      ToolkitButton(
        text = stringResource(R.string.withdrawal_verification_mfa_contact_support),
        modifier = Modifier
          .fillMaxWidth()
          .padding(top = Dimensions.contentPadding)
          .testTag("ContactUsButton"),
        variant = ToolkitButtonParams.Variant.SUBTLE,
        onClick = contactSupport
      )
    }
  }
}
