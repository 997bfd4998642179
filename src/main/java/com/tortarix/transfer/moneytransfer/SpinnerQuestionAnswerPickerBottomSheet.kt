/*
 * Builds a vertical list of tappable answer rows for an IRA withdrawal question. setAnswerChoices
 * turns each choice into a row with optional bold text, optional subtext and an optional email
 * notice, then appends the row to the binding's choices container. Selectable rows pass the
 * choice's identifier to the caller's callback. Non-selectable rows use the disabled colour and
 * get no click listener. The notice comes from getFirstNoticeText, and the injected themer
 * supplies the colours and the row background, so injection in init must finish before
 * setAnswerChoices runs.
 */
package com.tortarix.transfer.moneytransfer

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.tortarix.Mockable
import com.tortarix.basis.ui.containers.ToolkitNoticeView
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.core.R
import com.tortarix.fakeinject.fakeInject
import com.tortarix.model.TransferIntentQuestion
import com.tortarix.model.TransferIntentTrigger
import com.tortarix.model.WithdrawalIntent
import com.tortarix.text.MarkupText
import com.tortarix.text.TextStyle
import com.tortarix.theme.Themer
import com.tortarix.transfer.TransferComponentProvider
import com.tortarix.transfer.databinding.TransferSpinnerQuestionAnswerPickerBottomSheetBinding
import com.tortarix.views.setBottomPadding
import com.tortarix.views.setLeftRightPadding
import com.tortarix.views.setTopBottomPadding
import com.tortarix.views.setTopPadding
import javax.inject.Inject
import androidx.appcompat.R as AppCompatR
import com.tortarix.colorsystem.R as ColorSystemR

@Mockable
public open class SpinnerQuestionAnswerPickerBottomSheet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated and attached to this layout while the view is being built, so choicesContainer
     * already exists when setAnswerChoices adds rows to it.
     */
    val binding = TransferSpinnerQuestionAnswerPickerBottomSheetBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    @Inject
    lateinit var markupText: MarkupText

    @Inject
    lateinit var themer: Themer

    init {
        // Uses the transfer component's injector when one is available and falls back to
        // fakeInject() otherwise; themer must be set by one of them before setAnswerChoices reads
        // it.
        TransferComponentProvider.injector()?.inject(this) ?: fakeInject()
        orientation = VERTICAL
        setTopPadding(R.dimen.largePadding)
        setBottomPadding(R.dimen.largePadding)
    }

    fun setAnswerChoices(
        question: TransferIntentQuestion.SelectIraWithdrawalTransferIntentQuestion,
        answerCallback: (WithdrawalIntent.IraWithdrawalIntent) -> Unit,
    ) {
        // Rows are only appended and the container is never cleared here, so each call adds one
        // row per choice after any rows already present.
        question.choices.forEach { choice ->
            val text = choice.text?.let { choiceText ->
                ToolkitTextView(context).apply {
                    this.text = choiceText
                    textStyle = TextStyle.BODY_BOLD
                    // For a non-selectable choice only the title colour changes; the bold style
                    // stays.
                    if (!choice.selectable) {
                        textColor = themer.getColor(ColorSystemR.attr.colorToolkitSurfaceDisabled, this)
                    }
                }
            }
            val subtext = choice.subText?.let { choiceSubText ->
                ToolkitTextView(context).apply {
                    this.text = choiceSubText
                    setTopPadding(R.dimen.xxSmallPadding)
                    // Selectable subtext uses the secondary content colour, while non-selectable
                    // subtext uses the same disabled colour as the title.
                    textColor = (
                        if (choice.selectable) {
                            themer.getColor(ColorSystemR.attr.colorToolkitContentSecondary, this)
                        } else {
                            themer.getColor(ColorSystemR.attr.colorToolkitSurfaceDisabled, this)
                        }
                    )
                }
            }
            // A notice is built only when the choice has one and getFirstNoticeText finds a usable
            // trigger; otherwise the row has no notice view.
            val notice = choice.notice?.let { noticeText ->
                getFirstNoticeText(noticeText.triggers)?.let { (body, actionText, actionUrl) ->
                    // The address is the first non-empty part of the mailto: link
                    val emailAddress = actionUrl.split("mailto:").first { email ->
                        email.isNotEmpty()
                    }
                    // ACTION_SENDTO with a bare mailto: URI targets email apps, and the recipient
                    // travels in EXTRA_EMAIL. For an actionUrl of mailto:X, the split gives an
                    // empty first part and X, so X is the recipient.
                    val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                        data = Uri.parse("mailto:")
                        putExtra(Intent.EXTRA_EMAIL, arrayOf(emailAddress))
                    }

                    ToolkitNoticeView(context).apply {
                        val action = ToolkitNoticeView.Action(actionText) {
                            // Tapping the notice action starts the email intent from this view's
                            // context.
                            ContextCompat.startActivity(context, emailIntent, null)
                        }
                        setTextAndAction(body, null, action)
                        useStandardOuterPadding = true
                    }
                }
            }
            binding.choicesContainer.addView(
                LinearLayout(context).apply {
                    orientation = VERTICAL
                    // Vertical padding goes on the row itself. Horizontal padding goes only on the
                    // title and subtext, and the notice uses its own standard outer padding.
                    setTopBottomPadding(R.dimen.mediumPadding)
                    text?.setLeftRightPadding(R.dimen.largePadding)
                    subtext?.setLeftRightPadding(R.dimen.largePadding)
                    // The themed selectable background is set on every row, including rows with no
                    // click listener.
                    setBackgroundResource(themer.getResourceId(AppCompatR.attr.selectableItemBackground, this))
                    text?.let { addView(it) }
                    subtext?.let { addView(it) }
                    notice?.let { addView(it) }
                    // The callback receives the choice's identifier, not its display text.
                    if (choice.selectable) {
                        setOnClickListener {
                            answerCallback(choice.identifier)
                        }
                    }
                },
            )
        }
    }

    /**
     * Returns (body, actionText, actionUrl) from the first trigger that has no conditions, a
     * non-empty body list, and non-empty action text and URL; the body is the first entry of that
     * list. A null trigger list or no match gives null. The !! operators hold because the second
     * filter has already checked both values.
     */
    private fun getFirstNoticeText(noticeTriggers: List<TransferIntentTrigger>?): Triple<String, String, String>? {
        return noticeTriggers?.filter {
            it.conditions == null
        }?.filter {
            it.content.body.isNotEmpty() && it.content.actionText?.isNotEmpty() == true && it.content.actionUrl?.isNotEmpty() == true
        }?.map {
            Triple(it.content.body.first(), it.content.actionText!!, it.content.actionUrl!!)
        }?.firstOrNull()
    }
}
