/*
 * On click it opens this app's store details page, stores dontshowagain through the given editor
 * and dismisses the dialog. HomeTest shows that later launches then create no new rate dialog.
 */
package ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

/**
 * Opens this app's store page and stops the rate dialog for good.
 */
public final class RateButtonListener implements View.OnClickListener {
    public final Activity activity;
    public final SharedPreferences.Editor editor;
    public final Dialog dialog;

    public RateButtonListener(Activity activity, SharedPreferences.Editor editor, Dialog dialog) {
        this.activity = activity;
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.activity.startActivity(new Intent("android.intent.action.VIEW",
                Uri.parse("market://details?id=" + this.activity.getClass().getPackage().getName())));
        this.editor.putBoolean("dontshowagain", true);
        // commit writes synchronously before returning, so the flag is already stored when the
        // store page opens. The caller need not commit the editor.
        this.editor.commit();
        this.dialog.dismiss();
    }
}
