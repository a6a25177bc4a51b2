/*
 * Shows one vertical list of either news clips or podcasts, chosen by the "fragmentName" argument,
 * and lets the user filter that list by level. onCreateView inflates the binding and calls
 * initialize, which injects the view model, builds the adapter and starts observing either the
 * news list or the podcast list. Each emission refills the matching cached list and replaces the
 * adapter's contents. The level labels call setFilter, which builds a filtered copy from the
 * cache, highlights the tapped label and shows the empty-list layout when nothing matches. Tapping
 * an item turns it into JSON and opens FragmentNewsAndPodcastsDetails with it, on the back stack.
 */
package dravilia.dev.app.elite.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.databinding.FragmentNewsBinding
import dravilia.dev.app.elite.di.DaggerAppComponent
import dravilia.dev.app.elite.model.base.G
import dravilia.dev.app.elite.model.base.PublicConstant
import dravilia.dev.app.elite.model.base.PublicHelper
import dravilia.dev.app.elite.model.clazz.NewsItemResult
import dravilia.dev.app.elite.model.clazz.PodcastItemResult
import dravilia.dev.app.elite.view.adapter.PodcastAndNewsAdapter
import dravilia.dev.app.elite.viewModel.fragment.FragmentNewsAndPodcastsViewModel
import javax.inject.Inject

class FragmentNewsAndPodcasts : Fragment() {
    lateinit var binding: FragmentNewsBinding

    @Inject
    lateinit var viewModel: FragmentNewsAndPodcastsViewModel

    lateinit var adapter: PodcastAndNewsAdapter
    /**
     * The full, unfiltered lists from the latest emission. setFilter always reads from these, so
     * narrowing to one level and then choosing "All" brings every item back. Only the list that
     * matches fragmentName is ever filled.
     */
    var newsItem = ArrayList<NewsItemResult.Data>()
    var podcastItem = ArrayList<PodcastItemResult.Data>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNewsBinding.inflate(inflater, container, false)
        G.FragmentNewsIsVisible = true
        initialize(arguments?.getString("fragmentName"))
        return binding.root
    }


    private fun initialize(fragmentName: String?) {
        // Injection has to happen before initializeForNews or initializeForPodcast reads
        // viewModel, so it runs first.
        DaggerAppComponent.factory().create(context).FRAGMENT_NEWS_AND_PODCASTS(this)
        // The `!!` throws if the "fragmentName" argument is missing.
        adapter = PodcastAndNewsAdapter(requireContext(), fragmentName!!)
        // A span count of 1 makes the grid a plain single-column list.
        binding.recycler.layoutManager = GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false)
        binding.recycler.adapter = adapter
        // Only an exact match with NEWS_FRAGMENT's value picks news. Any other name is treated as
        // podcasts.
        if (fragmentName == PublicConstant.NEWS_FRAGMENT.value) {
            binding.txtTitle.text = resources.getString(R.string.Clips)
            initializeForNews()
        } else {
            binding.txtTitle.text = resources.getString(R.string.Podcasts)
            initializeForPodcast()
        }
        adapter.notifyDataSetChanged()
        initListeners(fragmentName)
    }

    private fun initListeners(fragmentName: String) {

        // Tapping the empty-list layout resets the filter to "All", the same as the two show-all
        // controls.
        binding.layEmptyList.setOnClickListener {
            setFilter(fragmentName, binding.txtShowAllItems, "All")
        }

        binding.btnShowAllItems.setOnClickListener {
            setFilter(fragmentName, binding.txtShowAllItems, "All")
        }

        binding.txtShowAllItems.setOnClickListener {
            setFilter(fragmentName, binding.txtShowAllItems, "All")
        }

        binding.txtShowBeginnerItems.setOnClickListener {
            setFilter(fragmentName, binding.txtShowBeginnerItems, "Beginner")
        }
        binding.txtShowElementaryItems.setOnClickListener {
            setFilter(fragmentName, binding.txtShowElementaryItems, "Elementary")
        }
        binding.txtShowIntermediateItems.setOnClickListener {
            setFilter(fragmentName, binding.txtShowIntermediateItems, "Intermediate")
        }
        binding.txtShowAdvancedItems.setOnClickListener {
            setFilter(fragmentName, binding.txtShowAdvancedItems, "Advanced")
        }

        // The two callbacks store the item under different keys, "newsItem" or "podcastItem", and
        // pass fragmentName as well. This tells the details fragment which type to read.
        PodcastAndNewsAdapter.getOnClickLister(object : PodcastAndNewsAdapter.IAdapterItemPositionAndNewsListener {
            override fun newsItemOnClickListener(thisNewsItem: NewsItemResult.Data) {
                val bundle = Bundle()
                val json = PublicHelper.Utils.gsonParser!!.toJson(thisNewsItem)
                bundle.putString("fragmentName", fragmentName)
                bundle.putString("newsItem", json)
                replaceFragment(FragmentNewsAndPodcastsDetails(), bundle)
            }

            override fun PodcastsItemOnClickListener(thisPodcastItem: PodcastItemResult.Data) {
                val bundle = Bundle()
                val json = PublicHelper.Utils.gsonParser!!.toJson(thisPodcastItem)
                bundle.putString("fragmentName", fragmentName)
                bundle.putString("podcastItem", json)
                replaceFragment(FragmentNewsAndPodcastsDetails(), bundle)
            }
        })
        // Leaves the back action to the activity.
        binding.imgBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    private fun initializeForNews() {
        // Observing with viewLifecycleOwner ties the observer to this view's lifetime. Each
        // emission hides the loader and puts the full list in the adapter, whichever filter label
        // is highlighted at the time.
        viewModel.getNewsList(activity).observe(viewLifecycleOwner) {
            newsItem.clear()
            newsItem.addAll(it.data)
            binding.layLoader.visibility = View.GONE
            adapter.setNewsItem(it.data)
            adapter.notifyDataSetChanged()
        }
    }

    private fun initializeForPodcast() {
        viewModel.getPadcastList(activity).observe(viewLifecycleOwner) {
            podcastItem.clear()
            podcastItem.addAll(it.data)
            binding.layLoader.visibility = View.GONE
            adapter.setPodcastItem(it.data)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * A level matches only when item.level equals it exactly. For example, if 5 news items are
     * cached and 2 have level "Beginner", tapping Beginner shows those 2. If none match, the list
     * is empty and layEmptyList becomes visible.
     */
    private fun setFilter(fragmentName: String, txt: TextView, level: String) {
        // checkEmptyList can only show the empty layout, so the layout is hidden here first.
        // Otherwise it would stay visible after a later filter that does match.
        binding.layEmptyList.visibility = View.GONE
        val filteredPodcasts = ArrayList<PodcastItemResult.Data>()
        val filteredNews = ArrayList<NewsItemResult.Data>()
        // Resetting every label before highlighting the tapped one leaves exactly one label
        // highlighted.
        setDefultBackgroundColorForAll()
        txt.setBackgroundResource(R.drawable.shape_green_stroke_r10_color_background)

        if (fragmentName == PublicConstant.NEWS_FRAGMENT.value) {
            // "All" copies the cache into a new list, so the adapter never receives the cache list
            // itself.
            if (level == "All") {
                filteredNews.addAll(newsItem)
                adapter.setNewsItem(filteredNews)
            } else {
                for (item in newsItem) {
                    if (item.level == level) filteredNews.add(item)
                }
            }
            checkEmptyList(filteredNews.size)
            adapter.setNewsItem(filteredNews)
        } else {
            if (level == "All") {
                filteredPodcasts.addAll(podcastItem)
                adapter.setPodcastItem(filteredPodcasts)
            } else {
                for (item in podcastItem) {
                    if (item.level == level) filteredPodcasts.add(item)
                }
            }
            checkEmptyList(filteredPodcasts.size)
            adapter.setPodcastItem(filteredPodcasts)
        }
        adapter.notifyDataSetChanged()

    }

    /**
     * Makes the empty layout visible when the count is zero. Hiding it is left to setFilter.
     */
    private fun checkEmptyList(listSize: Int) {
        if (listSize == 0)
            binding.layEmptyList.visibility = View.VISIBLE
    }

    private fun setDefultBackgroundColorForAll() {
        binding.txtShowAllItems.setBackgroundResource(R.drawable.shape_divider_background)
        binding.txtShowBeginnerItems.setBackgroundResource(R.drawable.shape_divider_background)
        binding.txtShowElementaryItems.setBackgroundResource(R.drawable.shape_divider_background)
        binding.txtShowIntermediateItems.setBackgroundResource(R.drawable.shape_divider_background)
        binding.txtShowAdvancedItems.setBackgroundResource(R.drawable.shape_divider_background)
    }

    /**
     * Sets the arguments before commit, replaces whatever is in R.id.layRoot, and adds the change
     * to the back stack so Back returns to this list.
     */
    fun replaceFragment(fragment: Fragment, bundle: Bundle?) {
        val fm = requireActivity().supportFragmentManager
        val ft = fm.beginTransaction()
        fragment.arguments = bundle
        ft.replace(R.id.layRoot, fragment)
        ft.addToBackStack(null)
        ft.commit()
    }


}
