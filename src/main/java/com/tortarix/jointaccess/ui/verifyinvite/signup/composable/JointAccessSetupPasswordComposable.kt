/*
 * Renders the sign-up step where an invited user enters an email and a password to create their
 * joint access account. The screen keeps each field's latest validation result in local Compose
 * state, seeded from the incoming UiState. Each text field validates its own input and reports
 * changes back through the UiState callbacks. The sign-up button reads both local states to decide
 * whether it is enabled and what data to send. The disclosure text sends taps on its linked
 * phrases to the privacy policy and terms handlers by key.
 */
package com.tortarix.jointaccess.ui.verifyinvite.signup.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.tortarix.basis.composeui.AnnotatedStringUtils.AppendOnClick
import com.tortarix.basis.composeui.ToolkitButton
import com.tortarix.basis.composeui.ToolkitButtonParams
import com.tortarix.basis.composeui.ToolkitPageNavigationBar
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.ToolkitClickableAnnotatedText
import com.tortarix.basis.composeui.appendColor
import com.tortarix.basis.composeui.textfield.ToolkitTextField
import com.tortarix.basis.composeui.textfield.ToolkitTextFieldParams
import com.tortarix.basis.composeui.textfield.ToolkitTextFieldParams.InputValidationResult
import com.tortarix.basis.composeui.textfield.ToolkitTextFieldParams.TrailingContent
import com.tortarix.basis.composeui.textfield.ToolkitTextFieldParams.TrailingContentBehaviour
import com.tortarix.basis.composeui.textfield.ToolkitTextFieldParams.Validator
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.jointaccess.R
import com.tortarix.jointaccess.ui.verifyinvite.signup.JointAccessSetupPasswordStep
import unnamed.TortarixTheme

/**
 * Tags let UI tests find the screen and its fields. Each click key must match both the key passed
 * to AppendOnClick and the key in onClickMap, or the tapped phrase has no handler to dispatch to.
 */
public const val JointAccessSetupPasswordEmailFieldTag: String = "JointAccessSetupPasswordEmailField"
public const val JointAccessSetupPasswordPasswordFieldTag: String = "JointAccessSetupPasswordPasswordField"
public const val JointAccessSetupPasswordPrivacyPolicyClickKey: String = "JointAccessSetupPasswordPrivacyPolicy"
public const val JointAccessSetupPasswordTag: String = "JointAccessSetupPassword"
public const val JointAccessSetupPasswordTermsOfUseClickKey: String = "JointAccessSetupPasswordTermsOfUse"

/**
 * The UiState supplies the initial inputs, the blocklist checks and every action callback, and
 * most of these callbacks receive the UiState itself as their first argument.
 */
@Composable
public fun JointAccessSetupPassword(
  @PreviewParameter(JointAccessSetupPasswordPreviewDataProvider::class) uiState: JointAccessSetupPasswordStep.UiState,
) {
  // remember has no key here, so the field is seeded from uiState only on first composition. A
  // later UiState with a different emailInput does not overwrite what the user typed, and plain
  // remember does not keep the value across activity recreation.
  val emailState = remember { mutableStateOf(uiState.emailInput) }
  val passwordState = remember { mutableStateOf(uiState.passwordInput) }

  TortarixTheme {
    Column(
      modifier = Modifier.testTag(JointAccessSetupPasswordTag),
    ) {
      ToolkitPageNavigationBar(
        navigationIconOnClick = uiState.exit,
      )
      // weight(1f) gives this scrolling column the height left below the navigation bar, so the
      // bar stays fixed while the content scrolls.
      Column(
        modifier = Modifier
          .weight(1f)
          .padding(Dimensions.contentPadding)
          .verticalScroll(rememberScrollState()),
      ) {
        ToolkitText(
          R.string.joint_access_setup_password_title,
          style = TextStyles.displaySmallSans,
          modifier = Modifier.padding(bottom = Dimensions.smallPadding),
        )
        ToolkitText(
          R.string.joint_access_setup_password_subtitle,
          modifier = Modifier.padding(bottom = Dimensions.smallPadding),
        )
        // The field writes into emailState, and each change is also forwarded with the current
        // uiState. This lets the step keep its own copy of the input.
        EmailInputText(
          state = emailState,
          onTextChanged = { uiState.onEmailInputChanged(uiState, it) },
          isEmailBlocklisted = uiState.isEmailBlocklisted,
          modifier = Modifier.padding(vertical = Dimensions.smallPadding),
        )
        PasswordInputText(
          state = passwordState,
          onTextChanged = { uiState.onPasswordInputChanged(uiState, it) },
          isPasswordBlocklisted = uiState.isPasswordBlocklisted,
          modifier = Modifier.padding(vertical = Dimensions.smallPadding),
        )
        Spacer(modifier = Modifier.weight(1F))
        // The sentence is assembled from four string resources: parts 1 and 3 are plain text in
        // the secondary colour, and parts 2 and 4 are tappable spans tagged with the click keys
        // that onClickMap below resolves to uiState.privacyPolicy and uiState.termsOfUse.
        ToolkitClickableAnnotatedText(
          text = buildAnnotatedString {
            appendColor(
              stringResource(R.string.joint_access_setup_password_disclosure_1),
              TortarixTheme.colors.contentSecondary,
            )
            // Spaces are inserted in code between the resource strings, so the translated
            // fragments must not carry their own leading or trailing spaces or the gaps double.
            append(" ")
            AppendOnClick(
              stringResource(R.string.joint_access_setup_password_disclosure_2),
              JointAccessSetupPasswordPrivacyPolicyClickKey,
            )
            append(" ")
            appendColor(
              stringResource(R.string.joint_access_setup_password_disclosure_3),
              TortarixTheme.colors.contentSecondary,
            )
            append(" ")
            AppendOnClick(
              stringResource(R.string.joint_access_setup_password_disclosure_4),
              JointAccessSetupPasswordTermsOfUseClickKey,
            )
            // The closing period is appended on its own in the secondary colour, so it is not part
            // of the clickable terms-of-use span.
            appendColor(
              ".",
              TortarixTheme.colors.contentSecondary,
            )
          },
          textAlign = TextAlign.Center,
          onClickMap = mapOf(
            JointAccessSetupPasswordPrivacyPolicyClickKey to uiState.privacyPolicy,
            JointAccessSetupPasswordTermsOfUseClickKey to uiState.termsOfUse,
          ),
          modifier = Modifier.padding(vertical = Dimensions.contentPadding),
        )
        // Enabled only when both local results report isValid. For example, a valid email with a
        // password that fails any validator keeps the button disabled. The click sends the current
        // data from the local states, not the original uiState inputs.
        ToolkitButton(
          text = stringResource(R.string.joint_access_sign_up),
          variant = ToolkitButtonParams.Variant.PRIMARY,
          enabled = emailState.value.isValid && passwordState.value.isValid,
          modifier = Modifier.fillMaxWidth(),
          onClick = {
            uiState.createAccount(uiState, emailState.value.data, passwordState.value.data)
          },
        )
      }
    }
  }
}

/**
 * Wraps a single-line email field whose validators combine the library's email checks with a
 * blocklist check that uses the caller's predicate.
 */
@Composable
private fun EmailInputText(
  state: MutableState<InputValidationResult<String>>,
  onTextChanged: (InputValidationResult<String>) -> Unit,
  isEmailBlocklisted: (String) -> Boolean,
  modifier: Modifier = Modifier,
) {
  ToolkitTextField(
    value = state,
    modifier = modifier.testTag(JointAccessSetupPasswordEmailFieldTag),
    onValueChange = onTextChanged,
    label = stringResource(R.string.joint_access_email),
    placeHolderText = stringResource(R.string.joint_access_setup_password_email_placeholder),
    helperText = stringResource(R.string.joint_access_setup_password_email_hint),
    keyboardOptions = KeyboardOptions(
      keyboardType = KeyboardType.Email,
      imeAction = ImeAction.Next,
    ),
    trailingIcon = TrailingContent(
      drawableRes = com.tortarix.colorsystem.R.drawable.warning_circle_singlecolor,
      behaviour = TrailingContentBehaviour.SHOW_WHEN_ERROR,
    ),
    validators = ToolkitTextFieldParams.getEmailValidators(LocalContext.current) + listOf(
      Validator.ErrorValidator(stringResource(R.string.joint_access_invalid_email)) {
        // The check reads the text from state at the moment the validator runs, not from a
        // captured value. A blocklisted address makes it return false, which shows the
        // joint_access_invalid_email error.
        !isEmailBlocklisted(state.value.data)
      },
    ),
    singleLine = true,
  )
}

/**
 * Wraps a single-line password field with a show/hide toggle in the trailing icon and validators
 * for password rules and the blocklist.
 */
@Composable
private fun PasswordInputText(
  state: MutableState<InputValidationResult<String>>,
  onTextChanged: (InputValidationResult<String>) -> Unit,
  isPasswordBlocklisted: (String) -> Boolean,
  modifier: Modifier = Modifier,
) {
  // rememberSaveable keeps the visibility flag and icon across recreation. The field starts masked
  // with the open-eye icon.
  val passwordVisible = rememberSaveable { mutableStateOf(false) }
  // The icon is held in its own state and must stay paired with passwordVisible. The onClick below
  // updates both together, so changing one without the other would show the wrong icon.
  val passwordIcon = rememberSaveable { mutableIntStateOf(com.tortarix.colorsystem.R.drawable.eye_open_singlecolor) }
  ToolkitTextField(
    value = state,
    modifier = modifier.testTag(JointAccessSetupPasswordPasswordFieldTag),
    onValueChange = onTextChanged,
    label = stringResource(R.string.joint_access_password),
    helperText = stringResource(R.string.joint_access_setup_password_password_hint),
    keyboardOptions = KeyboardOptions(
      keyboardType = KeyboardType.Password,
      imeAction = ImeAction.Done,
    ),
    visualTransformation = if (passwordVisible.value) {
      VisualTransformation.None
    } else {
      PasswordVisualTransformation()
    },
    trailingIcon = TrailingContent(
      drawableRes = passwordIcon.intValue,
      behaviour = TrailingContentBehaviour.SHOW_ALWAYS,
      onClick = {
        passwordVisible.value = !passwordVisible.value
        passwordIcon.intValue = if (passwordVisible.value) {
          // While the password is shown, the closed-eye icon is displayed as the action that hides
          // it again.
          com.tortarix.colorsystem.R.drawable.eye_closed_singlecolor
        } else {
          com.tortarix.colorsystem.R.drawable.eye_open_singlecolor
        }
      },
    ),
    validators = listOf(
      ToolkitTextFieldParams.createPasswordValidator(
        LocalContext.current,
        Validator.ErrorValidator::class,
      ),
      Validator.ErrorValidator(stringResource(R.string.joint_access_invalid_password)) {
        // As with the email, the predicate reads the state's current text and returns false for a
        // blocklisted password, which shows joint_access_invalid_password.
        !isPasswordBlocklisted(state.value.data)
      },
    ),
    singleLine = true,
  )
}
