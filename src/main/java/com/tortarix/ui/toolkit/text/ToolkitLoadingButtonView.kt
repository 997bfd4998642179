/*
 * Combines a ToolkitButtonView and a ProgressBar from an inflated layout into one frame that shows
 * either the button or a loader. The text, text resource, emphasis, enabled state and click
 * handling all pass through to the wrapped button, so callers can treat the frame as the button.
 * showLoading and hideLoading change isLoading and the enabled state, and cross-fade between the
 * two children through the injected JavaBlend only when the loading state actually changes.
 */
package com.tortarix.ui.toolkit.text

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.content.res.getIntOrThrow
import com.tortarix.Mockable
import com.tortarix.UiToolkitComponentProvider
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.ToolkitButtonView
import com.tortarix.fakeinject.fakeInject
import com.tortarix.ui.toolkit.R
import com.tortarix.core.R as CoreR
import com.tortarix.ui.toolkit.highlight.ToolkitComponent
import com.tortarix.ui.toolkit.infra.wrapProperty
import com.tortarix.views.LoadingStateDisplayer
import com.tortarix.views.bindView
import javax.inject.Inject

@Mockable
open class ToolkitLoadingButtonView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = CoreR.attr.toolkitLoadingButtonStyle,
  defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), ToolkitComponent, LoadingStateDisplayer {

  /**
   * Assigned during init, either by the component injector or by the fakeInject() fallback, and
   * used only for the loading cross-fades.
   */
  @Inject
  lateinit var blend: JavaBlend

  var isLoading = false
    private set
  internal var wrappedButton: ToolkitButtonView by bindView(R.id.wrappedToolkitButton)
  internal var wrappedLoader: ProgressBar by bindView(R.id.wrappedLoader)

  var text: String? by wrapProperty { wrappedButton::text }
  var textRes: Int by wrapProperty { wrappedButton::textRes }
  var buttonEmphasis: ButtonEmphasis by wrapProperty { wrappedButton::buttonEmphasis }

  override fun getName(): String = "Loading button"

  init {
    // Inflation must come first, because setUpXmlAttributes writes the text and emphasis through
    // the wrapped children.
    inflate(context, R.layout.ui_toolkit_loading_button, this)
    UiToolkitComponentProvider.injector()?.inject(this) ?: fakeInject()
    setUpXmlAttributes(context, attrs, defStyleAttr, defStyleRes)

    // Turning off clipping lets the children draw outside this frame's padding and bounds.
    clipToPadding = false
    clipChildren = false
  }

  /**
   * The enabled flag lives on the wrapped button, and this frame's own flag is left untouched.
   */
  override fun setEnabled(enabled: Boolean) = wrappedButton.setEnabled(enabled)

  override fun isEnabled(): Boolean = wrappedButton.isEnabled

  /**
   * Repeated calls keep the button disabled but start the fade only on the first change from idle
   * to loading.
   */
  override fun showLoading() {
    val wasLoading = isLoading
    isEnabled = false
    isLoading = true
    if (!wasLoading) {
      blend.fadeOutThenFadeIn(wrappedButton, wrappedLoader)
    }
  }

  override fun hideLoading() {
    val wasLoading = isLoading
    isEnabled = true
    isLoading = false
    // On an idle button, hideLoading only re-enables it and runs no fade.
    if (wasLoading) {
      blend.fadeOutThenFadeIn(wrappedLoader, wrappedButton)
    }
  }

  override fun setOnClickListener(clickListener: View.OnClickListener?) =
    wrappedButton.setOnClickListener(clickListener)

  override fun hasOnClickListeners(): Boolean = wrappedButton.hasOnClickListeners()

  /**
   * The frame's own click handling runs only when the wrapped button reports that no listener ran.
   */
  override fun performClick(): Boolean = wrappedButton.performClick() || super.performClick()

  override fun callOnClick(): Boolean = wrappedButton.callOnClick() || super.callOnClick()

  override fun isClickable(): Boolean = wrappedButton.isClickable

  private fun setUpXmlAttributes(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int,
  ) {
    val array = context.obtainStyledAttributes(
      attrs,
      CoreR.styleable.ToolkitLoadingButtonView,
      defStyleAttr,
      defStyleRes,
    )

    // Falls back to placeholder text only in the layout editor
    text = array.getString(CoreR.styleable.ToolkitLoadingButtonView_text)
      ?: "Loading button".takeIf { isInEditMode }
    // getIntOrThrow makes buttonEmphasis mandatory in the XML or style, and an ordinal with no
    // matching constant throws in toButtonEmphasis.
    buttonEmphasis = array.getIntOrThrow(CoreR.styleable.ToolkitLoadingButtonView_buttonEmphasis)
      .toButtonEmphasis()

    array.recycle()
  }

  /**
   * Matches by declaration order, so 0 gives the first ButtonEmphasis constant, and a value such
   * as -1 throws.
   */
  fun Int.toButtonEmphasis(): ButtonEmphasis = ButtonEmphasis.values()
    .firstOrNull { it.ordinal == this }
    ?: throw IllegalArgumentException("Unrecognized ordinal for ${ButtonEmphasis::class}: $this")
}
