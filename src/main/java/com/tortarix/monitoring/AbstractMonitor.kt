/*
 * Counts logged items per grouping key inside a window set by the subclass's staleness test, and
 * alerts once per key when its count reaches alertThreshold. logItem runs three steps in order,
 * each under the shared lock: drop stale items, append the new item, then recount.
 */
package com.tortarix.monitoring

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import org.hamcrest.Matcher
import timber.log.Timber

abstract class AbstractMonitor<T> {
    abstract val itemsToMonitor: MutableList<T>
    abstract val timeBeforeStale: Long
    abstract val alertThreshold: Int
    abstract val alertTag: String
    abstract val allowedKeys: List<Matcher<String>>

    /**
     * Keys already reported. A key is added before logError runs, and nothing in this class
     * removes entries, so each key triggers logError at most once.
     */
    private val alreadyAlertedKeys: MutableList<String> = ArrayList()
    private val lock = ReentrantLock()

    fun getAlreadyAlerted(): List<String> {
        return alreadyAlertedKeys
    }

    abstract fun isItemStale(item: T): Boolean

    abstract fun groupingKey(item: T): String

    fun logItem(item: T) {
        removeStaleItems()
        addItem(item)
        checkItems()
    }

    private fun removeStaleItems() {
        lock.withLock {
            itemsToMonitor.removeIf(::isItemStale)
        }
    }

    private fun addItem(item: T) {
        lock.withLock {
            itemsToMonitor.add(item)
        }
    }

    private fun checkItems() {
        lock.withLock {
            // Example: with alertThreshold 3 and keys a, a, a, b, the result is {a=3}, and b is
            // dropped.
            val groupingCounts = itemsToMonitor
                .groupingBy { t -> groupingKey(t) }
                .eachCount()
                .filterValues { it >= alertThreshold }
            if (groupingCounts.isNotEmpty()) {
                groupingCounts.forEach { (item, _) ->
                    if (allowedKeys.any { matcher -> matcher.matches(item) }) {
                        // Keys that match any matcher in allowedKeys are only logged at debug
                        // level and are never recorded as alerted.
                        Timber.d("Allowed: Not reporting overuse of $item")
                    } else {
                        if (!alreadyAlertedKeys.contains(item)) {
                            alreadyAlertedKeys.add(item)
                            logError(item)
                        }
                    }
                }
            }
        }
    }

    abstract fun logError(itemName: String)
}
