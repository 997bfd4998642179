/*
 * Defines the type scale as fixed TextStyle values built once from private size, line-height and
 * letter-spacing constants and the internal Font values, and lets callers look a style up by its
 * property name. Each style wraps one Font in its own FontFamily and sets fontWeight from that
 * same Font, so the requested weight matches the family's only member. The italic serif styles are
 * copies of their upright serif styles with only the font swapped.
 */
package com.tortarix.basis.composeui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp

/**
 * Standard Type Scale.
 */
@Suppress("MemberVisibilityCanBePrivate")
object TextStyles {
  /**
   * Negative spacing pulls display glyphs together, the serif more tightly (-0.05sp) than the sans
   * (-0.03sp); captions instead spread by 0.05sp, and all other styles use zero.
   */
  private val displaySansLetterSpacing = (-0.03).sp
  private val displaySerifLetterSpacing = (-0.05).sp

  private val captionLetterSpacing = 0.05.sp

  private val defaultLetterSpacing = 0f.sp

  private val displayLargeSansSize = 36.sp
  private val displayLargeSerifSize = 33.sp
  private val displayMediumSansSize = 28.sp
  private val displayMediumSerifSize = 26.sp
  private val displaySmallSansSize = 26.sp

  private val inputSize = 24.sp
  private val bodySize = 19.sp
  private val subTextSize = 15.sp
  private val captionSize = 12.sp

  /**
   * Display line heights can be below the font size: displayLargeSans is 36sp text on a 33sp line,
   * while displayLargeSerif at 33sp sits exactly on it; both medium display styles share 31sp.
   */
  private val displayLargeLineHeight = 33.sp
  private val displayMediumLineHeight = 31.sp
  private val displaySmallLineHeight = 30.sp
  private val inputLineHeight = 30.sp
  private val bodyLineHeight = 24.sp
  private val subTextLineHeight = 20.sp
  private val captionLineHeight = 12.sp
  /**
   * Disclosure shares the 12sp caption size but gets a taller 16sp line, so its lines sit 4sp
   * further apart than caption lines.
   */
  private val disclosureLineHeight = 16.sp

  val displayLargeSans: TextStyle = TextStyle(
    fontSize = displayLargeSansSize,
    fontWeight = calibreBold.weight,
    fontFamily = FontFamily(calibreBold),
    letterSpacing = displaySansLetterSpacing,
    lineHeight = displayLargeLineHeight,
  )

  val displayLargeSerif: TextStyle = TextStyle(
    fontSize = displayLargeSerifSize,
    fontWeight = gtAlphina.weight,
    fontFamily = FontFamily(gtAlphina),
    letterSpacing = displaySerifLetterSpacing,
    lineHeight = displayLargeLineHeight,
  )

  /**
   * Keeps displayLargeSerif's size, spacing and line height and only swaps in the thin italic font
   * with its Thin weight; displayMediumSerifItalic below is built the same way.
   */
  val displayLargeSerifItalic: TextStyle = displayLargeSerif.copy(
    fontWeight = gtAlphinaThinItalic.weight,
    fontFamily = FontFamily(gtAlphinaThinItalic),
  )

  val displayMediumSans: TextStyle = TextStyle(
    fontSize = displayMediumSansSize,
    fontWeight = calibreBold.weight,
    fontFamily = FontFamily(calibreBold),
    letterSpacing = displaySansLetterSpacing,
    lineHeight = displayMediumLineHeight,
  )

  val displayMediumSerif: TextStyle = TextStyle(
    fontSize = displayMediumSerifSize,
    fontWeight = gtAlphina.weight,
    fontFamily = FontFamily(gtAlphina),
    letterSpacing = displaySerifLetterSpacing,
    lineHeight = displayMediumLineHeight,
  )

  val displayMediumSerifItalic: TextStyle = displayMediumSerif.copy(
    fontWeight = gtAlphinaThinItalic.weight,
    fontFamily = FontFamily(gtAlphinaThinItalic),
  )

  /**
   * Unlike the larger sans display styles, this one uses the Medium-weight font, with a 30sp line
   * on 26sp text.
   */
  val displaySmallSans: TextStyle = TextStyle(
    fontSize = displaySmallSansSize,
    fontWeight = calibreMedium.weight,
    fontFamily = FontFamily(calibreMedium),
    letterSpacing = displaySansLetterSpacing,
    lineHeight = displaySmallLineHeight,
  )

  val input: TextStyle = TextStyle(
    fontSize = inputSize,
    fontWeight = calibre.weight,
    fontFamily = FontFamily(calibre),
    letterSpacing = defaultLetterSpacing,
    lineHeight = inputLineHeight,
  )

  val body: TextStyle = TextStyle(
    fontSize = bodySize,
    fontWeight = calibre.weight,
    fontFamily = FontFamily(calibre),
    letterSpacing = defaultLetterSpacing,
    lineHeight = bodyLineHeight,
  )

  /**
   * Same size and line height as body; the heavier look comes from the Medium-weight font, as with
   * subtextBold.
   */
  val bodyBold: TextStyle = TextStyle(
    fontSize = bodySize,
    fontWeight = calibreMedium.weight,
    fontFamily = FontFamily(calibreMedium),
    letterSpacing = defaultLetterSpacing,
    lineHeight = bodyLineHeight,
  )

  val subtext: TextStyle = TextStyle(
    fontSize = subTextSize,
    fontWeight = calibre.weight,
    fontFamily = FontFamily(calibre),
    letterSpacing = defaultLetterSpacing,
    lineHeight = subTextLineHeight,
  )

  val subtextBold: TextStyle = TextStyle(
    fontSize = subTextSize,
    fontWeight = calibreMedium.weight,
    fontFamily = FontFamily(calibreMedium),
    letterSpacing = defaultLetterSpacing,
    lineHeight = subTextLineHeight,
  )

  val caption: TextStyle = TextStyle(
    fontSize = captionSize,
    fontWeight = calibreMedium.weight,
    fontFamily = FontFamily(calibreMedium),
    letterSpacing = captionLetterSpacing,
    lineHeight = captionLineHeight,
  )

  val disclosure: TextStyle = TextStyle(
    fontSize = captionSize,
    fontWeight = calibre.weight,
    fontFamily = FontFamily(calibre),
    letterSpacing = defaultLetterSpacing,
    lineHeight = disclosureLineHeight,
  )

  /**
   * Matches the exact, case-sensitive property name and returns that style; any other string gives
   * null, including "input" and "disclosure", which are not listed, so callers must handle the
   * null.
   */
  fun getStyleFromReference(referenceName: String): TextStyle? =
    when (referenceName) {
      "displayLargeSans" -> displayLargeSans
      "displayLargeSerif" -> displayLargeSerif
      "displayLargeSerifItalic" -> displayLargeSerifItalic
      "displayMediumSans" -> displayMediumSans
      "displayMediumSerif" -> displayMediumSerif
      "displayMediumSerifItalic" -> displayMediumSerifItalic
      "displaySmallSans" -> displaySmallSans
      "body" -> body
      "bodyBold" -> bodyBold
      "subtext" -> subtext
      "subtextBold" -> subtextBold
      "caption" -> caption
      else -> null
    }
}
