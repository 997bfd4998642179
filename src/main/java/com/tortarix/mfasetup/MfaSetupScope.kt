/*
 * Marker type naming the MFA setup child graph's scope; the private constructor keeps it from
 * being instantiated.
 */
package com.tortarix.mfasetup

abstract class MfaSetupScope private constructor()
