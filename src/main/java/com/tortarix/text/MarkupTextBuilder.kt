/*
 * Turns a string resource or CharSequence carrying android.text.Annotation spans into immutable
 * styled text with clickable ranges. Callers register keyed click actions and an optional shared
 * callback, call setSpansForAnnotatedString, then read the result with toSpannableString. Each
 * annotation's key, and for STYLE its value, chooses the spans laid over that annotation's range,
 * and the annotation itself is then removed. Click handlers read clickListenerMap only when a span
 * is clicked, so actions registered after parsing still run.
 */
package com.tortarix.text

import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.MetricAffectingSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.content.Context
import android.graphics.Typeface
import android.view.View

import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.getSpans

import com.tortarix.Mockable
import com.tortarix.links.LinkLauncher
import com.tortarix.phonecall.PhoneCaller
import com.tortarix.views.DottedUnderlineSpan

import java.util.HashMap

import javax.inject.Inject

@Mockable
open class MarkupTextBuilder @Inject constructor(
  private val context: Context,
  private val linkLauncher: LinkLauncher?,
  private val phoneCaller: PhoneCaller?
) {

  /**
   * Sets edit mode, so bold spans use the platform bold style instead of loading the font
   * resource; no launcher or phone caller is supplied.
   */
  constructor(context: Context) : this(context, null, null) {
    isInEditMode = true
  }

  private lateinit var charSequence: CharSequence
  var isInEditMode = false
  /**
   * Keyed by annotation value; a later registration under the same key replaces the earlier one.
   */
  private val clickListenerMap: MutableMap<String, () -> Unit> = HashMap()
  /**
   * Runs with the annotation value before the kind-specific action, for every clickable annotation
   * kind.
   */
  private var markupClickCallback: ((value: String) -> Unit)? = null

  constructor(context: Context, linkLauncher: LinkLauncher) : this(context, linkLauncher, null)

  /**
   * Adds a click handler for a given click key.
   *
   * And in Kotlin, implement as:
   * MarkupTextBuilder
   *   .onClick("#1") {
   *     // on click code
   *   }
   */
  fun onClick(key: String, clickListener: () -> Unit): MarkupTextBuilder {
    clickListenerMap[key] = clickListener
    return this
  }

  /**
   * Passing null clears any previously set callback.
   */
  fun markupClickCallback(callback: ((url: String) -> Unit)?) = apply {
    this.markupClickCallback = callback
  }

  fun setSpansForAnnotatedString(
    @StringRes markupStringRes: Int,
  ): MarkupTextBuilder {
    return setSpansForAnnotatedString(context.getText(markupStringRes))
  }

  /**
   * For a list of accepted Annotations see [AnnotationKey].
   */
  fun setSpansForAnnotatedString(markupString: CharSequence): MarkupTextBuilder =
    apply {
      // Text without spans has no annotations, so it is stored unchanged.
      if (markupString is Spanned) {
        // start with SpannableString, so that stuff like AccessibilitySpan persist
        val annotations =
          markupString.getSpans<Annotation>(0, markupString.length)
        // The copy keeps all spans of the input, such as accessibility spans, so only the
        // annotations get replaced.
        val spannableString = SpannableString(markupString)
        annotations.forEach { annotation ->
          val startIndex = markupString.getSpanStart(annotation)
          val endIndex = markupString.getSpanEnd(annotation)
          // Every span built for an annotation covers the same range; an annotation over chars 4
          // to 9 gets each span set on 4 to 9.
          val spans =
            getSpansForAnnotation(annotation, markupString.subSequence(startIndex, endIndex))
          spans.forEach { span ->
            spannableString.setSpan(
              span,
              startIndex,
              endIndex,
              Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
          }
          // Removing the annotation leaves only the rendering spans in the result.
          spannableString.removeSpan(annotation)
        }
        // finish with SpannedString, because we don't want to be able to mutate it
        charSequence = SpannedString.valueOf(spannableString)
      } else {
        charSequence = markupString
      }
    }

  private fun getSpansForAnnotation(
    annotation: Annotation,
    spannedText: CharSequence
  ): List<CharacterStyle> {
    // An unknown key or STYLE value throws IllegalArgumentException, so one bad annotation fails
    // the whole call.
    return when (annotation.key) {
      AnnotationKey.STYLE.key -> {
        when (annotation.value) {
          AnnotationValue.Bold.value -> listOf(createBoldSpan())
          // Bold with LinkColorSpan but no click handler.
          AnnotationValue.LinkInClickableTextView.value -> listOf(createBoldSpan(), LinkColorSpan())
          AnnotationValue.Strikethrough.value -> listOf(createStrikeTroughSpan())
          else -> throw IllegalArgumentException("String annotation \"${annotation.key}\" has invalid value: ${annotation.value}")
        }
      }

      // On click: shared callback, then any action registered under the value, then the launcher
      // opens the value as a link.
      AnnotationKey.EXTERNAL_LINK.key -> listOf(createLinkSpan {
        markupClickCallback?.invoke(annotation.value)
        clickListenerMap[annotation.value]?.invoke()
        linkLauncher!!.launchLink(
          annotation.value
        )
      })

      AnnotationKey.AUTHENTICATED_LINK.key -> listOf(createLinkSpan {
        markupClickCallback?.invoke(annotation.value)
        linkLauncher!!.launchLinkToLoggedInWebExperience(annotation.value)
      })

      // The click span draws nothing itself, so bold and LinkColorSpan decide the look; a
      // registered action for the value is required.
      AnnotationKey.BOLD_CLICK.key -> listOf(createBoldSpan(), createUnstyledClickableSpan {
        markupClickCallback?.invoke(annotation.value)
        onKeyClicked(annotation.value)
      }, LinkColorSpan())

      AnnotationKey.CLICK.key -> listOf(createLinkSpan {
        markupClickCallback?.invoke(annotation.value)
        onKeyClicked(annotation.value)
      })

      // DottedUnderlineSpan receives the covered text itself.
      AnnotationKey.DOTTED_UNDERLINE_CLICK.key -> listOf(
        createBoldSpan(),
        DottedUnderlineSpan(context, spannedText.toString()),
        createUnstyledClickableSpan {
          markupClickCallback?.invoke(annotation.value)
          onKeyClicked(annotation.value)
        }
      )

      AnnotationKey.DIAL_PHONE_NUMBER.key -> listOf(createLinkSpan {
        markupClickCallback?.invoke(annotation.value)
        phoneCaller!!.goToMakePhoneCall(
          annotation.value
        )
      })

      AnnotationKey.TEXT_STYLE.key -> listOf(createTextAppearanceSpan(annotation.value))
      // The value must be a decimal Int, parsed with toInt; other text throws
      // NumberFormatException.
      AnnotationKey.TEXT_COLOR.key -> listOf(createTextColorSpan(annotation.value.toInt()))
      else -> throw IllegalArgumentException("String annotation has invalid key: ${annotation.key}")
    }
  }

  /**
   * Throws UninitializedPropertyAccessException if setSpansForAnnotatedString has not yet run.
   */
  fun toSpannableString() = charSequence

  /**
   * Outside edit mode, bold comes from the calibre_medium font through CustomTypefaceSpan.
   */
  private fun createBoldSpan(): MetricAffectingSpan =
    if (!isInEditMode) {
      CustomTypefaceSpan(
        ResourcesCompat.getFont(
          context,
          com.tortarix.core.R.font.calibre_medium
        )!!
      )
    } else {
      // in edit mode, use the platform bold style instead of the custom font
      StyleSpan(Typeface.BOLD)
    }

  private fun createLinkSpan(onClick: () -> Unit) =
    object : ClickableSpan() {
      override fun onClick(view: View) {
        onClick()
      }

      override fun updateDrawState(ds: TextPaint) {
        // Not calling super skips ClickableSpan's default underline, so links only take the
        // paint's link color.
        ds.color = ds.linkColor
      }
    }

  private fun createTextAppearanceSpan(style: String): CustomTextAppearanceSpan {
    // Matches referenceName exactly; no match throws UnsupportedOperationException.
    val textStyle = TextStyle.values().find { it.referenceName == style }
    if (textStyle == null) {
      throw UnsupportedOperationException("Cannot parse textStyle $style")
    } else {
      return CustomTextAppearanceSpan(context, textStyle)
    }
  }

  private fun createTextColorSpan(color: Int): ForegroundColorSpan {
    return CustomTextColorSpan(color)
  }

  private fun createStrikeTroughSpan() = StrikethroughSpan()

  /**
   * Use this to intermittently toggle which parts of a Spannable consists of a link.
   * Most useful for changing the color of some parts of text.
   */
  private fun createUnstyledClickableSpan(onClick: () -> Unit) =
    object : ClickableSpan() {

      override fun onClick(view: View) {
        onClick()
      }

      // Leaving the paint untouched lets the other spans on the range control color and
      // decoration.
      override fun updateDrawState(ds: TextPaint) {
        //do nothing
      }
    }

  private fun onKeyClicked(key: String) {
    // A clicked key with no registered action throws IllegalStateException.
    check(clickListenerMap.containsKey(key)) {
      "Clicked on a link with key \"" +
        key +
        "\" which has no associated action"
    }
    clickListenerMap[key]!!.invoke()
  }

}
