/*
 * Enumerates five outcomes: one success, two soft failures, a hard failure and manual review.
 */
package com.tortarix.integrationserver.um

enum class SimulatedDebitAccountEnrollmentStatus {
  SUCCESS, SOFT_FAIL_CURABLE, SOFT_FAIL_INCURABLE, HARD_FAIL, MANUAL_REVIEW
}
