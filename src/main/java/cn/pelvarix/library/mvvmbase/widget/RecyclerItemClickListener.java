/*
 * Reports taps on RecyclerView items, telling confirmed single taps apart from double taps. Every
 * event offered for interception updates the record of which child lies under the touch and is fed
 * to a GestureDetector. The detector's callbacks then pass that child, its adapter position and
 * the touch coordinates to the listener. Events are never claimed, so scrolling and the children's
 * own handling go on as usual.
 */
package cn.pelvarix.library.mvvmbase.widget;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.logger.Logger;

public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    /**
     * The coordinates are those of the event as the RecyclerView received it.
     */
    public interface OnItemClickListener {
        void onItemSingleClick(View view, int position, float x, float y);

        void onItemDoubleClick(View view, int position, float x, float y);
    }

    private OnItemClickListener listener;
    private GestureDetector gestureDetector;
    private RecyclerView recyclerView;
    /**
     * Child under the most recent touch event, refreshed on each intercepted event; null when the
     * touch lands outside every child, which suppresses the callbacks.
     */
    private View currentChild;

    public RecyclerItemClickListener(Context context, OnItemClickListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onDoubleTap(MotionEvent event) {
                Logger.e("手势 onDoubleTap");
                if (listener != null && currentChild != null) {
                    // The adapter position can be RecyclerView.NO_POSITION when the child has no
                    // current adapter position.
                    listener.onItemDoubleClick(currentChild, recyclerView.getChildAdapterPosition(currentChild), event.getX(), event.getY());
                }
                return super.onDoubleTap(event);
            }

            // Fires only after the double-tap timeout passes without a second tap, so a double tap
            // never also reports a single click.
            @Override
            public boolean onSingleTapConfirmed(MotionEvent event) {
                Logger.e("手势 onSingleTapConfirmed");
                if (listener != null && currentChild != null) {
                    listener.onItemSingleClick(currentChild, recyclerView.getChildAdapterPosition(currentChild), event.getX(), event.getY());
                }
                return super.onSingleTapConfirmed(event);
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        recyclerView = rv;
        // Always returning false means every event keeps arriving here and none is taken from the
        // children or from scrolling.
        currentChild = rv.findChildViewUnder(e.getX(), e.getY());
        gestureDetector.onTouchEvent(e);
        Logger.e("手势 onInterceptTouchEvent");
        return false;
    }

    /**
     * Never called, since onInterceptTouchEvent never claims a gesture.
     */
    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

}
