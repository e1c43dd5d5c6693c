package com.google.firebase.dynamiclinks;

import android.net.Uri;

/**
 * Stand-in for Firebase Dynamic Links' link builder (see FirebaseDynamicLinks): it composes the
 * long link, domain?apn=..&amv=..&afl=..&link=.., with no server.
 */
public class DynamicLink {
    private final Uri uri;

    DynamicLink(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    public static class Builder {
        private Uri link;
        private String domainUriPrefix;
        private AndroidParameters androidParameters;

        public Builder setLink(Uri link) {
            this.link = link;
            return this;
        }

        public Builder setDomainUriPrefix(String domainUriPrefix) {
            this.domainUriPrefix = domainUriPrefix;
            return this;
        }

        public Builder setAndroidParameters(AndroidParameters androidParameters) {
            this.androidParameters = androidParameters;
            return this;
        }

        public DynamicLink buildDynamicLink() {
            Uri.Builder builder = Uri.parse(domainUriPrefix).buildUpon().path("/");
            if (androidParameters != null) {
                // The stub always writes this fixed package name, while Firebase uses the app's
                // own package name or the one given to AndroidParameters.Builder.
                builder.appendQueryParameter("apn", "app.velbenor.music")
                        .appendQueryParameter("amv", String.valueOf(androidParameters.minimumVersion));
                if (androidParameters.fallbackUrl != null) {
                    builder.appendQueryParameter("afl", androidParameters.fallbackUrl.toString());
                }
            }
            // The deep link goes last and readable (only '&', '#', spaces and the like escaped), so
            // the shared text ends with the deep link itself, as the app's invite shows it.
            Uri withParameters = builder.build();
            String query = withParameters.getEncodedQuery();
            return new DynamicLink(withParameters.buildUpon()
                    .encodedQuery((query == null ? "" : query + "&") + "link=" + Uri.encode(link.toString(), ":/?="))
                    .build());
        }
    }

    public static class AndroidParameters {
        final int minimumVersion;
        final Uri fallbackUrl;

        AndroidParameters(int minimumVersion, Uri fallbackUrl) {
            this.minimumVersion = minimumVersion;
            this.fallbackUrl = fallbackUrl;
        }

        public static class Builder {
            private int minimumVersion;
            private Uri fallbackUrl;

            public Builder setMinimumVersion(int minimumVersion) {
                this.minimumVersion = minimumVersion;
                return this;
            }

            public Builder setFallbackUrl(Uri fallbackUrl) {
                this.fallbackUrl = fallbackUrl;
                return this;
            }

            public AndroidParameters build() {
                return new AndroidParameters(minimumVersion, fallbackUrl);
            }
        }
    }
}
