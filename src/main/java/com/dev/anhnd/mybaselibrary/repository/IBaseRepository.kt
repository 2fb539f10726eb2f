/*
 * Generic interface with no members, typed by a single parameter T.
 */
package com.dev.anhnd.mybaselibrary.repository

interface IBaseRepository<T> {
}
