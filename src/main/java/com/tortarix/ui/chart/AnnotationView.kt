/*
 * A custom marker view that inflates the annotation layout and exposes setters for its two image
 * views. The goal icon is set from a drawable or loaded from a URL through the injected image
 * loader. The border is tinted with a color that the injected themer resolves from a theme
 * attribute.
 */
package com.tortarix.ui.chart

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.tortarix.Mockable
import com.tortarix.UiToolkitComponentProvider
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView
import com.tortarix.fakeinject.fakeInject
import com.tortarix.picture.RequestBuilderWrapper
import com.tortarix.theme.Themer
import com.tortarix.ui.toolkit.R
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.views.bindView
import javax.inject.Inject

/** An annotation view showing a goal icon inside a tinted border. */
@Mockable
class AnnotationView(
  context: Context,
  attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

  @Inject
  lateinit var glide: RequestBuilderWrapper

  @Inject
  lateinit var themer: Themer

  var goalIcon by bindView<ToolkitSingleColorImageView>(R.id.goalIcon)
  var border by bindView<ToolkitSingleColorImageView>(R.id.border)

  /**
   * The layout is inflated first so that the goalIcon and border views exist. Injection then runs
   * through the component injector when one is available, and otherwise fakeInject is called
   * instead.
   */
  init {
    inflate(context, R.layout.ui_toolkit_annotation, this)
    val injector = UiToolkitComponentProvider.injector()
    if (injector != null) {
      injector.inject(this)
    } else {
      fakeInject()
    }
  }

  fun setGoalIcon(iconDrawable: SingleColorDrawable) {
    goalIcon.imageDrawable = iconDrawable
  }

  /**
   * The request is built with Glide for this view's context and handed to the wrapper together
   * with goalIcon's Glide target, which receives the loaded image.
   */
  fun setGoalIconUrl(url: String) {
    glide
      .into(
        requestBuilder = Glide.with(getContext())
          .load(url),
        target = goalIcon.glideTarget
      )
  }

  /**
   * The attribute is resolved against this view, so the tint follows the theme in effect for it.
   */
  fun setBorderColorAttr(@AttrRes borderColorAttr: Int) {
    border.tint = themer.getColor(borderColorAttr, this)
  }
}
