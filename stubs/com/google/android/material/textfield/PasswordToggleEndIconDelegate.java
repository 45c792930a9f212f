// Stand-in for the material library's password-toggle end icon (its class is package-private
// there): the icon is checked while the password shows as plain text.
package com.google.android.material.textfield;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

public class PasswordToggleEndIconDelegate {

    public final EditText editText;
    public boolean checked;

    public PasswordToggleEndIconDelegate(EditText editText) {
        this.editText = editText;
    }

    /** Refreshes the icon state from the field. */
    public void updateIconState() {
        checked = editText != null && !(editText.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
