/*
 * Gallery step that shows three PageNavBar variants stacked under a section header in a themed
 * column. The variants are icons only, icons with a title, and a title with a call-to-action. All
 * icon and action handlers are empty lambdas, so the bars show only layout. The top-level lambdas
 * expose GalleryComposePageNavBarComposable plainly and wrapped in TortarixTheme, while onShow
 * builds its content inline.
 */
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
import com.tortarix.basis.composeui.ActionIcon
import com.tortarix.basis.composeui.CallToAction
import com.tortarix.basis.composeui.NavIcon
import com.tortarix.basis.composeui.PageNavBar
import com.tortarix.colorsystem.R
import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.toaster.Toaster
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding
import dagger.Reusable
import javax.inject.Inject

internal val galleryComposePageNavBarContent: @Composable () -> Unit = @Composable {
  GalleryComposePageNavBarComposable()
}

/**
 * Must stay below galleryComposePageNavBarContent: top-level vals initialize in file order, otherwise content is null.
 */
internal val galleryComposePageNavBarThemedContent: @Composable () -> Unit = @Composable {
  TortarixTheme(
      content = galleryComposePageNavBarContent
  )
}

/** Compose page nav bar sample
 */
@Mockable
@Reusable
public open class GalleryComposePageNavBarStep @Inject constructor(
  private val toaster: Toaster,
) : ComposeStep() {

  override fun onShow(context: Context, binding: ComposeViewBinding) {
    // Content captures nothing from the step and is wrapped in the theme
    setContent {
      TortarixTheme {
      // Fills the screen with the theme's surface color and puts 8dp between the header and the
      // bar group; colors are read inside the theme block, so they come from TortarixTheme.
      Column(
        modifier = Modifier.fillMaxSize().background(TortarixTheme.colors.surface),
        verticalArrangement = Arrangement.spacedBy(8.dp)
      ) {
        GalleryComposeSectionHeader(title = "Page Nav Bar Examples")
        // Adds 32dp above and 16dp below the bars, spaces them 16dp apart and centers each one
        // horizontally.
        Column (
          modifier = Modifier.fillMaxWidth().padding(top = 32.dp, bottom = 16.dp),
          verticalArrangement = Arrangement.spacedBy(16.dp),
          horizontalAlignment = Alignment.CenterHorizontally
        ) {
          // Base variant: no title, one nav icon and one action icon.
          PageNavBar(
            navIcon = NavIcon(R.drawable.arrow_down_singlecolor) { },
            actionIcons = listOf(
              ActionIcon(R.drawable.arrow_down_singlecolor) { },
            ),
          )
          PageNavBar(
            title = "Title Variation",
            navIcon = NavIcon(R.drawable.arrow_down_singlecolor) { },
            actionIcons = listOf(
              ActionIcon(R.drawable.arrow_down_singlecolor) { },
            ),
          )
          // Same as the titled variant plus a call-to-action, identified by its id string.
          PageNavBar(
            title = "Title Variation w/ Action Button",
            navIcon = NavIcon(R.drawable.arrow_down_singlecolor) { },
            actionIcons = listOf(
              ActionIcon(R.drawable.arrow_down_singlecolor) { },
            ),
            callToAction = CallToAction(id = "btn-call-to-action") { }
          )
        }
      }
      }
    }
  }
}
