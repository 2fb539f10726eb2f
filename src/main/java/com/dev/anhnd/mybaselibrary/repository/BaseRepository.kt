/*
 * Empty generic abstract base with only an empty companion object declared.
 */
package com.dev.anhnd.mybaselibrary.repository

abstract class BaseRepository<T> {

    companion object

}
