/*
 * Lists emoji by code point, for getEmojiByUnicode to turn into strings.
 */
package com.tortarix.text

enum class UnicodeEmoji(val code: Int) {
  ROCKET(0x1F680),
  LOCK(0x1F512),
}
