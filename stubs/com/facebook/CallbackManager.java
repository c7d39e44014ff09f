// Stand-in for the Facebook SDK's CallbackManager: receives activity results, handles none.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return new CallbackManager() {
                @Override
                public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    // Always false, unlike the SDK, which handles results for its own request
                    // codes.
                    return false;
                }
            };
        }
    }
}
