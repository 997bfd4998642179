package com.tortarix.basis.composeui.extensions

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.tortarix.basis.composeui.theme.darkTortarixDefaultColors
import com.tortarix.basis.composeui.theme.lightTortarixDefaultColors

/**
 * To be identified if surfaces should be dark or not based on the theme
 */
@Composable fun getGlobalSurfaceColor(isDark: Boolean = isSystemInDarkTheme()): Color =
    if (isDark) darkTortarixDefaultColors().surface
    else lightTortarixDefaultColors().surface

/** To identify the default interactive content color depending on the theme */
@Composable fun getDefaultContentInteractiveColor(isDark: Boolean = isSystemInDarkTheme()): Color =
    if (isDark) darkTortarixDefaultColors().contentInteractiveDefault
    else lightTortarixDefaultColors().contentInteractiveDefault

/**
 * Track color from the default palette for the given mode. The default follows the system dark
 * setting, not any app-level theme override, so callers forcing a theme should pass isDark
 * explicitly.
 */
@Composable fun getDefaultSurfaceTrackColor(isDark: Boolean = isSystemInDarkTheme()): Color =
    if (isDark) darkTortarixDefaultColors().surfaceTrack
    else lightTortarixDefaultColors().surfaceTrack
