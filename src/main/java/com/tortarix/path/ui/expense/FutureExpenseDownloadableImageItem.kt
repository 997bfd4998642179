/*
 * Wraps a FutureExpenseIcon as a carousel image item whose imageUrl is read from the icon's
 * iconUrl on every access.
 */
package com.tortarix.path.ui.expense

import com.tortarix.model.FutureExpenseIcon
import com.tortarix.ui.toolkit.unofficial.ImageCarouselViewImpl

class FutureExpenseDownloadableImageItem(
  val futureExpenseIcon: FutureExpenseIcon,
) : ImageCarouselViewImpl.DownloadableImageItem {
  override val imageUrl
    get() = futureExpenseIcon.iconUrl
}
