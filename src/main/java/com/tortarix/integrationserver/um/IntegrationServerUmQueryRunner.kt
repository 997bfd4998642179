/*
 * Forwards user-management calls to the injected UmService for test setup: fetching users and
 * account overviews, opening and expiring sessions, attaching referrals and affiliate links, and
 * creating and driving coworker reward companies. The class keeps no state of its own, so its
 * methods can be called in any order. Several methods take the auth token and user id from a
 * FakeUser instead of from their parameters. Methods typed to return a Response return the
 * service's Response object itself, leaving status checks to the caller.
 */
package com.tortarix.integrationserver.um

import com.tortarix.model.AbstractAccountOverview
import com.tortarix.model.BooleanResponse
import com.tortarix.model.LoginCredentials
import javax.inject.Inject
import retrofit2.Response
import retrofit2.http.POST

class IntegrationServerUmQueryRunner @Inject constructor(
    private val umService: UmService
) {

    suspend fun getUser(emailAddress: String): IkqUser =
        umService.getUserByEmailAddress(emailAddress)

    /**
     * Authenticates with the FakeUser's test-setup token rather than a user session token.
     */
    suspend fun getAccountOverviews(user: FakeUser): List<AbstractAccountOverview?> =
        umService.getAccountOverviews(user.authTokenForIkqTestUserSetup, user.userId)

    suspend fun createUserSession(
        userId: String,
        emailAddress: String,
        password: String
    ): AuthToken {
        // When the login session demands a challenge, its token and the userId go to MFA
        // authentication; otherwise a second call opens the session with the same email and
        // password, and the logIn result is not used.
        val logIn = umService.logIn2(emailAddress, password)
        return if (logIn.session.requiresChallenge) {
            val token = logIn.session.token
            umService.authenticateMfaSession2(userId, token)
        } else {
            umService.createUserSession(emailAddress, password)
        }
    }

    /**
     * Both credential fields are nullable and are forced non-null, and an access token with no ';'
     * makes index 1 throw; for example, "a;b;c" sends "b".
     */
    suspend fun expireSession(credentials: LoginCredentials): Boolean {
        val userId = credentials.userId
        val accessToken = credentials.accessToken
        // The session token is the second ';'-separated part of the access token
        return umService.expireSession(userId!!, accessToken!!.split(';')[1])
    }

    suspend fun createAffiliateLink(
        userId: String,
        companyName: String,
        incentiveName: String
    ): Response<AffiliateLinkView> {
        // Builds the link name from both parts, so "Shop" and "Gift" give "Shop_Gift_test".
        val s = companyName + "_" + incentiveName + "_test"
        val response = umService.createAffiliateLink(userId, s)

        response.isSuccessful

        return response
    }

    suspend fun attachReferralToUser(
        userId: String,
        referralId: String
    ): Response<Unit> {
        val response = umService.attachReferralToUser(userId, referralId)
        response.isSuccessful

        return response
    }

    /**
     * Because launchDate and dropType follow the defaulted counts, callers must pass those two by
     * name to keep the defaults of 20 and 10.
     */
    suspend fun createQuantityBoundCoworkerRewardCompany(
        name: String,
        emailDomain: String,
        originalNumberAvailable: Int = 20,
        numberAvailable: Int = 10,
        launchDate: String,
        dropType: String
    ): Int =
        umService.createQuantityBoundCoworkerRewardCompany(
            name,
            emailDomain,
            originalNumberAvailable,
            numberAvailable,
            launchDate,
            dropType
        )

    /**
     * Forwards dropType ahead of endDate, unlike this method's own parameter order, so any change
     * to either signature must keep the two aligned.
     */
    suspend fun createTimeBoundCoworkerRewardCompany(
        name: String,
        emailDomain: String,
        launchDate: String,
        endDate: String,
        dropType: String,
        rewardStrategy: String
    ): Int =
        umService.createTimeBoundCoworkerRewardCompany(
            name,
            emailDomain,
            launchDate,
            dropType,
            endDate,
            rewardStrategy
        )

    suspend fun sendCoworkerRewardVerificationEmail(
        authToken: String,
        userId: String,
        workEmail: String
    ): Response<BooleanResponse> {
        val response = umService.sendCoworkerRewardVerificationEmail(authToken, userId, workEmail)

        response.isSuccessful

        // With !!, a response without a body throws NullPointerException here before anything is
        // returned.
        response.body()!!.success

        return response
    }

    suspend fun verifyCoworkerRewardEmail(
        authToken: String,
        emailAddress: String,
        validationToken: String
    ): Response<ValidationStatus> {
        val response = umService.verifyCoworkerRewardEmail(
            authToken,
            emailAddress,
            validationToken
        )
        response.isSuccessful

        return response
    }

    @POST("/")
    suspend fun getWftwValidationResult(
        authToken: String,
        userId: String
    ): Response<WftwValidationResult> {
        val response = umService.getWftwValidationResult(
            authToken,
            userId
        )
        response.isSuccessful

        return response
    }

    /**
     * A null participant count is forwarded unchanged; the result is the Retrofit body, which is
     * null when the response has no body.
     */
    suspend fun setStateForCoworkerIncentive(
        user: FakeUser,
        companyEmail: String,
        state: String,
        maybeCurrentParticipants: Int? = null
    ): Boolean? {
        val authTokenForIkqTestUserSetup = user.authTokenForIkqTestUserSetup
        val userId = user.userId

        val response = umService.setStateForFakeCoworkerIncentiveCompany(
            authTokenForIkqTestUserSetup,
            userId,
            companyEmail,
            state,
            maybeCurrentParticipants
        )

        return response.body()
    }

    suspend fun signAgreement(
        user: FakeUser,
        agreementType: String
    ): Boolean? {
        val authTokenForIkqTestUserSetup = user.authTokenForIkqTestUserSetup
        val userId = user.userId

        // The service takes agreementType before userId, the reverse of the usual order in this
        // class.
        val response = umService.signAgreement3(
            authTokenForIkqTestUserSetup,
            agreementType,
            userId
        )
        return response.body()
    }
}
