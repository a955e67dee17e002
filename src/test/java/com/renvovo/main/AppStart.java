/*
 * Resolves the launcher activity through the package manager instead of naming a class, builds it
 * with that same intent, and idles the main looper for 1.5 s before inspecting anything.
 * printTexts walks the visible view tree depth first and prints each non-empty text in layout
 * order. draw measures a view, lays it out and centres it on a canvas the size of the screen. A
 * showing dialog is printed after the activity and drawn over a dimmed copy of it, so the picture
 * matches what a user would see.
 */
package com.renvovo.main;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Starts the app as Robolectric hosts it (not part of the test suite): `mvn -B test -Dtest=AppStart`.
 * Launches the manifest's MAIN/LAUNCHER activity in MyApplication on a phone-sized screen, lets the
 * delayed ad setup run, prints the texts on screen and writes target/app-start.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppHost.prepare();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Takes the first match; if the manifest declares no launcher activity, get(0) throws
        // IndexOutOfBoundsException.
        ActivityInfo info = app.getPackageManager().queryIntentActivities(launcher, 0).get(0).activityInfo;
        launcher.setClassName(app, info.name);
        Activity activity = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), launcher).setup().get();
        AppHost.idle(1500);

        System.out.println("Started " + info.name + " in " + app.getClass().getName());
        printTexts(activity.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("-- dialog --");
            printTexts(dialog.getWindow().getDecorView());
        }

        DisplayMetrics screen = activity.getResources().getDisplayMetrics();
        // Sized from the screen qualifiers: 411 by 891 dp at xxhdpi, density 3, gives about 1233
        // by 2673 pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.widthPixels, screen.heightPixels, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // EXACTLY makes the decor fill the whole canvas, so its centring offset is zero.
        draw(activity.getWindow().getDecorView(), canvas, View.MeasureSpec.EXACTLY);
        if (dialog != null && dialog.isShowing()) {
            // Black at alpha 100 of 255 dims the activity behind the dialog.
            canvas.drawARGB(100, 0, 0, 0);
            // AT_MOST lets the dialog shrink to its content, and draw then centres it over the dim
            // layer.
            draw(dialog.getWindow().getDecorView(), canvas, View.MeasureSpec.AT_MOST);
        }
        // The relative path resolves against the process's working directory, and a target
        // directory must exist there.
        try (FileOutputStream out = new FileOutputStream("target/app-start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.out.println("Screen written to target/app-start.png");
    }

    /** Lays the view out within the canvas and draws it, centred. */
    private static void draw(View view, Canvas canvas, int mode) {
        view.measure(View.MeasureSpec.makeMeasureSpec(canvas.getWidth(), mode), View.MeasureSpec.makeMeasureSpec(canvas.getHeight(), mode));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        canvas.save();
        // Shifts by half the leftover space. For example, a 900-pixel-wide dialog on a 1233-pixel
        // canvas moves right by 166.5 pixels.
        canvas.translate((canvas.getWidth() - view.getWidth()) / 2f, (canvas.getHeight() - view.getHeight()) / 2f);
        view.draw(canvas);
        canvas.restore();
    }

    private static void printTexts(View view) {
        // isShown is false when the view or any ancestor is hidden, so a hidden branch is skipped
        // whole.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
