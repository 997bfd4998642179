/*
 * Copies fields of an external account and its link status into strings for JSON via Jackson.
 * Jackson reaches the private fields because each one carries @JsonProperty.
 */
package com.tortarix.ui.link;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.tortarix.model.ExternalAccount;
import com.tortarix.model.ExternalAccountLinkStatus;

public class LinkUsabilityPayload {
  @JsonProperty private String externalizedExternalAccountId;
  @JsonProperty private String subtype;
  @JsonProperty private String externalizedExternalLinkId;
  @JsonProperty private String status;
  @JsonProperty private String vendor;
  @JsonProperty private String institutionIdentifier;
  @JsonProperty private String url;
  @JsonProperty private String messageKey;

  /**
   * Lets Jackson create an empty payload when reading JSON; every field starts null.
   */
  public LinkUsabilityPayload() {}

  public LinkUsabilityPayload(
      ExternalAccount externalAccount, ExternalAccountLinkStatus externalAccountLinkStatus, String url) {
    // A null account leaves the account id and subtype null. A non-null account whose subtype is
    // null throws at name().
    if (externalAccount != null) {
      this.externalizedExternalAccountId = externalAccount.getId();
      this.subtype = externalAccount.getSubtype().name();
    }
    // The link status, its info, the info's type and its financial institution are all
    // dereferenced without checks. If any of them is null, a NullPointerException is thrown.
    this.externalizedExternalLinkId = externalAccountLinkStatus.getLinkId();
    this.status = externalAccountLinkStatus.getInfo().getType().name();
    this.vendor = externalAccountLinkStatus.getFinancialInstitution().getVendorIdentifier();
    this.institutionIdentifier =
        externalAccountLinkStatus.getFinancialInstitution().getInstitutionIdentifier();
    this.url = url;
    this.messageKey = externalAccountLinkStatus.getMessageKey();
  }
}
