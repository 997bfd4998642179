/*
 * Abstract base for callout cards. Subclasses supply the title, description and action text, and
 * setUpCardContent copies them into the card with a single subtle chevron action that calls
 * onActionClicked. The headline tag and image are applied only when non-null. A dismiss handler is
 * installed only when shouldEnableDismiss returns true, so by default cards cannot be dismissed.
 */
package com.tortarix.ui.callout

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.tortarix.CommonComponentProvider
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.IconStyle
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.blend.Blend
import com.tortarix.blend.dsl.collapse
import com.tortarix.blend.dsl.fadeOut
import com.tortarix.ui.toolkit.container.ToolkitCardContentView
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import javax.inject.Inject

abstract class CallOutCardContentView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = com.tortarix.core.R.attr.toolkitCardContentStyle,
  defStyleRes: Int = 0
) : ToolkitCardContentView(context, attrs, defStyleAttr, defStyleRes) {

  @Inject
  lateinit var blend: Blend

  init {
    // Injection is skipped when the provider returns no injector. Because blend is lateinit,
    // hideCard needs injection to have happened.
    CommonComponentProvider.injector()?.inject(this)
  }

  protected abstract val titleText: String
  protected abstract val descriptionText: String
  protected abstract val actionText: String

  fun setUpCardContent() {
    description = descriptionText
    title = titleText
    actions = listOf(
      ToolkitAction(
        text = actionText,
        emphasis = ButtonEmphasis.SUBTLE,
        iconStyle = IconStyle.TRAILING_RIGHT_CHEVRON
      ) { onActionClicked() }
    )
    // The tag is set only when a subclass overrides headlineTagText with a non-null value.
    headlineTagText?.let { setTag(ToolkitCardContentView.Tag.Caption(it)) }
    headlineImage?.let { topIllustration = MulticolorDrawable(it) }
    if (shouldEnableDismiss()) {
      // Dismissing starts the collapse-and-fade animation first, then calls the subclass hook
      // onDismiss.
      onDismissHandler = {
        hideCard()
        onDismiss()
      }
    }
  }

  abstract fun onActionClicked()

  open fun shouldEnableDismiss(): Boolean {
    return false
  }

  open fun onDismiss() {}

  /** Return the drawable to display in the card’s illustration. */
  open val headlineImage: Drawable? = null

  /** Return the text to display in the card's headline tag. */
  open val headlineTagText: String? = null

  private fun hideCard() {
    // Targets this card view itself, so the collapse and fade-out apply to the whole card.
    blend {
      target(this@CallOutCardContentView)
        .animations {
          collapse()
          fadeOut()
        }
    }.start()
  }
}
