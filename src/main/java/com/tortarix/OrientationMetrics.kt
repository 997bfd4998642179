/*
 * Records a debug breadcrumb with the crash reporter whenever the orientation of emitted
 * activities changes. process maps each activity to its orientation and drops repeats. windowed
 * pairs consecutive values, and each pair becomes a readable message.
 */
package com.tortarix

import android.content.res.Configuration
import androidx.annotation.VisibleForTesting
import com.squareup.anvil.annotations.ContributesMultibinding
import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.activityaccess.ActivityCollector
import com.tortarix.coroutines.Processor
import com.tortarix.crash.Breadcrumb
import com.tortarix.crash.CrashReporter
import com.tortarix.di.AppScope
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

@SingleIn(AppScope::class)
@ContributesMultibinding(AppScope::class, Processor::class)
class OrientationMetrics @Inject constructor(
    private val activityCollector: ActivityCollector,
    private val crashReporter: CrashReporter,
) : Processor {

    /**
     * Values other than the three known constants keep their raw number, so 9 becomes UNKNOWN(9).
     */
    @VisibleForTesting
    fun readableOrientation(orientation: Int): String = when (orientation) {
        Configuration.ORIENTATION_LANDSCAPE -> "LANDSCAPE"
        Configuration.ORIENTATION_PORTRAIT -> "PORTRAIT"
        Configuration.ORIENTATION_UNDEFINED -> "UNDEFINED"
        else -> "UNKNOWN($orientation)"
    }

    /**
     * Suspends while collecting the activity flow. Because of distinctUntilChanged, a new activity
     * in the same orientation yields no pair, so only real changes reach recordBreadcrumb.
     */
    override suspend fun process() {
        activityCollector.activities
            .map { it.resources.configuration.orientation }
            .distinctUntilChanged()
            .windowed(2, 1)
            .map { (original, new) ->
                Breadcrumb.Debug("Orientation", "Orientation changed from ${readableOrientation(original)} to ${readableOrientation(new)}")
            }
            .collect { crashReporter.recordBreadcrumb(it) }
    }
}
