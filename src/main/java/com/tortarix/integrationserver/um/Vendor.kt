/*
 * Closed set of two vendor constants, QUOVO and YODLEE.
 */
package com.tortarix.integrationserver.um

enum class Vendor { QUOVO, YODLEE }
