/*
 * Provides one page of the sign-up screenshot carousel by inflating a page layout into this frame.
 * A screenshot, two title lines, a page name and a background are exposed as properties. Each
 * visual setter pushes the value into the matching child view found through bindView, then stores
 * it.
 */
package com.tortarix.signup.ui.signup

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import com.tortarix.Mockable
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.metrics.PageName
import com.tortarix.signup.R
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import com.tortarix.views.bindView

@Mockable
open class SignUpScreenshotCarouselPageView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  private var titleLine1View: ToolkitTextView by bindView(R.id.signUpCarouselTitleLine1)
  private var titleLine2View: ToolkitTextView by bindView(R.id.signUpCarouselTitleLine2)
  private var screenshotView: ToolkitMulticolorImageView by bindView(R.id.signUpCarouselScreenshotImage)
  private var parentView: View by bindView(R.id.signUpScreenshotCarouselParent)

  var screenshot: MulticolorDrawable = MulticolorDrawable(R.drawable.signup_screenshot_page_1_multicolor)
    set(value) {
      screenshotView.imageDrawable = value
      field = value
    }

  /**
   * Property initializers don't call setters, so until the first assignment the child views show
   * whatever the layout itself defines.
   */
  var titleLine1: CharSequence = ""
    set(value) {
      titleLine1View.text = value
      field = value
    }
  var titleLine2: CharSequence = ""
    set(value) {
      titleLine2View.text = value
      field = value
    }

  var name: PageName = PageName("")

  // Drawable resource id; falls back to the toolkit gradient when the resource can't be found
  var background: Int = R.drawable.signup_signup_carousel_bg
    set(value) {
      try {
        parentView.background = AppCompatResources.getDrawable(context, value)
        // Reached only after the drawable has been applied, so a failed lookup never stores the
        // requested id.
        field = value
      } catch (e: Resources.NotFoundException) {
        field = com.tortarix.ui.toolkit.R.drawable.ui_toolkit_default_gradient
      }
    }

  init {
    // Adds the page's children to this frame, and the setters reach those children through the
    // bound views.
    inflate(context, R.layout.signup_screenshot_carousel_page, this as ViewGroup)
  }
}
