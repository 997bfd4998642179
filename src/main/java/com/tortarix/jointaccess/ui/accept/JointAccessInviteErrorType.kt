/*
 * The two invite failure kinds that error strings map onto through
 * mapToJointAccessInviteErrorType.
 */
package com.tortarix.jointaccess.ui.accept

enum class JointAccessInviteErrorType {
	INCORRECT_EMAIL,
	INVITE_INACTIVE;
}
