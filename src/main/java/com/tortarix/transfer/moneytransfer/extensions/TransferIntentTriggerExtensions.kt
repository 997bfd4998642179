/*
 * Turns a transfer-intent trigger into one of two list items: a toolkit notice or a styled
 * plain-text row. Both use the same tap dispatch on the trigger's action. Open-URL actions, empty
 * actions and absent actions pass actionUrl to launchLink. Show-details actions with bottom-sheet
 * details pass the first section's header and body to displayBottomSheet. A tap handler is built
 * only when content.actionText is non-null, and the caller-supplied callbacks run only on tap.
 */
package com.tortarix.transfer.moneytransfer.extensions

import android.content.Context

import com.tortarix.basis.ui.containers.ToolkitNoticeView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.common.databinding.CommonListItemTextViewBinding
import com.tortarix.model.AbstractTransferIntentAction
import com.tortarix.model.AbstractTransferIntentActionDetails
import com.tortarix.model.TransferIntentNoticeLocation
import com.tortarix.model.TransferIntentTrigger
import com.tortarix.model.TransferIntentTriggerType
import com.tortarix.text.getText
import com.tortarix.text.MarkupText
import com.tortarix.text.TextStyle
import com.tortarix.theme.Themer
import com.tortarix.transfer.R
import com.tortarix.ui.toolkitextensions.ToolkitListViewCustomItemUtils
import com.tortarix.views.setMargin
import com.tortarix.colorsystem.R as ColorR
import com.tortarix.core.R as CoreR

/**
 * Builds the click action first, which is null when there is no action text, then hands it to
 * buildTransferIntentTriggerNotice. Show-details actions whose details are any other type make the
 * tap do nothing.
 */
fun TransferIntentTrigger.toToolkitNotice(
  displayBottomSheet: (String, String) -> Unit,
  launchLink: (String?) -> Unit,
): ToolkitListItemViewModel.Notice =
  content.actionText?.let { actionText ->
    when (val action = content.action) {
      is AbstractTransferIntentAction.OpenUrlTransferIntentAction ->
        ToolkitNoticeView.Action(text = actionText, onClick = {
          launchLink(content.actionUrl)
        })
      is AbstractTransferIntentAction.ShowDetailsTransferIntentAction ->
        ToolkitNoticeView.Action(text = actionText, onClick = {
          when (val details = action.details) {
            is AbstractTransferIntentActionDetails.TransferIntentBottomSheetActionDetails -> {
              // Only the first section is shown, and sections must be non-empty, since first()
              // throws on an empty list.
              displayBottomSheet(
                details.sections.first().header,
                details.sections.first().body,
              )
            }
            else -> {}
          }
        })
      is AbstractTransferIntentAction.DefaultEmptyAbstractTransferIntentAction, null ->
        ToolkitNoticeView.Action(text = actionText, onClick = {
          launchLink(content.actionUrl)
        })
    }
  }.run {
    // Inside run, this is the nullable result of let, so a trigger without action text reaches the
    // builder with null.
    buildTransferIntentTriggerNotice(this)
  }

/**
 * Body lines are joined with newlines, so a body of two strings shows as two rows of text in the
 * notice.
 */
private fun TransferIntentTrigger.buildTransferIntentTriggerNotice(clickAction: ToolkitNoticeView.Action?) =
  ToolkitListItemViewModel.Notice(
    text = content.body.joinToString(separator = "\n"),
    level = when (content.type) {
      // Warnings and info both map to the INFO level; only ERROR maps to DESTRUCTIVE.
      TransferIntentTriggerType.WARNING, TransferIntentTriggerType.INFO -> ToolkitNoticeView.Level.INFO
      TransferIntentTriggerType.ERROR -> ToolkitNoticeView.Level.DESTRUCTIVE
      // The default enum value also falls back to INFO, which keeps the when exhaustive.
      TransferIntentTriggerType.ENUM_DEFAULT_VALUE -> ToolkitNoticeView.Level.INFO
    },
    action = if (content.actionText == null) null else clickAction,
    headerText = content.header,
  )

/**
 * Produces a text row whose text itself carries the tappable action, rather than a notice with a
 * separate action button.
 */
fun TransferIntentTrigger.toPlainTextListItem(
  themer: Themer,
  markupText: MarkupText,
  context: Context,
  launchLink: (String?) -> Unit,
  displayBottomSheet: (String, String) -> Unit,
): ToolkitListItemViewModel.CustomListItem<CommonListItemTextViewBinding> {
  val body = if (content.actionText != null) {
    // Fills the string resource with the body and the action text, then parses its markup so
    // onClick can bind the dispatch below under the key clickAction. The body is joined by
    // newlines and followed by a blank line.
    markupText.parse(
      context.getText(
        stringRes = R.string.transfer_one_transfer_notice_plain_text,
        content.body.joinToString(separator = "\n", postfix = "\n\n"),
        content.actionText!!,
      ),
    )
      .onClick(
        "clickAction",
        {
          // Same dispatch as toToolkitNotice: URL-style, empty and null actions open actionUrl,
          // and bottom-sheet details show the first section, which must exist.
          when (val action = content.action) {
            is AbstractTransferIntentAction.OpenUrlTransferIntentAction -> launchLink(content.actionUrl)
            is AbstractTransferIntentAction.ShowDetailsTransferIntentAction -> {
              when (val details = action.details) {
                is AbstractTransferIntentActionDetails.TransferIntentBottomSheetActionDetails -> {
                  displayBottomSheet(
                    details.sections.first().header,
                    details.sections.first().body,
                  )
                }
                else -> {}
              }
            }
            is AbstractTransferIntentAction.DefaultEmptyAbstractTransferIntentAction, null -> launchLink(
              content.actionUrl,
            )
          }
        },
      )
      .toSpannableString()
  } else {
    // Without action text the body is plain, with no trailing blank line and nothing clickable.
    content.body.joinToString(separator = "\n")
  }

  // DISCLOSURE placement gets the smaller SUBTEXT style; every other location uses BODY.
  val textStyle = if (content.displayLocation == TransferIntentNoticeLocation.DISCLOSURE) {
    TextStyle.SUBTEXT
  } else {
    TextStyle.BODY
  }

  return ToolkitListViewCustomItemUtils.createTextViewCustomListItem(themer) { textView: ToolkitTextView, _ ->
    textView.textStyle = textStyle
    // Colour is resolved through themer against this view, and the margins then come from
    // dimension resources.
    textView.textColor = themer.getColor(ColorR.attr.colorToolkitContentSecondary, textView)
    textView.setMargin(
      CoreR.dimen.contentPadding,
      CoreR.dimen.xSmallPadding,
      CoreR.dimen.contentPadding,
      CoreR.dimen.mediumPadding,
    )
    // body is either the spannable with its click binding or the plain joined string, depending on
    // actionText.
    textView.text = body
  }
}
