/*
 * Builds a card-offer screen: onCreateView inflates the layout, binds every view field, routes
 * clicks to this fragment and starts asynchronous requests for the wallet, a banner slider and the
 * card list. setupBanner and setupCardList rebuild the pager and list adapters from the static
 * bannerItems and cardItems lists, and showCardStats fills and reveals the active-card panel.
 * onClick checks the form fields in a fixed order and sends a card request for the item at
 * cardIndex. The view fields are only assigned in onCreateView, so setupBanner, setupCardList,
 * showCardStats and onClick throw UninitializedPropertyAccessException if they run before it. The
 * static instance gives other code the last fragment that created its view.
 */
package app.ui2;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.viewpagerdots.DotsIndicator;
import com.norvara.MainActivity;
import com.norvara.R;
import com.norvara.config.App;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import app.api.ApiEndpoints;
import app.api.ApiRequests;
import app.api.SliderCallback;
import app.api.ApiRequests2;
import app.api.CardListCallback;
import app.api.UiUtils;
import app.api.ViewUtils;
import app.ui.CardData;
import app.ui.InstallmentPlanAdapter;
import app.ui.BannerPagerAdapter;
import app.ui.RecyclerViewUtils;
import app.toast.Toaster;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import mehdi.sakout.fancybuttons.FancyButton;
import com.androidnetworking.common.ANRequest;

/**
 * Acts as its own click listener: onCreateView registers this object on the back image, the
 * get-card button and the FAQ layout, and onClick tells them apart by comparing the clicked view
 * with each field.
 */
public final class OffersFragment extends Fragment implements View.OnClickListener {
    /**
     * Static and final, so every instance of the fragment shares one list. setupCardList hands
     * this same list to the adapter, and onClick casts its entries to CardData and reads the one
     * at cardIndex.
     */
    public static final ArrayList cardItems = new ArrayList();
    /**
     * Static and reassignable. setupBanner passes whatever list it holds at call time to a new
     * BannerPagerAdapter.
     */
    public static ArrayList bannerItems = new ArrayList();
    /**
     * Position in cardItems of the card a request is sent for. It starts at 0, and nothing in this
     * class assigns it.
     */
    public int cardIndex;
    public ImageView imgBack;
    public EditText phoneInput;
    public EditText identifierInput;
    public DotsIndicator bannerDots;
    public LinearLayout lnBonizCardStats;
    public LinearLayout lnFaq;
    public BannerPagerAdapter homeBannerAdapter;
    public InstallmentPlanAdapter adapterCard;
    public RecyclerView rcCardList;
    public ViewPager viewpagerBanner;
    /**
     * Assigned in onCreateView. Because it is static, it keeps pointing at the most recent
     * fragment that built its view until another one replaces it.
     */
    @SuppressLint("StaticFieldLeak")
    public static OffersFragment instance;
    public FancyButton btnGetCard;
    public EditText firstNameInput;
    /**
     * Root view returned by onCreateView. Every findViewById lookup goes through it, and it is
     * null-checked again before each lookup.
     */
    public View views;
    public TextView txtTitlePage;
    public ScrollView scrollView;
    public TextView txtRemainingTime;
    public TextView txtExpireTime;
    public CircularProgressBar circularProgressBar;

    public EditText addressInput;

    /**
     * Static accessor for the shared instance field.
     */
    public static final class InstanceHolder {

       /**
        * Returns the fragment stored by the last onCreateView call. If none has run yet, Kotlin's
        * UninitializedPropertyAccessException is thrown with the name "instance". The throw null
        * after it is never reached, because the helper always throws.
        */
       public static OffersFragment getInstance() {
          OffersFragment current = OffersFragment.instance;
          if (OffersFragment.instance != null) {
             return current;
          } else {
             Intrinsics.throwUninitializedPropertyAccessException("instance");
             throw null;
          }
       }
    }

    /**
     * Fills the active-card panel and makes it visible. progress drives the circular bar,
     * expireDate goes into the expiry sentence, and remainingDate goes into the remaining-days
     * label. Each view field is null-checked first, so a call made before onCreateView throws
     * before any view is touched.
     */
    @SuppressLint({"SetTextI18n"})
    public final void showCardStats(int progress, String expireDate, String remainingDate) {
       CircularProgressBar progressBar = this.circularProgressBar;
       if (progressBar == null) {
          Intrinsics.throwUninitializedPropertyAccessException("circularProgressBar");
          throw null;
       } else {
          // The int is widened to float unchanged, so 75 becomes 75.0f. No range is enforced here;
          // clamping, if any, is left to the progress bar.
          progressBar.setProgress((float)progress);
          TextView textView = this.txtExpireTime;
          if (textView == null) {
             Intrinsics.throwUninitializedPropertyAccessException("txtExpireTime");
             throw null;
          } else {
             // expireDate is inserted into the fixed sentence exactly as given, with no formatting
             // or null check. A null value would appear as the text "null".
             textView.setText("شما دارای نوواکارت فعال تا تاریخ " + expireDate + " می\u200cباشید!");
             textView = this.txtRemainingTime;
             if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("txtRemainingTime");
                throw null;
             } else {
                // remainingDate is placed before the fixed label and its line break.
                textView.setText(remainingDate + " روز \n باقی مانده");
                LinearLayout statsLayout = this.lnBonizCardStats;
                if (statsLayout == null) {
                   Intrinsics.throwUninitializedPropertyAccessException("lnBonizCardStats");
                   throw null;
                } else {
                   // The panel is shown here and nowhere in this class is it hidden again, so
                   // after one call it stays visible for the life of the view.
                   statsLayout.setVisibility(View.VISIBLE);
                   ScrollView scroll = this.scrollView;
                   if (scroll == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("scrollView");
                      throw null;
                   } else {
                      // Resets the scroll position to the top-left of the page.
                      scroll.scrollTo(0, 0);
                   }
                }
             }
          }
       }
    }

    /**
     * Builds a new BannerPagerAdapter from the current bannerItems and installs it on the banner
     * pager. The adapter uses the child fragment manager, so its pages belong to this fragment
     * rather than to the activity. It then refreshes the adapter and links the dots indicator to
     * the pager. It must run after onCreateView has assigned viewpagerBanner and bannerDots.
     */
    public final void setupBanner() {
       FragmentManager manager = this.getChildFragmentManager();
       Intrinsics.checkNotNullExpressionValue(manager, "childFragmentManager");
       // A new adapter is created on every call. Calling again after bannerItems has been
       // reassigned therefore picks up the new list, and the previous adapter is dropped once the
       // pager switches to this one.
       this.homeBannerAdapter = new BannerPagerAdapter(manager, bannerItems);
       ViewPager pager = this.viewpagerBanner;
       if (pager == null) {
          Intrinsics.throwUninitializedPropertyAccessException("viewpagerBanner");
          throw null;
       } else {
          BannerPagerAdapter adapter = this.homeBannerAdapter;
          if (adapter == null) {
             Intrinsics.throwUninitializedPropertyAccessException("homeBannerAdapter");
             throw null;
          } else {
             pager.setAdapter(adapter);
             BannerPagerAdapter bannerAdapter = this.homeBannerAdapter;
             if (bannerAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("homeBannerAdapter");
                throw null;
             } else {
                // Refreshes the adapter straight after it is set, so the pager reads the current
                // size of the list.
                bannerAdapter.notifyDataSetChanged();
                DotsIndicator dots = this.bannerDots;
                if (dots == null) {
                   // This exception message uses the name "viewpagerBannerDot", not the field name
                   // bannerDots.
                   Intrinsics.throwUninitializedPropertyAccessException("viewpagerBannerDot");
                   throw null;
                } else {
                   ViewPager dotsPager = this.viewpagerBanner;
                   if (dotsPager == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("viewpagerBanner");
                      throw null;
                   } else {
                      // The dots are attached only after the pager has its new adapter, so they
                      // follow the pager in the state just set up.
                      dots.attachViewPager(dotsPager);
                   }
                }
             }
          }
       }
    }

    /**
     * Installs a new InstallmentPlanAdapter over the shared cardItems list on rcCardList, using a
     * layout manager from RecyclerViewUtils, then refreshes it. Because the adapter wraps the
     * static list itself, entries added to cardItems before this call appear once it runs.
     */
    @SuppressLint({"NotifyDataSetChanged"})
    public final void setupCardList() {
       this.adapterCard = new InstallmentPlanAdapter(cardItems);
       App.Companion.getCurrentActivity();
       RecyclerView list = rcCardList;
       if (list == null) {
          Intrinsics.throwUninitializedPropertyAccessException("rcCardList");
          throw null;
       } else {
          // The numeric and boolean arguments are passed on to RecyclerViewUtils unchanged; their
          // effect is defined there.
          LinearLayoutManager layoutManager = RecyclerViewUtils.createLayoutManager(1, 0, list, false, true);
          // With nested scrolling off, the list does not take scroll gestures for itself, so the
          // enclosing ScrollView moves the list together with the rest of the page.
          list.setNestedScrollingEnabled(false);
          list.setLayoutManager(layoutManager);
          list = rcCardList;
          if (list == null) {
             Intrinsics.throwUninitializedPropertyAccessException("rcCardList");
             throw null;
          } else {
             InstallmentPlanAdapter cardAdapter = adapterCard;
             if (adapterCard == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapterCard");
                throw null;
             } else {
                list.setAdapter(cardAdapter);
                RecyclerView.Adapter adapterToRefresh = adapterCard;
                if (adapterCard != null) {
                   // Forces a full rebind, so the list shows whatever cardItems holds at this
                   // moment.
                   adapterToRefresh.notifyDataSetChanged();
                } else {
                   Intrinsics.throwUninitializedPropertyAccessException("adapterCard");
                   throw null;
                }
             }
          }
       }
    }

    /**
     * Dispatches on which view was clicked: the back image, the FAQ layout or the get-card button.
     * Any other view does nothing. Each field is null-checked before it is compared, so the order
     * of checks also decides which missing field is reported first.
     */
    @Override
    public void onClick(View view) {
       ImageView backButton = this.imgBack;
       if (backButton == null) {
          Intrinsics.throwUninitializedPropertyAccessException("imgBack");
          throw null;
       } else if (Intrinsics.areEqual(view, backButton)) {
          // Back navigation goes through the MainActivity singleton rather than the fragment's own
          // host.
          MainActivity.Companion.getInstance().onBackPressed();
       } else {
          LinearLayout faqLayout = this.lnFaq;
          if (faqLayout == null) {
             Intrinsics.throwUninitializedPropertyAccessException("lnFaq");
             throw null;
          } else if (Intrinsics.areEqual(view, faqLayout)) {
             // The FAQ page is opened through App.AppHelpers.openUrl, with MainActivity as the
             // context.
             App.AppHelpers.openUrl(MainActivity.Companion.getInstance(), "https://shop.example/page/faq2");
          } else {
             FancyButton getCardButton = this.btnGetCard;
             if (getCardButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnGetCard");
                throw null;
             } else if (Intrinsics.areEqual(view, getCardButton)) {
                EditText input = this.firstNameInput;
                String message;
                if (input == null) {
                   // The exception message uses the layout id name, not the field name
                   // firstNameInput. The same applies to the other form fields below.
                   Intrinsics.throwUninitializedPropertyAccessException("edtFirstnameAndLastname");
                   throw null;
                } else {
                   Editable text = input.getText();
                   Intrinsics.checkNotNullExpressionValue(text, "edtFirstnameAndLastname.text");
                   int empty;
                   // Only length is checked, so a name made only of spaces counts as filled. The
                   // int flag is 1 for empty and 0 otherwise.
                   if (text.length() == 0) {
                      empty = 1;
                   } else {
                      empty = 0;
                   }

                   if (empty != 0) {
                      // Validation stops at the first failing field and shows only that field's
                      // message. Order: name, phone, address, card index.
                      message = App.appState.nameError;
                      Toaster.show(message);
                   } else {
                      input = this.phoneInput;
                      if (input == null) {
                         Intrinsics.throwUninitializedPropertyAccessException("edtPhoneNumber");
                         throw null;
                      }

                      text = input.getText();
                      Intrinsics.checkNotNullExpressionValue(text, "edtPhoneNumber.text");
                      if (text.length() == 0) {
                         empty = 1;
                      } else {
                         empty = 0;
                      }

                      // An empty phone and a phone rejected by isValidPhone show the same
                      // invalidPhoneMessage. Only non-empty text reaches isValidPhone.
                      if (empty != 0) {
                         message = App.appState.invalidPhoneMessage;
                         Toaster.show(message);
                      } else if (!App.AppHelpers.isValidPhone(this.phoneInput.getText().toString())) {
                         message = App.appState.invalidPhoneMessage;
                         Toaster.show(message);
                      } else {
                         input = this.addressInput;
                         if (input == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("edtAddressHomeAndJob");
                            throw null;
                         }

                         // The address must be longer than 10 characters. For example, 10
                         // characters show addressError, while 11 characters continue to the
                         // request.
                         if (input.getText().length() <= 10) {
                            message = App.appState.addressError;
                            Toaster.show(message);
                         } else {
                            // The card id is read only after every field has passed, using
                            // cardIndex into the shared static cardItems. cardIndex starts at 0,
                            // so an empty list or an index past its end shows an error and sends no request.
                            if (this.cardIndex < 0 || this.cardIndex >= cardItems.size()) {
                               Toaster.show(App.appState.requestFailed);
                               return;
                            }
                            // The entry is cast to CardData, so cardItems must hold only CardData
                            // objects, or a ClassCastException is thrown here.
                            String cardId = ((CardData)cardItems.get(this.cardIndex)).id;
                            input = this.phoneInput;
                            if (input == null) {
                               Intrinsics.throwUninitializedPropertyAccessException("edtPhoneNumber");
                               throw null;
                            }

                            String phone = input.getText().toString();
                            input = this.firstNameInput;
                            if (input == null) {
                               Intrinsics.throwUninitializedPropertyAccessException("edtFirstnameAndLastname");
                               throw null;
                            }

                            text = input.getText();
                            String name = text.toString();
                            EditText addressField = this.addressInput;
                            if (addressField == null) {
                               Intrinsics.throwUninitializedPropertyAccessException("edtAddressHomeAndJob");
                               throw null;
                            }

                            text = addressField.getText();
                            String address = text.toString();
                            EditText identifierField = this.identifierInput;
                            if (identifierField == null) {
                               Intrinsics.throwUninitializedPropertyAccessException("edtIdentifierNumber");
                               throw null;
                            }

                            // The identifier field has no check of its own; its text is sent as
                            // is, even when empty.
                            text = identifierField.getText();
                            // Sends the request under the tag "CARD_FRAGMENT" with the card id,
                            // then the phone, name, address and identifier texts taken fresh from
                            // the fields, plus a true flag.
                            ApiRequests.addRequestCard("CARD_FRAGMENT", cardId, phone, name, address, text.toString(), true);
                         }
                      }
                   }
                }
             }
          }
       }
    }

    /**
     * Inflates the card layout, stores and binds every view, registers the click listener, sets
     * the title and fires the three startup requests before returning the root view. Each lookup
     * is followed by checkNotNullExpressionValue, so a missing id in the layout throws a
     * NullPointerException naming the lookup expression.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       Intrinsics.checkNotNullParameter(inflater, "inflater");
       // Records the screen under the name "CardFragment" in the app-wide lastStatus before
       // anything else happens.
       App.lastStatus = "CardFragment";
       // The shared instance is set before the view exists. Code that calls
       // InstanceHolder.getInstance during inflation gets this fragment, but its view fields are
       // still unassigned.
       instance = this;
       ViewUtils.setStatusBarStyle(App.Companion.getCurrentActivity(), "OTHER");
       // The last argument is false because the fragment framework attaches the returned view to
       // the container itself.
       View view = inflater.inflate(R.layout.fragment_card, container, false);
       Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou…t_card, container, false)");
       this.views = view;
       view = this.views;
       if (view == null) {
          Intrinsics.throwUninitializedPropertyAccessException("views");
          throw null;
       }

       // The same pattern repeats for every view: re-check views, find the id, assert it is
       // non-null, then cast and store the result.
       view = view.findViewById(R.id.scrollView);
       Intrinsics.checkNotNullExpressionValue(view, "views.findViewById(R.id.scrollView)");
       this.scrollView = (ScrollView)view;
       view = this.views;
       if (view == null) {
          Intrinsics.throwUninitializedPropertyAccessException("views");
          throw null;
       }

       view = view.findViewById(R.id.imgBack);
       Intrinsics.checkNotNullExpressionValue(view, "views.findViewById(R.id.imgBack)");
       this.imgBack = (ImageView)view;
       view = this.views;
       if (view == null) {
          Intrinsics.throwUninitializedPropertyAccessException("views");
          throw null;
       }

       view = view.findViewById(R.id.txtTitlePage);
       Intrinsics.checkNotNullExpressionValue(view, "views.findViewById(R.id.txtTitlePage)");
       this.txtTitlePage = (TextView)view;
       view = this.views;
       if (view == null) {
          Intrinsics.throwUninitializedPropertyAccessException("views");
          throw null;
       } else {
          view = view.findViewById(R.id.viewpagerBanner);
          Intrinsics.checkNotNullExpressionValue(view, "views.findViewById(R.id.viewpagerBanner)");
          this.viewpagerBanner = (ViewPager)view;
          view = this.views;
          if (view == null) {
             Intrinsics.throwUninitializedPropertyAccessException("views");
             throw null;
          } else {
             view = view.findViewById(R.id.viewPagerDots);
             Intrinsics.checkNotNullExpressionValue(view, "views.findViewById(R.id.viewPagerDots)");
             this.bannerDots = (DotsIndicator)view;
             view = this.views;
             if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("views");
                throw null;
             } else {

                view = view.findViewById(R.id.edtFirstnameAndLastname);
                Intrinsics.checkNotNullExpressionValue(view, "views.findViewById(R.id.edtFirstnameAndLastname)");
                this.firstNameInput = (EditText)view;
                view = this.views;
                if (view == null) {
                   Intrinsics.throwUninitializedPropertyAccessException("views");
                   throw null;
                } else {
                   view = view.findViewById(R.id.edtPhoneNumber);
                   Intrinsics.checkNotNullExpressionValue(view, "views.findViewById(R.id.edtPhoneNumber)");
                   this.phoneInput = (EditText)view;
                   view = this.views;
                   if (view == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("views");
                      throw null;
                   } else {
                      view = view.findViewById(R.id.edtAddressHomeAndJob);
                      Intrinsics.checkNotNullExpressionValue(view, "views.findViewById(R.id.edtAddressHomeAndJob)");
                      this.addressInput = (EditText)view;
                      view = this.views;
                      if (view == null) {
                         Intrinsics.throwUninitializedPropertyAccessException("views");
                         throw null;
                      } else {
                         view = view.findViewById(R.id.edtIdentifierNumber);
                         Intrinsics.checkNotNullExpressionValue(view, "views.findViewById(R.id.edtIdentifierNumber)");
                         this.identifierInput = (EditText)view;

                         view = this.views;
                         if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("views");
                            throw null;
                         } else {
                            view = view.findViewById(R.id.rcCardList);
                            Intrinsics.checkNotNullExpressionValue(view, "views.findViewById(R.id.rcCardList)");
                            this.rcCardList = (RecyclerView)view;
                            view = this.views;
                            if (view == null) {
                               Intrinsics.throwUninitializedPropertyAccessException("views");
                               throw null;
                            } else {
                               view = view.findViewById(R.id.btnGetCard);
                               Intrinsics.checkNotNullExpressionValue(view, "views.findViewById(R.id.btnGetCard)");
                               this.btnGetCard = (FancyButton)view;
                               view = this.views;
                               if (view == null) {
                                  Intrinsics.throwUninitializedPropertyAccessException("views");
                                  throw null;
                               } else {
                                  view = view.findViewById(R.id.lnBonizCardStats);
                                  Intrinsics.checkNotNullExpressionValue(view, "views.findViewById(R.id.lnBonizCardStats)");
                                  this.lnBonizCardStats = (LinearLayout)view;

                                  view = this.views;
                                  if (view == null) {
                                     Intrinsics.throwUninitializedPropertyAccessException("views");
                                     throw null;
                                  }

                                  // These four lookups keep the views only in local variables, so
                                  // once this method returns the only effect is the check that the
                                  // ids exist in the layout.
                                  view = view.findViewById(R.id.txtPriceOfProductsCounter);
                                  Intrinsics.checkNotNullExpressionValue(view, "views.findViewById(R.id.txtPriceOfProductsCounter)");
                                  TextView txtPriceOfProductsCounter = (TextView)view;
                                  view = this.views;
                                  if (view == null) {
                                     Intrinsics.throwUninitializedPropertyAccessException("views");
                                     throw null;
                                  }

                                  view = view.findViewById(R.id.txtBonizCardDiscount);
                                  Intrinsics.checkNotNullExpressionValue(view, "views.findViewById(R.id.txtBonizCardDiscount)");
                                  TextView txtBonizCardDiscount = (TextView)view;
                                  view = this.views;
                                  if (view == null) {
                                     Intrinsics.throwUninitializedPropertyAccessException("views");
                                     throw null;
                                  }

                                  view = view.findViewById(R.id.txtBonizCardDiscountType);
                                  Intrinsics.checkNotNullExpressionValue(view, "views.findViewById(R.id.txtBonizCardDiscountType)");
                                  TextView txtBonizCardDiscountType = (TextView)view;
                                  view = this.views;
                                  if (view == null) {
                                     Intrinsics.throwUninitializedPropertyAccessException("views");
                                     throw null;
                                  }

                                  view = view.findViewById(R.id.txtFreeDeliveryCount);
                                  Intrinsics.checkNotNullExpressionValue(view, "views.findViewById(R.id.txtFreeDeliveryCount)");
                                  TextView txtFreeDeliveryCount = (TextView)view;

                                  view = this.views;
                                  if (view == null) {
                                     Intrinsics.throwUninitializedPropertyAccessException("views");
                                     throw null;
                                  } else {

                                     view = view.findViewById(R.id.txtExpireTime);
                                     Intrinsics.checkNotNullExpressionValue(view, "views.findViewById(R.id.txtExpireTime)");
                                     this.txtExpireTime = (TextView)view;
                                     view = this.views;
                                     if (view == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("views");
                                        throw null;
                                     } else {
                                        view = view.findViewById(R.id.circularProgressBar);
                                        Intrinsics.checkNotNullExpressionValue(view, "views.findViewById(R.id.circularProgressBar)");
                                        this.circularProgressBar = (CircularProgressBar)view;
                                        view = this.views;
                                        if (view == null) {
                                           Intrinsics.throwUninitializedPropertyAccessException("views");
                                           throw null;
                                        } else {
                                           view = view.findViewById(R.id.txtRemainingTime);
                                           Intrinsics.checkNotNullExpressionValue(view, "views.findViewById(R.id.txtRemainingTime)");
                                           this.txtRemainingTime = (TextView)view;
                                           view = this.views;
                                           if (view == null) {
                                              Intrinsics.throwUninitializedPropertyAccessException("views");
                                              throw null;
                                           } else {
                                              view = view.findViewById(R.id.lnFaq);
                                              Intrinsics.checkNotNullExpressionValue(view, "views.findViewById(R.id.lnFaq)");
                                              this.lnFaq = (LinearLayout)view;
                                              ImageView backButton = this.imgBack;
                                              if (backButton == null) {
                                                 Intrinsics.throwUninitializedPropertyAccessException("imgBack");
                                                 throw null;
                                              } else {
                                                 // Listeners are attached only after every field
                                                 // onClick compares against has been assigned, so a
                                                 // click cannot reach onClick while imgBack, lnFaq or
                                                 // btnGetCard is still null.
                                                 backButton.setOnClickListener(this);
                                                 FancyButton getCardButton = this.btnGetCard;
                                                 if (getCardButton == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("btnGetCard");
                                                    throw null;
                                                 } else {
                                                    getCardButton.setOnClickListener(this);
                                                    LinearLayout faqLayout = this.lnFaq;
                                                    if (faqLayout == null) {
                                                       Intrinsics.throwUninitializedPropertyAccessException("lnFaq");
                                                       throw null;
                                                    } else {
                                                       faqLayout.setOnClickListener(this);
                                                       TextView titleView = this.txtTitlePage;
                                                       if (titleView == null) {
                                                          Intrinsics.throwUninitializedPropertyAccessException("txtTitlePage");
                                                          throw null;
                                                       } else {
                                                          // The title comes from the application context's
                                                          // string resources, not from the fragment's own
                                                          // context.
                                                          titleView.setText(App.Companion.getAppContext().getString(R.string.bonizCard));
                                                          // The wallet, slider and card-list requests are sent
                                                          // only after every view field has been bound. Their
                                                          // callbacks run asynchronously, after this method
                                                          // has returned.
                                                          ApiRequests2.getWallet("CardFragment", true);

                                                          String sliderUrl = ApiEndpoints.sliderUrl;
                                                          ANRequest.PostRequestBuilder sliderRequest = new ANRequest.PostRequestBuilder<>(sliderUrl);
                                                          // The slider request sends the form parameter type
                                                          // with the value "7", and the same "7" is passed to
                                                          // SliderCallback.
                                                          sliderRequest.params.put("type", "7");
                                                          // The method code is set directly on the builder
                                                          // before the request is built. The card-list request
                                                          // below uses the same code.
                                                          sliderRequest.method = 2;
                                                          new ANRequest<>(sliderRequest).getAsJSONObject(new SliderCallback("7", true));

                                                          String cardListUrl = ApiEndpoints.cardListUrl;
                                                          ANRequest.PostRequestBuilder cardListRequest = new ANRequest.PostRequestBuilder<>(cardListUrl);
                                                          cardListRequest.method = 2;
                                                          // Unlike the slider request, the card-list request
                                                          // adds no parameters to the builder; only its URL
                                                          // and method code are set.
                                                          new ANRequest<>(cardListRequest).getAsJSONObject(new CardListCallback(true));

                                                          View root = this.views;
                                                          if (root == null) {
                                                             Intrinsics.throwUninitializedPropertyAccessException("views");
                                                             throw null;
                                                          } else {
                                                             // Returns the same root view that every lookup above
                                                             // searched.
                                                             return root;
                                                          }
                                                       }
                                                    }
                                                 }
                                              }
                                           }
                                        }
                                     }
                                  }
                               }
                            }
                         }
                      }
                   }
                }
             }
          }
       }
    }

    /**
     * Only the superclass hook runs. The static instance still points at this fragment after it
     * detaches.
     */
    @Override
    public void onDetach() {
       super.onDetach();
    }
}
