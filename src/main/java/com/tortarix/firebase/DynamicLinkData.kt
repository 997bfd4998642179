package com.tortarix.firebase

import android.net.Uri

/** A small data class's properties based upon the corresponding properties in [PendingDynamicLinkData]. */
data class DynamicLinkData(val link: Uri)
