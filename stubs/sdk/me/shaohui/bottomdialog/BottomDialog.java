// Stand-in for BottomDialog (me.shaohui.bottomdialog, not served, see BaseBottomDialog): a bottom
// dialog that remembers the FragmentManager it is shown with.
package me.shaohui.bottomdialog;

import androidx.fragment.app.FragmentManager;

public abstract class BottomDialog extends BaseBottomDialog {
    private FragmentManager mFragmentManager;

    public BottomDialog setFragmentManager(FragmentManager manager) {
        mFragmentManager = manager;
        return this;
    }

    public void show() {
        show(mFragmentManager, "bottom_dialog");
    }
}
