/*
 * Holds 87 colour tokens plus isLight, each in its own snapshot MutableState with structural
 * equality, so every composable subscribes only to the tokens it reads. The constructor sets the
 * first values. copy builds a separate instance with fresh states. updateColorsFrom writes another
 * instance's values into this one, and it is the only way to change a token after construction,
 * since every setter is private. graphiteGray20 is a plain fixed value and plays no part in copy
 * or updateColorsFrom. LocalTortarixColors exposes the instance through localTortarixColors.
 */
package com.tortarix.basis.composeui.theme

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color

/**
 * The toolkit's colour tokens for Compose. Each token is observable state, so a remembered
 * instance that is updated with [updateColorsFrom] recomposes only what reads a changed token.
 */
@Stable
class TortarixColors(
  contentPrimary: Color,
  contentSecondary: Color,
  contentDisabled: Color,
  contentDivider: Color,
  contentPositive: Color,
  surface: Color,
  surfaceElevated: Color,
  surfaceOverlay: Color,
  surfaceDisabled: Color,
  surfaceReadOnly: Color,
  surfaceTrack: Color,
  surfaceNoticeInfo: Color,
  surfaceNoticeDestructive: Color,
  contentPrimaryInverted: Color,
  surfaceInverted: Color,
  contentInteractivePrimary: Color,
  contentInteractiveDefault: Color,
  contentInteractiveConcealed: Color,
  contentInteractiveAmbient: Color,
  contentInteractiveDestructive: Color,
  surfaceInteractivePrimary: Color,
  surfaceInteractiveDefault: Color,
  surfaceInteractiveConcealed: Color,
  surfaceInteractiveAmbient: Color,
  surfaceInteractiveDestructive: Color,
  contentInteractivePrimaryHover: Color,
  contentInteractiveDefaultHover: Color,
  contentInteractiveConcealedHover: Color,
  contentInteractiveAmbientHover: Color,
  contentInteractiveDestructiveHover: Color,
  surfaceInteractivePrimaryHover: Color,
  surfaceInteractiveDefaultHover: Color,
  surfaceInteractiveConcealedHover: Color,
  surfaceInteractiveAmbientHover: Color,
  surfaceInteractiveDestructiveHover: Color,
  contentInteractivePrimaryActive: Color,
  contentInteractiveDefaultActive: Color,
  contentInteractiveConcealedActive: Color,
  contentInteractiveAmbientActive: Color,
  contentInteractiveDestructiveActive: Color,
  surfaceInteractivePrimaryActive: Color,
  surfaceInteractiveDefaultActive: Color,
  surfaceInteractiveConcealedActive: Color,
  surfaceInteractiveAmbientActive: Color,
  surfaceInteractiveDestructiveActive: Color,
  affordabilityComfortable: Color,
  affordabilityManageable: Color,
  affordabilityStretch: Color,
  affordabilityUnaffordable: Color,
  softStart: Color,
  softEnd: Color,
  vibrantStart: Color,
  vibrantEnd: Color,
  aquaStart: Color,
  aquaEnd: Color,
  dayStart: Color,
  dayEnd: Color,
  softTwilightStart: Color,
  softTwilightEnd: Color,
  vibrantTwilightStart: Color,
  vibrantTwilightEnd: Color,
  aquaTwilightStart: Color,
  aquaTwilightEnd: Color,
  nightStart: Color,
  nightEnd: Color,
  chartCategorical0: Color,
  chartCategorical1: Color,
  chartCategorical2: Color,
  chartCategorical3: Color,
  chartCategorical4: Color,
  chartCategorical5: Color,
  chartCategorical6: Color,
  chartCategorical7: Color,
  chartCategorical8: Color,
  chartCategorical9: Color,
  chartNeutralPrimary: Color,
  chartNeutralSecondary: Color,
  chartNeutralTertiary: Color,
  chartNeutralQuaternary: Color,
  chartNeutralQuinary: Color,
  chartNeutralSenary: Color,
  chartQuantitativePrimary: Color,
  chartQuantitativeSecondary: Color,
  chartQuantitativeTertiary: Color,
  chartQuantitativeQuaternary: Color,
  chartQuantitativeQuinary: Color,
  chartQuantitativeSenary: Color,
  isLight: Boolean,
) {
  /** A light graphite gray, the same in every palette (grid lines of the chart colour tables). */
  val graphiteGray20: Color = Color(0xFFCED1D6)

  // by routes get and set to a MutableState, so reading contentPrimary during composition
  // subscribes the reader; ThemedContent reads it to build textHigh.
  var contentPrimary by mutableStateOf(contentPrimary, structuralEqualityPolicy())
    // structuralEqualityPolicy compares Colors with ==, so writing an equal value, such as the
    // same ARGB, records no change and no reader recomposes.
    private set
  var contentSecondary by mutableStateOf(contentSecondary, structuralEqualityPolicy())
    private set
  // ToolkitRemixIcon tints every icon with this token through TortarixTheme.colors.
  var contentDisabled by mutableStateOf(contentDisabled, structuralEqualityPolicy())
    private set
  // The constructor parameter of the same name only seeds the state and is not stored anywhere
  // else, so the state holds the only copy.
  var contentDivider by mutableStateOf(contentDivider, structuralEqualityPolicy())
    private set
  // Dot badges fall back to this token when they are given no colour.
  var contentPositive by mutableStateOf(contentPositive, structuralEqualityPolicy())
    private set
  // Adding a token needs four edits in step: a constructor parameter, this property, a copy
  // parameter with its argument, and an updateColorsFrom line. Missing the last one leaves the
  // token stuck at its first value.
  var surface by mutableStateOf(surface, structuralEqualityPolicy())
    private set
  var surfaceElevated by mutableStateOf(surfaceElevated, structuralEqualityPolicy())
    private set
  var surfaceOverlay by mutableStateOf(surfaceOverlay, structuralEqualityPolicy())
    private set
  var surfaceDisabled by mutableStateOf(surfaceDisabled, structuralEqualityPolicy())
    private set
  var surfaceReadOnly by mutableStateOf(surfaceReadOnly, structuralEqualityPolicy())
    private set
  var surfaceTrack by mutableStateOf(surfaceTrack, structuralEqualityPolicy())
    private set
  // The two notice tokens exist as surfaces only; no matching content token appears among the
  // parameters.
  var surfaceNoticeInfo by mutableStateOf(surfaceNoticeInfo, structuralEqualityPolicy())
    private set
  var surfaceNoticeDestructive by mutableStateOf(surfaceNoticeDestructive, structuralEqualityPolicy())
    private set
  // Avatars of Variant INVERSE and INTERACTIVE draw their initials or emoji in this colour.
  var contentPrimaryInverted by mutableStateOf(contentPrimaryInverted, structuralEqualityPolicy())
    private set
  // Variant.INVERSE avatars use this as their background.
  var surfaceInverted by mutableStateOf(surfaceInverted, structuralEqualityPolicy())
    private set
  // The interactive tokens run in five roles, Primary, Default, Concealed, Ambient and
  // Destructive, first for content and then for surface, and each appears plain, as Hover and as
  // Active: 30 states in all.
  var contentInteractivePrimary by mutableStateOf(contentInteractivePrimary, structuralEqualityPolicy())
    private set
  // TriggerAccessory.Icon tints its chevron with this token.
  var contentInteractiveDefault by mutableStateOf(contentInteractiveDefault, structuralEqualityPolicy())
    private set
  var contentInteractiveConcealed by mutableStateOf(contentInteractiveConcealed, structuralEqualityPolicy())
    private set
  var contentInteractiveAmbient by mutableStateOf(contentInteractiveAmbient, structuralEqualityPolicy())
    private set
  var contentInteractiveDestructive by mutableStateOf(contentInteractiveDestructive, structuralEqualityPolicy())
    private set
  // Surface roles mirror the content roles by name, but pairing them is left to callers;
  // Variant.INTERACTIVE, for one, pairs surfaceInteractiveDefault with contentPrimaryInverted.
  var surfaceInteractivePrimary by mutableStateOf(surfaceInteractivePrimary, structuralEqualityPolicy())
    private set
  // Variant.INTERACTIVE avatars use this as their background.
  var surfaceInteractiveDefault by mutableStateOf(surfaceInteractiveDefault, structuralEqualityPolicy())
    private set
  // Variant.DEFAULT avatars use this as their background.
  var surfaceInteractiveConcealed by mutableStateOf(surfaceInteractiveConcealed, structuralEqualityPolicy())
    private set
  var surfaceInteractiveAmbient by mutableStateOf(surfaceInteractiveAmbient, structuralEqualityPolicy())
    private set
  var surfaceInteractiveDestructive by mutableStateOf(surfaceInteractiveDestructive, structuralEqualityPolicy())
    private set
  // The Hover set mirrors the ten plain role tokens one for one, but each is a separate state, so
  // changing a plain token leaves its Hover partner as it was.
  var contentInteractivePrimaryHover by mutableStateOf(contentInteractivePrimaryHover, structuralEqualityPolicy())
    private set
  var contentInteractiveDefaultHover by mutableStateOf(contentInteractiveDefaultHover, structuralEqualityPolicy())
    private set
  var contentInteractiveConcealedHover by mutableStateOf(contentInteractiveConcealedHover, structuralEqualityPolicy())
    private set
  var contentInteractiveAmbientHover by mutableStateOf(contentInteractiveAmbientHover, structuralEqualityPolicy())
    private set
  var contentInteractiveDestructiveHover by mutableStateOf(contentInteractiveDestructiveHover, structuralEqualityPolicy())
    private set
  var surfaceInteractivePrimaryHover by mutableStateOf(surfaceInteractivePrimaryHover, structuralEqualityPolicy())
    private set
  var surfaceInteractiveDefaultHover by mutableStateOf(surfaceInteractiveDefaultHover, structuralEqualityPolicy())
    private set
  var surfaceInteractiveConcealedHover by mutableStateOf(surfaceInteractiveConcealedHover, structuralEqualityPolicy())
    private set
  var surfaceInteractiveAmbientHover by mutableStateOf(surfaceInteractiveAmbientHover, structuralEqualityPolicy())
    private set
  var surfaceInteractiveDestructiveHover by mutableStateOf(surfaceInteractiveDestructiveHover, structuralEqualityPolicy())
    private set
  // The Active set is the third copy of the ten roles and is again independent of the plain and
  // Hover values.
  var contentInteractivePrimaryActive by mutableStateOf(contentInteractivePrimaryActive, structuralEqualityPolicy())
    private set
  var contentInteractiveDefaultActive by mutableStateOf(contentInteractiveDefaultActive, structuralEqualityPolicy())
    private set
  var contentInteractiveConcealedActive by mutableStateOf(contentInteractiveConcealedActive, structuralEqualityPolicy())
    private set
  var contentInteractiveAmbientActive by mutableStateOf(contentInteractiveAmbientActive, structuralEqualityPolicy())
    private set
  var contentInteractiveDestructiveActive by mutableStateOf(contentInteractiveDestructiveActive, structuralEqualityPolicy())
    private set
  var surfaceInteractivePrimaryActive by mutableStateOf(surfaceInteractivePrimaryActive, structuralEqualityPolicy())
    private set
  var surfaceInteractiveDefaultActive by mutableStateOf(surfaceInteractiveDefaultActive, structuralEqualityPolicy())
    private set
  var surfaceInteractiveConcealedActive by mutableStateOf(surfaceInteractiveConcealedActive, structuralEqualityPolicy())
    private set
  var surfaceInteractiveAmbientActive by mutableStateOf(surfaceInteractiveAmbientActive, structuralEqualityPolicy())
    private set
  var surfaceInteractiveDestructiveActive by mutableStateOf(surfaceInteractiveDestructiveActive, structuralEqualityPolicy())
    private set
  // The four affordability tokens are independent states; nothing in this class derives one from
  // another.
  var affordabilityComfortable by mutableStateOf(affordabilityComfortable, structuralEqualityPolicy())
    private set
  var affordabilityManageable by mutableStateOf(affordabilityManageable, structuralEqualityPolicy())
    private set
  var affordabilityStretch by mutableStateOf(affordabilityStretch, structuralEqualityPolicy())
    private set
  var affordabilityUnaffordable by mutableStateOf(affordabilityUnaffordable, structuralEqualityPolicy())
    private set
  // From here the tokens come in Start and End pairs, eight pairs in all. Each half is its own
  // state, so code that draws with a pair reads both halves and recomposes if either one changes.
  var softStart by mutableStateOf(softStart, structuralEqualityPolicy())
    private set
  var softEnd by mutableStateOf(softEnd, structuralEqualityPolicy())
    private set
  var vibrantStart by mutableStateOf(vibrantStart, structuralEqualityPolicy())
    private set
  var vibrantEnd by mutableStateOf(vibrantEnd, structuralEqualityPolicy())
    private set
  var aquaStart by mutableStateOf(aquaStart, structuralEqualityPolicy())
    private set
  var aquaEnd by mutableStateOf(aquaEnd, structuralEqualityPolicy())
    private set
  // The day pair has no Twilight counterpart, unlike soft, vibrant and aqua.
  var dayStart by mutableStateOf(dayStart, structuralEqualityPolicy())
    private set
  var dayEnd by mutableStateOf(dayEnd, structuralEqualityPolicy())
    private set
  // The Twilight pairs repeat soft, vibrant and aqua with values of their own; nothing links
  // softTwilightStart to softStart.
  var softTwilightStart by mutableStateOf(softTwilightStart, structuralEqualityPolicy())
    private set
  var softTwilightEnd by mutableStateOf(softTwilightEnd, structuralEqualityPolicy())
    private set
  var vibrantTwilightStart by mutableStateOf(vibrantTwilightStart, structuralEqualityPolicy())
    private set
  var vibrantTwilightEnd by mutableStateOf(vibrantTwilightEnd, structuralEqualityPolicy())
    private set
  var aquaTwilightStart by mutableStateOf(aquaTwilightStart, structuralEqualityPolicy())
    private set
  var aquaTwilightEnd by mutableStateOf(aquaTwilightEnd, structuralEqualityPolicy())
    private set
  // The night pair is the eighth and last; like day, it stands outside the soft, vibrant and aqua
  // families.
  var nightStart by mutableStateOf(nightStart, structuralEqualityPolicy())
    private set
  var nightEnd by mutableStateOf(nightEnd, structuralEqualityPolicy())
    private set
  // The ten categorical chart tokens are numbered 0 to 9 in their names only. They are separate
  // properties, not a list, so choosing one by number needs a when or a list the caller builds.
  var chartCategorical0 by mutableStateOf(chartCategorical0, structuralEqualityPolicy())
    private set
  var chartCategorical1 by mutableStateOf(chartCategorical1, structuralEqualityPolicy())
    private set
  var chartCategorical2 by mutableStateOf(chartCategorical2, structuralEqualityPolicy())
    private set
  var chartCategorical3 by mutableStateOf(chartCategorical3, structuralEqualityPolicy())
    private set
  var chartCategorical4 by mutableStateOf(chartCategorical4, structuralEqualityPolicy())
    private set
  var chartCategorical5 by mutableStateOf(chartCategorical5, structuralEqualityPolicy())
    private set
  var chartCategorical6 by mutableStateOf(chartCategorical6, structuralEqualityPolicy())
    private set
  var chartCategorical7 by mutableStateOf(chartCategorical7, structuralEqualityPolicy())
    private set
  var chartCategorical8 by mutableStateOf(chartCategorical8, structuralEqualityPolicy())
    private set
  // ChartSpecificColors in ThemedContent is a separate, smaller set built from fixed constants;
  // these tokens do not feed it.
  var chartCategorical9 by mutableStateOf(chartCategorical9, structuralEqualityPolicy())
    private set
  // Six neutral chart tokens run from Primary to Senary, followed by six quantitative ones named
  // in the same order, each its own state.
  var chartNeutralPrimary by mutableStateOf(chartNeutralPrimary, structuralEqualityPolicy())
    private set
  var chartNeutralSecondary by mutableStateOf(chartNeutralSecondary, structuralEqualityPolicy())
    private set
  var chartNeutralTertiary by mutableStateOf(chartNeutralTertiary, structuralEqualityPolicy())
    private set
  var chartNeutralQuaternary by mutableStateOf(chartNeutralQuaternary, structuralEqualityPolicy())
    private set
  var chartNeutralQuinary by mutableStateOf(chartNeutralQuinary, structuralEqualityPolicy())
    private set
  var chartNeutralSenary by mutableStateOf(chartNeutralSenary, structuralEqualityPolicy())
    private set
  var chartQuantitativePrimary by mutableStateOf(chartQuantitativePrimary, structuralEqualityPolicy())
    private set
  var chartQuantitativeSecondary by mutableStateOf(chartQuantitativeSecondary, structuralEqualityPolicy())
    private set
  var chartQuantitativeTertiary by mutableStateOf(chartQuantitativeTertiary, structuralEqualityPolicy())
    private set
  var chartQuantitativeQuaternary by mutableStateOf(chartQuantitativeQuaternary, structuralEqualityPolicy())
    private set
  var chartQuantitativeQuinary by mutableStateOf(chartQuantitativeQuinary, structuralEqualityPolicy())
    private set
  var chartQuantitativeSenary by mutableStateOf(chartQuantitativeSenary, structuralEqualityPolicy())
    private set
  // isLight is state as well, so composables that branch on it recompose when an update changes
  // its value.
  var isLight by mutableStateOf(isLight, structuralEqualityPolicy())
    // All setters are private, so callers change colours by building another instance and passing
    // it to updateColorsFrom.
    private set

  // Each default reads the current token, so calling copy during composition subscribes the caller
  // to all 88 states. copy never changes this instance: colors.copy(surface = c) returns a new
  // object equal to colors except for surface, while colors and its readers are untouched until
  // the result is passed to updateColorsFrom on the instance those readers hold.
  fun copy(
    contentPrimary: Color = this.contentPrimary,
    contentSecondary: Color = this.contentSecondary,
    contentDisabled: Color = this.contentDisabled,
    contentDivider: Color = this.contentDivider,
    contentPositive: Color = this.contentPositive,
    surface: Color = this.surface,
    surfaceElevated: Color = this.surfaceElevated,
    surfaceOverlay: Color = this.surfaceOverlay,
    surfaceDisabled: Color = this.surfaceDisabled,
    surfaceReadOnly: Color = this.surfaceReadOnly,
    surfaceTrack: Color = this.surfaceTrack,
    surfaceNoticeInfo: Color = this.surfaceNoticeInfo,
    surfaceNoticeDestructive: Color = this.surfaceNoticeDestructive,
    contentPrimaryInverted: Color = this.contentPrimaryInverted,
    surfaceInverted: Color = this.surfaceInverted,
    contentInteractivePrimary: Color = this.contentInteractivePrimary,
    contentInteractiveDefault: Color = this.contentInteractiveDefault,
    contentInteractiveConcealed: Color = this.contentInteractiveConcealed,
    contentInteractiveAmbient: Color = this.contentInteractiveAmbient,
    contentInteractiveDestructive: Color = this.contentInteractiveDestructive,
    surfaceInteractivePrimary: Color = this.surfaceInteractivePrimary,
    surfaceInteractiveDefault: Color = this.surfaceInteractiveDefault,
    surfaceInteractiveConcealed: Color = this.surfaceInteractiveConcealed,
    surfaceInteractiveAmbient: Color = this.surfaceInteractiveAmbient,
    surfaceInteractiveDestructive: Color = this.surfaceInteractiveDestructive,
    contentInteractivePrimaryHover: Color = this.contentInteractivePrimaryHover,
    contentInteractiveDefaultHover: Color = this.contentInteractiveDefaultHover,
    contentInteractiveConcealedHover: Color = this.contentInteractiveConcealedHover,
    contentInteractiveAmbientHover: Color = this.contentInteractiveAmbientHover,
    contentInteractiveDestructiveHover: Color = this.contentInteractiveDestructiveHover,
    surfaceInteractivePrimaryHover: Color = this.surfaceInteractivePrimaryHover,
    surfaceInteractiveDefaultHover: Color = this.surfaceInteractiveDefaultHover,
    surfaceInteractiveConcealedHover: Color = this.surfaceInteractiveConcealedHover,
    surfaceInteractiveAmbientHover: Color = this.surfaceInteractiveAmbientHover,
    surfaceInteractiveDestructiveHover: Color = this.surfaceInteractiveDestructiveHover,
    contentInteractivePrimaryActive: Color = this.contentInteractivePrimaryActive,
    contentInteractiveDefaultActive: Color = this.contentInteractiveDefaultActive,
    contentInteractiveConcealedActive: Color = this.contentInteractiveConcealedActive,
    contentInteractiveAmbientActive: Color = this.contentInteractiveAmbientActive,
    contentInteractiveDestructiveActive: Color = this.contentInteractiveDestructiveActive,
    surfaceInteractivePrimaryActive: Color = this.surfaceInteractivePrimaryActive,
    surfaceInteractiveDefaultActive: Color = this.surfaceInteractiveDefaultActive,
    surfaceInteractiveConcealedActive: Color = this.surfaceInteractiveConcealedActive,
    surfaceInteractiveAmbientActive: Color = this.surfaceInteractiveAmbientActive,
    surfaceInteractiveDestructiveActive: Color = this.surfaceInteractiveDestructiveActive,
    affordabilityComfortable: Color = this.affordabilityComfortable,
    affordabilityManageable: Color = this.affordabilityManageable,
    affordabilityStretch: Color = this.affordabilityStretch,
    affordabilityUnaffordable: Color = this.affordabilityUnaffordable,
    softStart: Color = this.softStart,
    softEnd: Color = this.softEnd,
    vibrantStart: Color = this.vibrantStart,
    vibrantEnd: Color = this.vibrantEnd,
    aquaStart: Color = this.aquaStart,
    aquaEnd: Color = this.aquaEnd,
    dayStart: Color = this.dayStart,
    dayEnd: Color = this.dayEnd,
    softTwilightStart: Color = this.softTwilightStart,
    softTwilightEnd: Color = this.softTwilightEnd,
    vibrantTwilightStart: Color = this.vibrantTwilightStart,
    vibrantTwilightEnd: Color = this.vibrantTwilightEnd,
    aquaTwilightStart: Color = this.aquaTwilightStart,
    aquaTwilightEnd: Color = this.aquaTwilightEnd,
    nightStart: Color = this.nightStart,
    nightEnd: Color = this.nightEnd,
    chartCategorical0: Color = this.chartCategorical0,
    chartCategorical1: Color = this.chartCategorical1,
    chartCategorical2: Color = this.chartCategorical2,
    chartCategorical3: Color = this.chartCategorical3,
    chartCategorical4: Color = this.chartCategorical4,
    chartCategorical5: Color = this.chartCategorical5,
    chartCategorical6: Color = this.chartCategorical6,
    chartCategorical7: Color = this.chartCategorical7,
    chartCategorical8: Color = this.chartCategorical8,
    chartCategorical9: Color = this.chartCategorical9,
    chartNeutralPrimary: Color = this.chartNeutralPrimary,
    chartNeutralSecondary: Color = this.chartNeutralSecondary,
    chartNeutralTertiary: Color = this.chartNeutralTertiary,
    chartNeutralQuaternary: Color = this.chartNeutralQuaternary,
    chartNeutralQuinary: Color = this.chartNeutralQuinary,
    chartNeutralSenary: Color = this.chartNeutralSenary,
    chartQuantitativePrimary: Color = this.chartQuantitativePrimary,
    chartQuantitativeSecondary: Color = this.chartQuantitativeSecondary,
    chartQuantitativeTertiary: Color = this.chartQuantitativeTertiary,
    chartQuantitativeQuaternary: Color = this.chartQuantitativeQuaternary,
    chartQuantitativeQuinary: Color = this.chartQuantitativeQuinary,
    chartQuantitativeSenary: Color = this.chartQuantitativeSenary,
    isLight: Boolean = this.isLight,
  ): TortarixColors = TortarixColors(
    contentPrimary = contentPrimary,
    contentSecondary = contentSecondary,
    contentDisabled = contentDisabled,
    contentDivider = contentDivider,
    contentPositive = contentPositive,
    surface = surface,
    surfaceElevated = surfaceElevated,
    surfaceOverlay = surfaceOverlay,
    surfaceDisabled = surfaceDisabled,
    surfaceReadOnly = surfaceReadOnly,
    surfaceTrack = surfaceTrack,
    surfaceNoticeInfo = surfaceNoticeInfo,
    surfaceNoticeDestructive = surfaceNoticeDestructive,
    contentPrimaryInverted = contentPrimaryInverted,
    surfaceInverted = surfaceInverted,
    contentInteractivePrimary = contentInteractivePrimary,
    contentInteractiveDefault = contentInteractiveDefault,
    contentInteractiveConcealed = contentInteractiveConcealed,
    contentInteractiveAmbient = contentInteractiveAmbient,
    contentInteractiveDestructive = contentInteractiveDestructive,
    surfaceInteractivePrimary = surfaceInteractivePrimary,
    surfaceInteractiveDefault = surfaceInteractiveDefault,
    surfaceInteractiveConcealed = surfaceInteractiveConcealed,
    surfaceInteractiveAmbient = surfaceInteractiveAmbient,
    surfaceInteractiveDestructive = surfaceInteractiveDestructive,
    contentInteractivePrimaryHover = contentInteractivePrimaryHover,
    contentInteractiveDefaultHover = contentInteractiveDefaultHover,
    contentInteractiveConcealedHover = contentInteractiveConcealedHover,
    contentInteractiveAmbientHover = contentInteractiveAmbientHover,
    contentInteractiveDestructiveHover = contentInteractiveDestructiveHover,
    surfaceInteractivePrimaryHover = surfaceInteractivePrimaryHover,
    surfaceInteractiveDefaultHover = surfaceInteractiveDefaultHover,
    surfaceInteractiveConcealedHover = surfaceInteractiveConcealedHover,
    surfaceInteractiveAmbientHover = surfaceInteractiveAmbientHover,
    surfaceInteractiveDestructiveHover = surfaceInteractiveDestructiveHover,
    contentInteractivePrimaryActive = contentInteractivePrimaryActive,
    contentInteractiveDefaultActive = contentInteractiveDefaultActive,
    contentInteractiveConcealedActive = contentInteractiveConcealedActive,
    contentInteractiveAmbientActive = contentInteractiveAmbientActive,
    contentInteractiveDestructiveActive = contentInteractiveDestructiveActive,
    surfaceInteractivePrimaryActive = surfaceInteractivePrimaryActive,
    surfaceInteractiveDefaultActive = surfaceInteractiveDefaultActive,
    surfaceInteractiveConcealedActive = surfaceInteractiveConcealedActive,
    surfaceInteractiveAmbientActive = surfaceInteractiveAmbientActive,
    surfaceInteractiveDestructiveActive = surfaceInteractiveDestructiveActive,
    affordabilityComfortable = affordabilityComfortable,
    affordabilityManageable = affordabilityManageable,
    affordabilityStretch = affordabilityStretch,
    affordabilityUnaffordable = affordabilityUnaffordable,
    softStart = softStart,
    softEnd = softEnd,
    vibrantStart = vibrantStart,
    vibrantEnd = vibrantEnd,
    aquaStart = aquaStart,
    aquaEnd = aquaEnd,
    dayStart = dayStart,
    dayEnd = dayEnd,
    softTwilightStart = softTwilightStart,
    softTwilightEnd = softTwilightEnd,
    vibrantTwilightStart = vibrantTwilightStart,
    vibrantTwilightEnd = vibrantTwilightEnd,
    aquaTwilightStart = aquaTwilightStart,
    aquaTwilightEnd = aquaTwilightEnd,
    nightStart = nightStart,
    nightEnd = nightEnd,
    chartCategorical0 = chartCategorical0,
    chartCategorical1 = chartCategorical1,
    chartCategorical2 = chartCategorical2,
    chartCategorical3 = chartCategorical3,
    chartCategorical4 = chartCategorical4,
    chartCategorical5 = chartCategorical5,
    chartCategorical6 = chartCategorical6,
    chartCategorical7 = chartCategorical7,
    chartCategorical8 = chartCategorical8,
    chartCategorical9 = chartCategorical9,
    chartNeutralPrimary = chartNeutralPrimary,
    chartNeutralSecondary = chartNeutralSecondary,
    chartNeutralTertiary = chartNeutralTertiary,
    chartNeutralQuaternary = chartNeutralQuaternary,
    chartNeutralQuinary = chartNeutralQuinary,
    chartNeutralSenary = chartNeutralSenary,
    chartQuantitativePrimary = chartQuantitativePrimary,
    chartQuantitativeSecondary = chartQuantitativeSecondary,
    chartQuantitativeTertiary = chartQuantitativeTertiary,
    chartQuantitativeQuaternary = chartQuantitativeQuaternary,
    chartQuantitativeQuinary = chartQuantitativeQuinary,
    chartQuantitativeSenary = chartQuantitativeSenary,
    isLight = isLight,
  )

  /** Takes every token of [other]. */
  fun updateColorsFrom(other: TortarixColors) {
    // Writes go into the existing states one token at a time, and structural equality keeps
    // unchanged tokens from invalidating their readers; if other differs only in surface, only the
    // readers of surface recompose.
    contentPrimary = other.contentPrimary
    contentSecondary = other.contentSecondary
    contentDisabled = other.contentDisabled
    contentDivider = other.contentDivider
    contentPositive = other.contentPositive
    surface = other.surface
    surfaceElevated = other.surfaceElevated
    surfaceOverlay = other.surfaceOverlay
    surfaceDisabled = other.surfaceDisabled
    surfaceReadOnly = other.surfaceReadOnly
    surfaceTrack = other.surfaceTrack
    surfaceNoticeInfo = other.surfaceNoticeInfo
    surfaceNoticeDestructive = other.surfaceNoticeDestructive
    // Unlike copy, this keeps the same object, so anything that holds this instance, such as a
    // remembered reference or a provided local, sees the new values without being provided again.
    contentPrimaryInverted = other.contentPrimaryInverted
    surfaceInverted = other.surfaceInverted
    // Each line here is independent; the order only follows the property order for readability.
    contentInteractivePrimary = other.contentInteractivePrimary
    contentInteractiveDefault = other.contentInteractiveDefault
    contentInteractiveConcealed = other.contentInteractiveConcealed
    contentInteractiveAmbient = other.contentInteractiveAmbient
    contentInteractiveDestructive = other.contentInteractiveDestructive
    surfaceInteractivePrimary = other.surfaceInteractivePrimary
    surfaceInteractiveDefault = other.surfaceInteractiveDefault
    surfaceInteractiveConcealed = other.surfaceInteractiveConcealed
    surfaceInteractiveAmbient = other.surfaceInteractiveAmbient
    surfaceInteractiveDestructive = other.surfaceInteractiveDestructive
    // Hover and Active values are taken as given from other; none is computed from a plain token.
    contentInteractivePrimaryHover = other.contentInteractivePrimaryHover
    contentInteractiveDefaultHover = other.contentInteractiveDefaultHover
    contentInteractiveConcealedHover = other.contentInteractiveConcealedHover
    contentInteractiveAmbientHover = other.contentInteractiveAmbientHover
    contentInteractiveDestructiveHover = other.contentInteractiveDestructiveHover
    surfaceInteractivePrimaryHover = other.surfaceInteractivePrimaryHover
    surfaceInteractiveDefaultHover = other.surfaceInteractiveDefaultHover
    surfaceInteractiveConcealedHover = other.surfaceInteractiveConcealedHover
    surfaceInteractiveAmbientHover = other.surfaceInteractiveAmbientHover
    surfaceInteractiveDestructiveHover = other.surfaceInteractiveDestructiveHover
    contentInteractivePrimaryActive = other.contentInteractivePrimaryActive
    contentInteractiveDefaultActive = other.contentInteractiveDefaultActive
    contentInteractiveConcealedActive = other.contentInteractiveConcealedActive
    contentInteractiveAmbientActive = other.contentInteractiveAmbientActive
    contentInteractiveDestructiveActive = other.contentInteractiveDestructiveActive
    surfaceInteractivePrimaryActive = other.surfaceInteractivePrimaryActive
    surfaceInteractiveDefaultActive = other.surfaceInteractiveDefaultActive
    surfaceInteractiveConcealedActive = other.surfaceInteractiveConcealedActive
    surfaceInteractiveAmbientActive = other.surfaceInteractiveAmbientActive
    surfaceInteractiveDestructiveActive = other.surfaceInteractiveDestructiveActive
    affordabilityComfortable = other.affordabilityComfortable
    affordabilityManageable = other.affordabilityManageable
    affordabilityStretch = other.affordabilityStretch
    affordabilityUnaffordable = other.affordabilityUnaffordable
    // Both halves of every pair are copied, so each pair ends up matching the pair in other.
    softStart = other.softStart
    softEnd = other.softEnd
    vibrantStart = other.vibrantStart
    vibrantEnd = other.vibrantEnd
    aquaStart = other.aquaStart
    aquaEnd = other.aquaEnd
    dayStart = other.dayStart
    dayEnd = other.dayEnd
    softTwilightStart = other.softTwilightStart
    softTwilightEnd = other.softTwilightEnd
    vibrantTwilightStart = other.vibrantTwilightStart
    vibrantTwilightEnd = other.vibrantTwilightEnd
    aquaTwilightStart = other.aquaTwilightStart
    aquaTwilightEnd = other.aquaTwilightEnd
    nightStart = other.nightStart
    nightEnd = other.nightEnd
    // Chart tokens are copied one by one; a categorical index left out here would keep its old
    // colour while its neighbours change.
    chartCategorical0 = other.chartCategorical0
    chartCategorical1 = other.chartCategorical1
    chartCategorical2 = other.chartCategorical2
    chartCategorical3 = other.chartCategorical3
    chartCategorical4 = other.chartCategorical4
    chartCategorical5 = other.chartCategorical5
    chartCategorical6 = other.chartCategorical6
    chartCategorical7 = other.chartCategorical7
    chartCategorical8 = other.chartCategorical8
    chartCategorical9 = other.chartCategorical9
    chartNeutralPrimary = other.chartNeutralPrimary
    chartNeutralSecondary = other.chartNeutralSecondary
    chartNeutralTertiary = other.chartNeutralTertiary
    chartNeutralQuaternary = other.chartNeutralQuaternary
    chartNeutralQuinary = other.chartNeutralQuinary
    chartNeutralSenary = other.chartNeutralSenary
    chartQuantitativePrimary = other.chartQuantitativePrimary
    chartQuantitativeSecondary = other.chartQuantitativeSecondary
    chartQuantitativeTertiary = other.chartQuantitativeTertiary
    chartQuantitativeQuaternary = other.chartQuantitativeQuaternary
    chartQuantitativeQuinary = other.chartQuantitativeQuinary
    chartQuantitativeSenary = other.chartQuantitativeSenary
    // isLight is written last; afterwards every token and isLight equal other's, and updating from
    // this same instance changes nothing.
    isLight = other.isLight
  }
}

/** The colours of the nearest toolkit theme (the same local as [localTortarixColors]). */
val LocalTortarixColors: ProvidableCompositionLocal<TortarixColors>
  get() = localTortarixColors
