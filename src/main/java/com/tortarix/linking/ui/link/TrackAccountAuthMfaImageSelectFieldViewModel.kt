/*
 * Carries one image-select question with callbacks for the chosen value and for images that fail
 * to load.
 */
package com.tortarix.linking.ui.link

import com.tortarix.model.Image
import com.tortarix.model.Question

internal data class TrackAccountAuthMfaImageSelectFieldViewModel(
    val question: Question,
    val imageSelectListener: (Question, String) -> Unit,
    val imageNotLoadedListener: (Image) -> Unit,
    val unableToLoadImageListener: (Image) -> Unit,
)
