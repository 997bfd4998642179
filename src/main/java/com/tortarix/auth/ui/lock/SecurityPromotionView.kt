/*
 * Inflates a security promotion layout into this view and forwards taps on its fingerprint, PIN
 * and password options to the given step. The caller must call setFingerprintCapable to fill the
 * title and description text.
 */
package com.tortarix.auth.ui.lock

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.tortarix.Mockable
import com.tortarix.auth.R
import com.tortarix.basis.ui.ToolkitButtonView

@Mockable
open class SecurityPromotionView(
    private val step: SecurityPromotionStep,
    context: Context
) : FrameLayout(context) {

    /**
     * This must stay above the findViewById properties, because Kotlin runs init blocks and
     * initializers in declaration order and the lookups need the inflated children.
     */
    init {
        inflate(context, R.layout.auth_security_promotion, this)
    }

    val titleText: TextView = findViewById(R.id.titleText)
    val descriptionText: TextView = findViewById(R.id.descriptionText)

    val useFingerprint: ViewGroup = findViewById(R.id.useFingerprint)
    val usePin: ViewGroup = findViewById(R.id.usePin)
    val usePassword: ToolkitButtonView = findViewById(R.id.usePassword)

    init {
        // Taps go through the open methods, not straight to step, so subclasses or mocks can
        // override them.
        useFingerprint.setOnClickListener { useFingerprintClicked() }
        usePin.setOnClickListener { usePinClicked() }
        usePassword.setOnClickListener { usePasswordClicked() }
    }

    open fun setFingerprintCapable(isFingerprintCapable: Boolean) {
        // GONE also removes the option's space from the layout.
        useFingerprint.visibility = if (isFingerprintCapable) View.VISIBLE else View.GONE
        // The same phrase is inserted into both the header and the description format strings.
        val pinOrBiometric =
            getContext().getString(
                if (isFingerprintCapable) R.string.auth_security_promotion_fingerprint_and_pin
                else R.string.auth_security_promotion_pin
            )
        titleText.text =
            getContext().getString(R.string.auth_security_promotion_header, pinOrBiometric)
        descriptionText.text =
            getContext().getString(R.string.auth_security_promotion_description, pinOrBiometric)
    }

    open fun useFingerprintClicked() {
        step.useFingerprint(context)
    }

    open fun usePinClicked() {
        step.usePin()
    }

    open fun usePasswordClicked() {
        step.usePassword()
    }
}
