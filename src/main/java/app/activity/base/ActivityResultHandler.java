/*
 * Contract that pairs one request code with the callback receiving activity results.
 */
package app.activity.base;

import android.content.Intent;

public interface ActivityResultHandler {
    int getRequestCode();
    
    void onActivityResult(int requestCode, int resultCode, Intent intent);
}
