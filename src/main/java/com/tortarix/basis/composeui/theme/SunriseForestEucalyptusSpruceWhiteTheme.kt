/*
 * Defines a fixed light palette and a fixed dark palette as private Compose colors, and exposes
 * them through two factory functions that each build a new TortarixColors with isLight set to
 * match. The composable theme calls one factory per composition, chosen by isDarkTheme. It keeps
 * one remembered TortarixColors, seeded by copy() on the first composition, and passes each fresh
 * palette to that object's updateColorsFrom on every composition. It then provides the remembered
 * object to the content lambda through LocalTortarixColors. Colors are ARGB longs with alpha in
 * the top byte, so many tokens reuse one RGB base at a lower alpha instead of using a separate
 * hue.
 */
package com.tortarix.basis.composeui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

/**
 * The light text tokens here share the RGB 26403D and differ only in the alpha byte. Primary is
 * 0xFF (opaque), secondary is 0xD4 (212/255, about 83%), disabled is 0x73 (about 45%) and divider
 * is 0x3B (about 23%). Changing the base hue means editing all of these together, along with the
 * surface and chart-neutral tokens below that reuse it.
 */
private val contentPrimaryLight = Color(0xFF26403D)
private val contentSecondaryLight = Color(0xD426403D)
private val contentDisabledLight = Color(0x7326403D)
private val contentDividerLight = Color(0x3B26403D)
/**
 * Positive content is the only opaque light text token here with its own hue rather than the
 * shared 26403D base.
 */
private val contentPositiveLight = Color(0xFF288067)
/**
 * The base surface value DAECCA reappears as contentPrimaryInverted and as the dark palette's
 * contentPrimary, so the two palettes mirror each other. The elevated surface is a lighter tint of
 * it.
 */
private val surfaceLight = Color(0xFFDAECCA)
private val surfaceElevatedLight = Color(0xFFE7F3DD)
/**
 * The overlay uses alpha 0xCC (204/255, about 80%) over a dark green, so whatever sits behind it
 * still shows faintly.
 */
private val surfaceOverlayLight = Color(0xCC112301)
/**
 * These surfaces reuse the text base 26403D as translucent fills. Disabled equals contentDivider
 * at 0x3B, while read-only and track are both 0x26 (about 15%) but are separate constants, so
 * editing one leaves the other unchanged.
 */
private val surfaceDisabledLight = Color(0x3B26403D)
private val surfaceReadOnlyLight = Color(0x2626403D)
private val surfaceTrackLight = Color(0x2626403D)
/**
 * The notice backgrounds are opaque, unlike the translucent surfaces above, so their look does not
 * depend on what lies underneath.
 */
private val surfaceNoticeInfoLight = Color(0xFFD2E2C5)
private val surfaceNoticeDestructiveLight = Color(0xFFD6D4B8)
/**
 * The inverted pair swaps the normal roles: inverted content takes surfaceLight's value DAECCA and
 * inverted surface takes contentPrimaryLight's value 26403D.
 */
private val contentPrimaryInvertedLight = Color(0xFFDAECCA)
private val surfaceInvertedLight = Color(0xFF26403D)
/**
 * Content on the primary button is opaque white over the opaque teal primary surface. The default,
 * concealed and ambient content all use the same teal 00998A at rest and differ only in their
 * surfaces and state colors below.
 */
private val contentInteractivePrimaryLight = Color(0xFFFFFFFF)
private val contentInteractiveDefaultLight = Color(0xFF00998A)
private val contentInteractiveConcealedLight = Color(0xFF00998A)
private val contentInteractiveAmbientLight = Color(0xFF00998A)
private val contentInteractiveDestructiveLight = Color(0xFFB30015)
/**
 * At rest, primary is the opaque teal, default is that teal at alpha 0x1A (26/255, about 10%) and
 * destructive is its red at the same 0x1A.
 */
private val surfaceInteractivePrimaryLight = Color(0xFF00998A)
private val surfaceInteractiveDefaultLight = Color(0x1A00998A)
/**
 * Concealed and ambient surfaces start fully transparent at alpha 0x00. They keep the teal RGB so
 * that the hover and active steps only raise alpha.
 */
private val surfaceInteractiveConcealedLight = Color(0x0000998A)
private val surfaceInteractiveAmbientLight = Color(0x0000998A)
private val surfaceInteractiveDestructiveLight = Color(0x1AB30015)
/**
 * In the hover state, content colors match the rest state except ambient, which moves to the
 * brighter teal 00ADA2 that the primary surface also takes on hover.
 */
private val contentInteractivePrimaryHoverLight = Color(0xFFFFFFFF)
private val contentInteractiveDefaultHoverLight = Color(0xFF00998A)
private val contentInteractiveConcealedHoverLight = Color(0xFF00998A)
private val contentInteractiveAmbientHoverLight = Color(0xFF00ADA2)
private val contentInteractiveDestructiveHoverLight = Color(0xFFB30015)
private val surfaceInteractivePrimaryHoverLight = Color(0xFF00ADA2)
/**
 * Each hover surface raises alpha by one step: default and destructive go from 0x1A to 0x26,
 * concealed goes from 0x00 to 0x0D (about 5%) and ambient stays at 0x00. Only ambient's content
 * color therefore shows hover.
 */
private val surfaceInteractiveDefaultHoverLight = Color(0x2600998A)
private val surfaceInteractiveConcealedHoverLight = Color(0x0D00998A)
private val surfaceInteractiveAmbientHoverLight = Color(0x0000998A)
private val surfaceInteractiveDestructiveHoverLight = Color(0x26B30015)
/**
 * The active (pressed) state goes one step further. Ambient content and the primary surface move
 * to 00B8AB, default and destructive surfaces reach 0x33 (51/255, 20%), concealed reaches 0x1A and
 * the ambient surface stays transparent.
 */
private val contentInteractivePrimaryActiveLight = Color(0xFFFFFFFF)
private val contentInteractiveDefaultActiveLight = Color(0xFF00998A)
private val contentInteractiveConcealedActiveLight = Color(0xFF00998A)
private val contentInteractiveAmbientActiveLight = Color(0xFF00B8AB)
private val contentInteractiveDestructiveActiveLight = Color(0xFFB30015)
private val surfaceInteractivePrimaryActiveLight = Color(0xFF00B8AB)
private val surfaceInteractiveDefaultActiveLight = Color(0x3300998A)
private val surfaceInteractiveConcealedActiveLight = Color(0x1A00998A)
private val surfaceInteractiveAmbientActiveLight = Color(0x0000998A)
private val surfaceInteractiveDestructiveActiveLight = Color(0x33B30015)
/**
 * The four affordability levels are opaque and each has its own hue. The dark palette uses exactly
 * the same four values, so these tokens look the same in light and dark.
 */
private val affordabilityComfortableLight = Color(0xFF65C8AC)
private val affordabilityManageableLight = Color(0xFFF0C051)
private val affordabilityStretchLight = Color(0xFFFF9152)
private val affordabilityUnaffordableLight = Color(0xFF747387)
/**
 * Gradient tokens come in Start/End pairs under one name, and several values are shared across
 * pairs. For example, 4840BA ends aquaTwilight and night and also starts vibrantTwilight.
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
 * The categorical chart colors for indices 0 to 9 are opaque. Some repeat gradient values:
 * chartCategorical1 equals nightEnd, and chartCategorical6 equals dayStart and aquaEnd.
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
 * The neutral chart ramp steps the text base 26403D down in alpha: FF, D4, 73, 3B, 26 and 14
 * (20/255, about 8%). The first five equal contentPrimary, contentSecondary, contentDisabled,
 * contentDivider and surfaceReadOnly.
 */
private val chartNeutralPrimaryLight = Color(0xFF26403D)
private val chartNeutralSecondaryLight = Color(0xD426403D)
private val chartNeutralTertiaryLight = Color(0x7326403D)
private val chartNeutralQuaternaryLight = Color(0x3B26403D)
private val chartNeutralQuinaryLight = Color(0x2626403D)
private val chartNeutralSenaryLight = Color(0x1426403D)
/**
 * The quantitative ramp uses the interactive teal at falling alpha: 0xA1 about 63%, 0x57 about
 * 34%, 0x2B about 17%, 0x1C about 11% and 0x0F about 6%. The dark ramp keeps these same alpha
 * bytes on its own base.
 */
private val chartQuantitativePrimaryLight = Color(0xFF00998A)
private val chartQuantitativeSecondaryLight = Color(0xA100998A)
private val chartQuantitativeTertiaryLight = Color(0x5700998A)
private val chartQuantitativeQuaternaryLight = Color(0x2B00998A)
private val chartQuantitativeQuinaryLight = Color(0x1C00998A)
private val chartQuantitativeSenaryLight = Color(0x0F00998A)
/**
 * The dark constants carry a colorToolkit prefix that the light ones lack, and only
 * darkSunriseForestEucalyptusSpruceWhiteColors uses them. The dark text base is DAECCA, stepped by
 * alpha 0xFF, 0xED (about 93%), 0x94 (about 58%) and 0x59 (about 35%), which is higher at each
 * step than the light steps.
 */
private val colorToolkitContentPrimaryDark = Color(0xFFDAECCA)
private val colorToolkitContentSecondaryDark = Color(0xEDDAECCA)
private val colorToolkitContentDisabledDark = Color(0x94DAECCA)
private val colorToolkitContentDividerDark = Color(0x59DAECCA)
/**
 * Dark positive content equals the affordabilityComfortable value 65C8AC, unlike light mode, where
 * positive has its own darker green.
 */
private val colorToolkitContentPositiveDark = Color(0xFF65C8AC)
/**
 * The dark surface 26403D is the light text base, so text and surface swap bases between the two
 * palettes. Elevated is a lighter shade, as it is in light mode.
 */
private val colorToolkitSurfaceDark = Color(0xFF26403D)
private val colorToolkitSurfaceElevatedDark = Color(0xFF39605B)
/**
 * The overlay keeps the light palette's 0xCC alpha but uses a darker green.
 */
private val colorToolkitSurfaceOverlayDark = Color(0xCC08211E)
/**
 * Disabled equals the dark contentDivider at 0x59, while read-only and track share 0x3B.
 */
private val colorToolkitSurfaceDisabledDark = Color(0x59DAECCA)
private val colorToolkitSurfaceReadOnlyDark = Color(0x3BDAECCA)
private val colorToolkitSurfaceTrackDark = Color(0x3BDAECCA)
private val colorToolkitSurfaceNoticeInfoDark = Color(0xFF395150)
private val colorToolkitSurfaceNoticeDestructiveDark = Color(0xFF51504D)
/**
 * The inverted pair is again contentPrimary and surface swapped.
 */
private val colorToolkitContentPrimaryInvertedDark = Color(0xFF26403D)
private val colorToolkitSurfaceInvertedDark = Color(0xFFDAECCA)
/**
 * Primary button text is the dark base 26403D on the pale green surface D7FFB8, the reverse of
 * light mode's white on teal.
 */
private val colorToolkitContentInteractivePrimaryDark = Color(0xFF26403D)
private val colorToolkitContentInteractiveDefaultDark = Color(0xFFD7FFB8)
private val colorToolkitContentInteractiveConcealedDark = Color(0xFFD7FFB8)
private val colorToolkitContentInteractiveAmbientDark = Color(0xFFD7FFB8)
/**
 * Destructive uses the lighter red FF8A8A in place of light mode's deep red, and its surfaces keep
 * the same 0x1A, 0x26 and 0x33 alpha steps.
 */
private val colorToolkitContentInteractiveDestructiveDark = Color(0xFFFF8A8A)
private val colorToolkitSurfaceInteractivePrimaryDark = Color(0xFFD7FFB8)
private val colorToolkitSurfaceInteractiveDefaultDark = Color(0x1AD7FFB8)
private val colorToolkitSurfaceInteractiveConcealedDark = Color(0x00D7FFB8)
private val colorToolkitSurfaceInteractiveAmbientDark = Color(0x00D7FFB8)
private val colorToolkitSurfaceInteractiveDestructiveDark = Color(0x1AFF8A8A)
/**
 * Hover and active follow the light palette's pattern. Only ambient content and the primary
 * surface change hue, to DFFFC7 on hover and E2FFCC when active, and the ambient surface stays at
 * alpha 0x00.
 */
private val colorToolkitContentInteractivePrimaryHoverDark = Color(0xFF26403D)
private val colorToolkitContentInteractiveDefaultHoverDark = Color(0xFFD7FFB8)
private val colorToolkitContentInteractiveConcealedHoverDark = Color(0xFFD7FFB8)
private val colorToolkitContentInteractiveAmbientHoverDark = Color(0xFFDFFFC7)
private val colorToolkitContentInteractiveDestructiveHoverDark = Color(0xFFFF8A8A)
private val colorToolkitSurfaceInteractivePrimaryHoverDark = Color(0xFFDFFFC7)
private val colorToolkitSurfaceInteractiveDefaultHoverDark = Color(0x26D7FFB8)
private val colorToolkitSurfaceInteractiveConcealedHoverDark = Color(0x0DD7FFB8)
private val colorToolkitSurfaceInteractiveAmbientHoverDark = Color(0x00D7FFB8)
private val colorToolkitSurfaceInteractiveDestructiveHoverDark = Color(0x26FF8A8A)
private val colorToolkitContentInteractivePrimaryActiveDark = Color(0xFF26403D)
private val colorToolkitContentInteractiveDefaultActiveDark = Color(0xFFD7FFB8)
private val colorToolkitContentInteractiveConcealedActiveDark = Color(0xFFD7FFB8)
private val colorToolkitContentInteractiveAmbientActiveDark = Color(0xFFE2FFCC)
private val colorToolkitContentInteractiveDestructiveActiveDark = Color(0xFFFF8A8A)
private val colorToolkitSurfaceInteractivePrimaryActiveDark = Color(0xFFE2FFCC)
private val colorToolkitSurfaceInteractiveDefaultActiveDark = Color(0x33D7FFB8)
private val colorToolkitSurfaceInteractiveConcealedActiveDark = Color(0x1AD7FFB8)
private val colorToolkitSurfaceInteractiveAmbientActiveDark = Color(0x00D7FFB8)
private val colorToolkitSurfaceInteractiveDestructiveActiveDark = Color(0x33FF8A8A)
/**
 * These are the same four values as the light affordability tokens.
 */
private val colorToolkitAffordabilityComfortableDark = Color(0xFF65C8AC)
private val colorToolkitAffordabilityManageableDark = Color(0xFFF0C051)
private val colorToolkitAffordabilityStretchDark = Color(0xFFFF9152)
private val colorToolkitAffordabilityUnaffordableDark = Color(0xFF747387)
/**
 * In the dark palette, each twilight pair equals its plain pair (soft, vibrant and aqua), and day
 * equals night. Each time-of-day name therefore differs from its counterpart only in the light
 * palette.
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
 * The dark categorical set differs per index from the light set, though some values recur at other
 * indices. For example, BCC6F5 is index 2 in light and index 0 here.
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
 * The dark neutral ramp uses alpha FF, ED, 94, 59, 3B and 2B. The first five equal the dark
 * content tokens and surfaceReadOnly.
 */
private val colorToolkitChartNeutralPrimaryDark = Color(0xFFDAECCA)
private val colorToolkitChartNeutralSecondaryDark = Color(0xEDDAECCA)
private val colorToolkitChartNeutralTertiaryDark = Color(0x94DAECCA)
private val colorToolkitChartNeutralQuaternaryDark = Color(0x59DAECCA)
private val colorToolkitChartNeutralQuinaryDark = Color(0x3BDAECCA)
private val colorToolkitChartNeutralSenaryDark = Color(0x2BDAECCA)
/**
 * The quantitative ramp is the pale green D7FFB8 with the light ramp's alpha bytes, from FF down
 * to 0F.
 */
private val colorToolkitChartQuantitativePrimaryDark = Color(0xFFD7FFB8)
private val colorToolkitChartQuantitativeSecondaryDark = Color(0xA1D7FFB8)
private val colorToolkitChartQuantitativeTertiaryDark = Color(0x57D7FFB8)
private val colorToolkitChartQuantitativeQuaternaryDark = Color(0x2BD7FFB8)
private val colorToolkitChartQuantitativeQuinaryDark = Color(0x1CD7FFB8)
private val colorToolkitChartQuantitativeSenaryDark = Color(0x0FD7FFB8)

/**
 * Provides the light or dark palette to content through LocalTortarixColors. By default it
 * follows the system dark mode setting read during composition, so a system switch recomposes this
 * with the other palette.
 */
@Composable
public fun SunriseForestEucalyptusSpruceWhiteTheme(isDarkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    // Both factories build a new TortarixColors on every call, so this value is a fresh
    // instance each time this composes.
    val colors = if (isDarkTheme) {
        // The dark factory is chosen when isDarkTheme is true. A caller that passes an explicit
        // value overrides the system-based default.
        darkSunriseForestEucalyptusSpruceWhiteColors()
    } else {
        // Flipping isDarkTheme does not reset the remembered object below. It only changes which
        // palette is passed to updateColorsFrom.
        lightSunriseForestEucalyptusSpruceWhiteColors()
    }
    // remember has no keys, so copy() runs only on the first composition and palettes stays the
    // same object for the life of this call site. Later light or dark changes reach it only
    // through updateColorsFrom; without remember, copy() would run on every composition.
    val palettes = remember { colors.copy() }
    // This runs on every composition, including the first, when palettes was just made from the
    // same colors. It runs before the provider, so content composed in the same pass reads
    // palettes after the update.
    palettes.updateColorsFrom(colors)
    // Content receives the remembered palettes, never the fresh colors value, so everything in
    // this subtree that reads LocalTortarixColors sees one shared instance.
    CompositionLocalProvider(
        LocalTortarixColors provides palettes,
        content = content
    )
}

/**
 * Builds a new TortarixColors from the light constants on every call, with isLight = true. It is
 * not composable and reads no composition state, so it can be called outside composition. Every
 * argument is named, so the token order here does not need to match the constructor.
 */
public fun lightSunriseForestEucalyptusSpruceWhiteColors(): TortarixColors = TortarixColors(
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
 * The dark counterpart maps the same parameter names to the colorToolkit…Dark constants and sets
 * isLight = false. Keeping both argument lists in the same order makes a missing or swapped token
 * easier to spot when comparing them.
 */
public fun darkSunriseForestEucalyptusSpruceWhiteColors(): TortarixColors = TortarixColors(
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
