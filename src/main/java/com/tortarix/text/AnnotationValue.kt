/*
 * Models the values paired with AnnotationKey in Annotation spans; each case passes its string
 * form to value, and Color stores its integer as decimal text.
 */
package com.tortarix.text

internal sealed class AnnotationValue(val value : String) {
  object Bold : AnnotationValue("bold")

  object Strikethrough : AnnotationValue("strikethrough")

  object LinkInClickableTextView : AnnotationValue("linkInClickableTextView")

  object Underline : AnnotationValue("underline")

  data class AnnotationTextStyle(val style : String) : AnnotationValue(style)

  data class OnClickKey(val key : String) : AnnotationValue(key)

  data class Link(val url : String) : AnnotationValue(url)

  data class Color(val textColor : Int) : AnnotationValue(textColor.toString())
}
