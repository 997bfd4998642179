/*
 * Defines the loaded-state layout: a centered column showing the loaded text above a Refresh
 * button. The JvmName fixes the generated class name for Java callers.
 */
@file:JvmName("GalleryComposeErrorLoadingLayoutStepKt")

package com.tortarix.uitoolkitgallery.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.tortarix.basis.composeui.ToolkitButton
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles

@Composable
fun MainComposable(uiState: String, refreshLambda: () -> Unit) {
  Column(
    modifier = Modifier.fillMaxSize(),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    ToolkitText(
      text = uiState,
      style = TextStyles.displayMediumSans
    )

    Spacer(Modifier.padding(Dimensions.mediumPadding))

    ToolkitButton(
      text = "Refresh",
      onClick = refreshLambda
    )
  }
}
