/*
 * Passes the name and operation straight to Sentry's static startTransaction, adding no options.
 */
package com.tortarix

import io.sentry.ITransaction
import io.sentry.Sentry

class SentryTransactorImpl : SentryTransactor {
  override fun startTransaction(name: String, operation: String): ITransaction = Sentry.startTransaction(name, operation)
}
