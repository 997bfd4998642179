/*
 * Shows a vertical timeline built from TimelineCell data. Each row draws a dotted connector under
 * its dot, except the last row. setTimelineCells clears the layout and adds one TimelineCellView
 * per cell, telling it whether to draw the line. Each row inflates its layout, gets a Themer by
 * injection, then styles itself from the cell's TimelineState.
 */
package com.tortarix.ui.toolkit.unofficial

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.tortarix.Mockable
import com.tortarix.UiToolkitComponentProvider
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.fakeinject.fakeInject
import com.tortarix.theme.Themer
import com.tortarix.ui.toolkit.R
import com.tortarix.views.bindView
import com.tortarix.views.setBottomPadding
import javax.inject.Inject

@Mockable
open class TimelineView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  init {
    // Falls back to fakeInject when no injector is available.
    UiToolkitComponentProvider.injector()?.inject(this) ?: fakeInject()
    orientation = VERTICAL
    // In layout previews, shows sample rows so the view is not empty.
    if (isInEditMode) {
      setTimelineCells(
        listOf(
          TimelineCell(TimelineState.PAST, "Transfer Made", "on January 23, 2020"),
          TimelineCell(TimelineState.CURRENT, "Transfer Scheduled", "on January 24, 2020"),
          TimelineCell(TimelineState.UPCOMING, "Transfer Posted")
        )
      )
    }
  }

  open fun setTimelineCells(cells: List<TimelineCell>) {
    // Clearing first makes each call replace the rows instead of adding to them; an empty list
    // leaves no rows.
    removeAllViews()
    cells.forEachIndexed { index, timelineCellData ->
      val showLine = index < (cells.size - 1)
      addView(
        TimelineCellView(context, drawLine = showLine).apply { setTimelineCell(timelineCellData) }
      )
    }
  }

  @Mockable
  open class TimelineCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val drawLine: Boolean = true
  ) : ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var cell: TimelineCell

    @Inject
    lateinit var themer: Themer

    var timelineDot: ToolkitSingleColorImageView by bindView(R.id.timelineDot)
    var title: ToolkitTextView by bindView(R.id.cellTitle)
    var subtitle: ToolkitTextView by bindView(R.id.cellSubtitle)
    var date: ToolkitTextView by bindView(R.id.cellDate)

    val paint = Paint()
    /**
     * One density-independent pixel converted to pixels, used as the radius of each connector dot.
     */
    val circleRadius: Float =
      TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, context.resources.displayMetrics)
    val lineSpacing: Int = context.resources.getDimensionPixelSize(com.tortarix.core.R.dimen.xxSmallPadding)

    init {
      // Inflation comes first so the bound child views exist, and injection must run before themer
      // is read below.
      inflate(context, R.layout.ui_toolkit_transfer_timeline_cell, this)
      (UiToolkitComponentProvider.injector()?.inject(this) ?: fakeInject())
      setBottomPadding(com.tortarix.core.R.dimen.largePadding)
      paint.color = themer.getColor(com.tortarix.colorsystem.R.attr.colorToolkitContentDisabled, this)

      // ViewGroups skip onDraw by default, so without this the connector would never be painted.
      setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
      super.onDraw(canvas)
      if (drawLine) {
        drawBottomDottedLine(canvas)
      }
    }

    // Draws a column of dots below the timeline dot down to the bottom of this cell
    open fun drawBottomDottedLine(canvas: Canvas) {
      // Horizontal centre of the timeline dot in this cell's coordinates.
      val x = timelineDot.x + (timelineDot.width / 2)
      var startingY = timelineDot.bottom + lineSpacing
      while (startingY < height) {
        canvas.drawCircle(x, startingY.toFloat(), circleRadius, paint)
        // The step is the spacing plus the radius truncated to an int: with 4 px spacing and a 2.6
        // px radius, dots sit 6 px apart.
        startingY += lineSpacing + circleRadius.toInt()
      }
    }

    open fun setTimelineCell(cell: TimelineCell) {
      this.cell = cell
      timelineDot.imageDrawable = cell.timelineState.dotImage

      title.text = cell.title
      title.textStyle = cell.timelineState.titleTextStyle
      title.textColor = themer.getColor(cell.timelineState.titleColorRes, subtitle)
      subtitle.text = cell.subtitle
      subtitle.textColor = themer.getColor(cell.timelineState.subtitleColorRes, subtitle)
      // A null subtitle hides the view so it takes no space; the date below follows the same rule.
      subtitle.visibility = if (cell.subtitle != null) VISIBLE else GONE
      date.text = cell.formattedDate
      date.textColor = themer.getColor(cell.timelineState.dateColorRes, subtitle)
      date.visibility = if (cell.formattedDate == null) GONE else VISIBLE
    }
  }
}
