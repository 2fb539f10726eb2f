/*
 * Runtime-visible constructor annotation with a singleton flag that defaults to true.
 */
package com.dev.anhnd.mybaselibrary.viewmodel.auto

@Target(AnnotationTarget.CONSTRUCTOR)
@Retention(AnnotationRetention.RUNTIME)
annotation class Auto(val singleton: Boolean = true)
