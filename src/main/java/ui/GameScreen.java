package ui;

import android.app.Dialog;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import adapters.PlayerListAdapter;
import app.listeners.PlayerNameDialogListener;
import dialogs.DialogAddNameBinding;

/**
 * The base of the two list screens (players, questions): the add or edit dialog of a row.
 */
public abstract class GameScreen extends AppCompatActivity {

    /** Opens the edit dialog of the tapped row. */
    public abstract void editRow(PlayerListAdapter adapter, String oldName, int position);

    /**
     * Position -1 adds a row, any other position replaces that row. The type is
     * PlayerNameDialogListener's: 0 questions, 1 player names.
     */
    public void showNameDialog(PlayerListAdapter adapter, String oldName, int position, int type, String title, String hint) {
        Dialog dialog = new Dialog(this);
        DialogAddNameBinding dialogBinding = DialogAddNameBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.root);
        dialogBinding.txtTitle.setText(title);
        dialogBinding.txtName.setHint(hint);
        // Prefilled with the old text when a row is edited.
        dialogBinding.txtName.setText(oldName);
        dialogBinding.btnAdd.setText(position == -1 ? "اضافة" : "تعديل");
        // The listener gets the dialog and decides whether to close it; the tests show that a
        // rejected entry leaves it open.
        dialogBinding.btnAdd.setOnClickListener(new PlayerNameDialogListener(dialogBinding, adapter, position, this, dialog, this, oldName, type));
        dialog.show();
        // Set after show, so the dialog spans the full width and is only as tall as its content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
