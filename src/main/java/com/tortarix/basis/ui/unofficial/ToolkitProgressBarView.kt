/*
 * A FrameLayout holding one horizontal ProgressBar that can be tinted with given colors or a theme
 * attribute, and whose progress changes through a Blend animation. Injection runs in init before
 * the bar is built and added.
 */
package com.tortarix.basis.ui.unofficial

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.appcompat.content.res.AppCompatResources
import com.tortarix.BasisComponentProvider
import com.tortarix.basis.R
import com.tortarix.blend.Blend
import com.tortarix.blend.dsl.progress
import com.tortarix.fakeinject.fakeInject
import com.tortarix.theme.Themer
import javax.inject.Inject

class ToolkitProgressBarView @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr, defStyleRes) {
  @Inject
  lateinit var blend: Blend

  @Inject
  lateinit var themer: Themer

  private lateinit var progressBar: ProgressBar

  init {
    // Without an injector, fakeInject runs instead.
    BasisComponentProvider.injector()?.inject(this) ?: fakeInject()
    // The horizontal style gives a determinate bar. Its width fills the parent and its height
    // comes from a dimension resource.
    progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
      layoutParams = LayoutParams(
        LayoutParams.MATCH_PARENT,
        context.resources.getDimensionPixelSize(com.tortarix.core.R.dimen.base_percentageProgressBarHeight)
      )
    }
    addView(progressBar)
  }

  fun setColor(@ColorInt color: Int, @ColorInt backgroundColor: Int? = null) {
    // The drawable is loaded again on each call, so a later setColor or setColorAttr replaces the
    // one an earlier call tinted.
    progressBar.progressDrawable = AppCompatResources.getDrawable(context, R.drawable.basis_percentage_progress_bar)
    // This cast needs the resource to be a LayerDrawable. Layer 0 is tinted as the track and layer
    // 1 as the fill.
    with(progressBar.progressDrawable as LayerDrawable) {
      getDrawable(0).apply {
        // If backgroundColor is null, layer 0 keeps its own color.
        backgroundColor?.let {
          setColorFilter(PorterDuffColorFilter(it, PorterDuff.Mode.SRC_OVER))
        }
      }
      // SRC_IN keeps the layer's shape and alpha but replaces its color.
      getDrawable(1).setColorFilter(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN))
    }
  }

  fun setColorAttr(@AttrRes colorAttrRes: Int) {
    progressBar.progressDrawable = AppCompatResources.getDrawable(context, R.drawable.basis_percentage_progress_bar)
    // The filter goes on the whole LayerDrawable, so every layer takes the themed color.
    progressBar.progressDrawable.setColorFilter(
      PorterDuffColorFilter(themer.getColor(colorAttrRes, progressBar), PorterDuff.Mode.SRC_IN)
    )
  }

  fun setProgress(progress: Int) {
    // The bar animates to the new value instead of jumping to it. start() runs the animation right
    // away.
    blend {
      target(progressBar).animations {
        progress(progress)
      }
    }.start()
  }
}
