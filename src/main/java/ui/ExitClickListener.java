/*
 * Calls finishAffinity on its ExitActivity, which finishes it together with the activities below
 * it in the current task that share its affinity.
 */
package ui;

import android.view.View;

import com.renlazo.penguinlivewallpapre.ExitActivity;

/**
 * Leaves the app: finishes the exit screen and the activities of its task.
 */
public final class ExitClickListener implements View.OnClickListener {
    public final ExitActivity activity;

    public ExitClickListener(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finishAffinity();
    }
}
