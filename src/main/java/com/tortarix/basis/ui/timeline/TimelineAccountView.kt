/*
 * Timeline row for an account step. It inflates its layout into itself. Then setup colours the
 * line container by completion state, records whether the row is first or last, adds the
 * illustration's view and sets the text.
 */
package com.tortarix.basis.ui.timeline

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.tortarix.Mockable
import com.tortarix.basis.databinding.BasisTimelineAccountBinding
import com.tortarix.colorsystem.R

@Mockable
open class TimelineAccountView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

  /**
   * Inflating with this view as parent places the layout's children directly inside this
   * LinearLayout.
   */
  val binding = BasisTimelineAccountBinding.inflate(LayoutInflater.from(context), this)

  internal fun setup(
    content: String,
    illustration: TimeLineIllustration,
    type: TimeAccountType,
    isTop: Boolean = false,
    isBottom: Boolean = false
  ) {
    binding.illustrationContainer.apply {
      // The same colour is passed as both start and end, so completed steps use the interactive
      // colour and others the divider colour at both ends.
      if (type.isCompleted) {
        setColors(R.attr.colorToolkitContentInteractiveDefault, R.attr.colorToolkitContentInteractiveDefault)
      } else {
        setColors(R.attr.colorToolkitContentDivider, R.attr.colorToolkitContentDivider)
      }
      this.isTop = isTop
      this.isBottom = isBottom
    }
    // The illustration builds its own view from this row's context and is added to the container.
    binding.illustrationContainer.addView(illustration.toView(context))
    binding.content.text = content
  }
}
