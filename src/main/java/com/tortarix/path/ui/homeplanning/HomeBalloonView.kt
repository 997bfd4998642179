/*
 * Shows a round home image inside a border whose tint reflects an affordability level. The layout
 * is inflated and dependencies are injected when the view is built. Callers then set the image and
 * the affordability. Enabled state and click listeners are passed to the inner image, not kept by
 * the outer frame.
 */
package com.tortarix.path.ui.homeplanning

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.tortarix.Mockable
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView
import com.tortarix.fakeinject.fakeInject
import com.tortarix.model.AffordabilityType
import com.tortarix.model.path.getColorAttr
import com.tortarix.path.PathComponentProvider
import com.tortarix.path.R
import com.tortarix.theme.Themer
import com.tortarix.views.bindView
import de.hdodenhof.circleimageview.CircleImageView
import javax.inject.Inject

@Mockable
open class HomeBalloonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
  FrameLayout(context, attrs) {

  @Inject lateinit var animator: JavaBlend
  @Inject lateinit var themer: Themer

  var homeBalloonBorder by bindView<ToolkitSingleColorImageView>(R.id.homeBalloonBorder)
  var homeRegionImage by bindView<CircleImageView>(R.id.homeBalloonImage)

  init {
    inflate(context, R.layout.path_home_balloon, this)
    // When the component injector returns null, fakeInject() runs instead; themer must be set
    // before setHomeBalloonAffordability is called.
    PathComponentProvider.injector()?.inject(this) ?: fakeInject()
  }

  /**
   * Super is not called, so only the inner image's enabled flag changes and the frame keeps its
   * own.
   */
  override fun setEnabled(enabled: Boolean) {
    homeRegionImage.isEnabled = enabled
  }

  /**
   * The listener goes on the inner image, so only taps on the image trigger it.
   */
  override fun setOnClickListener(onClickListener: View.OnClickListener?) {
    homeRegionImage.setOnClickListener(onClickListener)
  }

  fun setHomeRegionImage(drawable: Drawable) {
    homeRegionImage.setImageDrawable(drawable)
  }

  fun setHomeBalloonAffordability(affordabilityType: AffordabilityType) {
    // The affordability type maps to a theme color attribute, which is resolved against the border
    // view to give its tint.
    homeBalloonBorder.tint = themer.getColor(affordabilityType.getColorAttr(), homeBalloonBorder)
  }
}
