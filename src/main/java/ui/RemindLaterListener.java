package ui;

import android.app.Dialog;
import android.view.View;

/**
 * Only closes the rate dialog; the launch count goes on, so it shows again on the next launch.
 */
public final class RemindLaterListener implements View.OnClickListener {
    public final Dialog dialog;

    public RemindLaterListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
