package com.tortarix.uitoolkitgallery.compose

import androidx.compose.runtime.Composable
import unnamed.TortarixTheme
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tortarix.Mockable
import com.tortarix.colorsystem.R
import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.toaster.Toaster
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding
import dagger.Reusable
import javax.inject.Inject

internal val galleryComposePageNavBarLambda1: @Composable () -> Unit = @Composable {
  GalleryComposePageNavBarComposable()
}

/**
 * Must stay below lambda1: top-level vals initialize in file order, otherwise content is null.
 */
internal val galleryComposePageNavBarLambda2: @Composable () -> Unit = @Composable {
  TortarixTheme(
      content = galleryComposePageNavBarLambda1
  )
}

/** Compose page nav bar sample
 */
@Mockable
@Reusable
public open class GalleryComposePageNavBarStep @Inject constructor(
  private val toaster: Toaster,
) : ComposeStep() {

  /**
   * Shows the nav bar samples of GalleryComposePageNavBarComposable. All click handlers are empty,
   * so taps have no effect.
   */
  override fun onShow(context: Context, binding: ComposeViewBinding) {
    // Content captures nothing from the step, so it is a shared composable lambda
    setContent(galleryComposePageNavBarLambda2)
  }
}
