/*
 * Names the keys stored in Annotation spans; each constant carries the string that addAnnotation
 * writes as the span's key.
 */
package com.tortarix.text

internal enum class AnnotationKey(val key : String) {
  STYLE("style"),
  EXTERNAL_LINK("link"),
  AUTHENTICATED_LINK("authenticatedLink"),
  BOLD_CLICK("onBoldClickKey"),
  CLICK("onClickKey"),
  DOTTED_UNDERLINE_CLICK("dottedUnderlineOnClickKey"),
  DIAL_PHONE_NUMBER("dialPhoneNumber"),
  TEXT_STYLE("textStyle"),
  TEXT_COLOR("textColor"),
  HIGHLIGHT("highlight"),
}
