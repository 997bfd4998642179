/*
 * Posts an AuthErrorEvent on the app-scoped Otto bus for two authentication-related network error
 * types and does nothing for any other type.
 */
package com.tortarix.authentication

import android.content.Context
import com.squareup.anvil.annotations.optional.SingleIn
import com.squareup.otto.Bus
import com.tortarix.Mockable
import com.tortarix.api.NetworkErrorType
import com.tortarix.auth.AuthErrorEvent
import com.tortarix.di.AppScope
import javax.inject.Inject

@SingleIn(AppScope::class)
@Mockable
class AuthenticationErrorNotifierImpl @Inject constructor(
    private val context: Context,
    private val bus: Bus,
) : AuthenticationErrorNotifier {

    override fun notifyIfAuthErrors(errorType: NetworkErrorType) {
        // Forbidden errors pass on their own message. Invalid credentials get a fixed localized
        // string instead. Any other error type posts nothing.
        if (errorType is NetworkErrorType.AccessForbidden) {
            onAccessForbidden(errorType)
        } else if (errorType is NetworkErrorType.InvalidCredential) {
            onInvalidCredential(errorType)
        }
    }

    fun onInvalidCredential(networkErrorType: NetworkErrorType) {
        // Every subscriber registered for AuthErrorEvent on this shared bus receives the event.
        bus.post(
            AuthErrorEvent(
                context.getString(R.string.authentication_unauthorized_error),
            ),
        )
    }

    fun onAccessForbidden(networkErrorType: NetworkErrorType) {
        bus.post(
            AuthErrorEvent(
                networkErrorType.message,
            ),
        )
    }
}
