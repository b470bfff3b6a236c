/*
 * Internal readers for width and height. The readers for the platform Size and SizeF types are
 * marked as needing API 21, and the SizeFCompat readers have no such mark.
 */
@file:SuppressLint("ClassVerificationFailure")

package app.compat

import android.annotation.SuppressLint
import android.os.Build
import android.util.Size
import android.util.SizeF
import androidx.annotation.RequiresApi
import androidx.core.util.SizeFCompat

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
internal fun SizeF.sizeFWidth(): Float = width

/**
 * With no RequiresApi mark, this and legacyHeight can be called on any API level.
 */
internal fun SizeFCompat.legacyWidth(): Float = width

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
internal fun Size.sizeWidth(): Int = width

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
internal fun SizeF.sizeFHeight(): Float = height

internal fun SizeFCompat.legacyHeight(): Float = height

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
internal fun Size.sizeHeight(): Int = height
