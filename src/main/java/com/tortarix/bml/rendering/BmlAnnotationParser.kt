/*
 * Contract for turning one keyed BmlAnnotation into its rendering.
 */
package com.tortarix.bml.rendering

import com.tortarix.model.BmlAnnotation

interface BmlAnnotationParser {
  fun parse(key: String, annotation: BmlAnnotation): BmlAnnotationRendering
}
