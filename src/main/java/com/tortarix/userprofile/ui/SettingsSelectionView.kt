/*
 * A settings row view. init inflates the row's layout into this LinearLayout, runs injection and
 * then reads the title, availableOnWeb and showTooltip XML attributes into properties. The setters
 * of those properties update the bound child views directly. setUpXmlAttributes therefore has to
 * run after inflation, because its setters reach views that exist only once the layout has been
 * inflated.
 */
package com.tortarix.userprofile.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.tortarix.Mockable
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.fakeinject.fakeInject
import com.tortarix.userprofile.R
import com.tortarix.userprofile.UserProfileComponentProvider
import com.tortarix.views.bindView

@Mockable
open class SettingsSelectionView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) :
  LinearLayout(context, attrs, defStyleAttr) {

  var headlineView: ToolkitTextView by bindView(R.id.headline)
  var availableOnWebView: ToolkitSingleColorImageView by bindView(R.id.availableOnWeb)

  var tooltip: ToolkitSingleColorImageView by bindView(R.id.tooltip)

  /**
   * Has no backing field. Reads and writes go straight to headlineView's text.
   */
  var headline: CharSequence?
    get() = headlineView.text
    set(headline) {
      headlineView.text = headline
    }

  var availableOnWeb = false
    set(availableOnWeb) {
      // When true, the icon is made VISIBLE. When false, it is made GONE, so the icon takes no
      // space in the row.
      if (availableOnWeb) {
        availableOnWebView.visibility = VISIBLE
      } else {
        availableOnWebView.visibility = GONE
      }

      field = availableOnWeb
    }

  var showTooltip = false
    set(value) {
      // When false, the tooltip becomes INVISIBLE, so it keeps its space in the row, unlike the
      // availableOnWeb icon.
      if (value) {
        tooltip.visibility = VISIBLE
      } else {
        tooltip.visibility = INVISIBLE
      }

      field = value
    }

  init {
    inflate(context, R.layout.user_profile_settings_selection_view, this)

    // If the component provider returns no injector, fakeInject() is called instead.
    UserProfileComponentProvider.injector()?.inject(this) ?: fakeInject()

    setUpXmlAttributes(context, attrs, defStyleAttr)
  }

  private fun setUpXmlAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
    val typedArray = context.obtainStyledAttributes(
      attrs,
      R.styleable.SettingsSelectionView,
      defStyleAttr,
      0
    )

    // A missing title gives null at runtime but the placeholder "Text" in the layout editor
    // preview.
    headline = typedArray.getString(R.styleable.SettingsSelectionView_title)
      ?: if (isInEditMode) "Text" else null

    availableOnWeb =
      typedArray.getBoolean(R.styleable.SettingsSelectionView_availableOnWeb, false)

    showTooltip =
      typedArray.getBoolean(R.styleable.SettingsSelectionView_showTooltip, false)

    // Recycled only after all three values are read. The array must not be used after this call.
    typedArray.recycle()
  }

  /**
   * Makes the tooltip visible directly rather than through showTooltip, so that property's stored
   * value is left unchanged.
   */
  fun setTooltipOnClickListener(clickAction: () -> Unit) {
    tooltip.visibility = VISIBLE
    tooltip.setOnClickListener {
      clickAction.invoke()
    }
  }
}
