/*
 * Shows styled toasts in four variants, info, success, alert and error, each with its own colors
 * and icon, and picks the duration from the message length. Each public method runs its variant
 * directly on the main thread or posts it to the main looper from any other thread. The private
 * variant cancels the current toast, creates a new one, reinflates the layout through
 * initialiseLayout, styles the views and hands off to showToast. The toast is a static field, so
 * any CustomToast instance cancels whatever toast another instance showed last.
 */
package com.rennero.sellquick.atslibrary;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

public class CustomToast {
    private View toastView;
    private LinearLayout toastLayout;
    private TextView toastTextView;
    private ImageView toastImageView;
    private GradientDrawable gradient;
    private Context mContext;
    /**
     * Shared by all instances and replaced on every show, so dismissToast cancels the most recent
     * toast from any instance.
     */
    private static Toast toast;

    public CustomToast(Context context) {
        this.mContext = context;
        toast = new Toast(mContext);
    }

    /**
     * Recreates toastView, its child views and a fresh gradient, so each toast is styled from
     * scratch. Every variant calls it right after creating the new Toast.
     */
    public void initialiseLayout() {
        final LayoutInflater inflater = LayoutInflater.from(mContext);
        toastView = inflater.inflate(R.layout.custom_toast, null);
        toastLayout = toastView.findViewById(R.id.custom_toast);
        toastTextView = toastView.findViewById(R.id.toast_text);
        toastImageView = toastView.findViewById(R.id.toast_icon);
        toastTextView.setTextSize(16);
        gradient = new GradientDrawable();
    }

    public void infoToast(String message) {
        if (isMainThread()) {
            info(message);
        } else {
            // Toast views are created and shown on the main thread, so callers on other threads
            // have the work posted to the main looper and return before the toast appears.
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(() -> {
                info(message);
            });
        }
    }

    public void successToast(String message) {
        if (isMainThread()) {
            success(message);
        } else {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(() -> {
                success(message);
            });
        }
    }

    public void alertToast(String message) {
        if (isMainThread()) {
            alert(message);
        } else {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(() -> {
                alert(message);
            });
        }
    }

    public void errorToast(String message) {
        if (isMainThread()) {
            error(message);
        } else {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(() -> {
                error(message);
            });
        }
    }

    private void info(String message) {
        // Cancelling first makes the new toast replace the current one instead of queuing behind
        // it.
        if (toast != null) {
            toast.cancel();
        }
        toast = new Toast(mContext);
        initialiseLayout();
        Log.d("info", message);
        // Info and alert use the same styling (light orange fill, orange stroke, info icon); only
        // the log tag differs.
        gradient.setColor(ContextCompat.getColor(mContext, R.color.light_orange));
        gradient.setCornerRadius(10);
        gradient.setStroke(4, ContextCompat.getColor(mContext, R.color.orange));
        toastTextView.setText(message);
        toastTextView.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        toastLayout.setBackground(gradient);
        toastImageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_info_toast_icon));
        showToast(message);
    }

    private void success(String message) {
        if (toast != null) {
            toast.cancel();
        }
        toast = new Toast(mContext);
        initialiseLayout();
        Log.d("success", message);
        gradient.setColor(ContextCompat.getColor(mContext, R.color.light_green));
        gradient.setCornerRadius(10);
        gradient.setStroke(4, ContextCompat.getColor(mContext, R.color.green));
        toastTextView.setText(message);
        toastTextView.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        toastLayout.setBackground(gradient);
        toastImageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_success_toast_icon));
        showToast(message);
    }

    private void alert(String message) {
        if (toast != null) {
            toast.cancel();
        }
        toast = new Toast(mContext);
        initialiseLayout();
        Log.d("alert", message);
        gradient.setColor(ContextCompat.getColor(mContext, R.color.light_orange));
        gradient.setCornerRadius(10);
        gradient.setStroke(4, ContextCompat.getColor(mContext, R.color.orange));
        toastTextView.setText(message);
        toastTextView.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        toastLayout.setBackground(gradient);
        toastImageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_info_toast_icon));
        showToast(message);
    }

    public void dismissToast() {
        if (toast != null) {
            toast.cancel();
        }
    }

    /**
     * Error uses a red stroke with the same light orange fill as info, plus its own alert icon.
     */
    private void error(String message) {
        if (toast != null) {
            toast.cancel();
        }
        toast = new Toast(mContext);
        initialiseLayout();
        Log.d("error", message);
        toastTextView.setText(message);
        toastTextView.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        gradient.setStroke(4, ContextCompat.getColor(mContext, R.color.red));
        gradient.setColor(ContextCompat.getColor(mContext, R.color.light_orange));
        gradient.setCornerRadius(10);
        toastLayout.setBackground(gradient);
        toastImageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_alert_toast));
        showToast(message);
    }


    private void showToast(String message) {
        toast.setView(toastView);
        // Pinned to the top of the screen, 30 px down.
        toast.setGravity(Gravity.TOP, 0, 30);
        // A message of 25 characters or more gets LENGTH_LONG. For example, a 24-character message
        // is shown for LENGTH_SHORT and a 25-character one for LENGTH_LONG.
        if (message.length() >= 25) {
            toast.setDuration(Toast.LENGTH_LONG);
        } else {
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    private boolean isMainThread() {
        // Comparing the current thread's looper with the main looper tells whether this code is
        // already on the main thread.
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
