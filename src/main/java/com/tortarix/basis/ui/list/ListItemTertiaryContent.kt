/*
 * Describes the extra content a list item can show as a closed set of variants, each able to build
 * its own view and to fill an existing view with its values. createView makes a new view and
 * updateView writes the variant's current data into a view of the matching type. isSameTypeAs lets
 * a caller check whether a view built for one content also fits another. Most variants give their
 * view full width and wrapped height as FrameLayout params.
 */
package com.tortarix.basis.ui.list

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.tortarix.basis.ui.ToolkitBadgeView
import com.tortarix.basis.ui.Variant
import com.tortarix.basis.ui.containers.ToolkitNoticeView
import com.tortarix.basis.ui.containers.ToolkitNoticeView.Action
import com.tortarix.basis.ui.containers.ToolkitNoticeView.Level
import com.tortarix.basis.ui.containers.ToolkitNoticeView.Level.INFO
import com.tortarix.basis.ui.extensions.layoutInflater
import com.tortarix.basis.ui.unofficial.AssetCompositionItemView
import com.tortarix.basis.ui.unofficial.ToolkitProgressBarView
import com.tortarix.basis.ui.unofficial.ToolkitSeekBarView
import com.tortarix.theme.TortarixTheme
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import java.math.BigDecimal

@Suppress("FunctionName")
sealed class ListItemTertiaryContent<TertiaryContentViewType : View> {
  abstract fun createView(context: Context): TertiaryContentViewType
  abstract fun updateView(view: TertiaryContentViewType)

  /**
   * Null gives false. Otherwise the result is true only when both are the same subclass, and
   * custom content must also share its layout resource: two CustomTertiaryContent with different
   * layoutRes values give false.
   */
  fun isSameTypeAs(other: ListItemTertiaryContent<*>?): Boolean {
    if (other === null) {
      return false
    }

    // Because the class is sealed, this when must cover every subclass, so adding a variant needs
    // a branch here.
    return when (this) {
      is SeekBarInput -> other is SeekBarInput

      is ProgressBar -> other is ProgressBar

      is AssetComposition -> other is AssetComposition

      is Notice -> other is Notice

      is Badge -> other is Badge

      is CustomTertiaryContent<*> -> other is CustomTertiaryContent<*> && other.layoutRes == layoutRes
    }
  }

  class SeekBarInput(
    val maxValue: Int,
    val progress: Int,
    @ColorInt val color: Int,
    val onProgressUpdate: (Int) -> Unit
  ) : ListItemTertiaryContent<ToolkitSeekBarView>() {
    /**
     * Fills the parent's width and wraps its height.
     */
    override fun createView(context: Context): ToolkitSeekBarView =
      ToolkitSeekBarView(context).apply {
        layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
      }

    override fun updateView(view: ToolkitSeekBarView) {
      with(view) {
        max = maxValue
        // The qualified this is needed because the view has its own progress property, and without
        // it the view's value would be assigned to itself.
        progress = this@SeekBarInput.progress
        color = this@SeekBarInput.color
        // Only changes made by the user are reported
        setChangeListener { progress, fromUser ->
          if (fromUser) {
            onProgressUpdate(progress)
          }
        }
      }
    }
  }

  class ProgressBar(
    val progressValue: Int,
    @ColorInt val color: Int,
    @ColorInt val backgroundColor: Int? = null
  ) : ListItemTertiaryContent<ToolkitProgressBarView>() {
    override fun createView(context: Context): ToolkitProgressBarView =
      ToolkitProgressBarView(context).apply {
        layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
      }

    override fun updateView(view: ToolkitProgressBarView) {
      with(view) {
        // A null backgroundColor is passed through unchanged.
        setColor(this@ProgressBar.color, this@ProgressBar.backgroundColor)
        setProgress(progressValue)
      }
    }
  }

  class AssetComposition(
    val assetAllocationPercent: BigDecimal,
    @ColorInt val color: Int,
    val returnPercent: BigDecimal? = null,
    val shouldShowReturnPercent: Boolean = true
  ) : ListItemTertiaryContent<AssetCompositionItemView>() {
    override fun createView(context: Context): AssetCompositionItemView =
      AssetCompositionItemView(context).apply {
        layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
      }

    override fun updateView(view: AssetCompositionItemView) {
      with(view) {
        setAssetComposition(
          color = color,
          allocationPercent = assetAllocationPercent,
          returnPercent = returnPercent,
          shouldShowReturnPercent = shouldShowReturnPercent
        )
      }
    }
  }

  class CustomTertiaryContent<BindingType : ViewBinding>(
    @LayoutRes val layoutRes: Int,
    val binding: Binding<BindingType>? = null
  ) : ListItemTertiaryContent<View>() {
    /**
     * Inflating with a null parent means the root's layout_ attributes from XML are not turned
     * into layout params.
     */
    override fun createView(context: Context) = context.layoutInflater.inflate(layoutRes, null)
    override fun updateView(view: View) {
      // With no binding, the inflated view is left as it is. Otherwise each update builds a new
      // binding from the view and hands it to bind.
      binding?.let {
        binding.bind(binding.createViewBindingFromView(view))
      }
    }

    /**
     * Pairs a factory that wraps an inflated view in its binding with the function that fills that
     * binding.
     */
    data class Binding<BindingType : ViewBinding>(
      val createViewBindingFromView: (view: View) -> BindingType,
      val bind: (BindingType) -> Unit
    )
  }

  data class Notice(
    val text: CharSequence,
    val level: Level = INFO,
    val action: Action? = null,
    val addLinkInNewLine: Boolean = false,
    val onDismiss: (() -> Unit)? = null
  ) : ListItemTertiaryContent<ToolkitNoticeView>() {
    /**
     * Turns off the notice's standard outer padding, unlike the other variants, which set only
     * layout params.
     */
    override fun createView(context: Context): ToolkitNoticeView =
      ToolkitNoticeView(context).apply {
        layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        useStandardOuterPadding = false
      }
    override fun updateView(view: ToolkitNoticeView) {
      with(view) {
        setTextAndAction(this@Notice.text, null, this@Notice.action, this@Notice.onDismiss)
        // Level is set after the text and action.
        this.level = this@Notice.level
      }
    }
  }

  data class Badge(
    val text: String,
    val variant: Variant,
    val theme: TortarixTheme,
    val icon: SingleColorDrawable? = null
  ) : ListItemTertiaryContent<ToolkitBadgeView>() {
    override fun createView(context: Context): ToolkitBadgeView =
      ToolkitBadgeView(ContextThemeWrapper(context, theme.styleRes)).apply {
        // The same three values are set again in updateView, so a view built here is already
        // filled before any update.
        this.text = this@Badge.text
        this.variant = this@Badge.variant
        this.icon = this@Badge.icon
      }

    override fun updateView(view: ToolkitBadgeView) {
      with(view) {
        this.text = this@Badge.text
        this.variant = this@Badge.variant
        this.icon = this@Badge.icon
      }
    }
  }
}
