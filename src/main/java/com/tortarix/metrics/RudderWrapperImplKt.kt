@file:JvmName("RudderWrapperImplKt")

package com.tortarix.metrics

import com.rudderstack.android.sdk.core.RudderConfig
import com.rudderstack.android.sdk.core.RudderLogger

/**
 * Automatic lifecycle and screen-view tracking are off, so only explicit calls send events.
 */
internal fun getBaseRudderConfigBuilder(): RudderConfig.Builder =
  RudderConfig.Builder()
    .withTrackLifecycleEvents(false)
    .withRecordScreenViews(false)
    .withLogLevel(RudderLogger.RudderLogLevel.NONE)
    // Let the SDK collect the device advertising id automatically
    .withAutoCollectAdvertId(true)
