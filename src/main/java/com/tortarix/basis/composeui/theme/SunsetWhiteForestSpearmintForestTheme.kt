/*
 * Holds two sets of private color constants, the plain ones ending in Light and the colorToolkit
 * ones ending in Dark, plus two public builders that copy them token by token into a
 * TortarixColors. Checked pair by pair, the two sets hold the same value for every token, so the
 * two builders differ only in the isLight flag they pass. The composable at the end calls one
 * builder according to isDarkTheme and folds the result into a single remembered TortarixColors
 * through updateColorsFrom. It then hands that one instance to its content through
 * LocalTortarixColors. The constants are immutable vals, and the only object kept between
 * recompositions is that remembered TortarixColors.
 */
package com.tortarix.basis.composeui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

/**
 * Compose reads each literal as ARGB, with the top byte as alpha. The lowercase ff here is the
 * same number as FF, so this token has full alpha like the other opaque values.
 */
private val contentPrimaryLight  = Color(0xffFFFFFF)
/**
 * Worked alpha: 0xCC is 204 of 255, so secondary content is the primary RGB at 80 percent opacity.
 * Disabled (0x80, 128, about 50 percent) and divider (0x4D, 77, about 30 percent) step down from
 * the same RGB.
 */
private val contentSecondaryLight  = Color(0xCCFFFFFF)
private val contentDisabledLight  = Color(0x80FFFFFF)
/**
 * A literal whose top byte is below 0x80, like this one, fits in an Int and binds to Color(Int).
 * One from 0x80 upward is a Long literal and binds to Color(Long). Both overloads read the same
 * ARGB layout, so the result is the same either way.
 */
private val contentDividerLight  = Color(0x4DFFFFFF)
private val contentPositiveLight  = Color(0xFF65C8AC)
/**
 * surface and surfaceElevated are opaque. surfaceOverlay below uses a different RGB at alpha 0xCC,
 * so whatever is drawn beneath an overlay stays partly visible.
 */
private val surfaceLight  = Color(0xFF26403D)
private val surfaceElevatedLight  = Color(0xFF39605B)
private val surfaceOverlayLight  = Color(0xCC08211E)
/**
 * surfaceDisabled holds the same value as contentDivider, and surfaceReadOnly the same as
 * surfaceTrack. Each is a separate constant, so editing one of a pair leaves the other unchanged.
 */
private val surfaceDisabledLight  = Color(0x4DFFFFFF)
private val surfaceReadOnlyLight  = Color(0x33FFFFFF)
private val surfaceTrackLight  = Color(0x33FFFFFF)
/**
 * The two notice surfaces are opaque and distinct from surface and surfaceElevated.
 */
private val surfaceNoticeInfoLight  = Color(0xFF395150)
private val surfaceNoticeDestructiveLight  = Color(0xFF51504D)
/**
 * contentPrimaryInverted reuses the surface value and surfaceInverted reuses the primary content
 * value, so the inverted pair swaps the content and surface roles.
 */
private val contentPrimaryInvertedLight  = Color(0xFF26403D)
private val surfaceInvertedLight  = Color(0xFFFFFFFF)
/**
 * Primary interactive content takes the surface value and sits on surfaceInteractivePrimary, which
 * is the accent RGB at full alpha. The pairing stays the same in the hover and active states
 * below.
 */
private val contentInteractivePrimaryLight  = Color(0xFF26403D)
/**
 * Default, concealed and ambient interactive content all share the accent value at rest; they
 * differ only in their surfaces and, for ambient, in later states.
 */
private val contentInteractiveDefaultLight  = Color(0xFFD7FFB8)
private val contentInteractiveConcealedLight  = Color(0xFFD7FFB8)
private val contentInteractiveAmbientLight  = Color(0xFFD7FFB8)
private val contentInteractiveDestructiveLight  = Color(0xFFFF8A8A)
private val surfaceInteractivePrimaryLight  = Color(0xFFD7FFB8)
/**
 * The default interactive surface is the accent RGB at alpha 0x1A (26 of 255, about 10 percent).
 * Hover raises it to 0x26 (about 15 percent) and active to 0x33 (about 20 percent), so the pressed
 * state is the most opaque.
 */
private val surfaceInteractiveDefaultLight  = Color(0x1AD7FFB8)
/**
 * Alpha 0x00 draws nothing whatever the RGB, so concealed and ambient controls have no visible
 * surface at rest. Concealed gains alpha 0x0D on hover and 0x1A when active; ambient stays at 0x00
 * in all three states.
 */
private val surfaceInteractiveConcealedLight  = Color(0x00D7FFB8)
private val surfaceInteractiveAmbientLight  = Color(0x00D7FFB8)
private val surfaceInteractiveDestructiveLight  = Color(0x1AFF8A8A)
/**
 * The hover content tokens repeat their rest values except ambient, which moves to a lighter RGB.
 */
private val contentInteractivePrimaryHoverLight  = Color(0xFF26403D)
private val contentInteractiveDefaultHoverLight  = Color(0xFFD7FFB8)
private val contentInteractiveConcealedHoverLight  = Color(0xFFD7FFB8)
/**
 * Ambient is the only content token that changes with state: it takes one value here and another
 * for active, while the rest stay at their resting values.
 */
private val contentInteractiveAmbientHoverLight  = Color(0xFFDFFFC7)
private val contentInteractiveDestructiveHoverLight  = Color(0xFFFF8A8A)
/**
 * The primary surface on hover and when active takes the same RGB as ambient content in that
 * state, still at full alpha.
 */
private val surfaceInteractivePrimaryHoverLight  = Color(0xFFDFFFC7)
private val surfaceInteractiveDefaultHoverLight  = Color(0x26D7FFB8)
private val surfaceInteractiveConcealedHoverLight  = Color(0x0DD7FFB8)
private val surfaceInteractiveAmbientHoverLight  = Color(0x00D7FFB8)
/**
 * Destructive surfaces follow the same alpha steps as the default ones (0x1A, 0x26, 0x33) over the
 * destructive content RGB, which itself stays fixed across states.
 */
private val surfaceInteractiveDestructiveHoverLight  = Color(0x26FF8A8A)
private val contentInteractivePrimaryActiveLight  = Color(0xFF26403D)
private val contentInteractiveDefaultActiveLight  = Color(0xFFD7FFB8)
private val contentInteractiveConcealedActiveLight  = Color(0xFFD7FFB8)
private val contentInteractiveAmbientActiveLight  = Color(0xFFE2FFCC)
private val contentInteractiveDestructiveActiveLight  = Color(0xFFFF8A8A)
/**
 * The active primary surface matches active ambient content, just as the hover values pair up
 * above.
 */
private val surfaceInteractivePrimaryActiveLight  = Color(0xFFE2FFCC)
private val surfaceInteractiveDefaultActiveLight  = Color(0x33D7FFB8)
private val surfaceInteractiveConcealedActiveLight  = Color(0x1AD7FFB8)
private val surfaceInteractiveAmbientActiveLight  = Color(0x00D7FFB8)
private val surfaceInteractiveDestructiveActiveLight  = Color(0x33FF8A8A)
/**
 * affordabilityComfortable holds the same value as contentPositive, but the two are independent
 * constants.
 */
private val affordabilityComfortableLight  = Color(0xFF65C8AC)
private val affordabilityManageableLight  = Color(0xFFF0C051)
private val affordabilityStretchLight  = Color(0xFFFF9152)
private val affordabilityUnaffordableLight  = Color(0xFF747387)
/**
 * Each Start and End pair gives two opaque gradient endpoints. The twilight pairs below hold the
 * same values as their plain counterparts, and night equals day.
 */
private val softStartLight  = Color(0xFF120038)
private val softEndLight  = Color(0xFF421700)
private val vibrantStartLight  = Color(0xFF22006B)
private val vibrantEndLight  = Color(0xFF612200)
private val aquaStartLight  = Color(0xFF1A5B55)
/**
 * aquaEnd, dayEnd, aquaTwilightEnd and nightEnd all carry the same value, so those gradients
 * converge on one endpoint.
 */
private val aquaEndLight  = Color(0xFF4840BA)
private val dayStartLight  = Color(0xFF230B5B)
private val dayEndLight  = Color(0xFF4840BA)
private val softTwilightStartLight  = Color(0xFF120038)
private val softTwilightEndLight  = Color(0xFF421700)
private val vibrantTwilightStartLight  = Color(0xFF22006B)
private val vibrantTwilightEndLight  = Color(0xFF612200)
private val aquaTwilightStartLight  = Color(0xFF1A5B55)
private val aquaTwilightEndLight  = Color(0xFF4840BA)
private val nightStartLight  = Color(0xFF230B5B)
private val nightEndLight  = Color(0xFF4840BA)
/**
 * Ten opaque categorical chart colors, indexed 0 through 9, with no two equal. Charts needing more
 * than ten series have no further token here.
 */
private val chartCategorical0Light  = Color(0xFFBCC6F5)
private val chartCategorical1Light  = Color(0xFF988FFF)
private val chartCategorical2Light  = Color(0xFF6F85C8)
private val chartCategorical3Light  = Color(0xFF4D5899)
private val chartCategorical4Light  = Color(0xFFA7D7C9)
private val chartCategorical5Light  = Color(0xFF406D68)
private val chartCategorical6Light  = Color(0xFF25413E)
private val chartCategorical7Light  = Color(0xFFDF8B5D)
private val chartCategorical8Light  = Color(0xFFAC5E35)
private val chartCategorical9Light  = Color(0xFF814728)
/**
 * The neutral chart ramp is one RGB at alpha FF, CC, 80, 4D, 33 and 26, roughly 100, 80, 50, 30,
 * 20 and 15 percent. Its first four steps equal contentPrimary, contentSecondary, contentDisabled
 * and contentDivider.
 */
private val chartNeutralPrimaryLight  = Color(0xFFFFFFFF)
private val chartNeutralSecondaryLight  = Color(0xCCFFFFFF)
private val chartNeutralTertiaryLight  = Color(0x80FFFFFF)
private val chartNeutralQuaternaryLight  = Color(0x4DFFFFFF)
private val chartNeutralQuinaryLight  = Color(0x33FFFFFF)
private val chartNeutralSenaryLight  = Color(0x26FFFFFF)
/**
 * The quantitative ramp keeps the accent RGB and lowers only the alpha: 0xFF, then 0xA1 (161,
 * about 63 percent), 0x57 (87, about 34), 0x2B (43, about 17), 0x1C (28, about 11) and 0x0F (15,
 * about 6).
 */
private val chartQuantitativePrimaryLight  = Color(0xFFD7FFB8)
private val chartQuantitativeSecondaryLight  = Color(0xA1D7FFB8)
private val chartQuantitativeTertiaryLight  = Color(0x57D7FFB8)
private val chartQuantitativeQuaternaryLight  = Color(0x2BD7FFB8)
private val chartQuantitativeQuinaryLight  = Color(0x1CD7FFB8)
private val chartQuantitativeSenaryLight  = Color(0x0FD7FFB8)
/**
 * The Dark set starts here. Token by token it repeats every Light value above, so editing only one
 * set is what makes the two palettes diverge.
 */
private val colorToolkitContentPrimaryDark  = Color(0xffFFFFFF)
private val colorToolkitContentSecondaryDark  = Color(0xCCFFFFFF)
private val colorToolkitContentDisabledDark  = Color(0x80FFFFFF)
private val colorToolkitContentDividerDark  = Color(0x4DFFFFFF)
private val colorToolkitContentPositiveDark  = Color(0xFF65C8AC)
/**
 * These surfaces equal the Light surfaces; a dark-only change to a surface belongs here and not in
 * the Light block.
 */
private val colorToolkitSurfaceDark  = Color(0xFF26403D)
private val colorToolkitSurfaceElevatedDark  = Color(0xFF39605B)
private val colorToolkitSurfaceOverlayDark  = Color(0xCC08211E)
private val colorToolkitSurfaceDisabledDark  = Color(0x4DFFFFFF)
private val colorToolkitSurfaceReadOnlyDark  = Color(0x33FFFFFF)
private val colorToolkitSurfaceTrackDark  = Color(0x33FFFFFF)
private val colorToolkitSurfaceNoticeInfoDark  = Color(0xFF395150)
private val colorToolkitSurfaceNoticeDestructiveDark  = Color(0xFF51504D)
private val colorToolkitContentPrimaryInvertedDark  = Color(0xFF26403D)
private val colorToolkitSurfaceInvertedDark  = Color(0xFFFFFFFF)
private val colorToolkitContentInteractivePrimaryDark  = Color(0xFF26403D)
private val colorToolkitContentInteractiveDefaultDark  = Color(0xFFD7FFB8)
private val colorToolkitContentInteractiveConcealedDark  = Color(0xFFD7FFB8)
private val colorToolkitContentInteractiveAmbientDark  = Color(0xFFD7FFB8)
private val colorToolkitContentInteractiveDestructiveDark  = Color(0xFFFF8A8A)
private val colorToolkitSurfaceInteractivePrimaryDark  = Color(0xFFD7FFB8)
private val colorToolkitSurfaceInteractiveDefaultDark  = Color(0x1AD7FFB8)
/**
 * As in the Light set, the concealed and ambient surfaces have zero alpha at rest.
 */
private val colorToolkitSurfaceInteractiveConcealedDark  = Color(0x00D7FFB8)
private val colorToolkitSurfaceInteractiveAmbientDark  = Color(0x00D7FFB8)
private val colorToolkitSurfaceInteractiveDestructiveDark  = Color(0x1AFF8A8A)
private val colorToolkitContentInteractivePrimaryHoverDark  = Color(0xFF26403D)
private val colorToolkitContentInteractiveDefaultHoverDark  = Color(0xFFD7FFB8)
private val colorToolkitContentInteractiveConcealedHoverDark  = Color(0xFFD7FFB8)
private val colorToolkitContentInteractiveAmbientHoverDark  = Color(0xFFDFFFC7)
private val colorToolkitContentInteractiveDestructiveHoverDark  = Color(0xFFFF8A8A)
private val colorToolkitSurfaceInteractivePrimaryHoverDark  = Color(0xFFDFFFC7)
private val colorToolkitSurfaceInteractiveDefaultHoverDark  = Color(0x26D7FFB8)
private val colorToolkitSurfaceInteractiveConcealedHoverDark  = Color(0x0DD7FFB8)
private val colorToolkitSurfaceInteractiveAmbientHoverDark  = Color(0x00D7FFB8)
private val colorToolkitSurfaceInteractiveDestructiveHoverDark  = Color(0x26FF8A8A)
private val colorToolkitContentInteractivePrimaryActiveDark  = Color(0xFF26403D)
private val colorToolkitContentInteractiveDefaultActiveDark  = Color(0xFFD7FFB8)
private val colorToolkitContentInteractiveConcealedActiveDark  = Color(0xFFD7FFB8)
private val colorToolkitContentInteractiveAmbientActiveDark  = Color(0xFFE2FFCC)
private val colorToolkitContentInteractiveDestructiveActiveDark  = Color(0xFFFF8A8A)
private val colorToolkitSurfaceInteractivePrimaryActiveDark  = Color(0xFFE2FFCC)
private val colorToolkitSurfaceInteractiveDefaultActiveDark  = Color(0x33D7FFB8)
private val colorToolkitSurfaceInteractiveConcealedActiveDark  = Color(0x1AD7FFB8)
private val colorToolkitSurfaceInteractiveAmbientActiveDark  = Color(0x00D7FFB8)
private val colorToolkitSurfaceInteractiveDestructiveActiveDark  = Color(0x33FF8A8A)
private val colorToolkitAffordabilityComfortableDark  = Color(0xFF65C8AC)
private val colorToolkitAffordabilityManageableDark  = Color(0xFFF0C051)
private val colorToolkitAffordabilityStretchDark  = Color(0xFFFF9152)
private val colorToolkitAffordabilityUnaffordableDark  = Color(0xFF747387)
/**
 * The gradient endpoints repeat the Light ones, including the twilight and night duplicates.
 */
private val colorToolkitSoftStartDark  = Color(0xFF120038)
private val colorToolkitSoftEndDark  = Color(0xFF421700)
private val colorToolkitVibrantStartDark  = Color(0xFF22006B)
private val colorToolkitVibrantEndDark  = Color(0xFF612200)
private val colorToolkitAquaStartDark  = Color(0xFF1A5B55)
private val colorToolkitAquaEndDark  = Color(0xFF4840BA)
private val colorToolkitDayStartDark  = Color(0xFF230B5B)
private val colorToolkitDayEndDark  = Color(0xFF4840BA)
private val colorToolkitSoftTwilightStartDark  = Color(0xFF120038)
private val colorToolkitSoftTwilightEndDark  = Color(0xFF421700)
private val colorToolkitVibrantTwilightStartDark  = Color(0xFF22006B)
private val colorToolkitVibrantTwilightEndDark  = Color(0xFF612200)
private val colorToolkitAquaTwilightStartDark  = Color(0xFF1A5B55)
private val colorToolkitAquaTwilightEndDark  = Color(0xFF4840BA)
private val colorToolkitNightStartDark  = Color(0xFF230B5B)
private val colorToolkitNightEndDark  = Color(0xFF4840BA)
/**
 * The categorical chart colors match the Light set index for index.
 */
private val colorToolkitChartCategorical0Dark  = Color(0xFFBCC6F5)
private val colorToolkitChartCategorical1Dark  = Color(0xFF988FFF)
private val colorToolkitChartCategorical2Dark  = Color(0xFF6F85C8)
private val colorToolkitChartCategorical3Dark  = Color(0xFF4D5899)
private val colorToolkitChartCategorical4Dark  = Color(0xFFA7D7C9)
private val colorToolkitChartCategorical5Dark  = Color(0xFF406D68)
private val colorToolkitChartCategorical6Dark  = Color(0xFF25413E)
private val colorToolkitChartCategorical7Dark  = Color(0xFFDF8B5D)
private val colorToolkitChartCategorical8Dark  = Color(0xFFAC5E35)
private val colorToolkitChartCategorical9Dark  = Color(0xFF814728)
/**
 * The neutral ramp has the same alpha steps as the Light ramp.
 */
private val colorToolkitChartNeutralPrimaryDark  = Color(0xFFFFFFFF)
private val colorToolkitChartNeutralSecondaryDark  = Color(0xCCFFFFFF)
private val colorToolkitChartNeutralTertiaryDark  = Color(0x80FFFFFF)
private val colorToolkitChartNeutralQuaternaryDark  = Color(0x4DFFFFFF)
private val colorToolkitChartNeutralQuinaryDark  = Color(0x33FFFFFF)
private val colorToolkitChartNeutralSenaryDark  = Color(0x26FFFFFF)
/**
 * The quantitative ramp has the same accent RGB and alpha steps as the Light ramp.
 */
private val colorToolkitChartQuantitativePrimaryDark  = Color(0xFFD7FFB8)
private val colorToolkitChartQuantitativeSecondaryDark  = Color(0xA1D7FFB8)
private val colorToolkitChartQuantitativeTertiaryDark  = Color(0x57D7FFB8)
private val colorToolkitChartQuantitativeQuaternaryDark  = Color(0x2BD7FFB8)
private val colorToolkitChartQuantitativeQuinaryDark  = Color(0x1CD7FFB8)
private val colorToolkitChartQuantitativeSenaryDark  = Color(0x0FD7FFB8)

/**
 * Returns a new TortarixColors on each call, filled from the Light constants with isLight set to
 * true, so callers never share an instance through this function.
 */
fun lightSunsetWhiteForestSpearmintForestColors(): TortarixColors {
    // Arguments are passed by name, so their order need not follow the constructor. A new
    // TortarixColors parameter without a default must be added here and in the dark builder, or
    // neither call compiles.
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
        isLight = true
    )
}

/**
 * Has the same shape as the light builder but reads the colorToolkit Dark constants and passes
 * isLight false. Since those constants repeat the Light values, isLight is the only field in which
 * the two results differ.
 */
fun darkSunsetWhiteForestSpearmintForestColors(): TortarixColors {
    // Every argument has type Color, so pointing a token at another token's constant still
    // compiles. Each name must be checked against its matching Dark constant by eye.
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
        isLight = false
    )
}

/**
 * Builds the palette from isDarkTheme and provides it to content through LocalTortarixColors.
 * The parameter defaults to the system dark setting, read during composition.
 */
@Composable
fun SunsetWhiteForestSpearmintForestTheme(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // Both builders allocate a fresh TortarixColors on every recomposition. That value is only
    // the source for updateColorsFrom and is never provided directly.
    val palette = if (isDarkTheme) {
        // Taken when isDarkTheme is true, yielding an object whose isLight is false.
        darkSunsetWhiteForestSpearmintForestColors()
    } else {
        // Taken otherwise, including the default case where the system is not in dark mode.
        lightSunsetWhiteForestSpearmintForestColors()
    }

    // One remembered instance is kept across recompositions and updated in place
    val colors = remember { palette.copy() }
    // Runs on every pass. On the first pass palette and colors hold the same values, since colors
    // was just copied from palette. remember has no key, so the copy above happens only once; this
    // call is what carries a later light and dark switch into the remembered instance. It runs
    // before the provider block so content composed in this pass reads a refreshed instance.
    colors.updateColorsFrom(palette)
    // The same remembered object is provided on every pass, so LocalTortarixColors keeps its
    // identity when the palette switches between light and dark.
    CompositionLocalProvider(LocalTortarixColors provides colors) {
        // Content composes inside the provider, so any read of LocalTortarixColors there returns
        // the remembered instance. A nested provider can replace it for its own subtree only.
        content()
    }
}
