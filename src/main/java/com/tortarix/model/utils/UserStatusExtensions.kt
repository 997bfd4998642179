/*
 * Decides whether a user resumes sign-up: path-first users always continue while they have missing
 * requirements or a goal intention, and investing-first or legacy users with an unfinished
 * application continue only if they have no pending account request and their phone is not yet
 * verified.
 */
package com.tortarix.model.utils

import com.tortarix.model.PathEligibility
import com.tortarix.model.PhoneVerificationAuthorizationStatus
import com.tortarix.model.UserStatus

/**
 * For example, an INVESTING_FIRST user with applicationCompleted false and no pending request, but
 * a VERIFIED phone status, gets false.
 */
fun UserStatus.shouldContinueSignUpFlow(hasPendingAccountRequest: Boolean): Boolean =
    shouldContinuePathFirst() ||
        (shouldResumeAccountSignupFlow() &&
            !hasPendingAccountRequest &&
            phoneVerificationAuthorizationStatus !=
                PhoneVerificationAuthorizationStatus.VERIFIED)

fun UserStatus.shouldContinuePathFirst(): Boolean =
    pathEligibility == PathEligibility.PATH_FIRST &&
        (missingPathRequirements.isNotEmpty() || pathGoalIntention != null)

fun UserStatus.shouldResumeAccountSignupFlow(): Boolean =
    (pathEligibility == PathEligibility.INVESTING_FIRST ||
        pathEligibility == PathEligibility.LEGACY) && !applicationCompleted
