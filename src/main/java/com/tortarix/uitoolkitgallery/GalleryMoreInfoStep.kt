/*
 * Shows a gallery screen of the toolkit more-info component in several configurations. The Step
 * constructor receives an inflation lambda that builds the binding inside the gallery's saved
 * theme. init attaches a GalleryScreenHelper to the step's lifecycle, built from the step, both
 * themers and the toolbar helper. onShow then sets the toolbar title, fills in the two bound
 * more-info views, and appends a third one built in code.
 */
package com.tortarix.uitoolkitgallery

import android.content.Context
import android.view.ViewGroup
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.buildAnnotatedString
import com.tortarix.basis.composeui.appendColor
import com.tortarix.basis.composeui.appendTextStyle
import com.tortarix.basis.composeui.progressivediscloure.ToolkitMoreInfoParams
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.basis.composeui.wrapped.ToolkitMoreInfo
import com.tortarix.basis.ui.extensions.layoutInflater
import com.tortarix.magellan.core.Step
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.theme.Themer
import com.tortarix.theme.getColorFromAttrRes
import com.tortarix.uitoolkitgallery.databinding.GalleryMoreInfoBinding
import javax.inject.Inject

class GalleryMoreInfoStep @Inject constructor(
    themer: Themer,
    galleryThemer: @JvmSuppressWildcards GalleryThemer,
    private val toolbarHelper: @JvmSuppressWildcards ToolbarHelper
) : Step<GalleryMoreInfoBinding>({ inflater ->
    // Inflate the binding with the gallery's saved theme applied
    galleryThemer.doWithSavedTheme(inflater.context) { themedContext ->
        GalleryMoreInfoBinding.inflate(themedContext.layoutInflater)
    }
}) {

    init {
        attachToLifecycle(GalleryScreenHelper(this, themer, galleryThemer, toolbarHelper))
    }

    override fun onShow(context: Context, binding: GalleryMoreInfoBinding) {
        toolbarHelper.setTitle(R.string.gallery_more_info_title)

        binding.moreInfo1.text.value = buildAnnotatedString {
            append("More Info Component")
        }
        binding.moreInfo1.iconType.value = ToolkitMoreInfoParams.IconType.INFO

        binding.moreInfo1.text.value = buildAnnotatedString {
            append("External Link")
        }
        binding.moreInfo1.iconType.value = ToolkitMoreInfoParams.IconType.EXTERNAL_LINK

        binding.moreInfo2.text.value = buildAnnotatedString {
            append("More Info Component")
        }
        binding.moreInfo2.style.value = TextStyles.subtext
        binding.moreInfo2.iconType.value = ToolkitMoreInfoParams.IconType.INFO

        // The third view is created in code with wrap-content size in both directions, so it takes
        // only the room its text and icon need inside the container.
        binding.container.addView(
            ToolkitMoreInfo(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // The annotated string joins two spans. The amount comes first, in the bold body
                // style with the theme's positive content colour, and the rest of the sentence
                // follows in the secondary content colour. Both colours are looked up from theme
                // attributes through the context passed to onShow.
                text.value = buildAnnotatedString {
                    appendTextStyle(
                        text = "$579",
                        style = TextStyles.bodyBold,
                        color = Color(context.getColorFromAttrRes(com.tortarix.colorsystem.R.attr.colorToolkitContentPositive))
                    )
                    appendColor(
                        text = " estimated taxes saved",
                        color = Color(context.getColorFromAttrRes(com.tortarix.colorsystem.R.attr.colorToolkitContentSecondary))
                    )
                }
                iconType.value = ToolkitMoreInfoParams.IconType.CHEVRON_DOWN
            }
        )
    }
}
