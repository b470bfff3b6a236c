/*
 * Extension functions that load images into an ImageView through Glide, each building one request
 * chain with its own shape, transform, caching and priority. Every URL loader first checks
 * AppUtil.isNetworkAvailable and returns if it is false, while the file loader returns only when
 * the file is null as well. Most use the shared placeholder and failure drawables and choose a
 * disk strategy: RESOURCE keeps the transformed result, DATA keeps the source bytes, and NONE
 * keeps nothing. Two loaders pass their own targets instead of the view, to resize the view or to
 * hand the bitmap back.
 */
package app.view

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.zaltano.smartscool.k12_teacher.R
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File
import com.zaltano.framework.util.AppUtil
import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * 加载圆形图片
 * @receiver ImageView
 * @param file File?
 */
fun ImageView.loadCircleFile(file: File?) {
    // When offline, the URL loaders (and this one, for a null file) return without touching the view.
    // Its current image stays, and no placeholder or error drawable is shown.
    if (file == null && !AppUtil.isNetworkAvailable(context)) return
    val options = RequestOptions.circleCropTransform()
    Glide.with(context).load(file)
        .placeholder(R.drawable.default_pic_hold_place)
        .error(R.drawable.default_pic_load_fail)
        .skipMemoryCache(false)
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .apply(options)
        .into(this)
}

/**
 *
 * 加载不同尺寸的图片
 * @receiver ImageView
 * @param imageUrl String?
 */
fun ImageView.loadResizedDrawable(imageUrl: String?) {
    if (!AppUtil.isNetworkAvailable(context)) return
    Glide.with(context).asDrawable().load(imageUrl)
        .placeholder(R.drawable.default_pic_hold_place)
        .skipMemoryCache(false)
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .error(R.drawable.default_pic_load_fail)
        .into(object : CustomTarget<Drawable>() {
            // Sizes the view to the full screen width and scales its height by the drawable's
            // aspect ratio. For example, a 400×300 drawable on a 1080 px screen gives 300 × (1080
            // / 400) = 810 px.
            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable>?
            ) {
                val intrinsicWidth = resource.intrinsicWidth
                val intrinsicHeight = resource.intrinsicHeight
                // The view must already have layout params, for example from being inflated into a
                // parent, because their width and height are written directly.
                val params = layoutParams
                params.width = ScreenUtils.getScreenWidth()
                params.height =
                    (intrinsicHeight * (params.width.toFloat() / intrinsicWidth)).toInt()
                // Assigning the params back makes the view request a new layout with the changed
                // size.
                layoutParams = params
                layoutParams = params
                // Set by hand because a CustomTarget is not bound to the view and only receives
                // the drawable.
                this@loadResizedDrawable.setImageDrawable(resource)
            }

            // Left empty, so when the request is cleared the view keeps the drawable that was last
            // set.
            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
}

fun ImageView.loadOriginal(imageUrl: String?) {
    if (!AppUtil.isNetworkAvailable(context)) return
    // dontTransform drops every transformation, including the one Glide would otherwise choose
    // from the view's scale type, so the decoded image is used at its own size.
    Glide.with(context).load(imageUrl)
        .dontTransform()
        .placeholder(R.drawable.default_pic_hold_place)
        .error(R.drawable.default_pic_load_fail)
        .skipMemoryCache(false)
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .into(this)
}

fun ImageView.loadBitmapCallback(imageUrl: String?, callBack: (Bitmap) -> Unit) {
    if (!AppUtil.isNetworkAvailable(context)) return
    // callBack is invoked only from onResourceReady, so a failed load never calls it.
    Glide.with(context).asBitmap().load(imageUrl)
        .placeholder(R.drawable.default_pic_hold_place)
        .error(R.drawable.default_pic_load_fail)
        .into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(
                bitmap: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                // The bitmap is put on the view before callBack runs, so the callback sees it
                // already shown.
                setImageBitmap(bitmap)
                callBack.invoke(bitmap)
            }
        })
}

/**
 * 加载原圆形
 * @receiver ImageView
 * @param imageUrl String?
 */
fun ImageView.loadCircle(imageUrl: String?) {
    if (!AppUtil.isNetworkAvailable(context)) return
    // Same request as loadCircleFile, but the model is a URL and the network check always applies.
    val options = RequestOptions.circleCropTransform()
    Glide.with(context).load(imageUrl)
        .placeholder(R.drawable.default_pic_hold_place)
        .error(R.drawable.default_pic_load_fail)
        .skipMemoryCache(false)
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .apply(options)
        .into(this)
}

/**
 * 模糊图片
 * @receiver ImageView
 * @param imageUrl String?
 * @param radius Float 模糊程度
 * @param sampling Int 缩放图片尺寸
 */
fun ImageView.loadBlurred(imageUrl: String?, radius: Float, sampling: Int) {
    if (!AppUtil.isNetworkAvailable(context)) return
    Glide.with(context).load(imageUrl)
        .placeholder(R.drawable.default_pic_hold_place)
        .error(R.drawable.default_pic_load_fail)
        .skipMemoryCache(false)
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .transform(BlurTransformation(radius.toInt(), sampling))
        .into(this)
}

/**
 * 加载图片（带占位图）
 * @receiver ImageView
 * @param imageUrl String?
 * @param placeholder Int
 */
fun ImageView.loadPlaceholder(imageUrl: String?, @DrawableRes placeholder: Int) {
    if (!AppUtil.isNetworkAvailable(context)) return
    // The caller's drawable is also shown on failure. Because both caches are skipped, every call
    // fetches the image again at HIGH priority.
    Glide.with(context).load(imageUrl)
        .placeholder(placeholder)
        .error(placeholder)
        .priority(Priority.HIGH)
        .skipMemoryCache(true)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .into(this)
}

/**
 * GIF动图播放
 * @receiver ImageView
 * @param gifUrl String?
 */
fun ImageView.loadGif(gifUrl: String?) {
    if (!AppUtil.isNetworkAvailable(context)) return
    // The memory cache is skipped, but DATA keeps the raw GIF bytes on disk for later loads.
    Glide.with(context).asGif().load(gifUrl)
        .skipMemoryCache(true)
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .placeholder(R.drawable.default_pic_hold_place)
        .error(R.drawable.default_pic_load_fail)
        .into(this)
}

/**
 * 高优先级加载
 * @receiver ImageView
 * @param imageUrl String?
 */
fun ImageView.loadHighPriority(imageUrl: String?) {
    if (!AppUtil.isNetworkAvailable(context)) return
    // Same as loadPlaceholder, but with the shared placeholder and failure drawables.
    Glide.with(context).load(imageUrl)
        .placeholder(R.drawable.default_pic_hold_place)
        .error(R.drawable.default_pic_load_fail)
        .priority(Priority.HIGH)
        .skipMemoryCache(true)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .into(this)
}

/**
 * 加载圆角图片
 * @receiver ImageView
 * @param imageUrl String?
 * @param radius Int 圆角半径
 */
fun ImageView.loadRounded(imageUrl: String?, radius: Int = 10) {
    // The default radius of 10 is in pixels. CenterCrop runs first, so the rounded corners follow
    // the cropped edges.
    if (!AppUtil.isNetworkAvailable(context)) return
    Glide.with(context).load(imageUrl)
        .placeholder(R.drawable.default_pic_hold_place)
        .error(R.drawable.default_pic_load_fail)
        .skipMemoryCache(false)
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .transform(CenterCrop(), RoundedCorners(radius))
        .into(this)
}

/**
 * Same options as loadOriginal, but with no placeholder or error drawable set.
 */
fun ImageView.loadNoCache(imageUrl: String?) {
    if (!AppUtil.isNetworkAvailable(context)) return
    Glide.with(context).load(imageUrl)
        .dontTransform()
        .skipMemoryCache(false)
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .into(this)
}
