/*
 * A touch listener for a dialog's decor view. A touch inside the content view, shifted by the left
 * and top insets, returns false so normal dispatch goes on. A touch outside is copied, changed and
 * passed to Dialog.onTouchEvent, so the dialog treats it as an outside touch. The touch slop is
 * read once, at construction.
 */
package dialogs;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class DialogOutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int insetLeft;
    public final int insetTop;
    public final int touchSlop;

    public DialogOutsideTouchListener(Dialog dialog, Rect insets) {
        this.dialog = dialog;
        this.insetLeft = insets.left;
        this.insetTop = insets.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View decorView, MotionEvent event) {
        View contentView = decorView.findViewById(android.R.id.content);
        int left = contentView.getLeft() + this.insetLeft;
        // Only the left and top insets are used, and the right and bottom edges follow from width
        // and height. For example, left 0, top 0, width 300, height 200, insets 16 and 24 give
        // (16, 24, 316, 224), so a touch at (10, 50) is outside.
        int right = contentView.getWidth() + left;
        int top = contentView.getTop() + this.insetTop;
        int bottom = contentView.getHeight() + top;
        RectF contentBounds = new RectF(left, top, right, bottom);
        if (contentBounds.contains(event.getX(), event.getY())) {
            return false;
        }
        // Touches outside the content are passed to the dialog as outside touches
        MotionEvent copyEvent = MotionEvent.obtain(event);
        // An ACTION_UP becomes ACTION_OUTSIDE. The copy is changed and the incoming event is left
        // as it is.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            copyEvent.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        // Below API 28 the copy becomes an ACTION_DOWN at a point one pixel past the slop, above
        // and left of the window. This overrides the ACTION_OUTSIDE set above, so the dialog's
        // outside-touch check still fires.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            copyEvent.setAction(MotionEvent.ACTION_DOWN);
            copyEvent.setLocation(-this.touchSlop - 1, -this.touchSlop - 1);
        }
        // This runs for every event outside the content, moves included, not only for a finished
        // tap.
        decorView.performClick();
        return this.dialog.onTouchEvent(copyEvent);
    }
}
