package com.valtania.dev.ringtonecutter.viewmodel

import com.dev.anhnd.mybaselibrary.model.IBaseView
import com.dev.anhnd.mybaselibrary.viewmodel.manual.BaseViewModel
import com.valtania.dev.ringtonecutter.repository.MyStudioRepository

class MyStudioViewModel(private val myStudioRepository: MyStudioRepository): BaseViewModel<IBaseView>() {
    companion object{
        private val TAG: String = MyStudioViewModel::class.java.simpleName
    }

    /**
     * Runs the repository delete on the calling thread and returns its result unchanged.
     */
    fun delete(path: String): Boolean{
        return myStudioRepository.delete(path)
    }

    /**
     * Renames the file at path to newName (extension kept); the new path, or null on failure.
     */
    fun rename(path: String, newName: String): String? {
        return myStudioRepository.rename(path, newName)
    }
}
