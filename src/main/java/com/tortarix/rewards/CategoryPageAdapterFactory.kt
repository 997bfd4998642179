/*
 * Builds a CategoryPageAdapter for a MarkupText the caller passes in; the other dependencies come
 * from injection.
 */
package com.tortarix.rewards

import com.tortarix.text.MarkupText
import dagger.assisted.AssistedFactory

@AssistedFactory
interface CategoryPageAdapterFactory {
  fun create(markupText: MarkupText): CategoryPageAdapter
}
