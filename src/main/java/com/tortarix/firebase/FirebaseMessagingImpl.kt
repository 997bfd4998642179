/*
 * Gives the app a suspending token call over the Firebase library.
 */
package com.tortarix.firebase

import dagger.Reusable
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.tasks.await

/**
 * The library is looked up on the first token request, not when the graph builds this wrapper.
 */
@Reusable
class FirebaseMessagingImpl @Inject constructor(
    private val firebaseMessagingLibrary: Provider<FirebaseMessagingLibrary>
) : FirebaseMessaging {

  /**
   * Each call asks the Provider again and suspends on the token Task, and a failed Task rethrows
   * its exception here.
   */
  override suspend fun getToken(): String = firebaseMessagingLibrary.get().token.await()
}
