/*
 * Caches decoded drawables in one static map keyed by resource id, so every caller in the process
 * shares one Bitmap per id.
 */
package scene;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.HashMap;

/**
 * Decodes each drawable once; later calls for the same id get the same Bitmap, since the scenes
 * ask for their bitmaps many times every frame.
 */
public final class BitmapLoader {

    public static final HashMap<Integer, Bitmap> bitmaps = new HashMap<Integer, Bitmap>();

    public static Bitmap load(Context context, int resId) {
        Bitmap bitmap = bitmaps.get(resId);
        // Only the first call for an id decodes, using that call's context's resources. Later
        // calls ignore their context.
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
            bitmaps.put(resId, bitmap);
        }
        return bitmap;
    }
}
