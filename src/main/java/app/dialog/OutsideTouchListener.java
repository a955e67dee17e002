/*
 * Lets touches outside a dialog's content area reach the dialog as outside touches. Touches inside
 * the content bounds are left unconsumed; other touches are copied, reshaped by platform version,
 * and handed to the dialog's onTouchEvent, whose result becomes this listener's return value.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class OutsideTouchListener implements View.OnTouchListener {
    private final Dialog dialog;
    private final int left;
    private final int top;
    private final int touchSlop;

    /**
     * Only the frame's left and top are kept; onTouch adds them to the content view's position.
     */
    public OutsideTouchListener(Dialog dialog, Rect windowFrame) {
        this.dialog = dialog;
        this.left = windowFrame.left;
        this.top = windowFrame.top;
        ViewConfiguration config = ViewConfiguration.get(dialog.getContext());
        this.touchSlop = config.getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        View contentView = view.findViewById(android.R.id.content);
        // Example: frame left 40, content left 10 and width 200 give x from 50 to 250, so a touch
        // at x 30 is outside.
        int leftRel = left + contentView.getLeft();
        int rightRel = leftRel + contentView.getWidth();
        int topRel = top + contentView.getTop();
        int bottomRel = topRel + contentView.getHeight();

        RectF rectF = new RectF(leftRel, topRel, rightRel, bottomRel);
        if (rectF.contains(event.getX(), event.getY())) {
            return false;
        }

        MotionEvent shadowEvent = MotionEvent.obtain(event);

        if (event.getAction() == MotionEvent.ACTION_UP) {
            shadowEvent.setAction(MotionEvent.ACTION_OUTSIDE);
        }

        // Before P the copy is always rewritten as ACTION_DOWN, replacing any ACTION_OUTSIDE set
        // above.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            shadowEvent.setAction(MotionEvent.ACTION_DOWN);
            // Move the event past the window edge and touch slop so it counts as outside
            shadowEvent.setLocation(-touchSlop - 1, -touchSlop - 1);
        }

        view.performClick();
        return dialog.onTouchEvent(shadowEvent);
    }
}
