/*
 * Buckets that toShowAccountTypeOption sorts account subtypes into.
 */
package com.tortarix.model.account

enum class ShowAccountTypeOptions {
  INVESTMENT,
  RETIREMENT,
  COLLEGE,
  CASH,
}
