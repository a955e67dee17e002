/*
 * Builds a RatingDialog on a bare activity with a preset five-star rating and a low-rating
 * threshold of 3, then shows it and runs the looper before each test. One test checks that the
 * positive button, labelled for a high rating, opens the store page and closes the dialog. The
 * other taps outside the content and checks that the dialog closes without sending feedback. The
 * feedback list collects whatever the dialog passes to its feedback listener.
 */
package rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import common.Colors;

@RunWith(RobolectricTestRunner.class)
public class RatingDialogTest {
    private Activity activity;
    private final List<String> feedback = new ArrayList<>();
    private RatingDialog dialog;

    /** Built the way BaseDrawerActivity.showRatingDialog(3) builds it. */
    @Before
    public void showDialog() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        dialog = new RatingDialog.Builder(activity).setStarRating(5f).setTitle("Title").setDescription("Description")
                .setRateNowText("Rate now").setCancelText("Cancel").setOkText("OK").setReviewHint("Hint")
                .setStarColor(Colors.rating_star_color).setTextColor(Colors.rating_text_color)
                .setFeedbackListener(feedback::add).setLowRatingThreshold(3).setNeutralText("Later").build();
        dialog.show();
        // Runs the work that show posts to the main looper, so the buttons are in place before a
        // test touches them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void highRatingOpensTheStorePage() {
        // With five stars preset, above the threshold of 3, the positive button carries the
        // rate-now text.
        assertEquals("Rate now", dialog.positiveButton.getText().toString());
        dialog.positiveButton.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertTrue(intent.getDataString().contains("id=" + activity.getPackageName()));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aTapOutsideTheContentClosesIt() {
        View decor = dialog.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        // A down and an up at (2, 2), in the decor's corner outside the content, make up the tap.
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 2, 2, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 2, 2, 0));
        assertFalse(dialog.isShowing());
        assertTrue(feedback.isEmpty());
    }
}
