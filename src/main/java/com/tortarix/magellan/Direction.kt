/*
 * Passed with a navigation to say whether its transition runs forward or reversed.
 */
package com.tortarix.magellan

/**
 * Which way a navigation goes; transitions play in reverse going backward.
 */
enum class Direction {
  FORWARD,
  BACKWARD,
}
