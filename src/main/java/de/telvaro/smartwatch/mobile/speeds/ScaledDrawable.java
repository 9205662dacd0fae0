/*
 * Decodes the watch image once and scales it so its width is half the display width and its height
 * keeps the source aspect. It then serves that one drawable through a lazily created static
 * instance.
 */
package de.telvaro.smartwatch.mobile.speeds;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import co.smartwatchface.orbits.android.wear.face.R;

/** Hands out the watch image scaled to half the screen's width, its aspect kept, made once. */
public class ScaledDrawable {

    private static ScaledDrawable sInstance;

    private final Drawable mIcWatch;

    private ScaledDrawable(Resources res) {
        Bitmap bitmap = BitmapFactory.decodeResource(res, R.drawable.ic_watch);
        int width = res.getDisplayMetrics().widthPixels / 2;
        // Integer math, multiplied before dividing: on a 1080 px wide screen the width is 540, so
        // a 400×600 image gets 540*600/400 = 810.
        int height = width * bitmap.getHeight() / bitmap.getWidth();
        mIcWatch = new BitmapDrawable(res, Bitmap.createScaledBitmap(bitmap, width, height, true));
    }

    public static ScaledDrawable getInstance(Context context) {
        // Only the first call's resources set the size; contexts passed in later are not read.
        if (sInstance == null) {
            sInstance = new ScaledDrawable(context.getResources());
        }
        return sInstance;
    }

    public Drawable getIcWatch() {
        return mIcWatch;
    }
}
