/*
 * Shows the dialog_msg_check layout in the MyDialog style and does no data setup of its own,
 * leaving all behavior to BaseDialog.
 */
package com.p609915198.fwb.mvp.ui.dialog;

import android.content.Context;

import com.p609915198.basemodule.base.BaseDialog;
import com.p609915198.fwb.R;

public class MsgCheckDialog extends BaseDialog {
    public MsgCheckDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_msg_check;
    }

    @Override
    protected void initData() {

    }
}
