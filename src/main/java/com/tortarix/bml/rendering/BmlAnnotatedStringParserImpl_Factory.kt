/*
 * Builds BmlAnnotatedStringParserImpl instances for Dagger. get pulls a BmlAnnotationParser from
 * the provider on each call and hands it to newInstance. create only wraps the provider and does
 * not resolve it.
 */
package com.tortarix.bml.rendering

import dagger.internal.Factory
import javax.inject.Provider

public class BmlAnnotatedStringParserImpl_Factory(
  private val bmlAnnotationParser: Provider<BmlAnnotationParser>,
) : Factory<BmlAnnotatedStringParserImpl> {
  public override fun `get`(): BmlAnnotatedStringParserImpl =
      newInstance(bmlAnnotationParser.get())

  public companion object {
    @JvmStatic
    public fun create(bmlAnnotationParser: Provider<BmlAnnotationParser>):
        BmlAnnotatedStringParserImpl_Factory = BmlAnnotatedStringParserImpl_Factory(bmlAnnotationParser)

    @JvmStatic
    public fun newInstance(bmlAnnotationParser: BmlAnnotationParser): BmlAnnotatedStringParserImpl =
        BmlAnnotatedStringParserImpl(bmlAnnotationParser)
  }
}
