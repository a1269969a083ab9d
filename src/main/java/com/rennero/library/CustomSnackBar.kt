/*
 * Shows a banner with an optional icon, message and button, then hides it after a timed fade or a
 * downward fling. Construction inflates the layout and wires the swipe gesture; callers fill the
 * banner with buildViews and reveal it with show. show starts a CountDownTimer whose finish runs a
 * 2000 ms fade, after which the banner is set GONE and the dismiss callback runs. hideTimer is
 * shared state: each show cancels the previous timer, so only the latest one fires.
 */
package com.rennero.library

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

class CustomSnackBar(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    /**
     * With a non-null root, inflate attaches the layout to this view and returns that root, so
     * view is this layout and the lookups below search its inflated children.
     */
    private val view: View = inflate(context, R.layout.custom_snack_bar, this)
    private lateinit var button: TextView
    private lateinit var message: TextView
    internal lateinit var snackBar: RelativeLayout
    private lateinit var icon: ImageView
    private var hideTimer: CountDownTimer? = null

    init {
        // Must run before any public method, since each of them touches the lateinit views.
        initialiseFields()
    }

    private fun initialiseFields() {
        button = view.findViewById(R.id.onClick)
        message = view.findViewById(R.id.message)
        snackBar = view.findViewById(R.id.snackBar)
        icon = view.findViewById(R.id.icon)
        message.ellipsize = TextUtils.TruncateAt.END
        swipeDownToDelete()
    }

    fun show(displaySeconds: Int = 3000, onDismissCallBack: (() -> Unit)? = null) {
        snackBar.visibility = VISIBLE
        // Removes a filled-after fade or swipe translation left from an earlier dismissal; without
        // it the banner would be VISIBLE but still transparent or pushed out of place.
        snackBar.clearAnimation()
        hideViewAfter(displaySeconds, onDismissCallBack)
    }

    fun hide() {
        snackBar.visibility = GONE
    }

    fun getImageView(): ImageView {
        return icon
    }


    // The fade-out time is taken from the display time, so the fade starts that much earlier.
    private fun hideViewAfter(displaySeconds: Int, onDismissCallBack: (() -> Unit)?) {
        hideTimer?.cancel()
        // With the default 3000, the timer runs 3000 - 2000.0 = 1000 ms and the fade adds 2000 ms,
        // so dismissal ends at 3000. The Int minus Double is truncated by toLong, and a value of
        // 2000 or less gives a non-positive time, for which CountDownTimer calls onFinish straight
        // from start.
        hideTimer = object : CountDownTimer((displaySeconds- FADE_OUT_ANIMATION).toLong(), 1000) {

            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                animateAndHide(onDismissCallBack)
            }
        }.start()
    }

    private fun animateAndHide(onDismissCallBack: (() -> Unit)?) {
        val fadeOut = AlphaAnimation(1f, 0f)
        fadeOut.duration = FADE_OUT_ANIMATION.toLong()
        // Keeps the banner at alpha 0 after the fade ends, until the listener sets it GONE.
        fadeOut.fillAfter = true
        fadeOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {
                snackBar.visibility = View.GONE
                snackBar.clearAnimation()
                onDismissCallBack?.invoke()
            }

            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationStart(animation: Animation?) {}
        })
        snackBar.startAnimation(fadeOut)
    }

    fun buildViews(icon: Drawable? = null, message: String? = null, buttonText: String? = null, function: (SnackBarButtonClickEvent) -> Unit) {
        // Each part is shown only when its argument is non-null.
        setVisibility(icon != null, message != null, buttonText != null)
        setValueToViews(icon, message, buttonText)
        initialiseOnClick(function)
    }

    fun updateIcon(icon: Drawable?) {
        if (icon != null) {
            this.icon.setImageDrawable(icon)
            refreshDrawableState()
        }
    }

    private fun initialiseOnClick(function: (SnackBarButtonClickEvent) -> Unit) {
        button.setOnClickListener {
            function.invoke(SnackBarButtonClickEvent.ON_CLICK)
        }
        // Returning true consumes the long press, so the click listener does not also fire for it.
        button.setOnLongClickListener {
            function.invoke(SnackBarButtonClickEvent.ON_LONG_CLICK)
            true
        }
    }

    private fun setValueToViews(icon: Drawable?, message: String?, buttonText: String?) {
        // A null icon keeps the previous drawable, which stays hidden because buildViews set the
        // icon's visibility from the same null check.
        if (icon != null) {
            this.icon.setImageDrawable(icon)
        }
        this.message.text = message
        button.text = buttonText
    }

    fun setVisibility(iconVisibility: Boolean = true, messageVisibility: Boolean = true, buttonVisibility: Boolean = true) {
        button.visibility = if (buttonVisibility) VISIBLE else GONE
        message.visibility = if (messageVisibility) VISIBLE else GONE
        icon.visibility = if (iconVisibility) VISIBLE else GONE
    }

    private fun swipeDownToDelete() {
        val gesture = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            // Claiming the down event lets the detector receive the rest of the gesture and report
            // a fling.
            override fun onDown(e: MotionEvent): Boolean {
                return true
            }

            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                // Screen y grows downward, so a positive delta means a downward fling; a missing
                // start event counts as y 0.
                val deltaY = e2.y - (e1?.y ?: 0f)
                if (deltaY > 0) {
                    // Slides the banner from its place to twice its own height below over 200 ms,
                    // and fillAfter holds it there until the listener sets GONE. hideTimer is not
                    // cancelled here, so the timed fade and dismiss callback still run later.
                    val trans = TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 2f)
                    trans.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {}
                        override fun onAnimationEnd(animation: Animation?) {
                            snackBar.visibility = View.GONE
                        }
                        override fun onAnimationRepeat(animation: Animation?) {}
                    })
                    trans.duration = 200
                    trans.fillAfter = true
                    snackBar.startAnimation(trans)
                    return true
                }
                return super.onFling(e1, e2, velocityX, velocityY)
            }
        })

        // Returns the detector's result, so every touch it handles is consumed; onDown makes this
        // true for each down event.
        snackBar.setOnTouchListener { _, event ->
            gesture.onTouchEvent(event)
        }
    }

    companion object {
        /**
         * A Double, so the subtraction in hideViewAfter produces a Double.
         */
        private const val FADE_OUT_ANIMATION = 2000.0
    }
}
