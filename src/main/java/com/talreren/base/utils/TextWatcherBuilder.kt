/*
 * Stores optional callbacks for the three TextWatcher events. The EditText.addTextChangedListener
 * builder forwards each event to the matching callback and skips any callback left null. Calling a
 * setter again replaces the earlier listener.
 */
package com.talreren.base.utils

import android.text.Editable

class TextWatcherBuilder {
    internal var afterTextChanged: ((Editable?) -> Unit)? = null
    internal var beforeTextChanged: ((CharSequence?, Int, Int, Int) -> Unit)? = null
    internal var onTextChanged: ((CharSequence?, Int, Int, Int) -> Unit)? = null

    fun afterTextChanged(listener : (Editable?) -> Unit){
        this.afterTextChanged = listener
    }

    fun beforeTextChanged(listener: (CharSequence?, Int, Int, Int) -> Unit) {
        this.beforeTextChanged = listener
    }

    fun onTextChanged(listener: (CharSequence?, Int, Int, Int) -> Unit) {
        this.onTextChanged = listener
    }

}
