/*
 * Status bar view for a link that needs user action. It inflates its layout into itself, which
 * supplies the icon stack, button and description it binds, and it fixes the description to the
 * requires-action text during construction. Callers then supply the institution icons and a click
 * callback.
 */
package com.tortarix.parallellinking

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.tortarix.Mockable
import com.tortarix.basis.ui.ToolkitButtonView
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import com.tortarix.views.IconStackView
import com.tortarix.views.bindView

@Mockable
class LinkingStatusBarActionView : FrameLayout {
  var institutionIcon by bindView<IconStackView>(R.id.linkingBarBankIconAction)
  var viewButton by bindView<ToolkitButtonView>(R.id.linkingBarViewButton)
  var description by bindView<TextView>(R.id.linkingBarActionDescription)

  @JvmOverloads
  constructor(context: Context, attrs: AttributeSet?=null) : super(context, attrs) {
    // This runs before the description text is set, because that view belongs to the inflated
    // layout.
    inflate(context, R.layout.parallel_linking_status_bar_action, this)
    description.setText(R.string.parallel_linking_link_requires_action)
  }

  fun setInstitutionIcons(icons: List<MulticolorDrawable>) {
    institutionIcon.setInstitutionIcons(icons)
  }

  fun setOnButtonClickedListener(listener: () -> Unit) {
    // Each call replaces the button's previous listener, and the wrapper ignores the clicked view.
    viewButton.setOnClickListener { listener.invoke() }
  }
}
