// Stand-in for the update library com.yueliang.update, which the registry does not serve. It
// shows the new version and what it brings (the AppUpdate in its arguments under "data"); "update
// now" opens the download URL in the browser. A forced update cannot be put off or cancelled.
package com.yueliang.update.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.yueliang.update.entity.AppUpdate;

public class UpdateAppDialog extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUpdate update = requireArguments().getParcelable("data");
        boolean forced = update.forceUpdate == 1;
        setCancelable(!forced);
        int pad = (int) (20 * getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xffffffff);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(requireContext());
        title.setText("发现新版本 " + (update.newVersionCode == null ? "" : update.newVersionCode));
        title.setTextColor(0xff333333);
        title.setTextSize(17);
        root.addView(title);
        TextView info = new TextView(requireContext());
        info.setText(update.updateInfo);
        info.setTextColor(0xff666666);
        info.setTextSize(14);
        info.setPadding(0, pad / 2, 0, pad / 2);
        root.addView(info);

        LinearLayout buttons = new LinearLayout(requireContext());
        buttons.setGravity(Gravity.END);
        if (!forced) {
            Button later = new Button(requireContext());
            later.setText("以后再说");
            later.setOnClickListener(v -> dismiss());
            buttons.addView(later);
        }
        Button confirm = new Button(requireContext());
        confirm.setText("立即更新");
        confirm.setOnClickListener(v -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(update.newVersionUrl)));
            if (!forced) {
                dismiss();
            }
        });
        buttons.addView(confirm);
        root.addView(buttons);
        return root;
    }
}
