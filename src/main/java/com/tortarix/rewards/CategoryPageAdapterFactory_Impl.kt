/*
 * Implements CategoryPageAdapterFactory by forwarding create to a CategoryPageAdapter_Factory. The
 * static create wraps one instance in an InstanceFactory, so the returned Provider always yields
 * that same object.
 */
package com.tortarix.rewards

import com.tortarix.text.MarkupText
import dagger.internal.InstanceFactory
import javax.inject.Provider

class CategoryPageAdapterFactory_Impl(
  private val delegateFactory: CategoryPageAdapter_Factory
) : CategoryPageAdapterFactory {
  override fun create(markupText: MarkupText): CategoryPageAdapter {
    return delegateFactory.get(markupText)
  }

  companion object {
    @JvmStatic
    fun create(
      delegateFactory: CategoryPageAdapter_Factory
    ): Provider<CategoryPageAdapterFactory> {
      return InstanceFactory.create(CategoryPageAdapterFactory_Impl(delegateFactory))
    }
  }
}
