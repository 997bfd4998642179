/*
 * Draws the joint-account signup intro screen. Its only inputs are the exit and goToNextStep
 * callbacks of JointAccountSignupStep.UiState, so it keeps no state of its own. A close-style
 * navigation bar sits above a padded, scrollable column holding an image, title, body text and a
 * full-width primary continue button. All text comes from string resources.
 */
package com.tortarix.jointaccess.ui.verifyinvite.signup.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.tortarix.basis.composeui.ToolkitButton
import com.tortarix.basis.composeui.ToolkitButtonParams
import com.tortarix.basis.composeui.ToolkitImage
import com.tortarix.basis.composeui.ToolkitPageNavigationBar
import com.tortarix.basis.composeui.ToolkitPageNavigationBarParams
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.common.R
import com.tortarix.jointaccess.R as jointAccessR
import com.tortarix.jointaccess.ui.verifyinvite.signup.JointAccountSignupStep
import unnamed.TortarixTheme

/**
 * Test tag set on the outer column so UI tests can find the whole screen.
 */
const val JointAccountSignupTag = "JointAccountSignup"

/**
 * Test tag set on the continue button so UI tests can find and click it.
 */
const val JointAccountSignupContinueTag = "JointAccountSignupContinue"

/**
 * At runtime the caller passes the real UiState. The PreviewParameter annotation lets preview
 * tooling fill the parameter from JointAccountSignupPreviewDataProvider instead.
 */
@Composable
internal fun JointAccountSignup(
  @PreviewParameter(JointAccountSignupPreviewDataProvider::class) uiState: JointAccountSignupStep.UiState
) {
  TortarixTheme {
    // Outer column stacks the fixed navigation bar above the content column from the top.
    Column(
      modifier = Modifier.testTag(JointAccountSignupTag),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      ToolkitPageNavigationBar(
        navigationIconStyle = ToolkitPageNavigationBarParams.NavigationIconStyle.CLOSE,
        navigationIconOnClick = uiState.exit
      )

      // The weight gives this column the height left under the navigation bar, and verticalScroll
      // lets the content scroll when it is taller than that. Padding comes before verticalScroll,
      // so it stays outside the scrolling area.
      Column(
        modifier = Modifier
          .padding(Dimensions.contentPadding)
          .weight(1f)
          .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        ToolkitImage(
          imageRes = R.drawable.common_profile_pair_multicolor,
          modifier = Modifier.padding(bottom = Dimensions.contentPadding)
        )

        ToolkitText(
          textRes = jointAccessR.string.joint_access_signup_title,
          style = TextStyles.displayLargeSans
        )

        ToolkitText(
          textRes = jointAccessR.string.joint_access_signup_body,
          modifier = Modifier.padding(vertical = Dimensions.contentPadding)
        )

        Spacer(Modifier.weight(1f))

        // Clicking calls uiState.goToNextStep directly; the button itself keeps no state.
        ToolkitButton(
          modifier = Modifier
            .fillMaxWidth()
            .testTag(JointAccountSignupContinueTag),
          text = stringResource(id = jointAccessR.string.joint_access_continue),
          variant = ToolkitButtonParams.Variant.PRIMARY,
          onClick = uiState.goToNextStep
        )
      }
    }
  }
}
