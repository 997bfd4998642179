/*
 * Defines the text styles as an enum whose entries carry a text appearance style resource, a
 * reference name and an all-caps flag. Extension properties map each entry to its text size, line
 * height, font and letter spacing resources. Each property is a when expression over the enum with
 * no else branch, so a new entry will not compile until every property maps it. Bold and serif
 * italic entries share size, line height and letter spacing with their plain counterparts and
 * differ only in font and appearance.
 */
package com.tortarix.text

import com.tortarix.core.R

/**
 * isAllCaps defaults to false, and only CAPTION sets it to true. referenceName spells the entry in
 * lower camel case, as "subtextBold" does for SUBTEXT_BOLD.
 */
enum class TextStyle(
    val textAppearanceRes: Int,
    val referenceName: String,
    val isAllCaps: Boolean = false
) {
  DISCLOSURE(
      textAppearanceRes = R.style.TextAppearance_Tortarix_Disclosure,
      referenceName = "disclosure"
  ),
  CAPTION(
      textAppearanceRes = R.style.TextAppearance_Tortarix_Caption,
      referenceName = "caption",
      isAllCaps = true
  ),
  SUBTEXT(
      textAppearanceRes = R.style.TextAppearance_Tortarix_Subtext,
      referenceName = "subtext"
  ),
  SUBTEXT_BOLD(
      textAppearanceRes = R.style.TextAppearance_Tortarix_Subtext_Bold,
      referenceName = "subtextBold"
  ),
  BODY(
      textAppearanceRes = R.style.TextAppearance_Tortarix_Body,
      referenceName = "body"
  ),
  BODY_BOLD(
      textAppearanceRes = R.style.TextAppearance_Tortarix_Body_Bold,
      referenceName = "bodyBold"
  ),
  INPUT(
      textAppearanceRes = R.style.TextAppearance_Tortarix_Input,
      referenceName = "input"
  ),
  DISPLAY_LEGACY(
      textAppearanceRes = R.style.TextAppearance_Tortarix_DisplayLegacy,
      referenceName = "displayLegacy"
  ),
  DISPLAY_LARGE_SANS(
      textAppearanceRes = R.style.TextAppearance_Tortarix_DisplayLargeSans,
      referenceName = "displayLargeSans"
  ),
  DISPLAY_XLARGE_SANS(
      textAppearanceRes = R.style.TextAppearance_Tortarix_DisplayXLargeSans,
      referenceName = "displayXLargeSans"
  ),
  DISPLAY_XXLARGE_SANS(
      textAppearanceRes = R.style.TextAppearance_Tortarix_DisplayXXLargeSans,
      referenceName = "displayXXLargeSans"
  ),
  DISPLAY_LARGE_SERIF(
      textAppearanceRes = R.style.TextAppearance_Tortarix_DisplayLargeSerif,
      referenceName = "displayLargeSerif"
  ),
  DISPLAY_LARGE_SERIF_ITALIC(
      textAppearanceRes = R.style.TextAppearance_Tortarix_DisplayLargeSerif_Italic,
      referenceName = "displayLargeSerifItalic"
  ),
  DISPLAY_MEDIUM_SANS(
      textAppearanceRes = R.style.TextAppearance_Tortarix_DisplayMediumSans,
      referenceName = "displayMediumSans"
  ),
  DISPLAY_MEDIUM_SERIF(
      textAppearanceRes = R.style.TextAppearance_Tortarix_DisplayMediumSerif,
      referenceName = "displayMediumSerif"
  ),
  DISPLAY_MEDIUM_SERIF_ITALIC(
      textAppearanceRes = R.style.TextAppearance_Tortarix_DisplayMediumSerif_Italic,
      referenceName = "displayMediumSerifItalic"
  ),
  DISPLAY_SMALL_SANS(
      textAppearanceRes = R.style.TextAppearance_Tortarix_DisplaySmallSans,
      referenceName = "displaySmallSans"
  )
}

/**
 * DISCLOSURE and CAPTION share the caption size, and INPUT takes the title size. Each serif italic
 * style takes the size of its upright serif style, so DISPLAY_MEDIUM_SERIF_ITALIC resolves to
 * textToolkitDisplayMediumSerif.
 */
val TextStyle.textSizeRes: Int
  get() = when (this) {
    TextStyle.DISCLOSURE, TextStyle.CAPTION -> R.dimen.textCaption
    TextStyle.SUBTEXT, TextStyle.SUBTEXT_BOLD -> R.dimen.textSubtext
    TextStyle.BODY, TextStyle.BODY_BOLD -> R.dimen.textBody
    TextStyle.INPUT -> R.dimen.textTitle
    TextStyle.DISPLAY_LEGACY -> R.dimen.textToolkitDisplayLegacy
    TextStyle.DISPLAY_LARGE_SANS -> R.dimen.textToolkitDisplayLargeSans
    TextStyle.DISPLAY_XLARGE_SANS -> R.dimen.textToolkitDisplayXLargeSans
    TextStyle.DISPLAY_XXLARGE_SANS -> R.dimen.textToolkitDisplayXXLargeSans
    TextStyle.DISPLAY_LARGE_SERIF -> R.dimen.textToolkitDisplayLargeSerif
    TextStyle.DISPLAY_LARGE_SERIF_ITALIC -> R.dimen.textToolkitDisplayLargeSerif
    TextStyle.DISPLAY_MEDIUM_SANS -> R.dimen.textToolkitDisplayMediumSans
    TextStyle.DISPLAY_MEDIUM_SERIF -> R.dimen.textToolkitDisplayMediumSerif
    TextStyle.DISPLAY_MEDIUM_SERIF_ITALIC -> R.dimen.textToolkitDisplayMediumSerif
    TextStyle.DISPLAY_SMALL_SANS -> R.dimen.textToolkitDisplaySmallSans
  }

/**
 * Line heights are grouped more coarsely than sizes. All five large, extra-large and double
 * extra-large display styles share one line height, and the three medium display styles share
 * another.
 */
val TextStyle.lineHeightRes: Int
  get() = when (this) {
    TextStyle.DISCLOSURE -> R.dimen.disclosureLineHeight
    TextStyle.CAPTION -> R.dimen.captionLineHeight
    TextStyle.SUBTEXT, TextStyle.SUBTEXT_BOLD -> R.dimen.subTextLineHeight
    TextStyle.BODY, TextStyle.BODY_BOLD -> R.dimen.bodyLineHeight
    TextStyle.INPUT -> R.dimen.inputLineHeight
    // DISPLAY_LEGACY uses its text size dimen as its line height as well.
    TextStyle.DISPLAY_LEGACY -> R.dimen.textToolkitDisplayLegacy
    TextStyle.DISPLAY_LARGE_SANS,
    TextStyle.DISPLAY_XLARGE_SANS,
    TextStyle.DISPLAY_XXLARGE_SANS,
    TextStyle.DISPLAY_LARGE_SERIF,
    TextStyle.DISPLAY_LARGE_SERIF_ITALIC -> R.dimen.displayLargeLineHeight

    TextStyle.DISPLAY_MEDIUM_SANS,
    TextStyle.DISPLAY_MEDIUM_SERIF,
    TextStyle.DISPLAY_MEDIUM_SERIF_ITALIC -> R.dimen.displayMediumLineHeight
    TextStyle.DISPLAY_SMALL_SANS -> R.dimen.displaySmallLineHeight
  }

/**
 * Fonts follow weight. Regular covers the plain body-range styles, and medium covers the bold body
 * styles, legacy and small sans. Bold covers the larger sans displays, and a thin serif family,
 * upright or italic, covers the serif displays.
 */
val TextStyle.fontRes: Int
  get() = when (this) {
    TextStyle.DISCLOSURE,
    TextStyle.CAPTION,
    TextStyle.SUBTEXT,
    TextStyle.BODY,
    TextStyle.INPUT -> R.font.calibre_regular
    TextStyle.SUBTEXT_BOLD,
    TextStyle.BODY_BOLD,
    TextStyle.DISPLAY_LEGACY,
    TextStyle.DISPLAY_SMALL_SANS -> R.font.calibre_medium
    TextStyle.DISPLAY_LARGE_SANS,
    TextStyle.DISPLAY_XLARGE_SANS,
    TextStyle.DISPLAY_XXLARGE_SANS,
    TextStyle.DISPLAY_MEDIUM_SANS -> R.font.calibre_bold
    TextStyle.DISPLAY_LARGE_SERIF,
    TextStyle.DISPLAY_MEDIUM_SERIF -> R.font.gt_alpina_standard_thin
    TextStyle.DISPLAY_LARGE_SERIF_ITALIC,
    TextStyle.DISPLAY_MEDIUM_SERIF_ITALIC -> R.font.gt_alpina_standard_thin_italic
  }

/**
 * CAPTION alone gets its own letter spacing. The other styles fall into default, display sans or
 * display serif spacing.
 */
val TextStyle.letterSpacingSizeRes: Int
  get() = when (this) {
    TextStyle.DISCLOSURE,
    TextStyle.SUBTEXT,
    TextStyle.SUBTEXT_BOLD,
    TextStyle.BODY,
    TextStyle.BODY_BOLD,
    TextStyle.INPUT,
    TextStyle.DISPLAY_LEGACY -> R.dimen.defaultLetterSpacing
    TextStyle.CAPTION -> R.dimen.captionLetterSpacing
    TextStyle.DISPLAY_LARGE_SANS,
    TextStyle.DISPLAY_XLARGE_SANS,
    TextStyle.DISPLAY_XXLARGE_SANS,
    TextStyle.DISPLAY_MEDIUM_SANS,
    TextStyle.DISPLAY_SMALL_SANS -> R.dimen.displaySansLetterSpacing

    TextStyle.DISPLAY_LARGE_SERIF,
    TextStyle.DISPLAY_LARGE_SERIF_ITALIC,
    TextStyle.DISPLAY_MEDIUM_SERIF,
    TextStyle.DISPLAY_MEDIUM_SERIF_ITALIC -> R.dimen.displaySerifLetterSpacing
  }
