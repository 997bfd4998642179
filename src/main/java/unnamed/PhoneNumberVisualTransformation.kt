/*
 * Shows raw digits as a dashed phone number in a Compose text field by inserting a dash before the
 * fourth and seventh characters. It also maps cursor offsets between the raw and dashed text.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

object PhoneNumberVisualTransformation :
  VisualTransformation {

  override fun filter(text: AnnotatedString): TransformedText {
    var out = ""
    for (i in text.text.indices) {
      if (i == 3) out += "-"
      if (i == 6) out += "-"
      out += text[i]
    }

    val phoneNumberOffsetTranslator = object : OffsetMapping {
      // Raw offset 5 in "12345" lands at 6 in "123-45", past the first dash.
      override fun originalToTransformed(offset: Int): Int {
        if (offset <= 3) return offset
        if (offset <= 6) return offset + 1
        return offset + 2
      }

      // Transformed offset 7 sits just before the second dash and maps back to raw 6.
      override fun transformedToOriginal(offset: Int): Int {
        if (offset <= 3) return offset
        if (offset <= 7) return offset - 1
        return offset - 2
      }
    }

    return TransformedText(AnnotatedString(out), phoneNumberOffsetTranslator)
  }
}
