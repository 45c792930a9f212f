// Stand-in for the material library's clear-text end icon (its class is package-private there):
// the icon shows while the field holds text.
package com.google.android.material.textfield;

import android.widget.EditText;

public class ClearTextEndIconDelegate {

    public final EditText editText;
    public boolean iconVisible;

    public ClearTextEndIconDelegate(EditText editText) {
        this.editText = editText;
    }

    /** Refreshes the icon state from the field. */
    public void updateIconState() {
        iconVisible = editText != null && editText.length() > 0;
    }
}
