/*
 * Gives the pack image full gesture control: a left swipe goes to the next sound, a right swipe to
 * the previous, a long press opens the chooser and a tap toggles playback.
 */
package com.renvovo.main;

class FlashcardGestureListener extends AbstractFlashcardActivity.SwipeTouchListener {
	private final AbstractFlashcardActivity activity;

	FlashcardGestureListener(AbstractFlashcardActivity activity) {
		activity.super();
		this.activity = activity;
	}

	@Override
	public void onSwipeLeft() {
		this.activity.nextSound();
	}


	@Override
	public void onSwipeRight() {
		this.activity.previousSound();
	}

	@Override
	public void onLongPressed() {
		this.activity.chooseSoundButton.performClick();
	}

	@Override
	public void onSingleTap() {
		this.activity.playPauseButton.performClick();
	}

}
