/*
 * Shows a product list for a category, shop, label or search, with a side panel of filters (text,
 * category, brands, price range, availability) and a sort dialog. The constructor arguments become
 * mutable filter fields. onResume sends the product, popup, similar-category and child-category
 * requests built from those fields. Filter and search clicks change the fields, clear the shared
 * product list, reset pageNumber to 1 and call onResume again. Responses come back through
 * handlers and callbacks that read the companion lists and call the public setup and reset
 * methods. Reaching the bottom of the list requests the next page.
 */
package app.ui2

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.Switch
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norvara.MainActivity
import com.norvara.R
import com.norvara.config.App
import com.jaygoo.widget.RangeSeekBar
import com.jaygoo.widget.OnRangeChangedListener

import mehdi.sakout.fancybuttons.FancyButton

import app.access.DimenUtils
import app.analytics.Analytics
import app.api.ApiEndpoints
import app.api.ApiRequests
import app.api.BasketApi
import app.api.CategoryChildCallback
import app.api.ProductCategoryProvider
import app.api.SessionStore
import app.api.SimilarCategoryHandler
import app.api.UiUtils
import app.api.ViewUtils
import logging.Logger
import app.json.JsonHelper
import com.androidnetworking.common.ANRequest
import app.ui.BrandAdapter
import app.ui.BrandData
import app.ui.CategoryAdapter
import app.ui.CategoryData
import app.ui.ProductAdapter
import app.ui.RecyclerViewUtils
import app.ui.TextUtils2

/**
 * Fragment that is also the click listener for every interactive view in its layout; onClick tells
 * the views apart by comparing them with the stored references.
 */
class ProductsFragment @JvmOverloads constructor(
    categoryID: String = "",
    categoryParentID: String = "",
    shopID: String = "",
    labelID: String = "",
    onlyAvailable: Boolean = false,
    brandIDList: String = "",
    searchText: String = "",
    minPrice: String = "0",
    maxPrice: String = "9999999999",
    availableProducts: Boolean = false,
    sortType: String = "",
    shopIDForShopTime: String = "",
    childParent: String = ""
) : Fragment(), View.OnClickListener {
    /**
     * Height applied to the similar-categories row when the product list is scrolled to its top
     * and similar categories exist; it is 120 passed through DimenUtils.applyDimension with unit
     * argument 1.
     */
    var similarHeight = DimenUtils.applyDimension(1, 120f).toInt()
    /**
     * Page sent with every product request. The scroll listener increments it, and each filter or
     * search change resets it to 1 before reloading.
     */
    @JvmField
    var pageNumber = 1
    /**
     * Set when a next-page request goes out, so the scroll listener cannot send a second one while
     * the first is pending; resetProductList and setupProductsList clear it.
     */
    @JvmField
    var loadingMore = false
    /**
     * Category picked in the filter panel, as (id, parent id, title); the apply button uses first
     * and second as the new categoryId and categoryParentId and pushes (first, third) onto the
     * path entries; three empty strings mean no pick.
     */
    @JvmField
    var selectedFilter = Triple("", "", "")
    /**
     * Brand ids ticked in the filter panel; the apply button joins them into brandIdList and the
     * remove-filters link clears them.
     */
    @JvmField
    var selectedBrandIds = ArrayList<String>()
    /**
     * First visible product position, captured before each reload and restored by
     * setupProductsList and resetProductList so the list does not jump back to the top.
     */
    var savedScrollPosition = 0

    lateinit var rootView: View
    lateinit var backProductIcon: ImageView
    lateinit var removeSearchIcon: ImageView
    lateinit var searchProductsEdit: EditText
    lateinit var searchIcon: ImageView
    lateinit var productsRecycler: RecyclerView
    lateinit var pathRecycler: RecyclerView
    lateinit var similarRecycler: RecyclerView
    lateinit var childRecycler: RecyclerView
    lateinit var filterButtonLayout: LinearLayout
    lateinit var sortButtonLayout: LinearLayout
    lateinit var backFilterIcon: ImageView
    lateinit var titleText: TextView
    lateinit var filtersLayout: LinearLayout
    lateinit var openSearchCard: CardView
    lateinit var searchCard: CardView
    lateinit var openSearchIcon: ImageView
    lateinit var searchWithFilterIcon: ImageView
    lateinit var searchFilterEdit: EditText
    lateinit var openCategoriesFilterCard: CardView
    lateinit var openCategoriesFilterIcon: ImageView
    lateinit var categoriesFilterCard: CardView
    lateinit var categoriesFilterRecycler: RecyclerView
    lateinit var showAllCategoriesText: TextView

    lateinit var openBrandCard: CardView
    lateinit var openBrandIcon: ImageView
    lateinit var brandsCard: CardView
    lateinit var searchBrandEdit: EditText
    lateinit var brandsRecycler: RecyclerView

    lateinit var openPriceRangeCard: CardView
    lateinit var openPriceRangeIcon: ImageView
    lateinit var priceRangeCard: CardView
    lateinit var rangeSeekBar: RangeSeekBar
    lateinit var fromPriceEdit: EditText
    lateinit var untilPriceEdit: EditText
    lateinit var applyPriceRangeButton: FancyButton

    lateinit var loadingProgress: ProgressBar
    lateinit var categoryFilterNameText: TextView
    lateinit var openCategoryLayout: LinearLayout
    lateinit var openCategoryIcon: ImageView
    lateinit var openCategoryText: TextView
    lateinit var emptyListLayout: LinearLayout
    lateinit var shopTimeLayout: LinearLayout
    lateinit var shopTimeText: TextView
    lateinit var closeShopTimeButton: FancyButton
    @SuppressLint("UseSwitchCompatOrMaterialCode")
    lateinit var availableSwitch: Switch
    lateinit var applyFilterButton: FancyButton
    lateinit var removeFiltersText: TextView

    lateinit var productsAdapter: ProductAdapter
    lateinit var pathAdapter: CategoryAdapter
    lateinit var childAdapter: CategoryAdapter
    lateinit var similarAdapter: CategoryAdapter
    lateinit var filterAdapter: CategoryAdapter
    lateinit var brandsAdapter: BrandAdapter
    lateinit var searchBrandsAdapter: BrandAdapter

    /**
     * Mutable copies of the constructor arguments; onClick rewrites them and onResume reads them
     * for every request, so they hold the current filter state.
     */
    @JvmField
    var categoryId = categoryID
    @JvmField
    var categoryParentId = categoryParentID
    @JvmField
    var shopId = shopID
    @JvmField
    var labelId = labelID
    @JvmField
    var onlyAvailable = onlyAvailable
    @JvmField
    var brandIdList = brandIDList
    @JvmField
    var searchText = searchText
    @JvmField
    var minPrice = minPrice
    @JvmField
    var maxPrice = maxPrice
    @JvmField
    var availableProducts = availableProducts
    @JvmField
    var sortType = sortType
    @JvmField
    var shopIdForShopTime = shopIDForShopTime
    /**
     * When non-empty, this replaces categoryId as the parent id in the child-categories request
     * sent from onResume.
     */
    var childParent = childParent

    /**
     * Lists shared across all instances; the setup methods build adapters straight over these
     * lists, so any code that fills them must call the matching setup or reset method afterwards.
     */
    companion object {
        /**
         * Set in onCreateView; reading it before any fragment has created its view throws, because
         * the property is lateinit.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var instance: ProductsFragment

        /**
         * Product rows for the grid; cleared before every fresh query so the next response starts
         * from page 1.
         */
        @JvmField
        var products = ArrayList<Any>()
        @JvmField
        var pathCategories = ArrayList<CategoryData>()
        @JvmField
        var childCategories = ArrayList<CategoryData>()
        @JvmField
        var similarCategories = ArrayList<CategoryData>()
        @JvmField
        var filterCategories = ArrayList<CategoryData>()
        @JvmField
        var allBrands = ArrayList<BrandData>()
        @JvmField
        var filteredBrands = ArrayList<BrandData>()
    }

    /**
     * Gives Java-style static access to the current instance, with the same lateinit rule as
     * instance.
     */
    object InstanceHolder {
        @JvmStatic
        fun getInstance(): ProductsFragment = instance
    }

    /**
     * Looks up the views and routes all of their clicks to onClick, clears the product list, sets
     * the price controls to their defaults and attaches the search, brand-search and scroll
     * listeners; the data requests are left to onResume.
     */
    @SuppressLint("SetTextI18n")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        App.lastStatus = "ProductsFragment"
        ViewUtils.setStatusBarStyle(App.currentActivity, "OTHER")
        instance = this

        rootView = inflater.inflate(R.layout.fragment_products, container, false)

        backProductIcon = rootView.findViewById(R.id.imgBackProduct)
        removeSearchIcon = rootView.findViewById(R.id.imgRemoveSearch)
        searchProductsEdit = rootView.findViewById(R.id.edtSearchProducts)
        searchIcon = rootView.findViewById(R.id.imgSearch)
        productsRecycler = rootView.findViewById(R.id.rcProducts)
        pathRecycler = rootView.findViewById(R.id.rcCategoriesPath)
        similarRecycler = rootView.findViewById(R.id.rcCategoriesSubs)
        childRecycler = rootView.findViewById(R.id.rcCategoriesChild)
        filterButtonLayout = rootView.findViewById(R.id.lnFilterButton)
        sortButtonLayout = rootView.findViewById(R.id.lnSortButton)
        backFilterIcon = rootView.findViewById(R.id.imgBack)
        titleText = rootView.findViewById(R.id.txtTitlePage)
        filtersLayout = rootView.findViewById(R.id.lnFilters)
        openSearchCard = rootView.findViewById(R.id.cdOpenSearch)
        searchCard = rootView.findViewById(R.id.cdSearch)
        openSearchIcon = rootView.findViewById(R.id.imgOpenOrCloseSearch)
        searchWithFilterIcon = rootView.findViewById(R.id.imgSearchWithFilter)
        searchFilterEdit = rootView.findViewById(R.id.edtSearchFilter)
        openCategoriesFilterCard = rootView.findViewById(R.id.cdOpenCategoriesFilter)
        openCategoriesFilterIcon = rootView.findViewById(R.id.imgOpenOrCloseCategoriesFilter)
        categoriesFilterCard = rootView.findViewById(R.id.cdCategoriesFilter)
        categoriesFilterRecycler = rootView.findViewById(R.id.rcCategoriesFilter)
        showAllCategoriesText = rootView.findViewById(R.id.txtShowAllCategories)
        openBrandCard = rootView.findViewById(R.id.cdOpenBrand)
        openBrandIcon = rootView.findViewById(R.id.imgOpenOrCloseBrands)
        brandsCard = rootView.findViewById(R.id.cdBrands)
        rootView.findViewById<ImageView>(R.id.imgSearchBrand)
        searchBrandEdit = rootView.findViewById(R.id.edtSearchBrand)
        brandsRecycler = rootView.findViewById(R.id.rcBrandsFilter)
        availableSwitch = rootView.findViewById(R.id.switchAvailableProducts)
        applyFilterButton = rootView.findViewById(R.id.btnApplyFilter)
        removeFiltersText = rootView.findViewById(R.id.txtRemoveFilters)
        openPriceRangeCard = rootView.findViewById(R.id.cbTargetPriceRangeOpen)
        priceRangeCard = rootView.findViewById(R.id.cbTargetPriceRange)
        openPriceRangeIcon = rootView.findViewById(R.id.imgOpenOrCloseTargetPriceRang)
        rangeSeekBar = rootView.findViewById(R.id.rangeSeekBar)
        fromPriceEdit = rootView.findViewById(R.id.edtFromPrice)
        untilPriceEdit = rootView.findViewById(R.id.edtUntilPrice)
        applyPriceRangeButton = rootView.findViewById(R.id.btnApplyPriceRange)
        loadingProgress = rootView.findViewById(R.id.progressLoadingData)
        categoryFilterNameText = rootView.findViewById(R.id.txtCategoryFilterName)
        emptyListLayout = rootView.findViewById(R.id.lnRcNull)
        openCategoryLayout = rootView.findViewById(R.id.lnOpenOrCloseCategory)
        openCategoryIcon = rootView.findViewById(R.id.imgOpenOrCloseCategory)
        openCategoryText = rootView.findViewById(R.id.txtOpenOrCloseCategory)
        shopTimeLayout = rootView.findViewById(R.id.lnShopTime)
        shopTimeText = rootView.findViewById(R.id.txtShopTime)
        closeShopTimeButton = rootView.findViewById(R.id.btnCloseShopTime)

        backProductIcon.setOnClickListener(this)
        searchIcon.setOnClickListener(this)
        filterButtonLayout.setOnClickListener(this)
        sortButtonLayout.setOnClickListener(this)
        filtersLayout.setOnClickListener(this)
        backFilterIcon.setOnClickListener(this)
        openSearchCard.setOnClickListener(this)
        searchWithFilterIcon.setOnClickListener(this)
        openCategoriesFilterCard.setOnClickListener(this)
        showAllCategoriesText.setOnClickListener(this)
        openBrandCard.setOnClickListener(this)
        availableSwitch.setOnClickListener(this)
        applyFilterButton.setOnClickListener(this)
        removeFiltersText.setOnClickListener(this)
        applyPriceRangeButton.setOnClickListener(this)
        openPriceRangeCard.setOnClickListener(this)
        removeSearchIcon.setOnClickListener(this)
        openCategoryLayout.setOnClickListener(this)
        closeShopTimeButton.setOnClickListener(this)

        // A new view always starts from page 1 with an empty list, even though the product list is
        // static and may still hold rows from an earlier instance.
        products.clear()
        pageNumber = 1
        titleText.text = "فیلترها"
        setupCategoryPath()
        // Brand list request for the current category; the response is expected to fill allBrands
        // and call setupBrandsFilter.
        ApiRequests.getBrand("PRODUCTS_FRAGMENT", categoryId, true)

        fromPriceEdit.setText("0")
        untilPriceEdit.setText("900000000")

        // The seek bar range matches the defaults in fromPriceEdit and untilPriceEdit, so the two
        // controls agree before the user touches either one.
        rangeSeekBar.setRange(0.0f, 900000000f, 1000f)
        rangeSeekBar.setProgress(0.0f, 900000000f)

        // The top search field is filled from searchText but disabled here.
        searchProductsEdit.isEnabled = false
        searchProductsEdit.setText(searchText)
        rangeSeekBar.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {}
            override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {}
            // Keeps the price fields in step with the seek bar by truncating each thumb value to a
            // whole number; the new range is only used once readPriceRange runs on an apply
            // button.
            override fun onRangeChanged(view: RangeSeekBar, f: Float, f1: Float, isFromUser: Boolean) {
                fromPriceEdit.setText(f.toInt().toString())
                untilPriceEdit.setText(f1.toInt().toString())
            }
        })
        searchProductsEdit.setOnEditorActionListener(SearchEditorActionListener(this))
        searchProductsEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                // The clear-search icon is shown only while the search field has text.
                removeSearchIcon.visibility = if (searchProductsEdit.length() == 0) View.GONE else View.VISIBLE
            }
            override fun afterTextChanged(editable: Editable?) {}
        })
        searchBrandEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                // An empty brand search restores the full brand adapter. Otherwise filteredBrands
                // is rebuilt from allBrands and a new adapter over it replaces the current one on
                // every keystroke.
                if (searchBrandEdit.length() == 0) {
                    setupBrandsFilter()
                } else {
                    // Typing in the brand search also forgets any category picked in the filter
                    // panel.
                    selectedFilter = Triple("", "", "")
                    filteredBrands.clear()
                    for (brandData in allBrands) {
                        // String.contains with default arguments is case-sensitive, so a search
                        // for "abc" does not match a title "ABC".
                        if (brandData.title.contains(searchBrandEdit.text.toString())) {
                            filteredBrands.add(brandData)
                        }
                    }
                    searchBrandsAdapter = BrandAdapter("PRODUCT_FRAGMENT", filteredBrands)
                    App.currentActivity
                    val layoutManager = RecyclerViewUtils.createLayoutManager(
                        1, 1, brandsRecycler, false, true
                    )
                    brandsRecycler.setNestedScrollingEnabled(false)
                    brandsRecycler.setLayoutManager(layoutManager)
                    brandsRecycler.setAdapter(searchBrandsAdapter)
                    searchBrandsAdapter.notifyDataSetChanged()
                }
            }
            override fun afterTextChanged(editable: Editable?) {}
        })
        // Paging and header sizing: at the bottom of the list this asks for the next page, and at
        // the top it fixes the height of the similar-categories row.
        productsRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // reached the bottom: load the next page
                if (!recyclerView.canScrollVertically(1) && !loadingMore) {
                    // canScrollVertically(1) is false only at the bottom edge, and loadingMore
                    // keeps repeated scroll events there from sending the same page twice.
                    pageNumber++
                    loadingMore = true
                    loadingProgress.visibility = View.VISIBLE
                    // Saved before the request so that the list can scroll back here when the new
                    // page is bound; the cast works because GridLayoutManager extends
                    // LinearLayoutManager.
                    savedScrollPosition = (productsRecycler.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    // Sends the same filter fields as onResume with the incremented pageNumber,
                    // but passes brandIdList in the slot where onResume passes an empty string.
                    Analytics.requestProducts(
                        "PRODUCTS_FRAGMENT",
                        categoryId,
                        shopId,
                        labelId,
                        onlyAvailable,
                        brandIdList,
                        searchText,
                        minPrice,
                        maxPrice,
                        availableProducts,
                        sortType,
                        "",
                        brandIdList,
                        pageNumber.toString()
                    )
                    // A paging scroll event skips the header-height adjustment below.
                    return
                }
                // The first child's top is 0 when the list is scrolled fully up; the similar row
                // then gets the fixed similarHeight, but only when there are similar categories to
                // show.
                if (recyclerView.getChildAt(0)?.top == 0 && similarCategories.isNotEmpty()) {
                    val params = ViewUtils.createWeightedParams(similarRecycler.width, similarHeight)
                    similarRecycler.setLayoutParams(params)
                }
            }
        })
        return rootView
    }

    /**
     * Also used as the reload entry point, because onClick calls it directly after changing
     * filters. Each call sends the shop-times, popup, product, similar-category, filter-category
     * and child-category requests with the current field values, then rebuilds the category path.
     */
    override fun onResume() {
        super.onResume()
        Logger.log(categoryId + "DDDD ==> ")
        Logger.log(shopIdForShopTime + "DDDD ==> shopIDForShopTime => ")
        App.lastStatus = "ProductsFragment"
        // Keeps the current scroll position, so that the list returned by this round of requests
        // can be scrolled back to it.
        savedScrollPosition = (productsRecycler.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        // Shop opening times are requested only when a shop id for them was passed in.
        if (shopIdForShopTime != "") {
            BasketApi.loadShopTimes(shopIdForShopTime, "PRODUCTS_FRAGMENT", true)
        }
        ApiRequests.getPopup("PRODUCTS_FRAGMENT", categoryId, true)
        Analytics.requestProducts(
            "PRODUCTS_FRAGMENT",
            categoryId,
            shopId, labelId,
            onlyAvailable, brandIdList, searchText,
            minPrice, maxPrice, availableProducts, sortType,
            "", "",
            pageNumber.toString()
        )
        // Similar categories are requested only while the category path has fewer than three
        // entries, so from the third level down the similar row keeps whatever it showed before.
        if (MainActivity.pendingEntries.size < 3) {
            val parentIdFilter = categoryParentId
            // request with the session credentials as body parameters
            val similarBuilder = ANRequest.PostRequestBuilder<Any?>(ApiEndpoints.SIMILAR_CATEGORIES)
            // When no phone number is stored, the key is an empty string.
            val mobileKey = if (SessionStore.getPhoneNumber() != "") "mobile_number" else ""
            val mobileNumber = SessionStore.getPhoneNumber()
            // The password goes under "password" only when JsonHelper.validateAndPut returns false
            // for the mobile-number pair; otherwise it is put under an empty key.
            val passwordKey =
                if (!JsonHelper.validateAndPut(similarBuilder.params, mobileKey, mobileNumber, "")) "password" else ""
            val password = SessionStore.getPassword()
            similarBuilder.params.put(passwordKey, password)
            similarBuilder.method = 2
            ANRequest<Any?>(similarBuilder).getAsJSONObject(SimilarCategoryHandler(parentIdFilter, true))
        }
        ProductCategoryProvider.requestProductCategories("PRODUCT_FRAGMENT_FILTER", categoryParentId, 5)
        // Example: with childParent "" and categoryId "12", the children of "12" are requested;
        // with childParent "7", the children of "7" are requested instead.
        val categoryParentIdChild = if (childParent == "") categoryId else childParent
        Logger.log(categoryParentIdChild + "getCategory parent ID  ==> ")
        val categoriesBuilder = ANRequest.PostRequestBuilder<Any?>(ApiEndpoints.CATEGORIES)
        val childMobileKey = if (SessionStore.getPhoneNumber() == "") "" else "mobile_number"
        val childMobileNumber = SessionStore.getPhoneNumber()
        val childPasswordKey =
            if (!JsonHelper.validateAndPut(categoriesBuilder.params, childMobileKey, childMobileNumber, "")) "password" else ""
        val childPassword = SessionStore.getPassword()
        categoriesBuilder.params.put(childPasswordKey, childPassword)
        categoriesBuilder.params.put("parent_id", categoryParentIdChild)
        categoriesBuilder.method = 2
        // CategoryChildCallback receives the same parent id that was sent, so the result can be
        // tied to this request.
        ANRequest<Any?>(categoriesBuilder).getAsJSONObject(CategoryChildCallback(categoryParentIdChild, true))
        // Rebuilt on every resume because pendingEntries may have changed, for example after the
        // apply button added a category.
        setupCategoryPath()
    }

    /**
     * One branch per clickable view. Branches that change the query reset pageNumber, clear
     * products and call onResume; the toggle branches only flip visibility and arrow rotation (270
     * when closed, 90 when open).
     */
    @SuppressLint("SetTextI18n")
    override fun onClick(view: View) {
        if (view == closeShopTimeButton) {
            shopTimeLayout.visibility = View.GONE
        } else if (view == backProductIcon) {
            if (App.currentScreen == "MAIN") {
                MainActivity.Companion.getInstance().onBackPressed()
            }
        } else if (view == searchIcon) {
            pageNumber = 1
            // The remove-filters click runs first because it sets searchText to an empty string;
            // the search text is read only afterwards, so a new search replaces every panel filter
            // but keeps its own text.
            removeFiltersText.callOnClick()
            searchText = searchProductsEdit.text.toString()
            products.clear()
            UiUtils.hideKeyboard(searchProductsEdit)
            // products was cleared just above, so the response rebuilds the list from page 1.
            onResume()
        } else if (view == removeSearchIcon) {
            searchProductsEdit.setText("")
            pageNumber = 1
            // Clearing the field and then running the search path reloads the products with an
            // empty search text and no panel filters.
            searchIcon.callOnClick()
            removeSearchIcon.visibility = View.GONE
        } else if (view == openCategoryLayout) {
            // The expand and collapse toggle works only when similar categories exist; otherwise
            // clicks are ignored.
            if (similarCategories.isNotEmpty()) {
                if (similarRecycler.visibility == View.GONE) {
                    openCategoryIcon.setImageResource(R.drawable.double_arrow_top)
                    similarRecycler.visibility = View.VISIBLE
                    openCategoryText.text =
                        App.appContext.getString(R.string.closeCategory)
                } else {
                    openCategoryIcon.setImageResource(R.drawable.double_arrow_bottom)
                    similarRecycler.visibility = View.GONE
                    openCategoryText.text =
                        App.appContext.getString(R.string.openCategory)
                }
            }
        } else if (view == filterButtonLayout) {
            filtersLayout.visibility = View.VISIBLE
        } else if (view == sortButtonLayout) {
            Logger.log("dialogAddOrEdit")
            // Falls back to App.currentActivity when the fragment is not attached; the !! throws
            // if both are null.
            val activity = if (getActivity() != null) getActivity() else App.currentActivity
            val dialog = Dialog(activity!!)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_products_sort)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val mostVisitedButton = dialog.findViewById<RadioButton>(R.id.rdMostVisited)
            val bestSellingButton = dialog.findViewById<RadioButton>(R.id.rdBestselling)
            val newestButton = dialog.findViewById<RadioButton>(R.id.rdNewest)
            val cheapestButton = dialog.findViewById<RadioButton>(R.id.rdCheapest)
            val mostExpensiveButton = dialog.findViewById<RadioButton>(R.id.rdMostExpensive)
            val applySortButton = dialog.findViewById<FancyButton>(R.id.btnApplySort)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Checks the radio button that matches the current sortType: "1" cheapest, "2" most
            // expensive, "3" newest, "4" best-selling, "5" most visited; any other value leaves
            // the buttons as the layout defines them.
            when (sortType) {
                "1" -> {
                    mostVisitedButton.isChecked = false
                    bestSellingButton.isChecked = false
                    newestButton.isChecked = false
                    cheapestButton.isChecked = true
                    mostExpensiveButton.isChecked = false
                }

                "2" -> {
                    mostVisitedButton.isChecked = false
                    bestSellingButton.isChecked = false
                    newestButton.isChecked = false
                    cheapestButton.isChecked = false
                    mostExpensiveButton.isChecked = true
                }

                "3" -> {
                    mostVisitedButton.isChecked = false
                    bestSellingButton.isChecked = false
                    newestButton.isChecked = true
                    cheapestButton.isChecked = false
                    mostExpensiveButton.isChecked = false
                }

                "4" -> {
                    mostVisitedButton.isChecked = false
                    bestSellingButton.isChecked = true
                    newestButton.isChecked = false
                    cheapestButton.isChecked = false
                    mostExpensiveButton.isChecked = false
                }

                "5" -> {
                    mostVisitedButton.isChecked = true
                    bestSellingButton.isChecked = false
                    newestButton.isChecked = false
                    cheapestButton.isChecked = false
                    mostExpensiveButton.isChecked = false
                }
            }
            // Each option gets a listener holding all five buttons; the apply listener also
            // receives this fragment and the dialog.
            mostVisitedButton.setOnClickListener(SelectMostVisitedListener(mostVisitedButton, bestSellingButton, newestButton, cheapestButton, mostExpensiveButton))
            bestSellingButton.setOnClickListener(SelectBestsellingListener(mostVisitedButton, bestSellingButton, newestButton, cheapestButton, mostExpensiveButton))
            newestButton.setOnClickListener(SelectNewestListener(mostVisitedButton, bestSellingButton, newestButton, cheapestButton, mostExpensiveButton))
            cheapestButton.setOnClickListener(SelectCheapestListener(mostVisitedButton, bestSellingButton, newestButton, cheapestButton, mostExpensiveButton))
            mostExpensiveButton.setOnClickListener(SortOptionExclusiveListener(mostVisitedButton, bestSellingButton, newestButton, cheapestButton, mostExpensiveButton))
            applySortButton.setOnClickListener(SortApplyListener(this, mostVisitedButton, bestSellingButton, newestButton, cheapestButton, mostExpensiveButton, dialog))
            dialog.show()
        } else if (view == filtersLayout) {
            // The filter overlay is registered as a click listener so that it consumes taps
            // instead of passing them to the list underneath; the tap itself does nothing.
            return
        } else if (view == backFilterIcon) {
            filtersLayout.visibility = View.GONE
        } else if (view == openSearchCard) {
            searchCard.visibility =
                if (searchCard.visibility == View.GONE) View.VISIBLE else View.GONE
            // The rotation is read from the new visibility: 270 when the card has just been
            // closed, 90 when it has just been opened.
            openSearchIcon.rotation = if (searchCard.visibility == View.GONE) 270f else 90f
        } else if (view == openCategoriesFilterCard) {
            categoriesFilterCard.visibility =
                if (categoriesFilterCard.visibility == View.GONE) View.VISIBLE else View.GONE
            // Closing the category card asks again for the shortened list (last argument 5), and
            // the show-all link is made visible again below.
            if (categoriesFilterCard.visibility == View.GONE) {
                ProductCategoryProvider.requestProductCategories("PRODUCT_FRAGMENT_FILTER", categoryParentId, 5)
            }
            openCategoriesFilterIcon.rotation = if (categoriesFilterCard.visibility == View.GONE) 270f else 90f
            showAllCategoriesText.visibility = View.VISIBLE
        } else if (view == showAllCategoriesText) {
            showAllCategoriesText.visibility = View.GONE
            // The same request with -1 as the last argument; the link hides itself until the card
            // is toggled again.
            ProductCategoryProvider.requestProductCategories("PRODUCT_FRAGMENT_FILTER", categoryParentId, -1)
        } else if (view == openBrandCard) {
            brandsCard.visibility = if (brandsCard.visibility == View.GONE) View.VISIBLE else View.GONE
            openBrandIcon.rotation = if (brandsCard.visibility == View.GONE) 270f else 90f
        } else if (view == openPriceRangeCard) {
            priceRangeCard.visibility =
                if (priceRangeCard.visibility == View.GONE) View.VISIBLE else View.GONE
            openPriceRangeIcon.rotation = if (priceRangeCard.visibility == View.GONE) 270f else 90f
        } else if (view == applyPriceRangeButton) {
            // Applies only the price range; the other filter fields keep their current values.
            readPriceRange()
            products.clear()
            pageNumber = 1
            onResume()
            filtersLayout.visibility = View.GONE
        } else if (view == applyFilterButton) {
            filtersLayout.visibility = View.GONE
            brandsCard.visibility = View.GONE
            openBrandIcon.rotation = 0.0f
            searchCard.visibility = View.GONE
            openSearchIcon.rotation = 0.0f
            categoriesFilterCard.visibility = View.GONE
            openCategoriesFilterIcon.rotation = 0.0f
            // A picked category becomes the new query category, and is also added to the path so
            // that setupCategoryPath shows it as a new step.
            if (selectedFilter.first != "") {
                MainActivity.pendingEntries.add(Pair(selectedFilter.first, selectedFilter.third))
                categoryId = selectedFilter.first
                categoryParentId = selectedFilter.second
            }
            onlyAvailable = false
            // Example: ids ["3", "8"] are joined as "3, 8", and removing the spaces gives "3,8".
            brandIdList =
                if (selectedBrandIds.isNotEmpty()) selectedBrandIds.joinToString().replace(" ", "")
                else ""
            // Here the search comes from the panel's own search field and not from the top search
            // bar.
            searchText = searchFilterEdit.text.toString().trim()
            readPriceRange()
            availableProducts = availableSwitch.isChecked
            pageNumber = 1
            products.clear()
            onResume()
            filtersLayout.visibility = View.GONE
        } else if (view == removeFiltersText) {
            // Resets the panel controls and the filter fields, but does not reload; the search
            // path calls onResume after it.
            TextUtils2.setTextFromResource(R.string.resultCategories, categoryFilterNameText)
            searchFilterEdit.setText("")
            selectedFilter = Triple("", "", "")
            setupCategoriesFilter()
            selectedBrandIds.clear()
            searchBrandEdit.setText("")
            setupBrandsFilter()
            fromPriceEdit.setText("0")
            untilPriceEdit.setText("900000000")
            rangeSeekBar.setProgress(0.0f, 900000000f)
            onlyAvailable = false
            brandIdList = ""
            searchText = ""
            // Unlike the default "0" and "9999999999" in the constructor, the bounds are left
            // empty here until the next readPriceRange.
            minPrice = ""
            maxPrice = ""
            availableProducts = false
        }
    }

    /** The price fields as the filter sends them: empty gives 0 and 90000000000. */
    private fun readPriceRange() {
        // The round trip through Long drops leading zeros, so "007" becomes "7"; text that is not
        // a whole number, or that is too big for a Long, throws NumberFormatException.
        minPrice =
            if (fromPriceEdit.text.toString() == "") "0"
            else fromPriceEdit.text.toString().toLong().toString()
        maxPrice =
            if (untilPriceEdit.text.toString() == "") "90000000000"
            else untilPriceEdit.text.toString().toLong().toString()
    }

    /**
     * Refreshes the existing adapter after rows have been added to products, without rebuilding
     * it; it needs setupProductsList to have run once so that productsAdapter is set.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun resetProductList() {
        loadingMore = false
        loadingProgress.visibility = View.GONE
        productsAdapter.notifyDataSetChanged()
        // The empty-state view is shown only when products has no rows.
        emptyListLayout.visibility = if (products.isEmpty()) View.VISIBLE else View.GONE
        // restore the saved scroll position
        val layoutManager = productsRecycler.layoutManager as LinearLayoutManager
        // Scrolls back to the position saved before the request, so that newly appended pages do
        // not move the user's place.
        layoutManager.scrollToPositionWithOffset(savedScrollPosition, 0)
    }

    /**
     * Binds a new adapter over the full allBrands list; the brand search calls it whenever its
     * field becomes empty.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setupBrandsFilter() {
        brandsAdapter = BrandAdapter("PRODUCT_FRAGMENT", allBrands)
        App.currentActivity
        val layoutManager = RecyclerViewUtils.createLayoutManager(
            1, 1, brandsRecycler, false, true
        )
        brandsRecycler.setNestedScrollingEnabled(false)
        brandsRecycler.setLayoutManager(layoutManager)
        brandsRecycler.setAdapter(brandsAdapter)
        brandsAdapter.notifyDataSetChanged()
    }

    /**
     * Hides the child row when there are no child categories; the adapter is still rebuilt over
     * the empty list.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setupChildCategories() {
        childRecycler.visibility = if (childCategories.isEmpty()) View.GONE else View.VISIBLE
        childAdapter = CategoryAdapter("PRODUCT_FRAGMENT_CHILD", childCategories)
        App.currentActivity
        val layoutManager = RecyclerViewUtils.createLayoutManager(
            1, 0, childRecycler, false, true
        )
        childRecycler.setNestedScrollingEnabled(false)
        childRecycler.setLayoutManager(layoutManager)
        childRecycler.setAdapter(childAdapter)
        childAdapter.notifyDataSetChanged()
    }

    /**
     * Rebuilds the filter panel's category list from filterCategories; the remove-filters link
     * calls it to clear any highlighted pick.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setupCategoriesFilter() {
        filterAdapter = CategoryAdapter("PRODUCT_FRAGMENT_FILTER", filterCategories)
        App.currentActivity
        val layoutManager = RecyclerViewUtils.createLayoutManager(
            1, 1, categoriesFilterRecycler, false, true
        )
        categoriesFilterRecycler.setNestedScrollingEnabled(false)
        categoriesFilterRecycler.setLayoutManager(layoutManager)
        categoriesFilterRecycler.setAdapter(filterAdapter)
        filterAdapter.notifyDataSetChanged()
    }

    /**
     * Builds the path row from MainActivity.pendingEntries, one CategoryData per entry, in list
     * order.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setupCategoryPath() {
        pathCategories.clear()
        for (categoryEntry in MainActivity.pendingEntries) {
            val categoryData = CategoryData()
            // Each entry is an (id, title) pair; the apply button adds them as
            // (selectedFilter.first, selectedFilter.third).
            categoryData.id = categoryEntry.first
            categoryData.title = categoryEntry.second
            pathCategories.add(categoryData)
        }
        pathAdapter = CategoryAdapter("PRODUCT_FRAGMENT_PATH", pathCategories)
        App.currentActivity
        val layoutManager = RecyclerViewUtils.createLayoutManager(
            1, 0, pathRecycler, false, true
        )
        pathRecycler.setNestedScrollingEnabled(false)
        pathRecycler.setLayoutManager(layoutManager)
        pathRecycler.setAdapter(pathAdapter)
        pathAdapter.notifyDataSetChanged()
    }

    /**
     * Binds the similar-categories row and shows its expand toggle only when the list has items.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setupSimilarCategories() {
        similarAdapter = CategoryAdapter("PRODUCT_FRAGMENT_SIMILAR", similarCategories)
        App.currentActivity
        val layoutManager = RecyclerViewUtils.createLayoutManager(
            1, 0, similarRecycler, false, true
        )
        similarRecycler.setNestedScrollingEnabled(false)
        similarRecycler.setLayoutManager(layoutManager)
        similarRecycler.setAdapter(similarAdapter)
        similarAdapter.notifyDataSetChanged()
        // With no similar categories, the row's height is set to -2, the value of WRAP_CONTENT,
        // which undoes the fixed similarHeight set by the scroll listener.
        if (similarCategories.isEmpty()) {
            openCategoryLayout.visibility = View.GONE
            val params = ViewUtils.createWeightedParams(similarRecycler.width, -2)
            similarRecycler.setLayoutParams(params)
        } else {
            openCategoryLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Creates a new adapter over the shared products list and sets up the two-column grid, clears
     * the paging flag and restores the saved position; resetProductList is the lighter refresh
     * once this has run.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setupProductsList() {
        loadingMore = false
        loadingProgress.visibility = View.GONE
        productsAdapter = ProductAdapter(
            this.requireActivity(),
            products,
            "PRODUCT_FRAGMENT"
        )
        App.currentActivity
        // Two columns in vertical orientation; a GridLayoutManager is still a LinearLayoutManager,
        // which the casts in the scroll listener, onResume and the reset methods rely on.
        val layoutManager = GridLayoutManager(App.currentActivity, 2)
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL)

        productsRecycler.setNestedScrollingEnabled(false)
        productsRecycler.setHasFixedSize(true)
        productsRecycler.setNestedScrollingEnabled(false)
        productsRecycler.setLayoutManager(layoutManager)
        productsRecycler.setAdapter(productsAdapter)
        productsAdapter.notifyDataSetChanged()
        emptyListLayout.visibility = if (products.isEmpty()) View.VISIBLE else View.GONE
        // restore the saved scroll position
        val currentManager = productsRecycler.layoutManager as LinearLayoutManager
        // Same restore as in resetProductList, so a rebuilt adapter keeps the position captured
        // before the reload.
        currentManager.scrollToPositionWithOffset(savedScrollPosition, 0)
    }

}
