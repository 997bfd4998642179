/*
 * Shows a gallery screen that demonstrates the loading layout's overlay states. When shown, it
 * removes the action bar elevation, sets the toolbar colour and theme, and fills the toolkit list
 * with a header and entries. Each entry sets a flag and then puts binding.loadingLayout into one
 * opaque loading, transparent loading or network error variant. While that flag is set, a back
 * press clears it, re-enables touches and hides the overlay instead of leaving the step. The Step
 * base class inflates the view from GalleryLoadingBinding::inflate.
 */
package com.tortarix.uitoolkitgallery

import android.content.Context
import com.tortarix.api.NetworkErrorType
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.error.classify.ClassifiedNetworkException
import com.tortarix.magellan.core.Step
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.toaster.Toaster
import com.tortarix.uitoolkitgallery.databinding.GalleryLoadingBinding
import javax.inject.Inject

/**
 * The toaster is internal rather than private, so other code in the same module can read it. It is
 * used here only by the refresh callback of the last list entry.
 */
class GalleryLoadingStep @Inject constructor(
  private val toolbarHelper: ToolbarHelper,
  private val themer: Themer,
  internal val toaster: Toaster,
) : Step<GalleryLoadingBinding>(GalleryLoadingBinding::inflate) {
  /**
   * Every list entry sets this flag before it changes the overlay, and only onBackPressed clears
   * it. It decides whether a back press dismisses the overlay or goes to the base class.
   */
  private var showingLoadingOrError: Boolean = false
  override fun onShow(context: Context, binding: GalleryLoadingBinding) {
    toolbarHelper.zeroActionBarElevation()
    // The colour is resolved from the toolkit surface colour attribute, using binding.root for the
    // lookup, and is paired with a fixed theme.
    toolbarHelper.setToolbarConfig(ToolbarConfig(
      colorRes = themer.getColorRes(com.tortarix.colorsystem.R.attr.colorToolkitSurface, binding.root),
      theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE,
    ))

    // The list content is replaced wholesale on each show. The header sets isTopOfList to false,
    // and the entry titles are hard-coded English strings, apart from the localised header.
    binding.toolkitList.adapter.replaceAll(
      listOf(
        ToolkitListItemViewModel.SectionHeader(
          primaryContent = context.getString(R.string.gallery_loading_title),
          isTopOfList = false,
        ),
        ToolkitListItemViewModel.ListItem(
          primaryContent = "Show Opaque loading",
          onClick = {
            showLoadingOrError()
            binding.loadingLayout.disableTouchEventsAndShowOpaqueLoading()
          },
        ),
        ToolkitListItemViewModel.ListItem(
          primaryContent = "Show Opaque loading with message",
          onClick = {
            showLoadingOrError()
            binding.loadingLayout.disableTouchEventsAndShowOpaqueLoading("Loading screen")
          },
        ),
        ToolkitListItemViewModel.ListItem(
          primaryContent = "Show Opaque loading with title and message",
          onClick = {
            showLoadingOrError()
            binding.loadingLayout.disableTouchEventsAndShowOpaqueLoading(
              "Loading title",
              "description message",
            )
          },
        ),
        ToolkitListItemViewModel.ListItem(
          primaryContent = "Show transparent loading",
          onClick = {
            showLoadingOrError()
            binding.loadingLayout.disableTouchEventsAndShowLoading()
          },
        ),
        ToolkitListItemViewModel.ListItem(
          primaryContent = "Show transparent loading with title",
          onClick = {
            showLoadingOrError()
            binding.loadingLayout.disableTouchEventsAndShowLoading("Loading title")
          },
        ),
        ToolkitListItemViewModel.ListItem(
          primaryContent = "Show transparent loading with title and description",
          onClick = {
            showLoadingOrError()
            binding.loadingLayout.disableTouchEventsAndShowLoading(
              "Loading title",
              "description message",
            )
          },
        ),
        ToolkitListItemViewModel.ListItem(
          primaryContent = "Show generic error state",
          onClick = {
            showLoadingOrError()
            binding.loadingLayout.showGenericNetworkErrorState()
          },
        ),
        ToolkitListItemViewModel.ListItem(
          primaryContent = "Show error state with message and description",
          onClick = {
            showLoadingOrError()
            binding.loadingLayout.showNetworkErrorState(
              "Error title",
              "Error description",
            )
          },
        ),
        ToolkitListItemViewModel.ListItem(
          primaryContent = "Show error state with refresh link, message and description",
          onClick = {
            showLoadingOrError()
            binding.loadingLayout.showNetworkErrorState(
              ClassifiedNetworkException(
                Throwable(),
                NetworkErrorType.InvalidRequest("Hello", "23", "23"),
              ),
              R.string.gallery_loading_custom_error_message,
            ) {
              // The exception is built in place from a bare Throwable and an InvalidRequest error
              // type, so no network call is involved. Tapping refresh only shows a short error
              // toast and leaves the error state and the flag as they are.
              toaster.showShortErrorToast(R.string.gallery_loading_error_refresh)
            }
          },
        ),
      ),
    )
  }

  /**
   * Returning true tells the caller the press was consumed. The result of super is returned only
   * when no overlay was triggered.
   */
  override fun onBackPressed(): Boolean {
    return if (showingLoadingOrError) {
      showingLoadingOrError = false
      // This restores touch handling and hides whichever loading or error state the last tapped
      // entry showed. Because of this, one back press undoes any of the variants.
      viewBinding!!.loadingLayout.enableTouchEventsAndHideLoading()
      true
    } else {
      super.onBackPressed()
    }
  }

  /**
   * Entries call this before touching the loading layout, so the flag is already true by the time
   * the overlay appears.
   */
  private fun showLoadingOrError() {
    showingLoadingOrError = true
  }
}
