package anvil.module.anvil.component.com.tortarix.appcomponent

import com.squareup.anvil.annotations.ContributesTo
import com.tortarix.bml.BmlParser
import com.tortarix.bml.rendering.BmlAnnotatedStringParser
import com.tortarix.bml.rendering.BmlAnnotatedStringParserImpl
import com.tortarix.bml.rendering.BmlAnnotationParser
import com.tortarix.bml.rendering.BmlAnnotationParserImpl
import com.tortarix.bml.rendering.BmlHeadingParser
import com.tortarix.bml.rendering.BmlHeadingParserImpl
import com.tortarix.bml.rendering.BmlParserImpl
import com.tortarix.bml.rendering.BmlParserScope
import com.tortarix.bml.rendering.BmlTextParser
import com.tortarix.bml.rendering.BmlTextParserImpl
import com.tortarix.bml.rendering.interaction.BmlInteractionHandler
import com.tortarix.bml.rendering.interaction.BmlInteractionHandlerImpl
import dagger.Binds
import dagger.Module

/**
 * A Dagger module which we use to bind our dependencies to the component of [BmlParserScope].
 * The @ContributesTo annotation tells Anvil to add this module to that component.
 */
@Module
@ContributesTo(BmlParserScope::class)
internal abstract class BmlParserComponentAAnvilModule {
  @Binds
  public abstract fun bindBmlAnnotatedStringParser(bmlAnnotatedStringParserImpl: BmlAnnotatedStringParserImpl): BmlAnnotatedStringParser

  @Binds
  public abstract fun bindBmlAnnotationParser(bmlAnnotationParserImpl: BmlAnnotationParserImpl): BmlAnnotationParser

  @Binds
  public abstract fun bindBmlHeadingParser(bmlHeadingParserImpl: BmlHeadingParserImpl): BmlHeadingParser

  @Binds
  public abstract fun bindBmlInteractionHandler(bmlInteractionHandlerImpl: BmlInteractionHandlerImpl): BmlInteractionHandler

  /**
   * BmlParser lives in com.tortarix.bml, outside rendering. Any second BmlParser binding in the
   * BmlParserScope component is a duplicate and breaks the build.
   */
  @Binds
  public abstract fun bindBmlParser(bmlParserImpl: BmlParserImpl): BmlParser

  @Binds
  public abstract fun bindBmlTextParser(bmlTextParserImpl: BmlTextParserImpl): BmlTextParser
}
