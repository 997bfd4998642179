/*
 * Shows a scrollable row of tabs above the selected page's content, and keeps the selection when
 * the screen is re-created. GalleryPageSerializer turns a page into its position in the page list
 * and back. MagellanGalleryContent keeps only that Int in saveable state and marks the tab whose
 * encoded index matches it. It then decodes the Int to choose which content renders. A tab click
 * writes the new index, which recomposes both the row and the content.
 */
package com.tortarix.uitoolkitgallery.compose.list

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

/** The pages of a gallery in order. A page is saved as its index, so the selected tab survives a re-creation. */
class GalleryPageSerializer<T>(val pages: List<T>) {
  /**
   * indexOf compares with equals and returns the first match, or -1 for a page that is not in the
   * list.
   */
  fun encode(page: T): Int = pages.indexOf(page)

  /**
   * Throws IndexOutOfBoundsException for an index outside 0 until pages.size.
   */
  fun decode(index: Int): T = pages[index]
}

/**
 * A gallery shown in a Magellan compose step: a row of tabs, one for each of the first [count]
 * pages of [serializer], titled by [tabTitle], above the [content] of the selected page.
 */
@Composable
fun <T> MagellanGalleryContent(
  count: Int,
  serializer: GalleryPageSerializer<T>,
  tabTitle: (T) -> String,
  content: @Composable (T) -> Unit
) {
  // A count above the list size keeps every page. A count of 0 leaves an empty list, and first()
  // below throws on it, so count must be at least 1.
  val pages = serializer.pages.take(count)
  var selectedIndex by rememberSaveable { mutableIntStateOf(serializer.encode(pages.first())) }
  Column(modifier = Modifier.fillMaxSize()) {
    ScrollableTabRow(selectedTabIndex = selectedIndex) {
      pages.forEach { page ->
        val index = serializer.encode(page)
        // A page's position in the full list equals its position in the taken prefix, so this
        // index matches the tab position that ScrollableTabRow compares with selectedTabIndex.
        Tab(
          selected = index == selectedIndex,
          onClick = { selectedIndex = index },
          text = { Text(tabTitle(page)) }
        )
      }
    }
    content(serializer.decode(selectedIndex))
  }
}
