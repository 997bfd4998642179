/*
 * Shows three ToolkitStack samples top to bottom in a column that fills the screen, each with a
 * short header Text in its primaryUI slot and a longer description Text in its secondaryUI slot.
 * It takes no parameters or state, so it draws the same content each time it is composed.
 */
package com.tortarix.uitoolkitgallery.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.tortarix.basis.composeui.ToolkitStack
import com.tortarix.basis.composeui.theme.Dimensions

@Composable
@SuppressWarnings("LongMethod")
fun GalleryComposeStackComposable() {
  // The two padding calls add up: contentPadding goes on every side, then xLargePadding is added
  // to the top only. spacedBy puts mediumPadding between stacks but not before the first or after
  // the last.
  Column(
      modifier = Modifier
          .fillMaxWidth()
          .fillMaxHeight()
          .padding(Dimensions.contentPadding)
          .padding(top = Dimensions.xLargePadding),
      verticalArrangement = Arrangement.spacedBy(Dimensions.mediumPadding),
      horizontalAlignment = Alignment.Start
  ) {
    ToolkitStack(
      primaryUI = { Text(text = "Header Text Alignment - Center HORIZONTALLY") },
      secondaryUI = { Text("This is an example of a toolkit stack header with text alignment set to center horizontally using paragraph test id.") }
    )

    // Only this sample tags its header, so tests can find it by headerTextId.
    ToolkitStack(
      primaryUI = { Text(text = "Header Text", Modifier.testTag("headerTextId")) },
      secondaryUI = { Text("This is an example of a toolkit stack header with text alignment set to start vertically using header test id.") }
    )

    ToolkitStack(
      primaryUI = { Text(text = "Header Text Alignment - Center HORIZONTALLY") },
      secondaryUI = { Text("This is an example of a toolkit stack header with text alignment set to center horizontally using header test id.") }
    )
  }
}
