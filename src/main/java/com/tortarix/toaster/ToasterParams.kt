/*
 * Holds the value types for toaster configuration: a text action with a click handler, a leading
 * icon accessory and the toast lengths.
 */
package com.tortarix.toaster

import androidx.annotation.DrawableRes
import com.google.android.material.snackbar.Snackbar

object ToasterParams {
    data class Action(
        val text: String,
        val onClick: () -> Unit,
    )

    sealed class LeadingAccessory {
        data class Icon(
            @DrawableRes val iconRes: Int,
        ) : LeadingAccessory()
    }

    // Duration in milliseconds, or the snackbar's indefinite length
    enum class ToastLength(val lengthConstant: Int) {
        /**
         * SHORT and LONG pass 3000 and 5000 to Snackbar.make as milliseconds.
         */
        SHORT(3000),
        LONG(5000),
        INDEFINITE(Snackbar.LENGTH_INDEFINITE),
    }
}
