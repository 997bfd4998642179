/*
 * Shows a Compose gallery screen in which each page type is paired with a tab caption and a sample
 * composable. When the step is shown, it sets its content to MagellanGalleryContent with the
 * page-type serializer and two lambdas: one gives the caption for a page, and the other renders
 * that page's sample. Almost every sample receives a reference to the extension below, so toasts
 * raised by any page go to the injected Toaster as short info toasts.
 */
package com.tortarix.uitoolkitgallery.compose.list

import android.content.Context

import com.tortarix.Mockable
import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.toaster.Toaster
import com.tortarix.uitoolkitgallery.compose.GalleryStateProvider
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding

import dagger.Reusable

import javax.inject.Inject

// The samples' toasts are short info toasts.
private fun Toaster.toast(text: String) = showShortInfoToast(text)

@Reusable
@Mockable
open class GalleryComposeListStep @Inject constructor(private val toaster: Toaster) : ComposeStep() {
  // The body uses neither context nor binding; all it does is install the Compose content through
  // setContent.
  override fun onShow(context: Context, binding: ComposeViewBinding) {
    setContent {
      MagellanGalleryContent(
        count = 21,
        serializer = GalleryPageType.serializer(),
        tabTitle = {
          when (it) {
            GalleryPageType.TEXTFIELD -> "Results Fetched"
            GalleryPageType.CUSTOMTEXTFIELD -> "Results Fetched"
            GalleryPageType.CHECKBOX -> "Results Fetched"
            GalleryPageType.SWITCH -> "Results Fetched"
            GalleryPageType.TAB_LAYOUT -> "Selected Results Fetched"
            GalleryPageType.TOOLKIT_TEXT -> "Checked Content"
            GalleryPageType.BOTTOM_BUTTON_ACTION_BAR -> "Button Clicked"
            GalleryPageType.INFOTIP -> "Selected Option"
            GalleryPageType.INFOSHEET -> "Selected Option"
            GalleryPageType.SELECT_PILL -> "Last Selected Option"
            GalleryPageType.OPTION_PILL -> "Selected options"
            GalleryPageType.MEDIA_BUTTON -> "Arrow Button Clicked"
            GalleryPageType.PROGRESS_INDICATOR -> "Loader Toggled"
            GalleryPageType.EMOJI_PICKER_COMPOSABLE -> "Selected Emoji"
            GalleryPageType.AVATAR_FACE_PILE_COMPOSABLE -> "Face Pile Last Clicked"
            GalleryPageType.POSITIVE_ACTIVATION_CARD -> "Card Clicked"
            GalleryPageType.UH_OH_ACTION_CARD_COMPOSABLE -> "Action Clicked"
            GalleryPageType.BALLOON_TIP -> "Tooltip Clicked"
          }!!
        }
      ) {
        // Most samples receive the page type and the toast reference. AVATAR_FACE_PILE_COMPOSABLE
        // receives no toast callback. CUSTOMTEXTFIELD receives the first value of a newly built
        // GalleryStateProvider in place of the page type.
        when (it) {
          GalleryPageType.TEXTFIELD -> TextFieldComposable(it, toaster::toast)
          GalleryPageType.CUSTOMTEXTFIELD -> CustomTextFieldComposable(GalleryStateProvider().values.first(), toaster::toast)
          GalleryPageType.CHECKBOX -> CheckboxComposable(it, toaster::toast)
          GalleryPageType.SWITCH -> SwitchComposable(it, toaster::toast)
          GalleryPageType.TAB_LAYOUT -> TabComposableSample(it, toaster::toast)
          GalleryPageType.TOOLKIT_TEXT -> ToolkitTextSample(it, toaster::toast)
          GalleryPageType.BOTTOM_BUTTON_ACTION_BAR -> BottomActionButtonBarComposable(it, toaster::toast)
          GalleryPageType.INFOTIP -> InfoTipComposable(it, toaster::toast)
          GalleryPageType.INFOSHEET -> InfoSheetComposable(it, toaster::toast)
          GalleryPageType.SELECT_PILL -> SelectPillComposable(it, toaster::toast)
          GalleryPageType.MEDIA_BUTTON -> MediaButtonComposable(it, toaster::toast)
          GalleryPageType.PROGRESS_INDICATOR -> ProgressIndicatorComposable(it, toaster::toast)
          GalleryPageType.OPTION_PILL -> OptionPillComposable(it, toaster::toast)
          GalleryPageType.EMOJI_PICKER_COMPOSABLE -> EmojiPickerSample(it, toaster::toast)
          GalleryPageType.AVATAR_FACE_PILE_COMPOSABLE -> AvatarFacePileSample(it)
          GalleryPageType.POSITIVE_ACTIVATION_CARD -> PositiveActivationCardSample(it, toaster::toast)
          GalleryPageType.UH_OH_ACTION_CARD_COMPOSABLE -> UhOhActionCardComposable(it, toaster::toast)
          GalleryPageType.BALLOON_TIP -> BalloonTipSample(it, toaster::toast)
        }
      }
    }
  }
}
