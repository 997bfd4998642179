/*
 * Keeps object-level instances of parameterless composable lambdas, most of which forward to a
 * gallery list screen or selector, so callers reuse one lambda rather than building a new one at
 * each use. The vals are initialised once, in declaration order, when the object is first
 * accessed.
 */
package com.tortarix.uitoolkitgallery.compose.list

import androidx.compose.runtime.Composable
import com.tortarix.basis.composeui.list.ListItemSlot

public object ComposableSingletonsGalleryComposeListComposableKt {
  internal val lambda1: @Composable () -> Unit = ComposableSingletonsGalleryComposeListComposableKt1()

  /**
   * Each lambda literal here takes no arguments and renders one composable, so changing what a
   * screen shows means editing the called function, not this holder.
   */
  internal val listVisual: @Composable () -> Unit = @Composable {
      GalleryComposeListVisual()
  }

  internal val listInteractive: @Composable () -> Unit = @Composable {
      GalleryComposeListInteractive()
  }

  internal val dragAndDrop: @Composable () -> Unit = @Composable {
      GalleryComposeDragAndDrop()
  }

  internal val listItemSelector: @Composable () -> Unit = @Composable {
      ListItemSelector()
  }

  internal val listHeader: @Composable () -> Unit = @Composable {
      GalleryComposeListHeader()
  }

  /**
   * primaryContentSelector, primaryValueSelector and secondaryValueSelector differ only in the ListItemSlot they pass to
   * ListItemContentSelector.
   */
  internal val primaryContentSelector: @Composable () -> Unit = @Composable {
      ListItemContentSelector(ListItemSlot.PRIMARY_CONTENT)
  }

  internal val lambda8: @Composable () -> Unit = ComposableSingletonsGalleryComposeListComposableKt10()

  internal val primaryValueSelector: @Composable () -> Unit = @Composable {
      ListItemContentSelector(ListItemSlot.PRIMARY_VALUE)
  }

  internal val secondaryValueSelector: @Composable () -> Unit = @Composable {
      ListItemContentSelector(ListItemSlot.SECONDARY_VALUE)
  }

  /**
   * Unlike the three content selectors above, this one passes no slot argument.
   */
  internal val visualAccessorySelector: @Composable () -> Unit = @Composable {
      ListItemVisualAccessorySelector()
  }
}
