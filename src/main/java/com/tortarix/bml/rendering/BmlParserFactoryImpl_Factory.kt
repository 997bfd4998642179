/*
 * Dagger factory for BmlParserFactoryImpl that resolves the component-factory provider on each get
 * and passes the result to the constructor.
 */
package com.tortarix.bml.rendering

import dagger.internal.Factory
import javax.inject.Provider

internal class BmlParserFactoryImpl_Factory(
  private val bmlParserComponentFactory: Provider<BmlParserComponent.Factory>,
) : Factory<BmlParserFactoryImpl> {
  override fun `get`(): BmlParserFactoryImpl =
      newInstance(bmlParserComponentFactory.get())

  public companion object {
    // Only wraps the provider; nothing is resolved until get is called.
    @JvmStatic
    public fun create(bmlParserComponentFactory: Provider<BmlParserComponent.Factory>):
        BmlParserFactoryImpl_Factory = BmlParserFactoryImpl_Factory(bmlParserComponentFactory)

    @JvmStatic
    public fun newInstance(bmlParserComponentFactory: BmlParserComponent.Factory):
        BmlParserFactoryImpl = BmlParserFactoryImpl(bmlParserComponentFactory)
  }
}
