package com.tortarix.assetdetail

import android.view.View
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.v1.SuspendApi
import com.tortarix.assetdetail.databinding.AssetDetailStockCollectionDetailBinding
import com.tortarix.magellan.core.Step
import com.tortarix.model.AccountSubtype
import com.tortarix.model.StockPortfolioTargetResponse
import com.tortarix.model.utils.canInvestInAccount
import javax.inject.Inject
import kotlinx.coroutines.launch

@Mockable
class StockCollectionDetailStep :
  Step<AssetDetailStockCollectionDetailBinding>(AssetDetailStockCollectionDetailBinding::inflate) {

  @Inject lateinit var api: SuspendApi

  enum class MultiSelectState {
    SAVE,
    INVEST,
    ADD,
    OFF
  }

  // Loads the user's stock portfolio target, shows the matching bottom buttons and attaches
  // the click handlers that drive multi-select saving and investing.
  fun setupBottomButtons() {
    // Hidden until the target loads.
    viewBinding!!.multiSelectButtonsLayout.visibility = View.GONE
    shownScope.launch {
      // Failure and network errors both become null, which matches neither target branch; then
      // only the edit-entry branch can still set up buttons.
      val stockPortfolioTarget =
        when (val result = api.getStockPortfolioTargetForUser(AccountSubtype.PERSONAL_STOCK)) {
          is ApiResult.Success -> result.data
          is ApiResult.Failure, is ApiResult.NetworkError -> null
        }
      doesUserHaveStockPortfolio = stockPortfolioTarget
      // The no-target check runs before the entry-state check, so a user without a stock portfolio
      // gets the open-account button even in the edit entry state.
      if (stockPortfolioTarget is StockPortfolioTargetResponse.NoTargetStockPortfolioTargetResponse) {
        viewBinding!!.openAccountToInvestButton.visibility = View.VISIBLE
        viewBinding!!.addMultipleAssetsButton.visibility = View.GONE
        viewBinding!!.saveOrInvestButtonsLayout.visibility = View.GONE
        viewBinding!!.openAccountToInvestButton.setOnClickListener {
          beginAccountOpeningFlow(null, null)
        }
      } else if (entryState is EntryState.EditStockPortfolio) {
        viewBinding!!.openAccountToInvestButton.visibility = View.GONE
        viewBinding!!.addMultipleAssetsButton.visibility = View.VISIBLE
        viewBinding!!.saveOrInvestButtonsLayout.visibility = View.GONE
        viewBinding!!.addMultipleAssetsButton.setOnClickListener {
          showMultiSelect(MultiSelectState.ADD)
        }
        viewBinding!!.confirmMultiAddButton.setOnClickListener {
          saveMultipleInvestments(
            multiSelectItemsStateMap.filter { it.value }.keys.toList(),
            viewBinding!!.confirmMultiAddButton.text,
            null
          )
        }
      } else if (stockPortfolioTarget is StockPortfolioTargetResponse.OpenedAccountStockPortfolioTargetResponse) {
        viewBinding!!.openAccountToInvestButton.visibility = View.GONE
        viewBinding!!.addMultipleAssetsButton.visibility = View.GONE
        viewBinding!!.saveOrInvestButtonsLayout.visibility = View.VISIBLE
        viewBinding!!.saveButton.setOnClickListener {
          showMultiSelect(MultiSelectState.SAVE)
        }
        // The invest button stays visible but disabled when the account cannot be invested in.
        viewBinding!!.investButton.isEnabled = stockPortfolioTarget.canInvestInAccount()
        viewBinding!!.investButton.setOnClickListener {
          showMultiSelect(MultiSelectState.INVEST)
        }
      }
      viewBinding!!.cancelMultiSelectButton.setOnClickListener {
        sendMultiAddCancelMetric(viewBinding!!.cancelMultiSelectButton.text)
        hideMultiSelect()
      }
      // Set after the branches so it applies whichever buttons were shown. It reads
      // multiSelectState at click time, not at setup.
      viewBinding!!.confirmMultiAddButton.setOnClickListener {
        when (multiSelectState) {
          MultiSelectState.SAVE, MultiSelectState.ADD ->
            saveMultipleInvestments(
              multiSelectItemsStateMap.filter { it.value }.keys.toList(),
              viewBinding!!.confirmMultiAddButton.text,
              if (multiSelectState == MultiSelectState.SAVE) "save" else null
            )
          MultiSelectState.INVEST -> {
            val investmentsToAdd = multiSelectItemsStateMap.filter { it.value }.keys.toList()
            // Exactly one selection takes the single-asset path; zero or several selections go to
            // the multiple-asset path.
            if (investmentsToAdd.size == 1) {
              investDirectlyInSingleAsset(
                investmentsToAdd.first(),
                viewBinding!!.confirmMultiAddButton.text,
                false
              )
            } else {
              investDirectlyInMultipleAssets(
                investmentsToAdd,
                viewBinding!!.confirmMultiAddButton.text
              )
            }
          }
          // Confirming while the state is OFF throws.
          MultiSelectState.OFF -> throw IllegalStateException("Not expected for multi select")
        }
      }
    }
  }
}
