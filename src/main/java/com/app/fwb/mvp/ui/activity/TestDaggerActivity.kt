/*
 * Builds a Dagger component from the shared BaseComponent and a TestModule holding this view, then
 * injects the activity so it gets its TestPresenter. initData makes sure two files exist directly
 * under the external storage root, creating them empty if they are absent. The file paths, the
 * seed and the player are held as fields.
 */
package com.app.fwb.mvp.ui.activity

import android.media.MediaPlayer
import android.os.Environment
import android.view.View
import com.p609915198.basemodule.di.component.BaseComponent
import com.p609915198.fwb.R
import com.p609915198.fwb.mvp.contract.TestContract
import com.p609915198.fwb.mvp.di.component.DaggerTestComponent
import com.p609915198.fwb.mvp.di.module.TestModule
import com.p609915198.fwb.mvp.presenter.TestPresenter
import com.p609915198.fwb.mvp.ui.FloatViewBaseDaggerActivity
import java.io.File

class TestDaggerActivity : FloatViewBaseDaggerActivity<TestPresenter>(), TestContract.View {
    override fun setupActivityComponent(baseComponent: BaseComponent) {
        DaggerTestComponent.builder()
                .baseComponent(baseComponent)
                .testModule(TestModule(this))
                .build()
                .inject(this)
    }

    override fun initData() {
        // createNewFile only runs when the file is absent, so an existing file keeps its contents.
        if (!encFile.exists()) {
            encFile.createNewFile()
        }
        if (!decFile.exists()) {
            decFile.createNewFile()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_test
    }

    private val srcFile = File(Environment.getExternalStorageDirectory().toString() + "/《黄泉守夜人》0001 狼图腾（新作来袭）.mp3")
    /**
     * Property initializers run when the activity is constructed, so these files are already set
     * when initData reads them even though they are declared below it.
     */
    private val encFile = File(Environment.getExternalStorageDirectory().toString() + "/encFile.mp3")
    private val decFile = File(Environment.getExternalStorageDirectory().toString() + "/decFile.mp3")
    private val seed: String = "guess"


    private var mPlayer: MediaPlayer?=null


    fun onViewClicked(view: View) {
    }
}
