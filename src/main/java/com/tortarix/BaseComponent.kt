/*
 * Empty subcomponent with no injection methods, built by a no-argument factory.
 */
package com.tortarix

import dagger.Subcomponent

@Subcomponent
internal interface BaseComponent {

  @Subcomponent.Factory
  interface Factory {
    fun create(): BaseComponent
  }
}
