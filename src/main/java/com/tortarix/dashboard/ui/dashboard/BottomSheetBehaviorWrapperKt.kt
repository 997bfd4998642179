/*
 * Wraps any BottomSheetBehavior in a BottomSheetBehaviorWrapperImpl. Each call makes a new wrapper
 * over the same behavior.
 */
@file:JvmName("BottomSheetBehaviorWrapperKt")

package com.tortarix.dashboard.ui.dashboard

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior

public fun <V : View> BottomSheetBehavior<V>.wrap(): BottomSheetBehaviorWrapperImpl<V> =
    BottomSheetBehaviorWrapperImpl(this)
