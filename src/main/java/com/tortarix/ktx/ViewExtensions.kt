/*
 * Measures a view's natural size along one axis while fixing the other axis to the parent's inner
 * size, taken as the parent's dimension minus its padding.
 */
package com.tortarix.ktx

import android.view.View
import android.view.View.MeasureSpec

val View.wrapContentWidth: Int
    get() {
        val parentWidth = matchParentHeight
        val parentWidthSpec = MeasureSpec.makeMeasureSpec(parentWidth, MeasureSpec.EXACTLY)
        val unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        measure(unspecified, parentWidthSpec)
        return measuredWidth
    }

val View.wrapContentHeight: Int
    get() {
        val parentWidth = matchParentWidth
        val parentWidthSpec = MeasureSpec.makeMeasureSpec(parentWidth, MeasureSpec.EXACTLY)
        val unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        measure(parentWidthSpec, unspecified)
        return measuredHeight
    }

/**
 * With no parent the size falls back to Integer.MAX_VALUE; otherwise the parent is cast to View,
 * e.g. width 400 with 16 padding on each side gives 368.
 */
val View.matchParentWidth: Int
    get() = if (parent != null) {
        val parentView = parent as View
        parentView.width - parentView.paddingLeft - parentView.paddingRight
    } else {
        Integer.MAX_VALUE
    }

val View.matchParentHeight: Int
    get() = if (parent != null) {
        val parentView = parent as View
        parentView.height - parentView.paddingTop - parentView.paddingBottom
    } else {
        Integer.MAX_VALUE
    }
