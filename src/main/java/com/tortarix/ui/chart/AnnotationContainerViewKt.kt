/*
 * Declares one top-level float constant for the chart package.
 */
@file:JvmName("AnnotationContainerViewKt")

package com.tortarix.ui.chart

const val ZOOM_FACTOR = 1.2f
