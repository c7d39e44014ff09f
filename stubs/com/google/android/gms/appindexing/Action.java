// Stand-in for Google app indexing's Action: a user action on a Thing.
package com.google.android.gms.appindexing;

public class Action {

    public static final String TYPE_VIEW = "view";
    public static final String STATUS_TYPE_COMPLETED = "completed";

    public static class Builder {
        public Builder(String actionType) {
        }

        /**
         * Drops its argument, unlike the real builder.
         */
        public Builder setObject(Thing object) {
            return this;
        }

        public Builder setActionStatus(String actionStatus) {
            return this;
        }

        public Action build() {
            return new Action();
        }
    }
}
