/*
 * Empty public class in the app package, with no fields or methods.
 */
package com.valtania.dev.ringtonecutter;

public class DataBindingInfo {
}
