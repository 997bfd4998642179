/*
 * Runs the navigation for a cash category flow. onCreate picks the first step from the sealed
 * start parameters. Each goTo method pushes a step onto the inherited navigator and wires that
 * step's callbacks to further goTo methods, so the screens chain from dashboard to details to
 * manage to delete. Creation is the exception: when it finishes, it swaps itself for a new journey
 * built through the injected factory and started on details. Transfers open a separate journey
 * that returns here through goBack, while deletion leaves the whole journey through the
 * exitJourney callback.
 */
package com.tortarix.cash.category

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.cash.ui.cash.category.CategoryCreationStep
import com.tortarix.cash.ui.cash.category.CategoryDashboardComposeStepFactory
import com.tortarix.cash.ui.cash.category.CategoryDashboardStep
import com.tortarix.cash.ui.cash.category.CategoryDetailStep
import com.tortarix.cash.ui.cash.category.CategoryDetailStepListener
import com.tortarix.cash.ui.cash.dashboard.CashAccountTransactionsStep
import com.tortarix.cash.ui.cash.dashboard.CashId
import com.tortarix.cash.ui.category.CategoryManageStep
import com.tortarix.laboratory.Experiment
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.SimpleLegacyJourney
import com.tortarix.model.AbstractAccountDetails
import com.tortarix.model.AbstractTransferIntentContext
import com.tortarix.model.CashCategoryDetails
import com.tortarix.model.SimpleCashAccountTransaction
import com.tortarix.navigation.TransferPortal
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.math.BigDecimal

@Mockable
class CashCategoryJourney @AssistedInject constructor(
  private val transferPortal: TransferPortal,
  private val laboratory: Laboratory,
  private val categoryDashboardComposeStepFactory: CategoryDashboardComposeStepFactory,
  private val cashCategoryJourneyFactory: CashCategoryJourneyFactory,
  @Assisted private val startParameters: CashCategoryStartParameters,
  @Assisted private val exitJourney: () -> Unit,
) : SimpleLegacyJourney() {

  override fun onCreate(context: Context) {
    // Both creation variants call the same method; they differ only in whether id, display name
    // and rate come from an account overview or from account details.
    when (startParameters) {
      is CashCategoryStartParameters.StartWithDashboard -> {
        goToCategoryDashboard(startParameters.cashAccountDetails)
      }
      is CashCategoryStartParameters.StartWithCategoryDetails -> {
        goToCashCategoryDetails(startParameters.accountId, startParameters.accountName)
      }
      is CashCategoryStartParameters.StartWithCategoryCreationFullPageWithOverview -> {
        goToCashCategoryCreationFullPage(
          startParameters.accountOverview.accountId,
          startParameters.accountOverview.accountDisplayName,
          startParameters.accountOverview.currentRate,
        )
      }
      is CashCategoryStartParameters.StartWithCategoryCreationFullPageWithDetails -> {
        goToCashCategoryCreationFullPage(
          startParameters.accountDetails.accountId,
          startParameters.accountDetails.accountDisplayName,
          startParameters.accountDetails.currentRate,
        )
      }
    }
  }

  fun goToCashCategoryCreationFullPage(
    accountId: String,
    accountDisplayName: String,
    currentRate: BigDecimal,
  ) {
    // On completion, the creation step receives the created id and name and calls
    // navigator.replace rather than goTo. It replaces with a fresh CashCategoryJourney in details
    // mode, whose exit callback is navigator.goBack on this journey.
    navigator.goTo(
      CategoryCreationStep(
        accountId,
        accountDisplayName,
        currentRate
      ) { accountIdToDetail, accountNameToDetail ->
        navigator.replace(
          cashCategoryJourneyFactory.create(
            CashCategoryStartParameters.StartWithCategoryDetails(
              accountIdToDetail,
              accountNameToDetail
            )
          ) { navigator.goBack() }
        )
      }
    )
  }

  fun goToCategoryDashboard(cashAccountDetails: AbstractAccountDetails.CashAccountDetails) {
    // The CASH_CATEGORY_COMPOSE_DASH experiment chooses between the factory-built Compose
    // dashboard and the CategoryDashboardStep. Both receive the same account details and the same
    // callback into goToCashCategoryDetails.
    if (laboratory.isTrialEnabled(Experiment.CASH_CATEGORY_COMPOSE_DASH)) {
      navigator.goTo(
        categoryDashboardComposeStepFactory.create(
          cashAccountDetails,
          this::goToCashCategoryDetails
        )
      )
    } else {
      navigator.goTo(
        CategoryDashboardStep(
          cashAccountDetails,
          this::goToCashCategoryDetails
        )
      )
    }
  }

  fun goToCashCategoryDetails(accountId: String, accountName: String) {
    // The anonymous listener routes the details screen's actions: manage stays in this journey, a
    // transfer starts a separate journey from TransferPortal, and transactions open
    // CashAccountTransactionsStep with the ids and transactions passed in.
    navigator.goTo(
      CategoryDetailStep(
        accountId,
        accountName,
        object : CategoryDetailStepListener {
          override fun goToCategoryManage(categoryDetails: CashCategoryDetails) {
            goToCashCategoryManage(categoryDetails)
          }

          override fun goToOneTransfer(
            initTransferSetupContext: AbstractTransferIntentContext,
            navigatedFromMetric: String,
          ) {
            navigator.goTo(
              transferPortal.getOneTransferJourney(
                initTransferSetupContext,
                navigatedFromMetric,
                this@CashCategoryJourney::goBack
              )
            )
          }

          override fun goToCashAccountTransactionsStep(
            idForTransactions: CashId,
            initialTransactions: List<SimpleCashAccountTransaction>,
          ) {
            navigator.goTo(
              CashAccountTransactionsStep(
                idForTransactions,
                initialTransactions,
              )
            )
          }
        }
      )
    )
  }

  fun goToCashCategoryDelete(cashCategoryDetails: CashCategoryDetails) {
    // Finishing deletion calls the exitJourney lambda supplied at creation, so control leaves this
    // journey instead of returning to the manage step.
    navigator.goTo(
      CategoryDeleteStep(cashCategoryDetails) { exitJourney() }
    )
  }

  fun goToCashCategoryManage(cashCategoryDetails: CashCategoryDetails) {
    navigator.goTo(
      CategoryManageStep(cashCategoryDetails) {
        goToCashCategoryDelete(cashCategoryDetails)
      }
    )
  }

  /**
   * Public so callers such as the transfer journey's exit can pop this journey's navigator.
   */
  fun goBack() {
    navigator.goBack()
  }
}
