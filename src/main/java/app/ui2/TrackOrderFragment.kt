/*
 * Shows two tabs, one listing orders and one listing service requests, each in its own
 * RecyclerView backed by the shared static lists orders and services. onCreateView binds the views
 * and tab clicks, starts loading both lists through BasketApi and ServiceRequests, and adds a
 * scroll listener that asks for another orders page when the list reaches its end. Because
 * refreshOrders and the companion's instance are public, code elsewhere can redraw the orders list
 * after a load. isLoading stays true from a page request until refreshOrders or setupOrdersList
 * clears it, blocking duplicate requests.
 */
package app.ui2

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.BasketApi
import app.api.ServiceRequests
import app.api.ViewUtils
import app.ui.OrderAdapter
import app.ui.RecyclerViewUtils
import app.ui.ServiceOrderAdapter
import com.norvara.MainActivity
import com.norvara.R
import com.norvara.config.App

/**
 * Fragment for tracking orders and service requests
 * Manages the display of regular orders and service orders in separate tabs
 */
class TrackOrderFragment(val typeWork: String="ORDER") : Fragment(), View.OnClickListener {
    
    private lateinit var rootView: View

    
    private lateinit var backButton: ImageView
    private lateinit var titleText: TextView
    private lateinit var ordersTab: TextView
    private lateinit var servicesTab: TextView
    private lateinit var ordersLayout: LinearLayout
    private lateinit var servicesLayout: LinearLayout
    private lateinit var ordersRecycler: RecyclerView
    private lateinit var servicesRecycler: RecyclerView
    private lateinit var emptyStateLayout: LinearLayout
    lateinit var loadingProgress: ProgressBar
    
    private lateinit var ordersAdapter: OrderAdapter
    private lateinit var servicesAdapter: ServiceOrderAdapter
    /**
     * Text handed to OrderAdapter; it stays empty until refreshOrders stores a new value.
     */
    private var filterText: String = ""
    @JvmField var isLoading = false
    @JvmField var pageNumber = 1
    /**
     * First visible orders row, captured in onPause and before each page request, and restored by
     * refreshOrders.
     */
    private var savedScrollPosition = 0
    
    companion object {
        /**
         * Assigned in onCreateView, so reading it before any view has been created throws because
         * it is lateinit.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var instance: TrackOrderFragment
        
        /**
         * Static, so the lists outlive any single fragment; the adapters receive these same list
         * objects.
         */
        @JvmField
        val orders = ArrayList<Any>()
        @JvmField
        val services = ArrayList<Any>()
    }

    /**
     * Exposes instance through a static getter so Java code can call it without going through the
     * companion.
     */
    object InstanceHolder {
        @JvmStatic
        fun getInstance(): TrackOrderFragment = instance
    }

    /**
     * Requires ordersAdapter to exist already, which only happens after setupOrdersList ran with a
     * non-empty orders list.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun refreshOrders(otherText: String) {
        filterText = otherText
        isLoading = false
        loadingProgress.visibility = View.GONE
        // Redraws from the shared list, then scrolls back to savedScrollPosition so the view
        // returns to the row shown when the load began.
        ordersAdapter.notifyDataSetChanged()
        emptyStateLayout.visibility = if (orders.isEmpty()) View.VISIBLE else View.GONE
        (ordersRecycler.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(savedScrollPosition, 0)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setupOrdersList(otherText: String) {
        // With no orders nothing is built and isLoading is left as it was; the caller in onClick
        // sets the empty state itself.
        if (orders.isEmpty()) return

        emptyStateLayout.visibility = View.GONE
        // A new adapter is built on every call, so switching tabs rebinds the list.
        ordersAdapter = OrderAdapter(otherText, orders)
        App.currentActivity

        val layoutManager = RecyclerViewUtils.createLayoutManager(
            1, 1, ordersRecycler, false, true
        )

        ordersRecycler.isNestedScrollingEnabled = false
        ordersRecycler.layoutManager = layoutManager
        ordersRecycler.adapter = ordersAdapter
        ordersAdapter.notifyDataSetChanged()
        isLoading = false
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setupServicesList() {
        // Unlike the orders list there is no empty check, so the adapter is always created.
        servicesAdapter = ServiceOrderAdapter(services)
        App.currentActivity

        val layoutManager = RecyclerViewUtils.createLayoutManager(
            1, 1, servicesRecycler, false, true
        )

        servicesRecycler.isNestedScrollingEnabled = false
        servicesRecycler.layoutManager = layoutManager
        servicesRecycler.adapter = servicesAdapter
        servicesAdapter.notifyDataSetChanged()
    }
    
    override fun onPause() {
        super.onPause()
        // Stores the first visible orders row so a later refreshOrders can return to it.
        savedScrollPosition = (ordersRecycler.layoutManager as LinearLayoutManager)
            .findFirstVisibleItemPosition()
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Set before anything else so static callers reach the fragment that is currently showing.
        instance = this
        App.lastStatus = "TrackOrderFragment"
        
        // Set the status bar style
        ViewUtils.setStatusBarStyle(App.currentActivity, "OTHER")
        
        rootView = inflater.inflate(R.layout.fragment_track_order, container, false)
        
        backButton = rootView.findViewById(R.id.imgBack)
        titleText = rootView.findViewById(R.id.txtTitlePage)
        ordersTab = rootView.findViewById(R.id.txtOrders)
        servicesTab = rootView.findViewById(R.id.txtServices)
        ordersLayout = rootView.findViewById(R.id.lnOrders)
        servicesLayout = rootView.findViewById(R.id.lnServices)
        ordersRecycler = rootView.findViewById(R.id.rcOrders)
        servicesRecycler = rootView.findViewById(R.id.rcService)
        emptyStateLayout = rootView.findViewById(R.id.lnRcNull)
        loadingProgress = rootView.findViewById(R.id.progressLoadingData)
        backButton.setOnClickListener(this)
        ordersTab.setOnClickListener(this)
        servicesTab.setOnClickListener(this)
        filterText = filterText
        // Only "SERVICE" opens a tab by simulating a click; any other typeWork leaves the layout's
        // initial visibility.
        if (typeWork == "SERVICE") {
            servicesTab.callOnClick()
        }
        
        titleText.text = App.appContext.getString(R.string.trackOrder)
        // Starts loading the orders page and the service requests; their results are not handled
        // in this method.
        BasketApi.loadProductPage(false)
        ServiceRequests.loadServiceRequests(true)
        ordersRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!recyclerView.canScrollVertically(1)) { // cuộn về cuối
                    // onScrolled fires repeatedly at the bottom, so the flag lets only the first
                    // event start a page load.
                    if (!isLoading) {
                        isLoading = true
                        loadingProgress.visibility = View.VISIBLE
                        // Lưu lại vị trí đang hiện tại
                        val layoutManager = ordersRecycler.layoutManager as LinearLayoutManager
                        savedScrollPosition = layoutManager.findFirstVisibleItemPosition()
                        BasketApi.loadProductPage(true)
                    }
                }
            }
        })
        return rootView
    }
    
    override fun onClick(v: View?) {
        // v is compared to each view; a null v matches no branch and nothing happens.
        when (v) {
            backButton -> {
                MainActivity.instance.onBackPressed()
            }
            ordersTab -> {
                // Show orders layout
                ordersLayout.visibility = View.VISIBLE
                // INVISIBLE keeps the hidden tab layout's space while GONE removes the other list
                // from layout.
                servicesLayout.visibility = View.INVISIBLE
                ordersRecycler.visibility = View.VISIBLE
                servicesRecycler.visibility = View.GONE
                setupOrdersList(filterText)

                // Set here because setupOrdersList returns early on an empty list without touching
                // the empty state.
                emptyStateLayout.visibility = if (orders.isEmpty()) View.VISIBLE else View.GONE
            }
            servicesTab -> {
                // Show services layout
                ordersLayout.visibility = View.INVISIBLE
                servicesLayout.visibility = View.VISIBLE
                ordersRecycler.visibility = View.GONE
                servicesRecycler.visibility = View.VISIBLE
                setupServicesList()

                emptyStateLayout.visibility = if (services.isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }


}
