// Stand-in for the material library's drop-down end icon (its class is package-private there).
package k4;

import android.widget.AutoCompleteTextView;

public class k_2 {

    public final AutoCompleteTextView autoCompleteTextView;

    public k_2(AutoCompleteTextView autoCompleteTextView) {
        this.autoCompleteTextView = autoCompleteTextView;
    }

    /** Shows the drop-down, or hides it when it shows. */
    public void u() {
        if (autoCompleteTextView.isPopupShowing()) {
            autoCompleteTextView.dismissDropDown();
        } else {
            autoCompleteTextView.showDropDown();
        }
    }
}
