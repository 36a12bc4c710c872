/*
 * Shows a transient message bar with an optional action button, attached to a suitable ancestor of
 * the given view, then hands it to a shared queue that decides when it appears. The ancestor walk
 * picks the container, the theme picks the inflated layout, and the queue is updated under its
 * lock.
 */
package com.karumi.dexter.listener;

import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.karumi.dexter.R;

import snackbar.SnackbarEntry;
import snackbar.SnackbarEventCallback;
import snackbar.SnackbarQueue;
import snackbar.SnackbarQueueCallback;
import snackbar.TransientSnackbar;

import support.DelegatingClickListener;

public class SnackbarUtils {
    public static void show(View view, String message, int duration, String actionLabel, View.OnClickListener listener, SnackbarEventCallback callback) {
        // Walk up the hierarchy looking for a CoordinatorLayout or the content frame.
        ViewGroup container = null;
        // A CoordinatorLayout or the FrameLayout with the checked id ends the walk at once. Any
        // other FrameLayout is kept as a fallback, and each one found higher up replaces it, so
        // the fallback is the topmost FrameLayout. A null starting view or a root reached with no
        // candidate throws.
        while (true) {
            if (view instanceof CoordinatorLayout) {
                container = (ViewGroup) view;
                break;
            }
            if (view instanceof FrameLayout) {
                if (view.getId() == 16908290) {
                    container = (ViewGroup) view;
                    break;
                }
                container = (ViewGroup) view;
            }
            if (view != null) {
                ViewParent parent = view.getParent();
                view = parent instanceof View ? (View) parent : null;
            }
            if (view == null) {
                if (container != null) {
                    break;
                } else {
                    throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
                }
            }
        }
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        // If the theme defines the button style attribute, the resource id is not -1 and the mtrl
        // layout is used; otherwise the design layout is used. It is inflated unattached, and the
        // snackbar adds it.
        TypedArray attributes = container.getContext().obtainStyledAttributes(TransientSnackbar.BUTTON_STYLE_ATTRS);
        int buttonStyle = attributes.getResourceId(0, -1);
        attributes.recycle();
        SnackbarContentLayout content = (SnackbarContentLayout) inflater.inflate(buttonStyle != -1 ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include, container, false);
        TransientSnackbar mSnackbar = new TransientSnackbar(container, content, content);
        ((SnackbarContentLayout) mSnackbar.container.getChildAt(0)).getMessageView().setText(message);
        mSnackbar.duration = duration;
        mSnackbar.eventCallback = callback;
        // The action is set up only when both label and listener are non-null. An empty label
        // hides the button, clears its listener and marks the bar as having no action.
        if (actionLabel != null && listener != null) {
            Button actionView = ((SnackbarContentLayout) mSnackbar.container.getChildAt(0)).getActionView();
            if (TextUtils.isEmpty(actionLabel)) {
                actionView.setVisibility(View.GONE);
                actionView.setOnClickListener((View.OnClickListener) null);
                mSnackbar.hasAction = false;
            } else {
                mSnackbar.hasAction = true;
                actionView.setVisibility(View.VISIBLE);
                actionView.setText(actionLabel);
                actionView.setOnClickListener(new DelegatingClickListener(mSnackbar, 2, listener));
            }
        }

        SnackbarQueue manager = SnackbarQueue.getInstance();
        // With touch exploration on, a snackbar with an action stays until dismissed.
        int duration1 = mSnackbar.hasAction && mSnackbar.accessibilityManager.isTouchExplorationEnabled() ? -2 : mSnackbar.duration;
        SnackbarQueueCallback managerRecord = mSnackbar.queueCallback;
        Object mLock = manager.lock;
        // If this bar is already showing, only its duration changes: pending timeout messages for
        // the entry are removed and rescheduled. Otherwise the pending next entry is reused when
        // it has the same callback, or it is replaced. It is shown straight away when nothing is
        // current or when cancelling the current entry with code 4 returns false.
        synchronized (mLock) {
            if (manager.isCurrent(managerRecord)) {
                SnackbarEntry mCurrentSnackbar = manager.current;
                mCurrentSnackbar.duration = duration1;
                manager.handler.removeCallbacksAndMessages(mCurrentSnackbar);
                manager.scheduleTimeout(manager.current);
                return;
            }
            if (manager.next != null && managerRecord != null && manager.next.callback.get() == managerRecord) {
                manager.next.duration = duration1;
            } else {
                manager.next = new SnackbarEntry(duration1, managerRecord);
            }
            if (manager.current == null || !manager.cancel(manager.current, 4)) {
                manager.current = null;
                manager.showNext();
            }
        }
    }
}
