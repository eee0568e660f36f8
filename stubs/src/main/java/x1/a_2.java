// Stand-in for the mobile ads SDK's app-open ad (generated name x1.a_2). It shows a plain
// full-screen placeholder that a tap closes; an ad shows once.
package x1;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import androidx.activity.result.c_2;

import v1.j_2;

/**
 * Shows a text placeholder in a full-screen dialog that a tap closes, where the real mobile ads
 * SDK displays the loaded ad itself.
 */
public class a_2 {
    private c_2 callback;
    private boolean shown;

    public void c(c_2 callback) {
        this.callback = callback;
    }

    public void d(Activity activity) {
        if (shown) {
            if (callback != null) {
                callback.g(new v1.a_2("The ad has already been shown."));
            }
            return;
        }
        shown = true;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView ad = new TextView(activity);
        ad.setText("Ad");
        ad.setTextSize(48);
        ad.setGravity(Gravity.CENTER);
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(Color.rgb(57, 73, 171));
        ad.setOnClickListener(view -> dialog.dismiss());
        dialog.setContentView(ad);
        dialog.setOnDismissListener(closed -> {
            if (callback != null) {
                callback.e();
            }
        });
        dialog.show();
        if (callback != null) {
            callback.k();
        }
    }

    /** The load callback. */
    public abstract static class a_3 {
        public abstract void h(Object ad);

        public abstract void f(j_2 error);
    }
}
