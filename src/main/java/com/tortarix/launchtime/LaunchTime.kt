/*
 * Contract for marking when app launch starts and ends, with a destination label.
 */
package com.tortarix.launchtime

interface LaunchTime {
  fun recordLaunchBegin()
  fun recordLaunchEnd(destination: String)
}
