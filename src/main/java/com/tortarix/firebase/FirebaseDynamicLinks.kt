package com.tortarix.firebase

import android.content.Intent
import com.tortarix.Result

/** Wrapper for [FirebaseDynamicLinks] from Firebase. */
interface FirebaseDynamicLinks {
    /** Suspends until a FirebaseDynamicLinks intent is parsed. */
    suspend fun getDynamicLink(intent: Intent): Result<DynamicLinkData?>
}
