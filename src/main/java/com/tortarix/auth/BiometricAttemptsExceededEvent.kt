package com.tortarix.auth

/**
 * Sent when user exceeded biometric unlock attempts
 */
class BiometricAttemptsExceededEvent
