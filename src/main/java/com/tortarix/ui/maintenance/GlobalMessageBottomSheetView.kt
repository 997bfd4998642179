/*
 * Fills the inflated message layout from a GlobalMessage: the title and description go into text
 * views, and each extra string becomes a new padded text view in the container. The learn-more
 * button opens the message URL through the given LinkLauncher.
 */
package com.tortarix.ui.maintenance

import android.content.Context
import android.text.TextUtils
import android.widget.LinearLayout
import com.tortarix.Mockable
import com.tortarix.basis.ui.ToolkitButtonView
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.common.R
import com.tortarix.links.LinkLauncher
import com.tortarix.model.GlobalMessage
import com.tortarix.views.bindView
import com.tortarix.views.setTopBottomPadding

@Mockable
class GlobalMessageBottomSheetView(context: Context) : LinearLayout(context) {
  var eventTitle: ToolkitTextView by bindView(R.id.eventTitle)
  var eventDescription: ToolkitTextView by bindView(R.id.eventDescription)
  var additionalTextContainer: LinearLayout by bindView(R.id.additionalInfo)
  var learnMore: ToolkitButtonView by bindView(R.id.learnMore)

  init {
    // Attaches the layout's children to this view, which is where the bindView fields look up
    // their ids.
    inflate(context, R.layout.common_global_message_view, this)
  }

  fun setGlobalMessage(
    globalMessage: GlobalMessage,
    linkLauncher: LinkLauncher,
  ) {
    eventTitle.text = globalMessage.eventTitle
    eventDescription.text = globalMessage.eventDescription
    for (additionalText in globalMessage.additionalTextList) {
      val textView = ToolkitTextView(context)
      textView.text = additionalText
      textView.setTopBottomPadding(com.tortarix.core.R.dimen.mediumPadding)
      additionalTextContainer.addView(textView)
    }
    // TextUtils.isEmpty treats null and "" alike, so the button shows only when both fields hold
    // text; this check is what lets the !! on linkUrl below hold.
    if (!TextUtils.isEmpty(globalMessage.linkText) &&
      !TextUtils.isEmpty(globalMessage.linkUrl)
    ) {
      learnMore.text = globalMessage.linkText
      learnMore.setOnClickListener { linkLauncher.launchLink(globalMessage.linkUrl!!) }
      learnMore.visibility = VISIBLE
    } else {
      learnMore.visibility = GONE
    }
  }
}
