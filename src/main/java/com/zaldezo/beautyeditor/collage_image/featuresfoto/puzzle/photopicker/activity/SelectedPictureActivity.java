/*
 * Picks the collage's photos. A worker thread queries every device image, groups them by parent
 * folder and makes one album entry per folder, and the main thread then shows the albums. Opening
 * an album shows its images through a per-folder adapter that is kept for later visits. Selected
 * images collect in a list with a strip of removable thumbnails. Done sends their paths, in
 * selection order, to PuzzleActivity once at least the minimum are chosen.
 */
package com.zaldezo.beautyeditor.collage_image.featuresfoto.puzzle.photopicker.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.fentelio.sweetcamera.sweeteditor.R;
import com.fentelio.sweetcamera.sweeteditor.databinding.ActivitySelectedImageBinding;
import com.galvino.sofware.ads.ga_net.BannerGA;
import com.zaldezo.beautyeditor.collage_image.featuresfoto.puzzle.PuzzleActivity;
import com.zaldezo.beautyeditor.collage_image.featuresfoto.puzzle.photopicker.adapter.AlbumAdapter;
import com.zaldezo.beautyeditor.collage_image.featuresfoto.puzzle.photopicker.adapter.DetailFolderAdapter;
import com.zaldezo.beautyeditor.collage_image.featuresfoto.puzzle.photopicker.model.ImageModel;
import com.zaldezo.beautyeditor.collage_image.featuresfoto.puzzle.photopicker.myinterface.IDoBackGround;
import com.zaldezo.beautyeditor.collage_image.featuresfoto.puzzle.photopicker.myinterface.IHandler;
import com.zaldezo.beautyeditor.main.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Picks the collage's photos: folders first, then a folder's images; the selection, between the
 * minimum and the maximum, goes to the collage editor.
 */
public class SelectedPictureActivity extends BaseActivity<ActivitySelectedImageBinding> {
    public static final String KEY_DATA_RESULT = "KEY_DATA_RESULT";
    /**
     * LinkedHashMap keeps folders in first-seen order, so with newest-first rows the folder
     * holding the newest image comes first.
     */
    private final Map<String, ArrayList<ImageModel>> folders = new LinkedHashMap<>();
    /**
     * One entry per folder, whose cover is the folder's first, and so newest, image.
     */
    private final ArrayList<ImageModel> albums = new ArrayList<>();
    /**
     * Adapters are cached so a reopened folder shows the same adapter and its selection marks.
     */
    private final Map<String, DetailFolderAdapter> folderAdapters = new LinkedHashMap<>();
    /**
     * Selection order is the order of the paths handed to the collage.
     */
    private final ArrayList<ImageModel> selected = new ArrayList<>();
    private DetailFolderAdapter openFolder;
    private int maxImage;
    private int minImage;

    @Override
    public void initViews() {
        // With no extras the limits are 2 to 9 photos.
        maxImage = getIntent().getIntExtra("KEY_LIMIT_MAX_IMAGE", 9);
        minImage = getIntent().getIntExtra("KEY_LIMIT_MIN_IMAGE", 2);
        binding.incToolBar.tvNameScreen.setText(R.string.photos);
        binding.incToolBar.imgSortAlbum.setVisibility(View.GONE);
        BannerGA.getInstance().showBanner(this, binding.bannerView);
        updateTotal();
        runInBackground(new IDoBackGround() {
            @Override
            public void onDoBackGround(boolean isBackground) {
                // folders and albums are filled on the worker thread and read only in onCompleted,
                // which is posted after this work ends.
                for (ImageModel image : queryImages(SelectedPictureActivity.this)) {
                    ArrayList<ImageModel> folder = folders.get(image.getPathFolder());
                    if (folder == null) {
                        folder = new ArrayList<>();
                        folders.put(image.getPathFolder(), folder);
                        albums.add(new ImageModel(image.getName(), image.getPathFolder(), image.getPathFile()));
                    }
                    folder.add(image);
                }
                for (ImageModel album : albums) {
                    // Counts are set only after every image has been grouped.
                    album.setCount(folders.get(album.getPathFolder()).size());
                }
            }

            @Override
            public void onCompleted() {
                AlbumAdapter albumAdapter = new AlbumAdapter(SelectedPictureActivity.this, albums);
                albumAdapter.setOnAlbum(position -> showFolder(albums.get(position)));
                binding.gvFolderPicture.setAdapter(albumAdapter);
            }
        });
    }

    private void runInBackground(IDoBackGround work) {
        // The completion is posted to the main looper so the adapter and views are touched only on
        // the main thread.
        new Thread(() -> {
            work.onDoBackGround(true);
            IHandler done = work::onCompleted;
            new Handler(Looper.getMainLooper()).post(done::doWork);
        }).start();
    }

    /**
     * Every image of the device, newest first; the name is its folder's.
     */
    public static ArrayList<ImageModel> queryImages(Context context) {
        ArrayList<ImageModel> images = new ArrayList<>();
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        // Rows come sorted by DATE_ADDED, newest first; try-with-resources closes the cursor, and
        // any exception is printed and the list built so far is returned.
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                // Rows without a file path are skipped.
                if (path == null) continue;
                String folder = new File(path).getParent();
                // Without a bucket name, the folder's last path segment is used.
                String name = cursor.getString(1) != null ? cursor.getString(1) : new File(folder).getName();
                images.add(new ImageModel(name, folder, path));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return images;
    }

    private void showFolder(ImageModel album) {
        openFolder = folderAdapters.get(album.getPathFolder());
        if (openFolder == null) {
            openFolder = new DetailFolderAdapter(this, R.layout.item_detail_folder, folders.get(album.getPathFolder()));
            openFolder.setOnListAlbum((model, position) -> onImageClicked(model, position));
            folderAdapters.put(album.getPathFolder(), openFolder);
        }
        binding.gvDetailsFolder.setAdapter(openFolder);
        binding.gvDetailsFolder.setVisibility(View.VISIBLE);
        binding.gvFolderPicture.setVisibility(View.GONE);
        binding.incToolBar.tvNameScreen.setText(album.getName());
    }

    /**
     * The adapter has already toggled the image: a new selection past the maximum is undone.
     */
    private void onImageClicked(ImageModel model, int position) {
        if (model.isSelected()) {
            // At the limit, for example nine of nine, the tap is reversed in the grid with a
            // toast, and the image is not added.
            if (selected.size() >= maxImage) {
                openFolder.updateSelectedHolder(position);
                Toast.makeText(this, getString(R.string.select_max_image, maxImage), Toast.LENGTH_SHORT).show();
                return;
            }
            selected.add(model);
            addThumbnail(model);
        } else {
            removeSelected(model);
        }
        updateTotal();
    }

    private void addThumbnail(ImageModel model) {
        // 72 dp converted to pixels for the current screen; the margins are raw pixels.
        int size = (int) (72 * getResources().getDisplayMetrics().density);
        ImageView thumbnail = new ImageView(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        params.setMargins(4, 4, 4, 4);
        thumbnail.setLayoutParams(params);
        thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The model is the tag so removeSelected can find this thumbnail with findViewWithTag.
        thumbnail.setTag(model);
        Glide.with(this).load(model.getPathFile()).into(thumbnail);
        thumbnail.setOnClickListener(view -> {
            removeSelected(model);
            // Every cached folder adapter holding the model refreshes that item; getPosition gives
            // -1 where it is absent.
            for (DetailFolderAdapter adapter : folderAdapters.values()) {
                int position = adapter.getPosition(model);
                if (position >= 0) adapter.updateSelectedHolder(position);
            }
            updateTotal();
        });
        binding.layoutListItemSelect.addView(thumbnail);
    }

    private void removeSelected(ImageModel model) {
        // Removes the first equal entry and its thumbnail, if any.
        selected.remove(model);
        View thumbnail = binding.layoutListItemSelect.findViewWithTag(model);
        if (thumbnail != null) binding.layoutListItemSelect.removeView(thumbnail);
    }

    private void updateTotal() {
        binding.txtTotalImage.setText(getString(R.string.total_image, selected.size(), maxImage));
    }

    @Override
    public void initEvent() {
        binding.incToolBar.imgBackToolbar.setOnClickListener(view -> onBackPressed());
        binding.btnDone.setOnClickListener(view -> {
            // Fewer than the minimum gives a toast; exactly the minimum is enough.
            if (selected.size() < minImage) {
                Toast.makeText(this, getString(R.string.select_min_image, minImage), Toast.LENGTH_SHORT).show();
                return;
            }
            ArrayList<String> paths = new ArrayList<>();
            for (ImageModel model : selected) {
                paths.add(model.getPathFile());
            }
            Intent intent = new Intent(this, PuzzleActivity.class);
            intent.putStringArrayListExtra(KEY_DATA_RESULT, paths);
            // The picker stays open underneath, so going back returns to it with the selection
            // intact.
            startActivity(intent);
        });
    }

    @Override
    public void onBackPressed() {
        // Back from a folder's images returns to the album list; only from the album list does it
        // leave the screen.
        if (binding.gvDetailsFolder.getVisibility() == View.VISIBLE) {
            binding.gvDetailsFolder.setVisibility(View.GONE);
            binding.gvFolderPicture.setVisibility(View.VISIBLE);
            binding.incToolBar.tvNameScreen.setText(R.string.photos);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected ActivitySelectedImageBinding getViewBinding() {
        return ActivitySelectedImageBinding.inflate(LayoutInflater.from(this));
    }
}
