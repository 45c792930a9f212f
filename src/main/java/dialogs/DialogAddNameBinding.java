/*
 * Inflates layout dialog_add_name and keeps its title, text field and button for the shared
 * add-or-edit name dialog. The layout's root must be a ConstraintLayout for the cast in inflate.
 */
package dialogs;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alsadimoh.sara7a.R;

/** The views of layout dialog_add_name. */
public final class DialogAddNameBinding {

    public final ConstraintLayout root;
    public final TextView txtTitle;
    public final EditText txtName;
    public final Button btnAdd;

    private DialogAddNameBinding(ConstraintLayout root) {
        this.root = root;
        this.txtTitle = root.findViewById(R.id.txtTitle);
        this.txtName = root.findViewById(R.id.txtName);
        this.btnAdd = root.findViewById(R.id.btnAdd);
    }

    public static DialogAddNameBinding inflate(LayoutInflater inflater) {
        // A layout whose root is another view type makes this cast throw ClassCastException.
        return new DialogAddNameBinding((ConstraintLayout) inflater.inflate(R.layout.dialog_add_name, null, false));
    }
}
