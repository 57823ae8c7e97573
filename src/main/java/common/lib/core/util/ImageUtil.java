package common.lib.core.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class ImageUtil {

    // the bitmap scaled to cover width x height, keeping its shape
    public static void setScaledBitmap(Bitmap bitmap, ImageView imageView, int width, int height) {
        float scale = Math.max((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        imageView.setImageBitmap(Bitmap.createScaledBitmap(bitmap,
                Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true));
    }
}
