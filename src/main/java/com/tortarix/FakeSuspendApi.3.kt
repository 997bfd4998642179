package com.tortarix

import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap

import com.tortarix.api.ApiResult
import com.tortarix.api.v1.SuspendApi
import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.AbstractApiResponse.BooleanApiResponse
import com.tortarix.model.AbstractVerificationMethods
import com.tortarix.model.AddExternalAchRelationPayload
import com.tortarix.model.AddReferralResponse
import com.tortarix.model.Address
import com.tortarix.model.Agreement
import com.tortarix.model.AnnualPreTaxIncome
import com.tortarix.model.AuthoritativeCopy
import com.tortarix.model.BiometricChallenge
import com.tortarix.model.BiometricChallengeResponse
import com.tortarix.model.BmlDto
import com.tortarix.model.CreateLeadPayload
import com.tortarix.model.CreateLeadResult
import com.tortarix.model.DeleteAppSpecificPasswordPayload
import com.tortarix.model.EventList
import com.tortarix.model.FeatureIntroPageInfoResponse
import com.tortarix.model.FieldsForOnboardingAllocationConfiguration
import com.tortarix.model.GetAchRelationshipsResponse
import com.tortarix.model.GetAllocationResponse
import com.tortarix.model.GetAutopilotToTliResponse
import com.tortarix.model.GetUserResponse
import com.tortarix.model.InterestRate
import com.tortarix.model.LeadInformation
import com.tortarix.model.MutableUserUpdateParams
import com.tortarix.model.MutationResponse
import com.tortarix.model.PhoneNumber
import com.tortarix.model.PrivacyFilter
import com.tortarix.model.PrivilegedAccessDetail
import com.tortarix.model.PrivilegedAccessStatus
import com.tortarix.model.Referrals
import com.tortarix.model.ScreenFields
import com.tortarix.model.SegmentType
import com.tortarix.model.UpdateAllocationOptions
import com.tortarix.model.UpdateAllocationPayload
import com.tortarix.model.UpdateAutopilotToTliSettingsPayload
import com.tortarix.model.UpdateTliPreferencesPayload
import com.tortarix.model.UpdateUserDevicePayload
import com.tortarix.model.User
import com.tortarix.model.UserPatch
import com.tortarix.model.VerifyAchRelationPayload
import com.tortarix.model.VerifySsnPayload
import com.tortarix.model.TortarixCurrentAum

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

import org.joda.time.DateTime

/**
 * Implements SuspendApi with canned results. The AUM, bonus interest rate and auth form results
 * can be swapped through their simulate methods or by setting the public properties directly.
 */
@Mockable
class FakeSuspendApi : SuspendApi {

    /**
     * Starts out already completed, so await returns the fixture at once without suspending. Code
     * that read this property before a simulate call keeps the old Deferred and its old value.
     */
    var aumResponse: Deferred<ApiResult<TortarixCurrentAum>> = CompletableDeferred(ApiResult.Success(Fixture.aumBillionsFixture()))
    /**
     * Defaults to a completed success holding Fixture.interestRate. Replace it through
     * simulateBonusInterestRate to return a failure or a different rate.
     */
    var bonusInterestRateResponse: Deferred<ApiResult<InterestRate>> = CompletableDeferred(ApiResult.Success(Fixture.interestRate))
    /**
     * Accepts either a success or a failure, and the new result replaces the previous one for
     * every later read of aumResponse.
     */
    fun simulateAumBillions(response: ApiResult<TortarixCurrentAum>) {
        // Builds a fresh, already completed Deferred instead of completing the current one. The
        // current one is already complete, so calling complete on it again would return false and
        // leave the old value in place.
        aumResponse = CompletableDeferred<ApiResult<TortarixCurrentAum>>().apply {
            complete(response)
        }
    }

    /**
     * Accepts either a success or a failure, and the new result replaces the previous one for
     * every later read of bonusInterestRateResponse.
     */
    fun simulateBonusInterestRate(response: ApiResult<InterestRate>) {
        // Same pattern as simulateAumBillions: the field is replaced with a new completed
        // Deferred, because the existing one cannot be completed a second time.
        bonusInterestRateResponse = CompletableDeferred<ApiResult<InterestRate>>().apply {
            complete(response)
        }
    }

    /**
     * Held as a plain value rather than a Deferred, unlike the AUM and interest rate responses.
     * The default is a success with an empty input list.
     */
    var authFormResponse: ApiResult<ScreenFields> = ApiResult.Success(
        ScreenFields(
            id = "test-screen-id",
            imageUrl = "https://example.com/logo.png",
            inputs = emptyList()
        )
    )
    /**
     * Replaces the stored result outright. Nothing in this class reads authFormResponse, so a new
     * value only takes effect where other code reads the property.
     */
    fun simulateAuthForm(response: ApiResult<ScreenFields>) {
        authFormResponse = response
    }

    override suspend fun acceptAgreement(userId: Long, currentAgreementId: Long): ApiResult<AbstractApiResponse.BooleanApiResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun addInvestmentVehicle(investmentVehicleId: Int): ApiResult<AbstractApiResponse.BooleanApiResponse> {
        TODO()
    }

    override suspend fun beginMfaEnrollment(): ApiResult<AbstractApiResponse.BeginMfaEnrollmentResult> {
        TODO("Not yet implemented")
    }

    override suspend fun enrollMfaDevice(): ApiResult<AbstractApiResponse.EnrollMfaDeviceResult> {
        TODO("Not yet implemented")
    }

    override suspend fun getVerificationMethodsForUser(): ApiResult<AbstractVerificationMethods> {
        TODO("Not yet implemented")
    }

    override suspend fun getFeatureIntroPageInfo(): ApiResult<FeatureIntroPageInfoResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun removeInvestmentVehicle(investmentVehicleId: Int): ApiResult<BooleanApiResponse> {
        TODO()
    }

    override suspend fun createSession(): ApiResult<AbstractApiResponse.BooleanApiResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun enrollDevice(biometricChallengeResponse: BiometricChallengeResponse?): ApiResult<AbstractApiResponse.EnrollDeviceResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun getFieldsForLeadAllocationConfiguration(): ApiResult<FieldsForOnboardingAllocationConfiguration> {
        TODO("Not yet implemented")
    }

    override suspend fun authorizeGuestsList(isAuthorized: Boolean): ApiResult<AbstractApiResponse.BooleanApiResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun addAchRelationshipWithAccount(addExternalAchRelationPayload: AddExternalAchRelationPayload): ApiResult<GetAchRelationshipsResponse> {
        TODO("Not yet implemented")
    }


    override suspend fun closeAchRelationship(achRelationshipId: String): ApiResult<AbstractApiResponse.BooleanApiResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun verifyAchRelationship(payload: VerifyAchRelationPayload): ApiResult<AbstractApiResponse.VerifyAchResponse> {
        TODO("Not yet implemented")
    }


    override suspend fun saveUserChanges(
        id: Long?,
        put: (UserPatch.() -> Unit)?,
        patch: (UserPatch.() -> Unit)?
    ): ApiResult<User> {
        TODO("Not yet implemented")
    }

    override suspend fun createEarlyAdopter(email: String): ApiResult<BooleanApiResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun createLead(createLeadPayload: CreateLeadPayload): ApiResult<CreateLeadResult> {
        TODO("Not yet implemented")
    }

    /**
     * Always uses buildGetUserResponse's default arguments. The user therefore has the test email,
     * has accepted the current agreement and needs no transaction PIN challenge. A new
     * GetUserResponse is built on every call.
     */
    override suspend fun fetchUserV2(): ApiResult<GetUserResponse> = ApiResult.Success(buildGetUserResponse())

    override suspend fun updateUser(mutableUserUpdateParams: MutableUserUpdateParams): ApiResult<GetUserResponse> {
        TODO("Not yet implemented")
    }

    // Placeholder user response used by fetchUserV2.
    fun buildGetUserResponse(emailAddress: String = "test@mail.example", hasAcceptedTerms: Boolean = true, needsPinChallenge: Boolean = false) = GetUserResponse.builder()
        .setUser(
            User.builder()
                .setAddress(
                    Address.builder()
                        .setCity("")
                        .setState("")
                        .setIsInternational(false)
                        .setCountry("United States")
                        .build()
                )
                .setAnnualPreTaxIncomeRange(AnnualPreTaxIncome("$0 - $30,000"))
                .setCanAccessB2bFeatures(false)
                .setCreatedAt(DateTime(0L))
                .setCurrentAgreement(Agreement.builder().setId(Long.MIN_VALUE).setAcceptedByUser(hasAcceptedTerms).setAgreementUrl("https://agreement.example").setNextAgreementId(Long.MIN_VALUE).setNotice("").setOmniaEligible(false).setRaFormRequired(false).build())
                .setIsCanadianCitizen(false)
                .setIsEductBookAcknowledged(false)
                .setEmailAddress(emailAddress)
                .setFirstName("Test")
                .setGender("Unspecified")
                .setHasPin(false)
                .setHasTransactionPin(false)
                .setHasTransactionPinChallenge(needsPinChallenge)
                .setHasCompletedBalanceSheetRecommendationQuestionnaire(false)
                .setHasCurrentAccounts(false)
                .setHasDocsPendingMoreInfo(false)
                .setHasFundedAccounts(false)
                .setSourcesOfWealth(ImmutableList.of())
                .setIdNeedsUpdate(false)
                .setIsAdvisorAccountOwner(false)
                .setIsDisclosedEmployee(false)
                .setIsHighNetWorth(false)
                .setIsOmnia(false)
                .setIsPepOrSenior(false)
                .setIsPostPersonalBankingEnriched(false)
                .setIsPublicAffiliate(false)
                .setIsSenior(false)
                .setIsSuspicious(false)
                .setIsTinValid(false)
                .setLastName("User")
                .setMailingAddress(
                    Address.builder()
                        .setCity("San Francisco")
                        .setStreet1("100 Example Street")
                        .setZip("00000")
                        .setState("California")
                        .setPrivacyFilter(PrivacyFilter.ALL_FILTERS)
                        .setIsInternational(false)
                        .setCountry("United States")
                        .build()
                )
                .setMobileNumber(
                    PhoneNumber.newBuilder()
                        .setCountryCode("1")
                        .setNumber("5555550100")
                        .build()
                )
                .setNextAgreementId(Long.MIN_VALUE)
                .setOptedOutOfAutopilotFor5PercentBonusForPartnerBanks(false)
                .setPersonalWebsiteUrl("")
                .setProductsWithPendingInitialFunding(ImmutableList.of())
                .setPersonTransactionSourceOfFunds(ImmutableList.of())
                .setIsBalanceSheetPersistenceEnabled(false)
                .setReferralCode(ImmutableList.of(ImmutableMap.of("twitterMessage", "", "code", "", "emailBody", "", "facebookMessage", "", "link", "")))
                .setReferralsCount(Referrals.builder().setSuccessfulCount(0).setPendingCount(0).build())
                .setSecurityPhoneNumber(
                    PhoneNumber.newBuilder()
                        .setCountryCode("1")
                        .setNumber("5555550101")
                        .build()
                )
                .setSegmentId(Long.MIN_VALUE)
                .setSegmentType(SegmentType.PUBLIC)
                .setSsn("00000000")
                .setSsnIsChineseOnly(false)
                .setTaxentId("")
                .setTaxentType("")
                .setTaxentTypeEnrichmentJobStatus("")
                .setTaxentTypeEnrichmentErrorCodes("")
                .setTermsStrategyAdvicePlan(false)
                .setTermsStrategyScanFee(false)
                .setTermsStrategyScanTlh(false)
                .setUserId(Long.MIN_VALUE)
                .setWebsiteSignupRequestId("")
                .setWelcomeId("B7NE")
                .setWelcomeIdFrontend("")
                .setYyyymmdd("1687564800")
                .setCanDoNewTransfers(true)
                .setCanOpenNewAccounts(true)
                .setHasUnfundedAccounts(false)
                .setReviewedAgreementIds(ImmutableList.of())
                .setUnderageTeenDetection(false)
                .setOverTeenDetection(false)
                .setSsnNotRequired(false)
                .build()
        )
        .setEligibleForCash5Percent(true)
        .setEligibleForEarlyAdopter(false)
        .setEligibleForGoldStatus(false)
        .setEligibleForCustomIndex(false)
        .setEligibleForSipp(false)
        .setEligibleForLeadConfiguration(false)
        .setEligibleForTransferAccount(false)
        .setEligibleForOmnia(false)
        .setEligibleForDirectIndexing(false)
        .setnot2F(true)
        .setNotSpouseless(false)
        .setShowAppSpecificPasswords(false)
        .setBlockedFromPasswordActivities(false)
        .setLeadInformation(
            LeadInformation.create(AuthoritativeCopy.LEAD_IN_ROUTER, AuthoritativeCopy.LEAD_IN_ROUTER)
        )
        .setEligibleForAutopilot(true)
        .setEligibleForAutopilotBonusForPartnerBankCustomers(false)
        .setEligibleForAutopilotBonusForMobileCustomers(false)
        .setIsAustraliaIdeStrategyCustomer(false)
        .setRequiresSalaryDisclosure(false)
        .setExceedsOmniaAutomaticAyooScannerPreRollOutLimit(false)
        .setPrivilegedAccessDetail(
            PrivilegedAccessDetail.builder()
                .setSupportTicketRequired(true)
                .setStatus(PrivilegedAccessStatus.REQUIRES_INITIATION)
                .build()
        )
        .setIsPartnerCustomer(false)
        .build()

    override suspend fun saveUser(user: User): ApiResult<MutationResponse.User> {
        TODO("Not yet implemented")
    }


    override suspend fun changePasswordForDevice(
        newCredential: String,
        payloadSignature: String,
        payloadJson: String
    ): ApiResult<AbstractApiResponse.BooleanApiResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun changePasswordForUser(newPassword: String?, newCredential: String?, payloadSignature: String, payloadJson: String): ApiResult<AbstractApiResponse.BooleanApiResponse> {
        TODO("Not yet implemented")
    }

    /**
     * Always returns a failure with the message "Error", whatever the credential or signature, so
     * callers of this method only ever see the failure path.
     */
    override suspend fun changePasswordWithPasswordForUser(
        newCredential: String,
        passwordSignature: String
    ): ApiResult<BooleanApiResponse> = ApiResult.Failure("Error")

    override suspend fun createAppSpecificPasswords(): ApiResult<AbstractApiResponse.NewAppSpecificPassword> {
        TODO("Not yet implemented")
    }

    override suspend fun signUpWithRegistrationToken(
        registrationToken: String,
        otp: String,
        email: String,
        passwordChallengeResponse: String
    ): ApiResult<AbstractApiResponse.BooleanApiResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun updateAppSpecificPasswordDescription(
        appSpecificPasswordId: Long,
        passwordDescription: String
    ): ApiResult<AbstractApiResponse.BooleanApiResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun signInWithEmail(email: String): ApiResult<AbstractApiResponse.BooleanApiResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun authenticateUser(passwordChallengeResponse: String, deviceId: String?): ApiResult<AbstractApiResponse.BooleanApiResponse> {
        TODO("Not yet implemented")
    }

    /**
     * Always succeeds with true for any email, including an empty one.
     */
    override suspend fun verifyEmail(email: String): ApiResult<AbstractApiResponse.BooleanApiResponse> = ApiResult.Success(AbstractApiResponse.BooleanApiResponse.create(true))

    override suspend fun deleteAppSpecificPassword(
        appSpecificPasswordId: Long,
        confirmationPayload: DeleteAppSpecificPasswordPayload
    ): ApiResult<AbstractApiResponse.BooleanApiResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun changePassword(currentPassword: String, newPassword: String): ApiResult<AbstractApiResponse.BooleanApiResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun signInWithSdkGeneratedPassword(
        shortLivedToken: String,
        longLivedToken: String,
        verificationToken: String
    ): ApiResult<BooleanApiResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun submitUserReferralCode(referralCode: String): ApiResult<AddReferralResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun switchAdminUser(userId: Long?, email: String?): ApiResult<AbstractApiResponse.BooleanApiResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun triggerPaymentAccountSelectionEligibleBannersRefresh(): ApiResult<AbstractApiResponse.GetBannersResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun updateAllocation(
        accountRequestId: String?,
        updateAllocationPayload: UpdateAllocationPayload,
        updateAllocationOptions: UpdateAllocationOptions,
    ): ApiResult<GetAllocationResponse> {
        TODO("Not yet implemented")
    }

    /**
     * No declared return type, so the inferred type is ApiResult.Success of BooleanApiResponse,
     * which is narrower than the interface's type. Whatever the device id, password or payload,
     * the result is always success with true.
     */
    override suspend fun updateUserDevice(
        deviceId: String,
        currentPassword: String,
        updateUserDevicePayload: UpdateUserDevicePayload
    ) = ApiResult.Success(AbstractApiResponse.BooleanApiResponse.create(true))

    override suspend fun updateTliPreferences(
        accountId: String,
        updateTliPreferencesPayload: UpdateTliPreferencesPayload
    ): ApiResult<GetAutopilotToTliResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun updateAutopilotToTliSettings(
        accountId: String,
        updateAutopilotToTliSettingsPayload: UpdateAutopilotToTliSettingsPayload
    ): ApiResult<GetAutopilotToTliResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun verifyUserAccountsWithNoSsn(
        verifySsnPayload: VerifySsnPayload
    ): ApiResult<AbstractApiResponse.BooleanApiResponse> {
        TODO("Not yet implemented")
    }


    /**
     * Ignores both the challenge and the secret and always returns the same fixture response.
     */
    override suspend fun createBiometricChallengeResponse(biometricChallenge: BiometricChallenge, biometricsSecret: String): ApiResult<BiometricChallengeResponse> = ApiResult.Success(Fixture.BIOMETRIC_CHALLENGE_2_FACTOR_RESPONSE)

    /**
     * A getter, not a stored value, so each read creates a new Failure object. The result is
     * always a failure.
     */
    override val bmlArea1Bundle: ApiResult<BmlDto.BMLAreaBundle>
        get() = ApiResult.Failure("Not Implemented")

    /**
     * Same as bmlArea1Bundle: every read returns a new failure, and no setter or simulate method
     * can change it.
     */
    override val bmlArea4Bundle: ApiResult<BmlDto.BMLAreaBundle>
        get() = ApiResult.Failure("Not Implemented")

    override suspend fun getAllEvents(): ApiResult<EventList> {
        TODO("Not yet implemented")
    }
}
