/*
 * Hosts the home screen, whose tiles open the cutter, contacts, merge, mixer and studio screens
 * through the base class's screen transition manager; opening any of them locks the side drawer
 * closed. One shared AppPlayer is paused when audio focus is lost or a call comes in, and
 * livePauseByAudioChange records that the pause was automatic, so playback resumes only in that
 * case. The contacts and storage permission array is built in initView and requested again on
 * every onResume. Once the permissions are granted, the edit folder is created and its path is
 * published in a companion field. A back press first pops pushed screens, then closes the drawer,
 * and otherwise needs a second press within WAIT_TIME to exit.
 */
package com.valtania.dev.ringtonecutter.ui.common

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.ads.control.AdmobHelp
import com.dev.anhnd.mybaselibrary.activity.BaseActivity
import com.google.android.material.navigation.NavigationView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.valtania.dev.ringtonecutter.R
import com.valtania.dev.ringtonecutter.data.model.FileShare
import com.valtania.dev.ringtonecutter.databinding.ActivityMainBinding
import com.valtania.dev.ringtonecutter.ui.contacts.FragmentContacts
import com.valtania.dev.ringtonecutter.ui.cutter.FragmentCutter
import com.valtania.dev.ringtonecutter.ui.dialog.DialogRating
import com.valtania.dev.ringtonecutter.ui.dialog.DialogShare
import com.valtania.dev.ringtonecutter.ui.merge.FragmentMerge
import com.valtania.dev.ringtonecutter.ui.mixer.FragmentMixer
import com.valtania.dev.ringtonecutter.ui.mystudio.FragmentMyStudio
import com.valtania.dev.ringtonecutter.utils.AudioHelper
import com.valtania.dev.ringtonecutter.utils.BaseAudioFocus
import com.valtania.dev.ringtonecutter.utils.BasePhoneState
import com.valtania.dev.ringtonecutter.utils.listenAudioFocus
import com.valtania.dev.ringtonecutter.utils.listenPhoneState
import com.valtania.dev.ringtonecutter.utils.share_preference.getBooleanClass
import com.valtania.dev.ringtonecutter.utils.share_preference.getPrefData
import com.valtania.dev.ringtonecutter.viewmodel.ShareWithViewModel
import java.io.File

class MainActivity : BaseActivity<ActivityMainBinding>(), NavigationView.OnNavigationItemSelectedListener {

    /**
     * Set by the first back press at the root and cleared by a delayed post WAIT_TIME later; a
     * second press while it is true lets the activity close.
     */
    private var mIsConfirmBackPressed: Boolean = false
    /**
     * Assigned in initView; onResume, doPermission and the tile handlers read it, so they rely on
     * initView having set it first.
     */
    private lateinit var permission: Array<String>
    private val shareWithVM: ShareWithViewModel by viewModels()
    /**
     * Created on first access and bound to this activity's lifecycle at that moment, so every
     * caller gets the same player instance.
     */
    val appPlayer: AppPlayer by lazy {
        AppPlayer().apply { bindToLifecycle(this@MainActivity) }
    }
    /**
     * Starts the phone state listener only when this property is first read, then returns the
     * shared LiveData held by BasePhoneState.
     */
    val livePhoneState: MutableLiveData<BasePhoneState.State> by lazy {
        BasePhoneState.listenPhoneState(this)
        BasePhoneState.livePhoneState
    }
    val liveAudioFocus: MutableLiveData<BaseAudioFocus.State> by lazy {
        BaseAudioFocus.liveAudioState
    }

    val audioHelper: AudioHelper by lazy {
        AudioHelper {  }
    }
    /**
     * Holds true while the player is paused by a focus loss or an incoming call; false or null
     * means no automatic pause is pending.
     */
    var livePauseByAudioChange: MutableLiveData<Boolean?> = MutableLiveData(null)

    companion object {
        private val TAG = MainActivity::class.java.simpleName
        // Milliseconds the back-press confirmation stays armed: a second press 1.5 s after the
        // first exits, while one after 2.5 s shows the toast again.
        const val WAIT_TIME = 2000L
        // Stays null until the permissions are granted and createFolderInternal runs, so readers
        // must handle null.
        var FOLDER_INTERNAL_AUDIO_EDIT_PATH: String? = null
    }

    override fun getContainer(): Int {
        return R.id.layout_container
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    /**
     * Audio focus is initialised again and the permissions are requested again on every resume. If
     * the user grants them in system settings and returns, the granted callback then creates the
     * folder.
     */
    override fun onResume() {
        super.onResume()
        BaseAudioFocus.init()
        doPermission(permission)
    }

    override fun initView() {
        // An instance that is not the task root finishes at once and skips all of the setup below.
        if (!isTaskRoot) {
            finish()
            return
        }

        // the home tiles, menu and rate buttons call this activity through the binding
        binding.listener = this

        // init native ads
        AdmobHelp.getInstance().loadNative(this)

        // check audio state
        BaseAudioFocus.init()

        // A loss of focus pauses playback only if something is playing; any other focus state
        // resumes only after an automatic pause.
        listenAudioFocus {
            if (it == BaseAudioFocus.State.STATE_AUDIO_LOSS) checkAppPlayerWhenAudioFocusChange()
            else resumeIfPauseByAudioFocus()
        }

        // Calls follow the same rule: an incoming call pauses playback, and any other phone state
        // tries to resume it.
        listenPhoneState {
            if (it == BasePhoneState.State.STATE_INCOMING) checkAppPlayerWhenAudioFocusChange()
            else resumeIfPauseByAudioFocus()
        }

        //set status bar color
        setStatusBarColorForMain()

        // contacts and storage permissions
        permission = arrayOf(
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        //custom layout drawer
        customLayoutDrawer()

        // The rate icon stays visible until the "isRate" preference reads true.
        if (!getPrefData(getBooleanClass(), "isRate")) {
            findViewById<ImageView>(R.id.iv_rate).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.iv_rate).visibility = View.GONE
        }
    }

    /**
     * The flag is recorded before pausing, so a player the user paused by hand is never resumed by
     * a later focus gain.
     */
    private fun checkAppPlayerWhenAudioFocusChange(){
        if (appPlayer.isPlaying) {
            livePauseByAudioChange.value = true
            appPlayer.pause()
        }
    }

    private fun resumeIfPauseByAudioFocus(){
        // Resumes only when the flag is true. It is then set to false and then to null, so
        // observers see the false value before it returns to the idle null state.
        if (livePauseByAudioChange.value == true){
            appPlayer.play()
            livePauseByAudioChange.value = false
            livePauseByAudioChange.value = null
        }
    }

    override fun observerViewModel() {
        // A share event that carries a file opens the send intent for that target app; without a
        // file, only a toast is shown.
        shareWithVM.appInfo.observe(this, Observer {
            if (it.file != null) {
                shareFile(it)
            } else {
                Toast.makeText(this, "Share app!", Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun onBackPressed() {
        // Pushed screens come first, and each back press pops one screen. The drawer and
        // exit-confirmation logic applies only when the count is zero.
        if (screenTransitionManageImp.getScreenCount() > 0) {
            screenTransitionManageImp.backScreen()
        } else if (screenTransitionManageImp.getScreenCount() == 0) {
            if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
                binding.drawerLayout.closeDrawer(Gravity.START)

            } else {
                if (mIsConfirmBackPressed) {
                    super.onBackPressed()
                } else {
                    // click again to exit
                    mIsConfirmBackPressed = true
                    Toast.makeText(this, getString(R.string.msg_back_again), Toast.LENGTH_SHORT)
                            .show()
                    // Runs on the main looper and disarms the confirmation after WAIT_TIME.
                    Handler(Looper.getMainLooper()).postDelayed( {
                        mIsConfirmBackPressed = false
                    }, WAIT_TIME)
                }
            }
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_rate -> {
                // From the drawer menu, the rating dialog opens only while the app is not rated
                // yet; onClickRate opens it without this check.
                if (!getPrefData(getBooleanClass(), "isRate")) {
                    val dialogRating = DialogRating()
                    dialogRating.show(supportFragmentManager, "RatingDialog")
                }
            }
            R.id.menu_share_with -> {
                val shareWithDialog =
                        DialogShare(this, null, object : DialogShare.ShareDialogListener {
                            override fun onCancel() {
                            }

                            override fun onShare() {
                            }

                        })
                shareWithDialog.show(supportFragmentManager, "ShareWithDialog")
            }
        }

        // The drawer closes after any menu item, and returning true shows the item as selected.
        binding.drawerLayout.closeDrawer(Gravity.START)
        return true
    }

    /**
     * The granted callback creates the edit folder. The denied callback does nothing, so the
     * folder path stays null until the permissions are granted.
     */
    private fun doPermission(permission: Array<String>) {
        doRequestPermission(permission,
                actionGranted = {
                    createFolderInternal()
                },
                actionDenied = {

                })
    }

    fun showLoading() {
        binding.loading.visibility = View.VISIBLE
    }

    fun hideLoading() {
        binding.loading.visibility = View.GONE
    }

    fun onClickOpenMenu(v: View) {
        // Clicks from a menu button that is not visible are ignored.
        if (v.visibility != View.VISIBLE) return
        binding.drawerLayout.openDrawer(Gravity.START)
    }

    fun onClickRate(v: View) {
        val dialogRate = DialogRating()
        dialogRate.show(supportFragmentManager, "RateDialog")
    }

    private fun shareFile(info: FileShare) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        // A null file or path returns without sharing. The authority must match a FileProvider
        // configured for the app, otherwise getUriForFile throws.
        val uri = info.file?.absolutePath?.let { File(it) }?.let {
            FileProvider.getUriForFile(
                    this,
                    "com.valtania.dev.ringtonecutter.provider",
                    it
            )
        } ?: return
        shareIntent.apply {
            type = "audio/*"
            putExtra(Intent.EXTRA_STREAM, uri)
            // setPackage limits the intent to the chosen app, so the chooser offers only that
            // target.
            setPackage(info.appInfo.packageName)
        }

        startActivity(Intent.createChooser(shareIntent, getString(R.string.app_name)))
    }

    private fun customLayoutDrawer() {
        // Registering here routes drawer item clicks to onNavigationItemSelected.
        binding.navView.setNavigationItemSelectedListener(this)
        binding.navView.apply {
            // A null tint keeps the menu icons in their own colours.
            itemIconTintList = null
            val radius: Float = this@MainActivity.resources.getDimension(R.dimen._24ssp)
            // Casts the navigation view background to MaterialShapeDrawable and rebuilds its shape
            // so both right corners are rounded by _24ssp; the left corners keep their existing
            // shape.
            val myMaterialShapeDrawable = (background as MaterialShapeDrawable)
            myMaterialShapeDrawable.shapeAppearanceModel = myMaterialShapeDrawable
                    .shapeAppearanceModel
                    .toBuilder()
                    .setTopRightCorner(CornerFamily.ROUNDED, radius)
                    .setBottomRightCorner(CornerFamily.ROUNDED, radius)
                    .build()
        }
    }

    private fun createFolderInternal() {

        val folder =
            File("/storage/self/primary/", "RingtoneCutter_AudioEdit")
        // The folder is created only when absent; an existing folder is reused as it is.
        if (!folder.exists()) {
            folder.mkdirs()
        }

        // The base path already ends in "/", and File.separator adds another, so the string is
        // "/storage/self/primary//RingtoneCutter_AudioEdit".
        FOLDER_INTERNAL_AUDIO_EDIT_PATH =  "/storage/self/primary/" + File.separator + "RingtoneCutter_AudioEdit"
    }

    fun getDrawerLayout(): DrawerLayout {
        return binding.drawerLayout
    }

    fun handleError(errorCode: Int?, throwable: Throwable?) {
    }

    fun onClickOpenCutter(v: View) {
        if (v.visibility == View.VISIBLE) {
            // Without the permissions, the tap only triggers a request, and the user must tap
            // again after granting to open the screen.
            if (!checkPermission(permission)) {
                doPermission(permission)
            } else {
                screenTransitionManageImp.transitionTo(
                        FragmentCutter(),
                        R.anim.enter_fade_in, R.anim.exit_fade_out
                )
                // Locks the drawer closed while the pushed screen is shown, so a swipe cannot open
                // it.
                binding.drawerLayout
                        .setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            }
        }
    }

    fun onClickOpenContacts(v: View) {
        if (v.visibility == View.VISIBLE) {
            if (!checkPermission(permission)) {
                doPermission(permission)
            } else {
                screenTransitionManageImp.transitionTo(
                        FragmentContacts(),
                        R.anim.enter_fade_in, R.anim.exit_fade_out
                )
                binding.drawerLayout
                        .setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            }
        }
    }

    fun onClickOpenMerge(v: View) {
        if (v.visibility == View.VISIBLE) {
            if (!checkPermission(permission)) {
                doPermission(permission)
            } else {
                screenTransitionManageImp.transitionTo(
                        FragmentMerge(),
                        R.anim.enter_fade_in, R.anim.exit_fade_out
                )
                binding.drawerLayout
                        .setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            }
        }
    }

    fun onClickOpenMixer(v: View) {
        if (v.visibility == View.VISIBLE) {
                // Unlike the cutter, contacts, merge and studio tiles, the mixer opens without any
                // permission check.
                screenTransitionManageImp.transitionTo(
                        FragmentMixer(),
                        R.anim.enter_fade_in, R.anim.exit_fade_out
                )
                binding.drawerLayout
                        .setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }
    }

    fun onClickOpenMyStudio(v: View) {
        // Unlike the other tiles, opening the studio does not depend on v being visible.
        if (!checkPermission(permission)) {
            doPermission(permission)
        } else {
            screenTransitionManageImp.transitionTo(
                    FragmentMyStudio(),
                    R.anim.enter_fade_in, R.anim.exit_fade_out
            )
            binding.drawerLayout
                    .setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }
        if (v.visibility == View.VISIBLE) {
        }
    }



    fun setStatusBarColor(color: Int = Color.BLACK, isLightStatusBar: Boolean = true) {
        // Check if the Android Version is Marshmallow or Higher


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val window: Window? = this.window

            if (window != null) {
                // let the window draw the status bar background itself
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                val decorView = window.decorView
                // Setting the light flag gives dark icons for a light bar. Clearing it with and
                // plus inv removes only that bit and keeps the other system UI flags.
                decorView.systemUiVisibility = if (isLightStatusBar) {
                    decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                } else {
                    decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                }
                window.statusBarColor = color
            }
        }
    }

    fun setStatusBarColorForMain() {
        // Passing false keeps light status bar icons against the main screen's colour.
        setStatusBarColor(Color.parseColor("#ffa04a"), false)
    }

    fun getLoading(): View {
        return binding.loading
    }

    fun changeFullscreenMode(isEnable: Boolean) {
    }
}
