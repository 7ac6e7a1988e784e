/*
 * Renders a photo and its edits fitted into the view, and keeps an undo history of edit states.
 * The working state lives in edits: setters change it and redraw, commit appends a copy at
 * historyIndex and drops any redo steps, and cancel, undo and redo replace edits with a copy of a
 * kept step. Drawing goes through drawPicture in picture pixels, both on screen via pictureToView
 * and in getResult. Touches are mapped back to picture pixels and either add a stroke to edits or
 * drag a layer. Protected hooks let a subclass supply a different base picture and size.
 */
package com.zaldezo.beautyeditor.custom_view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.fentelio.sweetcamera.sweeteditor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the photo with its edits (colour filter, adjustments, overlay, brush strokes, stickers and
 * texts) and gives back the flattened picture. Each tool changes the working edits; commit keeps
 * them as a step that undo and redo walk through, cancel drops them.
 */
public class PhotoEditorView extends View {
    /**
     * With BRUSH_NONE, touches pick and drag layers instead of painting.
     */
    public static final int BRUSH_NONE = 0, BRUSH_DRAW = 1, BRUSH_MAGIC = 2, BRUSH_BLUR = 3, BRUSH_ERASE = 4;
    public static final int ADJUST_BRIGHTNESS = 0, ADJUST_CONTRAST = 1, ADJUST_SATURATION = 2, ADJUST_WARMTH = 3;
    public static final int[] FILTER_NAMES = {R.string.filter_original, R.string.filter_mono, R.string.filter_sepia,
            R.string.filter_invert, R.string.filter_cool, R.string.filter_warm};
    /**
     * Colour sets for the magic brush, chosen by index through setMagicBrush; each stroke repeats
     * its set as a mirrored diagonal gradient.
     */
    public static final int[][] MAGIC_BRUSHES = {
            {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA},
            {Color.rgb(255, 152, 0), Color.rgb(233, 30, 99)},
            {Color.rgb(0, 188, 212), Color.rgb(63, 81, 181), Color.WHITE}};

    protected Edits edits = new Edits();
    private final List<Edits> history = new ArrayList<>();
    /**
     * Index into history of the step that edits was last loaded from or committed as; setPhoto and
     * startWith set it to 0.
     */
    private int historyIndex = -1;
    private boolean comparing;
    private int brushMode = BRUSH_NONE;
    private int brushColor = Color.RED;
    private int magicBrush;
    private float brushSize = 20;
    private float eraseSize = 30;
    /**
     * The stroke and layer the current gesture changes; both are cleared when the gesture ends or
     * is cancelled.
     */
    private Stroke drawing;
    private Layer dragging;
    private float lastX, lastY;
    /**
     * Cache for the blur brush: blurred is the blur of blurSource, remade only when the base
     * bitmap changes.
     */
    private Bitmap blurSource, blurred;

    public PhotoEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    /** One brush stroke, in the picture's pixels. */
    public static class Stroke {
        final Path path = new Path();
        int mode, color, magic;
        float width;
    }

    /** A sticker (bitmap) or a text placed on the picture, centred on x, y. */
    public static class Layer {
        Bitmap bitmap;
        String text;
        float x, y, size;
        int alpha = 255;

        /**
         * Layers are copied field by field because dragging moves x and y in place; the bitmap is
         * shared.
         */
        Layer copy() {
            Layer layer = new Layer();
            layer.bitmap = bitmap;
            layer.text = text;
            layer.x = x;
            layer.y = y;
            layer.size = size;
            layer.alpha = alpha;
            return layer;
        }

        /**
         * Hit box and drawing box, in picture pixels. A sticker is size wide and keeps its aspect
         * ratio; a text is size/2 tall and 0.6 × size wide per character, so "Hi" at size 100
         * gives a 120 by 50 box.
         */
        RectF bounds() {
            float half = size / 2;
            float halfHeight = bitmap != null ? half * bitmap.getHeight() / bitmap.getWidth() : half / 2;
            float halfWidth = bitmap != null ? half : text.length() * size * 0.3f;
            return new RectF(x - halfWidth, y - halfHeight, x + halfWidth, y + halfHeight);
        }
    }

    /** Everything that makes the picture; the collage fields are read by PuzzleView. */
    public static class Edits {
        public Bitmap base;
        public int filter;
        public float filterIntensity = 1f;
        public int[] adjust = new int[4];
        public Bitmap overlay;
        public int overlayAlpha = 255;
        public List<Stroke> strokes = new ArrayList<>();
        public List<Layer> layers = new ArrayList<>();
        public int selectedLayer = -1;
        public List<Bitmap> cells = new ArrayList<>();
        public int layout, border, radius, ratioWidth = 1, ratioHeight = 1;
        public int background = Color.WHITE;
        public int[] gradient;
        public boolean blurBackground;

        /**
         * Arrays and lists are new, so setting a value or adding an item in edits leaves the kept
         * step unchanged; bitmaps, the gradient array and Stroke objects are shared between
         * copies.
         */
        public Edits copy() {
            Edits copy = new Edits();
            copy.base = base;
            copy.filter = filter;
            copy.filterIntensity = filterIntensity;
            copy.adjust = adjust.clone();
            copy.overlay = overlay;
            copy.overlayAlpha = overlayAlpha;
            copy.strokes = new ArrayList<>(strokes);
            for (Layer layer : layers) copy.layers.add(layer.copy());
            copy.selectedLayer = selectedLayer;
            copy.cells = new ArrayList<>(cells);
            copy.layout = layout;
            copy.border = border;
            copy.radius = radius;
            copy.ratioWidth = ratioWidth;
            copy.ratioHeight = ratioHeight;
            copy.background = background;
            copy.gradient = gradient;
            copy.blurBackground = blurBackground;
            return copy;
        }
    }

    public void setPhoto(Bitmap photo) {
        Edits start = new Edits();
        start.base = photo;
        startWith(start);
    }

    /**
     * Starts a fresh history whose only step is a copy of start, so undo cannot go back past it.
     */
    protected void startWith(Edits start) {
        edits = start;
        history.clear();
        history.add(edits.copy());
        historyIndex = 0;
        invalidate();
    }

    /** A new photo (the cropped picture) with the earlier edits baked in, as one step. */
    public void replacePhoto(Bitmap photo) {
        // Starts from blank edits, so filter, adjustments, strokes and layers reset; the older
        // steps stay in history for undo.
        edits = new Edits();
        edits.base = photo;
        commit();
    }

    public void commit() {
        while (history.size() > historyIndex + 1) history.remove(history.size() - 1);
        history.add(edits.copy());
        historyIndex++;
        invalidate();
    }

    public void cancel() {
        // A copy, so later tool changes do not alter the kept step.
        edits = history.get(historyIndex).copy();
        invalidate();
    }

    public void undo() {
        // Step 0 is never undone past; cancel then loads the step at the new index.
        if (historyIndex > 0) {
            historyIndex--;
            cancel();
        }
    }

    public void redo() {
        if (historyIndex < history.size() - 1) {
            historyIndex++;
            cancel();
        }
    }

    /** While true, the picture is drawn as last kept, without the open tool's change. */
    public void setCompare(boolean compare) {
        comparing = compare;
        invalidate();
    }

    public void setBrushMode(int mode) {
        brushMode = mode;
    }

    public void setBrushColor(int color) {
        brushColor = color;
    }

    public void setMagicBrush(int index) {
        magicBrush = index;
    }

    public void setBrushSize(float size) {
        brushSize = size;
    }

    public void setEraseSize(float size) {
        eraseSize = size;
    }

    public void setFilter(int index) {
        edits.filter = index;
        invalidate();
    }

    public void setFilterIntensity(float intensity) {
        edits.filterIntensity = intensity;
        invalidate();
    }

    public int getAdjust(int which) {
        return edits.adjust[which];
    }

    public void setAdjust(int which, int value) {
        edits.adjust[which] = value;
        invalidate();
    }

    public void setOverlay(Bitmap overlay) {
        edits.overlay = overlay;
        invalidate();
    }

    public void setOverlayAlpha(int alpha) {
        edits.overlayAlpha = alpha;
        invalidate();
    }

    /** Adds a sticker a quarter of the picture wide, in the middle, and selects it. */
    public void addSticker(Bitmap sticker) {
        Layer layer = new Layer();
        layer.bitmap = sticker;
        addLayer(layer);
    }

    public void addText(String text) {
        Layer layer = new Layer();
        layer.text = text;
        addLayer(layer);
    }

    private void addLayer(Layer layer) {
        layer.x = pictureWidth(edits) / 2f;
        layer.y = pictureHeight(edits) / 2f;
        // Text starts at a size of a tenth of the picture width, for example 120 pixels on a
        // 1200-pixel-wide photo.
        layer.size = pictureWidth(edits) / (layer.bitmap != null ? 4f : 10f);
        edits.layers.add(layer);
        // The new layer is last in the list, so it draws on top and is hit first.
        edits.selectedLayer = edits.layers.size() - 1;
        invalidate();
    }

    public void setSelectedAlpha(int alpha) {
        // Does nothing while no layer is selected (-1).
        if (edits.selectedLayer < 0) return;
        edits.layers.get(edits.selectedLayer).alpha = alpha;
        invalidate();
    }

    /** The picture with every current edit, at the photo's own size. */
    public Bitmap getResult() {
        // Drawn without pictureToView, so the result is in picture pixels whatever the view's
        // size.
        Bitmap result = Bitmap.createBitmap(pictureWidth(edits), pictureHeight(edits), Bitmap.Config.ARGB_8888);
        drawPicture(new Canvas(result), edits);
        return result;
    }

    /**
     * Overridable hooks: drawing, sizing and touch handling go through these rather than reading
     * base directly.
     */
    protected boolean hasPicture(Edits e) {
        return e.base != null;
    }

    protected int pictureWidth(Edits e) {
        return e.base.getWidth();
    }

    protected int pictureHeight(Edits e) {
        return e.base.getHeight();
    }

    protected void drawBase(Canvas canvas, Edits e, Paint paint) {
        canvas.drawBitmap(e.base, 0, 0, paint);
    }

    /** Called with a tap on the picture that hit no sticker or text. */
    protected void onPictureTap(float x, float y) {
    }

    protected void drawPicture(Canvas canvas, Edits e) {
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
        // The colour filter is set on this paint only, so it changes the base picture but not the
        // overlay, strokes or layers.
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix(e)));
        drawBase(canvas, e, paint);
        RectF whole = new RectF(0, 0, pictureWidth(e), pictureHeight(e));
        if (e.overlay != null) {
            Paint overlayPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
            overlayPaint.setAlpha(e.overlayAlpha);
            // The overlay is stretched over the whole picture, whatever its own size.
            canvas.drawBitmap(e.overlay, null, whole, overlayPaint);
        }
        if (!e.strokes.isEmpty()) {
            // Strokes go into their own layer so that erase strokes, which clear pixels, remove
            // only earlier strokes and not the photo beneath.
            int save = canvas.saveLayer(whole, null);
            for (Stroke stroke : e.strokes) canvas.drawPath(stroke.path, strokePaint(stroke, e));
            canvas.restoreToCount(save);
        }
        for (Layer layer : e.layers) {
            Paint layerPaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
            layerPaint.setAlpha(layer.alpha);
            if (layer.bitmap != null) {
                canvas.drawBitmap(layer.bitmap, null, layer.bounds(), layerPaint);
            } else {
                layerPaint.setColor(Color.WHITE);
                // setColor also sets alpha to the colour's own, so the layer alpha is applied
                // again after it.
                layerPaint.setAlpha(layer.alpha);
                layerPaint.setTextSize(layer.size);
                layerPaint.setTextAlign(Paint.Align.CENTER);
                layerPaint.setShadowLayer(layer.size / 8, 0, 0, Color.BLACK);
                // Text is centred on x, and a baseline a third of the size below y puts the glyphs
                // roughly around y.
                canvas.drawText(layer.text, layer.x, layer.y + layer.size / 3, layerPaint);
            }
        }
    }

    private Paint strokePaint(Stroke stroke, Edits e) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(stroke.width);
        paint.setColor(stroke.color);
        if (stroke.mode == BRUSH_MAGIC) {
            // The gradient runs diagonally over six stroke widths and mirrors, so its colours
            // repeat along the stroke.
            paint.setShader(new LinearGradient(0, 0, stroke.width * 6, stroke.width * 6,
                    MAGIC_BRUSHES[stroke.magic], null, Shader.TileMode.MIRROR));
        } else if (stroke.mode == BRUSH_BLUR) {
            // The shader is in picture pixels, so a blur stroke shows the blurred photo exactly
            // where it is drawn.
            paint.setShader(new BitmapShader(blurredBase(e), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        } else if (stroke.mode == BRUSH_ERASE) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }
        return paint;
    }

    private Bitmap blurredBase(Edits e) {
        if (blurSource != e.base) {
            blurSource = e.base;
            blurred = blur(e.base);
        }
        return blurred;
    }

    /** A blurred copy: shrunk to a tenth and grown back, smoothing on both ways. */
    public static Bitmap blur(Bitmap source) {
        // Math.max keeps each side at least 1 pixel for photos under 10 pixels wide or tall.
        Bitmap small = Bitmap.createScaledBitmap(source, Math.max(1, source.getWidth() / 10), Math.max(1, source.getHeight() / 10), true);
        return Bitmap.createScaledBitmap(small, source.getWidth(), source.getHeight(), true);
    }

    /** The chosen filter at its intensity, then the adjustments. */
    public static ColorMatrix colorMatrix(Edits e) {
        float[] preset = filterMatrix(e.filter).getArray();
        float[] identity = new ColorMatrix().getArray();
        float[] blended = new float[20];
        // Linear blend towards the preset: at intensity 0.5 the invert filter's red factor -1
        // becomes 0 and its offset 255 becomes 127.5; at intensity 1 the preset is used as it is.
        for (int i = 0; i < 20; i++) blended[i] = identity[i] + e.filterIntensity * (preset[i] - identity[i]);
        ColorMatrix matrix = new ColorMatrix(blended);
        float contrast = 1 + e.adjust[ADJUST_CONTRAST] / 100f;
        // The offset 128 × (1 − contrast) keeps mid-grey fixed: contrast +50 gives factor 1.5 and
        // offset −64, and 128 × 1.5 − 64 = 128. Brightness adds 1.28 per step, so +100 adds 128.
        float brightness = e.adjust[ADJUST_BRIGHTNESS] * 1.28f + 128 * (1 - contrast);
        // Warmth shifts red up and blue down by half its value: +20 adds 10 to red and takes 10
        // from blue.
        float warmth = e.adjust[ADJUST_WARMTH] * 0.5f;
        matrix.postConcat(new ColorMatrix(new float[]{
                contrast, 0, 0, 0, brightness + warmth,
                0, contrast, 0, 0, brightness,
                0, 0, contrast, 0, brightness - warmth,
                0, 0, 0, 1, 0}));
        ColorMatrix saturation = new ColorMatrix();
        // Saturation −100 gives 0, a grey picture; +100 doubles it.
        saturation.setSaturation(1 + e.adjust[ADJUST_SATURATION] / 100f);
        matrix.postConcat(saturation);
        return matrix;
    }

    public static ColorMatrix filterMatrix(int index) {
        ColorMatrix matrix = new ColorMatrix();
        // Indices follow FILTER_NAMES; 0 and any unknown index leave the identity.
        switch (index) {
            case 1:
                matrix.setSaturation(0);
                break;
            case 2:
                matrix.set(new float[]{0.393f, 0.769f, 0.189f, 0, 0, 0.349f, 0.686f, 0.168f, 0, 0,
                        0.272f, 0.534f, 0.131f, 0, 0, 0, 0, 0, 1, 0});
                break;
            case 3:
                matrix.set(new float[]{-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0});
                break;
            case 4:
                matrix.setScale(0.85f, 1f, 1.2f, 1f);
                break;
            case 5:
                matrix.setScale(1.2f, 1.05f, 0.85f, 1f);
                break;
        }
        return matrix;
    }

    /** Maps the view onto the picture: fitted and centred. */
    private Matrix pictureToView(Edits e) {
        Matrix matrix = new Matrix();
        matrix.setRectToRect(new RectF(0, 0, pictureWidth(e), pictureHeight(e)),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        return matrix;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // While comparing, the kept step itself is drawn, not a copy.
        Edits shown = comparing ? history.get(historyIndex) : edits;
        if (!hasPicture(shown)) return;
        canvas.save();
        canvas.concat(pictureToView(shown));
        // The clip stops strokes and layers from drawing outside the picture onto the letterbox.
        canvas.clipRect(0, 0, pictureWidth(shown), pictureHeight(shown));
        drawPicture(canvas, shown);
        canvas.restore();
    }

    /** With a brush on, touches paint; else they drag the touched sticker or text. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets touches pass through until a picture is set.
        if (!hasPicture(edits)) return false;
        float[] point = {event.getX(), event.getY()};
        Matrix inverse = new Matrix();
        pictureToView(edits).invert(inverse);
        // Touches are mapped back into picture pixels, the space that strokes and layers use.
        inverse.mapPoints(point);
        float x = point[0], y = point[1];
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (brushMode != BRUSH_NONE) {
                    drawing = new Stroke();
                    drawing.mode = brushMode;
                    drawing.color = brushColor;
                    drawing.magic = magicBrush;
                    // Width is relative to the picture width: size 20 on a 1500-pixel-wide photo
                    // gives 20 × 1500 / 300 + 1 = 101 pixels.
                    drawing.width = (brushMode == BRUSH_ERASE ? eraseSize : brushSize) * pictureWidth(edits) / 300f + 1;
                    drawing.path.moveTo(x, y);
                    // The tiny second point gives the path a length, so a tap without moving still
                    // leaves a round dot.
                    drawing.path.lineTo(x + 0.1f, y);
                    edits.strokes.add(drawing);
                } else {
                    dragging = null;
                    // Searched from the last, topmost layer down; the loop stops at the first hit,
                    // which becomes selected.
                    for (int i = edits.layers.size() - 1; i >= 0 && dragging == null; i--) {
                        if (edits.layers.get(i).bounds().contains(x, y)) {
                            dragging = edits.layers.get(i);
                            edits.selectedLayer = i;
                        }
                    }
                    if (dragging == null) onPictureTap(x, y);
                }
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (drawing != null) {
                    drawing.path.lineTo(x, y);
                } else if (dragging != null) {
                    // Moves by the change since the previous event; lastX and lastY hold that
                    // event's point in picture pixels.
                    dragging.x += x - lastX;
                    dragging.y += y - lastY;
                }
                // ACTION_UP falls through to the cancel case so the gesture's stroke or layer is
                // let go.
                if (event.getActionMasked() == MotionEvent.ACTION_MOVE) break;
            case MotionEvent.ACTION_CANCEL:
                drawing = null;
                dragging = null;
                break;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }
}
