/*
 * Drives the transaction-dispute contact screen. createView injects the dependencies and builds
 * the view. onShow then sets up the toolbar and asks the view to wire its fields. The view calls
 * back into dialPhoneNumber and reads faqs, so injection in createView must happen before onShow
 * or any tap.
 */
package com.tortarix.contactus

import android.content.Context
import com.tortarix.ContactUsComponentProvider
import com.tortarix.Mockable
import com.tortarix.magellan.LegacyStep
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.phonecall.PhoneCaller
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import javax.inject.Inject

const val TRANSACTION_DISPUTE_PHONE_NUMBER = "5555550123"

@Mockable
class ContactUsDisputeTransactionStep(val journey: ContactUsJourney) :
    LegacyStep<ContactUsDisputeTransactionView>() {

  @Inject
  internal lateinit var context: Context

  @Inject
  internal lateinit var phoneCaller: PhoneCaller

  @Inject
  internal lateinit var themer: Themer

  @Inject
  lateinit var toolbarHelper: ToolbarHelper

  /**
   * listOfNotNull drops any key missing from contactUsFaqs, so the list keeps this order and holds
   * at most four entries.
   */
  val faqs: List<ContactUsFaq> = listOfNotNull(
      contactUsFaqs["how-disputes-work"],
      contactUsFaqs["fraud-protection"],
      contactUsFaqs["atm-fees"],
      contactUsFaqs["help-center"],
  )

  override fun createView(context: Context): ContactUsDisputeTransactionView {
    // If injector() returns null, injection is skipped and the lateinit fields stay unset, so
    // onShow would throw on toolbarHelper.
    ContactUsComponentProvider.injector()?.inject(this)
    return ContactUsDisputeTransactionView(context, this)
  }

  override fun onShow(context: Context) = with(context) {
    toolbarHelper.setTitle(R.string.contact_us_dispute_debit_transaction_title)
    toolbarHelper.setToolbarConfig(
        ToolbarConfig(
            colorRes = themer.getColorRes(
                attrRes = com.tortarix.colorsystem.R.attr.colorToolkitSurface,
                target = view!!,
            ),
            theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE,
        )
    )
    toolbarHelper.zeroActionBarElevation()
    view!!.setUpFields()
  }

  fun dialPhoneNumber() {
    phoneCaller.goToMakePhoneCall(TRANSACTION_DISPUTE_PHONE_NUMBER)
  }
}
