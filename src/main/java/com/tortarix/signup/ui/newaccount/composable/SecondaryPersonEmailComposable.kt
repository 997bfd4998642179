/*
 * Renders a screen where the user enters an email for a secondary person: a back icon, then a
 * scrolling column with a title, a subtitle, an email field and a continue button. All behaviour
 * goes through the given SecondaryPersonEmailState. The back icon calls onBack, each edit calls
 * onInputChanged and the button calls onContinue, and each call receives that same state. The
 * field keeps its own remembered copy of the input, and pressing continue checks that copy to
 * decide whether to shake the field.
 */
package com.tortarix.signup.ui.newaccount.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.tortarix.basis.composeui.ToolkitButton
import com.tortarix.basis.composeui.ToolkitButtonParams
import com.tortarix.basis.composeui.ToolkitIconContainer
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.animation.ShakeController
import com.tortarix.basis.composeui.animation.rememberShakeController
import com.tortarix.basis.composeui.textfield.ToolkitTextField
import com.tortarix.basis.composeui.textfield.ToolkitTextFieldParams
import com.tortarix.basis.composeui.textfield.ToolkitTextFieldParams.Validator
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.signup.ui.newaccount.SecondaryPersonEmailState
import unnamed.TortarixTheme
import com.tortarix.colorsystem.R as colorsystem
import com.tortarix.common.R as common
import com.tortarix.signup.R as signup
import com.tortarix.ui.toolkit.R as uitoolkit

/**
 * The preview annotation lets preview tooling supply sample states from
 * SecondaryPersonEmailPreviewProvider, while at runtime the caller passes the state.
 */
@Composable
fun SecondaryPersonEmail(
  @PreviewParameter(SecondaryPersonEmailPreviewProvider::class)
  state: SecondaryPersonEmailState
) {
  TortarixTheme {
    Column(
      modifier = Modifier
        .padding(Dimensions.contentPadding)
        .testTag("SecondaryPersonEmail")
    ) {
      ToolkitIconContainer(
        colorsystem.drawable.arrow_left_singlecolor,
        modifier = Modifier
          .padding(bottom = Dimensions.xLargePadding)
          .clickable(
            onClick = { state.onBack(state) }
          )
          .testTag("backButton")
      )
      // Weight 1 gives this column the height left below the back icon, and verticalScroll lets
      // its content scroll when it does not fit.
      Column(
        modifier = Modifier
          .weight(1f)
          .verticalScroll(rememberScrollState())
      ) {
        ToolkitText(
          text = stringResource(signup.string.signup_secondary_person_email_title),
          style = TextStyles.displaySmallSans,
          modifier = Modifier.padding(bottom = Dimensions.smallPadding)
        )
        ToolkitText(
          text = stringResource(signup.string.signup_secondary_person_email_subtitle),
          modifier = Modifier.padding(bottom = Dimensions.largePadding)
        )
        // remember has no key, so this holder reads state.input only on the first composition and
        // later changes to state.input do not replace it. The text field reads and writes this
        // holder.
        val continueButtonState = remember {
          mutableStateOf(state.input)
        }
        val shakeController: ShakeController = rememberShakeController()

        val knownInvalidEmailsValidator = state.knownInvalidEmailAddresses.map { (callback, text) ->
          Validator.ErrorValidator<String>(
            message = text,
            isValidLambda = { it != callback }
          )
        }

        // The list holds the toolkit's email validators, then a generic error that fails while
        // state.isSubmitException is true, then the known-invalid validators.
        val validators =
          ToolkitTextFieldParams.getEmailValidators(LocalContext.current) +
            Validator.ErrorValidator<String>(
              message = stringResource(id = uitoolkit.string.ui_toolkit_composable_error_message),
              isValidLambda = { !state.isSubmitException }
            ) + knownInvalidEmailsValidator

        ToolkitTextField(
          value = continueButtonState,
          modifier = Modifier
            .testTag("EmailInput"),
          onValueChange = { newValue -> state.onInputChanged(state, newValue) },
          label = stringResource(signup.string.signup_secondary_person_email_field_label),
          helperText = stringResource(signup.string.signup_secondary_person_email_field_helper_text),
          validators = validators,
          shakeController = shakeController
        )

        Spacer(modifier = Modifier.fillMaxWidth().weight(1f))

        ToolkitButton(
          modifier = Modifier
            .fillMaxWidth()
            .testTag("ContinueButton"),
          text = stringResource(common.string.common_continue),
          variant = ToolkitButtonParams.Variant.PRIMARY
        ) {
          // The shake only signals an invalid value, and onContinue runs afterwards in both cases.
          if (!continueButtonState.value.isValid) {
            shakeController.shake()
          }
          state.onContinue(state)
        }
      }
    }
  }
}
