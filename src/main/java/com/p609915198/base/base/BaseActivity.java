package com.p609915198.base.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;

import com.p609915198.base.R;

/**
 * Activity counterpart of {@link BaseFragment}: {@link #setContentView(int)} puts the layout into
 * the shared shell (optional action bar with back, title and a right text; content; progress
 * overlay; error and empty area inflated when first needed), then runs
 * {@code getIntentData(savedInstanceState)}, {@code initView()} and {@code initData()}.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    /** This activity, for subclasses and the adapters and dialogs they hand it to. */
    protected BaseActivity mActivity;
    private Bundle savedInstanceState;
    private View baseView;
    private FrameLayout frameActionBar;
    private FrameLayout frameError;
    private RelativeLayout rlContent;
    private RelativeLayout rlProgress;
    private Dialog progressDialog;

    /** Reads the launch data; the argument is the saved state, null on a fresh start. */
    protected abstract void getIntentData(Bundle savedInstanceState);

    /** The default action bar's title. */
    protected abstract String setTitle();

    /** Whether the shell shows the default action bar. */
    protected abstract boolean showActionBar();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mActivity = this;
        this.savedInstanceState = savedInstanceState;
        super.onCreate(savedInstanceState);
    }

    public BaseActivity getMActivity() {
        return mActivity;
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        LayoutInflater inflater = getLayoutInflater();
        baseView = inflater.inflate(R.layout.fragment_base, null);
        rlContent = baseView.findViewById(R.id.rl_content);
        rlProgress = baseView.findViewById(R.id.rl_progress);
        inflater.inflate(layoutResID, (FrameLayout) baseView.findViewById(R.id.frame_context));
        super.setContentView(baseView);

        getIntentData(savedInstanceState);
        if (showActionBar()) {
            inflater.inflate(R.layout.base_actionbar, actionBarFrame());
            ((TextView) baseView.findViewById(R.id.tv_base_title)).setText(setTitle());
            baseView.findViewById(R.id.tv_base_back).setOnClickListener(this);
        }
        initView();
        initData();
    }

    /** The action bar frame, inflated from its stub the first time. */
    private FrameLayout actionBarFrame() {
        if (frameActionBar == null) {
            frameActionBar = (FrameLayout) ((ViewStub) baseView.findViewById(R.id.view_stub_actionbar)).inflate();
        }
        return frameActionBar;
    }

    /** Replaces the action bar with the given layout. */
    protected void setCustomActionBar(@LayoutRes int resid) {
        FrameLayout frame = actionBarFrame();
        frame.setVisibility(View.VISIBLE);
        frame.removeAllViews();
        getLayoutInflater().inflate(resid, frame);
    }

    /** Shows the text on the right of the default action bar; its clicks reach onClick as R.id.tv_right. */
    protected void showRightText(String text) {
        TextView tvRight = baseView.findViewById(R.id.tv_right);
        tvRight.setText(text);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setOnClickListener(this);
    }

    public void showDataLayout() {
        rlContent.setVisibility(View.VISIBLE);
        rlProgress.setVisibility(View.GONE);
        if (frameError != null) {
            frameError.setVisibility(View.GONE);
        }
    }

    /** Hides the content and shows the given layout in the error area. */
    private View showInErrorFrame(@LayoutRes int layout) {
        rlContent.setVisibility(View.GONE);
        rlProgress.setVisibility(View.GONE);
        if (frameError == null) {
            frameError = (FrameLayout) ((ViewStub) baseView.findViewById(R.id.view_stub_error)).inflate();
        }
        frameError.setVisibility(View.VISIBLE);
        frameError.removeAllViews();
        return getLayoutInflater().inflate(layout, frameError);
    }

    public void showEmptyErrorLayout() {
        showInErrorFrame(R.layout.base_empty_layout);
    }

    /** The network error layout; its refresh button calls reload(). */
    public void showErrorLayout() {
        showInErrorFrame(R.layout.base_network_error_layout).findViewById(R.id.btn_refresh).setOnClickListener(this);
    }

    /** The refresh button of the error layout: back to the content; subclasses fetch again. */
    protected void reload() {
        showDataLayout();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_refresh) {
            reload();
        } else if (id == R.id.tv_base_back) {
            onBackPressed();
        }
    }

    public void showProgressDialog() {
        if (isFinishing() || (progressDialog != null && progressDialog.isShowing())) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new Dialog(this);
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progressDialog.setContentView(R.layout.base_progress_dialog);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.show();
    }

    public void removeProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showToast(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void intent(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void intent(Class<?> cls, Bundle bundle) {
        startActivity(new Intent(this, cls).putExtras(bundle));
    }

    /** Closes the activity, sliding it out to the right. */
    public void finishAnim(Activity activity) {
        activity.finish();
        activity.overridePendingTransition(R.anim.base_slide_in_left, R.anim.base_slide_out_right);
    }

    @Override
    protected void onDestroy() {
        removeProgressDialog();
        super.onDestroy();
    }
}
