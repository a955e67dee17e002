/*
 * Bound service that plays one raw sound at a time from numbered packs. When a sound finishes, it
 * broadcasts the index of the next sound. play resolves the pack's string array to bound the
 * index, then preparePlayer releases any previous player and creates a new one. The array id saved
 * by play is what sendWallpaperUpdate later uses to wrap the next index, so play must run before
 * any completion.
 */
package com.renvovo.main;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;
import android.os.PowerManager;

public class SoundPlayerService extends Service {
    public static String WALLPAPER_POSITION_KEY = "WALLPAPER_POSITION";

    private final IBinder binder = new SoundPlayerBinder();
    private MediaPlayer mediaPlayer;
    private int soundsArrayId = 0;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public class SoundPlayerBinder extends Binder {
        public SoundPlayerService getService() {
            return SoundPlayerService.this;
        }
    }

    private void preparePlayer(final int soundIndex, final int packIndex, boolean autostart) {
        // Indexes are zero-based but resource names are one-based: pack index 0 and sound index 2
        // resolve to "pack1s3".
        int id = getResources().getIdentifier("pack" + (packIndex + 1) + "s" + (soundIndex + 1), "raw", getPackageName());

        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }

        // create returns null when it fails, so later calls check the field before using it.
        mediaPlayer = MediaPlayer.create(getApplicationContext(), id);

        if (mediaPlayer != null) {
            mediaPlayer.setLooping(false);
            mediaPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
            // Reports the following sound's index; it is bounded in sendWallpaperUpdate.
            mediaPlayer.setOnCompletionListener(mediaPlayer -> sendWallpaperUpdate(soundIndex + 1));
        }
    }

    private void sendWallpaperUpdate(int soundIndex) {
        String[] sounds = getResources().getStringArray(soundsArrayId);

        // With a five-sound array, finishing sound 4 sends 5, which wraps to 0.
        if (soundIndex >= sounds.length) soundIndex = 0;

        Intent intent = new Intent("com.remind4u2.office.workout.exercises.WALLPAPER_UPDATE_EVENT");
        intent.putExtra(WALLPAPER_POSITION_KEY, soundIndex);

        // Send broadcast
        sendOrderedBroadcast(intent, null);
    }

    public boolean isPlaying() {
        if (mediaPlayer == null) {
            return false;
        } else {
            return mediaPlayer.isPlaying();
        }
    }

    public void play(int whichSound, int packNumber, boolean continueNext) {
        String[] sounds;

        soundsArrayId = getResources().getIdentifier("sounds_array" + (packNumber + 1), "array", getPackageName());
        sounds = getResources().getStringArray(soundsArrayId);

        // An index past the pack's last sound restarts at sound 0.
        if (whichSound >= sounds.length) whichSound = 0;

        preparePlayer(whichSound, packNumber, continueNext);

        if (mediaPlayer != null) mediaPlayer.start();
    }

    public void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onDestroy() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after killing it.
        return START_STICKY;
    }
}
