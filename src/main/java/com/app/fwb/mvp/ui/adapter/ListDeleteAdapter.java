/*
 * Lists downloaded audio by name, with a check flag per row for deletion. Each tap flips that
 * row's flag, rebinds it and notifies the listener. setCheck sets all flags at once, and getCheck
 * returns the live list of flags, indexed like the data.
 */
package com.app.fwb.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.p609915198.basemodule.base.BaseAdapter;
import com.p609915198.fwb.R;
import com.p609915198.fwb.entity.local.MyDownloadEntity;

import java.util.ArrayList;
import java.util.List;

public class ListDeleteAdapter extends BaseAdapter<MyDownloadEntity, BaseViewHolder> {
    private CheckListner mCheckListner;
    /**
     * One false per item is added in the constructor, and rows index it by layout position.
     */
    private List<Boolean> checkList = new ArrayList<>();

    public ListDeleteAdapter(List<MyDownloadEntity> data) {
        super(R.layout.item_list_delete, data);
        for (MyDownloadEntity item : data) {
            checkList.add(false);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, MyDownloadEntity item) {
        helper.setText(R.id.tv_title, item.getAudio().getAudio_name());
        helper.setImageResource(R.id.iv_choose, checkList.get(helper.getLayoutPosition()) ? R.drawable.ic_checked : R.drawable.ic_buy);
        helper.setOnClickListener(R.id.iv_choose, view -> {
            checkList.set(helper.getLayoutPosition(), !checkList.get(helper.getLayoutPosition()));
            notifyItemChanged(helper.getLayoutPosition());
            if (mCheckListner != null) {
                mCheckListner.check();
            }
        });
    }

    public void setCheckListner(CheckListner checkListner) {
        this.mCheckListner = checkListner;
    }

    /**
     * Every position up to the data size gets the flag, then all rows rebind so the icons follow.
     */
    public void setCheck(boolean flag) {
        for (int i = 0; i < getData().size(); i++) {
            checkList.set(i, flag);
        }

        notifyDataSetChanged();
    }

    public List<Boolean> getCheck() {
        return this.checkList;
    }

    public interface CheckListner {
        void check();
    }
}
