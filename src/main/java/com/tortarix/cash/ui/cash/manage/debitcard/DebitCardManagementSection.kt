/*
 * Drives the debit card area of a cash account management screen. It turns the server's card
 * status into a view configuration, and it launches the order, activation, PIN reset, replacement
 * and ATM fee flows. Each user action first publishes a product metric and then calls the API, the
 * link launcher or a callback passed into the constructor. Lock and unlock start in
 * lockUnlockDebitCard, which resets numberOfPolls and calls the lock or unlock endpoint. While the
 * reported lock status is pending, the account status is read again after a 500 ms wait, until a
 * final status arrives or NUMBER_OF_POLLS reads are used up. vendorPaymentInstrumentIdentifier is
 * set by the set*DebitCardView methods and must be set before lock or unlock; without it the
 * request is abandoned with a soft error.
 */
package com.tortarix.cash.ui.cash.manage.debitcard

import android.content.Context
import android.net.Uri
import android.net.Uri.Builder
import androidx.annotation.VisibleForTesting
import com.tortarix.Mockable
import com.tortarix.api.NetworkErrorType
import com.tortarix.api.OnErrorVerifier
import com.tortarix.api.v1.DefaultApi
import com.tortarix.authentication.Authenticator
import com.tortarix.basis.ui.ButtonEmphasis.DEFAULT
import com.tortarix.basis.ui.ButtonEmphasis.PRIMARY
import com.tortarix.basis.ui.ButtonEmphasis.SUBTLE
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.cash.CashComponentProvider
import com.tortarix.cash.R
import com.tortarix.cash.ui.cash.manage.DebitCardOrderRequestListener
import com.tortarix.cash.ui.cash.manage.debitcard.DebitAccountRequestOption.LOCK
import com.tortarix.cash.ui.cash.manage.debitcard.DebitAccountRequestOption.UNLOCK
import com.tortarix.cash.ui.cash.manage.debitcard.SectionDebitCardType.VIRTUAL
import com.tortarix.error.ErrorReporter
import com.tortarix.error.classify.ClassifiedExceptionTransformer
import com.tortarix.error.classify.DefaultTypeBasedErrorHandler
import com.tortarix.laboratory.Laboratory
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.EventLinkClick.ClickTypeEnum.MODAL_LAUNCHER
import com.tortarix.metrics.EventLinkClick.ClickTypeEnum.NEXT
import com.tortarix.metrics.EventLinkClick.ClickTypeEnum.SUBMIT
import com.tortarix.metrics.EventModalImpression
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.AtmFeeDetails
import com.tortarix.model.DebitAccountStatus.SuccessfulDebitAccountStatus
import com.tortarix.model.DebitCardLockStatus
import com.tortarix.model.DebitCardLockStatus.LOCKED
import com.tortarix.model.DebitCardLockStatus.PENDING_LOCK
import com.tortarix.model.DebitCardLockStatus.PENDING_UNLOCK
import com.tortarix.model.DebitCardLockStatus.UNLOCKED
import com.tortarix.model.DebitCardStatus.ACTIVATED
import com.tortarix.model.DebitCardStatus.BLOCKED
import com.tortarix.model.DebitCardStatus.CLOSED
import com.tortarix.model.DebitCardStatus.DEACTIVATED
import com.tortarix.model.DebitCardStatus.ENUM_DEFAULT_VALUE
import com.tortarix.model.DebitCardStatus.NOT_ACTIVATED
import com.tortarix.model.DebitCardStatus.PROCESSING_ORDER
import com.tortarix.navigation.AuthPortal
import com.tortarix.navigation.UserProfilePortal
import com.tortarix.toaster.Toaster
import com.tortarix.views.BottomSheet
import com.tortarix.views.LoadingStateDisplayer
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch

/**
 * The three lambdas are how this section leaves for other screens or data: the two navigation
 * callbacks run right after their metric is published, and getAtmFeeDetails is suspended inside a
 * coroutine, where a null result means no ATM sheet. sectionDebitCardType decides which card's
 * lock status polling reads and which PIN reset step is opened.
 */
@Mockable class DebitCardManagementSection(
  private val orderRequestListener: DebitCardOrderRequestListener,
  private val cashAccountId: String,
  private val sectionDebitCardType: SectionDebitCardType,
  private val goToReplaceDebitCardScreen: () -> Unit,
  private val goToActivateVirtualDebitCard: () -> Unit,
  private val getAtmFeeDetails: suspend () -> AtmFeeDetails?
) : LegacyStep<DebitCardManagementView>() {

  /**
   * Kotlin runs init blocks and property initializers in source order, so injection happens before
   * the initializers declared below. If injector() returns null, nothing is injected, and the
   * first read of any lateinit field throws UninitializedPropertyAccessException.
   */
  init {
    CashComponentProvider.injector()?.inject(this)
  }

  @Inject lateinit var api: DefaultApi
  @Inject lateinit var laboratory: Laboratory
  @Inject lateinit var toaster: Toaster
  @Inject lateinit var linkLauncher: LinkLauncher
  @Inject lateinit var authPortal: AuthPortal
  @Inject lateinit var userProfilePortal: UserProfilePortal
  @Inject lateinit var authenticator: Authenticator
  @Inject lateinit var onErrorVerifier: OnErrorVerifier

  /**
   * Used only for the 500 ms wait between status polls, so a test scheduler can advance time
   * instead of sleeping.
   */
  @Inject @Named("TimerScheduler") lateinit var timerScheduler: Scheduler

  @Inject lateinit var errorReporter: ErrorReporter
  @Inject lateinit var classifiedExceptionTransformer: ClassifiedExceptionTransformer

  /**
   * Lock, unlock and polling results are observed on this scheduler, and tests can replace it.
   * orderDebitCardFromDialog uses AndroidSchedulers.mainThread() directly and does not read this
   * field.
   */
  @VisibleForTesting internal var mainThreadScheduler: Scheduler = AndroidSchedulers.mainThread()

  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher

  @Inject lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory
  /**
   * Assigned in onCreate. Every metric-publishing method reads it, so calling one before onCreate
   * throws UninitializedPropertyAccessException.
   */
  @VisibleForTesting lateinit var productMetricsPublisher: ProductMetricsPublisher

  /**
   * The order request subscription is registered here so that it is disposed with the step's
   * lifecycle.
   */
  private val autoDisposer by attachFieldToLifecycle(RxDisposer())

  /**
   * Holds the identifier from whichever card the most recent set*DebitCardView call stored.
   * lockUnlockDebitCard sends it to the API, and publishLockUnlockMetrics puts it in the ops
   * payload.
   */
  var vendorPaymentInstrumentIdentifier: String? = null
  /**
   * Becomes true when the lock or unlock request is subscribed. handleResponseForLockUnlock and
   * handleLockUnlockDebitCardFailure clear it.
   */
  @VisibleForTesting var isPolling = false
  /**
   * Counts status reads for the current lock or unlock. lockUnlockDebitCard resets it to 0, and
   * pollForStatusNow increments it before each request.
   */
  var numberOfPolls = 0
  /**
   * Passes this step to the view so the view's controls can call back into the internal action
   * methods below.
   */
  override fun createView(context: Context): DebitCardManagementView {
    return DebitCardManagementView(context, this).apply {
      setCashAccountId(cashAccountId)
    }
  }

  override fun onCreate(context: Context) {
    productMetricsPublisher = productMetricsPublisherFactory.create(
        PageCategory("cash"),
        PageName("cash-manage")
    )
  }

  /**
   * Requires the view to exist, because the cast of a null view throws. It returns false only when
   * the account has no physical card. Every status, including CLOSED and unknown, returns true.
   */
  fun setPhysicalDebitCardView(
    debitAccountStatus: SuccessfulDebitAccountStatus,
    isVirtualDebitCardShown: Boolean
  ): Boolean {
    val debitCard = debitAccountStatus.debitCard
    with(view as DebitCardManagementView) {
      setType(sectionDebitCardType)

      // With no card, the order prompt is shown with no notice. The tap handler reads
      // mailingAddress with !!, so the address must be present by the time the user taps, not when
      // this runs.
      if (debitCard == null) {
        configurePhysicalDebitCardOrderOrDeactivatedState(
            isVirtualDebitCardShown,
            {
              orderRequestListener.showDebitCardConfirmBottomSheet(
                  debitAccountStatus.mailingAddress!!
              )
            },
            null
        )
        return false
      }

      // Stored before the status branch, so a later lock or unlock targets this card whatever its
      // status.
      vendorPaymentInstrumentIdentifier = debitCard.vendorPaymentInstrumentIdentifier
      when (debitCard.status) {
        PROCESSING_ORDER -> {
          configurePhysicalDebitCardSectionForProcessingOrderState(debitCard.noticeBody)
        }

        NOT_ACTIVATED -> {
          configurePhysicalDebitCardToActivateInlineCta(
              lockStatus = debitCard.lockStatus,
              noticeBody = debitCard.noticeBody
          )
        }

        // ACTIVATED and BLOCKED cards must carry last4Pan; the !! throws otherwise.
        ACTIVATED -> {
          configurePhysicalDebitCardSectionForActiveState(
              last4Pan = debitCard.last4Pan!!,
              lockStatus = debitCard.lockStatus,
              noticeBody = debitCard.noticeBody
          )
        }

        BLOCKED -> {
          // A BLOCKED card that is also LOCKED gets the active-state configuration, with LOCKED
          // passed through. Any other lock status, including null, gets the blocked configuration.
          if (debitCard.lockStatus != DebitCardLockStatus.LOCKED) {
            configurePhysicalDebitCardSectionForBlockedState(
                last4Pan = debitCard.last4Pan!!,
                lockStatus = debitCard.lockStatus,
                noticeBody = debitCard.noticeBody
            )
          } else {
            configurePhysicalDebitCardSectionForActiveState(
                last4Pan = debitCard.last4Pan!!,
                lockStatus = debitCard.lockStatus,
                noticeBody = debitCard.noticeBody
            )
          }
        }

        CLOSED, DEACTIVATED -> {
          // CLOSED and DEACTIVATED reuse the no-card ordering path, but they pass the server's
          // noticeBody where the no-card case passes null.
          configurePhysicalDebitCardOrderOrDeactivatedState(
              isVirtualDebitCardShown,
              {
                orderRequestListener.showDebitCardConfirmBottomSheet(
                    debitAccountStatus.mailingAddress!!
                )
              },
              debitCard.noticeBody
          )
        }

        // ENUM_DEFAULT_VALUE is the value for a status the client enum does not recognise. It is
        // reported as a soft error and the card is still drawn, so the method returns true.
        ENUM_DEFAULT_VALUE -> {
          errorReporter.reportSoftError(
              throwable = IllegalArgumentException("Unknown debitCardView status"),
              tag = "DebitCardView_status:ENUM_DEFAULT_VALUE"
          )
          configureCardToHandleUnknown()
        }
      }
      return true
    }
  }

  /**
   * Returns true only for NOT_ACTIVATED, ACTIVATED and BLOCKED, which are the cases that configure
   * a virtual card section. A missing card, PROCESSING_ORDER, CLOSED, DEACTIVATED and unknown
   * statuses all return false.
   */
  fun setVirtualDebitCardView(debitAccountStatus: SuccessfulDebitAccountStatus): Boolean {
    val virtualDebitCard = debitAccountStatus.virtualDebitCard ?: return false
    return with(view as DebitCardManagementView) {
      setType(sectionDebitCardType)
      // This is set before the status check. A virtual card that ends up not shown, for example a
      // CLOSED one, still replaces an identifier stored by an earlier setPhysicalDebitCardView
      // call.
      vendorPaymentInstrumentIdentifier = virtualDebitCard.vendorPaymentInstrumentIdentifier
      when (virtualDebitCard.status) {
        // with is inline, so the bare false here becomes the function's result through the outer
        // return, while the explicit return true in the other branches returns from
        // setVirtualDebitCardView directly.
        PROCESSING_ORDER, CLOSED, DEACTIVATED -> {
          false
        }

        NOT_ACTIVATED -> {
          configureVirtualDebitCardToActivateInlineCta(virtualDebitCard.last4Pan!!)
          return true
        }

        ACTIVATED -> {
          configureVirtualDebitCardForActiveState(
              last4Pan = virtualDebitCard.last4Pan!!,
              lockStatus = virtualDebitCard.lockStatus
          )
          return true
        }

        BLOCKED -> {
          // Same rule as the physical card: BLOCKED plus LOCKED uses the active-state
          // configuration, and any other lock status uses the blocked one.
          if (virtualDebitCard.lockStatus != DebitCardLockStatus.LOCKED) {
            configureVirtualDebitCardSectionForBlockedState(
                last4Pan = virtualDebitCard.last4Pan!!,
                lockStatus = virtualDebitCard.lockStatus
            )
            return true
          } else {
            configureVirtualDebitCardSectionForActiveState(
                last4Pan = virtualDebitCard.last4Pan!!,
                lockStatus = virtualDebitCard.lockStatus
            )
            return true
          }
        }

        // Unlike the physical path, an unknown virtual status configures nothing and hides the
        // section by returning false.
        ENUM_DEFAULT_VALUE -> {
          errorReporter.reportSoftError(
              throwable = IllegalArgumentException("Unknown debitCardView status"),
              tag = "DebitCardView_status:ENUM_DEFAULT_VALUE"
          )
          false
        }
      }
    }
  }

  /**
   * Does not touch vendorPaymentInstrumentIdentifier, so any value stored by an earlier
   * set*DebitCardView call remains.
   */
  fun setUnavailableDebitCardView() {
    with(view as DebitCardManagementView) {
      setType(sectionDebitCardType)
      configureUnavailableDebitCardForJointAccounts()
    }
  }

  /**
   * The submit metric is published before the request. Loading is shown on subscribe, and
   * doOnTerminate hides it after a success or an error, but not when autoDisposer disposes the
   * request early. A response with success false shows a generic error toast. A thrown error goes
   * through the verifier and then to the listener with the request-failed body.
   */
  internal fun orderDebitCardFromDialog(loadingStateDisplayer: LoadingStateDisplayer) {
    val debitCardOrderEvent = EventLinkClick.with()
        .targetElement("cash-debit-card-order")
        .clickType(SUBMIT)
        .clickText("")
        .build()
    productMetricsPublisher.publishEventModel(debitCardOrderEvent)
    autoDisposer.autoDispose(
      api.orderDebitCard(cashAccountId)
          .observeOn(AndroidSchedulers.mainThread())
          .doOnSubscribe { loadingStateDisplayer.showLoading() }
          .doOnTerminate { loadingStateDisplayer.hideLoading() }
          .subscribe(
              { response ->
                if (response.success) {
                  orderRequestListener.onCardRequestComplete(response)
                } else {
                  toaster.showShortErrorToast(com.tortarix.interfaces.R.string.interfaces_unknown_error)
                }
              },
              { error ->
                onErrorVerifier.checkThrowableIsClassifiedNetworkException(error)
                orderRequestListener.onCardRequestException(
                    R.string.cash_debit_card_request_failed_body)
              },
          ),
    )
  }

  internal fun seeVirtualCardDetails() {
    // Uri.Builder encodes the query values, so cashAccountId is escaped before it goes into the
    // link. The page to open is chosen by the step parameter.
    val virtualCardDetailsUrl = Builder()
        .scheme("https")
        .authority("www.fintech.example")
        .appendPath("debit-card-cde")
        .appendQueryParameter("accountId", cashAccountId)
        .appendQueryParameter("step", "card-details")
        .build()
    EventLinkClick.with()
        .targetElement("debit-card-see-details")
        .clickType(NEXT)
        .clickText("")
        .customProps(EventCustomProperties.with()
            .userContext("cash-manage")
            .isVirtual(true)
            .build()
        ).build().also { productMetricsPublisher.publishEventModel(it) }
    linkLauncher.launchLinkToLoggedInWebExperience(virtualCardDetailsUrl.toString())
  }

  /**
   * Only a modal impression is recorded here; the navigation itself belongs to the constructor
   * callback.
   */
  internal fun activateVirtualDebitCard() {
    val activateVirtualDebitCardModalEvent = EventModalImpression.with()
        .targetElement("activate-virtual-debit-card-dialog")
        .modalSource("cash-debit-card-activate:modal-launcher")
        .build()
    productMetricsPublisher.publishEventModel(activateVirtualDebitCardModalEvent)
    goToActivateVirtualDebitCard.invoke()
  }

  internal fun activatePhysicalDebitCard() {
    // Same link shape as the card details link, but with the set-pin step. Its metric carries the
    // user context without the isVirtual flag.
    val activateCardUrl = Builder()
        .scheme("https")
        .authority("www.fintech.example")
        .appendPath("debit-card-cde")
        .appendQueryParameter("accountId", cashAccountId)
        .appendQueryParameter("step", "set-pin")
        .build()
    EventLinkClick.with()
        .targetElement("cash-debit-card-activate")
        .clickType(MODAL_LAUNCHER)
        .clickText("")
        .customProps(EventCustomProperties.with()
            .userContext("cash-manage")
            .build()
        ).build().also { productMetricsPublisher.publishEventModel(it) }

    linkLauncher.launchLinkToLoggedInWebExperience(activateCardUrl.toString())
  }

  internal fun resetDebitCardPin() {
    val resetPinUrl: Uri
    // Only the step value depends on the section: VIRTUAL gets the virtual reset step, and every
    // other section type gets the standard one.
    if (sectionDebitCardType == VIRTUAL) {
      resetPinUrl = Builder()
          .scheme("https")
          .authority("www.fintech.example")
          .appendPath("debit-card-cde")
          .appendQueryParameter("accountId", cashAccountId)
          .appendQueryParameter("step", "reset-pin-virtual")
          .build()
    } else {
      resetPinUrl = Builder()
          .scheme("https")
          .authority("www.fintech.example")
          .appendPath("debit-card-cde")
          .appendQueryParameter("accountId", cashAccountId)
          .appendQueryParameter("step", "reset-pin")
          .build()
    }
    EventLinkClick.with()
        .targetElement("cash-debit-card-reset-pin")
        .clickType(MODAL_LAUNCHER)
        .clickText("Reset pin")
        .build().also { productMetricsPublisher.publishEventModel(it) }
    linkLauncher.launchLinkToLoggedInWebExperience(resetPinUrl.toString())
  }

  internal fun goToReplaceCard() {
    EventLinkClick.with()
        .targetElement("cash-debit-card-replace")
        .clickType(MODAL_LAUNCHER)
        .clickText("Replace card")
        .build()
        .also { productMetricsPublisher.publishEventModel(it) }
    goToReplaceDebitCardScreen.invoke()
  }

  /**
   * The click metric is published at once. The coroutine then fetches the details. A null result
   * ends there, with no impression metric and no sheet. The body lines are joined with a blank
   * line between them, so ["A", "B"] becomes "A\n\nB".
   */
  internal fun showAtmFeesDialog() {
    EventLinkClick.with()
        .targetElement("cash-debit-card-atm-fees")
        .clickType(MODAL_LAUNCHER)
        .clickText("ATM fees")
        .build()
        .also { productMetricsPublisher.publishEventModel(it) }
    shownScope.launch {
      val atmFeeDetails = getAtmFeeDetails()
      if (atmFeeDetails != null) {
        EventModalImpression.with()
            .targetElement("debit-card-atm-fee-details")
            .modalSource("cash-manage")
            .build()
            .also { productMetricsPublisher.publishEventModel(it) }
        // Both actions are SUBTLE, and each opens a fixed page in Chrome custom tabs. Their labels
        // are read from the view's context when the sheet is built.
        dialogComponent.showDialog(
            BottomSheet.with()
                .title(atmFeeDetails.header)
                .description(atmFeeDetails.body.joinToString("\n\n"))
                .actions(
                    ToolkitAction(
                        (view as DebitCardManagementView).context.getString(
                            R.string.cash_account_atm_fees_terms),
                        SUBTLE
                    ) {
                      linkLauncher.launchLinkWithChromeTabs(
                          "https://www.fintech.example/legal/out-of-network-terms"
                      )
                    },
                    ToolkitAction(
                        (view as DebitCardManagementView).context.getString(
                            R.string.cash_account_atm_fees_learn_more),
                        SUBTLE
                    ) {
                      linkLauncher.launchLinkWithChromeTabs(
                          "https://support.fintech.example/hc/en-us/articles/" +
                              "360038520172-Find-no-fee-ATMs"
                      )
                    }
                )
                .build()
        )
      }
    }
  }

  /**
   * A null identifier means no set*DebitCardView call has stored a card. In that case a soft error
   * naming the section type is reported, and the method returns before any metric or request.
   */
  fun lockUnlockDebitCard(
    option: DebitAccountRequestOption
  ) {
    if (vendorPaymentInstrumentIdentifier == null) {
      errorReporter.reportSoftError(
          IllegalStateException(
              "vendorPaymentInstrumentIdentifier shouldn't be null, debitCardType $sectionDebitCardType"
          ),
          javaClass.name
      )
      return
    }
    val isVirtualDebitCard = when (sectionDebitCardType) {
      VIRTUAL -> true
      else -> false
    }

    when (option) {
      LOCK -> EventLinkClick
          .with()
          .targetElement("cash-debit-card-lock")
          .clickType(MODAL_LAUNCHER)
          .clickText("Lock card")
          .customProps(
              EventCustomProperties.with()
                  .isVirtual(isVirtualDebitCard)
                  .build()
          )
          .build()
          .also { productMetricsPublisher.publishEventModel(it) }

      UNLOCK -> EventLinkClick
          .with()
          .targetElement("cash-debit-card-unlock")
          .clickType(MODAL_LAUNCHER)
          .clickText("Unlock card")
          .customProps(
              EventCustomProperties.with()
                  .isVirtual(isVirtualDebitCard)
                  .build()
          )
          .build()
          .also { productMetricsPublisher.publishEventModel(it) }
    }

    // The identifier is read again with !! because it is a mutable property, and the earlier null
    // check cannot smart-cast it.
    val lockUnlock = when (option) {
      LOCK -> api.lockDebitCard(
          cashAccountId,
          vendorPaymentInstrumentIdentifier!!
      )

      UNLOCK -> api.unlockDebitCard(
          cashAccountId,
          vendorPaymentInstrumentIdentifier!!
      )
    }
    // Reset before each request so every lock or unlock gets a fresh budget of NUMBER_OF_POLLS
    // status reads.
    numberOfPolls = 0
    lockUnlock
        .observeOn(mainThreadScheduler)
        .doOnSubscribe {
          isPolling = true
          showLoadingForPendingLockUnlockDebitCard()
        }.subscribe(
            { response ->
              if (response.success) {
                handleDebitAccountRequestWithPolling(
                    option, response.status!! as SuccessfulDebitAccountStatus)
              } else {
                handleLockUnlockDebitCardFailure(
                    option = option,
                    pollingTimeOut = numberOfPolls >= NUMBER_OF_POLLS,
                    reason = "false"
                )
              }
            },
            { throwable ->
              onErrorVerifier.checkThrowableIsClassifiedNetworkException(throwable)
              handleLockUnlockDebitCardFailure(
                  option = option,
                  pollingTimeOut = numberOfPolls >= NUMBER_OF_POLLS,
                  reason = "false"
              )
            }
        )
  }

  /**
   * Shared by the lock or unlock response and by every poll response, so this is where the polling
   * loop either continues or stops.
   */
  private fun handleDebitAccountRequestWithPolling(
    option: DebitAccountRequestOption,
    debitAccountStatus: SuccessfulDebitAccountStatus
  ) {
    // Trace with the cap of 20: when the 19th read is still pending, a 20th read is scheduled and
    // numberOfPolls becomes 20. Its response arrives here, 20 < 20 is false, and the else branch
    // reports a timeout without checking the lock status of that read.
    if (numberOfPolls < NUMBER_OF_POLLS) {
      // The virtual section reads the virtual card's lock status, which must be non-null. Other
      // sections read the physical card's status, falling back to the virtual card's when there
      // is no physical card.
      val lockStatus = if (sectionDebitCardType == VIRTUAL) {
        debitAccountStatus.virtualDebitCard!!.lockStatus!!
      } else {
        debitAccountStatus.debitCard?.lockStatus ?: debitAccountStatus.virtualDebitCard!!.lockStatus!!
      }
        when (lockStatus) {
          // A final status ends polling whether or not it matches the requested option;
          // handleResponseForLockUnlock decides between success and failure.
          LOCKED, UNLOCKED -> handleResponseForLockUnlock(option, lockStatus)
          PENDING_LOCK, PENDING_UNLOCK -> delayedPollForStatus(option)
          else -> {
            // ignore all other lockstatus here
          }
        }
    } else {
      handleLockUnlockDebitCardFailure(
          option = option,
          pollingTimeOut = true,
          reason = "polling-exceeded"
      )
    }
  }

  /**
   * The wait runs on timerScheduler and the poll runs on mainThreadScheduler. With 20 reads this
   * adds up to about 10 seconds of waiting, plus request time.
   */
  private fun delayedPollForStatus(option: DebitAccountRequestOption) {
    Observable
        .timer(500, TimeUnit.MILLISECONDS, timerScheduler)
        .observeOn(mainThreadScheduler)
        .subscribe { pollForStatusNow(option) }
  }

  private fun pollForStatusNow(option: DebitAccountRequestOption) {
    // Incremented before the request, so any failure check in this response compares a count that
    // already includes this read.
    numberOfPolls++
    api.debitAccountStatus(cashAccountId)
        .observeOn(mainThreadScheduler)
        .subscribe(
            { response ->
              if (response.success) {
                handleDebitAccountRequestWithPolling(
                    option, response.status!! as SuccessfulDebitAccountStatus)
              } else {
                handleLockUnlockDebitCardFailure(
                    option = option,
                    pollingTimeOut = numberOfPolls >= NUMBER_OF_POLLS,
                    reason = "false"
                )
              }
            },
            { throwable -> handleLockUnlockException(option, throwable) }
        )
  }

  /**
   * Callers pass arguments by name, because reason comes before the defaulted pollingTimeOut. When
   * the view is gone, only a toast is shown. Otherwise a timeout switches the view to its timeout
   * state, and any other failure goes to the listener. The ops metric is published in every case.
   */
  private fun handleLockUnlockDebitCardFailure(
    option: DebitAccountRequestOption,
    reason: String,
    pollingTimeOut: Boolean = false
  ) {
    isPolling = false
    val (messageResId, eventName) = getToastMessageAndEventName(option)
    if (view == null) {
      toaster.showShortErrorToast(messageResId)
    } else {
      if (pollingTimeOut) {
        (view as DebitCardManagementView).setViewForLockUnlockTimeout()
      } else {
        orderRequestListener.onCardRequestException(messageResId)
      }
    }

    publishLockUnlockMetrics(eventName, reason)
  }

  /**
   * Example: a LOCK request that ends with UNLOCKED publishes debit-card-lock-completed with
   * "false" and shows the unable-to-lock message. That message goes through the listener when the
   * view exists, and through a toast when it does not. On success the view update is null-safe,
   * and an info toast is shown.
   */
  private fun handleResponseForLockUnlock(
    option: DebitAccountRequestOption,
    status: DebitCardLockStatus
  ) {
    isPolling = false
    when (option) {
      LOCK -> {
        if (status == DebitCardLockStatus.LOCKED) {
          publishLockUnlockMetrics("debit-card-lock-completed", "true")
          setViewForLockedDebitCard()
          toaster.showShortInfoToast(R.string.cash_lock_debit_card_success)
          return
        } else {
          publishLockUnlockMetrics("debit-card-lock-completed", "false")
          if (view == null) {
            toaster.showShortErrorToast(R.string.cash_unable_to_lock_debit_card)
          } else {
            orderRequestListener.onCardRequestException(R.string.cash_unable_to_lock_debit_card)
          }
        }
      }

      UNLOCK -> {
        if (status == DebitCardLockStatus.UNLOCKED) {
          publishLockUnlockMetrics("debit-card-unlock-completed", "true")
          setViewForUnlockedDebitCard()
          toaster.showShortInfoToast(R.string.cash_unlock_debit_card_success)
        } else {
          publishLockUnlockMetrics("debit-card-unlock-completed", "false")
          if (view == null) {
            toaster.showShortErrorToast(R.string.cash_unable_to_unlock_debit_card)
          } else {
            orderRequestListener.onCardRequestException(R.string.cash_unable_to_unlock_debit_card)
          }
        }
      }
    }
  }

  /**
   * The success key carries the reason string, so its value is "true", "false" or
   * "polling-exceeded" depending on the caller.
   */
  private fun publishLockUnlockMetrics(eventName: String, reason: String) {
    opsMetricsPublisher.publishEventWithPayload(
        "fast-cash",
        eventName,
        mapOf(
            "payment-instrument-identifier" to vendorPaymentInstrumentIdentifier,
            "account-id" to cashAccountId,
            "success" to reason
        )
    )
  }

  /**
   * Network-type errors retry straight away through pollForStatusNow, without the 500 ms wait, and
   * each retry counts toward the same cap. Example: at 5 reads a network error starts read 6,
   * while at 20 it ends as a polling-exceeded timeout. Every other error type fails at once.
   */
  private fun handleLockUnlockException(option: DebitAccountRequestOption, throwable: Throwable) {
    classifiedExceptionTransformer
        .getErrorType(throwable)
        .handleWith(object : DefaultTypeBasedErrorHandler() {
          override fun defaultHandling(errorType: NetworkErrorType) {
            handleLockUnlockDebitCardFailure(
                option = option,
                pollingTimeOut = numberOfPolls >= NUMBER_OF_POLLS,
                reason = "false"
            )
          }

          override fun caseNetwork(errorType: NetworkErrorType) {
            if (numberOfPolls >= NUMBER_OF_POLLS) {
              handleLockUnlockDebitCardFailure(
                  option = option,
                  pollingTimeOut = true,
                  reason = "polling-exceeded"
              )
            } else {
              pollForStatusNow(option)
            }
          }
        })
  }

  /**
   * Any dialog already showing is dismissed first, so the confirmation is the only sheet on
   * screen. Confirming publishes an ops metric and starts the lock directly, with no session
   * escalation step. The cancel action runs nothing.
   */
  fun showLockDebitCardConfirmBottomSheet() {
    dialogComponent.dialog?.let {
      if (it.isShowing) {
        it.dismiss()
      }
    }
    dialogComponent.showDialog(
        BottomSheet.with()
            .title(R.string.cash_account_management_lock_card_bottom_sheet_title)
            .description(R.string.cash_account_management_lock_card_bottom_sheet_description)
            .actions(
                ToolkitAction(
                    (view as DebitCardManagementView).context.getString(
                        R.string.cash_account_management_lock_card),
                    PRIMARY
                ) {
                  opsMetricsPublisher.publishEventWithPayload(
                      "fast-cash",
                      "manage-account-press-cta",
                      mapOf(
                          "cta" to "confirm-lock-card",
                          "account-id" to cashAccountId
                      )
                  )
                  lockUnlockDebitCard(LOCK)
                },
                ToolkitAction(
                    (view as DebitCardManagementView).context.getString(
                        com.tortarix.common.R.string.common_cancel),
                    DEFAULT
                ) { }
            )
            .build()
    )
  }

  /**
   * Unlike locking, unlocking is wrapped in the auth portal's session escalation, so the request
   * starts only from that callback.
   */
  fun unlockDebitCard() {
    authPortal.startSessionEscalationFlowIfNecessaryAndThenDo {
      lockUnlockDebitCard(UNLOCK)
    }
  }

  /**
   * These event names match the ones handleResponseForLockUnlock publishes, so in the ops payload
   * success and failure differ only by the success value.
   */
  private fun getToastMessageAndEventName(option: DebitAccountRequestOption): Pair<Int, String> =
      when (option) {
        LOCK -> Pair(R.string.cash_unable_to_lock_debit_card, "debit-card-lock-completed")
        UNLOCK -> Pair(R.string.cash_unable_to_unlock_debit_card, "debit-card-unlock-completed")
      }

  /**
   * These view helpers are null-safe, so a result that arrives after the view is gone updates
   * nothing.
   */
  fun setViewForLockedDebitCard() = view?.setViewForStateLocked()

  fun setViewForUnlockedDebitCard() = view?.setViewForStateUnlocked()

  fun showLoadingForPendingLockUnlockDebitCard() =
      view?.showLoadingForPendingLockUnlockDebitCard()

  companion object {
    // Caps status reads per lock or unlock; with the 500 ms gap this gives roughly 10 seconds of
    // waiting before the timeout state.
    private const val NUMBER_OF_POLLS = 20
  }
}
