/*
 * Shows text labels with one selected label, drawn in white text on the main color; the others use
 * dark text on white. Tapping a label makes it the selection, redraws all rows and reports the
 * position to the callback.
 */
package com.app.fwb.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.p609915198.basemodule.base.BaseAdapter;
import com.p609915198.fwb.R;

import java.util.List;

public class ListDownloadAdapter1 extends BaseAdapter<String, BaseViewHolder> {
    private int totalCount = 0;
    /**
     * Starts at 0, so the first label is selected before any tap.
     */
    private int selectPosition = 0;
    private CallBack mCallBack;
    public ListDownloadAdapter1(List<String> data) {
        super(R.layout.item_list_download_1, data);
    }

    public ListDownloadAdapter1(List<String> data, int totalCount) {
        super(R.layout.item_list_download_1, data);
        this.totalCount = totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        helper.setText(R.id.tv_label, item);
        if (selectPosition == helper.getLayoutPosition()) {
            helper.setTextColor(R.id.tv_label, mContext.getResources().getColor(R.color.white))
                    .setBackgroundColor(R.id.tv_label, mContext.getResources().getColor(R.color.main_color));
        } else {
            helper.setTextColor(R.id.tv_label, mContext.getResources().getColor(R.color.text33))
                    .setBackgroundColor(R.id.tv_label, mContext.getResources().getColor(R.color.white));
        }

        helper.setOnClickListener(R.id.tv_label, v -> {
            selectPosition = helper.getLayoutPosition();
            // A full refresh is used because the previous selection's position is not kept, and
            // both the old and the new label must be redrawn.
            notifyDataSetChanged();
            if (mCallBack!=null){
                mCallBack.select(selectPosition);
            }
        });
    }

    /**
     * Only stores the position. The caller must refresh the adapter for the change to appear.
     */
    public void setSelectPosition(int selectPosition){
        this.selectPosition = selectPosition;
    }

    public void setCallBack(CallBack callBack){
        this.mCallBack = callBack;
    }

    public interface CallBack{
        void select(int position);
    }
}
