/*
 * Converts a CharSequence into a Compose AnnotatedString and provides builder helpers for styled
 * and clickable text. An AnnotatedString is returned as it is. For a Spanned, the
 * android.text.Annotation spans are visited in start order: plain text between them is copied, and
 * each span is handed to AddAnnotationFromResource, which picks a helper by the annotation's key
 * and value. Helpers that add behaviour push a string annotation, append styled text and pop, so
 * the tag covers exactly that text. The functions are composable because the styles read
 * TortarixTheme colors.
 */
package com.tortarix.basis.composeui

import android.text.Annotation
import android.text.Spanned
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import com.tortarix.basis.composeui.theme.ThemeMapper
import com.tortarix.basis.composeui.theme.TortarixThemeEnum
import com.tortarix.text.AnnotationKey
import com.tortarix.text.AnnotationValue
import unnamed.TortarixTheme

public object AnnotatedStringUtils {
  @Composable
  internal fun getAnnotatedString(charSequence: CharSequence): AnnotatedString =
      if (charSequence is AnnotatedString) {
        charSequence
      } else if (charSequence is Spanned) {
        var currentIdx = 0
        buildAnnotatedString {
          // Copies the plain text between annotation spans and renders each annotated span.
          charSequence
              .getSpans(0, charSequence.length, android.text.Annotation::class.java)
              .map { span ->
                charSequence.getSpanStart(span) to span
              }
              .sortedBy { it.first }
              .forEach { (spanStart, annotation) ->
                val spanEnd = charSequence.getSpanEnd(annotation)
                val contentText = charSequence.substring(startIndex = spanStart, endIndex = spanEnd)

                // A span that starts right where the previous one ended has no gap text, so
                // nothing is appended.
                if (currentIdx != spanStart) {
                  append(charSequence.substring(startIndex = currentIdx, endIndex = spanStart))
                }
                AddAnnotationFromResource(this, annotation, contentText)
                currentIdx = spanEnd
              }

          // Copies any plain text after the last span; with no spans at all, this appends the
          // whole string.
          if (currentIdx != charSequence.length) {
            append(charSequence.substring(startIndex = currentIdx, endIndex = charSequence.length))
          }
        }
      } else {
        // Any other CharSequence keeps only its plain text; any styling it carries is dropped.
        buildAnnotatedString { append(charSequence.toString()) }
      }

  @Composable
  public fun AnnotatedString.Builder.AppendLink(
    linkText: String,
    url: String
  ) {
    // The push/pop pair must stay balanced. Without the pop, text appended later would also carry
    // this link tag.
    pushStringAnnotation(AnnotationKey.EXTERNAL_LINK.key, url)
    AppendLinkStyle(linkText)
    pop()
  }

  @Composable
  public fun AnnotatedString.Builder.AppendOnClick(
    text: String,
    onClickKey: String
  ) {
    pushStringAnnotation(AnnotationKey.CLICK.key, onClickKey)
    AppendLinkStyle(text)
    pop()
  }

  @Composable
  public fun AnnotatedString.Builder.AppendUnderlineOnClick(
    text: String,
    onClickKey: String
  ) {
    pushStringAnnotation(AnnotationKey.CLICK.key, onClickKey)
    // Unlike AppendOnClick, this keeps the surrounding text color and weight and only adds an
    // underline.
    withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) { append(text) }
    pop()
  }

  @Composable
  public fun AnnotatedString.Builder.AppendBoldUnderlineOnClick(
    text: String,
    onClickKey: String
  ) {
    pushStringAnnotation(AnnotationKey.CLICK.key, onClickKey)
    withStyle(
        SpanStyle(fontWeight = FontWeight.Bold, textDecoration = TextDecoration.Underline)
    ) { append(text) }
    pop()
  }

  @Composable
  public fun AnnotatedString.Builder.AppendPhoneNumber(
    phoneNumber: String
  ) {
    pushStringAnnotation(AnnotationKey.DIAL_PHONE_NUMBER.key, phoneNumber)
    // The number is both the visible text and the annotation value.
    AppendLinkStyle(phoneNumber)
    pop()
  }

  @Composable
  public fun AnnotatedString.Builder.AppendLinkStyle(
    linkText: String
  ) {
    // Reading TortarixTheme.colors is what requires these helpers to be called from composition.
    withStyle(
        SpanStyle(
            color = TortarixTheme.colors.contentInteractiveDefault,
            fontWeight = FontWeight.Bold,
        )
    ) { append(linkText) }
  }

  @Composable
  public fun AnnotatedString.Builder.AppendHighlight(
    text: String,
    theme: String,
  ) {
    // valueOf throws IllegalArgumentException when the string is not exactly an enum constant
    // name. The colors passed on come from the theme applied by ThemedContent.
    ThemeMapper.ThemedContent(TortarixThemeEnum.valueOf(theme)) {
      appendHighlight(text, colors = TortarixTheme.colors)
    }
  }

  @Composable
  private fun AddAnnotationFromResource(
    builder: AnnotatedString.Builder,
    annotation: Annotation,
    text: String
  ) {
    // An unknown key, or an unknown STYLE value, throws. A resource string with an unsupported
    // annotation therefore fails as soon as it is composed.
    when (annotation.key) {
      AnnotationKey.STYLE.key -> {
        when (annotation.value) {
          AnnotationValue.Bold.value -> {
            builder.appendBold(text)
          }
          AnnotationValue.LinkInClickableTextView.value -> {
            builder.AppendLinkStyle(text)
          }
          AnnotationValue.Strikethrough.value -> {
            builder.appendStrikeThroughStyle(text)
          }
          AnnotationValue.Underline.value -> {
            builder.appendUnderline(text)
          }
          else -> {
            throw IllegalArgumentException(
                "String annotation \"${annotation.key}\" has invalid value: ${annotation.value}"
            )
          }
        }
      }
      AnnotationKey.EXTERNAL_LINK.key -> {
        builder.AppendLink(linkText = text, url = annotation.value)
      }
      // Like EXTERNAL_LINK, this is stored under the EXTERNAL_LINK tag, so both keys are handled
      // the same when clicked.
      AnnotationKey.AUTHENTICATED_LINK.key -> {
        builder.AppendLink(linkText = text, url = annotation.value)
      }
      AnnotationKey.BOLD_CLICK.key -> {
        // BOLD_CLICK gets the same tag and link style as CLICK.
        builder.AppendOnClick(text = text, onClickKey = annotation.value)
      }
      AnnotationKey.CLICK.key -> {
        builder.AppendOnClick(text = text, onClickKey = annotation.value)
      }
      AnnotationKey.DOTTED_UNDERLINE_CLICK.key -> {
        builder.AppendLink(linkText = text, url = annotation.value)
      }
      AnnotationKey.DIAL_PHONE_NUMBER.key -> {
        // The span's own text is not used; the annotation value is appended in its place.
        builder.AppendPhoneNumber(phoneNumber = annotation.value)
      }
      AnnotationKey.TEXT_STYLE.key -> {
        builder.appendTextStyle(text, textStyleReference = annotation.value)
      }
      AnnotationKey.TEXT_COLOR.key -> {
        // The value must be the decimal text of an Int. Non-numeric text makes toInt throw
        // NumberFormatException.
        builder.appendColor(text, color = annotation.value.toInt())
      }
      AnnotationKey.HIGHLIGHT.key -> {
        builder.AppendHighlight(text = text, theme = annotation.value)
      }
      else -> {
        throw IllegalArgumentException("String annotation has invalid key: ${annotation.key}")
      }
    }
  }
}
