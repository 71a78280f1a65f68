/*
 * Shows the category screen: three selectable tab layouts (products, supermarket, bonizfood), a
 * search box with an icon, and a RecyclerView of categories. onCreateView binds every view and
 * registers the fragment as the click listener. It then clears MainActivity.pendingEntries,
 * requests categories and a popup for selectedCategoryId, and tints the matching tab. onClick
 * retints the tabs, stores the new id and requests categories again, or opens ProductsFragment
 * with a search query. refreshCategories builds a new adapter from the static categories list and
 * must run only after onCreateView has bound categoriesList. selectedCategoryId is carried across
 * re-creation by the saved instance state bundle.
 */
package app.ui2;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norvara.MainActivity;
import com.norvara.R;
import com.norvara.config.App;

import app.api.ApiRequests;
import app.api.ProductCategoryProvider;
import app.api.ViewUtils;
import app.ui.CategoryAdapter;
import app.ui.animation.TextColors;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

/**
 * The fragment is its own View.OnClickListener, so one onClick serves the search icon and all
 * three tab layouts by comparing the clicked view with each bound field.
 */
public final class CategoriesFragment extends Fragment implements View.OnClickListener {
   /**
    * Assigned in onCreateView to the fragment whose view was created last and not cleared anywhere
    * in this class. It can still refer to a fragment whose view is gone, which is the static
    * reference the lint suppression covers.
    */
   @SuppressLint({"StaticFieldLeak"})
   public static CategoriesFragment instance;
   /**
    * Shared raw list that refreshCategories hands to each new CategoryAdapter. Nothing in this
    * class adds to it, and being static it outlives any single fragment instance.
    */
   public static ArrayList categories = new ArrayList();
   /**
    * Replaced by a new adapter on every refreshCategories call instead of being updated in place.
    */
   public CategoryAdapter categoriesAdapter;
   /**
    * Inflated layout from onCreateView; every findViewById lookup goes through it, and
    * onCreateView returns it.
    */
   public View rootView;
   /**
    * Text box whose non-empty contents become the query for ProductsFragment when the search icon
    * is tapped.
    */
   public EditText searchEdit;
   public ImageView searchIcon;
   public RecyclerView categoriesList;
   /**
    * Tappable tab containers; onClick tells which tab was hit by comparing the clicked view with
    * these three fields.
    */
   public LinearLayout productsLayout;
   public LinearLayout supermarketLayout;
   public LinearLayout bonizfoodLayout;
   /**
    * Icon and label pairs, one per tab. The selected tab gets R.color.mainColor and the other two
    * get R.color.color555770.
    */
   public ImageView productImage;
   public TextView productLabel;
   public ImageView supermarketImage;
   public TextView supermarketLabel;
   public ImageView bonizfoodImage;
   public TextView bonizfoodLabel;
   /**
    * Id that decides which tab is tinted and which categories are requested: "153" products, "152"
    * supermarket, "157" bonizfood. Any other value, such as the empty string, tints none. Kept
    * non-null within this class: the constructor rejects null, onCreate copies only non-null
    * values and onClick assigns literals.
    */
   public String selectedCategoryId;

   /**
    * No-argument constructor used when the framework re-creates the fragment. It starts with an
    * empty id, so no tab is tinted unless onCreate restores a saved one.
    */
   public CategoriesFragment() {
      this("");
   }

   /**
    * Opens the screen on a given category id, which both picks the tinted tab and is sent with the
    * first category request.
    */
   public CategoriesFragment(String categoryID) {
      super();
      // Throws straight away on a null id, so the later switch on selectedCategoryId cannot fail
      // on null.
      Intrinsics.checkNotNullParameter(categoryID, "categoryID");
      this.selectedCategoryId = categoryID;
   }

   /**
    * Restores the id written by onSaveInstanceState. On a fresh start the bundle is null and the
    * constructor's value stays.
    */
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // onCreate runs before onCreateView, so a restored id is in place before the first request
      // and before the tab tinting.
      if (savedInstanceState != null) {
         String savedId = savedInstanceState.getString("selectedCategoryId");
         // A missing key leaves the current id as it is instead of replacing it with null.
         if (savedId != null) {
            this.selectedCategoryId = savedId;
         }
      }
   }

   /**
    * Persists the current tab choice, including ids changed by onClick after the view was created.
    */
   @Override
   public void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      // Written under the same key that onCreate reads, so a re-created fragment tints and
      // requests the same tab. Example: tap supermarket, rotate, and the id "152" comes back.
      outState.putString("selectedCategoryId", this.selectedCategoryId);
   }

   /**
    * Builds a new adapter over the static categories list and attaches it to categoriesList. If it
    * is called before onCreateView has bound categoriesList, it throws through Intrinsics (naming
    * rcCategories) instead of quietly doing nothing.
    */
   @SuppressLint({"NotifyDataSetChanged"})
   public final void refreshCategories() {
      CategoryAdapter adapter;
      // The tag "CATEGORY_FRAGMENT_PARENT" goes to CategoryAdapter along with the shared list; the
      // field and the local both hold the new adapter.
      this.categoriesAdapter = adapter = new CategoryAdapter("CATEGORY_FRAGMENT_PARENT", categories);
      RecyclerView list = this.categoriesList;
      if (list != null) {
         list.setAdapter(adapter);
         RecyclerView.Adapter current = this.categoriesAdapter;
         if (current != null) {
            // Forces a full rebind of the list from the current contents of categories.
            current.notifyDataSetChanged();
            return;
         }

         Intrinsics.throwUninitializedPropertyAccessException("adaptercategories");
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("rcCategories");
      }
   }

   /**
    * Runs on every view creation. It registers this fragment as instance, binds all views, wires
    * the clicks, starts the category and popup requests for selectedCategoryId, tints the matching
    * tab and returns the root view.
    */
   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Records this screen as the last status; onResume sets the same value again each time the
      // fragment resumes.
      App.lastStatus = "CategoriesFragment";
      // Applies the "OTHER" status bar style to the current activity before the layout is built.
      ViewUtils.setStatusBarStyle(App.AppHelpers.getCurrentActivity(), "OTHER");
      // Published before the view exists, so the static instance can refer to a fragment whose
      // views are still unbound for the rest of this method.
      instance = this;
      // attachToRoot is false because the fragment machinery attaches the returned view itself.
      View view = inflater.inflate(R.layout.fragment_categories, container, false);
      Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou…gories, container, false)");
      this.rootView = view;
      // A missing id makes findViewById return null and checkNotNullExpressionValue throw. The
      // repeated rootView null checks below always pass, since rootView was assigned just above.
      View child = view.findViewById(R.id.edtSearchProducts);
      Intrinsics.checkNotNullExpressionValue(child, "views.findViewById(R.id.edtSearchProducts)");
      this.searchEdit = (EditText)child;
      child = this.rootView;
      if (child == null) {
         Intrinsics.throwUninitializedPropertyAccessException("views");
         throw null;
      } else {
         view = child.findViewById(R.id.imgSearchProducts);
         Intrinsics.checkNotNullExpressionValue(view, "views.findViewById(R.id.imgSearchProducts)");
         this.searchIcon = (ImageView)view;
         view = this.rootView;
         if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
            throw null;
         } else {
            child = view.findViewById(R.id.rcCategories);
            Intrinsics.checkNotNullExpressionValue(child, "views.findViewById(R.id.rcCategories)");
            // The list is bound here but gets no adapter in this method; an adapter appears only
            // when refreshCategories runs.
            this.categoriesList = (RecyclerView)child;
            child = this.rootView;
            if (child == null) {
               Intrinsics.throwUninitializedPropertyAccessException("views");
               throw null;
            } else {
               view = child.findViewById(R.id.lnProducts);
               Intrinsics.checkNotNullExpressionValue(view, "views.findViewById(R.id.lnProducts)");
               this.productsLayout = (LinearLayout)view;
               view = this.rootView;
               if (view == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("views");
                  throw null;
               } else {
                  child = view.findViewById(R.id.lnSupermarket);
                  Intrinsics.checkNotNullExpressionValue(child, "views.findViewById(R.id.lnSupermarket)");
                  this.supermarketLayout = (LinearLayout)child;
                  child = this.rootView;
                  if (child == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("views");
                     throw null;
                  } else {
                     view = child.findViewById(R.id.lnBonizfood);
                     Intrinsics.checkNotNullExpressionValue(view, "views.findViewById(R.id.lnBonizfood)");
                     this.bonizfoodLayout = (LinearLayout)view;
                     view = this.rootView;
                     if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("views");
                        throw null;
                     } else {
                        child = view.findViewById(R.id.imgProduct);
                        Intrinsics.checkNotNullExpressionValue(child, "views.findViewById(R.id.imgProduct)");
                        this.productImage = (ImageView)child;
                        view = this.rootView;
                        if (view == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("views");
                           throw null;
                        } else {
                           child = view.findViewById(R.id.txtProduct);
                           Intrinsics.checkNotNullExpressionValue(child, "views.findViewById(R.id.txtProduct)");
                           this.productLabel = (TextView)child;
                           view = this.rootView;
                           if (view == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("views");
                              throw null;
                           } else {
                              child = view.findViewById(R.id.imgSupermarket);
                              Intrinsics.checkNotNullExpressionValue(child, "views.findViewById(R.id.imgSupermarket)");
                              this.supermarketImage = (ImageView)child;
                              view = this.rootView;
                              if (view == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("views");
                                 throw null;
                              } else {
                                 child = view.findViewById(R.id.txtSupermarket);
                                 Intrinsics.checkNotNullExpressionValue(child, "views.findViewById(R.id.txtSupermarket)");
                                 this.supermarketLabel = (TextView)child;
                                 view = this.rootView;
                                 if (view == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("views");
                                    throw null;
                                 } else {
                                    child = view.findViewById(R.id.imgBonizfood);
                                    Intrinsics.checkNotNullExpressionValue(child, "views.findViewById(R.id.imgBonizfood)");
                                    this.bonizfoodImage = (ImageView)child;
                                    view = this.rootView;
                                    if (view == null) {
                                       Intrinsics.throwUninitializedPropertyAccessException("views");
                                       throw null;
                                    } else {
                                       child = view.findViewById(R.id.txtBonizfood);
                                       Intrinsics.checkNotNullExpressionValue(child, "views.findViewById(R.id.txtBonizfood)");
                                       this.bonizfoodLabel = (TextView)child;
                                       // Click wiring starts only after every view is bound. The
                                       // search icon and the three layouts all route to onClick,
                                       // while the text box gets its own editor-action listener
                                       // further down.
                                       child = this.searchIcon;
                                       if (child == null) {
                                          Intrinsics.throwUninitializedPropertyAccessException("imgSearchProducts");
                                          throw null;
                                       } else {
                                          child.setOnClickListener(this);
                                          child = this.productsLayout;
                                          if (child == null) {
                                             Intrinsics.throwUninitializedPropertyAccessException("lnProducts");
                                             throw null;
                                          } else {
                                             child.setOnClickListener(this);
                                             child = this.supermarketLayout;
                                             if (child == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("lnSupermarket");
                                                throw null;
                                             } else {
                                                child.setOnClickListener(this);
                                                child = this.bonizfoodLayout;
                                                if (child == null) {
                                                   Intrinsics.throwUninitializedPropertyAccessException("lnBonizfood");
                                                   throw null;
                                                } else {
                                                   child.setOnClickListener(this);
                                                   // Empties the activity's shared pendingEntries
                                                   // before loading a category; onClick does the same
                                                   // on every tab switch.
                                                   MainActivity.pendingEntries.clear();
                                                   // Requests categories for the current id with the
                                                   // tag "CATEGORY_FRAGMENT". With an empty id the
                                                   // request still goes out, carrying the empty string.
                                                   ProductCategoryProvider.requestProductCategories("CATEGORY_FRAGMENT", null, 0, this.selectedCategoryId, 22);
                                                   // The popup request is made only here on view
                                                   // creation, not on tab clicks, and uses the same id.
                                                   ApiRequests.getPopup("MAIN_ACTIVITY", this.selectedCategoryId, true);
                                                   String categoryId = this.selectedCategoryId;
                                                   ImageView image;
                                                   TextView label;
                                                   // Tints the tab that matches the id: the chosen icon
                                                   // and label take mainColor and the other two take
                                                   // color555770. Example: id "157" tints bonizfood and
                                                   // dims products and supermarket.
                                                   switch (categoryId) {
                                                   // Supermarket tab, the same id that onClick stores
                                                   // for lnSupermarket.
                                                   case "152":
                                                      image = this.productImage;
                                                      if (image == null) {
                                                         Intrinsics.throwUninitializedPropertyAccessException("imgProduct");
                                                         throw null;
                                                      }

                                                      // Every colour is resolved from the application
                                                      // context, so tinting does not depend on the
                                                      // fragment being attached to an activity.
                                                      image.setColorFilter(ContextCompat.getColor(App.AppHelpers.getAppContext(), R.color.color555770));
                                                      image = this.supermarketImage;
                                                      if (image == null) {
                                                         Intrinsics.throwUninitializedPropertyAccessException("imgSupermarket");
                                                         throw null;
                                                      }

                                                      image.setColorFilter(ContextCompat.getColor(App.AppHelpers.getAppContext(), R.color.mainColor));
                                                      image = this.bonizfoodImage;
                                                      if (image == null) {
                                                         Intrinsics.throwUninitializedPropertyAccessException("imgBonizfood");
                                                         throw null;
                                                      }

                                                      image.setColorFilter(ContextCompat.getColor(App.AppHelpers.getAppContext(), R.color.color555770));
                                                      // Labels are coloured after all three icons, using
                                                      // the same colour choice as the icons.
                                                      label = this.productLabel;
                                                      if (label == null) {
                                                         Intrinsics.throwUninitializedPropertyAccessException("txtProduct");
                                                         throw null;
                                                      }

                                                      TextColors.applyTextColor(R.color.color555770, label);
                                                      label = this.supermarketLabel;
                                                      if (label == null) {
                                                         Intrinsics.throwUninitializedPropertyAccessException("txtSupermarket");
                                                         throw null;
                                                      }

                                                      TextColors.applyTextColor(R.color.mainColor, label);
                                                      label = this.bonizfoodLabel;
                                                      if (label == null) {
                                                         Intrinsics.throwUninitializedPropertyAccessException("txtBonizfood");
                                                         throw null;
                                                      }

                                                      // The bonizfood label gets its colour directly
                                                      // through setTextColor, while the other labels go
                                                      // through TextColors.applyTextColor.
                                                      label.setTextColor(ContextCompat.getColor(App.AppHelpers.getAppContext(), R.color.color555770));
                                                      break;
                                                   // Products tab, the same id that onClick stores for
                                                   // lnProducts.
                                                   case "153":
                                                      image = this.productImage;
                                                      if (image == null) {
                                                         Intrinsics.throwUninitializedPropertyAccessException("imgProduct");
                                                         throw null;
                                                      }

                                                      image.setColorFilter(ContextCompat.getColor(App.AppHelpers.getAppContext(), R.color.mainColor));
                                                      image = this.supermarketImage;
                                                      if (image == null) {
                                                         Intrinsics.throwUninitializedPropertyAccessException("imgSupermarket");
                                                         throw null;
                                                      }

                                                      image.setColorFilter(ContextCompat.getColor(App.AppHelpers.getAppContext(), R.color.color555770));
                                                      image = this.bonizfoodImage;
                                                      if (image == null) {
                                                         Intrinsics.throwUninitializedPropertyAccessException("imgBonizfood");
                                                         throw null;
                                                      }

                                                      image.setColorFilter(ContextCompat.getColor(App.AppHelpers.getAppContext(), R.color.color555770));
                                                      label = this.productLabel;
                                                      if (label == null) {
                                                         Intrinsics.throwUninitializedPropertyAccessException("txtProduct");
                                                         throw null;
                                                      }

                                                      TextColors.applyTextColor(R.color.mainColor, label);
                                                      label = this.supermarketLabel;
                                                      if (label == null) {
                                                         Intrinsics.throwUninitializedPropertyAccessException("txtSupermarket");
                                                         throw null;
                                                      }

                                                      TextColors.applyTextColor(R.color.color555770, label);
                                                      label = this.bonizfoodLabel;
                                                      if (label == null) {
                                                         Intrinsics.throwUninitializedPropertyAccessException("txtBonizfood");
                                                         throw null;
                                                      }

                                                      label.setTextColor(ContextCompat.getColor(App.AppHelpers.getAppContext(), R.color.color555770));
                                                      break;
                                                   // Bonizfood tab, the same id that onClick stores for
                                                   // lnBonizfood.
                                                   case "157":
                                                      image = this.productImage;
                                                      if (image == null) {
                                                         Intrinsics.throwUninitializedPropertyAccessException("imgProduct");
                                                         throw null;
                                                      }

                                                      image.setColorFilter(ContextCompat.getColor(App.AppHelpers.getAppContext(), R.color.color555770));
                                                      image = this.supermarketImage;
                                                      if (image == null) {
                                                         Intrinsics.throwUninitializedPropertyAccessException("imgSupermarket");
                                                         throw null;
                                                      }

                                                      image.setColorFilter(ContextCompat.getColor(App.AppHelpers.getAppContext(), R.color.color555770));
                                                      image = this.bonizfoodImage;
                                                      if (image == null) {
                                                         Intrinsics.throwUninitializedPropertyAccessException("imgBonizfood");
                                                         throw null;
                                                      }

                                                      image.setColorFilter(ContextCompat.getColor(App.AppHelpers.getAppContext(), R.color.mainColor));
                                                      label = this.productLabel;
                                                      if (label == null) {
                                                         Intrinsics.throwUninitializedPropertyAccessException("txtProduct");
                                                         throw null;
                                                      }

                                                      TextColors.applyTextColor(R.color.color555770, label);
                                                      label = this.supermarketLabel;
                                                      if (label == null) {
                                                         Intrinsics.throwUninitializedPropertyAccessException("txtSupermarket");
                                                         throw null;
                                                      }

                                                      TextColors.applyTextColor(R.color.color555770, label);
                                                      label = this.bonizfoodLabel;
                                                      if (label == null) {
                                                         Intrinsics.throwUninitializedPropertyAccessException("txtBonizfood");
                                                         throw null;
                                                      }

                                                      label.setTextColor(ContextCompat.getColor(App.AppHelpers.getAppContext(), R.color.mainColor));
                                                      break;
                                                   // Unknown or empty ids, such as the one from the
                                                   // no-argument constructor, leave every tab in its
                                                   // layout colours and throw nothing.
                                                   default:
                                                      break;
                                                   }

                                                   // The search box is bound last in the flow because
                                                   // its listener needs no tint state.
                                                   EditText searchField = this.searchEdit;
                                                   if (searchField == null) {
                                                      Intrinsics.throwUninitializedPropertyAccessException("edtSearchProducts");
                                                      throw null;
                                                   }

                                                   // Keyboard actions in the search box go to
                                                   // SearchEditorActionListener2, which is given this
                                                   // fragment; taps on the search icon are handled in
                                                   // onClick instead.
                                                   searchField.setOnEditorActionListener(new SearchEditorActionListener2(this));
                                                   View root = this.rootView;
                                                   if (root == null) {
                                                      Intrinsics.throwUninitializedPropertyAccessException("views");
                                                      throw null;
                                                   }

                                                   // Returns the same view held in rootView, so later
                                                   // lookups and refreshCategories see the bound views.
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

   /**
    * Runs each time the fragment resumes and marks this screen as current, both in App.lastStatus
    * and on the main activity.
    */
   @Override
   public final void onResume() {
      super.onResume();
      App.lastStatus = "CategoriesFragment";
      // Stores the tab name "CATEGORY" on the activity returned by
      // MainActivity.Companion.getInstance().
      MainActivity.Companion.getInstance().currentTab = "CATEGORY";
   }

   /**
    * Checks the clicked view against products, supermarket, bonizfood and then the search icon, in
    * that order. A tab click retints all three tabs, clears pendingEntries and stores the new id,
    * then falls through to a single category request at the end. The search icon and any other
    * view return early without a request.
    */
   @Override
   public final void onClick(View view) {
      // Each field is checked for null before it is compared, so a click arriving before
      // onCreateView has bound the views throws.
      LinearLayout layout = this.productsLayout;
      if (layout == null) {
         Intrinsics.throwUninitializedPropertyAccessException("lnProducts");
         throw null;
      } else {
         String categoryId;
         // Products tab, which selects id "153".
         if (Intrinsics.areEqual(view, layout)) {
            // This first value is overwritten a few lines down, so the request at the end carries
            // "153".
            categoryId = "157";
            ImageView image = this.productImage;
            if (image == null) {
               Intrinsics.throwUninitializedPropertyAccessException("imgProduct");
               throw null;
            }

            // Same tint scheme as onCreateView: products in mainColor, the other two in
            // color555770.
            image.setColorFilter(ContextCompat.getColor(App.AppHelpers.getAppContext(), R.color.mainColor));
            image = this.supermarketImage;
            if (image == null) {
               Intrinsics.throwUninitializedPropertyAccessException("imgSupermarket");
               throw null;
            }

            image.setColorFilter(ContextCompat.getColor(App.AppHelpers.getAppContext(), R.color.color555770));
            image = this.bonizfoodImage;
            if (image == null) {
               Intrinsics.throwUninitializedPropertyAccessException("imgBonizfood");
               throw null;
            }

            image.setColorFilter(ContextCompat.getColor(App.AppHelpers.getAppContext(), R.color.color555770));
            TextView label = this.productLabel;
            if (label == null) {
               Intrinsics.throwUninitializedPropertyAccessException("txtProduct");
               throw null;
            }

            TextColors.applyTextColor(R.color.mainColor, label);
            label = this.supermarketLabel;
            if (label == null) {
               Intrinsics.throwUninitializedPropertyAccessException("txtSupermarket");
               throw null;
            }

            TextColors.applyTextColor(R.color.color555770, label);
            label = this.bonizfoodLabel;
            if (label == null) {
               Intrinsics.throwUninitializedPropertyAccessException("txtBonizfood");
               throw null;
            }

            TextColors.applyTextColor(R.color.color555770, label);
            // Clears pending entries before the tab switch, as onCreateView does before its first
            // request.
            MainActivity.pendingEntries.clear();
            // Stored so that onSaveInstanceState and any later onCreateView keep this tab
            // selected.
            this.selectedCategoryId = "153";
            categoryId = "153";
         } else {
            // Supermarket is checked only after products did not match.
            layout = this.supermarketLayout;
            if (layout == null) {
               Intrinsics.throwUninitializedPropertyAccessException("lnSupermarket");
               throw null;
            }

            if (Intrinsics.areEqual(view, layout)) {
               // Supermarket tab: id "152" is both stored and requested.
               categoryId = "152";
               ImageView image = this.productImage;
               if (image == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("imgProduct");
                  throw null;
               }

               image.setColorFilter(ContextCompat.getColor(App.AppHelpers.getAppContext(), R.color.color555770));
               image = this.supermarketImage;
               if (image == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("imgSupermarket");
                  throw null;
               }

               // Only the supermarket icon and label take mainColor here.
               image.setColorFilter(ContextCompat.getColor(App.AppHelpers.getAppContext(), R.color.mainColor));
               image = this.bonizfoodImage;
               if (image == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("imgBonizfood");
                  throw null;
               }

               image.setColorFilter(ContextCompat.getColor(App.AppHelpers.getAppContext(), R.color.color555770));
               TextView label = this.productLabel;
               if (label == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("txtProduct");
                  throw null;
               }

               TextColors.applyTextColor(R.color.color555770, label);
               label = this.supermarketLabel;
               if (label == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("txtSupermarket");
                  throw null;
               }

               TextColors.applyTextColor(R.color.mainColor, label);
               label = this.bonizfoodLabel;
               if (label == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("txtBonizfood");
                  throw null;
               }

               TextColors.applyTextColor(R.color.color555770, label);
               // Same pendingEntries reset as the other tab branches.
               MainActivity.pendingEntries.clear();
               this.selectedCategoryId = "152";
            } else {
               layout = this.bonizfoodLayout;
               if (layout == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("lnBonizfood");
                  throw null;
               }

               // Not a tab: only the search icon gets any further handling, and every other view
               // reaches the bare return below.
               if (!Intrinsics.areEqual(view, layout)) {
                  ImageView searchButton = this.searchIcon;
                  if (searchButton == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("imgSearchProducts");
                     throw null;
                  }

                  // The search icon opens the results screen but does not change the selected tab
                  // or its tint.
                  if (Intrinsics.areEqual(view, searchButton)) {
                     EditText searchField = this.searchEdit;
                     if (searchField == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("edtSearchProducts");
                        throw null;
                     }

                     CharSequence text = searchField.getText();
                     Intrinsics.checkNotNullExpressionValue(text, "edtSearchProducts.text");
                     // An empty search box does nothing. With text, the query is read from the
                     // field again and passed as the last argument of ProductsFragment, with every
                     // other argument an empty string or false.
                     if (text.length() > 0) {
                        MainActivity activity = MainActivity.Companion.getInstance();
                        Object productsInstance = ProductsFragment.instance;
                        EditText queryField = this.searchEdit;
                        if (queryField == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("edtSearchProducts");
                           throw null;
                        }

                        String query = queryField.getText().toString();
                        // Replaces the current fragment on the main activity with the search
                        // results.
                        activity.replaceFragment(new ProductsFragment("", "", "", "", false, "", query), "");
                     }

                     // Search clicks return before the category request, whether or not a search
                     // was started.
                     return;
                  }

                  // Clicks on any other view leave the state unchanged and send no request.
                  return;
               }

               // Bonizfood tab: id "157" is both stored and requested.
               categoryId = "157";
               ImageView image = this.productImage;
               if (image == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("imgProduct");
                  throw null;
               }

               image.setColorFilter(ContextCompat.getColor(App.AppHelpers.getAppContext(), R.color.color555770));
               image = this.supermarketImage;
               if (image == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("imgSupermarket");
                  throw null;
               }

               image.setColorFilter(ContextCompat.getColor(App.AppHelpers.getAppContext(), R.color.color555770));
               image = this.bonizfoodImage;
               if (image == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("imgBonizfood");
                  throw null;
               }

               // Only the bonizfood icon and label take mainColor here.
               image.setColorFilter(ContextCompat.getColor(App.AppHelpers.getAppContext(), R.color.mainColor));
               TextView label = this.productLabel;
               if (label == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("txtProduct");
                  throw null;
               }

               TextColors.applyTextColor(R.color.color555770, label);
               label = this.supermarketLabel;
               if (label == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("txtSupermarket");
                  throw null;
               }

               TextColors.applyTextColor(R.color.color555770, label);
               label = this.bonizfoodLabel;
               if (label == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("txtBonizfood");
                  throw null;
               }

               TextColors.applyTextColor(R.color.mainColor, label);
               MainActivity.pendingEntries.clear();
               // Stored so that saved state and any later view creation keep bonizfood selected.
               this.selectedCategoryId = "157";
            }
         }

         // One request serves all three tab branches; categoryId here is "153", "152" or "157" as
         // set above. Unlike onCreateView, no popup request is made.
         ProductCategoryProvider.requestProductCategories("CATEGORY_FRAGMENT", null, 0, categoryId, 22);
      }
   }
}
