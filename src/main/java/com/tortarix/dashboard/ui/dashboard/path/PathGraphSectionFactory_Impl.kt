/*
 * Implements PathGraphSectionFactory by forwarding both arguments unchanged to
 * PathGraphSection_Factory.get. The static create wraps one implementation in a Dagger
 * InstanceFactory, so every get on the returned provider yields that same factory object.
 */
package com.tortarix.dashboard.ui.dashboard.path

import com.tortarix.ui.path.PathRepository
import dagger.internal.InstanceFactory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

internal class PathGraphSectionFactory_Impl(
  private val delegateFactory: PathGraphSection_Factory,
) : PathGraphSectionFactory {
  override fun create(pathRepository: PathRepository, isOnDashboard: Boolean): PathGraphSection =
      delegateFactory.get(pathRepository, isOnDashboard)

  public companion object {
    @JvmStatic
    public fun create(delegateFactory: PathGraphSection_Factory):
        Provider<PathGraphSectionFactory> {
      val factoryProvider: Provider<PathGraphSectionFactory> =
          InstanceFactory.create(PathGraphSectionFactory_Impl(delegateFactory))
      return factoryProvider
    }
  }
}
