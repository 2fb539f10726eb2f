package com.dev.anhnd.mybaselibrary.viewmodel.manual

class Event(val isLoading: Boolean, val message: String? = null)
