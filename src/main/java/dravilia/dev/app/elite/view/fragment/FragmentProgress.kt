/*
 * Charts the user's activity over a chosen period. Creating the view injects the view model, sets
 * the layout direction from G, shows the current level, wires the listeners and loads the one-week
 * range. Each range tab calls showRange, which highlights the tab, shows the loader and observes
 * the view model's request. showHistory then fills the date span and line chart, or shows the
 * not-active message when the history is empty. The hamburger icon calls a listener kept in the
 * companion object, which must be registered through gethamburgerMenuOnClick first.
 */
package dravilia.dev.app.elite.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import dravilia.dev.app.elite.R
import dravilia.dev.app.elite.databinding.FragmentProgressBinding
import dravilia.dev.app.elite.di.DaggerAppComponent
import dravilia.dev.app.elite.model.base.ApiConnection
import dravilia.dev.app.elite.model.base.G
import dravilia.dev.app.elite.model.clazz.ProgressRangeResult
import dravilia.dev.app.elite.viewModel.fragment.FragmentProgressViewModel
import javax.inject.Inject

class FragmentProgress : Fragment() {

    lateinit var binding: FragmentProgressBinding

    @Inject lateinit var connection: ApiConnection
    @Inject
    lateinit var viewModel: FragmentProgressViewModel

    /**
     * Empty until the first showRange; it lets results for ranges that are no longer selected be
     * ignored.
     */
    private var selectedRange = ""

    interface IFragmentLevelsHamburgerMenuClickedListener{
        fun onClicked()
    }

    companion object{
        /**
         * Shared by all instances and kept after a fragment is gone; a tap before it is set throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var hamburgerMenuClickListener: IFragmentLevelsHamburgerMenuClickedListener

        fun gethamburgerMenuOnClick(listener: IFragmentLevelsHamburgerMenuClickedListener) {
            this.hamburgerMenuClickListener = listener
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProgressBinding.inflate(inflater, container, false)
        initilize()
        return binding.root
    }

    private fun initilize() {
        DaggerAppComponent.factory().create(context).FRAGMENT_PROGRESS(this)

        // Read once per view creation; a later change of G.directionRTL applies only when the view
        // is rebuilt.
        if (G.directionRTL) {
            binding.layRoot.layoutDirection = View.LAYOUT_DIRECTION_RTL
        } else {
            binding.layRoot.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }

        // A null or empty level leaves the layout's own text; otherwise the level is appended to
        // the resource string with no separator added.
        if (G.userCurrentLevel?.isNotEmpty() == true) {
            binding.txtUserCurrentLevel.text =
                resources.getString(R.string.your_level_Term) + G.userCurrentLevel
        }

        initListeners()
        showRange(binding.txtOneWeekProgress, "1w")
    }

    private fun initListeners() {
        binding.imgHamburgerMenu.setOnClickListener {
            hamburgerMenuClickListener.onClicked()
        }

        // the server's range values: 1w, 1m, 3m, 6m, 1y
        binding.txtOneWeekProgress.setOnClickListener { showRange(binding.txtOneWeekProgress, "1w") }
        binding.txtOneMonthProgress.setOnClickListener { showRange(binding.txtOneMonthProgress, "1m") }
        binding.txtThreeMonthProgress.setOnClickListener { showRange(binding.txtThreeMonthProgress, "3m") }
        binding.txtSixMonthProgress.setOnClickListener { showRange(binding.txtSixMonthProgress, "6m") }
        binding.txtOneYearProgress.setOnClickListener { showRange(binding.txtOneYearProgress, "1y") }

        binding.layTimeShutter.setOnClickListener { fold(binding.layTimeIndicator, binding.imgTimeLayoutArrow) }
        binding.layTaskShutter.setOnClickListener { fold(binding.layTaskIndicator, binding.imgTaskLayoutArrow) }
    }

    // folds a section away, or opens it again, as the shop's sections do
    private fun fold(section: View, arrow: ImageView) {
        // INVISIBLE also counts as closed, so an INVISIBLE section becomes VISIBLE and gets the up
        // arrow.
        val open = section.visibility != View.VISIBLE
        section.visibility = if (open) View.VISIBLE else View.GONE
        arrow.setImageResource(if (open) R.drawable.ic_arrow_up_a6 else R.drawable.ic_arrow_down_5c)
    }

    private fun showRange(txt: TextView, range: String) {
        selectedRange = range
        // All five tabs are reset first so only the tapped one keeps the green outline.
        setDefultBackgroundColorForAll()
        txt.setBackgroundResource(R.drawable.shape_green_stroke_r10_color_background)
        binding.txtTasksPeriod.text = txt.text
        binding.layLoader.visibility = View.VISIBLE

        // Each call attaches a new observer to what getProgressApi returns. For example, tapping
        // 1w and then 1m sets selectedRange to 1m, so a late 1w result fails the check and is not
        // drawn, and the loader stays up until the 1m result arrives.
        viewModel.getProgressApi(activity, range).observe(viewLifecycleOwner) {
            // only the last chosen range is drawn
            if (range == selectedRange) showHistory(it.history)
        }
    }

    private fun showHistory(history: ArrayList<ProgressRangeResult.Historys>) {
        binding.layLoader.visibility = View.GONE
        // An empty history swaps the chart and date for the not-active message, so a chart from an
        // earlier range doesn't stay on screen.
        if (history.isEmpty()) {
            binding.lineChart.visibility = View.GONE
            binding.txtDate.visibility = View.GONE
            binding.txtUserHaveNotBeenActive.visibility = View.VISIBLE
            return
        }
        binding.txtUserHaveNotBeenActive.visibility = View.GONE
        binding.txtDate.visibility = View.VISIBLE
        binding.lineChart.visibility = View.VISIBLE
        binding.txtDate.text = "${history.first().date} - ${history.last().date}"

        val entries = ArrayList<Entry>()
        // X is the item's position, not its date: three days with 2, 0 and 5 activities give the
        // points (0,2), (1,0) and (2,5).
        history.forEachIndexed { index, day ->
            entries.add(Entry(index.toFloat(), day.activities.toFloat()))
        }
        binding.lineChart.data = LineData(LineDataSet(entries, getString(R.string.progress_chart_label)))
        // MPAndroidChart redraws only after invalidate(), so without it the new data would not
        // appear.
        binding.lineChart.invalidate()
    }

    private fun setDefultBackgroundColorForAll() {
        binding.txtOneWeekProgress.setBackgroundResource(R.drawable.shape_divider_background)
        binding.txtOneMonthProgress.setBackgroundResource(R.drawable.shape_divider_background)
        binding.txtThreeMonthProgress.setBackgroundResource(R.drawable.shape_divider_background)
        binding.txtSixMonthProgress.setBackgroundResource(R.drawable.shape_divider_background)
        binding.txtOneYearProgress.setBackgroundResource(R.drawable.shape_divider_background)
    }
}
