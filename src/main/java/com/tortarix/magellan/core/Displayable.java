/*
 * Exposes a nullable view, so callers must handle the hidden case.
 */
package com.tortarix.magellan.core;

import android.view.View;
import androidx.annotation.Nullable;

/**
 * Something with a view, present while it is shown.
 */
public interface Displayable {
  @Nullable
  View getView();
}
