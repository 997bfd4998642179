/*
 * Hosts the More Info gallery screen as an injectable ComposeStep; when shown, it sets Compose
 * content rendering GalleryComposeMoreInfoComposable and routes each row's message to the injected
 * Toaster as a short info toast.
 */
package com.tortarix.uitoolkitgallery.compose

import android.content.Context

import com.tortarix.Mockable
import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.toaster.Toaster
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding

import dagger.Reusable

import javax.inject.Inject

import unnamed.TortarixTheme

@Mockable
@Reusable
public open class GalleryComposeMoreInfoStep @Inject internal constructor(
  private val toaster: Toaster,
) : ComposeStep() {

  override fun onShow(context: Context, binding: ComposeViewBinding) {
    setContent {
      // The rows read TortarixTheme.colors, so the content is wrapped in the theme.
      TortarixTheme {
        // This lambda runs once per click, not during composition.
        GalleryComposeMoreInfoComposable { message ->
          toaster.showShortInfoToast(message)
        }
      }
    }
  }
}
