/*
 * A RecyclerView adapter that fills one row layout with either news or podcast entries. The mode
 * is fixed when it is built: fragmentName equal to PublicConstant.NEWS_FRAGMENT.value selects
 * news, and any other value selects podcasts. getItemCount and onBindViewHolder both read only the
 * list for that mode. The caller supplies that list with setNewsItem or setPodcastItem before the
 * rows are shown. Row taps go to a listener held in the companion object, which must be registered
 * through getOnClickLister before any row is tapped.
 */
package dravilia.dev.app.elite.view.adapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.model.base.PublicConstant
import dravilia.dev.app.elite.model.clazz.NewsItemResult
import dravilia.dev.app.elite.model.clazz.PodcastItemResult

class PodcastAndNewsAdapter(val context: Context, val fragmentName: String) : RecyclerView.Adapter<PodcastAndNewsAdapter.ViewHolder>() {

    private var newsItem = emptyList<NewsItemResult.Data>()
    private var podcastItem = emptyList<PodcastItemResult.Data>()

    companion object {
        // Lives in the companion, so one listener is shared by every instance of this adapter, and
        // the most recent getOnClickLister call replaces it.
        private var onClickListener: IAdapterItemPositionAndNewsListener? = null
        fun getOnClickLister(onClick: IAdapterItemPositionAndNewsListener?) {
            onClickListener = onClick
        }
    }

    interface IAdapterItemPositionAndNewsListener {
        fun newsItemOnClickListener(thisNewsItem: NewsItemResult.Data)
        fun PodcastsItemOnClickListener(thisPodcastItem: PodcastItemResult.Data)
    }

    /**
     * Looks up every child view once per inflated row, so binding a recycled row does not search
     * the view tree again.
     */
    class ViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
        var layRoot: LinearLayout
        var txtTitle: TextView
        var txtDesc: TextView
        var txtLevel: TextView
        var txtDuration: TextView
        var imgNews: ImageView
        var imgPodcasts: ImageView

        init {
            layRoot = itemView.findViewById(R.id.layRoot)
            txtTitle = itemView.findViewById(R.id.txtTitle)
            txtDesc = itemView.findViewById(R.id.txtDesc)
            txtLevel = itemView.findViewById(R.id.txtLevel)
            txtDuration = itemView.findViewById(R.id.txtDuration)
            imgNews = itemView.findViewById(R.id.imgNews)
            imgPodcasts = itemView.findViewById(R.id.imgPodcasts)
        }
    }


    /**
     * Keeps the caller's list by reference without notifying the adapter, so the caller has to
     * request a refresh after setting it.
     */
    fun setNewsItem(list: ArrayList<NewsItemResult.Data>) {
        newsItem = list
    }

    fun setPodcastItem(list: ArrayList<PodcastItemResult.Data>) {
        podcastItem = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PodcastAndNewsAdapter.ViewHolder {
        val view: View
        view = LayoutInflater.from(context).inflate(R.layout.news_and_podcast_list_items, parent, false)
        return PodcastAndNewsAdapter.ViewHolder(view)
    }

    override fun onBindViewHolder(holder: PodcastAndNewsAdapter.ViewHolder, position: Int) {
        var thisNewsItem: NewsItemResult.Data? = null
        var thisPodcastItem: PodcastItemResult.Data? = null

        // The same mode test appears again in getItemCount and in the click handler, so all three
        // always read the same list.
        if (fragmentName == PublicConstant.NEWS_FRAGMENT.value) {
            thisNewsItem = newsItem[position]

            // Only the icon for the current mode is made visible; the other keeps whatever
            // visibility the layout gives it.
            holder.imgNews.visibility = View.VISIBLE
            holder.txtTitle.text = "${thisNewsItem.title}"
            holder.txtLevel.text = "${thisNewsItem.level}"
            // A zero duration leaves txtDuration as it was, with no text written for that row.
            if (thisNewsItem.duration != 0) {
                val min: String = "${thisNewsItem.duration} minutes"
                holder.txtDuration.text = min
            }
            // thisPodcastItem is null here, so this always ends in the catch and hides the description
            try {
                val desc: String = (Html.fromHtml(Html.fromHtml(thisPodcastItem!!.desc).toString())).subSequence(0, 20).toString()
                holder.txtDesc.text = desc + "..."
                holder.txtDesc.text = Html.fromHtml(Html.fromHtml(desc + "...").toString())
                if (thisPodcastItem.duration != 0) {
                    val min: Int = (thisPodcastItem.duration / 60)
                    val mins: String = "${min} minutes"
                    holder.txtDuration.text = mins
                }
            } catch (e: Exception) {
                holder.txtDesc.visibility = View.GONE
                e.printStackTrace()
            }

        } else {
            thisPodcastItem = podcastItem[position]

            holder.imgPodcasts.visibility = View.VISIBLE
            holder.txtTitle.text = "${thisPodcastItem.title}"
            holder.txtLevel.text = "${thisPodcastItem.level}"
            // Made visible again because a recycled holder may have had the description hidden by
            // the catch below.
            holder.txtDesc.visibility = View.VISIBLE
            try {
                // The first fromHtml decodes escaped markup into tags and the second strips those
                // tags to plain text. take(20) then keeps at most 20 characters: a 50-character
                // text becomes 20 characters plus "...", and a 5-character text is kept whole and
                // still gets "...".
                val desc: String = (Html.fromHtml(Html.fromHtml(thisPodcastItem.desc).toString())).toString().take(20) + "..."
                holder.txtDesc.text = desc
                if (thisPodcastItem.duration != 0) {
                    val mins: String = "${thisPodcastItem.duration} minutes"
                    holder.txtDuration.text = mins
                }
            } catch (e: Exception) {
                holder.txtDesc.visibility = View.GONE
                e.printStackTrace()
            }

        }

        // The lambda captures this row's item, so a tap reports the entry bound at that position.
        // The !! on onClickListener throws if no listener was registered.
        holder.layRoot.setOnClickListener {
            if (fragmentName == PublicConstant.NEWS_FRAGMENT.value) {
                onClickListener!!.newsItemOnClickListener(thisNewsItem!!)
            } else {
                onClickListener!!.PodcastsItemOnClickListener(thisPodcastItem!!)
            }
        }
    }

    /**
     * Returns the size of the list that matches the mode, so the list for the other mode is never
     * counted.
     */
    override fun getItemCount(): Int {
        if (fragmentName == PublicConstant.NEWS_FRAGMENT.value) {
            return newsItem.size
        } else {
            return podcastItem.size
        }
    }
}
