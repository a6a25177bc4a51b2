/*
 * Runs the main screen: a side drawer, a bottom navigation bar backed by four navigation graphs,
 * and a shared container where drawer entries swap in their own fragments. onCreate injects
 * dependencies and applies the saved language before inflating the layout. It then calls
 * initialize, which reads preferences and the global G state to fill the drawer header, the theme
 * switch and the placement-test counter before wiring every listener. Drawer entries replace the
 * container content on the back stack and hide the bottom bar. onBackPressed uses G visibility
 * flags to undo that, showing the bar again and reopening the drawer; otherwise back goes to the
 * current tab's NavController.
 */
package dravilia.dev.app.elite.view.activity

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.net.toUri
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.di.AppComponent
import dravilia.dev.app.elite.di.DaggerAppComponent
import dravilia.dev.app.elite.model.base.G
import dravilia.dev.app.elite.model.base.PublicConstant
import dravilia.dev.app.elite.model.base.PublicConstantNumber
import dravilia.dev.app.elite.model.base.smoothbottombar.SmoothBottomBar
import dravilia.dev.app.elite.view.dialog.DialogPublic
import dravilia.dev.app.elite.view.fragment.FragmentFinancialTransactions
import dravilia.dev.app.elite.view.fragment.FragmentGuide
import dravilia.dev.app.elite.view.fragment.FragmentLevels
import dravilia.dev.app.elite.view.fragment.FragmentNewsAndPodcasts
import dravilia.dev.app.elite.view.fragment.FragmentNotification
import dravilia.dev.app.elite.view.fragment.FragmentProfile
import dravilia.dev.app.elite.view.fragment.FragmentProgress
import dravilia.dev.app.elite.view.fragment.FragmentSupporterConnections
import dravilia.dev.app.elite.view.fragment.FragmentUsefulLinks
import dravilia.dev.app.elite.viewModel.activity.ActivityMainViewModel
import java.util.Locale
import javax.inject.Inject
import dravilia.dev.app.elite.model.base.setupWithNavController

class ActivityMain : AppCompatActivity() {
    /**
     * Filled by the ACTIVITY_MAIN(this) call at the start of onCreate, so it can only be read
     * after super.onCreate and that call.
     */
    @Inject
    lateinit var viewModel: ActivityMainViewModel
    private var component: AppComponent? = null
    private lateinit var switchDarkMode: Switch
    private lateinit var layPlacementTest: LinearLayout
    private lateinit var txtPlacementTestNumber: TextView
    private lateinit var bottomNavigation: BottomNavigationView
    private lateinit var bottomBar: SmoothBottomBar
    private lateinit var drawerLayout: DrawerLayout
    /**
     * LiveData of the NavController for the selected tab, returned by setupWithNavController. It
     * stays null until the bottom bar is set up; onSupportNavigateUp and onBackPressed reach it
     * only through safe calls.
     */
    private var currentNavController: LiveData<NavController>? = null


    /**
     * Passes every activity result on to each child of the primary navigation fragment and then to
     * each top-level fragment, so whichever fragment started the request can handle it. The !!
     * throws if no primary navigation fragment is set.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val navigationFragment = supportFragmentManager.primaryNavigationFragment!!
        val fragments = navigationFragment.childFragmentManager.fragments
        for (fragment in fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
        for (fragment in supportFragmentManager.fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs first so viewModel is set before any later step could use it.
        DaggerAppComponent.factory().create(this).ACTIVITY_MAIN(this)

        //change language from shared
        val prefs = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        // Falls back to "en" when no language has been saved.
        val language = prefs.getString(PublicConstant.LANGUAGE.value, "en")
        val locale = Locale(language)
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        // The locale is pushed into the base context's resources before setContentView, so the
        // layout inflated next resolves its strings in the chosen language.
        baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)

        setContentView(R.layout.main)
        initialize(savedInstanceState)

        // Assigned after initialize; that is enough because initialize reads drawerLayout only
        // inside click callbacks, which run later.
        drawerLayout = findViewById(R.id.drawerLayout)
        // The whole window is forced to right-to-left. The two roots below then take their own
        // direction from G.directionRTL, which overrides it for their subtrees.
        window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
        window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
        //root view of this activity
        val layRoot: LinearLayout = findViewById(R.id.layRoot)
        val layNavigationRoot: LinearLayout = findViewById(R.id.layNavigationRoot)
        if (G.directionRTL) {
            layRoot.layoutDirection = View.LAYOUT_DIRECTION_RTL
            layNavigationRoot.layoutDirection = View.LAYOUT_DIRECTION_RTL
        } else {
            layRoot.layoutDirection = View.LAYOUT_DIRECTION_LTR
            layNavigationRoot.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }
    }

    /**
     * 1-They are getting the data from share
     * 2-Check if the user has guest mode or not
     * 3-Check if the user attempted the placement test or not
     * 4-Bottom navigation setup
     */
    private fun initialize(savedInstanceState: Bundle?) {
        switchDarkMode = findViewById(R.id.switchDarkMode)
        layPlacementTest = findViewById(R.id.layPlacementTest)
        txtPlacementTestNumber = findViewById(R.id.txtPlacementTestNumber)
        val txtUserNameOrNumber: TextView = findViewById(R.id.txtUserNameOrNumber)
        val imgAvatar: ImageView = findViewById(R.id.imgAvatar)

        //check the mode of application
        val selectedTheme = PreferenceManager.getDefaultSharedPreferences(getApplicationContext())
            .getInt(
                PublicConstant.APP_THEME.value,
                PublicConstantNumber.APP_THEME_LIGHT.value
            )
        // Any stored theme other than the light value counts as dark and checks the switch. This
        // runs before listeners() attaches the change listener, so setting the switch here does
        // not trigger the restart in that listener.
        if (selectedTheme == PublicConstantNumber.APP_THEME_LIGHT.value) {
            switchDarkMode.isChecked = false
        } else {
            switchDarkMode.isChecked = true
        }

        //setup bottom navigation for switching between the 4 graphs
        if (savedInstanceState == null) {
            setupBottomNavigationBar()
        }
        //show the name of the user
        if (G.userFirstName.isNullOrEmpty()) {
            //no first name, show the phone number
            txtUserNameOrNumber.text = G.userPhoneNumber
        } else {
            txtUserNameOrNumber.text = G.userFirstName
        }

        //show the image of the user
        //1) we are getting the photo uri from the SharedPreferences as string
        val photo =
            PreferenceManager.getDefaultSharedPreferences(this).getString(
                PublicConstant.USER_IMAGE_URI.value,
                PublicConstant.GUEST.value
            )
        //2) check if user do not have photo yet or not
        if (!photo.equals("GUEST")) {
            //3) convert the uri from String to Uri
            val userImageUri = photo!!.toUri()
            //4) we setup the image view with the photo
            imgAvatar.setImageURI(userImageUri)
        }

        //show the remaining placement test tries
        if (G.userPlacementTry != G.placementMaxTry) {
            // The flag is set before the popup is shown, so the prompt appears at most once for as
            // long as G keeps that flag.
            if (!G.isUserSeenPlacementTestMessage) {
                G.isUserSeenPlacementTestMessage = true
                showPopupStartPlacement()
            }
            // The label shows the tries left. For example, with placementMaxTry 3 and
            // userPlacementTry 1 it shows "2".
            val placementNumber = G.placementMaxTry - G.userPlacementTry
            layPlacementTest.visibility = View.VISIBLE
            txtPlacementTestNumber.text = placementNumber.toString()
        } else {
            layPlacementTest.visibility = View.GONE
        }

        // Runs last, after the switch and views are set, so the initial state does not fire any
        // listener.
        listeners()

    }

    private fun listeners() {
        val layNews: LinearLayout = findViewById(R.id.layNews)
        val layPodcasts: LinearLayout = findViewById(R.id.layPodcasts)
        val layFinancial: LinearLayout = findViewById(R.id.layFinancial)
        val layShop: LinearLayout = findViewById(R.id.layShop)
        val layLinks: LinearLayout = findViewById(R.id.layLinks)
        val layGuide: LinearLayout = findViewById(R.id.layGuide)
        val laySupporter: LinearLayout = findViewById(R.id.laySupporter)
        val laySetting: LinearLayout = findViewById(R.id.laySetting)
        // bottomNavigation is assigned here and later read by the click handlers and
        // onBackPressed, so listeners() must run during onCreate.
        bottomNavigation = findViewById(R.id.bottom_nav)
        bottomBar = findViewById(R.id.bottomBar)

        // News and podcasts open the same fragment class; the "fragmentName" argument tells it
        // which content to show.
        layNews.setOnClickListener {
            drawerLayout.closeDrawers()
            val bundle = Bundle()
            bundle.putString("fragmentName", PublicConstant.NEWS_FRAGMENT.value)
            replaceFragment(FragmentNewsAndPodcasts(), bundle)
            // The bottom bar stays hidden while a drawer fragment is shown; onBackPressed shows it
            // again when the matching G flag is set.
            bottomNavigation.visibility = BottomNavigationView.GONE


        }
        layPodcasts.setOnClickListener {
            drawerLayout.closeDrawers()
            val bundle = Bundle()
            bundle.putString("fragmentName", PublicConstant.PODCAST_FRAGMENT.value)
            replaceFragment(FragmentNewsAndPodcasts(), bundle)
            bottomNavigation.visibility = BottomNavigationView.GONE
        }
        layFinancial.setOnClickListener {
            drawerLayout.closeDrawers()
            replaceFragment(FragmentFinancialTransactions())
            bottomNavigation.visibility = BottomNavigationView.GONE
        }
        // Shop and settings start a new activity and finish this one, so this instance is no
        // longer on the task's back stack.
        layShop.setOnClickListener {
            val shopActivity = Intent(this, ActivityShop::class.java)
            startActivity(shopActivity)
            finish()
        }
        layLinks.setOnClickListener {
            drawerLayout.closeDrawers()
            replaceFragment(FragmentUsefulLinks())
            bottomNavigation.visibility = BottomNavigationView.GONE

        }
        layGuide.setOnClickListener {
            drawerLayout.closeDrawers()
            replaceFragment(FragmentGuide())
            bottomNavigation.visibility = BottomNavigationView.GONE
        }
        laySupporter.setOnClickListener {
            drawerLayout.closeDrawers()
            replaceFragment(FragmentSupporterConnections())
            bottomNavigation.visibility = BottomNavigationView.GONE
        }
        laySetting.setOnClickListener {
            val settingActivityActivity = Intent(this, ActivitySetting::class.java)
            startActivity(settingActivityActivity)
            finish()
        }

        // The placement test opens on top without finishing, so back returns here.
        layPlacementTest.setOnClickListener {
            var placementActivity = Intent(this, ActivityPlacementTest::class.java)
            startActivity(placementActivity)
        }

        // Applies the night mode and saves it under the same key that initialize reads. It then
        // restarts the app through ActivitySplash and finishes this activity, so screens are
        // rebuilt with the new theme.
        switchDarkMode.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putInt(
                        PublicConstant.APP_THEME.value,
                        PublicConstantNumber.APP_THEME_DARK.value
                    )
                    .apply()
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putInt(
                        PublicConstant.APP_THEME.value,
                        PublicConstantNumber.APP_THEME_LIGHT.value
                    )
                    .apply()
            }
            val activitySplash = Intent(this, ActivitySplash::class.java)
            startActivity(activitySplash)
            finish()
        }

        // Registers a callback with each of the four tab fragments so their hamburger buttons open
        // the drawer from the left edge. The registration goes through the fragment classes rather
        // than instances, so it holds even for tab fragments created later.
        FragmentLevels.gethamburgerMenuOnClick(object :
            FragmentLevels.IFragmentLevelsHamburgerMenuClickedListener {
            override fun onClicked() {
                drawerLayout.openDrawer(Gravity.LEFT)
            }

        })
        FragmentProgress.gethamburgerMenuOnClick(object :
            FragmentProgress.IFragmentLevelsHamburgerMenuClickedListener {
            override fun onClicked() {
                drawerLayout.openDrawer(Gravity.LEFT)
            }

        })
        FragmentProfile.gethamburgerMenuOnClick(object :
            FragmentProfile.IFragmentLevelsHamburgerMenuClickedListener {
            override fun onClicked() {
                drawerLayout.openDrawer(Gravity.LEFT)
            }

        })
        FragmentNotification.gethamburgerMenuOnClick(object :
            FragmentNotification.IFragmentLevelsHamburgerMenuClickedListener {
            override fun onClicked() {
                drawerLayout.openDrawer(Gravity.LEFT)
            }

        })
    }

    private fun setupBottomNavigationBar() {

        val bottomNavigationView =
            findViewById<BottomNavigationView>(R.id.bottom_nav)

        // One graph per bottom-bar tab. Each graph is hosted in nav_host_container, the same
        // container that replaceFragment uses.
        val navGraphIds = listOf(
            R.navigation.levels_navigation,
            R.navigation.progress_navigation,
            R.navigation.profile_navigation,
            R.navigation.notification_navigation,
        )

        currentNavController = bottomNavigationView.setupWithNavController(
            navGraphIds = navGraphIds,
            fragmentManager = supportFragmentManager,
            containerId = R.id.nav_host_container,
            intent = intent
        )
    }

    /**
     * Shows the placement prompt. The click listener is registered on DialogPublic after show():
     * positive opens the placement test and negative does nothing. Any exception is printed and
     * swallowed, so a failing popup does not stop initialize.
     */
    private fun showPopupStartPlacement() {
        try {
            val dialogPublic =
                DialogPublic(
                    this, resources.getString(R.string.are_you_ready_to_start_the_placement_test),
                    resources.getString(R.string.ml_start), resources.getString(R.string.ml_cancle),false

                )
            dialogPublic.show()
            DialogPublic.getOnclickListener(object : DialogPublic.IOnClickListener {
                override fun positiveOnClickListener() {
                    val intent = Intent(this@ActivityMain, ActivityPlacementTest::class.java)
                    startActivity(intent)
                }

                override fun negativeOnClickListener() {}
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * onCreate skips the bottom-bar setup when there is saved state, so this restores it;
     * currentNavController is set again here.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        setupBottomNavigationBar()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Returns false when no controller exists yet or it cannot navigate up.
        return currentNavController?.value?.navigateUp() ?: false
    }

    /**
     * Flags are checked in this fixed order and only the first one set is handled. For that case,
     * super pops the back-stack entry added by replaceFragment, the bottom bar comes back, the
     * drawer reopens and the flag is cleared.
     */
    override fun onBackPressed() {
        if (G.FragmentFinancialTransactionsIsVisible) {
            super.onBackPressed()
            bottomNavigation.visibility = BottomNavigationView.VISIBLE
            drawerLayout.openDrawer(Gravity.LEFT)
            G.FragmentFinancialTransactionsIsVisible = false
        } else if (G.FragmentSupporterIsVisible) {
            super.onBackPressed()
            drawerLayout.openDrawer(Gravity.LEFT)
            bottomNavigation.visibility = BottomNavigationView.VISIBLE
            G.FragmentSupporterIsVisible = false
        } else if (G.FragmentNewsIsVisible) {
            super.onBackPressed()
            drawerLayout.openDrawer(Gravity.LEFT)
            bottomNavigation.visibility = BottomNavigationView.VISIBLE
            G.FragmentNewsIsVisible = false
        } else if (G.FragmentShopIsVisible) {
            super.onBackPressed()
            drawerLayout.openDrawer(Gravity.LEFT)
            bottomNavigation.visibility = BottomNavigationView.VISIBLE
            G.FragmentShopIsVisible = false
        } else if (G.FragmentUsefulLinksIsVisible) {
            super.onBackPressed()
            drawerLayout.openDrawer(Gravity.LEFT)
            bottomNavigation.visibility = BottomNavigationView.VISIBLE
            G.FragmentUsefulLinksIsVisible = false
        } else if (G.FragmentGuideIsVisible) {
            super.onBackPressed()
            drawerLayout.openDrawer(Gravity.LEFT)
            bottomNavigation.visibility = BottomNavigationView.VISIBLE
            G.FragmentGuideIsVisible = false
        } else {
            // popBackStack returns false when the tab's graph is already at its start, and then
            // the default back runs. If the controller or its value is null, the comparison is
            // false and nothing happens.
            if (currentNavController?.value?.popBackStack() == false) {
                super.onBackPressed()
            }
        }
    }


    /**
     * Replaces whatever is in the shared container and records the change under a null back-stack
     * name, so one back press undoes it. commit() schedules the transaction instead of running it
     * at once.
     */
    private fun replaceFragment(fragment: Fragment) {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.nav_host_container, fragment)
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }

    private fun replaceFragment(fragment: Fragment, bundle: Bundle) {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // Arguments are set before the transaction, so the new fragment can read them once it is
        // created.
        fragment.arguments = bundle
        fragmentTransaction.replace(R.id.nav_host_container, fragment)
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }

    override fun onResume() {
        super.onResume()
        // Marks this activity as current in G each time it returns to the foreground.
        G.setCurrentActivity(this)
    }
}
