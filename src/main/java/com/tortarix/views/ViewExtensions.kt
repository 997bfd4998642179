/*
 * Extension helpers on View and a few subclasses. They install focus and click handlers, measure a
 * view's natural size against its parent's content box, turn dimension resources into margins and
 * padding, enlarge touch areas with a TouchDelegate, and set alpha, tints and compound drawables.
 * The margin helpers cast layoutParams to MarginLayoutParams and throw ClassCastException when the
 * view's params are of another type. All padding helpers funnel into the four-argument
 * setPaddingRes, which applies relative start and end padding.
 */
package com.tortarix.views

import android.content.res.ColorStateList
import android.graphics.Rect
import android.text.Html
import android.text.Spanned
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tortarix.core.R

fun View.onHasFocus(onFocusAction: (View) -> Unit) {
  // The action runs only when focus is gained, never when it is lost. Any focus listener set
  // earlier is replaced.
  setOnFocusChangeListener { v, hasFocus -> if (hasFocus) onFocusAction(v) }
}

fun View.setSafeOnClickListener(listener: View.OnClickListener?) {
  // The listener, which may be null, is wrapped by createDebouncedOnClickListener, and that
  // wrapper is installed instead.
  setOnClickListener(listener.createDebouncedOnClickListener())
}

val View.wrapContentWidth: Int
  get() {
    // This call overwrites the view's measured size. Width is unbounded, while height is exact at
    // the parent's content height: a parent 100 tall with padding 10 and 10 gives exactly 80.
    measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        View.MeasureSpec.makeMeasureSpec(matchParentHeight, View.MeasureSpec.EXACTLY))
    return measuredWidth
  }

val View.wrapContentHeight: Int
  get() {
    // This mirrors wrapContentWidth with the axes swapped, and it also overwrites the measured
    // size.
    measure(View.MeasureSpec.makeMeasureSpec(matchParentWidth, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    return measuredHeight
  }

val View.matchParentWidth: Int
  get() {
    // The parent is cast to View, which throws if the parent is not a View. A detached view yields
    // Int.MAX_VALUE. For example, a parent 360 wide with 16 padding on each side gives 328.
    return if (parent != null) {
      val parentView = parent as View
      parentView.width - parentView.paddingLeft - parentView.paddingRight
    } else {
      Int.MAX_VALUE
    }
  }

val View.matchParentHeight: Int
  get() {
    return if (parent != null) {
      val parentView = parent as View
      parentView.height - parentView.paddingTop - parentView.paddingBottom
    } else {
      Int.MAX_VALUE
    }
  }

fun ImageView.setTint(colorRes: Int) {
  // colorRes is resolved to a single color, so the tint is the same in every state.
  imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, colorRes))
}

fun View.removeMargin() {
  // setMargins changes the params in place, so requestLayout is needed to apply it.
  val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
  layoutParams.setMargins(0, 0, 0, 0)
  requestLayout()
}

fun View.setMargin(@DimenRes dimenRes: Int) {
  val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
  val margin = resources.getDimensionPixelSize(dimenRes)
  layoutParams.setMargins(margin, margin, margin, margin)
  requestLayout()
}

fun View.setTopMargin(@DimenRes dimenRes: Int) {
  val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
  val margin = resources.getDimensionPixelSize(dimenRes)
  layoutParams.topMargin = margin
  // Assigning layoutParams back triggers the relayout. The other three margins stay as they were.
  this.layoutParams = layoutParams
}

fun View.setBottomMargin(@DimenRes dimenRes: Int) {
  val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
  val margin = resources.getDimensionPixelSize(dimenRes)
  layoutParams.bottomMargin = margin
  this.layoutParams = layoutParams
}

fun View.setMargin(@DimenRes start: Int? = null,
                   @DimenRes top: Int? = null,
                   @DimenRes end: Int? = null,
                   @DimenRes bottom: Int? = null) {
  val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
  // Unlike setTopMargin and setBottomMargin, every omitted side is reset to 0. So setMargin(top =
  // x) also clears any existing start, end and bottom margins.
  layoutParams.marginStart = start?.let { resources.getDimensionPixelSize(it) } ?: 0
  layoutParams.topMargin = top?.let { resources.getDimensionPixelSize(it) } ?: 0
  layoutParams.marginEnd = end?.let { resources.getDimensionPixelSize(it) } ?: 0
  layoutParams.bottomMargin = bottom?.let { resources.getDimensionPixelSize(it) } ?: 0
  requestLayout()
}

fun View.setPaddingRes(@DimenRes horizontalPaddingRes: Int? = null,
                       @DimenRes verticalPaddingRes: Int? = null) {
  // The horizontal value goes to start and end, the vertical value to top and bottom. An omitted
  // axis becomes 0.
  setPaddingRes(horizontalPaddingRes, verticalPaddingRes, horizontalPaddingRes, verticalPaddingRes)
}

fun View.setPaddingRes(@DimenRes start: Int? = null,
                       @DimenRes top: Int? = null,
                       @DimenRes end: Int? = null,
                       @DimenRes bottom: Int? = null) {
  // Start and end follow the layout direction. Omitted sides become 0, so setTopPadding also
  // clears any start, end and bottom padding already set.
  setPaddingRelative(start?.let { resources.getDimensionPixelSize(it) } ?: 0,
      top?.let { resources.getDimensionPixelSize(it) } ?: 0,
      end?.let { resources.getDimensionPixelSize(it) } ?: 0,
      bottom?.let { resources.getDimensionPixelSize(it) } ?: 0)
  requestLayout()
}

fun View.setPadding(@DimenRes dimenRes: Int) {
  setPaddingRes(dimenRes, dimenRes, dimenRes, dimenRes)
}

fun View.setLeftRightPadding(@DimenRes dimenRes: Int) {
  setPaddingRes(dimenRes, null, dimenRes, null)
}

/**
 * This sets start padding, so under right-to-left layout it pads the right edge.
 */
fun View.setLeftPadding(@DimenRes dimenRes: Int) {
  setPaddingRes(dimenRes, null, null, null)
}

fun View.setRightPadding(@DimenRes dimenRes: Int) {
  setPaddingRes(null, null, dimenRes, null)
}

fun View.setTopBottomPadding(@DimenRes dimenRes: Int) {
  setPaddingRes(null, dimenRes, null, dimenRes)
}

fun View.setTopPadding(@DimenRes dimenRes: Int) {
  setPaddingRes(null, dimenRes, null, null)
}

fun View.setBottomPadding(@DimenRes dimenRes: Int) {
  setPaddingRes(null, null, null, dimenRes)
}

/**
 * Sets a TouchDelegate on the parent that makes the view's touch area at least minimumTouchTarget.
 */
fun View.configureAccessibleTouchTarget() = post {
  // Posting delays the work until after layout, when the hit rect holds real bounds. Nothing
  // happens if the parent is not a View.
  val parentView = this.parent as? View ?: return@post
  val minTargetSize = resources.getDimensionPixelSize(R.dimen.base_minimumTouchTarget)
  // Start from the view's current hit rect on every call.
  val touchableRect = Rect()
  this.getHitRect(touchableRect)
  // Calculate required vertical padding, if needed, adding 1 for rounding up.
  val rectHeight = touchableRect.bottom - touchableRect.top
  if (minTargetSize > rectHeight) {
    // With a minimum of 48 and a height of 30, the padding is 18 / 2 + 1 = 10 per side, giving 50.
    // An odd gap of 19 gives 9 + 1 = 10, giving 49.
    val padding = (minTargetSize - rectHeight) / 2 + 1
    touchableRect.top -= padding
    touchableRect.bottom += padding
  }
  // Calculate required horizontal padding, if needed, adding 1 for rounding up.
  val rectWidth = touchableRect.right - touchableRect.left
  if (minTargetSize > rectWidth) {
    val padding = (minTargetSize - rectWidth) / 2 + 1
    touchableRect.left -= padding
    touchableRect.right += padding
  }
  // A parent holds only one touchDelegate, so calling this on a sibling replaces the earlier one.
  parentView.touchDelegate = TouchDelegate(touchableRect, this)
}

fun View.setDisabledAlpha() {
  alpha = 0.5f
}

fun View.setEnabledAlpha() {
  alpha = 1f
}

val BottomNavigationView.bottomNavigationMenuView: ViewGroup
  get() = menuView as BottomNavigationMenuView

fun TextView.setCompoundDrawable(@DrawableRes drawable: Int, position: Position) {
  when (position) {
    // Each branch passes null for the other three positions, which removes any drawables already
    // there.
    Position.LEFT -> setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(context, drawable), null, null, null)
    Position.TOP -> setCompoundDrawablesWithIntrinsicBounds(null, AppCompatResources.getDrawable(context, drawable), null, null)
    Position.RIGHT -> setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(context, drawable), null)
    Position.BOTTOM -> setCompoundDrawablesWithIntrinsicBounds(null, null, null, AppCompatResources.getDrawable(context, drawable))
  }
}

/**
 * @see Html.fromHtml
 */
@Deprecated(
    message = "Use MarkupText instead",
    replaceWith = ReplaceWith("markupText.parse().toSpannableString()")
)
/**
 * The legacy flag separates block-level elements with blank lines.
 */
fun fromHtml(source: String): Spanned = Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
