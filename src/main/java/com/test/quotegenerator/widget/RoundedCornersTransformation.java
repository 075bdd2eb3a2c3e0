/*
 * A Glide bitmap transformation that redraws an image inside a rounded rectangle inset by a
 * margin. It can round all four corners or only the top two. The output bitmap comes from Glide's
 * pool when one is free and is returned wrapped for that same pool. The id string encodes every
 * setting so that differently configured transformations get separate cache entries.
 */
package com.test.quotegenerator.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

public class RoundedCornersTransformation implements Transformation<Bitmap> {

    public enum CornerType { ALL, TOP }

    private final BitmapPool bitmapPool;
    private final int radius;
    private final int margin;
    private final CornerType cornerType;

    public RoundedCornersTransformation(Context context, int radius, int margin, CornerType cornerType) {
        this.bitmapPool = Glide.get(context).getBitmapPool();
        this.radius = radius;
        this.margin = margin;
        this.cornerType = cornerType;
    }

    @Override
    public Resource<Bitmap> transform(Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        int width = source.getWidth();
        int height = source.getHeight();
        // The output uses the source's own size rather than outWidth and outHeight. A pooled
        // bitmap is reused when available, and a new one is created otherwise.
        Bitmap bitmap = bitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader paints the source pixels into whatever shape is drawn; CLAMP repeats edge
        // pixels if the shape extends past the image.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Canvas canvas = new Canvas(bitmap);
        // The margin leaves a band on every side where nothing is drawn.
        canvas.drawRoundRect(new RectF(margin, margin, width - margin, height - margin), radius, radius, paint);
        if (cornerType == CornerType.TOP) {
            // square off the bottom corners
            canvas.drawRect(new RectF(margin, Math.min(margin + radius, height - margin), width - margin, height - margin), paint);
        }
        return BitmapResource.obtain(bitmap, bitmapPool);
    }

    @Override
    public String getId() {
        // Glide caches by this key, so all three settings must appear in it.
        return "RoundedCornersTransformation(" + radius + "," + margin + "," + cornerType + ")";
    }
}
