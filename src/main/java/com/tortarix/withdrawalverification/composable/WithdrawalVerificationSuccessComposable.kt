/*
 * Shows the screen that confirms a withdrawal verification succeeded, wrapped in the app theme.
 * The layout has a close icon at the top, a middle block with a large check icon, a title and a
 * subtitle, and a full-width primary done button at the bottom. The close icon and the done button
 * both call the same exit callback, so the caller decides what leaving the screen does.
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
import com.tortarix.colorsystem.R
import unnamed.TortarixTheme

/**
 * exit defaults to an empty lambda, so a caller that omits it gets a screen where neither tap does
 * anything.
 */
@Composable
fun WithdrawalVerificationSuccessComposable(
  exit: () -> Unit = {},
) {
  TortarixTheme {
    Column(
      modifier = Modifier
        .padding(
          start = Dimensions.contentPadding,
          top = Dimensions.contentPadding,
          end = Dimensions.contentPadding,
          bottom = Dimensions.contentPadding,
        )
        .testTag("WithdrawalVerificationSuccess"),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // The icon comes from the color system's R. clickable comes after the bottom padding in the
      // modifier chain, so that padding lies outside the tap area.
      ToolkitIconContainer(
        iconRes = R.drawable.x_singlecolor,
        modifier = Modifier
          .padding(bottom = Dimensions.xLargePadding)
          .clickable {
            exit()
          }
          .testTag("backButton"),
      )
      // weight(1f) gives this block the outer column's leftover height, which keeps the done
      // button at the bottom. verticalScroll lets long text scroll inside that space instead of
      // pushing the button away.
      Column(
        modifier = Modifier.weight(1f)
          .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        LegacyLargeIcon(
          iconRes = R.drawable.check_circle_outline_singlecolor,
          modifier = Modifier.padding(bottom = Dimensions.mediumPadding),
          size = LegacyIconParams.Size.XLarge,
        )
        // Text comes from the withdrawalverification module's own R, not the imported color system
        // R.
        ToolkitText(
          text = stringResource(com.tortarix.withdrawalverification.R.string.withdrawal_verification_mfa_success_title),
          modifier = Modifier.padding(bottom = Dimensions.mediumPadding),
          style = TextStyles.displayLargeSans,
        )
        ToolkitText(
          text = stringResource(com.tortarix.withdrawalverification.R.string.withdrawal_verification_mfa_success_subtitle),
          style = TextStyles.body,
        )
      }
      // onClick is passed the same exit callback that the close icon calls.
      ToolkitButton(
        modifier = Modifier
          .fillMaxWidth()
          .padding(
            top = Dimensions.contentPadding,
          )
          .testTag("DoneButton"),
        text = stringResource(com.tortarix.withdrawalverification.R.string.withdrawal_verification_mfa_done),
        variant = ToolkitButtonParams.Variant.PRIMARY,
        onClick = exit,
      )
    }
  }
}
