/*
 * Dagger factory for BmlTextParserImpl. Each get call takes the annotated-string parser from its
 * Provider and builds a new instance through newInstance. create only wraps the given Provider in
 * a factory.
 */
package com.tortarix.bml.rendering

import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class BmlTextParserImpl_Factory(
  private val bmlAnnotatedStringParser: Provider<BmlAnnotatedStringParser>,
) : Factory<BmlTextParserImpl> {
  public override fun `get`(): BmlTextParserImpl = newInstance(bmlAnnotatedStringParser.get())

  public companion object {
    @JvmStatic
    public fun create(bmlAnnotatedStringParser: Provider<BmlAnnotatedStringParser>):
        BmlTextParserImpl_Factory = BmlTextParserImpl_Factory(bmlAnnotatedStringParser)

    @JvmStatic
    public fun newInstance(bmlAnnotatedStringParser: BmlAnnotatedStringParser):
        BmlTextParserImpl = BmlTextParserImpl(bmlAnnotatedStringParser)
  }
}
