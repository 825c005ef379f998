/*
 * Inflates the reminder type popup with no parent and binds its root and three option text views.
 * Lookups run in the order fertilise, repot, water, unlike the constructor's water-first order.
 * The first missing view stops the chain with a NullPointerException that names its resource id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.melvario.cyvato.R;

import viewbinding.RootViewProvider;

/** The new reminder's type popup (popup_select_reminder_type): water, fertilise, repot. */
public final class PopupSelectReminderTypeBinding implements RootViewProvider {
    public final LinearLayoutCompat root;
    public final AppCompatTextView optionWater;
    public final AppCompatTextView optionFertilize;
    public final AppCompatTextView optionRepot;

    public PopupSelectReminderTypeBinding(LinearLayoutCompat root, AppCompatTextView optionWater, AppCompatTextView optionFertilize, AppCompatTextView optionRepot) {
        this.root = root;
        this.optionWater = optionWater;
        this.optionFertilize = optionFertilize;
        this.optionRepot = optionRepot;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static PopupSelectReminderTypeBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the view is not attached and its root gets no layout parameters
        // from a parent.
        View view = inflater.inflate(R.layout.popup_select_reminder_type, null, false);
        // missingId tracks the current lookup. If optionRepot and optionWater are both absent, the
        // message names optionRepot because the chain stops there.
        int missingId = R.id.optionFertilize;
        AppCompatTextView optionFertilize = ViewBindings.findChildViewById(view, missingId);
        if (optionFertilize != null) {
            missingId = R.id.optionRepot;
            AppCompatTextView optionRepot = ViewBindings.findChildViewById(view, missingId);
            if (optionRepot != null) {
                missingId = R.id.optionWater;
                AppCompatTextView optionWater = ViewBindings.findChildViewById(view, missingId);
                if (optionWater != null) {
                    // The cast requires the layout root to be a LinearLayoutCompat.
                    return new PopupSelectReminderTypeBinding((LinearLayoutCompat) view, optionWater, optionFertilize, optionRepot);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
    }
}
