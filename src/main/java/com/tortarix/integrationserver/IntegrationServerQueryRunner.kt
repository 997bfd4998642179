/*
 * Builds test users and test fixtures for integration runs by calling the UmService, LinkService,
 * BankService and SuspendApi back ends, and wraps each result in a FakeUser. Most user-creating
 * paths follow the same pipeline: a server call creates the account, its fields are copied into a
 * FakeUser.Builder, the user is logged in for an auth token, and then callouts are dismissed on
 * the built user. The prepared-account paths also whitelist INTERNAL and PROD experiments as
 * "enabled" for the user and for the injected device. The other methods act on an existing
 * FakeUser: they link external accounts, add referrals, set up MFA devices and change customer
 * data. The NON_NULL object mapper copy and the injected device id are shared by every call that
 * serializes overrides or whitelists device experiments.
 */
package com.tortarix.integrationserver

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortarix.api.ApiResult
import com.tortarix.api.v1.SuspendApi
import com.tortarix.authentication.DeviceId
import com.tortarix.integrationserver.bank.BankService
import com.tortarix.integrationserver.link.ExternalAccountLink
import com.tortarix.integrationserver.link.ExternalAccountView
import com.tortarix.integrationserver.link.FakeLinkAuthenticationParameters
import com.tortarix.integrationserver.link.LinkCredentials
import com.tortarix.integrationserver.link.LinkService
import com.tortarix.integrationserver.um.ALL_CALLOUTS
import com.tortarix.integrationserver.um.AccountDetails
import com.tortarix.integrationserver.um.AutopilotTransferStateCode
import com.tortarix.integrationserver.um.CashInterestRewardState
import com.tortarix.integrationserver.um.CoworkerRewardsUser
import com.tortarix.integrationserver.um.CustomerAccountView
import com.tortarix.integrationserver.um.CustomerFields
import com.tortarix.integrationserver.um.DepositPlanView
import com.tortarix.integrationserver.um.EmailCreator
import com.tortarix.integrationserver.um.Experiment as IkqExperiment
import com.tortarix.integrationserver.um.ExperimentSubject
import com.tortarix.integrationserver.um.FakeAccount
import com.tortarix.integrationserver.um.FakeAccountParameters
import com.tortarix.integrationserver.um.FakeAccountResult
import com.tortarix.integrationserver.um.FakeUser
import com.tortarix.integrationserver.um.IkqUser
import com.tortarix.integrationserver.um.JointAccessAccountOwnerType
import com.tortarix.integrationserver.um.JointAccessConfiguration
import com.tortarix.integrationserver.um.JointFakeUsers
import com.tortarix.integrationserver.um.MfaDeviceConfirmInput
import com.tortarix.integrationserver.um.MfaDeviceValidationView
import com.tortarix.integrationserver.um.MultipleDestinationMode
import com.tortarix.integrationserver.um.ReferralView
import com.tortarix.integrationserver.um.UmService
import com.tortarix.integrationserver.um.UpcomingTransferMode
import com.tortarix.integrationserver.um.Vendor
import com.tortarix.laboratory.Experiment
import com.tortarix.laboratory.TrialState
import com.tortarix.model.CallOutType
import com.tortarix.model.ExperimentType

import java.math.BigDecimal

import javax.inject.Inject

import retrofit2.Response

/**
 * Holds the service clients used by every helper; deviceId is the subject for device experiment
 * whitelisting, and the injected mapper is only used to make the NON_NULL copy below.
 */
class IntegrationServerQueryRunner @Inject constructor(
  @DeviceId internal val deviceId: String,
  internal val umService: UmService,
  private val linkService: LinkService,
  private val bankService: BankService,
  private val emailCreator: EmailCreator,
  private val suspendApi: SuspendApi,
  objectMapper: ObjectMapper
) {

  /**
   * Copy of the injected object mapper that does not serialize null fields.
   */
  internal val objectMapper = objectMapper.copy()
    .setSerializationInclusion(JsonInclude.Include.NON_NULL)

  /**
   * Chooses between one prepared user and a joint pair. For INDIVIDUAL, only
   * additionalFakeAccountTypeOverrideFakeAccountParameters and dismissCalloutsExcept are used;
   * additionalFakeAccountType and primaryUserFakeAccountParameters are ignored.
   */
  suspend fun createConfigurableUser(
    userTestType: JointAccessAccountOwnerType,
    fakeAccountType: FakeAccount.FakeAccountType,
    additionalFakeAccountType: FakeAccount = FakeAccount.PERSONAL_INVESTING,
    additionalFakeAccountTypeOverrideFakeAccountParameters: FakeAccountParameters? = null,
    primaryUserFakeAccountParameters: FakeAccountParameters? = null,
    dismissCalloutsExcept: List<CallOutType> = listOf()
  ): JointFakeUsers {
    // The when is an expression with no else branch, so these two branches must cover every owner
    // type the compiler knows of.
    return when (userTestType) {
      JointAccessAccountOwnerType.INDIVIDUAL -> {
        val user = createPreparedFakeAccount(
          fakeAccountType.individual,
          additionalFakeAccountTypeOverrideFakeAccountParameters,
          dismissCalloutsExcept
        )
        // An individual setup has no second user, so the secondary slot is null.
        JointFakeUsers(user, null)
      }
      JointAccessAccountOwnerType.JOINT -> {
        // The primary user gets primaryUserFakeAccountParameters, and the secondary user is built
        // from the additional type and its overrides.
        createPreparedJointUserPair(
          fakeAccountType.joint,
          additionalFakeAccountType,
          additionalFakeAccountTypeOverrideFakeAccountParameters,
          primaryUserFakeAccountParameters,
          dismissCalloutsExcept
        )
      }
    }
  }

  /**
   * The server creates the user and the reward company together; the fake account is then logged
   * in through setupPreparedFakeAccount with default arguments, so no callout is kept and the
   * experiments are bucketed.
   */
  suspend fun createActiveTimeBoundApyBoostUser(
    companyState: String,
    referralState: String = "COMPLETE"
  ): CoworkerRewardsUser {
    val result = umService.createActiveTimeBoundApyBoostUser(companyState, referralState)
    return CoworkerRewardsUser(
      setupPreparedFakeAccount(result.fakeAccountResult),
      result.coworkerRewardCompany
    )
  }

  /**
   * Same flow as the active variant, except that the caller picks the account type and the
   * verification flag instead of a referral state.
   */
  suspend fun createTimeBoundApyBoostUser(
    companyState: String,
    accountType: FakeAccount,
    isVerified: Boolean
  ): CoworkerRewardsUser {
    val result = umService.createTimeBoundApyBoostUser(companyState, accountType, isVerified)
    return CoworkerRewardsUser(
      setupPreparedFakeAccount(result.fakeAccountResult),
      result.coworkerRewardCompany
    )
  }

  /**
   * Same shape as the APY boost helpers, backed by the scarcity endpoint.
   */
  suspend fun createActiveScarcityMffUser(
    companyState: String,
    referralState: String = "COMPLETE"
  ): CoworkerRewardsUser {
    val result = umService.createActiveScarcityMffUser(companyState, referralState)
    return CoworkerRewardsUser(
      setupPreparedFakeAccount(result.fakeAccountResult),
      result.coworkerRewardCompany
    )
  }

  /**
   * Non-active scarcity variant; the account type and the verification flag are passed straight to
   * the server.
   */
  suspend fun createScarcityMffUser(
    companyState: String,
    accountType: FakeAccount,
    isVerified: Boolean
  ): CoworkerRewardsUser {
    val result = umService.createScarcityMffUser(companyState, accountType, isVerified)
    return CoworkerRewardsUser(
      setupPreparedFakeAccount(result.fakeAccountResult),
      result.coworkerRewardCompany
    )
  }

  /**
   * Turns a server-side fake account into a logged-in FakeUser. Order matters: the builder must
   * hold the email and password before logIn2, and the built user must exist before callouts can
   * be dismissed and experiments whitelisted for it.
   */
  private suspend fun setupPreparedFakeAccount(
    fakeAccountResult: FakeAccountResult,
    requiresMfaSetup: Boolean? = false,
    dismissCalloutsExcept: List<CallOutType> = listOf()
  ): FakeUser {
    // Copies the identity and account fields of the result; the email comes from the nested user
    // view rather than a top-level field.
    val builder = FakeUser.Builder()
      .firstName(fakeAccountResult.firstName)
      .lastName(fakeAccountResult.lastName)
      .userId(fakeAccountResult.userId)
      .accountId(fakeAccountResult.accountId)
      .isCapybara(fakeAccountResult.isCapybara)
      .customerAccountViews(fakeAccountResult.customerAccountViews)
      .secondaryUserSsn(fakeAccountResult.secondarySsn)
      .jointAccessInvitationUrl(fakeAccountResult.jointAccessInvitationUrl)
      .email(fakeAccountResult.userView.emailAddress.a)
      .password(fakeAccountResult.password)
    // requiresMfaSetup is nullable and only an explicit true stops here. The user is then returned
    // with no auth token, no callouts dismissed and no experiments bucketed. Both null and false
    // continue with the full login.
    if (requiresMfaSetup == true) {
      return builder.build()
    }

    // The first login only decides which way the auth token is obtained; its own token is used
    // only on the challenge path.
    val loginDetails = umService.logIn2(builder.email, builder.password)
    // Without a challenge, a fresh user session supplies the token, created from the password in
    // the server result.
    if (!loginDetails.session.requiresChallenge) {
      builder.authToken(umService.createUserSession(builder.email, fakeAccountResult.password).token)
    } else {
      // On a challenge, the login session token acts as the MFA challenge token, and
      // authenticateMfaSession2 exchanges it for the real auth token. The fixed code "111111" is
      // recorded as the MFA token, the same literal confirmMfaDevice sends.
      val mfaChallengeToken = loginDetails.session.token
      builder.authToken(umService.authenticateMfaSession2(builder.userId, mfaChallengeToken).token)
      builder.mfaToken("111111")
    }
    // Converts the keep-list into the names of every other callout.
    val callOutsToDismiss = getListOfCallOutToDismiss(dismissCalloutsExcept)
    val user = builder.build()
    // The boolean result is ignored, so a failed dismissal does not stop setup.
    dismissUserCallouts(user, callOutsToDismiss)
    // Runs last so that the whitelisting applies to the fully built user.
    bucketInternalAndProductExperimentToEnabled(user)
    return user
  }

  /**
   * Serializes the overrides with the NON_NULL mapper, so unset fields are left out of the JSON
   * rather than sent as nulls. With no overrides at all, null is passed. runQueryWithRetry takes a
   * lambda that yields a Response and returns its payload, as every use in this class shows.
   */
  private suspend fun createPreparedFakeAccountImpl(
    email: String,
    fakeAccountType: FakeAccount,
    overrideFakeAccountParameters: FakeAccountParameters? = null
  ): FakeAccountResult {
    return runQueryWithRetry(
      {
        umService.createPreparedFakeAccount(
          email,
          fakeAccountType,
          overrideFakeAccountParameters?.let { objectMapper.writeValueAsString(it) }
        )
      },
      "createPreparedFakeAccount"
    )
  }

  /**
   * The random email is generated once, outside the server call. shortEmail only picks the
   * generator and is used for the secondary user of a joint pair.
   */
  suspend fun createPreparedFakeAccount(
    fakeAccountType: FakeAccount,
    overrideFakeAccountParameters: FakeAccountParameters? = null,
    dismissCalloutsExcept: List<CallOutType> = listOf(),
    shortEmail: Boolean = false
  ): FakeUser {
    val testEmail = if (shortEmail) {
      emailCreator.generateRandomShortEmail()
    } else {
      emailCreator.generateRandomEmail()
    }
    // Passes requiresMfaSetup through from the overrides; with no overrides this is null, so the
    // full login path runs.
    return setupPreparedFakeAccount(
      createPreparedFakeAccountImpl(testEmail, fakeAccountType, overrideFakeAccountParameters),
      overrideFakeAccountParameters?.requiresMfaSetup,
      dismissCalloutsExcept
    )
  }

  /**
   * Same as createPreparedFakeAccount but with a caller-chosen email, so reusing an email already
   * registered depends on how the server handles it.
   */
  suspend fun createPreparedFakeAccountWithEmail(
    email: String,
    fakeAccountType: FakeAccount,
    overrideFakeAccountParameters: FakeAccountParameters? = null,
    dismissCalloutsExcept: List<CallOutType> = listOf()
  ): FakeUser {
    return setupPreparedFakeAccount(
      createPreparedFakeAccountImpl(email, fakeAccountType, overrideFakeAccountParameters),
      overrideFakeAccountParameters?.requiresMfaSetup,
      dismissCalloutsExcept
    )
  }

  /**
   * Sends the prefs string unchanged under the user's setup token.
   */
  suspend fun setUserPrefs(user: FakeUser, prefs: String) {
    umService.setUserPrefs((user.authTokenForIkqTestUserSetup), user.userId, prefs)
  }

  /**
   * Creates the primary user first because the secondary user's parameters need the primary's
   * accountId and secondaryUserSsn. Each user then gets its own joint-access experiment list
   * whitelisted right after it is created.
   */
  private suspend fun createPreparedJointUserPair(
    fakeAccountType: FakeAccount,
    additionalFakeAccountType: FakeAccount,
    additionalFakeAccountTypeOverrideFakeAccountParameters: FakeAccountParameters? = null,
    primaryUserFakeAccountParameters: FakeAccountParameters? = null,
    dismissCalloutsExcept: List<CallOutType> = listOf(),
    primaryUserExperiments: List<Experiment> = Experiment.jointAccessPrimaryExperiments,
    secondaryUserExperiments: List<Experiment> = Experiment.jointAccessSecondaryExperiments
  ): JointFakeUsers {
    // The primary user goes through the full prepared-account setup, including login and the
    // bucketing of experiments.
    val primaryUser = createPreparedFakeAccount(
      fakeAccountType,
      primaryUserFakeAccountParameters,
      dismissCalloutsExcept
    )

    // The primary experiment list is converted through the IkqExperiment helpers and whitelisted
    // by userId.
    whitelistUserExperimentSubject(
      primaryUser.userId,
      with(IkqExperiment) { primaryUserExperiments.toExperiments().userExperiments() }
    )

    // Starts from the caller's secondary overrides, or from defaults when there are none, then
    // forces the SSN to the primary's secondaryUserSsn and links the joint access to the primary
    // account. accountId!! throws if the primary has no account id. shouldSynchronize is true
    // unless explicitly false, and hasActiveInvitation is false unless explicitly true. For
    // example, null overrides give true and false; a configuration with shouldSynchronize = false
    // gives false and false.
    val secondaryUserOverrideFakeAccountParameters = (
      additionalFakeAccountTypeOverrideFakeAccountParameters
        ?: FakeAccountParameters()
      ).copy(
      ssn = primaryUser.secondaryUserSsn,
      jointAccessConfiguration = JointAccessConfiguration(
        primaryUser.accountId!!,
        shouldSynchronize = additionalFakeAccountTypeOverrideFakeAccountParameters?.jointAccessConfiguration?.shouldSynchronize != false,
        hasActiveInvitation = additionalFakeAccountTypeOverrideFakeAccountParameters?.jointAccessConfiguration?.hasActiveInvitation == true
      )
    )

    // The trailing true requests a short random email for the secondary user.
    val secondaryUser = createPreparedFakeAccount(
      additionalFakeAccountType,
      secondaryUserOverrideFakeAccountParameters,
      dismissCalloutsExcept,
      true
    )

    // Runs after the secondary user exists, because whitelisting needs its userId.
    whitelistUserExperimentSubject(
      secondaryUser.userId,
      with(IkqExperiment) { secondaryUserExperiments.toExperiments().userExperiments() }
    )

    return JointFakeUsers(primaryUser, secondaryUser)
  }

  /**
   * Creates an account without logging in, so the returned FakeUser has no auth token and no
   * account id. The email is recorded on the builder inside the lambda, so it is set whenever the
   * lambda runs.
   */
  suspend fun addFakeAccount(
    emailAddress: String,
    fakeAccountType: FakeAccount,
    overrideFakeAccountParameters: FakeAccountParameters? = null
  ): FakeUser {
    val builder = FakeUser.Builder()
    val result = runQueryWithRetry(
      {
        builder.email(emailAddress)
        // createPreparedFakeAccountImpl already unwraps its own Response, so the result is
        // rewrapped in Response.success to fit runQueryWithRetry; this nests one runQueryWithRetry
        // call inside another.
        Response.success(
          createPreparedFakeAccountImpl(emailAddress, fakeAccountType, overrideFakeAccountParameters)
        )
      },
      "addFakeAccount"
    )
    return builder
      .password(result.password)
      .firstName(result.firstName)
      .lastName(result.lastName)
      .userId(result.userId)
      .isCapybara(result.isCapybara)
      .build()
  }

  /**
   * Reports true only when the HTTP call succeeded and the body is exactly true; a null or false
   * body gives false.
   */
  suspend fun addCashIncentiveForFakeUser(
    user: FakeUser,
    rewardState: CashInterestRewardState,
    isDiscontinued: Boolean
  ): Boolean {
    val response =
      umService.createCashInterestRewardForFakeUser(
        user.userId,
        rewardState.name,
        isDiscontinued
      )
    return response.isSuccessful && response.body() == true
  }

  /**
   * Lists the names of every callout type not in excludeList, always leaving out
   * ENUM_DEFAULT_VALUE. An empty excludeList yields every real callout; excluding one type yields
   * all the others. Duplicates in excludeList change nothing.
   */
  fun getListOfCallOutToDismiss(excludeList: List<CallOutType>): MutableList<String> {
    val callOutList = mutableListOf<String>()
    for (callOutType in CallOutType.values()) {
      if (!excludeList.contains(callOutType) && callOutType != CallOutType.ENUM_DEFAULT_VALUE) {
        callOutList.add(callOutType.toString())
      }
    }
    return callOutList
  }

  /**
   * This should only be used to add on a fake Bond Ladder account
   */
  @Deprecated("This should only be used to add on a fake Bond Ladder account")
  suspend fun addTortarixAccount(
    user: FakeUser,
    accountDetails: AccountDetails? = AccountDetails(BigDecimal("12044.0"), "20191010")
  ) {
    // Uses a fresh default ObjectMapper rather than the NON_NULL copy, so null fields of
    // AccountDetails are written out. A null accountDetails sends null. The account type is fixed
    // to "PERSONAL_BOND_LADDER".
    runQueryWithRetry(
      { umService.createPrimedFakeAccount2(user.email, accountDetails?.let { ObjectMapper().writeValueAsString(it) }, user.userId, null, null, "PERSONAL_BOND_LADDER") },
      "addTortarixAccount"
    )
  }

  suspend fun addMerchandisingTemplate(
    user: FakeUser,
    config: String,
    templateName: String,
    templateLocation: String
  ) {
    // The instance refers to the template by templateName, so the template is created first. "ALL"
    // is sent as the fourth template argument.
    umService.createMerchandiseTemplate(templateName, config, templateLocation, "ALL")
    umService.createMerchandiseInstance(user.userId, templateName)
  }

  suspend fun dismissUserCallouts(
    user: FakeUser,
    callOuts: List<String>
  ): Boolean {
    // All callouts go in one call as a single comma-joined string; an empty list sends an empty
    // string. The server's boolean is returned.
    return umService.dismissUserCallOutsAndAccountCallouts(
      (user.authTokenForIkqTestUserSetup),
      user.userId,
      callOuts.joinToString(",")
    )
  }

  /**
   * Account ids come from suspendApi.getAccountOverviews2, which takes no user argument. The
   * user's setup token is then used to dismiss each callout on each account, one call per pair: 2
   * accounts and 3 callouts make 6 calls. On Failure or NetworkError only a message is printed and
   * nothing is dismissed.
   */
  suspend fun dismissAccountCallouts(
    user: FakeUser,
    callOuts: List<String>
  ) {
    when (val result = suspendApi.getAccountOverviews2()) {
      is ApiResult.Success -> {
        print("getAccountOverviews2 SUCCESS")
        result.data.overviews.forEach { overview ->
          callOuts.forEach { callOut ->
            umService.dismissAccountCallout((user.authTokenForIkqTestUserSetup), overview.accountId, callOut)
          }
        }
      }
      is ApiResult.Failure, is ApiResult.NetworkError -> print("getAccountOverviews2 FAILS")
      else -> Unit
    }
  }

  /**
   * Returns the server's string response unchanged.
   */
  suspend fun disableUser(user: FakeUser): String {
    return umService.disableUser(user.userId)
  }

  /**
   * Lists the user's linked external accounts with the setup token.
   */
  suspend fun getExternalAccountsForUser(user: FakeUser): List<ExternalAccountView> {
    return linkService.getExternalAccounts(user.authTokenForIkqTestUserSetup, user.userId)
  }

  /**
   * externalAccountId!! throws if the view has no id; the amount goes through as an Int.
   */
  suspend fun addBalanceToExternalAccount(
    user: FakeUser,
    account: ExternalAccountView,
    amount: Int
  ) {
    linkService.addBalanceToExternalAccount(
      user.authTokenForIkqTestUserSetup,
      user.userId,
      account.externalAccountId!!,
      amount
    )
  }

  /**
   * Same non-null requirement on externalAccountId; the routing and account numbers are passed in
   * that order.
   */
  suspend fun setAccountAndRoutingNumber(
    user: FakeUser,
    account: ExternalAccountView,
    routingNumber: String,
    accountNumber: String
  ) {
    linkService.updateExternalAccountDetails(
      user.authTokenForIkqTestUserSetup,
      user.userId,
      account.externalAccountId!!,
      routingNumber,
      accountNumber
    )
  }

  /**
   * By default this links a QUOVO vendor account with a fake credential created with false.
   */
  suspend fun createExternalAccountLink(
    user: FakeUser,
    linkCredentials: LinkCredentials =
      FakeLinkAuthenticationParameters.createFakeLinkCredential(false),
    vendor: Vendor = Vendor.QUOVO
  ): ExternalAccountLink {
    return linkService.createExternalAccountLink(
      user.authTokenForIkqTestUserSetup,
      user.userId,
      vendor,
      linkCredentials
    )
  }

  /**
   * Creates a user already in the requested autopilot state. The email is generated inside the
   * lambda, so the builder holds the email of whichever attempt produced the result. The names and
   * userId are then looked up by that email, because this server result supplies only the password
   * and the deposit plan.
   */
  suspend fun setupAutopilotInState(
    username: String,
    code: AutopilotTransferStateCode,
    upcomingTransferMode: UpcomingTransferMode? = null,
    shouldDismissAllCallouts: Boolean = true
  ): Pair<FakeUser, DepositPlanView> {

    val builder = FakeUser.Builder()

    val result = runQueryWithRetry(
      {
        val email = emailCreator.createTestEmail(username)
        builder.email(email)
        // Enum names are sent as strings; a null upcomingTransferMode sends null.
        umService.setupAutopilotInState(email, code.name, upcomingTransferMode?.name)
      },
      "setupAutopilotInState"
    )

    val password = result.password
    builder.password(result.password)
    val depositPlanView = result.depositPlanView

    val ikqUser = getUserByEmailAddress(builder.email)

    builder.firstName(ikqUser.firstName)
    builder.lastName(ikqUser.lastName)
    builder.userId(ikqUser.userId)
    builder.isCapybara(ikqUser.isCapybara)

    // Only a plain user session is created here; unlike setupPreparedFakeAccount, there is no MFA
    // challenge branch and no experiment bucketing.
    val authToken =
      umService.createUserSession(builder.email, password).token

    builder.authToken(authToken)

    val user = builder.build()

    // ALL_CALLOUTS is passed as it is instead of the list built by getListOfCallOutToDismiss.
    if (shouldDismissAllCallouts) {
      dismissUserCallouts(user, ALL_CALLOUTS)
    }
    return Pair(user, depositPlanView)
  }

  /**
   * Same flow as setupAutopilotInState, with the destination mode name sent to a different
   * endpoint.
   */
  suspend fun setupAutopilotWithMultipleDestinations(
    username: String,
    mode: MultipleDestinationMode,
    shouldDismissAllCallouts: Boolean = true
  ): Pair<FakeUser, DepositPlanView> {

    val builder = FakeUser.Builder()

    val result = runQueryWithRetry(
      {
        val email = emailCreator.createTestEmail(username)
        builder.email(email)
        umService.setupAutopilotWithMultipleDestinations(email, mode.name)
      },
      "setupAutopilotWithMultipleDestinations"
    )

    val password = result.password
    builder.password(result.password)
    val depositPlanView = result.depositPlanView

    // The lookup by email supplies the identity fields that this result lacks.
    val ikqUser = getUserByEmailAddress(builder.email)

    builder.firstName(ikqUser.firstName)
    builder.lastName(ikqUser.lastName)
    builder.userId(ikqUser.userId)
    builder.isCapybara(ikqUser.isCapybara)

    val authToken =
      umService.createUserSession(builder.email, password).token

    builder.authToken(authToken)

    val user = builder.build()

    // Dismisses ALL_CALLOUTS only when requested; the deposit plan is returned either way.
    if (shouldDismissAllCallouts) {
      dismissUserCallouts(user, ALL_CALLOUTS)
    }
    return Pair(user, depositPlanView)
  }

  /**
   * Maps each Experiment to a user assignment using its treatmentVariant, then delegates by
   * userId.
   */
  suspend fun whitelistUserExperimentSubject(
    user: FakeUser,
    experiments: Array<out Experiment>
  ): List<ExperimentSubject> {
    return whitelistUserExperimentSubject(
      user,
      experiments.map { IkqExperiment.User(it.experimentName, it.treatmentVariant) }
    )
  }

  suspend fun whitelistUserExperimentSubject(
    user: FakeUser,
    experiments: List<IkqExperiment.User>
  ): List<ExperimentSubject> {
    return whitelistUserExperimentSubject(user.userId, experiments)
  }

  /**
   * Makes one runQueryWithRetry call per experiment, in order. The subjects come back in input
   * order, and an empty list makes no calls.
   */
  suspend fun whitelistUserExperimentSubject(
    userId: String,
    experiments: List<IkqExperiment.User>
  ): List<ExperimentSubject> {
    return experiments.map { experiment ->
      runQueryWithRetry(
        { umService.whitelistUserExperimentSubject(experiment.name, userId, experiment.assignedVariant) },
        "whitelistUserExperimentSubject"
      )
    }
  }

  suspend fun whitelistDeviceExperimentSubject(
    experiments: List<IkqExperiment.Device>
  ): List<ExperimentSubject> {
    return experiments.map { experiment ->
      runQueryWithRetry(
        { umService.whitelistDeviceExperimentSubject(experiment.name, deviceId, experiment.assignedVariant) },
        "whitelistDeviceExperimentSubject"
      )
    }
  }

  /**
   * Enables every experiment whose state is INTERNAL or PROD, except the four listed, by assigning
   * the "enabled" variant. User-type experiments go to the user and device-type ones to the
   * injected device; other types are skipped. For example, a PROD USER experiment is whitelisted
   * for the user, while an excluded or non-INTERNAL/PROD one is left alone.
   */
  private suspend fun bucketInternalAndProductExperimentToEnabled(user: FakeUser) {
    val userExperiments = ArrayList<IkqExperiment.User>()
    val deviceExperiments = ArrayList<IkqExperiment.Device>()
    Experiment.values().toSet()
      .minus(
        setOf(
          Experiment.CASH_CATEGORY_COMPOSE_DASH,
          Experiment.ONE_TRANSFER_CHIP_TABS,
          Experiment.JOINT_ACCESS_CASH,
          Experiment.JOINT_ACCESS_INVESTING
        )
      )
      .filter { it.state == TrialState.INTERNAL || it.state == TrialState.PROD }
      .forEach {
        when (it.type) {
          ExperimentType.USER -> userExperiments.add(IkqExperiment.User(it.experimentName, "enabled"))
          ExperimentType.DEVICE -> deviceExperiments.add(IkqExperiment.Device(it.experimentName, "enabled"))
          else -> Unit
        }
      }
    whitelistUserExperimentSubject(user, userExperiments)
    whitelistDeviceExperimentSubject(deviceExperiments)
  }

  suspend fun putFakeAccountInStateToGenerateDebitCardDeliveryStatusCallOuts(
    accountId: String,
    calloutType: CallOutType
  ) {
    // Passes the callout type object through rather than its name.
    umService.putFakeAccountInStateToGenerateDebitCardDeliveryStatusCallOuts(accountId, calloutType)
  }

  suspend fun getInternalizedExternalAccountId(user: FakeUser, externalAccountId: String): Long {
    // Converts an external account id string into the internal Long id, under the user's setup
    // token.
    return linkService.getInternalExternalAccountId(
      user.authTokenForIkqTestUserSetup,
      externalAccountId
    )
  }

  suspend fun addSmsMfaDevice2(user: FakeUser): Response<MfaDeviceValidationView> {
    // Registers an SMS MFA device with a fixed device name and phone number; the raw Response is
    // returned so the caller can read the validation view.
    return umService.addSmsMfaDevice2(
      user.authTokenForIkqTestUserSetup,
      user.userId,
      "integrationservermfadevicename",
      "1112223334"
    )
  }

  suspend fun forceConfirmUserPhone(user: FakeUser): Response<Any> {
    // Uses the same phone literal as addSmsMfaDevice2, so it confirms the number registered there.
    return umService.forceConfirmUserPhone(
      user.userId,
      "1112223334",
      "testusername",
      "made_up_comment"
    )
  }

  suspend fun confirmMfaDevice(user: FakeUser, deviceId: String): Response<Any> {
    // The confirmation code "111111" matches the MFA token set during login; the session key and
    // the loopback IP are fixed literals.
    return umService.confirmMfaDevice2(
      user.authTokenForIkqTestUserSetup,
      user.userId,
      deviceId,
      MfaDeviceConfirmInput("111111"),
      "session-key",
      "127.0.0.1"
    )
  }

  suspend fun createFakeAchRelationship(
    user: FakeUser,
    internalAccountId: Long?,
    accountNumber: String
  ) {
    // Wrapped in runQueryWithRetry; its result is discarded, so only completion matters.
    runQueryWithRetry(
      {
        bankService.createFakeAchRelationship(
          (user.authTokenForIkqTestUserSetup),
          user.userId,
          internalAccountId,
          accountNumber
        )
      },
      "createFakeAchRelationship"
    )
  }

  suspend fun getCustomerAccountViewsByUserId(user: FakeUser): List<CustomerAccountView> {
    // Fetches the customer account views live rather than reusing those copied into the FakeUser
    // at creation.
    return umService.getCustomerAccountViewsByUserId(
      (user.authTokenForIkqTestUserSetup),
      user.userId
    )
  }

  suspend fun updateCustomer(
    user: FakeUser,
    customerId: Long,
    ssn: String
  ) {
    // The body is a JSON object with a single ssn field, built by string interpolation.
    umService.updateCustomer(
      (user.authTokenForIkqTestUserSetup),
      customerId,
      "{\"ssn\":\"$ssn\"}"
    )
  }

  suspend fun updateCustomersFromSignupFields(
    user: FakeUser,
    customerId: Long,
    employer: String
  ): Boolean {
    // Employment status is always sent as "EMPLOYED" along with the given employer.
    return umService.updateCustomersFromSignupFields(
      (user.authTokenForIkqTestUserSetup),
      customerId,
      CustomerFields(employer, "EMPLOYED")
    )
  }

  suspend fun requestIdvCheck(user: FakeUser) {
    // Requests a BIOMETRIC_VERIFICATION check; the null and the true are passed as fixed
    // positional arguments.
    umService.requestIdvCheck(
      user.authTokenForIkqTestUserSetup,
      "BIOMETRIC_VERIFICATION",
      user.userId,
      null,
      true
    )
  }

  suspend fun getUserByEmailAddress(email: String): IkqUser {
    return umService.getUserByEmailAddress(email)
  }

  /**
   * Creates the user through the real-email generator instead of the test-email one, logs in with
   * a plain session, and dismisses every callout except those listed. No experiments are bucketed.
   */
  suspend fun createRealUserWithFundedAccountAndLoan(
    username: String,
    variant: String = "MAXED_OUT_LOAN",
    dismissAllCallOutsExcept: List<CallOutType> = emptyList()
  ): FakeUser {

    val builder = FakeUser.Builder()

    val result = runQueryWithRetry(
      {
        val email = emailCreator.createRealEmail(username)
        builder.email(email)
        umService.createRealUserWithFundedAccountAndLoan(email, variant)
      },
      "createRealUserWithFundedAccountAndLoan"
    )

    // The userId from the result is set first, then overwritten by the lookup result below.
    builder.userId(result.userId).password(result.password)
    val ikqUser = getUserByEmailAddress(builder.email)

    builder.firstName(ikqUser.firstName)
    builder.lastName(ikqUser.lastName)
    builder.userId(ikqUser.userId)
    builder.isCapybara(ikqUser.isCapybara)

    val authToken =
      umService.createUserSession((builder.email), result.password).token
    builder.authToken(authToken)

    val callOutsToDismiss = getListOfCallOutToDismiss(dismissAllCallOutsExcept)
    val user = builder.build()
    dismissUserCallouts(user, callOutsToDismiss)

    return user
  }

  suspend fun createFakeAutomatedIndexInvestingFeeWaiverReferral(referrer: FakeUser): ReferralView {
    val user = createPreparedFakeAccount(FakeAccount.PERSONAL_INVESTING)
    // The invited user is created first with the full prepared setup. The referral then links
    // referrer and invitee by email in state COMPLETE.
    val response = umService.createFakeReferralForTestUser(
      referrer.email,
      "COMPLETE",
      "SYMMETRIC",
      "APY_BOOST_FEE_WAIVER_CHOICE",
      user.email,
      null
    )
    // body()!! throws when the response has no body, for example on an error status.
    return response.body()!!
  }

  suspend fun createFakeAutomatedBondPortfolioFeeWaiverReferral(referrer: FakeUser): ReferralView {
    // Same flow with a bond-category invitee and the bond fee-waiver incentive.
    val user = createPreparedFakeAccount(FakeAccount.BOND_HIGH_TAX_CATEGORY)
    val response = umService.createFakeReferralForTestUser(
      referrer.email,
      "COMPLETE",
      "BOND_REFERRAL_FEE_WAIVER",
      "APY_BOOST_FEE_WAIVER_CHOICE",
      user.email,
      null
    )
    return response.body()!!
  }

  suspend fun createFakeCashApyBoostReferral(referrer: FakeUser): ReferralView {
    // Same flow with a cash invitee and the APY_BOOST incentive.
    val user = createPreparedFakeAccount(FakeAccount.PERSONAL_CASH)
    val response = umService.createFakeReferralForTestUser(
      referrer.email,
      "COMPLETE",
      "APY_BOOST",
      "APY_BOOST_FEE_WAIVER_CHOICE",
      user.email,
      null
    )
    return response.body()!!
  }

  suspend fun createQuantityLimitedCoworkerReferral(
    referrer: FakeUser,
    companyName: String,
    incentiveName: String,
    accountType: FakeAccount = FakeAccount.PERSONAL_CASH,
    referralState: String = "COMPLETE"
  ): ReferralView {
    // Creates the invitee and the referral, then marks the referral as claim-limited. The returned
    // view is the one from the creation step.
    val user = createPreparedFakeAccount(accountType)
    val referral = createFakeCoworkerReferral(referrer, user, companyName, incentiveName, referralState)
    setReferralClaimLimitedIncentive(referral.id, true)
    return referral
  }

  suspend fun createTimeBoundCoworkerReferral(
    referrer: FakeUser,
    companyName: String,
    incentiveName: String,
    referralState: String = "COMPLETE"
  ): ReferralView {
    // Like the quantity-limited helper but with a fixed cash invitee and no claim-limit flag.
    val user = createPreparedFakeAccount(FakeAccount.PERSONAL_CASH)
    return createFakeCoworkerReferral(referrer, user, companyName, incentiveName, referralState)
  }

  private suspend fun createFakeCoworkerReferral(
    referrer: FakeUser,
    invitedUser: FakeUser,
    companyName: String,
    incentiveName: String,
    referralState: String = "COMPLETE"
  ): ReferralView {
    // The incentive code is "<company>_<incentive>_test"; for example, company "co" and incentive
    // "bonus" give "co_bonus_test".
    val response = umService.createFakeReferralForTestUser(
      referrer.email,
      referralState,
      "${companyName}_${incentiveName}_test",
      "APY_BOOST_FEE_WAIVER_CHOICE",
      invitedUser.email,
      null
    )
    response.isSuccessful
    // Throws a NullPointerException when the response body is null.
    return response.body()!!
  }

  /**
   * Returns whatever the service call returns, with no unwrapping.
   */
  suspend fun setReferralClaimLimitedIncentive(
    referralId: Long,
    claimLimitedIncentive: Boolean
  ) = umService.setReferralClaimLimitedIncentive(referralId, claimLimitedIncentive)

  /**
   * Returns the updated referral; body()!! throws when the body is missing.
   */
  suspend fun updateReferralState(externalId: String, state: String): ReferralView {
    val response = umService.updateReferralState(externalId, state)
    response.isSuccessful
    return response.body()!!
  }

  /**
   * Returns the raw body, which is null when the response has none.
   */
  suspend fun addRestrictedStocksForUser(
    user: FakeUser,
    symbolToRestrict: String
  ): Any? =
    umService.addRestrictedInstrumentForTestUser(
      user.authTokenForIkqTestUserSetup,
      user.userId,
      symbolToRestrict
    ).body()

}
