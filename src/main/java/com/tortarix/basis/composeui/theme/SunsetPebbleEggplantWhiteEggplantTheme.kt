/*
 * Defines one colour palette as two sets of ARGB constants. A light factory and a dark factory
 * turn each set into a TortarixColors, and a composable provides the chosen palette to its
 * content. The theme picks a factory from isDarkTheme and keeps one remembered TortarixColors for
 * the life of the composition. On every recomposition it refreshes that instance from the newly
 * built palette and hands the same instance to LocalTortarixColors. Each of the 87 light constants
 * has the same value as its dark counterpart, so the two palettes built here differ only in the
 * isLight flag.
 */
package com.tortarix.basis.composeui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

/**
 * Colour literals are read as 0xAARRGGBB: the first byte is alpha and the last three are red,
 * green and blue. Here alpha is FF, so the colour is fully opaque. contentSecondary,
 * contentDisabled and contentDivider below reuse the same three RGB bytes and change only alpha.
 */
private val contentPrimaryLight: Color = Color(0xFFf1f1f3)
/**
 * Alpha 0xD6 is 214 of 255, about 84 percent opacity, so this token draws the primary content
 * colour partly see-through rather than using a separate hue.
 */
private val contentSecondaryLight: Color = Color(0xD6f1f1f3)
/**
 * Alpha 0x87 is 135 of 255, about 53 percent; chartNeutralTertiary below carries the identical
 * value.
 */
private val contentDisabledLight: Color = Color(0x87f1f1f3)
/**
 * Alpha 0x52 is 82 of 255, about 32 percent. surfaceDisabled and chartNeutralQuaternary use this
 * exact value too, so changing only one of them breaks that match.
 */
private val contentDividerLight: Color = Color(0x52f1f1f3)
/**
 * Same value as affordabilityComfortableLight.
 */
private val contentPositiveLight: Color = Color(0xFF65c8ac)
/**
 * surface has the same value as contentPrimaryInverted, contentInteractivePrimary in all three
 * states, and the dayStart and nightStart gradient stops.
 */
private val surfaceLight: Color = Color(0xFF230b5b)
/**
 * surfaceElevated is a separate opaque value, not surface with a different alpha.
 */
private val surfaceElevatedLight: Color = Color(0xFF351188)
/**
 * Alpha 0xCC, 204 of 255 or 80 percent, lets content behind an overlay show through. Its RGB bytes
 * are close to, but not equal to, those of surface.
 */
private val surfaceOverlayLight: Color = Color(0xCC210958)
/**
 * Identical to contentDividerLight, so disabled surfaces and dividers draw alike.
 */
private val surfaceDisabledLight: Color = Color(0x52f1f1f3)
/**
 * surfaceReadOnly and surfaceTrack share alpha 0x36, 54 of 255 or about 21 percent, and
 * chartNeutralQuinary repeats it.
 */
private val surfaceReadOnlyLight: Color = Color(0x36f1f1f3)
private val surfaceTrackLight: Color = Color(0x36f1f1f3)
/**
 * Both notice surfaces are opaque with alpha FF, so a notice fully covers what lies beneath it.
 */
private val surfaceNoticeInfoLight: Color = Color(0xFF362069)
private val surfaceNoticeDestructiveLight: Color = Color(0xFF502465)
/**
 * The inverted pair swaps the two base colours: contentPrimaryInverted takes the value of surface,
 * and surfaceInverted takes the value of contentPrimary.
 */
private val contentPrimaryInvertedLight: Color = Color(0xFF230b5b)
private val surfaceInvertedLight: Color = Color(0xFFf1f1f3)
/**
 * Interactive tokens come in five variants: Primary, Default, Concealed, Ambient and Destructive.
 * Each has a content colour and a surface colour in three states: rest here, then Hover and Active
 * below. Content values are the same in all three states; only surface alpha changes.
 */
private val contentInteractivePrimaryLight: Color = Color(0xFF230b5b)
private val contentInteractiveDefaultLight: Color = Color(0xFFffffff)
private val contentInteractiveConcealedLight: Color = Color(0xFFffffff)
private val contentInteractiveAmbientLight: Color = Color(0xFFffffff)
/**
 * Destructive is the only interactive content colour that is neither white nor the surface value.
 */
private val contentInteractiveDestructiveLight: Color = Color(0xFFff8a8a)
/**
 * The Primary surface stays fully opaque in every state, so these tokens give it no visible change
 * on hover or press.
 */
private val surfaceInteractivePrimaryLight: Color = Color(0xFFffffff)
/**
 * Default surface alpha rises 0x1a, 0x26, 0x33 across rest, hover and active, which is 26, 38 and
 * 51 of 255, roughly 10, 15 and 20 percent.
 */
private val surfaceInteractiveDefaultLight: Color = Color(0x1affffff)
/**
 * Alpha 00 makes the Concealed surface fully transparent at rest. It appears only on hover (0x0d,
 * about 5 percent) and when active (0x1a, about 10 percent).
 */
private val surfaceInteractiveConcealedLight: Color = Color(0x00ffffff)
/**
 * The Ambient surface has alpha 00 in all three states, so it never paints a background.
 */
private val surfaceInteractiveAmbientLight: Color = Color(0x00ffffff)
/**
 * The Destructive surface follows the same alpha steps as Default (0x1a, 0x26, 0x33) over its own
 * RGB.
 */
private val surfaceInteractiveDestructiveLight: Color = Color(0x1aff8a8a)
/**
 * Hover values start here. Each Hover and Active constant is passed to the TortarixColors field of
 * the same name in the factories below.
 */
private val contentInteractivePrimaryHoverLight: Color = Color(0xFF230b5b)
private val contentInteractiveDefaultHoverLight: Color = Color(0xFFffffff)
private val contentInteractiveConcealedHoverLight: Color = Color(0xFFffffff)
private val contentInteractiveAmbientHoverLight: Color = Color(0xFFffffff)
private val contentInteractiveDestructiveHoverLight: Color = Color(0xFFff8a8a)
private val surfaceInteractivePrimaryHoverLight: Color = Color(0xFFffffff)
private val surfaceInteractiveDefaultHoverLight: Color = Color(0x26ffffff)
private val surfaceInteractiveConcealedHoverLight: Color = Color(0x0dffffff)
private val surfaceInteractiveAmbientHoverLight: Color = Color(0x00ffffff)
private val surfaceInteractiveDestructiveHoverLight: Color = Color(0x26ff8a8a)
/**
 * Active state: content is again unchanged, and surface alpha reaches its highest step for
 * Default, Concealed and Destructive.
 */
private val contentInteractivePrimaryActiveLight: Color = Color(0xFF230b5b)
private val contentInteractiveDefaultActiveLight: Color = Color(0xFFffffff)
private val contentInteractiveConcealedActiveLight: Color = Color(0xFFffffff)
private val contentInteractiveAmbientActiveLight: Color = Color(0xFFffffff)
private val contentInteractiveDestructiveActiveLight: Color = Color(0xFFff8a8a)
private val surfaceInteractivePrimaryActiveLight: Color = Color(0xFFffffff)
private val surfaceInteractiveDefaultActiveLight: Color = Color(0x33ffffff)
private val surfaceInteractiveConcealedActiveLight: Color = Color(0x1affffff)
private val surfaceInteractiveAmbientActiveLight: Color = Color(0x00ffffff)
private val surfaceInteractiveDestructiveActiveLight: Color = Color(0x33ff8a8a)
/**
 * Four affordability levels, all fully opaque; Comfortable shares its value with contentPositive.
 */
private val affordabilityComfortableLight: Color = Color(0xFF65c8ac)
private val affordabilityManageableLight: Color = Color(0xFFf0c051)
private val affordabilityStretchLight: Color = Color(0xFFff9152)
private val affordabilityUnaffordableLight: Color = Color(0xFF747387)
/**
 * Gradient tokens are start/end pairs. Each Twilight pair repeats the pair without Twilight, for
 * example softTwilight equals soft, and night equals day. This palette therefore has only four
 * distinct gradients.
 */
private val softStartLight: Color = Color(0xFF120038)
private val softEndLight: Color = Color(0xFF421700)
private val vibrantStartLight: Color = Color(0xFF22006b)
private val vibrantEndLight: Color = Color(0xFF612200)
/**
 * aqua and day end on the same colour and differ only in their start.
 */
private val aquaStartLight: Color = Color(0xFF1a5b55)
private val aquaEndLight: Color = Color(0xFF4840ba)
/**
 * dayStart equals surfaceLight, so the day and night gradients begin on the base surface value.
 */
private val dayStartLight: Color = Color(0xFF230b5b)
private val dayEndLight: Color = Color(0xFF4840ba)
private val softTwilightStartLight: Color = Color(0xFF120038)
private val softTwilightEndLight: Color = Color(0xFF421700)
private val vibrantTwilightStartLight: Color = Color(0xFF22006b)
private val vibrantTwilightEndLight: Color = Color(0xFF612200)
private val aquaTwilightStartLight: Color = Color(0xFF1a5b55)
private val aquaTwilightEndLight: Color = Color(0xFF4840ba)
private val nightStartLight: Color = Color(0xFF230b5b)
private val nightEndLight: Color = Color(0xFF4840ba)
/**
 * Ten categorical chart colours, indexed 0 to 9, all fully opaque.
 */
private val chartCategorical0Light: Color = Color(0xFFbcc6f5)
private val chartCategorical1Light: Color = Color(0xFF988fff)
private val chartCategorical2Light: Color = Color(0xFF6f85c8)
private val chartCategorical3Light: Color = Color(0xFF4d5899)
private val chartCategorical4Light: Color = Color(0xFFa7d7c9)
private val chartCategorical5Light: Color = Color(0xFF406d68)
private val chartCategorical6Light: Color = Color(0xFF25413e)
private val chartCategorical7Light: Color = Color(0xFFdf8b5d)
private val chartCategorical8Light: Color = Color(0xFFac5e35)
private val chartCategorical9Light: Color = Color(0xFF814728)
/**
 * Neutral chart steps keep one RGB and lower alpha: FF, D6, 87, 52, 36, 29. The first four equal
 * contentPrimary, contentSecondary, contentDisabled and contentDivider.
 */
private val chartNeutralPrimaryLight: Color = Color(0xFFf1f1f3)
private val chartNeutralSecondaryLight: Color = Color(0xD6f1f1f3)
private val chartNeutralTertiaryLight: Color = Color(0x87f1f1f3)
private val chartNeutralQuaternaryLight: Color = Color(0x52f1f1f3)
private val chartNeutralQuinaryLight: Color = Color(0x36f1f1f3)
/**
 * Alpha 0x29 is 41 of 255, about 16 percent. It is the only step of this ramp that no non-chart
 * token here also uses.
 */
private val chartNeutralSenaryLight: Color = Color(0x29f1f1f3)
/**
 * Quantitative steps use white at alpha FF, A1, 57, 2b, 1c, 0f, that is 255, 161, 87, 43, 28 and
 * 15 of 255, from fully opaque down to about 6 percent.
 */
private val chartQuantitativePrimaryLight: Color = Color(0xFFffffff)
private val chartQuantitativeSecondaryLight: Color = Color(0xA1ffffff)
private val chartQuantitativeTertiaryLight: Color = Color(0x57ffffff)
private val chartQuantitativeQuaternaryLight: Color = Color(0x2bffffff)
private val chartQuantitativeQuinaryLight: Color = Color(0x1cffffff)
private val chartQuantitativeSenaryLight: Color = Color(0x0fffffff)
/**
 * Dark constants carry a colorToolkit prefix, but each holds the same value as the light constant
 * for the same token. Editing only one side makes light and dark mode diverge for that token.
 */
private val colorToolkitContentPrimaryDark: Color = Color(0xFFf1f1f3)
private val colorToolkitContentSecondaryDark: Color = Color(0xD6f1f1f3)
private val colorToolkitContentDisabledDark: Color = Color(0x87f1f1f3)
private val colorToolkitContentDividerDark: Color = Color(0x52f1f1f3)
private val colorToolkitContentPositiveDark: Color = Color(0xFF65c8ac)
/**
 * As on the light side, surface matches contentPrimaryInverted and the Primary interactive content
 * colour.
 */
private val colorToolkitSurfaceDark: Color = Color(0xFF230b5b)
private val colorToolkitSurfaceElevatedDark: Color = Color(0xFF351188)
/**
 * Alpha 0xCC, 80 percent, as on the light side.
 */
private val colorToolkitSurfaceOverlayDark: Color = Color(0xCC210958)
private val colorToolkitSurfaceDisabledDark: Color = Color(0x52f1f1f3)
private val colorToolkitSurfaceReadOnlyDark: Color = Color(0x36f1f1f3)
private val colorToolkitSurfaceTrackDark: Color = Color(0x36f1f1f3)
private val colorToolkitSurfaceNoticeInfoDark: Color = Color(0xFF362069)
private val colorToolkitSurfaceNoticeDestructiveDark: Color = Color(0xFF502465)
private val colorToolkitContentPrimaryInvertedDark: Color = Color(0xFF230b5b)
private val colorToolkitSurfaceInvertedDark: Color = Color(0xFFf1f1f3)
/**
 * Interactive content keeps one value across rest, Hover and Active here too.
 */
private val colorToolkitContentInteractivePrimaryDark: Color = Color(0xFF230b5b)
private val colorToolkitContentInteractiveDefaultDark: Color = Color(0xFFffffff)
private val colorToolkitContentInteractiveConcealedDark: Color = Color(0xFFffffff)
private val colorToolkitContentInteractiveAmbientDark: Color = Color(0xFFffffff)
private val colorToolkitContentInteractiveDestructiveDark: Color = Color(0xFFff8a8a)
private val colorToolkitSurfaceInteractivePrimaryDark: Color = Color(0xFFffffff)
/**
 * Default surface alpha again rises 0x1a, 0x26, 0x33 through the three states.
 */
private val colorToolkitSurfaceInteractiveDefaultDark: Color = Color(0x1affffff)
private val colorToolkitSurfaceInteractiveConcealedDark: Color = Color(0x00ffffff)
private val colorToolkitSurfaceInteractiveAmbientDark: Color = Color(0x00ffffff)
private val colorToolkitSurfaceInteractiveDestructiveDark: Color = Color(0x1aff8a8a)
private val colorToolkitContentInteractivePrimaryHoverDark: Color = Color(0xFF230b5b)
private val colorToolkitContentInteractiveDefaultHoverDark: Color = Color(0xFFffffff)
private val colorToolkitContentInteractiveConcealedHoverDark: Color = Color(0xFFffffff)
private val colorToolkitContentInteractiveAmbientHoverDark: Color = Color(0xFFffffff)
private val colorToolkitContentInteractiveDestructiveHoverDark: Color = Color(0xFFff8a8a)
private val colorToolkitSurfaceInteractivePrimaryHoverDark: Color = Color(0xFFffffff)
private val colorToolkitSurfaceInteractiveDefaultHoverDark: Color = Color(0x26ffffff)
private val colorToolkitSurfaceInteractiveConcealedHoverDark: Color = Color(0x0dffffff)
private val colorToolkitSurfaceInteractiveAmbientHoverDark: Color = Color(0x00ffffff)
private val colorToolkitSurfaceInteractiveDestructiveHoverDark: Color = Color(0x26ff8a8a)
private val colorToolkitContentInteractivePrimaryActiveDark: Color = Color(0xFF230b5b)
private val colorToolkitContentInteractiveDefaultActiveDark: Color = Color(0xFFffffff)
private val colorToolkitContentInteractiveConcealedActiveDark: Color = Color(0xFFffffff)
private val colorToolkitContentInteractiveAmbientActiveDark: Color = Color(0xFFffffff)
private val colorToolkitContentInteractiveDestructiveActiveDark: Color = Color(0xFFff8a8a)
private val colorToolkitSurfaceInteractivePrimaryActiveDark: Color = Color(0xFFffffff)
private val colorToolkitSurfaceInteractiveDefaultActiveDark: Color = Color(0x33ffffff)
private val colorToolkitSurfaceInteractiveConcealedActiveDark: Color = Color(0x1affffff)
private val colorToolkitSurfaceInteractiveAmbientActiveDark: Color = Color(0x00ffffff)
private val colorToolkitSurfaceInteractiveDestructiveActiveDark: Color = Color(0x33ff8a8a)
/**
 * Affordability colours match the light set one for one.
 */
private val colorToolkitAffordabilityComfortableDark: Color = Color(0xFF65c8ac)
private val colorToolkitAffordabilityManageableDark: Color = Color(0xFFf0c051)
private val colorToolkitAffordabilityStretchDark: Color = Color(0xFFff9152)
private val colorToolkitAffordabilityUnaffordableDark: Color = Color(0xFF747387)
/**
 * The Twilight and night pairs below repeat soft, vibrant, aqua and day exactly as on the light
 * side.
 */
private val colorToolkitSoftStartDark: Color = Color(0xFF120038)
private val colorToolkitSoftEndDark: Color = Color(0xFF421700)
private val colorToolkitVibrantStartDark: Color = Color(0xFF22006b)
private val colorToolkitVibrantEndDark: Color = Color(0xFF612200)
private val colorToolkitAquaStartDark: Color = Color(0xFF1a5b55)
private val colorToolkitAquaEndDark: Color = Color(0xFF4840ba)
private val colorToolkitDayStartDark: Color = Color(0xFF230b5b)
private val colorToolkitDayEndDark: Color = Color(0xFF4840ba)
private val colorToolkitSoftTwilightStartDark: Color = Color(0xFF120038)
private val colorToolkitSoftTwilightEndDark: Color = Color(0xFF421700)
private val colorToolkitVibrantTwilightStartDark: Color = Color(0xFF22006b)
private val colorToolkitVibrantTwilightEndDark: Color = Color(0xFF612200)
private val colorToolkitAquaTwilightStartDark: Color = Color(0xFF1a5b55)
private val colorToolkitAquaTwilightEndDark: Color = Color(0xFF4840ba)
private val colorToolkitNightStartDark: Color = Color(0xFF230b5b)
private val colorToolkitNightEndDark: Color = Color(0xFF4840ba)
/**
 * Categorical colours match chartCategorical0Light to chartCategorical9Light one for one.
 */
private val colorToolkitChartCategorical0Dark: Color = Color(0xFFbcc6f5)
private val colorToolkitChartCategorical1Dark: Color = Color(0xFF988fff)
private val colorToolkitChartCategorical2Dark: Color = Color(0xFF6f85c8)
private val colorToolkitChartCategorical3Dark: Color = Color(0xFF4d5899)
private val colorToolkitChartCategorical4Dark: Color = Color(0xFFa7d7c9)
private val colorToolkitChartCategorical5Dark: Color = Color(0xFF406d68)
private val colorToolkitChartCategorical6Dark: Color = Color(0xFF25413e)
private val colorToolkitChartCategorical7Dark: Color = Color(0xFFdf8b5d)
private val colorToolkitChartCategorical8Dark: Color = Color(0xFFac5e35)
private val colorToolkitChartCategorical9Dark: Color = Color(0xFF814728)
/**
 * Same neutral alpha ramp, FF down to 0x29, as the light set.
 */
private val colorToolkitChartNeutralPrimaryDark: Color = Color(0xFFf1f1f3)
private val colorToolkitChartNeutralSecondaryDark: Color = Color(0xD6f1f1f3)
private val colorToolkitChartNeutralTertiaryDark: Color = Color(0x87f1f1f3)
private val colorToolkitChartNeutralQuaternaryDark: Color = Color(0x52f1f1f3)
private val colorToolkitChartNeutralQuinaryDark: Color = Color(0x36f1f1f3)
private val colorToolkitChartNeutralSenaryDark: Color = Color(0x29f1f1f3)
/**
 * The quantitative ramp equals the light ramp: white at alpha FF down to 0x0f.
 */
private val colorToolkitChartQuantitativePrimaryDark: Color = Color(0xFFffffff)
private val colorToolkitChartQuantitativeSecondaryDark: Color = Color(0xA1ffffff)
private val colorToolkitChartQuantitativeTertiaryDark: Color = Color(0x57ffffff)
private val colorToolkitChartQuantitativeQuaternaryDark: Color = Color(0x2bffffff)
private val colorToolkitChartQuantitativeQuinaryDark: Color = Color(0x1cffffff)
/**
 * Last dark constant. The dark factory maps all 87 dark constants, one per TortarixColors colour
 * field.
 */
private val colorToolkitChartQuantitativeSenaryDark: Color = Color(0x0fffffff)

/**
 * Builds a new TortarixColors from the light constants on each call, with every colour argument
 * named so fields cannot be swapped by position, and sets isLight to true. It is not composable
 * and keeps no state, so it can also be called outside composition; the theme calls it whenever
 * isDarkTheme is false.
 */
public fun lightSunsetPebbleEggplantWhiteEggplantColors(): TortarixColors = TortarixColors(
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
 * Assigns the same fields in the same order as the light factory. A token added to
 * TortarixColors has to be set in both factories.
 */
public fun darkSunsetPebbleEggplantWhiteEggplantColors(): TortarixColors = TortarixColors(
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
 * Wraps content in this palette through LocalTortarixColors. isDarkTheme defaults to the system
 * setting read during composition. Passing a fixed value ignores that setting.
 */
@Composable
public fun SunsetPebbleEggplantWhiteEggplantTheme(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // Both factories build a new TortarixColors on every call, so this allocates once per
    // recomposition. The result is read only as the source for the update below and is never
    // provided itself.
    val targetColors = if (isDarkTheme) {
        // Taken when isDarkTheme is true. Because its colours equal the light ones, isLight =
        // false is the only value that differs from the other branch.
        darkSunsetPebbleEggplantWhiteEggplantColors()
    } else {
        // Default branch for a false isDarkTheme, including when the system reports light mode and
        // no value is passed.
        lightSunsetPebbleEggplantWhiteEggplantColors()
    }
    // Keep one remembered instance and update it in place on each recomposition
    val colors = remember { targetColors.copy() }
    // The remember block has no keys, so copy() runs only on first composition and the same object
    // survives every later recomposition. This call runs on every recomposition, before content is
    // composed, so content sees the palette for the current isDarkTheme. A change of isDarkTheme
    // reaches the remembered instance only through this call, not through a new object.
    colors.updateColorsFrom(targetColors)

    // The provided value is always the remembered object, so its reference stays the same for as
    // long as this call stays in the composition. Descendants reach the palette only by reading
    // LocalTortarixColors.
    CompositionLocalProvider(LocalTortarixColors provides colors) {
        // content is composed inside the provider, so only code under this call sees this palette.
        // Code outside keeps whatever LocalTortarixColors held before.
        content()
    }
}
