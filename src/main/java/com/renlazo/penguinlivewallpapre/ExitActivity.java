/*
 * Shows four promotional images that pulse between two animations, along with exit and cancel
 * controls. onCreate reads a counter from the "ExitActivity" preferences, advances it by 3 and
 * writes it back. It then uses half of that counter as the first of four consecutive indexes into
 * adImages, so each visit shows a different window of the list. The two animations chain into each
 * other through onAnimationEnd. Every click is handed to a listener object that receives this
 * activity.
 */
package com.renlazo.penguinlivewallpapre;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import ui.CancelClickListener;
import ui.ExitClickListener;
import ui.FirstAdClickListener;
import ui.FourthAdClickListener;
import ui.SecondAdClickListener;
import ui.ThirdAdClickListener;

public class ExitActivity extends Activity implements Animation.AnimationListener {

    public ImageView adImageFour;

    public ImageView adImageOne;

    public ImageView adImageThree;

    public ImageView adImageTwo;

    public ImageView cancelImage;

    public ImageView exitImage;

    public Animation zoomInAnimation;

    public Animation zoomOutAnimation;

    /**
     * Has 18 entries, as does adImages, and both arrays repeat an entry at positions 10 and 17.
     */
    public String[] adPackages = {"com.example.game2048", "com.example.powerfulcalculatorunitconvertor", "com.example.colorstriplivewallpaper", "com.example.connectingdots", "com.example.sokoban", "com.exampleapps.photoblur", "com.exampleapps.smscollection", "com.exampleapps.transparentscreen", "com.example.siminfo", "com.example.photobackground", "com.exampleapps.mobilenumbertraker", "com.exampleapps.callernamespeaker", "com.exampleapps.analogclock", "com.exampleapps.applock", "com.exampleapps.photopencilsketchfree", "com.exampleapps.lovelivewallpaper", "com.exampleapps.smspopupspeaker", "com.exampleapps.mobilenumbertraker"};

    /**
     * Filled in onCreate; only indexes 0 to 16 are ever shown, because the window base tops out at
     * 13 and the window spans four images.
     */
    public int[] adImages;

    // Rotating offset into the ad lists, stored between launches.
    public long adOffset = 1;

    public static void openMarketPage(final ExitActivity exitActivity, final String packageName) {
        exitActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Ping-pong loop: when zoom-in ends, all four images start zoom-out, and the reverse, so
        // the pulse keeps running while the activity is alive; both tests compare instances, so
        // any other animation is ignored.
        if (animation == this.zoomInAnimation) {
            this.adImageOne.startAnimation(this.zoomOutAnimation);
            this.adImageTwo.startAnimation(this.zoomOutAnimation);
            this.adImageThree.startAnimation(this.zoomOutAnimation);
            this.adImageFour.startAnimation(this.zoomOutAnimation);
        }
        if (animation == this.zoomOutAnimation) {
            this.adImageOne.startAnimation(this.zoomInAnimation);
            this.adImageTwo.startAnimation(this.zoomInAnimation);
            this.adImageThree.startAnimation(this.zoomInAnimation);
            this.adImageFour.startAnimation(this.zoomInAnimation);
        }
    }

    /**
     * Left empty because the loop is driven from onAnimationEnd alone; the listener interface
     * still requires these methods.
     */
    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_exit);
        this.adImages = new int[]{R.drawable.ad_2048, R.drawable.ad_calculator, R.drawable.ad_color_strip, R.drawable.ad_dots, R.drawable.ad_pengben, R.drawable.ad_photo_blur, R.drawable.ad_sms_collection, R.drawable.ad_transparent_scr, R.drawable.ad_sim_info, R.drawable.ad_photo_back, R.drawable.ad_call_tracker, R.drawable.ad_caller_name, R.drawable.ad_analog_clock, R.drawable.ad_app_lock, R.drawable.ad_pencil_sketch, R.drawable.ad_my_name, R.drawable.ad_taking_sms, R.drawable.ad_call_tracker};
        SharedPreferences sharedPreferences = getSharedPreferences("ExitActivity", MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // Stored value plus 3, wrapping to 0 once it would pass 29: from 0 the sequence is 3, 6,
        // and so on up to 27, then 30 resets to 0, and the field's initial 1 is always overwritten
        // here.
        this.adOffset = sharedPreferences.getLong("exit_ad_count", 0) + 3;
        if (this.adOffset <= 29) {
            edit.putLong("exit_ad_count", this.adOffset);
        } else {
            this.adOffset = 0;
            edit.putLong("exit_ad_count", 0);
        }
        // commit writes synchronously, so the advanced counter is saved before the images are
        // chosen.
        edit.commit();
        this.zoomInAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
        this.zoomInAnimation.setAnimationListener(this);
        this.zoomOutAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_out);
        this.zoomOutAnimation.setAnimationListener(this);
        this.adImageOne = findViewById(R.id.imageViewAdOne);
        this.adImageTwo = findViewById(R.id.imageViewAdTwo);
        this.adImageThree = findViewById(R.id.imageViewAdThree);
        this.adImageFour = findViewById(R.id.imageViewAdFour);
        // The window base is adOffset / 2 in integer division, giving 1, 3, 4, 6, 7, 9, 10, 12, 13
        // and 0 in turn; with adOffset 27 the base is 13 and indexes 13 to 16 are shown, inside
        // the 18-entry array.
        this.adImageOne.setImageResource(this.adImages[(int) (this.adOffset / 2)]);
        this.adImageTwo.setImageResource(this.adImages[1 + ((int) (this.adOffset / 2))]);
        this.adImageThree.setImageResource(this.adImages[2 + ((int) (this.adOffset / 2))]);
        this.adImageFour.setImageResource(this.adImages[3 + ((int) (this.adOffset / 2))]);
        // All four views share the same two Animation objects, so they pulse together and
        // onAnimationEnd restarts all four at once.
        this.adImageOne.startAnimation(this.zoomInAnimation);
        this.adImageTwo.startAnimation(this.zoomInAnimation);
        this.adImageThree.startAnimation(this.zoomInAnimation);
        this.adImageFour.startAnimation(this.zoomInAnimation);
        this.exitImage = findViewById(R.id.imageViewExit);
        this.cancelImage = findViewById(R.id.imageViewCancel);
        // Each listener is given this activity; what a click does is defined in those listener
        // classes.
        this.adImageOne.setOnClickListener(new FirstAdClickListener(this));
        this.adImageTwo.setOnClickListener(new SecondAdClickListener(this));
        this.adImageThree.setOnClickListener(new ThirdAdClickListener(this));
        this.adImageFour.setOnClickListener(new FourthAdClickListener(this));
        this.exitImage.setOnClickListener(new ExitClickListener(this));
        this.cancelImage.setOnClickListener(new CancelClickListener(this));
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }
}
