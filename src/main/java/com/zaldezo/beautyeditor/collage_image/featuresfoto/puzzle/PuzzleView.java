/*
 * Draws the collage for the parent editor view, keeping its state in the parent's Edits: the
 * photos of the cells, layout index, border, corner radius, ratio and background. The picture is
 * always 720 wide, with its height taken from the ratio. layout gives each cell as fractions of
 * the picture, cellRects turns those fractions into pixel rectangles inside the border, and
 * drawBase paints the background and then each photo through fill. A tap is matched against the
 * same rectangles to set selectedPiece, which transformPiece and replacePiece then act on.
 */
package com.zaldezo.beautyeditor.collage_image.featuresfoto.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.zaldezo.beautyeditor.custom_view.PhotoEditorView;

import java.util.ArrayList;
import java.util.List;

/**
 * The collage: its photos laid out in cells over a background, each photo filling its cell, with
 * the photo editor's filter, stickers and texts on top. A tap on a photo selects it.
 */
public class PuzzleView extends PhotoEditorView {
    /**
     * Height is 720 × h / w, in integer division: 4:5 gives 900, 16:9 gives 405.
     */
    public static final int WIDTH = 720;
    public static final int LAYOUT_COUNT = 3;
    public static final int[][] RATIOS = {{1, 1}, {4, 5}, {3, 4}, {16, 9}, {9, 16}, {3, 2}, {2, 3}};
    public static final int[] COLORS = {Color.WHITE, Color.BLACK, Color.rgb(244, 67, 54), Color.rgb(33, 150, 243),
            Color.rgb(76, 175, 80), Color.rgb(255, 235, 59)};
    public static final int[][] GRADIENTS = {{Color.rgb(255, 152, 0), Color.rgb(233, 30, 99)},
            {Color.rgb(0, 188, 212), Color.rgb(63, 81, 181)}, {Color.rgb(139, 195, 74), Color.rgb(255, 235, 59)}};
    /**
     * -1 when nothing is selected; every tap recomputes it.
     */
    private int selectedPiece = -1;
    private OnPieceSelectedListener listener;

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnPieceSelectedListener {
        /** -1 when the tap hit no photo. */
        void onPieceSelected(int piece);
    }

    public void setOnPieceSelectedListener(OnPieceSelectedListener listener) {
        this.listener = listener;
    }

    public void setPhotos(List<Bitmap> photos) {
        Edits start = new Edits();
        // The list is copied, so replacePiece's set never touches the caller's list; the border
        // starts at 10 px.
        start.cells = new ArrayList<>(photos);
        start.border = 10;
        startWith(start);
    }

    /**
     * The cells of a layout for count photos, in parts of the picture: 0 a grid, 1 rows, 2
     * columns.
     */
    public static List<RectF> layout(int count, int index) {
        List<RectF> cells = new ArrayList<>();
        // Rows stack full-width bands and columns put full-height strips side by side, each
        // 1/count of the picture: three photos in rows get tops 0, 1/3 and 2/3.
        if (index == 1 || index == 2) {
            for (int i = 0; i < count; i++) {
                float from = (float) i / count, to = (float) (i + 1) / count;
                cells.add(index == 1 ? new RectF(0, from, 1, to) : new RectF(from, 0, to, 1));
            }
            return cells;
        }
        // Any other index gives a grid. Five photos: columns = ceil(√5) = 3, rows = ceil(5 / 3) =
        // 2.
        int columns = (int) Math.ceil(Math.sqrt(count));
        int rows = (int) Math.ceil((double) count / columns);
        for (int i = 0; i < count; i++) {
            int row = i / columns;
            // The last row can be short, and its cells widen to fill it: with five photos row 1
            // holds 5 − 3 = 2 cells, each half the width.
            int inRow = row == rows - 1 ? count - row * columns : columns;
            int column = i % columns;
            cells.add(new RectF((float) column / inRow, (float) row / rows, (float) (column + 1) / inRow, (float) (row + 1) / rows));
        }
        return cells;
    }

    public void setLayout(int index) {
        edits.layout = index;
        invalidate();
    }

    public void setBorder(int border) {
        edits.border = border;
        invalidate();
    }

    public void setRadius(int radius) {
        edits.radius = radius;
        invalidate();
    }

    public void setRatio(int width, int height) {
        edits.ratioWidth = width;
        edits.ratioHeight = height;
        invalidate();
    }

    public void setBackgroundPicture(int color, int[] gradient, boolean blur) {
        edits.background = color;
        edits.gradient = gradient;
        edits.blurBackground = blur;
        invalidate();
    }

    /** Turns or mirrors the selected photo, as one step. */
    public void transformPiece(float degrees, float scaleX, float scaleY) {
        // Does nothing while no photo is selected.
        if (selectedPiece < 0) return;
        Bitmap photo = edits.cells.get(selectedPiece);
        Matrix matrix = new Matrix();
        // The turn is applied before the mirror; a 90° turn swaps the photo's width and height in
        // the new bitmap.
        matrix.postRotate(degrees);
        matrix.postScale(scaleX, scaleY);
        // Going through replacePiece stores the new bitmap in the cell and calls commit.
        replacePiece(Bitmap.createBitmap(photo, 0, 0, photo.getWidth(), photo.getHeight(), matrix, true));
    }

    public void replacePiece(Bitmap photo) {
        if (selectedPiece < 0) return;
        edits.cells.set(selectedPiece, photo);
        commit();
    }

    @Override
    protected boolean hasPicture(Edits e) {
        return !e.cells.isEmpty();
    }

    @Override
    protected int pictureWidth(Edits e) {
        return WIDTH;
    }

    @Override
    protected int pictureHeight(Edits e) {
        return WIDTH * e.ratioHeight / e.ratioWidth;
    }

    private List<RectF> cellRects(Edits e) {
        float half = e.border / 2f;
        // The picture is inset by half the border, and each cell by half again on every side, so
        // outer margins and gaps between cells both equal the border. With border 10 and two
        // columns in 720 px: width 710, the first cell runs 10 to 355, the second starts at 365.
        float width = pictureWidth(e) - e.border, height = pictureHeight(e) - e.border;
        List<RectF> rects = new ArrayList<>();
        for (RectF unit : layout(e.cells.size(), e.layout)) {
            rects.add(new RectF(half + unit.left * width + half, half + unit.top * height + half,
                    half + unit.right * width - half, half + unit.bottom * height - half));
        }
        return rects;
    }

    @Override
    protected void drawBase(Canvas canvas, Edits e, Paint paint) {
        RectF whole = new RectF(0, 0, pictureWidth(e), pictureHeight(e));
        // The blurred first photo fills the whole picture centre-cropped, with square corners.
        if (e.blurBackground) {
            fill(canvas, blur(e.cells.get(0)), whole, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
        } else {
            Paint background = new Paint();
            background.setColor(e.background);
            if (e.gradient != null) {
                // The gradient runs from the top-left to the bottom-right corner; CLAMP holds the
                // end colours.
                background.setShader(new LinearGradient(0, 0, whole.right, whole.bottom, e.gradient, null, Shader.TileMode.CLAMP));
            }
            canvas.drawRect(whole, background);
        }
        List<RectF> rects = cellRects(e);
        // Cells are drawn in list order with the parent's paint, each rounded by the current
        // radius.
        for (int i = 0; i < rects.size(); i++) {
            fill(canvas, e.cells.get(i), rects.get(i), e.radius, paint);
        }
    }

    /** Draws the photo centre-cropped to fill rect, with rounded corners. */
    private static void fill(Canvas canvas, Bitmap photo, RectF rect, float radius, Paint paint) {
        // The larger ratio makes the photo cover the cell: a 400×300 photo in a 200×200 cell
        // scales by max(0.5, 0.667) to about 267×200, is centred, and about 33 px is cut from each
        // side.
        float scale = Math.max(rect.width() / photo.getWidth(), rect.height() / photo.getHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate(rect.centerX() - photo.getWidth() * scale / 2, rect.centerY() - photo.getHeight() * scale / 2);
        BitmapShader shader = new BitmapShader(photo, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(matrix);
        // The paint is copied so the shader does not stay on the paint passed in.
        Paint cellPaint = new Paint(paint);
        cellPaint.setShader(shader);
        canvas.drawRoundRect(rect, radius, radius, cellPaint);
    }

    @Override
    protected void onPictureTap(float x, float y) {
        // Taps in a gap or the margin leave -1; if rectangles overlapped, the last one containing
        // the point would win.
        selectedPiece = -1;
        List<RectF> rects = cellRects(edits);
        for (int i = 0; i < rects.size(); i++) {
            if (rects.get(i).contains(x, y)) selectedPiece = i;
        }
        if (listener != null) listener.onPieceSelected(selectedPiece);
    }
}
