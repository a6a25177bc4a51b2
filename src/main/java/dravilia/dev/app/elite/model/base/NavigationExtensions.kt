/*
 * Creates one NavHostFragment per navigation graph in the same container, tags each by its list
 * position, and keeps only the selected one attached. The returned LiveData emits the
 * NavController of the tab on screen. Hosts already present under their tag are reused, so calling
 * this again after recreation does not add duplicates.
 */
package dravilia.dev.app.elite.model.base

import android.content.Intent
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Gives each tab of the bottom navigation its own NavHostFragment, and so its own back stack, and shows the one
 * whose tab is selected. The menu item ids must be the ids of the navigation graphs.
 */
fun BottomNavigationView.setupWithNavController(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent
): LiveData<NavController> {
    val selectedNavController = MutableLiveData<NavController>()
    val tagOfGraph = HashMap<Int, String>()

    navGraphIds.forEachIndexed { index, navGraphId ->
        val tag = "bottomNavigation#$index"
        // The tag depends only on the index, so navGraphIds must keep the same order across
        // recreations, or a tag would find the host of another graph.
        val navHost = fragmentManager.findFragmentByTag(tag) as NavHostFragment?
            ?: NavHostFragment.create(navGraphId).also {
                // commitNow makes the host's navController and graph available on the next lines.
                fragmentManager.beginTransaction().add(containerId, it, tag).commitNow()
            }
        tagOfGraph[navHost.navController.graph.id] = tag
        // A tab is selected when its graph handles the intent's deep link; if several graphs
        // match, the last one in the list wins. No item listener is set yet, so this only changes
        // the highlighted item.
        if (navHost.navController.handleDeepLink(intent)) selectedItemId = navHost.navController.graph.id
    }
    val transaction = fragmentManager.beginTransaction()
    tagOfGraph.forEach { (graphId, tag) ->
        val navHost = fragmentManager.findFragmentByTag(tag) as NavHostFragment
        // Graph IDs are compared with the selected menu item's ID. If none matches, every host is
        // detached and the LiveData gets no value.
        if (graphId == selectedItemId) {
            transaction.attach(navHost).setPrimaryNavigationFragment(navHost)
            selectedNavController.value = navHost.navController
        } else {
            transaction.detach(navHost)
        }
    }
    transaction.commitNow()

    setOnNavigationItemSelectedListener { item ->
        val selected = fragmentManager.findFragmentByTag(tagOfGraph[item.itemId]) as NavHostFragment
        val transaction = fragmentManager.beginTransaction()
        // Detaches every other existing host, not only the one that was shown last.
        tagOfGraph.values.mapNotNull { fragmentManager.findFragmentByTag(it) }
            .filter { it != selected }
            .forEach { transaction.detach(it) }
        // A menu item whose ID is not one of the graph IDs finds no tag and makes the cast above
        // fail.
        transaction.attach(selected).setPrimaryNavigationFragment(selected).setReorderingAllowed(true).commit()
        selectedNavController.value = selected.navController
        true
    }

    // tapping the open tab again goes back to its first screen
    setOnNavigationItemReselectedListener { item ->
        val navController = (fragmentManager.findFragmentByTag(tagOfGraph[item.itemId]) as NavHostFragment).navController
        // inclusive false keeps the start destination itself and pops everything above it.
        navController.popBackStack(navController.graph.startDestination, false)
    }
    return selectedNavController
}
