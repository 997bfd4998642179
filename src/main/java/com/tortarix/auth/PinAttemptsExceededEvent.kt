package com.tortarix.auth

/**
 * Sent when user exceeded PIN pad unlock attempts
 */
class PinAttemptsExceededEvent
