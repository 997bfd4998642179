/*
 * Turns backend text with [[key]] placeholders into styled text: each placeholder is swapped for
 * annotated text built from the maps, as a click target, an external link or bold text. After
 * every swap the search starts over on the rewritten text.
 */
package com.tortarix.text

import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextUtils

import com.tortarix.Mockable
import com.tortarix.text.AnnotationKey.CLICK
import com.tortarix.text.AnnotationKey.STYLE
import com.tortarix.text.AnnotationValue.Bold
import com.tortarix.text.AnnotationValue.Link
import com.tortarix.text.AnnotationValue.OnClickKey

import dagger.Reusable

import java.util.regex.Pattern

import javax.inject.Inject

@Mockable @Reusable open class BackendMarkupConverter @Inject constructor() {

  /**
   * The lazy group makes "[[a]] and [[b]]" give two matches with groups a and b, not one match
   * spanning both.
   */
  private val pattern = Pattern.compile("\\[\\[(.*?)]]")

  fun getAnnotatedString(
      backendString: String,
      valuesMap: Map<String, String>?,
      urlLinksMap: Map<String, String>,
      boldValuesMap: Map<String, String>,
      onClickKeyMap: Set<String>
  ): CharSequence {
    var markUpParsedString = SpannableStringBuilder(backendString)
    var matcher = pattern.matcher(markUpParsedString)
    while (matcher.find()) {
      val key = matcher.group(1)
      // A non-empty key needs a valuesMap, and a click key must also be present in that map.
      require(TextUtils.isEmpty(key) ||
          (valuesMap != null && (valuesMap.containsKey(key!!) || !onClickKeyMap.contains(key)))) {
        "url info is missing for $key"
      }
      // Click keys win over link keys; any other key becomes bold text from boldValuesMap, and a
      // missing or empty value gives an empty replacement that just removes the placeholder.
      val spannableString = when {
        onClickKeyMap.contains(key!!) -> {
          createOnClickText(markupString = valuesMap!![key], authUrl = key)
        }
        urlLinksMap.containsKey(key) -> {
          createLinkText(valuesMap!![key], urlLinksMap[key])
        }
        else -> createBoldText(boldValuesMap[key])
      }
      markUpParsedString = markUpParsedString.replace(
          matcher.start(),
          matcher.end(),
          spannableString
      )
      // The text changed under the old matcher, so the search restarts from the beginning.
      matcher = pattern.matcher(markUpParsedString)
    }
    return SpannedString.valueOf(markUpParsedString)
  }

  private fun createLinkText(markupString: String?, urlLinks: String?) = if (markupString.isNullOrEmpty()) {
    ""
  } else {
    markupString.addAnnotation(
        markupString,
        AnnotationKey.EXTERNAL_LINK,
        Link(urlLinks!!)
    )
  }

  private fun createOnClickText(markupString: String?, authUrl: String): CharSequence {
    return if (markupString.isNullOrEmpty()) {
      ""
    } else {
      markupString.addAnnotation(markupString, CLICK, OnClickKey(authUrl))
    }
  }

  private fun createBoldText(markupString: String?) =
      if (markupString.isNullOrEmpty()) {
        ""
      } else {
        markupString.addAnnotation(markupString, STYLE, Bold)
      }
}
