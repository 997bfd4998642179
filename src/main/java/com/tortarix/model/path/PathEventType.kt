/*
 * Defines the event kinds that each path event reports and that the facade filters on.
 */
package com.tortarix.model.path

enum class PathEventType {
  RETIREMENT, COLLEGE, HOME, TRAVEL, WINDFALL, FUTURE_EXPENSE
}
