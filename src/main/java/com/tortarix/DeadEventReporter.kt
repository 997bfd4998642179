/*
 * Logs every Otto DeadEvent, which marks an event posted with no subscriber, as both an ops metric
 * and a crash-report breadcrumb.
 */
package com.tortarix

import com.squareup.anvil.annotations.ContributesMultibinding
import com.squareup.anvil.annotations.optional.SingleIn
import com.squareup.otto.Bus
import com.squareup.otto.DeadEvent
import com.squareup.otto.Subscribe
import com.tortarix.crash.Breadcrumb
import com.tortarix.crash.CrashReporter
import com.tortarix.di.AppScope
import com.tortarix.metrics.OpsMetricsPublisher
import javax.inject.Inject

/**
 * Contributed to an AppScope multibinding of Installable, so the app can call install() to
 * register with the bus and uninstall() to stop receiving events.
 */
@SingleIn(AppScope::class)
@ContributesMultibinding(AppScope::class)
class DeadEventReporter @Inject constructor(
  private val bus: Bus,
  private val opsMetricsPublisher: OpsMetricsPublisher,
  private val crashReporter: CrashReporter
) : Installable {
  override fun install() = bus.register(this)
  override fun uninstall() = bus.unregister(this)

  @Subscribe
  fun onDeadEvent(event: DeadEvent) {
    opsMetricsPublisher.publishEvent("DeadEvent", event.event.toString())
    crashReporter.recordBreadcrumb(
      Breadcrumb.Error("DeadEvent", event.event.toString())
    )
  }
}
