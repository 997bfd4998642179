/*
 * Bundles one image question, a label flag and callbacks: one for a submitted answer and two for
 * images that fail to load.
 */
package com.tortarix.linking.ui.link

import com.tortarix.Mockable
import com.tortarix.model.Image
import com.tortarix.model.Question

@Mockable
internal data class TrackAccountAuthMfaImageFieldViewModel(
    val question: Question,
    val useLabel: Boolean,
    val answerListener: (Question, answer: String) -> Unit,
    val unableToLoadImageFromUrlListener: (Image) -> Unit,
    val unableToLoadImageListener: (Image) -> Unit
)
