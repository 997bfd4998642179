/*
 * Builds GalleryBulletListStep for dependency injection. create wraps the two providers without
 * reading them, while get resolves both and hands them to newInstance, which calls the constructor
 * directly.
 */
package com.tortarix.uitoolkitgallery

import com.tortarix.text.MarkupText
import com.tortarix.toaster.Toaster
import dagger.internal.Factory
import javax.inject.Provider

class GalleryBulletListStep_Factory(
  private val toaster: Provider<Toaster>,
  private val markupText: Provider<MarkupText>
) : Factory<GalleryBulletListStep> {

  /**
   * Each call reads both providers and builds a new step, passing the values in constructor order.
   */
  override fun get(): GalleryBulletListStep = newInstance(toaster.get(), markupText.get())

  companion object {
    @JvmStatic
    fun create(toaster: Provider<Toaster>, markupText: Provider<MarkupText>): GalleryBulletListStep_Factory =
        GalleryBulletListStep_Factory(toaster, markupText)

    @JvmStatic
    fun newInstance(toaster: Toaster, markupText: MarkupText): GalleryBulletListStep =
        GalleryBulletListStep(toaster, markupText)
  }
}
