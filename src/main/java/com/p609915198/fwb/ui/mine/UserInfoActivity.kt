/*
 * Lets the user change their avatar and opens the screen for editing the user name. Tapping the
 * camera row opens a dialog with two choices, camera capture or gallery pick, and both lead to
 * startActionCrop. That method creates an output Uri and starts the system crop intent. The crop
 * result is decoded, shown at once, compressed and sent to the view model's modifyAvatar. When the
 * upload succeeds, the returned user is stored through UserManager and event 7 is posted on
 * EventBus, which this activity also receives to refresh its name and avatar.
 */
package com.p609915198.fwb.ui.mine

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import com.p609915198.base.base.BaseActivity
import com.p609915198.base.util.UtilBitmap
import com.p609915198.base.util.UtilGlide
import com.p609915198.fwb.R
import com.p609915198.fwb.api.Status
import com.p609915198.fwb.common.MessageEvent
import com.p609915198.fwb.common.UserManager
import com.p609915198.fwb.ui.mine.dialog.CameraDialog
import com.p609915198.fwb.ui.mine.model.UserInfoViewModel
import dagger.hilt.android.AndroidEntryPoint
import de.hdodenhof.circleimageview.CircleImageView
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class UserInfoActivity : Hilt_UserInfoActivity(), View.OnClickListener {

    private val userInfoViewModel by viewModels<UserInfoViewModel>()

    private lateinit var rlCamera: RelativeLayout
    private lateinit var rlUserName: RelativeLayout
    private lateinit var tvUserName: TextView
    private lateinit var civImg: CircleImageView

    /**
     * Each launcher is assigned in initView; launching one before initView has run would hit an
     * uninitialized lateinit property.
     */
    private lateinit var photoLauncher: ActivityResultLauncher<Intent>
    private lateinit var cropLauncher: ActivityResultLauncher<Intent>
    private lateinit var cameraLauncher: ActivityResultLauncher<Intent>
    /**
     * Output Uri handed to the camera app; the camera callback reads it again to start cropping
     * the captured photo.
     */
    private var mUri: Uri? = null
    private var mPublicUri: Uri? = null
    private var mPrivateUri: Uri? = null
    /**
     * Replaced on every startActionCrop call, so the crop callback always reads the output of the
     * latest crop; it is null when getUriForFile failed.
     */
    private var cropOutput: Uri? = null  // where the cropped image is written
    override fun getIntentData(bundle: Bundle?) {

    }

    override fun initData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_info)
        // Registered here and unregistered in onDestroy, so onMessageEvent receives events,
        // including the event 7 this activity posts itself, for the activity's whole life.
        EventBus.getDefault().register(this)
        initPath()
    }

    private fun initPath() {
        File(
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES
            ).path,
            System.currentTimeMillis().toString() + ".jpg"
        )
        Log.d(
            "aaa",
            "文件======" + File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).path)
        )
    }

    override fun initView() {
        rlCamera = findViewById(R.id.rl_camera)
        rlCamera.setOnClickListener(this)

        rlUserName = findViewById(R.id.rl_username)
        rlUserName.setOnClickListener(this)

        tvUserName = findViewById(R.id.tv_username)

        civImg = findViewById(R.id.civ_img)

        // The first name and avatar come from locally stored user info; with nothing stored, the
        // views keep their layout defaults.
        val user = UserManager.getUserInfo(this)
        if (user != null) {
            tvUserName.text = user.username
            UtilGlide.loadImg(user.image, civImg)
        }

        photoLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result: ActivityResult ->
                Log.d("aaa", "相册选择")
                // result.data is null when the picker is cancelled, and then nothing happens;
                // otherwise the picked image's Uri goes to cropping.
                val data = result.data
                if (data != null) {
                    val imageUri: Uri? = data.data
                    if (imageUri != null) {
                        startActionCrop(imageUri)  // crop the image picked from the gallery
                    }
                }
            }

        // result of the crop
        cropLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                Log.d("aaa", "裁剪选择")
                // On Android 11 and above, a non-OK crop deletes the MediaStore entry that
                // getUriForFile inserted, so no empty image is left in Pictures; on older versions
                // nothing is removed here.
                if (result.resultCode != RESULT_OK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    cropOutput?.let { contentResolver.delete(it, null, null) }
                }
                val data = result.data
                // The bitmap is read from cropOutput, not from the returned intent, because the
                // crop intent asks for return-data false; the intent must still be non-null for
                // this branch to run.
                if (result.resultCode == RESULT_OK && data != null) {
                    try {
                        // use closes the stream. decodeStream returns null for content it cannot
                        // decode, which ends the callback with no preview and no upload.
                        val bitmap =
                            contentResolver.openInputStream(
                                cropOutput!!
                            ).use { BitmapFactory.decodeStream(it) } ?: return@registerForActivityResult
                        civImg.setImageBitmap(bitmap)

                        // If compression yields no file, the upload is skipped, but the preview
                        // set above still shows the cropped image.
                        val imgFile = UtilBitmap.compressBmpToFile(this, bitmap, 600) ?: return@registerForActivityResult
                        userInfoViewModel.modifyAvatar(UserManager.getUserId(this), imgFile)
                    } catch (e: FileNotFoundException) {
                        e.printStackTrace()
                        showToast("图片读取失败")
                    }
                }
            }

        // result of taking a photo
        cameraLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result: ActivityResult ->
                Log.d("aaa", "拍照选择")
                // Cropping goes ahead only when the camera app reports a photo taken; a cancelled
                // capture leaves the file empty.
                if (result.resultCode == RESULT_OK && mUri != null) {
                    // The captured photo's Uri becomes the crop input, so camera and gallery
                    // images take the same crop-and-upload path.
                    startActionCrop(mUri!!)  // crop the photo that was taken
                }
            }

        // Only SUCCESS with data updates stored user info; ERROR and FAIL just close the dialog,
        // leaving the local crop preview on screen.
        userInfoViewModel.userResult.observe(this) { apiResult ->
            when (apiResult.status) {
                Status.LOADING -> {
                    showProgressDialog()
                }
                Status.SUCCESS -> {
                    removeProgressDialog()
                    val result=apiResult.data
                    if (result != null) {
                        UserManager.setUserResult(this,result)
                        // Code 7 is the code onMessageEvent checks, so this refreshes this screen
                        // and any other subscriber that handles it.
                        EventBus.getDefault().post(MessageEvent(7))
                    }
                }
                Status.ERROR, Status.FAIL -> {
                    removeProgressDialog()
                }
                else -> {}
            }

        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.rl_camera -> {
                val cameraDialog = CameraDialog()
                cameraDialog.setListener(object : CameraDialog.CameraSelectCallBackListener {
                    override fun camera() {
                        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                        try {
                            // createTempFile adds a unique part to the "touxiang" prefix; if
                            // storageDir is null, it falls back to the default temporary-file
                            // directory.
                            val photoFile = File.createTempFile("touxiang", ".jpg", storageDir)
                            val photoUri: Uri?

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                                photoUri = FileProvider.getUriForFile(
                                    this@UserInfoActivity,
                                    "com.p609915198.fwb.fileprovider",
                                    photoFile
                                )
                            } else {
                                photoUri = Uri.fromFile(photoFile)
                            }
                            mUri = photoUri
                            // tell the camera app where to save the photo
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                            cameraLauncher.launch(intent)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }

                    override fun photo() {
                        val intent = Intent(Intent.ACTION_PICK)
                        // ACTION_PICK on the images collection, limited to image MIME types, opens
                        // a gallery picker whose result goes to photoLauncher.
                        intent.data = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        intent.type = "image/*"
                        photoLauncher.launch(intent)
                    }
                })
                cameraDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialog)
                cameraDialog.show(supportFragmentManager, "CameraDialog")
            }

            R.id.rl_username -> {
                // This screen does not read back the new name directly; it refreshes only through
                // onMessageEvent.
                intent(ModifyUserNameActivity::class.java)
            }
        }
    }

    private fun startActionCrop(photoUri: Uri) {

        val storageDir: File = getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        // Naming the file crop_ plus the current time in milliseconds gives each crop a distinct
        // file name.
        val path = "${storageDir.absolutePath}/crop_${System.currentTimeMillis()}.jpg"
        Log.d("aaa", "文件地址====$path")
        val file = File(path)
        // On Android 11 and above this is a MediaStore Uri in Pictures and only the file name is
        // reused; below that it is a file Uri for this path.
        cropOutput = getUriForFile(this, file)
        val intent = Intent("com.android.camera.action.CROP").apply {
            setDataAndType(photoUri, "image/*")  // input is an image
            putExtra("crop", true)  // enable cropping
            putExtra("aspectX", 9998)  // crop frame ratio, X axis
            putExtra("aspectY", 9998)  // crop frame ratio, Y axis
            putExtra("outputX", 800)  // width of the cropped image
            putExtra("outputY", 800)  // height of the cropped image
            putExtra(MediaStore.EXTRA_OUTPUT, cropOutput)  // output target
            putExtra("return-data", false)  // don't return the bitmap directly
            putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())  // output format
            // The read grant lets the crop app open a content Uri input, such as the FileProvider
            // Uri from the camera branch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
        }

        // The result arrives in cropLauncher's callback, which reads cropOutput set above.
        cropLauncher.launch(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: MessageEvent) {
        Log.d("aaa","EventBus消息")
        // The event carries no user data, so the views are refilled from the user info stored by
        // UserManager before the post.
        if (messageEvent.event == 7) {
            val user = UserManager.getUserInfo(this)
            if (user != null) {
                tvUserName.text = user.username
                UtilGlide.loadImg(user.image, civImg)
            }
        }
    }

    /**
     * Returns null when the MediaStore insert yields nothing or throws; exceptions are only
     * printed.
     */
    private fun getUriForFile(context: Context, file: File): Uri? {
        var uri: Uri? = null
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Android 11 and above: store the cropped image through MediaStore
                // The media store places the file by name and relative path; it refuses a _data
                // path from the app (here one in the app's own directory).
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
                    put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                    put(
                        MediaStore.Images.Media.RELATIVE_PATH,
                        Environment.DIRECTORY_PICTURES
                    )  // keep the cropped image in the Pictures directory
                }

                // Uri of the image inserted through MediaStore
                uri = context.contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    values
                )
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Below Android 11, both branches wrap the app-specific path in a file Uri for the
                // crop app to write to.
                uri = Uri.fromFile(file)
            } else {
                uri = Uri.fromFile(file)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return uri
    }

    override fun setTitle(): String {
        return "个人资料"
    }

    override fun showActionBar(): Boolean {
        return true
    }
}
