package com.google.firebase.dynamiclinks;

import android.net.Uri;

/** Stand-in for the link data of Firebase Dynamic Links (see FirebaseDynamicLinks). */
public class PendingDynamicLinkData {
    private final Uri link;

    PendingDynamicLinkData(Uri link) {
        this.link = link;
    }

    public Uri getLink() {
        return link;
    }
}
