/*
 * Enumerates four outcomes: auto-satisfied, or review needing no documents, an SSN document or an
 * address document.
 */
package com.tortarix.integrationserver.um

enum class ExpectedEquifaxResult {
  AUTO_SATISFIED,
  REVIEW_WITH_NO_DOCS,
  REVIEW_WITH_SSN_DOC,
  REVIEW_WITH_ADDRESS_DOC
}
