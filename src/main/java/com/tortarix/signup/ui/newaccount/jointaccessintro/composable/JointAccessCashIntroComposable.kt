/*
 * Renders a scrollable introduction screen that sets out what a joint-access cash account can and
 * cannot do before the user commits. A fixed back icon sits above a weighted scrolling column
 * holding an image, headings, four capability rows, a divider, five limitation rows and two
 * buttons. Each row is built by the private bullet helper: check icons with a positive tint for
 * capabilities, and x icons with a destructive tint for limitations. The only input data is the
 * interestRate string, and the only outputs are the exit and acknowledge callbacks. Apart from the
 * scroll position, no state is kept.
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
import com.tortarix.colorsystem.R
import com.tortarix.signup.R.string.signup_joint_access_intro_capabilities_cash_item1
import com.tortarix.signup.R.string.signup_joint_access_intro_capabilities_cash_item2
import com.tortarix.signup.R.string.signup_joint_access_intro_capabilities_cash_item3
import com.tortarix.signup.R.string.signup_joint_access_intro_capabilities_cash_item4
import com.tortarix.signup.R.string.signup_joint_access_intro_capabilities_heading_cash
import com.tortarix.signup.R.string.signup_joint_access_intro_heading_cash
import com.tortarix.signup.R.string.signup_joint_access_intro_limitations_cash_item1
import com.tortarix.signup.R.string.signup_joint_access_intro_limitations_cash_item2
import com.tortarix.signup.R.string.signup_joint_access_intro_limitations_cash_item3
import com.tortarix.signup.R.string.signup_joint_access_intro_limitations_cash_item4
import com.tortarix.signup.R.string.signup_joint_access_intro_limitations_cash_item5
import com.tortarix.signup.R.string.signup_joint_access_intro_limitations_heading_cash
import com.tortarix.signup.R.string.signup_joint_access_intro_negative_button_text
import com.tortarix.signup.R.string.signup_joint_access_intro_positive_button_text
import unnamed.TortarixTheme

@Composable
fun JointAccessCashIntro(@PreviewParameter(InterestRatePreview::class) interestRate: String,
                         exit: () -> Unit = {},
                         acknowledge: (String) -> Unit = {}) {
  TortarixTheme {
    // Padding is applied on the start, top and end only, so the last button can reach the bottom
    // edge. The test tag lets UI tests find the whole screen.
    Column(modifier = Modifier
      .padding(start = Dimensions.contentPadding,
               top = Dimensions.contentPadding,
               end = Dimensions.contentPadding)
      .testTag("JointAccessCashIntro"),
           verticalArrangement = Arrangement.Top,
           horizontalAlignment = Alignment.Start) {
      // Because padding comes before clickable in the chain, the bottom gap under the icon is
      // outside the tap area. A tap calls the same exit callback as the negative button.
      ToolkitIconContainer(iconRes = R.drawable.arrow_left_singlecolor,
                           modifier = Modifier
                             .padding(bottom = Dimensions.xLargePadding)
                             .clickable(onClick = { exit() })
                             .testTag("backButton"))
      // weight(1f) gives this column all the height left below the back icon, so only the body
      // scrolls while the icon stays in place. The buttons sit inside it and scroll with the
      // content.
      Column(modifier = Modifier
        .weight(1f)
        .verticalScroll(rememberScrollState()),
             verticalArrangement = Arrangement.Top,
             horizontalAlignment = Alignment.Start) {
        ToolkitImage(imageRes = com.tortarix.common.R.drawable.common_profile_pair_multicolor)
        ToolkitText(textRes = signup_joint_access_intro_heading_cash,
                    modifier = Modifier
                      .padding(top = Dimensions.largePadding, bottom = Dimensions.smallPadding),
                    style = TextStyles.displayLargeSerif)
        ToolkitText(textRes = signup_joint_access_intro_capabilities_heading_cash,
                    modifier = Modifier.padding(bottom = Dimensions.largePadding))
        // This is the only row that takes a format argument. interestRate is passed as given into
        // the string's placeholder, with no formatting or checks here.
        ToolkitListItem(
          viewModel = bullet(stringResource(signup_joint_access_intro_capabilities_cash_item1,
                                          interestRate),
                            R.drawable.check_circle_outline_singlecolor,
                            TortarixTheme.colors.contentPositive),
          modifier = Modifier.padding(bottom = Dimensions.smallPadding),
        )

        ToolkitListItem(
          viewModel = bullet(stringResource(signup_joint_access_intro_capabilities_cash_item2),
                            R.drawable.check_circle_outline_singlecolor,
                            TortarixTheme.colors.contentPositive),
          modifier = Modifier.padding(bottom = Dimensions.smallPadding),
        )
        ToolkitListItem(
          viewModel = bullet(stringResource(signup_joint_access_intro_capabilities_cash_item3),
                            R.drawable.check_circle_outline_singlecolor,
                            TortarixTheme.colors.contentPositive),
          modifier = Modifier.padding(bottom = Dimensions.smallPadding),
        )
        // The fourth capability row uses largePadding instead of smallPadding, which opens a wider
        // gap before the divider that ends the capabilities group.
        ToolkitListItem(
          viewModel = bullet(stringResource(signup_joint_access_intro_capabilities_cash_item4),
                            R.drawable.check_circle_outline_singlecolor,
                            TortarixTheme.colors.contentPositive),
          modifier = Modifier.padding(bottom = Dimensions.largePadding),
        )
        ToolkitDivider(
          modifier = Modifier.padding(
            top = Dimensions.smallPadding,
            bottom = Dimensions.smallPadding
          )
        )
        // The limitations heading has padding both above and below, which separates it from the
        // divider and from its first row.
        ToolkitText(textRes = signup_joint_access_intro_limitations_heading_cash,
                    modifier = Modifier.padding(
                      top = Dimensions.largePadding,
                      bottom = Dimensions.largePadding
                    ))
        // Limitation rows differ from capability rows only in icon and tint: an x icon with the
        // destructive content colour.
        ToolkitListItem(
          viewModel = bullet(stringResource(signup_joint_access_intro_limitations_cash_item1),
                            R.drawable.x_circle_singlecolor,
                            TortarixTheme.colors.contentInteractiveDestructive,
          ),
          modifier = Modifier.padding(bottom = Dimensions.smallPadding),
        )
        ToolkitListItem(
          viewModel = bullet(stringResource(signup_joint_access_intro_limitations_cash_item2),
                            R.drawable.x_circle_singlecolor,
                            TortarixTheme.colors.contentInteractiveDestructive,
          ),
          modifier = Modifier.padding(bottom = Dimensions.smallPadding),
        )
        ToolkitListItem(
          viewModel = bullet(stringResource(signup_joint_access_intro_limitations_cash_item3),
                            R.drawable.x_circle_singlecolor,
                            TortarixTheme.colors.contentInteractiveDestructive,
          ),
          modifier = Modifier.padding(bottom = Dimensions.smallPadding),
        )
        ToolkitListItem(
          viewModel = bullet(stringResource(signup_joint_access_intro_limitations_cash_item4),
                            R.drawable.x_circle_singlecolor,
                            TortarixTheme.colors.contentInteractiveDestructive,
          ),
          modifier = Modifier.padding(bottom = Dimensions.smallPadding),
        )
        // The final row has no bottom padding; the Spacer below provides the gap before the
        // buttons.
        ToolkitListItem(
          viewModel = bullet(stringResource(signup_joint_access_intro_limitations_cash_item5),
                            R.drawable.x_circle_singlecolor,
                            TortarixTheme.colors.contentInteractiveDestructive,
          ),
        )
        // The scrolling column gives this Spacer no weight, so defaultMinSize makes it exactly
        // largePadding tall rather than stretching to push the buttons down.
        Spacer(modifier = Modifier.defaultMinSize(minHeight = Dimensions.largePadding))
        // The label is resolved once and used twice, so the text acknowledge receives is always
        // the text the user saw on the button.
        val buttonText = stringResource(signup_joint_access_intro_positive_button_text)
        // The trailing lambda is the click handler. The test tag "continue" is what UI tests use
        // to tap it.
        ToolkitButton(text = buttonText,
                      variant = ToolkitButtonParams.Variant.PRIMARY,
                      modifier = Modifier
                        .testTag("continue")
                        .fillMaxWidth()
                        .padding(bottom = Dimensions.smallPadding)
        ) { acknowledge(buttonText) }
        // No variant is given, so this button uses ToolkitButton's default style. exit is passed
        // straight through as the handler, with nothing added.
        ToolkitButton(
          text = stringResource(signup_joint_access_intro_negative_button_text),
          modifier = Modifier
            .testTag("go back")
            .fillMaxWidth(),
          onClick = exit
        )
      }
    }
  }
}

@Composable
private fun bullet(content: String,
                   drawableId: Int,
                   color: Color): ListItemViewModel {
  return ListItemViewModel(
    primaryContent = Content.Text(value = content, textStyle = TextStyles.body),
    leftAccessory = VisualAccessory.Icon(
      iconRes = drawableId,
      size = IconSize.Default,
      tint = color,
    ))
}
