/*
 * Implements PathCardCarouselSectionFactory by passing each create call to
 * PathCardCarouselSection_Factory, which supplies the injected dependencies and adds the caller's
 * PathRepository.
 */
package com.tortarix.dashboard.ui.dashboard.path

import com.tortarix.ui.path.PathRepository
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import javax.inject.Provider

class PathCardCarouselSectionFactory_Impl(private val delegateFactory: PathCardCarouselSection_Factory) : PathCardCarouselSectionFactory {
  override fun create(pathRepository: PathRepository): PathCardCarouselSection =
      delegateFactory.get(pathRepository)

  companion object {
    @JvmStatic
    fun create(delegateFactory: PathCardCarouselSection_Factory): Provider<PathCardCarouselSectionFactory> {
      // InstanceFactory wraps this single Impl object, so every get on the returned provider
      // yields that same factory.
      val factory: Factory<PathCardCarouselSectionFactory> =
          InstanceFactory.create(PathCardCarouselSectionFactory_Impl(delegateFactory))
      return factory
    }
  }
}
