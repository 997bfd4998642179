/*
 * Thresholds for the lazy list's auto-load trigger and post-load scroll nudge.
 */
@file:JvmName("LazyScrollableToolkitListViewKt")

package com.tortarix.ui.toolkit.templates

const val NUM_BEFORE_AUTO_LOAD = 8

const val ITEMS_TO_SCROLL_AFTER_LOADING = 2
