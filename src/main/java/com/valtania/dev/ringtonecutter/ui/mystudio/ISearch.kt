/*
 * Groups two separate callback interfaces, each receiving a search text query.
 */
package com.valtania.dev.ringtonecutter.ui.mystudio

interface ISearch {
    interface External {
        fun onTextQuery(text : String)
    }
    interface Internal {
        fun onTextQuery(text : String)
    }
}
