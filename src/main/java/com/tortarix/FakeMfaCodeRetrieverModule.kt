/*
 * Makes Dagger supply FakeMfaCodeRetriever wherever a MfaCodeRetriever is requested, with no
 * provider method body.
 */
package com.tortarix

import com.tortarix.sms.FakeMfaCodeRetriever
import com.tortarix.sms.MfaCodeRetriever
import dagger.Binds
import dagger.Module

@Module
interface FakeMfaCodeRetrieverModule {
  @Binds
  fun bindMfaCodeRetriever(fake: FakeMfaCodeRetriever): MfaCodeRetriever
}
