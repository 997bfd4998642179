// The API stand-in's routes (see ApiServer.kt and Routes.kt) for jobs 2, 14-16, 47-56: upgrade, lock, re-authentication, identity, linking, planning, credit, joint accounts.
package apistub

fun securityRoutes(s: ApiState): List<Route> = listOf(
)

/** The category (ExternalAccount.CategoryEnum) of an outside account of this subtype (ExternalAccountSubtype). */
internal fun linkCategory(subtype: String): String = when {
  subtype in setOf("DEPOSITORY", "CHECKING", "SAVINGS", "CASH") -> "DEPOSITORY"
  subtype.startsWith("BROKERAGE") -> "BROKERAGE"
  subtype in setOf("CREDIT", "REWARDS") -> "CREDIT"
  subtype in setOf("HELOC", "LOAN", "STUDENT_LOAN", "AUTO_LOAN", "MORTGAGE") -> "LOAN"
  subtype in setOf("REAL_ESTATE", "INSURANCE", "CAR", "CRYPTOCURRENCY", "OTHER_ASSET", "OTHER_LIABILITY") -> subtype
  subtype in setOf("ART", "WINE", "JEWELRY", "OTHER_COLLECTIBLE") -> "COLLECTIBLE"
  else -> "UNKNOWN"
}
