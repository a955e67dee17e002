/*
 * Builds a rating dialog in code from the settings gathered in its Builder and switches it between
 * two modes. onCreate lays out a title, a description, a five-star bar, a hidden feedback field
 * and three buttons. A rating change at or below the threshold calls askForFeedback, which reveals
 * the field and the cancel button and relabels the positive button. onPositive reads the mode back
 * from the field's visibility: in feedback mode it passes trimmed, non-empty text to the listener;
 * otherwise it opens the store page through StoreLinks.
 */
package rating;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.dialog.OutsideTouchListener;
import common.Strings;
import store.StoreLinks;

/**
 * Asks for a star rating. Above the low-rating threshold "rate now" opens the app's store page; at
 * or below it the dialog asks for feedback instead and hands the typed text to the feedback
 * listener. A tap outside its content closes it.
 */
public class RatingDialog extends Dialog {
    /** Margin around the content, in pixels, where a tap counts as outside the dialog. */
    private static final int INSET = 48;

    /**
     * Receives the trimmed feedback text, which onPositive passes on only when it is not empty.
     */
    public interface FeedbackListener {
        void onFeedback(String feedback);
    }

    /**
     * Holds every setting and is read when the dialog is first created, so changes made to the
     * Builder after build still reach a dialog that has not yet been shown.
     */
    private final Builder builder;
    /**
     * These views are built in onCreate and stay null until the dialog has been created.
     */
    RatingBar ratingBar;
    EditText feedbackText;
    private Button negativeButton;
    Button positiveButton;

    RatingDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because the platform refuses window features once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        // textColor and starColor are color resource ids resolved here, not packed color values.
        int textColor = ContextCompat.getColor(context, builder.textColor);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(INSET, INSET, INSET, INSET);
        content.addView(text(builder.title, 20, textColor));
        content.addView(text(builder.description, 16, textColor));

        ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        // Whole steps keep the rating an integer, so the comparison with the int threshold is
        // exact: with a threshold of 3, picking 3 stars asks for feedback and picking 4 does not.
        ratingBar.setStepSize(1f);
        ratingBar.setRating(builder.starRating);
        ratingBar.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(context, builder.starColor)));
        // The listener is attached after the starting rating is set, so a starting rating at or
        // below the threshold does not switch modes. It reacts to any later change, not only one
        // made by the user. Nothing switches back, so raising the rating afterwards keeps feedback
        // mode.
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            if (rating <= builder.lowRatingThreshold) askForFeedback();
        });
        content.addView(ratingBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        feedbackText = new EditText(context);
        feedbackText.setHint(builder.reviewHint);
        // Hidden until askForFeedback runs; onPositive reads its visibility as the current mode.
        feedbackText.setVisibility(View.GONE);
        content.addView(feedbackText);

        LinearLayout buttons = new LinearLayout(context);
        // The neutral and cancel buttons both only dismiss the dialog; cancel stays hidden until
        // feedback mode.
        buttons.addView(button(builder.neutralText, v -> dismiss()));
        negativeButton = button(builder.cancelText, v -> dismiss());
        negativeButton.setVisibility(View.GONE);
        buttons.addView(negativeButton);
        positiveButton = button(builder.rateNowText, v -> onPositive());
        buttons.addView(positiveButton);
        content.addView(buttons);

        setContentView(content);
        // The same INSET pads the content, insets the white background and sizes the Rect given to
        // OutsideTouchListener, so all three edges line up.
        getWindow().setBackgroundDrawable(new InsetDrawable(new ColorDrawable(Color.WHITE), INSET));
        setCanceledOnTouchOutside(true);
        getWindow().getDecorView().setOnTouchListener(new OutsideTouchListener(this, new Rect(INSET, INSET, INSET, INSET)));
    }

    private TextView text(String value, int sizeSp, int color) {
        TextView view = new TextView(getContext());
        view.setText(value);
        view.setTextSize(sizeSp);
        view.setTextColor(color);
        return view;
    }

    private Button button(String label, View.OnClickListener listener) {
        Button button = new Button(getContext());
        button.setText(label);
        button.setOnClickListener(listener);
        return button;
    }

    private void askForFeedback() {
        feedbackText.setVisibility(View.VISIBLE);
        negativeButton.setVisibility(View.VISIBLE);
        // Only the label changes; the click handler stays onPositive, which branches on the
        // field's visibility.
        positiveButton.setText(builder.okText);
    }

    private void onPositive() {
        if (feedbackText.getVisibility() == View.VISIBLE) {
            String feedback = feedbackText.getText().toString().trim();
            // an empty field sends nothing and keeps the dialog open
            if (feedback.isEmpty()) return;
            // The listener is called without a null check, so any dialog that can reach feedback
            // mode needs setFeedbackListener.
            builder.feedbackListener.onFeedback(feedback);
        } else {
            // rateApp does not read the store name argument; the page address comes from the
            // package name.
            StoreLinks.rateApp(builder.context, builder.context.getString(Strings.store_name), builder.context.getPackageName());
        }
        dismiss();
    }

    /**
     * Collects settings in package-private fields that the dialog reads directly; unset numbers
     * stay 0 and unset strings stay null.
     */
    public static class Builder {
        final Context context;
        float starRating;
        String title;
        String description;
        String rateNowText;
        String cancelText;
        String okText;
        String neutralText;
        String reviewHint;
        int starColor;
        int textColor;
        int lowRatingThreshold;
        FeedbackListener feedbackListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setStarRating(float starRating) {
            this.starRating = starRating;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setRateNowText(String rateNowText) {
            this.rateNowText = rateNowText;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setOkText(String okText) {
            this.okText = okText;
            return this;
        }

        public Builder setNeutralText(String neutralText) {
            this.neutralText = neutralText;
            return this;
        }

        public Builder setReviewHint(String reviewHint) {
            this.reviewHint = reviewHint;
            return this;
        }

        public Builder setStarColor(int starColor) {
            this.starColor = starColor;
            return this;
        }

        public Builder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        /**
         * Ratings at or below this value ask for feedback; if it is left at 0, only a change to
         * zero stars would.
         */
        public Builder setLowRatingThreshold(int lowRatingThreshold) {
            this.lowRatingThreshold = lowRatingThreshold;
            return this;
        }

        public Builder setFeedbackListener(FeedbackListener feedbackListener) {
            this.feedbackListener = feedbackListener;
            return this;
        }

        public RatingDialog build() {
            return new RatingDialog(this);
        }
    }
}
