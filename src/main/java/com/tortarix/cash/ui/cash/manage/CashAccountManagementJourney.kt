/*
 * Runs the cash account management flow by pushing screens onto the inherited navigator, starting
 * from a screen chosen by the start parameter. All steps share the journey's accountId, its
 * navigator and the exit lambda that ends the journey. In the closure path, the closure step's
 * callbacks lead to a transfer journey, a contact-us screen or a success step, and each path that
 * completes a closure calls exit with AccountClosed. The management step is given a listener
 * object, built by getNavigationListener, that sends each action either to this journey's own goTo
 * methods or to the matching portal.
 */
package com.tortarix.cash.ui.cash.manage

import android.content.Context
import android.net.Uri
import com.tortarix.Mockable
import com.tortarix.cash.debit.DebitBlockerModel
import com.tortarix.cash.debit.DebitBlockerStep
import com.tortarix.cash.debit.SuccessScreenModel
import com.tortarix.cash.debit.WaveSuccessStep
import com.tortarix.cash.ui.cash.manage.accountclosure.CashAccountClosureStepFactory
import com.tortarix.cash.ui.cash.manage.accountclosure.CashAccountClosureSuccessStepFactory
import com.tortarix.cash.ui.cash.manage.accountnumber.AccountAndRoutingNumberResult
import com.tortarix.cash.ui.cash.manage.accountnumber.AccountAndRoutingNumberStepFactory
import com.tortarix.cash.ui.cash.manage.debitcard.ActivateVirtualDebitCardStep
import com.tortarix.cash.ui.cash.manage.debitcard.SectionDebitCardType
import com.tortarix.cash.ui.cash.manage.directdeposit.DirectDepositInfoStepFactory
import com.tortarix.magellan.SimpleLegacyJourney
import com.tortarix.model.AbstractAccountDetails
import com.tortarix.model.AbstractJointAccessAccountOwner
import com.tortarix.model.AbstractTransferIntentContext
import com.tortarix.model.AccountSubtype
import com.tortarix.navigation.AuthPortal
import com.tortarix.navigation.CashPortal
import com.tortarix.navigation.ContactUsPortal
import com.tortarix.navigation.ExitCondition
import com.tortarix.navigation.JointAccessPortal
import com.tortarix.navigation.SessionEscalationCallback
import com.tortarix.navigation.TransferPortal
import com.tortarix.navigation.WebViewDoneCallbacks
import com.tortarix.ui.disclosure.DisclosureLocation
import com.tortarix.ui.disclosure.StaticDisclosureStepFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@Mockable
open class CashAccountManagementJourney @AssistedInject constructor(
  private val transferPortal: TransferPortal,
  private val contactUsPortal: ContactUsPortal,
  internal val authPortal: AuthPortal,
  private val jointAccessPortal: JointAccessPortal,
  private val cashAccountClosureStepFactory: CashAccountClosureStepFactory,
  private val cashAccountClosureSuccessStepFactory: CashAccountClosureSuccessStepFactory,
  private val staticDisclosureStepFactory: StaticDisclosureStepFactory,
  private val directDepositInfoStepFactory: DirectDepositInfoStepFactory,
  private val accountAndRoutingNumberStepFactory: AccountAndRoutingNumberStepFactory,
  @Assisted private val accountId: String,
  @Assisted private val startParam: CashPortal.StartParam,
  @Assisted private val accountSubtype: AccountSubtype?,
  @Assisted internal val exit: (ExitCondition) -> Unit
) : SimpleLegacyJourney() {

  /**
   * MANAGE opens the management screen. CLOSE_ACCOUNT opens the closure screen as the first
   * screen, so leaving it ends the whole journey with Default rather than going back.
   * CLOSE_ACCOUNT throws if accountSubtype is null. Any other start parameter pushes no screen.
   */
  override fun onCreate(context: Context) {
    when (startParam) {
      CashPortal.StartParam.MANAGE -> goToCashAccountManagementStep()
      CashPortal.StartParam.CLOSE_ACCOUNT -> goToCashAccountClosureStep(accountSubtype!!) {
        exit(ExitCondition.Default)
      }
      else -> Unit
    }
  }

  fun goToCashAccountManagementStep() {
    val step = CashAccountManagementStep(accountId, getNavigationListener())
    navigator.goTo(step)
  }

  /**
   * The exit lambda depends on the caller: from onCreate it ends the journey, and from the
   * listener it only goes back to management. The transfer context is built once, with accountId
   * as its source, before the closure step exists.
   */
  fun goToCashAccountClosureStep(
    accountSubtype: AccountSubtype,
    exit: () -> Unit
  ) {
    val context = AbstractTransferIntentContext.AutomatedAccountClosureTransferIntentContext.with()
      .sourceId(accountId)
      .build()
    // The lambdas are passed by position, so their order must match the parameter order of the
    // factory's create method.
    navigator.goTo(
      cashAccountClosureStepFactory.create(
        accountId,
        accountSubtype,
        exit,
        {
          navigator.goTo(
            transferPortal.getOneTransferJourney(
              context,
              "fast-cash"
            ) {
              // The qualifier is needed because the exit parameter of this method, which takes no
              // arguments, shadows the journey's exit property. Without it, this line would
              // resolve to the wrong lambda.
              this@CashAccountManagementJourney.exit(ExitCondition.AccountClosed)
            }
          )
        },
        {
          // Closing the contact-us screen only pops it, which returns the user to the closure
          // step.
          navigator.goTo(
            contactUsPortal.getGeneralQuestionContactUsScreen {
              navigator.goBack()
            }
          )
        },
        this::goToCashAccountClosureSuccessStep
      )
    )
  }

  /**
   * This step can be reached from the closure step or from the listener, and in both cases it
   * finishes the journey as AccountClosed.
   */
  fun goToCashAccountClosureSuccessStep() {
    navigator.goTo(cashAccountClosureSuccessStepFactory.create {
      exit(ExitCondition.AccountClosed)
    })
  }

  fun goToDirectDepositInfoStep() {
    navigator.goTo(directDepositInfoStepFactory.create(accountId) {
      navigator.goBack()
    })
  }

  /**
   * The button pushes direct deposit info on top of this step. The dismissal result is ignored,
   * and dismissal just pops the screen.
   */
  fun goToAccountAndRoutingNumberStep() {
    val onButtonClick = { goToDirectDepositInfoStep() }
    val onModalDismissed: (AccountAndRoutingNumberResult) -> Unit = { navigator.goBack() }
    val view = accountAndRoutingNumberStepFactory.create(
      accountId, onButtonClick, onModalDismissed
    )
    navigator.goTo(view)
  }

  /**
   * A new listener is created on each call, and each one captures this journey's navigator and
   * accountId.
   */
  fun getNavigationListener(): CashAccountManagementNavigationListener {
    return object : CashAccountManagementNavigationListener {
      override fun goToInviteJointAccessCoOwner(
        accountDetails: AbstractAccountDetails,
        selectedCoOwnerToInvite: AbstractJointAccessAccountOwner.JointAccessPendingAccountOwner
      ) {
        // Throws if accountType is null. The two null arguments go to the invite journey
        // unchanged.
        navigator.goTo(
          jointAccessPortal.getJointAccessInviteJourney(
            accountDetails.accountId,
            accountDetails.accountType!!,
            null,
            null,
            accountDetails.accountDisplayName,
            accountDetails.jointAccessAccountOwners,
            selectedCoOwnerToInvite
          ) { navigator.goBack() }
        )
      }

      override fun goToReplaceDebitCardScreen(type: SectionDebitCardType) {
        when (type) {
          SectionDebitCardType.PHYSICAL ->
            navigator.goTo(
              contactUsPortal.getReplaceDebitCardScreen {
                navigator.goBack()
              }
            )
          SectionDebitCardType.VIRTUAL ->
            navigator.goTo(
              contactUsPortal.getReplaceVirtualDebitCardScreen {
                navigator.goBack()
              }
            )
          // An unavailable card type does nothing, so no screen is pushed.
          SectionDebitCardType.UNAVAILABLE -> Unit
        }
      }

      /**
       * The step gets three callbacks: one for the PIN hand-off URL, one for the card-activated
       * return, and one plain back.
       */
      override fun goToActivateVirtualDebitCardStep() {
        navigator.goTo(
          ActivateVirtualDebitCardStep(
            accountId,
            { pinPhysicalHandOffUrl: Uri ->
              authPortal.startSessionEscalationFlowIfNecessaryAndThenDo(
                null,
                object : SessionEscalationCallback {
                  // The web view opens only after session escalation succeeds, or right away if no
                  // escalation is needed.
                  override fun onAuthenticationSucceeded() {
                    navigator.goTo(
                      authPortal.getAuthenticatedWebNavigable(
                        pinPhysicalHandOffUrl.toString(),
                        object : WebViewDoneCallbacks {
                          // Only URLs that start with the debit-pin-entered prefix are handled
                          // here. They pop to the root screen and return true, and every other URL
                          // returns false.
                          override fun debitHandOffReturns(url: String): Boolean {
                            if (url.startsWith("tortarix://debit-pin-entered")) {
                              navigator.goBackToRoot()
                              return true
                            }
                            return false
                          }
                        }
                      )
                    )
                  }
                }
              )
            },
            {
              // After popping, the current screen may not be the management step, so its type is
              // checked before the cast. The bottom sheet appears only when the debit status and
              // its mailing address are both non-null.
              navigator.goBack()
              // Add debit card confirmation only if we're back to the right screen
              if (navigator.isCurrentScreenOfType(CashAccountManagementStep::class.java)) {
                val step = navigator.currentScreen() as CashAccountManagementStep
                step.successfulDebitAccountStatus
                  ?.mailingAddress
                  ?.let { mailingAddress ->
                    step.showDebitCardConfirmBottomSheet(mailingAddress)
                  }
              }
            },
            { navigator.goBack() }
          )
        )
      }

      override fun goToDebitBlockerScreen(res: Int) {
        // res is a string resource id that is resolved through the journey's view, so this throws
        // if no view is attached. The blocker is displayed with show, not goTo, and its dismissal
        // is a back press.
        navigator.show(DebitBlockerStep((DebitBlockerModel.DebitCardOrderFailed(view!!.context.getString(res)) {
          navigator.backPressed()
        })))
      }

      override fun goToWaveSuccessStep() {
        // The success screen is also displayed with show, and closing it pops back one screen.
        navigator.show(WaveSuccessStep(SuccessScreenModel.DebitCardOrdered()) {
          navigator.goBack()
        })
      }

      override fun goToDisclosuresStep() {
        navigator.goTo(staticDisclosureStepFactory.createStaticDisclosureStep(DisclosureLocation.CASH_ACCOUNT))
      }

      override fun goToAccountClosureStep(accountId: String, accountSubtype: AccountSubtype) {
        // Here the closure flow's exit only goes back, so the management screen stays under it.
        goToCashAccountClosureStep(accountSubtype = accountSubtype) {
          navigator.goBack()
        }
      }

      override fun goToAccountClosureSuccessStep(
      ) = goToCashAccountClosureSuccessStep()

      /**
       * This and the next two overrides reuse the journey's own navigation methods, so listener
       * and journey open the same screens.
       */
      override fun goToAccountAndRoutingNumbers() {
        goToAccountAndRoutingNumberStep()
      }

      override fun goToDirectDepositInfo() {
        goToDirectDepositInfoStep()
      }
    }
  }
}
