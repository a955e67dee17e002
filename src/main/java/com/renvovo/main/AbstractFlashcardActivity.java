/*
 * Plays the sounds of one pack as flashcards. The pack index comes from the launching intent and
 * selects the array of sound names and the images shown for each sound. Buttons, swipes and taps
 * then move through that array. Playback goes to SoundPlayerService, which onCreate binds; every
 * call to it is guarded by serviceBound, which the ServiceConnection sets once the binder arrives.
 * nextSound and previousSound keep the index, label, image and playback in step, and both touch
 * listeners share them. The repeat and text settings are read from preferences in onCreate and
 * written back in onDestroy.
 */
package com.renvovo.main;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import java.util.Calendar;
import java.util.Random;

public abstract class AbstractFlashcardActivity extends BaseDrawerActivity {
	/**
	 * Package-private, like chooseSoundButton, so FlashcardGestureListener can trigger it with
	 * performClick.
	 */
	ImageButton playPauseButton;
	ImageButton chooseSoundButton;
	private ImageButton nextButton;
	private ImageButton prevButton;
	private ImageButton textToggleButton;

	private TextView soundNameText;
	private ImageView packImage;

	private SoundPlayerService soundService;
	private IntentFilter audioFilter;
	private IntentFilter wallpaperFilter;
	/**
	 * Set by serviceConnection when the binder arrives. soundService stays null until then, so
	 * every call to it checks this first.
	 */
	private boolean serviceBound = false;
	/**
	 * Passed to every play call; onCreate loads it from IS_REPEAT_KEY, with true as the default.
	 */
	private boolean repeatEnabled = true;
	private boolean playOnChange = true;
	/**
	 * onCreate overwrites it from TEXT_ON_KEY with a default of true, so this false only holds
	 * before onCreate runs.
	 */
	private boolean textOn = false;

	/**
	 * Zero-based position in the pack's sound-name array; the matching image is named
	 * pack{packIndex+1}d{soundIndex+1}.
	 */
	private int soundIndex = 0;
	/**
	 * Zero-based pack number from the intent; resource names add 1, so pack 0 uses sounds_array1.
	 */
	private int packIndex = 0;
	boolean muteMode = false;
	private int soundArrayId = 0;
	/**
	 * Counts nextSound calls on this instance and is never reset, so the interstitial there fires
	 * at most once, on the tenth call.
	 */
	private int clickCounter = 0;
	private String currentSoundName = "";
	private Calendar calendar = Calendar.getInstance();

	private ConstraintLayout rootLayout;
	private Animation rotateAnimation;
	/**
	 * Preference keys for the state that onDestroy saves.
	 */
	public static String SOUND_POSITION_KEY = "SOUND_POSITION";
	public static String TEXT_ON_KEY = "TEXT_ON";
	public static String IS_REPEAT_KEY = "IS_REPEAT";

	/**
	 * Registered in onCreate with priority 5. On its update action with extras it restores the
	 * play icon, then calls abortBroadcast so that lower-priority receivers of an ordered
	 * broadcast don't get it.
	 */
	private BroadcastReceiver wallpaperReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			if ((intent.getAction().equals("com.remind4u2.office.workout.exercises.WALLPAPER_UPDATE_EVENT")) && (intent.getExtras() != null)) {
				playPauseButton.setBackgroundResource(R.drawable.imgbtn_state_selector_play);
			}
			abortBroadcast();
		}
	};

	/**
	 * Moves to the next sound and wraps past the end: with 5 names, index 4 becomes 5 and resets
	 * to 0. Playback restarts only when playOnChange is set and the service is bound. In a
	 * single-pack app the tenth call shows an interstitial.
	 */
	final void nextSound() {
		soundIndex += 1;
		if (soundIndex >= getResources().getStringArray(soundArrayId).length) {
			soundIndex = 0;
		}
		currentSoundName = getResources().getStringArray(soundArrayId)[soundIndex];
		soundNameText.setText(currentSoundName);
		// getIdentifier returns 0 when no drawable has the name, for example pack1d3 for packIndex
		// 0 and soundIndex 2.
		int pictId = getResources().getIdentifier("pack" + (packIndex + 1) + "d" + (soundIndex + 1), "drawable",
				getPackageName());
		packImage.setImageResource(pictId);
		if (playOnChange && serviceBound) {
			soundService.play(soundIndex, packIndex, repeatEnabled);
		}

		clickCounter++;
		if (clickCounter == 10 && getResources().getStringArray(R.array.pack_names).length == 1) {
			Log.d("SNDPLR_ADS", "interstitialCounter = " + clickCounter);
			showInterstitial();
		}
	}

	/**
	 * Works like nextSound but without the click counter: index 0 steps to -1 and wraps to the
	 * last position, 4 when there are 5 names.
	 */
	final void previousSound() {
		soundIndex = soundIndex - 1;
		if (soundIndex < 0) {
			soundIndex = getResources().getStringArray(soundArrayId).length - 1;
		}
		currentSoundName = getResources().getStringArray(soundArrayId)[soundIndex];
		soundNameText.setText(currentSoundName);
		int pictId = getResources().getIdentifier("pack" + (packIndex + 1) + "d" + (soundIndex + 1), "drawable",
				getPackageName());
		packImage.setImageResource(pictId);
		if (playOnChange && serviceBound) {
			soundService.play(soundIndex, packIndex, repeatEnabled);
		}
	}

	@Override
	public void setupLayout() {
		Log.d("SNDPLR ", "FlashcardActivity setCustomContentView");
		setContentView(R.layout.flashcard_layout);
	}

	/**
	 * Turns raw touches into swipe, long-press and single-tap hooks through a GestureDetector;
	 * each hook does nothing until a subclass overrides it. It is an inner class, so a subclass
	 * must be built with a qualifying activity instance.
	 */
	public class SwipeTouchListener implements View.OnTouchListener {
		private final GestureDetector gestureDetector = new GestureDetector(getApplicationContext(),
				new GestureCallback());

		public void onSwipeRight() {
		}

		public void onSwipeLeft() {
		}

		public void onSwipeUp() {
		}

		public void onSwipeDown() {
		}

		public void onLongPressed() {
		}

		public void onSingleTap() {
		}

		@Override
		@SuppressLint("ClickableViewAccessibility")
		public boolean onTouch(View v, MotionEvent event) {
			// Because onDown returns true, the view keeps receiving the gesture until the detector
			// recognises a fling or a tap.
			return gestureDetector.onTouchEvent(event);
		}

		private final class GestureCallback extends GestureDetector.SimpleOnGestureListener {

			private static final int SWIPE_DISTANCE_THRESHOLD = 100;
			private static final int SWIPE_VELOCITY_THRESHOLD = 100;

			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				try {
					float distanceY = e2.getY() - e1.getY();
					float distanceX = e2.getX() - e1.getX();
					if (Math.abs(distanceX) > Math.abs(distanceY)) {
						if (Math.abs(distanceX) > SWIPE_DISTANCE_THRESHOLD
								&& Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
							if (distanceX > 0) {
								onSwipeRight();
							} else {
								onSwipeLeft();
							}
						}
					} else {
						if (Math.abs(distanceY) > SWIPE_DISTANCE_THRESHOLD
								&& Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
							if (distanceY > 0)
								onSwipeDown();
							else
								onSwipeUp();
						}
					}

				} catch (Exception exception) {
					exception.printStackTrace();
				}
				// Returning false reports the fling as not consumed, even when a swipe hook ran.
				return false;
			}

			@Override
			public boolean onDown(MotionEvent e) {
				return true;
			}

			@Override
			public void onLongPress(MotionEvent e) {
				onLongPressed();
			}

			@Override
			public boolean onSingleTapUp(MotionEvent e) {
				onSingleTap();
				return false;
			}

		}

	}

	/**
	 * Toggles playback only while the service is bound; taps before that do nothing. Stopping also
	 * sets the button back to the play icon.
	 */
	private View.OnClickListener playClickListener = new View.OnClickListener() {

		public void onClick(View v) {
			if (serviceBound) {
				if (soundService.isPlaying()) {
					playPauseButton.setBackgroundResource(R.drawable.imgbtn_state_selector_play);
					soundService.stop();
				} else {
					soundService.play(soundIndex, packIndex, repeatEnabled);
				}
			}
		}
	};

	/**
	 * Flips textOn and updates the toggle icon, the label's visibility and a toast together;
	 * onDestroy persists the new value.
	 */
	private View.OnClickListener textToggleListener = new View.OnClickListener() {

		public void onClick(View v) {
			if (textOn) {
				textOn = false;
				textToggleButton.setBackgroundResource(R.drawable.imgbtn_state_selector_text);
				soundNameText.setVisibility(View.GONE);
				Toast.makeText(getApplicationContext(), getResources().getString(R.string.text_off_message),
						Toast.LENGTH_SHORT).show();
			} else {
				textOn = true;
				textToggleButton.setBackgroundResource(R.drawable.imgbtn_state_selector_text_de);
				soundNameText.setVisibility(View.VISIBLE);
				Toast.makeText(getApplicationContext(), getResources().getString(R.string.text_on_message),
						Toast.LENGTH_SHORT).show();
			}
		}
	};

	private void onNextClicked(View view) {
		nextSound();
	}

	private void onPrevClicked(View view) {
		previousSound();
	}

	private View.OnClickListener nextListener = (View view) -> {
		onNextClicked(view);
	};

	private View.OnClickListener prevListener = (View view) -> {
		onPrevClicked(view);
	};

	/**
	 * The pack index must be read from the intent before the sound array and image names are
	 * resolved, and each view must be found before its listener or text is set.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// A multi-pack app hides the toolbar; a single-pack app keeps it and shows the rating
		// dialog instead.
		if (getResources().getStringArray(R.array.pack_names).length != 1) {
			findViewById(R.id.main_menu_toolbar).setVisibility(View.GONE);
		} else {
			showRatingDialog(3);
		}
		// Without extras, pack 0 is used and mute mode stays off.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			packIndex = extras.getInt(AbstractMainMenuActivity.PACK_SOUND_NUMBER_KEY, 0);
			muteMode = extras.getBoolean(AbstractMainMenuActivity.MUTE_MODE_KEY, false);
		}
		soundArrayId = getResources().getIdentifier("sounds_array" + (packIndex + 1), "array", getPackageName());

		loadSimilarApps();

		soundIndex = 0;
		repeatEnabled = preferences.getBoolean(IS_REPEAT_KEY, true);
		textOn = preferences.getBoolean(TEXT_ON_KEY, true);

		soundNameText = findViewById(R.id.sound_name_text);
		soundNameText.setText(getResources().getStringArray(soundArrayId)[soundIndex]);

		playPauseButton = findViewById(R.id.play_button);
		playPauseButton.setOnClickListener(playClickListener);
		textToggleButton = findViewById(R.id.text_toggle_button);
		textToggleButton.setOnClickListener(textToggleListener);
		if (textOn) {
			textToggleButton.setBackgroundResource(R.drawable.imgbtn_state_selector_text_de);
			soundNameText.setVisibility(View.VISIBLE);
		} else {
			textToggleButton.setBackgroundResource(R.drawable.imgbtn_state_selector_text);
			soundNameText.setVisibility(View.GONE);
		}
		nextButton = findViewById(R.id.next_button);
		nextButton.setOnClickListener(nextListener);
		prevButton = findViewById(R.id.prev_button);
		prevButton.setOnClickListener(prevListener);
		chooseSoundButton = findViewById(R.id.choose_sound_button);
		// Shows the pack's sound names as a single-choice list with the current one checked.
		// Picking an entry jumps straight to it and plays it when the service is bound, without
		// checking playOnChange.
		chooseSoundButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				String[] soundArray = getResources().getStringArray(soundArrayId);
				AlertDialog.Builder alert = new AlertDialog.Builder(AbstractFlashcardActivity.this);

				alert.setSingleChoiceItems(soundArray, soundIndex, new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						soundIndex = which;
						currentSoundName = getResources().getStringArray(soundArrayId)[which];
						soundNameText.setText(currentSoundName);
						int pictId = getResources().getIdentifier("pack" + (packIndex + 1) + "d" + (soundIndex + 1),
								"drawable", getPackageName());
						packImage.setImageResource(pictId);
						if (serviceBound) {
							soundService.play(which, packIndex, repeatEnabled);
						}
					}
				});

				AlertDialog dialog = alert.create();
				dialog.show();
			}
		});

		rootLayout= findViewById(R.id.main_layout_root);
		// Both the background and the image get swipe navigation; only the image also handles taps
		// and long presses.
		rootLayout.setOnTouchListener(new FlashcardSwipeListener(this));

		rotateAnimation = new RotateAnimation(0, 350, 350, 350);
		rotateAnimation.setInterpolator(new LinearInterpolator());
		rotateAnimation.setRepeatCount(0);
		rotateAnimation.setDuration(1000);

		packImage = findViewById(R.id.image_container);
		int pictId = getResources().getIdentifier("pack" + (packIndex + 1) + "d" + (soundIndex + 1), "drawable",
				getPackageName());
		packImage.setImageResource(pictId);

		packImage.setOnTouchListener(new FlashcardGestureListener(this));

		wallpaperFilter = new IntentFilter("com.remind4u2.office.workout.exercises.WALLPAPER_UPDATE_EVENT");
		wallpaperFilter.setPriority(5);
		registerReceiver(wallpaperReceiver, wallpaperFilter);
		audioFilter = new IntentFilter();
		audioFilter.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
		audioFilter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
		// BIND_AUTO_CREATE creates the service if needed; soundService can be used only after
		// serviceConnection reports the connection.
		Intent intent = new Intent(this, SoundPlayerService.class);
		bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);

		if (!muteMode) {
			// autoPlay clicks the play button, which plays only if the service has connected within
			// the 600 ms; otherwise the click does nothing.
			new Handler().postDelayed(() -> autoPlay(), 600);
		}

	}

	/**
	 * Takes the service from its binder and keeps serviceBound in step with the connection.
	 */
	private ServiceConnection serviceConnection = new ServiceConnection() {

		@Override
		public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
			SoundPlayerService.SoundPlayerBinder soundBinder = (SoundPlayerService.SoundPlayerBinder) iBinder;
			soundService = soundBinder.getService();
			serviceBound = true;
		}

		@Override
		public void onServiceDisconnected(ComponentName componentName) {
			serviceBound = false;
		}
	};

	@Override
	public void onDestroy() {
		super.onDestroy();
		preferences.edit().putInt(SOUND_POSITION_KEY, soundIndex).putBoolean(IS_REPEAT_KEY, repeatEnabled)
				.putBoolean(TEXT_ON_KEY, textOn).apply();
		packImage.setImageDrawable(null);
		if (serviceBound) {
			soundService.stop();
			serviceBound = false;
		}
		// onCreate always binds, so the binding is released even if the service never connected
		// or has disconnected since.
		unbindService(serviceConnection);
		if (rootLayout.getBackground() != null) {
			// Clears the background drawable's callback so the drawable no longer refers back to
			// its view.
			rootLayout.getBackground().setCallback(null);
		}

		rootLayout.removeAllViews();
		unregisterReceiver(wallpaperReceiver);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The ad-free item passes -1 rather than a pack position. The other two items open store
		// pages built from string resources; the second adds this app's package name.
		if (item.getItemId() == R.id.menu_item_get_ad_free_version) {
			showInterstitialAd(-1);
			return true;
		}
		if (item.getItemId() == R.id.menu_item_rate) {
			Intent goMarket = new Intent(Intent.ACTION_VIEW);
			goMarket.setData(Uri.parse(getResources().getString(R.string.google_play_app_url)));
			startActivity(goMarket);
			return true;
		}
		if (item.getItemId() == R.id.menu_item_more_apps) {
			Intent goMarket = new Intent(Intent.ACTION_VIEW);
			goMarket.setData(Uri.parse(getResources().getString(R.string.google_play_dev_url)+getApplicationContext().getPackageName()));
			startActivity(goMarket);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();

	}

	@Override
	public void onBackPressed() {
		DrawerLayout mDrawerLayout = findViewById(R.id.drawer_layout);
		if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
			mDrawerLayout.closeDrawer(Gravity.START);
		}
		else if (getResources().getStringArray(R.array.pack_names).length == 1) {
			launchCount += 1;
			preferences.edit().putInt(launchNumberKey, launchCount).apply(); 
			finishAffinity();
		} else {
			Random random = new Random();
			int randomInt = random.nextInt(100);
			Log.d("SNDPLR", "random = " + randomInt);
			if ((randomInt % 3) == 0) {
				showInterstitial();
			}
			super.onBackPressed();
		}
	}


	/**
	 * Works as a tap on the play button, so it goes through playClickListener and its serviceBound
	 * check.
	 */
	private void autoPlay() {
		playPauseButton.performClick();
	}

}
