/*
 * Row holding a radio button and one content view, acting as a Checkable whose checked state is
 * the radio button's. Clicking the row, toggle and setChecked all go through the radio button, and
 * its change callback notifies the OnItemChosenListener and mirrors the state into Checkable
 * content. Disabled content disables the row and radio button and dims the content, after which
 * setChecked does nothing.
 */
package com.tortarix.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.tortarix.UiToolkitComponentProvider;
import com.tortarix.fakeinject.FakeInjectKt;
import com.tortarix.theme.Themer;
import com.tortarix.ui.toolkit.R;

import javax.inject.Inject;

public class CustomRadioGroupItem extends LinearLayout implements Checkable {

  public static final float ENABLED_ALPHA = 1f;
  public static final float DISABLED_ALPHA = 0.5f;

  public interface OnItemChosenListener {

    void onItemChosen(CustomRadioGroupItem radioGroupItem);
  }

  @Inject Themer themer;

  RadioButton radioButton;
  ViewGroup itemContentContainer;
  private View contentView;
  private OnItemChosenListener onItemChosenListener;

  public CustomRadioGroupItem(Context context) {
    this(context, null);
  }

  public CustomRadioGroupItem(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CustomRadioGroupItem(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Injection runs first because the themer field is read at the end of this constructor to pick
    // the background.
    if(UiToolkitComponentProvider.injector() != null) {
      UiToolkitComponentProvider.injector().inject(this);
    } else {
      FakeInjectKt.fakeInject(this);
    }

    // The layout is inflated into this view itself, so the lookups below find its radio button and
    // content container.
    inflate(context, R.layout.ui_toolkit_custom_radio_group_item, this);

    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER_VERTICAL);
    ViewExtensionsKt.setPadding(this, com.tortarix.core.R.dimen.mediumPadding);

    radioButton = findViewById(R.id.radioButton);
    itemContentContainer = findViewById(R.id.itemContentContainer);

    // A click only ever checks, so clicking an already checked row changes nothing.
    setOnClickListener(view -> setChecked(true));
    radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (isChecked) {
        onSelected();
      } else {
        onUnselected();
      }
    });
    this.setBackgroundResource(themer.getResourceId(androidx.appcompat.R.attr.selectableItemBackground, this));
  }

  public void setItemContent(View contentView) {
    this.contentView = contentView;
    itemContentContainer.removeAllViews();
    itemContentContainer.addView(contentView);
    // Enabled state is copied from the content only here; enabling the content later does not
    // update the row.
    itemContentContainer.setAlpha(contentView.isEnabled() ? ENABLED_ALPHA : DISABLED_ALPHA);
    setEnabled(contentView.isEnabled());
    radioButton.setEnabled(contentView.isEnabled());
  }

  public View getItemContent() {
    return contentView;
  }

  public void setOnItemSelectedListener(OnItemChosenListener onItemChosenListener) {
    this.onItemChosenListener = onItemChosenListener;
  }

  @Override
  public void setChecked(boolean checked) {
    // Ignoring changes while disabled keeps a disabled row from being checked or unchecked by
    // clicks, toggle or the group.
    if (!radioButton.isEnabled()) {
      return;
    }
    radioButton.setChecked(checked);
  }

  @Override
  public void toggle() {
    setChecked(!isChecked());
  }

  @Override
  public boolean isChecked() {
    return radioButton.isChecked();
  }

  private void onSelected() {
    // The listener hears of the check before Checkable content is checked.
    if (onItemChosenListener != null) {
      onItemChosenListener.onItemChosen(this);
    }
    if (contentView instanceof Checkable) {
      ((Checkable) contentView).setChecked(true);
    }
  }

  private void onUnselected() {
    if (contentView instanceof Checkable) {
      ((Checkable) contentView).setChecked(false);
    }
  }
}
