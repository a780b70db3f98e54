/*
 * The live wallpaper: its engine reads the config that the editor saved (config_json in
 * wave_prefs) and draws frames of it, the background colour and any image over it, then each
 * enabled wave as a moving sine, filled or stroked.
 */
package com.libbin.wavewall;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import java.io.InputStream;

import unnamed.WaveConfig;
import unnamed.WaveLayer;

/**
 * Each call to onCreateEngine gives a separate WaveEngine with its own config, clock and image
 * cache.
 */
public final class WaveFlowWallpaperService extends WallpaperService {
    @Override
    public Engine onCreateEngine() {
        return new WaveEngine();
    }

    /**
     * The engine is its own frame task: posting it draws a frame, and run reposts itself, so
     * frames continue until removeCallbacks runs on hiding or surface loss.
     */
    final class WaveEngine extends Engine implements Runnable {
        /**
         * Frames run on the main looper, so run, and through it draw and background, execute on
         * the main thread.
         */
        private final Handler handler = new Handler(Looper.getMainLooper());
        /**
         * Animation time is counted from engine creation; uptimeMillis does not advance in deep
         * sleep, so the waves resume where they stopped.
         */
        private final long start = SystemClock.uptimeMillis();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * Loaded at construction, so draw works even before the engine is first shown.
         */
        private WaveConfig config = WaveConfig.load(WaveFlowWallpaperService.this);
        /**
         * The URI last tried, kept so the same URI is not decoded again.
         */
        private String imageUri;
        /**
         * The bitmap decoded from imageUri, or null when that decode failed.
         */
        private Bitmap image;

        /** Shown again, it reads the config anew, since the editor may have saved another. */
        @Override
        public void onVisibilityChanged(boolean visible) {
            // Removing first stops a repeated visible call from starting a second loop and
            // doubling the frame rate.
            handler.removeCallbacks(this);
            if (visible) {
                config = WaveConfig.load(WaveFlowWallpaperService.this);
                handler.post(this);
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            handler.removeCallbacks(this);
        }

        /** Draws one frame and asks for the next. */
        @Override
        public void run() {
            SurfaceHolder holder = getSurfaceHolder();
            // lockCanvas may return null when the surface is not ready; that frame is skipped but
            // the loop still continues.
            Canvas canvas = holder.lockCanvas();
            if (canvas != null) {
                try {
                    // Elapsed time in seconds, e.g. 1500 ms after start gives 1.5.
                    draw(canvas, (SystemClock.uptimeMillis() - start) / 1000.0);
                } finally {
                    // In finally, so the surface is unlocked even when draw throws.
                    holder.unlockCanvasAndPost(canvas);
                }
            }
            // Scheduled after drawing, so each interval is 33 ms plus the time draw took, about 30
            // frames a second at most.
            handler.postDelayed(this, 33);
        }

        /** Draws the config as it stands seconds after the start. */
        void draw(Canvas canvas, double seconds) {
            int width = canvas.getWidth();
            int height = canvas.getHeight();
            Bitmap background = background(config.backgroundImageUri);
            // The colour is painted first, so it fills the screen when there is no image and shows
            // wherever a transparent image lets it through.
            canvas.drawColor(config.backgroundColor);
            if (background != null) {
                Matrix matrix = new Matrix();
                // Rotation is about the bitmap's centre, so the later scale and translate can work
                // on that same centre.
                matrix.postRotate(config.backgroundImageRotation, background.getWidth() / 2.0f, background.getHeight() / 2.0f);
                // At 90° or 270° the bitmap's width and height swap on screen.
                boolean turned = config.backgroundImageRotation % 180 != 0;
                // The larger ratio makes the image cover the canvas and crops the overflow. E.g. a
                // 1080×1920 canvas and a 1000×1000 image: max(1.08, 1.92) = 1.92, so 1920×1920,
                // with 420 px cut off each side.
                float scale = Math.max(width / (float) (turned ? background.getHeight() : background.getWidth()),
                        height / (float) (turned ? background.getWidth() : background.getHeight()));
                matrix.postScale(scale, scale, background.getWidth() / 2.0f, background.getHeight() / 2.0f);
                // Moves the bitmap's centre to the canvas centre; rotation and scale kept that
                // point fixed.
                matrix.postTranslate((width - background.getWidth()) / 2.0f, (height - background.getHeight()) / 2.0f);
                // The paint is shared with the waves, so the previous wave's opacity has to be
                // reset before the image is drawn.
                paint.setAlpha(255);
                canvas.drawBitmap(background, matrix, paint);
            }
            for (Object item : config.waves) {
                WaveLayer wave = (WaveLayer) item;
                if (!wave.isEnabled) {
                    continue;
                }
                // A wave's own override wins; null falls back to the config's fillEnabled.
                boolean fill = wave.fillOverride != null ? wave.fillOverride : config.fillEnabled;
                // Canvas y grows downward, so positive offsets lower the wave. E.g. height 640,
                // verticalOffset 100, global 0: baseline 420.
                float baseline = height / 2.0f + wave.verticalOffset + config.globalVerticalOffset;
                Path path = new Path();
                // Samples every 4 px; when width is not a multiple of 4 the last sample stops
                // short of the edge, e.g. 360 for width 362.
                for (int x = 0; x <= width; x += 4) {
                    // Frequency is cycles across the width (1.5 gives one and a half periods);
                    // speedModifier is radians per second, so 0.5 moves the phase 0.5 each second.
                    double angle = 2 * Math.PI * wave.frequency * x / width + wave.phaseShift + seconds * wave.speedModifier;
                    float y = baseline + wave.amplitude * (float) Math.sin(angle);
                    if (x == 0) {
                        path.moveTo(x, y);
                    } else {
                        path.lineTo(x, y);
                    }
                }
                if (fill) {
                    // For fill the path runs down to the bottom corners and closes, so the area
                    // under the curve is painted.
                    path.lineTo(width, height);
                    path.lineTo(0, height);
                    path.close();
                }
                paint.setStyle(fill ? Paint.Style.FILL : Paint.Style.STROKE);
                // The width applies only to the stroke style; fills ignore it.
                paint.setStrokeWidth(4.0f);
                paint.setColor(wave.color);
                // This follows setColor, which also sets alpha from the colour. Opacity 0..1 maps
                // to 0..255, e.g. 0.6 gives 153.
                paint.setAlpha(Math.round(wave.opacity * 255));
                canvas.drawPath(path, paint);
            }
        }

        /** The background image, read once per URI; null when there is none or it can't be read. */
        private Bitmap background(String uri) {
            // Decodes only when the URI changes, so a failed decode is not retried until another
            // URI arrives.
            if (uri != null && !uri.equals(imageUri)) {
                imageUri = uri;
                // Cleared before opening, so a failure cannot leave the previous URI's bitmap
                // filed under the new one.
                image = null;
                try (InputStream in = getContentResolver().openInputStream(Uri.parse(uri))) {
                    // decodeStream returns null for data it cannot decode, leaving image null.
                    image = BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    image = null;
                }
            }
            // A null URI gives null but keeps the cache, so if the same URI returns its bitmap is
            // reused without decoding.
            return uri == null ? null : image;
        }
    }
}
