/*
 * Declares a suspending call that returns a messaging token string.
 */
package com.tortarix.firebase

interface FirebaseMessaging {

  suspend fun getToken(): String
}
