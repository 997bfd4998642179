/*
 * Fills a StackedCircleView's glideWrapper from a Provider. injectMembers calls get() on each run
 * and passes the result to the static injectGlideWrapper, which can also be called directly.
 */
package com.tortarix.basis.ui.unofficial

import com.tortarix.picture.RequestBuilderWrapper
import dagger.MembersInjector
import javax.inject.Provider

public class StackedCircleView_MembersInjector(
  private val glideWrapper: Provider<RequestBuilderWrapper>
) : MembersInjector<StackedCircleView> {
  override fun injectMembers(instance: StackedCircleView) {
    injectGlideWrapper(instance, glideWrapper.get())
  }

  public companion object {
    @JvmStatic
    public fun create(glideWrapper: Provider<RequestBuilderWrapper>): MembersInjector<StackedCircleView> = StackedCircleView_MembersInjector(glideWrapper)

    @JvmStatic
    public fun injectGlideWrapper(instance: StackedCircleView, glideWrapper: RequestBuilderWrapper): Unit {
      // This sets the lateinit field, which must be set before populate reads it when building
      // AssetIcon views.
      instance.glideWrapper = glideWrapper
    }
  }
}
