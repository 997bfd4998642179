package com.tortarix.bml.rendering

import com.squareup.anvil.annotations.ContributesBinding
import com.tortarix.model.BmlAnnotatedString
import com.tortarix.model.BmlAnnotation
import dagger.Reusable
import javax.inject.Inject

/**
 * Parses an AnnotatedString and return a Region object representing the text content
 * with each region specifying either a String or AnnotatedRegion.
 *
 * Ex: This `[[My Text]]` is awesome
 *
 * Would result in regions containing
 * AnnotatedRegion("My Text")
 * StringRegion("`This`")
 * StringRegion("`is awesome`")
 */
@ContributesBinding(BmlParserScope::class)
@Reusable
class BmlAnnotatedStringParserImpl @Inject constructor(
  private val bmlAnnotationParser: BmlAnnotationParser,
) : BmlAnnotatedStringParser {
  override fun parse(annotatedString: BmlAnnotatedString): BmlAnnotatedStringRendering {
    // Splitting on either delimiter on its own puts bracketed text in a part of its own. Empty
    // parts from adjacent delimiters are filtered out below.
    val regexDelimiters = arrayOf("[[", "]]")
    val splitRegex = "\\[\\[(.*?)]]".toRegex()

    // Break string into parts
    // Ex: "This is a [[string]] " -> ["This is a ", "string", " "]
    val allStringParts: List<String> =
      annotatedString.text.split(*regexDelimiters).filter { it.isNotEmpty() }
    // Splitting on the full pattern drops each bracketed part together with its brackets, so only
    // the plain parts remain here.
    val splitWithoutAnnotation: List<String> =
      annotatedString.text.split(splitRegex)

    // Example: "This is a [[string]] " gives all parts ["This is a ", "string", " "] and plain
    // parts ["This is a ", " "], which leaves ["string"].
    val annotatedParts: List<String> = allStringParts
      .minus(splitWithoutAnnotation.toSet())

    // Map each string to it's region
    return BmlAnnotatedStringRendering(
      allStringParts.map { key ->
        if (annotatedParts.contains(key)) {
          // Each bracketed text must be a key in annotations; otherwise getValue throws
          // NoSuchElementException.
          createBmlRegion(key, annotatedString.annotations.getValue(key))
        } else {
          createBmlRegion(key)
        }
      },
    )
  }

  private fun createBmlRegion(
    stringRegion: String,
  ): BmlAnnotatedStringRendering.Region =
    BmlAnnotatedStringRendering.Region.StringRegion(stringRegion)

  private fun createBmlRegion(
    key: String,
    annotation: BmlAnnotation,
  ): BmlAnnotatedStringRendering.Region =
    BmlAnnotatedStringRendering.Region.AnnotatedRegion(
      bmlAnnotationParser.parse(key, annotation),
    )
}
