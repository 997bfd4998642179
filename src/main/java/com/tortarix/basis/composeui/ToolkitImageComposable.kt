/*
 * Draws a drawable resource as a decorative image with no content description, and stores the
 * resource id in a custom semantics property so it can be read back.
 */
package com.tortarix.basis.composeui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.semantics

/**
 * Semantics key that ToolkitImage sets to the drawn drawable id.
 */
val ImageResTag: SemanticsPropertyKey<Int> = SemanticsPropertyKey("ImageResTag")

@Composable
fun ToolkitImage(@DrawableRes imageRes: Int, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.FillBounds, alpha: Float = 1.0f) {
    val painter = painterResource(imageRes)
    // The tag is chained onto the caller's modifier, so the caller's own modifiers still apply.
    Image(painter = painter, contentDescription = null, modifier = modifier.semantics { this[ImageResTag] = imageRes }, contentScale = contentScale, alpha = alpha)
}
