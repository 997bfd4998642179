/*
 * Supplies fixed Autopilot screen data: a summary of pending transfers from one source account,
 * and an activity feed. Both are assembled with the models' with()/build() builders and built
 * once, when the object is first accessed. Every DateTime is midnight in the JVM default time
 * zone, because Joda's constructor uses that zone when none is given.
 */
package com.tortarix.fakedata.autopilot

import com.tortarix.model.AutopilotActivity
import com.tortarix.model.AutopilotActivityList
import com.tortarix.model.AutopilotPendingTransfer
import com.tortarix.model.AutopilotPendingTransfers
import com.tortarix.model.InstitutionLogoIdentifier

import java.math.BigDecimal

import org.joda.time.DateTime

object FakeAutopilotData {
    /**
     * Three pending transfers of 100, 200 and 300 go to internal accounts on consecutive days,
     * totalling 600. The title and subtitle are literal strings and are not derived from the
     * transfers or the source fields. Changing the amounts, dates or source institution therefore
     * leaves that text as it is, and the dollar figure in the title does not track the sum. Each
     * transfer is built and completed with its own build() before the outer builder's build()
     * runs.
     */
    @JvmField
    val FAKE_AUTOPILOT_PENDING_TRANSFERS: AutopilotPendingTransfers = AutopilotPendingTransfers
        .with()
        .title("$1,400 is scheduled to transfer from Wells Fargo Checking - 9382 to your Wealtfront accounts")
        .subtitle("Autopilot won\u2019t transfer unless your account has enough excess cash to leave you above your maximum balance by at least $100 after accounting for the following transfers.")
        .sourceInstitutionLogoIdentifier(InstitutionLogoIdentifier.CHASE)
        .sourceAccountNickname("Personal Checking")
        .sourceInstitution("Chase")
        .sourceInstitutionDisplayName("Chase")
        .addPendingTransfers(
            AutopilotPendingTransfer
                .with()
                .pendingTransferAmount(BigDecimal(100))
                .destinationInstitutionLogoIdentifier(InstitutionLogoIdentifier.TORTARIX_INTERNAL)
                .destinationInstitutionDisplayName("Tortarix")
                .destinationInstitution("Tortarix")
                .destinationAccountNickname("Personal Taxable")
                .at(DateTime(2020, 11, 25, 0, 0, 0))
                .build(),
            AutopilotPendingTransfer
                .with()
                .destinationInstitutionLogoIdentifier(InstitutionLogoIdentifier.TORTARIX_INTERNAL)
                .pendingTransferAmount(BigDecimal(200))
                .destinationInstitution("Tortarix")
                .destinationInstitutionDisplayName("Tortarix")
                .destinationAccountNickname("Personal Cash Account")
                .at(DateTime(2020, 11, 26, 0, 0, 0))
                .build(),
            AutopilotPendingTransfer
                .with()
                .destinationAccountNickname("Roth Ira")
                .pendingTransferAmount(BigDecimal(300))
                .destinationInstitution("Tortarix")
                .destinationInstitutionDisplayName("Tortarix")
                .destinationInstitutionLogoIdentifier(InstitutionLogoIdentifier.TORTARIX_INTERNAL)
                .at(DateTime(2020, 11, 27, 0, 0, 0))
                .build(),
        ).build()

    /**
     * The feed lists one celebration, two transfers and two settings changes, in that order.
     * listOf keeps that order, and the explicit AutopilotActivity type argument lets the mixed
     * subtypes share one list. Dated entries run newest first: both transfers fall on the same
     * day, and each settings change falls one day earlier than the entry before it. since() is set
     * to the oldest of these dates. The celebration has no date, and the final settings change
     * sets only a subheader. Headers and subheaders are literal text, independent of the
     * institution and logo fields beside them. showDetails is switched on for the whole list.
     */
    @JvmField
    val FAKE_AUTOPILOT_ACTIVITIES: AutopilotActivityList =
        AutopilotActivityList
            .with()
            .activities(
                listOf<AutopilotActivity>(
                    AutopilotActivity.AutopilotCelebrationActivity
                        .with()
                        .header("$10,000 saved!")
                        .subheader("Autopilot has made 12 transfers saving a total of $10,000 for you.")
                        .build(),
                    AutopilotActivity.AutopilotTransferActivity
                        .with()
                        .at(DateTime(2020, 11, 24, 0, 0, 0))
                        .sourceInstitution("CHASE")
                        .sourceInstitutionLogoIdentifier(InstitutionLogoIdentifier.CHASE)
                        .destinationInstitutionLogoIdentifier(InstitutionLogoIdentifier.TORTARIX_INTERNAL)
                        .header("Transferred $671")
                        .subheader("From Chase - Checking to Tortarix IRA")
                        .build(),
                    AutopilotActivity.AutopilotTransferActivity
                        .with()
                        .at(DateTime(2020, 11, 24, 0, 0, 0))
                        .sourceInstitution("WELLS_FARGO")
                        .sourceInstitutionLogoIdentifier(InstitutionLogoIdentifier.WELLS_FARGO)
                        .destinationInstitutionLogoIdentifier(InstitutionLogoIdentifier.TORTARIX_INTERNAL)
                        .header("Transferred $659")
                        .subheader("Wells Fargo - Checking to Tortarix Taxable Account")
                        .build(),
                    AutopilotActivity.AutopilotSettingsChangedActivity
                        .with()
                        .at(DateTime(2020, 11, 23, 0, 0, 0))
                        .header("Monitored account updated")
                        .subheader("To Wells Fargo - Checking")
                        .build(),
                    AutopilotActivity.AutopilotSettingsChangedActivity
                        .with()
                        .at(DateTime(2020, 11, 22, 0, 0, 0))
                        .subheader("Destination Account changed to Personal Taxable Investment Account; Maximum Balance changed to $11,000; Monitored Account changed to Tortarix Taxable.")
                        .build(),
                ),
            ).since(DateTime(2020, 11, 22, 0, 0, 0))
            .showDetails(true)
            .build()
}
