/*
 * Shows a game's qualification details (logo, name, version and a vertical list of info rows) and
 * offers two links to child dialogs: one shows the permission text and one loads a privacy
 * address. setGameInfo must be called before loadData runs and before either link is tapped,
 * because both read gameInfo without a null check. Each child dialog is created on its first tap,
 * reused afterwards, refilled from gameInfo on every tap and closed together with this dialog.
 */
package com.lorvoza.flqk.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvoza.flqk.R;
import com.lorvoza.flqk.adapter.CplZiZhiAdapter;
import com.lorvoza.flqk.databinding.DialogCplZizhiBinding;
import com.lorvoza.flqk.entity.CplZiZhiEntity;
import com.lorvoza.flqk.widget.SpaceItemDecoration;
import com.belnelin.common_dear.utils.ScreenUtils;

import app.http.ImageLoader;

import callback.DialogCallback;

public class CplZiZhiDialog extends BaseDialog<DialogCplZizhiBinding> {

    /**
     * Both child dialogs start as null, are created on the first tap of their link and are kept
     * for reuse. dismiss() closes them too.
     */
    public CplPermissionDialog appAuthorityDialog;
    public PrivacyDialog privacyDialog;
    /**
     * This is the source of every value shown, and it stays null until setGameInfo is called.
     */
    public CplZiZhiEntity gameInfo;



    public CplZiZhiDialog(Activity context, DialogCallback listener) {
        super(context, listener);
    }

    @Override
    public void createBinding() {

        binding = DialogCplZizhiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = ScreenUtils.dpToPx(context, 280);
    }

    @Override
    public void initViews() {
        binding.imageFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.textSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (appAuthorityDialog == null) {
                    // The child is built with no callback. Its content is set again on every tap,
                    // so it follows the current gameInfo.
                    appAuthorityDialog = new CplPermissionDialog((Activity) context, null);
                }
                appAuthorityDialog.setContent(gameInfo.appAuthority);
                appAuthorityDialog.show();
            }
        });

        binding.textThird.setOnClickListener(view -> {
            if (privacyDialog == null) {
                privacyDialog = new PrivacyDialog((Activity) context, null);
            }
            privacyDialog.setPrivacyUrl(gameInfo.privacyAuthorityUrl);
            privacyDialog.show();
        });

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void loadData() {

        ImageLoader.loadRoundedImageFromContext(context, gameInfo.gameLogo, binding.imageSecond, 5);
        binding.textFirst.setText(gameInfo.gameName);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        CplZiZhiAdapter cplZiZhiAdapter = new CplZiZhiAdapter();

        // Only one of the four spacing arguments is non-zero: 4 dp converted to pixels.
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(0, ScreenUtils.dpToPx(context, 4), 0, 0));

        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(cplZiZhiAdapter);

        // When gameVersion is null or empty, the version line is hidden rather than left blank.
        // Otherwise it fills the app_version format string.
        if (!TextUtils.isEmpty(gameInfo.gameVersion)) {
            binding.textFourth.setVisibility(View.VISIBLE);
            binding.textFourth.setText(String.format(context.getResources().getString(R.string.app_version), gameInfo.gameVersion));
        } else {
            binding.textFourth.setVisibility(View.GONE);
        }


        // A null or empty infoList hides the list, so the adapter is given rows only when there is
        // something to show.
        if (gameInfo.infoList != null && !gameInfo.infoList.isEmpty()) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            cplZiZhiAdapter.setList(gameInfo.infoList);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
        }

        // All three link views are reset to visible first, so the branches below only need to hide
        // what is missing. The divider viewSecond stays only when both links are present. For
        // example, an empty appAuthority with a privacy URL hides textSecond and the divider but
        // keeps textThird.
        binding.textSecond.setVisibility(View.VISIBLE);
        binding.viewSecond.setVisibility(View.VISIBLE);
        binding.textThird.setVisibility(View.VISIBLE);

        if (TextUtils.isEmpty(gameInfo.appAuthority) && TextUtils.isEmpty(gameInfo.privacyAuthorityUrl)) {
            binding.textSecond.setVisibility(View.GONE);
            binding.viewSecond.setVisibility(View.GONE);
            binding.textThird.setVisibility(View.GONE);
        } else if (TextUtils.isEmpty(gameInfo.appAuthority)) {
            binding.textSecond.setVisibility(View.GONE);
            binding.viewSecond.setVisibility(View.GONE);
        } else if (TextUtils.isEmpty(gameInfo.privacyAuthorityUrl)) {
            binding.viewSecond.setVisibility(View.GONE);
            binding.textThird.setVisibility(View.GONE);
        }


    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (appAuthorityDialog != null) {
            appAuthorityDialog.dismiss();
        }


        if (privacyDialog != null) {
            privacyDialog.dismiss();
        }
    }

    public void setGameInfo(CplZiZhiEntity gameInfo) {
        this.gameInfo = gameInfo;
    }
}
