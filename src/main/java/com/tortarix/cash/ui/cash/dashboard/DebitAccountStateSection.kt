/*
 * Shows a card on the cash dashboard that describes the debit-upgrade or restriction state of a
 * cash account. setDebitAccountStatus stores the account's status and dispatches on its concrete
 * type. Some states hide the card; the rest make it visible and give it a view model. Those view
 * models' buttons first publish a metric, then open the debit flow, an identity verification flow
 * or a support article, or cancel the upgrade. Injected services are only set in createView, so
 * that call must run, and the view must exist, before any status is applied.
 */
package com.tortarix.cash.ui.cash.dashboard

import android.content.Context
import android.view.View
import com.tortarix.Mockable
import com.tortarix.api.v1.DefaultApi
import com.tortarix.cash.CashComponentProvider
import com.tortarix.cash.DebitUpgradeMerchandiseEventHandler
import com.tortarix.cash.R
import com.tortarix.cash.ui.cash.dashboard.DebitAccountStateViewModel.FirstTimeIdvUpload
import com.tortarix.cash.ui.cash.dashboard.DebitAccountStateViewModel.IdvUploadRetry
import com.tortarix.cash.ui.cash.dashboard.DebitAccountStateViewModel.PrimaryCta
import com.tortarix.cash.ui.cash.dashboard.DebitAccountStateViewModel.Processing
import com.tortarix.cash.ui.cash.dashboard.DebitAccountStateViewModel.SecondaryCta
import com.tortarix.cash.ui.cash.dashboard.DebitAccountStateViewModel.VerifyIdentity
import com.tortarix.error.ErrorReporter
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.AbstractAccountDetails.CashAccountDetails
import com.tortarix.model.DebitAccountStatus
import com.tortarix.model.DebitAccountStatus.AccountLockedCurableDebitAccountStatus
import com.tortarix.model.DebitAccountStatus.AccountLockedIncurableDebitAccountStatus
import com.tortarix.model.DebitAccountStatus.AccountRestrictedClosingDebitAccountStatus
import com.tortarix.model.DebitAccountStatus.AccountRestrictedCurableDebitAccountStatus
import com.tortarix.model.DebitAccountStatus.DebitAccountStatusVisitor
import com.tortarix.model.DebitAccountStatus.EnrollmentProcessingDebitAccountStatus
import com.tortarix.model.DebitAccountStatus.ErrorDebitAccountStatus
import com.tortarix.model.DebitAccountStatus.HardFailedDebitAccountStatus
import com.tortarix.model.DebitAccountStatus.IdvProcessingDebitAccountStatus
import com.tortarix.model.DebitAccountStatus.IdvRequiredDebitAccountStatus
import com.tortarix.model.DebitAccountStatus.IneligibleDebitAccountStatus
import com.tortarix.model.DebitAccountStatus.ManualReviewRequiredDebitAccountStatus
import com.tortarix.model.DebitAccountStatus.NotStartedDebitAccountStatus
import com.tortarix.model.DebitAccountStatus.StartedDebitAccountStatus
import com.tortarix.model.DebitAccountStatus.SuccessfulDebitAccountStatus
import com.tortarix.navigation.CashPortal
import com.tortarix.navigation.IdentityVerificationScenario.EXISTING_CASH_ACCOUNT_DEBIT_UPGRADE
import com.tortarix.navigation.IdentityVerificationScenario.EXISTING_DEBIT_ACCOUNT_SECURITY_RESTRICTIONS
import com.tortarix.toaster.Toaster
import com.tortarix.views.LoadingStateDisplayer
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

private const val SECURITY_FOR_CHECKING_FEATURES_ARTICLE_LINK =
  "https://support.company.example/hc/en-us/articles/360038905371"

/**
 * The merchandising handler is used only by the not-started card's learn-more button, which opens
 * the sheet for the status's feature group.
 */
@Mockable
class DebitAccountStateSection(
  private val debitUpgradeMerchandisingSection: DebitUpgradeMerchandiseEventHandler
) : LegacyStep<DebitAccountStateView>(), LoadingStateDisplayer {
  /**
   * Holds the RxDisposer attached to this step's lifecycle; the cancel-upgrade subscription is
   * registered with it.
   */
  val autoDisposer by attachFieldToLifecycle(RxDisposer())

  /**
   * These lateinit services are filled by the inject call in createView; reading any of them
   * earlier throws UninitializedPropertyAccessException.
   */
  @Inject lateinit var api: DefaultApi
  @Inject lateinit var cashPortal: CashPortal
  @Inject lateinit var errorReporter: ErrorReporter
  @Inject lateinit var linkLauncher: LinkLauncher
  @Inject lateinit var networkErrorToaster: NetworkErrorToaster
  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher
  @Inject lateinit var toaster: Toaster

  /**
   * The most recent status given to setDebitAccountStatus; reading it before the first call
   * throws.
   */
  lateinit var status: DebitAccountStatus

  override fun createView(context: Context): DebitAccountStateView {
    // Injection happens here, not in the constructor, so the services above exist only after the
    // view has been created.
    CashComponentProvider.injector()?.inject(this)
    return DebitAccountStateView(context, this)
  }

  fun setDebitAccountStatus(cashAccountDetails: CashAccountDetails) {
    // Requires a non-null debitAccountStatus; null throws here before any visibility change.
    status = cashAccountDetails.debitAccountStatus!!
    // Each branch either sets the view to GONE, or sets it VISIBLE and assigns a view model. The
    // listeners capture cashAccountDetails, so every metric and flow started from the card uses
    // this call's account.
    status.visit(object : DebitAccountStatusVisitor<Unit> {
      override fun visit(subclassInstance: NotStartedDebitAccountStatus) =
        showStartUpgrade(subclassInstance)

      override fun visit(subclassInstance: StartedDebitAccountStatus) =
        showResumeUpgrade(subclassInstance)

      override fun visit(subclassInstance: ErrorDebitAccountStatus) =
        hideForError(subclassInstance)

      override fun visit(subclassInstance: EnrollmentProcessingDebitAccountStatus) =
        showEnrollmentProcessing(subclassInstance)

      override fun visit(subclassInstance: IdvProcessingDebitAccountStatus) =
        showIdvProcessing(subclassInstance)

      override fun visit(subclassInstance: IdvRequiredDebitAccountStatus) =
        showIdvRequired(subclassInstance)

      override fun visit(subclassInstance: SuccessfulDebitAccountStatus) =
        hideForSuccessful(subclassInstance)

      override fun visit(subclassInstance: IneligibleDebitAccountStatus) =
        hideForIneligible(subclassInstance)

      override fun visit(subclassInstance: HardFailedDebitAccountStatus) =
        showHardFailed(subclassInstance)

      override fun visit(subclassInstance: AccountRestrictedCurableDebitAccountStatus) =
        showRestrictedCurable(subclassInstance)

      override fun visit(subclassInstance: AccountLockedCurableDebitAccountStatus) =
        showLockedCurable(subclassInstance)

      override fun visit(subclassInstance: AccountLockedIncurableDebitAccountStatus) =
        showLockedIncurable(subclassInstance)

      override fun visit(subclassInstance: AccountRestrictedClosingDebitAccountStatus) =
        showRestrictedClosing(subclassInstance)

      override fun visit(subclassInstance: ManualReviewRequiredDebitAccountStatus) =
        showManualReview(subclassInstance)

      // Any status type without a dedicated visit overload lands here and hides the card.
      override fun visitDefault(subclassInstance: DebitAccountStatus) {
        hideForDefault(subclassInstance)
      }

      // The error, successful and ineligible states below also hide the card, so four cases end up
      // GONE.
      private fun hideForDefault(instance: DebitAccountStatus) {
        view!!.visibility = View.GONE
      }

      private fun hideForError(subclassInstance: ErrorDebitAccountStatus) {
        view!!.visibility = View.GONE
      }

      private fun showStartUpgrade(instance: NotStartedDebitAccountStatus) {
        view!!.visibility = View.VISIBLE
        // SecondaryCta pairs a learn-more button, which opens the merchandising sheet, with a
        // primary button that starts the debit flow.
        view!!.viewModel = SecondaryCta(
            titleRes = R.string.cash_debit_upgrade_add_new_features_to_account,
            message = instance.message,
            secondaryCtaTextRes = com.tortarix.common.R.string.common_learn_more,
            secondaryCtaListener = View.OnClickListener {
              recordAccountStateCta(cashAccountDetails.accountId, "faq")
              debitUpgradeMerchandisingSection.showMerchandisingSheet(instance.debitFeaturesTakeoverGroup)
            },
            primaryCtaTextRes = R.string.cash_debit_upgrade_add_new_features,
            primaryCtaListener = View.OnClickListener {
              // Tagged "start-upgrade", while the resume card uses "resume-upgrade", although both
              // open the same debit flow.
              recordAccountStateCta(cashAccountDetails.accountId, "start-upgrade")
              cashPortal.startDebitFlow(this@DebitAccountStateSection, this@DebitAccountStateSection)
            })
      }

      private fun showResumeUpgrade(instance: StartedDebitAccountStatus) {
        view!!.visibility = View.VISIBLE
        // A started upgrade offers only a resume button; there is no learn-more option here.
        view!!.viewModel = PrimaryCta(
            titleRes = R.string.cash_debit_upgrade_finish_upgrade,
            message = instance.message,
            primaryCtaTextRes = R.string.cash_debit_upgrade_resume,
            primaryCtaListener = View.OnClickListener {
              recordAccountStateCta(cashAccountDetails.accountId, "resume-upgrade")
              cashPortal.startDebitFlow(this@DebitAccountStateSection, this@DebitAccountStateSection)
            })
      }

      private fun showEnrollmentProcessing(instance: EnrollmentProcessingDebitAccountStatus) {
        view!!.visibility = View.VISIBLE
        // Enrollment processing, IDV processing and manual review all show a message-only
        // Processing card with no button and no metric.
        view!!.viewModel = Processing(instance.message)
      }

      private fun showIdvProcessing(instance: IdvProcessingDebitAccountStatus) {
        view!!.visibility = View.VISIBLE
        view!!.viewModel = Processing(instance.message)
      }

      private fun showIdvRequired(instance: IdvRequiredDebitAccountStatus) {
        view!!.visibility = View.VISIBLE
        // No retry used yet: first upload; otherwise a retry
        view!!.viewModel = if (instance.retriesRemaining == instance.retriesAllowed) {
          // For example, retriesAllowed 3 with retriesRemaining 3 picks this first-upload model,
          // while remaining 2 picks IdvUploadRetry. Both start the same IDV flow and use the same
          // "idv-required" tag.
          FirstTimeIdvUpload(instance.message) {
            recordAccountStateCta(cashAccountDetails.accountId, "idv-required")
            // Uses the debit-upgrade IDV scenario; the restricted and locked-curable cards use the
            // security-restrictions scenario instead.
            cashPortal.startIdvFlow(
                cashAccountDetails,
                instance,
                EXISTING_CASH_ACCOUNT_DEBIT_UPGRADE,
                this@DebitAccountStateSection
            )
          }
        } else {
          IdvUploadRetry(instance.message) {
            recordAccountStateCta(cashAccountDetails.accountId, "idv-required")
            cashPortal.startIdvFlow(
                cashAccountDetails,
                instance,
                EXISTING_CASH_ACCOUNT_DEBIT_UPGRADE,
                this@DebitAccountStateSection
            )
          }
        }
      }

      private fun showHardFailed(instance: HardFailedDebitAccountStatus) {
        view!!.visibility = View.VISIBLE
        // A hard failure offers only a dismiss button, which cancels the upgrade through the API
        // rather than just hiding the card.
        view!!.viewModel = PrimaryCta(
            titleRes = R.string.cash_debit_upgrade_hardfail_status_headline,
            message = instance.message,
            primaryCtaTextRes = R.string.cash_debit_upgrade_dismiss,
            primaryCtaListener = View.OnClickListener {
              recordAccountStateCta(cashAccountDetails.accountId, "dismiss")
              cancelDebitUpgradeRequest(cashAccountDetails.accountId)
            })
      }

      private fun showRestrictedCurable(instance: AccountRestrictedCurableDebitAccountStatus) {
        view!!.visibility = View.VISIBLE
        // VerifyIdentity takes the message, then the article listener, then the IDV listener. Both
        // listeners have the same type, so swapping the arguments would still compile.
        view!!.viewModel = VerifyIdentity(
            instance.message,
            View.OnClickListener {
              recordAccountStateCta(cashAccountDetails.accountId, "faq")
              openSecurityForCheckingAccountArticle()
            },
            View.OnClickListener {
              recordAccountStateCta(cashAccountDetails.accountId, "idv-restricted")
              cashPortal.startIdvFlow(
                  cashAccountDetails,
                  instance,
                  EXISTING_DEBIT_ACCOUNT_SECURITY_RESTRICTIONS,
                  this@DebitAccountStateSection
              )
            }
        )
      }

      private fun showLockedCurable(instance: AccountLockedCurableDebitAccountStatus) {
        view!!.visibility = View.VISIBLE
        // Same card and IDV scenario as the restricted-curable case; only the metric tag
        // "idv-locked-curable" differs.
        view!!.viewModel = VerifyIdentity(
            instance.message,
            View.OnClickListener {
              recordAccountStateCta(cashAccountDetails.accountId, "faq")
              openSecurityForCheckingAccountArticle()
            },
            View.OnClickListener {
              recordAccountStateCta(cashAccountDetails.accountId, "idv-locked-curable")
              cashPortal.startIdvFlow(
                  cashAccountDetails,
                  instance,
                  EXISTING_DEBIT_ACCOUNT_SECURITY_RESTRICTIONS,
                  this@DebitAccountStateSection
              )
            }
        )
      }

      private fun showLockedIncurable(instance: AccountLockedIncurableDebitAccountStatus) {
        view!!.visibility = View.VISIBLE
        // The locked-incurable and restricted-closing cards offer only the support article, with
        // no way to start a flow from the card.
        view!!.viewModel = PrimaryCta(
            titleRes = R.string.cash_debit_account_card_title_locked,
            message = instance.message,
            primaryCtaTextRes = R.string.cash_debit_upgrade_learn_more,
            primaryCtaListener = View.OnClickListener {
              recordAccountStateCta(cashAccountDetails.accountId, "faq")
              openSecurityForCheckingAccountArticle()
            })
      }

      private fun showRestrictedClosing(instance: AccountRestrictedClosingDebitAccountStatus) {
        view!!.visibility = View.VISIBLE
        view!!.viewModel = PrimaryCta(
            titleRes = R.string.cash_debit_account_card_title_closing,
            message = instance.message,
            primaryCtaTextRes = R.string.cash_debit_upgrade_learn_more,
            primaryCtaListener = View.OnClickListener {
              recordAccountStateCta(cashAccountDetails.accountId, "faq")
              openSecurityForCheckingAccountArticle()
            })
      }

      private fun showManualReview(instance: ManualReviewRequiredDebitAccountStatus) {
        view!!.visibility = View.VISIBLE
        view!!.viewModel = Processing(instance.message)
      }

      private fun hideForIneligible(instance: IneligibleDebitAccountStatus) {
        view!!.visibility = View.GONE
      }

      private fun hideForSuccessful(instance: SuccessfulDebitAccountStatus) {
        view!!.visibility = View.GONE
      }
    })
  }

  /**
   * Every "faq"-tagged button except the not-started learn-more opens this same support article.
   */
  private fun openSecurityForCheckingAccountArticle() {
    linkLauncher.launchLink("https://support.example/hc/en-us/articles/360038905371")
  }

  private fun cancelDebitUpgradeRequest(accountId: String) {
    // The only network call in this class; its subscription is registered with the lifecycle-bound
    // disposer.
    autoDisposer.autoDispose(
        api.cancelDebitAccountUpgrade(accountId)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view!!.showLoading() }
            .doOnTerminate { view!!.hideLoading() }
            .subscribe(
                { if (it.success) view!!.dismiss() else toaster.showShortErrorToast(R.string.cash_unable_to_cancel_account_upgrade) },
                { error -> networkErrorToaster.showErrorMessage(error, R.string.cash_unable_to_cancel_account_upgrade) }
            )
    )
  }

  /**
   * This method and hideLoading do nothing while no view exists.
   */
  override fun showLoading() {
    view?.showLoading()
  }

  override fun hideLoading() {
    view?.hideLoading()
  }

  /**
   * Every button on the card reports here. Each tap sends one "account-status-action" event under
   * "fast-cash", carrying the account id and an action tag such as "dismiss" or "faq".
   */
  private fun recordAccountStateCta(cashAccountId: String, ctaName: String) {
    opsMetricsPublisher.publishEventWithPayload("fast-cash", "account-status-action", mapOf("account-id" to cashAccountId, "action-type" to ctaName))
  }
}
