/*
 * Fills a gallery screen with sample lists from the toolkit: plain bullet lists in four text
 * variants, numbered lists and icon lists, each given a freshly built view model. The step passes
 * the binding's inflate reference to Step, and onShow then assigns a view model to each list view
 * in that binding. Rich-text samples parse one string resource through the injected markup parser.
 * They attach a click handler named "button" that shows a short toast through the injected
 * toaster, so both injected dependencies are used only inside onShow.
 */
package com.tortarix.uitoolkitgallery

import android.content.Context
import com.tortarix.basis.ui.lists.ToolkitBulletList
import com.tortarix.basis.ui.lists.ToolkitBulletListVariant
import com.tortarix.basis.ui.lists.ToolkitIconList
import com.tortarix.basis.ui.lists.ToolkitNumberList
import com.tortarix.magellan.core.Step
import com.tortarix.text.MarkupText
import com.tortarix.toaster.Toaster
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.uitoolkitgallery.databinding.GalleryBulletListBinding
import javax.inject.Inject

/**
 * Both constructor parameters are supplied by injection, and the matching factory passes them in
 * the same order, toaster first then markupText.
 */
class GalleryBulletListStep @Inject constructor(
  private val toaster: Toaster,
  private val markupText: MarkupText
) : Step<GalleryBulletListBinding>(GalleryBulletListBinding::inflate) {

  /**
   * Each call builds new view model objects for every list and assigns them, so showing the step
   * again repopulates all eleven list views instead of keeping earlier instances.
   */
  override fun onShow(context: Context, binding: GalleryBulletListBinding) {
    // The four plain bullet samples differ only in the variant passed first (BODY, BODY_SECONDARY,
    // SUBTEXT, SUBTEXT_SECONDARY), and each holds three items with the same text.
    binding.bulletListBody.viewModel = ToolkitBulletList.ViewModel(ToolkitBulletListVariant.BODY, listOf(
        ToolkitBulletList.ItemViewModel(text = "This is the content of the bullet point"),
        ToolkitBulletList.ItemViewModel(text = "This is the content of the bullet point"),
        ToolkitBulletList.ItemViewModel(text = "This is the content of the bullet point")
    ))

    binding.bulletListBodySecondary.viewModel = ToolkitBulletList.ViewModel(ToolkitBulletListVariant.BODY_SECONDARY, listOf(
        ToolkitBulletList.ItemViewModel(text = "This is the content of the bullet point"),
        ToolkitBulletList.ItemViewModel(text = "This is the content of the bullet point"),
        ToolkitBulletList.ItemViewModel(text = "This is the content of the bullet point")
    ))

    binding.bulletListSubtext.viewModel = ToolkitBulletList.ViewModel(ToolkitBulletListVariant.SUBTEXT, listOf(
        ToolkitBulletList.ItemViewModel(text = "This is the content of the bullet point"),
        ToolkitBulletList.ItemViewModel(text = "This is the content of the bullet point"),
        ToolkitBulletList.ItemViewModel(text = "This is the content of the bullet point")
    ))

    binding.bulletListSubtextSecondary.viewModel = ToolkitBulletList.ViewModel(ToolkitBulletListVariant.SUBTEXT_SECONDARY, listOf(
        ToolkitBulletList.ItemViewModel(text = "This is the content of the bullet point"),
        ToolkitBulletList.ItemViewModel(text = "This is the content of the bullet point"),
        ToolkitBulletList.ItemViewModel(text = "This is the content of the bullet point")
    ))

    // This rich sample reuses the SUBTEXT variant. Each of its two items runs its own parse of the
    // same string resource, so each ends up with a separate spannable string and its own click
    // handler.
    binding.bulletListRich.viewModel = ToolkitBulletList.ViewModel(ToolkitBulletListVariant.SUBTEXT, listOf(
        ToolkitBulletList.ItemViewModel(text = markupText
            .parse(R.string.gallery_bullet_list_rich_text)
            .onClick("button") {
              // The lambda given to onClick captures the injected toaster, and every rich sample
              // in this step shows the same message.
              toaster.showShortInfoToast("You clicked the button")
            }
            .toSpannableString()),
        ToolkitBulletList.ItemViewModel(text = markupText
            .parse(R.string.gallery_bullet_list_rich_text)
            .onClick("button") {
              toaster.showShortInfoToast("You clicked the button")
            }
            .toSpannableString())
    ))

    // Numbered lists take the same ToolkitBulletListVariant enum as bullet lists, and only BODY
    // and SUBTEXT are sampled here.
    binding.numberListBody.viewModel = ToolkitNumberList.ViewModel(ToolkitBulletListVariant.BODY, listOf(
        ToolkitNumberList.ItemViewModel(text = "This is the content of the bullet point"),
        ToolkitNumberList.ItemViewModel(text = "This is the content of the bullet point"),
        ToolkitNumberList.ItemViewModel(text = "This is the content of the bullet point")
    ))

    binding.numberListSubtext.viewModel = ToolkitNumberList.ViewModel(ToolkitBulletListVariant.SUBTEXT, listOf(
        ToolkitNumberList.ItemViewModel(text = "This is the content of the bullet point"),
        ToolkitNumberList.ItemViewModel(text = "This is the content of the bullet point"),
        ToolkitNumberList.ItemViewModel(text = "This is the content of the bullet point")
    ))

    // This follows the same rich-text pattern as the bullet sample, with toSpannableString chained
    // straight after the handler block.
    binding.numberListRich.viewModel = ToolkitNumberList.ViewModel(ToolkitBulletListVariant.SUBTEXT, listOf(
        ToolkitNumberList.ItemViewModel(text = markupText
            .parse(R.string.gallery_bullet_list_rich_text)
            .onClick("button") {
              toaster.showShortInfoToast("You clicked the button")
            }.toSpannableString()),
        ToolkitNumberList.ItemViewModel(text = markupText
            .parse(R.string.gallery_bullet_list_rich_text)
            .onClick("button") {
              toaster.showShortInfoToast("You clicked the button")
            }.toSpannableString())
    ))

    // Icon lists take a list-level icon, a SingleColorDrawable built from a drawable resource ID,
    // and this sample passes no tint attribute.
    binding.iconListBody.viewModel = ToolkitIconList.ViewModel(ToolkitBulletListVariant.BODY, listOf(
        ToolkitIconList.ItemViewModel(text = "This is the content of the bullet point"),
        ToolkitIconList.ItemViewModel(text = "This is the content of the bullet point"),
        ToolkitIconList.ItemViewModel(text = "This is the content of the bullet point")
    ), icon = SingleColorDrawable(R.drawable.gallery_ic_check_singlecolor))

    // Only this sample passes tintAttr, which points at the positive content color attribute from
    // the color system's resources.
    binding.iconListSubtext.viewModel = ToolkitIconList.ViewModel(ToolkitBulletListVariant.SUBTEXT, listOf(
        ToolkitIconList.ItemViewModel(text = "This is the content of the bullet point"),
        ToolkitIconList.ItemViewModel(text = "This is the content of the bullet point"),
        ToolkitIconList.ItemViewModel(text = "This is the content of the bullet point")
    ), icon = SingleColorDrawable(R.drawable.gallery_ic_check_singlecolor),
        tintAttr = com.tortarix.colorsystem.R.attr.colorToolkitContentPositive)

    // The rich icon sample combines the parsed, clickable text items with the same list-level
    // check icon used by the plain icon samples.
    binding.iconListRich.viewModel = ToolkitIconList.ViewModel(ToolkitBulletListVariant.SUBTEXT, listOf(
        ToolkitIconList.ItemViewModel(text = markupText
            .parse(R.string.gallery_bullet_list_rich_text)
            .onClick("button") {
              toaster.showShortInfoToast("You clicked the button")
            }.toSpannableString()),
        ToolkitIconList.ItemViewModel(text = markupText
            .parse(R.string.gallery_bullet_list_rich_text)
            .onClick("button") {
              toaster.showShortInfoToast("You clicked the button")
            }.toSpannableString())
    ), icon = SingleColorDrawable(R.drawable.gallery_ic_check_singlecolor))

    // Here each item also carries its own icon, drawn from three different resource modules,
    // alongside the list-level check icon.
    binding.iconListUnique.viewModel = ToolkitIconList.ViewModel(ToolkitBulletListVariant.BODY, listOf(
        ToolkitIconList.ItemViewModel(
            text = "This is the content of the bullet point",
            icon = SingleColorDrawable(com.tortarix.colorsystem.R.drawable.help_singlecolor)),
        ToolkitIconList.ItemViewModel(
            text = "This is the content of the bullet point",
            icon = SingleColorDrawable(com.tortarix.common.R.drawable.common_info_icon_nopadding_singlecolor)),
        ToolkitIconList.ItemViewModel(
            text = "This is the content of the bullet point",
            icon = SingleColorDrawable(com.tortarix.ui.toolkit.R.drawable.ui_toolkit_warning_large_singlecolor))
    ), icon = SingleColorDrawable(R.drawable.gallery_ic_check_singlecolor))
  }
}
