/*
 * Lists the user's financial transaction orders in a one-column list. Creating the view marks
 * G.FragmentFinancialTransactionsIsVisible true, injects the view model and connection, builds the
 * adapter itself and observes the view model's request. The result removes the shimmer and loader
 * and either hands the orders to the adapter or shows the empty layout. The back icon defers to
 * the activity's back handling.
 */
package dravilia.dev.app.elite.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import dravilia.dev.app.elite.databinding.FragmentFinancialTransactionsBinding
import dravilia.dev.app.elite.di.DaggerAppComponent
import dravilia.dev.app.elite.model.base.ApiConnection
import dravilia.dev.app.elite.model.base.G
import dravilia.dev.app.elite.view.adapter.FinancialTransactionAdapter
import dravilia.dev.app.elite.viewModel.fragment.FragmentFinancialTransactionsViewModel
import javax.inject.Inject

class FragmentFinancialTransactions : Fragment() {

    lateinit var binding: FragmentFinancialTransactionsBinding
    lateinit var adapter: FinancialTransactionAdapter

    @Inject
    lateinit var connection: ApiConnection
    @Inject
    lateinit var viewModel: FragmentFinancialTransactionsViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFinancialTransactionsBinding.inflate(inflater, container, false)
        // Only ever set to true here; nothing in this file sets it back.
        G.FragmentFinancialTransactionsIsVisible = true
        initialize()
        return binding.root
    }

    private fun initialize() {
        // Must run before viewModel is read below, since it is lateinit and throws if still unset.
        DaggerAppComponent.factory().create(context).FRAGMENT_FINANCIAL_TRANSACTIONS(this)
        // Built here with the hosting activity and context rather than injected; both calls throw
        // if the fragment is not attached.
        adapter = FinancialTransactionAdapter(requireActivity(), requireContext())
        binding.recycler.layoutManager = GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false)
        binding.recycler.adapter = adapter
        binding.shimmerLayout.startShimmerAnimation()

        viewModel.getFinancialTransactionApi(activity).observe(viewLifecycleOwner) {
            binding.shimmerLayout.stopShimmerAnimation()
            // The animation and its container are both removed once any result arrives, empty or
            // not.
            binding.shimmerLayoutContiner.visibility = View.GONE
            binding.layLoader.visibility = View.GONE
            if (it.orders.isNotEmpty()) {
                adapter.setFinancialTransactionItem(it.orders)
                adapter.notifyDataSetChanged()
            } else {
                visibleEmptyListLayout()
            }
        }

        binding.imgBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    private fun visibleEmptyListLayout() {
        binding.recycler.visibility = View.GONE
        binding.layEmptyList.visibility = View.VISIBLE
    }
}
