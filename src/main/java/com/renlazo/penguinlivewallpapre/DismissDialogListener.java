package com.renlazo.penguinlivewallpapre;

import android.app.Dialog;
import android.view.View;

/**
 * Only dismisses the dialog it was given. It serves as the exit dialog's "no" button and the rate
 * dialog's "Remind me later" button.
 */
public final class DismissDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
