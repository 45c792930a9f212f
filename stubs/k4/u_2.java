// Stand-in for the material library's password-toggle end icon (its class is package-private
// there): the icon is checked while the password shows as plain text.
package k4;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

public class u_2 {

    public final EditText f;
    public boolean checked;

    public u_2(EditText f) {
        this.f = f;
    }

    /** Refreshes the icon state from the field. */
    public void q() {
        checked = f != null && !(f.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
