/*
 * Dagger module that wires authentication. It pulls in four other modules, binds the Authenticator
 * interface to AuthenticatorImpl, and supplies one app-scoped AuthenticationErrorNotifier built
 * from the Context and the event bus.
 */
package com.tortarix

import android.content.Context

import com.squareup.anvil.annotations.optional.SingleIn
import com.squareup.otto.Bus
import com.tortarix.authentication.AuthenticationErrorNotifier
import com.tortarix.authentication.AuthenticationErrorNotifierImpl
import com.tortarix.authentication.Authenticator
import com.tortarix.authentication.AuthenticatorImpl
import com.tortarix.authentication.ReadAuthenticatorModule
import com.tortarix.authentication.SessionTypeModule
import com.tortarix.authentication.UserInfoManagerModule
import com.tortarix.authentication.WriteAuthenticatorModule
import com.tortarix.di.AppScope

import dagger.Binds
import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

@Module(
  includes =
    [SessionTypeModule::class, UserInfoManagerModule::class, ReadAuthenticatorModule::class, WriteAuthenticatorModule::class]
)
abstract class AuthenticationModule {
  /**
   * Requests for Authenticator are served by AuthenticatorImpl, so AuthenticatorImpl must itself
   * be obtainable from the graph.
   */
  @Binds
  abstract fun bindAuthenticator(authenticator: AuthenticatorImpl): Authenticator

  companion object {
    /**
     * SingleIn keeps one notifier per AppScope component, and JvmStatic lets Dagger call this as a
     * static method.
     */
    @Provides
    @SingleIn(AppScope::class)
    @JvmStatic
    fun provideAuthenticationErrorNotifier(
      context: Context,
      bus: Bus
    ): AuthenticationErrorNotifier {
      return AuthenticationErrorNotifierImpl(context, bus)
    }
  }
}
