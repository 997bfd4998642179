/*
 * Dagger subcomponent obtained through its no-argument Factory.create; it declares no members of
 * its own.
 */
package com.tortarix

import dagger.Subcomponent

@Subcomponent
interface GalleryComponent {

  @Subcomponent.Factory
  interface Factory {
    fun create(): GalleryComponent
  }
}
