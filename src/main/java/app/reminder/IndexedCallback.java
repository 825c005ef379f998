package app.reminder;

import handlers.SelectionHandler;
import kotlin.jvm.functions.Function1;

public final class IndexedCallback implements com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener {
    public final int value;
    public final Function1 callback;

    public IndexedCallback(int value, SelectionHandler callback) {
        this.value = value;
        this.callback = callback;
    }

    @Override
    public final void onPositiveButtonClick(Object selection) {
        callback.invoke(selection);
    }
}
