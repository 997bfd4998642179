/*
 * Turns an account subtype into joint-access metrics properties: an event-properties object with
 * its Avro account type, or a one-entry map holding its enum name under "accountType".
 */
package com.tortarix.ui.jointaccess

import com.tortarix.avro.toAccountTypeAvroEnum
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.model.AccountSubtype

internal fun getCustomPropertiesForJointAccessMetrics(accountSubtype: AccountSubtype): EventCustomProperties {
  return EventCustomProperties.with()
      .accountType(accountSubtype.toAccountTypeAvroEnum())
      .build()
}

internal fun getMapForJointAccessMetrics(accountSubtype: AccountSubtype): Map<String, Any> {
  return mutableMapOf(
    "accountType" to accountSubtype.name
  )
}
