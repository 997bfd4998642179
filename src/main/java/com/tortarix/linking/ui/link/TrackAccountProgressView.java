/*
 * A FrameLayout that, on construction, inflates the spinner progress layout and attaches it as its
 * own child.
 */
package com.tortarix.linking.ui.link;

import android.content.Context;
import android.widget.FrameLayout;

import com.tortarix.linking.R;

public class TrackAccountProgressView extends FrameLayout {
  public TrackAccountProgressView(Context context) {
    super(context);
    inflate(context, R.layout.linking_track_account_progress_with_spinner, this);
  }
}
