/*
 * Lets callers get a new IconAdapter without supplying its Themer themselves.
 */
package com.tortarix.rewards

import dagger.assisted.AssistedFactory

@AssistedFactory
interface IconAdapterFactory {
  fun create(): IconAdapter
}
