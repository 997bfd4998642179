package com.tortarix.uitoolkitgallery.compose.list

import androidx.compose.runtime.Composable
import com.tortarix.basis.composeui.list.ListItemSlot

/**
 * Each lambda is built once, when this object is first initialized, and then shared by every
 * caller, so each composition gets the same instance.
 */
public object ComposableSingletonsGalleryComposeListComposableKt {
  internal val lambda1: @Composable () -> Unit = ComposableSingletonsGalleryComposeListComposableKt1()

  internal val lambda2: @Composable () -> Unit = @Composable {
      GalleryComposeListVisual()
  }

  internal val lambda3: @Composable () -> Unit = @Composable {
      GalleryComposeListInteractive()
  }

  internal val lambda4: @Composable () -> Unit = @Composable {
      GalleryComposeDragAndDrop()
  }

  internal val lambda5: @Composable () -> Unit = @Composable {
      ListItemSelector()
  }

  internal val lambda6: @Composable () -> Unit = @Composable {
      GalleryComposeListHeader()
  }

  /**
   * lambda7, lambda9 and lambda10 differ only in the ListItemSlot they pass to
   * ListItemContentSelector.
   */
  internal val lambda7: @Composable () -> Unit = @Composable {
      ListItemContentSelector(ListItemSlot.PRIMARY_CONTENT)
  }

  internal val lambda8: @Composable () -> Unit = ComposableSingletonsGalleryComposeListComposableKt10()

  internal val lambda9: @Composable () -> Unit = @Composable {
      ListItemContentSelector(ListItemSlot.PRIMARY_VALUE)
  }

  internal val lambda10: @Composable () -> Unit = @Composable {
      ListItemContentSelector(ListItemSlot.SECONDARY_VALUE)
  }

  internal val lambda11: @Composable () -> Unit = @Composable {
      ListItemVisualAccessorySelector()
  }
}
