/*
 * Renders a vertical list of transfer activity cards in Compose. TransferActivityCards wraps
 * everything in TortarixTheme, separates the cards with dividers and spacers, and builds one card
 * per activity. Each card has a timing header with an optional info button, then a FromTo block,
 * then an optional footer. FromTo uses a custom Layout to place two icons, two text lines and a
 * thin connector bar as two overlapping rows. Top-level test tags and semantics keys let UI tests
 * find each part and read its text or icon class name.
 */
package com.tortarix.transfer.moneytransfer.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import com.tortarix.basis.composeui.ToolkitButtonParams
import com.tortarix.basis.composeui.ToolkitButton
import com.tortarix.basis.composeui.ToolkitDivider
import com.tortarix.basis.composeui.ToolkitImage
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.appendColor
import com.tortarix.basis.composeui.appendTextStyle
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.Sizes
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.basis.ui.unofficial.RoundedIcon
import com.tortarix.basis.ui.unofficial.StackedCircleView
import com.tortarix.colorsystem.R
import com.tortarix.model.AccountSubtype
import com.tortarix.model.CustomerAccountIconType
import com.tortarix.model.IconIdentifier
import com.tortarix.model.TransferActivity
import com.tortarix.transfer.IconIdentifierResource
import com.tortarix.transfer.getIconResource
import com.tortarix.ui.account.InvestmentAccountIconUtils

import kotlinx.collections.immutable.PersistentList

import unnamed.TortarixTheme

/**
 * These plain string tags are attached with testTag, so tests can find the card, info button,
 * footer and connector by node.
 */
const val TransferActivityCardTag = "TransferActivityCard"
const val TransferActivityCardInfoButtonTag = "TransferActivityCardInfoButton"
const val TransferActivityCardFooterTag = "TransferActivityCardFooter"
const val TransferActivityCardFromToConnectorTag = "TransferActivityCardFromToConnector"

/**
 * These keys put string values into the semantics tree, either the plain header, From and To text
 * or an icon identifier's class simple name, so tests can check content as well as presence.
 */
val TransferActivityCardTransferTimingTag =
  SemanticsPropertyKey<String>("TransferActivityCardTransferTiming")
val TransferActivityCardSourceTag =
  SemanticsPropertyKey<String>("TransferActivityCardSource")
val TransferActivityCardDestinationTag =
  SemanticsPropertyKey<String>("TransferActivityCardDestination")
val TransferActivityCardSourceIconTag =
  SemanticsPropertyKey<String>("TransferActivityCardSourceIcon")
val TransferActivityCardDestinationIconTag =
  SemanticsPropertyKey<String>("TransferActivityCardDestinationIcon")

/**
 * Chooses how to draw one icon from the resolved IconIdentifierResource, always at iconSizeLarge
 * where an image is drawn.
 */
@Composable
private fun TransferActivityItemIcon(
  iconIdentifierResource: IconIdentifierResource?,
  modifier: Modifier = Modifier
) {
  // A null resource or any other variant emits nothing.
  when (iconIdentifierResource) {
    is IconIdentifierResource.SingleAsset -> {
      // A single asset gets a 1dp circular border in the surface colour around the image.
      ToolkitImage(
        iconIdentifierResource.resource, modifier.wrapContentSize()
          .size(Sizes.iconSizeLarge)
          .then(
            Modifier.border(
              1.dp,
              TortarixTheme.colors.surface,
              CircleShape
            )
          )
      )
    }

    is IconIdentifierResource.MultipleAssetsFromStockPortfolio -> {
      // With no stock image URLs, the personal stock account icon is shown instead, with the same
      // size and border as a single asset.
      if (iconIdentifierResource.stockPortfolioIconIdentifier.stockIconImageUrls.isEmpty()) {
        ToolkitImage(
          modifier = modifier.wrapContentSize()
            .size(Sizes.iconSizeLarge)
            .then(
              Modifier.border(
                1.dp,
                TortarixTheme.colors.surface,
                CircleShape
              )
            ),
          imageRes = InvestmentAccountIconUtils.getCustomerAccountIconTypeResource(
            AccountSubtype.PERSONAL_STOCK,
            CustomerAccountIconType.STOCK
          ).iconId,
        )
      } else {
        // The view model is rebuilt on each recomposition from the portfolio identifier with
        // compact grouping and small rounded icons.
        val model = StackedCircleView.ViewModel(
          iconIdentifierResource.stockPortfolioIconIdentifier,
          StackedCircleView.Grouping.COMPACT,
          RoundedIcon.Sizing.SMALL,
          3,
          false
        )
        // The factory creates the classic StackedCircleView, and update hands it the current model
        // through populate.
        AndroidView(
          factory = { context -> StackedCircleView(context) },
          update = {
            it.populate(model)
          }
        )
      }
    }

    else -> {}
  }
}

/**
 * FromTo's content must emit five children in a fixed order: source icon, destination icon, From
 * text, To text, connector. The measure policy finds each child by that index.
 */
@Composable
private fun FromTo(activity: TransferActivity, modifier: Modifier = Modifier) {
  // Missing icons fall back to DefaultEmptyIconIdentifier, so getIconResource always has an
  // identifier to resolve.
  val sourceIdentifier = activity.source.icon ?: IconIdentifier.DefaultEmptyIconIdentifier()
  val destinationIdentifier = activity.destination.icon ?: IconIdentifier.DefaultEmptyIconIdentifier()
  // Rows and connector come from measured sizes. The top row height is the larger of the From icon
  // and From text heights. The connector height is topRowHeight minus xSmallPadding,
  // iconSize.height and xxxSmallPadding, floored at zero. Example: a 56 px top row, 8 px padding,
  // 40 px icon and 2 px gap give a 6 px bar. The layout height is top plus bottom row minus
  // xSmallPadding, and the width is icon plus text width, each capped by the incoming maximum.
  Layout(
    content = {
      TransferActivityItemIcon(
        sourceIdentifier.getIconResource(),
        Modifier.semantics {
          // Only the runtime class simple name is recorded, so tests can tell which icon variant
          // was chosen without comparing images.
          this[TransferActivityCardSourceIconTag] =
            sourceIdentifier::class.java.simpleName
        }
      )
      TransferActivityItemIcon(
        destinationIdentifier.getIconResource(),
        Modifier.semantics {
          this[TransferActivityCardDestinationIconTag] =
            destinationIdentifier::class.java.simpleName
        }
      )
      val fromText = buildAnnotatedString {
        // Only the "From " prefix takes the secondary colour; the account name uses the default
        // text style.
        appendColor("From ", TortarixTheme.colors.contentSecondary.toArgb())
        append(activity.source.name)
      }
      val toText = buildAnnotatedString {
        appendColor("To ", TortarixTheme.colors.contentSecondary.toArgb())
        append(activity.destination.name)
      }
      ToolkitText(
        text = fromText,
        modifier = Modifier
          .semantics {
            // toString drops the styling, so tests read plain text such as "From " followed by the
            // source name.
            this[TransferActivityCardSourceTag] = fromText.toString()
          }
          .fillMaxWidth()
          .padding(
            start = Dimensions.smallPadding,
            top = Dimensions.xSmallPadding,
            bottom = Dimensions.xSmallPadding
          )
      )
      ToolkitText(
        text = toText,
        modifier = Modifier
          .semantics {
            // Unlike the From line, this line has no bottom padding.
            this[TransferActivityCardDestinationTag] = toText.toString()
          }
          .fillMaxWidth()
          .padding(
            start = Dimensions.smallPadding,
            top = Dimensions.xSmallPadding
          )
      )
      Box(
        modifier = Modifier
          .width(Dimensions.xxxSmallPadding)
          .clip(CircleShape)
          .background(TortarixTheme.colors.contentDivider)
          .testTag(TransferActivityCardFromToConnectorTag)
      )
    },
    measurePolicy = { measurables, constraints ->
      val iconMeasurables = measurables.slice(0..1)
      val textMeasurables = measurables.slice(2..3)
      val connectorMeasurables = measurables.slice(4..4)

      val iconPlaceables = iconMeasurables.map { it.measure(Constraints()) }
      val iconSize = iconPlaceables.fold(IntSize.Zero) {
          // Icons are measured with unbounded Constraints(), so each takes its natural size. The
          // fold keeps the widest and tallest, so 40x40 and 32x32 icons give iconSize 40x40.
          acc, placeable ->
        IntSize(maxOf(acc.width, placeable.width), maxOf(acc.height, placeable.height))
      }
      val textPlaceables = textMeasurables.map {
        // Each text line gets the width left after the widest icon, for example 360 - 40 = 320 px.
        it.measure(Constraints(maxWidth = constraints.maxWidth - iconSize.width, maxHeight = constraints.maxHeight))
      }
      val textSize = textPlaceables.fold(IntSize.Zero) {
          // Only textSize.width is used later, in the overall layout width.
          acc, placeable ->
        IntSize(maxOf(acc.width, placeable.width), maxOf(acc.height, placeable.height))
      }

      val (fromIcon, toIcon) = iconPlaceables
      val (fromText, toText) = textPlaceables
      val topRowHeight = maxOf(fromIcon.height, fromText.height)
      val bottomRowHeight = maxOf(toIcon.height, toText.height)

      // the connector fills the gap between the first icon and the second row
      val lineHeight =
        topRowHeight - Dimensions.xSmallPadding.roundToPx() -
          iconSize.height - Dimensions.xxxSmallPadding.roundToPx()

      val connectorPlaceable = connectorMeasurables[0].measure(
        Constraints(
          minHeight = lineHeight.coerceAtLeast(0),
          maxHeight = lineHeight.coerceAtLeast(0)
        )
      )

      val layoutSize =
        IntSize(
          minOf(iconSize.width + textSize.width, constraints.maxWidth),
          minOf(
            topRowHeight + bottomRowHeight - Dimensions.xSmallPadding.roundToPx(),
            constraints.maxHeight
          )
        )
      layout(layoutSize.width, layoutSize.height) {
        // placed behind the icons, centered under the first one
        connectorPlaceable.place(
          x = (iconSize.width - connectorPlaceable.width) / 2,
          y = iconSize.height + Dimensions.xxxSmallPadding.roundToPx() / 2,
          zIndex = 0f
        )
        // The z-indices are 0 for the connector, 1 for the first row and 2 for the second row. The
        // second row therefore draws over the first where they overlap, and the connector stays
        // behind the icons.
        fromIcon.place(0, 0, 1f)
        // Each text line starts at its own icon's width, so icons of different widths shift their
        // lines by different amounts.
        fromText.place(fromIcon.width, 0, 1f)
        // the second row overlaps the first by xSmallPadding
        toIcon.place(0, topRowHeight - Dimensions.xSmallPadding.roundToPx(), 2f)
        // Both second-row items sit at topRowHeight - xSmallPadding. With a 56 px top row and 8 px
        // padding, they start at y = 48.
        toText.place(
          toIcon.width,
          topRowHeight - Dimensions.xSmallPadding.roundToPx(),
          2f
        )
      }
    }, modifier = modifier
  )
}

/**
 * A card is a header row, then the FromTo block, then an optional footer, laid out top to bottom
 * and start-aligned.
 */
@Composable
private fun TransferActivityCard(
  activity: TransferActivity,
  modifier: Modifier = Modifier,
  onClickInfo: ((TransferActivity) -> Unit)? = null
) {
  Column(
    modifier = modifier.testTag(TransferActivityCardTag),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    Row(
      modifier = Modifier
        .padding(bottom = Dimensions.smallPadding)
        .wrapContentHeight(),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically
    ) {
      // The header must be non-null; `!!` throws while composing a card for an activity without
      // one.
      val transferTimingActivityHeader =
        activity.transferTimingActivityHeader!!

      // The three parts join with single spaces: the amount in bold, the joiner in the secondary
      // colour, and the arrival date in body style.
      val transferTimingActivityHeaderText = buildAnnotatedString {
        appendTextStyle(
          transferTimingActivityHeader.amountText + " ",
          TextStyles.bodyBold
        )
        appendColor(
          transferTimingActivityHeader.arrivalJoinerText + " ",
          TortarixTheme.colors.contentSecondary.toArgb()
        )
        appendTextStyle(transferTimingActivityHeader.arrivalDateText, TextStyles.body)
      }
      // weight(1f) gives the text all the row width the button does not need, so the button stays
      // at the end of the row.
      ToolkitText(
        text = transferTimingActivityHeaderText,
        modifier = Modifier
          .weight(1f)
          .semantics {
            // toString gives tests the header as plain text, without the bold or colour spans.
            this[TransferActivityCardTransferTimingTag] =
              transferTimingActivityHeaderText.toString()
          },
      )
      // The info button appears only when a timing dialog exists. Its click passes the whole
      // activity to onClickInfo, and does nothing if no callback was given.
      if (transferTimingActivityHeader.transferTimingDialog != null) {
        ToolkitButton(
          modifier = Modifier
            .size(Dimensions.contentPadding)
            .testTag(TransferActivityCardInfoButtonTag),
          onClick = { onClickInfo?.invoke(activity) },
          variant = ToolkitButtonParams.Variant.SUBTLE,
          icon = ToolkitButtonParams.Icon.LeadingIcon(R.drawable.info_singlecolor)
        )
      }
    }

    // fillMaxWidth passes the card's content width to FromTo as its maximum width, which the
    // custom layout splits between icons and text.
    FromTo(activity, Modifier.fillMaxWidth())

    // The footer is emitted only when footerText is non-null, and the footer has the smaller
    // subtext style.
    activity.footerText?.let { text ->
      ToolkitText(
        text = text,
        style = TextStyles.subtext,
        modifier = Modifier
          .padding(top = Dimensions.smallPadding)
          .testTag(TransferActivityCardFooterTag)
      )
    }
  }
}

/**
 * Views displayed in each TransferActivityItem containing information about (e.g.) a transfer
 * between Savings and Investing or a deposit
 */
@Composable
fun TransferActivityCards(
  activities: PersistentList<TransferActivity>,
  showBottomDivider: Boolean,
  modifier: Modifier = Modifier,
  onClick: ((TransferActivity) -> Unit)? = null
) {
  // The theme wraps everything so TortarixTheme.colors resolves inside the cards.
  TortarixTheme {
    // Cards have no bottom padding, so the spacer and the optional trailing divider provide the
    // space below each card.
    Column(modifier = modifier) {
      // Every card gets a divider above it, and from the second card on a contentPadding spacer
      // comes first. Two activities give divider, card, spacer, divider, card.
      activities.forEachIndexed { index, activity ->
        if (index > 0) {
          Spacer(modifier = Modifier.height(Dimensions.contentPadding))
        }
        // The divider is outside the card's padding, so it spans the full column width.
        ToolkitDivider()
        // Each card is padded by contentPadding at the start, top and end, and receives the list's
        // onClick as its info callback.
        TransferActivityCard(
          activity,
          modifier = Modifier.padding(
            start = Dimensions.contentPadding,
            top = Dimensions.contentPadding,
            end = Dimensions.contentPadding
          ),
          onClickInfo = onClick
        )
      }
      // The closing divider gets top padding to match the gap the spacer gives between cards.
      if (showBottomDivider) {
        ToolkitDivider(modifier = Modifier.padding(top = Dimensions.contentPadding))
      }
    }
  }
}

/**
 * Previews the list with activities from TransferActivityItemViewModelProvider, with the bottom
 * divider shown.
 */
@Preview("Better preview", showBackground = false)
@Composable
private fun BetterTimingPreview(
  @PreviewParameter(TransferActivityItemViewModelProvider::class)
  item: PersistentList<TransferActivity>
) {
  // The outer padding belongs to the list's Column, so it surrounds the whole list rather than
  // each card.
  TransferActivityCards(
    item, true, modifier = Modifier
      .padding(Dimensions.smallPadding)
  )
}
