/*
 * Pairs a company name with the email domain tied to it.
 */
package com.tortarix.integrationserver.um

data class CoworkerRewardCompany(val companyName: String, val emailDomain: String)
