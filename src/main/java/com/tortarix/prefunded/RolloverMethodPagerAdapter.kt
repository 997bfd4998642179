/*
 * A ViewPager adapter with a fixed two-page list, check first and then wire. Each page
 * instantiation builds a new rollover page view from the account name and task, then fills it with
 * that method's instructions. The view itself is the page key, so instantiateItem returns it,
 * isViewFromObject compares by identity and destroyItem removes it.
 */
package com.tortarix.prefunded

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.tortarix.Mockable
import com.tortarix.magellan.DialogCreator
import com.tortarix.model.PrefundedAccountTask

@Mockable
open class RolloverMethodPagerAdapter(
  private val context: Context,
  private val accountDisplayName: String,
  private val task: PrefundedAccountTask.RolloverAccountPrefundedAccountTask,
  private val showCustomDialog: (DialogCreator) -> Unit,
) : PagerAdapter() {

  /**
   * The list order sets the positions, so 0 is CHECK and 1 is WIRE, and getCount is 2.
   */
  val pages = listOf(RolloverFundingMethod.CHECK, RolloverFundingMethod.WIRE)

  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    val page = pages[position]
    // Both branches pass the page through unchanged, so this equals createPageView(page).
    val view = when (page) {
      RolloverFundingMethod.CHECK -> createPageView(RolloverFundingMethod.CHECK)
      RolloverFundingMethod.WIRE -> createPageView(RolloverFundingMethod.WIRE)
    }
    container.addView(view)
    return view
  }

  override fun getPageTitle(position: Int): CharSequence {
    return when (pages[position]) {
      RolloverFundingMethod.CHECK -> context.getString(R.string.prefunded_account_rollover_account_use_check)
      RolloverFundingMethod.WIRE -> context.getString(R.string.prefunded_account_rollover_account_use_wire)
    }
  }

  /**
   * The any argument is the view that instantiateItem returned, so the cast holds.
   */
  override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
    container.removeView(any as View)
  }

  override fun getCount() = pages.size

  override fun isViewFromObject(view: View, any: Any) = view === any

  fun createPageView(method: RolloverFundingMethod): PrefundedAccountRolloverAccountPageView {
    // Each call builds a new view and hands showCustomDialog through to it unchanged.
    val view = PrefundedAccountRolloverAccountPageView(context, accountDisplayName, showCustomDialog)
    when (method) {
      RolloverFundingMethod.CHECK -> {
        view.setupCheckInstructions(task)
      }
      RolloverFundingMethod.WIRE -> {
        // If the task's wireInstructions is null, this throws NullPointerException when the pager
        // builds position 1.
        view.setupWireInstructions(task.wireInstructions!!)
      }
    }
    return view
  }
}
