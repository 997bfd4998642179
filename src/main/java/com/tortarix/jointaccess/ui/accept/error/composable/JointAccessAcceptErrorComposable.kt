/*
 * Renders an error screen from a JointAccessAcceptErrorUiState, which carries only two callbacks.
 * The close icon in the navigation bar and the full-width done button both call exit. The subtle
 * support button calls contactSupport. Everything between the bar and the done button sits in a
 * weighted, scrollable column, so the done button stays pinned at the bottom. Constant test tags
 * mark the screen and each text and button, and a preview provider supplies a state whose
 * callbacks do nothing.
 */
package com.tortarix.jointaccess.ui.accept.error.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.tortarix.basis.composeui.ToolkitButton
import com.tortarix.basis.composeui.ToolkitButtonParams
import com.tortarix.basis.composeui.ToolkitPageNavigationBar
import com.tortarix.basis.composeui.ToolkitPageNavigationBarParams
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.legacy.LegacyLargeIcon
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.jointaccess.R
import com.tortarix.jointaccess.ui.accept.error.JointAccessAcceptErrorUiState

import kotlin.sequences.sequenceOf

import unnamed.TortarixTheme

/**
 * These strings are applied through Modifier.testTag below, so UI tests that find nodes by tag
 * depend on their exact values.
 */
const val JointAccessAcceptErrorTag = "JointAccessAcceptError"
const val JointAccessAcceptErrorTitleTag = "JointAccessAcceptErrorTitle"
const val JointAccessAcceptErrorBody1Tag = "JointAccessAcceptErrorBody1"
const val JointAccessAcceptErrorBody2Tag = "JointAccessAcceptErrorBody2"
const val JointAccessAcceptErrorContactSupportTag = "JointAccessAcceptErrorContactSupport"
const val JointAccessAcceptErrorDoneTag = "JointAccessAcceptErrorDone"

/**
 * The PreviewParameter annotation only lets the preview tooling feed states from the provider at
 * the end of this file; at runtime the caller passes uiState directly.
 */
@Composable
internal fun JointAccessAcceptError(
  @PreviewParameter(JointAccessAcceptErrorPreviewDataProvider::class)
  uiState: JointAccessAcceptErrorUiState
) {
  // The theme wrapper makes TortarixTheme.colors available, which the icon tint reads.
  TortarixTheme {
    Column(
      modifier = Modifier.testTag(JointAccessAcceptErrorTag),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      ToolkitPageNavigationBar(
        navigationIconStyle = ToolkitPageNavigationBarParams.NavigationIconStyle.CLOSE,
        navigationIconOnClick = uiState.exit
      )
      // weight(1f) gives this column all the height left over by the bar and the done button.
      // verticalScroll then lets tall content scroll inside that space instead of pushing the done
      // button off screen.
      Column(
        modifier = Modifier
          .weight(1f)
          .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        // Padding comes before size in the chain, so the padding is added around the icon's fixed
        // size rather than shrinking it.
        LegacyLargeIcon(
          iconRes = com.tortarix.colorsystem.R.drawable.x_circle_singlecolor,
          modifier = Modifier
            .padding(Dimensions.contentPadding)
            .size(Dimensions.xxxLargePadding),
          tint = TortarixTheme.colors.contentInteractiveDefault
        )
        ToolkitText(
          text = stringResource(R.string.joint_access_accept_error_title),
          style = TextStyles.displayLargeSans,
          modifier = Modifier
            .padding(horizontal = Dimensions.contentPadding)
            .testTag(JointAccessAcceptErrorTitleTag)
        )
        ToolkitText(
          text = stringResource(R.string.joint_access_accept_error_body_1),
          style = TextStyles.body,
          modifier = Modifier
            .padding(Dimensions.contentPadding)
            .testTag(JointAccessAcceptErrorBody1Tag)
        )
        // Separates the first body text from the second body text and the support button below it.
        Divider()
        // Bottom padding is left out so the support button sits directly under this text.
        ToolkitText(
          text = stringResource(R.string.joint_access_accept_error_body_2),
          style = TextStyles.body,
          modifier = Modifier
            .padding(start = Dimensions.contentPadding, top = Dimensions.contentPadding, end = Dimensions.contentPadding)
            .testTag(JointAccessAcceptErrorBody2Tag)
        )
        // contactSupport is passed through unchanged, so this button does exactly what the caller
        // supplied.
        ToolkitButton(
          text = stringResource(R.string.joint_access_accept_error_contact_support),
          variant = ToolkitButtonParams.Variant.SUBTLE,
          onClick = uiState.contactSupport,
          modifier = Modifier
            .padding(horizontal = Dimensions.contentPadding)
            .testTag(JointAccessAcceptErrorContactSupportTag)
        )
      }
      // It is placed outside the scrolling column, so it stays visible at any scroll position. It
      // shares exit with the close icon, so both controls leave the screen the same way.
      ToolkitButton(
        text = stringResource(R.string.joint_access_accept_error_done),
        onClick = uiState.exit,
        modifier = Modifier
          .padding(Dimensions.contentPadding)
          .fillMaxWidth()
          .testTag(JointAccessAcceptErrorDoneTag)
      )
    }
  }
}

/**
 * Provides one state with empty lambdas, so the preview renders and clicking in it does nothing.
 */
private class JointAccessAcceptErrorPreviewDataProvider : PreviewParameterProvider<JointAccessAcceptErrorUiState> {
  override val values =
    sequenceOf(
      JointAccessAcceptErrorUiState(
        exit = {},
        contactSupport = {}
      )
    )
}
