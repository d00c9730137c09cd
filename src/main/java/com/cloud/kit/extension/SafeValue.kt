package com.cloud.kit.extension

/**
 * The plain form of [Double.getSafe]; it lives in its own file, since both have one JVM signature.
 */
fun getSafe(value: Double?): Double = value ?: 0.0
