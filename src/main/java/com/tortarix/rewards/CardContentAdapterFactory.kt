/*
 * Creates the nested content adapter that each card uses, given a MarkupText.
 */
package com.tortarix.rewards

import com.tortarix.text.MarkupText
import dagger.assisted.AssistedFactory

@AssistedFactory
interface CardContentAdapterFactory {
  fun create(markupText: MarkupText): CardContentAdapter
}
