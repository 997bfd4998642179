/*
 * Defines a light and a dark palette of fixed ARGB colors for a Compose theme, plus a composable
 * that puts one of them in place. Each palette is a set of private top-level constants. A builder
 * function passes each constant, one to one, into the field of TortarixColors with the same role,
 * and sets isLight to record which set it used. The composable picks a builder from isDarkTheme,
 * keeps a single remembered TortarixColors holder for the life of its call site, and pushes the
 * newly built values into that holder on every composition. Only after that does it expose the
 * holder through LocalTortarixColors to its content, so the builders must run first, then
 * updateColorsFrom, then the provider.
 */
package com.tortarix.basis.composeui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

/**
 * Each value is packed as 0xAARRGGBB, so the top byte is alpha. The first four content constants
 * share the RGB 230B5B and differ only in alpha: FF, D4, 73 and 3B. D4 is 212/255, about 83%, and
 * 73 is 115/255, about 45%. Secondary, disabled and divider are therefore translucent forms of
 * primary, and their final look depends on the surface drawn beneath them.
 */
private val contentPrimaryLight = Color(0xFF230B5B)
private val contentSecondaryLight = Color(0xD4230B5B)
private val contentDisabledLight = Color(0x73230B5B)
/**
 * Holds the same value as surfaceDisabledLight. They are separate constants, so editing one leaves
 * the other unchanged.
 */
private val contentDividerLight = Color(0x3B230B5B)
private val contentPositiveLight = Color(0xFF288067)
/**
 * The same value, C3CDF4, is repeated as separate constants in contentPrimaryInvertedLight,
 * vibrantStartLight and aquaStartLight. A change to this surface does not reach those three.
 */
private val surfaceLight = Color(0xFFC3CDF4)
private val surfaceElevatedLight = Color(0xFFD8DFF8)
/**
 * Alpha CC is 204/255, about 80%. Its RGB, 0E183F, is not used by any other light constant.
 */
private val surfaceOverlayLight = Color(0xCC0E183F)
private val surfaceDisabledLight = Color(0x3B230B5B)
/**
 * surfaceReadOnlyLight and surfaceTrackLight are identical, 0x26 (about 15%) over 230B5B. The
 * neutral chart ramp below reuses the same value for its quinary step.
 */
private val surfaceReadOnlyLight = Color(0x26230B5B)
private val surfaceTrackLight = Color(0x26230B5B)
private val surfaceNoticeInfoLight = Color(0xFFBBC3EC)
private val surfaceNoticeDestructiveLight = Color(0xFFC2BADE)
/**
 * The inverted pair swaps the two base colors. contentPrimaryInverted takes the surfaceLight
 * value, and surfaceInverted takes the contentPrimaryLight value. Keep this swap in step when
 * either base color is changed.
 */
private val contentPrimaryInvertedLight = Color(0xFFC3CDF4)
private val surfaceInvertedLight = Color(0xFF230B5B)
/**
 * This block holds 30 constants: five roles (primary, default, concealed, ambient, destructive),
 * each with a content and a surface color, in rest, hover and active states. Primary puts FFFFFF
 * content on a solid 4840BA surface. The other roles draw 4840BA or B30015 content over
 * translucent surfaces.
 */
private val contentInteractivePrimaryLight = Color(0xFFFFFFFF)
private val contentInteractiveDefaultLight = Color(0xFF4840BA)
private val contentInteractiveConcealedLight = Color(0xFF4840BA)
private val contentInteractiveAmbientLight = Color(0xFF4840BA)
private val contentInteractiveDestructiveLight = Color(0xFFB30015)
private val surfaceInteractivePrimaryLight = Color(0xFF4840BA)
/**
 * Default and destructive surfaces keep their RGB and raise only alpha from rest to hover to
 * active: 1A, 26, 33, which is about 10%, 15% and 20% (see 41, 44, 51, 54).
 */
private val surfaceInteractiveDefaultLight = Color(0x1A4840BA)
/**
 * Concealed and ambient surfaces start fully transparent at alpha 00. Concealed then rises to 0D
 * and 1A on hover and active. Ambient stays at 00 in every state (43, 53), so it never tints a
 * background.
 */
private val surfaceInteractiveConcealedLight = Color(0x004840BA)
private val surfaceInteractiveAmbientLight = Color(0x004840BA)
private val surfaceInteractiveDestructiveLight = Color(0x1AB30015)
private val contentInteractivePrimaryHoverLight = Color(0xFFFFFFFF)
private val contentInteractiveDefaultHoverLight = Color(0xFF4840BA)
private val contentInteractiveConcealedHoverLight = Color(0xFF4840BA)
/**
 * Ambient content changes RGB on hover and active, to 544CC8 and 5E54CF. Default and concealed
 * content stay at 4840BA. The primary surface uses the same two hover and active RGBs (40, 50).
 */
private val contentInteractiveAmbientHoverLight = Color(0xFF544CC8)
private val contentInteractiveDestructiveHoverLight = Color(0xFFB30015)
private val surfaceInteractivePrimaryHoverLight = Color(0xFF544CC8)
private val surfaceInteractiveDefaultHoverLight = Color(0x264840BA)
private val surfaceInteractiveConcealedHoverLight = Color(0x0D4840BA)
private val surfaceInteractiveAmbientHoverLight = Color(0x004840BA)
private val surfaceInteractiveDestructiveHoverLight = Color(0x26B30015)
private val contentInteractivePrimaryActiveLight = Color(0xFFFFFFFF)
private val contentInteractiveDefaultActiveLight = Color(0xFF4840BA)
private val contentInteractiveConcealedActiveLight = Color(0xFF4840BA)
private val contentInteractiveAmbientActiveLight = Color(0xFF5E54CF)
private val contentInteractiveDestructiveActiveLight = Color(0xFFB30015)
private val surfaceInteractivePrimaryActiveLight = Color(0xFF5E54CF)
private val surfaceInteractiveDefaultActiveLight = Color(0x334840BA)
private val surfaceInteractiveConcealedActiveLight = Color(0x1A4840BA)
private val surfaceInteractiveAmbientActiveLight = Color(0x004840BA)
private val surfaceInteractiveDestructiveActiveLight = Color(0x33B30015)
/**
 * The four affordability colors are the same values in the dark set (142 to 145), so they do not
 * change with the theme.
 */
private val affordabilityComfortableLight = Color(0xFF65C8AC)
private val affordabilityManageableLight = Color(0xFFF0C051)
private val affordabilityStretchLight = Color(0xFFFF9152)
private val affordabilityUnaffordableLight = Color(0xFF747387)
/**
 * The gradients come in start and end pairs. aquaEndLight and dayStartLight share D9EDCA.
 * nightStartLight repeats contentPrimaryLight, and nightEndLight repeats the interactive accent
 * 4840BA.
 */
private val softStartLight = Color(0xFFF7EAE4)
private val softEndLight = Color(0xFFE8EBFD)
private val vibrantStartLight = Color(0xFFC3CDF4)
private val vibrantEndLight = Color(0xFFFED0B9)
private val aquaStartLight = Color(0xFFC3CDF4)
private val aquaEndLight = Color(0xFFD9EDCA)
private val dayStartLight = Color(0xFFD9EDCA)
private val dayEndLight = Color(0xFFFFF3D6)
/**
 * The twilight values reappear elsewhere. softTwilightStart DF8B5D and softTwilightEnd 6F85C8 are
 * reused as dark chartCategorical7 and chartCategorical2, and vibrantTwilightEnd AC5E35 is reused
 * as dark chartCategorical8.
 */
private val softTwilightStartLight = Color(0xFFDF8B5D)
private val softTwilightEndLight = Color(0xFF6F85C8)
private val vibrantTwilightStartLight = Color(0xFF4840BA)
private val vibrantTwilightEndLight = Color(0xFFAC5E35)
private val aquaTwilightStartLight = Color(0xFF5EA698)
private val aquaTwilightEndLight = Color(0xFF4840BA)
private val nightStartLight = Color(0xFF230B5B)
private val nightEndLight = Color(0xFF4840BA)
/**
 * This is a ten-step categorical chart set, indexed 0 to 9. chartCategorical6Light has the same
 * value as dayStartLight.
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
 * The neutral chart ramp keeps RGB 230B5B and lowers alpha: FF, D4, 73, 3B, 26, 14. Its first four
 * steps equal the four light content constants.
 */
private val chartNeutralPrimaryLight = Color(0xFF230B5B)
private val chartNeutralSecondaryLight = Color(0xD4230B5B)
private val chartNeutralTertiaryLight = Color(0x73230B5B)
private val chartNeutralQuaternaryLight = Color(0x3B230B5B)
private val chartNeutralQuinaryLight = Color(0x26230B5B)
private val chartNeutralSenaryLight = Color(0x14230B5B)
/**
 * The quantitative ramp keeps 4840BA and lowers alpha at every step: FF, A1, 57, 2B, 1C, 0F. For
 * example, A1 is 161/255, about 63%, and 0F is 15/255, about 6%.
 */
private val chartQuantitativePrimaryLight = Color(0xFF4840BA)
private val chartQuantitativeSecondaryLight = Color(0xA14840BA)
private val chartQuantitativeTertiaryLight = Color(0x574840BA)
private val chartQuantitativeQuaternaryLight = Color(0x2B4840BA)
private val chartQuantitativeQuinaryLight = Color(0x1C4840BA)
private val chartQuantitativeSenaryLight = Color(0x0F4840BA)
/**
 * The dark set starts here; its names carry a colorToolkit prefix that the light names lack.
 * Content uses C3CDF4, the light surface color, with alphas FF, ED, 94 and 59. Each of these is
 * higher than the matching light alpha (D4, 73, 3B).
 */
private val colorToolkitContentPrimaryDark = Color(0xFFC3CDF4)
private val colorToolkitContentSecondaryDark = Color(0xEDC3CDF4)
private val colorToolkitContentDisabledDark = Color(0x94C3CDF4)
private val colorToolkitContentDividerDark = Color(0x59C3CDF4)
/**
 * Unlike the light set, positive content here reuses the comfortable affordability color 65C8AC
 * rather than a separate green.
 */
private val colorToolkitContentPositiveDark = Color(0xFF65C8AC)
/**
 * The dark surface is 230B5B, the light content primary. Together with 97, this swaps the two base
 * colors between the palettes.
 */
private val colorToolkitSurfaceDark = Color(0xFF230B5B)
private val colorToolkitSurfaceElevatedDark = Color(0xFF351188)
/**
 * Alpha CC, about 80%, matches the light overlay's alpha but uses a different RGB.
 */
private val colorToolkitSurfaceOverlayDark = Color(0xCC210958)
private val colorToolkitSurfaceDisabledDark = Color(0x59C3CDF4)
private val colorToolkitSurfaceReadOnlyDark = Color(0x3BC3CDF4)
private val colorToolkitSurfaceTrackDark = Color(0x3BC3CDF4)
private val colorToolkitSurfaceNoticeInfoDark = Color(0xFF362069)
private val colorToolkitSurfaceNoticeDestructiveDark = Color(0xFF502465)
/**
 * The same inverted swap as the light set: content inverted takes the dark surface value, and
 * surface inverted takes the dark content primary value.
 */
private val colorToolkitContentPrimaryInvertedDark = Color(0xFF230B5B)
private val colorToolkitSurfaceInvertedDark = Color(0xFFC3CDF4)
/**
 * Primary content here is 230B5B, the dark surface color, on the primary surface 988FFF. The light
 * set used FFFFFF for this role instead.
 */
private val colorToolkitContentInteractivePrimaryDark = Color(0xFF230B5B)
/**
 * The dark accent is 988FFF. It follows the same alpha steps as the light set: 1A, 26, 33 for
 * default and 00, 0D, 1A for concealed. Ambient content and the primary surface change to ABA3FF
 * on hover and B9B3FF on active.
 */
private val colorToolkitContentInteractiveDefaultDark = Color(0xFF988FFF)
private val colorToolkitContentInteractiveConcealedDark = Color(0xFF988FFF)
private val colorToolkitContentInteractiveAmbientDark = Color(0xFF988FFF)
/**
 * Destructive content stays FF8A8A in all three states. Its surface rises through alphas 1A, 26,
 * 33 (121, 131, 141).
 */
private val colorToolkitContentInteractiveDestructiveDark = Color(0xFFFF8A8A)
private val colorToolkitSurfaceInteractivePrimaryDark = Color(0xFF988FFF)
private val colorToolkitSurfaceInteractiveDefaultDark = Color(0x1A988FFF)
private val colorToolkitSurfaceInteractiveConcealedDark = Color(0x00988FFF)
private val colorToolkitSurfaceInteractiveAmbientDark = Color(0x00988FFF)
private val colorToolkitSurfaceInteractiveDestructiveDark = Color(0x1AFF8A8A)
private val colorToolkitContentInteractivePrimaryHoverDark = Color(0xFF230B5B)
private val colorToolkitContentInteractiveDefaultHoverDark = Color(0xFF988FFF)
private val colorToolkitContentInteractiveConcealedHoverDark = Color(0xFF988FFF)
private val colorToolkitContentInteractiveAmbientHoverDark = Color(0xFFABA3FF)
private val colorToolkitContentInteractiveDestructiveHoverDark = Color(0xFFFF8A8A)
private val colorToolkitSurfaceInteractivePrimaryHoverDark = Color(0xFFABA3FF)
private val colorToolkitSurfaceInteractiveDefaultHoverDark = Color(0x26988FFF)
private val colorToolkitSurfaceInteractiveConcealedHoverDark = Color(0x0D988FFF)
private val colorToolkitSurfaceInteractiveAmbientHoverDark = Color(0x00988FFF)
private val colorToolkitSurfaceInteractiveDestructiveHoverDark = Color(0x26FF8A8A)
private val colorToolkitContentInteractivePrimaryActiveDark = Color(0xFF230B5B)
private val colorToolkitContentInteractiveDefaultActiveDark = Color(0xFF988FFF)
private val colorToolkitContentInteractiveConcealedActiveDark = Color(0xFF988FFF)
private val colorToolkitContentInteractiveAmbientActiveDark = Color(0xFFB9B3FF)
private val colorToolkitContentInteractiveDestructiveActiveDark = Color(0xFFFF8A8A)
private val colorToolkitSurfaceInteractivePrimaryActiveDark = Color(0xFFB9B3FF)
private val colorToolkitSurfaceInteractiveDefaultActiveDark = Color(0x33988FFF)
private val colorToolkitSurfaceInteractiveConcealedActiveDark = Color(0x1A988FFF)
private val colorToolkitSurfaceInteractiveAmbientActiveDark = Color(0x00988FFF)
private val colorToolkitSurfaceInteractiveDestructiveActiveDark = Color(0x33FF8A8A)
private val colorToolkitAffordabilityComfortableDark = Color(0xFF65C8AC)
private val colorToolkitAffordabilityManageableDark = Color(0xFFF0C051)
private val colorToolkitAffordabilityStretchDark = Color(0xFFFF9152)
private val colorToolkitAffordabilityUnaffordableDark = Color(0xFF747387)
/**
 * In the dark set, the twilight pairs (154 to 159) repeat the soft, vibrant and aqua pairs (146 to
 * 151) exactly. Day (152, 153) also equals night (160, 161), so time of day changes none of these
 * dark gradients.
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
 * Some dark categorical values repeat light ones: chartCategorical0 BCC6F5 equals light
 * chartCategorical2, and chartCategorical4 A7D7C9 equals light chartCategorical5.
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
 * The dark neutral ramp keeps C3CDF4 with alphas FF, ED, 94, 59, 3B, 2B. Its first four steps
 * equal the dark content constants, and 3B equals the dark read-only and track surfaces.
 */
private val colorToolkitChartNeutralPrimaryDark = Color(0xFFC3CDF4)
private val colorToolkitChartNeutralSecondaryDark = Color(0xEDC3CDF4)
private val colorToolkitChartNeutralTertiaryDark = Color(0x94C3CDF4)
private val colorToolkitChartNeutralQuaternaryDark = Color(0x59C3CDF4)
private val colorToolkitChartNeutralQuinaryDark = Color(0x3BC3CDF4)
private val colorToolkitChartNeutralSenaryDark = Color(0x2BC3CDF4)
/**
 * The dark quantitative ramp uses the same alpha steps as the light ramp (FF, A1, 57, 2B, 1C, 0F)
 * over 988FFF instead of 4840BA.
 */
private val colorToolkitChartQuantitativePrimaryDark = Color(0xFF988FFF)
private val colorToolkitChartQuantitativeSecondaryDark = Color(0xA1988FFF)
private val colorToolkitChartQuantitativeTertiaryDark = Color(0x57988FFF)
private val colorToolkitChartQuantitativeQuaternaryDark = Color(0x2B988FFF)
private val colorToolkitChartQuantitativeQuinaryDark = Color(0x1C988FFF)
private val colorToolkitChartQuantitativeSenaryDark = Color(0x0F988FFF)
/**
 * Builds a new TortarixColors on each call with isLight = true, setting every field from a
 * light constant above.
 */
fun lightSunriseEggplantLavenderBlurpleWhiteColors() = TortarixColors(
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
  isLight = true
)

/**
 * Builds a new TortarixColors on each call with isLight = false. Every field takes the
 * colorToolkit Dark constant of the same role, so it pairs field for field with
 * lightSunriseEggplantLavenderBlurpleWhiteColors.
 */
fun darkSunriseEggplantLavenderBlurpleWhiteColors() = TortarixColors(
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
  isLight = false
)

/**
 * Provides the light or dark colors of this theme, chosen by [isDarkTheme], to [content].
 */
@Composable
public fun SunriseEggplantLavenderBlurpleWhiteTheme(
  isDarkTheme: Boolean = isSystemInDarkTheme(),
  content: @Composable () -> Unit
) {
  // A fresh TortarixColors is built on every composition. It only supplies values to the holder
  // and is never provided itself.
  val colors = if (isDarkTheme) {
    // isDarkTheme defaults to isSystemInDarkTheme(), so when no argument is given, the system dark
    // setting selects this branch.
    darkSunriseEggplantLavenderBlurpleWhiteColors()
  } else {
    // Any false value, passed or taken from the system default, selects the light palette.
    lightSunriseEggplantLavenderBlurpleWhiteColors()
  }
  // The remembered holder keeps its identity; its colors are refreshed on every composition.
  val colorsHolder = remember { colors.copy() }
  // This call must come before CompositionLocalProvider so that content composed below reads the
  // palette chosen in this pass. The holder was created once, by copy() of the first palette, so a
  // later switch of isDarkTheme reaches readers only through this call, not through a new object.
  colorsHolder.updateColorsFrom(colors)
  // The holder, not colors, is provided, so the value behind LocalTortarixColors keeps one
  // identity across recompositions. A second instance of this theme nested inside content provides
  // its own holder to the content below it.
  CompositionLocalProvider(LocalTortarixColors provides colorsHolder) {
    // content is called only inside the provider's scope, so reads of LocalTortarixColors within
    // it resolve to colorsHolder.
    content()
  }
}
