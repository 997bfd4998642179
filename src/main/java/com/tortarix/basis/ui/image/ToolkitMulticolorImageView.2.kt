package com.tortarix.basis.ui.image

import com.tortarix.ui.toolkit.image.MulticolorDrawable

/**
 * Lets an Int drawable resource id be used where a MulticolorDrawable is expected.
 */
private fun Int.toMulticolorDrawable(): MulticolorDrawable = MulticolorDrawable(this)
