/*
 * Chooses a light or dark color palette and makes it available to composable content through
 * LocalTortarixColors. Each palette builder assembles a new TortarixColors from private top-level
 * Color constants, one per parameter, plus an isLight flag. On every recomposition the theme
 * builds the palette that matches isDarkTheme and keeps a single copy made on first composition
 * with remember. Before providing that copy, it calls updateColorsFrom on it with the fresh
 * palette. The provided object keeps its identity for the life of the composition, and a changed
 * isDarkTheme reaches it only through updateColorsFrom.
 */
package com.tortarix.basis.composeui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

/**
 * Provides a light or dark TortarixColors to content through LocalTortarixColors.
 * isDarkTheme defaults to the system setting; pass it to force one palette regardless of that
 * setting.
 */
@Composable
fun SunriseMossRosemarySpruceWhiteTheme(
  isDarkTheme: Boolean = isSystemInDarkTheme(),
  content: @Composable () -> Unit,
) {
  // This builds a fresh TortarixColors on every recomposition. It only serves as the source of
  // values and is never provided itself.
  val colors =
    if (isDarkTheme) {
      // Taken when isDarkTheme is true, which by default follows isSystemInDarkTheme(); the
      // builder returns a new object whose isLight is false.
      darkSunriseMossRosemarySpruceWhiteColors()
    } else {
      // Light branch; like the dark builder it allocates on every call, so this runs on each
      // recomposition and its result serves only as input to updateColorsFrom below.
      lightSunriseMossRosemarySpruceWhiteColors()
    }
  // Keep one instance across recompositions and refresh its values from the current palette.
  val rememberedColors = remember { colors.copy() }.apply { updateColorsFrom(colors) }

  // Because remember has no key, the same instance is provided after every recomposition,
  // including after isDarkTheme flips; the palette switch happens only through the
  // updateColorsFrom call on that instance.
  CompositionLocalProvider(LocalTortarixColors provides rememberedColors) { content() }
}

/**
 * Returns a new TortarixColors on each call, with isLight = true. Every value is a private
 * Color in the 0xAARRGGBB form taken by Color(Long), so a leading 0xFF means fully opaque.
 */
fun lightSunriseMossRosemarySpruceWhiteColors() =
  TortarixColors(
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
 * Base text color of the light palette. Its RGB 36635E reappears below at lower alpha for the
 * secondary, disabled and divider content and for several surfaces, and at full opacity as
 * surfaceInvertedLight and chartNeutralPrimaryLight.
 */
private val contentPrimaryLight: Color = Color(0xFF36635E)

/**
 * Same RGB as contentPrimaryLight with alpha 0xE3 = 227, so 227/255 gives about 89% opacity.
 */
private val contentSecondaryLight: Color = Color(0xE336635E)

/**
 * Alpha 0x7A = 122, about 48% opacity; chartNeutralTertiaryLight holds this exact value.
 */
private val contentDisabledLight: Color = Color(0x7A36635E)

/**
 * Alpha 0x3D = 61, about 24%; surfaceDisabledLight and chartNeutralQuaternaryLight repeat this
 * exact value, so editing one alone splits tokens that currently match.
 */
private val contentDividerLight: Color = Color(0x3D36635E)

private val contentPositiveLight: Color = Color(0xFF288067)

/**
 * Light page background; contentPrimaryInvertedLight uses the same EAF5E0, and the dark palette
 * swaps the pair, making EAF5E0 its content color and 36635E its surface.
 */
private val surfaceLight: Color = Color(0xFFEAF5E0)

private val surfaceElevatedLight: Color = Color(0xFFF7FBF4)

/**
 * Alpha 0xCC = 204, which is 80% opacity, so the overlay tints what lies beneath rather than
 * hiding it; the dark overlay uses the same alpha.
 */
private val surfaceOverlayLight: Color = Color(0xCC141F0A)

private val surfaceDisabledLight: Color = Color(0x3D36635E)

/**
 * surfaceReadOnlyLight and surfaceTrackLight hold the identical value 0x2936635E, alpha 41 or
 * about 16%, and chartNeutralQuinaryLight repeats it.
 */
private val surfaceReadOnlyLight: Color = Color(0x2936635E)

private val surfaceTrackLight: Color = Color(0x2936635E)

private val surfaceNoticeInfoLight: Color = Color(0xFFDFE9D8)

private val surfaceNoticeDestructiveLight: Color = Color(0xFFE5DDCD)

/**
 * Inverted pair: content on the inverted surface takes the regular surface color, and the inverted
 * surface takes the regular content color.
 */
private val contentPrimaryInvertedLight: Color = Color(0xFFEAF5E0)

private val surfaceInvertedLight: Color = Color(0xFF36635E)

/**
 * Text on the filled primary interactive surface; it stays 0xFFFFFFFF in the hover and active
 * states as well.
 */
private val contentInteractivePrimaryLight: Color = Color(0xFFFFFFFF)

private val contentInteractiveDefaultLight: Color = Color(0xFF00998A)

private val contentInteractiveConcealedLight: Color = Color(0xFF00998A)

private val contentInteractiveAmbientLight: Color = Color(0xFF00998A)

private val contentInteractiveDestructiveLight: Color = Color(0xFFB30015)

/**
 * Filled primary surface, 00998A at full opacity; hover lightens the RGB to 00ADA2 and active to
 * 00B8AB, while the alpha stays 0xFF.
 */
private val surfaceInteractivePrimaryLight: Color = Color(0xFF00998A)

/**
 * Accent at alpha 0x1A = 26, about 10%; hover raises it to 0x26, about 15%, and active to 0x33 =
 * 20%, the same ladder the destructive surface follows.
 */
private val surfaceInteractiveDefaultLight: Color = Color(0x1A00998A)

/**
 * Alpha 0x00 makes this fully transparent whatever its RGB; concealed surfaces gain 0x0D, about
 * 5%, on hover and 0x1A, about 10%, when active.
 */
private val surfaceInteractiveConcealedLight: Color = Color(0x0000998A)

/**
 * Ambient surface is transparent when resting, hovered and active alike, so for this variant only
 * the content color changes between states.
 */
private val surfaceInteractiveAmbientLight: Color = Color(0x0000998A)

private val surfaceInteractiveDestructiveLight: Color = Color(0x1AB30015)

private val contentInteractivePrimaryHoverLight: Color = Color(0xFFFFFFFF)

private val contentInteractiveDefaultHoverLight: Color = Color(0xFF00998A)

private val contentInteractiveConcealedHoverLight: Color = Color(0xFF00998A)

/**
 * Ambient content is the only content token here whose RGB shifts on hover, from 00998A to 00ADA2;
 * default, concealed, primary and destructive content keep their resting values.
 */
private val contentInteractiveAmbientHoverLight: Color = Color(0xFF00ADA2)

private val contentInteractiveDestructiveHoverLight: Color = Color(0xFFB30015)

private val surfaceInteractivePrimaryHoverLight: Color = Color(0xFF00ADA2)

private val surfaceInteractiveDefaultHoverLight: Color = Color(0x2600998A)

private val surfaceInteractiveConcealedHoverLight: Color = Color(0x0D00998A)

private val surfaceInteractiveAmbientHoverLight: Color = Color(0x0000998A)

private val surfaceInteractiveDestructiveHoverLight: Color = Color(0x26B30015)

private val contentInteractivePrimaryActiveLight: Color = Color(0xFFFFFFFF)

private val contentInteractiveDefaultActiveLight: Color = Color(0xFF00998A)

private val contentInteractiveConcealedActiveLight: Color = Color(0xFF00998A)

/**
 * Active ambient content reaches 00B8AB, the same RGB as surfaceInteractivePrimaryActiveLight.
 */
private val contentInteractiveAmbientActiveLight: Color = Color(0xFF00B8AB)

private val contentInteractiveDestructiveActiveLight: Color = Color(0xFFB30015)

private val surfaceInteractivePrimaryActiveLight: Color = Color(0xFF00B8AB)

private val surfaceInteractiveDefaultActiveLight: Color = Color(0x3300998A)

private val surfaceInteractiveConcealedActiveLight: Color = Color(0x1A00998A)

private val surfaceInteractiveAmbientActiveLight: Color = Color(0x0000998A)

private val surfaceInteractiveDestructiveActiveLight: Color = Color(0x33B30015)

/**
 * The four affordability values are identical in the light and dark palettes, so they do not
 * change with the theme.
 */
private val affordabilityComfortableLight: Color = Color(0xFF65C8AC)

private val affordabilityManageableLight: Color = Color(0xFFF0C051)

private val affordabilityStretchLight: Color = Color(0xFFFF9152)

private val affordabilityUnaffordableLight: Color = Color(0xFF747387)

/**
 * Gradient endpoints come in Start/End pairs, and some pairs share values: aquaStartLight equals
 * vibrantStartLight (C3CDF4), and aquaEndLight equals dayStartLight (D9EDCA).
 */
private val softStartLight: Color = Color(0xFFF7EAE4)

private val softEndLight: Color = Color(0xFFE8EBFD)

private val vibrantStartLight: Color = Color(0xFFC3CDF4)

private val vibrantEndLight: Color = Color(0xFFFED0B9)

private val aquaStartLight: Color = Color(0xFFC3CDF4)

private val aquaEndLight: Color = Color(0xFFD9EDCA)

private val dayStartLight: Color = Color(0xFFD9EDCA)

private val dayEndLight: Color = Color(0xFFFFF3D6)

/**
 * In the light palette the twilight endpoints differ from the matching non-twilight pairs, whereas
 * in the dark palette the soft twilight pair reuses the soft values.
 */
private val softTwilightStartLight: Color = Color(0xFFDF8B5D)

private val softTwilightEndLight: Color = Color(0xFF6F85C8)

private val vibrantTwilightStartLight: Color = Color(0xFF4840BA)

private val vibrantTwilightEndLight: Color = Color(0xFFAC5E35)

private val aquaTwilightStartLight: Color = Color(0xFF5EA698)

/**
 * 4840BA appears here, in vibrantTwilightStartLight and nightEndLight, and in
 * chartCategorical1Light.
 */
private val aquaTwilightEndLight: Color = Color(0xFF4840BA)

/**
 * The light night pair 230B5B/4840BA is the same as the dark day pair
 * colorToolkitDayStartDark/colorToolkitDayEndDark.
 */
private val nightStartLight: Color = Color(0xFF230B5B)

private val nightEndLight: Color = Color(0xFF4840BA)

/**
 * Ten categorical chart colors, indexed 0 to 9; some reuse gradient colors, such as 4 equal to
 * aquaTwilightStartLight and 6 equal to dayStartLight.
 */
private val chartCategorical0Light: Color = Color(0xFF181056)

private val chartCategorical1Light: Color = Color(0xFF4840BA)

private val chartCategorical2Light: Color = Color(0xFFBCC6F5)

private val chartCategorical3Light: Color = Color(0xFFDADEF1)

private val chartCategorical4Light: Color = Color(0xFF5EA698)

private val chartCategorical5Light: Color = Color(0xFFA7D7C9)

private val chartCategorical6Light: Color = Color(0xFFD9EDCA)

private val chartCategorical7Light: Color = Color(0xFFB7701F)

private val chartCategorical8Light: Color = Color(0xFFEBBE8E)

private val chartCategorical9Light: Color = Color(0xFFFBDEB6)

/**
 * Neutral chart ladder on 36635E with alphas FF, E3, 7A, 3D, 29 and 14, about 100%, 89%, 48%, 24%,
 * 16% and 8%; the first five match content or surface tokens above.
 */
private val chartNeutralPrimaryLight: Color = Color(0xFF36635E)

private val chartNeutralSecondaryLight: Color = Color(0xE336635E)

private val chartNeutralTertiaryLight: Color = Color(0x7A36635E)

private val chartNeutralQuaternaryLight: Color = Color(0x3D36635E)

private val chartNeutralQuinaryLight: Color = Color(0x2936635E)

/**
 * Alpha 0x14 = 20, about 8%; this is the only step of the ladder with no matching content or
 * surface token.
 */
private val chartNeutralSenaryLight: Color = Color(0x1436635E)

/**
 * Quantitative chart ladder on the interactive accent 00998A with alphas FF, A1, 57, 2B, 1C and
 * 0F, about 100%, 63%, 34%, 17%, 11% and 6%; the dark palette uses the same alphas on D7FFB8.
 */
private val chartQuantitativePrimaryLight: Color = Color(0xFF00998A)

private val chartQuantitativeSecondaryLight: Color = Color(0xA100998A)

private val chartQuantitativeTertiaryLight: Color = Color(0x5700998A)

private val chartQuantitativeQuaternaryLight: Color = Color(0x2B00998A)

private val chartQuantitativeQuinaryLight: Color = Color(0x1C00998A)

private val chartQuantitativeSenaryLight: Color = Color(0x0F00998A)

/**
 * Returns a new TortarixColors on each call with isLight = false, filling every parameter, in the
 * same order as the light builder, from the colorToolkit…Dark constants below.
 */
fun darkSunriseMossRosemarySpruceWhiteColors() =
  TortarixColors(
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
 * Dark text color EAF5E0 is the light palette's surface, and colorToolkitSurfaceDark is the light
 * palette's content color 36635E.
 */
private val colorToolkitContentPrimaryDark: Color = Color(0xFFEAF5E0)

/**
 * Alpha 0xDE = 222, about 87%, slightly below the light 0xE3; disabled uses 0x8A, about 54%, and
 * divider uses 0x54, about 33%, each higher than its light counterpart.
 */
private val colorToolkitContentSecondaryDark: Color = Color(0xDEEAF5E0)

private val colorToolkitContentDisabledDark: Color = Color(0x8AEAF5E0)

private val colorToolkitContentDividerDark: Color = Color(0x54EAF5E0)

/**
 * Reuses 65C8AC, the same value as the comfortable affordability color in both palettes.
 */
private val colorToolkitContentPositiveDark: Color = Color(0xFF65C8AC)

private val colorToolkitSurfaceDark: Color = Color(0xFF36635E)

/**
 * Differs from the base dark surface only in RGB and is also fully opaque.
 */
private val colorToolkitSurfaceElevatedDark: Color = Color(0xFF48847D)

/**
 * Same 80% alpha as the light overlay, over a different RGB.
 */
private val colorToolkitSurfaceOverlayDark: Color = Color(0xCC002420)

/**
 * Equal to colorToolkitContentDividerDark, just as surfaceDisabledLight equals
 * contentDividerLight.
 */
private val colorToolkitSurfaceDisabledDark: Color = Color(0x54EAF5E0)

/**
 * Read-only and track share 0x38EAF5E0, alpha 56 or about 22%, and
 * colorToolkitChartNeutralQuinaryDark repeats it.
 */
private val colorToolkitSurfaceReadOnlyDark: Color = Color(0x38EAF5E0)

private val colorToolkitSurfaceTrackDark: Color = Color(0x38EAF5E0)

private val colorToolkitSurfaceNoticeInfoDark: Color = Color(0xFF48706D)

private val colorToolkitSurfaceNoticeDestructiveDark: Color = Color(0xFF5D6966)

private val colorToolkitContentPrimaryInvertedDark: Color = Color(0xFF36635E)

private val colorToolkitSurfaceInvertedDark: Color = Color(0xFFEAF5E0)

/**
 * In the dark palette, text on the filled primary surface is 36635E rather than white, and it
 * stays the same in hover and active.
 */
private val colorToolkitContentInteractivePrimaryDark: Color = Color(0xFF36635E)

private val colorToolkitContentInteractiveDefaultDark: Color = Color(0xFFD7FFB8)

private val colorToolkitContentInteractiveConcealedDark: Color = Color(0xFFD7FFB8)

private val colorToolkitContentInteractiveAmbientDark: Color = Color(0xFFD7FFB8)

private val colorToolkitContentInteractiveDestructiveDark: Color = Color(0xFFFF8A8A)

/**
 * D7FFB8 takes the place of the light accent 00998A; the primary surface moves to DFFFC7 on hover
 * and E2FFCC when active.
 */
private val colorToolkitSurfaceInteractivePrimaryDark: Color = Color(0xFFD7FFB8)

/**
 * Same alpha ladder as light: default and destructive go 0x1A, 0x26, 0x33 across resting, hover
 * and active; concealed goes 0x00, 0x0D, 0x1A; ambient stays 0x00 in all three.
 */
private val colorToolkitSurfaceInteractiveDefaultDark: Color = Color(0x1AD7FFB8)

private val colorToolkitSurfaceInteractiveConcealedDark: Color = Color(0x00D7FFB8)

private val colorToolkitSurfaceInteractiveAmbientDark: Color = Color(0x00D7FFB8)

private val colorToolkitSurfaceInteractiveDestructiveDark: Color = Color(0x1AFF8A8A)

private val colorToolkitContentInteractivePrimaryHoverDark: Color = Color(0xFF36635E)

private val colorToolkitContentInteractiveDefaultHoverDark: Color = Color(0xFFD7FFB8)

private val colorToolkitContentInteractiveConcealedHoverDark: Color = Color(0xFFD7FFB8)

/**
 * As in light, ambient content is the only content token whose RGB changes between states,
 * becoming DFFFC7 on hover and E2FFCC when active.
 */
private val colorToolkitContentInteractiveAmbientHoverDark: Color = Color(0xFFDFFFC7)

private val colorToolkitContentInteractiveDestructiveHoverDark: Color = Color(0xFFFF8A8A)

private val colorToolkitSurfaceInteractivePrimaryHoverDark: Color = Color(0xFFDFFFC7)

private val colorToolkitSurfaceInteractiveDefaultHoverDark: Color = Color(0x26D7FFB8)

private val colorToolkitSurfaceInteractiveConcealedHoverDark: Color = Color(0x0DD7FFB8)

private val colorToolkitSurfaceInteractiveAmbientHoverDark: Color = Color(0x00D7FFB8)

private val colorToolkitSurfaceInteractiveDestructiveHoverDark: Color = Color(0x26FF8A8A)

private val colorToolkitContentInteractivePrimaryActiveDark: Color = Color(0xFF36635E)

private val colorToolkitContentInteractiveDefaultActiveDark: Color = Color(0xFFD7FFB8)

private val colorToolkitContentInteractiveConcealedActiveDark: Color = Color(0xFFD7FFB8)

private val colorToolkitContentInteractiveAmbientActiveDark: Color = Color(0xFFE2FFCC)

private val colorToolkitContentInteractiveDestructiveActiveDark: Color = Color(0xFFFF8A8A)

private val colorToolkitSurfaceInteractivePrimaryActiveDark: Color = Color(0xFFE2FFCC)

private val colorToolkitSurfaceInteractiveDefaultActiveDark: Color = Color(0x33D7FFB8)

private val colorToolkitSurfaceInteractiveConcealedActiveDark: Color = Color(0x1AD7FFB8)

private val colorToolkitSurfaceInteractiveAmbientActiveDark: Color = Color(0x00D7FFB8)

private val colorToolkitSurfaceInteractiveDestructiveActiveDark: Color = Color(0x33FF8A8A)

/**
 * Same value as affordabilityComfortableLight; all four dark affordability colors copy the light
 * ones.
 */
private val colorToolkitAffordabilityComfortableDark: Color = Color(0xFF65C8AC)

private val colorToolkitAffordabilityManageableDark: Color = Color(0xFFF0C051)

private val colorToolkitAffordabilityStretchDark: Color = Color(0xFFFF9152)

private val colorToolkitAffordabilityUnaffordableDark: Color = Color(0xFF747387)

/**
 * Dark gradient pairs repeat: soft twilight equals soft (120038/421700), vibrant twilight equals
 * vibrant, aqua twilight equals aqua, and night equals day (230B5B/4840BA), so each twin must be
 * edited separately to keep them matched.
 */
private val colorToolkitSoftStartDark: Color = Color(0xFF120038)

private val colorToolkitSoftEndDark: Color = Color(0xFF421700)

private val colorToolkitVibrantStartDark: Color = Color(0xFF22006B)

private val colorToolkitVibrantEndDark: Color = Color(0xFF612200)

private val colorToolkitAquaStartDark: Color = Color(0xFF1A5B55)

private val colorToolkitAquaEndDark: Color = Color(0xFF4840BA)

private val colorToolkitDayStartDark: Color = Color(0xFF230B5B)

private val colorToolkitDayEndDark: Color = Color(0xFF4840BA)

private val colorToolkitSoftTwilightStartDark: Color = Color(0xFF120038)

private val colorToolkitSoftTwilightEndDark: Color = Color(0xFF421700)

private val colorToolkitVibrantTwilightStartDark: Color = Color(0xFF22006B)

private val colorToolkitVibrantTwilightEndDark: Color = Color(0xFF612200)

private val colorToolkitAquaTwilightStartDark: Color = Color(0xFF1A5B55)

private val colorToolkitAquaTwilightEndDark: Color = Color(0xFF4840BA)

private val colorToolkitNightStartDark: Color = Color(0xFF230B5B)

private val colorToolkitNightEndDark: Color = Color(0xFF4840BA)

/**
 * Several dark categorical colors reuse light palette values: 0 is BCC6F5 (light categorical 2), 2
 * is light soft twilight end, 4 is A7D7C9 (light categorical 5), and 7 and 8 are light soft
 * twilight start and vibrant twilight end.
 */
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
 * Neutral ladder on EAF5E0 with alphas FF, DE, 8A, 54, 38 and 29, about 100%, 87%, 54%, 33%, 22%
 * and 16%; the first five match dark content or surface tokens above.
 */
private val colorToolkitChartNeutralPrimaryDark: Color = Color(0xFFEAF5E0)

private val colorToolkitChartNeutralSecondaryDark: Color = Color(0xDEEAF5E0)

private val colorToolkitChartNeutralTertiaryDark: Color = Color(0x8AEAF5E0)

private val colorToolkitChartNeutralQuaternaryDark: Color = Color(0x54EAF5E0)

private val colorToolkitChartNeutralQuinaryDark: Color = Color(0x38EAF5E0)

/**
 * The last step, 0x29 or about 16%, has no dark content or surface token with the same value.
 */
private val colorToolkitChartNeutralSenaryDark: Color = Color(0x29EAF5E0)

/**
 * Quantitative ladder on the dark accent D7FFB8, stepping down through the same six alphas as the
 * light ladder.
 */
private val colorToolkitChartQuantitativePrimaryDark: Color = Color(0xFFD7FFB8)

private val colorToolkitChartQuantitativeSecondaryDark: Color = Color(0xA1D7FFB8)

private val colorToolkitChartQuantitativeTertiaryDark: Color = Color(0x57D7FFB8)

private val colorToolkitChartQuantitativeQuaternaryDark: Color = Color(0x2BD7FFB8)

private val colorToolkitChartQuantitativeQuinaryDark: Color = Color(0x1CD7FFB8)

/**
 * Alpha 0x0F = 15, so 15/255 gives about 6% opacity, the faintest step of the ladder.
 */
private val colorToolkitChartQuantitativeSenaryDark: Color = Color(0x0FD7FFB8)
