package com.tortarix

import android.content.Context
import com.tortarix.magellan.lifecycle.LifecycleAware
import com.tortarix.magellan.lifecycle.LifecycleOwner
import io.sentry.ITransaction

/**
 * Lifecycle listener that records the create and show phases of a lifecycle owner as Sentry transactions.
 * The create transaction ends on show, the show transaction ends on resume.
 */
class LifecycleInstrumentationListener(
  private val lifecycleIdentifier: LifecycleOwner,
  private val sentryTransactor: SentryTransactor = SentryTransactorImpl()
) : LifecycleAware {

  /**
   * Both fields are nulled after finish(), so a repeated show or resume never finishes the same
   * transaction twice.
   */
  private var createdTransaction: ITransaction? = null
  private var shownTransaction: ITransaction? = null

  override fun create(context: Context) {
    createdTransaction = sentryTransactor.startTransaction(
      lifecycleIdentifier.javaClass.simpleName,
      "create"
    )
  }

  override fun show(context: Context) {
    // If create never ran, this is a no-op and only the show transaction starts.
    createdTransaction?.finish()
    createdTransaction = null
    shownTransaction =
      sentryTransactor.startTransaction(lifecycleIdentifier.javaClass.simpleName, "show")
  }

  /**
   * Only the first resume after a show finishes anything. Later resumes do nothing until the next
   * show.
   */
  override fun resume(context: Context) {
    shownTransaction?.finish()
    shownTransaction = null
  }
}
