package com.dev.anhnd.mybaselibrary.activity

import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseActivity<BD : ViewDataBinding> : AppCompatActivity() {

    lateinit var binding: BD

    val screenTransitionManageImp: ScreenTransitionManageImp by lazy {
        ScreenTransitionManageImp(supportFragmentManager, getContainer())
    }

    private var isRequestingPermission = false
    // Set by a permission answer and cleared after the next resume, so the resume that follows the
    // system dialog does not ask again at once.
    private var isPermissionAnswered = false
    private var actionGranted: () -> Unit = {}
    private var actionDenied: () -> Unit = {}

    abstract fun getContainer(): Int

    abstract fun getLayoutId(): Int

    abstract fun initView()

    open fun observerViewModel() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        initView()
        observerViewModel()
    }

    override fun onPostResume() {
        super.onPostResume()
        isPermissionAnswered = false
    }

    fun checkPermission(permission: Array<String>): Boolean {
        return permission.all {
            ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    fun doRequestPermission(permission: Array<String>, actionGranted: () -> Unit, actionDenied: () -> Unit) {
        if (checkPermission(permission)) {
            actionGranted()
            return
        }
        if (isRequestingPermission || isPermissionAnswered) {
            return
        }
        this.actionGranted = actionGranted
        this.actionDenied = actionDenied
        isRequestingPermission = true
        ActivityCompat.requestPermissions(this, permission, REQUEST_CODE_PERMISSION)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != REQUEST_CODE_PERMISSION) return
        isRequestingPermission = false
        isPermissionAnswered = true
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            actionGranted()
        } else {
            actionDenied()
        }
    }

    fun showMessage(mess: String) {
        Toast.makeText(this, mess, Toast.LENGTH_SHORT).show()
    }

    fun showMessage(mess: Int) {
        Toast.makeText(this, mess, Toast.LENGTH_SHORT).show()
    }

    companion object {
        private const val REQUEST_CODE_PERMISSION = 1001
    }
}
