/*
 * Shows an error screen with a close icon at the top and a scrollable body below it. The body
 * holds an image, a title, a message that includes the signed-in user's email, a description and a
 * logout button. The screen keeps no state of its own apart from the scroll position. Closing and
 * logging out are handed back to the caller through the exit and logOut lambdas.
 */
package com.tortarix.jointaccess.ui.verifyinvite.error.composable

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
import androidx.compose.ui.tooling.preview.Preview

import com.tortarix.basis.composeui.ToolkitButton
import com.tortarix.basis.composeui.ToolkitIconContainer
import com.tortarix.basis.composeui.ToolkitImage
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.colorsystem.R as ColorSystemR
import com.tortarix.common.R as CommonR
import com.tortarix.jointaccess.R

import unnamed.TortarixTheme

/**
 * The caller passes currentLoggedInUserEmail and logOut, and both are required. Because exit
 * defaults to an empty lambda, tapping the close icon does nothing unless the caller passes a real
 * handler.
 */
@Composable
fun JointAccessIncorrectEmail(
    currentLoggedInUserEmail: String,
    logOut: () -> Unit,
    modifier: Modifier = Modifier,
    exit: () -> Unit = {},
) {
    TortarixTheme {
        // The caller's modifier comes first in the chain, so its size or placement wraps the
        // padding and test tag added here. UI tests find the screen and its parts through these
        // testTag strings.
        Column(
            modifier
                .padding(Dimensions.contentPadding)
                .testTag("JointAccessVerifyInviteError"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The close icon sits outside the scrolling column, so it stays fixed at the top while
            // the body scrolls.
            ToolkitIconContainer(
                iconRes = ColorSystemR.drawable.x_singlecolor,
                modifier = Modifier
                    .padding(bottom = Dimensions.xLargePadding)
                    .clickable { exit() }
                    .testTag("closeButton")
            )
            // weight(1f) gives this column all the height left under the icon, which bounds it so
            // verticalScroll can scroll overflowing content.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ToolkitImage(imageRes = CommonR.drawable.common_profile_pair_multicolor)
                ToolkitText(
                    text = stringResource(R.string.joint_access_accept_incorrect_email_title),
                    style = TextStyles.displayLargeSans,
                    modifier = Modifier
                        .padding(top = Dimensions.contentPadding)
                        .testTag("JointAccessVerifyInviteErrorTitle")
                )
                // The email is passed as a format argument, so it fills the placeholder in the
                // string resource rather than being appended after it.
                ToolkitText(
                    text = stringResource(
                        R.string.joint_access_accept_incorrect_email_description_current_user_email,
                        currentLoggedInUserEmail
                    ),
                    style = TextStyles.body,
                    modifier = Modifier
                        .padding(top = Dimensions.contentPadding)
                        .testTag("JointAccessVerifyInviteErrorUserEmail")
                )
                ToolkitText(
                    text = stringResource(R.string.joint_access_accept_incorrect_email_description),
                    style = TextStyles.body,
                    modifier = Modifier
                        .padding(top = Dimensions.contentPadding)
                        .testTag("JointAccessVerifyInviteErrorDescription")
                )
                // The logout button is inside the scrolling column, so on a short screen the user
                // may have to scroll down to reach it.
                ToolkitButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Dimensions.contentPadding, bottom = Dimensions.smallPadding)
                        .testTag("logoutButton"),
                    text = stringResource(CommonR.string.common_logout),
                    onClick = { logOut() }
                )
            }
        }
    }
}

/**
 * The preview passes a sample email and an empty logOut, and leaves exit at its default.
 */
@Preview
@Composable
fun JointAccessAcceptIncorrectEmailPreview() {
    TortarixTheme {
        JointAccessIncorrectEmail(
            currentLoggedInUserEmail = "user@mail.example",
            logOut = {}
        )
    }
}
