/*
 * Home screen of the editor: it builds a three-page image slider that advances on its own, shows
 * ad placements, and routes each button to a feature screen. A tap on a feature first checks a
 * permission under a request code. When the permission is missing, onRequestPermissionsResult
 * picks the same feature up again by that code; otherwise an interstitial is shown and the feature
 * opens in its onDismiss callback. The camera path is the only one that comes back here with a
 * result: openCamera starts the capture, and onActivityResult hands the captured file's path to
 * the edit screen. A static reference to the live instance is set in initViews and cleared in
 * onDestroy.
 */
package com.zaldezo.beautyeditor.main.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.zaldezo.beautyeditor.collage_image.featuresfoto.picker.EditPictureActivity;
import com.zaldezo.beautyeditor.collage_image.featuresfoto.picker.PhotoPicker;
import com.zaldezo.beautyeditor.collage_image.featuresfoto.picker.utils.ImageCaptureManager;
import com.zaldezo.beautyeditor.collage_image.featuresfoto.picker.utils.PermissionsUtils;
import com.zaldezo.beautyeditor.collage_image.featuresfoto.puzzle.photopicker.activity.SelectedPictureActivity;
import com.zaldezo.beautyeditor.main.adapter.ViewPagerAdapter;
import com.zaldezo.beautyeditor.main.base.BaseActivity;
import com.zaldezo.beautyeditor.main.dialogs.ExitAppDialog;
import com.zaldezo.beautyeditor.main.fragment.FragmentImageTop;
import com.galvino.sofware.ads.change_screen.callback;
import com.galvino.sofware.ads.ga_net.InterstitialGA;
import com.galvino.sofware.ads.ga_net.NativeGA;
import com.galvino.sofware.ads.google_mgr_net.BannerGAM;
import com.galvino.sofware.purchase.OneTimeSaleDialog;
import com.galvino.sofware.purchase.PurchaseGeneral;
import com.fentelio.sweetcamera.sweeteditor.R;
import com.fentelio.sweetcamera.sweeteditor.databinding.ActivityHomeBinding;
import com.tbuonomo.viewpagerdotsindicator.attacher.ViewPager2Attacher;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends BaseActivity<ActivityHomeBinding> implements View.OnClickListener {
    /**
     * Set in initViews and reset to null in onDestroy, so getInstance returns null once this
     * screen has been destroyed.
     */
    private static MainActivity mainActivity;
    private ViewPagerAdapter viewPagerAdapter;
    public ArrayList<Fragment> listFm;
    /**
     * Builds the camera intent in openCamera and keeps the path of the photo it targets, which
     * onActivityResult and OpenEditImage read back.
     */
    private ImageCaptureManager captureManager;
    private Timer slider;

    public static MainActivity getInstance() {
        return mainActivity;
    }

    @Override
    public void initViews() {
        mainActivity = this;
        // Marks the first open as done; SplashActivity reads this flag to send later launches
        // straight here instead of to the language screen.
        PurchaseGeneral.setFirstOpenApps(this, true);
        NativeGA.getInstance().showNative(MainActivity.this, binding.incCenter.lnNative, 1);
        BannerGAM.getInstance().showBannerGAM(this, binding.bannerView);
        initViewPagerAdapter();
        captureManager = new ImageCaptureManager(this);

    }

    /**
     * Three FragmentImageTop pages each get their drawable through the KEY_IMAGE argument. The
     * adapter, dots indicator, page transformer and auto-slide timer are then all attached to the
     * same ViewPager2. The wrap-around in SliderTimer counts on exactly these three pages.
     */
    private void initViewPagerAdapter() {
        // Background
        Bundle bundleImg1 = new Bundle();
        bundleImg1.putInt("KEY_IMAGE", R.drawable.bg_main_1);
        FragmentImageTop fragmentImage1 = new FragmentImageTop();
        fragmentImage1.setArguments(bundleImg1);

        Bundle bundleImg2 = new Bundle();
        bundleImg2.putInt("KEY_IMAGE", R.drawable.bg_main_2);
        FragmentImageTop fragmentImage2 = new FragmentImageTop();
        fragmentImage2.setArguments(bundleImg2);

        Bundle bundleImg3 = new Bundle();
        bundleImg3.putInt("KEY_IMAGE", R.drawable.bg_main_3);
        FragmentImageTop fragmentImage3 = new FragmentImageTop();
        fragmentImage3.setArguments(bundleImg3);

        listFm = new ArrayList<>();
        listFm.add(fragmentImage1);
        listFm.add(fragmentImage2);
        listFm.add(fragmentImage3);
        viewPagerAdapter = new ViewPagerAdapter(this, listFm);
        binding.incCenter.mainFragmentViewPager.setAdapter(viewPagerAdapter);

        // Links the dots indicator to the pager so the highlighted dot follows the current page.
        ViewPager2Attacher attacher = new ViewPager2Attacher();
        attacher.setup(binding.incCenter.mainFragmentDotsIndicator, binding.incCenter.mainFragmentViewPager);

        binding.incCenter.mainFragmentViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }
        });

        binding.incCenter.mainFragmentViewPager.setPageTransformer(new ViewPager2.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                int pageWidth = page.getWidth();

                // position is the page's offset from the current one in page widths; below -1 the
                // page is fully off to the left and is hidden.
                if (position < -1) {
                    page.setAlpha(0f);
                } else if (position <= 0) {
                    // Pages in [-1, 0] are the current page or one leaving to the left; they are
                    // shown at full size and slide normally.
                    page.setAlpha(1f);
                    page.setTranslationX(0f);
                    page.setScaleX(1f);
                    page.setScaleY(1f);
                } else if (position <= 1) {
                    // Pages arriving from the right fade with distance, and the negative
                    // translation cancels the pager's own sliding, so the page stays in place
                    // behind the current one while it grows. At position 0.5, alpha is 0.5,
                    // translationX is minus half the width and scale is 0.75 + 0.25 × 0.5 = 0.875.
                    page.setAlpha(1f - position);
                    page.setTranslationX(pageWidth * -position);
                    final float MIN_SCALE = 0.75f;
                    float scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
                    page.setScaleX(scaleFactor);
                    page.setScaleY(scaleFactor);
                } else {
                    // Pages more than one width to the right are hidden.
                    page.setAlpha(0f);
                }
            }
        });

        // First tick after 1 s, then every 2 s. The task runs on the Timer's thread, which is why
        // SliderTimer posts the page change to the UI thread. It is cancelled in onDestroy.
        slider = new Timer();
        slider.scheduleAtFixedRate(new SliderTimer(), 1000, 2000);
    }

    @Override
    public void initEvent() {
        binding.incBottom.lnListEdit.setOnClickListener(this);
        binding.incBottom.lnGallery.setOnClickListener(this);
        binding.incBottom.lnCollage.setOnClickListener(this);
        binding.btnCamera.setOnClickListener(this);
        binding.imgSetting.setOnClickListener(this);
        binding.imgNoAds.setOnClickListener(this);
        binding.incCenter.imgBg1.setOnClickListener(this);
        binding.incCenter.imgBg2.setOnClickListener(this);
    }

    @Override
    protected ActivityHomeBinding getViewBinding() {
        return ActivityHomeBinding.inflate(LayoutInflater.from(this));
    }

    /**
     * Collage picker: the extras ask for between 2 and 9 images.
     */
    private void showGalleryImage() {
        Intent intentGallery = new Intent(MainActivity.this, SelectedPictureActivity.class);
        intentGallery.putExtra("KEY_LIMIT_MAX_IMAGE", 9);
        intentGallery.putExtra("KEY_LIMIT_MIN_IMAGE", 2);
        startActivity(intentGallery);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are passed only to the superclass.
        if (resultCode != RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        // Request code 1 is the one openCamera uses for the capture.
        if (requestCode == 1) {
            // The manager is recreated if it is missing before the photo path is read from it.
            if (captureManager == null) {
                captureManager = new ImageCaptureManager(MainActivity.this);
            }
            // galleryAddPic is posted to run after this callback returns, while the edit screen is
            // started right away with the current photo path.
            new Handler().post(() -> captureManager.galleryAddPic());
            OpenEditImage();
        }

    }

    private void OpenEditImage() {
        Intent intent = new Intent(MainActivity.this, EditImageActivity.class);
        // Passes the path of the file the camera wrote, as a string under SELECTED_PHOTOS.
        intent.putExtra("SELECTED_PHOTOS", captureManager.getCurrentPhotoPath());
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The codes match the ones passed in onClick and checkCameraPermission. Code 274 is shared
        // by the camera and the collage, so the first requested permission name tells them apart.
        // Code 272 opens the edited-image list, and codes 273 and 275 both open the photo editor.
        // Only the first permission and its result are checked, and nothing happens on denial.
        if (requestCode == 274 && grantResults.length > 0 && (permissions[0].equals(Manifest.permission.CAMERA)) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        }
        if (requestCode == 274 && grantResults.length > 0 && (permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) || permissions[0].equals(Manifest.permission.READ_MEDIA_IMAGES)) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showGalleryImage();
        }
        if (requestCode == 272 && grantResults.length > 0 && (permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) || permissions[0].equals(Manifest.permission.READ_MEDIA_IMAGES)) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startActivity(new Intent(MainActivity.this, ListImageEditActivity.class));
        }
        if (requestCode == 273 && grantResults.length > 0 && (permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) || permissions[0].equals(Manifest.permission.READ_MEDIA_IMAGES)) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openEditScreen();
        }
        if (requestCode == 275 && grantResults.length > 0 && (permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) || permissions[0].equals(Manifest.permission.READ_MEDIA_IMAGES)) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openEditScreen();
        }
    }

    /**
     * Any failure building or starting the capture intent is logged, and the tap then does
     * nothing.
     */
    private void openCamera() {
        try {
            Intent dispatchTakePictureIntent = captureManager.dispatchTakePictureIntent();
            startActivityForResult(dispatchTakePictureIntent, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        slider.cancel();
        mainActivity = null;
    }

    @Override
    public void onBackPressed() {
        // Back shows an exit dialog instead of leaving; if the dialog cannot be built or shown,
        // the screen just finishes.
        try {
            ExitAppDialog exitAppDialog = new ExitAppDialog(this);
            exitAppDialog.setOnListener(new ExitAppDialog.onListener() {
                @Override
                public void onExit() {
                    finish();
                    // Ends the whole process after finishing, not just this screen.
                    System.exit(0);
                }
            });
            exitAppDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Each feature branch returns early when the permission check fails, leaving the feature
        // to onRequestPermissionsResult. Otherwise it opens the feature only once the interstitial
        // is dismissed.
        if (v == binding.incBottom.lnListEdit) {
            if (!PermissionsUtils.hasManageExternalStoragePermission(this, 272)) return;
            InterstitialGA.getInstance().showInters(this, new callback() {
                @Override
                public void onDismiss() {
                    startActivity(new Intent(MainActivity.this, ListImageEditActivity.class));
                }
            });
        } else if (v == binding.incCenter.imgBg1 || v == binding.incCenter.imgBg2) {
            if (!PermissionsUtils.hasManageExternalStoragePermission(this, 273)) return;
            InterstitialGA.getInstance().showInters(this, new callback() {
                @Override
                public void onDismiss() {
                    openEditScreen();
                }
            });
        } else if (v == binding.incBottom.lnCollage) {
            if (PermissionsUtils.hasManageExternalStoragePermission(this, 274)) {
                InterstitialGA.getInstance().showInters(MainActivity.this, new callback() {
                    @Override
                    public void onDismiss() {
                        showGalleryImage();
                    }
                });

            }
        } else if (v == binding.btnCamera) {
            if (!checkCameraPermission()) return;
            InterstitialGA.getInstance().showInters(MainActivity.this, new callback() {
                @Override
                public void onDismiss() {
                    openCamera();
                }
            });

        } else if (v == binding.imgSetting) {
            // Settings opens directly, with no permission check and no interstitial.
            startActivity(new Intent(MainActivity.this, SettingsActivity.class));
        } else if (v == binding.imgNoAds) {
            new OneTimeSaleDialog(this, new OneTimeSaleDialog.onRefreshItem() {
                @Override
                public void onRefresh() {
                    // After a purchase refresh, the app restarts through SplashActivity and this
                    // screen closes.
                    startActivity(new Intent(MainActivity.this, SplashActivity.class));
                    finish();
                }

                @Override
                public void onFinishScreen() {

                }
            }).show();
        } else if (v == binding.incBottom.lnGallery) {
            if (!PermissionsUtils.hasManageExternalStoragePermission(this, 275))
                return;
            InterstitialGA.getInstance().showInters(MainActivity.this, new callback() {
                @Override
                public void onDismiss() {
                    openEditScreen();
                }
            });
        }

    }

    /**
     * Returns false only when the camera permission is missing on Android 6.0 or later, after
     * asking for it under code 274. Below that level it returns true, because permissions there
     * are granted at install time.
     */
    private boolean checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, 274);
                return false;
            }
        }
        return true;
    }

    /**
     * On Android 13 and later the editor's own picture screen is used; earlier versions use
     * PhotoPicker for a single photo with no preview and no camera tile.
     */
    private void openEditScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            startActivity(new Intent(MainActivity.this, EditPictureActivity.class));
        }else {
            PhotoPicker.builder().setPhotoCount(1).setPreviewEnabled(false).setShowCamera(false).start(MainActivity.this);
        }
    }

    /**
     * Runs on the Timer thread each tick and advances the slider by one page, wrapping from the
     * last page back to the first; for example, from index 2 it goes to 0.
     */
    private class SliderTimer extends TimerTask {

        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The bound 2 is the last index of the three pages built in
                    // initViewPagerAdapter.
                    if (binding.incCenter.mainFragmentViewPager.getCurrentItem() < 2) {
                        binding.incCenter.mainFragmentViewPager.setCurrentItem(binding.incCenter.mainFragmentViewPager.getCurrentItem() + 1);
                    } else {
                        binding.incCenter.mainFragmentViewPager.setCurrentItem(0);
                    }
                }
            });

        }
    }
}
