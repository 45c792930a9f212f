// Stand-in for the material library's drop-down end icon (its class is package-private there).
package com.google.android.material.textfield;

import android.widget.AutoCompleteTextView;

public class DropdownMenuEndIconDelegate {

    public final AutoCompleteTextView autoCompleteTextView;

    public DropdownMenuEndIconDelegate(AutoCompleteTextView autoCompleteTextView) {
        this.autoCompleteTextView = autoCompleteTextView;
    }

    /** Shows the drop-down, or hides it when it shows. */
    public void showHideDropdown() {
        if (autoCompleteTextView.isPopupShowing()) {
            autoCompleteTextView.dismissDropDown();
        } else {
            autoCompleteTextView.showDropDown();
        }
    }
}
