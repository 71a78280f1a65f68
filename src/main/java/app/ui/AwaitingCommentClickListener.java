/*
 * When a row's submit area is tapped, copies four values of the tapped entry into the shared
 * UserCommentsFragment.instance and then makes that fragment's comment page visible. The values
 * land in fields whose names differ from the entry's: id goes into targetId, orderMetaItemId into
 * targetType, shopId into senderName and productId into senderId.
 */
package app.ui;

import android.view.View;

import app.ui2.UserCommentsFragment;

public final class AwaitingCommentClickListener implements View.OnClickListener {

    public final AwaitingCommentAdapter adapter;

    /**
     * This is the adapter position captured at bind time, not looked up again on click.
     */
    public final int position;

    public AwaitingCommentClickListener(AwaitingCommentAdapter awaitingCommentAdapter, int i) {
        this.adapter = awaitingCommentAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        AwaitingCommentAdapter awaitingCommentAdapter = this.adapter;
        int i = this.position;
        UserCommentsFragment userCommentsFragment = UserCommentsFragment.instance;
        UserCommentsFragment fragmentForId = UserCommentsFragment.instance;
        // The entry is fetched by the stored position at click time. If the list has shrunk since
        // binding, get throws IndexOutOfBoundsException.
        String id = awaitingCommentAdapter.items.get(i).id;
        fragmentForId.targetId = id;
        UserCommentsFragment fragmentForType = UserCommentsFragment.instance;
        String orderMetaItemId = awaitingCommentAdapter.items.get(i).orderMetaItemId;
        fragmentForType.targetType = orderMetaItemId;
        UserCommentsFragment fragmentForSenderName = UserCommentsFragment.instance;
        String shopId = awaitingCommentAdapter.items.get(i).shopId;
        fragmentForSenderName.senderName = shopId;
        UserCommentsFragment fragmentForSenderId = UserCommentsFragment.instance;
        String productId = awaitingCommentAdapter.items.get(i).productId;
        fragmentForSenderId.senderId = productId;
        // 0 is View.VISIBLE. The fields are all set before this call, so the page already sees the
        // tapped entry's values when it appears.
        UserCommentsFragment.instance.getCommentPage().setVisibility(0);
    }
}
