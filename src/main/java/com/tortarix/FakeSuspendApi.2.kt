package com.tortarix

import com.tortarix.api.ApiResult
import com.tortarix.api.v1.SuspendApi
import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.AccountSubtype
import com.tortarix.model.AchSchedulableFundingSource
import com.tortarix.model.BankAccountType
import com.tortarix.model.BooleanResponse
import com.tortarix.model.CashCategoryRequestInput
import com.tortarix.model.CreateAccountRequestRequest
import com.tortarix.model.CreateAccountRequestResponse
import com.tortarix.model.CreateAppSpecificPasswordRequest
import com.tortarix.model.CreateDepositPlanResponse
import com.tortarix.model.CreateLiquidationLoanRepaymentRequest
import com.tortarix.model.CreateLoanOriginationRequest
import com.tortarix.model.CreateOneTimeTransferResponse
import com.tortarix.model.CreateRecurringTransferResponse
import com.tortarix.model.CreateWithdrawalRequest
import com.tortarix.model.DebitAccountIdUploadInput
import com.tortarix.model.DebitAccountRequestCreateInput
import com.tortarix.model.DebitAccountRequestSubmitInput
import com.tortarix.model.DepositPlanParameters
import com.tortarix.model.FakeAccount
import com.tortarix.model.FakeAccountInputParameters
import com.tortarix.model.IraContributionType
import com.tortarix.model.LinkCreationParameters
import com.tortarix.model.LinkResponse
import com.tortarix.model.LoginCredentials
import com.tortarix.model.MfaDeviceConfirmInput
import com.tortarix.model.MicrodepositsRelationshipResponse
import com.tortarix.model.MutationResponse
import com.tortarix.model.PendingAccountOptionalTaskType
import com.tortarix.model.PhoneVerification
import com.tortarix.model.RecurringTransferFrequency
import com.tortarix.model.Role
import com.tortarix.model.RolesAllowed
import com.tortarix.model.SessionType
import com.tortarix.model.StockPortfolioCreationRequestV2
import com.tortarix.model.TransferDirection
import com.tortarix.model.UserPlatform
import java.math.BigDecimal
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Fake [SuspendApi] whose endpoints delegate to the interface's default implementations.
 */
@Mockable
class FakeSuspendApi : SuspendApi {

    /**
     * Confirms the user's SMS MFA device for a required-MFA session.
     *
     * @param deviceId   The ID to confirm.
     * @param confirmationCode The confirmation input for the device.
     * @param sessionType      The type of session to negotiate. See [SessionType].
     * @return The user's credentials.
     */
    @POST("v1/users/mfa-devices/{device_id}/confirm-for-required-mfa")
    @RolesAllowed(Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    override suspend fun confirmSmsMfaDeviceForRequiredMfaSession(
        @Path("device_id") deviceId: String,
        @Body confirmationCode: MfaDeviceConfirmInput,
        @Query("session_type") sessionType: SessionType
    ):
        ApiResult<LoginCredentials> {
        // The fake forwards the arguments unchanged to the interface's default body, so tests see
        // whatever SuspendApi's default returns. This is the only endpoint here that combines a
        // path segment, a JSON body and a query value. The session_type goes in the URL, not in
        // the body.
        return super.confirmSmsMfaDeviceForRequiredMfaSession(
            deviceId,
            confirmationCode,
            sessionType
        )
    }

    /**
     * Confirms that the supplied phone number belongs to the user.
     *
     * @param phoneNumber The phone number to confirm.
     * @param code The verification code sent to the phone.
     * @return The phone verification result.
     */
    @PUT("v1/phone/code")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    override suspend fun confirmUserPhone(
        @Query("phone_number") phoneNumber: String,
        @Query("code") code: String
    ):
        ApiResult<PhoneVerification> {
        // Both the phone number and the verification code are query parameters of a PUT, so they
        // appear in the request URL and not in a body.
        return super.confirmUserPhone(phoneNumber, code)
    }

    /**
     * Creates an account request.
     *
     * @param request The parameters of the account request.
     */
    @POST("v1/account-requests/create")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    override suspend fun createAccountRequest2(@Body request: CreateAccountRequestRequest):
        ApiResult<CreateAccountRequestResponse> {
        return super.createAccountRequest2(request)
    }

    /**
     * Creates a new ACH link to an external account.
     *
     * @param routingNumber    The routing number of the external account to link.
     * @param accountNumber    The account number of the external account to link.
     * @param bankAccountType  The link's bank account type.
     * @return The new ACH relationship.
     */
    @POST("v1/funding/ach/create-relationship")
    @RolesAllowed(Role.PRIVILEGED)
    @FormUrlEncoded
    override suspend fun createAchRelationship(
        @Field("routing_number") routingNumber: String,
        @Field("account_number") accountNumber: String,
        @Field("bank_account_type") bankAccountType: BankAccountType
    ):
        ApiResult<AbstractApiResponse.AchRelationshipCreateResponse> {
        // Only PRIVILEGED may call this, and READONLY is not enough. The three values are form
        // fields, so the bank account type is sent as its string form, not as JSON.
        return super.createAchRelationship(
            routingNumber,
            accountNumber,
            bankAccountType
        )
    }

    /**
     * Link an ACH funding source from an external account.
     *
     * @param externalAccountId The ID of the external account to link.
     * @param accountId The ID of the account.
     */
    @POST("v1/funding/ach/{external_account_id}")
    @RolesAllowed(Role.PRIVILEGED)
    @FormUrlEncoded
    override suspend fun createAchRelationshipFromExternalAccount(
        @Path("external_account_id") externalAccountId: String,
        @Field("account_id") accountId: String
    ):
        ApiResult<AchSchedulableFundingSource> {
        // The external account ID fills the path and accountId is a form field. Both are Strings,
        // so passing them in the wrong order still compiles but addresses a different account.
        return super.createAchRelationshipFromExternalAccount(
            externalAccountId,
            accountId
        )
    }

    /**
     * Creates an ACH relationship from the given external account.
     *
     * @param externalAccountId The ID of the external account to link.
     */
    @POST("v1/funding/ach/external-account/{external_account_id}")
    @RolesAllowed(Role.PRIVILEGED)
    override suspend fun createAchRelationshipFromExternalAccount2(
        @Path("external_account_id") externalAccountId: String
    ):
        ApiResult<AchSchedulableFundingSource> {
        // Unlike the variant above, this one takes no account ID and uses the external-account/
        // path segment. It also requires PRIVILEGED.
        return super.createAchRelationshipFromExternalAccount2(
            externalAccountId
        )
    }

    /**
     * Creates a new user with the supplied details and logs them in.
     *
     * @param firstName The user's first name.
     * @param lastName  The user's last name.
     * @param username  The user's email.
     * @param password  The user's password.
     * @param deviceName  The device name.
     * @param deviceUuid  The device UUID.
     * @param biometricKey  The biometric key.
     * @return The user's login credentials.
     */
    @POST("v1/user")
    @RolesAllowed(Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    override suspend fun createAndLogin(
        @Field("first_name") firstName: String,
        @Field("last_name") lastName: String,
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("device_name") deviceName: String,
        @Field("device_uuid") deviceUuid: String,
        @Field("biometric_key") biometricKey: String,
        @Field("preferred_name") preferredName: String,
        @Field("middle_name") middleName: String,
        @Field("suffix") suffix: String,
        @Field("skip_legal_name_step") skipLegalNameStep: Boolean?,
        @Field("session_type") sessionType: SessionType,
        @Field("captcha_response_token") captchaResponseToken: String,
        @Field("platform") platform: UserPlatform
    ):
        ApiResult<LoginCredentials> {
        // Arguments are forwarded strictly in declaration order. Eleven of the fourteen are
        // Strings, so a reordering here would still compile and send, for example, the password
        // under another field name. skipLegalNameStep is the only nullable one, and Retrofit
        // leaves a null @Field out of the form rather than sending it empty. The role list lets
        // callers without a full session, such as GUEST or PENDING_MFA, reach this endpoint.
        return super.createAndLogin(
            firstName,
            lastName,
            username,
            password,
            deviceName,
            deviceUuid,
            biometricKey,
            preferredName,
            middleName,
            suffix,
            skipLegalNameStep,
            sessionType,
            captchaResponseToken,
            platform
        )
    }

    /**
     * Generates an app specific password for the current user.
     */
    @POST("v1/app-specific-passwords")
    @RolesAllowed(Role.PRIVILEGED)
    override suspend fun createAppSpecificPassword(
        @Body createAppSpecificPasswordRequest: CreateAppSpecificPasswordRequest
    ):
        ApiResult<MutationResponse.CreateAppSpecificPasswordResponse> {
        // Restricted to PRIVILEGED, so a READONLY session cannot create an app-specific password.
        return super.createAppSpecificPassword(
            createAppSpecificPasswordRequest
        )
    }

    /**
     * Generates a deposit recommendation based on the given parameters.
     *
     * @param parameters The arguments for the recommendation.
     * @return See [CreateDepositPlanResponse].
     */
    @POST("v1/autopilot/create-plan")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    override suspend fun createAutopilotPlan(@Body parameters: DepositPlanParameters):
        ApiResult<CreateDepositPlanResponse> {
        // This takes the same parameters and returns the same response as createDepositPlan, but
        // it is a POST to the autopilot path. The docs describe createDepositPlan as also saving
        // the result, while this one only generates it.
        return super.createAutopilotPlan(parameters)
    }

    /**
     * Registers the given email as a blog prospect.
     *
     * @param email The prospect's email.
     */
    @POST("v1/blog-prospect")
    @RolesAllowed(
        Role.NOT_AUTHENTICATED,
        Role.MISSING_AUTHENTICATION,
        Role.GUEST,
        Role.PENDING_MFA,
        Role.MFA_SETUP_REQUIRED,
        Role.READONLY,
        Role.PRIVILEGED
    )
    /**
     * This is the only endpoint in this class open to NOT_AUTHENTICATED and
     * MISSING_AUTHENTICATION, so it can be called with no session at all. The email is a query
     * parameter and therefore part of the URL.
     */
    override suspend fun createBlogProspect(@Query("email") email: String):
        ApiResult<out BooleanResponse> {
        return super.createBlogProspect(email)
    }

    /**
     * Creates a cash category on an account.
     *
     * @param accountId the ID of the account.
     * @param cashCategoryRequest the parameters of the category to be created.
     */
    @POST("v1/accounts/{account_id}/create-cash-category")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    override suspend fun createCashCategory(
        @Path("account_id") accountId: String,
        @Body cashCategoryRequest: CashCategoryRequestInput
    ):
        ApiResult<AbstractApiResponse.CashCategoryRequestResponse> {
        // The account ID goes in the path and the category definition in the JSON body.
        // deleteCashCategory later addresses the category by its own ID alone.
        return super.createCashCategory(accountId, cashCategoryRequest)
    }

    /**
     * Generates and saves a deposit recommendation based on the given parameters.
     *
     * @param parameters The arguments for the recommendation.
     * @return See [CreateDepositPlanResponse].
     */
    @PUT("v1/deposit-plan")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    override suspend fun createDepositPlan(@Body parameters: DepositPlanParameters):
        ApiResult<CreateDepositPlanResponse> {
        // This is a PUT to the deposit-plan path; see createAutopilotPlan for the POST that takes
        // the same input.
        return super.createDepositPlan(parameters)
    }

    /**
     * Creates a reminder to transfer all holdings out of the given external account and into the given account.
     *
     * @param externalAccountId        is the ID of the external account to be transferred out.
     * @param destinationAccountSubtype is the subType of the account to be transferred into.
     * @param destinationAccountId      is the ID of the account to be transferred into.
     */
    @POST("v1/link/transfers/reminder")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    override suspend fun createExternalAccountFullTransferReminder(
        @Query("external_account_id") externalAccountId: String,
        @Query("destination_subtype")
        destinationAccountSubtype: AccountSubtype,
        @Query("destination_account_id")
        destinationAccountId: String
    ):
        ApiResult<out BooleanResponse> {
        // All three values are query parameters. They are forwarded in declared order: external
        // account, destination subtype, destination account.
        return super.createExternalAccountFullTransferReminder(
            externalAccountId,
            destinationAccountSubtype,
            destinationAccountId
        )
    }

    /**
     * Creates a new link to an external account.
     *
     * @param parameters The parameters of the account to be linked.
     */
    @POST("v1/link/create")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    override suspend fun createExternalAccountLink(@Body parameters: LinkCreationParameters):
        ApiResult<LinkResponse> {
        return super.createExternalAccountLink(parameters)
    }

    /**
     * Creates a new fake account.
     *
     * @param parameters The parameters of the fake account.
     */
    @POST("v1/accounts/fake")
    @RolesAllowed(Role.GUEST, Role.PENDING_MFA, Role.MFA_SETUP_REQUIRED, Role.READONLY, Role.PRIVILEGED)
    override suspend fun createFakeAccount(@Body parameters: FakeAccountInputParameters):
        ApiResult<FakeAccount> {
        // Open to the same roles as createAndLogin, including GUEST and the MFA-pending states.
        return super.createFakeAccount(parameters)
    }

    /**
     * Creates a liquidation loan repayment.
     */
    @POST("v1/loan/liquidation-repayment")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    override suspend fun createLiquidationLoanRepayment(
        @Body request: CreateLiquidationLoanRepaymentRequest
    ):
        ApiResult<out BooleanResponse> {
        // This is the JSON-body counterpart of deleteLoanLiquidationRepayment, which takes only
        // the repayment ID in its path.
        return super.createLiquidationLoanRepayment(request)
    }

    /**
     * Creates a loan origination.
     */
    @POST("v1/loan/originate")
    @RolesAllowed(Role.PRIVILEGED)
    override suspend fun createLoanOrigination(
        @Body request: CreateLoanOriginationRequest
    ):
        ApiResult<out BooleanResponse> {
        // Creating an origination requires PRIVILEGED, while deleteLoanOrigination also accepts
        // READONLY.
        return super.createLoanOrigination(request)
    }

    /**
     * Creates a new microdeposits link to an external account.
     *
     * @param routingNumber    The routing number of the external account to link.
     * @param accountNumber    The account number of the external account to link.
     * @param bankAccountType  The link's bank account type.
     * @return The microdeposits ACH relationship.
     */
    @POST("v1/funding/ach/create-microdeposits-relationship")
    @RolesAllowed(Role.PRIVILEGED)
    @FormUrlEncoded
    override suspend fun createMicrodepositsAchRelationship(
        @Field("routing_number") routingNumber: String,
        @Field("account_number") accountNumber: String,
        @Field("bank_account_type") bankAccountType: BankAccountType
    ):
        ApiResult<MicrodepositsRelationshipResponse> {
        // This takes the same three form fields as createAchRelationship but posts to the
        // microdeposits path and returns a MicrodepositsRelationshipResponse.
        return super.createMicrodepositsAchRelationship(
            routingNumber,
            accountNumber,
            bankAccountType
        )
    }

    /**
     * Creates a migration trigger for the given stock portfolio in the given account.
     *
     * @param accountId          The ID of the account containing the stock portfolio.
     * @param currentPortfolioId The current stock portfolio symbol.
     */
    @POST("v1/accounts/{account_id}/migration-triggers")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    override suspend fun createMigrationTrigger(
        @Path("account_id") accountId: String,
        @Query("symbol") currentPortfolioId: String
    ):
        ApiResult<out BooleanResponse> {
        // The current portfolio ID is sent under the wire name "symbol". deleteMigrationTrigger
        // uses the same path and query pair, so a change to one should be matched in the other.
        return super.createMigrationTrigger(accountId, currentPortfolioId)
    }

    /**
     * Creates a new stock portfolio for the current user.
     *
     * @param uuid        The UUID to assign to the portfolio.
     * @param request The parameters of the request.
     */
    @POST("v1/stock-portfolios/create2")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    override suspend fun createStockPortfolioV2(
        @Query("stock_portfolio_uuid") uuid: String,
        @Body request: StockPortfolioCreationRequestV2
    ):
        ApiResult<out AbstractApiResponse.AbstractStockPortfolioCreationResponse> {
        // The UUID is a query value sent alongside the JSON body. The result is out-projected, so
        // callers receive some subtype of AbstractStockPortfolioCreationResponse and need a type
        // check to reach subtype fields.
        return super.createStockPortfolioV2(uuid, request)
    }

    /**
     * Creates a withdrawal according to given parameters.
     *
     * @param request The parameters defining the withdrawal.
     */
    @POST("v1/withdrawals")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    override suspend fun createWithdrawal(@Body request: CreateWithdrawalRequest):
        ApiResult<out BooleanResponse> {
        return super.createWithdrawal(request)
    }

    /**
     * Uploads identity information for the given debit account.
     *
     * @param debitAccountId      The debit account ID.
     * @param debitAccountIdUploadInput The identity information to upload.
     */
    @POST("v1/debit-account/{debit_account_id}/id-upload")
    @RolesAllowed(Role.PRIVILEGED)
    override suspend fun debitAccountIdUpload(
        @Path("debit_account_id") debitAccountId: String,
        @Body debitAccountIdUploadInput: DebitAccountIdUploadInput
    ):
        ApiResult<MutationResponse.DebitAccountIdUploadResponse> {
        // Restricted to PRIVILEGED, unlike the debit-account request calls below, which also
        // accept READONLY.
        return super.debitAccountIdUpload(
            debitAccountId,
            debitAccountIdUploadInput
        )
    }

    /**
     * Creates a debit account request.
     *
     * @param debitAccountCreateInput The parameters of the debit account to create.
     */
    @POST("v1/debit-account-requests/create")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    override suspend fun debitAccountRequestCreate(
        @Body debitAccountCreateInput: DebitAccountRequestCreateInput
    ):
        ApiResult<MutationResponse.DebitAccountRequestCreateResponse> {
        // The request ID returned here is what the submit, submit-async and validate calls take as
        // their request_id path value.
        return super.debitAccountRequestCreate(debitAccountCreateInput)
    }

    /**
     * Submits a debit account request.
     *
     * @param requestId   The debit account request ID.
     * @param submitInput The input parameters.
     */
    @POST("v1/debit-account-requests/{request_id}/submit")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    override suspend fun debitAccountRequestSubmit(
        @Path("request_id") requestId: String,
        @Body submitInput: DebitAccountRequestSubmitInput
    ):
        ApiResult<MutationResponse.DebitAccountRequestSubmitResponse> {
        return super.debitAccountRequestSubmit(requestId, submitInput)
    }

    /**
     * Submits a debit account request asynchronously.
     *
     * @param requestId   The debit account request ID.
     * @param submitInput The input parameters.
     */
    @POST("v1/debit-account-requests/{request_id}/submit-async")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    override suspend fun debitAccountRequestSubmitAsync(
        @Path("request_id") requestId: String,
        @Body submitInput: DebitAccountRequestSubmitInput
    ):
        ApiResult<MutationResponse.DebitAccountRequestSubmitResponse> {
        // Path parameter, body type and response type match debitAccountRequestSubmit, and only
        // the submit-async path segment differs. Callers can therefore switch between the two
        // without changing their types.
        return super.debitAccountRequestSubmitAsync(
            requestId,
            submitInput
        )
    }

    /**
     * Validates a debit account request.
     *
     * @param requestId The debit account request ID.
     */
    @POST("v1/debit-account-requests/{request_id}/validate")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    override suspend fun debitAccountRequestValidate(
        @Path("request_id") requestId: String
    ):
        ApiResult<MutationResponse.DebitAccountRequestValidateResponse> {
        return super.debitAccountRequestValidate(requestId)
    }

    /**
     * Delete a cash category.
     *
     * @param categoryId the ID of the category to delete.
     */
    @DELETE("v1/cash-categories/{category_id}")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    override suspend fun deleteCashCategory(
        @Path("category_id") categoryId: String
    ):
        ApiResult<AbstractApiResponse.CashCategoryDeleteResponse> {
        return super.deleteCashCategory(categoryId)
    }

    /**
     * Deletes the specified cross account transfer.
     *
     * @param crossAccountTransferId is the ID of the transfer to delete.
     */
    @DELETE("v1/cross-account-transfers/{cross_account_transfer_id}")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    override suspend fun deleteCrossAccountTransfer(
        @Path("cross_account_transfer_id") crossAccountTransferId: String
    ):
        ApiResult<out BooleanResponse> {
        return super.deleteCrossAccountTransfer(crossAccountTransferId)
    }

    /**
     * Deletes the given deposit plan.
     *
     * @param depositPlanId is the ID of the deposit plan to delete.
     */
    @DELETE("v1/deposit-plan")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    override suspend fun deleteDepositPlan(@Query("depositPlanId") depositPlanId: String):
        ApiResult<out BooleanResponse> {
        // The query name depositPlanId is camelCase, unlike the snake_case names elsewhere, and it
        // has to match the server's name exactly.
        return super.deleteDepositPlan(depositPlanId)
    }

    /**
     * Deletes the specified external account link.
     *
     * @param externalAccountId The external account ID of the link to remove.
     */
    @DELETE("v1/link/accounts/{external_account_id}")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    override suspend fun deleteLinkedExternalAccount(
        @Path("external_account_id") externalAccountId: String
    ):
        ApiResult<out BooleanResponse> {
        return super.deleteLinkedExternalAccount(externalAccountId)
    }

    /**
     * Deletes an existing liquidation loan repayment
     *
     * @param liquidationRepaymentId of the loan repayment to be deleted
     */
    @DELETE("v1/loan/liquidation-repayment/{liquidation_repayment_id}")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    override suspend fun deleteLoanLiquidationRepayment(
        @Path("liquidation_repayment_id") liquidationRepaymentId: String
    ):
        ApiResult<out BooleanResponse> {
        return super.deleteLoanLiquidationRepayment(liquidationRepaymentId)
    }

    /**
     * Deletes an existing loan origination
     *
     * @param loanId of the loan to be deleted
     */
    @DELETE("v1/loan/originate/{loan_id}")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    override suspend fun deleteLoanOrigination(
        @Path("loan_id") loanId: String
    ):
        ApiResult<out BooleanResponse> {
        return super.deleteLoanOrigination(loanId)
    }

    /**
     * Delete migration triggers.
     *
     * @param accountId          The ID of the account containing the stock portfolios.
     * @param currentPortfolioId The current stock portfolio symbol.
     */
    @DELETE("v1/accounts/{account_id}/migration-triggers")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    override suspend fun deleteMigrationTrigger(
        @Path("account_id") accountId: String,
        @Query("symbol") currentPortfolioId: String
    ):
        ApiResult<out BooleanResponse> {
        // Mirrors createMigrationTrigger: the same account path value and the same "symbol" query
        // value, but sent as a DELETE.
        return super.deleteMigrationTrigger(accountId, currentPortfolioId)
    }

    /**
     * Deletes the user link with the given secondary user ID.
     *
     * @param secondaryUserId The secondary user ID of the link to remove.
     */
    @DELETE("v1/link/user-link")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    override suspend fun deleteUserLink(@Field("secondary_user_id") secondaryUserId: String):
        ApiResult<out BooleanResponse> {
        // The secondary user ID is sent as a form field named secondary_user_id, not in the path.
        return super.deleteUserLink(secondaryUserId)
    }

    /**
     * Deletes a withdrawal.
     *
     * @param withdrawalId The withdrawal ID.
     * @param accountId    The account ID of the withdrawal.
     */
    @DELETE("v1/withdrawals/{withdrawal_id}")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    override suspend fun deleteWithdrawal(
        @Path("withdrawal_id") withdrawalId: String,
        @Query("account_id") accountId: String
    ):
        ApiResult<out BooleanResponse> {
        // The withdrawal ID is the path value and the account ID travels as a query value. Both
        // are Strings, so their order matters.
        return super.deleteWithdrawal(withdrawalId, accountId)
    }

    /**
     * Initiates a one-time cash deposit.
     *
     * @param accountId           The ID of the account to which the deposit should be made.
     * @param achRelationshipId   The ID of the ACH relationship used for the deposit.
     * @param amount              The amount of the deposit.
     * @param contributionYear    The contribution year of the deposit, if necessary.
     * @param contributionType    The type of contribution, if applicable.
     * @param externalAccountId   The external account ID, if applicable.
     * @param isLoanPayment       Marks this deposit as a loan payment.
     * @return An object containing transfer information.
     */
    @POST("v1/accounts/{account_id}/one-time-deposit")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    override suspend fun depositCashOneTime(
        @Path("account_id") accountId: String,
        @Field("ach_relationship") achRelationshipId: String,
        @Field("amount") amount: BigDecimal,
        @Field("contribution_year") contributionYear: BigDecimal,
        @Field("contribution_type") contributionType: IraContributionType,
        @Field("external_account_id") externalAccountId: String,
        @Field("is_loan_payment") isLoanPayment: Boolean?
    ):
        ApiResult<CreateOneTimeTransferResponse> {
        // amount and contributionYear are BigDecimal form fields. Unless a registered converter
        // supplies a string form, Retrofit uses toString(), and BigDecimal.toString() can use
        // exponent notation: new BigDecimal("1E+3") is sent as "1E+3", not "1000". isLoanPayment
        // is nullable, and a null value leaves that field out of the form.
        return super.depositCashOneTime(
            accountId,
            achRelationshipId,
            amount,
            contributionYear,
            contributionType,
            externalAccountId,
            isLoanPayment
        )
    }

    /**
     * Set up a recurring cash deposit.
     *
     * @param accountId          The ID of the account to which the deposit should be made.
     * @param achRelationshipId  The ID of the ACH relationship used for the deposit.
     * @param amount             The amount of the deposit.
     * @param startDate          The date the deposit should first occur.
     * @param frequency          The [com.tortarix.model.RecurringTransferFrequency] of the deposit.
     * @param contributionYear      The contribution year of the deposit, if necessary.
     * @param contributionType   The type of contribution, if applicable.
     * @param externalAccountId  The external account ID, if applicable.
     * @param transferDirection  The transfer direction [com.tortarix.model.TransferDirection], if applicable.
     * @param isLoanPayment       Marks this deposit as a loan payment.
     * @return An object containing transfer information.
     */
    @POST("v1/accounts/{account_id}/recurring-deposit")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    override suspend fun depositCashRecurring(
        @Path("account_id") accountId: String,
        @Field("ach_relationship") achRelationshipId: String,
        @Field("amount") amount: BigDecimal,
        @Field("start_date") startDate: String,
        @Field("frequency") frequency: RecurringTransferFrequency,
        @Field("direction") transferDirection: TransferDirection,
        @Field("contribution_year") contributionYear: BigDecimal,
        @Field("contribution_type") contributionType: IraContributionType,
        @Field("external_account_id") externalAccountId: String,
        @Field("is_loan_payment") isLoanPayment: Boolean?
    ):
        ApiResult<CreateRecurringTransferResponse> {
        // The forwarded order follows the declaration, where transferDirection comes right after
        // frequency and before contributionYear. The same BigDecimal and nullable isLoanPayment
        // handling as in depositCashOneTime applies. The start date is a String, sent exactly as
        // given.
        return super.depositCashRecurring(
            accountId,
            achRelationshipId,
            amount,
            startDate,
            frequency,
            transferDirection,
            contributionYear,
            contributionType,
            externalAccountId,
            isLoanPayment
        )
    }

    /**
     * Disables MFA for the user.
     */
    @POST("v1/user/disable-mfa")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    override suspend fun disableMfaForUser():
        ApiResult<MutationResponse.MfaDisableResponse> {
        // This POST carries no parameters and no body; the current session determines whose MFA is
        // disabled.
        return super.disableMfaForUser()
    }

    /**
     * Disconnects the specified link
     *
     * @param linkId The ID of the link to disconnect
     * @param spouseId The spouse ID of the link to disconnect
     */
    @DELETE("v1/link/{link_id}")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    override suspend fun disconnectLink(
        @Path("link_id") linkId: String,
        @Query("spouse_id") spouseId: String
    ):
        ApiResult<out BooleanResponse> {
        // The link ID is the path value and spouseId is a query value on the DELETE.
        return super.disconnectLink(linkId, spouseId)
    }

    /**
     * Dismisses an optional task of an account.
     *
     * @param accountId        The ID of the account.
     * @param optionalTaskType The type of task to dismiss.
     */
    @POST("v1/accounts/{account_id}/dismiss-optional-task")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    override suspend fun dismissOptionalTask(
        @Path("account_id") accountId: String,
        @Field("task_to_dismiss") optionalTaskType: PendingAccountOptionalTaskType
    ):
        ApiResult<out BooleanResponse> {
        // The task type is sent as the form field task_to_dismiss, in its string form.
        return super.dismissOptionalTask(accountId, optionalTaskType)
    }

    /**
     * Edits the recurring transfer
     */
    @POST("v1/transfers/recurring/{recurring_deposit_id}")
    @RolesAllowed(Role.READONLY, Role.PRIVILEGED)
    @FormUrlEncoded
    override suspend fun editRecurringTransfer(
        @Path("recurring_deposit_id") recurringWithdrawalId: String,
        @Field("account_id") accountId: String,
        @Field("start_date") startDate: String,
        @Field("updated_account_id") updatedAccountId: String,
        @Field("updated_ach_relationship_id") updatedFundingSourceId: String,
        @Field("amount") amount: BigDecimal,
        @Field("frequency") frequency: RecurringTransferFrequency,
        @Field("source_account_id") estimatedSourceAccountId: String,
        @Field("is_loan_payment") isLoanPayment: Boolean?
    ):
        ApiResult<AbstractApiResponse.BooleanApiResponse> {
        // The recurring_deposit_id path value is filled from recurringWithdrawalId,
        // updated_ach_relationship_id from updatedFundingSourceId, and source_account_id from
        // estimatedSourceAccountId. Kotlin names and wire names differ here, so renaming either
        // side needs care. Six of the nine arguments are Strings, so the forwarded order must
        // match the declaration exactly. The result is a BooleanApiResponse rather than the
        // out-projected BooleanResponse that the create and delete calls return.
        return super.editRecurringTransfer(
            recurringWithdrawalId,
            accountId,
            startDate,
            updatedAccountId,
            updatedFundingSourceId,
            amount,
            frequency,
            estimatedSourceAccountId,
            isLoanPayment
        )
    }
}
