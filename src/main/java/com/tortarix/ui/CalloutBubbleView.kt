/*
 * Shows a card with a caret that points at one tab of a menu, animating it in and out through the
 * injected Blend. setCaretPosition stores the tab index and tab count, then reruns the size
 * handler. On the next main-thread message, that handler places the caret from a registered menu
 * view's screen position, or else from an even split of the width. It then narrows the card and
 * shifts it toward the caret's side. Menu views must be added with addMenuView before positioning
 * if their location is to be used.
 */
package com.tortarix.ui

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.tortarix.Mockable
import com.tortarix.UiToolkitComponentProvider
import com.tortarix.basis.ui.containers.ToolkitCardView
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView
import com.tortarix.blend.Blend
import com.tortarix.blend.dsl.collapse
import com.tortarix.blend.dsl.expand
import com.tortarix.blend.dsl.fadeIn
import com.tortarix.blend.dsl.fadeOut
import com.tortarix.blend.dsl.translationX
import com.tortarix.core.R as CoreR
import com.tortarix.fakeinject.fakeInject
import com.tortarix.ui.toolkit.R
import com.tortarix.ui.toolkit.container.ToolkitCardContentView
import com.tortarix.views.bindView
import javax.inject.Inject

@Mockable
open class CalloutBubbleView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = CoreR.attr.toolkitCardStyle,
  defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

  @Inject internal lateinit var blend: Blend

  var position: Int = 0
  var tabNumber: Int = 0

  internal var wrappedCard: ToolkitCardView by bindView(R.id.calloutWrappedCard)
  internal var content: ToolkitCardContentView by bindView(R.id.calloutContent)
  internal var caret: ToolkitSingleColorImageView by bindView(R.id.calloutCaret)

  var totalTabs: Int = 2
  internal val menuItems: MutableList<View> = mutableListOf()

  var title: String
    get() = content.title.toString()
    set(newTitle) { content.title = newTitle }

  var description: String
    get() = content.description.toString()
    set(newDescription) { content.description = newDescription }

  init {
    inflate(context, R.layout.ui_toolkit_callout_bubble, this)
    val component = UiToolkitComponentProvider.injector()
    // When no injector component is available, fakeInject is called instead of injection.
    component?.inject(this) ?: fakeInject()
  }

  fun dismiss() {
    blend {
      target(this@CalloutBubbleView).animations {
        collapse()
        fadeOut()
      }
    }.start()
  }

  fun reveal() {
    // The view is made visible before animating, because a zero width in onSizeChanged leaves it
    // invisible.
    visibility = VISIBLE
    blend {
      target(this@CalloutBubbleView).animations {
        translationX(0f)
        fadeIn()
        expand()
      }
    }.start()
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    // A zero width hides the whole bubble. A changed width reschedules caret placement, and
    // setCaretPosition forces this path by passing -1 as the old width.
    if (w == 0) {
      visibility = INVISIBLE
    } else if (w != oldw) {
      // Posted so that it runs after the current layout pass, when the menu views have screen
      // positions.
      Handler(Looper.getMainLooper()).post {
        if (tabNumber < menuItems.size) {
          position = getPositionFromIcons()
        }
        // Falls back to the calculation when no menu view covers this tab or the position is still
        // 0. The totalTabs check prevents division by zero.
        if (position == 0 && totalTabs != 0) {
          position = getPositionFromCalculation(w)
        }
        if (position != 0) {
          caret.setPadding(position, 0, 0, 0)
          val layoutParams = LayoutParams((0.9 * w).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
          val relativePosition = position / w.toDouble()
          when {
            // A caret at the exact middle splits the remaining 10% evenly. Otherwise, the full 10%
            // goes on the side away from the caret.
            relativePosition == 0.5 -> layoutParams.setMargins((w * 0.05).toInt(), 0, (w * 0.05).toInt(), 0)
            relativePosition > 0.5 -> layoutParams.setMargins((w * 0.1).toInt(), 0, 0, 0)
            relativePosition < 0.5 -> layoutParams.setMargins(0, 0, (w * 0.1).toInt(), 0)
          }
          wrappedCard.layoutParams = layoutParams
          wrappedCard.visibility = VISIBLE
          caret.visibility = VISIBLE

          requestLayout()
        }
      }
    }
  }

  private fun getPositionFromCalculation(w: Int): Int {
    val tabWidth = w / (totalTabs * 2)
    // Example: w=1000 and totalTabs=2 give a tabWidth of 250. Tab 1 yields 3*250-50=700, so
    // relativePosition is 0.7 and the card gets a 100 left margin and a 900 width.
    return ((1 + tabNumber * 2) * tabWidth - tabWidth * .2).toInt()
  }

  private fun getPositionFromIcons(): Int {
    val location = intArrayOf(-1, -1)
    (menuItems[tabNumber] as ViewGroup).let {
      val tabWidth = it.getChildAt(0)
      tabWidth.getLocationOnScreen(location)
      return location[0] + tabWidth.width / 6
    }
  }

  fun setCaretPosition(
    tabNumber: Int,
    totalTabs: Int
  ) {
    if (totalTabs != 0) {
      this.tabNumber = tabNumber
      this.totalTabs = totalTabs
      onSizeChanged(width, height, -1, -1)
    }
  }

  fun addMenuView(child: View) {
    menuItems.add(child)
  }

  fun clearMenuViews() {
    menuItems.clear()
  }
}
