/*
 * Two-value state of a cash interest reward: active or expired.
 */
package com.tortarix.integrationserver.um

enum class CashInterestRewardState {
  ACTIVE,
  EXPIRED
}
