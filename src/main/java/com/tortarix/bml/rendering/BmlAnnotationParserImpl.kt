/*
 * Maps each BmlAnnotation variant to its rendering. Bold keeps the text, and heading converts its
 * variant to a text style; both ignore the key. Interactive keeps the key and text and wraps the
 * handling in a click callback. The default empty annotation is rejected with
 * IllegalArgumentException. The interaction handler is resolved through a Provider only when a
 * click fires, so parsing never builds it.
 */
package com.tortarix.bml.rendering

import com.squareup.anvil.annotations.ContributesBinding
import com.tortarix.bml.rendering.BmlAnnotationRendering.Bold
import com.tortarix.bml.rendering.BmlAnnotationRendering.Heading
import com.tortarix.bml.rendering.BmlAnnotationRendering.Interactive
import com.tortarix.bml.rendering.interaction.BmlInteractionHandler
import com.tortarix.model.BmlAnnotation
import com.tortarix.model.BmlAnnotation.BmlAnnotationBold
import com.tortarix.model.BmlAnnotation.BmlAnnotationHeading
import com.tortarix.model.BmlAnnotation.BmlAnnotationInteractive
import com.tortarix.model.BmlAnnotation.DefaultEmptyBmlAnnotation
import dagger.Reusable
import javax.inject.Inject
import javax.inject.Provider

@ContributesBinding(BmlParserScope::class)
@Reusable
class BmlAnnotationParserImpl @Inject constructor(
  private val bmlInteractionHandlerProvider: Provider<BmlInteractionHandler>,
) : BmlAnnotationParser {

  override fun parse(key: String, annotation: BmlAnnotation): BmlAnnotationRendering =
    when (annotation) {
      is BmlAnnotationBold -> parse(annotation)
      is BmlAnnotationHeading -> parse(annotation)
      is BmlAnnotationInteractive -> parse(key, annotation)
      is DefaultEmptyBmlAnnotation -> throw IllegalArgumentException()
    }

  private fun parse(annotation: BmlAnnotationBold): BmlAnnotationRendering =
    Bold(annotation.text)

  private fun parse(annotation: BmlAnnotationHeading): BmlAnnotationRendering =
    Heading(
      text = annotation.text,
      textStyle = annotation.variant.toTextStyle(),
    )

  private fun parse(key: String, annotation: BmlAnnotationInteractive): BmlAnnotationRendering {
    // Each click calls get() on the provider again; whether it returns the same handler depends on
    // that handler's binding.
    return Interactive(
      key,
      annotation.text,
      onClick = { bmlInteractionHandlerProvider.get().handle(annotation.interaction) },
    )
  }
}
