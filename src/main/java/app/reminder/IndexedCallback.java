package app.reminder;

import handlers.SelectionHandler;
import kotlin.jvm.functions.Function1;

public final class IndexedCallback implements com.google.android.material.datepicker.s_2 {
    public final int value;
    public final Function1 callback;

    public IndexedCallback(int value, SelectionHandler callback) {
        this.value = value;
        this.callback = callback;
    }
}
