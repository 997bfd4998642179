/*
 * Renders the intro screen shown before a joint investing account is opened, with its heading,
 * capabilities list and limitations list chosen by the account type in the UI state. A back icon
 * sits at the top, and a weighted scrolling column holds the type-specific content. A divider and
 * a full-width primary button stay below that column. The two bullet helpers differ only in icon
 * and tint, and both build their list item model through the shared bullet function using theme
 * colors. Tapping back calls exit, and tapping the button passes the button's own displayed label
 * to acknowledge.
 */
package com.tortarix.signup.ui.newaccount.jointaccessintro.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.tortarix.basis.composeui.ToolkitButton
import com.tortarix.basis.composeui.ToolkitButtonParams
import com.tortarix.basis.composeui.ToolkitDivider
import com.tortarix.basis.composeui.ToolkitIconContainer
import com.tortarix.basis.composeui.ToolkitImage
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.list.Content
import com.tortarix.basis.composeui.list.ListItemViewModel
import com.tortarix.basis.composeui.list.ToolkitListItem
import com.tortarix.basis.composeui.list.VisualAccessory
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.IconSize
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.signup.R
import com.tortarix.signup.ui.newaccount.jointaccessintro.SupportedJointInvestingIntroAccountType
import unnamed.TortarixTheme
import com.tortarix.colorsystem.R as ColorSystemR
import com.tortarix.common.R as CommonR

/**
 * Both callbacks default to empty lambdas, so a preview can render the screen from a state alone;
 * the PreviewParameter annotation lets previews draw states from JointAccessIntroPreview.
 */
@Suppress("LongMethod", "CognitiveComplexMethod")
@Composable
fun JointAccessInvestingIntro(
    @PreviewParameter(JointAccessIntroPreview::class) uiState: JointAccessIntroUiState,
    exit: () -> Unit = {},
    acknowledge: (String) -> Unit = {}
) {
    // The theme wraps the whole screen, so the bullet helpers below can read
    // TortarixTheme.colors.
    TortarixTheme {
        Column(
            modifier = Modifier.padding(top = Dimensions.contentPadding).testTag("JointAccessInvestingIntro"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Padding comes before clickable in the modifier chain, so only the icon itself reacts
            // to taps and the surrounding padding does not; the tap calls exit and nothing else.
            ToolkitIconContainer(
                iconRes = ColorSystemR.drawable.arrow_left_singlecolor,
                modifier = Modifier
                    .padding(
                        start = Dimensions.contentPadding,
                        end = Dimensions.contentPadding,
                        bottom = Dimensions.xLargePadding
                    )
                    .clickable {
                        exit()
                    }.testTag("backButton")
            )
            // The weight of 1f gives this column all the height left after the back icon and the
            // bottom button, which keeps the button on screen; verticalScroll then scrolls the
            // content inside that bounded height when the bullets overflow it.
            Column(
                modifier = Modifier.padding(start = Dimensions.contentPadding, end = Dimensions.contentPadding).weight(1f)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ToolkitImage(imageRes = CommonR.drawable.common_profile_pair_multicolor)

                // This when is an expression over the enum with no else branch, so adding a new
                // account type stops compilation here until that type gets its own heading
                // resource.
                val headerTitle = when (uiState.accountType) {
                    SupportedJointInvestingIntroAccountType.JOINT_AUTOMATED_INDEX -> R.string.signup_joint_access_intro_heading_aia
                    SupportedJointInvestingIntroAccountType.JOINT_BOND_PORTFOLIO -> R.string.signup_joint_access_intro_heading_abp
                    SupportedJointInvestingIntroAccountType.JOINT_BOND_LADDER -> R.string.signup_joint_access_intro_heading_abl
                }

                ToolkitText(
                    textRes = headerTitle,
                    modifier = Modifier.padding(
                        top = Dimensions.largePadding,
                        bottom = Dimensions.smallPadding
                    ).testTag("jointAccessIntroTitle"),
                    style = TextStyles.displayLargeSerif
                )

                // Each type has its own capabilities heading, chosen the same exhaustive way as
                // the title above.
                val capabilitiesHeading = when (uiState.accountType) {
                    SupportedJointInvestingIntroAccountType.JOINT_AUTOMATED_INDEX -> R.string.signup_joint_access_intro_capabilities_heading_aia
                    SupportedJointInvestingIntroAccountType.JOINT_BOND_PORTFOLIO -> R.string.signup_joint_access_intro_capabilities_heading_abp
                    SupportedJointInvestingIntroAccountType.JOINT_BOND_LADDER -> R.string.signup_joint_access_intro_capabilities_heading_abl
                }
                // No style is passed here, so this heading uses the ToolkitText default style,
                // unlike the serif title above it.
                ToolkitText(
                    textRes = capabilitiesHeading,
                    modifier = Modifier.padding(
                        bottom = Dimensions.largePadding
                    ).testTag("jointAccessIntroCapabilitiesHeader")
                )

                // Every type shows exactly four capability bullets. The strings are resolved here,
                // so the bullet helpers only ever receive plain text and never resource ids.
                when (uiState.accountType) {
                    SupportedJointInvestingIntroAccountType.JOINT_AUTOMATED_INDEX -> {
                        CapabilityBullet(stringResource(R.string.signup_joint_access_intro_capabilities_aia_item1))
                        CapabilityBullet(stringResource(R.string.signup_joint_access_intro_capabilities_aia_item2))
                        CapabilityBullet(stringResource(R.string.signup_joint_access_intro_capabilities_aia_item3))
                        CapabilityBullet(stringResource(R.string.signup_joint_access_intro_capabilities_aia_item4))
                    }
                    SupportedJointInvestingIntroAccountType.JOINT_BOND_PORTFOLIO -> {
                        CapabilityBullet(stringResource(R.string.signup_joint_access_intro_capabilities_abp_item1))
                        CapabilityBullet(stringResource(R.string.signup_joint_access_intro_capabilities_abp_item2))
                        CapabilityBullet(stringResource(R.string.signup_joint_access_intro_capabilities_abp_item3))
                        CapabilityBullet(stringResource(R.string.signup_joint_access_intro_capabilities_abp_item4))
                    }
                    SupportedJointInvestingIntroAccountType.JOINT_BOND_LADDER -> {
                        CapabilityBullet(stringResource(R.string.signup_joint_access_intro_capabilities_abl_item1))
                        CapabilityBullet(stringResource(R.string.signup_joint_access_intro_capabilities_abl_item2))
                        CapabilityBullet(stringResource(R.string.signup_joint_access_intro_capabilities_abl_item3))
                        CapabilityBullet(stringResource(R.string.signup_joint_access_intro_capabilities_abl_item4))
                    }
                }

                // The divider separates the green capability checks from the limitations block
                // that follows.
                ToolkitDivider(Modifier.padding(top = Dimensions.smallPadding, bottom = Dimensions.smallPadding))

                // All three types share this single branch, so the limitations heading and the
                // trailing spacer render for every supported type; a new type would need to be
                // added to this branch to get them.
                when (uiState.accountType) {
                    SupportedJointInvestingIntroAccountType.JOINT_AUTOMATED_INDEX,
                    SupportedJointInvestingIntroAccountType.JOINT_BOND_PORTFOLIO,
                    SupportedJointInvestingIntroAccountType.JOINT_BOND_LADDER -> {
                        ToolkitText(
                            textRes = R.string.signup_joint_access_intro_limitations_heading_investing,
                            modifier = Modifier.padding(
                                top = Dimensions.largePadding,
                                bottom = Dimensions.largePadding
                            ).testTag("jointAccessIntroLimitationsHeader")
                        )

                        // The automated index type lists four limitations, while each bond type
                        // lists only one, so the length of this section depends on the type.
                        when (uiState.accountType) {
                            SupportedJointInvestingIntroAccountType.JOINT_AUTOMATED_INDEX -> {
                                LimitationBullet(stringResource(R.string.signup_joint_access_intro_limitations_aia_item1))
                                LimitationBullet(stringResource(R.string.signup_joint_access_intro_limitations_aia_item2))
                                LimitationBullet(stringResource(R.string.signup_joint_access_intro_limitations_aia_item3))
                                LimitationBullet(stringResource(R.string.signup_joint_access_intro_limitations_aia_item4))
                            }
                            SupportedJointInvestingIntroAccountType.JOINT_BOND_PORTFOLIO -> {
                                LimitationBullet(stringResource(R.string.signup_joint_access_intro_limitations_abp_item1))
                            }
                            SupportedJointInvestingIntroAccountType.JOINT_BOND_LADDER -> {
                                LimitationBullet(stringResource(R.string.signup_joint_access_intro_limitations_abl_item1))
                            }
                        }

                        // A minimum height rather than a fixed one leaves at least large padding
                        // of empty space at the end of the scrolling content, above the bottom
                        // divider.
                        Spacer(modifier = Modifier.defaultMinSize(minHeight = Dimensions.largePadding))
                    }
                }
            }
            Divider()
            // The label is resolved once and reused for both the button text and the acknowledge
            // argument, so the caller receives exactly the localized string the user tapped.
            val buttonText = stringResource(R.string.signup_joint_access_intro_positive_button_text)
            ToolkitButton(
                modifier = Modifier
                    .testTag("continue")
                    .fillMaxWidth()
                    .padding(
                        Dimensions.contentPadding,
                        Dimensions.smallPadding,
                        Dimensions.contentPadding,
                        Dimensions.smallPadding
                    ),
                text = buttonText,
                variant = ToolkitButtonParams.Variant.PRIMARY,
                onClick = { acknowledge(buttonText) }
            )
        }
    }
}

/**
 * Shows one capability line with a check-circle icon tinted in the theme's positive content color
 * and small bottom padding between items.
 */
@Composable
private fun CapabilityBullet(text: String) {
    ToolkitListItem(
        viewModel = bullet(text, ColorSystemR.drawable.check_circle_outline_singlecolor, TortarixTheme.colors.contentPositive),
        modifier = Modifier.padding(bottom = Dimensions.smallPadding)
    )
}

/**
 * Shows one limitation line with an x-circle icon tinted in the theme's destructive interactive
 * color and the same spacing as a capability line.
 */
@Composable
private fun LimitationBullet(text: String) {
    ToolkitListItem(
        viewModel = bullet(text, ColorSystemR.drawable.x_circle_singlecolor, TortarixTheme.colors.contentInteractiveDestructive),
        modifier = Modifier.padding(bottom = Dimensions.smallPadding)
    )
}

/**
 * Builds the list item model shared by both bullet kinds: the text goes in body style as primary
 * content, and the drawable id is shown as a default-size left icon tinted with the given color.
 */
@Composable
private fun bullet(text: String, icon: Int, color: Color) = ListItemViewModel(
    primaryContent = Content.Text(text, TextStyles.body),
    leftAccessory = VisualAccessory.Icon(
        iconRes = icon,
        size = IconSize.Default,
        tint = color
    )
)
