package com.tortarix.basis.composeui.extensions

import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * Create a rounded shape which is full (i.e. a circle) based on the width
 *
 * @return A circle [RoundedCornerShape]
 */
fun FullCircleShape() = RoundedCornerShape(percent = 100)
