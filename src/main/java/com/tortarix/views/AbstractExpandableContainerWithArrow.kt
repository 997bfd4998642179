package com.tortarix.views

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Abstract implementation of an [Expandable] view with the ability to add
 * expand listeners and a drop down arrow symbol.
 *
 * Usage:
 *
 *   class Container(context: Context, attrs: AttributeSet) : AbstractExpandableContainerWithArrow(context, attrs) {
 *     override val expandedContent: View
 *       get() = expandedContentView
 *     override val animator: JavaBlend
 *       get() = heightBlend
 *     override val arrowSymbol: View
 *      get() = symbolView
 *   }
 *
 */
public abstract class AbstractExpandableContainerWithArrow @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : AbstractExpandableContainer(context, attrs, defStyleAttr), Expandable {
  public abstract val arrowSymbol: View

  /**
   * The arrow rotates at once, while the content animation may still be waiting for measurement,
   * so the two can start at different times.
   */
  override fun expand() {
    super.expand()
    // Rotation is absolute, so repeated expands leave the arrow at 180 degrees.
    animator.animate(arrowSymbol).rotation(180f).start()
  }

  override fun collapse() {
    super.collapse()
    animator.animate(arrowSymbol).rotation(0f).start()
  }
}
