/*
 * Creates BmlParserImpl objects for Dagger. The factory holds one Provider for each of its three
 * parser dependencies. Each get call asks every provider for a value and passes the three values
 * to newInstance. create only wraps the given providers. newInstance calls the constructor
 * directly, with no providers involved.
 */
package com.tortarix.bml.rendering

import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

internal class BmlParserImpl_Factory(
  private val bmlAnnotatedStringParser: Provider<BmlAnnotatedStringParser>,
  private val bmlTextParser: Provider<BmlTextParser>,
  private val bmlHeadingParser: Provider<BmlHeadingParser>,
) : Factory<BmlParserImpl> {
  /**
   * Arguments reach BmlParserImpl in this order: annotated-string parser, text parser, heading
   * parser.
   */
  public override fun `get`(): BmlParserImpl = newInstance(bmlAnnotatedStringParser.get(),
      bmlTextParser.get(), bmlHeadingParser.get())

  public companion object {
    @JvmStatic
    public fun create(
      bmlAnnotatedStringParser: Provider<BmlAnnotatedStringParser>,
      bmlTextParser: Provider<BmlTextParser>,
      bmlHeadingParser: Provider<BmlHeadingParser>,
    ): BmlParserImpl_Factory = BmlParserImpl_Factory(bmlAnnotatedStringParser, bmlTextParser,
        bmlHeadingParser)

    @JvmStatic
    public fun newInstance(
      bmlAnnotatedStringParser: BmlAnnotatedStringParser,
      bmlTextParser: BmlTextParser,
      bmlHeadingParser: BmlHeadingParser,
    ): BmlParserImpl = BmlParserImpl(bmlAnnotatedStringParser, bmlTextParser, bmlHeadingParser)
  }
}
