/*
 * Wraps one AnnotationView chart marker so it can be placed, scaled and clicked from outside, with
 * subclasses choosing whether the goal icon comes from a drawable or a URL. The marker is anchored
 * by its bottom centre: the pivot set in init and the offsets in setXY both use the minimum touch
 * target size. Scale animations go through the shared animator, both from raw touches and from
 * scaleForSelection and resetScale. The view must be added with addToContainer before it shows.
 */
package com.tortarix.ui.chart

import android.content.Context
import android.graphics.PointF
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.VisibleForTesting
import com.tortarix.Mockable
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.core.R
import com.tortarix.ui.toolkit.image.SingleColorDrawable

@Mockable
abstract class AnnotationViewHolder(
  context: Context,
  private val animator: JavaBlend,
  @AttrRes borderColorAttr: Int,
  val goalId: String,
  val ageAtEvent: Int
) {

  @VisibleForTesting
  protected val annotation: AnnotationView = AnnotationView(context)
  /**
   * Assumed width and height of the marker in pixels; the pivot and setXY offsets depend on it.
   */
  private val size: Int = context.resources.getDimensionPixelSize(R.dimen.base_minimumTouchTarget)

  init {
    this.annotation.setBorderColorAttr(borderColorAttr)
    // Returning false leaves the touch unconsumed, so the view's own handling still runs and the
    // click listener set in setOnClickListener still fires.
    this.annotation.setOnTouchListener { _, event ->
      if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
        animator.animate(this.annotation).overshoot().scale(ANNOTATION_SCALE_BASE).start()
      } else if (event.action == MotionEvent.ACTION_DOWN) {
        animator.animate(this.annotation).overshoot().scale(ANNOTATION_SCALE_SELECTED).start()
      }
      false
    }
    // Pivot at the bottom centre makes the marker grow upward from the point it marks.
    this.annotation.pivotX = size.toFloat() / 2
    this.annotation.pivotY = size.toFloat()
    this.annotation.scaleX = 1F
    this.annotation.scaleY = 1F
  }

  open class IconFromResource(
    context: Context,
    animator: JavaBlend,
    iconDrawable: SingleColorDrawable,
    @AttrRes borderColorAttr: Int,
    goalId: String,
    ageAtEvent: Int
  ) : AnnotationViewHolder(context, animator, borderColorAttr, goalId, ageAtEvent) {

    init {
      annotation.setGoalIcon(iconDrawable)
    }
  }

  open class IconFromUrl(
    context: Context,
    animator: JavaBlend,
    iconUrl: String,
    @AttrRes borderColorAttr: Int,
    goalId: String,
    ageAtEvent: Int
  ) : AnnotationViewHolder(context, animator, borderColorAttr, goalId, ageAtEvent) {

    init {
      annotation.setGoalIconUrl(iconUrl)
    }
  }

  fun setLayoutParams(layoutParams: FrameLayout.LayoutParams) {
    annotation.layoutParams = layoutParams
  }

  fun setXY(pointF: PointF) {
    // Shifts by half the width and the full height so the bottom centre lands on the point, e.g.
    // size 48 and point (100, 200) give x 76, y 152.
    annotation.x = pointF.x - size / 2
    annotation.y = pointF.y - size
  }

  fun setOnClickListener(onClickListener: (View) -> Unit) {
    annotation.setOnClickListener {
      onClickListener(it)
    }
  }

  fun addToContainer(annotationContainer: ViewGroup) {
    annotationContainer.addView(annotation)
  }

  fun scaleForSelection() {
    setScale(ANNOTATION_SCALE_SELECTED)
  }

  fun resetScale() {
    setScale(ANNOTATION_SCALE_BASE)
  }

  private fun setScale(scale: Float) {
    animator.animate(this.annotation).overshoot().scale(scale).start()
  }

  fun bringToFrontInContainer(annotationContainer: ViewGroup) {
    annotationContainer.bringChildToFront(annotation)
  }

  companion object {
    /**
     * Scale used while pressed or selected; ANNOTATION_SCALE_BASE restores the normal size.
     */
    private val ANNOTATION_SCALE_SELECTED = 1.3f
    private val ANNOTATION_SCALE_BASE = 1f
  }
}
