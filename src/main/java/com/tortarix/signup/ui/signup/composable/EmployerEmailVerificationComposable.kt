/*
 * Renders the employer email verification screen, choosing its title, body, field behaviour and
 * footer buttons from state.verificationState, which takes one of UNVERIFIED, POLLING or VERIFIED.
 * All text inputs and callbacks come from the EmployerEmailVerificationState passed in, and each
 * callback is handed that same state object. The composable itself holds only two pieces of local
 * state: the text field's value holder and a shake controller. That one controller is shared by
 * the email field and the send and resend buttons, so an invalid address shakes the field instead
 * of firing the callback.
 */
package com.tortarix.signup.ui.signup.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.tortarix.basis.composeui.ToolkitBadge
import com.tortarix.basis.composeui.ToolkitButton
import com.tortarix.basis.composeui.ToolkitButtonParams
import com.tortarix.basis.composeui.ToolkitPageNavigationBar
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.animation.rememberShakeController
import com.tortarix.basis.composeui.textfield.ToolkitTextField
import com.tortarix.basis.composeui.theme.Dimensions.contentPadding
import com.tortarix.basis.composeui.theme.Dimensions.mediumPadding
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.composeui.unofficial.ToolkitBottomButtons
import com.tortarix.composeui.unofficial.ToolkitBottomButtonsState
import com.tortarix.signup.R
import com.tortarix.colorsystem.R as ColorR
import com.tortarix.signup.ui.signup.EmployerEmailVerification.POLLING
import com.tortarix.signup.ui.signup.EmployerEmailVerification.UNVERIFIED
import com.tortarix.signup.ui.signup.EmployerEmailVerification.VERIFIED
import com.tortarix.signup.ui.signup.EmployerEmailVerificationState

import unnamed.TortarixTheme

/**
 * The preview tooling fills state from EmployerEmailVerificationPreviewDataProvider, while at
 * runtime the caller supplies it.
 */
@Composable
fun EmployerEmailVerification(
  @PreviewParameter(EmployerEmailVerificationPreviewDataProvider::class)
  state: EmployerEmailVerificationState,
) {
  // The controller is remembered across recompositions, so the instance given to the text field is
  // the same one the button lambdas call shake() on.
  val controller = rememberShakeController()

  TortarixTheme {
    Column(
      horizontalAlignment = Alignment.Start,
      verticalArrangement = Arrangement.Top,
    ) {
      // While POLLING the navigation icon callback is null, so the back action only goes to
      // navBarBack in the UNVERIFIED and VERIFIED states.
      ToolkitPageNavigationBar(
        navigationIconOnClick = when (state.verificationState) {
          UNVERIFIED -> state.navBarBack
          VERIFIED -> state.navBarBack
          POLLING -> null
        },
      )

      // weight(1f) gives this scrolling column whatever height the navigation bar and the footer
      // leave free. The footer is the badge, the dividers and the buttons, so it stays fixed while
      // long text scrolls.
      Column(
        modifier = Modifier
          .padding(horizontal = contentPadding)
          .verticalScroll(rememberScrollState())
          .weight(1f)
          .testTag(tag = "EmployerEmailVerification"),
        verticalArrangement = Arrangement.spacedBy(mediumPadding),
        horizontalAlignment = Alignment.Start,
      ) {
        ToolkitText(
          text = when (state.verificationState) {
            // UNVERIFIED and POLLING share the request title with the employer name, and only
            // VERIFIED switches to the completion title.
            UNVERIFIED, POLLING -> {
              stringResource(
                R.string.signup_new_account_employer_verification_request_title,
                state.employerName,
              )
            }
            VERIFIED -> stringResource(
              R.string.signup_new_account_employer_verification_request_title_complete,
            )
          },
          style = TextStyles.displaySmallSans,
        )

        ToolkitText(
          text = when (state.verificationState) {
            UNVERIFIED, POLLING -> {
              // employerName is passed twice, once for each of the two format arguments this body
              // string is given.
              stringResource(
                R.string.signup_new_account_employer_verification_request_body,
                state.employerName,
                state.employerName,
              )
            }
            // The completion body takes the employer name once.
            VERIFIED -> stringResource(
              R.string.signup_new_account_employer_verification_request_body_complete,
              state.employerName,
            )
          },
          style = TextStyles.body,
        )

        // The value holder is created by remember with no keys, so it is built from state.input on
        // first composition only. Input is editable only while UNVERIFIED, and each change is
        // reported through onInputChanged together with the current state.
        ToolkitTextField(
          value = remember { mutableStateOf(state.input) },
          modifier = Modifier.testTag(tag = "EmailInput"),
          enabled = state.verificationState == UNVERIFIED,
          onValueChange = { state.onInputChanged(state, it) },
          validators = state.inputValidators,
          placeHolderText = stringResource(
            R.string.signup_new_account_employer_verification_request_input_hint,
            state.employerName,
          ),
          helperText = when (state.verificationState) {
            // The helper text warns about side effects before sending, confirms the send while
            // polling, and disappears once verified.
            UNVERIFIED -> stringResource(
              R.string.signup_new_account_employer_verification_request_side_effects,
            )
            POLLING -> stringResource(
              R.string.signup_new_account_employer_verification_request_sent,
            )
            VERIFIED -> null
          },
          shakeController = controller,
        )
      }

      Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        // The security badge sits centred below the scrolling content and is shown in every
        // verification state.
        ToolkitBadge(
          text = stringResource(
            R.string.signup_new_account_employer_verification_request_security,
          ),
          iconRes = ColorR.drawable.lock_singlecolor,
        )
      }

      Spacer(modifier = Modifier.height(mediumPadding))

      Divider()

      Spacer(modifier = Modifier.height(mediumPadding))

      // The footer differs by state: one send button, a pair of resend and edit buttons, or one
      // continue button.
      when (state.verificationState) {
        UNVERIFIED -> {
          // Send is gated on state.input.isValid. A valid address calls onSendEmail, and an
          // invalid one only shakes the field, so the callback never sees invalid input from this
          // button.
          ToolkitButton(
            modifier = Modifier
              .fillMaxWidth()
              .padding(start = contentPadding, end = contentPadding, bottom = mediumPadding)
              .testTag(tag = "sendEmailButton"),
            text = stringResource(R.string.signup_new_account_employer_verification_request_send_cta),
            variant = ToolkitButtonParams.Variant.PRIMARY,
            onClick = { if (state.input.isValid) state.onSendEmail(state) else controller.shake() },
          )
        }
        VERIFIED -> {
          // Continue is not gated on input validity, since it is only reachable in the VERIFIED
          // state.
          ToolkitButton(
            modifier = Modifier
              .fillMaxWidth()
              .padding(start = contentPadding, end = contentPadding, bottom = mediumPadding)
              .testTag(tag = "continueButton"),
            text = stringResource(R.string.signup_new_account_employer_verification_request_continue_cta),
            variant = ToolkitButtonParams.Variant.PRIMARY,
            onClick = { state.onContinue(state) },
          )
        }
        POLLING -> {
          // While polling, resend uses the same validity gate as send, calling onResendEmail or
          // else shaking the field. The subtle edit button calls onEditEmailAddress with no check,
          // because it is the only way out of this state that leaves the field disabled.
          ToolkitBottomButtons(
            modifier = Modifier
              .padding(horizontal = contentPadding, vertical = mediumPadding)
              .fillMaxWidth(),
            state = ToolkitBottomButtonsState(
              primaryText = stringResource(
                R.string.signup_new_account_employer_verification_request_send_again_cta,
              ),
              primaryOnClick = { if (state.input.isValid) state.onResendEmail(state) else controller.shake() },
              primaryVariant = ToolkitButtonParams.Variant.DEFAULT,
              secondaryText = stringResource(
                R.string.signup_new_account_employer_verification_request_edit_cta,
              ),
              secondaryOnClick = { state.onEditEmailAddress(state) },
              secondaryVariant = ToolkitButtonParams.Variant.SUBTLE,
            ),
          )
        }
      }
    }
  }
}
