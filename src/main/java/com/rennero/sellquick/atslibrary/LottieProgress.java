/*
 * A progress dialog with no title that plays a Lottie animation and, when built with text, shows
 * that text as well; touching outside it does not dismiss it.
 */
package com.rennero.sellquick.atslibrary;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

public class LottieProgress extends Dialog {

    public Activity activity;
    private TextView infoTextView;
    private String text;

    public LottieProgress(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    public LottieProgress(Activity activity, String text) {
        super(activity);
        this.activity = activity;
        this.text = text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, which is why it runs first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.lottie_progress);
        infoTextView = findViewById(R.id.info_text);
        // Text is applied only when it is not null; otherwise info_text keeps whatever visibility
        // the layout gives it.
        if(text !=null){
            infoTextView.setVisibility(View.VISIBLE);
            infoTextView.setText(text);
        }
        setCanceledOnTouchOutside(false);
        LottieAnimationView animation = findViewById(R.id.lottie_animation_view);
        animation.playAnimation();
    }
}
