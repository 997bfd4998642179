/*
 * Renders the setup screen shown before authenticator-app withdrawal verification: a close icon at
 * the top, a scrolling block with a lock icon, title and subtitle, then two full-width buttons.
 * The screen holds no state of its own. Each tap only invokes one of the three callbacks passed
 * in, so the caller decides what navigation follows. Test tags mark the root, the close icon and
 * both buttons for UI tests.
 */
package com.tortarix.withdrawalverification.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.tortarix.basis.composeui.ToolkitButton
import com.tortarix.basis.composeui.ToolkitButtonParams
import com.tortarix.basis.composeui.ToolkitIconContainer
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.legacy.LegacyIconParams
import com.tortarix.basis.composeui.legacy.LegacyLargeIcon
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.withdrawalverification.R
import unnamed.TortarixTheme

/**
 * Every callback defaults to a no-op, so a caller or preview can omit any of them and the matching
 * tap then does nothing.
 */
@Composable
fun AuthAppWithdrawVerificationSetupComposable(
  continueToEnterCode: () -> Unit = {},
  contactSupport: () -> Unit = {},
  exit: () -> Unit = {},
) {
  TortarixTheme {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
      modifier = Modifier
        .padding(
          start = Dimensions.contentPadding,
          end = Dimensions.contentPadding,
          top = Dimensions.contentPadding,
          bottom = Dimensions.contentPadding
        )
        .testTag("AuthAppVerificationSetup")
    ) {
      // The close icon is made tappable through a clickable modifier rather than a button, and it
      // calls exit.
      ToolkitIconContainer(
        iconRes = com.tortarix.colorsystem.R.drawable.x_singlecolor,
        modifier = Modifier
          .padding(bottom = Dimensions.xLargePadding)
          .clickable { exit() }
          .testTag("backButton")
      )
      // Weight 1f gives this inner column the height left over after the close icon and both
      // buttons. The buttons therefore stay below it, and only the lock icon and texts scroll when
      // space is short.
      Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
          .weight(1f)
          .verticalScroll(rememberScrollState())
      ) {
        LegacyLargeIcon(
          iconRes = com.tortarix.colorsystem.R.drawable.lock_singlecolor,
          backgroundShape = LegacyIconParams.BackgroundShape.OUTLINE_CIRCLE,
          size = LegacyIconParams.Size.Large,
          modifier = Modifier.padding(bottom = Dimensions.mediumPadding)
        )
        ToolkitText(
          text = stringResource(R.string.withdrawal_verification_mfa_setup_title),
          modifier = Modifier.padding(bottom = Dimensions.mediumPadding),
          style = TextStyles.displayLargeSans
        )
        ToolkitText(
          text = stringResource(R.string.withdrawal_verification_auth_app_setup_subtitle),
          style = TextStyles.body
        )
      }

      // Continue is the primary action and hands off to the code-entry step through
      // continueToEnterCode.
      ToolkitButton(
        text = stringResource(R.string.withdrawal_verification_mfa_continue),
        variant = ToolkitButtonParams.Variant.PRIMARY,
        modifier = Modifier
          .fillMaxWidth()
          .padding(top = Dimensions.contentPadding)
          .testTag("ContinueButton")
      ) { continueToEnterCode() }

      // The subtle variant sets contact support apart from Continue as the secondary action.
      ToolkitButton(
        text = stringResource(R.string.withdrawal_verification_mfa_contact_support),
        variant = ToolkitButtonParams.Variant.SUBTLE,
        modifier = Modifier
          .fillMaxWidth()
          .padding(top = Dimensions.contentPadding)
          .testTag("ContactUsButton")
      ) { contactSupport() }
    }
  }
}
