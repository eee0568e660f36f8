/*
 * Overrides two callbacks of c_2 to set the visibility of the g_2 it was given. c() shows it. b()
 * hides it with GONE, so it takes no layout space either.
 */
package ui;

import android.view.View;

import v1.c_2;
import v1.g_2;
import v1.j_2;

/**
 * Shows the banner once it has loaded; a banner that fails stays hidden.
 */
public final class BannerAdListener extends c_2 {
    public final g_2 adView;

    public BannerAdListener(g_2 adView) {
        this.adView = adView;
    }

    // Loaded.
    @Override
    public final void c() {
        this.adView.setVisibility(View.VISIBLE);
    }

    // Failed to load.
    @Override
    public final void b(j_2 loadAdError) {
        this.adView.setVisibility(View.GONE);
    }
}
