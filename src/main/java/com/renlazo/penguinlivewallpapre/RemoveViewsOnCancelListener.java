/*
 * On cancel, removes every child of the exit dialog's main RelativeLayout, which detaches
 * bannerAdView so MainActivity.back can add it to the next dialog.
 */
package com.renlazo.penguinlivewallpapre;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.RelativeLayout;

public final class RemoveViewsOnCancelListener implements DialogInterface.OnCancelListener {
    public final Dialog dialog;

    public RemoveViewsOnCancelListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        ((RelativeLayout) this.dialog.findViewById(R.id.exit_dialog_rewarded_main_layout)).removeAllViews();
    }
}
