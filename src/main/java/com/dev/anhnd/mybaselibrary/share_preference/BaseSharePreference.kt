/*
 * Top-level Class constants for the primitive and String types that BasePreference.get compares
 * against.
 */
package com.dev.anhnd.mybaselibrary.share_preference

val LongClass = Long::class.javaPrimitiveType!!
val IntClass = Int::class.javaPrimitiveType!!
val StringClass = String::class.java
val FloatClass = Float::class.javaPrimitiveType!!
val BooleanClass = Boolean::class.javaPrimitiveType!!
