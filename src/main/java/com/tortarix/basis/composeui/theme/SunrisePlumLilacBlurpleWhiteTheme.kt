/*
 * Defines one light and one dark palette of Compose colors for this theme as private top-level
 * vals, and exposes each as a TortarixColors through a no-argument builder that passes every token
 * by name and sets isLight. SunrisePlumLilacBlurpleWhiteTheme picks a builder from isDarkTheme and
 * keeps one remembered TortarixColors for as long as the call stays composed. On each
 * recomposition it refreshes that instance from the palette just built, then provides it to
 * content through LocalTortarixColors. The order is build, remember, update, then provide, so
 * children read the instance after it has taken the current palette. Each private val is read only
 * by its own palette's builder.
 */
package com.tortarix.basis.composeui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

/**
 * The light content tokens share the RGB 3B2B7D and differ only in the top byte, which is the
 * alpha in Compose's 0xAARRGGBB literal. Here FF makes the colour fully opaque, and the secondary,
 * disabled and divider values below drop to E3, 7A and 3D. The same opaque value is reused by
 * surfaceInvertedLight and chartNeutralPrimaryLight, so changing one of them alone splits tokens
 * that currently match.
 */
private val contentPrimaryLight = Color(0xFF3B2B7D)

/**
 * 0xE3 is 227 of 255, so secondary content draws at about 89% opacity of the primary tint.
 * chartNeutralSecondaryLight holds this exact literal.
 */
private val contentSecondaryLight = Color(0xE33B2B7D)

/**
 * 0x7A is 122 of 255, about 48% opacity. This is the same value as chartNeutralTertiaryLight.
 */
private val contentDisabledLight = Color(0x7A3B2B7D)

/**
 * 0x3D is 61 of 255, about 24% opacity. surfaceDisabledLight and chartNeutralQuaternaryLight
 * repeat this literal.
 */
private val contentDividerLight = Color(0x3D3B2B7D)

/**
 * Unlike the four content tokens above, this one does not use the 3B2B7D RGB. The dark palette's
 * positive colour equals 0xFF65C8AC, the comfortable affordability colour shared by both palettes.
 */
private val contentPositiveLight = Color(0xFF288067)

/**
 * The base surface E8EBFD is the same literal as contentPrimaryInvertedLight and softEndLight. The
 * dark palette uses this colour as its primary content and 3B2B7D as its surface, so the two
 * palettes swap foreground and background.
 */
private val surfaceLight = Color(0xFFE8EBFD)

/**
 * The elevated surface is opaque white, the same literal as contentInteractivePrimaryLight and its
 * hover and active variants.
 */
private val surfaceElevatedLight = Color(0xFFFFFFFF)

/**
 * The overlay uses its own RGB 151829 at alpha CC, which is 204 of 255 or 80%, so whatever lies
 * beneath stays partly visible. The dark overlay keeps the same CC alpha on a different RGB.
 */
private val surfaceOverlayLight = Color(0xCC151829)

private val surfaceDisabledLight = Color(0x3D3B2B7D)

/**
 * Read-only and track share 0x293B2B7D, which is 41 of 255 or about 16% opacity, one step below
 * the 3D of disabled and divider. chartNeutralQuinaryLight uses the same literal.
 */
private val surfaceReadOnlyLight = Color(0x293B2B7D)

private val surfaceTrackLight = Color(0x293B2B7D)

/**
 * Both notice surfaces are fully opaque, unlike the translucent disabled, read-only and track
 * surfaces. Info and destructive differ only in RGB.
 */
private val surfaceNoticeInfoLight = Color(0xFFE0E2F5)

private val surfaceNoticeDestructiveLight = Color(0xFFE4D5E6)

/**
 * The inverted pair mirrors the normal pair exactly: this value equals surfaceLight, and
 * surfaceInvertedLight below equals contentPrimaryLight.
 */
private val contentPrimaryInvertedLight = Color(0xFFE8EBFD)

private val surfaceInvertedLight = Color(0xFF3B2B7D)

/**
 * Primary interactive content is white, drawn on the opaque 4840BA fill of
 * surfaceInteractivePrimaryLight. The default, concealed and ambient content colours are all
 * opaque 4840BA, and destructive uses B30015.
 */
private val contentInteractivePrimaryLight = Color(0xFFFFFFFF)

private val contentInteractiveDefaultLight = Color(0xFF4840BA)

private val contentInteractiveConcealedLight = Color(0xFF4840BA)

private val contentInteractiveAmbientLight = Color(0xFF4840BA)

private val contentInteractiveDestructiveLight = Color(0xFFB30015)

private val surfaceInteractivePrimaryLight = Color(0xFF4840BA)

/**
 * The default surface tints 4840BA at alpha 1A, which is 26 of 255 or about 10%. The hover and
 * active rows raise this to 26 (about 15%) and 33 (20%), steps of 0x0C and then 0x0D.
 */
private val surfaceInteractiveDefaultLight = Color(0x1A4840BA)

/**
 * A concealed surface has alpha 00, so it is fully transparent at rest. It becomes visible only on
 * hover at 0D (about 5%) and when active at 1A (about 10%).
 */
private val surfaceInteractiveConcealedLight = Color(0x004840BA)

/**
 * The ambient surface stays at alpha 00 at rest, on hover and when active. Ambient feedback
 * therefore comes only from its content colour, which goes from 4840BA at rest to 544CC8 on hover
 * and 5E54CF when active.
 */
private val surfaceInteractiveAmbientLight = Color(0x004840BA)

/**
 * The destructive surface tints B30015 with the same alpha steps as default: 1A at rest, 26 on
 * hover and 33 when active.
 */
private val surfaceInteractiveDestructiveLight = Color(0x1AB30015)

/**
 * In the hover set, only ambient content and the primary surface change RGB, both to 544CC8. Every
 * other hover content value equals its rest value.
 */
private val contentInteractivePrimaryHoverLight = Color(0xFFFFFFFF)

private val contentInteractiveDefaultHoverLight = Color(0xFF4840BA)

private val contentInteractiveConcealedHoverLight = Color(0xFF4840BA)

private val contentInteractiveAmbientHoverLight = Color(0xFF544CC8)

private val contentInteractiveDestructiveHoverLight = Color(0xFFB30015)

private val surfaceInteractivePrimaryHoverLight = Color(0xFF544CC8)

private val surfaceInteractiveDefaultHoverLight = Color(0x264840BA)

private val surfaceInteractiveConcealedHoverLight = Color(0x0D4840BA)

private val surfaceInteractiveAmbientHoverLight = Color(0x004840BA)

private val surfaceInteractiveDestructiveHoverLight = Color(0x26B30015)

private val contentInteractivePrimaryActiveLight = Color(0xFFFFFFFF)

private val contentInteractiveDefaultActiveLight = Color(0xFF4840BA)

private val contentInteractiveConcealedActiveLight = Color(0xFF4840BA)

private val contentInteractiveAmbientActiveLight = Color(0xFF5E54CF)

private val contentInteractiveDestructiveActiveLight = Color(0xFFB30015)

/**
 * The primary surface when active is 5E54CF, the same as ambient content when active, just as
 * their hover values match at 544CC8.
 */
private val surfaceInteractivePrimaryActiveLight = Color(0xFF5E54CF)

private val surfaceInteractiveDefaultActiveLight = Color(0x334840BA)

private val surfaceInteractiveConcealedActiveLight = Color(0x1A4840BA)

private val surfaceInteractiveAmbientActiveLight = Color(0x004840BA)

private val surfaceInteractiveDestructiveActiveLight = Color(0x33B30015)

/**
 * These four affordability colours are opaque. The dark palette repeats all four literals
 * unchanged, so they do not change with the theme.
 */
private val affordabilityComfortableLight = Color(0xFF65C8AC)

private val affordabilityManageableLight = Color(0xFFF0C051)

private val affordabilityStretchLight = Color(0xFFFF9152)

private val affordabilityUnaffordableLight = Color(0xFF747387)

/**
 * Each gradient is a Start/End pair. In the light palette several pairs share ends: vibrantStart
 * and aquaStart are both C3CDF4, aquaEnd equals dayStart at D9EDCA, and softEnd equals
 * surfaceLight.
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
 * In the twilight pairs, vibrantTwilightStartLight, aquaTwilightEndLight and nightEndLight are all
 * 4840BA, the light interactive primary tint.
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
 * All ten categorical colours are opaque. chartCategorical1Light reuses the interactive tint
 * 4840BA, chartCategorical4Light equals aquaTwilightStartLight, and chartCategorical6Light equals
 * dayStartLight.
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
 * The neutral chart scale reuses the content alphas on 3B2B7D. Primary through quinary use FF, E3,
 * 7A, 3D and 29, matching contentPrimary, contentSecondary, contentDisabled, contentDivider and
 * surfaceReadOnly, and senary adds 14, which is 20 of 255 or about 8%.
 */
private val chartNeutralPrimaryLight = Color(0xFF3B2B7D)

private val chartNeutralSecondaryLight = Color(0xE33B2B7D)

private val chartNeutralTertiaryLight = Color(0x7A3B2B7D)

private val chartNeutralQuaternaryLight = Color(0x3D3B2B7D)

private val chartNeutralQuinaryLight = Color(0x293B2B7D)

private val chartNeutralSenaryLight = Color(0x143B2B7D)

/**
 * The quantitative scale steps 4840BA down through alphas FF, A1 (about 63%), 57 (about 34%), 2B
 * (about 17%), 1C (about 11%) and 0F (about 6%). The dark scale uses the same six alphas on
 * 988FFF.
 */
private val chartQuantitativePrimaryLight = Color(0xFF4840BA)

private val chartQuantitativeSecondaryLight = Color(0xA14840BA)

private val chartQuantitativeTertiaryLight = Color(0x574840BA)

private val chartQuantitativeQuaternaryLight = Color(0x2B4840BA)

private val chartQuantitativeQuinaryLight = Color(0x1C4840BA)

private val chartQuantitativeSenaryLight = Color(0x0F4840BA)

/**
 * Dark content uses E8EBFD, the light surface colour, at alphas FF, D6 (about 84%), 87 (about 53%)
 * and 52 (about 32%). These are higher than the light E3, 7A and 3D, so one token sits at a
 * different opacity in each theme.
 */
private val colorToolkitContentPrimaryDark = Color(0xFFE8EBFD)

private val colorToolkitContentSecondaryDark = Color(0xD6E8EBFD)

private val colorToolkitContentDisabledDark = Color(0x87E8EBFD)

private val colorToolkitContentDividerDark = Color(0x52E8EBFD)

private val colorToolkitContentPositiveDark = Color(0xFF65C8AC)

/**
 * The dark surface equals the light primary content and colorToolkitContentPrimaryInvertedDark.
 * The elevated dark surface is a separate opaque shade, 4D38A3, not white.
 */
private val colorToolkitSurfaceDark = Color(0xFF3B2B7D)

private val colorToolkitSurfaceElevatedDark = Color(0xFF4D38A3)

private val colorToolkitSurfaceOverlayDark = Color(0xCC1D0C5F)

private val colorToolkitSurfaceDisabledDark = Color(0x52E8EBFD)

/**
 * Dark read-only and track share alpha 36 (about 21%). Disabled and divider share 52, one step
 * above.
 */
private val colorToolkitSurfaceReadOnlyDark = Color(0x36E8EBFD)

private val colorToolkitSurfaceTrackDark = Color(0x36E8EBFD)

private val colorToolkitSurfaceNoticeInfoDark = Color(0xFF4C3E89)

private val colorToolkitSurfaceNoticeDestructiveDark = Color(0xFF623D7F)

private val colorToolkitContentPrimaryInvertedDark = Color(0xFF3B2B7D)

private val colorToolkitSurfaceInvertedDark = Color(0xFFE8EBFD)

/**
 * Dark primary interactive content is 3B2B7D on a 988FFF fill, reversing the light palette's white
 * content on a 4840BA fill. Default, concealed and ambient content are 988FFF, and destructive is
 * FF8A8A.
 */
private val colorToolkitContentInteractivePrimaryDark = Color(0xFF3B2B7D)

private val colorToolkitContentInteractiveDefaultDark = Color(0xFF988FFF)

private val colorToolkitContentInteractiveConcealedDark = Color(0xFF988FFF)

private val colorToolkitContentInteractiveAmbientDark = Color(0xFF988FFF)

private val colorToolkitContentInteractiveDestructiveDark = Color(0xFFFF8A8A)

private val colorToolkitSurfaceInteractivePrimaryDark = Color(0xFF988FFF)

/**
 * The dark interactive surfaces keep the light alpha bytes exactly: default and destructive go 1A,
 * 26, 33; concealed goes 00, 0D, 1A; and ambient stays 00. Only the RGB differs between the two
 * palettes.
 */
private val colorToolkitSurfaceInteractiveDefaultDark = Color(0x1A988FFF)

private val colorToolkitSurfaceInteractiveConcealedDark = Color(0x00988FFF)

private val colorToolkitSurfaceInteractiveAmbientDark = Color(0x00988FFF)

private val colorToolkitSurfaceInteractiveDestructiveDark = Color(0x1AFF8A8A)

private val colorToolkitContentInteractivePrimaryHoverDark = Color(0xFF3B2B7D)

private val colorToolkitContentInteractiveDefaultHoverDark = Color(0xFF988FFF)

private val colorToolkitContentInteractiveConcealedHoverDark = Color(0xFF988FFF)

/**
 * The ambient hover colour ABA3FF equals colorToolkitSurfaceInteractivePrimaryHoverDark. When
 * active, both become B9B3FF.
 */
private val colorToolkitContentInteractiveAmbientHoverDark = Color(0xFFABA3FF)

private val colorToolkitContentInteractiveDestructiveHoverDark = Color(0xFFFF8A8A)

private val colorToolkitSurfaceInteractivePrimaryHoverDark = Color(0xFFABA3FF)

private val colorToolkitSurfaceInteractiveDefaultHoverDark = Color(0x26988FFF)

private val colorToolkitSurfaceInteractiveConcealedHoverDark = Color(0x0D988FFF)

private val colorToolkitSurfaceInteractiveAmbientHoverDark = Color(0x00988FFF)

private val colorToolkitSurfaceInteractiveDestructiveHoverDark = Color(0x26FF8A8A)

private val colorToolkitContentInteractivePrimaryActiveDark = Color(0xFF3B2B7D)

private val colorToolkitContentInteractiveDefaultActiveDark = Color(0xFF988FFF)

private val colorToolkitContentInteractiveConcealedActiveDark = Color(0xFF988FFF)

private val colorToolkitContentInteractiveAmbientActiveDark = Color(0xFFB9B3FF)

private val colorToolkitContentInteractiveDestructiveActiveDark = Color(0xFFFF8A8A)

private val colorToolkitSurfaceInteractivePrimaryActiveDark = Color(0xFFB9B3FF)

private val colorToolkitSurfaceInteractiveDefaultActiveDark = Color(0x33988FFF)

private val colorToolkitSurfaceInteractiveConcealedActiveDark = Color(0x1A988FFF)

private val colorToolkitSurfaceInteractiveAmbientActiveDark = Color(0x00988FFF)

private val colorToolkitSurfaceInteractiveDestructiveActiveDark = Color(0x33FF8A8A)

/**
 * These are the same four literals as the light affordability colours, so both palettes render
 * affordability identically.
 */
private val colorToolkitAffordabilityComfortableDark = Color(0xFF65C8AC)

private val colorToolkitAffordabilityManageableDark = Color(0xFFF0C051)

private val colorToolkitAffordabilityStretchDark = Color(0xFFFF9152)

private val colorToolkitAffordabilityUnaffordableDark = Color(0xFF747387)

/**
 * Several dark gradients repeat one another. Soft twilight copies soft (120038 to 421700), vibrant
 * twilight copies vibrant, aqua twilight copies aqua, and day copies night (230B5B to 4840BA),
 * which is also the light night pair.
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
 * The dark categorical colours draw on light-palette values in a different order. Index 0 is light
 * index 2 (BCC6F5), index 4 is light index 5 (A7D7C9), index 7 is softTwilightStartLight and index
 * 8 is vibrantTwilightEndLight.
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
 * Dark neutral primary through quinary match the dark content primary, secondary, disabled and
 * divider values and colorToolkitSurfaceReadOnlyDark. Senary uses alpha 29 (about 16%), where the
 * light senary uses 14.
 */
private val colorToolkitChartNeutralPrimaryDark = Color(0xFFE8EBFD)

private val colorToolkitChartNeutralSecondaryDark = Color(0xD6E8EBFD)

private val colorToolkitChartNeutralTertiaryDark = Color(0x87E8EBFD)

private val colorToolkitChartNeutralQuaternaryDark = Color(0x52E8EBFD)

private val colorToolkitChartNeutralQuinaryDark = Color(0x36E8EBFD)

private val colorToolkitChartNeutralSenaryDark = Color(0x29E8EBFD)

private val colorToolkitChartQuantitativePrimaryDark = Color(0xFF988FFF)

private val colorToolkitChartQuantitativeSecondaryDark = Color(0xA1988FFF)

private val colorToolkitChartQuantitativeTertiaryDark = Color(0x57988FFF)

private val colorToolkitChartQuantitativeQuaternaryDark = Color(0x2B988FFF)

private val colorToolkitChartQuantitativeQuinaryDark = Color(0x1C988FFF)

private val colorToolkitChartQuantitativeSenaryDark = Color(0x0F988FFF)

/**
 * Every call returns a new TortarixColors, with every field passed by name. The dark builder
 * below must pass the same set of arguments.
 */
fun lightSunrisePlumLilacBlurpleWhiteColors(): TortarixColors =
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
 * This builds a fresh TortarixColors on every call, using only the colorToolkit…Dark vals, with
 * each name paired to its light counterpart and isLight set to false. It takes no parameters, so
 * every call produces the same values.
 */
fun darkSunrisePlumLilacBlurpleWhiteColors(): TortarixColors =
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
 * A composable function that sets up the Tortarix Compose UI theme for the content within it.
 * This theme includes a custom color palette and an optional parameter for dark theme.
 */
@Composable
public fun SunrisePlumLilacBlurpleWhiteTheme(
  isDarkTheme: Boolean = isSystemInDarkTheme(),
  content: @Composable () -> Unit,
) {
  // Each branch builds a new TortarixColors on every recomposition, but only the remembered
  // colorSystem is ever provided. isDarkTheme defaults to the system setting, read each time this
  // composes.
  val colors = if (isDarkTheme) darkSunrisePlumLilacBlurpleWhiteColors() else lightSunrisePlumLilacBlurpleWhiteColors()
  // remember runs its lambda only on the first composition at this call site. colorSystem is
  // therefore the copy() of whichever palette was built then, and it keeps that object identity
  // for as long as the call stays composed; a later change to isDarkTheme does not replace it.
  val colorSystem = remember { colors.copy() }
  // This runs on every recomposition, after remember, and hands updateColorsFrom the palette just
  // built. It is the only line here through which a later isDarkTheme value reaches the remembered
  // instance; without it, the provided colours would stay those copied on the first composition.
  colorSystem.updateColorsFrom(colors)
  // LocalTortarixColors always receives the one remembered instance, never the palette freshly
  // built for this recomposition.
  CompositionLocalProvider(LocalTortarixColors provides colorSystem) {
    // content is called inside the provider lambda, so any LocalTortarixColors read within it, at
    // any depth, resolves to colorSystem. Composables outside this call see whatever an outer
    // provider or the local's own default supplies.
    content()
  }
}
