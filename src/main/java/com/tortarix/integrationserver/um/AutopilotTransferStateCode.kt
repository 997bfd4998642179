/*
 * Lists the states an autopilot transfer or its plan can report. Declaration order fixes each
 * constant's ordinal, so inserting one shifts later ordinals.
 */
package com.tortarix.integrationserver.um

enum class AutopilotTransferStateCode {
  TRANSFER_PAUSED,
  TRANSFER_PAUSED_DUE_TO_BAD_LINK,
  ESTIMATED_TRANSFER,
  NO_ESTIMATED_TRANSFER,
  TRANSFER_SCHEDULED,
  TRANSFER_INITIATED,
  AUTOPILOT_PLAN_PAUSED,
  AUTOPILOT_PLAN_FAILED,
  SKIPPED_INSUFFICIENT_BALANCE_LESS_THAN_BUFFER,
  SKIPPED_INSUFFICIENT_BALANCE,
  DELETED_SOURCE_ACCOUNT
}
