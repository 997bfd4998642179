/*
 * Defines a light and a dark color palette for one named theme, plus a composable that installs
 * one of them for its content. Private top-level Color constants hold every value, and two public
 * factory functions map them one-to-one onto TortarixColors fields and set isLight. The theme
 * composable picks a factory from isDarkTheme and keeps a single remembered TortarixColors across
 * recompositions. On each composition it pushes the chosen palette into that object and exposes it
 * through LocalTortarixColors. The constants are private and only the two factories read them, so
 * editing a value affects only this theme's palettes.
 */
package com.tortarix.basis.composeui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

/**
 * Compose's Color(Long) reads each literal as 0xAARRGGBB, so the first byte is alpha and 0xff
 * means opaque. This RGB, 18172b, is the base that the light secondary, disabled and divider
 * content tones and the neutral chart tones reuse at lower alpha.
 */
private val contentPrimaryLight = Color(0xff18172b)
/**
 * Alpha 0xbf is 191 of 255, about 75% opacity of the primary content color, so the rendered tone
 * depends on the surface underneath.
 */
private val contentSecondaryLight = Color(0xbf18172b)
/**
 * Alpha 0x69 is 105 of 255, about 41%. The identical value reappears below as
 * chartNeutralTertiaryLight.
 */
private val contentDisabledLight = Color(0x6918172b)
/**
 * Alpha 0x36 is 54 of 255, about 21%. surfaceDisabledLight and chartNeutralQuaternaryLight hold
 * the identical value, so editing one does not update the others.
 */
private val contentDividerLight = Color(0x3618172b)
private val contentPositiveLight = Color(0xff288067)
/**
 * Base light surface. contentPrimaryInvertedLight repeats this value, so inverted text uses the
 * normal background color.
 */
private val surfaceLight = Color(0xffd8d8df)
private val surfaceElevatedLight = Color(0xffe6e6ea)
/**
 * Overlay is the only light surface whose RGB leaves the 18172b family, at alpha 0xcc (204 of 255,
 * about 80%).
 */
private val surfaceOverlayLight = Color(0xcc19191f)
private val surfaceDisabledLight = Color(0x3618172b)
/**
 * Read-only and track share this value, which is the content base at alpha 0x24 (36 of 255, about
 * 14%).
 */
private val surfaceReadOnlyLight = Color(0x2418172b)
private val surfaceTrackLight = Color(0x2418172b)
/**
 * Both notice surfaces are opaque, unlike the translucent disabled and read-only ones, so they do
 * not blend with what lies beneath.
 */
private val surfaceNoticeInfoLight = Color(0xffd0cfd8)
private val surfaceNoticeDestructiveLight = Color(0xffd5c3cc)
private val contentPrimaryInvertedLight = Color(0xffd8d8df)
/**
 * The inverted surface equals contentPrimaryLight and the inverted content equals surfaceLight, so
 * the inverted pair is the normal pair swapped.
 */
private val surfaceInvertedLight = Color(0xff18172b)
/**
 * Primary interactive content is opaque white drawn on surfaceInteractivePrimaryLight. Its hover
 * and active variants below keep the same white.
 */
private val contentInteractivePrimaryLight = Color(0xffffffff)
/**
 * Default, concealed and ambient content all share 605f81 at rest. Only ambient changes for hover
 * and active.
 */
private val contentInteractiveDefaultLight = Color(0xff605f81)
private val contentInteractiveConcealedLight = Color(0xff605f81)
private val contentInteractiveAmbientLight = Color(0xff605f81)
/**
 * Destructive content stays b30015 at rest, on hover and when active. Only the destructive fill
 * changes with state.
 */
private val contentInteractiveDestructiveLight = Color(0xffb30015)
/**
 * Primary button fill. Its hover and active variants lighten it to 74739c and 7c7ba7.
 */
private val surfaceInteractivePrimaryLight = Color(0xff605f81)
/**
 * Default fill is 605f81 at alpha 0x1a, 26 of 255 or about 10%. Hover raises this to 0x26 (about
 * 15%) and active to 0x33 (about 20%).
 */
private val surfaceInteractiveDefaultLight = Color(0x1a605f81)
/**
 * Concealed fill has alpha 0x00, so it is fully transparent at rest. Only hover (0x0d, about 5%)
 * and active (0x1a, about 10%) make it visible.
 */
private val surfaceInteractiveConcealedLight = Color(0x00605f81)
/**
 * Ambient fill stays at alpha 0x00 at rest, on hover and when active, so its state feedback comes
 * only from the content color changing.
 */
private val surfaceInteractiveAmbientLight = Color(0x00605f81)
/**
 * Destructive fill follows the same 0x1a, 0x26, 0x33 alpha steps as the default fill, applied to
 * the red b30015.
 */
private val surfaceInteractiveDestructiveLight = Color(0x1ab30015)
private val contentInteractivePrimaryHoverLight = Color(0xffffffff)
private val contentInteractiveDefaultHoverLight = Color(0xff605f81)
private val contentInteractiveConcealedHoverLight = Color(0xff605f81)
/**
 * Ambient content on hover uses 74739c, the same RGB as surfaceInteractivePrimaryHoverLight.
 */
private val contentInteractiveAmbientHoverLight = Color(0xff74739c)
private val contentInteractiveDestructiveHoverLight = Color(0xffb30015)
private val surfaceInteractivePrimaryHoverLight = Color(0xff74739c)
private val surfaceInteractiveDefaultHoverLight = Color(0x26605f81)
private val surfaceInteractiveConcealedHoverLight = Color(0x0d605f81)
private val surfaceInteractiveAmbientHoverLight = Color(0x00605f81)
private val surfaceInteractiveDestructiveHoverLight = Color(0x26b30015)
private val contentInteractivePrimaryActiveLight = Color(0xffffffff)
private val contentInteractiveDefaultActiveLight = Color(0xff605f81)
private val contentInteractiveConcealedActiveLight = Color(0xff605f81)
/**
 * Ambient content when active uses 7c7ba7, matching surfaceInteractivePrimaryActiveLight.
 */
private val contentInteractiveAmbientActiveLight = Color(0xff7c7ba7)
private val contentInteractiveDestructiveActiveLight = Color(0xffb30015)
private val surfaceInteractivePrimaryActiveLight = Color(0xff7c7ba7)
private val surfaceInteractiveDefaultActiveLight = Color(0x33605f81)
private val surfaceInteractiveConcealedActiveLight = Color(0x1a605f81)
private val surfaceInteractiveAmbientActiveLight = Color(0x00605f81)
private val surfaceInteractiveDestructiveActiveLight = Color(0x33b30015)
/**
 * All four affordability values are identical in the light and dark palettes, so they do not adapt
 * to the mode.
 */
private val affordabilityComfortableLight = Color(0xff65c8ac)
private val affordabilityManageableLight = Color(0xfff0c051)
private val affordabilityStretchLight = Color(0xffff9152)
private val affordabilityUnaffordableLight = Color(0xff747387)
/**
 * Gradient colors come in Start/End pairs, and some light pairs share endpoints. aquaStart equals
 * vibrantStart, and dayStart equals aquaEnd.
 */
private val softStartLight = Color(0xfff7eae4)
private val softEndLight = Color(0xffe8ebfd)
private val vibrantStartLight = Color(0xffc3cdf4)
private val vibrantEndLight = Color(0xfffed0b9)
private val aquaStartLight = Color(0xffc3cdf4)
private val aquaEndLight = Color(0xffd9edca)
private val dayStartLight = Color(0xffd9edca)
private val dayEndLight = Color(0xfffff3d6)
/**
 * Light twilight pairs are distinct from their non-twilight counterparts. In the dark palette they
 * repeat them instead.
 */
private val softTwilightStartLight = Color(0xffdf8b5d)
private val softTwilightEndLight = Color(0xff6f85c8)
private val vibrantTwilightStartLight = Color(0xff4840ba)
private val vibrantTwilightEndLight = Color(0xffac5e35)
private val aquaTwilightStartLight = Color(0xff5ea698)
private val aquaTwilightEndLight = Color(0xff4840ba)
/**
 * nightEndLight and aquaTwilightEndLight are both 4840ba, which also appears as
 * chartCategorical1Light.
 */
private val nightStartLight = Color(0xff230b5b)
private val nightEndLight = Color(0xff4840ba)
/**
 * Ten opaque categorical chart colors numbered 0 to 9. Index 6 repeats dayStartLight's d9edca.
 */
private val chartCategorical0Light = Color(0xff181056)
private val chartCategorical1Light = Color(0xff4840ba)
private val chartCategorical2Light = Color(0xffbcc6f5)
private val chartCategorical3Light = Color(0xffdadef1)
private val chartCategorical4Light = Color(0xff5ea698)
private val chartCategorical5Light = Color(0xffa7d7c9)
private val chartCategorical6Light = Color(0xffd9edca)
private val chartCategorical7Light = Color(0xffb7701f)
private val chartCategorical8Light = Color(0xffebbe8e)
private val chartCategorical9Light = Color(0xfffbdeb6)
/**
 * The light neutral chart scale repeats content values. Primary, Secondary, Tertiary, Quaternary
 * and Quinary equal contentPrimary, contentSecondary, contentDisabled, contentDivider and
 * surfaceReadOnly. Only Senary is new, at alpha 0x12 (about 7%).
 */
private val chartNeutralPrimaryLight = Color(0xff18172b)
private val chartNeutralSecondaryLight = Color(0xbf18172b)
private val chartNeutralTertiaryLight = Color(0x6918172b)
private val chartNeutralQuaternaryLight = Color(0x3618172b)
private val chartNeutralQuinaryLight = Color(0x2418172b)
private val chartNeutralSenaryLight = Color(0x1218172b)
/**
 * The quantitative scale uses one RGB, 605f81, stepping alpha through ff, a1, 57, 2b, 1c and 0f,
 * which is roughly 100%, 63%, 34%, 17%, 11% and 6%.
 */
private val chartQuantitativePrimaryLight = Color(0xff605f81)
private val chartQuantitativeSecondaryLight = Color(0xa1605f81)
private val chartQuantitativeTertiaryLight = Color(0x57605f81)
private val chartQuantitativeQuaternaryLight = Color(0x2b605f81)
private val chartQuantitativeQuinaryLight = Color(0x1c605f81)
private val chartQuantitativeSenaryLight = Color(0x0f605f81)
/**
 * Dark values carry a colorToolkit prefix but are mapped field by field exactly like the light
 * ones. The dark content base d8d8df is the light surface color.
 */
private val colorToolkitContentPrimaryDark = Color(0xffd8d8df)
/**
 * Dark secondary, disabled and divider content use higher alphas than light: 0xed (about 93%),
 * 0x94 (about 58%) and 0x59 (about 35%). The light values are 75%, 41% and 21%.
 */
private val colorToolkitContentSecondaryDark = Color(0xedd8d8df)
private val colorToolkitContentDisabledDark = Color(0x94d8d8df)
private val colorToolkitContentDividerDark = Color(0x59d8d8df)
/**
 * Dark positive content reuses 65c8ac, which is also the affordabilityComfortable value in both
 * palettes.
 */
private val colorToolkitContentPositiveDark = Color(0xff65c8ac)
/**
 * Base dark surface. It equals the light content base 18172b, so the dark palette largely swaps
 * the light palette's roles.
 */
private val colorToolkitSurfaceDark = Color(0xff18172b)
private val colorToolkitSurfaceElevatedDark = Color(0xff2b294c)
/**
 * Dark overlay is the dark surface RGB at the same 0xcc alpha used by the light overlay.
 */
private val colorToolkitSurfaceOverlayDark = Color(0xcc18172b)
private val colorToolkitSurfaceDisabledDark = Color(0x59d8d8df)
private val colorToolkitSurfaceReadOnlyDark = Color(0x3bd8d8df)
private val colorToolkitSurfaceTrackDark = Color(0x3bd8d8df)
private val colorToolkitSurfaceNoticeInfoDark = Color(0xff2c2b40)
private val colorToolkitSurfaceNoticeDestructiveDark = Color(0xff472e3f)
/**
 * Inverted content equals colorToolkitSurfaceDark and the inverted surface equals
 * colorToolkitContentPrimaryDark, mirroring the light swap.
 */
private val colorToolkitContentPrimaryInvertedDark = Color(0xff18172b)
private val colorToolkitSurfaceInvertedDark = Color(0xffd8d8df)
/**
 * Dark primary interactive content is the dark surface color, drawn on the pale b4b1c9 primary
 * fill.
 */
private val colorToolkitContentInteractivePrimaryDark = Color(0xff18172b)
private val colorToolkitContentInteractiveDefaultDark = Color(0xffb4b1c9)
private val colorToolkitContentInteractiveConcealedDark = Color(0xffb4b1c9)
private val colorToolkitContentInteractiveAmbientDark = Color(0xffb4b1c9)
/**
 * The dark destructive red ff8a8a replaces light b30015, both for content and, at low alpha, for
 * the destructive fill.
 */
private val colorToolkitContentInteractiveDestructiveDark = Color(0xffff8a8a)
private val colorToolkitSurfaceInteractivePrimaryDark = Color(0xffb4b1c9)
/**
 * Dark interactive fills keep the light alpha steps exactly: default 0x1a, 0x26, 0x33; concealed
 * 0x00, 0x0d, 0x1a; ambient 0x00 throughout. Only the RGB changes to b4b1c9.
 */
private val colorToolkitSurfaceInteractiveDefaultDark = Color(0x1ab4b1c9)
private val colorToolkitSurfaceInteractiveConcealedDark = Color(0x00b4b1c9)
private val colorToolkitSurfaceInteractiveAmbientDark = Color(0x00b4b1c9)
private val colorToolkitSurfaceInteractiveDestructiveDark = Color(0x1aff8a8a)
private val colorToolkitContentInteractivePrimaryHoverDark = Color(0xff18172b)
private val colorToolkitContentInteractiveDefaultHoverDark = Color(0xffb4b1c9)
private val colorToolkitContentInteractiveConcealedHoverDark = Color(0xffb4b1c9)
/**
 * As in the light palette, ambient content on hover matches the primary fill on hover, here
 * c2c0d3.
 */
private val colorToolkitContentInteractiveAmbientHoverDark = Color(0xffc2c0d3)
private val colorToolkitContentInteractiveDestructiveHoverDark = Color(0xffff8a8a)
private val colorToolkitSurfaceInteractivePrimaryHoverDark = Color(0xffc2c0d3)
private val colorToolkitSurfaceInteractiveDefaultHoverDark = Color(0x26b4b1c9)
private val colorToolkitSurfaceInteractiveConcealedHoverDark = Color(0x0db4b1c9)
private val colorToolkitSurfaceInteractiveAmbientHoverDark = Color(0x00b4b1c9)
private val colorToolkitSurfaceInteractiveDestructiveHoverDark = Color(0x26ff8a8a)
private val colorToolkitContentInteractivePrimaryActiveDark = Color(0xff18172b)
private val colorToolkitContentInteractiveDefaultActiveDark = Color(0xffb4b1c9)
private val colorToolkitContentInteractiveConcealedActiveDark = Color(0xffb4b1c9)
/**
 * Ambient content when active matches colorToolkitSurfaceInteractivePrimaryActiveDark, ccc9d9.
 */
private val colorToolkitContentInteractiveAmbientActiveDark = Color(0xffccc9d9)
private val colorToolkitContentInteractiveDestructiveActiveDark = Color(0xffff8a8a)
private val colorToolkitSurfaceInteractivePrimaryActiveDark = Color(0xffccc9d9)
private val colorToolkitSurfaceInteractiveDefaultActiveDark = Color(0x33b4b1c9)
private val colorToolkitSurfaceInteractiveConcealedActiveDark = Color(0x1ab4b1c9)
private val colorToolkitSurfaceInteractiveAmbientActiveDark = Color(0x00b4b1c9)
private val colorToolkitSurfaceInteractiveDestructiveActiveDark = Color(0x33ff8a8a)
/**
 * Same four values as the light affordability set.
 */
private val colorToolkitAffordabilityComfortableDark = Color(0xff65c8ac)
private val colorToolkitAffordabilityManageableDark = Color(0xfff0c051)
private val colorToolkitAffordabilityStretchDark = Color(0xffff9152)
private val colorToolkitAffordabilityUnaffordableDark = Color(0xff747387)
private val colorToolkitSoftStartDark = Color(0xff120038)
private val colorToolkitSoftEndDark = Color(0xff421700)
private val colorToolkitVibrantStartDark = Color(0xff22006b)
private val colorToolkitVibrantEndDark = Color(0xff612200)
private val colorToolkitAquaStartDark = Color(0xff1a5b55)
private val colorToolkitAquaEndDark = Color(0xff4840ba)
/**
 * The dark day and night pairs are identical, both running 230b5b to 4840ba, and aquaEnd also ends
 * at 4840ba.
 */
private val colorToolkitDayStartDark = Color(0xff230b5b)
private val colorToolkitDayEndDark = Color(0xff4840ba)
/**
 * Each dark twilight pair repeats its non-twilight pair: soft twilight equals soft, vibrant
 * twilight equals vibrant and aqua twilight equals aqua.
 */
private val colorToolkitSoftTwilightStartDark = Color(0xff120038)
private val colorToolkitSoftTwilightEndDark = Color(0xff421700)
private val colorToolkitVibrantTwilightStartDark = Color(0xff22006b)
private val colorToolkitVibrantTwilightEndDark = Color(0xff612200)
private val colorToolkitAquaTwilightStartDark = Color(0xff1a5b55)
private val colorToolkitAquaTwilightEndDark = Color(0xff4840ba)
private val colorToolkitNightStartDark = Color(0xff230b5b)
private val colorToolkitNightEndDark = Color(0xff4840ba)
/**
 * Some dark categorical colors reuse light ones at other indexes. For example, index 0 here is
 * light index 2 and index 4 is light index 5, so an index does not keep its hue across modes.
 */
private val colorToolkitChartCategorical0Dark = Color(0xffbcc6f5)
private val colorToolkitChartCategorical1Dark = Color(0xff988fff)
private val colorToolkitChartCategorical2Dark = Color(0xff6f85c8)
private val colorToolkitChartCategorical3Dark = Color(0xff4d5899)
private val colorToolkitChartCategorical4Dark = Color(0xffa7d7c9)
private val colorToolkitChartCategorical5Dark = Color(0xff406d68)
private val colorToolkitChartCategorical6Dark = Color(0xff25413e)
private val colorToolkitChartCategorical7Dark = Color(0xffdf8b5d)
private val colorToolkitChartCategorical8Dark = Color(0xffac5e35)
private val colorToolkitChartCategorical9Dark = Color(0xff814728)
/**
 * The dark neutral chart scale repeats dark content values the same way the light one does. Senary
 * is new, at alpha 0x2b (about 17%).
 */
private val colorToolkitChartNeutralPrimaryDark = Color(0xffd8d8df)
private val colorToolkitChartNeutralSecondaryDark = Color(0xedd8d8df)
private val colorToolkitChartNeutralTertiaryDark = Color(0x94d8d8df)
private val colorToolkitChartNeutralQuaternaryDark = Color(0x59d8d8df)
private val colorToolkitChartNeutralQuinaryDark = Color(0x3bd8d8df)
private val colorToolkitChartNeutralSenaryDark = Color(0x2bd8d8df)
/**
 * Same alpha ladder as the light quantitative scale, applied to b4b1c9.
 */
private val colorToolkitChartQuantitativePrimaryDark = Color(0xffb4b1c9)
private val colorToolkitChartQuantitativeSecondaryDark = Color(0xa1b4b1c9)
private val colorToolkitChartQuantitativeTertiaryDark = Color(0x57b4b1c9)
private val colorToolkitChartQuantitativeQuaternaryDark = Color(0x2bb4b1c9)
private val colorToolkitChartQuantitativeQuinaryDark = Color(0x1cb4b1c9)
private val colorToolkitChartQuantitativeSenaryDark = Color(0x0fb4b1c9)
/**
 * Maps every light constant onto the TortarixColors parameter of the same name and sets isLight to
 * true. It is a plain function, so each call evaluates the constructor again. The theme composable
 * calls it on every composition where isDarkTheme is false.
 */
fun lightSunriseSpaceBoulderStormWhiteColors() = TortarixColors(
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
 * Dark counterpart: same parameters in the same order, filled from the colorToolkit…Dark
 * constants, with isLight false. A field added to TortarixColors needs a value here and in the
 * light function, unless the constructor supplies a default.
 */
fun darkSunriseSpaceBoulderStormWhiteColors() = TortarixColors(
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
 * Wraps content so every read of LocalTortarixColors inside it gets this palette. isDarkTheme
 * defaults to the system setting, which is read again on each composition, and passing it
 * explicitly overrides the system. Code outside content is not affected.
 */
@Composable
fun SunriseSpaceBoulderStormWhiteTheme(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable() () -> Unit,
) {
    // Re-evaluated on every composition of the theme, so toggling isDarkTheme picks the other
    // factory on the next recomposition.
    val colors =
        if (isDarkTheme) darkSunriseSpaceBoulderStormWhiteColors() else lightSunriseSpaceBoulderStormWhiteColors()
    // Keep one remembered instance and refresh it in place so readers of the local see updates
    val ambient = remember { colors.copy() }
    // Runs on every composition, not only when colors change, copying the current palette into the
    // remembered object. remember's lambda ran only once, so its copy holds whichever palette was
    // active at first composition until this call overwrites it.
    ambient.updateColorsFrom(colors)
    // The same instance is provided on every recomposition, so the local's value never changes
    // identity. Whether readers see a mode switch rests on updateColorsFrom mutating that
    // instance.
    CompositionLocalProvider(LocalTortarixColors provides ambient) {
        // content composes inside the provider, so only its subtree reads this instance. A nested
        // theme would provide its own value for its inner subtree.
        content()
    }
}
