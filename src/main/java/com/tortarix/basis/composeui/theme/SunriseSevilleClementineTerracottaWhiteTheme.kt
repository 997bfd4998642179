/*
 * Defines two fixed color palettes, light and dark, as private Color constants, plus a composable
 * theme that installs one of them for its content. Each public factory passes its palette's
 * constants by position into a new TortarixColors and adds an isLight flag. The theme picks a
 * factory from isDarkTheme, which defaults to the system setting. It keeps one remembered
 * TortarixColors, refreshes it from the chosen palette on each composition, and provides it
 * through LocalTortarixColors. The order inside the theme is build the target, remember a copy
 * once, update that copy, then compose content under the provider.
 */
package com.tortarix.basis.composeui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

/**
 * Each literal is 0xAARRGGBB, so the top byte is alpha. The four content tokens share RGB 834625
 * and differ only in alpha. FF is opaque, EB is 235/255 or about 92%, 80 is 128/255 or about 50%,
 * and 40 is 64/255 or about 25%.
 */
private val contentPrimaryLight = Color(0xFF834625)
private val contentSecondaryLight = Color(0xEB834625)
private val contentDisabledLight = Color(0x80834625)
private val contentDividerLight = Color(0x40834625)
/**
 * Unlike the dark palette, where positive reuses the comfortable affordability value, the light
 * positive color has its own RGB.
 */
private val contentPositiveLight = Color(0xFF288067)
private val surfaceLight = Color(0xFFF7EAE3)
private val surfaceElevatedLight = Color(0xFFFDF9F7)
/**
 * Overlay alpha CC is 204/255, or 80%, so content under the overlay stays partly visible.
 */
private val surfaceOverlayLight = Color(0xCC24160F)
/**
 * Disabled surface has the same value as contentDividerLight. Read-only and track are identical at
 * alpha 2B, about 17%, so changing one does not change the other.
 */
private val surfaceDisabledLight = Color(0x40834625)
private val surfaceReadOnlyLight = Color(0x2B834625)
private val surfaceTrackLight = Color(0x2B834625)
private val surfaceNoticeInfoLight = Color(0xFFEBDEDB)
private val surfaceNoticeDestructiveLight = Color(0xFFEFD2CC)
/**
 * The inverted pair swaps the base colors. Inverted content equals surfaceLight, and inverted
 * surface equals contentPrimaryLight.
 */
private val contentPrimaryInvertedLight = Color(0xFFF7EAE3)
private val surfaceInvertedLight = Color(0xFF834625)
/**
 * Primary interactive content is opaque white because it sits on the opaque
 * surfaceInteractivePrimaryLight. The default, concealed and ambient content colors all share
 * B84A0F.
 */
private val contentInteractivePrimaryLight = Color(0xFFFFFFFF)
private val contentInteractiveDefaultLight = Color(0xFFB84A0F)
private val contentInteractiveConcealedLight = Color(0xFFB84A0F)
private val contentInteractiveAmbientLight = Color(0xFFB84A0F)
private val contentInteractiveDestructiveLight = Color(0xFFB30015)
private val surfaceInteractivePrimaryLight = Color(0xFFB84A0F)
/**
 * Default and destructive rest surfaces are tints at alpha 1A, about 10%. Concealed and ambient
 * have alpha 00 and are fully transparent at rest.
 */
private val surfaceInteractiveDefaultLight = Color(0x1AB84A0F)
private val surfaceInteractiveConcealedLight = Color(0x00B84A0F)
private val surfaceInteractiveAmbientLight = Color(0x00B84A0F)
private val surfaceInteractiveDestructiveLight = Color(0x1AB30015)
/**
 * The hover set keeps the rest content colors, except ambient, which moves to C45912. The primary
 * surface takes that same C45912.
 */
private val contentInteractivePrimaryHoverLight = Color(0xFFFFFFFF)
private val contentInteractiveDefaultHoverLight = Color(0xFFB84A0F)
private val contentInteractiveConcealedHoverLight = Color(0xFFB84A0F)
private val contentInteractiveAmbientHoverLight = Color(0xFFC45912)
private val contentInteractiveDestructiveHoverLight = Color(0xFFB30015)
private val surfaceInteractivePrimaryHoverLight = Color(0xFFC45912)
/**
 * Surface alpha steps up from rest to hover to active. Default and destructive go 1A, 26, 33,
 * about 10%, 15% and 20%. Concealed goes 00, 0D, 1A.
 */
private val surfaceInteractiveDefaultHoverLight = Color(0x26B84A0F)
private val surfaceInteractiveConcealedHoverLight = Color(0x0DB84A0F)
/**
 * Ambient surface stays at alpha 00 in rest, hover and active. Its feedback comes only from the
 * ambient content color changing.
 */
private val surfaceInteractiveAmbientHoverLight = Color(0x00B84A0F)
private val surfaceInteractiveDestructiveHoverLight = Color(0x26B30015)
private val contentInteractivePrimaryActiveLight = Color(0xFFFFFFFF)
private val contentInteractiveDefaultActiveLight = Color(0xFFB84A0F)
private val contentInteractiveConcealedActiveLight = Color(0xFFB84A0F)
/**
 * Active ambient content and the active primary surface both use CC6114. This continues the rest,
 * hover, active sequence B84A0F, C45912, CC6114.
 */
private val contentInteractiveAmbientActiveLight = Color(0xFFCC6114)
private val contentInteractiveDestructiveActiveLight = Color(0xFFB30015)
private val surfaceInteractivePrimaryActiveLight = Color(0xFFCC6114)
private val surfaceInteractiveDefaultActiveLight = Color(0x33B84A0F)
private val surfaceInteractiveConcealedActiveLight = Color(0x1AB84A0F)
private val surfaceInteractiveAmbientActiveLight = Color(0x00B84A0F)
private val surfaceInteractiveDestructiveActiveLight = Color(0x33B30015)
/**
 * The four affordability values are identical in the light and dark palettes. Changing one palette
 * alone makes the two themes disagree.
 */
private val affordabilityComfortableLight = Color(0xFF65C8AC)
private val affordabilityManageableLight = Color(0xFFF0C051)
private val affordabilityStretchLight = Color(0xFFFF9152)
private val affordabilityUnaffordableLight = Color(0xFF747387)
/**
 * Gradients come as start and end pairs. Several pairs share ends: vibrant and aqua start on the
 * same value, and aqua's end is day's start.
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
/**
 * Nightly and twilight pairs reuse 4840BA as an end or start in three places. Editing that value
 * in one pair leaves the others unchanged.
 */
private val vibrantTwilightStartLight = Color(0xFF4840BA)
private val vibrantTwilightEndLight = Color(0xFFAC5E35)
private val aquaTwilightStartLight = Color(0xFF5EA698)
private val aquaTwilightEndLight = Color(0xFF4840BA)
private val nightStartLight = Color(0xFF230B5B)
private val nightEndLight = Color(0xFF4840BA)
/**
 * Ten categorical chart colors, numbered 0 to 9. The dark palette also supplies exactly ten, in
 * the same positional slots.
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
 * The neutral chart ladder uses the content RGB with alphas FF, EB, 80, 40, 2B and 14. The first
 * five equal the light content and read-only tokens. Senary, at 20/255 or about 8%, appears only
 * here.
 */
private val chartNeutralPrimaryLight = Color(0xFF834625)
private val chartNeutralSecondaryLight = Color(0xEB834625)
private val chartNeutralTertiaryLight = Color(0x80834625)
private val chartNeutralQuaternaryLight = Color(0x40834625)
private val chartNeutralQuinaryLight = Color(0x2B834625)
private val chartNeutralSenaryLight = Color(0x14834625)
/**
 * The quantitative ladder uses alphas FF, A1, 57, 2B, 1C and 0F, about 100%, 63%, 34%, 17%, 11%
 * and 6%, on the interactive B84A0F. The dark palette repeats these alphas on FFB38A.
 */
private val chartQuantitativePrimaryLight = Color(0xFFB84A0F)
private val chartQuantitativeSecondaryLight = Color(0xA1B84A0F)
private val chartQuantitativeTertiaryLight = Color(0x57B84A0F)
private val chartQuantitativeQuaternaryLight = Color(0x2BB84A0F)
private val chartQuantitativeQuinaryLight = Color(0x1CB84A0F)
private val chartQuantitativeSenaryLight = Color(0x0FB84A0F)
/**
 * Dark content uses the light surface RGB F7EAE3 with alphas FF, DB, 8A and 52, about 100%, 86%,
 * 54% and 32%.
 */
private val colorToolkitContentPrimaryDark = Color(0xFFF7EAE3)
private val colorToolkitContentSecondaryDark = Color(0xDBF7EAE3)
private val colorToolkitContentDisabledDark = Color(0x8AF7EAE3)
private val colorToolkitContentDividerDark = Color(0x52F7EAE3)
/**
 * Dark positive content equals colorToolkitAffordabilityComfortableDark.
 */
private val colorToolkitContentPositiveDark = Color(0xFF65C8AC)
/**
 * The dark surface reuses the light content RGB 834625, so the two palettes swap their base
 * colors.
 */
private val colorToolkitSurfaceDark = Color(0xFF834625)
private val colorToolkitSurfaceElevatedDark = Color(0xFFAB5B30)
private val colorToolkitSurfaceOverlayDark = Color(0xCC331300)
/**
 * As in the light palette, the disabled surface equals the divider value. Read-only and track
 * match each other at alpha 38, about 22%.
 */
private val colorToolkitSurfaceDisabledDark = Color(0x52F7EAE3)
private val colorToolkitSurfaceReadOnlyDark = Color(0x38F7EAE3)
private val colorToolkitSurfaceTrackDark = Color(0x38F7EAE3)
private val colorToolkitSurfaceNoticeInfoDark = Color(0xFF8C563B)
private val colorToolkitSurfaceNoticeDestructiveDark = Color(0xFF9C543A)
/**
 * The dark inverted pair is the light pair reversed. Content is 834625 and surface is F7EAE3.
 */
private val colorToolkitContentPrimaryInvertedDark = Color(0xFF834625)
private val colorToolkitSurfaceInvertedDark = Color(0xFFF7EAE3)
/**
 * Primary interactive content is the dark surface color, drawn on an opaque FFB38A primary
 * surface. It stays 834625 in hover and active.
 */
private val colorToolkitContentInteractivePrimaryDark = Color(0xFF834625)
private val colorToolkitContentInteractiveDefaultDark = Color(0xFFFFB38A)
private val colorToolkitContentInteractiveConcealedDark = Color(0xFFFFB38A)
private val colorToolkitContentInteractiveAmbientDark = Color(0xFFFFB38A)
private val colorToolkitContentInteractiveDestructiveDark = Color(0xFFFF8A8A)
private val colorToolkitSurfaceInteractivePrimaryDark = Color(0xFFFFB38A)
/**
 * The dark interactive surfaces keep the light palette's alpha steps. Default and destructive use
 * 1A, 26, 33, concealed uses 00, 0D, 1A, and ambient stays 00.
 */
private val colorToolkitSurfaceInteractiveDefaultDark = Color(0x1AFFB38A)
private val colorToolkitSurfaceInteractiveConcealedDark = Color(0x00FFB38A)
private val colorToolkitSurfaceInteractiveAmbientDark = Color(0x00FFB38A)
private val colorToolkitSurfaceInteractiveDestructiveDark = Color(0x1AFF8A8A)
private val colorToolkitContentInteractivePrimaryHoverDark = Color(0xFF834625)
private val colorToolkitContentInteractiveDefaultHoverDark = Color(0xFFFFB38A)
private val colorToolkitContentInteractiveConcealedHoverDark = Color(0xFFFFB38A)
/**
 * Ambient content and the primary surface lighten together across states: FFB38A at rest, FFC3A3
 * on hover, and FFCAAD when active.
 */
private val colorToolkitContentInteractiveAmbientHoverDark = Color(0xFFFFC3A3)
private val colorToolkitContentInteractiveDestructiveHoverDark = Color(0xFFFF8A8A)
private val colorToolkitSurfaceInteractivePrimaryHoverDark = Color(0xFFFFC3A3)
private val colorToolkitSurfaceInteractiveDefaultHoverDark = Color(0x26FFB38A)
private val colorToolkitSurfaceInteractiveConcealedHoverDark = Color(0x0DFFB38A)
private val colorToolkitSurfaceInteractiveAmbientHoverDark = Color(0x00FFB38A)
private val colorToolkitSurfaceInteractiveDestructiveHoverDark = Color(0x26FF8A8A)
private val colorToolkitContentInteractivePrimaryActiveDark = Color(0xFF834625)
private val colorToolkitContentInteractiveDefaultActiveDark = Color(0xFFFFB38A)
private val colorToolkitContentInteractiveConcealedActiveDark = Color(0xFFFFB38A)
private val colorToolkitContentInteractiveAmbientActiveDark = Color(0xFFFFCAAD)
private val colorToolkitContentInteractiveDestructiveActiveDark = Color(0xFFFF8A8A)
private val colorToolkitSurfaceInteractivePrimaryActiveDark = Color(0xFFFFCAAD)
private val colorToolkitSurfaceInteractiveDefaultActiveDark = Color(0x33FFB38A)
private val colorToolkitSurfaceInteractiveConcealedActiveDark = Color(0x1AFFB38A)
private val colorToolkitSurfaceInteractiveAmbientActiveDark = Color(0x00FFB38A)
private val colorToolkitSurfaceInteractiveDestructiveActiveDark = Color(0x33FF8A8A)
private val colorToolkitAffordabilityComfortableDark = Color(0xFF65C8AC)
private val colorToolkitAffordabilityManageableDark = Color(0xFFF0C051)
private val colorToolkitAffordabilityStretchDark = Color(0xFFFF9152)
private val colorToolkitAffordabilityUnaffordableDark = Color(0xFF747387)
/**
 * In the dark palette each twilight pair repeats its plain counterpart. Soft, vibrant and aqua
 * twilight equal soft, vibrant and aqua.
 */
private val colorToolkitSoftStartDark = Color(0xFF120038)
private val colorToolkitSoftEndDark = Color(0xFF421700)
private val colorToolkitVibrantStartDark = Color(0xFF22006B)
private val colorToolkitVibrantEndDark = Color(0xFF612200)
private val colorToolkitAquaStartDark = Color(0xFF1A5B55)
private val colorToolkitAquaEndDark = Color(0xFF4840BA)
/**
 * Dark day and dark night are the same pair, 230B5B to 4840BA, which also equals the light night
 * pair.
 */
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
 * The dark categorical colors differ from the light ones in every slot, so a series keeps its
 * index but not its color when the theme changes.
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
 * The dark neutral chart ladder uses the dark content RGB with alphas FF, DB, 8A, 52, 38 and 29.
 * The first five equal the dark content and read-only values.
 */
private val colorToolkitChartNeutralPrimaryDark = Color(0xFFF7EAE3)
private val colorToolkitChartNeutralSecondaryDark = Color(0xDBF7EAE3)
private val colorToolkitChartNeutralTertiaryDark = Color(0x8AF7EAE3)
private val colorToolkitChartNeutralQuaternaryDark = Color(0x52F7EAE3)
private val colorToolkitChartNeutralQuinaryDark = Color(0x38F7EAE3)
private val colorToolkitChartNeutralSenaryDark = Color(0x29F7EAE3)
/**
 * This is the same six-step alpha ladder as the light quantitative set. Only the base RGB differs.
 */
private val colorToolkitChartQuantitativePrimaryDark = Color(0xFFFFB38A)
private val colorToolkitChartQuantitativeSecondaryDark = Color(0xA1FFB38A)
private val colorToolkitChartQuantitativeTertiaryDark = Color(0x57FFB38A)
private val colorToolkitChartQuantitativeQuaternaryDark = Color(0x2BFFB38A)
private val colorToolkitChartQuantitativeQuinaryDark = Color(0x1CFFB38A)
private val colorToolkitChartQuantitativeSenaryDark = Color(0x0FFFB38A)

/**
 * The arguments are positional and all of type Color. Their order must match the TortarixColors
 * parameter order exactly, because swapping two tokens still compiles and silently shows the wrong
 * color.
 */
public fun lightSunriseSevilleClementineTerracottaWhiteColors() = TortarixColors(
  contentPrimaryLight,
  contentSecondaryLight,
  contentDisabledLight,
  contentDividerLight,
  contentPositiveLight,
  surfaceLight,
  surfaceElevatedLight,
  surfaceOverlayLight,
  surfaceDisabledLight,
  surfaceReadOnlyLight,
  surfaceTrackLight,
  surfaceNoticeInfoLight,
  surfaceNoticeDestructiveLight,
  contentPrimaryInvertedLight,
  surfaceInvertedLight,
  contentInteractivePrimaryLight,
  contentInteractiveDefaultLight,
  contentInteractiveConcealedLight,
  contentInteractiveAmbientLight,
  contentInteractiveDestructiveLight,
  surfaceInteractivePrimaryLight,
  surfaceInteractiveDefaultLight,
  surfaceInteractiveConcealedLight,
  surfaceInteractiveAmbientLight,
  surfaceInteractiveDestructiveLight,
  contentInteractivePrimaryHoverLight,
  contentInteractiveDefaultHoverLight,
  contentInteractiveConcealedHoverLight,
  contentInteractiveAmbientHoverLight,
  contentInteractiveDestructiveHoverLight,
  surfaceInteractivePrimaryHoverLight,
  surfaceInteractiveDefaultHoverLight,
  surfaceInteractiveConcealedHoverLight,
  surfaceInteractiveAmbientHoverLight,
  surfaceInteractiveDestructiveHoverLight,
  contentInteractivePrimaryActiveLight,
  contentInteractiveDefaultActiveLight,
  contentInteractiveConcealedActiveLight,
  contentInteractiveAmbientActiveLight,
  contentInteractiveDestructiveActiveLight,
  surfaceInteractivePrimaryActiveLight,
  surfaceInteractiveDefaultActiveLight,
  surfaceInteractiveConcealedActiveLight,
  surfaceInteractiveAmbientActiveLight,
  surfaceInteractiveDestructiveActiveLight,
  affordabilityComfortableLight,
  affordabilityManageableLight,
  affordabilityStretchLight,
  affordabilityUnaffordableLight,
  softStartLight,
  softEndLight,
  vibrantStartLight,
  vibrantEndLight,
  aquaStartLight,
  aquaEndLight,
  dayStartLight,
  dayEndLight,
  softTwilightStartLight,
  softTwilightEndLight,
  vibrantTwilightStartLight,
  vibrantTwilightEndLight,
  aquaTwilightStartLight,
  aquaTwilightEndLight,
  nightStartLight,
  nightEndLight,
  chartCategorical0Light,
  chartCategorical1Light,
  chartCategorical2Light,
  chartCategorical3Light,
  chartCategorical4Light,
  chartCategorical5Light,
  chartCategorical6Light,
  chartCategorical7Light,
  chartCategorical8Light,
  chartCategorical9Light,
  chartNeutralPrimaryLight,
  chartNeutralSecondaryLight,
  chartNeutralTertiaryLight,
  chartNeutralQuaternaryLight,
  chartNeutralQuinaryLight,
  chartNeutralSenaryLight,
  chartQuantitativePrimaryLight,
  chartQuantitativeSecondaryLight,
  chartQuantitativeTertiaryLight,
  chartQuantitativeQuaternaryLight,
  chartQuantitativeQuinaryLight,
  chartQuantitativeSenaryLight,
  isLight = true,
)

/**
 * Uses the same argument sequence as the light factory, drawn from the colorToolkit…Dark
 * constants. isLight = false is the only difference in form; the light factory passes true. A new
 * TortarixColors is returned on every call.
 */
public fun darkSunriseSevilleClementineTerracottaWhiteColors() = TortarixColors(
  colorToolkitContentPrimaryDark,
  colorToolkitContentSecondaryDark,
  colorToolkitContentDisabledDark,
  colorToolkitContentDividerDark,
  colorToolkitContentPositiveDark,
  colorToolkitSurfaceDark,
  colorToolkitSurfaceElevatedDark,
  colorToolkitSurfaceOverlayDark,
  colorToolkitSurfaceDisabledDark,
  colorToolkitSurfaceReadOnlyDark,
  colorToolkitSurfaceTrackDark,
  colorToolkitSurfaceNoticeInfoDark,
  colorToolkitSurfaceNoticeDestructiveDark,
  colorToolkitContentPrimaryInvertedDark,
  colorToolkitSurfaceInvertedDark,
  colorToolkitContentInteractivePrimaryDark,
  colorToolkitContentInteractiveDefaultDark,
  colorToolkitContentInteractiveConcealedDark,
  colorToolkitContentInteractiveAmbientDark,
  colorToolkitContentInteractiveDestructiveDark,
  colorToolkitSurfaceInteractivePrimaryDark,
  colorToolkitSurfaceInteractiveDefaultDark,
  colorToolkitSurfaceInteractiveConcealedDark,
  colorToolkitSurfaceInteractiveAmbientDark,
  colorToolkitSurfaceInteractiveDestructiveDark,
  colorToolkitContentInteractivePrimaryHoverDark,
  colorToolkitContentInteractiveDefaultHoverDark,
  colorToolkitContentInteractiveConcealedHoverDark,
  colorToolkitContentInteractiveAmbientHoverDark,
  colorToolkitContentInteractiveDestructiveHoverDark,
  colorToolkitSurfaceInteractivePrimaryHoverDark,
  colorToolkitSurfaceInteractiveDefaultHoverDark,
  colorToolkitSurfaceInteractiveConcealedHoverDark,
  colorToolkitSurfaceInteractiveAmbientHoverDark,
  colorToolkitSurfaceInteractiveDestructiveHoverDark,
  colorToolkitContentInteractivePrimaryActiveDark,
  colorToolkitContentInteractiveDefaultActiveDark,
  colorToolkitContentInteractiveConcealedActiveDark,
  colorToolkitContentInteractiveAmbientActiveDark,
  colorToolkitContentInteractiveDestructiveActiveDark,
  colorToolkitSurfaceInteractivePrimaryActiveDark,
  colorToolkitSurfaceInteractiveDefaultActiveDark,
  colorToolkitSurfaceInteractiveConcealedActiveDark,
  colorToolkitSurfaceInteractiveAmbientActiveDark,
  colorToolkitSurfaceInteractiveDestructiveActiveDark,
  colorToolkitAffordabilityComfortableDark,
  colorToolkitAffordabilityManageableDark,
  colorToolkitAffordabilityStretchDark,
  colorToolkitAffordabilityUnaffordableDark,
  colorToolkitSoftStartDark,
  colorToolkitSoftEndDark,
  colorToolkitVibrantStartDark,
  colorToolkitVibrantEndDark,
  colorToolkitAquaStartDark,
  colorToolkitAquaEndDark,
  colorToolkitDayStartDark,
  colorToolkitDayEndDark,
  colorToolkitSoftTwilightStartDark,
  colorToolkitSoftTwilightEndDark,
  colorToolkitVibrantTwilightStartDark,
  colorToolkitVibrantTwilightEndDark,
  colorToolkitAquaTwilightStartDark,
  colorToolkitAquaTwilightEndDark,
  colorToolkitNightStartDark,
  colorToolkitNightEndDark,
  colorToolkitChartCategorical0Dark,
  colorToolkitChartCategorical1Dark,
  colorToolkitChartCategorical2Dark,
  colorToolkitChartCategorical3Dark,
  colorToolkitChartCategorical4Dark,
  colorToolkitChartCategorical5Dark,
  colorToolkitChartCategorical6Dark,
  colorToolkitChartCategorical7Dark,
  colorToolkitChartCategorical8Dark,
  colorToolkitChartCategorical9Dark,
  colorToolkitChartNeutralPrimaryDark,
  colorToolkitChartNeutralSecondaryDark,
  colorToolkitChartNeutralTertiaryDark,
  colorToolkitChartNeutralQuaternaryDark,
  colorToolkitChartNeutralQuinaryDark,
  colorToolkitChartNeutralSenaryDark,
  colorToolkitChartQuantitativePrimaryDark,
  colorToolkitChartQuantitativeSecondaryDark,
  colorToolkitChartQuantitativeTertiaryDark,
  colorToolkitChartQuantitativeQuaternaryDark,
  colorToolkitChartQuantitativeQuinaryDark,
  colorToolkitChartQuantitativeSenaryDark,
  isLight = false,
)

/**
 * Because isDarkTheme defaults to isSystemInDarkTheme(), the system setting is read on each
 * composition unless a caller passes a value. Passing a value overrides the system setting
 * completely.
 */
@Composable
public fun SunriseSevilleClementineTerracottaWhiteTheme(
  isDarkTheme: Boolean = isSystemInDarkTheme(),
  content: @Composable () -> Unit,
) {
  // Both factories build a new TortarixColors on every call, so a new target is made on each
  // recomposition. It is only a source of values and is never provided directly.
  val targetColors = if (isDarkTheme) darkSunriseSevilleClementineTerracottaWhiteColors() else lightSunriseSevilleClementineTerracottaWhiteColors()
  // remember runs its block only on the first composition at this call site, so the object handed
  // to LocalTortarixColors stays the same instance across recompositions, even when isDarkTheme
  // flips. The copy() means that instance is never the freshly built targetColors.
  val currentColors = remember { targetColors.copy() }
  // This call runs on every composition, outside remember, so the remembered instance is given
  // each newly chosen targetColors. Without it, currentColors would keep only what copy() produced
  // on the first composition, and a later change of isDarkTheme would not reach it.
  currentColors.updateColorsFrom(targetColors)

  // Descendants that read LocalTortarixColors get currentColors. Since this is the same instance
  // on every composition, the provided value itself never changes. Any change in colors reaches
  // readers only through what updateColorsFrom does to that instance.
  CompositionLocalProvider(LocalTortarixColors provides currentColors) {
    // content is invoked only inside the provider block, so everything it composes sees
    // currentColors rather than any outer LocalTortarixColors value.
    content()
  }
}
