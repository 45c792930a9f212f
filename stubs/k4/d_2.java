// Stand-in for the material library's clear-text end icon (its class is package-private there):
// the icon shows while the field holds text.
package k4;

import android.widget.EditText;

public class d_2 {

    public final EditText i;
    public boolean iconVisible;

    public d_2(EditText i) {
        this.i = i;
    }

    /** Refreshes the icon state from the field. */
    public void q() {
        iconVisible = i != null && i.length() > 0;
    }
}
