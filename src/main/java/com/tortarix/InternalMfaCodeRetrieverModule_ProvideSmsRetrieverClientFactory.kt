/*
 * Dagger factory for the SmsRetrieverClient: get() reads a Context from its provider, passes it to
 * InternalMfaCodeRetrieverModule and rejects a null result.
 */
package com.tortarix

import android.content.Context
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.jvm.JvmStatic

/**
 * Resolves the context and asks the module on every get(); the scoping comes from the caller.
 */
class InternalMfaCodeRetrieverModule_ProvideSmsRetrieverClientFactory(
  private val context: Provider<Context>,
) : Factory<SmsRetrieverClient> {
  override fun get(): SmsRetrieverClient = provideSmsRetrieverClient(context.get())

  companion object {
    // Stores the provider only; no context is read until get().
    @JvmStatic
    fun create(context: Provider<Context>): InternalMfaCodeRetrieverModule_ProvideSmsRetrieverClientFactory =
      InternalMfaCodeRetrieverModule_ProvideSmsRetrieverClientFactory(context)

    // Static path for a Context already in hand. A null result from the module throws
    // NullPointerException carrying the message.
    @JvmStatic
    fun provideSmsRetrieverClient(context: Context): SmsRetrieverClient =
      Preconditions.checkNotNull(InternalMfaCodeRetrieverModule.provideSmsRetrieverClient(context),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
