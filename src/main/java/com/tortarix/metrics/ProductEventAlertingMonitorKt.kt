/*
 * Constants that set the product event alert threshold and staleness window, and name the
 * allowed-keys binding.
 */
@file:JvmName("ProductEventAlertingMonitorKt")

package com.tortarix.metrics

const val PRODUCT_EVENT_ALERT_THRESHOLD_COUNT = 10

const val PRODUCT_EVENT_ALERT_TIME_BEFORE_STALE_MS = 3000L // 3 seconds

const val PRODUCT_EVENT_ALLOWED_KEYS = "product_event_allowed_keys"
