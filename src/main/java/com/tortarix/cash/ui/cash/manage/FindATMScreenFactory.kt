/*
 * Dagger assisted factory that builds a FindATMScreen with no extra arguments.
 */
package com.tortarix.cash.ui.cash.manage

import dagger.assisted.AssistedFactory

@AssistedFactory
interface FindATMScreenFactory {
  fun create(): FindATMScreen
}
