/*
 * Builds the light and dark colour palettes for one Compose theme from private Color constants,
 * and applies the chosen one to a subtree. Two builder functions copy these constants into
 * TortarixColors by token name and set isLight to mark the mode. The theme composable picks a
 * builder from isDarkTheme, which defaults to the system dark-mode setting. It keeps one
 * remembered TortarixColors, passes the freshly built palette to it on every composition, and
 * exposes that instance to its content through LocalTortarixColors. Only the two builders read the
 * constants, so changing a value here changes every composable below this theme that reads the
 * local.
 */
package com.tortarix.basis.composeui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

/**
 * The light content ladder shares this RGB. Compose reads the top byte of a Color(Long) literal as
 * alpha, so secondary, disabled and divider are the same hue at 0xD9, 0x75 and 0x3B, which is
 * roughly 85%, 46% and 23% opacity over whatever surface lies beneath.
 */
private val contentPrimaryLight = Color(0xFF424158)
private val contentSecondaryLight = Color(0xD9424158)
private val contentDisabledLight = Color(0x75424158)
private val contentDividerLight = Color(0x3B424158)
private val contentPositiveLight = Color(0xFF288067)
private val surfaceLight = Color(0xFFF1F1F3)
private val surfaceElevatedLight = Color(0xFFFFFFFF)
/**
 * Unlike the other translucent light surfaces, which reuse the 424158 content RGB, the overlay has
 * its own RGB at alpha 0xCC (204/255, about 80%), so whatever is behind it stays faintly visible.
 */
private val surfaceOverlayLight = Color(0xCC18181B)
/**
 * surfaceDisabled has exactly the same value as contentDivider, and surfaceReadOnly and
 * surfaceTrack below are identical to each other; they are separate constants, so editing one
 * leaves its twin unchanged.
 */
private val surfaceDisabledLight = Color(0x3B424158)
private val surfaceReadOnlyLight = Color(0x26424158)
private val surfaceTrackLight = Color(0x26424158)
private val surfaceNoticeInfoLight = Color(0xFFE7E6EB)
private val surfaceNoticeDestructiveLight = Color(0xFFECDADE)
/**
 * The inverted pair swaps the two base light colours: contentPrimaryInverted holds the surface
 * value and surfaceInverted holds contentPrimary, so inverted text keeps the contrast of normal
 * text on surface.
 */
private val contentPrimaryInvertedLight = Color(0xFFF1F1F3)
private val surfaceInvertedLight = Color(0xFF424158)
/**
 * At rest, primary draws white content on an opaque 605F81 fill. Default, concealed and ambient
 * all use 605F81 content and differ only in surface alpha: 0x1A (about 10%), 0x00 and 0x00, so
 * concealed and ambient show no fill at rest.
 */
private val contentInteractivePrimaryLight = Color(0xFFFFFFFF)
private val contentInteractiveDefaultLight = Color(0xFF605F81)
private val contentInteractiveConcealedLight = Color(0xFF605F81)
private val contentInteractiveAmbientLight = Color(0xFF605F81)
/**
 * Destructive content stays B30015 in the rest, hover and active states; its surface reuses that
 * RGB with the same alpha steps as the default surface.
 */
private val contentInteractiveDestructiveLight = Color(0xFFB30015)
private val surfaceInteractivePrimaryLight = Color(0xFF605F81)
private val surfaceInteractiveDefaultLight = Color(0x1A605F81)
private val surfaceInteractiveConcealedLight = Color(0x00605F81)
private val surfaceInteractiveAmbientLight = Color(0x00605F81)
private val surfaceInteractiveDestructiveLight = Color(0x1AB30015)
/**
 * On hover, only the ambient content and the primary surface change RGB, both to 74739C; every
 * other content token keeps its resting value. The tinted surfaces raise alpha instead: default
 * 0x1A to 0x26, concealed 0x00 to 0x0D, while ambient's surface stays at 0x00.
 */
private val contentInteractivePrimaryHoverLight = Color(0xFFFFFFFF)
private val contentInteractiveDefaultHoverLight = Color(0xFF605F81)
private val contentInteractiveConcealedHoverLight = Color(0xFF605F81)
private val contentInteractiveAmbientHoverLight = Color(0xFF74739C)
private val contentInteractiveDestructiveHoverLight = Color(0xFFB30015)
private val surfaceInteractivePrimaryHoverLight = Color(0xFF74739C)
private val surfaceInteractiveDefaultHoverLight = Color(0x26605F81)
private val surfaceInteractiveConcealedHoverLight = Color(0x0D605F81)
private val surfaceInteractiveAmbientHoverLight = Color(0x00605F81)
private val surfaceInteractiveDestructiveHoverLight = Color(0x26B30015)
/**
 * Active continues the same steps. Ambient content and the primary surface move to 7C7BA7; default
 * and destructive surface alpha go 0x1A, 0x26, 0x33 across rest, hover and active, about 10%, 15%
 * and 20%; concealed goes 0x00, 0x0D, 0x1A.
 */
private val contentInteractivePrimaryActiveLight = Color(0xFFFFFFFF)
private val contentInteractiveDefaultActiveLight = Color(0xFF605F81)
private val contentInteractiveConcealedActiveLight = Color(0xFF605F81)
private val contentInteractiveAmbientActiveLight = Color(0xFF7C7BA7)
private val contentInteractiveDestructiveActiveLight = Color(0xFFB30015)
private val surfaceInteractivePrimaryActiveLight = Color(0xFF7C7BA7)
private val surfaceInteractiveDefaultActiveLight = Color(0x33605F81)
private val surfaceInteractiveConcealedActiveLight = Color(0x1A605F81)
private val surfaceInteractiveAmbientActiveLight = Color(0x00605F81)
private val surfaceInteractiveDestructiveActiveLight = Color(0x33B30015)
/**
 * The four affordability values are repeated with identical values in the dark palette, so they
 * look the same in both modes unless both sets are edited.
 */
private val affordabilityComfortableLight = Color(0xFF65C8AC)
private val affordabilityManageableLight = Color(0xFFF0C051)
private val affordabilityStretchLight = Color(0xFFFF9152)
private val affordabilityUnaffordableLight = Color(0xFF747387)
/**
 * Gradient endpoints come in Start/End pairs, and several light pairs share an endpoint:
 * vibrantStart equals aquaStart, and aquaEnd equals dayStart. Each is still its own constant, so
 * changing one does not move the other.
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
 * 4840BA recurs as vibrantTwilightStart, aquaTwilightEnd, nightEnd and chartCategorical1, and
 * aquaTwilightStart shares its RGB with chartCategorical4, so recolouring one of these leaves the
 * matching tokens on the old value.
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
 * Ten categorical chart colours are indexed 0 to 9. Some repeat gradient values: chartCategorical6
 * equals dayStart and aquaEnd, and chartCategorical1 equals nightEnd.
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
 * Neutral chart tiers reuse the content ladder. Primary to quaternary match contentPrimary,
 * contentSecondary, contentDisabled and contentDivider, quinary matches surfaceReadOnly, and
 * senary adds a fainter 0x14 step (about 8%).
 */
private val chartNeutralPrimaryLight = Color(0xFF424158)
private val chartNeutralSecondaryLight = Color(0xD9424158)
private val chartNeutralTertiaryLight = Color(0x75424158)
private val chartNeutralQuaternaryLight = Color(0x3B424158)
private val chartNeutralQuinaryLight = Color(0x26424158)
private val chartNeutralSenaryLight = Color(0x14424158)
/**
 * Quantitative tiers keep one RGB, 605F81, at falling alpha FF, A1, 57, 2B, 1C and 0F. The dark
 * palette uses the same six alpha bytes on its own RGB, so the ratio between tiers is the same in
 * both modes.
 */
private val chartQuantitativePrimaryLight = Color(0xFF605F81)
private val chartQuantitativeSecondaryLight = Color(0xA1605F81)
private val chartQuantitativeTertiaryLight = Color(0x57605F81)
private val chartQuantitativeQuaternaryLight = Color(0x2B605F81)
private val chartQuantitativeQuinaryLight = Color(0x1C605F81)
private val chartQuantitativeSenaryLight = Color(0x0F605F81)
/**
 * The dark constants carry a colorToolkit prefix that the light ones lack, but the builders pair
 * them only by the token part of the name. The dark content ladder uses F1F1F3 at alpha 0xD6, 0x87
 * and 0x52, where the light ladder uses 0xD9, 0x75 and 0x3B.
 */
private val colorToolkitContentPrimaryDark = Color(0xFFF1F1F3)
private val colorToolkitContentSecondaryDark = Color(0xD6F1F1F3)
private val colorToolkitContentDisabledDark = Color(0x87F1F1F3)
private val colorToolkitContentDividerDark = Color(0x52F1F1F3)
/**
 * Dark positive content is the same colour as the comfortable affordability value; the light
 * positive value, 288067, is not.
 */
private val colorToolkitContentPositiveDark = Color(0xFF65C8AC)
/**
 * The dark surface is the light contentPrimary value and the dark contentPrimary is the light
 * surface. The dark inverted pair is therefore exactly the light normal pair, so the two base
 * colours trade roles between modes.
 */
private val colorToolkitSurfaceDark = Color(0xFF424158)
private val colorToolkitSurfaceElevatedDark = Color(0xFF585775)
/**
 * The overlay keeps the light alpha 0xCC but takes its own darker RGB, so translucency is the same
 * in both modes.
 */
private val colorToolkitSurfaceOverlayDark = Color(0xCC19182F)
private val colorToolkitSurfaceDisabledDark = Color(0x52F1F1F3)
private val colorToolkitSurfaceReadOnlyDark = Color(0x36F1F1F3)
private val colorToolkitSurfaceTrackDark = Color(0x36F1F1F3)
private val colorToolkitSurfaceNoticeInfoDark = Color(0xFF54536A)
private val colorToolkitSurfaceNoticeDestructiveDark = Color(0xFF685062)
private val colorToolkitContentPrimaryInvertedDark = Color(0xFF424158)
private val colorToolkitSurfaceInvertedDark = Color(0xFFF1F1F3)
/**
 * Dark interactive primary draws 424158 content, the dark surface colour, on a B4B1C9 fill. The
 * hover and active sets below use the same alpha steps as the light palette, and ambient content
 * and the primary surface move to C2C0D3 and then CCC9D9.
 */
private val colorToolkitContentInteractivePrimaryDark = Color(0xFF424158)
private val colorToolkitContentInteractiveDefaultDark = Color(0xFFB4B1C9)
private val colorToolkitContentInteractiveConcealedDark = Color(0xFFB4B1C9)
private val colorToolkitContentInteractiveAmbientDark = Color(0xFFB4B1C9)
/**
 * Destructive uses FF8A8A for content in every state and as the RGB of its translucent surfaces at
 * 0x1A, 0x26 and 0x33.
 */
private val colorToolkitContentInteractiveDestructiveDark = Color(0xFFFF8A8A)
private val colorToolkitSurfaceInteractivePrimaryDark = Color(0xFFB4B1C9)
private val colorToolkitSurfaceInteractiveDefaultDark = Color(0x1AB4B1C9)
private val colorToolkitSurfaceInteractiveConcealedDark = Color(0x00B4B1C9)
private val colorToolkitSurfaceInteractiveAmbientDark = Color(0x00B4B1C9)
private val colorToolkitSurfaceInteractiveDestructiveDark = Color(0x1AFF8A8A)
private val colorToolkitContentInteractivePrimaryHoverDark = Color(0xFF424158)
private val colorToolkitContentInteractiveDefaultHoverDark = Color(0xFFB4B1C9)
private val colorToolkitContentInteractiveConcealedHoverDark = Color(0xFFB4B1C9)
private val colorToolkitContentInteractiveAmbientHoverDark = Color(0xFFC2C0D3)
private val colorToolkitContentInteractiveDestructiveHoverDark = Color(0xFFFF8A8A)
private val colorToolkitSurfaceInteractivePrimaryHoverDark = Color(0xFFC2C0D3)
private val colorToolkitSurfaceInteractiveDefaultHoverDark = Color(0x26B4B1C9)
private val colorToolkitSurfaceInteractiveConcealedHoverDark = Color(0x0DB4B1C9)
private val colorToolkitSurfaceInteractiveAmbientHoverDark = Color(0x00B4B1C9)
private val colorToolkitSurfaceInteractiveDestructiveHoverDark = Color(0x26FF8A8A)
private val colorToolkitContentInteractivePrimaryActiveDark = Color(0xFF424158)
private val colorToolkitContentInteractiveDefaultActiveDark = Color(0xFFB4B1C9)
private val colorToolkitContentInteractiveConcealedActiveDark = Color(0xFFB4B1C9)
private val colorToolkitContentInteractiveAmbientActiveDark = Color(0xFFCCC9D9)
private val colorToolkitContentInteractiveDestructiveActiveDark = Color(0xFFFF8A8A)
private val colorToolkitSurfaceInteractivePrimaryActiveDark = Color(0xFFCCC9D9)
private val colorToolkitSurfaceInteractiveDefaultActiveDark = Color(0x33B4B1C9)
private val colorToolkitSurfaceInteractiveConcealedActiveDark = Color(0x1AB4B1C9)
private val colorToolkitSurfaceInteractiveAmbientActiveDark = Color(0x00B4B1C9)
private val colorToolkitSurfaceInteractiveDestructiveActiveDark = Color(0x33FF8A8A)
/**
 * These four repeat the light affordability values exactly.
 */
private val colorToolkitAffordabilityComfortableDark = Color(0xFF65C8AC)
private val colorToolkitAffordabilityManageableDark = Color(0xFFF0C051)
private val colorToolkitAffordabilityStretchDark = Color(0xFFFF9152)
private val colorToolkitAffordabilityUnaffordableDark = Color(0xFF747387)
/**
 * Each dark twilight pair repeats its day-time pair, softTwilight equalling soft and so on, and
 * day equals night; both match the light night pair. The dark palette therefore has four distinct
 * gradients instead of eight.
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
 * Several dark categorical colours reuse light values at other indices: index 0 is light index 2,
 * index 4 is light index 5, index 2 is light softTwilightEnd, and indices 7 and 8 are light
 * softTwilightStart and vibrantTwilightEnd. A series keeps its index across modes but not its
 * colour.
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
 * Neutral dark tiers follow the dark content ladder and read-only alpha, 0xFF, 0xD6, 0x87, 0x52
 * and 0x36, with senary at 0x29 where the light senary uses 0x14.
 */
private val colorToolkitChartNeutralPrimaryDark = Color(0xFFF1F1F3)
private val colorToolkitChartNeutralSecondaryDark = Color(0xD6F1F1F3)
private val colorToolkitChartNeutralTertiaryDark = Color(0x87F1F1F3)
private val colorToolkitChartNeutralQuaternaryDark = Color(0x52F1F1F3)
private val colorToolkitChartNeutralQuinaryDark = Color(0x36F1F1F3)
private val colorToolkitChartNeutralSenaryDark = Color(0x29F1F1F3)
/**
 * The quantitative dark tiers use B4B1C9, the dark interactive RGB, just as the light tiers use
 * the light interactive RGB 605F81.
 */
private val colorToolkitChartQuantitativePrimaryDark = Color(0xFFB4B1C9)
private val colorToolkitChartQuantitativeSecondaryDark = Color(0xA1B4B1C9)
private val colorToolkitChartQuantitativeTertiaryDark = Color(0x57B4B1C9)
private val colorToolkitChartQuantitativeQuaternaryDark = Color(0x2BB4B1C9)
private val colorToolkitChartQuantitativeQuinaryDark = Color(0x1CB4B1C9)
private val colorToolkitChartQuantitativeSenaryDark = Color(0x0FB4B1C9)

/**
 * Maps every light token into TortarixColors by parameter name, so the argument order carries
 * no meaning. isLight = true is the only non-color field set here.
 */
fun lightSunriseQuartzPebbleStormWhiteColors(): TortarixColors =
    TortarixColors(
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
 * Passes the same named arguments as the light builder, in the same order, each from its dark
 * constant, and sets isLight = false. Every call allocates a new TortarixColors; the theme below
 * uses it only as the source it copies from and updates from.
 */
fun darkSunriseQuartzPebbleStormWhiteColors(): TortarixColors =
    TortarixColors(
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
 * Applies this palette to content through LocalTortarixColors. isDarkTheme falls back to the
 * system setting when the caller omits it, so passing it explicitly forces one mode whatever the
 * device is set to.
 */
@Composable
fun SunriseQuartzPebbleStormWhiteTheme(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // Both palette functions build a new TortarixColors on every call, so this value is a fresh
    // object on each recomposition. It is not itself what gets provided below.
    val themeColors =
        if (isDarkTheme) {
            // Both branches build a complete palette; the two results differ only in the colour
            // values and in isLight.
            darkSunriseQuartzPebbleStormWhiteColors()
        } else {
            lightSunriseQuartzPebbleStormWhiteColors()
        }
    // One remembered instance is kept and refreshed with the current palette on each composition
    val colors =
        remember {
            // remember has no keys, so copy() runs only on the first composition. Later
            // compositions, including ones where isDarkTheme flips, keep that first object and
            // rely on updateColorsFrom to carry the newly built palette into it.
            themeColors.copy()
        }.also { it.updateColorsFrom(themeColors) }

    // colors keeps one identity across compositions, so this provides the same reference every
    // time. Descendants see a palette change through whatever updateColorsFrom wrote into that
    // instance, not through a new provided object.
    CompositionLocalProvider(
        LocalTortarixColors provides colors,
        content = { content() },
    )
}
