/*
 * Lists the deposit frequencies with a string resource for each label, and maps them to and from
 * RecurringTransferFrequency by matching constant names.
 */
package com.tortarix.ui.transfer

import com.tortarix.model.RecurringTransferFrequency
import com.tortarix.models.R
import com.tortarix.preconditions.Preconditions

enum class DepositFrequency(val displayedNameId: Int) {
  ONE_TIME(R.string.models_one_time),
  WEEKLY(R.string.models_weekly),
  BIWEEKLY(R.string.models_biweekly),
  PAYCHECK(R.string.models_first_and_fifteen),
  MONTHLY(R.string.models_monthly),
  QUARTERLY(R.string.models_quarterly);

  val isRecurring: Boolean
    get() = this != ONE_TIME

  companion object {
    /**
     * Throws IllegalStateException for DAILY and ENUM_DEFAULT_VALUE, which have no constant here;
     * the others map by name, so WEEKLY gives WEEKLY.
     */
    fun from(frequencyEnum: RecurringTransferFrequency): DepositFrequency = when (frequencyEnum) {
      RecurringTransferFrequency.WEEKLY,
      RecurringTransferFrequency.BIWEEKLY,
      RecurringTransferFrequency.MONTHLY,
      RecurringTransferFrequency.PAYCHECK,
      RecurringTransferFrequency.QUARTERLY -> valueOf(frequencyEnum.name)
      RecurringTransferFrequency.DAILY,
      RecurringTransferFrequency.ENUM_DEFAULT_VALUE -> error("This app version can't convert RecurringTransferFrequency")
    }

    fun toRecurringTransferFrequency(depositFrequency: DepositFrequency): RecurringTransferFrequency {
      // ONE_TIME has no recurring counterpart, so it is rejected before valueOf; every other
      // constant needs a same-named RecurringTransferFrequency or valueOf throws.
      Preconditions.checkArgument(ONE_TIME != depositFrequency)
      return RecurringTransferFrequency.valueOf(depositFrequency.name)
    }
  }
}
