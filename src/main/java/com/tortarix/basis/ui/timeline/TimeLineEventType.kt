/*
 * Defines three timeline event states, Past, Future and Current, and builds the indicator view for
 * each. Every state carries a drawable, start and end colour theme attributes, and an overLapLine
 * flag. getView gives Past and Future a plain tinted dot. For Current it returns a RelativeLayout
 * that stacks the tinted dot over an animated circle. Every branch then gets a top margin, which
 * differs for Current. Colour attributes are resolved against the given Context each time a view
 * is built.
 */
package com.tortarix.basis.ui.timeline

import android.animation.AnimatorInflater
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes

import com.tortarix.basis.R
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView
import com.tortarix.theme.getColorFromAttrRes
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.views.setMargin

public sealed class TimeLineEventType(
  @DrawableRes val iconRes: Int,
  @AttrRes val startColor: Int,
  @AttrRes val endColor: Int,
  val overLapLine: Boolean
) {
  public object Past : TimeLineEventType(
    iconRes = R.drawable.basis_timeline_event_dot_singlecolor,
    startColor = com.tortarix.colorsystem.R.attr.colorToolkitContentInteractiveDefault,
    endColor = com.tortarix.colorsystem.R.attr.colorToolkitContentInteractiveDefault,
    overLapLine = false
  )

  public object Future : TimeLineEventType(
    iconRes = R.drawable.basis_timeline_event_dot_future_singlecolor,
    startColor = com.tortarix.colorsystem.R.attr.colorToolkitContentDivider,
    endColor = com.tortarix.colorsystem.R.attr.colorToolkitContentDivider,
    overLapLine = false
  )

  public object Current : TimeLineEventType(
    iconRes = R.drawable.basis_timeline_event_dot_singlecolor,
    startColor = com.tortarix.colorsystem.R.attr.colorToolkitContentInteractiveDefault,
    endColor = com.tortarix.colorsystem.R.attr.colorToolkitContentDivider,
    overLapLine = true
  )

  /**
   * The when is exhaustive over the sealed subclasses, so adding a state requires a new branch
   * here.
   */
  public fun getView(context: Context): View = when (this) {
    is Current -> getPulsingView(context).applyPadding()
    is Past, is Future -> getImageView(context).applyPadding()
  }

  private fun getImageView(context: Context): View =
    ToolkitSingleColorImageView(context).apply {
      layoutParams = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
      )
      imageDrawable = SingleColorDrawable(iconRes)
      // The dot takes startColor, so Current's dot uses the interactive colour while its end
      // colour is the divider colour.
      tint = context.getColorFromAttrRes(startColor)
    }

  private fun getPulsingView(context: Context): View =
    RelativeLayout(context).apply {
      layoutParams = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
      )
      // The animator is loaded, aimed at this circle and started as soon as the view is built,
      // before it is attached.
      val pulseGreenView = ToolkitSingleColorImageView(context).apply pulseView@{
        imageDrawable = SingleColorDrawable(com.tortarix.basis.R.drawable.basis_circle_dot_background)
        val sa = AnimatorInflater.loadAnimator(context, com.tortarix.basis.R.animator.basis_pulse).apply {
          setTarget(this@pulseView)
        }
        sa.start()
      }
      addView(pulseGreenView)
      // Added after the circle, so the dot draws on top; the RelativeLayout params with
      // CENTER_IN_PARENT replace the LinearLayout params from getImageView, so the dot centres
      // over the circle.
      addView(
        getImageView(context).apply {
          layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
          ).apply { addRule(RelativeLayout.CENTER_IN_PARENT) }
        }
      )
    }

  private fun View.applyPadding() =
    apply {
      // this@TimeLineEventType is the enclosing state, not the View receiver of apply.
      if (this@TimeLineEventType is Current) {
        setMargin(top = R.dimen.basis_timelineViewIndicatorCurrentTopPadding)
      } else {
        setMargin(top = R.dimen.basis_timelineViewIndicatorTopPadding)
      }
    }
}
