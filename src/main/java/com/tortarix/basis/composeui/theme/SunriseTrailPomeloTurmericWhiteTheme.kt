/*
 * Defines a light and a dark color palette as file-private Color constants, builds each into a
 * TortarixColors with one factory function per mode, and installs the chosen palette for a block
 * of composable content. SunriseTrailPomeloTurmericWhiteTheme picks the dark or light factory from
 * its isDarkTheme flag. It refreshes a remembered TortarixColors from that palette on every
 * composition and provides it through LocalTortarixColors. Many tokens share one RGB and differ
 * only in the alpha byte of the ARGB literal, and several tokens alias others, so editing one base
 * value can shift more than one role. Both factories pass the same named parameters and differ
 * only in the values and in isLight.
 */
package com.tortarix.basis.composeui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

// Content
private val contentPrimaryLight = Color(0xFF625747)
/**
 * Color takes a 0xAARRGGBB literal, so these three keep contentPrimaryLight's RGB and vary only
 * alpha: 0xED is 237/255, about 93%, 0x82 is 130/255, about 51%, and 0x40 is 64/255, about 25%.
 * None is derived in code, so changing the base RGB means editing all four literals.
 */
private val contentSecondaryLight = Color(0xED625747)
private val contentDisabledLight = Color(0x82625747)
private val contentDividerLight = Color(0x40625747)
/**
 * contentPositiveLight is the only opaque content color here that does not use the 625747 RGB.
 */
private val contentPositiveLight = Color(0xFF288067)

// Surface
private val surfaceLight = Color(0xFFFFF3D6)
private val surfaceElevatedLight = Color(0xFFFFFAF0)
/**
 * The overlay has its own dark RGB at 0xCC alpha (204/255, about 80%), so whatever lies under it
 * still shows through slightly.
 */
private val surfaceOverlayLight = Color(0xCC241900)
/**
 * surfaceDisabledLight holds the same literal as contentDividerLight, 0x40625747, but as a
 * separate value, so editing one leaves the other unchanged.
 */
private val surfaceDisabledLight = Color(0x40625747)
/**
 * surfaceReadOnlyLight and surfaceTrackLight are equal literals at 0x2B alpha (43/255, about 17%);
 * surfaceTrackLight also feeds chartNeutralQuinaryLight through an alias further down.
 */
private val surfaceReadOnlyLight = Color(0x2B625747)
private val surfaceTrackLight = Color(0x2B625747)
/**
 * Both notice surfaces are fully opaque, unlike the translucent disabled, read-only and track
 * surfaces above them.
 */
private val surfaceNoticeInfoLight = Color(0xFFF4E8D2)
private val surfaceNoticeDestructiveLight = Color(0xFFF7DCC5)

// Inverted
private val contentPrimaryInvertedLight = surfaceLight
/**
 * The inverted pair swaps surface and primary content by reference. This relies on the source vals
 * being declared earlier in the file, because top-level properties initialize in textual order.
 */
private val surfaceInvertedLight = contentPrimaryLight

// Interactive
private val contentInteractivePrimaryLight = Color(0xFFFFFFFF)
/**
 * Primary content is white and is set on the solid surfaceInteractivePrimaryLight. The Default,
 * Concealed and Ambient content colors reuse that surface's RGB, so these roles differ from each
 * other only through their surfaces.
 */
private val contentInteractiveDefaultLight = Color(0xFFB36B00)
private val contentInteractiveConcealedLight = Color(0xFFB36B00)
private val contentInteractiveAmbientLight = Color(0xFFB36B00)
private val contentInteractiveDestructiveLight = Color(0xFFB30015)
private val surfaceInteractivePrimaryLight = Color(0xFFB36B00)
/**
 * At rest, only alpha separates the non-primary surfaces. Default is 0x1A (26/255, about 10%).
 * Concealed and Ambient are 0x00, fully transparent, so only their content color shows.
 */
private val surfaceInteractiveDefaultLight = Color(0x1AB36B00)
private val surfaceInteractiveConcealedLight = Color(0x00B36B00)
private val surfaceInteractiveAmbientLight = Color(0x00B36B00)
/**
 * The destructive surface uses the destructive content RGB at the same 0x1A alpha as the default
 * surface.
 */
private val surfaceInteractiveDestructiveLight = Color(0x1AB30015)

// Interactive Hover
private val contentInteractivePrimaryHoverLight = Color(0xFFFFFFFF)
private val contentInteractiveDefaultHoverLight = Color(0xFFB36B00)
private val contentInteractiveConcealedHoverLight = Color(0xFFB36B00)
/**
 * On hover, the ambient content and the primary surface both move to 0xC28100. Default, Concealed
 * and Destructive keep their content color, and only their surface alpha rises.
 */
private val contentInteractiveAmbientHoverLight = Color(0xFFC28100)
private val contentInteractiveDestructiveHoverLight = Color(0xFFB30015)
private val surfaceInteractivePrimaryHoverLight = Color(0xFFC28100)
/**
 * Surface alpha rises from rest to hover to active. Default and Destructive go 0x1A, 0x26, 0x33
 * (about 10%, 15%, 20%). Concealed goes 0x00, 0x0D, 0x1A. Ambient stays 0x00 in every state, so
 * its hover and active feedback comes only from its content color.
 */
private val surfaceInteractiveDefaultHoverLight = Color(0x26B36B00)
private val surfaceInteractiveConcealedHoverLight = Color(0x0DB36B00)
private val surfaceInteractiveAmbientHoverLight = Color(0x00B36B00)
private val surfaceInteractiveDestructiveHoverLight = Color(0x26B30015)

// Interactive Active
private val contentInteractivePrimaryActiveLight = Color(0xFFFFFFFF)
private val contentInteractiveDefaultActiveLight = Color(0xFFB36B00)
private val contentInteractiveConcealedActiveLight = Color(0xFFB36B00)
/**
 * Active ambient content matches the active primary surface, 0xCC8B00, just as the two matched at
 * 0xC28100 on hover.
 */
private val contentInteractiveAmbientActiveLight = Color(0xFFCC8B00)
private val contentInteractiveDestructiveActiveLight = Color(0xFFB30015)
private val surfaceInteractivePrimaryActiveLight = Color(0xFFCC8B00)
private val surfaceInteractiveDefaultActiveLight = Color(0x33B36B00)
/**
 * The active concealed alpha, 0x1A, equals the resting default alpha.
 */
private val surfaceInteractiveConcealedActiveLight = Color(0x1AB36B00)
private val surfaceInteractiveAmbientActiveLight = Color(0x00B36B00)
private val surfaceInteractiveDestructiveActiveLight = Color(0x33B30015)

// Affordability
private val affordabilityComfortableLight = Color(0xFF65C8AC)
/**
 * These four opaque literals appear unchanged in the dark section, so the affordability scale
 * looks the same in both modes.
 */
private val affordabilityManageableLight = Color(0xFFF0C051)
private val affordabilityStretchLight = Color(0xFFFF9152)
private val affordabilityUnaffordableLight = Color(0xFF747387)

// Gradients
private val softStartLight = Color(0xFFF7EAE4)
/**
 * Gradients come as Start and End pairs. Several light gradient stops repeat literals used
 * elsewhere rather than referencing them, for example vibrantStartLight and aquaStartLight are
 * both 0xFFC3CDF4.
 */
private val softEndLight = Color(0xFFE8EBFD)
private val vibrantStartLight = Color(0xFFC3CDF4)
private val vibrantEndLight = Color(0xFFFED0B9)
private val aquaStartLight = Color(0xFFC3CDF4)
private val aquaEndLight = Color(0xFFD9EDCA)
private val dayStartLight = Color(0xFFD9EDCA)
/**
 * dayEndLight holds the same literal as surfaceLight, and dayStartLight equals aquaEndLight, so
 * the day gradient ends on the surface color.
 */
private val dayEndLight = Color(0xFFFFF3D6)
private val softTwilightStartLight = Color(0xFFDF8B5D)
private val softTwilightEndLight = Color(0xFF6F85C8)
private val vibrantTwilightStartLight = Color(0xFF4840BA)
private val vibrantTwilightEndLight = Color(0xFFAC5E35)
private val aquaTwilightStartLight = Color(0xFF5EA698)
/**
 * aquaTwilightEndLight, nightEndLight, vibrantTwilightStartLight and chartCategorical1Light all
 * hold 0xFF4840BA as separate literals, so recoloring one of them does not move the rest.
 */
private val aquaTwilightEndLight = Color(0xFF4840BA)
private val nightStartLight = Color(0xFF230B5B)
private val nightEndLight = Color(0xFF4840BA)

// Charts
// Categorical
private val chartCategorical0Light = Color(0xFF181056)
/**
 * The categorical series has ten opaque entries indexed 0 to 9. Some repeat gradient literals, for
 * example entry 4 equals aquaTwilightStartLight and entry 6 equals dayStartLight.
 */
private val chartCategorical1Light = Color(0xFF4840BA)
private val chartCategorical2Light = Color(0xFFBCC6F5)
private val chartCategorical3Light = Color(0xFFDADEF1)
private val chartCategorical4Light = Color(0xFF5EA698)
private val chartCategorical5Light = Color(0xFFA7D7C9)
private val chartCategorical6Light = Color(0xFFD9EDCA)
private val chartCategorical7Light = Color(0xFFB7701F)
private val chartCategorical8Light = Color(0xFFEBBE8E)
private val chartCategorical9Light = Color(0xFFFBDEB6)

// Neutral
private val chartNeutralPrimaryLight = contentPrimaryLight
/**
 * The first five neutral chart colors are references, so they follow any edit to the content or
 * track tokens. Only the senary one is a literal, at 0x14 alpha (20/255, about 8%), below
 * quinary's 0x2B.
 */
private val chartNeutralSecondaryLight = contentSecondaryLight
private val chartNeutralTertiaryLight = contentDisabledLight
private val chartNeutralQuaternaryLight = contentDividerLight
private val chartNeutralQuinaryLight = surfaceTrackLight
private val chartNeutralSenaryLight = Color(0x14625747)

// Quantitative
private val chartQuantitativePrimaryLight = Color(0xFFB36B00)
/**
 * The quantitative ramp keeps surfaceInteractivePrimaryLight's RGB as a separate literal, with
 * alpha falling through 0xFF, 0xA1, 0x57, 0x2B, 0x1C and 0x0F. That is 100%, about 63%, 34%, 17%,
 * 11% and 6%.
 */
private val chartQuantitativeSecondaryLight = Color(0xA1B36B00)
private val chartQuantitativeTertiaryLight = Color(0x57B36B00)
private val chartQuantitativeQuaternaryLight = Color(0x2BB36B00)
private val chartQuantitativeQuinaryLight = Color(0x1CB36B00)
private val chartQuantitativeSenaryLight = Color(0x0FB36B00)

/**
 * Each call returns the result of a new TortarixColors call built from the light constants, with
 * isLight set to true. Every argument is named, so their order does not matter to the compiler,
 * but the dark factory must keep supplying the same names.
 */
fun lightSunriseTrailPomeloTurmericWhiteColors() = TortarixColors(
    // Content
    contentPrimary = contentPrimaryLight,
    contentSecondary = contentSecondaryLight,
    contentDisabled = contentDisabledLight,
    contentDivider = contentDividerLight,
    contentPositive = contentPositiveLight,
    // Surface
    surface = surfaceLight,
    surfaceElevated = surfaceElevatedLight,
    surfaceOverlay = surfaceOverlayLight,
    surfaceDisabled = surfaceDisabledLight,
    surfaceReadOnly = surfaceReadOnlyLight,
    surfaceTrack = surfaceTrackLight,
    surfaceNoticeInfo = surfaceNoticeInfoLight,
    surfaceNoticeDestructive = surfaceNoticeDestructiveLight,
    // Inverted
    contentPrimaryInverted = contentPrimaryInvertedLight,
    surfaceInverted = surfaceInvertedLight,
    // Interactive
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
    // Interactive Hover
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
    // Interactive Active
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
    // Affordability
    affordabilityComfortable = affordabilityComfortableLight,
    affordabilityManageable = affordabilityManageableLight,
    affordabilityStretch = affordabilityStretchLight,
    affordabilityUnaffordable = affordabilityUnaffordableLight,
    // Gradients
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
    // Charts
    // Categorical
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
    // Neutral
    chartNeutralPrimary = chartNeutralPrimaryLight,
    chartNeutralSecondary = chartNeutralSecondaryLight,
    chartNeutralTertiary = chartNeutralTertiaryLight,
    chartNeutralQuaternary = chartNeutralQuaternaryLight,
    chartNeutralQuinary = chartNeutralQuinaryLight,
    chartNeutralSenary = chartNeutralSenaryLight,
    // Quantitative
    chartQuantitativePrimary = chartQuantitativePrimaryLight,
    chartQuantitativeSecondary = chartQuantitativeSecondaryLight,
    chartQuantitativeTertiary = chartQuantitativeTertiaryLight,
    chartQuantitativeQuaternary = chartQuantitativeQuaternaryLight,
    chartQuantitativeQuinary = chartQuantitativeQuinaryLight,
    chartQuantitativeSenary = chartQuantitativeSenaryLight,
    isLight = true,
)

// Content
private val colorToolkitContentPrimaryDark = Color(0xFFFFF3D6)
/**
 * The dark content ramp uses surfaceLight's RGB with alphas 0xDE (222/255, about 87%), 0x8A (about
 * 54%) and 0x54 (about 33%). Each is higher than the light alpha for the same role.
 */
private val colorToolkitContentSecondaryDark = Color(0xDEFFF3D6)
private val colorToolkitContentDisabledDark = Color(0x8AFFF3D6)
private val colorToolkitContentDividerDark = Color(0x54FFF3D6)
/**
 * contentPositiveDark is the same literal as both affordabilityComfortable values, 0xFF65C8AC.
 */
private val colorToolkitContentPositiveDark = Color(0xFF65C8AC)

// Surface
private val colorToolkitSurfaceDark = Color(0xFF625747)
/**
 * colorToolkitSurfaceDark reuses contentPrimaryLight's RGB, so the dark palette swaps the light
 * palette's main surface and content colors. The elevated surface is a separate opaque RGB.
 */
private val colorToolkitSurfaceElevatedDark = Color(0xFF7F715C)
private val colorToolkitSurfaceOverlayDark = Color(0xCC211708)
/**
 * As in light mode, the disabled surface repeats the divider literal, 0x54FFF3D6. Read-only and
 * track are equal at 0x38 (56/255, about 22%).
 */
private val colorToolkitSurfaceDisabledDark = Color(0x54FFF3D6)
private val colorToolkitSurfaceReadOnlyDark = Color(0x38FFF3D6)
private val colorToolkitSurfaceTrackDark = Color(0x38FFF3D6)
private val colorToolkitSurfaceNoticeInfoDark = Color(0xFF6E6559)
private val colorToolkitSurfaceNoticeDestructiveDark = Color(0xFF826155)

// Inverted
private val colorToolkitContentPrimaryInvertedDark = colorToolkitSurfaceDark
/**
 * The dark inversion swaps the same two roles by reference and depends on the same declaration
 * order as the light pair.
 */
private val colorToolkitSurfaceInvertedDark = colorToolkitContentPrimaryDark

// Interactive
private val colorToolkitContentInteractivePrimaryDark = Color(0xFF625747)
/**
 * Dark primary content is 0xFF625747, the same as colorToolkitSurfaceDark, on the solid F0BB6A
 * primary surface. The other content tokens use F0BB6A, and destructive uses FF8A8A.
 */
private val colorToolkitContentInteractiveDefaultDark = Color(0xFFF0BB6A)
private val colorToolkitContentInteractiveConcealedDark = Color(0xFFF0BB6A)
private val colorToolkitContentInteractiveAmbientDark = Color(0xFFF0BB6A)
private val colorToolkitContentInteractiveDestructiveDark = Color(0xFFFF8A8A)
private val colorToolkitSurfaceInteractivePrimaryDark = Color(0xFFF0BB6A)
/**
 * The surface alphas repeat the light ones exactly (0x1A, 0x00, 0x00, 0x1A at rest), so every
 * interaction step changes by the same amount in both modes and only the RGB differs.
 */
private val colorToolkitSurfaceInteractiveDefaultDark = Color(0x1AF0BB6A)
private val colorToolkitSurfaceInteractiveConcealedDark = Color(0x00F0BB6A)
private val colorToolkitSurfaceInteractiveAmbientDark = Color(0x00F0BB6A)
private val colorToolkitSurfaceInteractiveDestructiveDark = Color(0x1AFF8A8A)

// Interactive Hover
private val colorToolkitContentInteractivePrimaryHoverDark = Color(0xFF625747)
private val colorToolkitContentInteractiveDefaultHoverDark = Color(0xFFF0BB6A)
private val colorToolkitContentInteractiveConcealedHoverDark = Color(0xFFF0BB6A)
/**
 * On hover, the ambient content and primary surface move to F3C981, mirroring the light palette's
 * shared hover value.
 */
private val colorToolkitContentInteractiveAmbientHoverDark = Color(0xFFF3C981)
private val colorToolkitContentInteractiveDestructiveHoverDark = Color(0xFFFF8A8A)
private val colorToolkitSurfaceInteractivePrimaryHoverDark = Color(0xFFF3C981)
private val colorToolkitSurfaceInteractiveDefaultHoverDark = Color(0x26F0BB6A)
private val colorToolkitSurfaceInteractiveConcealedHoverDark = Color(0x0DF0BB6A)
private val colorToolkitSurfaceInteractiveAmbientHoverDark = Color(0x00F0BB6A)
private val colorToolkitSurfaceInteractiveDestructiveHoverDark = Color(0x26FF8A8A)

// Interactive Active
private val colorToolkitContentInteractivePrimaryActiveDark = Color(0xFF625747)
private val colorToolkitContentInteractiveDefaultActiveDark = Color(0xFFF0BB6A)
private val colorToolkitContentInteractiveConcealedActiveDark = Color(0xFFF0BB6A)
/**
 * On active, the ambient content and primary surface move together to F5CF8A.
 */
private val colorToolkitContentInteractiveAmbientActiveDark = Color(0xFFF5CF8A)
private val colorToolkitContentInteractiveDestructiveActiveDark = Color(0xFFFF8A8A)
private val colorToolkitSurfaceInteractivePrimaryActiveDark = Color(0xFFF5CF8A)
private val colorToolkitSurfaceInteractiveDefaultActiveDark = Color(0x33F0BB6A)
private val colorToolkitSurfaceInteractiveConcealedActiveDark = Color(0x1AF0BB6A)
private val colorToolkitSurfaceInteractiveAmbientActiveDark = Color(0x00F0BB6A)
private val colorToolkitSurfaceInteractiveDestructiveActiveDark = Color(0x33FF8A8A)

// Affordability
private val colorToolkitAffordabilityComfortableDark = Color(0xFF65C8AC)
/**
 * These literals are identical to the light affordability values.
 */
private val colorToolkitAffordabilityManageableDark = Color(0xFFF0C051)
private val colorToolkitAffordabilityStretchDark = Color(0xFFFF9152)
private val colorToolkitAffordabilityUnaffordableDark = Color(0xFF747387)

// Gradients
private val colorToolkitSoftStartDark = Color(0xFF120038)
private val colorToolkitSoftEndDark = Color(0xFF421700)
private val colorToolkitVibrantStartDark = Color(0xFF22006B)
private val colorToolkitVibrantEndDark = Color(0xFF612200)
private val colorToolkitAquaStartDark = Color(0xFF1A5B55)
private val colorToolkitAquaEndDark = Color(0xFF4840BA)
private val colorToolkitDayStartDark = Color(0xFF230B5B)
private val colorToolkitDayEndDark = Color(0xFF4840BA)
/**
 * Each dark twilight pair repeats its plain counterpart: softTwilight equals soft, vibrantTwilight
 * equals vibrant and aquaTwilight equals aqua. The day pair equals the night pair, so in dark mode
 * a time-of-day switch between these pairs shows no change.
 */
private val colorToolkitSoftTwilightStartDark = Color(0xFF120038)
private val colorToolkitSoftTwilightEndDark = Color(0xFF421700)
private val colorToolkitVibrantTwilightStartDark = Color(0xFF22006B)
private val colorToolkitVibrantTwilightEndDark = Color(0xFF612200)
private val colorToolkitAquaTwilightStartDark = Color(0xFF1A5B55)
private val colorToolkitAquaTwilightEndDark = Color(0xFF4840BA)
private val colorToolkitNightStartDark = Color(0xFF230B5B)
private val colorToolkitNightEndDark = Color(0xFF4840BA)

// Charts
// Categorical
private val colorToolkitChartCategorical0Dark = Color(0xFFBCC6F5)
/**
 * Several dark categorical entries reuse light literals. Entry 0 equals light entry 2, entry 4
 * equals light entry 5, entry 2 equals softTwilightEndLight, entry 7 equals softTwilightStartLight
 * and entry 8 equals vibrantTwilightEndLight.
 */
private val colorToolkitChartCategorical1Dark = Color(0xFF988FFF)
private val colorToolkitChartCategorical2Dark = Color(0xFF6F85C8)
private val colorToolkitChartCategorical3Dark = Color(0xFF4D5899)
private val colorToolkitChartCategorical4Dark = Color(0xFFA7D7C9)
private val colorToolkitChartCategorical5Dark = Color(0xFF406D68)
private val colorToolkitChartCategorical6Dark = Color(0xFF25413E)
private val colorToolkitChartCategorical7Dark = Color(0xFFDF8B5D)
private val colorToolkitChartCategorical8Dark = Color(0xFFAC5E35)
private val colorToolkitChartCategorical9Dark = Color(0xFF814728)

// Neutral
private val colorToolkitChartNeutralPrimaryDark = colorToolkitContentPrimaryDark
/**
 * As in the light palette, the first five neutral chart colors alias content and track tokens. The
 * senary literal is 0x29 (41/255, about 16%).
 */
private val colorToolkitChartNeutralSecondaryDark = colorToolkitContentSecondaryDark
private val colorToolkitChartNeutralTertiaryDark = colorToolkitContentDisabledDark
private val colorToolkitChartNeutralQuaternaryDark = colorToolkitContentDividerDark
private val colorToolkitChartNeutralQuinaryDark = colorToolkitSurfaceTrackDark
private val colorToolkitChartNeutralSenaryDark = Color(0x29FFF3D6)

// Quantitative
private val colorToolkitChartQuantitativePrimaryDark = Color(0xFFF0BB6A)
/**
 * The dark quantitative ramp uses the same six alpha bytes as the light one, applied to the F0BB6A
 * primary RGB.
 */
private val colorToolkitChartQuantitativeSecondaryDark = Color(0xA1F0BB6A)
private val colorToolkitChartQuantitativeTertiaryDark = Color(0x57F0BB6A)
private val colorToolkitChartQuantitativeQuaternaryDark = Color(0x2BF0BB6A)
private val colorToolkitChartQuantitativeQuinaryDark = Color(0x1CF0BB6A)
private val colorToolkitChartQuantitativeSenaryDark = Color(0x0FF0BB6A)

/**
 * This factory mirrors the light one parameter for parameter, but with the dark constants and
 * isLight set to false.
 */
fun darkSunriseTrailPomeloTurmericWhiteColors() = TortarixColors(
    // Content
    contentPrimary = colorToolkitContentPrimaryDark,
    contentSecondary = colorToolkitContentSecondaryDark,
    contentDisabled = colorToolkitContentDisabledDark,
    contentDivider = colorToolkitContentDividerDark,
    contentPositive = colorToolkitContentPositiveDark,
    // Surface
    surface = colorToolkitSurfaceDark,
    surfaceElevated = colorToolkitSurfaceElevatedDark,
    surfaceOverlay = colorToolkitSurfaceOverlayDark,
    surfaceDisabled = colorToolkitSurfaceDisabledDark,
    surfaceReadOnly = colorToolkitSurfaceReadOnlyDark,
    surfaceTrack = colorToolkitSurfaceTrackDark,
    surfaceNoticeInfo = colorToolkitSurfaceNoticeInfoDark,
    surfaceNoticeDestructive = colorToolkitSurfaceNoticeDestructiveDark,
    // Inverted
    contentPrimaryInverted = colorToolkitContentPrimaryInvertedDark,
    surfaceInverted = colorToolkitSurfaceInvertedDark,
    // Interactive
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
    // Interactive Hover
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
    // Interactive Active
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
    // Affordability
    affordabilityComfortable = colorToolkitAffordabilityComfortableDark,
    affordabilityManageable = colorToolkitAffordabilityManageableDark,
    affordabilityStretch = colorToolkitAffordabilityStretchDark,
    affordabilityUnaffordable = colorToolkitAffordabilityUnaffordableDark,
    // Gradients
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
    // Charts
    // Categorical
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
    // Neutral
    chartNeutralPrimary = colorToolkitChartNeutralPrimaryDark,
    chartNeutralSecondary = colorToolkitChartNeutralSecondaryDark,
    chartNeutralTertiary = colorToolkitChartNeutralTertiaryDark,
    chartNeutralQuaternary = colorToolkitChartNeutralQuaternaryDark,
    chartNeutralQuinary = colorToolkitChartNeutralQuinaryDark,
    chartNeutralSenary = colorToolkitChartNeutralSenaryDark,
    // Quantitative
    chartQuantitativePrimary = colorToolkitChartQuantitativePrimaryDark,
    chartQuantitativeSecondary = colorToolkitChartQuantitativeSecondaryDark,
    chartQuantitativeTertiary = colorToolkitChartQuantitativeTertiaryDark,
    chartQuantitativeQuaternary = colorToolkitChartQuantitativeQuaternaryDark,
    chartQuantitativeQuinary = colorToolkitChartQuantitativeQuinaryDark,
    chartQuantitativeSenary = colorToolkitChartQuantitativeSenaryDark,
    isLight = false,
)

/**
 * isDarkTheme defaults to isSystemInDarkTheme(), which is read at composition, so callers can
 * force a mode by passing the flag. The content lambda runs inside the provider below.
 */
@Composable
fun SunriseTrailPomeloTurmericWhiteTheme(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // Because isDarkTheme is a Boolean, else covers only false. A fresh palette is built on every
    // composition of this function.
    val colors = when (isDarkTheme) {
        true -> darkSunriseTrailPomeloTurmericWhiteColors()
        else -> lightSunriseTrailPomeloTurmericWhiteColors()
    }

    // remember has no keys, so the object from colors.copy() on the first composition is kept for
    // as long as this call stays in the composition. also runs on every composition, including the
    // first, and calls updateColorsFrom with the current palette. When isDarkTheme flips, the new
    // values go into that same object rather than replacing it.
    val rememberedColors = remember { colors.copy() }.also { it.updateColorsFrom(colors) }
    // Because the provided value keeps the same identity across mode changes, readers of
    // LocalTortarixColors are not handed a new object. Any change they see has to come through
    // updateColorsFrom.
    CompositionLocalProvider(
        LocalTortarixColors provides rememberedColors,
        content = content,
    )
}
