/*
 * Shows a list of the supplied institutions and passes a tapped one up to
 * TrackAccountTypeSelectionJourney. Injection happens in createView, so toolbarHelper is ready by
 * the time onShow sets the title and fills the view.
 */
package com.tortarix.linking.ui.link

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.linking.LinkingComponentProvider
import com.tortarix.linking.R
import com.tortarix.magellan.LegacyStep
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.model.FinancialInstitution
import javax.inject.Inject

@Mockable
class TrackAccountTypeSelectionStep(
    private val financialInstitutions: List<FinancialInstitution>,
    val journey: TrackAccountTypeSelectionJourney
) : LegacyStep<TrackAccountTypeSelectionView>() {
  @Inject lateinit var toolbarHelper: ToolbarHelper

  override fun createView(context: Context): TrackAccountTypeSelectionView {
    // With no injector, toolbarHelper stays uninitialized and onShow throws when it uses it.
    if (LinkingComponentProvider.injector() != null) {
      LinkingComponentProvider.injector()?.inject(this)
    }
    return TrackAccountTypeSelectionView(context, this)
  }

  fun financialInstitutionClicked(financialInstitution: FinancialInstitution) {
    journey.financialInstitutionSelected(financialInstitution)
  }

  override fun onShow(context: Context) {
    toolbarHelper.setTitle(R.string.linking_track_account)
    // view!! relies on createView having run before onShow.
    view!!.setFinancialInstitutions(financialInstitutions)
  }
}
