/*
 * Shared drawing sizes for the hole views, all equal to the stroke width.
 */
@file:JvmName("RoundedRectangleHoleViewKt")

package com.tortarix.identityverification

const val STROKE_WIDTH = 10f

const val OUTER_PADDING = STROKE_WIDTH

const val INNER_CORNER_RADIUS = STROKE_WIDTH

const val CORNER_RADIUS = STROKE_WIDTH
