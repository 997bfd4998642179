/*
 * Creates BmlAnnotationParserImpl for Dagger. create only stores the provider. Unlike the
 * annotated-string factory, get passes the Provider itself rather than a resolved instance,
 * because the parser's constructor takes Provider<BmlInteractionHandler> and defers resolution
 * until a click.
 */
package com.tortarix.bml.rendering

import com.tortarix.bml.rendering.interaction.BmlInteractionHandler
import dagger.internal.Factory
import javax.inject.Provider

public class BmlAnnotationParserImpl_Factory(
  private val bmlInteractionHandlerProvider: Provider<BmlInteractionHandler>,
) : Factory<BmlAnnotationParserImpl> {
  public override fun `get`(): BmlAnnotationParserImpl =
      newInstance(bmlInteractionHandlerProvider)

  public companion object {
    @JvmStatic
    public fun create(bmlInteractionHandlerProvider: Provider<BmlInteractionHandler>):
        BmlAnnotationParserImpl_Factory = BmlAnnotationParserImpl_Factory(bmlInteractionHandlerProvider)

    @JvmStatic
    public fun newInstance(bmlInteractionHandlerProvider: Provider<BmlInteractionHandler>):
        BmlAnnotationParserImpl = BmlAnnotationParserImpl(bmlInteractionHandlerProvider)
  }
}
