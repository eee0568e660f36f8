/*
 * Draws a white arc, three quarters of a circle, that spins because every draw asks for another
 * frame 16 ms later. On its first attach to a window it schedules one ShowAdTask, built from this
 * view, on the view's own handler. LaunchTest expects MainActivity to have started once
 * SPLASH_DELAY has passed.
 */
package loading;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import com.renlazo.penguinlivewallpapre.ShowAdTask;
import com.renlazo.penguinlivewallpapre.SplashActivity;

/**
 * The splash screen's spinning arc. Once shown, it waits a short splash delay and then runs
 * ShowAdTask once.
 */
public class LoadingView extends View {

    public static final long SPLASH_DELAY = 1500L;

    public final SplashActivity activity;

    /**
     * Stays true after the first attach, so detaching and reattaching the view never schedules a
     * second task.
     */
    public boolean taskPosted = false;

    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public float angle = 0;

    public LoadingView(Context context, SplashActivity activity) {
        super(context);
        this.activity = activity;
        float density = getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * density);
        paint.setColor(Color.WHITE);
        // At xhdpi density 2 the view is 96 px square and the stroke is 8 px.
        setLayoutParams(new ViewGroup.LayoutParams((int) (48 * density), (int) (48 * density)));
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!taskPosted) {
            taskPosted = true;
            postDelayed(new ShowAdTask(this), SPLASH_DELAY);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Insetting the oval by the stroke width keeps the stroke, which straddles the oval's
        // edge, inside the view.
        float inset = paint.getStrokeWidth();
        canvas.drawArc(inset, inset, getWidth() - inset, getHeight() - inset, angle, 270, false, paint);
        // At 12 degrees a frame every 16 ms the arc turns once in 30 frames, about 480 ms. The
        // modulo keeps angle below 360.
        angle = (angle + 12) % 360;
        postInvalidateDelayed(16);
    }
}
