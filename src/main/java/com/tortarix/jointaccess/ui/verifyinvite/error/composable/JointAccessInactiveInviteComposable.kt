/*
 * Renders the screen shown when an invite can no longer be accepted: a close icon at the top, then
 * an image, title and description in a scrolling area, then a full-width done button at the
 * bottom. The close icon and the done button both call the same exit callback, so the caller
 * decides what leaving the screen does. Test tags on the root, the title, the description and both
 * controls let UI tests find each element.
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
import com.tortarix.basis.composeui.ToolkitButton
import com.tortarix.basis.composeui.ToolkitIconContainer
import com.tortarix.basis.composeui.ToolkitImage
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.colorsystem.R.drawable.x_singlecolor
import com.tortarix.common.R.drawable.common_profile_pair_multicolor
import com.tortarix.common.R.string.common_done
import com.tortarix.jointaccess.R
import unnamed.TortarixTheme

/**
 * exit defaults to an empty lambda, so a caller that passes nothing gets a screen where close and
 * done do nothing.
 */
@Composable
fun JointAccessInactiveInvite(exit: () -> Unit = {}) {
    TortarixTheme {
        // The outer column stacks the icon, the scrolling content and the button from top to
        // bottom, inset by contentPadding on every side.
        Column(
            modifier = Modifier
                .padding(Dimensions.contentPadding)
                .testTag(tag = "JointAccessVerifyInviteError"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Because padding comes before clickable, the xLargePadding gap below the icon lies
            // outside the area that can be tapped.
            ToolkitIconContainer(
                iconRes = x_singlecolor,
                modifier = Modifier
                    .padding(bottom = Dimensions.xLargePadding)
                    .clickable { exit() }
                    .testTag(tag = "closeButton")
            )
            // weight(1f) gives this column all the height left after the icon and the button are
            // measured, which keeps the button at the bottom. verticalScroll lets long text scroll
            // within that space instead of pushing the button off screen.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .weight(weight = 1f)
                    .verticalScroll(rememberScrollState())
            ) {
                ToolkitImage(imageRes = common_profile_pair_multicolor)
                ToolkitText(
                    text = stringResource(id = R.string.joint_access_accept_invalid_invite_title),
                    modifier = Modifier
                        .padding(top = Dimensions.contentPadding)
                        .testTag(tag = "JointAccessVerifyInviteErrorTitle"),
                    style = TextStyles.displayLargeSans
                )
                ToolkitText(
                    text = stringResource(id = R.string.joint_access_accept_invalid_invite_description),
                    modifier = Modifier
                        .padding(top = Dimensions.contentPadding)
                        .testTag(tag = "JointAccessVerifyInviteErrorDescription"),
                    style = TextStyles.body
                )
            }

            // The small top and bottom padding separates the button from the scrolling text above
            // it and from the bottom edge.
            ToolkitButton(
                onClick = { exit() },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = Dimensions.smallPadding,
                        bottom = Dimensions.smallPadding
                    )
                    .testTag(tag = "doneButton"),
                text = stringResource(id = common_done)
            )
        }
    }
}
