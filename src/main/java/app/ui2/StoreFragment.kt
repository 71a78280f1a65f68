/*
 * Shows one shop's page. The page has a header with the shop's details, a two-column product grid
 * that loads more pages as it scrolls, a search box, a sort dialog and a collapsible filter panel
 * for text, categories, brands, price and availability. onCreateView reads the store and origin
 * tag from the arguments, binds every view, sends each click to the single onClick, fills the
 * header and requests shop details and brands. Filter and paging state live in plain fields.
 * Search, price apply and filter apply each reset currentPage to 1 and call onResume directly,
 * which sends that state to Analytics.requestProducts and also requests shop times and categories.
 * Product, category and brand data sit in companion lists shared by all instances, and the setup
 * methods hand those lists to their adapters.
 */
package app.ui2

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norvara.MainActivity
import com.norvara.R
import com.norvara.config.App
import com.norvara.view.activities.DetailProductActivity
import com.jaygoo.widget.RangeSeekBar
import com.jaygoo.widget.OnRangeChangedListener
import com.makeramen.roundedimageview.RoundedImageView
import com.squareup.picasso.Picasso

import app.analytics.Analytics
import app.api.ApiRequests
import app.api.BasketApi
import app.api.ProductCategoryProvider
import app.api.UiUtils
import app.api.ViewUtils
import logging.Logger
import app.ui.BrandAdapter
import app.ui.BrandData
import app.ui.CategoryAdapter
import app.ui.CategoryData
import app.ui.DataStore
import app.ui.ProductAdapter
import app.ui.RecyclerViewUtils
import app.ui.TextUtils2

import mehdi.sakout.fancybuttons.FancyButton

/**
 * The primary constructor takes the store to show and a tag for the screen that opened the page.
 * Only "MAIN_ACTIVITY" and "DETAIL_PRODUCT_ACTIVITY" give the back and shop-products buttons an
 * action; any other tag leaves both doing nothing and makes the product adapter use
 * MainActivity.instance.
 */
class StoreFragment(
    var store: DataStore,
    var originScreen: String
) : Fragment(), View.OnClickListener {

    // The fragment manager re-creates a saved page through this constructor, then gives it the
    // arguments that init set, which onCreateView reads back.
    constructor() : this(DataStore(), "")

    init {
        // Storing both values here is what lets onCreateView read them from the arguments instead
        // of the constructor fields. putSerializable compiles only because DataStore is
        // Serializable.
        arguments = Bundle().apply { putSerializable("store", store); putString("originScreen", originScreen) }
    }

    // ──────────────────────────────────────────
    // متغیرهای صفحه
    // ──────────────────────────────────────────
    lateinit var rootView: View
    /**
     * This brand id is sent with every product request. The search button clears it, and filter
     * apply sets it from currentBrandFilter when a brand is chosen.
     */
    var filterBrandId: String = ""
    /**
     * This brand title is paired with filterBrandId and is the brand argument of every category
     * request.
     */
    var filterBrandTitle: String = ""

    /**
     * Copied from store.id in onCreateView. It is the shop key for the product, shop-time and
     * shop-detail requests and for the shop-products page.
     */
    var storeSlug: String = ""

    var filterTitle: String = ""
    /**
     * Both filter apply and the reset set this back to false; its value travels with every product
     * request.
     */
    var hasCategoryFilter: Boolean = false
    /**
     * Built from selectedBrandNames on filter apply as comma-joined names with all spaces removed.
     * It fills two separate arguments of each product request.
     */
    var selectedBrandsText: String = ""
    /**
     * Set from the toolbar search box by the search button, or from the panel's search field by
     * filter apply; whichever ran last wins.
     */
    var searchText = ""
    /**
     * Both price bounds are kept as strings and passed unchanged. The apply buttons store the Long
     * form of the typed text, and the reset stores empty strings.
     */
    var minPrice = "0"
    var maxPrice = "9999999999"
    /**
     * Copied from the availability switch only when the filter is applied; the switch's own click
     * reaches onClick, which has no branch for it.
     */
    var onlyAvailable: Boolean = false
    @JvmField
    var sortType = ""

    /**
     * Page number sent with product requests. It starts at 1 and rises by one for each
     * scroll-to-bottom load. It returns to 1 when a search or filter is applied and when the view
     * is created again.
     */
    @JvmField
    var currentPage = 1
    /**
     * Stops the scroll listener from asking for another page while one is pending. It is set when
     * a page is requested and cleared only in refreshProducts.
     */
    @JvmField
    var isLoadingMore = false
    /**
     * The brand picked in the panel, held as three strings; an empty first element means none. On
     * apply, the first becomes filterBrandId and the second becomes filterBrandTitle, and the
     * first and third are added to MainActivity.pendingEntries. Typing in the brand search and the
     * reset both clear it.
     */
    @JvmField
    var currentBrandFilter: Triple<String, String,String> = Triple("","","")
    /**
     * Only filter apply reads this list, and only the reset clears it.
     */
    @JvmField
    var selectedBrandNames = ArrayList<String>()

    // ──────────────────────────────────────────
    // ── G ────────────
    // ──────────────────────────────────────────
    override fun onResume() {
        super.onResume()
        // Besides the lifecycle call, click handlers call onResume directly to re-send all three
        // requests with the current fields. Any new filter value must therefore be stored in its
        // field before the call.
        Analytics.requestProducts(
            "STORE_FRAGMENT",
            filterBrandId,
            storeSlug,
            filterTitle, hasCategoryFilter, selectedBrandsText, searchText,
            minPrice,
            maxPrice,
            onlyAvailable,
            sortType,
            "",
            selectedBrandsText,
            currentPage.toString()
        )

        // Shop times are requested on every resume, including each manual refresh after a search
        // or filter.
        BasketApi.loadShopTimes(storeSlug, "STORE_FRAGMENT", true)

        // The same call with 5 runs when the categories card is collapsed; the show-all link sends
        // -1 in that position instead.
        ProductCategoryProvider.requestProductCategories(
            "STORE_FRAGMENT_FILTER",
            filterBrandTitle, 5
        )
    }

    // ──────────────────────────────────────────
    // ── ReferencesViews ─────────────────────────────
    // ──────────────────────────────────────────
    lateinit var backLayout: LinearLayout
    /**
     * Every view field below is bound by findViewById in onCreateView. Reading one before that, or
     * a listener firing earlier, throws UninitializedPropertyAccessException.
     */
    lateinit var storeNameText: TextView
    lateinit var storeContentText: TextView
    lateinit var buyerSatisfactionText: TextView
    lateinit var ratesCountText: TextView
    lateinit var storeLinkText: TextView
    lateinit var shareButton: ImageView
    lateinit var productsList: RecyclerView
    lateinit var rateFontText: TextView
    lateinit var removeSearchButton: ImageView
    lateinit var searchProductsButton: ImageView
    lateinit var productSearchInput: EditText
    lateinit var filterButtonLayout: LinearLayout
    lateinit var sortButtonLayout: LinearLayout
    lateinit var backFilterButton: ImageView
    lateinit var pageTitleText: TextView
    /**
     * Private, and reached through getFiltersLayout.
     */
    private lateinit var filtersLayout: LinearLayout
    lateinit var openSearchCard: CardView
    lateinit var searchCard: CardView
    lateinit var openSearchArrow: ImageView
    lateinit var searchWithFilterButton: ImageView
    lateinit var filterSearchInput: EditText
    lateinit var openCategoriesCard: CardView
    lateinit var openCategoriesArrow: ImageView
    lateinit var categoriesCard: CardView
    lateinit var categoriesList: RecyclerView
    lateinit var showAllCategoriesText: TextView
    lateinit var openBrandCard: CardView
    lateinit var openBrandArrow: ImageView
    lateinit var brandsCard: CardView
    lateinit var brandSearchInput: EditText
    lateinit var brandsList: RecyclerView
    lateinit var openPriceRangeCard: CardView
    lateinit var openPriceRangeArrow: ImageView
    lateinit var priceRangeCard: CardView
    /**
     * Moving the bar writes its values into the two price inputs. Only the inputs are read when a
     * price is applied.
     */
    lateinit var priceRangeSeekBar: RangeSeekBar
    lateinit var fromPriceInput: EditText
    lateinit var untilPriceInput: EditText
    lateinit var applyPriceRangeButton: FancyButton
    lateinit var loadingProgressBar: ProgressBar
    lateinit var categoryFilterNameText: TextView
    lateinit var emptyListLayout: LinearLayout
    lateinit var storeImage: RoundedImageView
    lateinit var noImageLayout: RelativeLayout
    lateinit var showShopProductsButton: FancyButton
    lateinit var shopTimeLayout: LinearLayout
    lateinit var shopTimeText: TextView
    lateinit var closeShopTimeButton: FancyButton

    /**
     * The lint warning is suppressed so the platform Switch can be kept.
     */
    @SuppressLint("UseSwitchCompatOrMaterialCode")
    lateinit var availableProductsSwitch: Switch
    lateinit var applyFilterButton: FancyButton
    lateinit var removeFiltersText: TextView

    // ──────────────────────────────────────────
    // ── setupBrandsFilter ────────────────────────────────
    // ──────────────────────────────────────────
    @SuppressLint("NotifyDataSetChanged")
    fun setupBrandsFilter() {
        // Each call builds a fresh adapter over the full shared brands list. This also replaces
        // any search-result adapter that the brand search box installed.
        brandsAdapter = BrandAdapter("STORE_FRAGMENT", brands)
        val layoutManager = RecyclerViewUtils.createLayoutManager(
            1, 1, brandsList, false, true
        )
        brandsList.setNestedScrollingEnabled(false)
        brandsList.layoutManager = layoutManager
        brandsList.adapter = brandsAdapter
        brandsAdapter.notifyDataSetChanged()
    }

    /**
     * Created only in setupProductsList; refreshProducts depends on it existing.
     */
    lateinit var productsAdapter: ProductAdapter

    /**
     * Rebuilt on every keystroke in the brand search, over the shared searchBrands list.
     */
    lateinit var searchBrandsAdapter: BrandAdapter

    // ──────────────────────────────────────────
    // ── setupCategoriesFilter ───────────────────────────────
    // ──────────────────────────────────────────
    @SuppressLint("NotifyDataSetChanged")
    fun setupCategoriesFilter() {
        // Works like setupBrandsFilter: a new adapter over the shared categories list on every
        // call, including the one the reset makes.
        categoriesAdapter = CategoryAdapter("STORE_FRAGMENT_FILTER", categories)
        val layoutManager = RecyclerViewUtils.createLayoutManager(
            1, 1, categoriesList, false, true
        )
        categoriesList.setNestedScrollingEnabled(false)
        categoriesList.layoutManager = layoutManager
        categoriesList.adapter = categoriesAdapter
        categoriesAdapter.notifyDataSetChanged()
    }

    lateinit var categoriesAdapter: CategoryAdapter
    lateinit var brandsAdapter: BrandAdapter

    // ──────────────────────────────────────────
    // ── setupProductsList ────────────────────
    // ──────────────────────────────────────────
    @SuppressLint("NotifyDataSetChanged")
    fun setupProductsList() {
        Logger.log("RTY ==> " + products.size)
        // The adapter's host is DetailProductActivity.instance only when the page was opened from
        // that screen. Every other origin, including an empty tag, uses MainActivity.instance.
        productsAdapter = ProductAdapter(
            if (originScreen == "DETAIL_PRODUCT_ACTIVITY") DetailProductActivity.instance else MainActivity.instance,
            products,
            "STORE_FRAGMENT"
        )

        // A two-column vertical grid, built on App.currentActivity rather than this fragment's
        // context.
        val gridLayout = GridLayoutManager(App.currentActivity, 2)
        gridLayout.setOrientation(GridLayoutManager.VERTICAL)
        productsList.setNestedScrollingEnabled(false)
        // Tells RecyclerView that its own size does not depend on the adapter's contents, so
        // changes to the data skip a re-measure of the list.
        productsList.setHasFixedSize(true)
        productsList.setNestedScrollingEnabled(false)
        productsList.layoutManager = gridLayout
        productsList.adapter = productsAdapter
        productsAdapter.notifyDataSetChanged()

        // The empty-state layout is shown exactly when the shared products list has no items. The
        // loading bar is hidden either way.
        emptyListLayout.visibility = if (products.isEmpty()) View.VISIBLE else View.GONE
        loadingProgressBar.visibility = View.GONE
    }

    // ──────────────────────────────────────────
    // ── setStoreImage ─────────────────────────────────
    // ──────────────────────────────────────────
    fun setStoreImage(imageUrl: String) {
        // The literal text "null" counts as missing too, as happens when a null value is turned
        // into a string.
        if (imageUrl == "" || imageUrl=="null") {
            noImageLayout.visibility = View.VISIBLE
            storeImage.visibility = View.GONE
        } else {
            // Picasso loads the image asynchronously with no callback. The view is made visible at
            // once, before the image arrives.
            Picasso.get().load(imageUrl)
                .into(storeImage, null)
            noImageLayout.visibility = View.GONE
            storeImage.visibility = View.VISIBLE
        }
    }

    // ──────────────────────────────────────────
    // ── onClick ────────────────────────────────────────
    // ──────────────────────────────────────────
    @SuppressLint("SetTextI18n")
    override fun onClick(view: View) {
        // Dispatches on view identity. Every view passed this fragment as its click listener in
        // onCreateView, and a view without a branch here is ignored.
        when (view) {
            backLayout -> {
                // For MAIN_ACTIVITY the home page is shown through replaceFragment. For the detail
                // screen the host gets a normal back press.
                when (originScreen) {
                    "MAIN_ACTIVITY" -> {
                        MainActivity.instance.replaceFragment(HomeFragment(), "")
                    }

                    "DETAIL_PRODUCT_ACTIVITY" -> {
                        DetailProductActivity.instance.onBackPressed()
                    }
                }
            }

            closeShopTimeButton -> {
                shopTimeLayout.visibility = View.GONE
            }

            shareButton -> {
                // Builds a plain-text ACTION_SEND with the store title, the app name and a link
                // ending in store.id. It is wrapped in a chooser so the user picks the target app.
                val sendIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(
                        Intent.EXTRA_TEXT,
                        "\u0641\u0631\u0648\u0634\u06af\u0627\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a\u06cc ${store.title} \u062f\u0631 ${App.appState.appName} : \nhttps://store.example/shop/${store.id}"
                    )
                    type = "text/plain"
                }
                App.currentActivity
                    .startActivity(
                        Intent.createChooser(
                            sendIntent,
                            "\u0627\u0631\u0633\u0627\u0644 \u0628\u0627 ..."
                        )
                    )
            }

            storeLinkText -> {
                // Tapping the link text runs the same share flow.
                shareButton.callOnClick()
            }

            showShopProductsButton -> {
                // Opens the full product listing for this shop, keyed by storeSlug, through
                // whichever host opened the page.
                when (originScreen) {
                    "MAIN_ACTIVITY" -> {
                        MainActivity.instance.replaceFragment(
                             ProductsFragment(
                                shopID = storeSlug
                            ),""
                        )
                    }

                    "DETAIL_PRODUCT_ACTIVITY" -> {
                        DetailProductActivity.showFragment(
                            DetailProductActivity.instance,
                             ProductsFragment(
                                shopID = storeSlug
                            )
                        )
                    }
                }
            }

            searchProductsButton -> {
                // The reset runs first because it clears searchText, the brand choice and the
                // prices. The lines after it then set the page, the brand and the query, so the
                // search runs with only the typed text.
                removeFiltersText.callOnClick()
                currentPage = 1
                filterBrandId = ""
                filterBrandTitle = ""
                searchText = getSearchInput().text.toString()
                // The loading bar stays visible until setupProductsList or refreshProducts hides
                // it.
                getLoadingProgress().visibility = View.VISIBLE
                onResume()
                // Hides the keyboard for the search box, and also sets the activity window to keep
                // it hidden when the window regains focus.
                val imm = App.appContext.getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager
                imm.hideSoftInputFromWindow(getSearchInput().windowToken, 0)
                App.currentActivity.window
                    .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            }

            removeSearchButton -> {
                // Clearing the text also hides this button through the search box's text watcher.
                // The search then reloads products without a query.
                getSearchInput().setText("")
                searchProductsButton.callOnClick()
                removeSearchButton.visibility = View.GONE
            }

            filterButtonLayout -> {
                getFiltersLayout().visibility = View.VISIBLE
            }

            sortButtonLayout -> {
                Logger.log("dialogAddOrEdit")
                // Falls back to App.currentActivity when the fragment is not attached to an
                // activity.
                val dialog = Dialog(getActivity() ?: App.currentActivity)
                dialog.requestWindowFeature(1)
                dialog.setContentView(R.layout.dialog_products_sort)
                dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
                dialog.window!!.setLayout(
                    -1,
                    -2
                )
                dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
                dialog.window!!.setLayout(
                    -1,
                    -2
                )
                val rdMostVisited = dialog.findViewById<RadioButton>(R.id.rdMostVisited)
                val rdBestselling = dialog.findViewById<RadioButton>(R.id.rdBestselling)
                val rdNewest = dialog.findViewById<RadioButton>(R.id.rdNewest)
                val rdCheapest = dialog.findViewById<RadioButton>(R.id.rdCheapest)
                val rdMostExpensive = dialog.findViewById<RadioButton>(R.id.rdMostExpensive)
                val btnApplySort = dialog.findViewById<FancyButton>(R.id.btnApplySort)
                dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
                // Pre-checks the button that matches the stored sortType. Any other value,
                // including the initial empty string, leaves the buttons as the layout defines
                // them.
                when (sortType) {
                    "1" -> {
                        rdMostVisited.isChecked = false
                        rdBestselling.isChecked = false
                        rdNewest.isChecked = false
                        rdCheapest.isChecked = true
                        rdMostExpensive.isChecked = false
                    }

                    "2" -> {
                        rdMostVisited.isChecked = false
                        rdBestselling.isChecked = false
                        rdNewest.isChecked = false
                        rdCheapest.isChecked = false
                        rdMostExpensive.isChecked = true
                    }

                    "3" -> {
                        rdMostVisited.isChecked = false
                        rdBestselling.isChecked = false
                        rdNewest.isChecked = true
                        rdCheapest.isChecked = false
                        rdMostExpensive.isChecked = false
                    }

                    "4" -> {
                        rdMostVisited.isChecked = false
                        rdBestselling.isChecked = true
                        rdNewest.isChecked = false
                        rdCheapest.isChecked = false
                        rdMostExpensive.isChecked = false
                    }

                    "5" -> {
                        rdMostVisited.isChecked = true
                        rdBestselling.isChecked = false
                        rdNewest.isChecked = false
                        rdCheapest.isChecked = false
                        rdMostExpensive.isChecked = false
                    }
                }
                // Every radio listener receives all five buttons. The apply listener also receives
                // this fragment and the dialog.
                rdMostVisited.setOnClickListener(
                    SortMostVisitedListener(
                        rdMostVisited,
                        rdBestselling,
                        rdNewest,
                        rdCheapest,
                        rdMostExpensive
                    )
                )
                rdBestselling.setOnClickListener(
                    SortBestsellingListener(
                        rdMostVisited,
                        rdBestselling,
                        rdNewest,
                        rdCheapest,
                        rdMostExpensive
                    )
                )
                rdNewest.setOnClickListener(
                    SortNewestListener(
                        rdMostVisited,
                        rdBestselling,
                        rdNewest,
                        rdCheapest,
                        rdMostExpensive
                    )
                )
                rdCheapest.setOnClickListener(
                    SortCheapestListener(
                        rdMostVisited,
                        rdBestselling,
                        rdNewest,
                        rdCheapest,
                        rdMostExpensive
                    )
                )
                rdMostExpensive.setOnClickListener(
                    SelectMostExpensiveListener(
                        rdMostVisited,
                        rdBestselling,
                        rdNewest,
                        rdCheapest,
                        rdMostExpensive
                    )
                )
                btnApplySort.setOnClickListener(
                    ApplySortDialogListener(
                        this,
                        rdMostVisited,
                        rdBestselling,
                        rdNewest,
                        rdCheapest,
                        rdMostExpensive, dialog
                    )
                )
                dialog.show()
            }

            // Giving the panel a click listener makes it clickable, so taps on its background are
            // consumed here instead of reaching the page behind it.
            getFiltersLayout() -> {}
            backFilterButton -> {
                getFiltersLayout().visibility = View.GONE
            }

            openSearchCard -> {
                // Toggles the search card. The arrow turns to 90 degrees when the card is open and
                // 270 when it is closed; the brand and price cards follow the same rule.
                searchCard.visibility =
                    if (searchCard.visibility != View.GONE) View.GONE else View.VISIBLE
                openSearchArrow.rotation =
                    if (searchCard.visibility != View.GONE) 90f else 270f
            }

            openCategoriesCard -> {
                // Toggles like the other cards. When this click hides the card, it also
                // re-requests categories with 5. The show-all link is made visible again in both
                // directions.
                categoriesCard.visibility =
                    if (categoriesCard.visibility == View.GONE) View.VISIBLE else View.GONE
                if (categoriesCard.visibility == View.GONE) {
                    ProductCategoryProvider.requestProductCategories(
                        "STORE_FRAGMENT_FILTER",
                        filterBrandTitle, 5
                    )
                }
                openCategoriesArrow.rotation =
                    if (categoriesCard.visibility == View.GONE) 270f else 90f
                showAllCategoriesText.visibility = View.VISIBLE
            }

            showAllCategoriesText -> {
                // Hides itself and asks for categories with -1 in place of 5. Opening or closing
                // the card brings the link back.
                showAllCategoriesText.visibility = View.GONE
                ProductCategoryProvider.requestProductCategories(
                    "STORE_FRAGMENT_FILTER",
                    filterBrandTitle, -1
                )
            }

            openBrandCard -> {
                brandsCard.visibility =
                    if (brandsCard.visibility != View.GONE) View.GONE else View.VISIBLE
                openBrandArrow.rotation =
                    if (brandsCard.visibility != View.GONE) 90f else 270f
            }

            openPriceRangeCard -> {
                priceRangeCard.visibility =
                    if (priceRangeCard.visibility != View.GONE) View.GONE else View.VISIBLE
                openPriceRangeArrow.rotation =
                    if (priceRangeCard.visibility != View.GONE) 90f else 270f
            }

            applyPriceRangeButton -> {
                // The page resets to 1 so the new bounds start from the first page.
                currentPage = 1
                // Empty input falls back to "0". Otherwise the text must parse as a Long, so
                // non-numeric text or a value above Long.MAX_VALUE throws NumberFormatException.
                // Parsing then printing also normalises the value, so "0050" becomes "50".
                minPrice =
                    if (fromPriceInput.text.toString() == "") "0" else fromPriceInput.text.toString()
                        .toLong().toString()
                // An empty upper bound becomes "90000000000". Typed text follows the same Long rule
                // as the lower bound.
                maxPrice =
                    if (untilPriceInput.text.toString() == "") "90000000000" else untilPriceInput.text.toString()
                        .toLong().toString()

                // onResume sends the new bounds, then the panel closes.
                onResume()
                getFiltersLayout().visibility = View.GONE
            }

            applyFilterButton -> {
                // Closes the panel and collapses the search, category and brand cards, setting
                // their arrows to 0 degrees.
                getFiltersLayout().visibility = View.GONE
                brandsCard.visibility = View.GONE
                openBrandArrow.rotation = 0f
                searchCard.visibility = View.GONE
                openSearchArrow.rotation = 0f
                categoriesCard.visibility = View.GONE
                openCategoriesArrow.rotation = 0f
                // A brand chosen in the panel replaces the current brand id and title. With none
                // chosen, the earlier filterBrandId and filterBrandTitle stay.
                if (currentBrandFilter.first!="") {
                    // The chosen brand's first and third values are added to
                    // MainActivity.pendingEntries on each apply.
                    MainActivity.pendingEntries.add(
                        Pair(
                            currentBrandFilter.first,
                            currentBrandFilter.third
                        )
                    )
                    filterBrandId = currentBrandFilter.first
                    filterBrandTitle = currentBrandFilter.second
                }
                hasCategoryFilter = false
                // joinToString separates names with ", " and then every space is stripped. For
                // example, ["Big Brand", "Acme"] becomes "BigBrand,Acme", and an empty list gives
                // an empty string.
                selectedBrandsText =
                    if (selectedBrandNames.size > 0) selectedBrandNames.joinToString().replace(
                        " ",
                        ""
                    ) else ""
                // The panel's own search field replaces any query from the toolbar search box,
                // with surrounding whitespace trimmed.
                searchText = filterSearchInput.text.toString().trim()

                // Same parsing as the price-range button: empty gives "0", and other text must fit
                // a Long. The appended "" does not change the value.
                minPrice =
                    if (fromPriceInput.text.toString() == "") "0" else fromPriceInput.text.toString().toLong().toString() + ""
                maxPrice =
                    if (untilPriceInput.text.toString() == "") "90000000000" else untilPriceInput.text.toString().toLong().toString() + ""
                onlyAvailable = availableProductsSwitch.isChecked
                currentPage = 1
                // Every panel field is stored before this call, so the request carries the full
                // new filter from page 1.
                onResume()
                getFiltersLayout().visibility = View.GONE
            }

            removeFiltersText -> {
                // Resets the panel's inputs and the stored filter fields but sends no request; the
                // new state is used by the next onResume call.
                TextUtils2.setTextFromResource(R.string.resultCategories, categoryFilterNameText)
                filterSearchInput.setText("")
                currentBrandFilter = Triple("","","")
                // Rebuilds the category and brand lists with fresh adapters over the full shared
                // lists.
                setupCategoriesFilter()

                selectedBrandNames.clear() // لیست نام‌های برند انتخابی
                brandSearchInput.setText("")
                setupBrandsFilter() // ── تنظیم کردن RecyclerView برند

                // The price inputs and seek bar go back to the same 10 to 1000000 defaults set in
                // onCreateView. minPrice and maxPrice hold empty strings until a price is applied.
                fromPriceInput.setText("10")
                untilPriceInput.setText("1000000")
                priceRangeSeekBar.setProgress(10f, 1000000f)
                hasCategoryFilter = false
                selectedBrandsText = ""
                searchText = ""
                minPrice =
                    ""
                maxPrice = ""
                onlyAvailable = false
            }
        }
    }

    // ──────────────────────────────────────────
    // ── onCreateView ────────────
    // ──────────────────────────────────────────
    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?
    ): View {
        App.lastStatus = "StoreFragment"
        // Reads store and originScreen from the arguments rather than the constructor fields, so a
        // rebuilt instance still gets its real values. The !! throws if no originScreen string was
        // saved.
        store = requireArguments().getSerializable("store") as DataStore
        originScreen = requireArguments().getString("originScreen")!!
        // Points the companion instance at this page. It keeps whichever fragment created its view
        // most recently.
        instance = this

        ViewUtils.setStatusBarStyle(
            App.currentActivity ,"OTHER"
        )

        storeSlug = store.id

        // Page and brand text reset on every view creation. The other filter fields of the same
        // instance keep their values when its view is created again.
        selectedBrandsText = "";
        currentPage = 1;

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(
            R.layout.fragment_store, group, false
        )

        backLayout = rootView.findViewById(R.id.lnBack)
        storeNameText = rootView.findViewById(R.id.txtStoreName)
        storeContentText =
            rootView.findViewById(R.id.txtStoreContent)
        buyerSatisfactionText =
            rootView.findViewById(R.id.txtBuyerSatisfaction)
        ratesCountText = rootView.findViewById(R.id.txtCountRates)
        storeLinkText = rootView.findViewById(R.id.txtStoreLink)
        shareButton = rootView.findViewById(R.id.imgShare)
        productsList = rootView.findViewById(R.id.rcProducts)
        rateFontText = rootView.findViewById(R.id.txtRateFont)
        removeSearchButton =
            rootView.findViewById(R.id.imgRemoveSearch)
        searchProductsButton =
            rootView.findViewById(R.id.imgSearchProducts)
        productSearchInput =
            rootView.findViewById(R.id.edtSearchProducts)
        filterButtonLayout =
            rootView.findViewById(R.id.lnFilterButton)
        sortButtonLayout = rootView.findViewById(R.id.lnSortButton)
        backFilterButton = rootView.findViewById(R.id.imgBack)
        pageTitleText = rootView.findViewById(R.id.txtTitlePage)
        filtersLayout = rootView.findViewById(R.id.lnFilters)
        openSearchCard = rootView.findViewById(R.id.cdOpenSearch)
        searchCard = rootView.findViewById(R.id.cdSearch)
        openSearchArrow =
            rootView.findViewById(R.id.imgOpenOrCloseSearch)
        searchWithFilterButton =
            rootView.findViewById(R.id.imgSearchWithFilter)
        filterSearchInput =
            rootView.findViewById(R.id.edtSearchFilter)
        openCategoriesCard =
            rootView.findViewById(R.id.cdOpenCategoriesFilter)
        openCategoriesArrow =
            rootView.findViewById(R.id.imgOpenOrCloseCategoriesFilter)
        categoriesCard =
            rootView.findViewById(R.id.cdCategoriesFilter)
        categoriesList =
            rootView.findViewById(R.id.rcCategoriesFilter)
        showAllCategoriesText =
            rootView.findViewById(R.id.txtShowAllCategories)
        openBrandCard = rootView.findViewById(R.id.cdOpenBrand)
        openBrandArrow =
            rootView.findViewById(R.id.imgOpenOrCloseBrands)
        brandsCard = rootView.findViewById(R.id.cdBrands)

        val imgSearchBrand: ImageView = rootView.findViewById(R.id.imgSearchBrand)
        brandSearchInput = rootView.findViewById(R.id.edtSearchBrand)
        brandsList = rootView.findViewById(R.id.rcBrandsFilter)
        openPriceRangeCard =
            rootView.findViewById(R.id.cbTargetPriceRangeOpen)
        priceRangeCard =
            rootView.findViewById(R.id.cbTargetPriceRange)
        openPriceRangeArrow =
            rootView.findViewById(R.id.imgOpenOrCloseTargetPriceRang)
        availableProductsSwitch =
            rootView.findViewById(R.id.switchAvailableProducts)
        applyFilterButton =
            rootView.findViewById(R.id.btnApplyFilter)
        removeFiltersText =
            rootView.findViewById(R.id.txtRemoveFilters)
        priceRangeSeekBar =
            rootView.findViewById(R.id.rangeSeekBar)
        fromPriceInput = rootView.findViewById(R.id.edtFromPrice)
        untilPriceInput = rootView.findViewById(R.id.edtUntilPrice)
        applyPriceRangeButton =
            rootView.findViewById(R.id.btnApplyPriceRange)
        loadingProgressBar =
            rootView.findViewById(R.id.progressLoadingData)
        categoryFilterNameText =
            rootView.findViewById(R.id.txtCategoryFilterName)
        emptyListLayout = rootView.findViewById(R.id.lnRcNull)
        storeImage = rootView.findViewById(R.id.imgStore)
        noImageLayout = rootView.findViewById(R.id.rtNoImageFound)
        showShopProductsButton =
            rootView.findViewById(R.id.btnShopProducts)
        shopTimeLayout = rootView.findViewById(R.id.lnShopTime)
        shopTimeText = rootView.findViewById(R.id.txtShopTime)
        closeShopTimeButton =
            rootView.findViewById(R.id.btnCloseShopTime)

        availableProductsSwitch!!.setOnClickListener(this)
        filterButtonLayout!!.setOnClickListener(this)
        sortButtonLayout!!.setOnClickListener(this)
        getFiltersLayout()!!.setOnClickListener(this)
        backFilterButton!!.setOnClickListener(this)
        openSearchCard!!.setOnClickListener(this)
        searchWithFilterButton?.setOnClickListener(this)
        openCategoriesCard!!.setOnClickListener(this)
        showAllCategoriesText!!.setOnClickListener(this)
        openBrandCard!!.setOnClickListener(this)
        applyFilterButton!!.setOnClickListener(this)
        removeFiltersText!!.setOnClickListener(this)
        applyPriceRangeButton!!.setOnClickListener(this)
        openPriceRangeCard!!.setOnClickListener(this)
        showShopProductsButton!!.setOnClickListener(this)
        closeShopTimeButton!!.setOnClickListener(this)
        backLayout!!.setOnClickListener(this)
        filterButtonLayout!!.setOnClickListener(this)
        sortButtonLayout!!.setOnClickListener(this)
        removeSearchButton!!.setOnClickListener(this)
        shareButton!!.setOnClickListener(this)

        storeLinkText!!.setOnClickListener(this)
        searchProductsButton!!.setOnClickListener(this)

        // Requests details for this shop by storeSlug; the reply is handled outside this method.
        ApiRequests.getShopDetail(
            "STORE_FRAGMENT",
            storeSlug, 0, 28
        )

        try {
            // Rank is scaled by 20 into a percentage. A rank of "4.0" loses its ".0", parses to
            // 4.0 and shows "%80.0"; "4.5" shows "%90.0". If parsing fails, the raw rank is tried
            // once more, and a second failure propagates out of onCreateView.
            buyerSatisfactionText!!.text = "%" + (store.rank.removeSuffix(
                ".0"
            ).toFloat() * 20)
        } catch (e: Exception) {
            buyerSatisfactionText!!.text = "%" + (store.rank.toFloat() * 20)
        }

        // The vote count sits between two localized strings, separated by single spaces.
        ratesCountText!!.text =
            App.appContext
                .getString(R.string.fromTheTotalVotes) + " " + store.commentCount + " " + App.appContext
                .getString(R.string.adam)

        storeNameText!!.text = store.title
        storeContentText!!.text = store.description
        storeLinkText!!.text =
            "https://store.example/shop/" + store.id
        val typeface = UiUtils.boldTypeface
        rateFontText!!.typeface = typeface
        storeNameText!!.typeface = typeface
        getSearchInput().hint = "" + App.appContext
            .getString(R.string.searchIn) + " " + store.title + "..."
        pageTitleText!!.text = "\u0641\u06cc\u0644\u062a\u0631\u0647\u0627"
        // Uses filterBrandId as it stands when the view is created.
        ApiRequests.getBrand(
            "STORE_FRAGMENT",
            filterBrandId, true
        )
        // The input defaults match the bar's starting positions, within a bar range of 0 to
        // 1000000.
        fromPriceInput!!.setText("10")
        untilPriceInput!!.setText("1000000")
        priceRangeSeekBar!!.setRange(0f, 1000000f, 1000f)
        priceRangeSeekBar!!.setProgress(10f, 1000000f)

        getSearchInput()!!.isEnabled = false
        // Each move writes both values, truncated to whole numbers, into the inputs; for example,
        // 2500.7 becomes "2500".
        priceRangeSeekBar!!.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(
                view: RangeSeekBar, leftValue: Float, rightValue: Float, isFromUser: Boolean
            ) {
                fromPriceInput!!.setText(
                    leftValue.toInt().toString() + ""
                )
                untilPriceInput!!.setText(rightValue.toInt().toString() + "")
            }

            override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
            }

            override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
            }
        })
        getSearchInput()
            .setOnEditorActionListener(SearchEditorActionListener4(this))
        getSearchInput()
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // The clear button is shown only while the search box holds text.
                    removeSearchButton.visibility =
                        if (getSearchInput().text.length == 0) View.GONE else View.VISIBLE
                }

                override fun afterTextChanged(s: Editable) {
                }
            })

        brandSearchInput!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // An empty query restores the full brand list through setupBrandsFilter.
                if (brandSearchInput!!.text.length == 0) {
                    setupBrandsFilter()
                } else {
                    // Any typed query clears the chosen brand. A filter apply that follows keeps
                    // the previous brand id and title.
                    currentBrandFilter = Triple("","","")
                    // searchBrands is refilled from scratch on each keystroke. The match is a
                    // case-sensitive substring test, so "Ac" finds "Acme" but not "acme".
                    searchBrands.clear()
                    for (dataBrands in brands) {
                        if (dataBrands.title.contains(
                                brandSearchInput!!.text.toString() + ""
                            )
                        ) searchBrands.add(dataBrands)
                    }
                    // A new adapter over the filtered list is installed on every keystroke.
                    searchBrandsAdapter = BrandAdapter("STORE_FRAGMENT", searchBrands)
                    val layoutManager = RecyclerViewUtils.createLayoutManager(
                        1, 1, brandsList, false, true
                    )
                    brandsList.setNestedScrollingEnabled(false)
                    brandsList.layoutManager = layoutManager
                    brandsList.adapter = searchBrandsAdapter
                    searchBrandsAdapter.notifyDataSetChanged()
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        productsList.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    recyclerView: RecyclerView, dx: Int, dy: Int
                ) {
                    // next page once the list cannot scroll further down
                    if (!recyclerView.canScrollVertically(1)) {
                        // Only one page can be pending at a time. Until refreshProducts clears the
                        // flag, reaching the bottom again asks for nothing.
                        if (!isLoadingMore) {
                            currentPage++
                            isLoadingMore = true
                            getLoadingProgress().visibility = View.VISIBLE
                            // Sends the same arguments as onResume but with the incremented page,
                            // and without the shop-time and category requests.
                            Analytics.requestProducts(
                                "STORE_FRAGMENT",
                                filterBrandId,
                                storeSlug,
                                filterTitle, hasCategoryFilter, selectedBrandsText, searchText,
                                minPrice,
                                maxPrice,
                                onlyAvailable,
                                sortType
                                , "",
                                selectedBrandsText,
                                currentPage.toString()
                            )
                        }
                    }
                }
            })
        return rootView!!
    }

    // ──────────────────────────────────────────
    // ── refreshProducts ────────────────────────────────
    // ──────────────────────────────────────────

    @SuppressLint("NotifyDataSetChanged")
    fun refreshProducts() {
        // Clearing the guard here is what lets the scroll listener request the next page.
        // setupProductsList must have created productsAdapter first, or the lateinit read throws.
        isLoadingMore = false
        getLoadingProgress().visibility = View.GONE
        productsAdapter.notifyDataSetChanged()
        emptyListLayout.visibility = if (products.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * These getters return the bound views; the click handlers and listeners use them in place of
     * the fields.
     */
    fun getSearchInput(): EditText {
        return productSearchInput
    }

    fun getFiltersLayout(): LinearLayout {
        return filtersLayout
    }

    fun getLoadingProgress(): ProgressBar {
        return loadingProgressBar
    }

    companion object {
        /**
         * A static reference to the latest page whose view was created. Reading it before any
         * onCreateView throws because it is lateinit.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var instance: StoreFragment
        /**
         * Shared by all instances; the grid adapter, the empty-state checks and refreshProducts
         * all read this one list.
         */
        @JvmField
        var products = ArrayList<Any>()
        /**
         * Handed to every category adapter that setupCategoriesFilter builds.
         */
        @JvmField
        var categories = ArrayList<CategoryData>()
        /**
         * The full brand list. setupBrandsFilter shows it, and the brand search filters it.
         */
        @JvmField
        var brands = ArrayList<BrandData>()
        /**
         * The subset that matches the brand search box, rebuilt on every keystroke.
         */
        @JvmField
        var searchBrands = ArrayList<BrandData>()
    }

    object InstanceHolder {
        @JvmStatic
        fun getInstance(): StoreFragment = instance
    }
}
