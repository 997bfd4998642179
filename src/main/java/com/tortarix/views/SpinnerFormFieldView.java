/*
 * Turns the shared form-field layout into a dropdown choice. The constructor takes the spinner
 * from the views the superclass set up, shows it and forwards each selection to the inherited
 * valueChangedListener; setItems supplies the texts that the positions refer to.
 */
package com.tortarix.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.tortarix.basis.ui.unofficial.TortarixSpinner;
import com.tortarix.ui.toolkit.R;

import java.util.List;

/**
 * Form field for a choice among fixed items. Each selection is reported to valueChangedListener as
 * the position of the chosen item.
 */
public class SpinnerFormFieldView extends FormFieldView<Integer> {

  TortarixSpinner spinner;

  public SpinnerFormFieldView(Context context) {
    this(context, null);
  }

  public SpinnerFormFieldView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SpinnerFormFieldView(Context context, AttributeSet attrs, int defStyleAttrs) {
    super(context, attrs, defStyleAttrs);
    // The superclass constructor must already have added a view with this id, or findViewById
    // returns null and the next line throws.
    spinner = findViewById(R.id.spinner);
    spinner.setVisibility(View.VISIBLE);
    spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Selections made before a listener is set are dropped, not replayed.
        if (valueChangedListener != null) {
          // Reports the zero-based position, not the text: picking the third item of the list
          // given to setItems reports 2.
          valueChangedListener.valueChanged(position);
        }
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
  }

  /** Shows items as the choices, the first one selected. */
  public void setItems(List<String> items) {
    // A new adapter on each call, so the list replaces earlier items rather than adding to them.
    ArrayAdapter<String> adapter =
        new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, items);
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    spinner.setAdapter(adapter);
  }

  public TortarixSpinner getSpinner() {
    return spinner;
  }
}
