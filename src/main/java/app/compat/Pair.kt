/*
 * Makes destructuring like val (a, b) = pair work on both the platform and androidx Pair types,
 * and converts between them and Kotlin's Pair by building a new pair from first and second.
 */
package app.compat

import android.annotation.SuppressLint

/**
 * The lint suppression is for the generic F and S return types, which have no nullability
 * annotation.
 */
@SuppressLint("UnknownNullness")
operator fun <F, S> android.util.Pair<F, S>.component1(): F = first
@SuppressLint("UnknownNullness")
operator fun <F, S> androidx.core.util.Pair<F, S>.component1(): F = first
@SuppressLint("UnknownNullness")
operator fun <F, S> android.util.Pair<F, S>.component2(): S = second
@SuppressLint("UnknownNullness")
operator fun <F, S> androidx.core.util.Pair<F, S>.component2(): S = second

fun <F, S> Pair<F, S>.toAndroidPair() = android.util.Pair(first, second)
fun <F, S> Pair<F, S>.toCustomPair() = androidx.core.util.Pair(first, second)

fun <F, S> android.util.Pair<F, S>.toKotlinPair() = Pair(first, second)
fun <F, S> androidx.core.util.Pair<F, S>.customToKotlinPair() = Pair(first, second)
