/*
 * Builds an UpdateRequiredScreen for a given UpdateRequiredReason, with Dagger filling in the
 * injected constructor parameters.
 */
package com.tortarix.ui

import dagger.assisted.AssistedFactory

@AssistedFactory
interface UpdateRequiredScreenFactory {
  /**
   * Callers supply only the reason. Dagger provides the other dependencies.
   */
  fun create(reason: UpdateRequiredReason): UpdateRequiredScreen
}
