package com.tortarix.uitoolkitgallery

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.tortarix.basis.composeui.ToolkitPageNavigationBarParams
import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.composeui.toolbar.ToolbarStateFactory
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding
import javax.inject.Inject

class GalleryChartColorsStep @Inject constructor(
  private val toolbarStateFactory: ToolbarStateFactory
) : ComposeStep() {

  override fun onShow(context: Context, binding: ComposeViewBinding) {
    this.setContentWithToolbar(
      toolbarState = toolbarStateFactory.createToolbarStateWithBackNavigation(
        navBarIcon = ToolkitPageNavigationBarParams.NavigationIconStyle.BACK,
        title = context.getString(R.string.gallery__chart_color_title)
      )
    ) {
      GalleryChartColors()
    }
  }
}

