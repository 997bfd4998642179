/*
 * Step that shows CheckMemoView and keeps the memo in a BehaviorSubject shared with the rest of
 * the send-check flow. createView injects the step before building the view, so toolbarHelper is
 * ready for onShow only once createView has run with an injector present.
 */
package com.tortarix.check.sendcheck

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.check.CheckComponentProvider
import com.tortarix.check.R
import com.tortarix.magellan.LegacyStep
import com.tortarix.mainactivity.ToolbarHelper
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

/**
 * Edits the check's memo. A valid memo is written into the shared context when the user submits
 * it, and the step then hands back through onDone.
 */
@Mockable
open class CheckMemoStep(
  val sendCheckContext: BehaviorSubject<SendCheckContext>,
  val onDone: () -> Unit
) : LegacyStep<CheckMemoView>() {

  @Inject lateinit var toolbarHelper: ToolbarHelper

  override fun createView(context: Context): CheckMemoView {
    CheckComponentProvider.injector()?.inject(this)
    return CheckMemoView(context, this)
  }

  override fun onShow(context: Context) {
    toolbarHelper.setTitle(R.string.check_memo_title)
    // The subject must already hold a context when the step is shown.
    view!!.setMemo(sendCheckContext.value!!.memo)
  }

  fun saveMemo(memo: String?) {
    // Blank input is stored as null; for example, three spaces become null. copy keeps every other
    // field of the context.
    sendCheckContext.onNext(sendCheckContext.value!!.copy(memo = memo?.takeIf { it.isNotBlank() }))
    onDone()
  }
}
