/*
 * Base for form fields whose value has type T. It inflates a shared layout holding a title, an
 * info icon and an error notice, and it stores the listeners that subclasses and callers rely on.
 * Subclasses add their own input view and send new values through valueChangedListener. Taps on
 * either the title or the info icon go to the tooltip listener. The title resource is stored so it
 * can be reused as the bottom sheet's heading.
 */
package com.tortarix.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.tortarix.basis.ui.containers.ToolkitNoticeView;
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.magellan.DialogCreator;
import com.tortarix.ui.toolkit.R;

public abstract class FormFieldView<T> extends LinearLayout {

  public interface TooltipListener {
    void tooltipClicked();
  }

  public interface ValueChangedListener<T> {
    void valueChanged(T t);
  }

  /**
   * Passing this to setErrorText(int) hides the notice instead of looking up a string.
   */
  public static final int NO_ERROR_TEXT = 0;

  /**
   * Stays 0 until setTitle is called, and showBottomSheet uses whatever value it holds.
   */
  int titleRes;
  TextView title;
  ToolkitNoticeView errorNotice;
  ToolkitSingleColorImageView infoIcon;
  ValueChangedListener<T> valueChangedListener;
  TooltipListener tooltipListener;

  public FormFieldView(Context context) {
    this(context, null);
  }

  public FormFieldView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public FormFieldView(Context context,
                       AttributeSet attrs,
                       int defStyleAttrs) {
    super(context, attrs, defStyleAttrs);
    inflate(getContext(), R.layout.ui_toolkit_form_field_view, this);
    title = findViewById(R.id.title);
    infoIcon = findViewById(R.id.infoIcon);
    errorNotice = findViewById(R.id.errorNotice);
    // The title and the info icon share one handler, so the title can be tapped even while the
    // icon is hidden.
    title.setOnClickListener(view -> infoIconClicked());
    infoIcon.setOnClickListener(view -> infoIconClicked());
  }

  /**
   * Setting a listener also shows the info icon. Passing null keeps the icon visible, but taps
   * then do nothing.
   */
  public void setTooltipListener(TooltipListener tooltipListener) {
    infoIcon.setVisibility(VISIBLE);
    this.tooltipListener = tooltipListener;
  }

  public void setValueChangedListener(ValueChangedListener<T> listener) {
    valueChangedListener = listener;
  }

  public void setTitle(int titleRes) {
    this.titleRes = titleRes;
    title.setText(titleRes);
    title.setVisibility(VISIBLE);
  }

  /**
   * Any value other than NO_ERROR_TEXT is treated as a string resource id.
   */
  public void setErrorText(int errorTextRes) {
    if (errorTextRes == NO_ERROR_TEXT) {
      errorNotice.setVisibility(GONE);
    } else {
      errorNotice.setVisibility(VISIBLE);
      errorNotice.setTextAndAction(getContext().getString(errorTextRes), null, null, null);
    }
  }

  /**
   * Both null and "" hide the notice.
   */
  public void setErrorText(String errorText) {
    if (TextUtils.isEmpty(errorText)) {
      errorNotice.setVisibility(GONE);
    } else {
      errorNotice.setVisibility(VISIBLE);
      errorNotice.setTextAndAction(errorText, null, null, null);
    }
  }

  /**
   * The heading comes from the title resource passed to setTitle, and the body from
   * descriptionRes.
   */
  public DialogCreator showBottomSheet(@StringRes int descriptionRes) {
    return BottomSheet.INSTANCE.with().title(titleRes).description(descriptionRes).build();
  }

  public void infoIconClicked() {
    if (tooltipListener != null) {
      tooltipListener.tooltipClicked();
    }
  }
}
