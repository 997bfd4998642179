/*
 * Supplies sample UiState values so the JointAccountSignup composable can render in previews.
 */
package com.tortarix.jointaccess.ui.verifyinvite.signup.composable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.tortarix.jointaccess.ui.verifyinvite.signup.JointAccountSignupStep
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

internal class JointAccountSignupPreviewDataProvider :
  PreviewParameterProvider<JointAccountSignupStep.UiState> {
  /**
   * Gives a single state whose two callbacks are empty lambdas, so clicks in previews do nothing.
   */
  override val values: Sequence<JointAccountSignupStep.UiState> = sequenceOf(
    JointAccountSignupStep.UiState({}, {})
  )
}
