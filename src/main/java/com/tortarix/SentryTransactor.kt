/*
 * Abstracts starting a named Sentry performance transaction for a given operation.
 */
package com.tortarix

import io.sentry.ITransaction

interface SentryTransactor {
  fun startTransaction(
    name: String,
    operation: String,
  ): ITransaction
}
