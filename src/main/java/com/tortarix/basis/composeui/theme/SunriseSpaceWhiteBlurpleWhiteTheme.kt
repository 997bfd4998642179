/*
 * Builds two fixed color palettes as TortarixColors values and hands one of them to composable
 * content through LocalTortarixColors. The theme composable picks a palette from the dark flag,
 * builds it fresh, and copies it into one remembered instance before providing that instance. The
 * two palette builders are plain functions, not composables, so they can be called outside
 * composition as well. Each builder reads a set of private top-level Color constants that are
 * created once, when the file's constants are first initialized. Compose's Color(Long) reads each
 * hex literal as 0xAARRGGBB, so the first byte is alpha.
 */
package com.tortarix.basis.composeui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

/**
 * Provides LocalTortarixColors to content, choosing the dark or light palette. By default it
 * follows the system dark-theme setting, and passing isDarkTheme overrides that.
 */
@Composable
public fun SunriseSpaceWhiteBlurpleWhiteTheme(
  isDarkTheme: Boolean = isSystemInDarkTheme(),
  content: @Composable () -> Unit,
) {
  // The when covers both Boolean values, so it needs no else branch. It runs on every
  // recomposition of this function, and each run allocates a new TortarixColors from the constants
  // below.
  val colors = when(isDarkTheme) {
    true -> darkSunriseSpaceWhiteBlurpleWhiteColors()
    false -> lightSunriseSpaceWhiteBlurpleWhiteColors()
  }
  // remember has no key, so the object made by copy() on the first composition is kept for as long
  // as this call stays in the composition, even after isDarkTheme changes. apply then runs
  // updateColorsFrom on every recomposition, the first one included. Content therefore always
  // receives that same remembered instance, and a theme switch reaches it only through
  // updateColorsFrom, never through a new object.
  val rememberedColors = remember { colors.copy() }.apply { updateColorsFrom(colors) }
  // Only LocalTortarixColors is provided here. Any other local that content reads comes from
  // further up the tree.
  CompositionLocalProvider(
    LocalTortarixColors provides rememberedColors,
    content = content,
  )
}

/**
 * Light palette with isLight set to true. Each call builds a new TortarixColors from the
 * private constants below.
 */
public fun lightSunriseSpaceWhiteBlurpleWhiteColors(): TortarixColors {
  // Every argument is named, so parameter order does not matter. If a new TortarixColors parameter
  // has no default value, it must be added both here and in the dark builder.
  return TortarixColors(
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
}

/**
 * Dark counterpart of the light builder, with isLight set to false. It fills the same parameters
 * from the colorToolkit-prefixed constants and returns a new instance on each call.
 */
public fun darkSunriseSpaceWhiteBlurpleWhiteColors(): TortarixColors {
  // The argument list mirrors the light builder entry for entry, so a field missing from one
  // builder can be found by comparing the two.
  return TortarixColors(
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
}

/**
 * The content ladder: primary, secondary, disabled and divider share RGB 18172B and differ only in
 * alpha, FF, A1, 57 and 2B. That is 255, 161, 87 and 43 out of 255, or about 100, 63, 34 and 17
 * percent.
 */
private val contentPrimaryLight = Color(0xFF18172B)

private val contentSecondaryLight = Color(0xA118172B)

private val contentDisabledLight = Color(0x5718172B)

private val contentDividerLight = Color(0x2B18172B)

/**
 * Fully opaque, unlike the three alpha-reduced content steps above.
 */
private val contentPositiveLight = Color(0xFF288067)

/**
 * Surface and elevated surface hold the same value in the light palette, so fill alone does not
 * separate them here. The dark palette gives them different values.
 */
private val surfaceLight = Color(0xFFFFFFFF)

private val surfaceElevatedLight = Color(0xFFFFFFFF)

/**
 * Alpha CC is 204 of 255, about 80 percent. Its RGB 1A1A1A differs from the 18172B used by the
 * other light neutrals, while the dark overlay reuses the dark surface RGB.
 */
private val surfaceOverlayLight = Color(0xCC1A1A1A)

/**
 * Same value as contentDividerLight. Read-only and track share alpha 1C, which is 28 of 255 or
 * about 11 percent.
 */
private val surfaceDisabledLight = Color(0x2B18172B)

private val surfaceReadOnlyLight = Color(0x1C18172B)

private val surfaceTrackLight = Color(0x1C18172B)

/**
 * Both notice surfaces are opaque, so they fully cover whatever lies beneath them.
 */
private val surfaceNoticeInfoLight = Color(0xFFF4F3F7)

private val surfaceNoticeDestructiveLight = Color(0xFFF8E8EA)

/**
 * The inverted pair swaps roles: inverted content takes the surface value, and
 * surfaceInvertedLight below takes the contentPrimary value.
 */
private val contentPrimaryInvertedLight = Color(0xFFFFFFFF)

private val surfaceInvertedLight = Color(0xFF18172B)

/**
 * At rest, primary content is opaque FFFFFF drawn over the opaque 4840BA primary surface. Default,
 * concealed and ambient content all use 4840BA, and destructive uses B30015.
 */
private val contentInteractivePrimaryLight = Color(0xFFFFFFFF)

private val contentInteractiveDefaultLight = Color(0xFF4840BA)

private val contentInteractiveConcealedLight = Color(0xFF4840BA)

private val contentInteractiveAmbientLight = Color(0xFF4840BA)

private val contentInteractiveDestructiveLight = Color(0xFFB30015)

/**
 * Resting surfaces: primary is opaque. Default has alpha 1A (26 of 255, about 10 percent) over the
 * same RGB. Concealed and ambient have alpha 00, so they are fully transparent. Destructive is a
 * 1A tint of the destructive content RGB.
 */
private val surfaceInteractivePrimaryLight = Color(0xFF4840BA)

private val surfaceInteractiveDefaultLight = Color(0x1A4840BA)

private val surfaceInteractiveConcealedLight = Color(0x004840BA)

private val surfaceInteractiveAmbientLight = Color(0x004840BA)

private val surfaceInteractiveDestructiveLight = Color(0x1AB30015)

/**
 * On hover, each content color keeps its resting value except ambient, which moves to 544CC8. That
 * is the same value as the primary hover surface.
 */
private val contentInteractivePrimaryHoverLight = Color(0xFFFFFFFF)

private val contentInteractiveDefaultHoverLight = Color(0xFF4840BA)

private val contentInteractiveConcealedHoverLight = Color(0xFF4840BA)

private val contentInteractiveAmbientHoverLight = Color(0xFF544CC8)

private val contentInteractiveDestructiveHoverLight = Color(0xFFB30015)

/**
 * Hover surfaces step up in alpha: default and destructive go from 1A to 26 (26 to 38 of 255,
 * about 10 to 15 percent), and concealed goes from 00 to 0D (13, about 5 percent). Ambient stays
 * at 00.
 */
private val surfaceInteractivePrimaryHoverLight = Color(0xFF544CC8)

private val surfaceInteractiveDefaultHoverLight = Color(0x264840BA)

private val surfaceInteractiveConcealedHoverLight = Color(0x0D4840BA)

private val surfaceInteractiveAmbientHoverLight = Color(0x004840BA)

private val surfaceInteractiveDestructiveHoverLight = Color(0x26B30015)

/**
 * Active content follows the hover pattern. Ambient moves to 5E54CF, which matches the primary
 * active surface, and the other content colors are unchanged.
 */
private val contentInteractivePrimaryActiveLight = Color(0xFFFFFFFF)

private val contentInteractiveDefaultActiveLight = Color(0xFF4840BA)

private val contentInteractiveConcealedActiveLight = Color(0xFF4840BA)

private val contentInteractiveAmbientActiveLight = Color(0xFF5E54CF)

private val contentInteractiveDestructiveActiveLight = Color(0xFFB30015)

private val surfaceInteractivePrimaryActiveLight = Color(0xFF5E54CF)

/**
 * Active default and destructive reach alpha 33 (51 of 255, about 20 percent), and concealed
 * reaches 1A. Ambient stays transparent in all three states, so its only visible change is its
 * content color.
 */
private val surfaceInteractiveDefaultActiveLight = Color(0x334840BA)

private val surfaceInteractiveConcealedActiveLight = Color(0x1A4840BA)

private val surfaceInteractiveAmbientActiveLight = Color(0x004840BA)

private val surfaceInteractiveDestructiveActiveLight = Color(0x33B30015)

/**
 * The four affordability colors are opaque and identical to the dark palette's values, so they
 * look the same in either theme.
 */
private val affordabilityComfortableLight = Color(0xFF65C8AC)

private val affordabilityManageableLight = Color(0xFFF0C051)

private val affordabilityStretchLight = Color(0xFFFF9152)

private val affordabilityUnaffordableLight = Color(0xFF747387)

/**
 * Gradient endpoints come in Start/End pairs, all opaque. Several pairs share values: aquaStart
 * equals vibrantStart, aquaEnd equals dayStart, and vibrantTwilightStart, aquaTwilightEnd and
 * nightEnd are all 4840BA. These are separate constants, so editing one does not change the
 * others.
 */
private val softStartLight = Color(0xFFF7EAE4)

private val softEndLight = Color(0xFFE8EBFD)

private val vibrantStartLight = Color(0xFFC3CDF4)

private val vibrantEndLight = Color(0xFFFED0B9)

private val aquaStartLight = Color(0xFFC3CDF4)

private val aquaEndLight = Color(0xFFD9EDCA)

private val dayStartLight = Color(0xFFD9EDCA)

private val dayEndLight = Color(0xFFFFF3D6)

private val softTwilightStartLight = Color(0xFFDF8B5D)

private val softTwilightEndLight = Color(0xFF6F85C8)

private val vibrantTwilightStartLight = Color(0xFF4840BA)

private val vibrantTwilightEndLight = Color(0xFFAC5E35)

private val aquaTwilightStartLight = Color(0xFF5EA698)

private val aquaTwilightEndLight = Color(0xFF4840BA)

private val nightStartLight = Color(0xFF230B5B)

private val nightEndLight = Color(0xFF4840BA)

/**
 * The ten categorical colors are opaque, and some repeat other tokens. For example,
 * chartCategorical1 is 4840BA like the interactive primary surface, and chartCategorical6 equals
 * dayStart.
 */
private val chartCategorical0Light = Color(0xFF181056)

private val chartCategorical1Light = Color(0xFF4840BA)

private val chartCategorical2Light = Color(0xFFBCC6F5)

private val chartCategorical3Light = Color(0xFFDADEF1)

private val chartCategorical4Light = Color(0xFF5EA698)

private val chartCategorical5Light = Color(0xFFA7D7C9)

private val chartCategorical6Light = Color(0xFFD9EDCA)

private val chartCategorical7Light = Color(0xFFB7701F)

private val chartCategorical8Light = Color(0xFFEBBE8E)

private val chartCategorical9Light = Color(0xFFFBDEB6)

/**
 * The neutral chart ladder repeats the four content ladder values, FF, A1, 57 and 2B over 18172B.
 * It then adds 1C and 0F, which are 28 and 15 of 255, or about 11 and 6 percent.
 */
private val chartNeutralPrimaryLight = Color(0xFF18172B)

private val chartNeutralSecondaryLight = Color(0xA118172B)

private val chartNeutralTertiaryLight = Color(0x5718172B)

private val chartNeutralQuaternaryLight = Color(0x2B18172B)

private val chartNeutralQuinaryLight = Color(0x1C18172B)

private val chartNeutralSenaryLight = Color(0x0F18172B)

/**
 * The quantitative ladder applies the same six alpha steps to 4840BA. For example, secondary A1
 * gives 161 of 255, or about 63 percent.
 */
private val chartQuantitativePrimaryLight = Color(0xFF4840BA)

private val chartQuantitativeSecondaryLight = Color(0xA14840BA)

private val chartQuantitativeTertiaryLight = Color(0x574840BA)

private val chartQuantitativeQuaternaryLight = Color(0x2B4840BA)

private val chartQuantitativeQuinaryLight = Color(0x1C4840BA)

private val chartQuantitativeSenaryLight = Color(0x0F4840BA)

/**
 * The dark content ladder uses RGB F1F1F3 with alphas FF, D6, 87 and 52. That is 255, 214, 135 and
 * 82 out of 255, or about 100, 84, 53 and 32 percent, each step higher than the light ladder's.
 */
private val colorToolkitContentPrimaryDark = Color(0xFFF1F1F3)

private val colorToolkitContentSecondaryDark = Color(0xD6F1F1F3)

private val colorToolkitContentDisabledDark = Color(0x87F1F1F3)

private val colorToolkitContentDividerDark = Color(0x52F1F1F3)

/**
 * Same value as the dark affordabilityComfortable color.
 */
private val colorToolkitContentPositiveDark = Color(0xFF65C8AC)

/**
 * The dark surface equals the light contentPrimary value. Here the elevated surface has its own
 * value, unlike in the light palette.
 */
private val colorToolkitSurfaceDark = Color(0xFF18172B)

private val colorToolkitSurfaceElevatedDark = Color(0xFF2B294C)

/**
 * Alpha CC (about 80 percent) laid over the dark surface RGB 18172B.
 */
private val colorToolkitSurfaceOverlayDark = Color(0xCC18172B)

/**
 * Equal to the dark divider. Read-only and track share alpha 36, which is 54 of 255 or about 21
 * percent.
 */
private val colorToolkitSurfaceDisabledDark = Color(0x52F1F1F3)

private val colorToolkitSurfaceReadOnlyDark = Color(0x36F1F1F3)

private val colorToolkitSurfaceTrackDark = Color(0x36F1F1F3)

/**
 * Both dark notice surfaces are opaque, as they are in the light palette.
 */
private val colorToolkitSurfaceNoticeInfoDark = Color(0xFF2C2B40)

private val colorToolkitSurfaceNoticeDestructiveDark = Color(0xFF472E3F)

/**
 * The dark inverted pair swaps the dark surface and primary content values.
 */
private val colorToolkitContentPrimaryInvertedDark = Color(0xFF18172B)

private val colorToolkitSurfaceInvertedDark = Color(0xFFF1F1F3)

/**
 * Primary content 230B5B, which equals nightStartLight, sits on the opaque 988FFF primary surface.
 * Default, concealed and ambient content use 988FFF.
 */
private val colorToolkitContentInteractivePrimaryDark = Color(0xFF230B5B)

private val colorToolkitContentInteractiveDefaultDark = Color(0xFF988FFF)

private val colorToolkitContentInteractiveConcealedDark = Color(0xFF988FFF)

private val colorToolkitContentInteractiveAmbientDark = Color(0xFF988FFF)

/**
 * The dark destructive content is FF8A8A. It keeps this value in the hover and active states.
 */
private val colorToolkitContentInteractiveDestructiveDark = Color(0xFFFF8A8A)

private val colorToolkitSurfaceInteractivePrimaryDark = Color(0xFF988FFF)

/**
 * Resting dark surfaces repeat the light alpha pattern over 988FFF: default 1A, concealed 00 and
 * ambient 00, with destructive at 1A over FF8A8A.
 */
private val colorToolkitSurfaceInteractiveDefaultDark = Color(0x1A988FFF)

private val colorToolkitSurfaceInteractiveConcealedDark = Color(0x00988FFF)

private val colorToolkitSurfaceInteractiveAmbientDark = Color(0x00988FFF)

private val colorToolkitSurfaceInteractiveDestructiveDark = Color(0x1AFF8A8A)

private val colorToolkitContentInteractivePrimaryHoverDark = Color(0xFF230B5B)

private val colorToolkitContentInteractiveDefaultHoverDark = Color(0xFF988FFF)

private val colorToolkitContentInteractiveConcealedHoverDark = Color(0xFF988FFF)

/**
 * Ambient hover content ABA3FF matches the dark primary hover surface, following the same pairing
 * as in the light palette.
 */
private val colorToolkitContentInteractiveAmbientHoverDark = Color(0xFFABA3FF)

private val colorToolkitContentInteractiveDestructiveHoverDark = Color(0xFFFF8A8A)

private val colorToolkitSurfaceInteractivePrimaryHoverDark = Color(0xFFABA3FF)

/**
 * Hover alphas match the light palette: 26 for default and destructive, 0D for concealed and 00
 * for ambient.
 */
private val colorToolkitSurfaceInteractiveDefaultHoverDark = Color(0x26988FFF)

private val colorToolkitSurfaceInteractiveConcealedHoverDark = Color(0x0D988FFF)

private val colorToolkitSurfaceInteractiveAmbientHoverDark = Color(0x00988FFF)

private val colorToolkitSurfaceInteractiveDestructiveHoverDark = Color(0x26FF8A8A)

private val colorToolkitContentInteractivePrimaryActiveDark = Color(0xFF230B5B)

private val colorToolkitContentInteractiveDefaultActiveDark = Color(0xFF988FFF)

private val colorToolkitContentInteractiveConcealedActiveDark = Color(0xFF988FFF)

/**
 * Active ambient content B9B3FF equals the dark primary active surface.
 */
private val colorToolkitContentInteractiveAmbientActiveDark = Color(0xFFB9B3FF)

private val colorToolkitContentInteractiveDestructiveActiveDark = Color(0xFFFF8A8A)

private val colorToolkitSurfaceInteractivePrimaryActiveDark = Color(0xFFB9B3FF)

/**
 * Active alphas are 33 for default and destructive, 1A for concealed and 00 for ambient, so
 * ambient stays transparent in every dark state too.
 */
private val colorToolkitSurfaceInteractiveDefaultActiveDark = Color(0x33988FFF)

private val colorToolkitSurfaceInteractiveConcealedActiveDark = Color(0x1A988FFF)

private val colorToolkitSurfaceInteractiveAmbientActiveDark = Color(0x00988FFF)

private val colorToolkitSurfaceInteractiveDestructiveActiveDark = Color(0x33FF8A8A)

/**
 * The dark affordability values repeat the light ones exactly.
 */
private val colorToolkitAffordabilityComfortableDark = Color(0xFF65C8AC)

private val colorToolkitAffordabilityManageableDark = Color(0xFFF0C051)

private val colorToolkitAffordabilityStretchDark = Color(0xFFFF9152)

private val colorToolkitAffordabilityUnaffordableDark = Color(0xFF747387)

/**
 * In the dark palette, each twilight pair holds the same two values as its soft, vibrant or aqua
 * counterpart, and day holds the same values as night. They are still separate constants that can
 * be edited independently.
 */
private val colorToolkitSoftStartDark = Color(0xFF120038)

private val colorToolkitSoftEndDark = Color(0xFF421700)

private val colorToolkitVibrantStartDark = Color(0xFF22006B)

private val colorToolkitVibrantEndDark = Color(0xFF612200)

private val colorToolkitAquaStartDark = Color(0xFF1A5B55)

private val colorToolkitAquaEndDark = Color(0xFF4840BA)

private val colorToolkitDayStartDark = Color(0xFF230B5B)

private val colorToolkitDayEndDark = Color(0xFF4840BA)

private val colorToolkitSoftTwilightStartDark = Color(0xFF120038)

private val colorToolkitSoftTwilightEndDark = Color(0xFF421700)

private val colorToolkitVibrantTwilightStartDark = Color(0xFF22006B)

private val colorToolkitVibrantTwilightEndDark = Color(0xFF612200)

private val colorToolkitAquaTwilightStartDark = Color(0xFF1A5B55)

private val colorToolkitAquaTwilightEndDark = Color(0xFF4840BA)

private val colorToolkitNightStartDark = Color(0xFF230B5B)

private val colorToolkitNightEndDark = Color(0xFF4840BA)

/**
 * The dark categorical colors reuse values found elsewhere in this file. For example,
 * chartCategorical2Dark 6F85C8 equals softTwilightEndLight.
 */
private val colorToolkitChartCategorical0Dark = Color(0xFFBCC6F5)

private val colorToolkitChartCategorical1Dark = Color(0xFF988FFF)

private val colorToolkitChartCategorical2Dark = Color(0xFF6F85C8)

private val colorToolkitChartCategorical3Dark = Color(0xFF4D5899)

private val colorToolkitChartCategorical4Dark = Color(0xFFA7D7C9)

private val colorToolkitChartCategorical5Dark = Color(0xFF406D68)

private val colorToolkitChartCategorical6Dark = Color(0xFF25413E)

private val colorToolkitChartCategorical7Dark = Color(0xFFDF8B5D)

private val colorToolkitChartCategorical8Dark = Color(0xFFAC5E35)

private val colorToolkitChartCategorical9Dark = Color(0xFF814728)

/**
 * The first four dark neutral steps equal the dark content ladder. The last two use alphas 36 and
 * 29, which are 54 and 41 of 255, or about 21 and 16 percent, against 1C and 0F in the light
 * palette.
 */
private val colorToolkitChartNeutralPrimaryDark = Color(0xFFF1F1F3)

private val colorToolkitChartNeutralSecondaryDark = Color(0xD6F1F1F3)

private val colorToolkitChartNeutralTertiaryDark = Color(0x87F1F1F3)

private val colorToolkitChartNeutralQuaternaryDark = Color(0x52F1F1F3)

private val colorToolkitChartNeutralQuinaryDark = Color(0x36F1F1F3)

private val colorToolkitChartNeutralSenaryDark = Color(0x29F1F1F3)

/**
 * The dark quantitative ladder uses the light ladder's alphas (FF, A1, 57, 2B, 1C, 0F) rather than
 * the dark neutral ones. It applies them over 988FFF, the dark interactive primary surface color.
 */
private val colorToolkitChartQuantitativePrimaryDark = Color(0xFF988FFF)

private val colorToolkitChartQuantitativeSecondaryDark = Color(0xA1988FFF)

private val colorToolkitChartQuantitativeTertiaryDark = Color(0x57988FFF)

private val colorToolkitChartQuantitativeQuaternaryDark = Color(0x2B988FFF)

private val colorToolkitChartQuantitativeQuinaryDark = Color(0x1C988FFF)

/**
 * The last step uses alpha 0F, which is 15 of 255 or about 6 percent. That is the lowest non-zero
 * alpha in either quantitative ladder.
 */
private val colorToolkitChartQuantitativeSenaryDark = Color(0x0F988FFF)
