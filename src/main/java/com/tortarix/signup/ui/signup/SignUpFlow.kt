/*
 * Drives a multi-screen sign-up funnel by keeping one immutable SignUpFlowData snapshot and
 * passing it, together with the flow itself, to a SignUpRouter that chooses each next screen.
 * Entry methods seed the snapshot from login state, stored referral preferences or the server user
 * status. Screen callbacks each replace the snapshot with a copy carrying that screen's answer
 * before asking the router to move on. The router therefore always sees the latest values. exit()
 * routes away and then cancels the coroutine scope, so the flow is not meant to be reused
 * afterwards.
 */
package com.tortarix.signup.ui.signup

import android.content.SharedPreferences
import com.tortarix.Mockable
import com.tortarix.authentication.Authenticator
import com.tortarix.avro.trackingName
import com.tortarix.deeplink.DeepLinker
import com.tortarix.magellan.Screen
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.AccountSubtype
import com.tortarix.model.PathEligibility
import com.tortarix.model.PathGoalIntention
import com.tortarix.model.PathRequirements
import com.tortarix.model.PhoneVerificationAuthorizationStatus
import com.tortarix.model.StitchedOnboardingIntention
import com.tortarix.model.UserStatus
import com.tortarix.repository.RepositoryManager
import com.tortarix.repository.userStatus
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import com.tortarix.metrics.EventAccountTypeSelection

/**
 * Holds the funnel state for one sign-up session; the router is supplied per instance through
 * assisted injection, while the other collaborators come from the graph.
 */
@Mockable
class SignUpFlow @AssistedInject constructor(
  private val userStatusRepository: RepositoryManager,
  private val authenticator: Authenticator,
  private val opsMetricsPublisher: OpsMetricsPublisher,
  productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  val sharedPreferences: SharedPreferences,
  @Assisted private val router: SignUpRouter
) {

  /**
   * Replaced wholesale with copy() on every change rather than mutated, so any snapshot already
   * handed to the router keeps its old values.
   */
  var flowData: SignUpFlowData = SignUpFlowData()

  /**
   * Lives on the main dispatcher and is cancelled by exit(); coroutines launched here after that
   * will not run.
   */
  val scope: CoroutineScope = MainScope()
  /**
   * Base publisher with an empty category; getAccountType publishes through a copy carrying the
   * calling screen's category and page name.
   */
  private var productEventPublisher: ProductMetricsPublisher =
    productMetricsPublisherFactory.create(PageCategory(""), PageName("signup-funnel"))

  /**
   * Login state is read before routing because the router picks the starting screen from it.
   */
  fun start() {
    flowData = flowData.copy(isLoggedIn = authenticator.isLoggedInAndUnlocked())
    router.goToStartingScreen(
      flow = this,
      isLoggedIn = flowData.isLoggedIn
    )
  }

  /**
   * CASH_PERSONAL is checked before ALL_CASH. Only CASH_PERSONAL also fixes the account subtype;
   * ALL_CASH leaves it to the owner-selection screen. Any other stored value, or none, falls
   * through to the investment screen.
   */
  fun startAsIncentive() {
    flowData = flowData.copy(
      signUpIntention = SignUpIntention.INVEST_FIRST,
      isLoggedIn = authenticator.isLoggedInAndUnlocked()
    )

    if (fulfillmentTypeMatches(DeepLinker.ReferralFulfillmentType.CASH_PERSONAL)) {
      flowData = flowData.copy(accountSubtype = AccountSubtype.PERSONAL_CASH)
      router.prefillPersonalCashThenGoToFullNameScreenWithIncentive(
        flow = this
      )
    } else if (fulfillmentTypeMatches(DeepLinker.ReferralFulfillmentType.ALL_CASH)) {
      router.prefillCashSelectionThenGoToOwnerSelection(flow = this)
    } else {
      router.goToInvestmentScreen(flow = this)
    }
  }

  /**
   * Unlike start(), this skips the starting-screen choice and always opens the investment screen.
   */
  fun startInvesting() {
    flowData = flowData.copy(isLoggedIn = authenticator.isLoggedInAndUnlocked())

    router.goToInvestmentScreen(flow = this)
  }

  fun startAsLoggedOutBondLadderIntroScreen() {
    // The snapshot is reset only when the router invokes this callback, so it stays unchanged
    // while the intro screen is showing.
    router.goToLoggedOutBondLadderIntroScreen {
      flowData = flowData.copy(
        accountSubtype = null,
        stitchedOnboardingIntention = StitchedOnboardingIntention.NONE,
        managedPortfolioFlavor = null
      )
      router.goToBondLadderSignupFlowFromLoggedOutIntroScreen(signUpFlow = this)
    }
  }

  /**
   * The type check comes first because SharedPreferences.getString throws ClassCastException when
   * the key holds a non-String value. A missing key yields null from all, which also gives false.
   * For example, a stored "ALL_CASH" matches only ReferralFulfillmentType.ALL_CASH.
   */
  private fun fulfillmentTypeMatches(
    fulfillmentType: DeepLinker.ReferralFulfillmentType
  ): Boolean =
    sharedPreferences.all[DeepLinker.Preferences.REFERRAL_FULFILLMENT_TYPE.storeName] is String &&
      sharedPreferences.getString(
        DeepLinker.Preferences.REFERRAL_FULFILLMENT_TYPE.storeName,
        ""
      ) == fulfillmentType.name

  /**
   * Recomputed by the router on every read, not cached.
   */
  val loggedOutStartingScreen: NavigableCompat
    get() = router.getLoggedOutStartingScreen(flow = this)

  /**
   * Precondition: the user must be logged in and unlocked, otherwise check throws
   * IllegalStateException before any request. firstElement takes only the first emitted status, so
   * navigation happens once per call. Both updates run before restoreNavigationAndGoTo so the
   * router receives the refreshed snapshot.
   */
  fun refreshUserStatusAndNavigate() {
    check(authenticator.isLoggedInAndUnlocked()) {
      "Cannot update user status when logged out"
    }
    userStatusRepository
      .userStatus
      .firstElement()
      .subscribe { userStatus: UserStatus ->
        updateFlowData(userStatus = userStatus)
        updateFlowData(
          phoneVerificationAuthorizationStatus = userStatus
            .phoneVerificationAuthorizationStatus
        )

        router.restoreNavigationAndGoTo(
          flow = this,
          flowData = flowData
        )
      }
  }

  /**
   * Requirements are derived by absence. With missingPathRequirements = [BIRTH_DATE],
   * hasEnteredIncome becomes true and hasEnteredBirthdate false. The phone mapping counts
   * GRANDFATHERED as verified.
   */
  private fun updateFlowData(userStatus: UserStatus) {
    flowData = flowData.copy(
      hasEnteredIncome = !userStatus.missingPathRequirements.contains(
        PathRequirements.INCOME
      ),
      hasEnteredBirthdate = !userStatus.missingPathRequirements.contains(
        PathRequirements.BIRTH_DATE
      ),
      goalIntention = userStatus.pathGoalIntention,
      signUpIntention = userStatus.pathEligibility.convertPathEligibilityToSignUpIntention(),
      hasVerifiedPhone = when (userStatus.phoneVerificationAuthorizationStatus) {
        PhoneVerificationAuthorizationStatus.VERIFIED,
        PhoneVerificationAuthorizationStatus.GRANDFATHERED -> true
        PhoneVerificationAuthorizationStatus.UNVERIFIED,
        PhoneVerificationAuthorizationStatus.ENUM_DEFAULT_VALUE -> false
      }
    )
  }

  /**
   * Only INVESTING_FIRST maps to INVEST_FIRST; every other eligibility, including unknown values,
   * becomes PATH_FIRST.
   */
  private fun PathEligibility.convertPathEligibilityToSignUpIntention(): SignUpIntention =
    when (this) {
      PathEligibility.INVESTING_FIRST -> SignUpIntention.INVEST_FIRST
      else -> SignUpIntention.PATH_FIRST
    }

  /**
   * Same VERIFIED/GRANDFATHERED-to-true mapping as above, applied on its own.
   */
  private fun updateFlowData(phoneVerificationAuthorizationStatus: PhoneVerificationAuthorizationStatus) {
    flowData = flowData.copy(
      hasVerifiedPhone = when (phoneVerificationAuthorizationStatus) {
        PhoneVerificationAuthorizationStatus.VERIFIED,
        PhoneVerificationAuthorizationStatus.GRANDFATHERED -> true
        PhoneVerificationAuthorizationStatus.UNVERIFIED,
        PhoneVerificationAuthorizationStatus.ENUM_DEFAULT_VALUE -> false
      }
    )
  }

  /**
   * The screen must also implement NavigableCompat, or the cast throws ClassCastException; the
   * same holds for every submit method below.
   */
  fun submitSelectedPathFirst(screen: SignUpForkScreen) {
    flowData = flowData.copy(
      signUpIntention = SignUpIntention.PATH_FIRST
    )
    router.goToNextScreen(
      flow = this,
      flowData = flowData,
      currentScreen = screen as NavigableCompat
    )
  }

  fun submitSelectedInvestFirst(screen: SignUpForkScreen) {
    flowData = flowData.copy(
      signUpIntention = SignUpIntention.INVEST_FIRST
    )
    router.goToNextScreen(
      flow = this,
      flowData = flowData,
      currentScreen = screen as NavigableCompat
    )
  }

  fun submitGoalIntention(goalIntention: PathGoalIntention, screen: SignUpIntentScreen) {
    flowData = flowData.copy(goalIntention = goalIntention)
    router.goToNextScreen(
      flow = this,
      flowData = flowData,
      currentScreen = screen as NavigableCompat
    )
  }

  /**
   * Legal names are written into both the plain and the legal name fields, so later screens
   * reading firstName/lastName see the legal values.
   */
  fun submitPreferredAndLegalName(
    legalFirstName: String,
    legalLastName: String,
    preferredFirstname: String?,
    middleName: String?,
    nameSuffix: String?,
    screen: SignUpPreferredAndLegalNameScreen
  ) {
    flowData = flowData.copy(
      usingPreferredAndLegalNameFormat = true,
      firstName = legalFirstName,
      lastName = legalLastName,
      legalFirstName = legalFirstName,
      legalLastName = legalLastName,
      preferredFirstname = preferredFirstname,
      middleName = middleName,
      nameSuffix = nameSuffix
    )
    router.goToNextScreen(
      flow = this,
      flowData = flowData,
      currentScreen = screen as NavigableCompat
    )
  }

  /**
   * Marks the snapshot logged in directly instead of asking the authenticator again.
   */
  fun submitLoginCreated(screen: SignUpLoginScreen) {
    flowData = flowData.copy(isLoggedIn = true)
    router.goToNextScreen(
      flow = this,
      flowData = flowData,
      currentScreen = screen as NavigableCompat
    )
  }

  /**
   * Takes a NavigableCompat directly and uses a separate router entry point for the step after MFA
   * setup.
   */
  fun submitPhoneVerifiedWithMFA(navigable: NavigableCompat) {
    flowData = flowData.copy(
      hasVerifiedPhone = true
    )
    router.navigateAfterMfaSetupScreen(
      currentScreen = navigable,
      flowData = flowData,
      flow = this
    )
  }

  fun submitBirthdate(screen: SignUpBirthdateScreen) {
    flowData = flowData.copy(
      hasEnteredBirthdate = true
    )
    router.goToNextScreen(
      flow = this,
      flowData = flowData,
      currentScreen = screen as NavigableCompat
    )
  }

  /**
   * Changes nothing in the snapshot; it only advances navigation.
   */
  fun submitMaritalStatusUpdated(screen: SignUpMaritalStatusScreen) {
    router.goToNextScreen(
      flow = this,
      flowData = flowData,
      currentScreen = screen as NavigableCompat
    )
  }

  /**
   * Also marks the birthdate as entered, so the router will not treat it as missing after the
   * income step.
   */
  fun submitIncome(screen: SignUpIncomeScreen) {
    flowData = flowData.copy(
      hasEnteredIncome = true,
      hasEnteredBirthdate = true
    )
    router.goToNextScreen(
      flow = this,
      flowData = flowData,
      currentScreen = screen as NavigableCompat
    )
  }

  /**
   * Publishes a product event and an ops event before storing the choice. The product event
   * therefore reads stitchedOnboardingIntention from the snapshot as it was before the subtype is
   * set.
   */
  fun getAccountType(
    accountType: AccountSubtype,
    screen: Screen<*>,
    pageNameForMetrics: PageName,
    pageCategoryForMetrics: PageCategory
  ) {
    productEventPublisher
      .copy(
        pageCategoryForMetrics.value,
        pageNameForMetrics.value
      ).publishHighValueAction(
        "account-type-selection",
        mapOf(
          "account_subtype" to accountType,
          "addon_flag" to "new",
          "intent" to "none",
          "stitched_onboarding_intention" to flowData.stitchedOnboardingIntention.trackingName
        )
      )

    opsMetricsPublisher.publishEventWithPayload(
      "signup",
      "select-account-flow",
      WebStandardPayload(
        "account-selection",
        "tap",
        mapOf("selection" to accountType)
      )
    )
    flowData = flowData.copy(accountSubtype = accountType)
    router.goToNextScreen(
      flow = this,
      flowData = flowData,
      currentScreen = screen as NavigableCompat
    )
  }

  fun exit() {
    // Uses reference equality, which works for enum constants because each constant is a single
    // instance.
    if (flowData.signUpIntention === SignUpIntention.PATH_FIRST) {
      router.goToProperGoalScreen(flowData = flowData)
    } else {
      router.goToProperNewAccountSignUp()
    }
    // Runs after routing so cancelling the scope cannot interrupt the exit navigation itself.
    scope.cancel()
  }

  fun exitToLogin() {
    router.exitToLogin()
  }
}

/**
 * Maps each AccountSubtype to the same-named analytics enum value. The when has no else branch, so
 * adding an AccountSubtype constant will not compile until a mapping is added here.
 */
fun AccountSubtype.toSelectionAvroEnum(): EventAccountTypeSelection.AccountSubtypeEnum {
  return when (this) {
    AccountSubtype.PERSONAL -> EventAccountTypeSelection.AccountSubtypeEnum.PERSONAL
    AccountSubtype.PERSONAL_STOCK -> EventAccountTypeSelection.AccountSubtypeEnum.PERSONAL_STOCK
    AccountSubtype.PERSONAL_CASH -> EventAccountTypeSelection.AccountSubtypeEnum.PERSONAL_CASH
    AccountSubtype.IRA_TRADITIONAL_NEW ->
      EventAccountTypeSelection.AccountSubtypeEnum.IRA_TRADITIONAL_NEW
    AccountSubtype.IRA_ROTH_NEW -> EventAccountTypeSelection.AccountSubtypeEnum.IRA_ROTH_NEW
    AccountSubtype.IRA_SEP_NEW -> EventAccountTypeSelection.AccountSubtypeEnum.IRA_SEP_NEW
    AccountSubtype.IRA_ROLLOVER_NEW ->
      EventAccountTypeSelection.AccountSubtypeEnum.IRA_ROLLOVER_NEW
    AccountSubtype.JOINT -> EventAccountTypeSelection.AccountSubtypeEnum.JOINT
    AccountSubtype.JOINT_CASH -> EventAccountTypeSelection.AccountSubtypeEnum.JOINT_CASH
    AccountSubtype.TRUST -> EventAccountTypeSelection.AccountSubtypeEnum.TRUST
    AccountSubtype.TRUST_CASH -> EventAccountTypeSelection.AccountSubtypeEnum.TRUST_CASH
    AccountSubtype.CORPORATE_TAXABLE ->
      EventAccountTypeSelection.AccountSubtypeEnum.CORPORATE_TAXABLE
    AccountSubtype.CORPORATE_NON_TAXABLE ->
      EventAccountTypeSelection.AccountSubtypeEnum.CORPORATE_NON_TAXABLE
    AccountSubtype.COLLEGE -> EventAccountTypeSelection.AccountSubtypeEnum.COLLEGE
    AccountSubtype.PERSONAL_BOND_LADDER ->
      EventAccountTypeSelection.AccountSubtypeEnum.PERSONAL_BOND_LADDER
    AccountSubtype.JOINT_BOND_LADDER ->
      EventAccountTypeSelection.AccountSubtypeEnum.JOINT_BOND_LADDER
    AccountSubtype.TRUST_BOND_LADDER ->
      EventAccountTypeSelection.AccountSubtypeEnum.TRUST_BOND_LADDER
    AccountSubtype.ENUM_DEFAULT_VALUE ->
      EventAccountTypeSelection.AccountSubtypeEnum.ENUM_DEFAULT_VALUE
  }
}
