/*
 * Defines one colour palette in a light and a dark variant and supplies it to composable content.
 * Each private top-level val holds one Compose Color built from a 32-bit ARGB literal, read as
 * 0xAARRGGBB. The two public builder functions gather these vals into a TortarixColors by named
 * arguments, setting isLight to true or false. SunriseTangeloMandarinTerracottaWhiteTheme picks a
 * builder by isDarkTheme and keeps one remembered TortarixColors across recompositions. On every
 * pass it calls updateColorsFrom on that object with the freshly built palette, then exposes the
 * object to its content through LocalTortarixColors.
 */
package com.tortarix.basis.composeui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

/**
 * Opaque base for the light content tokens: the top byte FF gives full alpha, and 532913 is the
 * RGB that the secondary, disabled and divider tokens below reuse with lower alpha bytes.
 */
private val contentPrimaryLight =
    Color(0xFF532913)
/**
 * Same RGB as contentPrimaryLight with alpha byte D4, which is 212 of 255, so about 0.83 opacity;
 * the secondary text colour is a faded primary rather than a separate hue.
 */
private val contentSecondaryLight =
    Color(0xD4532913)
/**
 * Alpha byte 73 is 115 of 255, about 0.45 opacity of the same 532913 base.
 */
private val contentDisabledLight =
    Color(0x73532913)
/**
 * Alpha byte 3B is 59 of 255, about 0.23 opacity; surfaceDisabledLight and
 * chartNeutralQuaternaryLight hold this exact value in separate vals, so editing one leaves the
 * others unchanged.
 */
private val contentDividerLight =
    Color(0x3B532913)
private val contentPositiveLight =
    Color(0xFF288067)
private val surfaceLight =
    Color(0xFFFED0B9)
private val surfaceElevatedLight =
    Color(0xFFFEE1D2)
/**
 * Uses RGB 331100 rather than the content base, with alpha CC, which is 204 of 255, exactly 0.8
 * opacity; the dark set below uses the same literal for its overlay.
 */
private val surfaceOverlayLight =
    Color(0xCC331100)
private val surfaceDisabledLight =
    Color(0x3B532913)
/**
 * Alpha byte 26 is 38 of 255, about 0.15 opacity of 532913; surfaceTrackLight and
 * chartNeutralQuinaryLight carry the identical literal.
 */
private val surfaceReadOnlyLight =
    Color(0x26532913)
private val surfaceTrackLight =
    Color(0x26532913)
private val surfaceNoticeInfoLight =
    Color(0xFFF3C6B4)
private val surfaceNoticeDestructiveLight =
    Color(0xFFF7BDAB)
/**
 * The inverted pair swaps the two main light colours: this content value equals surfaceLight, and
 * surfaceInvertedLight below equals contentPrimaryLight.
 */
private val contentPrimaryInvertedLight =
    Color(0xFFFED0B9)
private val surfaceInvertedLight =
    Color(0xFF532913)
/**
 * White content for the primary state, drawn over surfaceInteractivePrimaryLight, which is opaque
 * B84A0F; hover and active keep the same white.
 */
private val contentInteractivePrimaryLight =
    Color(0xFFFFFFFF)
private val contentInteractiveDefaultLight =
    Color(0xFFB84A0F)
private val contentInteractiveConcealedLight =
    Color(0xFFB84A0F)
private val contentInteractiveAmbientLight =
    Color(0xFFB84A0F)
private val contentInteractiveDestructiveLight =
    Color(0xFFB30015)
private val surfaceInteractivePrimaryLight =
    Color(0xFFB84A0F)
/**
 * Default interactive surface is B84A0F at alpha 1A, 26 of 255, about 0.10; hover raises the byte
 * to 26, about 0.15, and active to 33, 51 of 255, exactly 0.2, so each state darkens the same
 * tint.
 */
private val surfaceInteractiveDefaultLight =
    Color(0x1AB84A0F)
/**
 * Alpha 00 makes the concealed surface fully transparent at rest; its hover version uses 0D, about
 * 0.05, and its active version 1A, about 0.10.
 */
private val surfaceInteractiveConcealedLight =
    Color(0x00B84A0F)
/**
 * The ambient surface keeps alpha 00 at rest, on hover and when active, so ambient state changes
 * show only through the content colour, which moves from B84A0F to C45912 on hover and CC6114 when
 * active.
 */
private val surfaceInteractiveAmbientLight =
    Color(0x00B84A0F)
/**
 * Destructive surface follows the same 1A, 26, 33 alpha steps as the default surface, but over
 * B30015, the destructive content colour.
 */
private val surfaceInteractiveDestructiveLight =
    Color(0x1AB30015)
private val contentInteractivePrimaryHoverLight =
    Color(0xFFFFFFFF)
private val contentInteractiveDefaultHoverLight =
    Color(0xFFB84A0F)
private val contentInteractiveConcealedHoverLight =
    Color(0xFFB84A0F)
private val contentInteractiveAmbientHoverLight =
    Color(0xFFC45912)
private val contentInteractiveDestructiveHoverLight =
    Color(0xFFB30015)
/**
 * Hover for the primary surface is opaque C45912, the same value as
 * contentInteractiveAmbientHoverLight; the active version below uses CC6114, matching the ambient
 * active content.
 */
private val surfaceInteractivePrimaryHoverLight =
    Color(0xFFC45912)
private val surfaceInteractiveDefaultHoverLight =
    Color(0x26B84A0F)
private val surfaceInteractiveConcealedHoverLight =
    Color(0x0DB84A0F)
private val surfaceInteractiveAmbientHoverLight =
    Color(0x00B84A0F)
private val surfaceInteractiveDestructiveHoverLight =
    Color(0x26B30015)
private val contentInteractivePrimaryActiveLight =
    Color(0xFFFFFFFF)
private val contentInteractiveDefaultActiveLight =
    Color(0xFFB84A0F)
private val contentInteractiveConcealedActiveLight =
    Color(0xFFB84A0F)
private val contentInteractiveAmbientActiveLight =
    Color(0xFFCC6114)
private val contentInteractiveDestructiveActiveLight =
    Color(0xFFB30015)
private val surfaceInteractivePrimaryActiveLight =
    Color(0xFFCC6114)
private val surfaceInteractiveDefaultActiveLight =
    Color(0x33B84A0F)
private val surfaceInteractiveConcealedActiveLight =
    Color(0x1AB84A0F)
private val surfaceInteractiveAmbientActiveLight =
    Color(0x00B84A0F)
private val surfaceInteractiveDestructiveActiveLight =
    Color(0x33B30015)
/**
 * All four affordability values are opaque and appear with identical literals in the dark set, so
 * they do not change between light and dark themes.
 */
private val affordabilityComfortableLight =
    Color(0xFF65C8AC)
private val affordabilityManageableLight =
    Color(0xFFF0C051)
private val affordabilityStretchLight =
    Color(0xFFFF9152)
private val affordabilityUnaffordableLight =
    Color(0xFF747387)
/**
 * Gradient tokens come in start and end pairs; several reuse values from elsewhere:
 * vibrantEndLight equals surfaceLight, aquaStartLight equals vibrantStartLight, and dayStartLight
 * equals aquaEndLight.
 */
private val softStartLight =
    Color(0xFFF7EAE4)
private val softEndLight =
    Color(0xFFE8EBFD)
private val vibrantStartLight =
    Color(0xFFC3CDF4)
private val vibrantEndLight =
    Color(0xFFFED0B9)
private val aquaStartLight =
    Color(0xFFC3CDF4)
private val aquaEndLight =
    Color(0xFFD9EDCA)
private val dayStartLight =
    Color(0xFFD9EDCA)
private val dayEndLight =
    Color(0xFFFFF3D6)
private val softTwilightStartLight =
    Color(0xFFDF8B5D)
private val softTwilightEndLight =
    Color(0xFF6F85C8)
/**
 * 4840BA also appears as aquaTwilightEndLight, nightEndLight and chartCategorical1Light, each in
 * its own val.
 */
private val vibrantTwilightStartLight =
    Color(0xFF4840BA)
private val vibrantTwilightEndLight =
    Color(0xFFAC5E35)
private val aquaTwilightStartLight =
    Color(0xFF5EA698)
private val aquaTwilightEndLight =
    Color(0xFF4840BA)
private val nightStartLight =
    Color(0xFF230B5B)
private val nightEndLight =
    Color(0xFF4840BA)
/**
 * The ten categorical chart colours, indexed 0 to 9, are all opaque, so overlapping series blend
 * only if the drawing code adds its own alpha.
 */
private val chartCategorical0Light =
    Color(0xFF181056)
private val chartCategorical1Light =
    Color(0xFF4840BA)
private val chartCategorical2Light =
    Color(0xFFBCC6F5)
private val chartCategorical3Light =
    Color(0xFFDADEF1)
private val chartCategorical4Light =
    Color(0xFF5EA698)
private val chartCategorical5Light =
    Color(0xFFA7D7C9)
private val chartCategorical6Light =
    Color(0xFFD9EDCA)
private val chartCategorical7Light =
    Color(0xFFB7701F)
private val chartCategorical8Light =
    Color(0xFFEBBE8E)
private val chartCategorical9Light =
    Color(0xFFFBDEB6)
/**
 * The first four neutral chart values repeat the content primary, secondary, disabled and divider
 * literals exactly; quinary repeats the read-only surface value.
 */
private val chartNeutralPrimaryLight =
    Color(0xFF532913)
private val chartNeutralSecondaryLight =
    Color(0xD4532913)
private val chartNeutralTertiaryLight =
    Color(0x73532913)
private val chartNeutralQuaternaryLight =
    Color(0x3B532913)
private val chartNeutralQuinaryLight =
    Color(0x26532913)
/**
 * Alpha byte 14 is 20 of 255, about 0.08 opacity, the faintest step of the neutral chart ladder.
 */
private val chartNeutralSenaryLight =
    Color(0x14532913)
/**
 * Quantitative chart ladder over B84A0F: alpha bytes FF, A1, 57, 2B, 1C and 0F give about 1.0,
 * 0.63, 0.34, 0.17, 0.11 and 0.06 opacity; the dark ladder uses the same six alpha bytes over
 * FFB38A.
 */
private val chartQuantitativePrimaryLight =
    Color(0xFFB84A0F)
private val chartQuantitativeSecondaryLight =
    Color(0xA1B84A0F)
private val chartQuantitativeTertiaryLight =
    Color(0x57B84A0F)
private val chartQuantitativeQuaternaryLight =
    Color(0x2BB84A0F)
private val chartQuantitativeQuinaryLight =
    Color(0x1CB84A0F)
private val chartQuantitativeSenaryLight =
    Color(0x0FB84A0F)
/**
 * Dark set begins; its primary content FED0B9 is the light surface colour, and
 * colorToolkitSurfaceDark below is the light primary content colour, so the two main colours trade
 * places between themes.
 */
private val colorToolkitContentPrimaryDark =
    Color(0xFFFED0B9)
/**
 * Dark alphas run higher than their light counterparts: secondary ED is about 0.93, against D4,
 * about 0.83, in light; disabled 94 is about 0.58, and divider 59 about 0.35.
 */
private val colorToolkitContentSecondaryDark =
    Color(0xEDFED0B9)
private val colorToolkitContentDisabledDark =
    Color(0x94FED0B9)
private val colorToolkitContentDividerDark =
    Color(0x59FED0B9)
private val colorToolkitContentPositiveDark =
    Color(0xFF65C8AC)
private val colorToolkitSurfaceDark =
    Color(0xFF532913)
/**
 * Opaque 7C3E1D, a lighter value than the dark surface 532913.
 */
private val colorToolkitSurfaceElevatedDark =
    Color(0xFF7C3E1D)
private val colorToolkitSurfaceOverlayDark =
    Color(0xCC331100)
/**
 * Holds the same literal as colorToolkitContentDividerDark.
 */
private val colorToolkitSurfaceDisabledDark =
    Color(0x59FED0B9)
/**
 * Alpha byte 3B, about 0.23 opacity of FED0B9; the track value below is identical.
 */
private val colorToolkitSurfaceReadOnlyDark =
    Color(0x3BFED0B9)
private val colorToolkitSurfaceTrackDark =
    Color(0x3BFED0B9)
private val colorToolkitSurfaceNoticeInfoDark =
    Color(0xFF603B29)
private val colorToolkitSurfaceNoticeDestructiveDark =
    Color(0xFF733C2B)
private val colorToolkitContentPrimaryInvertedDark =
    Color(0xFF532913)
private val colorToolkitSurfaceInvertedDark =
    Color(0xFFFED0B9)
/**
 * Primary interactive content here is 532913 drawn over the opaque FFB38A primary surface, which
 * reverses the light pairing of white content on B84A0F.
 */
private val colorToolkitContentInteractivePrimaryDark =
    Color(0xFF532913)
private val colorToolkitContentInteractiveDefaultDark =
    Color(0xFFFFB38A)
private val colorToolkitContentInteractiveConcealedDark =
    Color(0xFFFFB38A)
private val colorToolkitContentInteractiveAmbientDark =
    Color(0xFFFFB38A)
private val colorToolkitContentInteractiveDestructiveDark =
    Color(0xFFFF8A8A)
private val colorToolkitSurfaceInteractivePrimaryDark =
    Color(0xFFFFB38A)
/**
 * Same 1A, 26, 33 alpha steps as the light default surface, applied to FFB38A for rest, hover and
 * active.
 */
private val colorToolkitSurfaceInteractiveDefaultDark =
    Color(0x1AFFB38A)
private val colorToolkitSurfaceInteractiveConcealedDark =
    Color(0x00FFB38A)
private val colorToolkitSurfaceInteractiveAmbientDark =
    Color(0x00FFB38A)
private val colorToolkitSurfaceInteractiveDestructiveDark =
    Color(0x1AFF8A8A)
private val colorToolkitContentInteractivePrimaryHoverDark =
    Color(0xFF532913)
private val colorToolkitContentInteractiveDefaultHoverDark =
    Color(0xFFFFB38A)
private val colorToolkitContentInteractiveConcealedHoverDark =
    Color(0xFFFFB38A)
/**
 * Ambient hover content FFC3A3 and ambient active FFCAAD equal the primary surface hover and
 * active values, mirroring the light set's pairing.
 */
private val colorToolkitContentInteractiveAmbientHoverDark =
    Color(0xFFFFC3A3)
private val colorToolkitContentInteractiveDestructiveHoverDark =
    Color(0xFFFF8A8A)
private val colorToolkitSurfaceInteractivePrimaryHoverDark =
    Color(0xFFFFC3A3)
private val colorToolkitSurfaceInteractiveDefaultHoverDark =
    Color(0x26FFB38A)
private val colorToolkitSurfaceInteractiveConcealedHoverDark =
    Color(0x0DFFB38A)
private val colorToolkitSurfaceInteractiveAmbientHoverDark =
    Color(0x00FFB38A)
private val colorToolkitSurfaceInteractiveDestructiveHoverDark =
    Color(0x26FF8A8A)
private val colorToolkitContentInteractivePrimaryActiveDark =
    Color(0xFF532913)
private val colorToolkitContentInteractiveDefaultActiveDark =
    Color(0xFFFFB38A)
private val colorToolkitContentInteractiveConcealedActiveDark =
    Color(0xFFFFB38A)
private val colorToolkitContentInteractiveAmbientActiveDark =
    Color(0xFFFFCAAD)
private val colorToolkitContentInteractiveDestructiveActiveDark =
    Color(0xFFFF8A8A)
private val colorToolkitSurfaceInteractivePrimaryActiveDark =
    Color(0xFFFFCAAD)
private val colorToolkitSurfaceInteractiveDefaultActiveDark =
    Color(0x33FFB38A)
private val colorToolkitSurfaceInteractiveConcealedActiveDark =
    Color(0x1AFFB38A)
private val colorToolkitSurfaceInteractiveAmbientActiveDark =
    Color(0x00FFB38A)
private val colorToolkitSurfaceInteractiveDestructiveActiveDark =
    Color(0x33FF8A8A)
private val colorToolkitAffordabilityComfortableDark =
    Color(0xFF65C8AC)
private val colorToolkitAffordabilityManageableDark =
    Color(0xFFF0C051)
private val colorToolkitAffordabilityStretchDark =
    Color(0xFFFF9152)
private val colorToolkitAffordabilityUnaffordableDark =
    Color(0xFF747387)
/**
 * In the dark set each twilight pair repeats a daytime pair exactly: soft twilight equals soft,
 * vibrant twilight equals vibrant, aqua twilight equals aqua, and night equals day.
 */
private val colorToolkitSoftStartDark =
    Color(0xFF120038)
private val colorToolkitSoftEndDark =
    Color(0xFF421700)
private val colorToolkitVibrantStartDark =
    Color(0xFF22006B)
private val colorToolkitVibrantEndDark =
    Color(0xFF612200)
private val colorToolkitAquaStartDark =
    Color(0xFF1A5B55)
private val colorToolkitAquaEndDark =
    Color(0xFF4840BA)
private val colorToolkitDayStartDark =
    Color(0xFF230B5B)
private val colorToolkitDayEndDark =
    Color(0xFF4840BA)
private val colorToolkitSoftTwilightStartDark =
    Color(0xFF120038)
private val colorToolkitSoftTwilightEndDark =
    Color(0xFF421700)
private val colorToolkitVibrantTwilightStartDark =
    Color(0xFF22006B)
private val colorToolkitVibrantTwilightEndDark =
    Color(0xFF612200)
private val colorToolkitAquaTwilightStartDark =
    Color(0xFF1A5B55)
private val colorToolkitAquaTwilightEndDark =
    Color(0xFF4840BA)
private val colorToolkitNightStartDark =
    Color(0xFF230B5B)
private val colorToolkitNightEndDark =
    Color(0xFF4840BA)
/**
 * Dark categorical colours are a separate list, not the light list reordered; only some literals,
 * such as BCC6F5 and A7D7C9, occur in both.
 */
private val colorToolkitChartCategorical0Dark =
    Color(0xFFBCC6F5)
private val colorToolkitChartCategorical1Dark =
    Color(0xFF988FFF)
private val colorToolkitChartCategorical2Dark =
    Color(0xFF6F85C8)
private val colorToolkitChartCategorical3Dark =
    Color(0xFF4D5899)
private val colorToolkitChartCategorical4Dark =
    Color(0xFFA7D7C9)
private val colorToolkitChartCategorical5Dark =
    Color(0xFF406D68)
private val colorToolkitChartCategorical6Dark =
    Color(0xFF25413E)
private val colorToolkitChartCategorical7Dark =
    Color(0xFFDF8B5D)
private val colorToolkitChartCategorical8Dark =
    Color(0xFFAC5E35)
private val colorToolkitChartCategorical9Dark =
    Color(0xFF814728)
private val colorToolkitChartNeutralPrimaryDark =
    Color(0xFFFED0B9)
private val colorToolkitChartNeutralSecondaryDark =
    Color(0xEDFED0B9)
private val colorToolkitChartNeutralTertiaryDark =
    Color(0x94FED0B9)
private val colorToolkitChartNeutralQuaternaryDark =
    Color(0x59FED0B9)
private val colorToolkitChartNeutralQuinaryDark =
    Color(0x3BFED0B9)
/**
 * Alpha byte 2B, about 0.17 opacity, compared with 14, about 0.08, for the light senary step.
 */
private val colorToolkitChartNeutralSenaryDark =
    Color(0x2BFED0B9)
private val colorToolkitChartQuantitativePrimaryDark =
    Color(0xFFFFB38A)
private val colorToolkitChartQuantitativeSecondaryDark =
    Color(0xA1FFB38A)
private val colorToolkitChartQuantitativeTertiaryDark =
    Color(0x57FFB38A)
private val colorToolkitChartQuantitativeQuaternaryDark =
    Color(0x2BFFB38A)
private val colorToolkitChartQuantitativeQuinaryDark =
    Color(0x1CFFB38A)
private val colorToolkitChartQuantitativeSenaryDark =
    Color(0x0FFFB38A)

/**
 * Light theme [TortarixColors] for the theme Sunrise – Tangelo, Mandarin & Terracotta | White
 */
public fun lightSunriseTangeloMandarinTerracottaWhiteColors(): TortarixColors {
    // Builds a new TortarixColors on every call from the light vals; named arguments make the
    // order of parameters irrelevant, and isLight is set to true.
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
 * Dark theme [TortarixColors] for the theme Sunrise – Tangelo, Mandarin & Terracotta | White
 */
public fun darkSunriseTangeloMandarinTerracottaWhiteColors(): TortarixColors {
    // Same shape as the light builder, fed from the colorToolkit-prefixed vals and with isLight
    // set to false; the theme below calls one of the two builders on every composition.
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
 * Theme implementation for Sunrise – Tangelo, Mandarin & Terracotta | White
 */
@Composable
public fun SunriseTangeloMandarinTerracottaWhiteTheme(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // isDarkTheme defaults to isSystemInDarkTheme, which is read during composition, so a change
    // in the system setting recomposes this function and switches the builder.
    val tortarixColors = if (isDarkTheme) {
        darkSunriseTangeloMandarinTerracottaWhiteColors()
    } else {
        lightSunriseTangeloMandarinTerracottaWhiteColors()
    }
    // Keep one remembered instance and refresh its colors on each recomposition
    val rememberedColors = remember {
        // remember runs this block only on the first composition at this call site, so the first
        // pass's palette seeds the stored object and later passes skip copy; the apply that
        // follows still runs on every pass, so updateColorsFrom is the only path by which a
        // changed isDarkTheme reaches the provided instance.
        tortarixColors.copy()
    }.apply { updateColorsFrom(tortarixColors) }
    // Every composable inside content that reads LocalTortarixColors gets the remembered
    // instance, never the fresh palette object built on this pass.
    CompositionLocalProvider(
        LocalTortarixColors provides rememberedColors
    ) {
        // content composes inside the provider, so LocalTortarixColors there resolves to
        // rememberedColors; code outside this call sees whatever an enclosing provider supplies.
        content()
    }
}
