/*
 * Builds the service-request screen and collects the fields needed to submit one. onCreateView
 * binds the widgets, routes clicks to onClick and spinner changes to three listener objects, and
 * starts requests for categories, the saved address and slider banners. The public methods
 * loadSubCategories, setupBanners and showAddress fill the screen from shared static lists or
 * passed values. The static instance field, set on each view creation, gives other code a way to
 * reach them. Selection ids start at -1 for nothing chosen, and onClick refuses to submit while a
 * required one is still -1.
 */
package app.ui2;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.viewpagerdots.DotsIndicator;
import com.norvara.MainActivity;
import com.norvara.R;
import com.norvara.config.App;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.api.AddressApi;
import app.api.ApiEndpoints;
import app.api.FileUtils;
import app.api.SliderCallback;
import app.api.ServiceRequests;
import app.api.ViewUtils;
import app.api.SessionStore;
import logging.Logger;
import app.api.UiUtils;
import com.androidnetworking.common.ANRequest;
import app.ui.BannerPagerAdapter;
import app.ui.ServiceCategoryAdapter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import mehdi.sakout.fancybuttons.FancyButton;
import org.jetbrains.annotations.NotNull;
import kotlin.text.StringsKt;
import app.toast.Toaster;
import locale.LocaleWrapper;

/**
 * Acts as the click listener for its own views; onClick decides what to do by comparing the
 * clicked view with the stored fields.
 */
public final class ServicesFragment extends Fragment implements View.OnClickListener {
    public  View views;
    /**
     * Stays -1 until showAddress parses an id into it, and the submit path stops with a toast
     * while it is -1.
     */
    public int selectedAddressId = -1;

    public final static class InstanceHolder {
        /**
         * Returns the fragment stored by the last onCreateView; while instance is still null it
         * throws UninitializedPropertyAccessException instead of returning null.
         */
        public static ServicesFragment getInstance() {
            ServicesFragment servicesFragment = instance;
            if (servicesFragment != null) {
                return servicesFragment;
            }
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            // Unreachable because the call above always throws; it only gives the method an ending
            // the compiler accepts.
            throw null;
        }
    }

    public TextView txtTitlePage,txtThree;

    public ImageView imgBack;
    public FancyButton btnAddInstallment;
    public EditText edtPhoneNumber;
    public EditText edtFullName;
    public EditText edtDescription;
    public TextView txtOperatorName;
    public TextView txtCategoryName;
    public TextView txtCategoryParentName;
    public TextView txtAddAddressFont;
    public  LinearLayout lnSendFile;
    public  LinearLayout lnEditOrAddAddress;
    public RelativeLayout rtFile;
    public ServiceCategoryAdapter adapterServiceCategories;
    public BannerPagerAdapter homeBannerAdapter;
    public  ViewPager viewpagerBanner;

    public DotsIndicator viewpagerBannerDot;
    /**
     * Static, so the lists outlive any one fragment; loadSubCategories shows topCategories when
     * there is no parent id and subCategories otherwise.
     */
    public static final ArrayList topCategories = new ArrayList();
    public static final ArrayList subCategories = new ArrayList();
    public static final ArrayList unusedItems = new ArrayList();
    /**
     * Not final: setupBanners passes whatever list this field holds at that moment to the banner
     * adapter.
     */
    public static ArrayList bannerItems = new ArrayList();
    public static final ArrayList unusedList = new ArrayList();
    /**
     * Assigned once in the static block below, so every instance of the fragment shares the same
     * spinner adapters.
     */
    public static final ArrayAdapter<String> parentCategoryAdapter;
    public static final ArrayList parentCategoryItems;
    public static final ArrayAdapter<String> subCategoryAdapter;
    public static final ArrayList subCategoryItems;
    public static final ArrayList operatorItems;
    public static final ArrayAdapter<String> operatorAdapter;
    public RecyclerView rcServiceCategories;

    public TextView txtOne;
    public TextView txtTwo;
    public TextView txtFour;
    public TextView txtFive;
    public TextView txtSix;
    public TextView txtDescriptions;

    public TextView txtAddress;
    public TextView txtRecipientName;
    public TextView txtPostalCode;
    public TextView txtPhoneNumber;

    public Spinner spinnerParentCategory;
    public Spinner spinnerSubCategory;
    public Spinner spinnerOperator;
    /**
     * Holds a strong reference to the fragment whose view was created last; each onCreateView
     * overwrites it.
     */
    @SuppressLint("StaticFieldLeak")
    public static ServicesFragment instance;

    public LinearLayout lnInformation;
    public ScrollView scrollView;

    /**
     * These ids use -1 for no selection; onClick checks the operator and subcategory ids against
     * -1 before submitting.
     */
    public int selectedSubCategoryId = -1;
    public int selectedOperatorId = -1;
    public int selectedCategoryId = -1;
    public int selectedParentCategoryId = -1;
    public int selectedCategoryPosition = -1;
    public int selectedAddressPosition = -1;

    /**
     * Throws if the view has not been created yet, so it is safe to call only after onCreateView
     * has bound the field.
     */
    public TextView getOperatorNameView() {
        if (txtOperatorName == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtOperatorName");
            throw null;
        }
        return txtOperatorName;
    }

    static {
        // These adapters are built once per class load with the application context, wrapped
        // like an activity's (locale, font). They are shared by every instance of this fragment.
        ArrayAdapter arrayAdapter = new ArrayAdapter(LocaleWrapper.wrap(App.Companion.getAppContext()), android.R.layout.simple_spinner_item,
                android.R.id.text1);
        parentCategoryAdapter = arrayAdapter;
        ArrayList arrayList1 = new ArrayList();
        parentCategoryItems = arrayList1;
        subCategoryAdapter= new ArrayAdapter(LocaleWrapper.wrap(App.Companion.getAppContext()),  android.R.layout.simple_spinner_item,
                android.R.id.text1);
        // The item lists start empty and are not linked to the adapters here.
        subCategoryItems = new ArrayList();
         operatorItems = new ArrayList();
        operatorAdapter= new ArrayAdapter(LocaleWrapper.wrap(App.Companion.getAppContext()), android.R.layout.simple_spinner_item,
                android.R.id.text1);
    }

    /**
     * An empty-path File is the starting value; onCreateView resets to it again and
     * onActivityResult replaces it only for an accepted file.
     */
    public File selectedFile = new File("");

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        App.lastStatus = "ServicesFragment";
        // Set before the requests below start, so anything that reaches the fragment through
        // instance or InstanceHolder gets this one.
        instance = this;
        ViewUtils.setStatusBarStyle(App.Companion.getCurrentActivity(), "OTHER");
        // Inflated with attachToRoot false because the fragment returns the view and the framework
        // attaches it.
        views = inflater.inflate(R.layout.fragment_services, container, false);
        imgBack = views.findViewById(R.id.imgBack);
        txtTitlePage = views.findViewById(R.id.txtTitlePage);
        edtFullName = views.findViewById(R.id.edtFullName);
        edtPhoneNumber = views.findViewById(R.id.edtPhoneNumber);
        txtCategoryParentName = views.findViewById(R.id.txtCategoryParentName);
        txtCategoryName = views.findViewById(R.id.txtCategoryName);
        txtOperatorName = views.findViewById(R.id.txtOperatorName);
        edtDescription = views.findViewById(R.id.edtDescription);
        ImageView imgFile = views.findViewById(R.id.imgFile);
        lnSendFile = views.findViewById(R.id.lnSendFile);

        txtAddress = views.findViewById(R.id.txtAddress);
        txtRecipientName = views.findViewById(R.id.txtRecipientName);
        txtPostalCode = views.findViewById(R.id.txtPostalCode);
        txtPhoneNumber = views.findViewById(R.id.txtPhoneNumber);
        lnEditOrAddAddress = views.findViewById(R.id.lnEditOrAddAddress);
        btnAddInstallment = views.findViewById(R.id.btnAddInstallment);
        viewpagerBanner = views.findViewById(R.id.viewpagerBanner);
        viewpagerBannerDot = views.findViewById(R.id.viewPagerDots);


        spinnerParentCategory = views.findViewById(R.id.spinnerParentCategory);
        spinnerSubCategory = views.findViewById(R.id.spinnerSubCategory);
        spinnerOperator = views.findViewById(R.id.spinnerOperator);
        txtDescriptions= views.findViewById(R.id.txtDescriptions);
        txtAddAddressFont= views.findViewById(R.id.txtAddAddressFont);
        rcServiceCategories= views.findViewById(R.id.rcServiceCategories);

        txtOne= views.findViewById(R.id.txtOne);
        txtTwo= views.findViewById(R.id.txtTwo);
        txtThree= views.findViewById(R.id.txtThree);
        txtFour= views.findViewById(R.id.txtFour);
        txtFive= views.findViewById(R.id.txtFive);
        txtSix= views.findViewById(R.id.txtSix);


        rtFile= views.findViewById(R.id.rtFile);
        lnInformation= views.findViewById(R.id.lnInformation);
        scrollView= views.findViewById(R.id.scrollView);




        // All four click targets share this fragment as listener and are told apart inside
        // onClick.
        imgBack.setOnClickListener(this);
        
        lnEditOrAddAddress.setOnClickListener(this);
        btnAddInstallment.setOnClickListener(this);
        lnSendFile.setOnClickListener(this);

        spinnerParentCategory.setOnItemSelectedListener(new CategoryParentSelectionListener(this));
        spinnerSubCategory.setOnItemSelectedListener(new CategoryNameSelectionListener(this));
        spinnerOperator.setOnItemSelectedListener(new FilterSpinnerListener(this));
        // Cleared on every view creation, so a file picked for an earlier view is never carried
        // into a new one.
        selectedFile = new File("");
        // One shared bold typeface is applied to the section headings and the add-address label.
        Typeface typeface = UiUtils.boldTypeface;
        txtAddAddressFont.setTypeface(typeface);
        txtOne.setTypeface(typeface);
        txtTwo.setTypeface(typeface);
        txtThree.setTypeface(typeface);
        txtFour.setTypeface(typeface);
        txtFive.setTypeface(typeface);
        txtSix.setTypeface(typeface);

        txtTitlePage.setText(App.Companion.getAppContext().getString(R.string.services));
        String selectedTypeId =   "null";

        // The literal "null" is the no-parent value; the fragment's own loadSubCategories treats
        // "null" and "-1" alike and falls back to topCategories.
        ServiceRequests.loadSubCategories(  selectedTypeId,true);

        // The "SERVICE_FRAGMENT" tag is the same one handed to AddressFragment in onClick.
        AddressApi.getAddress("SERVICE_FRAGMENT",true);
        ANRequest.PostRequestBuilder requestBuilder = new ANRequest.PostRequestBuilder(ApiEndpoints.SLIDER);
        // The slider type "2" is set here and passed again to SliderCallback, so the request and
        // its handler agree on the banner set.
        requestBuilder.params.put("type", "2");
        requestBuilder.method = 2;
        new ANRequest(requestBuilder).getAsJSONObject(new SliderCallback("2", true));



        // Name and phone are prefilled only for a logged-in session; otherwise the fields stay as
        // the layout leaves them.
        if((SessionStore.getLogin())){
            edtFullName.setText(SessionStore.getFullName());
            edtPhoneNumber.setText(SessionStore.getPhoneNumber());
        }

        return views;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void loadSubCategories(String parentID) {
        // Reset first because any old position points into the list being replaced.
        selectedCategoryPosition = -1;
        if (txtThree == null) Intrinsics.throwUninitializedPropertyAccessException("txtThree");

        // A real parent id such as "12" shows the complete-the-fields hint; "null" or "-1" shows
        // the choose-category hint instead.
        txtThree.setText(App.Companion.getAppContext().getString((!Intrinsics.areEqual(parentID, "null") && !Intrinsics.areEqual(parentID, "-1")) ? R.string.selectCategoryAndCompleteFiled : R.string.chooseCategory));

        // The same parent-id test picks the backing list, so the hint and the grid always describe
        // the same level.
        adapterServiceCategories = new ServiceCategoryAdapter(parentID, ((!Intrinsics.areEqual(parentID, "null") && !Intrinsics.areEqual(parentID, "-1")) ? subCategories : topCategories));
        // GridLayoutManager extends LinearLayoutManager, so the grid with 3 columns fits this
        // variable; the vertical orientation fills rows top to bottom.
        LinearLayoutManager wrapLayoutManager = new GridLayoutManager(App.Companion.getCurrentActivity(), 3);
        wrapLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // Nested scrolling is off so the surrounding ScrollView moves the grid rather than the
        // grid scrolling on its own.
        rcServiceCategories.setNestedScrollingEnabled(false);
        rcServiceCategories.setHasFixedSize(true);
        rcServiceCategories.setNestedScrollingEnabled(false);
        rcServiceCategories.setLayoutManager(wrapLayoutManager);


        rcServiceCategories.setAdapter(adapterServiceCategories);
        // A fresh adapter is set on every call, so the whole grid is redrawn from the chosen list.
        adapterServiceCategories.notifyDataSetChanged();
    }
    @Override
    public void onClick(View view) {
        if (Intrinsics.areEqual(view, imgBack)) {
            // Back is delegated to the activity so it pops this fragment the same way the system
            // back key would.
            MainActivity.Companion.getInstance().onBackPressed();

        }
        else if (Intrinsics.areEqual(view, lnSendFile)) {
            // From API 23 on, storage read access is checked at runtime; if it is missing the
            // request goes out with code 637 and the picker is not opened on this tap.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(App.Companion.getAppContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 637);
                    return;

                }
            }

            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            Intent chooseFile = Intent.createChooser(intent, App.Companion.getAppContext().getString(R.string.selectFile));
            Intrinsics.checkNotNullExpressionValue(chooseFile, "createChooser(chooseFile…ing(R.string.selectFile))");
            startActivityForResult(chooseFile, 5553);
        }

        else if (Intrinsics.areEqual(view, lnEditOrAddAddress)) {
            // Opens the address screen tagged with this screen's name, matching the tag used by
            // the address request in onCreateView.
            MainActivity.Companion.getInstance().replaceFragment(new AddressFragment("SERVICE_FRAGMENT"), "");
        }
        else if (Intrinsics.areEqual(view, btnAddInstallment)) {
            // The checks run in order and the first failure shows its toast and returns; a
            // three-character name is rejected before the phone is looked at.
            if (edtFullName.getText().length() < 5) {
                Toaster.show(App.appState.shortFullNameMessage);
                return;
            }

            if ((!App.AppHelpers.isValidPhone( edtPhoneNumber.getText().toString()))) {
                Toaster.show(App.appState.invalidPhoneMessage);
                return;
            }

            // Operator and subcategory share one check and one message, so either being -1 blocks
            // the submit.
            if (selectedOperatorId == -1 || selectedSubCategoryId == -1) {
                Toaster.show(App.appState.emptyOperatorMessage);
                return;
            }
            // The address check comes last, so it is reported only after the form fields pass.
            if (selectedAddressId == -1) {
                Toaster.show(App.appState.emptyAddressMessage);
                return;

            }
            // No category id is sent while the operator is still unspecified
            ServiceRequests.submitRequest(selectedFile, String.valueOf(selectedOperatorId), edtPhoneNumber.getText().toString(), edtDescription.getText().toString(), edtFullName.getText().toString(), (getOperatorNameView().getText().toString().equals("نا مشخص")) ? "": String.valueOf(selectedCategoryId),true);

        }
    }

    /**
     * Must run after onCreateView, since it uses the pager and dots bound there, and it rebuilds
     * the adapter from the current bannerItems on each call.
     */
    public void setupBanners() {
        FragmentManager fm = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fm, "childFragmentManager");
        homeBannerAdapter  = new BannerPagerAdapter(fm, bannerItems);
        viewpagerBanner.setAdapter(homeBannerAdapter);
        homeBannerAdapter.notifyDataSetChanged();
        // The dots are attached after the adapter is set, so the indicator is bound to a pager
        // that already has its pages.
        viewpagerBannerDot.attachViewPager(viewpagerBanner);

    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        Logger.log("FLIaaa ==> ok");

        // The request code is not checked, so results from the file chooser and the cropper go
        // through the same path; a cancelled pick or empty data leaves the current file unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            Uri selectedImageUri = data.getData();
            // Without a Uri there is nothing to attach, so the current selection is kept.
            if (selectedImageUri == null) return;
            Intrinsics.checkNotNull(selectedImageUri);
            try {
                    // FileUtils.getFile can throw IOException, which is caught below without
                    // changing the selection.
                    File file = FileUtils.getFile(App.Companion.getAppContext(), selectedImageUri);
                    Logger.log(("FLIaaa ==> File...:::: uti - " + file.getPath() + " file -" + file + " : " + file.exists()));
                    String filePath = file.getPath();
                    Logger.log(Intrinsics.stringPlus("FLIaaa ==> ", filePath));
                    Intrinsics.checkNotNullExpressionValue(filePath, "filePath");


                // The check uses a case-sensitive substring match on the whole path: "/a/b.png"
                // passes, "/a/PHOTO.JPG" fails, and "/a/report.zip.txt" passes because ".zip"
                // appears in it.
                boolean result = (StringsKt.contains(filePath, ".zip", false) ||
                        StringsKt.contains(filePath, ".png", false) ||
                        StringsKt.contains(filePath, ".jpg", false) ||
                        StringsKt.contains(filePath, ".jpeg", false));
                    if (result) {
                        // An accepted file becomes the attachment for the next submit, and its
                        // indicator row is shown.
                        selectedFile = file;
                        rtFile.setVisibility(View.VISIBLE);
                    } else {
                        // A rejected file shows the ImageSize message, falls back to the
                        // empty-path File and hides the attachment row.
                        String messageString = App.Companion.getAppContext().getString(R.string.ImageSize);
                        Intrinsics.checkNotNullExpressionValue(messageString, "App.appContext.getString(R.string.ImageSize)");
                        Toaster.show(messageString);
                        selectedFile = new File("");
                        rtFile.setVisibility(View.GONE);
                    }


            } catch (IOException e) {
                // On failure only the stack trace is printed, so the earlier selection and row
                // visibility stay as they were.
                e.printStackTrace();
            }
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NotNull String[] permissions, @NotNull int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        // Only code 637, the storage request from onClick, is handled here, and only the first
        // grant result is read.
        if (requestCode == 637) {
            // An empty grantResults array, as when the request is interrupted, counts as a denial
            // and nothing opens.
            if (!(grantResults.length == 0) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Opens the image cropper with guidelines shown
                CropImageOptions cropImageOptions = new CropImageOptions();
                cropImageOptions.guidelines = CropImageView.Guidelines.ON;
                Context context = App.Companion.getAppContext();
                // The options are validated before they are put in the bundle the crop activity
                // reads.
                cropImageOptions.validate();
                Intent intent = new Intent();
                intent.setClass(context, CropImageActivity.class);
                Bundle bundle = new Bundle();
                // The source entry is null, so no image Uri is passed to the cropper through this
                // bundle.
                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", null);
                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropImageOptions);
                intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                // Started with code 203, and its result reaches onActivityResult like any other
                // because that method ignores the code.
                startActivityForResult(intent, 203);
            }
        }
    }


    public void showAddress(String id, String address, String postalCode, String phoneNumber) {
        // Integer.parseInt throws NumberFormatException on a non-numeric id before any text is
        // set; the recipient name comes from the session, not from the parameters.
        selectedAddressId = Integer.parseInt(id);
        txtAddress.setText(address);
        txtRecipientName.setText(SessionStore.getFullName());
        txtPostalCode.setText(postalCode);
        txtPhoneNumber.setText(phoneNumber);
    }


}
