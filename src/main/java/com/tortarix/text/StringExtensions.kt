/*
 * String helpers that build an emoji from a code point, strip characters by regex or by a letter,
 * digit or space test, and convert between title, snake, kebab and camel case. The case converters
 * rely on capitalize, which changes the first character only when it is lowercase.
 */
package com.tortarix.text

import java.util.Locale

fun getEmojiByUnicode(unicode: UnicodeEmoji): String {
  // Character.toChars returns two surrogate chars for code points above 0xFFFF, which covers every
  // UnicodeEmoji entry.
  return String(Character.toChars(unicode.code))
}

fun String.stripNonAlphaNumbericCharacters(): String {
  return replace("[^A-Za-z0-9]".toRegex(), "")
}

fun CharSequence.stripNonAlphaNumericSpace(): CharSequence {
  val result = StringBuilder()
  for (i in 0 until length) {
    val char = elementAt(i)
    if (char.isLetterOrDigit() || char == ' ') {
      result.append(char)
    }
  }
  return result
}

fun String.toTitleCase(): String {
  return """\S+""".toRegex().replace(this) {
    it.groupValues[0].lowercase(Locale.US).capitalize()
  }
}

fun String.capitalize(): String = replaceFirstChar {
  if (it.isLowerCase()) it.titlecase(
      Locale.US) else it.toString()
}

fun String.decapitalize(): String = replaceFirstChar {
  it.lowercase(Locale.US)
}

/**
 * Lowercases the first character and puts an underscore before every later uppercase one, so
 * "fooBar" becomes "foo_bar". An empty string stays empty.
 */
fun String.toSnakeCase(): String = mapIndexed { idx, char ->
  when {
    idx == 0 -> char.toString().lowercase()
    char.isUpperCase() -> "_" + char.toString().lowercase()
    else -> char
  }
}.joinToString("")

fun String.toKebabCase(): String = mapIndexed { idx, char ->
  when {
    idx == 0 -> char.toString().lowercase()
    char.isUpperCase() -> "-" + char.toString().lowercase()
    else -> char
  }
}.joinToString("")

fun String.toCamelCase(): String = split("_").mapIndexed { idx, word ->
  if (idx != 0) word.capitalize() else word
}.joinToString("")
