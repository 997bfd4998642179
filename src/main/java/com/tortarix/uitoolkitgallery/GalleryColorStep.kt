/*
 * Shows a gallery screen that lists the toolkit's color attributes, each as a round swatch beside
 * its name. Construction inflates the binding under the saved gallery theme. It builds the
 * attribute list through reflection and attaches a GalleryScreenHelper. onShow sets the toolbar
 * title and adds one row per attribute to the container, using getColorImage and getTextView for
 * the two halves of each row.
 */
package com.tortarix.uitoolkitgallery

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import com.tortarix.basis.ui.extensions.layoutInflater
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.magellan.core.Step
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.theme.getColorFromAttrRes
import com.tortarix.theme.getPrimaryContentColor
import com.tortarix.theme.Themer
import com.tortarix.uitoolkitgallery.databinding.GalleryColorBinding
import com.tortarix.views.setPaddingRes
import javax.inject.Inject

/**
 * The inflater lambda runs inside doWithSavedTheme, so the root view's context, and every color
 * resolved from it later, uses the saved gallery theme.
 */
class GalleryColorStep @Inject constructor(
  themer: Themer,
  galleryThemer: GalleryThemer,
  private val toolbarHelper: ToolbarHelper,
) : Step<GalleryColorBinding>({ inflater ->
  galleryThemer.doWithSavedTheme(inflater.context) { themedContext ->
    GalleryColorBinding.inflate(themedContext.layoutInflater)
  }
}) {

  // Matching is by substring, so any field whose name contains one of these words is dropped. data
  // reads each remaining static R.attr field with getInt(null), which gives the attribute id, and
  // pairs it with the field name.
  private val ignoreList =
    setOf("Affordability", "End", "Start")

  // Toolkit color attributes, skipping those whose names contain an ignored word
  val data = com.tortarix.colorsystem.R.attr::class.java.fields
    .filter { it.name.contains("colorToolkit") }
    .filter { field -> ignoreList.none { field.name.contains(it) } }
    .map { it.name to it.getInt(null) }

  init {
    // Attached once, at construction, before any onShow runs.
    attachToLifecycle(GalleryScreenHelper(this, themer, galleryThemer, toolbarHelper))
  }

  override fun onShow(
    context: Context,
    binding: GalleryColorBinding
  ) {
    toolbarHelper.setTitle(R.string.gallery_color_title)
    // Rows are added in the order of data, each with its swatch first and its label second.
    data.forEach {
      binding.container.addView(
        LinearLayout(binding.root.context).apply {
          layoutParams = ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
          orientation = LinearLayout.HORIZONTAL
          // it.second is the attribute id, which getColorImage resolves to a color.
          addView(getColorImage(binding.root.context, it.second))
          addView(getTextView(binding.root.context, it.first))
        }
      )
    }
  }

  private fun getColorImage(
    context: Context,
    @AttrRes attrRes: Int
  ): View {
    return FrameLayout(context)
      .apply {
        // Width and height both use iconSizeSmall, so the OVAL shape draws as a circle.
        val colorSize = context.resources.getDimensionPixelSize(com.tortarix.core.R.dimen.iconSizeSmall)
        val strokeSize = context.resources.getDimensionPixelSize(com.tortarix.core.R.dimen.base_normalStrokeWidth)
        layoutParams = LinearLayout.LayoutParams(colorSize, colorSize).apply {
          gravity = Gravity.CENTER
        }
        background =
          GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
            // The attribute is resolved against the given context's theme, which here is the
            // themed context from inflation.
            setColor(
              ColorStateList.valueOf(
                context.getColorFromAttrRes(attrRes)
              )
            )
            // The outline is base_normalStrokeWidth wide and uses the theme's primary content
            // color.
            setStroke(strokeSize, context.getPrimaryContentColor())
          }
        setPaddingRes(null, com.tortarix.core.R.dimen.xxSmallPadding)
      }
  }

  private fun getTextView(
    context: Context,
    content: String
  ): View {
    return ToolkitTextView(context).apply {
      layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
        gravity = Gravity.CENTER
      }
      // Only the prefix is removed. For example, a field named colorToolkitFoo is labelled Foo.
      text = content.replace("colorToolkit", "")
      setPaddingRes(com.tortarix.core.R.dimen.contentPadding, com.tortarix.core.R.dimen.mediumPadding)
    }
  }
}
