/*
 * Dagger module that provides one RudderWrapper per app scope. The RudderClient is obtained with
 * the base config plus the data-plane and control-plane endpoints, then wrapped first in
 * AlertingRudderWrapper and then in ThreadsafeRudderWrapper.
 */
package com.tortarix.metrics

import android.content.Context
import com.rudderstack.android.sdk.core.RudderClient
import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.di.AppScope
import dagger.Module
import dagger.Provides

@Module
internal object RudderstackModule {
  @SingleIn(AppScope::class)
  @Provides
  fun provideRudderClient(
    context: Context,
    productEventAlertingMonitor: ProductEventAlertingMonitor,
  ): RudderWrapper {
    val rudderClient =
      RudderClient.getInstance(
        context,
        "dummy-key",
        getBaseRudderConfigBuilder()
          .withDataPlaneUrl(DATA_PLANE_URL)
          .withControlPlaneUrl(CONTROL_PLANE_URL)
          .build(),
      )
    // The lock sits outermost, so each call holds it through both the alerting layer and the
    // client call.
    return ThreadsafeRudderWrapper(
      AlertingRudderWrapper(RudderWrapperImpl(rudderClient), productEventAlertingMonitor),
    )
  }
}
