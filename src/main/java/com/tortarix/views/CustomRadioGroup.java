/*
 * Vertical single-choice list that wraps every added child in a CustomRadioGroupItem. Items report
 * a check through onItemChosen, which unchecks the previous item, records the new one and tells
 * the OnChoiceMadeListener its position. setChosenIndex and setChosenIndexBypassListener take the
 * same path. Only the chosen item reference is stored, so its index is found by scanning children
 * each time.
 */
package com.tortarix.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class CustomRadioGroup extends LinearLayout implements CustomRadioGroupItem.OnItemChosenListener {

  public static final int NOTHING_CHOSEN = -1;

  private OnChoiceMadeListener onChoiceMadeListener;
  private CustomRadioGroupItem chosenCustomRadioGroupItem;

  public CustomRadioGroup(Context context) {
    this(context, null);
  }

  public CustomRadioGroup(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CustomRadioGroup(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setOrientation(CustomRadioGroup.VERTICAL);
  }

  public void setOnChoiceMadeListener(OnChoiceMadeListener onChoiceMadeListener) {
    this.onChoiceMadeListener = onChoiceMadeListener;
  }

  public int getChosenIndex() {
    for(int i = 0; i < getChildCount(); i++) {
      if (getChildAt(i) == chosenCustomRadioGroupItem) {
        return i;
      }
    }
    return NOTHING_CHOSEN;
  }

  public void setChosenIndex(int chosenIndex) {
    if (getChosenIndex() == chosenIndex) {
      return;
    }
    // An index outside the child range makes getChildAt return null, which clears the selection
    // and reports NOTHING_CHOSEN.
    onItemChosen((CustomRadioGroupItem) getChildAt(chosenIndex));
  }

  public void setChosenIndexBypassListener(int chosenIndex) {
    // The listener is detached for the change and restored afterwards, so this check produces no
    // callback.
    OnChoiceMadeListener listener = onChoiceMadeListener;
    onChoiceMadeListener = null;
    onItemChosen((CustomRadioGroupItem) getChildAt(chosenIndex));
    onChoiceMadeListener = listener;
  }

  @Override
  public void addView(View child, int index, ViewGroup.LayoutParams params) {
    // Every child, including those inflated from XML, is wrapped; the index and params apply to
    // the wrapper, and getChildAt later returns wrappers rather than the original views.
    CustomRadioGroupItem customRadioGroupItem = new CustomRadioGroupItem(getContext());
    customRadioGroupItem.setItemContent(child);
    customRadioGroupItem.setOnItemSelectedListener(this);
    super.addView(customRadioGroupItem, index, params);
  }

  @Override
  public void onItemChosen(CustomRadioGroupItem recipient) {
    if (recipient == chosenCustomRadioGroupItem) {
      return;
    }
    if (chosenCustomRadioGroupItem != null) {
      chosenCustomRadioGroupItem.setChecked(false);
    }
    // The field is set before the new item is checked, so the radio callback that checking
    // triggers lands back here, finds recipient equal to the field and returns early instead of
    // looping.
    chosenCustomRadioGroupItem = recipient;
    if (chosenCustomRadioGroupItem != null) {
      chosenCustomRadioGroupItem.setChecked(true);
    }
    if (onChoiceMadeListener != null) {
      onChoiceMadeListener.onChoiceMade(getChosenIndex());
    }
  }

  public interface OnChoiceMadeListener {
    void onChoiceMade(int chosenIndex);
  }
}
