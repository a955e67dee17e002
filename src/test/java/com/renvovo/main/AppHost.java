package com.renvovo.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.res.AssetFileDescriptor;
import android.os.Environment;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;

/**
 * What a device gives the app and Robolectric, its host here, does not do by itself: storage is
 * mounted, the manifest's lifecycle provider runs at start, a bound SoundPlayerService connects,
 * and the media player knows each raw sound's length (read from the file's WAV header), since
 * Robolectric decodes no audio.
 */
final class AppHost {
    private AppHost() {
    }

    static SoundPlayerService prepare() {
        Application app = RuntimeEnvironment.getApplication();
        // Mounted storage makes the external files directory usable.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        SoundPlayerService service = Robolectric.setupService(SoundPlayerService.class);
        // bindService to SoundPlayerService hands back this service's binder.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, SoundPlayerService.class), service.onBind(null));
        // Raw sounds are named pack1s1 to pack2s3, three per pack.
        for (String pack : new String[]{"pack1s", "pack2s"}) {
            for (int sound = 1; sound <= 3; sound++) {
                int id = app.getResources().getIdentifier(pack + sound, "raw", app.getPackageName());
                // The data source must match the resource URI the player opens, built from the raw
                // id.
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + id),
                        new ShadowMediaPlayer.MediaInfo(wavMillis(app, id), 0));
            }
        }
        return service;
    }

    /** Length of a PCM WAV file: data bytes over bytes per second. */
    private static int wavMillis(Application app, int id) {
        try (AssetFileDescriptor fd = app.getResources().openRawResourceFd(id); InputStream in = fd.createInputStream()) {
            // Assumes the canonical 44-byte header, with the byte rate at offset 28 and the data
            // chunk size at 40. A file shorter than that fails.
            byte[] header = new byte[44];
            if (in.read(header) != 44) throw new IOException("short WAV header");
            ByteBuffer wav = ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN);
            // For example, 88200 data bytes at 44100 bytes/s gives 2000 ms. The 1000L keeps the
            // product in long.
            return (int) (wav.getInt(40) * 1000L / wav.getInt(28));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs all main-looper work due within the given time, advancing its clock.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
