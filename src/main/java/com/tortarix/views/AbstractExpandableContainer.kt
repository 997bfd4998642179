package com.tortarix.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.animation.isCollapsed

/**
 * Abstract implementation of an [Expandable] view with the ability to add
 * expand listeners.
 *
 * Usage:
 *
 *   class Container(context: Context, attrs: AttributeSet) : AbstractExpandableContainer(context, attrs) {
 *     override val expandedContent: View
 *       get() = expandedContentView
 *     override val animator: JavaBlend
 *       get() = heightBlend
 *   }
 *
 */
public abstract class AbstractExpandableContainer @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), Expandable {

  public var listeners: MutableList<() -> Unit> = mutableListOf()

  public abstract val expandedContent: View

  public abstract val animator: JavaBlend

  /**
   * Decides from the content's current collapsed state, not a stored flag, so a state change made
   * elsewhere is respected.
   */
  public fun toggleExpandContainer() {
    if (expandedContent.isCollapsed) {
      expand()
    } else {
      collapse()
    }
  }

  override fun expand() {
    // Listeners run before the animation is scheduled, and only on expand; collapse notifies no
    // one.
    listeners.forEach { it() }
    // The height animation waits until the view has been measured.
    whenMeasured {
      animator.animate(expandedContent).expand().start()
    }
  }

  override fun collapse() {
    whenMeasured {
      animator.animate(expandedContent).collapse().start()
    }
  }

  override fun addExpandListener(onExpandStarted: () -> Unit) {
    listeners += onExpandStarted
  }
}
