package com.galvino.sofware.ads.ga_net;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.galvino.sofware.ads.flurry.RemoteController;
import com.galvino.sofware.ads.google_mgr_net.BannerGAM;
import com.galvino.sofware.purchase.PurchaseGeneral;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * Process-wide singleton that keeps no ad state, so every init call builds and loads a fresh
 * AdView.
 */
public class BannerGA {
    private static BannerGA bannerGA;

    public static BannerGA getInstance(){
        if(bannerGA == null){
            bannerGA = new BannerGA();
        }
        return bannerGA;
    }

    private BannerGA(){
    }

    public void initBannerAdMob(Activity activity, LinearLayout lnBannerAdMob) {
        // With no connection or with ads removed, the container is hidden so no empty slot or old
        // banner stays on screen.
        if (PurchaseGeneral.checkInternet(activity) && !PurchaseGeneral.isRemoveAllAds(activity)) {
            // Kiểm tra xem có kết nối internet và người dùng chưa tắt toàn bộ quảng cáo không

            AdRequest builderBanner = new AdRequest.Builder().build();
            // Xây dựng yêu cầu quảng cáo

            AdView mAdView = new AdView(activity);
            // Tạo một AdView mới với activity hiện tại

            mAdView.setAdSize(AdSize.BANNER);
            // Thiết lập kích thước của quảng cáo là kích thước banner

            mAdView.setAdUnitId(RemoteController.getIdBannerAdMob(activity));
            // Cài đặt ID quảng cáo từ RemoteController

            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // The container is emptied before adding. A banner refresh can call this again
                    // with the same AdView, and adding a view that already has a parent throws.
                    lnBannerAdMob.setVisibility(View.VISIBLE);
                    // Hiển thị LinearLayout chứa quảng cáo AdMob

                    lnBannerAdMob.removeAllViews();
                    // Xóa tất cả các view con bên trong LinearLayout

                    lnBannerAdMob.addView(mAdView);
                    // Thêm quảng cáo vào LinearLayout
                }

                @Override
                public void onAdClosed() {
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // If AdMob fails, the same container is passed to Ad Manager as the fallback.
                    BannerGAM.getInstance().showBannerGAM(activity, lnBannerAdMob);
                    // Hiển thị quảng cáo từ Google Ad Manager
                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdImpression() {
                }
            });

            mAdView.loadAd(builderBanner);
            // Tải quảng cáo
        } else {
            lnBannerAdMob.setVisibility(View.GONE);
            // Ẩn LinearLayout chứa quảng cáo nếu không có kết nối internet hoặc người dùng đã tắt toàn bộ quảng cáo
        }
    }


    public void showBanner(Activity activity, LinearLayout lnBanner){
        // Banners are shown only when the premium flag is exactly "false"; any other value leaves
        // the container as it is. The enable flag is matched with contains, so any value holding
        // "true" picks AdMob, and anything else goes straight to Ad Manager.
        if (RemoteController.getIsPremium(activity).equals("false")){
            if(RemoteController.getEnableBanner(activity).contains("true")){
                BannerGA.getInstance().initBannerAdMob(activity,lnBanner);
            }else {
                BannerGAM.getInstance().showBannerGAM(activity,lnBanner);
            }
        }
    }
}
