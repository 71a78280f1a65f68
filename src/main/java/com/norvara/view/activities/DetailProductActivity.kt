/*
 * Shows one product on a detail screen. loadProduct posts the product id, plus the shop id when
 * the intent gives one, parses the JSON reply into a DataProduct kept in the companion object,
 * then calls bindProduct to fill the views. bindProduct picks the cheapest offer, splits variant
 * offers into a chosen list and an other-sellers list, and sets price, discount, availability and
 * basket controls. onClick reads those same lists and indexes to send basket updates, open
 * sub-pages or post comments, and updateQuantity writes the returned count back. Most state sits
 * in static companion fields that onCreate only partly resets, so every instance shares them.
 */
package com.norvara.view.activities

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.afollestad.viewpagerdots.DotsIndicator
import com.norvara.R
import com.norvara.config.App

import logging.Logger
import app.analytics.Analytics
import app.toast.Toaster
import com.androidnetworking.error.ANError
import app.json.JsonHelper
import com.androidnetworking.interfaces.JSONObjectRequestListener
import locale.LocaleWrapper
import androidx.core.content.ContextCompat
import com.androidnetworking.common.ANRequest

import app.ui.ProductImageData
import app.ui.DataProduct
import app.ui.ProductData
import app.ui.DataProductMeta
import app.ui.ProductStoreData
import app.ui.ProductSpec
import app.ui.CommentsAdapter
import app.ui.ProductAdapter
import app.ui.ProductOptionAdapter
import app.ui.SpecificationAdapter
import app.ui.OtherSellersAdapter
import app.ui.ItemPagerAdapter
import app.ui.RecyclerViewUtils

import app.ui.animation.DialogDismissFinishListener
import app.ui.animation.DismissDialogClickListener
import app.ui.animation.ScrollToSpecsRunnable

import app.api.ApiEndpoints
import app.api.UiUtils
import app.api.SessionStore
import app.api.BasketApi
import app.api.BookmarkToggleCallback
import app.api.ApiRequests
import app.api.ApiRequests2

import app.ui2.CartFragment
import app.ui2.ProductsFragment
import app.ui2.StoreFragment

import mehdi.sakout.fancybuttons.FancyButton

import org.json.JSONArray
import org.json.JSONObject

/**
 * The activity is its own click listener for every view registered in onCreate. onClick tells the
 * views apart by reference identity, so a view that is registered but not matched there does
 * nothing.
 */
class DetailProductActivity : AppCompatActivity(), View.OnClickListener {
    companion object {
        /**
         * onCreate sets this to the most recently created activity. It is static, so it keeps
         * pointing at that activity after it finishes, until the next onCreate replaces it.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var instance: DetailProductActivity
        /**
         * The short comment list bound by populateComments. Its size also builds the comment
         * counter in onCreate and on the add-comment page. Only the shown onCreate resets
         * companion fields, and it does not clear this list, so it may still hold the previous
         * product's comments until it is refilled.
         */
        @JvmField var commentList: ArrayList<Any> = ArrayList()
        /**
         * The full comment list bound by showAllComments. It is never cleared here, so its
         * contents are whatever was last put into it.
         */
        @JvmField var allCommentList: ArrayList<Any> = ArrayList()
        /**
         * Bound by setupRelatedProducts. It is shared statically, like the other lists, so it can
         * outlive the activity that filled it.
         */
        @JvmField var relatedProductList: ArrayList<ProductData> = ArrayList()
        /**
         * One entry for each distinct variant value, holding the cheapest offer for that value and
         * sorted by final price. It is empty for products without variants. onClick,
         * updateQuantity and bindProduct check for that emptiness to choose between this list and
         * product.stores.
         */
        @JvmField var shopProductList: ArrayList<DataProductMeta> = ArrayList()
        /**
         * The variant offers that lost the cheapest-price test in bindProduct. For products
         * without variants it holds every store except the first, converted to DataProductMeta
         * entries.
         */
        @JvmField var otherSellerList: ArrayList<DataProductMeta> = ArrayList()
        /**
         * The subset of otherSellerList whose value matches the one passed to showOtherSellers. It
         * is cleared and refilled on each call, and the other-sellers adapter is given this same
         * list.
         */
        @JvmField var filteredSellerList: ArrayList<DataProductMeta> = ArrayList()
        /**
         * onCreate resets this to an empty DataProduct, and loadProduct replaces it once the
         * response is parsed. Until then, bindProduct would see empty stores, specs and images.
         */
        @JvmField var product: DataProduct = DataProduct()
        /**
         * Index into shopProductList of the selected variant offer. It stays -1 until bindProduct
         * selects index 0, and onClick and updateQuantity index the list with it whenever the list
         * is not empty.
         */
        @JvmField var selectedShopProductIndex: Int = -1
        /**
         * bindProduct resets this to 0 after sorting, so it points at the cheapest variant.
         * showOtherSellers uses it to pick the value whose other sellers it counts.
         */
        @JvmField var selectedMetaIndex: Int = -1

        /**
         * Replaces whatever is inside frameLayout with the given fragment and records the change
         * on the back stack. Because of that entry, onBackPressed takes its fragment branch while
         * any fragment shown this way is still stacked.
         */
        @JvmStatic fun showFragment(detailsActivity: DetailProductActivity, storeFragment: Fragment) {
            val fragmentManager: FragmentManager = detailsActivity.supportFragmentManager
            val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()

            // replace removes any fragment already in frameLayout before adding this one.
            // addToBackStack below means Back can undo it, and each call adds exactly one entry.
            fragmentTransaction.replace(R.id.frameLayout, storeFragment)

            /*
             * Add the transaction to the back stack
             */
            fragmentTransaction.addToBackStack("")
            fragmentTransaction.commit()
        }
    }

    /**
     * False until the first onResume. After that, any later resume, including the direct call from
     * onBackPressed, restarts the activity.
     */
    var wasResumed = false

    lateinit var frameLayout: FrameLayout
    lateinit var scrollView: ScrollView
    lateinit var imageSliderAdapter: ItemPagerAdapter
    lateinit var viewpagerImages: ViewPager
    lateinit var viewPagerDots: DotsIndicator
    lateinit var lnBack: LinearLayout
    lateinit var txtRate: TextView
    lateinit var txtCountComment: TextView
    lateinit var imgPin: ImageView
    lateinit var imgShare: ImageView
    lateinit var imgBasket: ImageView
    lateinit var txtBasketCount: TextView
    lateinit var txtProductName: TextView
    lateinit var txtPrice: TextView
    lateinit var txtBrand: TextView
    lateinit var txtCurrency: TextView
    lateinit var txtDiscount: TextView
    lateinit var txtIsOrNotAvailable: TextView
    lateinit var cdAddToBasket: CardView
    lateinit var lnProgressBarCounters: LinearLayout
    lateinit var lnCounter: LinearLayout
    lateinit var imgIncrease: ImageView
    lateinit var txtProductCount: TextView
    lateinit var imgDecrease: ImageView
    lateinit var imgRemove: ImageView
    lateinit var cdSeller: CardView
    lateinit var txtStoreName: TextView
    lateinit var txtCountStoresHaveThisProduct: TextView
    lateinit var lnShowStoresHaveThisProduct: LinearLayout
    lateinit var lnDiscount: LinearLayout
    lateinit var lnSpaceShowStoresHaveThisProduct: LinearLayout
    lateinit var txtProductContent: TextView
    lateinit var txtSpecImportantFont: TextView
    lateinit var txtAboutFont: TextView
    lateinit var txtColorFont: TextView
    lateinit var txtSizeFont: TextView
    lateinit var lnProgress: LinearLayout
    lateinit var lnDiscountForBonizCart: LinearLayout
    lateinit var txtDiscountForBonizCart: TextView
    lateinit var lnRegisterInBonizCart: LinearLayout
    lateinit var txtRegisterToBonizCart: TextView

    //Details
    lateinit var lnDetailsProduct: LinearLayout
    lateinit var rcSpecImportantProduct: RecyclerView
    lateinit var adapterSpecImportant: SpecificationAdapter

    //Colors Product
    lateinit var lnColorsProduct: LinearLayout
    lateinit var rcColorsProduct: RecyclerView
    lateinit var adapterMeta: ProductOptionAdapter

    //Sizes Product
    lateinit var lnSizeProduct: LinearLayout
    lateinit var rcSizeProduct: RecyclerView

    //GuaranteeAndOriginal
    lateinit var txtTechnicalSpecifications: TextView
    lateinit var txtDescriptions: TextView
    lateinit var lnTechnicalSpecifications: LinearLayout
    lateinit var lnDescription: LinearLayout
    lateinit var rcTechnicalSpecifications: RecyclerView
    lateinit var lnMoreSpec: LinearLayout
    lateinit var adapterSpec: SpecificationAdapter
    lateinit var txtFullDescriptions: TextView

    //Comments
    lateinit var rcCommentProduct: RecyclerView
    lateinit var adapterComments: CommentsAdapter
    lateinit var txtShowAllComments: TextView
    lateinit var adapterShowAllComments: CommentsAdapter
    lateinit var txtAddComment: TextView

    //Related Products
    lateinit var rcRelatedProduct: RecyclerView
    lateinit var adapterRelated: ProductAdapter

    //View Details Page
    lateinit var lnAddOrShowCommentOrOtherSeller: LinearLayout
    lateinit var rcOtherSellers: RecyclerView
    lateinit var adapterOtherSeller: OtherSellersAdapter
    lateinit var rcShowAllComments: RecyclerView
    lateinit var txtTitlePage: TextView
    lateinit var imgBack: ImageView
    lateinit var lnViewDetailsProduct: LinearLayout

    //Comment Page
    lateinit var lnCommentPage: LinearLayout
    lateinit var txtCommentsCount: TextView
    lateinit var txtRateComment: TextView
    lateinit var imgProductRateOne: ImageView
    lateinit var imgProductRateTwo: ImageView
    lateinit var imgProductRateThree: ImageView
    lateinit var imgProductRateFour: ImageView
    lateinit var imgProductRateFive: ImageView
    lateinit var edtComment: EditText
    lateinit var imgCommentRateOne: ImageView
    lateinit var imgCommentRateTwo: ImageView
    lateinit var imgCommentRateThree: ImageView
    lateinit var imgCommentRateFour: ImageView
    lateinit var imgCommentRateFive: ImageView
    lateinit var btnConfirmComment: FancyButton


    /**
     * Index into product.stores of the offer on screen. The value -1 means no offer was bound, and
     * bindProduct then shows the unavailable state. The basket and store-name branches of onClick
     * index product.stores with it, so they only make sense after a successful bind.
     */
    @JvmField
    var selectedShopIndex = -1
    /**
     * Shop id taken from the intent, or -1 when none was given. It is sent to loadProduct as a
     * string and also filters the related-products request.
     */
    var shopId = -1
    /**
     * Star rating sent with a new comment, from 1 to 5. It starts at 1 because opening the
     * add-comment page fills only the first star. The star clicks in onClick set it and are the
     * only code here that changes it.
     */
    var commentRating = 1
    /**
     * Product id from the intent's ID extra. onResume puts it back into the relaunch intent, the
     * share text uses it, and submitProductComment receives it.
     */
    var productId = ""
    /**
     * On every resume after the first, the activity restarts itself with its own intent and
     * current ids, then finishes. Coming back to the screen therefore reloads the product and
     * basket state from scratch instead of showing stale counts.
     */
    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()

        if (wasResumed) {
            val i: Intent = intent
            // The ID and SHOP_ID extras are rewritten before relaunching. SHOP_ID goes in as an
            // Int, and the getInt read in onCreate expects an Int.
            i.putExtra("ID", productId).putExtra("SHOP_ID", shopId)

            startActivity(i)
            finish()
        } else {
            wasResumed = true
        }
    }

    /**
     * The base context is replaced with whatever LocaleWrapper.wrap returns. This happens before
     * any resource is read, so the layout and strings in onCreate resolve against the wrapped
     * context.
     */
    override fun attachBaseContext(newBase: Context) {
        val config: Context = LocaleWrapper.wrap(newBase)
        super.attachBaseContext(config)
    }

    /**
     * Back is handled in layers. While fragments are stacked, an open store filter panel closes
     * first, then the App.lastStatus cases apply, and otherwise up to two fragments are popped.
     * With no fragments, an open overlay returns to the details layout. Only then does the
     * activity itself close.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            try {
                // Any exception thrown while reaching StoreFragment.instance or its filters layout
                // is swallowed, so Back falls through to the next check.
                if (StoreFragment.instance.getFiltersLayout().visibility == View.VISIBLE) {
                    StoreFragment.instance.getFiltersLayout().visibility = View.GONE
                    return
                }
            } catch (e: Exception) {
            }
            try {
                // When the last recorded status is the address step, Back shows a new CartFragment
                // instead of popping. That adds another back stack entry rather than removing one.
                if (App.lastStatus == "AddressFragment") {
                    showFragment(this@DetailProductActivity, CartFragment())
                    return
                }
            } catch (e: Exception) {
            }
            try {
                if (App.lastStatus == "CartFragment") {
                    // Calling onResume here relies on wasResumed already being true, so this call
                    // relaunches the activity and finishes this one.
                    onResume()
                    return
                }
            } catch (e: Exception) {
            }
            // Pops one entry, and a second one if any remain. For example, three stacked fragments
            // become one, and one stacked fragment becomes none.
            supportFragmentManager.popBackStack()
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            }
            // Reloads the basket after leaving the fragments, since they may have changed basket
            // contents that the header count and counters rely on.
            BasketApi.loadBasket("DETAIL_ACTIVITY", true)
        } else {
            // The overlay holds the other-sellers list, all comments and the add-comment form.
            // Back hides it, shows the details again and restores the 13f title size that the
            // add-comment page changes to 10f.
            if (lnAddOrShowCommentOrOtherSeller.visibility == View.VISIBLE) {
                BasketApi.loadBasket("DETAIL_ACTIVITY", true)
                lnViewDetailsProduct.visibility = View.VISIBLE
                lnAddOrShowCommentOrOtherSeller.visibility = View.GONE
                txtTitlePage.textSize = 13f
                return
            }
            super.onBackPressed()
        }
    }

    /**
     * Forces the font scale, binds every view, resets shared selection state, then starts three
     * independent requests: product, basket and limited comments. Views must be found before
     * loadProduct, because its callback calls bindProduct, which touches nearly all of them.
     */
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Sets fontScale to 1.0 and scaledDensity to equal density. For example, at density 3.0
        // the scaled density becomes 3.0 whatever the system text size is, so text sizes in sp on
        // this screen render as if at normal scale.
        val configuration: Configuration = resources.configuration
        configuration.fontScale = 1.0f
        val metrics: DisplayMetrics = resources.displayMetrics
        val wm: WindowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(metrics)
        metrics.scaledDensity = configuration.fontScale * metrics.density
        baseContext.resources.updateConfiguration(configuration, metrics)

        // super.onCreate runs after the configuration change, so the activity starts with the
        // fixed font scale already applied.
        super.onCreate(savedInstanceState)
        // onBackPressed and other code compare App.lastStatus against screen names. Setting it
        // here marks this screen as the most recent one.
        App.lastStatus = "DetailProductActivity"

        instance = this@DetailProductActivity

        // Selection state is static and would otherwise carry over from the previous detail
        // screen. productId, relatedProductList and the comment lists are not reset here.
        selectedShopIndex = -1
        selectedShopProductIndex = -1
        shopId = -1
        shopProductList.clear()
        product = DataProduct()

        setContentView(R.layout.activity_details_product)

        frameLayout = findViewById(R.id.frameLayout)
        lnBack = findViewById(R.id.lnBack)
        txtCountComment = findViewById(R.id.txtCountComment)
        txtRate = findViewById(R.id.txtRate)
        imgPin = findViewById(R.id.imgPin)
        imgShare = findViewById(R.id.imgShare)
        imgBasket = findViewById(R.id.imgBasket)
        txtBasketCount = findViewById(R.id.txtBasketCount)
        val rcCategoriesPath: RecyclerView = findViewById(R.id.rcCategoriesPath)
        viewpagerImages = findViewById(R.id.viewpagerImages)
        txtProductName = findViewById(R.id.txtProductName)
        txtProductContent = findViewById(R.id.txtProductContent)
        lnDetailsProduct = findViewById(R.id.lnDetailsProduct)
        rcSpecImportantProduct = findViewById(R.id.rcDetailsProduct)
        lnColorsProduct = findViewById(R.id.lnColorsProduct)
        rcColorsProduct = findViewById(R.id.rcColorsProduct)
        lnSizeProduct = findViewById(R.id.lnSizeProduct)
        rcSizeProduct = findViewById(R.id.rcSizeProduct)
        txtDiscount = findViewById(R.id.txtDiscount)
        txtPrice = findViewById(R.id.txtPrice)
        cdAddToBasket = findViewById(R.id.cdAddToBasket)
        lnProgressBarCounters = findViewById(R.id.lnProgressBarCounters)
        txtStoreName = findViewById(R.id.txtStoreName)
        txtSpecImportantFont = findViewById(R.id.txtDetailProduct)
        lnShowStoresHaveThisProduct = findViewById(R.id.lnShowStoresHaveThisProduct)
        txtCountStoresHaveThisProduct = findViewById(R.id.txtCountStoresHaveThisProduct)
        val lnGuaranteeAndOriginal: LinearLayout = findViewById(R.id.lnGuaranteeAndOriginal)
        txtTechnicalSpecifications = findViewById(R.id.txtTechnicalSpecifications)
        txtDescriptions = findViewById(R.id.txtDescriptions)
        lnTechnicalSpecifications = findViewById(R.id.lnTechnicalSpecifications)
        lnDescription = findViewById(R.id.lnDescription)
        rcTechnicalSpecifications = findViewById(R.id.rcTechnicalSpecifications)
        lnMoreSpec = findViewById(R.id.lnMoreSpec)
        val txtComments: TextView = findViewById(R.id.txtComments)
        rcCommentProduct = findViewById(R.id.rcCommentProduct)
        txtShowAllComments = findViewById(R.id.txtShowAllComments)
        txtAddComment = findViewById(R.id.txtAddComment)
        rcRelatedProduct = findViewById(R.id.rcRelatedProduct)
        lnProgress = findViewById(R.id.lnProgress)
        txtFullDescriptions = findViewById(R.id.txtFullDescriptions)
        txtAboutFont = findViewById(R.id.txtAboutFont)
        txtColorFont = findViewById(R.id.txtColorFont)
        txtSizeFont = findViewById(R.id.txtSizeFont)
        viewPagerDots = findViewById(R.id.viewPagerDots)
        lnDiscount = findViewById(R.id.lnDiscount)
        scrollView = findViewById(R.id.scrollView)
        lnSpaceShowStoresHaveThisProduct = findViewById(R.id.lnSpaceShowStoresHaveThisProduct)
        lnAddOrShowCommentOrOtherSeller = findViewById(R.id.lnAddCommentOrOtherSeller)
        rcOtherSellers = findViewById(R.id.rcOtherSellers)
        txtCommentsCount = findViewById(R.id.txtCommentsCount)
        txtRateComment = findViewById(R.id.txtRateComment)
        imgProductRateOne = findViewById(R.id.imgProductRateOne)
        imgProductRateTwo = findViewById(R.id.imgProductRateTwo)
        imgProductRateThree = findViewById(R.id.imgProductRateThree)
        imgProductRateFour = findViewById(R.id.imgProductRateFour)
        imgProductRateFive = findViewById(R.id.imgProductRateFive)
        edtComment = findViewById(R.id.edtComment)
        imgCommentRateOne = findViewById(R.id.imgCommentRateOne)
        imgCommentRateTwo = findViewById(R.id.imgCommentRateTwo)
        imgCommentRateThree = findViewById(R.id.imgCommentRateThree)
        imgCommentRateFour = findViewById(R.id.imgCommentRateFour)
        imgCommentRateFive = findViewById(R.id.imgCommentRateFive)
        btnConfirmComment = findViewById(R.id.btnConfirmComment)
        lnCommentPage = findViewById(R.id.lnCommentPage)
        imgBack = findViewById(R.id.imgBack)
        txtTitlePage = findViewById(R.id.txtTitlePage)
        lnViewDetailsProduct = findViewById(R.id.lnDetailProduct)
        rcShowAllComments = findViewById(R.id.rcShowAllComments)
        lnCounter = findViewById(R.id.lnCounter)
        imgIncrease = findViewById(R.id.imgIncrease)
        txtProductCount = findViewById(R.id.txtProductCount)
        imgDecrease = findViewById(R.id.imgDecrease)
        imgRemove = findViewById(R.id.imgRemove)
        txtIsOrNotAvailable = findViewById(R.id.txtIsOrNotAvailable)
        txtBrand = findViewById(R.id.txtBrand)
        cdSeller = findViewById(R.id.cdSeller)
        txtCurrency = findViewById(R.id.txtCurrency)
        lnDiscountForBonizCart = findViewById(R.id.lnDiscountForBonizCart)
        txtDiscountForBonizCart = findViewById(R.id.txtDiscountForBonizCart)
        lnRegisterInBonizCart = findViewById(R.id.lnRegisterInBonizCart)
        txtRegisterToBonizCart = findViewById(R.id.txtRegisterToBonizCart)


        // Every button on both the details layout and the overlay routes to onClick, including the
        // five comment-rating stars and the counter controls.
        lnBack.setOnClickListener(this@DetailProductActivity)
        imgPin.setOnClickListener(this@DetailProductActivity)
        imgBasket.setOnClickListener(this@DetailProductActivity)
        imgShare.setOnClickListener(this@DetailProductActivity)
        cdAddToBasket.setOnClickListener(this@DetailProductActivity)
        lnProgressBarCounters.setOnClickListener(this@DetailProductActivity)
        txtTechnicalSpecifications.setOnClickListener(this@DetailProductActivity)
        txtDescriptions.setOnClickListener(this@DetailProductActivity)
        txtShowAllComments.setOnClickListener(this@DetailProductActivity)
        txtAddComment.setOnClickListener(this@DetailProductActivity)
        lnMoreSpec.setOnClickListener(this@DetailProductActivity)
        imgBack.setOnClickListener(this@DetailProductActivity)
        lnShowStoresHaveThisProduct.setOnClickListener(this@DetailProductActivity)
        imgCommentRateOne.setOnClickListener(this@DetailProductActivity)
        imgCommentRateTwo.setOnClickListener(this@DetailProductActivity)
        imgCommentRateThree.setOnClickListener(this@DetailProductActivity)
        imgCommentRateFour.setOnClickListener(this@DetailProductActivity)
        imgCommentRateFive.setOnClickListener(this@DetailProductActivity)
        btnConfirmComment.setOnClickListener(this@DetailProductActivity)
        imgIncrease.setOnClickListener(this@DetailProductActivity)
        imgDecrease.setOnClickListener(this@DetailProductActivity)
        imgRemove.setOnClickListener(this@DetailProductActivity)
        txtStoreName.setOnClickListener(this@DetailProductActivity)
        txtBrand.setOnClickListener(this@DetailProductActivity)
        lnRegisterInBonizCart.setOnClickListener(this@DetailProductActivity)


        // UiUtils.boldTypeface is applied in code here and in bindProduct, rather than through the
        // layout.
        txtPrice.typeface = UiUtils.boldTypeface

        // The full-screen progress stays visible until hideProgress runs. That happens at the end
        // of bindProduct or after the second failed product request.
        lnProgress.visibility = View.VISIBLE

        // Both the extras bundle and the ID string are asserted non-null, so starting this
        // activity without an ID string crashes here.
        productId = intent.extras!!.getString("ID")!!
        // shopId changes only when the SHOP_ID string checks pass and getInt finds an Int under
        // that key; otherwise it stays at the -1 set above. With SHOP_ID 12 stored as an Int,
        // getString returns null, both checks pass, and shopId becomes 12.
        if (intent.extras!!.getString("SHOP_ID") != "") {
            if (intent.extras!!.getString("SHOP_ID") != "null") {
                shopId = intent.extras!!.getInt("SHOP_ID", -1)
            }
        }

        App.pendingStatus = "PRODUCT_DETAIL"
        Logger.log("$productId" + "AAAA ==> ")
        // isFirstTry true allows loadProduct exactly one automatic retry on a network error.
        loadProduct(productId, shopId.toString(), true)

        BasketApi.loadBasket("DETAIL_ACTIVITY", true)

        // At this point commentList may still hold earlier contents. populateComments rewrites
        // this text with the count it is given.
        txtCountComment.text =
            "(" + commentList.size.toString() + " " + getString(R.string.comment) + ")"
        txtRate.typeface = UiUtils.boldTypeface

        // Requests comments for this product with the DETAIL_PRODUCT_LIMITED tag and the argument
        // 4. The show-all link uses the same argument with the DETAIL_PRODUCT_SHOW_ALL tag.
        ApiRequests.getCommentsByType(productId, "DETAIL_PRODUCT_LIMITED", 4)
    }


    /**
     * Called when bindProduct finishes and when loadProduct gives up. It hides the overlay shown
     * in onCreate and again when a comment is submitted.
     */
    fun hideProgress() {
        lnProgress.visibility = View.GONE
    }

    /**
     * Fills the details layout from product and decides which offer is selected. Products with a
     * metaType merge variant offers across stores, and products without one use product.stores
     * directly. The availability block at the end depends on selectedShopIndex having been set by
     * one of those branches.
     */
    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    fun bindProduct() {
        txtProductName.typeface = UiUtils.boldTypeface
        txtSpecImportantFont.typeface = UiUtils.boldTypeface
        txtAboutFont.typeface = UiUtils.boldTypeface
        txtColorFont.typeface = UiUtils.boldTypeface
        txtSizeFont.typeface = UiUtils.boldTypeface
        txtDiscountForBonizCart.typeface = UiUtils.boldTypeface
        txtRegisterToBonizCart.typeface = UiUtils.boldTypeface

        // A new pager adapter is built on each bind over product.images. loadProduct always puts
        // the main picture at position 0, so the slider opens on it.
        imageSliderAdapter = ItemPagerAdapter(supportFragmentManager, product.images)
        viewpagerImages.adapter = imageSliderAdapter
        viewPagerDots.attachViewPager(viewpagerImages)

        imageSliderAdapter.notifyDataSetChanged()

        // The brand is hidden both for an empty title and for the literal text "null", which is
        // how a JSON null comes through getString.
        if (product.brandTitle != "" && product.brandTitle != "null") {
            txtBrand.visibility = View.VISIBLE
            txtBrand.text = product.brandTitle
        } else {
            txtBrand.visibility = View.GONE
            txtBrand.text = ""
        }

        txtRate.text = product.rank

        // Requests related products from the same category, page 1. The shop filter is included
        // only when a shop was given in the intent, and an empty string is sent otherwise.
        Analytics.requestProducts(
            "PRODUCT_DETAIL_RELATED_LIMITED",
            product.categoryId.toString(),
            if (shopId != -1) shopId.toString() else "",
            page = "1"
        )


        txtProductName.text = product.title
        // The short description is hidden together with its heading when it is empty, the text "0"
        // or the text "null".
        if (product.shortDescription != ""
            && product.shortDescription != "0"
            && product.shortDescription != "null"
        ) {
            txtProductContent.text = product.shortDescription
            txtProductContent.visibility = View.VISIBLE
            txtAboutFont.visibility = View.VISIBLE
        } else {
            txtProductContent.text = ""
            txtProductContent.visibility = View.GONE
            txtAboutFont.visibility = View.GONE
        }

        //GuaranteeAndOriginal
        txtFullDescriptions.text = product.description

        //Details Important Specs
        if (product.specsImportant.isNotEmpty()) {
            // The important-specs section appears only if at least one spec had is_important equal
            // to 1. Nested scrolling is turned off because the list sits inside scrollView.
            adapterSpecImportant = SpecificationAdapter(
                "IMPORTANT",
                product.specsImportant
            )
            rcSpecImportantProduct.adapter = adapterSpecImportant

            App.AppHelpers.getCurrentActivity()
            val layoutManager2: LinearLayoutManager =
                RecyclerViewUtils.createLayoutManager(1, 1, rcSpecImportantProduct, false, true)

            rcSpecImportantProduct.isNestedScrollingEnabled = false
            rcSpecImportantProduct.layoutManager = layoutManager2

            adapterSpecImportant.notifyDataSetChanged()
            lnDetailsProduct.visibility = View.VISIBLE
        } else {
            lnDetailsProduct.visibility = View.GONE
        }

        //Technical Specifications
        if (product.specs.isNotEmpty()) {
            // lnMoreSpec, which scrolls to the full specs, is hidden when no specs came back.
            // rcTechnicalSpecifications keeps whatever adapter it had before.
            adapterSpec = SpecificationAdapter("SPECIFICATIONS", product.specs)

            App.AppHelpers.getCurrentActivity()
            val layoutManager2: LinearLayoutManager =
                RecyclerViewUtils.createLayoutManager(1, 1, rcTechnicalSpecifications, false, true)
            rcTechnicalSpecifications.isNestedScrollingEnabled = false
            rcTechnicalSpecifications.layoutManager = layoutManager2
            rcTechnicalSpecifications.adapter = adapterSpec
            adapterSpec.notifyDataSetChanged()
            lnMoreSpec.visibility = View.VISIBLE
        } else {
            lnMoreSpec.visibility = View.GONE
        }

        // With no stores at all, none of the selection fields change, so selectedShopIndex stays
        // -1 and the product is shown as unavailable below.
        if (product.stores.isNotEmpty()) {
            Logger.log(product.metaType + "ZXX ==> product.metaType ")
            // loadProduct sets metaType only when some meta item has both type and value. A
            // non-empty metaType therefore means the offers are split into variants.
            if (product.metaType != "") {
                shopProductList.clear()
                otherSellerList.clear()

                // Builds one cheapest offer per variant value across all stores. For example, red
                // for 120 from store A and then red for 100 from store B: A is found first, B is
                // compared against it, A moves to otherSellerList and B takes its slot, so
                // shopProductList holds B.
                for (shopProduct in product.stores) {
                    for (productMeta in shopProduct.metaValue) {
                        var b: Boolean = true
                        for (i in shopProductList.indices) {
                            if (shopProductList[i].value == productMeta.value) {
                                // finalPrice values are compared here as stored, while the sort
                                // below converts them with toInt. The example uses prices of equal
                                // digit count, where both orders agree.
                                if (shopProductList[i].finalPrice > productMeta.finalPrice) {
                                    otherSellerList.add(shopProductList[i])
                                    shopProductList[i] = productMeta
                                }

                                // If the existing entry stayed cheaper, the new offer is kept as
                                // another seller. If the new offer just replaced it, contains
                                // finds it and it is not added twice.
                                if (!shopProductList.contains(productMeta)) {
                                    otherSellerList.add(productMeta)
                                }
                                b = false
                            }
                        }
                        // b stays true only when no existing entry has the same value, so the
                        // first offer seen for each value always lands in shopProductList.
                        if (b) {
                            shopProductList.add(productMeta)
                        }
                    }
                }
                // Sorted ascending by integer final price into a new list, so index 0 is the
                // cheapest variant. For example, final prices 300, 150 and 220 give the order 150,
                // 220, 300.
                shopProductList =
                    shopProductList.sortedBy { it.finalPrice.toInt() }.toCollection(ArrayList())

                // Always selects the cheapest variant on bind. selectedShopIndex comes from that
                // entry's indexStore, so product.stores[selectedShopIndex] is the store offering
                // it.
                selectedMetaIndex = 0
                val price = shopProductList[0].price.toInt()
                val discount = shopProductList[selectedMetaIndex].discount.toInt()
                val discountBonizCart = shopProductList[selectedMetaIndex].discountClubCard.toInt()
                val finalPrice = shopProductList[selectedMetaIndex].finalPrice.toInt()
                val shopName = shopProductList[selectedMetaIndex].shopName
                selectedShopIndex = shopProductList[selectedMetaIndex].indexStore
                selectedShopProductIndex = selectedMetaIndex

                txtStoreName.text = shopName


                // Card holders see the final price and others see the base price. For example,
                // price 500 and final price 450 show 450 only when SessionStore reports a card.
                txtPrice.text =
                    if (SessionStore.getHasBonizCard()) UiUtils.formatNumber(finalPrice)
                    else UiUtils.formatNumber(price)
                // The card-discount banner follows the selected variant's card discount, and the
                // availability block may set it again from the store entry.
                lnDiscountForBonizCart.visibility =
                    if (shopProductList[selectedMetaIndex].discountClubCard.toInt() > 0) View.VISIBLE
                    else View.GONE

                // The base price is shown as a second figure when either kind of discount is above
                // zero. For example, discount 0 with card discount 20 still shows it, but without
                // strike-through.
                txtDiscount.text =
                    if (discount > 0 || discountBonizCart > 0) UiUtils.formatNumber(price)
                    else ""


                // The pin icon is tinted mainColor when the product is bookmarked, and the fixed
                // color literal when it is not.
                val pinColor: Int =
                    if (product.isBookmark) ContextCompat.getColor(
                        App.AppHelpers.getAppContext(),
                        R.color.mainColor
                    )
                    else Color.parseColor("#130F26")
                imgPin.setColorFilter(pinColor)


                // The strike-through flag is OR-ed into the existing paint flags. Nothing in this
                // method clears it.
                if (discount > 0) {
                    txtDiscount.paintFlags = txtDiscount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    lnDiscount.visibility = View.VISIBLE
                } else {
                    lnDiscount.visibility = View.INVISIBLE
                }

                // Counts losing offers with the same value as the selected variant. For example,
                // two other stores selling red while red is selected gives 2, and sellers of other
                // colors are not counted.
                var countOtherSeller = 0
                for (item in otherSellerList) {
                    if (item.value == shopProductList[selectedMetaIndex].value) {
                        countOtherSeller = countOtherSeller.inc()
                    }
                }

                if (countOtherSeller != 0) {
                    txtCountStoresHaveThisProduct.text =
                        countOtherSeller.toString() + " " + getString(
                            R.string.otherSeller
                        )
                    lnShowStoresHaveThisProduct.visibility = View.VISIBLE
                    lnSpaceShowStoresHaveThisProduct.visibility = View.VISIBLE
                } else {
                    txtCountStoresHaveThisProduct.text = ""
                    lnShowStoresHaveThisProduct.visibility = View.GONE
                    lnSpaceShowStoresHaveThisProduct.visibility = View.INVISIBLE
                }

                // One adapter serves whichever option list applies, over shopProductList. Both
                // option recyclers get layout managers, but only one receives the adapter.
                adapterMeta = ProductOptionAdapter(
                    product.metaType,
                    shopProductList
                )

                App.AppHelpers.getCurrentActivity()
                val layoutManager: LinearLayoutManager =
                    RecyclerViewUtils.createLayoutManager(1, 0, rcColorsProduct, false, true)
                rcColorsProduct.isNestedScrollingEnabled = false
                rcColorsProduct.layoutManager = layoutManager


                App.AppHelpers.getCurrentActivity()
                val layoutManager2: LinearLayoutManager =
                    RecyclerViewUtils.createLayoutManager(1, 0, rcSizeProduct, false, true)
                rcSizeProduct.isNestedScrollingEnabled = false
                rcSizeProduct.layoutManager = layoutManager2

                // Any metaType other than COLOR, which in practice means SIZE, goes to the size
                // list. The other section's visibility is left as the layout had it.
                if (product.metaType == "COLOR") {
                    rcColorsProduct.adapter = adapterMeta
                    adapterMeta.notifyDataSetChanged()
                    lnColorsProduct.visibility = View.VISIBLE
                } else {
                    rcSizeProduct.adapter = adapterMeta
                    adapterMeta.notifyDataSetChanged()
                    lnSizeProduct.visibility = View.VISIBLE
                }
            } else {
                // Products without variants hide both option sections. The seller count set in
                // this first block is overwritten by the otherSellerList check at the end of this
                // branch.
                lnColorsProduct.visibility = View.GONE
                lnSizeProduct.visibility = View.GONE

                if (shopId != -1 && product.stores.isNotEmpty()) {
                    txtCountStoresHaveThisProduct.text =
                        product.stores.size.toString() + " " + getString(R.string.otherSeller)
                    lnShowStoresHaveThisProduct.visibility = View.VISIBLE
                    lnSpaceShowStoresHaveThisProduct.visibility = View.VISIBLE
                } else {
                    txtCountStoresHaveThisProduct.text = ""
                    lnShowStoresHaveThisProduct.visibility = View.GONE
                    lnSpaceShowStoresHaveThisProduct.visibility = View.INVISIBLE
                }
                // The first store is the selected offer. selectedShopProductIndex and
                // selectedMetaIndex are set to 0 even though shopProductList stays empty, and
                // onClick does not read them when the list is empty.
                selectedShopIndex = 0
                selectedShopProductIndex = 0
                selectedMetaIndex = 0

                // Every price field is read from the first store, because selectedMetaIndex was
                // just set to 0.
                val price = product.stores[0].price.toInt()
                val discount = product.stores[selectedMetaIndex].discount.toInt()
                val discountBonizCart = product.stores[selectedMetaIndex].discountMemberCard.toInt()
                val finalPrice = product.stores[selectedMetaIndex].finalPrice.toInt()
                val shopName = product.stores[selectedMetaIndex].name
                val isBookmark = product.isBookmark

                lnDiscountForBonizCart.visibility =
                    if (discountBonizCart > 0) View.VISIBLE
                    else View.GONE

                txtStoreName.text = shopName

                txtPrice.text =
                    if (SessionStore.getHasBonizCard()) UiUtils.formatNumber(finalPrice)
                    else UiUtils.formatNumber(price)

                txtDiscount.text =
                    if (discount > 0 || discountBonizCart > 0) UiUtils.formatNumber(price)
                    else ""

                val colorPin: Int =
                    if (isBookmark) ContextCompat.getColor(
                        App.AppHelpers.getAppContext(),
                        R.color.mainColor
                    )
                    else Color.parseColor("#130F26")

                imgPin.setColorFilter(colorPin)

                if (discount > 0) {
                    txtDiscount.paintFlags = txtDiscount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    lnDiscount.visibility = View.VISIBLE
                } else {
                    lnDiscount.visibility = View.INVISIBLE
                }

                // Converts every store except the first into a DataProductMeta so showOtherSellers
                // can list them with the same adapter as variant offers. indexStore keeps the
                // position in product.stores.
                otherSellerList.clear()
                for (i in 0 until product.stores.size) {
                    val shopProduct: ProductStoreData = product.stores[i]

                    if (i != 0) {
                        val productMeta: DataProductMeta =
                            DataProductMeta()

                        // These entries have no variant id, so id is the literal "null", which is
                        // the same marker onClick sends as productId for products without
                        // variants.
                        productMeta.id = "null"
                        productMeta.basketCounter = shopProduct.basketCounter
                        productMeta.shopID = shopProduct.shopId
                        productMeta.shopProductID = shopProduct.id
                        productMeta.productCount = shopProduct.productCount
                        productMeta.price = shopProduct.price
                        productMeta.discountClubCard = shopProduct.discountMemberCard
                        productMeta.discount = shopProduct.discount
                        productMeta.finalPrice = shopProduct.finalPrice
                        productMeta.shopName = shopProduct.name
                        productMeta.indexStore = i

                        if (!otherSellerList.contains(productMeta)) {
                            otherSellerList.add(productMeta)
                        }
                    }
                }

                // Sorted by integer final price so the cheapest alternative store is listed first.
                otherSellerList =
                    otherSellerList.sortedBy { it.finalPrice.toInt() }.toCollection(ArrayList())

                selectedMetaIndex = 0
                // This check gives the final seller count for products without variants. For
                // example, four stores give 3 other sellers, and a single store hides the link.
                if (otherSellerList.size == 0) {
                    txtCountStoresHaveThisProduct.text = ""
                    lnShowStoresHaveThisProduct.visibility = View.GONE
                    lnSpaceShowStoresHaveThisProduct.visibility = View.INVISIBLE
                } else {
                    txtCountStoresHaveThisProduct.text =
                        otherSellerList.size.toString() + " " + getString(R.string.otherSeller)
                    lnShowStoresHaveThisProduct.visibility = View.VISIBLE
                    lnSpaceShowStoresHaveThisProduct.visibility = View.VISIBLE
                }
            }
        }

        // A value of -1 means no offer was bound: the price, seller card and basket controls are
        // hidden and the unavailable label is shown. Any other value shows price and currency and
        // sets up the basket controls.
        if (selectedShopIndex == -1) {
            txtIsOrNotAvailable.visibility = View.VISIBLE
            imgRemove.visibility = View.GONE
            imgDecrease.visibility = View.GONE
            cdAddToBasket.visibility = View.GONE
            cdSeller.visibility = View.GONE
            txtCurrency.visibility = View.GONE
            txtPrice.visibility = View.INVISIBLE
            txtDiscount.visibility = View.INVISIBLE
        } else {
            txtPrice.visibility = View.VISIBLE
            txtDiscount.visibility = View.VISIBLE
            txtCurrency.visibility = View.VISIBLE

            // The basket controls depend on login. A logged-in user sees the counter or the add
            // button according to the selected store's basket count, and a guest always sees the
            // add button.
            if (SessionStore.getLogin()) {
                val productCount = product.stores[selectedShopIndex].basketCounter
                lnDiscountForBonizCart.visibility =
                    if (product.stores[selectedShopIndex].discountMemberCard.toInt() > 0) View.VISIBLE
                    else View.GONE

                // A count of 1 shows the remove icon and larger counts show the decrease icon, so
                // the counter never drops to zero through decrease. This matches updateQuantity.
                if (productCount > 0) {
                    txtProductCount.text = productCount.toString()
                    if (productCount == 1) {
                        imgRemove.visibility = View.VISIBLE
                        imgDecrease.visibility = View.GONE
                    } else {
                        imgRemove.visibility = View.GONE
                        imgDecrease.visibility = View.VISIBLE
                    }

                    cdAddToBasket.visibility = View.GONE
                    lnCounter.visibility = View.VISIBLE
                } else {
                    cdAddToBasket.visibility = View.VISIBLE
                    lnCounter.visibility = View.GONE
                }

                // For products with variants, both controls are replaced by the progress view and
                // BasketApi.addToBasket is called for the selected variant. The progress view
                // stays until updateQuantity hides it.
                if (shopProductList.isNotEmpty()) {
                    lnProgressBarCounters.visibility = View.VISIBLE
                    cdAddToBasket.visibility = View.GONE
                    lnCounter.visibility = View.GONE
                    BasketApi.addToBasket(
                        0,
                        "DETAIL_PRODUCT_ACTIVITY",
                        shopProductList[selectedShopProductIndex].shopProductID,
                        shopProductList[selectedShopProductIndex].id,
                        "2",
                        true
                    )
                } else {
                    lnProgressBarCounters.visibility = View.GONE
                }
            } else {
                // Guests always get the add button, and tapping it opens the login dialog from
                // onClick.
                cdAddToBasket.visibility = View.VISIBLE
            }
            cdSeller.visibility = View.VISIBLE
        }

        // Ends the bind whichever branch ran, including the empty-product path taken when the
        // server reported an error.
        hideProgress()
    }

    /**
     * Binds commentList to the short comment list and updates the counter with the given total,
     * which can differ from the list size.
     */
    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    fun populateComments(countComments: Int) {
        // The show-all link appears only above three comments. For example, 4 shows it and 3 hides
        // it.
        txtShowAllComments.visibility =
            if (countComments > 3) View.VISIBLE
            else View.GONE
        txtCountComment.text = "($countComments " + getString(R.string.comment) + ")"

        adapterComments = CommentsAdapter(
            "DETAIL_PRODUCT",
            commentList
        )
        App.AppHelpers.getCurrentActivity()
        val layoutManager2: LinearLayoutManager =
            RecyclerViewUtils.createLayoutManager(1, 1, rcCommentProduct, false, true)
        rcCommentProduct.isNestedScrollingEnabled = false
        rcCommentProduct.layoutManager = layoutManager2
        rcCommentProduct.adapter = adapterComments

        adapterComments.notifyDataSetChanged()
    }

    /**
     * Opens the other-sellers page for one variant value. For products without variants the caller
     * passes an empty string, so only entries whose value equals it are listed.
     */
    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    fun showOtherSellers(value: String) {
        filteredSellerList.clear()
        for (i in otherSellerList.indices) {
            if (otherSellerList[i].value == value) {
                filteredSellerList.add(otherSellerList[i])
            }
        }

        adapterOtherSeller = OtherSellersAdapter(
            filteredSellerList
        )
        App.AppHelpers.getCurrentActivity()
        val layoutManager2: LinearLayoutManager =
            RecyclerViewUtils.createLayoutManager(1, 1, rcOtherSellers, false, true)
        rcOtherSellers.isNestedScrollingEnabled = false
        rcOtherSellers.layoutManager = layoutManager2
        rcOtherSellers.adapter = adapterOtherSeller

        adapterOtherSeller.notifyDataSetChanged()

        // The title count is computed separately from the filtered list. With variants it counts
        // matches for the selected variant, and without variants it counts every other seller.
        var countOtherSeller = 0
        if (shopProductList.isNotEmpty()) {
            for (item in otherSellerList) {
                if (item.value == shopProductList[selectedMetaIndex].value) {
                    countOtherSeller = countOtherSeller.inc()
                }
            }
        } else {
            countOtherSeller = otherSellerList.size
        }

        txtTitlePage.text = countOtherSeller.toString() + " " + getString(R.string.sellerWithoutDot)
        txtTitlePage.textSize = 13f

        // The overlay has three children and exactly one of them is made visible each time. The
        // other-sellers page, showAllComments and the add-comment branch in onClick each use this
        // same pattern.
        lnViewDetailsProduct.visibility = View.GONE
        rcOtherSellers.visibility = View.VISIBLE
        lnCommentPage.visibility = View.GONE
        rcShowAllComments.visibility = View.GONE
        lnAddOrShowCommentOrOtherSeller.visibility = View.VISIBLE
    }

    /**
     * Binds allCommentList in a new adapter and shows it in the overlay. The show-all click only
     * sends a request and does not call this method itself.
     */
    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    fun showAllComments() {
        adapterShowAllComments = CommentsAdapter(
            "DETAIL_PRODUCT",
            allCommentList
        )
        App.AppHelpers.getCurrentActivity()
        val layoutManager2: LinearLayoutManager =
            RecyclerViewUtils.createLayoutManager(1, 1, rcShowAllComments, false, true)
        rcShowAllComments.isNestedScrollingEnabled = false
        rcShowAllComments.layoutManager = layoutManager2
        rcShowAllComments.adapter = adapterShowAllComments

        adapterShowAllComments.notifyDataSetChanged()

        txtTitlePage.text = getString(R.string.comments)

        lnViewDetailsProduct.visibility = View.GONE
        rcOtherSellers.visibility = View.GONE
        lnCommentPage.visibility = View.GONE
        rcShowAllComments.visibility = View.VISIBLE
        lnAddOrShowCommentOrOtherSeller.visibility = View.VISIBLE
    }

    /**
     * Builds the horizontal list of related products from relatedProductList. It is a separate
     * step from bindProduct, which only requests the related products.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setupRelatedProducts() {
        adapterRelated = ProductAdapter(
            this@DetailProductActivity,
            relatedProductList,
            "PRODUCT_DETAIL_RELATED"
        )
        App.AppHelpers.getCurrentActivity()
        val layoutManager2: LinearLayoutManager =
            RecyclerViewUtils.createLayoutManager(1, 0, rcRelatedProduct, false, true)
        rcRelatedProduct.isNestedScrollingEnabled = false
        rcRelatedProduct.layoutManager = layoutManager2
        rcRelatedProduct.adapter = adapterRelated

        adapterRelated.notifyDataSetChanged()
    }

    //Enables or disables the basket counter buttons
    fun setButtonsClickable(b: Boolean) {
        // onClick passes false before each basket request so repeated taps cannot send overlapping
        // updates, and updateQuantity passes true once a count arrives. imgDecrease is included
        // even though only one of remove and decrease is visible at a time.
        cdAddToBasket.isClickable = b
        imgIncrease.isClickable = b
        imgRemove.isClickable = b
        imgDecrease.isClickable = b
    }


    /**
     * Applies a new basket count for the selected offer. It hides the progress view, stores the
     * count in both the store entry and the selected variant, switches between the add button and
     * the counter, and re-enables the buttons.
     */
    fun updateQuantity(productCount: Int) {
        lnProgressBarCounters.visibility = View.GONE

        // Writing the count into both structures keeps bindProduct and the counter display
        // consistent when the activity is bound again. selectedShopIndex must be a valid store
        // index when this runs.
        product.stores[selectedShopIndex].basketCounter = productCount
        if (shopProductList.isNotEmpty()) {
            shopProductList[selectedShopProductIndex].basketCounter = productCount
        }

        txtProductCount.text = productCount.toString()

        // The counter rules: 1 shows remove, above 1 shows decrease, and 0 or below brings the add
        // button back. For example, going from 2 to 1 swaps decrease for remove.
        if (productCount == 1) {
            cdAddToBasket.visibility = View.GONE
            lnCounter.visibility = View.VISIBLE
            imgRemove.visibility = View.VISIBLE
            imgDecrease.visibility = View.GONE
        } else if (productCount > 1) {
            cdAddToBasket.visibility = View.GONE
            lnCounter.visibility = View.VISIBLE
            imgRemove.visibility = View.GONE
            imgDecrease.visibility = View.VISIBLE
        } else if (productCount <= 0) {
            cdAddToBasket.visibility = View.VISIBLE
            lnCounter.visibility = View.GONE
            cdAddToBasket.visibility = View.VISIBLE
            lnCounter.visibility = View.GONE
        }
        setButtonsClickable(true)
    }

    /**
     * Navigation, bookmark, share and page-switching clicks return early. Only the four basket
     * controls fall through to updateDetailBasket at the end, with the ids and count chosen in
     * their branch. A guest who taps any of those gets the login dialog instead.
     */
    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun onClick(v: View?) {
        if (v === lnBack) {
            finish()
            return
        }
        // Taps on the progress view are swallowed so they cannot reach the basket logic while a
        // request is running.
        if (v === lnProgressBarCounters) {
            return
        }
        // App.currentScreen records where the cart was opened from before the cart fragment is
        // shown over frameLayout.
        if (v === imgBasket) {
            App.currentScreen = "DETAIL_PRODUCT"
            showFragment(this@DetailProductActivity, CartFragment())
            return
        }

        // Bookmarking needs a login. The request carries the product id with the stored phone
        // number and password, and BookmarkToggleCallback receives the product id.
        if (v === imgPin) {
            if (SessionStore.getLogin()) {
                val productId: String = product.id
                val requestBuilder = ANRequest.PostRequestBuilder<Any?>(ApiEndpoints.bookmarkUrl)
                requestBuilder.params["product_id"] = productId
                requestBuilder.params["mobile_number"] = SessionStore.getPhoneNumber()
                requestBuilder.params["password"] = SessionStore.getPassword()
                requestBuilder.method = 2
                ANRequest<Any?>(requestBuilder).getAsJSONObject(BookmarkToggleCallback(productId, true))
            } else {
                showLoginDialog()
            }
            return
        }
        // Builds a plain-text share message from the product title, the store name and the product
        // id, then opens the system chooser from the current activity.
        if (v === imgShare) {
            val txt: String =
                "خرید  " + product.title + " از فروشگاه اینترنتی " + UiUtils.appInstance.storeName + ".\nhttps://shop.example/product/" + productId
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.type = "text/plain"
            sendIntent.putExtra(Intent.EXTRA_TEXT, txt)
            App.AppHelpers
                .getCurrentActivity().startActivity(
                    Intent.createChooser(
                        sendIntent,
                        "ارسال با ..."
                    )
                )
            return
        }
        // Opens a product list filtered by this product's brand id in the fragment container, so
        // Back returns here.
        if (v === txtBrand) {
            showFragment(
                this@DetailProductActivity, ProductsFragment(
                    brandIDList = product.brand
                ))
            return
        }
        // Opens the card dashboard page through App.AppHelpers.openUrl.
        if (v === lnRegisterInBonizCart) {
            App.AppHelpers.openUrl(
                this@DetailProductActivity,
                "https://shop.example/card/dashboard"
            )
            return
        }

        // Only the basket branches below assign these. Every other branch returns before
        // updateDetailBasket.
        var shopProductId: String
        var productId: String
        // The count code tells updateDetailBasket which action to apply: 1 for increase or add, 2
        // for decrease, and the initial 3 for remove, which never overwrites it.
        var count: String = "3"

        if (v === imgIncrease) {
            if (SessionStore.getLogin()) {
                setButtonsClickable(false)

                // Products without variants send the store entry id with productId "null".
                // Products with variants send the selected variant's shop-product id and its own
                // id.
                if (shopProductList.isEmpty()) {
                    shopProductId = product.stores[selectedShopIndex].id
                    productId = "null"
                    count = "1"
                } else {
                    shopProductId = shopProductList[selectedShopProductIndex].shopProductID
                    productId = shopProductList[selectedShopProductIndex].id
                    count = "1"
                }
            } else {
                showLoginDialog()
                return
            }
        } else if (v === imgDecrease) {
            // Decrease uses the same id choice as increase, with count code 2.
            if (SessionStore.getLogin()) {
                setButtonsClickable(false)
                if (shopProductList.isNotEmpty()) {
                    shopProductId = shopProductList[selectedShopProductIndex].shopProductID
                    productId = shopProductList[selectedShopProductIndex].id
                    count = "2"
                } else {
                    shopProductId = product.stores[selectedShopIndex].id
                    productId = "null"
                    count = "2"
                }
            } else {
                showLoginDialog()
                return
            }
        } else if (v === imgRemove) {
            // Remove leaves count at 3, so updateDetailBasket gets the remove code for either kind
            // of product.
            if (SessionStore.getLogin()) {
                setButtonsClickable(false)
                if (shopProductList.isNotEmpty()) {
                    shopProductId = shopProductList[selectedShopProductIndex].shopProductID
                    productId = shopProductList[selectedShopProductIndex].id
                } else {
                    shopProductId = product.stores[selectedShopIndex].id
                    productId = "null"
                }
            } else {
                showLoginDialog()
                return
            }
        } else if (v === cdAddToBasket) {
            if (SessionStore.getLogin()) {
                setButtonsClickable(false)
                // Add to basket sends the same ids and code as increase. The add button and the
                // counter are never visible at the same time.
                if (shopProductList.isEmpty()) {
                    shopProductId = product.stores[selectedShopIndex].id
                    productId = "null"
                    count = "1"
                } else {
                    shopProductId = shopProductList[selectedShopProductIndex].shopProductID
                    productId = shopProductList[selectedShopProductIndex].id
                    count = "1"
                }
            } else {
                showLoginDialog()
                return
            }
        } else if (v === txtTechnicalSpecifications) {
            // Technical specifications and description act as two tabs. Each shows its own content
            // and indicator and hides the other's.
            lnTechnicalSpecifications.visibility = View.VISIBLE
            lnDescription.visibility = View.INVISIBLE
            rcTechnicalSpecifications.visibility = View.VISIBLE
            txtFullDescriptions.visibility = View.GONE
            return
        } else if (v === txtDescriptions) {
            lnTechnicalSpecifications.visibility = View.INVISIBLE
            lnDescription.visibility = View.VISIBLE
            rcTechnicalSpecifications.visibility = View.GONE
            txtFullDescriptions.visibility = View.VISIBLE
            return
        } else if (v === txtShowAllComments) {
            // Only requests the full comment list; this branch does not open the all-comments page
            // itself.
            ApiRequests.getCommentsByType(product.id, "DETAIL_PRODUCT_SHOW_ALL", 4)
            return
        } else if (v === txtAddComment) {
            // Opening the add-comment page resets the form to one star and an empty text box, but
            // it does not reset commentRating. That value remains whatever the last star tap set.
            if (SessionStore.getLogin()) {
                imgCommentRateOne.setImageResource(R.drawable.ic_star_fill)
                imgCommentRateTwo.setImageResource(R.drawable.ic_star)
                imgCommentRateThree.setImageResource(R.drawable.ic_star)
                imgCommentRateFour.setImageResource(R.drawable.ic_star)
                imgCommentRateFive.setImageResource(R.drawable.ic_star)
                edtComment.setText("")

                // The product rank is truncated to whole stars. For example, "3.7" shows three
                // filled stars. A value outside 1 to 5 matches no case, so those icons keep their
                // previous images.
                when (product.rank.toDouble().toInt()) {
                    1 -> {
                        imgProductRateOne.setImageResource(R.drawable.ic_star_fill)
                        imgProductRateTwo.setImageResource(R.drawable.ic_star)
                        imgProductRateThree.setImageResource(R.drawable.ic_star)
                        imgProductRateFour.setImageResource(R.drawable.ic_star)
                        imgProductRateFive.setImageResource(R.drawable.ic_star)
                    }
                    2 -> {
                        imgProductRateOne.setImageResource(R.drawable.ic_star_fill)
                        imgProductRateTwo.setImageResource(R.drawable.ic_star_fill)
                        imgProductRateThree.setImageResource(R.drawable.ic_star)
                        imgProductRateFour.setImageResource(R.drawable.ic_star)
                        imgProductRateFive.setImageResource(R.drawable.ic_star)
                    }
                    3 -> {
                        imgProductRateOne.setImageResource(R.drawable.ic_star_fill)
                        imgProductRateTwo.setImageResource(R.drawable.ic_star_fill)
                        imgProductRateThree.setImageResource(R.drawable.ic_star_fill)
                        imgProductRateFour.setImageResource(R.drawable.ic_star)
                        imgProductRateFive.setImageResource(R.drawable.ic_star)
                    }
                    4 -> {
                        imgProductRateOne.setImageResource(R.drawable.ic_star_fill)
                        imgProductRateTwo.setImageResource(R.drawable.ic_star_fill)
                        imgProductRateThree.setImageResource(R.drawable.ic_star_fill)
                        imgProductRateFour.setImageResource(R.drawable.ic_star_fill)
                        imgProductRateFive.setImageResource(R.drawable.ic_star)
                    }
                    5 -> {
                        imgProductRateOne.setImageResource(R.drawable.ic_star_fill)
                        imgProductRateTwo.setImageResource(R.drawable.ic_star_fill)
                        imgProductRateThree.setImageResource(R.drawable.ic_star_fill)
                        imgProductRateFour.setImageResource(R.drawable.ic_star_fill)
                        imgProductRateFive.setImageResource(R.drawable.ic_star_fill)
                    }
                }

                txtRateComment.text = product.rank
                txtCommentsCount.text =
                    "(" + commentList.size.toString() + " " + getString(R.string.comment) + ")"
                txtRateComment.typeface = UiUtils.boldTypeface

                // The title includes the product name and is shrunk to 10f. Back through
                // onBackPressed restores 13f.
                txtTitlePage.text = getString(R.string.addCommentOn) + " " + product.title
                txtTitlePage.textSize = 10f

                lnAddOrShowCommentOrOtherSeller.visibility = View.VISIBLE
                lnViewDetailsProduct.visibility = View.GONE
                rcOtherSellers.visibility = View.GONE
                lnCommentPage.visibility = View.VISIBLE
                rcShowAllComments.visibility = View.GONE
            } else {
                showLoginDialog()
                return
            }
            return
        } else if (v === lnMoreSpec) {
            // The scroll is posted to run after this click is handled rather than inside it.
            scrollView.post(ScrollToSpecsRunnable(this@DetailProductActivity))
            return
        } else if (v === imgBack) {
            // Closes whichever overlay page is open and clears any unsent comment text.
            lnViewDetailsProduct.visibility = View.VISIBLE
            lnAddOrShowCommentOrOtherSeller.visibility = View.GONE
            edtComment.setText("")
            return
        } else if (v === lnShowStoresHaveThisProduct) {
            // For products with variants, only sellers of the selected variant's value are shown.
            // Products without variants pass an empty string.
            showOtherSellers(if (shopProductList.isNotEmpty()) shopProductList[selectedShopProductIndex].value else "")
            return
        } else if (v === imgCommentRateOne) {
            imgCommentRateOne.setImageResource(R.drawable.ic_star_fill)
            imgCommentRateTwo.setImageResource(R.drawable.ic_star)
            imgCommentRateThree.setImageResource(R.drawable.ic_star)
            imgCommentRateFour.setImageResource(R.drawable.ic_star)
            imgCommentRateFive.setImageResource(R.drawable.ic_star)
            // Each star fills itself and every star before it, and sets commentRating to its
            // position.
            commentRating = 1
            return
        } else if (v === imgCommentRateTwo) {
            imgCommentRateOne.setImageResource(R.drawable.ic_star_fill)
            imgCommentRateTwo.setImageResource(R.drawable.ic_star_fill)
            imgCommentRateThree.setImageResource(R.drawable.ic_star)
            imgCommentRateFour.setImageResource(R.drawable.ic_star)
            imgCommentRateFive.setImageResource(R.drawable.ic_star)
            commentRating = 2
            return
        } else if (v === imgCommentRateThree) {
            imgCommentRateOne.setImageResource(R.drawable.ic_star_fill)
            imgCommentRateTwo.setImageResource(R.drawable.ic_star_fill)
            imgCommentRateThree.setImageResource(R.drawable.ic_star_fill)
            imgCommentRateFour.setImageResource(R.drawable.ic_star)
            imgCommentRateFive.setImageResource(R.drawable.ic_star)
            commentRating = 3
            return
        } else if (v === imgCommentRateFour) {
            imgCommentRateOne.setImageResource(R.drawable.ic_star_fill)
            imgCommentRateTwo.setImageResource(R.drawable.ic_star_fill)
            imgCommentRateThree.setImageResource(R.drawable.ic_star_fill)
            imgCommentRateFour.setImageResource(R.drawable.ic_star_fill)
            imgCommentRateFive.setImageResource(R.drawable.ic_star)
            commentRating = 4
            return
        } else if (v === imgCommentRateFive) {
            imgCommentRateOne.setImageResource(R.drawable.ic_star_fill)
            imgCommentRateTwo.setImageResource(R.drawable.ic_star_fill)
            imgCommentRateThree.setImageResource(R.drawable.ic_star_fill)
            imgCommentRateFour.setImageResource(R.drawable.ic_star_fill)
            imgCommentRateFive.setImageResource(R.drawable.ic_star_fill)
            commentRating = 5
            return
        } else if (v === btnConfirmComment) {
            if (SessionStore.getLogin()) {
                // Comments shorter than five characters are refused with a toast. Longer ones show
                // the progress view and are submitted with the current rating and this.productId,
                // the intent's id rather than the local in onClick.
                if (edtComment.text.toString().length >= 5) {
                    lnProgress.visibility = View.VISIBLE
                    ApiRequests2.submitProductComment(
                        commentRating,
                        this.productId,
                        edtComment.text.toString(),
                        "DETAIL_PRODUCT_ACTIVITY",
                        true
                    )
                } else Toaster.show(
                    UiUtils.appInstance.commentTooShort
                )
            } else {
                showLoginDialog()
                return
            }
            return
        } else if (v === txtStoreName) {
            // Requests the shop of the selected offer. Variant products use the variant's shopID
            // and others use the store entry's shopId, together with the arguments 0 and 16.
            ApiRequests.getShopDetail(
                "DETAIL_PRODUCT_ACTIVITY",
                if (shopProductList.isNotEmpty()) shopProductList[selectedShopProductIndex].shopID else product.stores[selectedShopIndex].shopId, 0, 16
            )
            return
        } else {
            return
        }

        // Only increase, decrease, remove and add to basket reach this line, after disabling the
        // buttons and choosing ids and count above.
        BasketApi.updateDetailBasket(shopProductId, productId, count)
    }


    /**
     * Posts for one product and parses every object in the data array into a single DataProduct.
     * On success or on a server error it calls bindProduct. On a network error it retries once,
     * then shows a toast and hides the progress view.
     */
    fun loadProduct(
        productID: String,
        shopID: String,
        isFirstTry: Boolean
    ) {
        val requestBuilder = ANRequest.PostRequestBuilder<Any?>(ApiEndpoints.productUrl)
        // The phone number goes through JsonHelper.validateAndPut under phoneKey, which is empty
        // when no number is stored. The key used for the password depends on the Boolean that call
        // returns.
        val phoneKey = if (SessionStore.getPhoneNumber() != "") "mobile_number" else ""
        val passwordKey =
            if (!JsonHelper.validateAndPut(requestBuilder.params, phoneKey, SessionStore.getPhoneNumber(), "")) "password" else ""
        requestBuilder.params[passwordKey] = SessionStore.getPassword()
        requestBuilder.params["product_id"] = productID
        // The shop id is sent under shop_id only when a shop was given, which means any value
        // other than -1.
        requestBuilder.params[if (shopID != "-1") "shop_id" else ""] = shopID
        requestBuilder.method = 2
        ANRequest<Any?>(requestBuilder).getAsJSONObject(object : JSONObjectRequestListener {
            override fun onResponse(response: JSONObject) {
                Logger.log("$response" + "getProduct ==> ")
                // error false means data holds the product. Otherwise the server message is shown,
                // but bindProduct still runs on the product object reset in onCreate.
                if (!response.getBoolean("error")) {
                    val thisData = DataProduct()
                    val jsonArray_ = response.getJSONArray("data")
                    // Every item writes into the same thisData, and stores, specs and images are
                    // cleared per item. With several items, the last one decides the fields it
                    // sets, and labelText only changes when the item has a label_text.
                    for (i in 0 until jsonArray_.length()) {
                        val thisItem: JSONObject = jsonArray_.getJSONObject(i)
                        thisData.id = thisItem.getString("id")
                        thisData.title = thisItem.getString("title")
                        thisData.picture = thisItem.getString("picture")
                        thisData.weight = thisItem.getString("weight")
                        // The replace chain turns CRLF, CR and escaped backslash sequences into
                        // real newlines, so text stored with literal backslash-n shows as line
                        // breaks.
                        thisData.shortDescription =
                            thisItem.getString("short_description")
                                .replace("\r\n", "\n")
                                .replace("\n", "\n")
                                .replace("\r", "\n")
                                .replace("\\r\\n", "\n")
                                .replace("\\r", "\n")
                                .replace("\\n", "\n")
                        thisData.description =
                            thisItem.getString("description")
                                .replace("\r\n", "\n")
                                .replace("\n", "\n")
                                .replace("\r", "\n")
                                .replace("\\r\\n", "\n")
                                .replace("\\r", "\n")
                                .replace("\\n", "\n")
                        thisData.labelId = thisItem.getString("label_id")
                        thisData.productDayClearLog =
                            thisItem.getString("product_day_clear_log")
                        thisData.productLimit = thisItem.getString("product_limit")
                        thisData.isDiscountWorking =
                            thisItem.getString("is_discount_working")
                        thisData.isMarketRegulation =
                            thisItem.getString("is_market_regulation")

                        thisData.orderCount = thisItem.getString("order_count")
                        // Only the first entry of the category array sets categoryId, and
                        // bindProduct uses it to request related products. An empty category array
                        // throws here.
                        thisData.categoryId =
                            thisItem.getJSONArray("category").getJSONObject(0)
                                .getInt("category_id")

                        if (thisItem.has("label_text")) {
                            thisData.labelText =
                                thisItem.getString("label_text")
                        }

                        thisData.isBookmark =
                            thisItem.getBoolean("is_bookmark")
                        thisData.rank = thisItem.getString("rank")

                        thisData.brandTitle =
                            thisItem.getString("brand_title")
                        thisData.brand = thisItem.getString("brand_id")

                        // Each store becomes one ProductStoreData. Its meta items become
                        // DataProductMeta entries that carry store fields copied down, so
                        // bindProduct can compare variants across stores without looking up the
                        // store.
                        thisData.stores.clear()

                        if (thisItem.has("shop_product")) {
                            val jsonArrayShopProduct: JSONArray =
                                thisItem.getJSONArray("shop_product")
                            for (ii in 0 until jsonArrayShopProduct.length()) {
                                val thisShopProduct =
                                    jsonArrayShopProduct.getJSONObject(ii)
                                val thisShopProductData =
                                    ProductStoreData()
                                thisShopProductData.id =
                                    thisShopProduct.getString("id")
                                thisShopProductData.shopId =
                                    thisShopProduct.getString("shop_id")
                                thisShopProductData.basketCounter =
                                    thisShopProduct.getInt("basket_count")
                                thisShopProductData.name =
                                    thisShopProduct.getString("shop_name")
                                thisShopProductData.price =
                                    thisShopProduct.getString("price")
                                thisShopProductData.discount =
                                    thisShopProduct.getString("discount")
                                thisShopProductData.discountMemberCard =
                                    thisShopProduct.getString("card_discount")
                                thisShopProductData.isAmazingSale =
                                    thisShopProduct.getInt("is_amazing_sale") == 1
                                thisShopProductData.expireAmazingSale =
                                    thisShopProduct.getString("expire_amazing_sale")
                                thisShopProductData.productCount =
                                    thisShopProduct.getInt("product_count")
                                thisShopProductData.finalPrice =
                                    thisShopProduct.getString("final_price")
                                thisShopProductData.orderCount =
                                    thisShopProduct.getString("order_count")
                                thisShopProductData.status =
                                    thisShopProduct.getString("status")
                                thisShopProductData.metaValue.clear()

                                if (thisShopProduct.has("meta_list")) {
                                    val metaListArray: JSONArray =
                                        thisShopProduct.getJSONArray("meta_list")
                                    for (j in 0 until metaListArray.length()) {
                                        val thisMetaItem =
                                            metaListArray.getJSONObject(j)
                                        val thisMetaItemData =
                                            DataProductMeta()
                                        thisMetaItemData.id =
                                            thisMetaItem.getString("id")
                                        // Shop id, basket count, stock and shop name come from the
                                        // enclosing store, while price, discount and final price
                                        // come from the meta item itself.
                                        thisMetaItemData.shopID =
                                            thisShopProduct.getString("shop_id")
                                        thisMetaItemData.basketCounter =
                                            thisShopProduct.getInt("basket_count")
                                        thisMetaItemData.productCount =
                                            thisShopProduct.getInt("product_count")
                                        thisMetaItemData.shopProductID =
                                            thisMetaItem.getString("shop_product_id")
                                        thisMetaItemData.productTypeID =
                                            thisMetaItem.getString("product_type_id")
                                        thisMetaItemData.productTypeValueID =
                                            thisMetaItem.getString("product_type_value_id")
                                        thisMetaItemData.price =
                                            thisMetaItem.getString("price")
                                        thisMetaItemData.discount =
                                            thisMetaItem.getString("discount")
                                        thisMetaItemData.discountClubCard =
                                            thisMetaItem.getString("card_discount")
                                        thisMetaItemData.statusMeta =
                                            thisMetaItem.getString("status")
                                        thisMetaItemData.finalPrice =
                                            thisMetaItem.getString("final_price")
                                        thisMetaItemData.shopName =
                                            thisShopProduct.getString("shop_name")
                                        thisMetaItemData.isBookmark =
                                            thisItem.getBoolean("is_bookmark")
                                        // indexStore records the store's position in the stores
                                        // list, and bindProduct turns it into selectedShopIndex
                                        // when this variant is chosen.
                                        thisMetaItemData.indexStore = ii

                                        if (thisMetaItem.has("type")
                                            && thisMetaItem.has("value")
                                        ) {
                                            val jsonObjectType_: JSONObject =
                                                thisMetaItem.getJSONObject("type")
                                            val jsonObjectValue_: JSONObject =
                                                thisMetaItem.getJSONObject("value")

                                            // metaType is overwritten by each meta item that has
                                            // type and value, so the last such item decides it.
                                            // SIZE is chosen when the type title matches one of
                                            // the listed titles or the type field is "2", and
                                            // COLOR is chosen otherwise.
                                            thisData.metaType =
                                                if (jsonObjectType_.getString("title") == "سایز"
                                                    || jsonObjectType_.getString("title") == "اندازه"
                                                    || jsonObjectType_.getString("type") == "2"
                                                    || jsonObjectType_.getString("title") == "size"
                                                ) {
                                                    "SIZE"
                                                } else {
                                                    "COLOR"
                                                }

                                            Logger.log(
                                                "" + jsonObjectValue_.has("color")
                                                    .toString() + "ZXX ==> color "
                                            )
                                            thisMetaItemData.type =
                                                jsonObjectType_.getString("type")
                                            thisMetaItemData.title =
                                                jsonObjectValue_.getString("title")
                                            // Sizes are keyed by their title and colors by their
                                            // color field. bindProduct merges offers and
                                            // showOtherSellers filters them on this key.
                                            thisMetaItemData.value =
                                                if (jsonObjectType_.getString("title") == "سایز"
                                                    || jsonObjectType_.getString("title") == "اندازه"
                                                    || jsonObjectType_.getString("type") == "2"
                                                    || jsonObjectType_.getString("title") == "size"
                                                ) {
                                                    jsonObjectValue_.getString("title")
                                                } else {
                                                    jsonObjectValue_.getString("color")
                                                }
                                            thisMetaItemData.status =
                                                jsonObjectValue_.getString("status")
                                            Logger.log("" + thisMetaItemData.value + "ZXX ==> boolean ")
                                        }
                                        thisShopProductData.metaValue.add(
                                            thisMetaItemData
                                        )
                                    }
                                }
                                thisData.stores.add(thisShopProductData)
                            }
                        }

                                // Every spec goes into specs. Specs with is_important equal to 1
                                // are also added to specsImportant as the same object, so one spec
                                // can appear in both sections.
                                thisData.specs.clear()
                                thisData.specsImportant.clear()

                                if (thisItem.has("specList")) {
                                    val specArray: JSONArray =
                                        thisItem.getJSONArray("specList")
                                    for (j in 0 until specArray.length()) {
                                        val specItem = specArray.getJSONObject(j)
                                        val specItemData = ProductSpec()
                                        specItemData.title =
                                            specItem.getString("spec_name")
                                        specItemData.value =
                                            specItem.getString("spec_value")
                                                .replace("\r\n", "\n")
                                                .replace("\n", "\n")
                                                .replace("\r", "\n")
                                                .replace("\\r\\n", "\n")
                                                .replace("\\r", "\n")
                                                .replace("\\n", "\n")
                                        specItemData.position =
                                            specItem.getInt("position")
                                        specItemData.isImportant =
                                            specItem.getInt("is_important")

                                        thisData.specs.add(specItemData)

                                        if (specItem.getInt("is_important") == 1) {
                                            thisData.specsImportant.add(specItemData)
                                        }
                                    }
                                }
                        // The main picture is added first with position 0, followed by the
                        // pictureList entries in the order received.
                        thisData.images.clear()
                        thisData.images.add(
                            ProductImageData(
                                0, thisItem.getString("picture")
                            )
                        )

                        if (thisItem.has("pictureList")) {
                            val imagesArray =
                                thisItem.getJSONArray("pictureList")
                            for (j in 0 until imagesArray.length()) {
                                val imageItem = imagesArray.getJSONObject(j)
                                val imageItemData =
                                    ProductImageData()
                                imageItemData.picture =
                                    imageItem.getString("picture")
                                imageItemData.position =
                                    imageItem.getInt("position")
                                thisData.images.add(imageItemData)
                            }
                        }
                    }
                    // Both assignments write the same companion field, so after parsing it holds
                    // the newly built product.
                    product = DataProduct()
                    DetailProductActivity.product = thisData
                } else {
                    Toaster.show(response.getString("msg"))
                }
                // bindProduct runs after both outcomes of the error flag, so the progress view is
                // hidden in either case.
                bindProduct()
            }

            override fun onError(error: ANError) {
                // Only the first failure retries, passing false so a second failure stops and
                // reports requestFailed.
                if (isFirstTry) {
                    loadProduct(
                        productID,
                        shopID,
                        false)
                } else {
                    Logger.log("$error" + "getProduct ==> Error => ")
                    Toaster.show(UiUtils.appInstance.requestFailed)
                    hideProgress()
                }
            }
        })
    }

    /**
     * Builds a title-less login prompt from dialog_login. The login button gets
     * DialogDismissFinishListener with the dialog and this activity, and the close icon gets
     * DismissDialogClickListener with the dialog.
     */
    fun showLoginDialog() {
        val dialog =
            Dialog(this@DetailProductActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_login)

        /*
         * Transparent background for the dialog window
         */
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The transparent window background set above lets the layout's own shape show, and this
        // layout call makes the dialog span the screen width while taking only the height it
        // needs.
        dialog.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        val closeDialog = dialog.findViewById<ImageView>(R.id.imgClose)

        val submitLogin = dialog.findViewById<FancyButton>(R.id.btnLogin)

        // The login button's listener receives this activity as well as the dialog, unlike the
        // close icon's listener, which receives only the dialog.
        submitLogin.setOnClickListener(
            DialogDismissFinishListener(
                dialog,
                this@DetailProductActivity
            )
        )
        closeDialog.setOnClickListener(DismissDialogClickListener(dialog))
        dialog.show()
    }

}
