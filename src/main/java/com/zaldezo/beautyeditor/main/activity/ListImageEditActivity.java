/*
 * Lists every entry of a PhotoEditor folder in a three-column grid, newest first by last-modified
 * time. The folder sits under the public Documents directory on Android 11 and up, otherwise under
 * the external storage root. Tapping a cell shows an interstitial ad and, once it is dismissed,
 * opens EditImageActivity with that file's path under "SELECTED_PHOTOS". Each cell's popup menu
 * can delete, share or open the file. mListFile is shared by the adapter and every handler, and
 * adapter positions index into it, so a delete removes the entry, refreshes the grid and shows the
 * no-data view when nothing is left.
 */
package com.zaldezo.beautyeditor.main.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zaldezo.beautyeditor.general.FileController;
import com.zaldezo.beautyeditor.general.SettingUtils;
import com.zaldezo.beautyeditor.main.adapter.ListImageEditAdapter;
import com.zaldezo.beautyeditor.main.base.BaseActivity;
import com.zaldezo.beautyeditor.main.call_back.ResultDelete;
import com.galvino.sofware.ads.change_screen.callback;
import com.galvino.sofware.ads.ga_net.BannerGA;
import com.galvino.sofware.ads.ga_net.InterstitialGA;
import com.jcredking.deleteutilsr.DeleteCallBack;
import com.jcredking.deleteutilsr.DeleteUtilsR;
import com.fentelio.sweetcamera.sweeteditor.R;
import com.fentelio.sweetcamera.sweeteditor.databinding.ActivityListImageEditBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class ListImageEditActivity extends BaseActivity<ActivityListImageEditBinding> implements View.OnClickListener {
    /**
     * Backing list for the grid; positions from adapter callbacks and menu clicks are indexes into
     * this list, so its order must match what is shown.
     */
    private ArrayList<File> mListFile = new ArrayList<>();
    private ListImageEditAdapter mListImageEditAdapter;
    /**
     * Only used for deletion on Android 11 and up; older versions go through FileController.
     */
    private DeleteUtilsR deleteUtilsR = new DeleteUtilsR(this);

    @Override
    public void initViews() {
        initAdapterEdit();
    }

    private void initAdapterEdit() {
        String root;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString() + "/PhotoEditor";
        } else {
            root = Environment.getExternalStorageDirectory().toString() + "/PhotoEditor";
        }
        File myDir = new File(root);
        // listFiles gives null when the folder is missing or can't be read, which is handled like
        // an empty folder; subfolders are listed along with files.
        File[] files = myDir.listFiles();
        if (files != null) {
            for (File file : files) {
                mListFile.add(file);
            }
        }
        if (mListFile != null && mListFile.size() > 0) {
            // The banner loads only when there is content; the empty branch shows the no-data view
            // and just makes the banner view visible.
            BannerGA.getInstance().showBanner(this, binding.bannerView);
            binding.incNoData.clEmpty.setVisibility(View.GONE);
            mListImageEditAdapter = new ListImageEditAdapter(this, mListFile);
            binding.rvListImageEdit.setLayoutManager(new GridLayoutManager(this, 3));
            mListImageEditAdapter.setOnClickItem(new ListImageEditAdapter.onClickItem() {
                @Override
                public void onClickItemFile(int position) {
                    // The editor opens only from the ad's onDismiss callback, so nothing happens
                    // until the ad closes.
                    InterstitialGA.getInstance().showInters(ListImageEditActivity.this, new callback() {
                        @Override
                        public void onDismiss() {
                            Intent intent = new Intent(ListImageEditActivity.this, EditImageActivity.class);
                            intent.putExtra("SELECTED_PHOTOS", mListFile.get(position).getPath());
                            startActivity(intent);
                        }
                    });
                }

                @Override
                public void onClickMenuItem(int position, View view) {
                    createMenu(R.menu.menu_list_image, view, position);
                }
            });
            binding.rvListImageEdit.setAdapter(mListImageEditAdapter);
            // newest files first
            Collections.sort(mListFile, new Comparator<File>() {
                @Override
                public int compare(File file, File file1) {
                    // Arguments are swapped to sort descending: for files modified at 100 and 200,
                    // compare returns Long.compare(200, 100) = 1, so the older file goes after the
                    // newer one.
                    return Long.compare(file1.lastModified(), file.lastModified());
                }
            });
            mListImageEditAdapter.notifyDataSetChanged();
        } else {
            binding.incNoData.clEmpty.setVisibility(View.VISIBLE);
            binding.bannerView.setVisibility(View.VISIBLE);

        }
    }

    private void createMenu(int menuRes, View anchor, int position) {
        PopupMenu popup = new PopupMenu(this, anchor);

        popup.getMenuInflater().inflate(menuRes, popup.getMenu());

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.item_delete:
                        // Both delete paths work through callbacks; the entry is removed and the
                        // grid refreshed only once the delete reports back.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            deleteUtilsR.deleteImage(mListFile.get(position).getPath(), new DeleteCallBack() {
                                @Override
                                public void onDeleted() {
                                    mListFile.remove(position);
                                    mListImageEditAdapter.notifyDataSetChanged();
                                    // Shows the no-data view once the last file is gone, and keeps
                                    // it hidden otherwise.
                                    if (mListFile != null && mListFile.size() > 0) {
                                        binding.incNoData.clEmpty.setVisibility(View.GONE);
                                    } else {
                                        binding.incNoData.clEmpty.setVisibility(View.VISIBLE);

                                    }
                                }
                            });
                        } else {
                            FileController.funcDeleteFile(ListImageEditActivity.this, mListFile.get(position).getPath(), new ResultDelete() {
                                @Override
                                public void onResultDeleteFile(String path) {
                                    mListFile.remove(position);
                                    mListImageEditAdapter.notifyDataSetChanged();
                                    if (mListFile != null && mListFile.size() > 0) {
                                        binding.incNoData.clEmpty.setVisibility(View.GONE);
                                    } else {
                                        binding.incNoData.clEmpty.setVisibility(View.VISIBLE);

                                    }
                                }
                            });
                        }
                        break;
                    case R.id.item_share:
                        // Shares the File object itself rather than its path string.
                        SettingUtils.sharePicture(ListImageEditActivity.this, mListFile.get(position));
                        break;
                    // Opens the editor directly, without the interstitial that a plain tap shows.
                    case R.id.item_open:
                        Intent intent = new Intent(ListImageEditActivity.this, EditImageActivity.class);
                        intent.putExtra("SELECTED_PHOTOS", mListFile.get(position).getPath());
                        startActivity(intent);
                        break;
                }
                return false;
            }
        });
        // PopupMenu.setGravity exists from Android 6.0 (M), so older versions keep the default
        // alignment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            popup.setGravity(Gravity.END);

        }

        popup.show();
    }


    @Override
    public void initEvent() {
        binding.exitEditMode.setOnClickListener(this);
    }

    @Override
    protected ActivityListImageEditBinding getViewBinding() {
        return ActivityListImageEditBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void onClick(View view) {
        // exitEditMode is the only view registered with this listener, so any other view is
        // ignored.
        if (view == binding.exitEditMode) {
            finish();
        }
    }
}
