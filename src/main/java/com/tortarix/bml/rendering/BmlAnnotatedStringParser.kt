/*
 * Contract for turning a BmlAnnotatedString into an ordered rendering of regions.
 */
package com.tortarix.bml.rendering

import com.tortarix.model.BmlAnnotatedString

interface BmlAnnotatedStringParser {
  fun parse(annotatedString: BmlAnnotatedString): BmlAnnotatedStringRendering
}
