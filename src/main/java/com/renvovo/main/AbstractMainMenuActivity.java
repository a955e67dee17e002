/*
 * Shows the packs from pack_names as a grid and opens FlashcardActivity for the tapped one,
 * passing its zero-based position as the pack number. Packs in locked_packs are stored as
 * one-based numbers. Until the app is ad-free they show a lock overlay and lead to an
 * interstitial-ad call instead of opening. While interstitialOpenCount is 0, an unlocked open also
 * shows an interstitial and starts the flashcard muted. A single-pack app goes straight to the
 * flashcard screen from onCreate, and subclasses handle entitlements through observeEntitlements.
 */
package com.renvovo.main;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import java.util.Arrays;
import java.util.HashSet;

public abstract class AbstractMainMenuActivity extends BaseDrawerActivity {
	public static String PACK_SOUND_NUMBER_KEY = "PACK_SOUND_NUMBER";
	public static String MUTE_MODE_KEY = "MUTE_MODE";
	private GridView packGrid;
	private HashSet<Integer> lockedPacks;
	private int columnCount = 2;
	
	protected String logTag = "SNDPLR_MAIN";

	/**
	 * Turns the locked_packs integer array into a set of one-based pack numbers, so a locked value
	 * of 2 means grid position 1.
	 */
	private void loadLockSet() {
		int[] intArray = (getResources().getIntArray(R.array.locked_packs));
		Integer[] integerArray = new Integer[intArray.length];
		for (int i = 0; i < intArray.length; i++) {
			integerArray[i] = Integer.valueOf(intArray[i]);
		}
		lockedPacks = new HashSet<>(Arrays.asList(integerArray));
		Log.d(logTag, "lockSet: " + lockedPacks.toString());

	}

	@Override
	public void setupLayout() {
		adLibsEnabled= true;
		setContentView(R.layout.grid_layout);
	}	
	
	@Override
	public void onBackPressed() {
		DrawerLayout mDrawerLayout = findViewById(R.id.drawer_layout);
		if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
			mDrawerLayout.closeDrawer(Gravity.START);
		}
		else
		{
			super.onBackPressed();
		}	
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		observeEntitlements();	

		registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
		loadSimilarApps();
		if (getResources().getStringArray(R.array.pack_names).length == 1) {
			Intent flashcardIntent = new Intent(this, FlashcardActivity.class);
			flashcardIntent.putExtra(PACK_SOUND_NUMBER_KEY, 0);
			startActivity(flashcardIntent);
		}
		else
		{
			showRatingDialog(3);
		}		

		loadLockSet();

		
		packGrid = findViewById(R.id.pack_grid);
		packGrid.setAdapter(new PackAdapter(this));
		packGrid.setOnItemClickListener(itemClickListener);
		packGrid.setNumColumns(columnCount);
	}

	
	private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// Grid positions are zero-based and the lock set is one-based, hence position+1.
			if (lockedPacks.contains(position+1) && (!isAdFree())) {
				showInterstitialAd(position);
				}
			else {
				openFlashcard(position);
			}
		}
	};

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.main, menu);
		return true;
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
	public void onDestroy() {
		super.onDestroy();
		if (launchCount>=0)
		launchCount += 1;
		preferences.edit().putInt(launchNumberKey, launchCount).apply();
		unregisterReceiver(downloadReceiver);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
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



	protected abstract void observeEntitlements();



	protected void openFlashcard(int position) {
		Intent flashcardIntent = new Intent(AbstractMainMenuActivity.this, FlashcardActivity.class);
		flashcardIntent.putExtra(PACK_SOUND_NUMBER_KEY, position);
		// Mute mode is on for the first open while not ad-free, because that same open also shows
		// an interstitial. Raising interstitialOpenCount afterwards lets later opens start ads as
		// usual.
		flashcardIntent.putExtra(MUTE_MODE_KEY, (interstitialOpenCount==0)&&(!isAdFree()));

		startActivity(flashcardIntent);
		if((interstitialOpenCount==0)&&(!isAdFree()))
		{	
			showInterstitial();
			interstitialOpenCount+=1;
		}


	}

	/**
	 * Shows the rating dialog only when the stored value (false if absent) differs from the new
	 * one, then stores the new value.
	 */
	protected void savePremiumStatus(String key, Boolean value) {
		Log.d(logTag, "savePremiumStatus");
		if (value!=preferences.getBoolean(key, false))//adFree changed status
		{
			showRatingDialog(0);
		}
		preferences.edit().putBoolean(key, value).apply();

	}
	
	/**
	 * Gives the grid one entry per pack name. Icon ids are looked up once by name,
	 * mainscreenicon_d1 for position 0.
	 */
	public class PackAdapter extends BaseAdapter {

		Context context;

		public final int soundCount = getResources().getStringArray(R.array.pack_names).length;
		private Integer[] iconIds = new Integer[soundCount];


		public PackAdapter(Context context) {
			this.context = context;
			for (int i = 0; i < soundCount; i++) {
				int iconRes = getResources().getIdentifier("mainscreenicon_d" + (i + 1), "drawable",
						getPackageName());
				// A pack without an icon keeps a null entry, which getView shows as no icon.
				if (iconRes != 0) {
					this.iconIds[i] = iconRes;
				}
			}
		}

		@Override
		public int getCount() {
			return iconIds.length;
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@SuppressLint("InflateParams")
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Reuses convertView when one is given; the name, icon and overlay are all set below
			// for the current position.
			if (convertView == null) {
				convertView = getLayoutInflater().inflate(R.layout.grid_layout_item, null);
			}
			TextView nameView = convertView.findViewById(R.id.item_name);
			nameView.setText(getResources().getStringArray(R.array.pack_names)[position]);

			ImageView imageView = convertView.findViewById(R.id.item_icon);
			imageView.setImageResource(this.iconIds[position] != null ? this.iconIds[position] : 0);

			ImageView overlay = convertView.findViewById(R.id.lock_overlay);
			// Hidden first, because a recycled view may still show the overlay from a locked
			// position.
			overlay.setVisibility(View.GONE);
			if ((lockedPacks.contains(position + 1)) && (!isAdFree()))
			{
				overlay.setVisibility(View.VISIBLE);
			}

			return convertView;
		}

	}

}
