/*
 * Declares this theme's colors as two sets of private Compose Color constants, one passed into
 * lightSunsetPebbleForestWhiteForestColors and one into darkSunsetPebbleForestWhiteForestColors,
 * and each factory builds a new TortarixColors from its set. SunsetPebbleForestWhiteForestTheme
 * calls one of the two factories, chosen by isDarkTheme, each time it composes. It copies the
 * first result into a remembered instance, refreshes that instance from each later result, and
 * provides the instance through LocalTortarixColors to its content. The two sets hold the same
 * color values, so the light/dark choice changes only the isLight flag passed to TortarixColors.
 */
package com.tortarix.basis.composeui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

/**
 * Every value here is a Compose Color built from a packed 0xAARRGGBB long, so the first byte is
 * alpha and the last three are red, green and blue; changing only the first byte makes a color
 * more or less see-through without changing its hue.
 */
private val contentPrimaryLight = Color(0xFFF1F1F3)
/**
 * Secondary, disabled and divider content keep the RGB of contentPrimaryLight and lower only the
 * alpha: 0xD6 is 214/255, about 84%, 0x87 is 135/255, about 53%, and 0x52 is 82/255, about 32%.
 * Nothing derives them from the primary value, so editing that RGB means editing these three by
 * hand.
 */
private val contentSecondaryLight = Color(0xD6F1F1F3)
private val contentDisabledLight = Color(0x87F1F1F3)
private val contentDividerLight = Color(0x52F1F1F3)
/**
 * Holds the same value as affordabilityComfortableLight, but the two are separate constants, so a
 * change to one does not carry over to the other.
 */
private val contentPositiveLight = Color(0xFF65C8AC)
/**
 * contentPrimaryInvertedLight reuses this exact value, and surfaceInvertedLight reuses
 * contentPrimaryLight, so the inverted pair is the plain surface and content pair swapped; those
 * equalities hold only while all four are edited together.
 */
private val surfaceLight = Color(0xFF26403D)
private val surfaceElevatedLight = Color(0xFF39605B)
/**
 * Unlike the translucent surfaces after it, which reuse the F1F1F3 RGB of contentPrimaryLight, the
 * overlay has its own RGB; 0xCC is 204/255, 80% alpha, so whatever lies underneath still shows
 * faintly.
 */
private val surfaceOverlayLight = Color(0xCC08211E)
/**
 * surfaceDisabledLight equals contentDividerLight, and surfaceReadOnlyLight and surfaceTrackLight
 * share one value at 0x36, 54/255 or about 21% alpha; each role still has its own constant, so any
 * of them can be changed without touching the others.
 */
private val surfaceDisabledLight = Color(0x52F1F1F3)
private val surfaceReadOnlyLight = Color(0x36F1F1F3)
private val surfaceTrackLight = Color(0x36F1F1F3)
/**
 * Both notice surfaces are fully opaque, unlike the surfaces just above, so they do not take on
 * the color of whatever they are drawn over.
 */
private val surfaceNoticeInfoLight = Color(0xFF395150)
private val surfaceNoticeDestructiveLight = Color(0xFF51504D)
private val contentPrimaryInvertedLight = Color(0xFF26403D)
private val surfaceInvertedLight = Color(0xFFF1F1F3)
/**
 * The interactive colors form a grid of five roles (Primary, Default, Concealed, Ambient,
 * Destructive), each with a content and a surface color, repeated for rest, Hover and Active. For
 * every role the content color is identical in all three states, so only the surface values change
 * with state.
 */
private val contentInteractivePrimaryLight = Color(0xFF26403D)
private val contentInteractiveDefaultLight = Color(0xFFFFFFFF)
private val contentInteractiveConcealedLight = Color(0xFFFFFFFF)
private val contentInteractiveAmbientLight = Color(0xFFFFFFFF)
/**
 * The destructive content color is the only interactive content value that is neither opaque white
 * nor the value of surfaceLight.
 */
private val contentInteractiveDestructiveLight = Color(0xFFFF8A8A)
/**
 * The Primary surface is opaque white in rest, Hover and Active alike, and its content color stays
 * equal to surfaceLight, so Primary is the one role whose state shows in neither of its two
 * colors.
 */
private val surfaceInteractivePrimaryLight = Color(0xFFFFFFFF)
/**
 * Default steps white alpha from 0x1A (26/255, about 10%) at rest to 0x26 (38/255, about 15%) on
 * hover and 0x33 (51/255, 20%) when active; the destructive surfaces use the same three alpha
 * bytes over FF8A8A.
 */
private val surfaceInteractiveDefaultLight = Color(0x1AFFFFFF)
/**
 * Concealed starts at alpha 0x00, fully transparent, then rises to 0x0D (13/255, about 5%) on
 * hover and 0x1A (about 10%) when active, so its surface appears only during interaction.
 */
private val surfaceInteractiveConcealedLight = Color(0x00FFFFFF)
/**
 * Ambient stays at alpha 0x00 in rest, Hover and Active, so its surface is transparent in every
 * state and only its content color is visible.
 */
private val surfaceInteractiveAmbientLight = Color(0x00FFFFFF)
private val surfaceInteractiveDestructiveLight = Color(0x1AFF8A8A)
private val contentInteractivePrimaryHoverLight = Color(0xFF26403D)
private val contentInteractiveDefaultHoverLight = Color(0xFFFFFFFF)
private val contentInteractiveConcealedHoverLight = Color(0xFFFFFFFF)
private val contentInteractiveAmbientHoverLight = Color(0xFFFFFFFF)
private val contentInteractiveDestructiveHoverLight = Color(0xFFFF8A8A)
private val surfaceInteractivePrimaryHoverLight = Color(0xFFFFFFFF)
private val surfaceInteractiveDefaultHoverLight = Color(0x26FFFFFF)
private val surfaceInteractiveConcealedHoverLight = Color(0x0DFFFFFF)
private val surfaceInteractiveAmbientHoverLight = Color(0x00FFFFFF)
private val surfaceInteractiveDestructiveHoverLight = Color(0x26FF8A8A)
private val contentInteractivePrimaryActiveLight = Color(0xFF26403D)
private val contentInteractiveDefaultActiveLight = Color(0xFFFFFFFF)
private val contentInteractiveConcealedActiveLight = Color(0xFFFFFFFF)
private val contentInteractiveAmbientActiveLight = Color(0xFFFFFFFF)
private val contentInteractiveDestructiveActiveLight = Color(0xFFFF8A8A)
private val surfaceInteractivePrimaryActiveLight = Color(0xFFFFFFFF)
private val surfaceInteractiveDefaultActiveLight = Color(0x33FFFFFF)
private val surfaceInteractiveConcealedActiveLight = Color(0x1AFFFFFF)
private val surfaceInteractiveAmbientActiveLight = Color(0x00FFFFFF)
private val surfaceInteractiveDestructiveActiveLight = Color(0x33FF8A8A)
/**
 * All four affordability colors are fully opaque, and the comfortable one repeats the value of
 * contentPositiveLight.
 */
private val affordabilityComfortableLight = Color(0xFF65C8AC)
private val affordabilityManageableLight = Color(0xFFF0C051)
private val affordabilityStretchLight = Color(0xFFFF9152)
private val affordabilityUnaffordableLight = Color(0xFF747387)
/**
 * Gradient colors come in Start/End pairs, and every one of them is fully opaque.
 */
private val softStartLight = Color(0xFF120038)
private val softEndLight = Color(0xFF421700)
private val vibrantStartLight = Color(0xFF22006B)
private val vibrantEndLight = Color(0xFF612200)
/**
 * aquaEndLight, dayEndLight and nightEndLight share one value, so the aqua, day and night
 * gradients end on the same color and differ only at their start.
 */
private val aquaStartLight = Color(0xFF1A5B55)
private val aquaEndLight = Color(0xFF4840BA)
private val dayStartLight = Color(0xFF230B5B)
private val dayEndLight = Color(0xFF4840BA)
/**
 * Each Twilight pair repeats the values of its plain counterpart, soft twilight matching soft and
 * so on, so changing one constant of such a pair leaves its match as it was.
 */
private val softTwilightStartLight = Color(0xFF120038)
private val softTwilightEndLight = Color(0xFF421700)
private val vibrantTwilightStartLight = Color(0xFF22006B)
private val vibrantTwilightEndLight = Color(0xFF612200)
private val aquaTwilightStartLight = Color(0xFF1A5B55)
private val aquaTwilightEndLight = Color(0xFF4840BA)
/**
 * The night pair repeats the day pair value for value.
 */
private val nightStartLight = Color(0xFF230B5B)
private val nightEndLight = Color(0xFF4840BA)
/**
 * The categorical chart colors are indexed 0 to 9, and the TortarixColors parameters keep that
 * index order.
 */
private val chartCategorical0Light = Color(0xFFBCC6F5)
private val chartCategorical1Light = Color(0xFF988FFF)
private val chartCategorical2Light = Color(0xFF6F85C8)
private val chartCategorical3Light = Color(0xFF4D5899)
private val chartCategorical4Light = Color(0xFFA7D7C9)
private val chartCategorical5Light = Color(0xFF406D68)
private val chartCategorical6Light = Color(0xFF25413E)
private val chartCategorical7Light = Color(0xFFDF8B5D)
private val chartCategorical8Light = Color(0xFFAC5E35)
private val chartCategorical9Light = Color(0xFF814728)
/**
 * The first four neutral chart colors equal contentPrimaryLight, contentSecondaryLight,
 * contentDisabledLight and contentDividerLight, and the fifth equals surfaceReadOnlyLight; the
 * senary alpha 0x29, 41/255 or about 16%, appears nowhere else in this set.
 */
private val chartNeutralPrimaryLight = Color(0xFFF1F1F3)
private val chartNeutralSecondaryLight = Color(0xD6F1F1F3)
private val chartNeutralTertiaryLight = Color(0x87F1F1F3)
private val chartNeutralQuaternaryLight = Color(0x52F1F1F3)
private val chartNeutralQuinaryLight = Color(0x36F1F1F3)
private val chartNeutralSenaryLight = Color(0x29F1F1F3)
/**
 * The quantitative ramp is one white stepped down in alpha: 0xFF, then 0xA1 (161/255, about 63%),
 * 0x57 (87, about 34%), 0x2B (43, about 17%), 0x1C (28, about 11%) and 0x0F (15, about 6%).
 */
private val chartQuantitativePrimaryLight = Color(0xFFFFFFFF)
private val chartQuantitativeSecondaryLight = Color(0xA1FFFFFF)
private val chartQuantitativeTertiaryLight = Color(0x57FFFFFF)
private val chartQuantitativeQuaternaryLight = Color(0x2BFFFFFF)
private val chartQuantitativeQuinaryLight = Color(0x1CFFFFFF)
private val chartQuantitativeSenaryLight = Color(0x0FFFFFFF)

/**
 * Expression function that builds a new TortarixColors on each call and passes every token by
 * name, so the argument order here need not follow the parameter order. Since its color arguments
 * equal the dark factory's value for value, isLight = true is the one argument that differs
 * between the two results.
 */
fun lightSunsetPebbleForestWhiteForestColors() = TortarixColors(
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
 * Each constant in this set holds the same value as its counterpart in the light set, so a palette
 * change made in only one of the two sets makes light and dark differ. The colorToolkit prefix and
 * Dark suffix keep these private names apart from the light constants in the same file.
 */
private val colorToolkitContentPrimaryDark = Color(0xFFF1F1F3)
private val colorToolkitContentSecondaryDark = Color(0xD6F1F1F3)
private val colorToolkitContentDisabledDark = Color(0x87F1F1F3)
private val colorToolkitContentDividerDark = Color(0x52F1F1F3)
private val colorToolkitContentPositiveDark = Color(0xFF65C8AC)
private val colorToolkitSurfaceDark = Color(0xFF26403D)
private val colorToolkitSurfaceElevatedDark = Color(0xFF39605B)
private val colorToolkitSurfaceOverlayDark = Color(0xCC08211E)
private val colorToolkitSurfaceDisabledDark = Color(0x52F1F1F3)
private val colorToolkitSurfaceReadOnlyDark = Color(0x36F1F1F3)
private val colorToolkitSurfaceTrackDark = Color(0x36F1F1F3)
private val colorToolkitSurfaceNoticeInfoDark = Color(0xFF395150)
private val colorToolkitSurfaceNoticeDestructiveDark = Color(0xFF51504D)
private val colorToolkitContentPrimaryInvertedDark = Color(0xFF26403D)
private val colorToolkitSurfaceInvertedDark = Color(0xFFF1F1F3)
private val colorToolkitContentInteractivePrimaryDark = Color(0xFF26403D)
private val colorToolkitContentInteractiveDefaultDark = Color(0xFFFFFFFF)
private val colorToolkitContentInteractiveConcealedDark =
    Color(0xFFFFFFFF)
private val colorToolkitContentInteractiveAmbientDark =
    Color(0xFFFFFFFF)
private val colorToolkitContentInteractiveDestructiveDark =
    Color(0xFFFF8A8A)
private val colorToolkitSurfaceInteractivePrimaryDark =
    Color(0xFFFFFFFF)
private val colorToolkitSurfaceInteractiveDefaultDark =
    Color(0x1AFFFFFF)
private val colorToolkitSurfaceInteractiveConcealedDark =
    Color(0x00FFFFFF)
private val colorToolkitSurfaceInteractiveAmbientDark =
    Color(0x00FFFFFF)
private val colorToolkitSurfaceInteractiveDestructiveDark =
    Color(0x1AFF8A8A)
private val colorToolkitContentInteractivePrimaryHoverDark =
    Color(0xFF26403D)
private val colorToolkitContentInteractiveDefaultHoverDark =
    Color(0xFFFFFFFF)
private val colorToolkitContentInteractiveConcealedHoverDark =
    Color(0xFFFFFFFF)
private val colorToolkitContentInteractiveAmbientHoverDark =
    Color(0xFFFFFFFF)
private val colorToolkitContentInteractiveDestructiveHoverDark =
    Color(0xFFFF8A8A)
private val colorToolkitSurfaceInteractivePrimaryHoverDark =
    Color(0xFFFFFFFF)
private val colorToolkitSurfaceInteractiveDefaultHoverDark =
    Color(0x26FFFFFF)
private val colorToolkitSurfaceInteractiveConcealedHoverDark =
    Color(0x0DFFFFFF)
private val colorToolkitSurfaceInteractiveAmbientHoverDark =
    Color(0x00FFFFFF)
private val colorToolkitSurfaceInteractiveDestructiveHoverDark =
    Color(0x26FF8A8A)
private val colorToolkitContentInteractivePrimaryActiveDark =
    Color(0xFF26403D)
private val colorToolkitContentInteractiveDefaultActiveDark =
    Color(0xFFFFFFFF)
private val colorToolkitContentInteractiveConcealedActiveDark =
    Color(0xFFFFFFFF)
private val colorToolkitContentInteractiveAmbientActiveDark =
    Color(0xFFFFFFFF)
private val colorToolkitContentInteractiveDestructiveActiveDark =
    Color(0xFFFF8A8A)
private val colorToolkitSurfaceInteractivePrimaryActiveDark =
    Color(0xFFFFFFFF)
private val colorToolkitSurfaceInteractiveDefaultActiveDark =
    Color(0x33FFFFFF)
private val colorToolkitSurfaceInteractiveConcealedActiveDark =
    Color(0x1AFFFFFF)
private val colorToolkitSurfaceInteractiveAmbientActiveDark =
    Color(0x00FFFFFF)
private val colorToolkitSurfaceInteractiveDestructiveActiveDark =
    Color(0x33FF8A8A)
private val colorToolkitAffordabilityComfortableDark =
    Color(0xFF65C8AC)
private val colorToolkitAffordabilityManageableDark =
    Color(0xFFF0C051)
private val colorToolkitAffordabilityStretchDark = Color(0xFFFF9152)
private val colorToolkitAffordabilityUnaffordableDark =
    Color(0xFF747387)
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
 * The categorical chart colors are all opaque, while the neutral and quantitative ramps after them
 * keep one RGB each and vary only the alpha byte, the same layout as in the light set.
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
private val colorToolkitChartNeutralPrimaryDark = Color(0xFFF1F1F3)
private val colorToolkitChartNeutralSecondaryDark = Color(0xD6F1F1F3)
private val colorToolkitChartNeutralTertiaryDark = Color(0x87F1F1F3)
private val colorToolkitChartNeutralQuaternaryDark = Color(0x52F1F1F3)
private val colorToolkitChartNeutralQuinaryDark = Color(0x36F1F1F3)
private val colorToolkitChartNeutralSenaryDark = Color(0x29F1F1F3)
private val colorToolkitChartQuantitativePrimaryDark = Color(0xFFFFFFFF)
private val colorToolkitChartQuantitativeSecondaryDark =
    Color(0xA1FFFFFF)
private val colorToolkitChartQuantitativeTertiaryDark = Color(0x57FFFFFF)
private val colorToolkitChartQuantitativeQuaternaryDark =
    Color(0x2BFFFFFF)
private val colorToolkitChartQuantitativeQuinaryDark = Color(0x1CFFFFFF)
private val colorToolkitChartQuantitativeSenaryDark = Color(0x0FFFFFFF)

/**
 * Builds the dark TortarixColors the same way as the light factory, by name from the constants
 * above, with isLight = false; among the arguments passed here, that flag is the only value that
 * differs from the light factory's.
 */
fun darkSunsetPebbleForestWhiteForestColors() = TortarixColors(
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
 * The default value of isDarkTheme reads the system night mode through isSystemInDarkTheme each
 * time this call composes, so a caller that omits it follows a system change on the next
 * recomposition, while a caller that passes a value overrides the system setting.
 */
@Composable
fun SunsetPebbleForestWhiteForestTheme(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // Both factories build a new TortarixColors on every call, so this allocates once per
    // recomposition. Only the values are used after the first pass; the object itself is only
    // copied once.
    val themeColorScheme = if (isDarkTheme) {
        // Taken when isDarkTheme is true; readers never see this object directly, only the values
        // copied from it into the remembered instance below.
        darkSunsetPebbleForestWhiteForestColors()
    } else {
        // Taken whenever isDarkTheme is false, which with the default argument means the system is
        // not in night mode.
        lightSunsetPebbleForestWhiteForestColors()
    }
    // The scheme is copied into a remembered instance only on first composition. Every later
    // recomposition, including a light/dark switch, pushes the new values into that instance
    // through updateColorsFrom. Readers of LocalTortarixColors therefore keep the same object
    // for as long as this call stays in the composition, instead of being handed a new one each
    // pass.
    val tortarixColors = remember { themeColorScheme.copy() }.apply { updateColorsFrom(themeColorScheme) }
    // Only composables called inside this lambda read tortarixColors through
    // LocalTortarixColors.current; anything outside the provider gets whatever value
    // LocalTortarixColors is given elsewhere. Because the provided object keeps one identity,
    // changes reach readers through that object's own fields, not through a new provided value.
    CompositionLocalProvider(LocalTortarixColors provides tortarixColors) {
        // content runs after tortarixColors has already been refreshed in this pass, so its first
        // read of the local sees the scheme chosen from the current isDarkTheme.
        content()
    }
}
