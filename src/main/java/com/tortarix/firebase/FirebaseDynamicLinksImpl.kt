/*
 * Asks the Firebase library for the dynamic link in an intent, awaits it inside a waiter labelled
 * getDynamicLink, and keeps only its link as DynamicLinkData.
 */
package com.tortarix.firebase

import android.content.Intent
import com.tortarix.Result
import com.tortarix.e2etest.TestOrchestration
import com.tortarix.e2etest.withWaiter
import dagger.Reusable
import javax.inject.Inject

@Reusable
class FirebaseDynamicLinksImpl @Inject constructor(
    private val testOrchestration: TestOrchestration,
    private val firebaseDynamicLinksLibrary: FirebaseDynamicLinksLibrary
) : FirebaseDynamicLinks {

  override suspend fun getDynamicLink(intent: Intent): Result<DynamicLinkData?> =
      testOrchestration.withWaiter("getDynamicLink") {
        firebaseDynamicLinksLibrary
            .getDynamicLink(intent)
            .tryAwait()
            .map { it?.link?.let { link -> DynamicLinkData(link) } }
      }
}
