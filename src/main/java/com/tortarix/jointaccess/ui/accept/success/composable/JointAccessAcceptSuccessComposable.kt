/*
 * Builds a confirmation screen with three parts: a close icon that calls exit, a scrollable body,
 * and a Done button fixed at the bottom that calls uiState.onDoneClicked. The body shows a Lottie
 * checkmark, a title and a description, each chosen by uiState.accountType. For the three
 * investing types the description is drawn by JointAccessAcceptInvestDescription, which gets the
 * account type, display name and primary user. Both functions branch on SupportedJointAccountType
 * with exhaustive whens, so a new enum value must be handled in every one of them.
 */
package com.tortarix.jointaccess.ui.accept.success.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.tortarix.basis.composeui.ItemViewModel
import com.tortarix.basis.composeui.ToolkitBulletList
import com.tortarix.basis.composeui.ToolkitBulletListVariant
import com.tortarix.basis.composeui.ToolkitButton
import com.tortarix.basis.composeui.ToolkitIconContainer
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.ViewModel
import com.tortarix.basis.composeui.appendColor
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.jointaccess.R
import com.tortarix.jointaccess.ui.SupportedJointAccountType

import unnamed.TortarixTheme

/**
 * Draws the whole screen from uiState. PreviewParameter lets previews supply states from the
 * provider. exit defaults to a no-op and is used only by the close icon.
 */
@Composable
internal fun JointAccessAcceptSuccess(
  @PreviewParameter(JointAccessAcceptSuccessPreviewDataProvider::class) uiState: JointAccessAcceptSuccessUiState,
  exit: () -> Unit = {},
) {
  TortarixTheme {
    Column(
      modifier = Modifier.testTag("JointAccessAcceptSuccess"),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // The clickable comes after padding, so only the icon itself responds to taps, not the
      // padding around it.
      ToolkitIconContainer(
        iconRes = com.tortarix.colorsystem.R.drawable.x_singlecolor,
        modifier = Modifier
          .padding(
            start = Dimensions.contentPadding,
            top = Dimensions.contentPadding,
            end = Dimensions.contentPadding,
            bottom = Dimensions.xLargePadding,
          )
          .clickable {
            exit()
          }
          .testTag("backButton"),
      )
      // weight(1f) gives this column all the height left over, which keeps the divider and Done
      // button pinned at the bottom while the content scrolls. Because padding follows
      // verticalScroll, it sits inside the scrolled content.
      Column(
        modifier = Modifier
          .weight(1f)
          .verticalScroll(rememberScrollState())
          .padding(
            start = Dimensions.contentPadding,
            end = Dimensions.contentPadding,
          ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        // The composition is null until the raw resource has loaded. LottieAnimation draws nothing
        // until then and, with its defaults, plays once.
        val composition by rememberLottieComposition(
          LottieCompositionSpec.RawRes(
            R.raw.joint_access_confirmed_check,
          ),
        )
        LottieAnimation(composition = composition)

        // The title is the localized string, a space, and then a literal English phrase drawn in
        // the interactive color. For example, CASH produces the cash title followed by "together"
        // in that color. The investing types share one title ending in "investing together".
        val title = when (uiState.accountType) {
          SupportedJointAccountType.CASH -> buildAnnotatedString {
            append(stringResource(R.string.joint_access_accept_cash_success_title))
            append(" ")
            // appendColor gets the theme's interactive content color converted to an ARGB Int.
            appendColor(
              text = "together",
              color = TortarixTheme.colors.contentInteractiveDefault.toArgb(),
            )
          }

          SupportedJointAccountType.AUTOMATED_INVESTING,
          SupportedJointAccountType.BOND_PORTFOLIO,
          SupportedJointAccountType.BOND_LADDER,
          -> buildAnnotatedString {
            append(stringResource(R.string.joint_access_accept_invest_success_title))
            append(" ")
            appendColor(
              text = "investing together",
              color = TortarixTheme.colors.contentInteractiveDefault.toArgb(),
            )
          }
        }
        ToolkitText(
          text = title,
          style = TextStyles.displayLargeSans,
          modifier = Modifier.testTag("title"),
        )

        // A second switch on the same type picks the body. CASH gets a single formatted paragraph,
        // and the investing types get headed bullet lists.
        when (uiState.accountType) {
          SupportedJointAccountType.CASH -> {
            // The display name fills the format argument of the cash description string.
            val description = stringResource(
              id = R.string.joint_access_accept_cash_success_description,
              uiState.accountTypeDisplayName,
            )
            ToolkitText(
              text = description,
              style = TextStyles.body,
              modifier = Modifier
                .padding(top = Dimensions.mediumPadding)
                .testTag("cashDescription"),
            )
          }

          SupportedJointAccountType.AUTOMATED_INVESTING,
          SupportedJointAccountType.BOND_PORTFOLIO,
          SupportedJointAccountType.BOND_LADDER,
          -> {
            // accountType is passed down so the helper can pick the type-specific second bullet
            // list.
            JointAccessAcceptInvestDescription(
              accountType = uiState.accountType,
              accountTypeDisplayName = uiState.accountTypeDisplayName,
              primaryUser = uiState.primaryUser,
            )
          }
        }
      }

      // The divider and button are outside the scrolling column, so they stay visible however long
      // the body is.
      Divider()
      // Done calls uiState.onDoneClicked, not exit, so the two ways of leaving the screen can be
      // handled differently.
      ToolkitButton(
        text = stringResource(com.tortarix.common.R.string.common_done),
        onClick = { uiState.onDoneClicked() },
        modifier = Modifier
          .fillMaxWidth()
          .padding(
            start = Dimensions.contentPadding,
            top = Dimensions.smallPadding,
            end = Dimensions.contentPadding,
            bottom = Dimensions.smallPadding,
          )
          .testTag("doneButton"),
      )
    }
  }
}

/**
 * Lays out two headed bullet lists for the investing account types. The first list is the same for
 * every type; the second depends on accountType.
 */
@Composable
private fun JointAccessAcceptInvestDescription(
  accountType: SupportedJointAccountType,
  accountTypeDisplayName: String,
  primaryUser: String,
  modifier: Modifier = Modifier,
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // The first header is formatted with the account type's display name.
    val header1 = stringResource(
      id = R.string.joint_access_accept_invest_success_header_1,
      accountTypeDisplayName,
    )
    ToolkitText(
      text = header1,
      style = TextStyles.bodyBold,
      modifier = Modifier
        .padding(top = Dimensions.xLargePadding)
        .testTag("investHeader1"),
    )
    // These four bullets are fixed and appear for all three investing types.
    ToolkitBulletList(
      viewModel = ViewModel(
        variant = ToolkitBulletListVariant.BODY,
        bullets = listOf(
          ItemViewModel(text = stringResource(R.string.joint_access_accept_invest_description_bullet_list_1)),
          ItemViewModel(text = stringResource(R.string.joint_access_accept_invest_description_bullet_list_2)),
          ItemViewModel(text = stringResource(R.string.joint_access_accept_invest_description_bullet_list_3)),
          ItemViewModel(text = stringResource(R.string.joint_access_accept_invest_description_bullet_list_4)),
        ),
      ),
      modifier = Modifier
        .padding(top = Dimensions.mediumPadding)
        .testTag("investBulletList1"),
    )
    // The second header is formatted with primaryUser instead of the display name.
    val header2 = stringResource(
      id = R.string.joint_access_accept_invest_success_header_2,
      primaryUser,
    )
    ToolkitText(
      text = header2,
      style = TextStyles.bodyBold,
      modifier = Modifier
        .padding(top = Dimensions.mediumPadding)
        .testTag("investHeader2"),
    )
    // The number of bullets depends on the type: automated investing shows five, bond portfolio
    // shows one and bond ladder shows three.
    ToolkitBulletList(
      viewModel = ViewModel(
        variant = ToolkitBulletListVariant.BODY,
        bullets = when (accountType) {
          SupportedJointAccountType.AUTOMATED_INVESTING -> {
            listOf(
              ItemViewModel(text = stringResource(R.string.joint_access_accept_aia_description_bullet_list_1)),
              ItemViewModel(text = stringResource(R.string.joint_access_accept_aia_description_bullet_list_2)),
              ItemViewModel(text = stringResource(R.string.joint_access_accept_aia_description_bullet_list_3)),
              ItemViewModel(text = stringResource(R.string.joint_access_accept_aia_description_bullet_list_4)),
              ItemViewModel(text = stringResource(R.string.joint_access_accept_aia_description_bullet_list_5)),
            )
          }

          SupportedJointAccountType.BOND_PORTFOLIO -> {
            listOf(
              ItemViewModel(text = stringResource(R.string.joint_access_accept_abp_description_bullet_list_1)),
            )
          }

          SupportedJointAccountType.BOND_LADDER -> {
            listOf(
              ItemViewModel(text = stringResource(R.string.joint_access_accept_abl_description_bullet_list_1)),
              ItemViewModel(text = stringResource(R.string.joint_access_accept_abl_description_bullet_list_2)),
              ItemViewModel(text = stringResource(R.string.joint_access_accept_abl_description_bullet_list_3)),
            )
          }

          // JointAccessAcceptSuccess only calls this helper for investing types, so this branch
          // exists to keep the when exhaustive. It would render an empty list.
          SupportedJointAccountType.CASH -> emptyList()
        },
      ),
      modifier = Modifier
        .padding(top = Dimensions.mediumPadding)
        .testTag("investBulletList2"),
    )
  }
}
