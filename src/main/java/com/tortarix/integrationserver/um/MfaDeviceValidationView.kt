package com.tortarix.integrationserver.um

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * The integration server's answer to adding an SMS MFA device. Its callers only check that the
 * call succeeded, so no field is read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class MfaDeviceValidationView
