/*
 * Takes a bitmap passed in the launching intent, shows it in a crop view and lets the user crop it
 * freely or to a ratio picked from a horizontal list, rotate it or mirror it. initViews loads the
 * image and the ratio list, and initEvent wires the buttons. Saving runs OnSaveCrop, which blocks
 * touches behind the loading view, takes the cropped bitmap on a worker thread and returns it as
 * the activity result before closing.
 */
package com.zaldezo.beautyeditor.main.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldezo.beautyeditor.collage_image.featuresfoto.crop.adapter.AspectRatioPreviewAdapter;
import com.zaldezo.beautyeditor.main.base.BaseActivity;
import com.isseiaoki.simplecropview.CropImageView;
import com.steelkiwi.cropiwa.AspectRatio;
import com.fentelio.sweetcamera.sweeteditor.databinding.CropLayoutBinding;

public class CropPhotoActivity extends BaseActivity<CropLayoutBinding> implements AspectRatioPreviewAdapter.OnNewSelectedListener {
    @Override
    public void initViews() {
        if (getIntent() != null) {
            // The extra holds a Parcelable Bitmap itself, not a file path.
            Bitmap bitmap = getIntent().getParcelableExtra("path_image");
            binding.cropView.setImageBitmap(bitmap);
        }
        AspectRatioPreviewAdapter adapter = new AspectRatioPreviewAdapter();
        adapter.setListener(this);
        binding.fixedRatioList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.fixedRatioList.setAdapter(adapter);
        // Free mode means no ratio is enforced until one is chosen from the list.
        binding.cropView.setCropMode(CropImageView.CropMode.FREE);

    }

    @Override
    public void initEvent() {
        // Each tap turns the image a further 90 degrees.
        binding.rotate.setOnClickListener(view -> binding.cropView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D));
        // A negative scale on one axis mirrors along that axis only; vFlip uses the opposite pair.
        binding.hFlip.setOnClickListener(view -> flip(-1, 1));
        binding.vFlip.setOnClickListener(view -> flip(1, -1));

        binding.imgSave.setOnClickListener(view -> {
            new OnSaveCrop().execute();
        });
        // Hidden at start; showLoading makes it visible only while a save is running.
        binding.loadingView.setVisibility(View.GONE);

        binding.imgClose.setOnClickListener(view -> finish());
    }

    /**
     * Mirrors the picture: (-1, 1) left to right, (1, -1) top to bottom.
     */
    private void flip(float scaleX, float scaleY) {
        Bitmap bitmap = binding.cropView.getImageBitmap();
        if (bitmap == null) return;
        Matrix matrix = new Matrix();
        // On a fresh identity matrix this gives a plain mirror, so createBitmap returns a
        // same-size copy; a 400x300 image with (-1, 1) stays 400x300 with its columns reversed,
        // and it replaces the view's bitmap.
        matrix.preScale(scaleX, scaleY);
        binding.cropView.setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
    }

    @Override
    protected CropLayoutBinding getViewBinding() {
        return CropLayoutBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void onNewAspectRatioSelected(@NonNull AspectRatio newRatio) {
        // A 10 by 10 ratio switches back to free cropping rather than being applied as a square
        // ratio; any other pair becomes a fixed custom ratio.
        if (newRatio.getWidth() == 10 && newRatio.getHeight() == 10) {
            binding.cropView.setCropMode(CropImageView.CropMode.FREE);
        } else {
            binding.cropView.setCustomRatio(newRatio.getWidth(), newRatio.getHeight());
        }
    }


    /**
     * Shows the loading view, crops in the background, then hands the crop back under
     * "path_image" and closes the screen.
     */
    class OnSaveCrop extends AsyncTask<Void, Bitmap, Bitmap> {

        @Override
        protected void onPreExecute() {
            showLoading(true);

        }

        @Override
        protected Bitmap doInBackground(Void... voids) {
            // Runs off the UI thread and reads the crop frame the view holds at this moment.
            return binding.cropView.getCroppedBitmap();
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {

            showLoading(false);
            // The crop goes back under the same key it arrived with, so the caller reads
            // "path_image" both ways.
            setResult(RESULT_OK, new Intent().putExtra("path_image", bitmap));
            finish();
        }
    }


    public void showLoading(boolean isLoading) {
        if (isLoading) {
            // While the flag is set the window ignores touches, so the buttons can't be tapped
            // again mid-save; clearFlags in the else branch restores input.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            binding.loadingView.setVisibility(View.VISIBLE);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            binding.loadingView.setVisibility(View.GONE);
        }
    }

}
