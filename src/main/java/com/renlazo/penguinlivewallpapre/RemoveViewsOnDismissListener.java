/*
 * On dismiss, empties the exit dialog's main RelativeLayout, freeing bannerAdView from this dialog
 * so MainActivity.back can attach it to the next one; this also runs after a cancel.
 */
package com.renlazo.penguinlivewallpapre;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.RelativeLayout;

public final class RemoveViewsOnDismissListener implements DialogInterface.OnDismissListener {
    public final Dialog dialog;

    public RemoveViewsOnDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        ((RelativeLayout) this.dialog.findViewById(R.id.exit_dialog_rewarded_main_layout)).removeAllViews();
    }
}
