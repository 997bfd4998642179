/*
 * Declares a Retrofit interface through which suspend calls reach the user-management backend.
 * Every method posts to the root path, names the remote operation in the q query parameter, and
 * passes its arguments as positional query parameters p0, p1 and so on, with no @Body declared.
 * Kotlin fills in default arguments before Retrofit sees the call, which is how each default q
 * picks its operation. Null query values are left out of the URL, and non-string arguments become
 * text through the Retrofit instance's string converter or toString. Methods taking a token send
 * it in the X-WF-Authorization header, and the rest send no header from their parameters.
 */
package com.tortarix.integrationserver.um

import com.tortarix.model.AbstractAccountOverview
import com.tortarix.model.BooleanResponse
import com.tortarix.model.CallOut
import com.tortarix.model.CallOutType
import com.tortarix.model.SaaModel
import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * These are the relative paths and parameters for making requests to user-management.
 * Add methods here to allow data to be passed to and from user-management.
 * These methods must be marked as @POST and they should be implemented as suspend functions.
 */
interface UmService {
     /* Creation of user, sessions and accounts */

    @POST("/")
    suspend fun createSignupUser(
        @Query("p0") firstName: String = "Automation",
        @Query("p1") lastName: String = "Tester",
        @Query("p2") username: String,
        @Query("p3") password: String,
        @Query("p5") tag: String = "MOBILE_LONG",
        @Query("p7") platform: String = "ANDROID",
        @Query("q") q: String = "CreateSignupUser2",
    ): Response<Unit>

    /**
     * Returns Response<Unit>, so a non-2xx status comes back as a value instead of a thrown
     * exception, and the caller must check isSuccessful. No p2 or p6 is declared, so those indices
     * are never sent. Each of the three Boolean defaults goes out as true.
     */
    @POST("/")
    suspend fun createAccountRequest(
        @Header("X-WF-Authorization") token: String,
        @Query("p0") userId: String,
        @Query("p1") subType: String = "PERSONAL",
        @Query("p3") appSupportsInstitutionalInvestorRequirement: Boolean = true,
        @Query("p4") appSupportsR3: Boolean = true,
        @Query("p5") platform: String = "ANDROID",
        @Query("p7") isBackendDrivenSignupFlow: Boolean = true,
        @Query("q") q: String = "CreateAccountRequest2",
    ): Response<Unit>

    /**
     * Returns AuthToken directly, so a non-2xx status throws Retrofit's HttpException instead of
     * returning. The credentials travel as query parameters in the URL rather than in a body.
     */
    @POST("/")
    suspend fun createUserSession(
        @Query("p0") username: String,
        @Query("p1") password: String,
        @Query("q") q: String = "CreateUserSession",
    ): AuthToken

    /**
     * Takes no authorization header. The argument named username is sent as p0, and the IkqUser
     * result is the decoded body; a non-2xx status throws.
     */
    @POST("/")
    suspend fun getUserByEmailAddress(
        @Query("p0") username: String,
        @Query("q") q: String = "GetUserByEmailAddress",
    ): IkqUser

    /**
     * Both arguments are required and non-null, so p0 and p1 are always present. The DebitUser
     * body inside the Response may be null when the status is a failure or the body is empty.
     */
    @POST("/")
    suspend fun createRealUserWithFundedAccountAndLoan(
        @Query("p0") emailAddress: String,
        @Query("p1") variant: String,
        @Query("q") q: String = "CreateRealUserWithFundedAccountAndLoan",
    ): Response<DebitUser>

    /**
     * Nullable parameters decide which indices are sent. With the defaults, p1, p2, p8 and p11 are
     * omitted because they are null, while firstName and lastName can be dropped by passing null
     * explicitly. isDummyApplication is a String, so it goes out exactly as the text given. A
     * caller passing only username and accountType sends p6=true, p7=FUNDED, p9=true, p10=false
     * and p12=false.
     */
    @POST("/")
    suspend fun createPrimedFakeAccount2(
        @Query("p0") username: String,
        @Query("p1") amount: String? = null,
        @Query("p2") userId: String? = null,
        @Query("p3") firstName: String? = "Automation",
        @Query("p4") lastName: String? = "Tester",
        @Query("p5") accountType: String,
        @Query("p6") isDummyApplication: String = "true",
        @Query("p7") accountState: String = "FUNDED",
        @Query("p8") modelForEra: SaaModel? = null,
        @Query("p9") alreadyAnsweredInstitutionalInvestor: Boolean = true,
        @Query("p10") requiresMfaSetupForCapybara: Boolean = false,
        @Query("p11") initialBalance: String? = null,
        @Query("p12") originateLoan: Boolean = false,
        @Query("q") q: String = "CreatePrimedFakeAccount2",
    ): Response<String>

    /**
     * fakeAccountType reaches the URL only through the configured string conversion.
     * overrideFakeAccountParameters defaults to null and is then left out of the request.
     */
    @POST("/")
    suspend fun createPreparedFakeAccount(
        @Query("p0") emailAddress: String,
        @Query("p1") fakeAccountType: FakeAccount,
        @Query("p2") overrideFakeAccountParameters: String? = null,
        @Query("q") q: String = "CreatePreparedFakeAccount",
    ): Response<FakeAccountResult>

    /* Accounts */
    @POST("/")
    suspend fun getAccountOverviews(
        @Header("X-WF-Authorization") token: String,
        @Query("p0") userId: String,
        @Query("p1") accountStates: Set<String> = setOf("FUNDED"),
        @Query("q") q: String = "GetAccountOverviews2",
    ): List<AbstractAccountOverview>

    /* Users */
    @POST("/")
    suspend fun requestIdvCheck(
        @Header("X-WF-Authorization") token: String,
        @Query("p0") type: String,
        @Query("p1") userId: String,
        @Query("p2") userSessionId: String?,
        @Query("p3") force: Boolean = true,
        @Query("q") q: String = "RequestIdvCheck",
    ): IdvCheckView

    /**
     * Declared with no return type, so Retrofit treats it as Unit: the body is discarded, and only
     * a non-2xx status surfaces, as a thrown HttpException.
     */
    @POST("/")
    suspend fun setUserPrefs(
        @Header("X-WF-Authorization") token: String,
        @Query("p0") userId: String,
        @Query("p1") prefs: String,
        @Query("q") q: String = "SetUserPrefs",
    )

    /**
     * The three optional parameters p2 to p4 default to null and are omitted unless given, so a
     * minimal call sends only agreementType and userId plus the header.
     */
    @POST("/")
    suspend fun signAgreement3(
        @Header("X-WF-Authorization") token: String,
        @Query("p0") agreementType: String,
        @Query("p1") userId: String,
        @Query("p2") emailAddress: String? = null,
        @Query("p3") ip: String? = null,
        @Query("p4") revision: String? = null,
        @Query("q") q: String = "SignAgreement3",
    ): Response<Boolean>

    /* Customer */

    @POST("/")
    suspend fun getCustomerAccountViewsByUserId(
        @Header("X-WF-Authorization") token: String,
        @Query("p0") userId: String,
        @Query("q") q: String = "GetCustomerAccountViewsByUserId",
    ): List<CustomerAccountView>

    /**
     * p2 is skipped, so the call sends p0, p1 and p3. The Boolean named updateCustomer defaults to
     * false and goes out as p3=false. A non-2xx status throws rather than returning false.
     */
    @POST("/")
    suspend fun updateCustomer(
        @Header("X-WF-Authorization") token: String,
        @Query("p0") customerId: Long,
        @Query("p1") fields: String,
        @Query("p3") updateCustomer: Boolean = false,
        @Query("q") q: String = "UpdateCustomer",
    ): Boolean

    /**
     * fields is a CustomerFields object passed as a query value, so its text form comes from the
     * string conversion, not from a JSON body. notifyCustomer is nullable: the default sends
     * p3=true, while null leaves p3 out entirely.
     */
    @POST("/")
    suspend fun updateCustomersFromSignupFields(
        @Header("X-WF-Authorization") token: String,
        @Query("p0") customerId: Long,
        @Query("p1") fields: CustomerFields,
        @Query("p2") fieldsToRemove: String? = null,
        @Query("p3") notifyCustomer: Boolean? = true,
        @Query("q") q: String = "UpdateCustomersFromSignupFields",
    ): Boolean

    /* Customer restricted instruments */
    @POST("/")
    suspend fun addRestrictedInstrumentForTestUser(
        @Header("X-WF-Authorization") token: String,
        @Query("p0") userId: String,
        @Query("p1") restrictedSymbol: String,
        @Query("q") q: String = "AddRestrictedInstrumentForUser",
    ): Response<Any>

    /* Callouts and dismissing them */
    @POST("/")
    suspend fun getCallOutsForUser(
        @Header("X-WF-Authorization") token: String,
        @Query("p0") userId: String,
        @Query("p2") userPlatform: String = "ANDROID",
        @Query("q") q: String = "GetCallOutsForUser",
    ): Response<List<CallOut>>

    /**
     * Unlike dismissAccountCallout, the callout name here goes in p2 with p1 unset, and the target
     * is a user id rather than an account id.
     */
    @POST("/")
    suspend fun dismissCallout(
        @Header("X-WF-Authorization") token: String,
        @Query("p0") userId: String,
        @Query("p2") callOut: String,
        @Query("q") q: String = "DismissCallOut",
    ): Boolean

    /**
     * Sends the account id as p0 and puts the callout name in p1, one index lower than in the
     * user-level dismissal.
     */
    @POST("/")
    suspend fun dismissAccountCallout(
        @Header("X-WF-Authorization") token: String,
        @Query("p0") accountId: String,
        @Query("p1") callOut: String,
        @Query("q") q: String = "DismissCallOutAndGetRemainingCallOutsForAccount",
    ): Boolean

    // params p0=UserId p1=CallOutType1,CallOutType2
    @POST("/")
    suspend fun dismissUserCallOutsAndAccountCallouts(
        @Header("X-WF-Authorization") token: String,
        @Query("p0") userId: String,
        @Query("p1") callOutsToDismiss: String,
        @Query("q") q: String = "DismissUserCallOutsAndAccountCallouts",
    ): Boolean

    /* Verification */

    @POST("/")
    suspend fun addSmsMfaDevice2(
        @Header("X-WF-Authorization") token: String,
        @Query("p0") userId: String,
        @Query("p1") deviceName: String,
        @Query("p2") phoneNumber: String,
        @Query("q") q: String = "AddSmsMfaDevice2",
    ): Response<MfaDeviceValidationView>

    /**
     * input is an MfaDeviceConfirmInput object sent as a query value through the string
     * conversion. Every parameter is non-null, so all of p0 to p4 are sent. Response<Any> leaves
     * the body's shape to the converter.
     */
    @POST("/")
    suspend fun confirmMfaDevice2(
        @Header("X-WF-Authorization") token: String,
        @Query("p0") userId: String,
        @Query("p1") deviceId: String,
        @Query("p2") input: MfaDeviceConfirmInput,
        @Query("p3") sessionKey: String,
        @Query("p4") ipAddress: String,
        @Query("q") q: String = "ConfirmMfaDevice2",
    ): Response<Any>

    /**
     * The result is wrapped in Response, so callers read body() and must handle null on a failed
     * status instead of catching an exception.
     */
    @POST("/")
    suspend fun getWftwValidationResult(
        @Header("X-WF-Authorization") token: String,
        @Query("p0") userId: String,
        @Query("q") q: String = "GetWftwValidationResult",
    ): Response<WftwValidationResult>

    /* Coworker rewards */

    @POST("/")
    suspend fun sendCoworkerRewardVerificationEmail(
        @Header("X-WF-Authorization") token: String,
        @Query("p0") userId: String,
        @Query("p1") workEmail: String,
        @Query("q") q: String = "SendCoworkerRewardVerificationEmail2",
    ): Response<BooleanResponse>

    /**
     * Needs both the address and the validation token. No user id is sent, only the header, p0 and
     * p1.
     */
    @POST("/")
    suspend fun verifyCoworkerRewardEmail(
        @Header("X-WF-Authorization") token: String,
        @Query("p0") emailAddress: String,
        @Query("p1") validationToken: String,
        @Query("q") q: String = "VerifyCoworkerRewardEmail",
    ): Response<ValidationStatus>

    /* Merchandising templates */

    @POST("/")
    suspend fun createMerchandiseInstance(
        @Query("p0") userId: String,
        @Query("p1") templateName: String,
        @Query("p2") experimentName: String? = null,
        @Query("p3") experimentVariant: String? = null,
        @Query("p4") configOverride: String? = null,
        @Query("q") q: String = "CreateMerchandiseInstance",
    )

    /**
     * Only name, config, location and platform are required. p4 to p8 are nullable with null
     * defaults, so each is sent only when the caller supplies it. isDynamicContent is Boolean?, so
     * leaving it null omits p7 rather than sending false. No header is taken, and the Unit result
     * means only failures surface, as exceptions.
     */
    @POST("/")
    suspend fun createMerchandiseTemplate(
        @Query("p0") name: String,
        @Query("p1") config: String,
        @Query("p2") location: String,
        @Query("p3") platform: String,
        @Query("p4") startDate: String? = null,
        @Query("p5") expiresAt: String? = null,
        @Query("p6") filterRule: String? = null,
        @Query("p7") isDynamicContent: Boolean? = null,
        @Query("p8") filterRuleLookbackDate: String? = null,
        @Query("q") q: String = "CreateMerchandiseTemplate",
    )

    /* Callout overrides */
    @POST("/")
    suspend fun putFakeAccountInStateToGenerateDebitCardDeliveryStatusCallOuts(
        @Query("p0") accountId: String,
        @Query("p1") calloutType: CallOutType,
        @Query("q") q: String = "PutFakeAccountInStateToGenerateDebitCardDeliveryStatusCallOuts",
    ): Boolean

    /**
     * Sends p0 to p2 only. The isVerified flag has no default and goes out as true or false. The
     * same result type is returned by the three methods that follow.
     */
    @POST("/")
    suspend fun createTimeBoundApyBoostUser(
        @Query("p0") companyState: String,
        @Query("p1") accountType: FakeAccount,
        @Query("p2") isVerified: Boolean,
        @Query("q") q: String = "CreateTimeBoundApyBoostUser",
    ): CreateCoworkerRewardsUserResult

    /**
     * Takes a referral state in p1 instead of the account type and verification flag used by the
     * non-active variant.
     */
    @POST("/")
    suspend fun createActiveTimeBoundApyBoostUser(
        @Query("p0") companyState: String,
        @Query("p1") referralState: String,
        @Query("q") q: String = "CreateActiveTimeBoundApyBoostUser",
    ): CreateCoworkerRewardsUserResult

    /**
     * Has the same parameter list as createTimeBoundApyBoostUser and differs only in the operation
     * named by q.
     */
    @POST("/")
    suspend fun createScarcityMffUser(
        @Query("p0") companyState: String,
        @Query("p1") accountType: FakeAccount,
        @Query("p2") isVerified: Boolean,
        @Query("q") q: String = "CreateScarcityMffUser",
    ): CreateCoworkerRewardsUserResult

    /**
     * Mirrors createActiveTimeBoundApyBoostUser, with the same two string parameters, under a
     * different operation name.
     */
    @POST("/")
    suspend fun createActiveScarcityMffUser(
        @Query("p0") companyState: String,
        @Query("p1") referralState: String,
        @Query("q") q: String = "CreateActiveScarcityMffUser",
    ): CreateCoworkerRewardsUserResult

    /**
     * Shares its q value with createQuantityBoundCoworkerRewardCompany but sends p0, p1 and p4 to
     * p7, leaving p2 and p3 out, so the two calls differ in which indices they carry. The Int body
     * is returned directly.
     */
    @POST("/")
    suspend fun createTimeBoundCoworkerRewardCompany(
        @Query("p0") companyName: String,
        @Query("p1") emailDomain: String,
        @Query("p4") launchDate: String,
        @Query("p5") dropType: String,
        @Query("p6") endDate: String,
        @Query("p7") rewardStrategy: String,
        @Query("q") q: String = "CreateOrUpdateFakeCoworkerRewardCompany",
    ): Int

    /**
     * Takes no arguments beyond q, so the request carries only the operation name.
     */
    @POST("/")
    suspend fun getCurrentCoworkerRewardCompanyNames(
        @Query("q") q: String = "GetCurrentCoworkerRewardCompanyNames",
    ): List<String>

    /**
     * Shares WhitelistExperimentSubject with the user variant. This one sends the device id in p1
     * and never sends p2.
     */
    @POST("/")
    suspend fun whitelistDeviceExperimentSubject(
        @Query("p0") experimentName: String,
        @Query("p1") deviceId: String,
        @Query("p3") assignedVariant: String,
        @Query("q") q: String = "WhitelistExperimentSubject",
    ): Response<ExperimentSubject>

    /**
     * Sends the user id in p2 and no p1, the mirror image of the device variant.
     */
    @POST("/")
    suspend fun whitelistUserExperimentSubject(
        @Query("p0") experimentName: String,
        @Query("p2") userId: String,
        @Query("p3") assignedVariant: String,
        @Query("q") q: String = "WhitelistExperimentSubject",
    ): Response<ExperimentSubject>

    /**
     * referralType is nullable without a default, so callers must pass it explicitly, and passing
     * null drops p5 from the request.
     */
    @POST("/")
    suspend fun createFakeReferralForTestUser(
        @Query("p0") referrerEmail: String,
        @Query("p1") requestedState: String,
        @Query("p2") incentiveName: String,
        @Query("p3") referralProgramVersion: String,
        @Query("p4") invitedEmail: String,
        @Query("p5") referralType: String?,
        @Query("q") q: String = "CreateFakeReferralForTestUser",
    ): Response<ReferralView>

    /**
     * Both values are required. The updated referral comes back in the Response body, which is
     * null on a failed status.
     */
    @POST("/")
    suspend fun updateReferralState(
        @Query("p0") externalId: String,
        @Query("p1") state: String,
        @Query("q") q: String = "UpdateReferralState",
    ): Response<ReferralView>

    /**
     * upcomingTransfersMode has no default, so every call must state it; null omits p2.
     */
    @POST("/")
    suspend fun setupAutopilotInState(
        @Query("p0") emailAddress: String,
        @Query("p1") code: String,
        @Query("p2") upcomingTransfersMode: String?,
        @Query("q") q: String = "SetupAutopilotInState",
    ): Response<SetupAutopilotInStateResult>

    /**
     * Returns the same result type as setupAutopilotInState but takes a mode string in p1 and no
     * code.
     */
    @POST("/")
    suspend fun setupAutopilotWithMultipleDestinations(
        @Query("p0") emailAddress: String,
        @Query("p1") mode: String,
        @Query("q") q: String = "SetupAutopilotWithMultipleDestinations",
    ): Response<SetupAutopilotInStateResult>

    /**
     * referralId is a Long and is sent as its decimal text; the flag goes out as true or false.
     */
    @POST("/")
    suspend fun setReferralClaimLimitedIncentive(
        @Query("p0") referralId: Long,
        @Query("p1") claimLimitedIncentive: Boolean,
        @Query("q") q: String = "SetReferralClaimLimitedIncentive",
    ): Boolean

    /**
     * Response<Unit> means the body is ignored, and success is read only from the status.
     */
    @POST("/")
    suspend fun attachReferralToUser(
        @Query("p0") uid: String,
        @Query("p1") extId: String,
        @Query("q") q: String = "AttachReferralToUser",
    ): Response<Unit>

    /**
     * p1 to p6 are not declared, so only p0 and p7 accompany q.
     */
    @POST("/")
    suspend fun createAffiliateLink(
        @Query("p0") userId: String,
        @Query("p7") incentiveName: String,
        @Query("q") q: String = "CreateAffiliateLink",
    ): Response<AffiliateLinkView>

    /**
     * logInMetadata defaults to the text {}, an empty JSON object, when the caller gives none.
     */
    @POST("/")
    suspend fun logIn2(
        @Query("p0") username: String,
        @Query("p1") password: String,
        @Query("p2") logInMetadata: String = "{}",
        @Query("q") q: String = "LogIn2",
    ): LogIn2

    /**
     * Needs the userId and sessionKey of an earlier session. mfaToken and logInMetadata have fixed
     * defaults that are sent unless overridden. The AuthToken is the decoded body, and a failed
     * status throws.
     */
    @POST("/")
    suspend fun authenticateMfaSession2(
        @Query("p0") userId: String,
        @Query("p1") sessionKey: String,
        @Query("p2") mfaToken: String = "111111",
        @Query("p3") logInMetadata: String = "{}",
        @Query("q") q: String = "AuthenticateMfaSession2",
    ): AuthToken

    /**
     * The reply is decoded as a String body and returned directly; a non-2xx status throws.
     */
    @POST("/")
    suspend fun disableUser(
        @Query("p0") userId: String,
        @Query("q") q: String = "DisableUser",
    ): String

    /**
     * maybeCurrentParticipants is Int? with no default: a number is sent as p3, and null leaves p3
     * out.
     */
    @POST("/")
    suspend fun setStateForFakeCoworkerIncentiveCompany(
        @Header("X-WF-Authorization") token: String,
        @Query("p0") userId: String,
        @Query("p1") companyEmail: String,
        @Query("p2") state: String,
        @Query("p3") maybeCurrentParticipants: Int?,
        @Query("q") q: String = "SetStateForFakeCoworkerIncentiveCompany",
    ): Response<Boolean>

    /**
     * The reward state is a plain String and is sent exactly as given, and apyBoostDiscontinued
     * has no default.
     */
    @POST("/")
    suspend fun createCashInterestRewardForFakeUser(
        @Query("p0") userId: String,
        @Query("p1") cashInterestRewardState: String, // CashInterestRewardState
        @Query("p2") apyBoostDiscontinued: Boolean,
        @Query("q") q: String = "CreateCashInterestRewardForFakeUser",
    ): Response<Boolean>

    /**
     * All four values are required and sent as p0 to p3, and no authorization header is taken.
     */
    @POST("/")
    suspend fun forceConfirmUserPhone(
        @Query("p0") userId: String,
        @Query("p1") phoneNumber: String,
        @Query("p2") taosUsername: String,
        @Query("p3") comment: String,
        @Query("q") q: String = "ForceConfirmUserPhone",
    ): Response<Any>

    /**
     * Sends p0 to p5, with the two availability counts as Int text, and omits the p6 and p7 that
     * the time-bound variant uses.
     */
    @POST("/")
    suspend fun createQuantityBoundCoworkerRewardCompany(
        @Query("p0") companyName: String,
        @Query("p1") emailDomain: String,
        @Query("p2") originalNumberAvailable: Int,
        @Query("p3") numberAvailable: Int,
        @Query("p4") launchDate: String,
        @Query("p5") dropType: String,
        @Query("q") q: String = "CreateOrUpdateFakeCoworkerRewardCompany",
    ): Int

    /**
     * userId is a Long here, unlike the String ids elsewhere, and is sent as its decimal text
     * together with the session key.
     */
    @POST("/")
    suspend fun expireSession(
        @Query("p0") userId: Long,
        @Query("p1") sessionKey: String,
        @Query("q") q: String = "ExpireSession",
    ): Boolean

    /**
     * Takes only a user id and returns MfaToken directly; a non-2xx status throws.
     */
    @POST("/")
    suspend fun getMfaTokenForUser(
        @Query("p0") userId: String,
        @Query("q") q: String = "GetMfaTokenForUser",
    ): MfaToken
}
