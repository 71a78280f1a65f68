/*
 * Shows and edits the signed-in user's account as collapsible card sections: base details, further
 * personal details, bank account, installment request, documents and password. onCreateView binds
 * the widgets, registers the fragment as their shared click listener and, for a logged-in session,
 * prefills name and phone and starts the login, bank-account and documents requests. onClick
 * routes each tap by comparing the clicked view against the stored widget fields. Each save branch
 * validates its own section, stops at the first failing check, and then sends only that section's
 * values. Picked files collect in a static documents list that the grid adapter shows and the send
 * button uploads one per tap.
 */
package app.ui2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvara.MainActivity;
import com.norvara.R;
import com.norvara.config.App;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.access.DimenUtils;
import app.api.ApiRequests2;
import app.api.FileUtils;
import app.api.SessionStore;
import app.api.UiUtils;
import app.api.ViewUtils;
import app.api.WalletRequests;
import ir.hamsaa.persiandatepicker.api.PersianPickerDate;
import logging.Logger;
import app.toast.Toaster;
import ir.hamsaa.persiandatepicker.api.PersianPickerListener;
import app.ui.DataDocument;
import app.ui.DocumentAdapter;
import app.ui.TextUtils2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import mehdi.sakout.fancybuttons.FancyButton;
import androidx.core.content.ContextCompat;

public final class AccountDetailFragment extends Fragment implements View.OnClickListener {
    /**
     * Static handle to the fragment whose view was created most recently; onCreateView sets it and
     * Companion.getInstance reads it. It is null until the first onCreateView and afterwards keeps
     * pointing at the last instance that ran it.
     */
    @SuppressLint("StaticFieldLeak")
    public static AccountDetailFragment instance;
    public ImageView imgBack;
    public ImageView imgBaseDetailOpenOrClose;
    public ImageView imgFurtherInformationOpenOrClose;
    public ImageView imgChangePasswordOpenOrClose;
    public ImageView imgInstallmentRequestOpenOrClose;
    public ImageView imgBankInformationOpenOrClose;
    public ImageView imgDocumentOpenOrClose;
    public TextView txtTitlePage;
    public EditText edtFullName;
    public EditText edtPhoneNumber;
    public EditText edtNewPhoneNumber;
    public EditText edtNationalCode;
    public EditText edtEmail;
    public EditText edtCharity;
    public EditText edtFullNameBankAccount;
    public EditText edtCardNumber;
    public EditText edtShabaNumber;
    public EditText edtBankName;
    public EditText edtJobName;
    public EditText edtOrganization;
    public EditText edtEducation;
    public EditText edtMonthlyInCome;
    public EditText edtCostOfLiving;
    public CheckBox rbConfirmDescriptionAndContract;
    public EditText edtDocumentDescription;
    public EditText edtCurrentPassword;
    public EditText edtNewPassword;
    public EditText edtReEnterNewPassword;
    public EditText edtBankRating;
    public TextView txtChooseFileText;
    public CardView cdBaseInformation;
    public CardView cdBaseInformationView;
    public CardView cbFurtherInformation;
    public CardView cbFurtherInformationView;
    public CardView cbInstallmentRequest;
    public CardView cbInstallmentRequestView;
    public CardView cbBankInformation;
    public CardView cbBankInformationView;
    public CardView cdDocument;
    public CardView cdDocumentView;
    public CardView cbChangePassword;
    public CardView cbChangePasswordView;
    /**
     * Root of the inflated layout; every findViewById in onCreateView after the first runs against
     * this view.
     */
    public View views;
    public RadioButton rdMan;
    public RadioButton rdWoman;
    public RadioButton rdSingle;
    public RadioButton rdMarried;
    public RadioButton rdCharityYes;
    public RadioButton rdCharityNo;
    public RadioButton rdEmployYes;
    public RadioButton rdEmployNo;
    public RadioButton rdHaveSponsor;
    public RadioButton rdHaveNotSponsor;
    public RadioButton rdHaveIntroduced;
    public RadioButton rdHaveNotIntroduced;
    public RadioButton rdMyHouse;
    public RadioButton rdRental;
    public RadioButton rdFathersHouse;
    public LinearLayout lnBirthDayDay;
    public LinearLayout lnBirthDayMonth;
    public LinearLayout lnBirthDayYear;
    public LinearLayout lnAddDocument;
    public LinearLayout lnHelpInstallment;
    public TextView txtBirthDayDay;
    public TextView txtBirthDayMonth;
    public TextView txtBirthDayYear;
    public FancyButton btnSaveBaseInformation;
    public FancyButton btnSaveFurtherInformation;
    public FancyButton btnRecordCardInformation;
    public FancyButton btnInstallmentInformationRegistration;
    public FancyButton btnSendDocumentsToServer;
    public FancyButton btnChangePassword;
    public RecyclerView rcDocument;
    public DocumentAdapter adapterDocuments;

    /**
     * Static, so all instances share these documents and the list outlives any one view.
     * onActivityResult appends picked files to it, setupDocumentsList wraps it in the adapter, and
     * the send branch reads from it by index.
     */
    public static final ArrayList<DataDocument> documents = new ArrayList<>();
    /**
     * Index of the document the send button uploads next. onCreateView resets it to 0, and 0 also
     * means "not yet resolved". While it is 0, the send branch rescans for the first document
     * whose value lacks "1". If that document is itself at index 0, the scan repeats on every tap.
     */
    public int firstPendingIndex;


    /**
     * Opens a Persian calendar picker as a bottom sheet on the current activity. On confirm, it
     * writes the chosen day, month and year into the three birth-date labels, replacing the
     * placeholder text that the further-information save checks against. Day, month and year taps
     * all open this same picker, and each confirm sets all three labels together.
     */
    public final void showBirthDayPicker(String state) {
        ir.hamsaa.persiandatepicker.PersianDatePickerDialog pickerDialog = new ir.hamsaa.persiandatepicker.PersianDatePickerDialog(App.AppHelpers.getCurrentActivity());

        pickerDialog.setPositiveButtonString("باشه");
        pickerDialog.setNegativeButton("بیخیال");
        pickerDialog.setTodayButton("امروز");
        pickerDialog.setTodayButtonVisible(true);
        // The lowest selectable year is 1300, and the picker opens on the fixed initial date set
        // below.
        pickerDialog.setMinYear(1300);
        pickerDialog.setMaxYear(-1);
        pickerDialog.setInitDate(1376, 10, 22);
        pickerDialog.setActionTextColor(-7829368);
        // This later call overrides the earlier setTodayButtonVisible(true), so the today button
        // ends up hidden.
        pickerDialog.setTodayButtonVisible(false);

        // Replaces the positive-button label set above with the app's submit string; the last
        // setter wins.
        pickerDialog.setPositiveButtonString(App.AppHelpers.getAppContext().getString(R.string.submit));
        pickerDialog.setTypeFace(UiUtils.regularTypeface);
        pickerDialog.setTitleType(2);
        pickerDialog.setShowInBottomSheet(true);
        pickerDialog.setListener(new PersianPickerListener() {
            // Labels are filled as plain numbers, e.g. day 9, month 5, year 1370, which the save
            // branch later joins as "1370/5/9".
            @Override
            public final void onDateSelected(PersianPickerDate persianPickerDate) {
                txtBirthDayDay.setText(String.valueOf(persianPickerDate.getPersianDay()));
                txtBirthDayMonth.setText(String.valueOf(persianPickerDate.getPersianMonth()));
                txtBirthDayYear.setText(String.valueOf(persianPickerDate.getPersianYear()));
            }
        });
        pickerDialog.show();
    }


    /**
     * Builds a new adapter over the shared static documents list in a three-column grid. It then
     * gives the list an explicit height sized to the number of grid rows, because nested scrolling
     * is turned off and the list does not scroll on its own. adapterDocuments is null until this
     * runs, so onActivityResult's notifyDataSetChanged depends on it having been called first.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void setupDocumentsList() {
        adapterDocuments = new DocumentAdapter(documents);
        LinearLayoutManager layoutManager = new GridLayoutManager(App.AppHelpers.getCurrentActivity(), 3);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        rcDocument.setNestedScrollingEnabled(false);
        rcDocument.setHasFixedSize(true);
        rcDocument.setNestedScrollingEnabled(false);
        rcDocument.setLayoutManager(layoutManager);
        rcDocument.setAdapter(adapterDocuments);
        adapterDocuments.notifyDataSetChanged();

        // list height grows with the number of grid rows
        int si = documents.size();
        // Branches are tried in order, roughly one step per row of three. For example, 5 documents
        // take the 4..6 branch and get 230. 9 documents already match the 7..9 branch and get 340,
        // and 15 matches 13..15 and gets 575. 0 documents fall through to the final else and get
        // 115.
        float height;
        if (1 <= si && si < 4) {
            height = 115.0F;
        } else if (4 <= si && si < 7) {
            height = 230.0F;
        } else if (7 <= si && si < 10) {
            height = 340.0F;
        } else if (9 <= si && si < 13) {
            height = 465.0F;
        } else if (13 <= si && si < 16) {
            height = 575.0F;
        } else if (15 <= si && si < 19) {
            height = 690.0F;
        } else if (19 <= si && si < 22) {
            height = 820.0F;
        } else if (22 <= si && si < 25) {
            height = 955.0F;
        } else if (25 <= si && si < 28) {
            height = 1085.0F;
        } else if (28 <= si && si < 31) {
            height = 1200.0F;
        } else if (31 <= si && si < 34) {
            height = 1350.0F;
        } else if (34 <= si && si < 37) {
            height = 1480.0F;
        } else {
            height = 115.0F;
        }

        // From 37 documents on, the fixed table stops and the list wraps its content. Below that,
        // the chosen height is passed to DimenUtils.applyDimension with unit code 1 to get pixels.
        int heightPx = si >= 37 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) DimenUtils.applyDimension(1, height);
        // -1 equals MATCH_PARENT for the width. The margins are converted by ViewUtils.dpToPx: 16
        // left, 4 top, 16 right and 16 bottom.
        ViewGroup.MarginLayoutParams params = ViewUtils.createWeightedParams(-1, heightPx);
        params.setMargins(ViewUtils.dpToPx(16), ViewUtils.dpToPx(4), ViewUtils.dpToPx(16), ViewUtils.dpToPx(16));
        rcDocument.setLayoutParams(params);
    }

    /**
     * Prefills the further-information and installment sections using "0"/"1" codes that match
     * those the save branches send. An empty string leaves that field or radio pair untouched. Any
     * other value besides "0" or "1" clears both radios of its pair. So does null, since
     * Objects.equals(null, "") is false and the branch is entered.
     */
    public final void fillForm(String email, String nationalCode, String gender, String maritalStatus, String haveNoCharity, String charity, String employment, String job, String organization, String education, String monthlyIncome, String livingCosts, String creditRating, String birthDate, String introduced, String sponsor) {
        // Email and national code are written without the empty-string check, so an empty value
        // clears these two fields.
        edtEmail.setText(email);
        edtNationalCode.setText(nationalCode);
        if (!Objects.equals(gender, "")) {
            rdMan.setChecked(Objects.equals(gender, "0"));
            rdWoman.setChecked(Objects.equals(gender, "1"));
        }

        if (!Objects.equals(maritalStatus, "")) {
            rdSingle.setChecked(Objects.equals(maritalStatus, "0"));
            rdMarried.setChecked(Objects.equals(maritalStatus, "1"));
        }

        if (!Objects.equals(haveNoCharity, "")) {
            rdCharityNo.setChecked(Objects.equals(haveNoCharity, "0"));
            rdCharityYes.setChecked(Objects.equals(haveNoCharity, "1"));
        }

        if (!Objects.equals(charity, "")) {
            edtCharity.setText(charity);
        }

        if (!Objects.equals(employment, "")) {
            rdEmployNo.setChecked(Objects.equals(employment, "0"));
            rdEmployYes.setChecked(Objects.equals(employment, "1"));
        }

        if (!Objects.equals(job, "")) {
            edtJobName.setText(job);
        }

        if (!Objects.equals(organization, "")) {
            edtOrganization.setText(organization);
        }

        if (!Objects.equals(education, "")) {
            edtEducation.setText(education);
        }

        if (!Objects.equals(monthlyIncome, "")) {
            edtMonthlyInCome.setText(monthlyIncome);
        }

        if (!Objects.equals(livingCosts, "")) {
            edtCostOfLiving.setText(livingCosts);
        }

        // A non-empty credit rating also ticks the contract checkbox, which the installment save
        // requires before it sends anything.
        if (!Objects.equals(creditRating, "")) {
            edtBankRating.setText(creditRating);
            rbConfirmDescriptionAndContract.setChecked(true);
        }

        if (!Objects.equals(introduced, "")) {
            rdHaveNotIntroduced.setChecked(Objects.equals(introduced, "0"));
            rdHaveIntroduced.setChecked(Objects.equals(introduced, "1"));
        }

        if (!Objects.equals(sponsor, "")) {
            rdHaveNotSponsor.setChecked(Objects.equals(sponsor, "0"));
            rdHaveSponsor.setChecked(Objects.equals(sponsor, "1"));
        }

        if (!Objects.equals(birthDate, "")) {
            // birth date comes as year/month/day
            List<String> birthDateParts = new ArrayList<>(10);
            // Splits on every "/" by hand; e.g. "1370/5/9" gives ["1370", "5", "9"], read as year,
            // month and day. birthDate must be non-null and hold at least two slashes. Otherwise
            // indexOf or get(1)/get(2) throws.
            int start = 0;
            int index = birthDate.indexOf("/", start);
            while (index != -1) {
                birthDateParts.add(birthDate.substring(start, index));
                start = index + 1;
                index = birthDate.indexOf("/", start);
            }
            birthDateParts.add(birthDate.substring(start));

            // Same year, month, day order that the further-information save joins with '/', so a
            // saved date round-trips through this parser.
            txtBirthDayYear.setText(birthDateParts.get(0));
            txtBirthDayMonth.setText(birthDateParts.get(1));
            txtBirthDayDay.setText(birthDateParts.get(2));
        }
    }

    /**
     * Single handler for every widget registered in onCreateView. It picks the branch by reference
     * equality with the stored fields, so those fields must be bound before any click arrives.
     * Save branches return at the first failed check, in most cases after showing a toast message.
     */
    @Override
    public final void onClick(View view) {
        if (view == imgBack) {
            // Back is delegated to MainActivity's own back handling rather than popping anything
            // here.
            MainActivity.Companion.getInstance().onBackPressed();
        } else if (view == cdBaseInformation) {
            // 8 and 0 are View.GONE and View.VISIBLE. A hidden body opens with its arrow rotated
            // to 90 degrees; any other state hides it and sets the arrow to 270. The other card
            // headers toggle the same way.
            if (cdBaseInformationView.getVisibility() == 8) {
                cdBaseInformationView.setVisibility(0);
                imgBaseDetailOpenOrClose.setRotation(90.0F);
            } else {
                cdBaseInformationView.setVisibility(8);
                imgBaseDetailOpenOrClose.setRotation(270.0F);
            }
        } else if (view == btnSaveBaseInformation) {
            // The full name needs at least 5 characters; e.g. "Ali R" passes with exactly 5.
            if (edtFullName.getText().length() < 5) {
                Toaster.show(App.appState.shortFullNameMessage);
                return;
            }
            // If the name equals the one stored in the session and no new phone was typed, it
            // returns silently without a request or toast.
            if (Objects.equals(edtFullName.getText().toString(), SessionStore.getFullName())
                    && TextUtils.isEmpty(edtNewPhoneNumber.getText())) {
                return;
            }
            // The new phone is validated only when something was typed; an empty field goes
            // through as "".
            if (!Objects.equals(edtNewPhoneNumber.getText().toString(), "") && !App.AppHelpers.isValidPhone(edtNewPhoneNumber.getText().toString())) {
                Toaster.show(App.appState.invalidPhoneMessage);
                return;
            }
            String fullName = edtFullName.getText().toString();
            String newPhoneNumber = edtNewPhoneNumber.getText().toString();
            // Only the name and new phone are filled; every other profile slot is null. The
            // trailing int is a fixed constant that differs between the save branches.
            ApiRequests2.updateProfile(fullName, newPhoneNumber, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, 524284);
        } else if (view == cbFurtherInformation) {
            if (cbFurtherInformationView.getVisibility() == 8) {
                cbFurtherInformationView.setVisibility(0);
                imgFurtherInformationOpenOrClose.setRotation(90.0F);
            } else {
                cbFurtherInformationView.setVisibility(8);
                imgFurtherInformationOpenOrClose.setRotation(270.0F);
            }
        } else if (view == lnBirthDayDay) {
            showBirthDayPicker("DAY");
        } else if (view == lnBirthDayMonth) {
            showBirthDayPicker("MONTH");
        } else if (view == lnBirthDayYear) {
            showBirthDayPicker("YEAR");
        } else if (view == rdMan) {
            // Each tap checks the tapped radio and clears its partner, so after any click exactly
            // one of the pair is checked.
            rdMan.setChecked(true);
            rdWoman.setChecked(false);
        } else if (view == rdWoman) {
            rdMan.setChecked(false);
            rdWoman.setChecked(true);
        } else if (view == rdSingle) {
            rdSingle.setChecked(true);
            rdMarried.setChecked(false);
        } else if (view == rdMarried) {
            rdSingle.setChecked(false);
            rdMarried.setChecked(true);
        } else if (view == rdCharityYes) {
            rdCharityYes.setChecked(true);
            rdCharityNo.setChecked(false);
        } else if (view == rdCharityNo) {
            rdCharityYes.setChecked(false);
            rdCharityNo.setChecked(true);
        } else if (view == btnSaveFurtherInformation) {
            // An invalid national code stops the save here without any toast.
            if (!App.AppHelpers.isValidNationalCode(edtNationalCode.getText().toString())) {
                return;
            }
            if (edtEmail.getText().length() > 0 && !App.AppHelpers.isValidEmail(edtEmail.getText().toString())) {
                Toaster.show(App.appState.emailInvalid);
                return;
            }
            // A label still equal to its placeholder resource string means the picker was never
            // confirmed. Day, month and year are each compared separately but share the same
            // message.
            if (Objects.equals(txtBirthDayDay.getText().toString(), App.AppHelpers.getAppContext().getString(R.string.day))) {
                Toaster.show(App.appState.birthDayRequired);
                return;
            }
            if (Objects.equals(txtBirthDayMonth.getText().toString(), App.AppHelpers.getAppContext().getString(R.string.month))) {
                Toaster.show(App.appState.birthDayRequired);
                return;
            }
            if (Objects.equals(txtBirthDayYear.getText().toString(), App.AppHelpers.getAppContext().getString(R.string.year))) {
                Toaster.show(App.appState.birthDayRequired);
                return;
            }
            // Gender, marital status and charity each need one radio of the pair checked.
            if (!rdMan.isChecked() && !rdWoman.isChecked()) {
                Toaster.show(App.appState.requiredFieldMessage);
                return;
            }
            if (!rdSingle.isChecked() && !rdMarried.isChecked()) {
                Toaster.show(App.appState.requiredFieldMessage);
                return;
            }
            if (!rdCharityYes.isChecked() && !rdCharityNo.isChecked()) {
                Toaster.show(App.appState.requiredFieldMessage);
                return;
            }
            // The charity name is required only when Yes is checked.
            if (rdCharityYes.isChecked() && TextUtils.isEmpty(edtCharity.getText())) {
                Toaster.show(App.appState.requiredFieldMessage);
                return;
            }

            String nationalCode = edtNationalCode.getText().toString();
            // Joins year, month and day with '/'; e.g. 1370, 5 and 9 give "1370/5/9", the form
            // fillForm splits.
            String birthDate = new StringBuilder().append((Object) txtBirthDayYear.getText()).append('/')
                    .append((Object) txtBirthDayMonth.getText()).append('/')
                    .append((Object) txtBirthDayDay.getText()).toString();
            // Code 0 for man or single and 1 otherwise; the checks above guarantee one radio of
            // each pair is checked.
            String gender = rdMan.isChecked() ? "0" : "1";
            String maritalStatus = rdSingle.isChecked() ? "0" : "1";
            String email = edtEmail.getText().toString();
            // Charity status is "1" unless No is checked. The charity text is sent as "" rather
            // than null when the field is empty.
            String charityStatus = "0";
            if (!rdCharityNo.isChecked()) {
                charityStatus = "1";
            }
            String charity = "";
            if (!TextUtils.isEmpty(edtCharity.getText())) {
                charity = edtCharity.getText().toString();
            }
            // Fills the slots from national code through charity; name, phone and the installment
            // and password slots stay null.
            ApiRequests2.updateProfile(null, null, nationalCode, birthDate, gender, maritalStatus, email, charityStatus,
                    charity, null, null, null, null, null, null, null, null, null, null, 523779);
        } else if (view == cbBankInformation) {
            if (cbBankInformationView.getVisibility() == 8) {
                cbBankInformationView.setVisibility(0);
                imgBankInformationOpenOrClose.setRotation(90.0F);
            } else {
                cbBankInformationView.setVisibility(8);
                imgBankInformationOpenOrClose.setRotation(270.0F);
            }
        } else if (view == btnRecordCardInformation) {
            // Bank checks: holder name at least 5 characters, card number exactly 16, shaba
            // exactly 24, and a non-empty bank name. Lengths count every character, so spaces or
            // dashes count too.
            if (edtFullNameBankAccount.getText().length() < 5) {
                Toaster.show(App.appState.shortFullNameMessage);
                return;
            }
            if (edtCardNumber.getText().length() != 16) {
                Toaster.show(App.appState.cardNumberInvalid);
                return;
            }
            if (edtShabaNumber.getText().length() != 24) {
                Toaster.show(App.appState.shabaNumberInvalid);
                return;
            }
            if (TextUtils.isEmpty(edtBankName.getText())) {
                Toaster.show(App.appState.bankNameRequired);
                return;
            }
            // Bank details go to WalletRequests.editBankAccount, not updateProfile, in the order
            // card, shaba, bank name, holder name.
            WalletRequests.editBankAccount(edtCardNumber.getText().toString(), edtShabaNumber.getText().toString(),
                    edtBankName.getText().toString(), edtFullNameBankAccount.getText().toString());
        } else if (view == cbInstallmentRequest) {
            if (cbInstallmentRequestView.getVisibility() == 8) {
                cbInstallmentRequestView.setVisibility(0);
                imgInstallmentRequestOpenOrClose.setRotation(90.0F);
            } else {
                cbInstallmentRequestView.setVisibility(8);
                imgInstallmentRequestOpenOrClose.setRotation(270.0F);
            }
        } else if (view == rdEmployYes) {
            rdEmployYes.setChecked(true);
            rdEmployNo.setChecked(false);
        } else if (view == rdEmployNo) {
            rdEmployYes.setChecked(false);
            rdEmployNo.setChecked(true);
        } else if (view == rdHaveSponsor) {
            rdHaveSponsor.setChecked(true);
            rdHaveNotSponsor.setChecked(false);
        } else if (view == rdHaveNotSponsor) {
            rdHaveSponsor.setChecked(false);
            rdHaveNotSponsor.setChecked(true);
        } else if (view == rdHaveIntroduced) {
            rdHaveIntroduced.setChecked(true);
            rdHaveNotIntroduced.setChecked(false);
        } else if (view == rdHaveNotIntroduced) {
            rdHaveIntroduced.setChecked(false);
            rdHaveNotIntroduced.setChecked(true);
        } else if (view == rdMyHouse) {
            // Three-way group: the tapped radio is checked and the other two are cleared.
            rdMyHouse.setChecked(true);
            rdRental.setChecked(false);
            rdFathersHouse.setChecked(false);
        } else if (view == rdRental) {
            rdMyHouse.setChecked(false);
            rdRental.setChecked(true);
            rdFathersHouse.setChecked(false);
        } else if (view == rdFathersHouse) {
            rdMyHouse.setChecked(false);
            rdRental.setChecked(false);
            rdFathersHouse.setChecked(true);
        } else if (view == lnHelpInstallment) {
            // Opens a new FaqFragment through MainActivity's static showFragment on the current
            // MainActivity instance.
            MainActivity.showFragment(MainActivity.Companion.getInstance(), new FaqFragment());
        } else if (view == rbConfirmDescriptionAndContract) {
            // Opens a fixed web page through App.AppHelpers.openUrl on the current activity.
            App.AppHelpers.openUrl(App.AppHelpers.getCurrentActivity(), "https://shop.example/faq/");
        } else if (view == btnInstallmentInformationRegistration) {
            // Checks run in form order: the six text fields, then the employment, sponsor and
            // introduced pairs, then the contract checkbox. Each failure shows its own message.
            if (TextUtils.isEmpty(edtJobName.getText())) {
                Toaster.show(App.appState.jobNameRequired);
                return;
            }
            if (TextUtils.isEmpty(edtOrganization.getText())) {
                Toaster.show(App.appState.organizationRequired);
                return;
            }
            if (TextUtils.isEmpty(edtEducation.getText())) {
                Toaster.show(App.appState.educationRequired);
                return;
            }
            if (TextUtils.isEmpty(edtMonthlyInCome.getText())) {
                Toaster.show(App.appState.monthlyIncomeRequired);
                return;
            }
            if (TextUtils.isEmpty(edtCostOfLiving.getText())) {
                Toaster.show(App.appState.costOfLivingRequired);
                return;
            }
            if (TextUtils.isEmpty(edtBankRating.getText())) {
                Toaster.show(App.appState.bankRatingRequired);
                return;
            }
            if (!rdEmployYes.isChecked() && !rdEmployNo.isChecked()) {
                Toaster.show(App.appState.requiredFieldMessage);
                return;
            }
            if (!rdHaveSponsor.isChecked() && !rdHaveNotSponsor.isChecked()) {
                Toaster.show(App.appState.requiredFieldMessage);
                return;
            }
            if (!rdHaveIntroduced.isChecked() && !rdHaveNotIntroduced.isChecked()) {
                Toaster.show(App.appState.requiredFieldMessage);
                return;
            }
            if (!rbConfirmDescriptionAndContract.isChecked()) {
                Toaster.show(App.appState.contractNotConfirmed);
                return;
            }

            String job = edtJobName.getText().toString();
            // Employment, sponsor and introduced are sent as "1" for yes or have and "0"
            // otherwise.
            String employment = rdEmployYes.isChecked() ? "1" : "0";
            String organization = edtOrganization.getText().toString();
            String sponsor = rdHaveSponsor.isChecked() ? "1" : "0";
            String introduced = "0";
            if (rdHaveIntroduced.isChecked()) {
                introduced = "1";
            }
            String education = edtEducation.getText().toString();
            String monthlyIncome = edtMonthlyInCome.getText().toString();
            String livingCosts = edtCostOfLiving.getText().toString();
            String bankRating = edtBankRating.getText().toString();
            // Fills the slots from job through bank rating; the base, personal and password slots
            // stay null.
            ApiRequests2.updateProfile(null, null, null, null, null, null, null, null, null, job, employment,
                    organization, sponsor, introduced, education, monthlyIncome, livingCosts, bankRating, null, 262655);
        } else if (view == cdDocument) {
            if (cdDocumentView.getVisibility() == 8) {
                cdDocumentView.setVisibility(0);
                imgDocumentOpenOrClose.setRotation(90.0F);
            } else {
                cdDocumentView.setVisibility(8);
                imgDocumentOpenOrClose.setRotation(270.0F);
            }
        } else if (view == lnAddDocument) {
            // Acts only while the label still shows the upload-document text. After a file is
            // picked, onActivityResult replaces the label with the file name, so further taps do
            // nothing in this view.
            CharSequence chooseFileText = txtChooseFileText.getText();
            if (Objects.equals(chooseFileText, App.AppHelpers.getAppContext().getString(R.string.uploadDocument))) {
                // On API 23 and newer, read-storage permission must already be granted. Otherwise
                // this branch requests it with code 637 and ends the tap, and
                // onRequestPermissionsResult handles the answer.
                if (Build.VERSION.SDK_INT >= 23
                        && ContextCompat.checkSelfPermission(App.AppHelpers.getAppContext(), "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                    requestPermissions(
                            new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 637);
                    return;
                }
                // Stops with a toast when App.AppHelpers.canChooseFile reports no way to pick a
                // file.
                if (!App.AppHelpers.canChooseFile()) {
                    Toaster.show(App.appState.chooseFileUnavailable);
                    return;
                }
                // Any MIME type is offered; filtering by path happens in onActivityResult. The
                // chooser result comes back under request code 5553.
                Intent chooseFile = new Intent("android.intent.action.GET_CONTENT");
                chooseFile.setType("*/*");
                Intent chooser = Intent.createChooser(chooseFile, App.AppHelpers.getAppContext().getString(R.string.selectFile));
                startActivityForResult(chooser, 5553);
            }
        } else if (view == btnSendDocumentsToServer) {
            // With an empty documents list the tap does nothing.
            if (documents.size() > 0) {
                // start from the first document not yet marked as sent
                if (firstPendingIndex == 0) {
                    int size = documents.size();
                    int pending = -1;
                    for (int i = 0; i < size; i++) {
                        // A document counts as sent when its value contains "1". If every document
                        // does, the tap returns without uploading.
                        if (!documents.get(i).getValue().contains("1")) {
                            pending = i;
                            break;
                        }
                    }
                    if (pending == -1) {
                        return;
                    }
                    firstPendingIndex = pending;
                }
                // Uploads one file per tap, with the shared description text and the document's
                // list index.
                File file = documents.get(firstPendingIndex).getValueFile();
                ApiRequests2.uploadFileSimple(file, edtDocumentDescription.getText().toString(), firstPendingIndex);
            }
        } else if (view == cbChangePassword) {
            if (cbChangePasswordView.getVisibility() == 8) {
                cbChangePasswordView.setVisibility(0);
                imgChangePasswordOpenOrClose.setRotation(90.0F);
            } else {
                cbChangePasswordView.setVisibility(8);
                imgChangePasswordOpenOrClose.setRotation(270.0F);
            }
        } else if (view == btnChangePassword) {
            // The typed current password must equal the one held in SessionStore before the new
            // one is examined.
            if (!Objects.equals(edtCurrentPassword.getText().toString(), SessionStore.getPassword())) {
                Toaster.show(App.appState.currentPasswordWrong);
                return;
            }
            // New password length must be 3 to 15 inclusive; e.g. "ab" (length 2) skips to the
            // length toast below. The match against the re-entry runs only once the length passes.
            if (edtNewPassword.getText().length() >= 3 && edtNewPassword.getText().length() <= 15) {
                if (!Objects.equals(edtNewPassword.getText().toString(), edtReEnterNewPassword.getText().toString())) {
                    Toaster.show(App.appState.passwordsNotMatch);
                    return;
                }
                String newPassword = edtNewPassword.getText().toString();
                ApiRequests2.updateProfile(null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, newPassword, 262143);
                return;
            }
            Toaster.show(App.appState.passwordLengthInvalid);
        }
    }

    /**
     * Handles a returned pick on RESULT_OK with data. It resolves the URI to a File through
     * FileUtils and accepts it only if the path contains .zip, .png, .jpg or .jpeg anywhere, as a
     * substring rather than a suffix. An accepted file is appended to the shared list typed "zip"
     * or "image", and its name replaces the choose-file label. The adapter is notified in both the
     * accepted and rejected cases, so setupDocumentsList must have run first.
     */
    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.log("FLIaaa ==> ok");
        if (resultCode == Activity.RESULT_OK && data != null) {
            Uri selectedFileUri = data.getData();
            try {
                File file = FileUtils.getFile(App.AppHelpers.getAppContext(), selectedFileUri);
                Logger.log("FLIaaa ==> File...:::: uti - " + file.getPath() + " file -" + file + " : " + file.exists());

                String filePath = file.getPath();
                Logger.log(filePath + "FLIaaa ==> ");

                // A rejected path shows the ImageSize string message and adds nothing.
                if (!filePath.contains(".zip") && !filePath.contains(".png") && !filePath.contains(".jpg") && !filePath.contains(".jpeg")) {
                    String message = App.AppHelpers.getAppContext().getString(R.string.ImageSize);
                    Toaster.show(message);
                } else {
                    String name = file.getName();
                    // ".zip" anywhere in the path selects "zip"; every other accepted path is
                    // "image", e.g. "docs/scan.jpeg" gives "image".
                    String type = filePath.contains(".zip") ? "zip" : "image";
                    documents.add(new DataDocument(null, null, name, file, type, 3));
                    txtChooseFileText.setText(file.getName());
                }

                adapterDocuments.notifyDataSetChanged();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Answers the storage-permission request raised by the add-document tap, code 637;
     * grantResults[0] == 0 is PERMISSION_GRANTED. On grant, it starts CropImageActivity with
     * guidelines on and a null source under request code 203, and the result arrives through
     * onActivityResult. A denial or an empty result array does nothing.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 637 && grantResults.length != 0 && grantResults[0] == 0) {
            CropImageOptions options = new CropImageOptions();
            options.guidelines = CropImageView.Guidelines.ON;

            Context context = App.AppHelpers.getAppContext();
            // validate() checks the option values before they are bundled into the intent.
            options.validate();
            Intent intent = new Intent();
            intent.setClass(context, CropImageActivity.class);
            Bundle bundle = new Bundle();
            // These extra keys are the ones the cropper activity reads its source and options
            // from.
            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", null);
            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
            intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
            startActivityForResult(intent, 203);
        }
    }

    /**
     * Records this screen in App.lastStatus and publishes the static instance before inflating. It
     * then binds each widget, registers this fragment as their click listener, sets the title,
     * resets the upload index and, only for a logged-in session, prefills name and phone from
     * SessionStore and issues the three requests.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        App.lastStatus = "AccountDetailFragment";
        instance = this;
        // The status bar is styled for this screen before the layout is inflated.
        ViewUtils.setStatusBarStyle(App.AppHelpers.getCurrentActivity(), "OTHER");
        View view = inflater.inflate(R.layout.fragment_account_detail, container, false);
        views = view;

        imgBack = (ImageView) view.findViewById(R.id.imgBack);
        txtTitlePage = (TextView) views.findViewById(R.id.txtTitlePage);
        cdBaseInformation = (CardView) views.findViewById(R.id.cdBaseInformation);
        imgBaseDetailOpenOrClose = (ImageView) views.findViewById(R.id.imgBaseDetailOpenOrClose);
        cdBaseInformationView = (CardView) views.findViewById(R.id.cdBaseInformationView);
        edtFullName = (EditText) views.findViewById(R.id.edtFullName);
        edtPhoneNumber = (EditText) views.findViewById(R.id.edtPhoneNumber);
        edtNewPhoneNumber = (EditText) views.findViewById(R.id.edtNewPhoneNumber);
        btnSaveBaseInformation = (FancyButton) views.findViewById(R.id.btnSaveBaseInformation);
        cbFurtherInformation = (CardView) views.findViewById(R.id.cbFurtherInformation);
        imgFurtherInformationOpenOrClose = (ImageView) views.findViewById(R.id.imgFurtherInformationOpenOrClose);
        cbFurtherInformationView = (CardView) views.findViewById(R.id.cbFurtherInformationView);
        edtNationalCode = (EditText) views.findViewById(R.id.edtNationalCode);
        lnBirthDayDay = (LinearLayout) views.findViewById(R.id.lnBirthDayDay);
        txtBirthDayDay = (TextView) views.findViewById(R.id.txtBirthDayDay);
        lnBirthDayMonth = (LinearLayout) views.findViewById(R.id.lnBirthDayMonth);
        txtBirthDayMonth = (TextView) views.findViewById(R.id.txtBirthDayMonth);
        lnBirthDayYear = (LinearLayout) views.findViewById(R.id.lnBirthDayYear);
        txtBirthDayYear = (TextView) views.findViewById(R.id.txtBirthDayYear);
        rdMan = (RadioButton) views.findViewById(R.id.rdMan);
        rdWoman = (RadioButton) views.findViewById(R.id.rdWoman);
        rdSingle = (RadioButton) views.findViewById(R.id.rdSingle);
        rdMarried = (RadioButton) views.findViewById(R.id.rdMarried);
        edtEmail = (EditText) views.findViewById(R.id.edtEmail);
        rdCharityYes = (RadioButton) views.findViewById(R.id.rdCharityYes);
        rdCharityNo = (RadioButton) views.findViewById(R.id.rdCharityNo);
        edtCharity = (EditText) views.findViewById(R.id.edtCharity);
        btnSaveFurtherInformation = (FancyButton) views.findViewById(R.id.btnSaveFurtherInformation);
        cbBankInformation = (CardView) views.findViewById(R.id.cbBankInformation);
        imgBankInformationOpenOrClose = (ImageView) views.findViewById(R.id.imgBankInformationOpenOrClose);
        cbBankInformationView = (CardView) views.findViewById(R.id.cbBankInformationView);
        edtFullNameBankAccount = (EditText) views.findViewById(R.id.edtFullNameBankAccount);
        edtCardNumber = (EditText) views.findViewById(R.id.edtCardNumber);
        edtShabaNumber = (EditText) views.findViewById(R.id.edtShabaNumber);
        edtBankName = (EditText) views.findViewById(R.id.edtBankName);
        btnRecordCardInformation = (FancyButton) views.findViewById(R.id.btnRecordCardInformation);
        cbInstallmentRequest = (CardView) views.findViewById(R.id.cbInstallmentRequest);
        imgInstallmentRequestOpenOrClose = (ImageView) views.findViewById(R.id.imgInstallmentRequestOpenOrClose);
        cbInstallmentRequestView = (CardView) views.findViewById(R.id.cbInstallmentRequestView);
        edtJobName = (EditText) views.findViewById(R.id.edtJobName);
        rdEmployYes = (RadioButton) views.findViewById(R.id.rdEmployYes);
        rdEmployNo = (RadioButton) views.findViewById(R.id.rdEmployNo);
        edtOrganization = (EditText) views.findViewById(R.id.edtOrganization);
        rdHaveSponsor = (RadioButton) views.findViewById(R.id.rdHaveSponsor);
        rdHaveNotSponsor = (RadioButton) views.findViewById(R.id.rdHaveNotSponsor);
        rdHaveIntroduced = (RadioButton) views.findViewById(R.id.rdHaveIntroduced);
        rdHaveNotIntroduced = (RadioButton) views.findViewById(R.id.rdHaveNotIntroduced);
        edtEducation = (EditText) views.findViewById(R.id.edtEducation);
        rdMyHouse = (RadioButton) views.findViewById(R.id.rdMyHouse);
        rdRental = (RadioButton) views.findViewById(R.id.rdRental);
        rdFathersHouse = (RadioButton) views.findViewById(R.id.rdFathersHouse);
        edtMonthlyInCome = (EditText) views.findViewById(R.id.edtMonthlyInCome);
        edtCostOfLiving = (EditText) views.findViewById(R.id.edtCostOfLiving);
        edtBankRating = (EditText) views.findViewById(R.id.edtBankRating);
        lnHelpInstallment = (LinearLayout) views.findViewById(R.id.lnHelpInstallment);
        rbConfirmDescriptionAndContract = (CheckBox) views.findViewById(R.id.rbConfirmDescriptionAndContract);
        btnInstallmentInformationRegistration = (FancyButton) views.findViewById(R.id.btnInstallmentInformationRegistration);
        cdDocument = (CardView) views.findViewById(R.id.cdDocument);
        imgDocumentOpenOrClose = (ImageView) views.findViewById(R.id.imgDocumentOpenOrClose);
        cdDocumentView = (CardView) views.findViewById(R.id.cdDocumentView);
        edtDocumentDescription = (EditText) views.findViewById(R.id.edtDocumentDescription);
        lnAddDocument = (LinearLayout) views.findViewById(R.id.lnAddDocument);
        btnSendDocumentsToServer = (FancyButton) views.findViewById(R.id.btnSendDocumentsToServer);
        cbChangePassword = (CardView) views.findViewById(R.id.cbChangePassword);
        imgChangePasswordOpenOrClose = (ImageView) views.findViewById(R.id.imgChangePasswordOpenOrClose);
        cbChangePasswordView = (CardView) views.findViewById(R.id.cbChangePasswordView);
        edtCurrentPassword = (EditText) views.findViewById(R.id.edtCurrentPassword);
        edtNewPassword = (EditText) views.findViewById(R.id.edtNewPassword);
        edtReEnterNewPassword = (EditText) views.findViewById(R.id.edtReEnterNewPassword);
        btnChangePassword = (FancyButton) views.findViewById(R.id.btnChangePassword);
        rcDocument = (RecyclerView) views.findViewById(R.id.rcDocument);
        txtChooseFileText = (TextView) views.findViewById(R.id.txtChooseFileText);

        // Every tappable widget shares the onClick dispatcher above, so a widget added to onClick
        // also needs a line here.
        imgBack.setOnClickListener(this);
        cdBaseInformation.setOnClickListener(this);
        btnSaveBaseInformation.setOnClickListener(this);
        cbFurtherInformation.setOnClickListener(this);
        lnBirthDayDay.setOnClickListener(this);
        lnBirthDayMonth.setOnClickListener(this);
        lnBirthDayYear.setOnClickListener(this);
        rdMan.setOnClickListener(this);
        rdWoman.setOnClickListener(this);
        rdSingle.setOnClickListener(this);
        rdMarried.setOnClickListener(this);
        rdCharityYes.setOnClickListener(this);
        rdCharityNo.setOnClickListener(this);
        btnSaveFurtherInformation.setOnClickListener(this);
        cbBankInformation.setOnClickListener(this);
        btnRecordCardInformation.setOnClickListener(this);
        cbInstallmentRequest.setOnClickListener(this);
        rdEmployYes.setOnClickListener(this);
        rdEmployNo.setOnClickListener(this);
        rdHaveSponsor.setOnClickListener(this);
        rdHaveNotSponsor.setOnClickListener(this);
        rdHaveIntroduced.setOnClickListener(this);
        rdHaveNotIntroduced.setOnClickListener(this);
        rdMyHouse.setOnClickListener(this);
        rdRental.setOnClickListener(this);
        rdFathersHouse.setOnClickListener(this);
        lnHelpInstallment.setOnClickListener(this);
        btnInstallmentInformationRegistration.setOnClickListener(this);
        cdDocument.setOnClickListener(this);
        lnAddDocument.setOnClickListener(this);
        btnSendDocumentsToServer.setOnClickListener(this);
        cbChangePassword.setOnClickListener(this);
        btnChangePassword.setOnClickListener(this);

        TextUtils2.setTextFromResource(R.string.accountDetail, txtTitlePage);
        // Each new view starts the pending-document search from scratch, even though the documents
        // list itself is static and kept.
        firstPendingIndex = 0;
        // A logged-out session skips the requests and leaves the form at its layout defaults.
        if (SessionStore.getLogin()) {
            edtFullName.setText(SessionStore.getFullName());
            edtPhoneNumber.setText(SessionStore.getPhoneNumber());
            ApiRequests2.login(true);
            WalletRequests.getBankAccount(true);
            ApiRequests2.getDocuments(true);
        }

        return views;
    }

    /**
     * Writes the bank section's four fields. bankNumber goes into edtFullNameBankAccount, the
     * field the bank save validates as a 5-character name and sends as the fourth editBankAccount
     * argument.
     */
    public final void fillBankInformation(String cardNumber, String shaba, String bankName, String bankNumber) {
        edtCardNumber.setText(cardNumber);
        edtShabaNumber.setText(shaba);
        edtBankName.setText(bankName);
        edtFullNameBankAccount.setText(bankNumber);
    }

    /**
     * Static accessor for the shared instance; it returns null until some instance has run
     * onCreateView.
     */
    public static final class Companion {
        public static AccountDetailFragment getInstance() {
            return AccountDetailFragment.instance;
        }
    }
}
