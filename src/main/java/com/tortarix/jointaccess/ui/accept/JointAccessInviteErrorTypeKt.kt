/*
 * Converts an invite error code string into JointAccessInviteErrorType, accepting only the exact
 * enum names and throwing for anything else.
 */
@file:JvmName("JointAccessInviteErrorTypeKt")

package com.tortarix.jointaccess.ui.accept

fun String.mapToJointAccessInviteErrorType(): JointAccessInviteErrorType =
	when (this) {
		"INCORRECT_EMAIL" -> {
			JointAccessInviteErrorType.INCORRECT_EMAIL
		}

		"INVITE_INACTIVE" -> {
			JointAccessInviteErrorType.INVITE_INACTIVE
		}

		else -> {
			// Matching is exact and case-sensitive, so a value such as "incorrect_email" lands
			// here and throws instead of returning null.
			throw IllegalArgumentException("Unsupported joint access invite error: $this")
		}
	}
