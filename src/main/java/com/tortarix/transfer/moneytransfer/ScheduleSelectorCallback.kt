/*
 * Contract between a schedule selector and whatever owns the transfer intent. Each update method
 * applies one schedule choice and returns the question to draw again. The dialog methods let the
 * selector show and close a dialog built from the host's Activity.
 */
package com.tortarix.transfer.moneytransfer

import android.app.Activity
import android.app.Dialog
import com.tortarix.model.IraContributionType
import com.tortarix.model.RecurringTransferFrequency
import com.tortarix.model.TransferIntentQuestion
import com.tortarix.model.TransferScheduleType
import org.joda.time.LocalDate

/**
 * Every update method returns the refreshed schedule-type question.
 */
interface ScheduleSelectorCallback {
  fun updateScheduleType(scheduleType: TransferScheduleType): TransferIntentQuestion.SelectScheduleTypeTransferIntentQuestion

  fun updateRecurringFrequency(frequency: RecurringTransferFrequency): TransferIntentQuestion.SelectScheduleTypeTransferIntentQuestion

  fun updateRecurringTransferDate(date: LocalDate): TransferIntentQuestion.SelectScheduleTypeTransferIntentQuestion

  /**
   * The contribution year is passed as a plain Int.
   */
  fun updateIraContributionYear(typeIdentifier: Int): TransferIntentQuestion.SelectScheduleTypeTransferIntentQuestion

  fun updateIraContributionType(typeIdentifier: IraContributionType): TransferIntentQuestion.SelectScheduleTypeTransferIntentQuestion

  /**
   * The caller passes a builder instead of a Dialog, so the implementer supplies the Activity.
   */
  fun showDialog(createDialog: (Activity) -> Dialog)

  fun dismissDialog()
}
