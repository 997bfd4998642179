/*
 * Holds the editable list of portfolio assets, tracks whether the user has changed it and decides
 * whether an update can be submitted. The target total is 100: it is the sum of each asset's
 * `updatedWeight`, and it must equal 100 ignoring scale before `updateEnabled` can be true. A
 * pending add or removal is applied by `animateItemUpdates` after a short delay on the main
 * thread, so `timerScheduler` must be set before that call. Three flags record changes, and
 * assigning a new list clears all of them. `onDestroy` disposes the pending timer.
 */
package com.tortarix.investment.ui.account.editportfolio

import com.tortarix.Mockable
import com.tortarix.model.investment.Asset
import com.tortarix.numbers.isEqualToIgnoringScale
import com.tortarix.numbers.isNotEqualToIgnoringScale
import com.tortarix.ui.investment.EditPortfolioContext
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

@Mockable
class EditPortfolioETFListUtil(
  currentAssetAllocation: List<Asset>,
  var assetToAdd: Asset?,
  var assetsToRemove: List<Asset>?,
  var isTortarixPortfolioBeingSet: Boolean = false,
  var editPortfolioContext: EditPortfolioContext,
) {
  private var disposable: CompositeDisposable = CompositeDisposable()
  val BIGDECIMAL_100 = BigDecimal(100)
  private val ANIMATION_DELAY_IN_MILLISECONDS = 300L

  var hasAddedOrRemoved = false
  var isWeightAdjusted = false

  /**
   * Assigning a new list here clears all three change flags, but adding to or removing from the
   * list in place does not.
   */
  var currentAssetAllocation: MutableList<Asset> = mutableListOf()
    set(value) {
      field = value
      resetListDirtyFlag()
    }

  var timerScheduler: Scheduler? = null

  /**
   * The constructor list is copied into the field's own list with `addAll`, so the setter does not
   * run and `isTortarixPortfolioBeingSet` keeps the value passed in.
   */
  init {
    this.currentAssetAllocation.addAll(currentAssetAllocation)
  }

  val isChanged: Boolean
    get() = isTortarixPortfolioBeingSet || hasAddedOrRemoved || isWeightAdjusted

  /**
   * Both parts are needed: the weights must total 100, and there must be a list change, a weight
   * change, a portfolio being set, or a newly chosen risk score.
   */
  val updateEnabled: Boolean
    get() = isTotalEnabled && (isWeightAdjusted
                                     || hasAddedOrRemoved
                                     || isTortarixPortfolioBeingSet
                                     || hasSelectedNewRiskScore())

  val total: BigDecimal
    get() = currentAssetAllocation.fold(BigDecimal.ZERO) { acc, current ->
      acc + current.updatedWeight
    }

  val isWeightChanged: Boolean
    get() = currentAssetAllocation.any { it.weight.isNotEqualToIgnoringScale(it.updatedWeight) }

  /**
   * With weights 60.00 and 40, the sum 100.00 counts as equal to 100, so this is true; with 60 and
   * 39.5 it is false.
   */
  val isTotalEnabled: Boolean
    get() {
      val totalWeight = total
      return totalWeight.isEqualToIgnoringScale(BIGDECIMAL_100)
    }

  fun getTotalFromAllocation(allocation: List<Asset>): BigDecimal {
    return allocation.fold(BigDecimal.ZERO) { acc: BigDecimal, current: Asset ->
      acc + current.updatedWeight
    }
  }

  /**
   * This is true when a score is chosen but none is saved yet, or when the chosen score differs
   * from the saved one; with no chosen score it is false.
   */
  private fun hasSelectedNewRiskScore(): Boolean = when {
    editPortfolioContext.selectedRiskScore != null && editPortfolioContext.riskScoreSavedOnServer == null ->
      true
    editPortfolioContext.selectedRiskScore != null && editPortfolioContext.riskScoreSavedOnServer != null ->
      editPortfolioContext.riskScoreSavedOnServer.isNotEqualToIgnoringScale(
        editPortfolioContext.selectedRiskScore
      )
    else -> false
  }

  fun animateItemUpdates(callback: () -> Unit) {
    if (assetToAdd == null && assetsToRemove == null) return
    // After 300 ms on `timerScheduler`, assets whose symbol matches any in the removal list are
    // dropped, and then the added asset goes to the top. Both pending fields are then cleared, so
    // a second call returns early until new ones are set.
    disposable.add(
      Observable.timer(
        ANIMATION_DELAY_IN_MILLISECONDS, TimeUnit.MILLISECONDS,
        timerScheduler!!
      )
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe {
          assetsToRemove?.let { removeList ->
            currentAssetAllocation.removeIf { current ->
              removeList.any { it.symbol == current.symbol }
            }
          }
          assetToAdd?.let { itemToAdd ->
            currentAssetAllocation.add(0, itemToAdd)
          }
          hasAddedOrRemoved = true
          assetToAdd = null
          assetsToRemove = null
          callback()
        }
    )
  }

  fun resetListDirtyFlag() {
    hasAddedOrRemoved = false
    isTortarixPortfolioBeingSet = false
    isWeightAdjusted = false
  }

  fun sortCurrentAllocationsByWeight() {
    if (currentAssetAllocation.size > 1) {
      // Sorting on the negated weight gives descending order, so 20, 50, 30 becomes 50, 30, 20.
      currentAssetAllocation.sortBy { asset -> asset.updatedWeight.negate() }
    }
  }

  /**
   * The list is changed in place, so unlike assigning `currentAssetAllocation`, this leaves the
   * change flags as they are.
   */
  fun replaceCurrentAssetAllocations(assets: List<Asset>) {
    currentAssetAllocation.clear()
    currentAssetAllocation.addAll(assets)
  }

  fun updateWeight(asset: Asset, newWeight: BigDecimal) {
    isWeightAdjusted = true
    // The match needs the same id and the same symbol, and a list item with a null symbol counts
    // as matching. The flag is set before the lookup, so it stays set even if `!!` throws because
    // no asset matches.
    currentAssetAllocation.firstOrNull { it.hasSameIdAs(asset).and(it.symbol?.equals(asset.symbol) ?: true) }!!
      .updatedWeight = newWeight
  }

  fun onDestroy() {
    disposable.dispose()
  }
}
