/*
 * Timeline row for an event. setup colours the line container from the event type and sets its
 * overlap from the row position when the type asks for it. It then adds the type's view and shows
 * or hides the timestamp, secondary text and action button. Finally it restyles the text by type.
 */
package com.tortarix.basis.ui.timeline

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.tortarix.Mockable
import com.tortarix.basis.databinding.BasisTimelineEventBinding
import com.tortarix.core.R
import com.tortarix.text.TextStyle
import com.tortarix.theme.getColorFromAttrRes
import com.tortarix.views.setPaddingRes

@Mockable
open class TimelineEventView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = R.attr.toolkitBadgeStyle,
  defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

  val binding = BasisTimelineEventBinding.inflate(LayoutInflater.from(context), this)

  internal fun setup(
    type: TimeLineEventType,
    timeStamp: String?,
    primaryContent: String,
    secondaryContent: String?,
    action: TimelineAction?,
    isTop: Boolean = false,
    isBottom: Boolean = false
  ) {
    binding.illustrationContainer.apply {
      setColors(type.startColor, type.endColor)
      // Types without overLapLine leave the container's overlap type unchanged.
      if (type.overLapLine) {
        overlapType = getOverlapType(isTop, isBottom)
      }
      this.isTop = isTop
      this.isBottom = isBottom
    }
    binding.illustrationContainer.addView(type.getView(context))

    if (timeStamp != null) {
      binding.timeStamp.visibility = View.VISIBLE
      binding.timeStamp.text = timeStamp
    } else {
      binding.timeStamp.visibility = View.GONE
    }

    binding.primaryContent.text = primaryContent
    if (secondaryContent != null) {
      binding.secondaryContent.visibility = View.VISIBLE
      binding.secondaryContent.text = secondaryContent
      // The timestamp's bottom padding follows the secondary text: small padding when that text is
      // shown, extra-small when it is hidden.
      binding.timeStamp.setPaddingRes(bottom = R.dimen.smallPadding)
    } else {
      binding.secondaryContent.visibility = View.GONE
      binding.timeStamp.setPaddingRes(bottom = R.dimen.xxSmallPadding)
    }

    if (action != null) {
      binding.action.visibility = View.VISIBLE
      binding.action.text = action.text
      binding.action.setOnClickListener { action.onClick() }
    } else {
      binding.action.visibility = View.GONE
    }

    // This runs last, after all text has been set.
    applyStyle(type)
  }

  /**
   * Position to overlap: first only gives BOTTOM_HALF, last only gives TOP_HALF, both give NONE,
   * and neither (a middle row) gives ALL. For example, isTop=true and isBottom=false yields
   * BOTTOM_HALF.
   */
  private fun getOverlapType(isTop: Boolean, isBottom: Boolean): LineViewGroup.OverlapType {
    return when {
      isTop && !isBottom -> LineViewGroup.OverlapType.BOTTOM_HALF
      isBottom && !isTop -> LineViewGroup.OverlapType.TOP_HALF
      isBottom && isTop -> LineViewGroup.OverlapType.NONE
      else -> LineViewGroup.OverlapType.ALL
    }
  }

  private fun applyStyle(type: TimeLineEventType) {
    when (type) {
      // Past events keep the layout's default text style and colours.
      TimeLineEventType.Past -> {
      }
      TimeLineEventType.Current -> {
        // Only the primary text is made bold for the current event.
        binding.primaryContent.textStyle = TextStyle.BODY_BOLD
      }
      TimeLineEventType.Future -> {
        // Future events show both primary and secondary text in the theme's secondary content
        // colour.
        binding.primaryContent.textColor = (
          context.getColorFromAttrRes(com.tortarix.colorsystem.R.attr.colorToolkitContentSecondary)
        )
        binding.secondaryContent.textColor = (
          context.getColorFromAttrRes(com.tortarix.colorsystem.R.attr.colorToolkitContentSecondary)
        )
      }
    }
  }
}
