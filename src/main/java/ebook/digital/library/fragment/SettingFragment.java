package ebook.digital.library.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import ebook.digital.library.R;
import ebook.digital.library.databinding.DialogboxThemBinding;
import ebook.digital.library.databinding.SettingFragmentBinding;
import ebook.digital.library.net.ApiClientV2;
import ebook.digital.library.net.model.LegalContentDto;
import ebook.digital.library.net.model.SingleResponse;
import ebook.digital.library.util.LocaleHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Settings tab: theme, app language, the terms text and sharing the store link.
 */
public class SettingFragment extends Fragment {

    private SettingFragmentBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SettingFragmentBinding.inflate(inflater, container, false);

        showTheme();
        binding.conThemSetting.setOnClickListener(v -> themeDialog());

        // Any language other than Hindi is shown as English.
        binding.textViewLanguageTypeSetting.setText(LocaleHelper.HINDI.equals(LocaleHelper.getAppLanguage())
                ? R.string.language_hindi : R.string.language_english);
        binding.conLanguageSetting.setOnClickListener(v -> new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.select_language)
                .setItems(new String[]{getString(R.string.language_english), getString(R.string.language_hindi)},
                        (dialog, which) -> LocaleHelper.setAppLanguage(which == 0 ? LocaleHelper.ENGLISH : LocaleHelper.HINDI))
                .show());

        binding.textViewTermsSetting.setOnClickListener(v -> terms());

        binding.textViewShareAppSetting.setOnClickListener(v -> startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, getString(R.string.Let_me_recommend_you_this_application)
                        + "\n\nhttps://play.google.com/store/apps/details?id=" + requireActivity().getPackageName()),
                getString(R.string.share_via))));

        return binding.getRoot();
    }

    private void showTheme() {
        int mode = AppCompatDelegate.getDefaultNightMode();
        // Any mode other than YES or NO, such as follow-system or unspecified, shows as system
        // default.
        binding.textViewThemTypeSetting.setText(mode == AppCompatDelegate.MODE_NIGHT_YES ? R.string.dark
                : mode == AppCompatDelegate.MODE_NIGHT_NO ? R.string.light : R.string.system_default);
    }

    private void themeDialog() {
        DialogboxThemBinding them = DialogboxThemBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(requireActivity()).setView(them.getRoot()).create();
        int mode = AppCompatDelegate.getDefaultNightMode();
        them.radioGroupThem.check(mode == AppCompatDelegate.MODE_NIGHT_YES ? R.id.radioButton_dark_them
                : mode == AppCompatDelegate.MODE_NIGHT_NO ? R.id.radioButton_light_them : R.id.radioButton_system_them);
        them.textViewCancelThem.setOnClickListener(v -> dialog.dismiss());
        them.textViewOkThem.setOnClickListener(v -> {
            int checked = them.radioGroupThem.getCheckedRadioButtonId();
            dialog.dismiss();
            // No checked button, or the system button, maps to follow-system.
            AppCompatDelegate.setDefaultNightMode(checked == R.id.radioButton_dark_them ? AppCompatDelegate.MODE_NIGHT_YES
                    : checked == R.id.radioButton_light_them ? AppCompatDelegate.MODE_NIGHT_NO
                    : AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
            // Changing the night mode can recreate the activity and destroy this view. The label
            // is refreshed only while the binding still exists.
            if (binding != null) showTheme();
        });
        dialog.show();
    }

    private void terms() {
        ApiClientV2.getService(requireActivity()).getTermsContent().enqueue(new Callback<SingleResponse<LegalContentDto>>() {
            @Override
            public void onResponse(Call<SingleResponse<LegalContentDto>> call, Response<SingleResponse<LegalContentDto>> response) {
                // Nothing is shown when detached, on an error reply, or when the content is
                // missing.
                if (getActivity() == null || !response.isSuccessful() || response.body() == null || response.body().data == null) return;
                new AlertDialog.Builder(getActivity())
                        .setTitle(R.string.terms_condition)
                        .setMessage(Html.fromHtml(response.body().data.content, Html.FROM_HTML_MODE_COMPACT))
                        .setPositiveButton(R.string.ok, null)
                        .show();
            }

            @Override
            public void onFailure(Call<SingleResponse<LegalContentDto>> call, Throwable t) {
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
