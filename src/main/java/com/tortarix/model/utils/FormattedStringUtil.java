/*
 * Builds an Android Spanned from a FormattedString by joining the text of its runs in order. Each
 * run that has a URL becomes a clickable span, and a click passes that URL to the listener given
 * by the caller.
 */
package com.tortarix.model.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import com.tortarix.model.FormattedString;
import com.tortarix.model.StringRun;

public final class FormattedStringUtil {

  private FormattedStringUtil() {
  }

  public static Spanned toSpanned(FormattedString formattedString, LinkClickListener linkClickListener) {
    SpannableStringBuilder builder = new SpannableStringBuilder();
    for (StringRun run : ListUtil.listOrEmpty(formattedString.getStringRuns())) {
      // Offsets are read before the append so the span covers just this run: runs "Read " and
      // "terms" give the second run [5, 10).
      int startIndex = builder.length();
      int endIndex = startIndex + run.getText().length();
      builder.append(run.getText());
      if (run.getUrl() != null) {
        // With INCLUSIVE_EXCLUSIVE, text inserted at the span's start joins the link, and text
        // inserted at its end does not.
        builder.setSpan(new LinkSpan(run.getUrl(), linkClickListener), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
      }
    }
    return builder;
  }

  private static class LinkSpan extends ClickableSpan {

    private final String url;
    private final LinkClickListener linkClickListener;

    LinkSpan(String url, LinkClickListener linkClickListener) {
      this.url = url;
      this.linkClickListener = linkClickListener;
    }

    @Override
    public void onClick(View widget) {
      // Passes on the URL stored when the span was made, so each link reports its own run's URL.
      linkClickListener.onLinkClick(url);
    }
  }

  public interface LinkClickListener {
    void onLinkClick(String url);
  }

}
