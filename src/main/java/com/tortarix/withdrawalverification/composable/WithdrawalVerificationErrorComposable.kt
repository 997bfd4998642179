/*
 * Draws a full-screen error state with a close icon at the top, a scrollable middle holding a
 * large icon, a title and a subtitle, and two full-width buttons at the bottom. The two callbacks
 * are the only way out: the close icon and the Done button both call exit, and the primary button
 * calls contactUs.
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
 * Both callbacks default to empty lambdas, so a caller that passes neither gets a screen where
 * every tap does nothing.
 */
@Composable
fun WithdrawalVerificationError(
  contactUs: () -> Unit = {},
  exit: () -> Unit = {},
) {
  TortarixTheme {
    Column(
      modifier = Modifier.padding(Dimensions.contentPadding),
    ) {
      // The icon is made tappable with clickable rather than being a button, and it calls the same
      // exit as the Done button; UI tests find it by the "backButton" tag.
      ToolkitIconContainer(
        iconRes = com.tortarix.colorsystem.R.drawable.x_singlecolor,
        modifier = Modifier
          .padding(bottom = Dimensions.xLargePadding)
          .clickable { exit() }
          .testTag("backButton"),
      )
      // weight(1f) gives this column all the height left over after the close icon and the two
      // buttons, so the buttons stay at the bottom; verticalScroll lets long text scroll inside
      // that space instead of pushing the buttons off screen.
      Column(
        modifier = Modifier
          .weight(1f)
          .verticalScroll(rememberScrollState()),
      ) {
        LegacyLargeIcon(
          iconRes = com.tortarix.colorsystem.R.drawable.x_circle_singlecolor,
          modifier = Modifier.padding(bottom = Dimensions.mediumPadding),
          size = LegacyIconParams.Size.XLarge,
        )

        ToolkitText(
          text = stringResource(R.string.withdrawal_verification_mfa_error_title),
          modifier = Modifier.padding(bottom = Dimensions.mediumPadding),
          style = TextStyles.displayLargeSans,
        )

        ToolkitText(
          text = stringResource(R.string.withdrawal_verification_mfa_error_subtitle),
          style = TextStyles.body,
        )
      }
      // The top padding separates this button from the scrolling text above it.
      ToolkitButton(
        text = stringResource(R.string.withdrawal_verification_mfa_contact_us),
        variant = ToolkitButtonParams.Variant.PRIMARY,
        onClick = contactUs,
        modifier = Modifier
          .fillMaxWidth()
          .padding(top = Dimensions.contentPadding)
          .testTag("ContactUsButton"),
      )
      // This button passes exit straight through, so Done and the close icon end the screen the
      // same way.
      ToolkitButton(
        text = stringResource(R.string.withdrawal_verification_mfa_done),
        variant = ToolkitButtonParams.Variant.DEFAULT,
        onClick = exit,
        modifier = Modifier
          .fillMaxWidth()
          .padding(top = Dimensions.smallPadding)
          .testTag("DoneButton"),
      )
    }
  }
}
