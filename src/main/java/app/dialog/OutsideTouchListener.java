package app.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * An [OnTouchListener] that hands touches falling outside the dialog's content to the dialog.
 */
public final class OutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int left;
    public final int top;

    public OutsideTouchListener(Dialog dialog, Rect layoutPadding) {
        this.dialog = dialog;
        left = layoutPadding.left;
        top = layoutPadding.top;
        ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        View content = view.findViewById(android.R.id.content);

        int left = this.left + content.getLeft();
        int right = content.getWidth() + left;
        int top = this.top + content.getTop();
        int bottom = content.getHeight() + top;

        var contentBox = new RectF(left, top, right, bottom);

        if (contentBox.contains(event.getX(), event.getY())) {
            // inside contents
            return false;
        }

        MotionEvent cancel = MotionEvent.obtain(event);

        if (event.getAction() == MotionEvent.ACTION_UP) {
            // a release outside the content is reported as an outside touch
            cancel.setAction(MotionEvent.ACTION_OUTSIDE);
        }

        view.performClick();

        return dialog.onTouchEvent(cancel);
    }
}
