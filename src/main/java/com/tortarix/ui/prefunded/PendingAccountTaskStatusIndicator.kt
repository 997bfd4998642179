/*
 * Shows one tinted status icon for a pending account task by wrapping a toolkit image view in a
 * frame layout. The constructor adds the image and then runs injection, and setTaskState needs the
 * injected themer to pick each color.
 */
package com.tortarix.ui.prefunded

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tortarix.UiToolkitComponentProvider
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView
import com.tortarix.fakeinject.fakeInject
import com.tortarix.model.PendingAccountTaskState
import com.tortarix.theme.Themer
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.ui.toolkit.infra.wrapProperty
import javax.inject.Inject

class PendingAccountTaskStatusIndicator @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr) {
  /**
   * Set by the injection step in init; every branch of setTaskState reads it.
   */
  @Inject lateinit var themer: Themer

  var wrappedImage = ToolkitSingleColorImageView(context, attrs)

  /**
   * Both delegates forward reads and writes to wrappedImage, so callers can set the icon and tint
   * on this view directly.
   */
  var imageDrawable by wrapProperty { wrappedImage::imageDrawable }
  var tint by wrapProperty { wrappedImage::tint }

  init {
    addView(wrappedImage)
    // Runs after addView; when no component injector is available, fakeInject is used instead.
    UiToolkitComponentProvider.injector()?.inject(this) ?: this.fakeInject()
  }

  /**
   * Inside apply, the bare tint and imageDrawable resolve to wrappedImage, so this@ is needed to
   * reach the indicator's themer and to pass the indicator to getColor. For example, INCOMPLETE
   * gives the secondary content color and the gray clock.
   */
  fun setTaskState(state: PendingAccountTaskState) {
    wrappedImage.apply {
      when (state) {
        // A task under review shows the same positive check as a finished one.
        PendingAccountTaskState.COMPLETE, PendingAccountTaskState.IN_REVIEW -> {
          tint = this@PendingAccountTaskStatusIndicator.themer.getColor(
            com.tortarix.colorsystem.R.attr.colorToolkitContentPositive,
            this@PendingAccountTaskStatusIndicator
          )
          imageDrawable = SingleColorDrawable(com.tortarix.ui.toolkit.R.drawable.ui_toolkit_green_check_circle_singlecolor)
        }
        PendingAccountTaskState.INCOMPLETE -> {
          tint = this@PendingAccountTaskStatusIndicator.themer.getColor(
            com.tortarix.colorsystem.R.attr.colorToolkitContentSecondary,
            this@PendingAccountTaskStatusIndicator
          )
          imageDrawable = SingleColorDrawable(com.tortarix.ui.toolkit.R.drawable.ui_toolkit_gray_clock_singlecolor)
        }
        // The default enum value uses the secondary color with a question mark icon.
        PendingAccountTaskState.ENUM_DEFAULT_VALUE -> {
          tint = this@PendingAccountTaskStatusIndicator.themer.getColor(
            com.tortarix.colorsystem.R.attr.colorToolkitContentSecondary,
            this@PendingAccountTaskStatusIndicator
          )
          imageDrawable = SingleColorDrawable(com.tortarix.ui.toolkit.R.drawable.ui_toolkit_gray_question_mark_singlecolor)
        }
      }
    }
  }
}
