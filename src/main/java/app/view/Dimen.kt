package app.view

import com.blankj.utilcode.util.SizeUtils

/**
 * @param dpValue Int
 * @return Int
 */
fun Any.dpToPx(dpValue: Int) = SizeUtils.dp2px(dpValue.toFloat())
