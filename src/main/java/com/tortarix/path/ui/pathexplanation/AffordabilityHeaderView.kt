/*
 * Header row that pairs an affordability rating's noun title with a color swatch tinted for that
 * rating. The init block inflates the layout and then injects themer. setAffordability maps the
 * type to a string resource and a color attribute, and passes them to setTitle and setColor.
 */
package com.tortarix.path.ui.pathexplanation

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.tortarix.Mockable
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView
import com.tortarix.fakeinject.fakeInject
import com.tortarix.model.AffordabilityType
import com.tortarix.model.path.getColorAttr
import com.tortarix.model.path.getNounStringRes
import com.tortarix.path.PathComponentProvider
import com.tortarix.path.R
import com.tortarix.theme.Themer
import com.tortarix.views.bindView
import javax.inject.Inject

@Mockable
class AffordabilityHeaderView(context: Context) : LinearLayout(context) {
  @Inject
  lateinit var themer: Themer

  /**
   * Looked up by id in the layout inflated in init, so it is only valid after construction.
   */
  var affordabilityTitle: TextView by bindView(this, R.id.affordabilityTitle)

  var affordabilityColor: ToolkitSingleColorImageView by
  bindView(this, R.id.affordabilityColor)

  init {
    inflate(context, R.layout.path_affordability_header, this)
    // If no injector is available, fakeInject runs instead.
    PathComponentProvider.injector()?.inject(this) ?: fakeInject()
  }

  /**
   * color is a theme attribute that themer resolves against the swatch view, so themer must be
   * injected first.
   */
  fun setColor(color: Int) {
    affordabilityColor.tint = themer.getColor(color, affordabilityColor)
  }

  fun setTitle(titleRes: Int) {
    affordabilityTitle.setText(titleRes)
  }

  fun setAffordability(affordabilityType: AffordabilityType) {
    setTitle(affordabilityType.getNounStringRes())
    setColor(affordabilityType.getColorAttr())
  }
}
