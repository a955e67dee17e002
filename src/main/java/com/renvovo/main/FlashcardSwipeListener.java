/*
 * Gives the background swipes only: left goes to the next sound and right to the previous, while
 * taps and long presses reach the empty hooks.
 */
package com.renvovo.main;

class FlashcardSwipeListener extends AbstractFlashcardActivity.SwipeTouchListener {
	private final AbstractFlashcardActivity activity;

	FlashcardSwipeListener(AbstractFlashcardActivity activity) {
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


}
