/*
 * Creates a CardAdapter for a given MarkupText, with its other dependencies injected.
 */
package com.tortarix.rewards

import com.tortarix.text.MarkupText
import dagger.assisted.AssistedFactory

@AssistedFactory
interface CardAdapterFactory {
  fun create(markupText: MarkupText): CardAdapter
}
