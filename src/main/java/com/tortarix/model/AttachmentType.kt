/*
 * Lists the document categories an attachment can carry and offers visitor-style dispatch over
 * them, so callers can map each category to a result without writing their own when over the enum.
 * visit routes the constant it is called on to the one matching method of AttachmentTypeVisitor
 * and returns that method's result. DefaultAttachmentTypeVisitor answers every visitor method from
 * one shared Supplier, so a subclass overrides only the cases it cares about and the rest yield a
 * fixed value, a freshly supplied value, or a thrown exception. A new constant needs a branch in
 * visit, a visitor method and a default implementation.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

/**
 * The suppressions silence naming-style checks on the upper-case constants and the nested class
 * names.
 */
@Suppress("ENUM_ENTRY_NAME_CASE", "EnumEntryName", "ClassName")
enum class AttachmentType {
    IDENTITY_DOCUMENT,
    ADDRESS_DOCUMENT,
    SSN_VERIFICATION,
    FOUR_ZERO_SEVEN_LETTER,
    TRUST_DOCUMENT,
    JOURNAL_FORM,
    IRA_DISTRIBUTION_FORM,
    WIRE_TRANSFER_FORM,
    ROTH_CONVERSION_FORM,
    ACAT_SUPPORTING,
    ACCOUNT_STATEMENT,
    LETTER_OF_ACCEPTANCE,
    MISC_TRANSFER_DOCUMENT,
    SPOUSAL_CONSENT,
    IRA_DEPOSIT_SLIP,
    IRA_BENEFICIARY_UPDATE_FORM,
    TOD_DESIGNATION_FORM,
    PENNY_FOR_THE_LOT,
    DEATH_CERTIFICATE,
    MARRIAGE_CERTIFICATE,
    DIVORCE_DOCUMENT,
    MISC_LEGAL_DOCUMENT,
    BROKERAGE_OPS_DOCUMENT,
    OTHER,
    /**
     * When the Jackson mapper is configured to read unknown enum values using the default, any
     * string matching none of the constants above becomes ENUM_DEFAULT_VALUE instead of failing
     * deserialization; it is still an ordinary constant with its own visitor case.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE,
    ;

    /**
     * Dispatches on this constant and returns whatever the chosen visitor method returns, passing
     * the constant itself as the argument; for example DEATH_CERTIFICATE.visit(v) returns
     * v.caseDeathCertificate(DEATH_CERTIFICATE). The when is an expression with no else branch, so
     * the compiler demands a branch for every constant and a new constant will not compile until
     * it is handled here.
     */
    fun <T> visit(visitor: AttachmentTypeVisitor<T>): T {
        return when (this) {
            IDENTITY_DOCUMENT -> visitor.caseIdentityDocument(this)
            ADDRESS_DOCUMENT -> visitor.caseAddressDocument(this)
            SSN_VERIFICATION -> visitor.caseSsnVerification(this)
            FOUR_ZERO_SEVEN_LETTER -> visitor.caseFourZeroSevenLetter(this)
            TRUST_DOCUMENT -> visitor.caseTrustDocument(this)
            JOURNAL_FORM -> visitor.caseJournalForm(this)
            IRA_DISTRIBUTION_FORM -> visitor.caseIraDistributionForm(this)
            WIRE_TRANSFER_FORM -> visitor.caseWireTransferForm(this)
            ROTH_CONVERSION_FORM -> visitor.caseRothConversionForm(this)
            ACAT_SUPPORTING -> visitor.caseAcatSupporting(this)
            ACCOUNT_STATEMENT -> visitor.caseAccountStatement(this)
            LETTER_OF_ACCEPTANCE -> visitor.caseLetterOfAcceptance(this)
            MISC_TRANSFER_DOCUMENT -> visitor.caseMiscTransferDocument(this)
            SPOUSAL_CONSENT -> visitor.caseSpousalConsent(this)
            IRA_DEPOSIT_SLIP -> visitor.caseIraDepositSlip(this)
            IRA_BENEFICIARY_UPDATE_FORM -> visitor.caseIraBeneficiaryUpdateForm(this)
            TOD_DESIGNATION_FORM -> visitor.caseTodDesignationForm(this)
            PENNY_FOR_THE_LOT -> visitor.casePennyForTheLot(this)
            DEATH_CERTIFICATE -> visitor.caseDeathCertificate(this)
            MARRIAGE_CERTIFICATE -> visitor.caseMarriageCertificate(this)
            DIVORCE_DOCUMENT -> visitor.caseDivorceDocument(this)
            MISC_LEGAL_DOCUMENT -> visitor.caseMiscLegalDocument(this)
            BROKERAGE_OPS_DOCUMENT -> visitor.caseBrokerageOpsDocument(this)
            OTHER -> visitor.caseOther(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }

    /**
     * One method per constant, each receiving the constant being visited; implementing this
     * interface directly forces every case to be written, while extending
     * DefaultAttachmentTypeVisitor does not.
     */
    interface AttachmentTypeVisitor<T> {
        fun caseIdentityDocument(value: AttachmentType): T

        fun caseAddressDocument(value: AttachmentType): T

        fun caseSsnVerification(value: AttachmentType): T

        fun caseFourZeroSevenLetter(value: AttachmentType): T

        fun caseTrustDocument(value: AttachmentType): T

        fun caseJournalForm(value: AttachmentType): T

        fun caseIraDistributionForm(value: AttachmentType): T

        fun caseWireTransferForm(value: AttachmentType): T

        fun caseRothConversionForm(value: AttachmentType): T

        fun caseAcatSupporting(value: AttachmentType): T

        fun caseAccountStatement(value: AttachmentType): T

        fun caseLetterOfAcceptance(value: AttachmentType): T

        fun caseMiscTransferDocument(value: AttachmentType): T

        fun caseSpousalConsent(value: AttachmentType): T

        fun caseIraDepositSlip(value: AttachmentType): T

        fun caseIraBeneficiaryUpdateForm(value: AttachmentType): T

        fun caseTodDesignationForm(value: AttachmentType): T

        fun casePennyForTheLot(value: AttachmentType): T

        fun caseDeathCertificate(value: AttachmentType): T

        fun caseMarriageCertificate(value: AttachmentType): T

        fun caseDivorceDocument(value: AttachmentType): T

        fun caseMiscLegalDocument(value: AttachmentType): T

        fun caseBrokerageOpsDocument(value: AttachmentType): T

        fun caseOther(value: AttachmentType): T

        fun caseEnumDefaultValue(value: AttachmentType): T
    }

    /**
     * Abstract only so that it must be subclassed; every case already returns
     * defaultSupplier.get(), so a subclass overrides just the cases that need a specific result.
     */
    abstract class DefaultAttachmentTypeVisitor<T> : AttachmentTypeVisitor<T> {
        /**
         * Consulted anew on each visit of a case that is not overridden, so its result can differ
         * from call to call.
         */
        private val defaultSupplier: Supplier<T>

        /**
         * Every case that is not overridden returns this same defaultValue object.
         */
        constructor(defaultValue: T) {
            defaultSupplier = Supplier { defaultValue }
        }

        /**
         * The supplier is invoked once per visit of a case that is not overridden, which allows a
         * fresh or lazily computed value each time.
         */
        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Turns every case that is not overridden into an error: each such visit creates a new
         * instance of defaultError through its no-argument constructor and throws it, so those
         * case methods never return normally.
         */
        constructor(defaultError: Class<out RuntimeException>) {
            defaultSupplier = Supplier {
                // Reflection failures are wrapped so callers only ever see unchecked exceptions
                try {
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    // Raised when defaultError cannot be instantiated, such as an abstract class
                    // or one without a no-argument constructor.
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    // Raised when the no-argument constructor of defaultError is not accessible
                    // from here.
                    throw RuntimeException(e)
                }
            }
        }

        override fun caseIdentityDocument(value: AttachmentType): T {
            return defaultSupplier.get()
        }

        override fun caseAddressDocument(value: AttachmentType): T {
            return defaultSupplier.get()
        }

        override fun caseSsnVerification(value: AttachmentType): T {
            return defaultSupplier.get()
        }

        override fun caseFourZeroSevenLetter(value: AttachmentType): T {
            return defaultSupplier.get()
        }

        override fun caseTrustDocument(value: AttachmentType): T {
            return defaultSupplier.get()
        }

        override fun caseJournalForm(value: AttachmentType): T {
            return defaultSupplier.get()
        }

        override fun caseIraDistributionForm(value: AttachmentType): T {
            return defaultSupplier.get()
        }

        override fun caseWireTransferForm(value: AttachmentType): T {
            return defaultSupplier.get()
        }

        override fun caseRothConversionForm(value: AttachmentType): T {
            return defaultSupplier.get()
        }

        override fun caseAcatSupporting(value: AttachmentType): T {
            return defaultSupplier.get()
        }

        override fun caseAccountStatement(value: AttachmentType): T {
            return defaultSupplier.get()
        }

        override fun caseLetterOfAcceptance(value: AttachmentType): T {
            return defaultSupplier.get()
        }

        override fun caseMiscTransferDocument(value: AttachmentType): T {
            return defaultSupplier.get()
        }

        override fun caseSpousalConsent(value: AttachmentType): T {
            return defaultSupplier.get()
        }

        override fun caseIraDepositSlip(value: AttachmentType): T {
            return defaultSupplier.get()
        }

        override fun caseIraBeneficiaryUpdateForm(value: AttachmentType): T {
            return defaultSupplier.get()
        }

        override fun caseTodDesignationForm(value: AttachmentType): T {
            return defaultSupplier.get()
        }

        override fun casePennyForTheLot(value: AttachmentType): T {
            return defaultSupplier.get()
        }

        override fun caseDeathCertificate(value: AttachmentType): T {
            return defaultSupplier.get()
        }

        override fun caseMarriageCertificate(value: AttachmentType): T {
            return defaultSupplier.get()
        }

        override fun caseDivorceDocument(value: AttachmentType): T {
            return defaultSupplier.get()
        }

        override fun caseMiscLegalDocument(value: AttachmentType): T {
            return defaultSupplier.get()
        }

        override fun caseBrokerageOpsDocument(value: AttachmentType): T {
            return defaultSupplier.get()
        }

        override fun caseOther(value: AttachmentType): T {
            return defaultSupplier.get()
        }

        /**
         * Unknown values read through the Jackson default land here like any other case, so a
         * subclass that must tell unrecognised input apart overrides this method.
         */
        override fun caseEnumDefaultValue(value: AttachmentType): T {
            return defaultSupplier.get()
        }
    }
}
