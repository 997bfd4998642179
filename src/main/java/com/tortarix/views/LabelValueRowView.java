/*
 * Builds a row showing a label and a value, with optional question, edit and delete icons, a
 * required marker and a click callback for the whole row. The constructor inflates the layout,
 * injects the Themer, looks up the child views, then routes row clicks to clickedRow and value
 * text changes to informationValueChanged. The colour setters resolve through the Themer, so they
 * rely on injection having run in the constructor. The required marker is recomputed whenever the
 * value text changes or setValueRequired is called.
 */
package com.tortarix.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortarix.UiToolkitComponentProvider;
import com.tortarix.basis.ui.adapters.TextWatcherAdapter;
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.fakeinject.FakeInjectKt;
import com.tortarix.theme.Themer;
import com.tortarix.ui.toolkit.R;

import javax.inject.Inject;

public class LabelValueRowView extends LinearLayout {

  public static LabelValueRowView createLabelValueRowView(Context context) {
    return new LabelValueRowView(context);
  }

  @Inject Themer themer;
  LinearLayout itemRow;
  TextView informationLabel;
  TextView informationValue;
  ToolkitSingleColorImageView informationQuestion;
  ToolkitSingleColorImageView informationEdit;
  ToolkitSingleColorImageView delete;
  FrameLayout iconContainer;
  TextView required;

  private OnClickListener onClickListener;
  private boolean isValueRequired;

  public LabelValueRowView(Context context) {
    this(context, null);
  }

  public LabelValueRowView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public LabelValueRowView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Inflation must come first because every findViewById below resolves a child of this inflated
    // layout, attached directly to this view.
    inflate(getContext(), R.layout.ui_toolkit_label_value_item, this);

    // When no UiToolkit component is available, injection goes through fakeInject instead, so
    // construction does not depend on a component being installed.
    if (UiToolkitComponentProvider.injector() != null) {
      UiToolkitComponentProvider.injector().inject(this);
    } else {
      FakeInjectKt.fakeInject(this);
    }

    itemRow = findViewById(R.id.itemRow);
    informationLabel = findViewById(R.id.informationLabel);
    informationValue = findViewById(R.id.informationValue);
    informationQuestion = findViewById(R.id.informationQuestion);
    informationEdit = findViewById(R.id.informationEdit);
    delete = findViewById(R.id.delete);
    iconContainer = findViewById(R.id.iconContainer);
    required = findViewById(R.id.required);

    // Clicks go through clickedRow, so a listener stored later by setLabelRowOnClickListener takes
    // effect without registering anything again here.
    itemRow.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        clickedRow();
      }
    });

    // Fires on every text change, including those made by setInformationValue, so the required
    // marker follows the displayed text.
    informationValue.addTextChangedListener(new TextWatcherAdapter() {
      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        informationValueChanged();
      }
    });
  }

  public void setInformationLabel(String label) {
    informationLabel.setText(label);
  }

  public void setInformationValue(String value) {
    informationValue.setText(value);
  }

  public void setLabelColor(int colorId) {
    informationLabel.setTextColor(themer.getColor(colorId, this));
  }

  public void setValueColor(int colorId) {
    informationValue.setTextColor(themer.getColor(colorId, this));
  }

  /**
   * Re-evaluates at once so the marker matches the current text without waiting for the next edit.
   */
  public void setValueRequired(boolean required) {
    isValueRequired = required;
    informationValueChanged();
  }

  /**
   * When the value is required, the marker shows for empty text or text equal to the unknown-value
   * placeholder, and hides otherwise; for example, "" shows it and "42" hides it. When the value
   * is not required, visibility is not touched, so the marker keeps whatever state it last had.
   */
  public void informationValueChanged() {
    if (isValueRequired && (TextUtils.isEmpty(informationValue.getText().toString())
        || informationValue.getText().toString().equals(getContext().getString(R.string.ui_toolkit_unknown_value_placeholder)))) {
      required.setVisibility(VISIBLE);
    } else if (isValueRequired) {
      required.setVisibility(GONE);
    }
  }

  public String getLabel() {
    return informationLabel.getText().toString();
  }

  public String getValue() {
    return informationValue.getText().toString();
  }

  public boolean isRequiredVisible() {
    return required.getVisibility() == View.VISIBLE;
  }

  /**
   * Shows only the container, reserving icon space without any visible icon.
   */
  public void enableIconPadding() {
    iconContainer.setVisibility(View.VISIBLE);
  }

  /**
   * INVISIBLE rather than GONE keeps the delete icon's space in the layout while hiding it, which
   * pads the row.
   */
  public void enableDeleteIconPadding() {
    delete.setVisibility(INVISIBLE);
  }

  public void enableQuestionIcon() {
    iconContainer.setVisibility(View.VISIBLE);
    informationQuestion.setVisibility(View.VISIBLE);
  }

  public void enableEditIcon() {
    iconContainer.setVisibility(View.VISIBLE);
    informationEdit.setVisibility(View.VISIBLE);
  }

  public void enableDeleteAndDoOnClick(OnClickListener onClickListener) {
    delete.setVisibility(View.VISIBLE);
    delete.setOnClickListener(onClickListener);
  }

  /**
   * Besides storing the listener, gives the row the theme's selectable background and recolours
   * the value text to the primary content colour, replacing any colour set earlier through
   * setValueColor.
   */
  public void setLabelRowOnClickListener(OnClickListener onClickListener) {
    this.onClickListener = onClickListener;
    itemRow.setBackgroundResource(themer.getResourceId(androidx.appcompat.R.attr.selectableItemBackground, itemRow));
    informationValue.setTextColor(themer.getColor(com.tortarix.colorsystem.R.attr.colorToolkitContentPrimary, informationValue));
  }

  /**
   * Reports this whole row view as the clicked view, not the inner itemRow; does nothing while no
   * listener is set.
   */
  public void clickedRow() {
    if (onClickListener != null) {
      onClickListener.onClick(this);
    }
  }

  public TextView getInformationValue() {
    return informationValue;
  }

  public OnClickListener getOnClickListener() {
    return onClickListener;
  }

}
