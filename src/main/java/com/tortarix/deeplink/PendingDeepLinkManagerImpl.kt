/*
 * Keeps the Intent of the activity whose onCreate it observes, and parses that Intent into a
 * pending deep link on request. Marking the link handled clears the stored Intent and publishes an
 * ops metric for it. A single instance is bound in AppScope, both as the PendingDeepLinkManager
 * and as a LifecycleObserver.
 */
package com.tortarix.deeplink

import android.content.Intent

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.squareup.anvil.annotations.ContributesBinding
import com.squareup.anvil.annotations.ContributesMultibinding
import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.di.AppScope
import com.tortarix.metrics.OpsMetricsPublisher

import javax.inject.Inject

@SingleIn(AppScope::class)
@ContributesMultibinding(AppScope::class, LifecycleObserver::class)
@ContributesBinding(AppScope::class, PendingDeepLinkManager::class)
class PendingDeepLinkManagerImpl @Inject constructor(
  private val deepLinkParser: DeepLinkParser,
  val opsMetricsPublisher: OpsMetricsPublisher
) : PendingDeepLinkManager, DefaultLifecycleObserver {

  /**
   * This is null before the first onCreate and again after a link is marked handled.
   */
  private var _intent: Intent? = null

  override fun onCreate(owner: LifecycleOwner) {
    // The cast throws ClassCastException if the observed owner is not an AppCompatActivity.
    _intent = (owner as AppCompatActivity).intent
  }

  override fun getPendingDeepLink(): PendingDeepLink? {
    // Each call parses the stored Intent again. The result is null when no Intent is stored or the
    // parser finds no link.
    return _intent?.let(deepLinkParser::parseDeepLink)?.let { link ->
      object : PendingDeepLink {
        override val deepLink: DeepLink = link

        // Clearing the Intent first makes later calls return null until the next onCreate. The
        // event is published under "AndroidDeepLink" with the link's own name and data.
        override fun markDeepLinkHandled() {
          _intent = null
          opsMetricsPublisher.publishEventWithPayload("AndroidDeepLink", link.metricName, link.metricData)
        }
      }
    }
  }
}
