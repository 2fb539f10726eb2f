/*
 * Declares one method returning a map from string keys to integer values.
 */
package com.valtania.dev.anhnd.recycleviewfastscroll;

import java.util.HashMap;

public interface FastScrollRecyclerViewInterface {
    HashMap<String, Integer> getMapIndex();
}
