/*
 * Assisted factory that creates a RepositoryErrorAction bound to the given tag.
 */
package com.tortarix.error

import dagger.assisted.AssistedFactory

@AssistedFactory
interface RepositoryErrorActionFactory {
  fun create(tag: String): RepositoryErrorAction
}
