/*
 * Opens the flashcard screen under Robolectric with a pack index and a mute flag in its intent,
 * and checks three behaviours. The first is stepping through and choosing cards. The second is
 * that the text toggle is kept in the shared preferences across a new activity. The third is
 * playing a sound through the bound SoundPlayerService. setUp keeps the service that AppHost
 * binds, so the play test can ask it whether it is playing. Card checks compare the shown name and
 * the resource the picture drawable was created from.
 */
package com.renvovo.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import prefs.PreferenceHelper;

@RunWith(RobolectricTestRunner.class)
public class FlashcardTest {
    private SoundPlayerService service;

    @Before
    public void setUp() {
        service = AppHost.prepare();
    }

    /**
     * The pack is a zero-based index, so 0 opens the first pack and 1 the second; setup takes the
     * activity through create, start and resume.
     */
    private static ActivityController<FlashcardActivity> open(int pack, boolean muteMode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FlashcardActivity.class)
                .putExtra(AbstractMainMenuActivity.PACK_SOUND_NUMBER_KEY, pack)
                .putExtra(AbstractMainMenuActivity.MUTE_MODE_KEY, muteMode);
        return Robolectric.buildActivity(FlashcardActivity.class, intent).setup();
    }

    private static void assertCard(FlashcardActivity activity, String name, int picture) {
        assertEquals(name, ((TextView) activity.findViewById(R.id.sound_name_text)).getText().toString());
        assertEquals(picture, shadowOf(((ImageView) activity.findViewById(R.id.image_container)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void cardsStepWrapAndPickFromTheList() {
        FlashcardActivity activity = open(0, true).get();
        assertCard(activity, "Cow", R.drawable.pack1d1);
        activity.findViewById(R.id.next_button).performClick();
        assertCard(activity, "Sheep", R.drawable.pack1d2);
        activity.findViewById(R.id.next_button).performClick();
        assertCard(activity, "Rooster", R.drawable.pack1d3);
        // A third next wraps from the last card back to the first.
        activity.findViewById(R.id.next_button).performClick();
        assertCard(activity, "Cow", R.drawable.pack1d1);
        // Prev from the first card wraps round to the last.
        activity.findViewById(R.id.prev_button).performClick();
        assertCard(activity, "Rooster", R.drawable.pack1d3);

        activity.findViewById(R.id.choose_sound_button).performClick();
        AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
        // Item 1 is the second entry in the list, so the choice lands on Sheep.
        shadowOf(list).clickOnItem(1);
        assertCard(activity, "Sheep", R.drawable.pack1d2);
    }

    @Test
    public void textToggleIsKeptInThePreferences() {
        ActivityController<FlashcardActivity> controller = open(1, true);
        TextView name = controller.get().findViewById(R.id.sound_name_text);
        assertEquals("Owl", name.getText().toString());
        assertTrue(name.isShown());
        controller.get().findViewById(R.id.text_toggle_button).performClick();
        assertFalse(name.isShown());
        // The preference is read only after destroy, so the toggle's state must be stored by then.
        // Because the default is true, only a stored false passes.
        controller.pause().stop().destroy();
        assertFalse(PreferenceHelper.getPreferences(RuntimeEnvironment.getApplication()).getBoolean(AbstractFlashcardActivity.TEXT_ON_KEY, true));

        // A new activity reads the stored false and starts with the text hidden.
        FlashcardActivity again = open(1, true).get();
        assertFalse(again.findViewById(R.id.sound_name_text).isShown());
        again.findViewById(R.id.text_toggle_button).performClick();
        assertTrue(again.findViewById(R.id.sound_name_text).isShown());
    }

    @Test
    public void playStartsTheSoundAndItsCompletionResetsThePlayButton() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Collects the shadow of each MediaPlayer created from here on, so the test sees when a
        // player is made and with which source.
        ShadowMediaPlayer.setCreateListener((MediaPlayer player, ShadowMediaPlayer shadow) -> players.add(shadow));
        FlashcardActivity activity = open(1, true).get();
        // Opening the screen creates no player; one is made only on play.
        assertTrue(players.isEmpty());

        activity.findViewById(R.id.play_button).performClick();
        assertTrue(service.isPlaying());
        int pack2sound1 = activity.getResources().getIdentifier("pack2s1", "raw", activity.getPackageName());
        // The source uses the same resource URI form that AppHost registered the sound lengths
        // under, which is how the shadow player knows when the sound ends.
        assertEquals(DataSource.toDataSource("android.resource://com.renvovo.main/" + pack2sound1), players.get(0).getDataSource());

        Drawable before = activity.findViewById(R.id.play_button).getBackground();
        // The 600 ms must outlast the length AppHost read from the WAV header of pack2s1, or the
        // completion does not fire.
        AppHost.idle(600);
        assertFalse(service.isPlaying());
        Intent update = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(1, update.getIntExtra(SoundPlayerService.WALLPAPER_POSITION_KEY, -1));
        Drawable after = activity.findViewById(R.id.play_button).getBackground();
        // assertNotSame requires a new background drawable to be set, not the old one changing
        // state.
        assertNotSame(before, after);
        assertEquals(R.drawable.imgbtn_state_selector_play, shadowOf(after).getCreatedFromResId());
    }
}
