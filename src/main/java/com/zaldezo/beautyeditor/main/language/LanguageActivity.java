/*
 * Language picker that lists LANGUAGES, each named in its own language, with a check on the
 * selected row. It preselects the entry matching the configuration's first locale, or index 0 when
 * none match. Confirming stores the choice through LanguageUtils.setLanguage and finishes this
 * screen. Opened with "Change_Language", it then restarts MainActivity in a cleared task;
 * otherwise it moves on to OnBoardActivity. The close icon appears only when changing language,
 * and it leaves without storing anything.
 */
package com.zaldezo.beautyeditor.main.language;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fentelio.sweetcamera.sweeteditor.R;
import com.fentelio.sweetcamera.sweeteditor.databinding.ActivityLangugeFirstBinding;
import com.galvino.sofware.ads.ga_net.NativeGA;
import com.zaldezo.beautyeditor.main.activity.MainActivity;
import com.zaldezo.beautyeditor.main.activity.OnBoardActivity;
import com.zaldezo.beautyeditor.main.base.BaseActivity;

import java.util.Locale;

/**
 * Language choice. On a first open the saved choice leads on to onboarding; opened from Settings
 * with "Change_Language" it restarts Home in the new language, and leaving without saving keeps
 * the old one.
 */
public class LanguageActivity extends BaseActivity<ActivityLangugeFirstBinding> {
    /** The languages the app has strings for. */
    public static final String[] LANGUAGES = {"en", "fr", "es"};
    /**
     * True when opened to change an earlier choice; it decides whether the close icon shows and
     * where confirming leads.
     */
    private boolean isChangeLanguage;
    /**
     * Index into LANGUAGES shared by the check mark and the confirm button; it stays 0 unless the
     * current language is in the list.
     */
    private int selected;

    @Override
    public void initViews() {
        isChangeLanguage = getIntent().getBooleanExtra("Change_Language", false);
        binding.imgExitScreen.setVisibility(isChangeLanguage ? View.VISIBLE : View.GONE);
        // Only the first locale's language code is compared, so a French configuration with any
        // region gives "fr" and selects index 1.
        String current = getResources().getConfiguration().getLocales().get(0).getLanguage();
        for (int i = 0; i < LANGUAGES.length; i++) {
            if (LANGUAGES[i].equals(current)) selected = i;
        }
        binding.recyclerViewLanguage.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewLanguage.setAdapter(new LanguageAdapter());
        NativeGA.getInstance().showNative(this, binding.aperoNativeAds, 1);
    }

    @Override
    public void initEvent() {
        binding.imgExitScreen.setOnClickListener(view -> finish());
        binding.imgSelectLanguage.setOnClickListener(view -> {
            LanguageUtils.setLanguage(this, LANGUAGES[selected]);
            if (isChangeLanguage) {
                Intent intent = new Intent(this, MainActivity.class);
                // Clearing the task removes the earlier screens, built in the old language, from
                // the back stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            } else {
                startActivity(new Intent(this, OnBoardActivity.class));
            }
            finish();
        });
    }

    @Override
    protected ActivityLangugeFirstBinding getViewBinding() {
        return ActivityLangugeFirstBinding.inflate(LayoutInflater.from(this));
    }

    private class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(getLayoutInflater().inflate(R.layout.item_language, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Locale locale = new Locale(LANGUAGES[position]);
            ((TextView) holder.itemView.findViewById(R.id.tv_language)).setText(locale.getDisplayLanguage(locale));
            holder.itemView.findViewById(R.id.img_checked).setVisibility(position == selected ? View.VISIBLE : View.INVISIBLE);
            holder.itemView.setOnClickListener(view -> {
                // The live adapter position is stored, and a full refresh moves the check mark off
                // the previous row.
                selected = holder.getAdapterPosition();
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return LANGUAGES.length;
        }
    }
}
