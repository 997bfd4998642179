/*
 * Holds two hard-coded palettes of Compose Color constants, two public factories that pack each
 * palette into a TortarixColors, and a composable theme that hands one of them to its content.
 * Data moves one way. The private vals feed the factories by named argument. The theme calls one
 * factory on each composition, depending on isDarkTheme. It then pushes those values into a single
 * remembered TortarixColors that LocalTortarixColors provides to content. The two palettes carry
 * the same color values field for field, so they differ only in the isLight flag each factory
 * sets.
 */
package com.tortarix.basis.composeui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

/**
 * Each Color(Long) literal is read as 0xAARRGGBB, so the first byte is alpha. These content tones
 * share RGB F1F1F3 and step alpha down. 0xFF is opaque, 0xD6 is 214/255 or about 84%, 0x87 is
 * 135/255 or about 53%, and 0x52 is 82/255 or about 32%.
 */
private val contentPrimaryLight: Color = Color(0xFFF1F1F3)
private val contentSecondaryLight: Color = Color(0xD6F1F1F3)
private val contentDisabledLight: Color = Color(0x87F1F1F3)
private val contentDividerLight: Color = Color(0x52F1F1F3)
/**
 * contentPositive holds the same value as affordabilityComfortableLight, but they are separate
 * vals, so changing one leaves the other as it is.
 */
private val contentPositiveLight: Color = Color(0xFF65C8AC)
/**
 * surfaceOverlay is surfaceLight's RGB 18172B at alpha 0xCC, which is 204/255 or 80%, so whatever
 * lies beneath it still shows through.
 */
private val surfaceLight: Color = Color(0xFF18172B)
private val surfaceElevatedLight: Color = Color(0xFF2B294C)
private val surfaceOverlayLight: Color = Color(0xCC18172B)
/**
 * surfaceDisabled equals contentDivider (0x52F1F1F3). surfaceReadOnly and surfaceTrack both use
 * 0x36F1F1F3, which is 54/255 or about 21%. All are separate vals, so retuning one does not move
 * the others.
 */
private val surfaceDisabledLight: Color = Color(0x52F1F1F3)
private val surfaceReadOnlyLight: Color = Color(0x36F1F1F3)
private val surfaceTrackLight: Color = Color(0x36F1F1F3)
/**
 * Both notice fills are opaque (alpha 0xFF), unlike the translucent disabled, read-only and track
 * fills above them.
 */
private val surfaceNoticeInfoLight: Color = Color(0xFF2C2B40)
private val surfaceNoticeDestructiveLight: Color = Color(0xFF472E3F)
/**
 * The inverted pair swaps the base pair. contentPrimaryInverted takes surfaceLight's 0xFF18172B
 * and surfaceInverted takes contentPrimaryLight's 0xFFF1F1F3, so text on an inverted fill uses the
 * same two colors as normal text on surface.
 */
private val contentPrimaryInvertedLight: Color = Color(0xFF18172B)
private val surfaceInvertedLight: Color = Color(0xFFF1F1F3)
/**
 * Interactive colors come in five roles (Primary, Default, Concealed, Ambient, Destructive) across
 * three states: rest here, then the Hover and Active blocks below. For every role the content
 * color is identical in all three states, so only the surface fills change between states.
 */
private val contentInteractivePrimaryLight: Color = Color(0xFF18172B)
private val contentInteractiveDefaultLight: Color = Color(0xFFFFFFFF)
private val contentInteractiveConcealedLight: Color = Color(0xFFFFFFFF)
private val contentInteractiveAmbientLight: Color = Color(0xFFFFFFFF)
/**
 * Destructive content 0xFFFF8A8A also supplies the RGB of the destructive surface fills, which
 * differ from it only in alpha.
 */
private val contentInteractiveDestructiveLight: Color = Color(0xFFFF8A8A)
/**
 * Primary is an opaque white fill carrying content 0xFF18172B, the reverse of the plain surface
 * pairing. The other fills are translucent. Default and Destructive use alpha 0x1A (26/255, about
 * 10%). Concealed and Ambient use alpha 0x00, which paints nothing.
 */
private val surfaceInteractivePrimaryLight: Color = Color(0xFFFFFFFF)
private val surfaceInteractiveDefaultLight: Color = Color(0x1AFFFFFF)
private val surfaceInteractiveConcealedLight: Color = Color(0x00FFFFFF)
private val surfaceInteractiveAmbientLight: Color = Color(0x00FFFFFF)
private val surfaceInteractiveDestructiveLight: Color = Color(0x1AFF8A8A)
private val contentInteractivePrimaryHoverLight: Color = Color(0xFF18172B)
private val contentInteractiveDefaultHoverLight: Color = Color(0xFFFFFFFF)
private val contentInteractiveConcealedHoverLight: Color = Color(0xFFFFFFFF)
private val contentInteractiveAmbientHoverLight: Color = Color(0xFFFFFFFF)
private val contentInteractiveDestructiveHoverLight: Color = Color(0xFFFF8A8A)
/**
 * Hover raises the translucent fills. Default and Destructive go from 0x1A to 0x26 (38/255, about
 * 15%), and Concealed goes from 0x00 to 0x0D (13/255, about 5%). Ambient stays at 0x00 and Primary
 * stays opaque.
 */
private val surfaceInteractivePrimaryHoverLight: Color = Color(0xFFFFFFFF)
private val surfaceInteractiveDefaultHoverLight: Color = Color(0x26FFFFFF)
private val surfaceInteractiveConcealedHoverLight: Color = Color(0x0DFFFFFF)
private val surfaceInteractiveAmbientHoverLight: Color = Color(0x00FFFFFF)
private val surfaceInteractiveDestructiveHoverLight: Color = Color(0x26FF8A8A)
private val contentInteractivePrimaryActiveLight: Color = Color(0xFF18172B)
private val contentInteractiveDefaultActiveLight: Color = Color(0xFFFFFFFF)
private val contentInteractiveConcealedActiveLight: Color = Color(0xFFFFFFFF)
private val contentInteractiveAmbientActiveLight: Color = Color(0xFFFFFFFF)
private val contentInteractiveDestructiveActiveLight: Color = Color(0xFFFF8A8A)
/**
 * Active raises them again. Default and Destructive reach 0x33 (51/255, 20%) and Concealed reaches
 * 0x1A (about 10%). Ambient is 0x00 in rest, hover and active alike, so it never paints a visible
 * fill.
 */
private val surfaceInteractivePrimaryActiveLight: Color = Color(0xFFFFFFFF)
private val surfaceInteractiveDefaultActiveLight: Color = Color(0x33FFFFFF)
private val surfaceInteractiveConcealedActiveLight: Color = Color(0x1AFFFFFF)
private val surfaceInteractiveAmbientActiveLight: Color = Color(0x00FFFFFF)
private val surfaceInteractiveDestructiveActiveLight: Color = Color(0x33FF8A8A)
/**
 * The four affordability tones are all opaque, and comfortable repeats contentPositive's
 * 0xFF65C8AC.
 */
private val affordabilityComfortableLight: Color = Color(0xFF65C8AC)
private val affordabilityManageableLight: Color = Color(0xFFF0C051)
private val affordabilityStretchLight: Color = Color(0xFFFF9152)
private val affordabilityUnaffordableLight: Color = Color(0xFF747387)
/**
 * Start and End come as pairs, and no code in this file combines or blends them. aqua and day
 * share the same End value, 0xFF4840BA.
 */
private val softStartLight: Color = Color(0xFF120038)
private val softEndLight: Color = Color(0xFF421700)
private val vibrantStartLight: Color = Color(0xFF22006B)
private val vibrantEndLight: Color = Color(0xFF612200)
private val aquaStartLight: Color = Color(0xFF1A5B55)
private val aquaEndLight: Color = Color(0xFF4840BA)
private val dayStartLight: Color = Color(0xFF230B5B)
private val dayEndLight: Color = Color(0xFF4840BA)
/**
 * Each Twilight pair repeats its plain counterpart exactly: softTwilight equals soft,
 * vibrantTwilight equals vibrant, and aquaTwilight equals aqua.
 */
private val softTwilightStartLight: Color = Color(0xFF120038)
private val softTwilightEndLight: Color = Color(0xFF421700)
private val vibrantTwilightStartLight: Color = Color(0xFF22006B)
private val vibrantTwilightEndLight: Color = Color(0xFF612200)
private val aquaTwilightStartLight: Color = Color(0xFF1A5B55)
private val aquaTwilightEndLight: Color = Color(0xFF4840BA)
/**
 * night repeats day, running from 0xFF230B5B to 0xFF4840BA.
 */
private val nightStartLight: Color = Color(0xFF230B5B)
private val nightEndLight: Color = Color(0xFF4840BA)
/**
 * There are ten opaque categorical chart colors, indexed 0 to 9. TortarixColors takes them as ten
 * separate parameters, so this palette has no eleventh entry.
 */
private val chartCategorical0Light: Color = Color(0xFFBCC6F5)
private val chartCategorical1Light: Color = Color(0xFF988FFF)
private val chartCategorical2Light: Color = Color(0xFF6F85C8)
private val chartCategorical3Light: Color = Color(0xFF4D5899)
private val chartCategorical4Light: Color = Color(0xFFA7D7C9)
private val chartCategorical5Light: Color = Color(0xFF406D68)
private val chartCategorical6Light: Color = Color(0xFF25413E)
private val chartCategorical7Light: Color = Color(0xFFDF8B5D)
private val chartCategorical8Light: Color = Color(0xFFAC5E35)
private val chartCategorical9Light: Color = Color(0xFF814728)
/**
 * The neutral chart tiers are RGB F1F1F3 with falling alpha. The first four match contentPrimary,
 * contentSecondary, contentDisabled and contentDivider, and Quinary matches surfaceReadOnly
 * (0x36). Senary adds 0x29, which is 41/255 or about 16%.
 */
private val chartNeutralPrimaryLight: Color = Color(0xFFF1F1F3)
private val chartNeutralSecondaryLight: Color = Color(0xD6F1F1F3)
private val chartNeutralTertiaryLight: Color = Color(0x87F1F1F3)
private val chartNeutralQuaternaryLight: Color = Color(0x52F1F1F3)
private val chartNeutralQuinaryLight: Color = Color(0x36F1F1F3)
private val chartNeutralSenaryLight: Color = Color(0x29F1F1F3)
/**
 * The quantitative tiers are white with alpha 0xFF, 0xA1, 0x57, 0x2B, 0x1C and 0x0F. For example,
 * 0xA1 is 161/255 (about 63%) and 0x0F is 15/255 (about 6%), so the six steps shade one hue from
 * solid to faint.
 */
private val chartQuantitativePrimaryLight: Color = Color(0xFFFFFFFF)
private val chartQuantitativeSecondaryLight: Color = Color(0xA1FFFFFF)
private val chartQuantitativeTertiaryLight: Color = Color(0x57FFFFFF)
private val chartQuantitativeQuaternaryLight: Color = Color(0x2BFFFFFF)
private val chartQuantitativeQuinaryLight: Color = Color(0x1CFFFFFF)
private val chartQuantitativeSenaryLight: Color = Color(0x0FFFFFFF)
/**
 * The dark set repeats every light value under a colorToolkit prefix. Checked line by line, each
 * Dark constant equals the Light constant of the same role. Editing one set leaves the other
 * untouched, so the palettes stay matched only if both are changed.
 */
private val colorToolkitContentPrimaryDark: Color = Color(0xFFF1F1F3)
private val colorToolkitContentSecondaryDark: Color = Color(0xD6F1F1F3)
private val colorToolkitContentDisabledDark: Color = Color(0x87F1F1F3)
private val colorToolkitContentDividerDark: Color = Color(0x52F1F1F3)
private val colorToolkitContentPositiveDark: Color = Color(0xFF65C8AC)
private val colorToolkitSurfaceDark: Color = Color(0xFF18172B)
private val colorToolkitSurfaceElevatedDark: Color = Color(0xFF2B294C)
private val colorToolkitSurfaceOverlayDark: Color = Color(0xCC18172B)
private val colorToolkitSurfaceDisabledDark: Color = Color(0x52F1F1F3)
private val colorToolkitSurfaceReadOnlyDark: Color = Color(0x36F1F1F3)
private val colorToolkitSurfaceTrackDark: Color = Color(0x36F1F1F3)
private val colorToolkitSurfaceNoticeInfoDark: Color = Color(0xFF2C2B40)
private val colorToolkitSurfaceNoticeDestructiveDark: Color = Color(0xFF472E3F)
private val colorToolkitContentPrimaryInvertedDark: Color = Color(0xFF18172B)
private val colorToolkitSurfaceInvertedDark: Color = Color(0xFFF1F1F3)
private val colorToolkitContentInteractivePrimaryDark: Color = Color(0xFF18172B)
private val colorToolkitContentInteractiveDefaultDark: Color = Color(0xFFFFFFFF)
private val colorToolkitContentInteractiveConcealedDark: Color = Color(0xFFFFFFFF)
private val colorToolkitContentInteractiveAmbientDark: Color = Color(0xFFFFFFFF)
private val colorToolkitContentInteractiveDestructiveDark: Color = Color(0xFFFF8A8A)
private val colorToolkitSurfaceInteractivePrimaryDark: Color = Color(0xFFFFFFFF)
private val colorToolkitSurfaceInteractiveDefaultDark: Color = Color(0x1AFFFFFF)
private val colorToolkitSurfaceInteractiveConcealedDark: Color = Color(0x00FFFFFF)
private val colorToolkitSurfaceInteractiveAmbientDark: Color = Color(0x00FFFFFF)
private val colorToolkitSurfaceInteractiveDestructiveDark: Color = Color(0x1AFF8A8A)
private val colorToolkitContentInteractivePrimaryHoverDark: Color = Color(0xFF18172B)
private val colorToolkitContentInteractiveDefaultHoverDark: Color = Color(0xFFFFFFFF)
private val colorToolkitContentInteractiveConcealedHoverDark: Color = Color(0xFFFFFFFF)
private val colorToolkitContentInteractiveAmbientHoverDark: Color = Color(0xFFFFFFFF)
private val colorToolkitContentInteractiveDestructiveHoverDark: Color = Color(0xFFFF8A8A)
private val colorToolkitSurfaceInteractivePrimaryHoverDark: Color = Color(0xFFFFFFFF)
/**
 * Dark hover and active fills use the same alpha ladders as the light set: 0x1A, 0x26, 0x33 for
 * Default and Destructive, and 0x00, 0x0D, 0x1A for Concealed.
 */
private val colorToolkitSurfaceInteractiveDefaultHoverDark: Color = Color(0x26FFFFFF)
private val colorToolkitSurfaceInteractiveConcealedHoverDark: Color = Color(0x0DFFFFFF)
private val colorToolkitSurfaceInteractiveAmbientHoverDark: Color = Color(0x00FFFFFF)
private val colorToolkitSurfaceInteractiveDestructiveHoverDark: Color = Color(0x26FF8A8A)
private val colorToolkitContentInteractivePrimaryActiveDark: Color = Color(0xFF18172B)
private val colorToolkitContentInteractiveDefaultActiveDark: Color = Color(0xFFFFFFFF)
private val colorToolkitContentInteractiveConcealedActiveDark: Color = Color(0xFFFFFFFF)
private val colorToolkitContentInteractiveAmbientActiveDark: Color = Color(0xFFFFFFFF)
private val colorToolkitContentInteractiveDestructiveActiveDark: Color = Color(0xFFFF8A8A)
private val colorToolkitSurfaceInteractivePrimaryActiveDark: Color = Color(0xFFFFFFFF)
private val colorToolkitSurfaceInteractiveDefaultActiveDark: Color = Color(0x33FFFFFF)
private val colorToolkitSurfaceInteractiveConcealedActiveDark: Color = Color(0x1AFFFFFF)
private val colorToolkitSurfaceInteractiveAmbientActiveDark: Color = Color(0x00FFFFFF)
private val colorToolkitSurfaceInteractiveDestructiveActiveDark: Color = Color(0x33FF8A8A)
private val colorToolkitAffordabilityComfortableDark: Color = Color(0xFF65C8AC)
private val colorToolkitAffordabilityManageableDark: Color = Color(0xFFF0C051)
private val colorToolkitAffordabilityStretchDark: Color = Color(0xFFFF9152)
private val colorToolkitAffordabilityUnaffordableDark: Color = Color(0xFF747387)
private val colorToolkitSoftStartDark: Color = Color(0xFF120038)
private val colorToolkitSoftEndDark: Color = Color(0xFF421700)
private val colorToolkitVibrantStartDark: Color = Color(0xFF22006B)
private val colorToolkitVibrantEndDark: Color = Color(0xFF612200)
private val colorToolkitAquaStartDark: Color = Color(0xFF1A5B55)
private val colorToolkitAquaEndDark: Color = Color(0xFF4840BA)
private val colorToolkitDayStartDark: Color = Color(0xFF230B5B)
private val colorToolkitDayEndDark: Color = Color(0xFF4840BA)
/**
 * The dark twilight and night pairs also repeat their soft, vibrant, aqua and day counterparts
 * value for value.
 */
private val colorToolkitSoftTwilightStartDark: Color = Color(0xFF120038)
private val colorToolkitSoftTwilightEndDark: Color = Color(0xFF421700)
private val colorToolkitVibrantTwilightStartDark: Color = Color(0xFF22006B)
private val colorToolkitVibrantTwilightEndDark: Color = Color(0xFF612200)
private val colorToolkitAquaTwilightStartDark: Color = Color(0xFF1A5B55)
private val colorToolkitAquaTwilightEndDark: Color = Color(0xFF4840BA)
private val colorToolkitNightStartDark: Color = Color(0xFF230B5B)
private val colorToolkitNightEndDark: Color = Color(0xFF4840BA)
private val colorToolkitChartCategorical0Dark: Color = Color(0xFFBCC6F5)
private val colorToolkitChartCategorical1Dark: Color = Color(0xFF988FFF)
private val colorToolkitChartCategorical2Dark: Color = Color(0xFF6F85C8)
private val colorToolkitChartCategorical3Dark: Color = Color(0xFF4D5899)
private val colorToolkitChartCategorical4Dark: Color = Color(0xFFA7D7C9)
private val colorToolkitChartCategorical5Dark: Color = Color(0xFF406D68)
private val colorToolkitChartCategorical6Dark: Color = Color(0xFF25413E)
private val colorToolkitChartCategorical7Dark: Color = Color(0xFFDF8B5D)
private val colorToolkitChartCategorical8Dark: Color = Color(0xFFAC5E35)
private val colorToolkitChartCategorical9Dark: Color = Color(0xFF814728)
/**
 * The dark neutral and quantitative tiers use the same alpha ladders as their light equivalents.
 */
private val colorToolkitChartNeutralPrimaryDark: Color = Color(0xFFF1F1F3)
private val colorToolkitChartNeutralSecondaryDark: Color = Color(0xD6F1F1F3)
private val colorToolkitChartNeutralTertiaryDark: Color = Color(0x87F1F1F3)
private val colorToolkitChartNeutralQuaternaryDark: Color = Color(0x52F1F1F3)
private val colorToolkitChartNeutralQuinaryDark: Color = Color(0x36F1F1F3)
private val colorToolkitChartNeutralSenaryDark: Color = Color(0x29F1F1F3)
private val colorToolkitChartQuantitativePrimaryDark: Color = Color(0xFFFFFFFF)
private val colorToolkitChartQuantitativeSecondaryDark: Color = Color(0xA1FFFFFF)
private val colorToolkitChartQuantitativeTertiaryDark: Color = Color(0x57FFFFFF)
private val colorToolkitChartQuantitativeQuaternaryDark: Color = Color(0x2BFFFFFF)
private val colorToolkitChartQuantitativeQuinaryDark: Color = Color(0x1CFFFFFF)
private val colorToolkitChartQuantitativeSenaryDark: Color = Color(0x0FFFFFFF)
/**
 * The expression body calls the TortarixColors constructor on each call, so every call returns a
 * fresh object and nothing is cached. Every color parameter is a Color, so passing the wrong val
 * still compiles, and the pairing rests only on the matching names. The Light vals map one to one
 * onto the parameters, and isLight is set to true.
 */
public fun lightSunsetPebbleSpaceWhiteSpaceColors(): TortarixColors = TortarixColors(
  contentPrimary = contentPrimaryLight,
  contentSecondary = contentSecondaryLight,
  contentDisabled = contentDisabledLight,
  contentDivider = contentDividerLight,
  contentPositive = contentPositiveLight,
  surface = surfaceLight,
  surfaceElevated = surfaceElevatedLight,
  surfaceOverlay = surfaceOverlayLight,
  surfaceDisabled = surfaceDisabledLight,
  surfaceReadOnly = surfaceReadOnlyLight,
  surfaceTrack = surfaceTrackLight,
  surfaceNoticeInfo = surfaceNoticeInfoLight,
  surfaceNoticeDestructive = surfaceNoticeDestructiveLight,
  contentPrimaryInverted = contentPrimaryInvertedLight,
  surfaceInverted = surfaceInvertedLight,
  contentInteractivePrimary = contentInteractivePrimaryLight,
  contentInteractiveDefault = contentInteractiveDefaultLight,
  contentInteractiveConcealed = contentInteractiveConcealedLight,
  contentInteractiveAmbient = contentInteractiveAmbientLight,
  contentInteractiveDestructive = contentInteractiveDestructiveLight,
  surfaceInteractivePrimary = surfaceInteractivePrimaryLight,
  surfaceInteractiveDefault = surfaceInteractiveDefaultLight,
  surfaceInteractiveConcealed = surfaceInteractiveConcealedLight,
  surfaceInteractiveAmbient = surfaceInteractiveAmbientLight,
  surfaceInteractiveDestructive = surfaceInteractiveDestructiveLight,
  contentInteractivePrimaryHover = contentInteractivePrimaryHoverLight,
  contentInteractiveDefaultHover = contentInteractiveDefaultHoverLight,
  contentInteractiveConcealedHover = contentInteractiveConcealedHoverLight,
  contentInteractiveAmbientHover = contentInteractiveAmbientHoverLight,
  contentInteractiveDestructiveHover = contentInteractiveDestructiveHoverLight,
  surfaceInteractivePrimaryHover = surfaceInteractivePrimaryHoverLight,
  surfaceInteractiveDefaultHover = surfaceInteractiveDefaultHoverLight,
  surfaceInteractiveConcealedHover = surfaceInteractiveConcealedHoverLight,
  surfaceInteractiveAmbientHover = surfaceInteractiveAmbientHoverLight,
  surfaceInteractiveDestructiveHover = surfaceInteractiveDestructiveHoverLight,
  contentInteractivePrimaryActive = contentInteractivePrimaryActiveLight,
  contentInteractiveDefaultActive = contentInteractiveDefaultActiveLight,
  contentInteractiveConcealedActive = contentInteractiveConcealedActiveLight,
  contentInteractiveAmbientActive = contentInteractiveAmbientActiveLight,
  contentInteractiveDestructiveActive = contentInteractiveDestructiveActiveLight,
  surfaceInteractivePrimaryActive = surfaceInteractivePrimaryActiveLight,
  surfaceInteractiveDefaultActive = surfaceInteractiveDefaultActiveLight,
  surfaceInteractiveConcealedActive = surfaceInteractiveConcealedActiveLight,
  surfaceInteractiveAmbientActive = surfaceInteractiveAmbientActiveLight,
  surfaceInteractiveDestructiveActive = surfaceInteractiveDestructiveActiveLight,
  affordabilityComfortable = affordabilityComfortableLight,
  affordabilityManageable = affordabilityManageableLight,
  affordabilityStretch = affordabilityStretchLight,
  affordabilityUnaffordable = affordabilityUnaffordableLight,
  softStart = softStartLight,
  softEnd = softEndLight,
  vibrantStart = vibrantStartLight,
  vibrantEnd = vibrantEndLight,
  aquaStart = aquaStartLight,
  aquaEnd = aquaEndLight,
  dayStart = dayStartLight,
  dayEnd = dayEndLight,
  softTwilightStart = softTwilightStartLight,
  softTwilightEnd = softTwilightEndLight,
  vibrantTwilightStart = vibrantTwilightStartLight,
  vibrantTwilightEnd = vibrantTwilightEndLight,
  aquaTwilightStart = aquaTwilightStartLight,
  aquaTwilightEnd = aquaTwilightEndLight,
  nightStart = nightStartLight,
  nightEnd = nightEndLight,
  chartCategorical0 = chartCategorical0Light,
  chartCategorical1 = chartCategorical1Light,
  chartCategorical2 = chartCategorical2Light,
  chartCategorical3 = chartCategorical3Light,
  chartCategorical4 = chartCategorical4Light,
  chartCategorical5 = chartCategorical5Light,
  chartCategorical6 = chartCategorical6Light,
  chartCategorical7 = chartCategorical7Light,
  chartCategorical8 = chartCategorical8Light,
  chartCategorical9 = chartCategorical9Light,
  chartNeutralPrimary = chartNeutralPrimaryLight,
  chartNeutralSecondary = chartNeutralSecondaryLight,
  chartNeutralTertiary = chartNeutralTertiaryLight,
  chartNeutralQuaternary = chartNeutralQuaternaryLight,
  chartNeutralQuinary = chartNeutralQuinaryLight,
  chartNeutralSenary = chartNeutralSenaryLight,
  chartQuantitativePrimary = chartQuantitativePrimaryLight,
  chartQuantitativeSecondary = chartQuantitativeSecondaryLight,
  chartQuantitativeTertiary = chartQuantitativeTertiaryLight,
  chartQuantitativeQuaternary = chartQuantitativeQuaternaryLight,
  chartQuantitativeQuinary = chartQuantitativeQuinaryLight,
  chartQuantitativeSenary = chartQuantitativeSenaryLight,
  isLight = true,
)

/**
 * Has the same shape as the light factory, fed by the colorToolkit Dark vals, with isLight set to
 * false. Because the constants match, every color field read from either result gives the same
 * value, and only isLight tells the two results apart.
 */
public fun darkSunsetPebbleSpaceWhiteSpaceColors(): TortarixColors = TortarixColors(
  contentPrimary = colorToolkitContentPrimaryDark,
  contentSecondary = colorToolkitContentSecondaryDark,
  contentDisabled = colorToolkitContentDisabledDark,
  contentDivider = colorToolkitContentDividerDark,
  contentPositive = colorToolkitContentPositiveDark,
  surface = colorToolkitSurfaceDark,
  surfaceElevated = colorToolkitSurfaceElevatedDark,
  surfaceOverlay = colorToolkitSurfaceOverlayDark,
  surfaceDisabled = colorToolkitSurfaceDisabledDark,
  surfaceReadOnly = colorToolkitSurfaceReadOnlyDark,
  surfaceTrack = colorToolkitSurfaceTrackDark,
  surfaceNoticeInfo = colorToolkitSurfaceNoticeInfoDark,
  surfaceNoticeDestructive = colorToolkitSurfaceNoticeDestructiveDark,
  contentPrimaryInverted = colorToolkitContentPrimaryInvertedDark,
  surfaceInverted = colorToolkitSurfaceInvertedDark,
  contentInteractivePrimary = colorToolkitContentInteractivePrimaryDark,
  contentInteractiveDefault = colorToolkitContentInteractiveDefaultDark,
  contentInteractiveConcealed = colorToolkitContentInteractiveConcealedDark,
  contentInteractiveAmbient = colorToolkitContentInteractiveAmbientDark,
  contentInteractiveDestructive = colorToolkitContentInteractiveDestructiveDark,
  surfaceInteractivePrimary = colorToolkitSurfaceInteractivePrimaryDark,
  surfaceInteractiveDefault = colorToolkitSurfaceInteractiveDefaultDark,
  surfaceInteractiveConcealed = colorToolkitSurfaceInteractiveConcealedDark,
  surfaceInteractiveAmbient = colorToolkitSurfaceInteractiveAmbientDark,
  surfaceInteractiveDestructive = colorToolkitSurfaceInteractiveDestructiveDark,
  contentInteractivePrimaryHover = colorToolkitContentInteractivePrimaryHoverDark,
  contentInteractiveDefaultHover = colorToolkitContentInteractiveDefaultHoverDark,
  contentInteractiveConcealedHover = colorToolkitContentInteractiveConcealedHoverDark,
  contentInteractiveAmbientHover = colorToolkitContentInteractiveAmbientHoverDark,
  contentInteractiveDestructiveHover = colorToolkitContentInteractiveDestructiveHoverDark,
  surfaceInteractivePrimaryHover = colorToolkitSurfaceInteractivePrimaryHoverDark,
  surfaceInteractiveDefaultHover = colorToolkitSurfaceInteractiveDefaultHoverDark,
  surfaceInteractiveConcealedHover = colorToolkitSurfaceInteractiveConcealedHoverDark,
  surfaceInteractiveAmbientHover = colorToolkitSurfaceInteractiveAmbientHoverDark,
  surfaceInteractiveDestructiveHover = colorToolkitSurfaceInteractiveDestructiveHoverDark,
  contentInteractivePrimaryActive = colorToolkitContentInteractivePrimaryActiveDark,
  contentInteractiveDefaultActive = colorToolkitContentInteractiveDefaultActiveDark,
  contentInteractiveConcealedActive = colorToolkitContentInteractiveConcealedActiveDark,
  contentInteractiveAmbientActive = colorToolkitContentInteractiveAmbientActiveDark,
  contentInteractiveDestructiveActive = colorToolkitContentInteractiveDestructiveActiveDark,
  surfaceInteractivePrimaryActive = colorToolkitSurfaceInteractivePrimaryActiveDark,
  surfaceInteractiveDefaultActive = colorToolkitSurfaceInteractiveDefaultActiveDark,
  surfaceInteractiveConcealedActive = colorToolkitSurfaceInteractiveConcealedActiveDark,
  surfaceInteractiveAmbientActive = colorToolkitSurfaceInteractiveAmbientActiveDark,
  surfaceInteractiveDestructiveActive = colorToolkitSurfaceInteractiveDestructiveActiveDark,
  affordabilityComfortable = colorToolkitAffordabilityComfortableDark,
  affordabilityManageable = colorToolkitAffordabilityManageableDark,
  affordabilityStretch = colorToolkitAffordabilityStretchDark,
  affordabilityUnaffordable = colorToolkitAffordabilityUnaffordableDark,
  softStart = colorToolkitSoftStartDark,
  softEnd = colorToolkitSoftEndDark,
  vibrantStart = colorToolkitVibrantStartDark,
  vibrantEnd = colorToolkitVibrantEndDark,
  aquaStart = colorToolkitAquaStartDark,
  aquaEnd = colorToolkitAquaEndDark,
  dayStart = colorToolkitDayStartDark,
  dayEnd = colorToolkitDayEndDark,
  softTwilightStart = colorToolkitSoftTwilightStartDark,
  softTwilightEnd = colorToolkitSoftTwilightEndDark,
  vibrantTwilightStart = colorToolkitVibrantTwilightStartDark,
  vibrantTwilightEnd = colorToolkitVibrantTwilightEndDark,
  aquaTwilightStart = colorToolkitAquaTwilightStartDark,
  aquaTwilightEnd = colorToolkitAquaTwilightEndDark,
  nightStart = colorToolkitNightStartDark,
  nightEnd = colorToolkitNightEndDark,
  chartCategorical0 = colorToolkitChartCategorical0Dark,
  chartCategorical1 = colorToolkitChartCategorical1Dark,
  chartCategorical2 = colorToolkitChartCategorical2Dark,
  chartCategorical3 = colorToolkitChartCategorical3Dark,
  chartCategorical4 = colorToolkitChartCategorical4Dark,
  chartCategorical5 = colorToolkitChartCategorical5Dark,
  chartCategorical6 = colorToolkitChartCategorical6Dark,
  chartCategorical7 = colorToolkitChartCategorical7Dark,
  chartCategorical8 = colorToolkitChartCategorical8Dark,
  chartCategorical9 = colorToolkitChartCategorical9Dark,
  chartNeutralPrimary = colorToolkitChartNeutralPrimaryDark,
  chartNeutralSecondary = colorToolkitChartNeutralSecondaryDark,
  chartNeutralTertiary = colorToolkitChartNeutralTertiaryDark,
  chartNeutralQuaternary = colorToolkitChartNeutralQuaternaryDark,
  chartNeutralQuinary = colorToolkitChartNeutralQuinaryDark,
  chartNeutralSenary = colorToolkitChartNeutralSenaryDark,
  chartQuantitativePrimary = colorToolkitChartQuantitativePrimaryDark,
  chartQuantitativeSecondary = colorToolkitChartQuantitativeSecondaryDark,
  chartQuantitativeTertiary = colorToolkitChartQuantitativeTertiaryDark,
  chartQuantitativeQuaternary = colorToolkitChartQuantitativeQuaternaryDark,
  chartQuantitativeQuinary = colorToolkitChartQuantitativeQuinaryDark,
  chartQuantitativeSenary = colorToolkitChartQuantitativeSenaryDark,
  isLight = false,
)

/**
 * Theme for the current platform without Material dynamic color.
 */
@Composable
public fun SunsetPebbleSpaceWhiteSpaceTheme(
  isDarkTheme: Boolean = isSystemInDarkTheme(),
  content: @Composable () -> Unit,
) {
  // isDarkTheme defaults to isSystemInDarkTheme(), which is read during composition. Both palette
  // functions build a new TortarixColors on each call, so this allocates on every
  // recomposition. After the first composition, only its values reach content, through
  // updateColorsFrom below.
  val baseColors = if (isDarkTheme) {
    // Taken when isDarkTheme is true, whether the caller passed it in or it came from the system
    // setting by default.
    darkSunsetPebbleSpaceWhiteSpaceColors()
  } else {
    // Otherwise the light palette is used. With the constants as they stand, flipping between the
    // branches changes isLight but no color.
    lightSunsetPebbleSpaceWhiteSpaceColors()
  }

  // remember has no key, so this copy is made once, from whichever palette was active on first
  // composition. The same instance is then kept for as long as the theme stays in the composition,
  // so readers of LocalTortarixColors see one stable object instead of a new one on each
  // recomposition.
  val colors = remember {
    baseColors.copy()
  }.apply {
    // apply is chained outside the remember lambda, so this call runs on every recomposition and
    // passes the palette picked on that pass to the kept instance. Moving it inside remember would
    // freeze the theme at its first palette.
    updateColorsFrom(baseColors)
  }

  // Everything inside content that reads LocalTortarixColors gets the remembered instance,
  // never baseColors directly.
  CompositionLocalProvider(LocalTortarixColors provides colors) {
    // content composes as a child of this provider, so a nested provider further down can supply
    // its own LocalTortarixColors for its own subtree.
    content()
  }
}
