package app.view

import com.blankj.utilcode.util.c0_2

/**
 * @param dpValue Int
 * @return Int
 */
fun Any.dpToPx(dpValue: Int) = c0_2.b(dpValue)
