package com.tortarix.basis.composeui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

/**
 * Color(Long) takes 0xAARRGGBB. The light content tokens share one base RGB and differ only in
 * alpha, so they tint toward whatever surface they sit on. Example: DE = 222/255 ≈ 87%, 7A =
 * 122/255 ≈ 48%, 3D = 61/255 ≈ 24%. Changing the base hue means changing every alpha variant that
 * uses it.
 */
private val contentPrimaryLight = Color(0xFF493B27)
private val contentSecondaryLight = Color(0xDE493B27)
private val contentDisabledLight = Color(0x7A493B27)
/**
 * This has the same value as surfaceDisabledLight, so the two tokens render identically unless one
 * is changed.
 */
private val contentDividerLight = Color(0x3D493B27)
private val contentPositiveLight = Color(0xFF288067)
private val surfaceLight = Color(0xFFFBDEB6)
private val surfaceElevatedLight = Color(0xFFFCE9CF)
private val surfaceOverlayLight = Color(0xCC291800)
private val surfaceDisabledLight = Color(0x3D493B27)
/**
 * surfaceReadOnlyLight and surfaceTrackLight are identical: 0x29 = 41/255 ≈ 16% of the content
 * base.
 */
private val surfaceReadOnlyLight = Color(0x29493B27)
private val surfaceTrackLight = Color(0x29493B27)
private val surfaceNoticeInfoLight = Color(0xFFF0D3B2)
private val surfaceNoticeDestructiveLight = Color(0xFFF4C7A4)
/**
 * The inverted pair swaps the main pair. contentPrimaryInvertedLight equals surfaceLight, and
 * surfaceInvertedLight equals contentPrimaryLight, so editing one side without the other breaks
 * the swap.
 */
private val contentPrimaryInvertedLight = Color(0xFFFBDEB6)
private val surfaceInvertedLight = Color(0xFF493B27)
/**
 * Opaque white content sits on surfaceInteractivePrimaryLight, which is the opaque accent. The
 * same white is kept for the hover and active states.
 */
private val contentInteractivePrimaryLight = Color(0xFFFFFFFF)
private val contentInteractiveDefaultLight = Color(0xFFB36B00)
private val contentInteractiveConcealedLight = Color(0xFFB36B00)
private val contentInteractiveAmbientLight = Color(0xFFB36B00)
private val contentInteractiveDestructiveLight = Color(0xFFB30015)
private val surfaceInteractivePrimaryLight = Color(0xFFB36B00)
/**
 * The interactive surfaces reuse their content hue at low alpha. 1A = 26/255 ≈ 10%, rising to 26 ≈
 * 15% on hover and 33 = 20% when active. The destructive selection surfaces follow the same ramp.
 */
private val surfaceInteractiveDefaultLight = Color(0x1AB36B00)
/**
 * An alpha of 00 makes this fully transparent, so only the alpha matters on screen and the surface
 * below shows through. Concealed steps from 0% to 0D ≈ 5% on hover to 1A ≈ 10% when active.
 * Ambient stays at 0% in every state.
 */
private val surfaceInteractiveConcealedLight = Color(0x00B36B00)
private val surfaceInteractiveAmbientLight = Color(0x00B36B00)
private val surfaceInteractiveDestructiveLight = Color(0x1AB30015)
private val contentInteractivePrimaryHoverLight = Color(0xFFFFFFFF)
private val contentInteractiveDefaultHoverLight = Color(0xFFB36B00)
private val contentInteractiveConcealedHoverLight = Color(0xFFB36B00)
/**
 * Only the ambient content and the primary surface change on hover and active. Both go lighter:
 * B36B00, then C28100, then CC8B00. Default, concealed and destructive content keep one value in
 * all three states.
 */
private val contentInteractiveAmbientHoverLight = Color(0xFFC28100)
private val contentInteractiveDestructiveHoverLight = Color(0xFFB30015)
private val surfaceInteractivePrimaryHoverLight = Color(0xFFC28100)
private val surfaceInteractiveDefaultHoverLight = Color(0x26B36B00)
private val surfaceInteractiveConcealedHoverLight = Color(0x0DB36B00)
private val surfaceInteractiveAmbientHoverLight = Color(0x00B36B00)
private val surfaceInteractiveDestructiveHoverLight = Color(0x26B30015)
private val contentInteractivePrimaryActiveLight = Color(0xFFFFFFFF)
private val contentInteractiveDefaultActiveLight = Color(0xFFB36B00)
private val contentInteractiveConcealedActiveLight = Color(0xFFB36B00)
private val contentInteractiveAmbientActiveLight = Color(0xFFCC8B00)
private val contentInteractiveDestructiveActiveLight = Color(0xFFB30015)
private val surfaceInteractivePrimaryActiveLight = Color(0xFFCC8B00)
private val surfaceInteractiveDefaultActiveLight = Color(0x33B36B00)
private val surfaceInteractiveConcealedActiveLight = Color(0x1AB36B00)
private val surfaceInteractiveAmbientActiveLight = Color(0x00B36B00)
private val surfaceInteractiveDestructiveActiveLight = Color(0x33B30015)
/**
 * The affordability colors are identical in the light and dark sets, so they do not adapt to the
 * theme.
 */
private val affordabilityComfortableLight = Color(0xFF65C8AC)
private val affordabilityManageableLight = Color(0xFFF0C051)
private val affordabilityStretchLight = Color(0xFFFF9152)
private val affordabilityUnaffordableLight = Color(0xFF747387)
private val softStartLight = Color(0xFFF7EAE4)
private val softEndLight = Color(0xFFE8EBFD)
private val vibrantStartLight = Color(0xFFC3CDF4)
private val vibrantEndLight = Color(0xFFFED0B9)
/**
 * aquaStartLight repeats vibrantStartLight, and dayStartLight repeats aquaEndLight. The gradients
 * share stops, so editing one value does not move the others.
 */
private val aquaStartLight = Color(0xFFC3CDF4)
private val aquaEndLight = Color(0xFFD9EDCA)
private val dayStartLight = Color(0xFFD9EDCA)
private val dayEndLight = Color(0xFFFFF3D6)
private val softTwilightStartLight = Color(0xFFDF8B5D)
private val softTwilightEndLight = Color(0xFF6F85C8)
private val vibrantTwilightStartLight = Color(0xFF4840BA)
private val vibrantTwilightEndLight = Color(0xFFAC5E35)
private val aquaTwilightStartLight = Color(0xFF5EA698)
/**
 * aquaTwilightEndLight, nightEndLight and chartCategorical1Light all have the same value.
 */
private val aquaTwilightEndLight = Color(0xFF4840BA)
private val nightStartLight = Color(0xFF230B5B)
private val nightEndLight = Color(0xFF4840BA)
/**
 * Ten categorical slots, numbered 0 to 9. The dark set assigns different colors to the same
 * indices, so a slot number does not keep its hue across themes.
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
 * These neutral chart steps repeat the light content alpha ramp on the same base. Primary to
 * quaternary equal contentPrimary, contentSecondary, contentDisabled and contentDivider. Quinary
 * 29 ≈ 16% and senary 14 = 20/255 ≈ 8% continue below them.
 */
private val chartNeutralPrimaryLight = Color(0xFF493B27)
private val chartNeutralSecondaryLight = Color(0xDE493B27)
private val chartNeutralTertiaryLight = Color(0x7A493B27)
private val chartNeutralQuaternaryLight = Color(0x3D493B27)
private val chartNeutralQuinaryLight = Color(0x29493B27)
private val chartNeutralSenaryLight = Color(0x14493B27)
/**
 * The quantitative ramp uses the interactive accent at falling alpha: FF, A1 ≈ 63%, 57 ≈ 34%, 2B ≈
 * 17%, 1C ≈ 11%, 0F ≈ 6%. The dark ramp uses the same alphas on its own accent.
 */
private val chartQuantitativePrimaryLight = Color(0xFFB36B00)
private val chartQuantitativeSecondaryLight = Color(0xA1B36B00)
private val chartQuantitativeTertiaryLight = Color(0x57B36B00)
private val chartQuantitativeQuaternaryLight = Color(0x2BB36B00)
private val chartQuantitativeQuinaryLight = Color(0x1CB36B00)
private val chartQuantitativeSenaryLight = Color(0x0FB36B00)

/**
 * The dark base values swap the light ones. Content here equals surfaceLight, and
 * colorToolkitSurfaceDark equals contentPrimaryLight.
 */
private val colorToolkitContentPrimaryDark = Color(0xFFFBDEB6)
/**
 * The dark alpha steps sit higher than the light ones for the same token. Secondary is F0 ≈ 94%
 * against DE ≈ 87%, disabled 96 ≈ 59% against 7A ≈ 48%, and divider 59 ≈ 35% against 3D ≈ 24%.
 */
private val colorToolkitContentSecondaryDark = Color(0xF0FBDEB6)
private val colorToolkitContentDisabledDark = Color(0x96FBDEB6)
private val colorToolkitContentDividerDark = Color(0x59FBDEB6)
private val colorToolkitContentPositiveDark = Color(0xFF65C8AC)
private val colorToolkitSurfaceDark = Color(0xFF493B27)
private val colorToolkitSurfaceElevatedDark = Color(0xFF6A5639)
/**
 * CC = 204/255 = 80% opacity, the same alpha as the light overlay, over a darker base.
 */
private val colorToolkitSurfaceOverlayDark = Color(0xCC251804)
private val colorToolkitSurfaceDisabledDark = Color(0x59FBDEB6)
private val colorToolkitSurfaceReadOnlyDark = Color(0x3DFBDEB6)
private val colorToolkitSurfaceTrackDark = Color(0x3DFBDEB6)
private val colorToolkitSurfaceNoticeInfoDark = Color(0xFF584C3C)
private val colorToolkitSurfaceNoticeDestructiveDark = Color(0xFF6D4B3B)
private val colorToolkitContentPrimaryInvertedDark = Color(0xFF493B27)
private val colorToolkitSurfaceInvertedDark = Color(0xFFFBDEB6)
/**
 * On the light accent surface the dark palette uses the dark brown content color instead of white.
 */
private val colorToolkitContentInteractivePrimaryDark = Color(0xFF493B27)
private val colorToolkitContentInteractiveDefaultDark = Color(0xFFF0BB6A)
private val colorToolkitContentInteractiveConcealedDark = Color(0xFFF0BB6A)
private val colorToolkitContentInteractiveAmbientDark = Color(0xFFF0BB6A)
private val colorToolkitContentInteractiveDestructiveDark = Color(0xFFFF8A8A)
private val colorToolkitSurfaceInteractivePrimaryDark = Color(0xFFF0BB6A)
private val colorToolkitSurfaceInteractiveDefaultDark = Color(0x1AF0BB6A)
private val colorToolkitSurfaceInteractiveConcealedDark = Color(0x00F0BB6A)
private val colorToolkitSurfaceInteractiveAmbientDark = Color(0x00F0BB6A)
private val colorToolkitSurfaceInteractiveDestructiveDark = Color(0x1AFF8A8A)
private val colorToolkitContentInteractivePrimaryHoverDark = Color(0xFF493B27)
private val colorToolkitContentInteractiveDefaultHoverDark = Color(0xFFF0BB6A)
private val colorToolkitContentInteractiveConcealedHoverDark = Color(0xFFF0BB6A)
private val colorToolkitContentInteractiveAmbientHoverDark = Color(0xFFF3C981)
private val colorToolkitContentInteractiveDestructiveHoverDark = Color(0xFFFF8A8A)
private val colorToolkitSurfaceInteractivePrimaryHoverDark = Color(0xFFF3C981)
private val colorToolkitSurfaceInteractiveDefaultHoverDark = Color(0x26F0BB6A)
private val colorToolkitSurfaceInteractiveConcealedHoverDark = Color(0x0DF0BB6A)
private val colorToolkitSurfaceInteractiveAmbientHoverDark = Color(0x00F0BB6A)
private val colorToolkitSurfaceInteractiveDestructiveHoverDark = Color(0x26FF8A8A)
private val colorToolkitContentInteractivePrimaryActiveDark = Color(0xFF493B27)
private val colorToolkitContentInteractiveDefaultActiveDark = Color(0xFFF0BB6A)
private val colorToolkitContentInteractiveConcealedActiveDark = Color(0xFFF0BB6A)
private val colorToolkitContentInteractiveAmbientActiveDark = Color(0xFFF5CF8A)
private val colorToolkitContentInteractiveDestructiveActiveDark = Color(0xFFFF8A8A)
private val colorToolkitSurfaceInteractivePrimaryActiveDark = Color(0xFFF5CF8A)
private val colorToolkitSurfaceInteractiveDefaultActiveDark = Color(0x33F0BB6A)
private val colorToolkitSurfaceInteractiveConcealedActiveDark = Color(0x1AF0BB6A)
private val colorToolkitSurfaceInteractiveAmbientActiveDark = Color(0x00F0BB6A)
private val colorToolkitSurfaceInteractiveDestructiveActiveDark = Color(0x33FF8A8A)
private val colorToolkitAffordabilityComfortableDark = Color(0xFF65C8AC)
private val colorToolkitAffordabilityManageableDark = Color(0xFFF0C051)
private val colorToolkitAffordabilityStretchDark = Color(0xFFFF9152)
private val colorToolkitAffordabilityUnaffordableDark = Color(0xFF747387)
/**
 * Each dark twilight pair repeats the matching non-twilight dark pair: soft, vibrant and aqua.
 * Dark day and dark night are also identical, so in dark mode the twilight variants look the same
 * as their plain counterparts.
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
 * The dark neutral chart steps equal the dark content primary, secondary, disabled and divider
 * values. Senary is 2E ≈ 18%.
 */
private val colorToolkitChartNeutralPrimaryDark = Color(0xFFFBDEB6)
private val colorToolkitChartNeutralSecondaryDark = Color(0xF0FBDEB6)
private val colorToolkitChartNeutralTertiaryDark = Color(0x96FBDEB6)
private val colorToolkitChartNeutralQuaternaryDark = Color(0x59FBDEB6)
private val colorToolkitChartNeutralQuinaryDark = Color(0x3DFBDEB6)
private val colorToolkitChartNeutralSenaryDark = Color(0x2EFBDEB6)
private val colorToolkitChartQuantitativePrimaryDark = Color(0xFFF0BB6A)
private val colorToolkitChartQuantitativeSecondaryDark = Color(0xA1F0BB6A)
private val colorToolkitChartQuantitativeTertiaryDark = Color(0x57F0BB6A)
private val colorToolkitChartQuantitativeQuaternaryDark = Color(0x2BF0BB6A)
private val colorToolkitChartQuantitativeQuinaryDark = Color(0x1CF0BB6A)
private val colorToolkitChartQuantitativeSenaryDark = Color(0x0FF0BB6A)

/**
 * Every call builds a new TortarixColors. The trailing hex comments are copies of the constants
 * above and must be updated by hand when a constant changes.
 */
fun lightSunriseBarkLemonTurmericWhiteColors() = TortarixColors(
  // Content
  contentPrimary = contentPrimaryLight, // #FF493B27 -> Text
  contentSecondary = contentSecondaryLight, // #DE493B27
  contentDisabled = contentDisabledLight, // #7A493B27
  contentDivider = contentDividerLight, // #3D493B27
  contentPositive = contentPositiveLight, // #FF288067

  // Surface
  surface = surfaceLight, // #FFFBDEB6
  surfaceElevated = surfaceElevatedLight, // #FFFCE9CF
  surfaceOverlay = surfaceOverlayLight, // #CC291800
  surfaceDisabled = surfaceDisabledLight, // #3D493B27
  surfaceReadOnly = surfaceReadOnlyLight, // #29493B27
  surfaceTrack = surfaceTrackLight, // #29493B27
  surfaceNoticeInfo = surfaceNoticeInfoLight, // #FFF0D3B2
  surfaceNoticeDestructive = surfaceNoticeDestructiveLight, // #FFF4C7A4

  // Content Inverted
  contentPrimaryInverted = contentPrimaryInvertedLight,
  surfaceInverted = surfaceInvertedLight,

  // Content Interactive
  contentInteractivePrimary = contentInteractivePrimaryLight, // #FFFFFFFF -> Elements on Interactive Surface

  // Interactive
  contentInteractiveDefault = contentInteractiveDefaultLight, // #FFB36B00 -> Primary Action / Selection / Interactive Links
  contentInteractiveConcealed = contentInteractiveConcealedLight, // #FFB36B00 -> Secondary Action / Interactive Links
  contentInteractiveAmbient = contentInteractiveAmbientLight, // #FFB36B00 -> Interactive Elements
  contentInteractiveDestructive = contentInteractiveDestructiveLight, // #FFB30015 -> Destructive Actions
  surfaceInteractivePrimary = surfaceInteractivePrimaryLight, // #FFB36B00 -> Primary Action
  surfaceInteractiveDefault = surfaceInteractiveDefaultLight, // #1AB36B00 -> Selection
  surfaceInteractiveConcealed = surfaceInteractiveConcealedLight, // #00B36B00 -> Secondary Action
  surfaceInteractiveAmbient = surfaceInteractiveAmbientLight, // #00B36B00 -> Interactive Surface
  surfaceInteractiveDestructive = surfaceInteractiveDestructiveLight, // #1AB30015 -> Destructive Selection

  // Interactive Hover
  contentInteractivePrimaryHover = contentInteractivePrimaryHoverLight, // #FFFFFFFF -> Elements on Interactive Surface Hover
  contentInteractiveDefaultHover = contentInteractiveDefaultHoverLight, // #FFB36B00 -> Primary Action / Selection / Interactive Links Hover
  contentInteractiveConcealedHover = contentInteractiveConcealedHoverLight, // #FFB36B00 -> Secondary Action / Interactive Links Hover
  contentInteractiveAmbientHover = contentInteractiveAmbientHoverLight, // #FFC28100 -> Interactive Elements Hover
  contentInteractiveDestructiveHover = contentInteractiveDestructiveHoverLight, // #FFB30015 -> Destructive Actions Hover
  surfaceInteractivePrimaryHover = surfaceInteractivePrimaryHoverLight, // #FFC28100 -> Primary Action Hover
  surfaceInteractiveDefaultHover = surfaceInteractiveDefaultHoverLight, // #26B36B00 -> Selection Hover
  surfaceInteractiveConcealedHover = surfaceInteractiveConcealedHoverLight, // #0DB36B00 -> Secondary Action Hover
  surfaceInteractiveAmbientHover = surfaceInteractiveAmbientHoverLight, // #00B36B00 -> Interactive Surface Hover
  surfaceInteractiveDestructiveHover = surfaceInteractiveDestructiveHoverLight, // #26B30015 -> Destructive Selection Hover

  // Interactive Active
  contentInteractivePrimaryActive = contentInteractivePrimaryActiveLight, // #FFFFFFFF -> Elements on Interactive Surface Active
  contentInteractiveDefaultActive = contentInteractiveDefaultActiveLight, // #FFB36B00 -> Primary Action / Selection / Interactive Links Active
  contentInteractiveConcealedActive = contentInteractiveConcealedActiveLight, // #FFB36B00 -> Secondary Action / Interactive Links Active
  contentInteractiveAmbientActive = contentInteractiveAmbientActiveLight, // #FFCC8B00 -> Interactive Elements Active
  contentInteractiveDestructiveActive = contentInteractiveDestructiveActiveLight, // #FFB30015 -> Destructive Actions Active
  surfaceInteractivePrimaryActive = surfaceInteractivePrimaryActiveLight, // #FFCC8B00 -> Primary Action Active
  surfaceInteractiveDefaultActive = surfaceInteractiveDefaultActiveLight, // #33B36B00 -> Selection Active
  surfaceInteractiveConcealedActive = surfaceInteractiveConcealedActiveLight, // #1AB36B00 -> Secondary Action Active
  surfaceInteractiveAmbientActive = surfaceInteractiveAmbientActiveLight, // #00B36B00 -> Interactive Surface Active
  surfaceInteractiveDestructiveActive = surfaceInteractiveDestructiveActiveLight, // #33B30015 -> Destructive Selection Active

  // Affordability Indicator
  affordabilityComfortable = affordabilityComfortableLight,
  affordabilityManageable = affordabilityManageableLight,
  affordabilityStretch = affordabilityStretchLight,
  affordabilityUnaffordable = affordabilityUnaffordableLight,

  // Soft Gradient
  softStart = softStartLight, // #FFF7EAE4
  softEnd = softEndLight, // #FFE8EBFD

  // Vibrant Gradient
  vibrantStart = vibrantStartLight, // #FFC3CDF4
  vibrantEnd = vibrantEndLight, // #FFFED0B9

  // Aqua Gradient
  aquaStart = aquaStartLight, // #FFC3CDF4
  aquaEnd = aquaEndLight, // #FFD9EDCA

  // Day Gradient
  dayStart = dayStartLight, // #FFD9EDCA
  dayEnd = dayEndLight, // #FFFFF3D6

  // Soft Twilight Radial
  softTwilightStart = softTwilightStartLight, // #FFDF8B5D
  softTwilightEnd = softTwilightEndLight, // #FF6F85C8

  // Vibrant Twilight Gradient
  vibrantTwilightStart = vibrantTwilightStartLight, // #FF4840BA
  vibrantTwilightEnd = vibrantTwilightEndLight, // #FFAC5E35

  // Aqua Twilight Gradient
  aquaTwilightStart = aquaTwilightStartLight, // #FF5EA698
  aquaTwilightEnd = aquaTwilightEndLight, // #FF4840BA

  // Night Twilight Gradient
  nightStart = nightStartLight, // #FF230B5B
  nightEnd = nightEndLight, // #FF4840BA

  // Chart Categorical Primitives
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

  // Chart Neutral Primitives
  chartNeutralPrimary = chartNeutralPrimaryLight,
  chartNeutralSecondary = chartNeutralSecondaryLight,
  chartNeutralTertiary = chartNeutralTertiaryLight,
  chartNeutralQuaternary = chartNeutralQuaternaryLight,
  chartNeutralQuinary = chartNeutralQuinaryLight,
  chartNeutralSenary = chartNeutralSenaryLight,

  // Chart Quantitative Primitives
  chartQuantitativePrimary = chartQuantitativePrimaryLight,
  chartQuantitativeSecondary = chartQuantitativeSecondaryLight,
  chartQuantitativeTertiary = chartQuantitativeTertiaryLight,
  chartQuantitativeQuaternary = chartQuantitativeQuaternaryLight,
  chartQuantitativeQuinary = chartQuantitativeQuinaryLight,
  chartQuantitativeSenary = chartQuantitativeSenaryLight,

  // Misc
  isLight = true,
)

/**
 * This builds the dark palette with the same fields as the light builder. Here isLight is false,
 * which is the only flag telling readers which palette is active.
 */
fun darkSunriseBarkLemonTurmericWhiteColors() = TortarixColors(
  // Content
  contentPrimary = colorToolkitContentPrimaryDark, // #FFFBDEB6 -> Text
  contentSecondary = colorToolkitContentSecondaryDark, // #F0FBDEB6 -> Text Secondary
  contentDisabled = colorToolkitContentDisabledDark, // #96FBDEB6 -> Text Disabled
  contentDivider = colorToolkitContentDividerDark, // #59FBDEB6 -> Dividers
  contentPositive = colorToolkitContentPositiveDark, // #FF65C8AC -> Positive data

  // Surface
  surface = colorToolkitSurfaceDark, // #FF493B27 -> Background Surface
  surfaceElevated = colorToolkitSurfaceElevatedDark, // #FF6A5639 -> Modal Surface
  surfaceOverlay = colorToolkitSurfaceOverlayDark, // #CC251804 -> Translucent Overlay
  surfaceDisabled = colorToolkitSurfaceDisabledDark, // #59FBDEB6 -> Disabled Surface
  surfaceReadOnly = colorToolkitSurfaceReadOnlyDark, // #3DFBDEB6 -> Read Only Surface
  surfaceTrack = colorToolkitSurfaceTrackDark, // #3DFBDEB6 -> Track Surface
  surfaceNoticeInfo = colorToolkitSurfaceNoticeInfoDark, // #FF584C3C -> Neutral Notice Surface
  surfaceNoticeDestructive = colorToolkitSurfaceNoticeDestructiveDark, // #FF6D4B3B -> Negative Notice Surface

  // Content Inverted
  contentPrimaryInverted = colorToolkitContentPrimaryInvertedDark, // #FF493B27 -> Text Inverted
  surfaceInverted = colorToolkitSurfaceInvertedDark, // #FFFBDEB6 -> Background Surface Inverted

  // Content Interactive
  contentInteractivePrimary = colorToolkitContentInteractivePrimaryDark, // #FF493B27 -> Elements on Interactive Surface

  // Interactive
  contentInteractiveDefault = colorToolkitContentInteractiveDefaultDark, // #FFF0BB6A -> Primary Action / Selection / Interactive Links
  contentInteractiveConcealed = colorToolkitContentInteractiveConcealedDark, // #FFF0BB6A -> Secondary Action / Interactive Links
  contentInteractiveAmbient = colorToolkitContentInteractiveAmbientDark, // #FFF0BB6A -> Interactive Elements
  contentInteractiveDestructive = colorToolkitContentInteractiveDestructiveDark, // #FFFF8A8A -> Destructive Actions
  surfaceInteractivePrimary = colorToolkitSurfaceInteractivePrimaryDark, // #FFF0BB6A -> Primary Action
  surfaceInteractiveDefault = colorToolkitSurfaceInteractiveDefaultDark, // #1AF0BB6A -> Selection
  surfaceInteractiveConcealed = colorToolkitSurfaceInteractiveConcealedDark, // #00F0BB6A -> Secondary Action
  surfaceInteractiveAmbient = colorToolkitSurfaceInteractiveAmbientDark, // #00F0BB6A -> Interactive Surface
  surfaceInteractiveDestructive = colorToolkitSurfaceInteractiveDestructiveDark, // #1AFF8A8A -> Destructive Selection

  // Interactive Hover
  contentInteractivePrimaryHover = colorToolkitContentInteractivePrimaryHoverDark, // #FF493B27 -> Elements on Interactive Surface Hover
  contentInteractiveDefaultHover = colorToolkitContentInteractiveDefaultHoverDark, // #FFF0BB6A -> Primary Action / Selection / Interactive Links Hover
  contentInteractiveConcealedHover = colorToolkitContentInteractiveConcealedHoverDark, // #FFF0BB6A -> Secondary Action / Interactive Links Hover
  contentInteractiveAmbientHover = colorToolkitContentInteractiveAmbientHoverDark, // #FFF3C981 -> Interactive Elements Hover
  contentInteractiveDestructiveHover = colorToolkitContentInteractiveDestructiveHoverDark, // #FFFF8A8A -> Destructive Actions Hover
  surfaceInteractivePrimaryHover = colorToolkitSurfaceInteractivePrimaryHoverDark, // #FFF3C981 -> Primary Action Hover
  surfaceInteractiveDefaultHover = colorToolkitSurfaceInteractiveDefaultHoverDark, // #26F0BB6A -> Selection Hover
  surfaceInteractiveConcealedHover = colorToolkitSurfaceInteractiveConcealedHoverDark, // #0DF0BB6A -> Secondary Action Hover
  surfaceInteractiveAmbientHover = colorToolkitSurfaceInteractiveAmbientHoverDark, // #00F0BB6A -> Interactive Surface Hover
  surfaceInteractiveDestructiveHover = colorToolkitSurfaceInteractiveDestructiveHoverDark, // #26FF8A8A -> Destructive Selection Hover

  // Interactive Active
  contentInteractivePrimaryActive = colorToolkitContentInteractivePrimaryActiveDark, // #FF493B27 -> Elements on Interactive Surface Active
  contentInteractiveDefaultActive = colorToolkitContentInteractiveDefaultActiveDark, // #FFF0BB6A -> Primary Action / Selection / Interactive Links Active
  contentInteractiveConcealedActive = colorToolkitContentInteractiveConcealedActiveDark, // #FFF0BB6A -> Secondary Action / Interactive Links Active
  contentInteractiveAmbientActive = colorToolkitContentInteractiveAmbientActiveDark, // #FFF5CF8A -> Interactive Elements Active
  contentInteractiveDestructiveActive = colorToolkitContentInteractiveDestructiveActiveDark, // #FFFF8A8A -> Destructive Actions Active
  surfaceInteractivePrimaryActive = colorToolkitSurfaceInteractivePrimaryActiveDark, // #FFF5CF8A -> Primary Action Active
  surfaceInteractiveDefaultActive = colorToolkitSurfaceInteractiveDefaultActiveDark, // #33F0BB6A -> Selection Active
  surfaceInteractiveConcealedActive = colorToolkitSurfaceInteractiveConcealedActiveDark, // #1AF0BB6A -> Secondary Action Active
  surfaceInteractiveAmbientActive = colorToolkitSurfaceInteractiveAmbientActiveDark, // #00F0BB6A -> Interactive Surface Active
  surfaceInteractiveDestructiveActive = colorToolkitSurfaceInteractiveDestructiveActiveDark, // #33FF8A8A -> Destructive Selection Active

  // Affordability Indicator
  affordabilityComfortable = colorToolkitAffordabilityComfortableDark,
  affordabilityManageable = colorToolkitAffordabilityManageableDark,
  affordabilityStretch = colorToolkitAffordabilityStretchDark,
  affordabilityUnaffordable = colorToolkitAffordabilityUnaffordableDark,

  // Soft Gradient
  softStart = colorToolkitSoftStartDark, // #FF120038
  softEnd = colorToolkitSoftEndDark, // #FF421700

  // Vibrant Gradient
  vibrantStart = colorToolkitVibrantStartDark, // #FF22006B
  vibrantEnd = colorToolkitVibrantEndDark, // #FF612200

  // Aqua Gradient
  aquaStart = colorToolkitAquaStartDark, // #FF1A5B55
  aquaEnd = colorToolkitAquaEndDark, // #FF4840BA

  // Day Gradient
  dayStart = colorToolkitDayStartDark, // #FF230B5B
  dayEnd = colorToolkitDayEndDark, // #FF4840BA

  // Soft Twilight Radial
  softTwilightStart = colorToolkitSoftTwilightStartDark, // #FF120038
  softTwilightEnd = colorToolkitSoftTwilightEndDark, // #FF421700

  // Vibrant Twilight Gradient
  vibrantTwilightStart = colorToolkitVibrantTwilightStartDark, // #FF22006B
  vibrantTwilightEnd = colorToolkitVibrantTwilightEndDark, // #FF612200

  // Aqua Twilight Gradient
  aquaTwilightStart = colorToolkitAquaTwilightStartDark, // #FF1A5B55
  aquaTwilightEnd = colorToolkitAquaTwilightEndDark, // #FF4840BA

  // Night Twilight Gradient
  nightStart = colorToolkitNightStartDark, // #FF230B5B
  nightEnd = colorToolkitNightEndDark, // #FF4840BA

  // Chart Categorical Primitives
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

  // Chart Neutral Primitives
  chartNeutralPrimary = colorToolkitChartNeutralPrimaryDark,
  chartNeutralSecondary = colorToolkitChartNeutralSecondaryDark,
  chartNeutralTertiary = colorToolkitChartNeutralTertiaryDark,
  chartNeutralQuaternary = colorToolkitChartNeutralQuaternaryDark,
  chartNeutralQuinary = colorToolkitChartNeutralQuinaryDark,
  chartNeutralSenary = colorToolkitChartNeutralSenaryDark,

  // Chart Quantitative Primitives
  chartQuantitativePrimary = colorToolkitChartQuantitativePrimaryDark,
  chartQuantitativeSecondary = colorToolkitChartQuantitativeSecondaryDark,
  chartQuantitativeTertiary = colorToolkitChartQuantitativeTertiaryDark,
  chartQuantitativeQuaternary = colorToolkitChartQuantitativeQuaternaryDark,
  chartQuantitativeQuinary = colorToolkitChartQuantitativeQuinaryDark,
  chartQuantitativeSenary = colorToolkitChartQuantitativeSenaryDark,

  // Misc
  isLight = false,
)

/**
 * The default reads the system dark-mode setting at composition time. Passing isDarkTheme
 * explicitly overrides it, for example to force one palette in a preview or test.
 */
@Composable
fun SunriseBarkLemonTurmericWhiteTheme(
  isDarkTheme: Boolean = isSystemInDarkTheme(),
  content: @Composable () -> Unit,
) {
  // Each branch calls a builder that constructs a new TortarixColors on every recomposition.
  // Only the remembered instance below is handed to children, so this fresh value is only a source
  // to read from.
  val colors = if (isDarkTheme) {
    darkSunriseBarkLemonTurmericWhiteColors()
  } else {
    lightSunriseBarkLemonTurmericWhiteColors()
  }

  // Explicitly creating a new object here so we don't mutate the initial [colors]
  // provided, and overwrite the values set in it.
  val rememberedColors = remember { colors.copy() }
  // remember has no keys, so rememberedColors is the same object for the life of this composition.
  // It is created from whichever palette was chosen first. When isDarkTheme later flips, the only
  // thing that brings the other palette's values into that object is this call. It runs on every
  // recomposition, so it must stay unconditional and come after the remember.
  rememberedColors.updateColorsFrom(colors)

  // The provided value keeps the same reference across theme switches, because it is always
  // rememberedColors. Readers see new colors through that object's contents, not through a new
  // value being provided.
  CompositionLocalProvider(LocalTortarixColors provides rememberedColors) {
    content()
  }
}
