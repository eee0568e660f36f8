// Stand-in for the mobile ads SDK's banner view (generated name v1.g_2). No ad service is reached:
// a load puts up a plain placeholder of the ad size and tells the listener.
package v1;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class g_2 extends FrameLayout {
    private String adUnitId;
    private f adSize;
    private c_2 listener;

    public g_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(f adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    /** Loads on the main looper. */
    public void a(e_2 request) {
        // The request itself is never read.
        new Handler(Looper.getMainLooper()).post(this::load);
    }

    private void load() {
        // A missing unit id or size reaches the listener as a load failure here, whereas the SDK's
        // banner view throws an IllegalStateException.
        if (TextUtils.isEmpty(adUnitId) || adSize == null || adSize.width == 0 || adSize.height == 0) {
            if (listener != null) {
                listener.b(new j_2("Invalid ad unit id or ad size."));
            }
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        TextView ad = new TextView(getContext());
        ad.setText("Ad");
        ad.setGravity(Gravity.CENTER);
        ad.setTextColor(Color.BLACK);
        ad.setBackgroundColor(Color.rgb(255, 213, 79));
        removeAllViews();
        addView(ad, new LayoutParams(Math.round(adSize.width * density), Math.round(adSize.height * density)));
        if (listener != null) {
            listener.c();
        }
    }
}
