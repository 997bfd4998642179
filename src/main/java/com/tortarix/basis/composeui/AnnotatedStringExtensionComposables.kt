/*
 * Helpers that append styled or clickable runs to an AnnotatedString.Builder, plus a handler for
 * taps on the finished text. Each append helper pushes one SpanStyle, appends, and pops in
 * finally, so the builder's style stack stays balanced even if append throws. onClick takes the
 * first string annotation at the tapped offset and dispatches on its tag to the link launcher, the
 * phone caller, a caller-supplied map, or the general click handler.
 */
package com.tortarix.basis.composeui

import android.text.Annotation
import android.text.SpannedString
import androidx.annotation.ColorInt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.basis.composeui.theme.TortarixColors
import com.tortarix.text.AnnotationKey.BOLD_CLICK
import com.tortarix.text.AnnotationKey.CLICK
import com.tortarix.text.AnnotationKey.DIAL_PHONE_NUMBER
import com.tortarix.text.AnnotationKey.DOTTED_UNDERLINE_CLICK
import com.tortarix.text.AnnotationKey.EXTERNAL_LINK

/** Checks if this is CharSequence is a String with text annotation. */
fun CharSequence.isAnnotatedString() =
  this is AnnotatedString ||
    (this is SpannedString && getSpans(0, length, Annotation::class.java).isNotEmpty())

fun AnnotatedString.Builder.appendStrikeThroughStyle(text: String) {
  pushStyle(
    SpanStyle(
      textDecoration = TextDecoration.LineThrough,
    ),
  )
  try {
    append(text)
  } finally {
    pop()
  }
}

fun AnnotatedString.Builder.appendBold(text: String) {
  pushStyle(
    SpanStyle(
      fontWeight = FontWeight.Bold,
    ),
  )
  try {
    append(text)
  } finally {
    pop()
  }
}

fun AnnotatedString.Builder.appendUnderline(text: String) {
  pushStyle(
    SpanStyle(
      textDecoration = TextDecoration.Underline,
    ),
  )
  try {
    append(text)
  } finally {
    pop()
  }
}

fun AnnotatedString.Builder.appendBoldAndColor(text: String, color: Color) {
  pushStyle(
    SpanStyle(
      color = color,
      fontWeight = FontWeight.Bold,
    ),
  )
  try {
    append(text)
  } finally {
    pop()
  }
}

/**
 * This overload wraps a packed ARGB color int in Color before styling.
 */
fun AnnotatedString.Builder.appendColor(text: String, @ColorInt color: Int) {
  pushStyle(
    SpanStyle(
      color = Color(color),
    ),
  )
  try {
    append(text)
  } finally {
    pop()
  }
}

fun AnnotatedString.Builder.appendColor(text: String, color: Color) {
  pushStyle(
    SpanStyle(
      color = color,
    ),
  )
  try {
    append(text)
  } finally {
    pop()
  }
}

/**
 * Foreground and background both come from the supplied TortarixColors.
 */
fun AnnotatedString.Builder.appendHighlight(text: String, colors: TortarixColors) {
  pushStyle(
    SpanStyle(
      color = colors.contentPrimary,
      background = colors.surface,
    ),
  )
  try {
    append(text)
  } finally {
    pop()
  }
}

/**
 * Looks up a style by its string reference; when nothing matches, the text is appended with no
 * style instead of failing.
 */
fun AnnotatedString.Builder.appendTextStyle(text: String, textStyleReference: String) {
  val textStyle = TextStyles.getStyleFromReference(textStyleReference)
  if (textStyle != null) {
    appendTextStyle(text, textStyle)
  } else {
    append(text)
  }
}

/**
 * Copies only size, weight, family and letter spacing from the TextStyle; its other fields, such
 * as color, are not applied.
 */
fun AnnotatedString.Builder.appendTextStyle(text: String, style: TextStyle) {
  pushStyle(
    SpanStyle(
      fontSize = style.fontSize,
      fontWeight = style.fontWeight,
      fontFamily = style.fontFamily,
      letterSpacing = style.letterSpacing,
    ),
  )
  try {
    append(text)
  } finally {
    pop()
  }
}

fun AnnotatedString.Builder.appendTextStyle(
  text: String,
  style: TextStyle,
  color: Color = Color.Unspecified,
  onClickKey: String? = null,
) {
  // When onClickKey is given, the text is also wrapped in a CLICK annotation whose item is that
  // key, so onClick can find its handler in onClickMap.
  onClickKey?.let { pushStringAnnotation(CLICK.key, it) }

  pushStyle(
    SpanStyle(
      color = color,
      fontSize = style.fontSize,
      fontWeight = style.fontWeight,
      fontFamily = style.fontFamily,
      letterSpacing = style.letterSpacing,
    ),
  )
  try {
    append(text)
  } finally {
    pop()
  }

  // Closes the annotation pushed above. It comes after the style pop because the builder pops the
  // most recently pushed item first.
  onClickKey?.let { pop() }
}

fun AnnotatedString.onClick(
  offset: Int,
  onClickMap: Map<String, () -> Unit>,
  onGeneralClick: (() -> Unit)?,
) {
  // Passing the same start and end asks for annotations covering just the tapped offset; when
  // several overlap, only the first is used.
  val annotatedString = getStringAnnotations(start = offset, end = offset).firstOrNull()

  if (annotatedString != null) {
    when (annotatedString.tag) {
      EXTERNAL_LINK.key,
      DOTTED_UNDERLINE_CLICK.key,
      BOLD_CLICK.key,
      -> {
        // All three link-style tags open the annotation's item as a link.
        TextClickListenerImpl.linkLauncher.launchLink(annotatedString.item)
      }
      DIAL_PHONE_NUMBER.key -> {
        TextClickListenerImpl.phoneCaller.goToMakePhoneCall(annotatedString.item)
      }
      CLICK.key -> {
        // A key with no entry in onClickMap does nothing, and onGeneralClick is not called in that
        // case.
        onClickMap[annotatedString.item]?.invoke()
      }
      else -> {
        // Annotations with tags not listed above fall back to the general handler.
        onGeneralClick?.invoke()
      }
    }
  }

  // when user clicks outside of annotated text
  if (annotatedString == null) {
    onGeneralClick?.invoke()
  }
}
