/*
 * Renders the home-equity section: a loading overlay, one sell checkbox per linked home, and a
 * link-another-home button. Taps go back to the owning step. The step calls setViewModel each time
 * a plan arrives, and calls showLoading and hideLoading around each load.
 */
package com.tortarix.path.ui.assumptionsreview

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.tortarix.Mockable
import com.tortarix.fakeinject.fakeInject
import com.tortarix.model.HomeEquityExtraction
import com.tortarix.model.HomeEquityExtractionType
import com.tortarix.path.PathComponentProvider
import com.tortarix.path.R
import com.tortarix.path.databinding.PathHomeEquityExtractionsBinding
import com.tortarix.path.databinding.PathSellHomeForGoalViewBinding
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.text.getText
import com.tortarix.views.LoadingLayout
import javax.inject.Inject

@SuppressLint("ViewConstructor")
@Mockable
open class HomeEquityExtractionsSectionView(
  context: Context,
  val screen: HomeEquityExtractionsSection,
) : FrameLayout(context) {
  @Inject
  lateinit var markupText: MarkupText

  @Inject
  lateinit var moneyFormatter: MoneyFormatter

  private val binding =
      PathHomeEquityExtractionsBinding.inflate(LayoutInflater.from(context), this, true)

  var sellCurrentHomesList: LinearLayout = binding.sellCurrentHomesList

  var disableLayout: LoadingLayout = binding.disableLayout

  init {
    // Falls back to fakeInject when no injector is available.
    PathComponentProvider.injector()?.let {
      it.inject(this)
    } ?: fakeInject()
  }

  fun setViewModel(viewModel: HomeEquitySectionViewModel) {
    // Rows are rebuilt from scratch only when there is no current rent. removeAllViews stops
    // repeated plan emissions from piling up duplicate rows. When there is rent, the overlay is
    // hidden and any old rows stay.
    if (!viewModel.hasCurrentRent) {
      disableLayout.visibility = VISIBLE
      sellCurrentHomesList.removeAllViews()
      viewModel.extractions.forEach {
        sellCurrentHomesList.addView(createSellHomeToPayForGoalView(it))
      }
    } else {
      disableLayout.visibility = GONE
    }
    binding.linkAnotherHome.setOnClickListener {
      screen.addRealEstate()
    }
  }

  private fun createSellHomeToPayForGoalView(linkedHome: HomeEquityExtraction): View {
    val binding = PathSellHomeForGoalViewBinding.inflate(LayoutInflater.from(context))
    binding.sellStatement.label =
        markupText
            .parse(context.getText(R.string.path_home_user_info_downsize_home, linkedHome.shortenedHomeDisplayAddress ?: "--"))
            .toSpannableString()
    // Only a home whose type is SELL_TO_FUND_HOME_GOAL starts checked.
    binding.sellStatement.checked = linkedHome.type == HomeEquityExtractionType.SELL_TO_FUND_HOME_GOAL
    binding.sellStatement.setOnChecked {
      // Every toggle is forwarded, and the step flips its recorded choice for that home.
      screen.updateLinkedHomeType(linkedHome, it)
    }
    return binding.root
  }

  fun showLoading() {
    disableLayout.disableTouchEventsAndShowLoading()
  }

  fun hideLoading() {
    disableLayout.enableTouchEventsAndHideLoading()
  }
}
