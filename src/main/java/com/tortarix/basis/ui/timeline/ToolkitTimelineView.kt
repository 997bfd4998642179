/*
 * Builds a vertical timeline by appending child rows in a fixed order: an optional "from" account
 * row, then the past events, the current event, the future events, and an optional "to" account
 * row. Each row gets isTop and isBottom flags so the two end rows can be drawn as ends. When
 * accounts are given, the account rows take both end positions, so no event row is flagged as top
 * or bottom. setUp only adds views, so a second call appends a second timeline below the first.
 */
package com.tortarix.basis.ui.timeline

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import com.tortarix.Mockable
import com.tortarix.basis.ui.ToolkitComponent
import com.tortarix.core.R

@Mockable
open class ToolkitTimelineView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = R.attr.toolkitBadgeStyle,
  defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes), ToolkitComponent {
  override val name: String
    get() = "Timeline"

  init {
    orientation = VERTICAL
    layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
  }

  fun setUp(events: TimeLineEvents, accounts: TimeLineAccounts? = null) {
    // Despite the name, this is a count rather than a flag, and a null list counts as zero.
    val hasPastEvents = events.past?.size ?: 0
    val hasFutureEvents = events.future?.size ?: 0
    val hasEvents = hasPastEvents + hasFutureEvents

    accounts?.let {
      addView(
        TimelineAccountView(context).apply {
          setup(
            it.from.content,
            it.from.illustration,
            TimeAccountType.From,
            isTop = true
          )
        }
      )
    }

    events.past?.forEachIndexed { index, timeLineObject ->
      addView(
        TimelineEventView(context).apply {
          setup(
            TimeLineEventType.Past,
            timeLineObject.timestamp,
            timeLineObject.primaryContent,
            timeLineObject.secondaryContent,
            timeLineObject.action,
            isTop = index == 0 && accounts == null,
            isBottom = index == events.past!!.size - 1 && accounts == null && events.hasNoCurrentAndFutureEvents()
          )
        }
      )
    }

    events.current?.let {
      addView(
        TimelineEventView(context).apply {
          setup(
            TimeLineEventType.Current,
            it.timestamp,
            it.primaryContent,
            it.secondaryContent,
            it.action,
            isTop = (events.past == null || events.past!!.isEmpty()) && accounts == null,
            isBottom = (events.future == null || events.future!!.isEmpty()) && accounts == null
          )
        }
      )
    }

    events.future?.forEachIndexed { index, timeLineObject ->
      addView(
        TimelineEventView(context).apply {
          setup(
            TimeLineEventType.Future,
            timeLineObject.timestamp,
            timeLineObject.primaryContent,
            timeLineObject.secondaryContent,
            timeLineObject.action,
            isTop = false,
            isBottom = index + hasPastEvents + 1 == hasEvents && accounts == null
          )
        }
      )
    }

    accounts?.let {
      addView(
        TimelineAccountView(context).apply {
          setup(
            it.to.content,
            it.to.illustration,
            TimeAccountType.To(
              events.hasNoCurrentAndFutureEvents()
            ),
            isTop = false,
            isBottom = true
          )
        }
      )
    }
  }
}
