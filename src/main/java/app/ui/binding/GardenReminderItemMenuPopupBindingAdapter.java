/*
 * Binds the reminder popup's edit and delete entries; inflate looks both up in the inflated layout
 * and fails with the resource name of the id that was not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.melvario.cyvato.R;

import viewbinding.RootViewProvider;

/** The garden reminder's popup menu (popup_garden_reminder_menu): edit and delete. */
public final class GardenReminderItemMenuPopupBindingAdapter implements RootViewProvider {
    public final LinearLayoutCompat root;
    public final AppCompatTextView menuEdit;
    public final AppCompatTextView menuDelete;

    public GardenReminderItemMenuPopupBindingAdapter(LinearLayoutCompat root, AppCompatTextView menuEdit, AppCompatTextView menuDelete) {
        this.root = root;
        this.menuEdit = menuEdit;
        this.menuDelete = menuDelete;
    }

    @Override
    public View getRoot() {
        // Returns the field as a plain View, though the field is a LinearLayoutCompat.
        return root;
    }

    public static GardenReminderItemMenuPopupBindingAdapter inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with parent for layout params but not attached; attachToParent adds it
        // afterwards and then needs a non-null parent.
        View view = inflater.inflate(R.layout.popup_garden_reminder_menu, parent, false);
        if (attachToParent) parent.addView(view);
        // Delete is looked up first; missingId keeps the id of the lookup that ran last, so the
        // message names the first child not found.
        int missingId = R.id.menuDelete;
        AppCompatTextView menuDelete = ViewBindings.findChildViewById(view, missingId);
        if (menuDelete != null) {
            missingId = R.id.menuEdit;
            AppCompatTextView menuEdit = ViewBindings.findChildViewById(view, missingId);
            if (menuEdit != null) {
                return new GardenReminderItemMenuPopupBindingAdapter((LinearLayoutCompat) view, menuEdit, menuDelete);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
    }
}
