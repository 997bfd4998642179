/*
 * Tuning constants that set ConfettiMaker's random ranges for swing, size, start offset and
 * rotation.
 */
@file:JvmName("ConfettiMakerKt")

package com.tortarix.ui.confetti

internal const val HORIZONTAL_SWING_BASE = 3f
internal const val HORIZONTAL_SWING_MODIFIER = 12f
internal const val MAX_ROTATION = 360f
internal const val MAX_ROTATION_SPEED = 0.3f
internal const val SIZE_DIFFERENCE_MODIFIER = 8f
internal const val VERTICAL_DIFFERENCE_BASE = 1f
