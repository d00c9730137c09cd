/*
 * Drives image capture and gallery picking through other apps, optionally followed by a 1:1 crop,
 * and reports the resulting Uri to a registered callback. Each instance is bound to one Activity,
 * which must forward its onActivityResult calls here. The crop variants set cropState, and
 * onActivityResult reads it to decide whether to crop before calling back; it is cleared once a
 * crop launches or a result is cancelled. A capture writes to a temp JPEG whose Uri is kept in
 * outputUri from launch until the result arrives.
 */
package com.cloud.kit.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File

/**
 * 拍照、相册选取操作辅助类
 */
class EasyTakePicture private constructor(private val activity: Activity, private val authority: String) {
    companion object {
        // "是否开启图片裁剪功能"的状态标识
        private const val OPEN_CROP = 6001
        private const val NO_CROP = 6002

        // 请求码
        private const val REQUEST_CAPTURE_PICTURE = 257
        private const val REQUEST_OPEN_PHOTO_ALBUM = 258
        private const val REQUEST_CROP = 259

        fun init(activity: Activity): EasyTakePicture{
            // The default authority is the package name plus ".fileProvider", which must match a
            // FileProvider the app declares, or getUriForFile fails on API 24 and above.
            return EasyTakePicture(activity, "${activity.packageName}.fileProvider")
        }
        fun init(activity: Activity, fileProviderAuthority : String): EasyTakePicture{
            return EasyTakePicture(activity, fileProviderAuthority)
        }
    }

    /**
     * SD卡是否可用的标识
     */
    private val isExternalStorageEnable = Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()

    /**
     * 图片的存储地址，可能是File对象，也可能是ContentUri
     */
    private var outputUri: Uri = Uri.EMPTY

    /**
     * 是否开启图片裁剪功能的标识，默认不开启。
     */
    private var cropState: Int = NO_CROP

    /**
     * 拍照方法
     */
    fun takePicture() {
        // 设置拍照后的图片输出路径为：appDir目录下的temp-**.jpg文件。
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // A new temp file is made on each call, and its Uri is stored because the capture branch
        // of onActivityResult reads outputUri, not the result Intent.
        outputUri = buildOutputUri(activity.applicationContext, authority)
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
        // 通过intent得到拍照的返回结果
        if (takePictureIntent.resolveActivity(activity.packageManager) != null) {
            // If no camera app resolves the intent, nothing launches and no callback follows.
            activity.startActivityForResult(takePictureIntent, REQUEST_CAPTURE_PICTURE)
        }
    }

    /**
     * 带剪裁的拍照方法
     */
    fun takeCropPicture() {
        // Must be set before takePicture so the capture result is routed to crop.
        cropState = OPEN_CROP
        takePicture()
    }

    /**
     * 打开相册
     */
    fun openPhotoAlbum() {
        val intent = Intent().apply {
            action = Intent.ACTION_GET_CONTENT
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "image/*"
        }
        // 启动相册
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivityForResult(intent, REQUEST_OPEN_PHOTO_ALBUM)
        }
    }

    /**
     * 带剪裁的打开相册
     */
    fun openCropPhotoAlbum() {
        cropState = OPEN_CROP
        openPhotoAlbum()
    }

    /**
     * 相册选取图片后对图片进行裁剪，裁剪完成后会自动调用onActivityResult方法，同样需要在onActivityResult方法中处理自定义裁剪完成后的图片地址uri
     *
     * @param inputUri 输入源文件uri（相册选择图片uri）
     */
    private fun crop(inputUri: Uri?): Boolean {
        // Cleared before launching so the crop's own result is delivered instead of being cropped
        // again.
        cropState = NO_CROP

        // Returns false when no app resolves this action; onActivityResult does not read the
        // return value.
        val cropIntent: Intent = Intent("com.android.camera.action.CROP").apply {
            setDataAndType(inputUri, "image/*")
            // 开启裁剪
            putExtra("crop", "true")

            // 裁剪框比例
            putExtra("aspectX", 1)
            putExtra("aspectY", 1)

            // 输出图片大小
            putExtra("outputX", 200)
            putExtra("outputY", 200)

            putExtra("scale", true)
            // 设置输出文件格式
            putExtra("return-data", false)
            putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Grants the crop app read access to inputUri, which on API 24 and above may be a
                // content Uri, such as the FileProvider one from takePicture.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

            // 设置裁剪图片的输出路径
            putExtra(MediaStore.EXTRA_OUTPUT, buildLocalFileUri(activity))
        }
        if (cropIntent.resolveActivity(activity.packageManager) != null) {
            // Launched under the album request code, so the cropped result comes back through the
            // album branch, and data?.data goes straight to the callback.
            activity.startActivityForResult(cropIntent, REQUEST_OPEN_PHOTO_ALBUM)
            return true
        }
        return false
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled results are dropped, and this class never calls onTakeCancel.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_OPEN_PHOTO_ALBUM -> {
                    val uri: Uri = data?.data ?: Uri.EMPTY
                    if (cropState == NO_CROP) {
                        callback?.onTakeResult(uri)
                    } else {
                        // 裁剪选取的照片
                        val path = PhotoFromPhotoAlbumUtils.getRealPathFromUri(activity.applicationContext, uri).toString()
                        // The picked Uri, which the crop app may read, is cropped while its file
                        // exists. If that file is missing, nothing is called back.
                        val file = File(path)
                        if (file.exists()) {
                            crop(uri)
                        }
                    }
                }
                REQUEST_CROP -> {
                    val uri: Uri = data?.data ?: Uri.EMPTY
                    callback?.onTakeResult(uri)
                }
                REQUEST_CAPTURE_PICTURE -> {
                    // The camera writes to outputUri, so that stored Uri is reported or cropped
                    // and data is ignored.
                    if (cropState == NO_CROP) {
                        callback?.onTakeResult(outputUri)
                    } else {
                        // 裁剪拍摄的照片
                        crop(outputUri)
                    }
                }
                else -> {

                }
            }
        } else {
            // A cancelled capture or pick leaves the next one uncropped.
            cropState = NO_CROP
        }
    }

    /**
     * 构建一个隐藏文件的Uri
     */
    private fun buildLocalFileUri(context: Context): Uri {
        return Uri.fromFile(createPictureTempFile(context.applicationContext))
    }

    /**
     * 构建一个共享文件的Uri
     */
    private fun buildOutputUri(context: Context, fileProviderAuthority: String): Uri {
        val file = createPictureTempFile(context.applicationContext)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(context, fileProviderAuthority, file)
        } else {
            Uri.fromFile(file)
        }
    }

    /**
     * 在应用文件目录下生成一个临时图像文件
     *
     * @return 临时图像文件
     */
    private fun createPictureTempFile(context: Context): File {
        // Uses the app-specific external Pictures directory when storage was mounted at
        // construction, else the internal cache; createTempFile puts a random part between "temp-"
        // and ".jpg".
        val directory: File? = if (isExternalStorageEnable) context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) else context.cacheDir
        return File.createTempFile("temp-", ".jpg", directory)
    }

    /**
     * Holds a single callback: adding another replaces it, and results that arrive with none set
     * are dropped.
     */
    private var callback: TakePictureCallback? = null
    
    fun addTakePictureCallback(callback: TakePictureCallback) {
        this.callback = callback
    }

    interface TakePictureCallback {
        // 拍摄成功，或者选取图片成功。
        fun onTakeResult(uri: Uri)

        // 拍摄取消，或者选取图片取消。
        fun onTakeCancel()
    }
}
