package com.tortarix.random

/**
 * Insecure and non-deterministic random generator.
 */
typealias JavaRandom = java.util.Random
