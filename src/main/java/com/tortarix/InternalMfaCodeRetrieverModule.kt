/*
 * Dagger module for the production MFA code path: MfaCodeRetrieverImpl answers MfaCodeRetriever
 * requests, and one SmsRetrieverClient per AppScope comes from the Play Services SmsRetriever.
 */
package com.tortarix

import android.content.Context
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.di.AppScope
import com.tortarix.sms.MfaCodeRetriever
import com.tortarix.sms.MfaCodeRetrieverImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
interface InternalMfaCodeRetrieverModule {

  @Binds
  fun bindMfaCodeRetriever(impl: MfaCodeRetrieverImpl): MfaCodeRetriever

  /**
   * The provider method lives in the companion because the module itself is an interface;
   * JvmStatic lets Dagger call it as a static method.
   */
  companion object {

    @Provides
    @SingleIn(AppScope::class)
    @JvmStatic
    fun provideSmsRetrieverClient(context: Context): SmsRetrieverClient {
      return SmsRetriever.getClient(context)
    }
  }
}
