/*
 * Holds a file-private autocomplete threshold of 2, compiled into class TrackAccountViewKt.
 */
@file:JvmName("TrackAccountViewKt")

package com.tortarix.linking.ui.link

private const val AUTOCOMPLETE_THRESHOLD = 2
