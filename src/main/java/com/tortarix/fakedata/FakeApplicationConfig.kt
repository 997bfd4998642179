/*
 * Provides one ApplicationConfig fixture with the four supports flags on and prior-year IRA
 * contributions off. It also sets fixed version strings, a 5000 waiver per invite and the shared
 * maintenance message.
 */
package com.tortarix.fakedata

import com.tortarix.model.ApplicationConfig
import com.tortarix.model.InviteAgreement
import java.math.BigDecimal
import org.joda.time.DateTime

object FakeApplicationConfig {

    /**
     * minIOSVersion holds a date-shaped string rather than a version. currentTime is parsed from a
     * fixed ISO-8601 string with a Z offset, so it is a constant UTC instant. Reading this field
     * also initializes FakeGlobalMessageData.
     */
    @JvmField
    val FAKE_APPLICATION_CONFIG: ApplicationConfig = ApplicationConfig.with()
            .minVersion("minVersion")
            .minIOSVersion("02/09/2017")
            .minAndroidAppVersionCode(200)
            .priorYearIraContributionsAllowed(false)
            .inviteAgreement(InviteAgreement.with()
                    .revision("Revised")
                    .agreementUrl("www.investco.example")
                    .build())
            .supportsNewAccountOpening(true)
            .supportsAutopilot(true)
            .supportsMobileCheckDeposits(true)
            .supportsCustomPortfolios(true)
            .additionalWaiverPerInvite(BigDecimal(5000))
            .globalMessage(FakeGlobalMessageData.FAKE_GLOBAL_MESSAGE_DATA)
            .minRollingAppVersion("2019.01.01")
            .latestForceUpgradeReason("app broke")
            .currentTime(DateTime("2021-01-01T00:00:00Z"))
            .build()!!
}
