/*
 * Dialog title view with a title line and an optional description line, both filled from a string
 * resource id or plain text. The description setters only ever show it: a zero id or empty text
 * leaves its current text and visibility unchanged.
 */
package com.tortarix.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.ui.toolkit.R;

public class DialogCustomTitleWithDescription extends LinearLayout {

  ToolkitTextView title;
  ToolkitTextView description;

  public DialogCustomTitleWithDescription(Context context) {
    this(context, null);
  }

  public DialogCustomTitleWithDescription(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DialogCustomTitleWithDescription(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inflate(getContext(), R.layout.ui_toolkit_dialog_title_description, this);
    title = findViewById(R.id.title);
    description = findViewById(R.id.description);
  }

  public void setTitle(int titleId) {
    title.setTextRes(titleId);
  }

  public void setTitle(CharSequence titleText) {
    title.setText(titleText);
  }

  public void setDescription(int descriptionId) {
    // Zero, which is never a valid resource id, means no description here.
    if (descriptionId != 0) {
      description.setTextRes(descriptionId);
      description.setVisibility(VISIBLE);
    }
  }

  public void setDescription(CharSequence descriptionText) {
    if (!TextUtils.isEmpty(descriptionText)) {
      description.setText(descriptionText);
      description.setVisibility(VISIBLE);
    }
  }
}
