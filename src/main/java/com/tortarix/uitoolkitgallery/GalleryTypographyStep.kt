/*
 * Shows the typography gallery screen: views are inflated under the gallery's saved theme, a
 * screen helper follows the step's lifecycle, and on each show the toolbar title is set and an
 * annotated sample sentence is placed on the view.
 */
package com.tortarix.uitoolkitgallery

import android.content.Context
import com.tortarix.basis.ui.extensions.layoutInflater
import com.tortarix.magellan.core.Step
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.text.AnnotationKey
import com.tortarix.text.AnnotationValue
import com.tortarix.text.TextStyle
import com.tortarix.text.addAnnotation
import com.tortarix.theme.Themer
import com.tortarix.theme.getColorFromAttrRes
import com.tortarix.uitoolkitgallery.databinding.GalleryTypographyBinding
import javax.inject.Inject

class GalleryTypographyStep @Inject constructor(
    themer: Themer,
    galleryThemer: GalleryThemer,
    private val toolbarHelper: ToolbarHelper,
) : Step<GalleryTypographyBinding>(
    { inflater ->
        galleryThemer.doWithSavedTheme(inflater.context) { themedContext ->
            GalleryTypographyBinding.inflate(themedContext.layoutInflater)
        }
    },
) {
    init {
        // The helper receives this step and the same themer, gallery themer and toolbar helper,
        // and is attached once, at construction.
        attachToLifecycle(GalleryScreenHelper(this, themer, galleryThemer, toolbarHelper))
    }

    override fun onShow(
        context: Context,
        binding: GalleryTypographyBinding,
    ) {
        toolbarHelper.setTitle(R.string.gallery_typography_screen_title)

        val programmaticText = "annotations"
        val linkText = "Learn more"
        // Resolved from the theme of the context passed to onShow, and used only as the colour of
        // "programmatically".
        val textColor = context.getColorFromAttrRes(com.tortarix.colorsystem.R.attr.colorToolkitSurfaceInteractivePrimary)
        // Each addAnnotation call names a substring to mark: "programmatically" gets both a text
        // style and a colour, "annotations" is struck through, and "Learn more" carries an
        // external link.
        val text =
            "This text is styled with annotations programmatically. Learn more"
                .addAnnotation(
                    "is",
                    AnnotationKey.TEXT_STYLE,
                    AnnotationValue.AnnotationTextStyle(TextStyle.DISPLAY_LARGE_SERIF.referenceName),
                )
                .addAnnotation(
                    "programmatically",
                    AnnotationKey.TEXT_STYLE,
                    AnnotationValue.AnnotationTextStyle(TextStyle.DISPLAY_LARGE_SANS.referenceName),
                )
                .addAnnotation(
                    "programmatically",
                    AnnotationKey.TEXT_COLOR,
                    AnnotationValue.Color(textColor),
                )
                .addAnnotation(programmaticText, AnnotationKey.STYLE, AnnotationValue.Strikethrough)
                .addAnnotation(
                    linkText,
                    AnnotationKey.EXTERNAL_LINK,
                    AnnotationValue.Link("https://www.finance.example"),
                )
        binding.multiStyle.text = text

        // Reassigned on every show, after the annotated text is set.
        binding.truncatedText.numLines = 4
    }
}
