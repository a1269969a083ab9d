package com.rennero.library.ui

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import com.rennero.library.R
import com.rennero.library.listeners.SliderInterface
import kotlin.math.min

class Slider(private val appContext: Context, attributeSet: AttributeSet?) :
	LinearLayout(appContext, attributeSet) {
	val shoppingCartSlider = R.layout.shopping_cart_slider
	private val inflate : View = inflate(appContext, shoppingCartSlider, this)
	private var footerLayout: LinearLayout
	private var mVelocityTracker: VelocityTracker? = null
	var directionUp = false

	//   initialising the initial position of the slider on touch
	private var downY = 0F
	//    layout params of the footer, resized while dragging and animating
	private lateinit var footerLayoutParams: ViewGroup.LayoutParams

	//    keeping a collapsed state as default
	private var sliderState = SliderState.COLLAPSED

	//	listeners of this slider alone, so they go with its screen
	var stateInterface: MutableList<SliderInterface> = mutableListOf()

	//	registers a listener to be notified of slider state changes
	fun onSliderStateChange(sliderInterface: SliderInterface) {
		stateInterface.add(sliderInterface)
	}

	init {

		inflate.setOnTouchListener { _, event ->
			return@setOnTouchListener handleTouches(event!!)
		}
		inflate.setOnLongClickListener {
			onClick()
			true
		}
		footerLayout = findViewById(R.id.footer_layout)
	}

	override fun performClick(): Boolean {
		onClick()
		return super.performClick()
	}

	override fun performLongClick(x: Float, y: Float): Boolean {
		onClick()
		return super.performLongClick(x, y)
	}

	override fun performLongClick(): Boolean {
		onClick()
		return super.performLongClick()
	}

	override fun onTouchEvent(motionEvent: MotionEvent?): Boolean {
		handleTouches(motionEvent!!)
		return super.dispatchTouchEvent(motionEvent)
	}

/*	function to handle the click event based on touch actions
	if click, then we expand or collapse, based on first or second click
	if drag, then we calculate the velocity, resize the layout & then call the respective click event.
*/
	private fun handleTouches(motionEvent: MotionEvent): Boolean {
		footerLayoutParams = footerLayout.layoutParams
		return when (motionEvent.action) {
			MotionEvent.ACTION_DOWN, MotionEvent.ACTION_OUTSIDE -> sliderActionOnTouch(motionEvent)
			MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> sliderActionOnTouchRelease(motionEvent)
			MotionEvent.ACTION_MOVE -> sliderActionOnDrag(motionEvent)
			else -> false
		}
	}

	//	initial touch, instantiating velocity tracker for getting velocity
	private fun sliderActionOnTouch(motionEvent: MotionEvent): Boolean {
		downY = motionEvent.y
		mVelocityTracker?.clear()
		mVelocityTracker = mVelocityTracker ?: VelocityTracker.obtain()
		mVelocityTracker?.addMovement(motionEvent)
		return true
	}

	//	action on release of touch
	private fun sliderActionOnTouchRelease(motionEvent: MotionEvent): Boolean {
		val moveY = motionEvent.y
		if (downY - moveY == 0F)
			onClick()
		else
			onSwiped()
		return true
	}

	/*	calling to handle for click event
		checking if the footer is expanded or collapsed using height, if expanded, collapse it,
		else expand, and notify the listener for change of state
	*/
	private fun onClick() {
		sliderState =
			if (footerLayout.height != 0) SliderState.COLLAPSED else SliderState.EXPANDED
		notifySlider(true, footerLayout.height)
	}

	/*	calling to handle the swipe event
		check if the swipe activity originates from sliding up or down,
		based on which handle the resizing of the layout.
	*/

	private fun onSwiped() {
		sliderState = if (directionUp) SliderState.EXPANDED else SliderState.COLLAPSED
		notifySlider(true, footerLayout.height)
	}

	//	creating an animator for the footer layout resizing based on start and end value.
	private fun updateLayoutHeight(startValue: Int, endValue: Int) {
		val animator = ValueAnimator.ofInt(startValue, endValue)
		animator.duration = kotlin.math.abs((startValue - endValue)).toLong()
		animator.addUpdateListener {
			val newHeight = it.animatedValue as Int
			footerLayoutParams.height = newHeight
			if (newHeight > 0) {
				if (newHeight == endValue) footerLayoutParams.height =
					LayoutParams.WRAP_CONTENT
			}
			footerLayout.requestLayout()
		}
		startAnimation(animator)

		// notify the state to everyone who has subscribed.
		stateInterface.forEach { sliderInterface ->
			sliderInterface.notifySliderState(sliderState)
		}
	}

	/* on dragging/swiping, fetch the new y coordinate,
	find out the slide direction.i.e, slide up or down
	 */
	private fun sliderActionOnDrag(motionEvent: MotionEvent): Boolean {
		val moveY = motionEvent.y
		val footerHeight : Float = downY - moveY

		detectSlideDirection(motionEvent, footerHeight)
		adjustFooterHeightBasedOnMotion(footerHeight)

		return true
	}

	private fun adjustFooterHeightBasedOnMotion(footerHeight: Float) {
		val newHeight = footerLayout.height + footerHeight.toInt()
		if (newHeight <= 0) {
			footerLayoutParams.height = 0
		} else {
			val measuredMaxFooterHeight = getMeasuredMaxFooterHeight()
			footerLayoutParams.height = min(newHeight, measuredMaxFooterHeight)
		}
		footerLayout.layoutParams = footerLayoutParams
	}

	private fun detectSlideDirection(motionEvent: MotionEvent, footerHeight: Float) {
		val velocityTracker = mVelocityTracker
		val pointerId = motionEvent.getPointerId(motionEvent.actionIndex)
		velocityTracker?.apply {
			addMovement(motionEvent)
			computeCurrentVelocity(1)
		}
		// fall back to the drag distance when no velocity is available
		val yVelocity = velocityTracker?.yVelocity
		directionUp = if (yVelocity != null && yVelocity != 0f)
			yVelocity < 0
		else
			footerHeight > 0
		mVelocityTracker?.recycle()
		mVelocityTracker = null
	}

	//	external handle to check manually the expand and collapse
	fun setPanelState(state: SliderState, isAnimated: Boolean) {
		footerLayoutParams = footerLayout.layoutParams
		sliderState = if (state == SliderState.HIDDEN) SliderState.COLLAPSED else state
		notifySlider(isAnimated)
	}

	private fun notifySlider(isAnimated: Boolean, startHeight: Int = getStartValue(isAnimated)) {
		updateLayoutHeight(startHeight, getMaximumHeightValue())
	}

	private fun getMaximumHeightValue(): Int = when (sliderState) {
		SliderState.EXPANDED -> getMeasuredMaxFooterHeight()
		else -> 0
	}

	/*	Based on click or slide event and current state of footer layout,
		calculating the maximum or minimum height to be set into the animator before resizing.
	*/
	private fun getStartValue(isAnimated: Boolean): Int = when (sliderState) {
		SliderState.COLLAPSED -> if (isAnimated) getMeasuredMaxFooterHeight() else 0
		SliderState.EXPANDED -> if (isAnimated) 0 else getMeasuredMaxFooterHeight()
		else -> 0
	}

	private fun getMeasuredMaxFooterHeight(): Int {
		footerLayout.measure(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
		return footerLayout.measuredHeight
	}

	private fun startAnimation(animator: ValueAnimator) {
		val animatorSet = AnimatorSet()
		animatorSet.interpolator = AccelerateDecelerateInterpolator()
		animatorSet.play(animator)
		animatorSet.start()
	}
}
