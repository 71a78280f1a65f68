/*
 * RecyclerView adapter that shows a list of CommentData in one of two layouts, chosen by the mode
 * string. A mode of "MY_COMMENTS" gets the user's own comment layout, and any other mode,
 * "DETAIL_PRODUCT" included, gets the product comment layout. onCreateViewHolder inflates the
 * layout, CommentViewHolder looks up the views that mode uses, and onBindViewHolder fills exactly
 * those views, so the mode tests in all three places must agree. In "MY_COMMENTS" mode a row also
 * shows a status badge, a five-star rating, a product image loaded with Picasso and a delete
 * handler. A mode matching neither name inflates the product layout but binds nothing.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvara.R;
import com.norvara.config.App;

import app.settings.AppSettings;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import android.view.ViewGroup;
import androidx.core.content.ContextCompat;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public final class CommentsAdapter extends RecyclerView.Adapter {
    /**
     * Keeps the caller's list by reference, as passed to the constructor, so later changes to that
     * list reach this adapter. RecyclerView only redraws them after a notify call.
     */
    public final List<CommentData> items;
    /**
     * Compared against exactly "DETAIL_PRODUCT" and "MY_COMMENTS", with case mattering. It is
     * fixed for the adapter's lifetime and is also read by every view holder through the enclosing
     * instance.
     */
    public final String mode;

    public CommentsAdapter(String mode, ArrayList allData) {
        super();
        // Only allData is null-checked. A null mode is accepted; since areEqual is null-safe, it
        // simply matches neither name, gets the product layout and binds nothing.
        Intrinsics.checkNotNullParameter(allData, "allData");
        this.items = allData;
        this.mode = mode;
    }

    @Override
    public final int getItemCount() {
        // The row count follows the list's current size. Adding or removing items needs a notify
        // call before RecyclerView redraws to match.
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The condition reduces to this: item_my_comment only when mode equals "MY_COMMENTS",
        // otherwise item_comments_product. viewType is ignored, so every row in one adapter shares
        // one layout. attachToRoot is false because RecyclerView adds the view to the parent
        // itself.
        return new CommentViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                Intrinsics.areEqual(this.mode, "DETAIL_PRODUCT") || !Intrinsics.areEqual(this.mode, "MY_COMMENTS") ? R.layout.item_comments_product : R.layout.item_my_comment, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageView imageView;
        Integer num;
        Context appContext;
        TextView statusText;
        int i;
        // The cast holds because onCreateViewHolder only ever creates CommentViewHolder instances.
        CommentViewHolder hold = (CommentViewHolder) holder;
        // position comes from RecyclerView and must be within 0..size-1. Otherwise the list's get
        // throws IndexOutOfBoundsException.
        CommentData item = this.items.get(position);
        // Each view is null-checked in turn. A null view throws
        // UninitializedPropertyAccessException naming its property, and the texts set before it
        // stay set. This branch fills the time, author name, comment text, shop name and support
        // answer, but no image, stars, status or click handler.
        if (Intrinsics.areEqual(this.mode, "DETAIL_PRODUCT")) {
            TextView textView = hold.timeText;
            if (textView != null) {
                textView.setText(item.time);
                TextView textView2 = hold.fullNameText;
                if (textView2 != null) {
                    textView2.setText(item.userFullName);
                    TextView textView3 = hold.descriptionText;
                    if (textView3 != null) {
                        textView3.setText(item.comment);
                        TextView textView4 = hold.sellerText;
                        if (textView4 != null) {
                            textView4.setText(item.shopName);
                            TextView textView5 = hold.supportDescriptionText;
                            if (textView5 != null) {
                                textView5.setText(item.answer);
                                LinearLayout linearLayout = hold.supportLayout;
                                if (linearLayout != null) {
                                    // 8 is View.GONE and 0 is View.VISIBLE. The support reply
                                    // block is hidden when answer is empty or the literal text
                                    // "null". For example, an answer of "null" hides the block
                                    // even though that text was just written into it.
                                    linearLayout.setVisibility((Intrinsics.areEqual(item.answer, "") || Intrinsics.areEqual(item.answer, "null")) ? 8 : 0);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("lnSupport");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("txtSupportDescription");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("txtSeller");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("txtDescriptions");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("txtFullName");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("txtTime");
                throw null;
            }
        } else if (Intrinsics.areEqual(this.mode, "MY_COMMENTS")) {
            TextView textView6 = hold.productNameText;
            if (textView6 != null) {
                textView6.setText(item.productName);
                TextView textView7 = hold.dateText;
                if (textView7 != null) {
                    textView7.setText(item.time);
                    TextView textView8 = hold.contentText;
                    if (textView8 != null) {
                        textView8.setText(item.comment);
                        TextView textView9 = hold.supportDescriptionText;
                        if (textView9 != null) {
                            textView9.setText(item.answer);
                            LinearLayout linearLayout2 = hold.supportLayout;
                            if (linearLayout2 != null) {
                                // Same visibility rule as the product branch: an empty answer or
                                // the text "null" hides the support block.
                                linearLayout2.setVisibility((Intrinsics.areEqual(item.answer, "") || Intrinsics.areEqual(item.answer, "null")) ? 8 : 0);
                                // Picasso loads item.productPicture asynchronously into the row's
                                // image. The null callback means there is no success or error
                                // hook, and a recycled row keeps its old picture until the new one
                                // arrives.
                                RequestCreator load = Picasso.get().load(item.productPicture);
                                ImageView imageView2 = hold.productImage;
                                if (imageView2 != null) {
                                    load.into(imageView2, null);
                                    // Status "1" gets the success background, green text and the
                                    // confirmed label. Status "2" gets the wait background, grey
                                    // text and the awaiting label. Any other value, including
                                    // empty or null, gets the fail background, red text and the
                                    // canceled label.
                                    if (Intrinsics.areEqual(item.status, "1")) {
                                        View statusText2 = hold.getStatusText();
                                        AppSettings appSettings2 = App.appState;
                                        statusText2.setBackground(ContextCompat.getDrawable(App.AppHelpers.getAppContext(), R.drawable.ln_success));
                                        // Drawables, colours and strings are resolved through the
                                        // application context from App.AppHelpers.getAppContext,
                                        // not the row view's own context.
                                        hold.getStatusText().setTextColor(ContextCompat.getColor(App.AppHelpers.getAppContext(), R.color.colorGreen));
                                        statusText = hold.getStatusText();
                                        appContext = App.AppHelpers.getAppContext();
                                        i = R.string.confirmed;
                                    } else if (Intrinsics.areEqual(item.status, "2")) {
                                        View statusText3 = hold.getStatusText();
                                        AppSettings appSettings3 = App.appState;
                                        statusText3.setBackground(ContextCompat.getDrawable(App.AppHelpers.getAppContext(), R.drawable.ln_wait));
                                        hold.getStatusText().setTextColor(ContextCompat.getColor(App.AppHelpers.getAppContext(), R.color.color8F90A6));
                                        statusText = hold.getStatusText();
                                        appContext = App.AppHelpers.getAppContext();
                                        i = R.string.awaitingForConfirm;
                                    } else {
                                        View statusText4 = hold.getStatusText();
                                        AppSettings appSettings4 = App.appState;
                                        statusText4.setBackground(ContextCompat.getDrawable(App.AppHelpers.getAppContext(), R.drawable.ln_fail));
                                        hold.getStatusText().setTextColor(ContextCompat.getColor(App.AppHelpers.getAppContext(), R.color.colorRed));
                                        statusText = hold.getStatusText();
                                        appContext = App.AppHelpers.getAppContext();
                                        i = R.string.canceled;
                                    }
                                    // The three branches only choose the view, the context and the
                                    // string id. The label text itself is written once, here.
                                    statusText.setText(appContext.getString(i));
                                    // A null rank throws NullPointerException on the next line,
                                    // because hashCode is called on it.
                                    String str = item.rank;
                                    // This is a switch on hashCode, with an equals check in each
                                    // case. A one-character string hashes to its char code, so "1"
                                    // to "5" map to 49 to 53; for example, "3" gives 51. A rank of
                                    // "n" fills stars one to n and sets the rest to the outline
                                    // star. Any other rank, such as "0", "6" or empty, matches no
                                    // case, so the stars keep whatever a recycled holder last
                                    // drew.
                                    switch (str.hashCode()) {
                                        case 50:
                                            if (str.equals("2")) {
                                                // Stars one and two go through getters that throw
                                                // when the view is unset. Stars three to five are
                                                // null-checked inline and throw the same exception.
                                                hold.getStarOne().setImageResource(R.drawable.ic_star_fill);
                                                hold.getStarTwo().setImageResource(R.drawable.ic_star_fill);
                                                imageView = hold.starThree;
                                                if (imageView != null) {
                                                    num = Integer.valueOf(R.drawable.ic_star);
                                                    imageView.setImageResource(num.intValue());
                                                    ImageView imageView3 = hold.starFour;
                                                    if (imageView3 != null) {
                                                        imageView3.setImageResource(R.drawable.ic_star);
                                                        ImageView imageView4 = hold.starFive;
                                                        if (imageView4 != null) {
                                                            imageView4.setImageResource(R.drawable.ic_star);
                                                            break;
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("imgStarFive");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("imgStarFour");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("imgStarThree");
                                                    throw null;
                                                }
                                            }
                                            // Reached when a different string shares the hash of
                                            // "2". No star is changed.
                                            break;
                                        case 49:
                                            // Rank "1": only star one is filled, and stars two to
                                            // five get the outline drawable.
                                            if (str.equals("1")) {
                                                hold.getStarOne().setImageResource(R.drawable.ic_star_fill);
                                                hold.getStarTwo().setImageResource(R.drawable.ic_star);
                                                imageView = hold.starThree;
                                                if (imageView != null) {
                                                    num = Integer.valueOf(R.drawable.ic_star);
                                                    imageView.setImageResource(num.intValue());
                                                    ImageView imageView32 = hold.starFour;
                                                    if (imageView32 != null) {
                                                        imageView32.setImageResource(R.drawable.ic_star);
                                                        ImageView imageView42 = hold.starFive;
                                                        if (imageView42 != null) {
                                                            imageView42.setImageResource(R.drawable.ic_star);
                                                            break;
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("imgStarFive");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("imgStarFour");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("imgStarThree");
                                                    throw null;
                                                }
                                            }
                                            break;
                                        case 51:
                                            // Rank "3": stars one to three are filled, and four
                                            // and five get the outline drawable.
                                            if (str.equals("3")) {
                                                hold.getStarOne().setImageResource(R.drawable.ic_star_fill);
                                                hold.getStarTwo().setImageResource(R.drawable.ic_star_fill);
                                                imageView = hold.starThree;
                                                if (imageView != null) {
                                                    num = Integer.valueOf(R.drawable.ic_star_fill);
                                                    imageView.setImageResource(num.intValue());
                                                    ImageView imageView322 = hold.starFour;
                                                    if (imageView322 != null) {
                                                        imageView322.setImageResource(R.drawable.ic_star);
                                                        ImageView imageView422 = hold.starFive;
                                                        if (imageView422 != null) {
                                                            imageView422.setImageResource(R.drawable.ic_star);
                                                            break;
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("imgStarFive");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("imgStarFour");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("imgStarThree");
                                                    throw null;
                                                }
                                            }
                                            break;
                                        case 52:
                                            // Rank "4": stars one to four are filled, and only
                                            // star five gets the outline drawable.
                                            if (str.equals("4")) {
                                                hold.getStarOne().setImageResource(R.drawable.ic_star_fill);
                                                hold.getStarTwo().setImageResource(R.drawable.ic_star_fill);
                                                imageView = hold.starThree;
                                                if (imageView != null) {
                                                    num = Integer.valueOf(R.drawable.ic_star_fill);
                                                    imageView.setImageResource(num.intValue());
                                                    ImageView imageView3222 = hold.starFour;
                                                    if (imageView3222 != null) {
                                                        imageView3222.setImageResource(R.drawable.ic_star_fill);
                                                        ImageView imageView4222 = hold.starFive;
                                                        if (imageView4222 != null) {
                                                            imageView4222.setImageResource(R.drawable.ic_star);
                                                            break;
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("imgStarFive");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("imgStarFour");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("imgStarThree");
                                                    throw null;
                                                }
                                            }
                                            break;
                                        case 53:
                                            // Rank "5": all five stars are filled.
                                            if (str.equals("5")) {
                                                hold.getStarOne().setImageResource(R.drawable.ic_star_fill);
                                                hold.getStarTwo().setImageResource(R.drawable.ic_star_fill);
                                                imageView = hold.starThree;
                                                if (imageView != null) {
                                                    num = Integer.valueOf(R.drawable.ic_star_fill);
                                                    imageView.setImageResource(num.intValue());
                                                    ImageView imageView32222 = hold.starFour;
                                                    if (imageView32222 != null) {
                                                        imageView32222.setImageResource(R.drawable.ic_star_fill);
                                                        ImageView imageView5 = hold.starFive;
                                                        if (imageView5 != null) {
                                                            imageView5.setImageResource(R.drawable.ic_star_fill);
                                                            break;
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("imgStarFive");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("imgStarFour");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("imgStarThree");
                                                    throw null;
                                                }
                                            }
                                            break;
                                    }
                                    // The delete click handler is built with this adapter, the
                                    // position being bound, and 0. A new handler is set on every
                                    // bind, so it carries the position from the latest bind, not
                                    // the one from when the holder was created.
                                    LinearLayout linearLayout3 = hold.deleteLayout;
                                    if (linearLayout3 != null) {
                                        linearLayout3.setOnClickListener(new CommentOrPurchaseClickListener(this, position, 0));
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("lnDelete");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("imgProduct");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("lnSupport");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("txtSupportDescription");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("txtContent");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("txtDate");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("txtProductName");
                throw null;
            }
        }
    }

    /**
     * Inner class, so it can read the adapter's mode. It looks up only the views that mode's
     * layout contains and leaves every other field null. The bind code and the getters turn a null
     * field into UninitializedPropertyAccessException if it is touched.
     */
    public final class CommentViewHolder extends RecyclerView.ViewHolder {
        public TextView contentText;
        public LinearLayout deleteLayout;
        public TextView dateText;
        public TextView descriptionText;
        public TextView fullNameText;
        public ImageView productImage;
        public TextView productNameText;
        public TextView sellerText;
        public LinearLayout supportLayout;
        public TextView supportDescriptionText;
        public TextView timeText;
        /**
         * Set only in "MY_COMMENTS" mode. onBindViewHolder writes either the filled or the outline
         * star drawable to each.
         */
        public ImageView starOne;
        public ImageView starTwo;
        public ImageView starThree;
        public ImageView starFour;
        public ImageView starFive;
        /**
         * Set only in "MY_COMMENTS" mode and read through getStatusText, which throws when the
         * field is unset.
         */
        public TextView statusText;

        public CommentViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(CommentsAdapter.this, "this$0");
            // This mode test must give the same answer as the one in onCreateViewHolder, or these
            // lookups would search a layout that lacks the ids.
            if (Intrinsics.areEqual(mode, "DETAIL_PRODUCT")) {
                // Every lookup is null-checked, so the product layout must contain each id used
                // here, including lnClick, txtBuyer, txtISHelpful and txtNoHelpful. Otherwise
                // construction throws NullPointerException.
                View findViewById = itemView.findViewById(R.id.lnClick);
                Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.lnClick)");
                View findViewById2 = itemView.findViewById(R.id.txtTime);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.txtTime)");
                this.timeText = (TextView) findViewById2;
                View findViewById3 = itemView.findViewById(R.id.txtFullName);
                Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.txtFullName)");
                this.fullNameText = (TextView) findViewById3;
                View findViewById4 = itemView.findViewById(R.id.txtBuyer);
                Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.txtBuyer)");
                View findViewById5 = itemView.findViewById(R.id.txtDescriptions);
                Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.txtDescriptions)");
                this.descriptionText = (TextView) findViewById5;
                View findViewById6 = itemView.findViewById(R.id.txtSeller);
                Intrinsics.checkNotNullExpressionValue(findViewById6, "itemView.findViewById(R.id.txtSeller)");
                this.sellerText = (TextView) findViewById6;
                View findViewById7 = itemView.findViewById(R.id.txtISHelpful);
                Intrinsics.checkNotNullExpressionValue(findViewById7, "itemView.findViewById(R.id.txtISHelpful)");
                View findViewById8 = itemView.findViewById(R.id.txtNoHelpful);
                Intrinsics.checkNotNullExpressionValue(findViewById8, "itemView.findViewById(R.id.txtNoHelpful)");
            } else if (Intrinsics.areEqual(mode, "MY_COMMENTS")) {
                // Same rule for the my-comment layout: every id here, including lnClick and
                // txtRate, must exist in it, or construction throws NullPointerException.
                View findViewById9 = itemView.findViewById(R.id.lnClick);
                Intrinsics.checkNotNullExpressionValue(findViewById9, "itemView.findViewById(R.id.lnClick)");
                View findViewById10 = itemView.findViewById(R.id.txtProductName);
                Intrinsics.checkNotNullExpressionValue(findViewById10, "itemView.findViewById(R.id.txtProductName)");
                this.productNameText = (TextView) findViewById10;
                View findViewById11 = itemView.findViewById(R.id.imgProduct);
                Intrinsics.checkNotNullExpressionValue(findViewById11, "itemView.findViewById(R.id.imgProduct)");
                this.productImage = (ImageView) findViewById11;
                View findViewById12 = itemView.findViewById(R.id.txtDate);
                Intrinsics.checkNotNullExpressionValue(findViewById12, "itemView.findViewById(R.id.txtDate)");
                this.dateText = (TextView) findViewById12;
                View findViewById13 = itemView.findViewById(R.id.txtRate);
                Intrinsics.checkNotNullExpressionValue(findViewById13, "itemView.findViewById(R.id.txtRate)");
                View findViewById14 = itemView.findViewById(R.id.imgStarOne);
                Intrinsics.checkNotNullExpressionValue(findViewById14, "itemView.findViewById(R.id.imgStarOne)");
                this.starOne = (ImageView) findViewById14;
                View findViewById15 = itemView.findViewById(R.id.imgStarTwo);
                Intrinsics.checkNotNullExpressionValue(findViewById15, "itemView.findViewById(R.id.imgStarTwo)");
                this.starTwo = (ImageView) findViewById15;
                View findViewById16 = itemView.findViewById(R.id.imgStarThree);
                Intrinsics.checkNotNullExpressionValue(findViewById16, "itemView.findViewById(R.id.imgStarThree)");
                this.starThree = (ImageView) findViewById16;
                View findViewById17 = itemView.findViewById(R.id.imgStarFour);
                Intrinsics.checkNotNullExpressionValue(findViewById17, "itemView.findViewById(R.id.imgStarFour)");
                this.starFour = (ImageView) findViewById17;
                View findViewById18 = itemView.findViewById(R.id.imgStarFive);
                Intrinsics.checkNotNullExpressionValue(findViewById18, "itemView.findViewById(R.id.imgStarFive)");
                this.starFive = (ImageView) findViewById18;
                View findViewById19 = itemView.findViewById(R.id.txtContent);
                Intrinsics.checkNotNullExpressionValue(findViewById19, "itemView.findViewById(R.id.txtContent)");
                this.contentText = (TextView) findViewById19;
                View findViewById20 = itemView.findViewById(R.id.txtStatus);
                Intrinsics.checkNotNullExpressionValue(findViewById20, "itemView.findViewById(R.id.txtStatus)");
                this.statusText = (TextView) findViewById20;
                View findViewById21 = itemView.findViewById(R.id.lnDelete);
                Intrinsics.checkNotNullExpressionValue(findViewById21, "itemView.findViewById(R.id.lnDelete)");
                this.deleteLayout = (LinearLayout) findViewById21;
            } else {
                // Any other mode returns before the support views are looked up, leaving every
                // field null. onBindViewHolder binds nothing for such a mode, so none of these
                // fields is read.
                return;
            }
            // Both layouts carry the support block, so its two views are looked up once, after
            // either branch.
            View findViewById22 = itemView.findViewById(R.id.lnSupport);
            Intrinsics.checkNotNullExpressionValue(findViewById22, "itemView.findViewById(R.id.lnSupport)");
            this.supportLayout = (LinearLayout) findViewById22;
            View findViewById23 = itemView.findViewById(R.id.txtSupportDescription);
            Intrinsics.checkNotNullExpressionValue(findViewById23, "itemView.findViewById(R.id.txtSupportDescription)");
            this.supportDescriptionText = (TextView) findViewById23;
        }

        /**
         * Returns the status view, or throws UninitializedPropertyAccessException naming txtStatus
         * when it is unset, as it is in "DETAIL_PRODUCT" mode.
         */
        public final TextView getStatusText() {
            TextView textView = this.statusText;
            if (textView != null) {
                return textView;
            }
            Intrinsics.throwUninitializedPropertyAccessException("txtStatus");
            throw null;
        }

        /**
         * Same pattern for the first star, which is assigned only in "MY_COMMENTS" mode.
         */
        public final ImageView getStarOne() {
            ImageView imageView = this.starOne;
            if (imageView != null) {
                return imageView;
            }
            Intrinsics.throwUninitializedPropertyAccessException("imgStarOne");
            throw null;
        }

        /**
         * Same pattern for the second star.
         */
        public final ImageView getStarTwo() {
            ImageView imageView = this.starTwo;
            if (imageView != null) {
                return imageView;
            }
            Intrinsics.throwUninitializedPropertyAccessException("imgStarTwo");
            throw null;
        }
    }
}
