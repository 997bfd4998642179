/*
 * Inflates a balance sheet card and binds a view model and a set of event callbacks to it. Binding
 * sets the title, the description and the button texts, routes each button and the tooltip to one
 * handler callback, stores the recommendation id, and fills up to three featured institution views
 * that each report their own group when tapped. showLoading and hideLoading toggle an overlay that
 * blocks touches while it is shown.
 */
package com.tortarix.path.ui.balancesheet

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.tortarix.Mockable
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.basis.ui.ToolkitButtonView
import com.tortarix.model.FinancialInstitutionGroup
import com.tortarix.model.link.getLogoDrawable
import com.tortarix.path.PathComponentProvider
import com.tortarix.path.R
import com.tortarix.views.FinancialInstitutionGroupView
import com.tortarix.views.LoadingLayout
import com.tortarix.views.bindView
import javax.inject.Inject

@Mockable
open class BalanceSheetCardView(
  context: Context,
  attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

  /**
   * Filled by injection in init outside edit mode; setFeaturedInstitutionGroups calls it for every
   * institution it shows.
   */
  @Inject
  lateinit var animator: JavaBlend

  var container: View by bindView(R.id.container)
  var title: TextView by bindView(R.id.title)
  var description: TextView by bindView(R.id.description)
  var linkButton: ToolkitButtonView by bindView(R.id.linkButton)
  var dontHaveButton: ToolkitButtonView by bindView(R.id.dontHaveButton)
  var whyLinkTooltip: View by bindView(R.id.whyLinkTooltip)
  var disableLayout: LoadingLayout by bindView(R.id.disableLayout)
  var featuredInstitution1: FinancialInstitutionGroupView by bindView(R.id.featuredInstitution1)
  var featuredInstitution2: FinancialInstitutionGroupView by bindView(R.id.featuredInstitution2)
  var featuredInstitution3: FinancialInstitutionGroupView by bindView(R.id.featuredInstitution3)
  /**
   * Built in init in the order 1, 2, 3, so list index 0 is featuredInstitution1.
   */
  lateinit var featuredInstitutionViews: List<FinancialInstitutionGroupView>

  /**
   * Readable by callers but changed only by setBalanceSheetPagerItemViewModelAndEventHandler or by
   * subclasses.
   */
  var recommendationId: String? = null
      protected set

  init {
    // Inflation must come first, because every bindView property above resolves its view from this
    // inflated layout.
    inflate(context, R.layout.path_balance_sheet_card, this)
    if (!isInEditMode) {
      PathComponentProvider.injector()?.inject(this)
    }
    // Views are only available once the layout has been inflated
    featuredInstitutionViews = listOf(featuredInstitution1,
                                      featuredInstitution2,
                                      featuredInstitution3)
  }

  fun setBalanceSheetPagerItemViewModelAndEventHandler(
      viewModel: BalanceSheetCardViewModel,
      eventHandler: BalanceSheetCardEventHandler) {
    title.setText(viewModel.title)
    description.setText(viewModel.description)
    linkButton.text = viewModel.linkButtonText.toString()
    linkButton.setOnClickListener {
      eventHandler.linkCallback()
    }
    dontHaveButton.text = viewModel.dontHaveButtonText.toString()
    dontHaveButton.setOnClickListener {
      eventHandler.dontHaveCallback()
    }
    whyLinkTooltip.setOnClickListener {
      eventHandler.showWhyLinkTooltip()
    }

    recommendationId = viewModel.recommendationId
    setFeaturedInstitutionGroups(viewModel.featuredInstitutionGroups,
        eventHandler.linkInstitutionCallback)

  }

  fun showLoading() {
    disableLayout.disableTouchEventsAndShowLoading()
  }

  fun hideLoading() {
    disableLayout.enableTouchEventsAndHideLoading()
  }

  private fun setFeaturedInstitutionGroups(
      financialInstitutionGroupList: List<FinancialInstitutionGroup>,
      callback: (FinancialInstitutionGroup) -> Unit) {
    // Only the first three groups are shown, one per view by index. With fewer groups, the unused
    // views keep whatever they showed before, and with more groups the extra ones are dropped.
    financialInstitutionGroupList
        .take(3)
        .forEachIndexed { index, financialInstitution ->
          featuredInstitutionViews[index].apply {
            setInstitutionNameAndLogo(financialInstitution.institutionGroupName,
                financialInstitution.institutionGroupLogoIdentifier.getLogoDrawable())
            // Each listener captures its own group, so tapping the second view passes the second
            // group to the callback.
            setOnClickListener {
              callback(financialInstitution)
            }
            animator.animate(this).immediate().expand().start()
          }
        }
  }
}
