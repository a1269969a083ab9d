// Stand-in for AndroidSwipeLayout's SwipeLayout (com.daimajia.swipe, not served here): a
// FrameLayout whose last child (the surface) slides left under a horizontal drag to uncover the
// children before it (the bottom views, laid against the right edge). Only the right drag edge is
// supported, which is how SellQuick's rows use it.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SwipeLayout extends FrameLayout {

    public enum Status {
        Middle, Open, Close
    }

    /**
     * This stub has only three callbacks, unlike the library's SwipeListener, which also declares
     * onStartClose, onUpdate and onHandRelease, so this stub never reports the start of a close,
     * drag updates or a release.
     */
    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onClose(SwipeLayout layout);
    }

    private static final long ANIMATION_MS = 200;

    private final List<SwipeListener> listeners = new ArrayList<>();
    private final int touchSlop;
    private final int minFlingVelocity;
    private Status status = Status.Close;
    private boolean dragging;
    private boolean animating;
    private float downX, downY, startOffset;
    private VelocityTracker velocityTracker;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * This stub reads no SwipeLayout attributes, unlike the library, which takes settings such as
     * drag edge and show mode from XML here, so those settings have no effect and the surface
     * always slides left.
     */
    public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ViewConfiguration config = ViewConfiguration.get(context);
        touchSlop = config.getScaledTouchSlop();
        minFlingVelocity = config.getScaledMinimumFlingVelocity();
    }

    public void addSwipeListener(SwipeListener listener) {
        listeners.add(listener);
    }

    public Status getOpenStatus() {
        return status;
    }

    public void open() {
        open(true);
    }

    public void open(boolean smooth) {
        moveTo(Status.Open, smooth);
    }

    public void close() {
        close(true);
    }

    public void close(boolean smooth) {
        moveTo(Status.Close, smooth);
    }

    // ---- children ------------------------------------------------------------------------

    private View surface() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    /** How far the surface travels: the widest bottom view. */
    private int dragDistance() {
        int distance = 0;
        for (int i = 0; i < getChildCount() - 1; i++) {
            distance = Math.max(distance, getChildAt(i).getMeasuredWidth());
        }
        return distance;
    }

    private float offset() {
        View surface = surface();
        return surface == null ? 0 : surface.getTranslationX();
    }

    private void applyOffset(float offset) {
        View surface = surface();
        if (surface == null) return;
        surface.setTranslationX(offset);
        int bottomVisibility = offset == 0 ? INVISIBLE : VISIBLE;
        for (int i = 0; i < getChildCount() - 1; i++) {
            getChildAt(i).setVisibility(bottomVisibility);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int edge = getWidth() - getPaddingRight();
        for (int i = 0; i < getChildCount() - 1; i++) {
            View child = getChildAt(i);
            child.layout(edge - child.getMeasuredWidth(), child.getTop(), edge, child.getBottom());
        }
        if (!dragging && !animating) {
            applyOffset(status == Status.Open ? -dragDistance() : 0);
        }
    }

    // ---- state changes -------------------------------------------------------------------

    private void moveTo(final Status target, boolean smooth) {
        View surface = surface();
        float end = target == Status.Open ? -dragDistance() : 0;
        if (status == target && offset() == end) return;
        final Status from = status;
        if (target == Status.Open && from == Status.Close) {
            for (SwipeListener l : new ArrayList<>(listeners)) l.onStartOpen(this);
        }
        if (surface == null || !smooth || !isLaidOut()) {
            if (surface != null) surface.animate().cancel();
            animating = false;
            if (isLaidOut()) applyOffset(end);
            settle(target);
            return;
        }
        status = Status.Middle;
        animating = true;
        for (int i = 0; i < getChildCount() - 1; i++) getChildAt(i).setVisibility(VISIBLE);
        surface.animate().cancel();
        surface.animate().translationX(end).setDuration(ANIMATION_MS).withEndAction(new Runnable() {
            @Override
            public void run() {
                animating = false;
                applyOffset(target == Status.Open ? -dragDistance() : 0);
                settle(target);
            }
        }).start();
    }

    private void settle(Status target) {
        Status previous = status;
        status = target;
        if (previous == target) return;
        for (SwipeListener l : new ArrayList<>(listeners)) {
            if (target == Status.Open) l.onOpen(this);
            else if (target == Status.Close) l.onClose(this);
        }
    }

    // ---- touch ---------------------------------------------------------------------------

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || getChildCount() < 2) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                startOffset = offset();
                trackVelocity(ev, true);
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                trackVelocity(ev, false);
                if (!dragging && startsDrag(ev)) beginDrag();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || getChildCount() < 2) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                startOffset = offset();
                trackVelocity(ev, true);
                return true;
            case MotionEvent.ACTION_MOVE:
                trackVelocity(ev, false);
                if (!dragging && startsDrag(ev)) beginDrag();
                if (dragging) {
                    float offset = Math.max(-dragDistance(), Math.min(0, startOffset + ev.getX() - downX));
                    applyOffset(offset);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    float velocity = 0;
                    if (velocityTracker != null) {
                        velocityTracker.computeCurrentVelocity(1000);
                        velocity = velocityTracker.getXVelocity();
                    }
                    boolean open;
                    if (Math.abs(velocity) > minFlingVelocity) open = velocity < 0;
                    else open = offset() < -dragDistance() / 2f;
                    moveTo(open ? Status.Open : Status.Close, true);
                }
                recycleVelocity();
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private boolean startsDrag(MotionEvent ev) {
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        return Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy);
    }

    private void beginDrag() {
        dragging = true;
        View surface = surface();
        if (surface != null) surface.animate().cancel();
        animating = false;
        if (status == Status.Close) {
            for (SwipeListener l : new ArrayList<>(listeners)) l.onStartOpen(this);
        }
        status = Status.Middle;
        ViewParent parent = getParent();
        if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
        for (int i = 0; i < getChildCount() - 1; i++) getChildAt(i).setVisibility(VISIBLE);
    }

    private void trackVelocity(MotionEvent ev, boolean reset) {
        if (reset) recycleVelocity();
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(ev);
    }

    private void recycleVelocity() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }
}
