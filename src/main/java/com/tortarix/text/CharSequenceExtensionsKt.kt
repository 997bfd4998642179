@file:JvmName("CharSequenceExtensionsKt")

package com.tortarix.text

import android.content.Context
import android.text.Annotation
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

/**
 * Returns the text associated with a string resource. This text can be
 * formatted with markup annotation using [addAnnotation]
 *
 * Parameters specified with the `%[argument_number$]type` format can be passed as
 * variable args in order. The first parameter will be at index 0, second will be at index 1, etc.
 * `%s` (string) is the most common type used. A type can be represented with a string
 * or as a styled String using [addAnnotation]
 *
 * ``
 * res/strings.xml:
 * <string name="foo">Hello, %s</string>
 * context.getText(R.string.foo, "World")
 * returns "Hello, World"
 *
 * With format arguments:
 * context.getText(R.string.foo, "World".addAnnotation("World", AnnotationKey.STYLE, AnnotationValue.Bold))
 * returns "Hello, **World**"
 */
fun Context.getText(@StringRes stringRes: Int, vararg formatArgs: Any): CharSequence {
  val text = this.getText(stringRes)
  return maybeFormatCharSequence(text, *formatArgs)
}

/**
 * @see getText
 *
 * Use quantity strings to produce items which vary their quantity names such as
 * Apples or Apple depending on the quantity.
 *
 * <plurals name="Apples"
 *  <item quantity="one">Apple</item>
 *  <item quantity="other">Apples</item>
 *</plurals>
 */
fun Context.getQuantityText(@PluralsRes stringRes: Int, quantity: Int, vararg formatArgs: Any) : CharSequence {
  val text = this.resources.getQuantityText(stringRes, quantity)
  return maybeFormatCharSequence(text, *formatArgs)
}

/**
 * A String with no Spanned argument goes through plain String.format. A Spanned text, or any
 * Spanned argument, takes the span-keeping path. Any other CharSequence type throws
 * IllegalStateException.
 */
private fun maybeFormatCharSequence(charSequence: CharSequence, vararg formatArgs: Any) : CharSequence {
  return when (charSequence) {
    is Spanned -> formatCharSequence(charSequence, *formatArgs)
    is String -> {
      var maybeSpan = false
      for (formatArg in formatArgs) {
        if (formatArg is Spanned) {
          maybeSpan = true
          break
        }
      }
      if (maybeSpan) formatCharSequence(charSequence, *formatArgs) else charSequence.format(*formatArgs)
    }
    else -> error("input CharSequence (${charSequence.javaClass.simpleName} should always be either a Spanned or String")
  }
}

/**
 * Replaces each `%[index$]type` specifier with its argument while keeping the spans of the text and arguments.
 */
private fun formatCharSequence(charSequence: CharSequence, vararg formatArgs: Any): CharSequence {
  var spannableStringBuilder = SpannableStringBuilder(charSequence)
  // This matches %, then an optional single digit with $, then one word character, as in "%s" or
  // "%2$s".
  val pattern = "%(\\d\\\$)?\\w".toRegex()
  var match = pattern.find(spannableStringBuilder)
  var formatArgsIndex = 0
  while (match != null) {
    val argType = match.value.last()
    // %index$type format picks its argument by index without advancing the sequential index
    var argIndex = formatArgsIndex
    // A length of 4 means the %n$t form, where n is 1-based, so "%2$s" uses formatArgs[1].
    if (match.value.length == 4) {
      argIndex = match.value[1].toString().toInt() - 1
    } else {
      formatArgsIndex++
    }
    val replacement = getReplacementCharSequenceByArgType(argType, formatArgs[argIndex])
    val nextStart = match.range.first + replacement.length
    spannableStringBuilder = spannableStringBuilder.replace(
        match.range.first,
        match.range.last + 1,
        replacement
    )
    // Offsets moved with the replacement, so the search resumes right after the inserted text.
    match = pattern.find(spannableStringBuilder, nextStart)
  }
  return SpannedString.valueOf(spannableStringBuilder)
}

private fun getReplacementCharSequenceByArgType(argTypeChar: Char, arg: Any): CharSequence {
  return when (argTypeChar) {
    's' -> if (arg is CharSequence) arg else arg.toString()
    else -> String.format("%${argTypeChar}", arg)
  }
}

/**
 * Adds the [AnnotationKey] passed in the parameter with the value [AnnotationValue]
 * to all occurrences of [targetSubstring] in the [CharSequence]
 *
 * ``
 * Example1:
 * val annotatedCharSequence = "The target substring needs attention!"
 *  .addAnnotation("target substring", style, Bold)
 *
 * reference.setText(annotatedCharSequence) -> "The ==target substring== needs attention"
 *                                     ^ These are bolded
 * ``
 */
internal fun CharSequence.addAnnotation(
    targetSubstring: String,
    key: AnnotationKey,
    value: AnnotationValue
) : CharSequence {
  // Mark all occurrences
  var spannedString = SpannableStringBuilder(this)
  // The spans go on a copy, and the receiver is left unchanged.
  var occurrenceIndex = indexOf(targetSubstring)
  // The first span is set before any -1 check, so the target must occur at least once.
  do {
    spannedString.setSpan(Annotation(key.key, value.value), occurrenceIndex, targetSubstring.length + occurrenceIndex, 18)
    // Searching resumes after each match, so matches never overlap: in "aaa", the target "aa"
    // marks only indices 0 to 1.
    occurrenceIndex = indexOf(targetSubstring, occurrenceIndex + targetSubstring.length)
  } while (occurrenceIndex != -1)
  return SpannedString.valueOf(spannedString)
}

/**
 * Adds the [AnnotationKey] passed as the parameter with the value [AnnotationValue]
 * to the [IntRange] in the [CharSequence] to be used with [Regex] or IndexOf operations.
 */
internal fun CharSequence.addAnnotation(
    indexRange: IntRange,
    key: AnnotationKey,
    value: AnnotationValue
) : CharSequence {
  val mutableCharSequence = SpannableStringBuilder(this)
  // IntRange is inclusive, so the span end is last + 1, and 2..4 covers characters 2, 3 and 4.
  mutableCharSequence.setSpan(Annotation(key.key, value.value), indexRange.first, indexRange.last + 1, 18)
  return SpannedString.valueOf(mutableCharSequence)
}
