/*
 * Dagger factory for BmlHeadingParserImpl that holds a Provider of the annotated-string parser and
 * builds a new heading parser on each get.
 */
package com.tortarix.bml.rendering

import dagger.internal.Factory
import javax.inject.Provider

internal class BmlHeadingParserImpl_Factory(
  private val bmlAnnotatedStringParser: Provider<BmlAnnotatedStringParser>,
) : Factory<BmlHeadingParserImpl> {
  /**
   * Provider.get runs on every call, so which parser instance is injected depends on how that
   * provider is scoped.
   */
  override fun `get`(): BmlHeadingParserImpl = newInstance(bmlAnnotatedStringParser.get())

  public companion object {
    @JvmStatic
    public fun create(bmlAnnotatedStringParser: Provider<BmlAnnotatedStringParser>):
        BmlHeadingParserImpl_Factory = BmlHeadingParserImpl_Factory(bmlAnnotatedStringParser)

    @JvmStatic
    public fun newInstance(bmlAnnotatedStringParser: BmlAnnotatedStringParser):
        BmlHeadingParserImpl = BmlHeadingParserImpl(bmlAnnotatedStringParser)
  }
}
