/*
 * Shows a tappable fee-waiver notice: a bold header and a body line from the caller, then a
 * link-styled label read from resources, all inside a full-width legacy notice container. A tap
 * anywhere on the notice passes the support link constant to launchLink, so opening it is left to
 * the caller.
 */
package com.tortarix.signup.ui.newaccount.bondladder.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.deprecated.LegacyToolkitNotice
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.signup.R
import unnamed.TortarixTheme

/**
 * Passed unchanged to launchLink on every tap; nothing in this file opens it directly.
 */
const val BOND_LADDERS_SUPPORT_LINK =
  "https://help.example/hc/en-us/articles/bond-ladders#fee_waiver_terms"

@Composable
fun BondLadderFeeWavierNotice(
  header: String,
  subheader: String,
  launchLink: (String) -> Unit,
  modifier: Modifier = Modifier,
) {
  // The caller's modifier comes first and clickable comes before padding, so the padded margin is
  // part of the tap target; the test tags let UI tests find each piece.
  LegacyToolkitNotice(
    modifier
      .clickable { launchLink(BOND_LADDERS_SUPPORT_LINK) }
      .testTag("promotionalFeeWaiverNotice")
      .fillMaxWidth()
      .padding(
        start = Dimensions.contentPadding,
        top = Dimensions.smallPadding,
        end = Dimensions.contentPadding,
        bottom = Dimensions.xSmallPadding,
      ),
  ) {
    ToolkitText(
      text = header,
      modifier = Modifier
        .testTag("promotionalFeeWaiverNoticeTitle")
        .padding(
          start = Dimensions.contentPadding,
          top = Dimensions.contentPadding,
          end = Dimensions.contentPadding,
          bottom = Dimensions.smallPadding,
        ),
      style = TextStyles.subtextBold,
      color = TortarixTheme.colors.contentPrimary,
    )
    ToolkitText(
      text = subheader,
      modifier = Modifier
        .testTag("promotionalFeeWaiverNoticeBody")
        .padding(
          start = Dimensions.contentPadding,
          end = Dimensions.contentPadding,
          bottom = Dimensions.mediumPadding,
        ),
      style = TextStyles.subtext,
      color = TortarixTheme.colors.contentPrimary,
    )
    // Only styled as a link: it has no click handler of its own and relies on the container's
    // clickable.
    ToolkitText(
      text = stringResource(R.string.signup_bond_ladder_fee_wavier_support_page_linkout),
      modifier = Modifier
        .testTag("promotionalFeeWaiverNoticeHyperlink")
        .padding(
          start = Dimensions.contentPadding,
          end = Dimensions.contentPadding,
          bottom = Dimensions.contentPadding,
        ),
      style = TextStyles.subtextBold,
      color = TortarixTheme.colors.contentInteractiveDefault,
    )
  }
}
