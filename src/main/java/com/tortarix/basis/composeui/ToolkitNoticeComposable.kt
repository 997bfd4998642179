/*
 * Renders an informational notice as a flat tinted card holding one row: an optional leading icon,
 * a text column, and an optional trailing icon action. The text column stacks an optional title,
 * optional content and an optional text action. Each optional element is tagged with its own
 * semantics key, holding the value it shows. The private ToUI extension turns either action kind
 * into a small subtle button, and ToolkitNotice chooses where each kind is placed.
 */
package com.tortarix.basis.composeui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles

import unnamed.TortarixTheme

/**
 * Each key holds the value of the element it tags: the String shown for text parts, the Int
 * drawable resource id for icon parts.
 */
val NoticeTitleTag = SemanticsPropertyKey<String>("NoticeTitleTag")
val NoticeLeadingAccessoryTag = SemanticsPropertyKey<Int>("NoticeLeadingAccessoryTag")
val NoticeTextActionTag = SemanticsPropertyKey<String>("NoticeTextActionTag")
val NoticeIconActionTag = SemanticsPropertyKey<Int>("NoticeIconActionTag")
val NoticeContentTag = SemanticsPropertyKey<String>("NoticeContentTag")

@Composable
fun ToolkitNotice(
  modifier: Modifier = Modifier,
  title: String? = null,
  content: String? = null,
  @DrawableRes leadingAccessoryIconRes: Int? = null,
  action: ToolkitNoticeParams.Action? = null
) {
  // mergeDescendants = true folds the children's semantics into the card's node, so the children's
  // tags are reached through the card rather than as separate nodes.
  Card(
    modifier = modifier.semantics(mergeDescendants = true) {},
    shape = ToolkitCardDefaults.shape,
    backgroundColor = TortarixTheme.colors.surfaceNoticeInfo,
    contentColor = TortarixTheme.colors.contentPrimary,
    elevation = ToolkitCardDefaults.noElevation,
  ) {
    Row(
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top,
      modifier = Modifier.padding(start = Dimensions.smallPadding)
    ) {
      // With no icon nothing takes its place, and the text column starts right after the row's
      // small start padding.
      if (leadingAccessoryIconRes != null) {
        ToolkitIconContainer(
          leadingAccessoryIconRes,
          Modifier
            .padding(top = Dimensions.mediumPadding)
            .size(ToolkitNoticeDefaults.leadingIconSize)
            .semantics {
              // The smart cast already makes the value a non-null Int here, so let only passes it
              // on unchanged.
              leadingAccessoryIconRes.let {
                this[NoticeLeadingAccessoryTag] = it
              }
            },
          TortarixTheme.colors.contentSecondary
        )
      }
      // weight(1f) gives the column all width the icons leave over, which keeps an icon action
      // pinned to the row's end.
      Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier =
          Modifier
            .weight(1f)
            .padding(
              start = Dimensions.xSmallPadding,
              top = Dimensions.mediumPadding,
              end = Dimensions.xSmallPadding,
              bottom = 0.dp,
            ),
      ) {
        if (title != null) {
          ToolkitText(
            text = title,
            style = TextStyles.subtextBold,
            modifier =
              Modifier
                .padding(bottom = Dimensions.xxSmallPadding)
                .semantics { this[NoticeTitleTag] = title },
          )
        }
        if (content != null) {
          ToolkitText(
            text = content,
            style = TextStyles.subtext,
            modifier =
              Modifier.semantics {
                this[NoticeContentTag] = content
              },
          )
        }
        // A text action sits under the content. For an icon action or none, a spacer of
        // mediumPadding height keeps the bottom gap instead.
        if (action is ToolkitNoticeParams.Action.Text) {
          action.ToUI(modifier = Modifier.padding(bottom = Dimensions.xxSmallPadding))
        } else {
          Spacer(modifier = Modifier.padding(top = Dimensions.mediumPadding))
        }
      }
      // An icon action is centred vertically at the end. Otherwise a spacer of smallPadding width
      // mirrors the row's start padding.
      if (action is ToolkitNoticeParams.Action.Icon) {
        action.ToUI(modifier = Modifier
          .size(ToolkitNoticeDefaults.actionIconButtonSize)
          .align(Alignment.CenterVertically))
      } else {
        Spacer(modifier = Modifier.padding(end = Dimensions.smallPadding))
      }
    }
  }
}

@Composable
private fun ToolkitNoticeParams.Action.ToUI(modifier: Modifier = Modifier) {
  // Any Action that is neither Icon nor Text draws nothing.
  when (this) {
    is ToolkitNoticeParams.Action.Icon ->
      ToolkitButton(
        variant = ToolkitButtonParams.Variant.SMALL_SUBTLE,
        icon = ToolkitButtonParams.Icon.LeadingIcon(iconRes),
        onClick = onClickLambda,
        modifier =
          modifier.semantics {
            this[NoticeIconActionTag] = iconRes
          },
      )
    is ToolkitNoticeParams.Action.Text ->
      ToolkitButton(
        text = text,
        variant = ToolkitButtonParams.Variant.SMALL_SUBTLE,
        onClick = onClickLambda,
        modifier =
          modifier.semantics {
            this[NoticeTextActionTag] = text
          },
      )
    else -> {}
  }
}
