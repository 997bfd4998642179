/*
 * Builds the bond ladder account management screen from a BondLadderAccountManagementUiState: a
 * back row, an editable nickname field with validation and an animated save control, an optional
 * joint access section, and an investment settings block. BondLadderAccountManagement lays out the
 * screen and hands values and navigation lambdas from the ui state to EditLadderLength and
 * BondLadderReinvesting. Those two only display what they receive and call back on click. The
 * nickname editor keeps two remembered MutableStates, the field's validation result and an
 * "edited" flag, and shares both with NicknameSaveButton together with the focus manager.
 */
package com.tortarix.investment.ui.account.bondladders.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.tortarix.basis.composeui.ToolkitDivider
import com.tortarix.basis.composeui.ToolkitIconContainer
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.textfield.ToolkitTextField
import com.tortarix.basis.composeui.textfield.ToolkitTextFieldParams
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.colorsystem.R.drawable.arrow_left_singlecolor
import com.tortarix.colorsystem.R.drawable.chevron_right_singlecolor
import com.tortarix.common.R as CommonR
import com.tortarix.investment.R
import com.tortarix.investment.ui.account.bondladders.BondLadderAccountManagementUiState
import com.tortarix.ui.account.composable.AccountManagementJointAccess
import unnamed.TortarixTheme

/**
 * The uiState parameter is annotated with PreviewParameter so a preview can feed sample states
 * from BondLadderAccountManagementPreviewProvider. The outer Column scrolls vertically, so the
 * whole screen scrolls as one piece rather than each section scrolling on its own.
 */
@Composable
fun BondLadderAccountManagement(
    @PreviewParameter(BondLadderAccountManagementPreviewProvider::class) uiState: BondLadderAccountManagementUiState,
    modifier: Modifier = Modifier,
) {
    // Wraps the whole screen so the TortarixTheme.colors lookups in the children resolve inside
    // this theme.
    TortarixTheme {
        // Read once at this level, inside the theme, and passed down to NicknameSaveButton along
        // with the nickname state.
        val focusManager = LocalFocusManager.current
        Column(
            modifier = modifier
                .verticalScroll(rememberScrollState())
                .testTag("BondLadderAccountManagement"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = Dimensions.largePadding,
                        vertical = Dimensions.mediumPadding),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The back icon is the only child of this row, and tapping it calls
                // uiState.navigateBack().
                ToolkitIconContainer(
                    iconRes = arrow_left_singlecolor,
                    modifier = Modifier
                        .clickable(onClick = { uiState.navigateBack() })
                        .testTag("backButton"))
            }

            Column(
                modifier = Modifier.padding(horizontal = Dimensions.largePadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ToolkitText(
                    text = stringResource(CommonR.string.common_manage),
                    style = TextStyles.displayLargeSans)

                // remember has no key, so uiState.accountNickname is read only on the first
                // composition. If a later uiState carries a different nickname, the field keeps
                // its own state until this composable leaves composition. Unvalidated marks the
                // starting text as not yet checked by the validators.
                val nicknameState = remember {
                    mutableStateOf<ToolkitTextFieldParams.InputValidationResult<String>>(
                        ToolkitTextFieldParams.InputValidationResult.Unvalidated(
                            data = uiState.accountNickname))
                }

                // Starts false, so the save control stays hidden until the first edit.
                // onValueChange sets it to true, and the same MutableState goes to
                // NicknameSaveButton as shouldShowSave.
                val isNicknameEditing = remember { mutableStateOf(false) }

                // Validators run in list order: at most 40 characters, then letters and digits
                // only. The second one groups the characters by "is letter or digit" and requires
                // every group key to be true. For "Ladder1" the keys are {true}, so it passes. For
                // "My Ladder" the space adds a false key, so it fails. For "" there are no keys,
                // and all() on an empty set is true, so an empty nickname passes both checks.
                Row(
                    modifier = Modifier.padding(top = Dimensions.largePadding),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // onValueChange only marks the field as edited and never writes nicknameState
                    // here. Keying remember on the stable MutableState keeps the same lambda
                    // across recompositions.
                    ToolkitTextField(
                        modifier = Modifier
                            .weight(1f)
                            .testTag("bondLadderAccountNickname"),
                        value = nicknameState,
                        onValueChange = remember(isNicknameEditing) { { isNicknameEditing.value = true } },
                        label = stringResource(
                            R.string
                                .investment_bond_ladder_account_settings_nickname_label),
                        validators = listOf(
                            ToolkitTextFieldParams.Validator.ErrorValidator(
                                message = stringResource(
                                    R.string
                                        .investment_bond_ladder_account_name_must_be_less_than_forty_characters),
                                isValidLambda = { input: String -> input.length <= 40 }),
                            ToolkitTextFieldParams.Validator.ErrorValidator(
                                message = stringResource(
                                    R.string
                                        .investment_bond_ladder_account_name_must_only_use_letters_or_numbers),
                                // Valid when every character is a letter or a digit
                                isValidLambda = { input: String ->
                                    input.groupBy { it.isDigit() || it.isLetter() }.keys.all { it }
                                })))

                    // Nothing in this function sets the flag back to false. Only
                    // NicknameSaveButton, which holds the same MutableState, can hide the control
                    // again.
                    AnimatedVisibility(visible = isNicknameEditing.value) {
                        NicknameSaveButton(
                            accountNicknameTextFieldValue = nicknameState,
                            uiState = uiState,
                            shouldShowSave = isNicknameEditing,
                            focusManager = focusManager)
                    }
                }
            }

            // Copied into a local val so that the null check smart-casts it to non-null. A
            // property read on uiState may not allow that smart cast.
            val jointAccessUiState = uiState.jointAccessUiState
            if (jointAccessUiState != null) {
                // This divider and the joint access section appear only when joint access state
                // exists. When it is null, the settings divider below follows the nickname block
                // directly.
                ToolkitDivider(Modifier.padding(vertical = Dimensions.largePadding))
                AccountManagementJointAccess(
                    uiState = jointAccessUiState,
                    modifier = Modifier
                        .padding(horizontal = Dimensions.largePadding)
                        .testTag("bondLadderAccountManagementJointAccess"))
            }

            // Always drawn. It separates the settings block from whichever section comes before
            // it.
            Divider(Modifier.padding(vertical = Dimensions.largePadding))
            Column(
                modifier = Modifier
                    .padding(horizontal = Dimensions.largePadding)
                    .testTag("BondLadderAccountManagementLadderSettings"),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // uppercase() uses the invariant locale, so the caption's casing does not depend
                // on the device language.
                ToolkitText(
                    text = stringResource(
                            R.string
                                .investment_bond_ladder_account_settings_investment_settings_label)
                        .uppercase(),
                    modifier = Modifier.padding(bottom = Dimensions.mediumPadding),
                    style = TextStyles.caption,
                    color = TortarixTheme.colors.contentSecondary)

                // The click lambda and the longestRung text come straight from the ui state. This
                // screen does not format longestRung.
                EditLadderLength(
                    onNavigateToUpdateLadderLength = uiState.onEditLadderLengthClick,
                    longestRung = uiState.longestRung)

                // The reinvesting and linked account rows both get their lambdas and nullable
                // display strings from the ui state. A null string changes what those rows show
                // and whether they can be tapped.
                BondLadderReinvesting(
                    onNavigateToUpdateReinvestingPreferences =
                        uiState.onNavigateToUpdateReinvestingPreferences,
                    onNavigateToEditDestinationAccount =
                        uiState.onNavigateToUpdateDepositAccount,
                    reinvestingPreferences = uiState.reinvestingPreferences,
                    selectedDestinationAccountName = uiState.selectedDestinationAccountName,
                )
            }
        }
    }
}

/**
 * The whole row is the click target. The label's weight(1f) fills the free width and pushes
 * longestRung and the chevron to the end.
 */
@Composable
fun EditLadderLength(
    onNavigateToUpdateLadderLength: () -> Unit,
    longestRung: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .testTag("editLadderLengthSection")
            .clickable(onClick = { onNavigateToUpdateLadderLength() }),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        ToolkitText(
            text = stringResource(
                R.string.investment_bond_ladder_edit_ladder_length_label),
            modifier = Modifier.weight(1f),
            style = TextStyles.bodyBold)
        ToolkitText(
            text = longestRung,
            modifier = Modifier
                .padding(end = Dimensions.smallPadding)
                .testTag("editLadderLengthLongestRung"))
        // The chevron has no click handler of its own, so taps on it fall to the row's clickable.
        ToolkitIconContainer(iconRes = chevron_right_singlecolor)
    }
}

/**
 * Shows two stacked tappable blocks. The reinvesting block can always be tapped. The linked
 * account block is disabled and drawn in disabled colors while selectedDestinationAccountName is
 * null.
 */
@Composable
fun BondLadderReinvesting(
    onNavigateToUpdateReinvestingPreferences: () -> Unit,
    onNavigateToEditDestinationAccount: () -> Unit,
    reinvestingPreferences: String?,
    selectedDestinationAccountName: String?,
    modifier: Modifier = Modifier,
) {
    // xLargePadding on top spaces this block away from the ladder length row above it.
    Column(
        modifier = modifier.padding(top = Dimensions.xLargePadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // clickable comes before any padding here, so the whole reinvesting block, including its
        // subtext, is the tap target.
        Column(
            modifier = Modifier
                .clickable(onClick = { onNavigateToUpdateReinvestingPreferences() })
                .testTag("reinvestingPreferences"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.padding(bottom = Dimensions.xxSmallPadding),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                ToolkitText(
                    text = stringResource(
                        R.string
                            .investment_bond_ladder_account_settings_reinvesting_preferences_label),
                    modifier = Modifier.weight(1f),
                    style = TextStyles.bodyBold)
                ToolkitIconContainer(iconRes = chevron_right_singlecolor)
            }
            // Acts only as a null check; the inner text uses the smart-cast parameter. An empty
            // string still renders an empty line, while null renders nothing under the label.
            reinvestingPreferences?.let {
                ToolkitText(
                    text = reinvestingPreferences,
                    modifier = Modifier.testTag("reinvestingPreferenceSelection"),
                    style = TextStyles.subtext,
                    color = TortarixTheme.colors.contentSecondary)
            }
        }
        // Padding is applied before clickable, so the top gap sits outside the tap area. With
        // enabled false, taps do nothing and onNavigateToEditDestinationAccount is never called.
        Column(
            modifier = Modifier
                .padding(top = Dimensions.xLargePadding)
                .clickable(
                    enabled = selectedDestinationAccountName != null,
                    onClick = { onNavigateToEditDestinationAccount() })
                .testTag("linkedAccount"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.padding(bottom = Dimensions.xxSmallPadding),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The label's color follows the same null test as the clickable above, so a greyed
                // label means the block cannot be tapped.
                ToolkitText(
                    text = stringResource(
                            R.string
                                .investment_bond_ladder_account_settings_linked_account_label),
                    modifier = Modifier.weight(1f),
                    style = TextStyles.bodyBold,
                    color =
                    if (selectedDestinationAccountName != null) {
                        TortarixTheme.colors.contentPrimary
                    } else {
                        TortarixTheme.colors.contentDisabled
                    })
                // The chevron is drawn even when the block is disabled; only its container's
                // clickable changes.
                ToolkitIconContainer(iconRes = chevron_right_singlecolor)
            }

            // When no account name is set, a fallback description is shown instead. Its color,
            // like the label's, switches to contentDisabled.
            ToolkitText(
                text = selectedDestinationAccountName
                    ?: stringResource(
                        R.string
                            .investment_bond_ladder_account_settings_no_linked_account_description),
                modifier = Modifier.testTag("selectedDestinationAccount"),
                style = TextStyles.subtext,
                color =
                    if (selectedDestinationAccountName != null) {
                        TortarixTheme.colors.contentSecondary
                    } else {
                        TortarixTheme.colors.contentDisabled
                    })
        }
    }
}
