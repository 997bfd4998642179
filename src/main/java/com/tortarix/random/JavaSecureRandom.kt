package com.tortarix.random

/**
 * Cryptographically secure random generator.
 */
typealias JavaSecureRandom = java.security.SecureRandom
