/*
 * A Kotlin object that serves as a view factory, building a PillSelectorCarouselView from a
 * Context.
 */
package com.tortarix.investment.ui.account.views.composable

import android.content.Context
import com.tortarix.ui.toolkit.unofficial.carousel.PillSelectorCarouselView

/**
 * Factory function that creates the PillSelectorCarousel view.
 */
internal object PillSelectorCarouselFactory : (Context) -> PillSelectorCarouselView {

  override fun invoke(context: Context): PillSelectorCarouselView {
    // Each call builds a new view and nothing is cached.
    return PillSelectorCarouselView(context)
  }
}
